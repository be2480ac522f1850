/*
 * Shows one order as a RecyclerView list: each row shows one ordered item, the first row also
 * carries the order header and the last row carries the totals footer. Per-item text comes from
 * the list given to the adapter. Header, footer, payment state and rating-button state come from
 * the static LastOrderActivity.CurrentLastOrder, so that object must be set before rows are bound
 * and should describe the same order as the list. The ViewHolder constructor looks up every view
 * and sets its typeface once, and bind then shows or hides whole sections according to the row
 * position. The pay button forwards clicks to an optional listener, and the rate button opens a
 * PopupRateOrder.
 */
package ir.midenix.eshopapp.OrderItem;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;

import java.util.List;

public class LastOrderAdapter extends RecyclerView.Adapter<LastOrderAdapter.ViewHolder> {

    /**
     * Keeps a reference to the caller's list rather than a copy, so changes the caller makes to it
     * appear on the next bind. The activity is later handed to PopupRateOrder.
     */
    public LastOrderAdapter(Activity activity, List<ClassOrderItem> data)
    {
        this.data = data;
        this.activity = activity;
    }

    /**
     * Stays null until SetOnPayOnlineClick is called, and pay clicks are ignored while it is null.
     * The callback carries no order or row data, so the receiver has to get the order it pays for
     * from elsewhere, such as CurrentLastOrder.
     */
    private PayOnlineClickListener payOnlineClickListener = null;
    public void SetOnPayOnlineClick(PayOnlineClickListener payOnlineClickListener)
    {
        this.payOnlineClickListener = payOnlineClickListener;
    }

    private List<ClassOrderItem> data;
    private Activity activity;

    /**
     * Only swaps the reference and does not notify the RecyclerView, so the caller must call a
     * notify method afterwards or the list keeps showing the old rows.
     */
    public void SetData(List<ClassOrderItem> data)
    {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row view itself, while
        // parent is still passed so the row's layout params are resolved against it.
        View view = layoutInflater.inflate(R.layout.item_row_last_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes straight into data, so data must be non-null and hold at least
        // getItemCount() entries.
        ClassOrderItem item = data.get(position);
        holder.bind(item, position);
    }
    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Implemented by the screen that owns the adapter to start online payment when a row's pay
     * button is tapped.
     */
    public interface PayOnlineClickListener{
        void PayOnlineClick();
    }

    /**
     * Inner rather than static so its click handlers can reach the adapter's activity and
     * payOnlineClickListener fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private Button Button_SaveRateOrder, Button_PayOnlineOrder;
        private TextView Label_OrderNo, Label_OrderTime, Label_OrderDate, Label_PayTypeName, Label_FullName, Label_Mobile;
        private TextView TextView_Status, TextView_OrderNo, TextView_OrderTime, TextView_OrderDate, TextView_PayTypeName, TextView_FullName, TextView_Mobile, TextView_Address, TextView_Description;
        private TextView TextView_Header_Index, TextView_Header_ItemName, TextView_Header_Price, TextView_Header_Total;
        private TextView TextView_Index, TextView_ItemName, TextView_Price, TextView_Total;
        private TextView Label_SumOrderItem, Label_SumTaxDues, Label_SumCost, Label_SumPrestige, Label_SumDiscount, Label_SumOrder;
        private TextView TextView_SumOrderItem, TextView_SumTaxDues, TextView_SumCost, TextView_SumPrestige, TextView_SumDiscount, TextView_SumOrder;
        private RelativeLayout RelativeLayout_IsPay;
        private LinearLayout LinearLayout_HeaderOrder, LinearLayout_HeaderOrderItem, LinearLayout_OrderItem, LinearLayout_FooterOrder;
        private RelativeLayout RelativeLayout_SumPrestige;


        public ViewHolder(View itemView) {
            super(itemView);

            //start code and event button
            Button_SaveRateOrder = (Button) itemView.findViewById(R.id.Button_SaveRateOrder);
            Button_SaveRateOrder.setTypeface(MainActivity.IRANSansMobile);
            // A new popup is built on each click, receiving the host activity and this button.
            Button_SaveRateOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupRateOrder f=new PopupRateOrder(activity, Button_SaveRateOrder);
                    f.Show();
                }
            });

            Button_PayOnlineOrder = (Button) itemView.findViewById(R.id.Button_PayOnlineOrder);
            Button_PayOnlineOrder.setTypeface(MainActivity.IRANSansMobile);
            // The listener field is read when the click happens, not when the holder is made, so a
            // listener registered after rows were created still gets the click.
            Button_PayOnlineOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(payOnlineClickListener!=null)
                    {
                        payOnlineClickListener.PayOnlineClick();
                    }
                }
            });
            //end code and event button

            //start code and binding order header label
            //label header order
            Label_OrderNo=(TextView)itemView.findViewById(R.id.Label_OrderNo);
            Label_OrderTime=(TextView)itemView.findViewById(R.id.Label_OrderTime);
            Label_OrderDate=(TextView)itemView.findViewById(R.id.Label_OrderDate);
            Label_PayTypeName=(TextView)itemView.findViewById(R.id.Label_PayTypeName);
            Label_FullName=(TextView)itemView.findViewById(R.id.Label_FullName);
            Label_Mobile=(TextView)itemView.findViewById(R.id.Label_Mobile);

            Label_OrderNo.setTypeface(MainActivity.IRANSansMobile);
            Label_OrderTime.setTypeface(MainActivity.IRANSansMobile);
            Label_OrderDate.setTypeface(MainActivity.IRANSansMobile);
            Label_PayTypeName.setTypeface(MainActivity.IRANSansMobile);
            Label_FullName.setTypeface(MainActivity.IRANSansMobile);
            Label_Mobile.setTypeface(MainActivity.IRANSansMobile);

            //header date order
            TextView_Status=(TextView)itemView.findViewById(R.id.TextView_Status);
            TextView_OrderNo=(TextView)itemView.findViewById(R.id.TextView_OrderNo);
            TextView_OrderTime=(TextView)itemView.findViewById(R.id.TextView_OrderTime);
            TextView_OrderDate=(TextView)itemView.findViewById(R.id.TextView_OrderDate);
            TextView_PayTypeName=(TextView)itemView.findViewById(R.id.TextView_PayTypeName);
            TextView_FullName=(TextView)itemView.findViewById(R.id.TextView_FullName);
            TextView_Mobile=(TextView)itemView.findViewById(R.id.TextView_Mobile);
            TextView_Address=(TextView)itemView.findViewById(R.id.TextView_Address);
            TextView_Description=(TextView)itemView.findViewById(R.id.TextView_Description);

            TextView_Status.setTypeface(MainActivity.IranYekanWebBold);
            TextView_OrderNo.setTypeface(MainActivity.IranYekanWebBold);
            TextView_OrderTime.setTypeface(MainActivity.IranYekanWebBold);
            TextView_OrderDate.setTypeface(MainActivity.IranYekanWebBold);
            TextView_PayTypeName.setTypeface(MainActivity.IranYekanWebBold);
            TextView_FullName.setTypeface(MainActivity.IranYekanWebBold);
            TextView_Mobile.setTypeface(MainActivity.IranYekanWebBold);
            TextView_Address.setTypeface(MainActivity.IranYekanWebBold);
            TextView_Description.setTypeface(MainActivity.IranYekanWebBold);
            //end code and binding order header label

            //start code and item header order item
            TextView_Header_Index=(TextView)itemView.findViewById(R.id.TextView_Header_Index);
            TextView_Header_ItemName=(TextView)itemView.findViewById(R.id.TextView_Header_ItemName);
            TextView_Header_Price=(TextView)itemView.findViewById(R.id.TextView_Header_Price);
            TextView_Header_Total=(TextView)itemView.findViewById(R.id.TextView_Header_Total);

            TextView_Header_Index.setTypeface(MainActivity.IranYekanWebBold);
            TextView_Header_ItemName.setTypeface(MainActivity.IranYekanWebBold);
            TextView_Header_Price.setTypeface(MainActivity.IranYekanWebBold);
            TextView_Header_Total.setTypeface(MainActivity.IranYekanWebBold);

            // The heading is formatted once per holder with the configured currency. A currency
            // change only reaches holders created after it.
            TextView_Header_Price.setText(String.format("قیمت (%s)", MainActivity.Configiguration.Currency));
            //end code and item header order item

            //start code and binding item order
            TextView_Index=(TextView)itemView.findViewById(R.id.TextView_Index);
            TextView_ItemName=(TextView)itemView.findViewById(R.id.TextView_ItemName);
            TextView_Price=(TextView)itemView.findViewById(R.id.TextView_Price);
            TextView_Total=(TextView)itemView.findViewById(R.id.TextView_Total);

            TextView_Index.setTypeface(MainActivity.IranYekanWebBold);
            TextView_ItemName.setTypeface(MainActivity.IranYekanWebBold);
            TextView_Price.setTypeface(MainActivity.IranYekanWebBold);
            TextView_Total.setTypeface(MainActivity.IranYekanWebBold);
            //end code and binding item order

            //start code and binding footer order
            //label footer order
            Label_SumOrderItem=(TextView)itemView.findViewById(R.id.Label_SumOrderItem);
            Label_SumTaxDues=(TextView)itemView.findViewById(R.id.Label_SumTaxDues);
            Label_SumCost=(TextView)itemView.findViewById(R.id.Label_SumCost);
            Label_SumPrestige=(TextView)itemView.findViewById(R.id.Label_SumPrestige);
            Label_SumDiscount=(TextView)itemView.findViewById(R.id.Label_SumDiscount);
            Label_SumOrder=(TextView)itemView.findViewById(R.id.Label_SumOrder);

            Label_SumOrderItem.setTypeface(MainActivity.IranYekanWebBold);
            Label_SumTaxDues.setTypeface(MainActivity.IranYekanWebBold);
            Label_SumCost.setTypeface(MainActivity.IranYekanWebBold);
            Label_SumPrestige.setTypeface(MainActivity.IranYekanWebBold);
            Label_SumDiscount.setTypeface(MainActivity.IranYekanWebBold);
            Label_SumOrder.setTypeface(MainActivity.IranYekanWebBold);

            //footer date order
            TextView_SumOrderItem=(TextView)itemView.findViewById(R.id.TextView_SumOrderItem);
            TextView_SumTaxDues=(TextView)itemView.findViewById(R.id.TextView_SumTaxDues);
            TextView_SumCost=(TextView)itemView.findViewById(R.id.TextView_SumCost);
            TextView_SumPrestige=(TextView)itemView.findViewById(R.id.TextView_SumPrestige);
            TextView_SumDiscount=(TextView)itemView.findViewById(R.id.TextView_SumDiscount);
            TextView_SumOrder=(TextView)itemView.findViewById(R.id.TextView_SumOrder);

            TextView_SumOrderItem.setTypeface(MainActivity.IranYekanWebBold);
            TextView_SumTaxDues.setTypeface(MainActivity.IranYekanWebBold);
            TextView_SumCost.setTypeface(MainActivity.IranYekanWebBold);
            TextView_SumPrestige.setTypeface(MainActivity.IranYekanWebBold);
            TextView_SumDiscount.setTypeface(MainActivity.IranYekanWebBold);
            TextView_SumOrder.setTypeface(MainActivity.IranYekanWebBold);
            //end code and binding footer order

            RelativeLayout_IsPay=(RelativeLayout)itemView.findViewById(R.id.RelativeLayout_IsPay);
            // These section containers are only looked up here, and bind switches their visibility
            // for each row.
            LinearLayout_HeaderOrder=(LinearLayout)itemView.findViewById(R.id.LinearLayout_HeaderOrder);
            LinearLayout_HeaderOrderItem=(LinearLayout)itemView.findViewById(R.id.LinearLayout_HeaderOrderItem);
            LinearLayout_OrderItem=(LinearLayout)itemView.findViewById(R.id.LinearLayout_OrderItem);
            LinearLayout_FooterOrder=(LinearLayout)itemView.findViewById(R.id.LinearLayout_FooterOrder);
            RelativeLayout_SumPrestige=(RelativeLayout) itemView.findViewById(R.id.RelativeLayout_SumPrestige);
        }

        public void bind(ClassOrderItem item, int postion) {
            try {
                // Holders are recycled, so a holder that showed the header at position 0 may later
                // be bound to a middle row. Hiding all three sections first and re-showing them
                // only where the position calls for it keeps them from leaking into other rows.
                LinearLayout_HeaderOrder.setVisibility(View.GONE);
                LinearLayout_FooterOrder.setVisibility(View.GONE);
                LinearLayout_HeaderOrderItem.setVisibility(View.GONE);

                //set visible header Pay or button pay online Order
                if(LastOrderActivity.CurrentLastOrder.IsPay)
                {
                    // IsPay belongs to the whole order, so every row gets the same result: paid
                    // orders show the paid panel and hide the pay button, unpaid orders show the
                    // pay button.
                    RelativeLayout_IsPay.setVisibility(View.VISIBLE);
                    Button_PayOnlineOrder.setVisibility(View.GONE);
                }else{
                    Button_PayOnlineOrder.setVisibility(View.VISIBLE);
                }

                //set visible header order date and header order item and button show save rate order
                if(postion==0)
                {
                    // The order header is filled only for position 0. For an order of three items,
                    // rows 1 and 2 keep their header sections hidden from the reset above.
                    TextView_Status.setText(LastOrderActivity.CurrentLastOrder.Status);
                    TextView_OrderNo.setText(String.valueOf(LastOrderActivity.CurrentLastOrder.OrderNo));
                    TextView_OrderTime.setText(LastOrderActivity.CurrentLastOrder.OrderTime);
                    TextView_OrderDate.setText(LastOrderActivity.CurrentLastOrder.OrderDate);
                    TextView_PayTypeName.setText(LastOrderActivity.CurrentLastOrder.PayType);
                    TextView_FullName.setText(LastOrderActivity.CurrentLastOrder.FullName);
                    TextView_Mobile.setText(LastOrderActivity.CurrentLastOrder.Mobile);
                    TextView_Address.setText(LastOrderActivity.CurrentLastOrder.Address);
                    // The description is shown after a fixed label prefix.
                    TextView_Description.setText("شرح : " + LastOrderActivity.CurrentLastOrder.Description);

                    LinearLayout_HeaderOrder.setVisibility(View.VISIBLE);
                    LinearLayout_HeaderOrderItem.setVisibility(View.VISIBLE);

                    // The rate button is only touched when showing it is allowed. In that case it
                    // is shown if the user has not rated yet and hidden once they have. When it is
                    // not allowed, the button keeps whatever visibility it already had.
                    if(LastOrderActivity.CurrentLastOrder.AllowShowSaveRateOrder)
                    {
                        if(!LastOrderActivity.CurrentLastOrder.HasRateByUser)
                        {
                            Button_SaveRateOrder.setVisibility(View.VISIBLE);
                        }else{
                            Button_SaveRateOrder.setVisibility(View.GONE);
                        }
                    }
                }
                //end set visible header order date and header order item

                //binding item order
                TextView_Index.setText(String.valueOf(postion + 1));
                // The row number is one-based, so position 0 displays 1. Total goes through
                // Tools.NumberToString and Price through Tools.DoubleToString.
                TextView_ItemName.setText(item.ItemName);
                TextView_Total.setText(Tools.NumberToString(item.Total));
                TextView_Price.setText(Tools.DoubleToString(item.Price));
                //end binding item order


                //set visible footer order, binding footer order
                if (postion == LastOrderActivity.CurrentLastOrder.ListOrderItem.size() - 1) {
                    // The footer appears only on the row whose position equals the last index of
                    // CurrentLastOrder.ListOrderItem, not of data. With three items that is
                    // position 2. With one item, position 0 gets both header and footer.
                    LinearLayout_FooterOrder.setVisibility(View.VISIBLE);

                    TextView_SumOrderItem.setText(Tools.DoubleToString(LastOrderActivity.CurrentLastOrder.SumOrderItem));
                    TextView_SumTaxDues.setText(Tools.DoubleToString(LastOrderActivity.CurrentLastOrder.SumTaxDues));
                    TextView_SumCost.setText(Tools.DoubleToString(LastOrderActivity.CurrentLastOrder.SumCost));
                    TextView_SumDiscount.setText(Tools.DoubleToString(LastOrderActivity.CurrentLastOrder.SumDiscount));
                    TextView_SumOrder.setText(Tools.DoubleToString(LastOrderActivity.CurrentLastOrder.SumOrder));

                    // The prestige line is shown only for a nonzero sum. For zero this code leaves
                    // the row's visibility as it was.
                    if(LastOrderActivity.CurrentLastOrder.SumPrestige != 0)
                    {
                        RelativeLayout_SumPrestige.setVisibility(View.VISIBLE);
                        TextView_SumPrestige.setText(Tools.DoubleToString(LastOrderActivity.CurrentLastOrder.SumPrestige));
                    }
                }
                //end set visible footer order, binding footer order
            }catch (Exception ex){
                // Any exception during binding, such as CurrentLastOrder being null, is logged
                // with the row position instead of being thrown. The row then keeps whatever was
                // set before the failing step.
                Log.e("LastOrderAdapter", "Binding row " + postion + " failed", ex);
            }

        }
    }
}
