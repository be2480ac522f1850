/*
 * Wraps an untitled dialog showing one line of text, used as a loading indicator. Create it with
 * the text, call Show, change the text with SetMessage and remove it with Close. Because
 * setCancelable(false) stops the back button from closing it, Close is the only way shown here to
 * hide it.
 */
package ir.midenix.eshopapp;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class PopupWaiting {

    private Dialog alert;
    private View view;

    private TextView TextView_Message;

    public PopupWaiting(Activity activity_, String Message)
    {
        alert = new Dialog(activity_);

        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = activity_.getLayoutInflater().inflate(R.layout.popup_waiting, null);
        Tools.ForceRTLIfSupported(view);
        alert.setContentView(view);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCancelable(false);

        // Bind Component
        TextView_Message = view.findViewById(R.id.TextView_Message);
        TextView_Message.setTypeface(MainActivity.IRANSansMobile);
        TextView_Message.setText(Message);
    }

    /**
     * Can be called while the dialog is showing; the new text replaces the old one immediately.
     */
    public void SetMessage(String Message)
    {
        TextView_Message.setText(Message);
    }

    public void Show()
    {
        alert.show();
    }

    public void Close()
    {
        alert.dismiss();
    }
}
