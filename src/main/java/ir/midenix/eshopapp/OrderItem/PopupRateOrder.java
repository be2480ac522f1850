/*
 * Dialog for rating an order and its delivery on two rows of five cards, plus a free-text comment.
 * Both rates start at 5, and SetSelected highlights the chosen card in each row. OK closes the
 * dialog and passes the OrderID of the static LastOrderActivity.CurrentLastOrder, the comment,
 * both rates and anchorButton to Transaction's save-rate call, which sends them. Closing the
 * dialog any other way sends nothing.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;
import ir.midenix.eshopapp.WebService.Transaction;

/**
 * Rates LastOrderActivity.CurrentLastOrder and its delivery (1..5 each, one smile row per rate)
 * with a comment. Transaction hides anchorButton once the server accepts the rating.
 */
public class PopupRateOrder {
    private View view;
    private Activity activity;
    private Dialog alert;
    /**
     * Not used by this class except to be handed on to Transaction with the rating.
     */
    private Button anchorButton;
    private EditText EditText_RateOrderComment;
    /**
     * In each row, index i holds the card for rate i+1.
     */
    private LinearLayout[] CardView_Order, CardView_Delivery;
    /**
     * Both default to 5, so pressing OK without tapping any card sends 5 and 5.
     */
    private int RateOrder = 5, RateDelivery = 5;

    public PopupRateOrder(Activity activity, Button anchorButton) {
        this.activity = activity;
        this.anchorButton = anchorButton;
        alert = new Dialog(activity);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = activity.getLayoutInflater().inflate(R.layout.popup_rate_order, null);
        Tools.ForceRTLIfSupported(view);
        alert.setContentView(view);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCancelable(true);
        Init();
    }

    private void Init() {
        ((TextView) view.findViewById(R.id.TextView_Title)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) view.findViewById(R.id.TextView_TitleRateOrder)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) view.findViewById(R.id.TextView_TitleRateDelivery)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) view.findViewById(R.id.TextView_RateOrderComment)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) view.findViewById(R.id.TextView_Order_smile1)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) view.findViewById(R.id.TextView_Order_smile2)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) view.findViewById(R.id.TextView_Order_smile3)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) view.findViewById(R.id.TextView_Order_smile4)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) view.findViewById(R.id.TextView_Order_smile5)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) view.findViewById(R.id.TextView_Delivery_smile1)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) view.findViewById(R.id.TextView_Delivery_smile2)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) view.findViewById(R.id.TextView_Delivery_smile3)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) view.findViewById(R.id.TextView_Delivery_smile4)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) view.findViewById(R.id.TextView_Delivery_smile5)).setTypeface(MainActivity.IRANSansMobile);

        // The order of IDs fixes the rate: smile1 through smile5 become rates 1 through 5.
        // Reordering them changes what each card submits.
        CardView_Order = new LinearLayout[]{view.findViewById(R.id.CardView_Order_smile1), view.findViewById(R.id.CardView_Order_smile2),
                view.findViewById(R.id.CardView_Order_smile3), view.findViewById(R.id.CardView_Order_smile4), view.findViewById(R.id.CardView_Order_smile5)};
        CardView_Delivery = new LinearLayout[]{view.findViewById(R.id.CardView_Delivery_smile1), view.findViewById(R.id.CardView_Delivery_smile2),
                view.findViewById(R.id.CardView_Delivery_smile3), view.findViewById(R.id.CardView_Delivery_smile4), view.findViewById(R.id.CardView_Delivery_smile5)};
        // rate is copied into a final local on each pass so every anonymous listener keeps its own
        // value. A click records that rate and rehighlights only its own row.
        for (int i = 0; i < 5; i++) {
            final int rate = i + 1;
            CardView_Order[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    RateOrder = rate;
                    SetSelected(CardView_Order, rate);
                }
            });
            CardView_Delivery[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    RateDelivery = rate;
                    SetSelected(CardView_Delivery, rate);
                }
            });
        }
        // Shows the default rates before the user taps anything.
        SetSelected(CardView_Order, RateOrder);
        SetSelected(CardView_Delivery, RateDelivery);

        EditText_RateOrderComment = (EditText) view.findViewById(R.id.EditText_RateOrderComment);
        EditText_RateOrderComment.setTypeface(MainActivity.IRANSansMobile);

        Button Button_OK = (Button) view.findViewById(R.id.Button_OK);
        Button_OK.setTypeface(MainActivity.IRANSansMobile);
        Button_OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The dialog closes before the save starts. The order ID is read from the static
                // CurrentLastOrder at the moment OK is pressed, so that field must be set by then.
                alert.dismiss();
                new Transaction().SaveRateOrderِDialog(activity, LastOrderActivity.CurrentLastOrder.OrderID,
                        EditText_RateOrderComment.getText().toString(), RateOrder, RateDelivery, anchorButton);
            }
        });
    }

    /**
     * Highlights the card of the chosen rate in one smile row.
     */
    private void SetSelected(LinearLayout[] Cards, int Rate) {
        // Card i gets the selected colour when i+1 equals Rate and is transparent otherwise. Rate
        // 3 highlights index 2, and a Rate outside 1..5 clears the whole row.
        for (int i = 0; i < Cards.length; i++)
            Cards[i].setBackgroundColor(i + 1 == Rate ? activity.getResources().getColor(R.color.color_back_selected) : Color.TRANSPARENT);
    }

    public void Show() {
        alert.show();
    }
}
