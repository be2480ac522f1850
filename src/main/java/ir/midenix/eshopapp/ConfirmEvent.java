/*
 * Modal confirmation dialog built from popup_confirm_event. The constructor inflates the layout,
 * forces right-to-left direction, makes the window background transparent so only the layout's own
 * background shows, and fills the title, body and OK label. Callers attach a listener with
 * SetOnResultListener and then call Show. A press of the back key cancels the dialog without
 * reaching the listener.
 */
package ir.midenix.eshopapp;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * Yes/no popup: OK reports true, Cancel reports false; both close it.
 */
public class ConfirmEvent {
    private View view;
    private Dialog alert;
    private OnResultListener onResultListener;

    public interface OnResultListener {
        void OnResult(boolean Result);
    }

    public ConfirmEvent(Activity activity, String Title, String Body, String OkText) {
        alert = new Dialog(activity);
        // Drops the system title bar so only the layout's TextView_Title shows a title.
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = activity.getLayoutInflater().inflate(R.layout.popup_confirm_event, null);
        Tools.ForceRTLIfSupported(view);
        alert.setContentView(view);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCancelable(true);
        Init(Title, Body, OkText);
    }

    private void Init(String Title, String Body, String OkText) {
        TextView TextView_Title = (TextView) view.findViewById(R.id.TextView_Title);
        TextView_Title.setTypeface(MainActivity.IRANSansMobile);
        TextView_Title.setText(Title);

        TextView TextView_Comment = (TextView) view.findViewById(R.id.TextView_Comment);
        TextView_Comment.setTypeface(MainActivity.IRANSansMobile);
        TextView_Comment.setText(Body);

        Button Button_OK = (Button) view.findViewById(R.id.Button_OK);
        Button_OK.setTypeface(MainActivity.IRANSansMobile);
        Button_OK.setText(OkText);
        Button_OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs; with no listener set, the
                // button only closes it.
                alert.dismiss();
                if (onResultListener != null)
                    onResultListener.OnResult(true);
            }
        });

        // Only OK's label comes from the constructor; Cancel keeps the text from the layout.
        Button Button_Cancel = (Button) view.findViewById(R.id.Button_Cancel);
        Button_Cancel.setTypeface(MainActivity.IRANSansMobile);
        Button_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                if (onResultListener != null)
                    onResultListener.OnResult(false);
            }
        });
    }

    /**
     * Can be called before or after Show, since the buttons read the listener when clicked.
     */
    public void SetOnResultListener(OnResultListener listener) {
        onResultListener = listener;
    }

    public void Show() {
        alert.show();
    }
}
