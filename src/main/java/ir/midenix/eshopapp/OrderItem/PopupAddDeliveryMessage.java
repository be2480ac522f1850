/*
 * Shows a dialog with no title and a transparent background for editing the delivery message held
 * in the static OrderDeliveryTypeActivity.DeliveryMessage. The field is read into the text box
 * once, when the constructor runs Init. It is written back only when the OK button is pressed;
 * closing the dialog any other way leaves it unchanged.
 */
package ir.midenix.eshopapp.OrderItem;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;

public class PopupAddDeliveryMessage {
    private View view;
    private Activity activity;
    private Dialog alert;
    private EditText EditText_Comment;

    public PopupAddDeliveryMessage(Activity activity) {
        this.activity = activity;
        alert = new Dialog(activity);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = activity.getLayoutInflater().inflate(R.layout.popup_add_delivery_message, null);
        Tools.ForceRTLIfSupported(view);
        alert.setContentView(view);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The back key cancels the dialog without saving the text.
        alert.setCancelable(true);
        Init();
    }

    private void Init() {
        TextView TextView_Title = (TextView) view.findViewById(R.id.TextView_Title);
        TextView_Title.setTypeface(MainActivity.IRANSansMobile);

        TextView TextView_Comment = (TextView) view.findViewById(R.id.TextView_Comment);
        TextView_Comment.setTypeface(MainActivity.IRANSansMobile);

        EditText_Comment = (EditText) view.findViewById(R.id.EditText_Comment);
        EditText_Comment.setTypeface(MainActivity.IRANSansMobile);
        // Prefilled at construction, so a message changed elsewhere between construction and Show
        // is not reflected here.
        EditText_Comment.setText(OrderDeliveryTypeActivity.DeliveryMessage);

        Button btnSave = (Button) view.findViewById(R.id.Button_OK);
        btnSave.setTypeface(MainActivity.IRANSansMobile);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Saves whatever text is present, including an empty string, and then dismisses
                // the dialog.
                OrderDeliveryTypeActivity.DeliveryMessage = EditText_Comment.getText().toString();
                alert.dismiss();
            }
        });
    }

    public void Show() {
        alert.show();
    }

    //Update UI(ShowMessage)
    private void ShowToast(final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast t;
                t = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
                t.show();
            }
        });
    }
}
