/*
 * Dialog offering up to four price types as radio buttons, with one preselected. Tapping a radio
 * checks only that one and reports its index at once through the optional change listener. OK
 * calls the optional OK listener and then closes, while Cancel only closes. The dialog keeps no
 * chosen value of its own, so a caller that needs the choice records it from the change callback.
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
 * Radio list of the price types in items; radio i shows items[i].
 */
public class PopupSelectPrice {
    private View view;
    private Dialog alert;
    private RadioButton[] Radios;

    public interface OnChangePriceListener {
        void OnChangePrice(int index);
    }

    public interface OnOkClickListener {
        void OkClick();
    }

    private OnChangePriceListener listenerChangePrice;
    private OnOkClickListener listenerOk;

    /**
     * selectedIndex is checked when the dialog opens; a value outside 0..3, such as -1, leaves
     * every radio unchecked. Entries of items beyond the fourth are never shown.
     */
    public PopupSelectPrice(Activity activity, int selectedIndex, String[] items) {
        alert = new Dialog(activity);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = activity.getLayoutInflater().inflate(R.layout.popup_select_price, null);
        Tools.ForceRTLIfSupported(view);
        alert.setContentView(view);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCancelable(true);
        Init(selectedIndex, items);
    }

    private void Init(int selectedIndex, String[] items) {
        TextView TextView_Title = (TextView) view.findViewById(R.id.TextView_Title);
        TextView_Title.setTypeface(MainActivity.IRANSansMobile);

        RadioButton RadioButton_Price1 = (RadioButton) view.findViewById(R.id.RadioButton_Price1);
        RadioButton_Price1.setTypeface(MainActivity.IRANSansMobile);

        RadioButton RadioButton_Price2 = (RadioButton) view.findViewById(R.id.RadioButton_Price2);
        RadioButton_Price2.setTypeface(MainActivity.IRANSansMobile);

        RadioButton RadioButton_Price3 = (RadioButton) view.findViewById(R.id.RadioButton_Price3);
        RadioButton_Price3.setTypeface(MainActivity.IRANSansMobile);

        RadioButton RadioButton_Price4 = (RadioButton) view.findViewById(R.id.RadioButton_Price4);
        RadioButton_Price4.setTypeface(MainActivity.IRANSansMobile);

        // The array order ties indexes 0..3 to Price1..Price4, and those indexes are what
        // OnChangePrice reports.
        Radios = new RadioButton[]{RadioButton_Price1, RadioButton_Price2, RadioButton_Price3, RadioButton_Price4};
        for (int i = 0; i < Radios.length; i++) {
            final int index = i;
            // Radios past the end of items are hidden; with two items only indexes 0 and 1 can be
            // chosen.
            Radios[i].setVisibility(i < items.length ? View.VISIBLE : View.GONE);
            if (i < items.length)
                Radios[i].setText(items[i]);
            Radios[i].setChecked(i == selectedIndex);
            Radios[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // The click unchecks every other radio itself, so exactly one stays checked
                    // whatever the layout groups.
                    for (int j = 0; j < Radios.length; j++)
                        Radios[j].setChecked(j == index);
                    // Fires on every tap, including a tap on the radio that is already checked.
                    if (listenerChangePrice != null)
                        listenerChangePrice.OnChangePrice(index);
                }
            });
        }

        Button Button_Ok = (Button) view.findViewById(R.id.Button_Ok);
        Button_Ok.setTypeface(MainActivity.IRANSansMobile);
        Button_Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The OK listener runs before the dialog closes.
                if (listenerOk != null)
                    listenerOk.OkClick();
                alert.dismiss();
            }
        });

        Button Button_Cancel = (Button) view.findViewById(R.id.Button_Cancel);
        Button_Cancel.setTypeface(MainActivity.IRANSansMobile);
        Button_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Cancel undoes nothing; any index already reported through OnChangePrice stays
                // reported to the caller.
                alert.dismiss();
            }
        });
    }

    public void Show() {
        alert.show();
    }

    public void SetOnChangePrice(OnChangePriceListener listener) {
        this.listenerChangePrice = listener;
    }

    public void SetOnOkClick(OnOkClickListener listener) {
        this.listenerOk = listener;
    }
}
