/*
 * Builds a title-less, cancelable dialog from popup_select_type_pay with right-to-left layout,
 * then wires the payment radios and the Cancel button, all inside the constructor. Each radio is
 * hidden or shown by one of the four constructor flags and carries a fixed status string. A tap
 * hands that string to the current listener and dismisses the dialog. The listener is read at tap
 * time, so SetOnChangeTypePay may be called before or after Show, but only taps made after it
 * reach the listener.
 */
package ir.midenix.eshopapp.OrderItem;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;

/**
 * Payment type chooser. Each allowed type shows its radio; choosing one reports the type's name
 * and closes the popup. Cancel reports nothing.
 */
public class PopupSelectTypePay {
    private View view;
    private Dialog alert;

    public interface OnChangeTypePayListener {
        void OnChangeTypePay(String status);
    }

    private OnChangeTypePayListener listener;

    /**
     * The four flags map, in order, to the online, in-place, card-number and account-number
     * radios; with all four false, only the title and Cancel remain.
     */
    public PopupSelectTypePay(Activity activity, boolean AllowPayOnline, boolean AllowPayInPlace, boolean SettingPayOrderCradNumber, boolean SettingPayOrderAccountNumber) {
        alert = new Dialog(activity);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = activity.getLayoutInflater().inflate(R.layout.popup_select_type_pay, null);
        Tools.ForceRTLIfSupported(view);
        alert.setContentView(view);
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCancelable(true);
        Init(AllowPayOnline, AllowPayInPlace, SettingPayOrderCradNumber, SettingPayOrderAccountNumber);
    }

    private void Init(boolean AllowPayOnline, boolean AllowPayInPlace, boolean SettingPayOrderCradNumber, boolean SettingPayOrderAccountNumber) {
        TextView TextView_Title = (TextView) view.findViewById(R.id.TextView_Title);
        TextView_Title.setTypeface(MainActivity.IRANSansMobile);

        InitRadio(R.id.RadioButton_PayOrderOnline, AllowPayOnline, "PayOrderOnline");
        InitRadio(R.id.RadioButton_PayInPlace, AllowPayInPlace, "PayInPlace");
        InitRadio(R.id.RadioButton_PayOrderCradNumber, SettingPayOrderCradNumber, "PayOrderCradNumber");
        InitRadio(R.id.RadioButton_PayOrderAccountNumber, SettingPayOrderAccountNumber, "PayOrderAccountNumber");

        Button Button_Cancel = (Button) view.findViewById(R.id.Button_Cancel);
        Button_Cancel.setTypeface(MainActivity.IRANSansMobile);
        Button_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                alert.dismiss();
            }
        });
    }

    /**
     * A false visible flag gives View.GONE, so the hidden row takes no space. The status string is
     * captured by the click handler, so for example the card-number radio always delivers
     * "PayOrderCradNumber".
     */
    private void InitRadio(int id, boolean visible, final String status) {
        RadioButton radio = (RadioButton) view.findViewById(id);
        radio.setTypeface(MainActivity.IRANSansMobile);
        radio.setVisibility(visible ? View.VISIBLE : View.GONE);
        radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // With no listener set, a tap still closes the dialog but reports nothing.
                if (listener != null)
                    listener.OnChangeTypePay(status);
                alert.dismiss();
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null silences later taps.
     */
    public void SetOnChangeTypePay(OnChangeTypePayListener listener) {
        this.listener = listener;
    }

    public void Show() {
        alert.show();
    }
}
