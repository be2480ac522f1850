/*
 * Shows a cancellable, untitled dialog with a title, a message rendered from HTML, and an OK
 * button that dismisses it. The constructor inflates and binds everything, and Show displays it.
 */
package ir.midenix.eshopapp;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class ShowMessage {

    private Dialog alert;
    private View view;
    private Activity activity = null;

    public ShowMessage(final Activity activity_, String title, String message)
    {
        activity = activity_;

        alert = new Dialog(activity);

        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = activity.getLayoutInflater().inflate(R.layout.show_message, null);
        Tools.ForceRTLIfSupported(view);
        alert.setContentView(view);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCancelable(true);

        Init(title, message);
    }

    private void Init(String Title, String Message)
    {
        TextView TextView_Title = view.findViewById(R.id.TextView_Title);
        TextView_Title.setTypeface(MainActivity.IRANSansMobile);
        TextView_Title.setText(Title);

        TextView TextView_Message = view.findViewById(R.id.TextView_Message);
        TextView_Message.setTypeface(MainActivity.IRANSansMobile);
        TextView_Message.setText(Message);

        // Html.fromHtml with a flags argument exists only from API 24 (N); older devices use the
        // single-argument form. Either way, the rendered HTML replaces the plain text set just
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            TextView_Message.setText(Html.fromHtml(Message, Html.FROM_HTML_MODE_COMPACT));
        } else {
            TextView_Message.setText(Html.fromHtml(Message));
        }

        Button Button_OK = view.findViewById(R.id.Button_OK);
        Button_OK.setTypeface(MainActivity.IRANSansMobile);
        Button_OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK only dismisses the dialog. Tapping outside the dialog or pressing back also
                // closes it, because it is cancellable.
                alert.dismiss();
            }
        });
    }

    public void Show()
    {
        alert.show();
    }
}
