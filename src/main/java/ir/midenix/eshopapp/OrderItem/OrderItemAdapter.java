/*
 * Shows the lines of an order or basket as RecyclerView rows. Each row shows one ClassOrderItem
 * with its quantity, discount, tax and line total, and the last row also shows the order total and
 * the club-credit card. Static fields on OrderItemActivity (OrderID, RemainPrestige, UsePrestige)
 * and on MainActivity (the basket list, the base URL and the typefaces) are read and written
 * directly, so rows and activity share that state. Plus, minus and delete clicks go to listeners
 * that the activity registers through the setters after construction. Item clicks go to the
 * listener passed to the constructor.
 */
package ir.midenix.eshopapp.OrderItem;

import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;

import java.util.List;

/**
 * The line formula (Price - Discount + Dues + Tax) * Total is written out three times: in
 * onBindViewHolder, CalcUsePrestige and CheckStatusPrestige. A change to how a line is priced must
 * be made in all three, or the shown total and the credit applied will disagree.
 */
public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.ViewHolder> {

    /**
     * The caller's list is used directly, so edits the activity makes to it show up here. Item
     * ranges and the order total are only refreshed when the activity notifies the adapter.
     */
    private List<ClassOrderItem> data;
    private final OnItemClickListener listener;

    /**
     * These three listeners start null and are called without a check inside the row click
     * handlers, so each must be registered before the user can tap plus, minus or delete.
     */
    private OnPlusClickListener listenerPlus;
    private OnMinusClickListener listenerMinus;
    private OnDeleteRowClickListener listenerDeleteRow;
    private long PlaceID;

    public void SetOnPlusClick(OnPlusClickListener listenerPlus) {
        this.listenerPlus = listenerPlus;
    }

    public void SetOnMinusClick(OnMinusClickListener listenerMinus) {
        this.listenerMinus = listenerMinus;
    }

    public void SetOnDeleteRowClick(OnDeleteRowClickListener listenerDeleteRow) {
        this.listenerDeleteRow = listenerDeleteRow;
    }

    /**
     * The item-click listener is fixed here and passed to every bind. The plus, minus and delete
     * listeners are attached separately through SetOnPlusClick and the other setters.
     */
    public OrderItemAdapter(List<ClassOrderItem> data, OnItemClickListener listener, long PlaceID) {
        this.data = data;
        this.listener = listener;
        this.PlaceID = PlaceID;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate layout from XML
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false);
        // Runs each time a holder is created, so the thread policy is replaced again on the UI
        // thread for every new row view.
        Permission();
        return new ViewHolder(view);
    }

    /**
     * Builds a StrictMode thread policy that permits every operation and installs it for the
     * calling thread, replacing whatever policy that thread had.
     */
    public void Permission() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ClassOrderItem design = data.get(position);
        holder.bind(design, listener);

        // Only the last position shows the order total and credit cards. Recycled holders must have
        // them hidden again, or a reused last-row view would show a second total. With an empty
        // list no row binds, so no total appears.
        if (position != data.size() - 1) {
            holder.CardView_SumOrder.setVisibility(View.GONE);
            holder.CardView_Prestige.setVisibility(View.GONE);
        } else {
            holder.CardView_SumOrder.setVisibility(View.VISIBLE);
            // Adds up every line of the list, not just the visible ones. For example, Price 100,
            // Discount 10, Dues 5, Tax 9 and Total 2 gives (100 - 10 + 5 + 9) * 2 = 208 for that
            // line.
            double OrderPrice = 0;
            for (int i = 0; i < data.size(); i++) {
                double SumRow = (data.get(i).Price -
                        data.get(i).Discount +
                        data.get(i).Dues +
                        data.get(i).Tax
                ) *
                        data.get(i).Total;
                OrderPrice += SumRow;
            }

            holder.TextView_OrderPrice.setText(Tools.DoubleToString(OrderPrice));
            // The credit card is shown only when credit is left and no existing order is being
            // viewed (OrderID is null). Otherwise its visibility is left as the holder had it.
            if (OrderItemActivity.RemainPrestige > 0) {
                if (OrderItemActivity.OrderID == null) {
                    holder.CardView_Prestige.setVisibility(View.VISIBLE);
                    holder.TextView_RemainPrestige.setText(Tools.DoubleToString(OrderItemActivity.RemainPrestige));
                }
            }
            // Brings the credit button and the amount still to pay in line with the current
            // UsePrestige. Binding the last row after a quantity change therefore re-clamps the
            // credit to the new total.
            holder.CheckStatusPrestige();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * An inner class, so CalcUsePrestige and CheckStatusPrestige can read the adapter's list to
     * total the whole order from any holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout LinearLayout_DetailStyle;
        private TextView itemName;
        private TextView price;
        private TextView Factor_price;
        private TextView Factor_Title;
        private TextView BasketTotal;
        private RelativeLayout RelativeLayout_Basket;

        private LinearLayout LinearLayout_CardStyle;
        private ImageView DetailStyle_image;
        private TextView DetailStyle_PlaceName;
        private TextView DetailStyle_itemName;
        private TextView DetailStyle_price;
        private TextView DetailStyle_sum_price;
        private TextView DetailStyle_TextView_Plus_Total;
        private TextView DetailStyle_TextView_Minus_Total;

        private LinearLayout LinearLayout_Factor;
        private TextView DetailStyle_lblDiscount;
        private TextView DetailStyle_Discount;
        private TextView DetailStyle_lblTaxDues;
        private TextView DetailStyle_TaxDues;
        private TextView DetailStyle_lblSumRowOrder;
        private TextView DetailStyle_SumRowOrder;
        private TextView TextView_RemainPrestige;
        private TextView Label_RemainPrestige;
        private TextView TextView_RemainPrestigeOrderPrice;
        private TextView Label_RemainPrestigeOrderPrice;
        private Button operation_UsePrestige;
        private RelativeLayout RelativeLayout_RemainPrestigeOrderPrice;


        /**
         * The quantity of this item currently in the basket, or 0 if it is not there. Set in bind
         * and read by the plus handler to enforce the stock limit.
         */
        private Double Total = 0.0;
        private TextView TextView_delete_row_basket;
        private TextView Label_OrderPrice;
        private TextView TextView_OrderPrice;

        private CardView CardView_SumOrder;
        private CardView CardView_Prestige;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            LinearLayout_DetailStyle = (LinearLayout) itemView.findViewById(R.id.LinearLayout_DetailStyle);
            LinearLayout_CardStyle = (LinearLayout) itemView.findViewById(R.id.LinearLayout_CardStyle);
            LinearLayout_Factor = (LinearLayout) itemView.findViewById(R.id.LinearLayout_Factor);

            CardView_SumOrder = (CardView) itemView.findViewById(R.id.CardView_SumOrder);
            CardView_Prestige = (CardView) itemView.findViewById(R.id.CardView_Prestige);

            DetailStyle_TextView_Plus_Total = (TextView) itemView.findViewById(R.id.DetailStyle_TextView_Plus_Total);
            DetailStyle_TextView_Minus_Total = (TextView) itemView.findViewById(R.id.DetailStyle_TextView_Minus_Total);

            DetailStyle_lblDiscount = (TextView) itemView.findViewById(R.id.DetailStyle_lblDiscount);
            DetailStyle_Discount = (TextView) itemView.findViewById(R.id.DetailStyle_Discount);
            DetailStyle_lblTaxDues = (TextView) itemView.findViewById(R.id.DetailStyle_lblTaxDues);
            DetailStyle_TaxDues = (TextView) itemView.findViewById(R.id.DetailStyle_TaxDues);
            DetailStyle_lblSumRowOrder = (TextView) itemView.findViewById(R.id.DetailStyle_lblSumRowOrder);
            DetailStyle_SumRowOrder = (TextView) itemView.findViewById(R.id.DetailStyle_SumRowOrder);


            TextView_RemainPrestige = (TextView) itemView.findViewById(R.id.TextView_RemainPrestige);
            Label_RemainPrestige = (TextView) itemView.findViewById(R.id.Label_RemainPrestige);
            TextView_RemainPrestigeOrderPrice = (TextView) itemView.findViewById(R.id.TextView_RemainPrestigeOrderPrice);
            Label_RemainPrestigeOrderPrice = (TextView) itemView.findViewById(R.id.Label_RemainPrestigeOrderPrice);
            operation_UsePrestige = (Button) itemView.findViewById(R.id.operation_UsePrestige);
            RelativeLayout_RemainPrestigeOrderPrice = (RelativeLayout) itemView.findViewById(R.id.RelativeLayout_RemainPrestigeOrderPrice);

            // The handler is attached once per holder and works on shared static state, so it acts
            // on the whole order whichever holder showed the button.
            operation_UsePrestige.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CalcUsePrestige();
                }
            });

            TextView_RemainPrestige.setTypeface(MainActivity.IranYekanWebBold);
            Label_RemainPrestige.setTypeface(MainActivity.IRANSansMobile);
            operation_UsePrestige.setTypeface(MainActivity.IRANSansMobile);
            TextView_RemainPrestigeOrderPrice.setTypeface(MainActivity.IranYekanWebBold);
            Label_RemainPrestigeOrderPrice.setTypeface(MainActivity.IRANSansMobile);
            // Only the detail layout is used; the card layout stays hidden for every row.
            LinearLayout_CardStyle.setVisibility(View.GONE);
            LinearLayout_DetailStyle.setVisibility(View.VISIBLE);
            TextView_delete_row_basket = (TextView) itemView.findViewById(R.id.TextView_delete_row_basket);
            TextView_delete_row_basket.setTypeface(MainActivity.IRANSansMobile);

            itemName = (TextView) itemView.findViewById(R.id.itemName);
            price = (TextView) itemView.findViewById(R.id.price);

            DetailStyle_image = (ImageView) itemView.findViewById(R.id.DetailStyle_image);
            DetailStyle_PlaceName = (TextView) itemView.findViewById(R.id.DetailStyle_PlaceName);
            DetailStyle_itemName = (TextView) itemView.findViewById(R.id.DetailStyle_itemName);
            DetailStyle_price = (TextView) itemView.findViewById(R.id.DetailStyle_price);
            DetailStyle_sum_price = (TextView) itemView.findViewById(R.id.DetailStyle_sum_price);

            Factor_Title = (TextView) itemView.findViewById(R.id.Factor_Title);
            Factor_price = (TextView) itemView.findViewById(R.id.Factor_price);

            TextView_RemainPrestigeOrderPrice.setTypeface(MainActivity.IranYekanWebBold);
            Label_RemainPrestigeOrderPrice.setTypeface(MainActivity.IRANSansMobile);
            Label_OrderPrice = (TextView) itemView.findViewById(R.id.Label_OrderPrice);
            Label_OrderPrice.setTypeface(MainActivity.IRANSansMobile);
            TextView_OrderPrice = (TextView) itemView.findViewById(R.id.TextView_OrderPrice);
            TextView_OrderPrice.setTypeface(MainActivity.IranYekanWebBold);

            DetailStyle_lblDiscount.setTypeface(MainActivity.IRANSansMobile);
            DetailStyle_Discount.setTypeface(MainActivity.IranYekanWebBold);
            DetailStyle_lblTaxDues.setTypeface(MainActivity.IRANSansMobile);
            DetailStyle_TaxDues.setTypeface(MainActivity.IranYekanWebBold);
            DetailStyle_lblSumRowOrder.setTypeface(MainActivity.IRANSansMobile);
            DetailStyle_SumRowOrder.setTypeface(MainActivity.IranYekanWebBold);

            itemName.setTypeface(MainActivity.IRANSansMobile);
            price.setTypeface(MainActivity.IranYekanWebBold);
            DetailStyle_PlaceName.setTypeface(MainActivity.IRANSansMobile);
            DetailStyle_itemName.setTypeface(MainActivity.IRANSansMobile);
            DetailStyle_price.setTypeface(MainActivity.IranYekanWebBold);
            DetailStyle_sum_price.setTypeface(MainActivity.IranYekanWebBold);

            Factor_Title.setTypeface(MainActivity.IRANSansMobile);
            Factor_price.setTypeface(MainActivity.IranYekanWebBold);

            RelativeLayout_Basket = (RelativeLayout) itemView.findViewById(R.id.RelativeLayout_Basket);
            BasketTotal = (TextView) itemView.findViewById(R.id.BasketTotal);
            BasketTotal.setTypeface(MainActivity.IranYekanWebBold);


            // Checked once, when the holder is created, not on each bind. Holders built while
            // OrderID is non-null keep plus, minus and delete hidden even if they are reused
            // later.
            if (OrderItemActivity.OrderID != null) {
                TextView_delete_row_basket.setVisibility(View.GONE);
                DetailStyle_TextView_Plus_Total.setVisibility(View.GONE);
                DetailStyle_TextView_Minus_Total.setVisibility(View.GONE);
            }
        }

        /**
         * Toggles the use of club credit. If none is in use, it applies the smaller of the
         * remaining credit and the order total; otherwise it clears the credit back to 0.0.
         */
        private void CalcUsePrestige() {
            double OrderPrice = 0;
            if (OrderItemActivity.UsePrestige == 0) {
                for (int i = 0; i < data.size(); i++) {
                    double SumRow = (data.get(i).Price -
                            data.get(i).Discount +
                            data.get(i).Dues +
                            data.get(i).Tax
                    ) *
                            data.get(i).Total;
                    OrderPrice += SumRow;
                }
                // When the credit equals the total, the else branch runs and applies the same
                // amount. For example, RemainPrestige 150 against a total of 208 applies 150, and
                // RemainPrestige 300 applies 208.
                if (OrderItemActivity.RemainPrestige > OrderPrice) {
                    OrderItemActivity.UsePrestige = OrderPrice;
                } else {
                    OrderItemActivity.UsePrestige = OrderItemActivity.RemainPrestige;
                }
            } else {
                OrderItemActivity.UsePrestige = 0.0;
            }
            // Redraws the button and the amount-to-pay row from the value just stored.
            CheckStatusPrestige();
        }


        /**
         * UsePrestige acts as the on/off flag: any non-zero value means credit is applied. While
         * credit is applied, the amount is recomputed from the current list each call, so it never
         * stays above the order total after items are removed.
         */
        private void CheckStatusPrestige() {
            try {
                double OrderPrice = 0;
                if (OrderItemActivity.UsePrestige != 0) {
                    RelativeLayout_RemainPrestigeOrderPrice.setVisibility(View.VISIBLE);
                    operation_UsePrestige.setBackgroundResource(R.drawable.back_btn_red_light);
                    operation_UsePrestige.setText("اعتبار باشگاه را استفاده نمی کنم");
                    for (int i = 0; i < data.size(); i++) {
                        double SumRow = (data.get(i).Price -
                                data.get(i).Discount +
                                data.get(i).Dues +
                                data.get(i).Tax
                        ) *
                                data.get(i).Total;
                        OrderPrice += SumRow;
                    }

                    // Same clamp as in CalcUsePrestige, but with >=. Both branches give
                    // min(RemainPrestige, OrderPrice).
                    if (OrderItemActivity.RemainPrestige >= OrderPrice) {
                        OrderItemActivity.UsePrestige = OrderPrice;
                    } else {
                        OrderItemActivity.UsePrestige = OrderItemActivity.RemainPrestige;
                    }
                    // Shows what is left to pay after credit. For example, a total of 208 with 150
                    // credit shows 58, and a total of 208 with 300 credit shows 0.
                    TextView_RemainPrestigeOrderPrice.setText(Tools.DoubleToString(OrderPrice - OrderItemActivity.UsePrestige));
                } else {
                    // With no credit applied, the amount-to-pay row is hidden and the button
                    // returns to its blue background and original label.
                    TextView_RemainPrestigeOrderPrice.setText(Tools.DoubleToString(0.0));
                    RelativeLayout_RemainPrestigeOrderPrice.setVisibility(View.GONE);
                    operation_UsePrestige.setBackgroundResource(R.drawable.back_btn_blue_light);
                    operation_UsePrestige.setText("استفاده از اعتبار باشگاه");
                }
            } catch (Exception ex) {

            }
        }

        /**
         * Fills one row from the item and the shared basket. Every view whose state depends on the
         * item is set on each call, because holders are reused for different items.
         */
        public void bind(final ClassOrderItem item, final OnItemClickListener listener) {
            // Reset before the basket lookup. Without it, a reused holder would keep the quantity
            // of the item it showed before when that item is not in the basket.
            Total = 0.0;
            LinearLayout_DetailStyle.setVisibility(View.VISIBLE);
            String ImagePathName = item.ImagePathName;
            String ItemName = item.ItemName;
            itemName.setText(ItemName);
            price.setText(Tools.DoubleToString(item.Price));

            // Hidden by default and shown again only if the basket lookup below finds this item.
            RelativeLayout_Basket.setVisibility(View.GONE);

            DetailStyle_PlaceName.setText(item.PlaceName);
            DetailStyle_itemName.setText(ItemName);
            DetailStyle_price.setText(Tools.NumberToString(item.Total) + " x " + Tools.DoubleToString(item.Price));
            DetailStyle_sum_price.setText(Tools.DoubleToString(item.Price * item.Total));

            // INVISIBLE rather than GONE keeps the row layout the same height whether or not a
            // discount or tax line appears.
            DetailStyle_Discount.setVisibility(View.INVISIBLE);
            DetailStyle_lblDiscount.setVisibility(View.INVISIBLE);
            DetailStyle_TaxDues.setVisibility(View.INVISIBLE);
            DetailStyle_lblTaxDues.setVisibility(View.INVISIBLE);
            // Line total after discount, dues and tax, for the whole quantity. For example, (100 -
            // 10 + 5 + 9) * 2 shows 208, while the plain sum above shows 100 * 2 = 200.
            DetailStyle_SumRowOrder.setText(Tools.DoubleToString((item.Price - item.Discount + item.Dues + item.Tax) * item.Total));

            // The discount is shown for the whole quantity, for example 10 * 2 = 20.
            if (item.Discount != 0) {
                DetailStyle_Discount.setVisibility(View.VISIBLE);
                DetailStyle_lblDiscount.setVisibility(View.VISIBLE);
                DetailStyle_Discount.setText(Tools.DoubleToString(item.Discount * item.Total));

            }
            // Only a non-zero Tax makes this line appear, but once shown it includes Dues. Dues
            // alone with zero tax stay hidden here, though they still count in the line total.
            if (item.Tax != 0) {
                DetailStyle_TaxDues.setVisibility(View.VISIBLE);
                DetailStyle_lblTaxDues.setVisibility(View.VISIBLE);
                DetailStyle_TaxDues.setText(Tools.DoubleToString((item.Tax + item.Dues) * item.Total));
            }


            // Matches on ItemCode and stops at the first match, so a duplicate basket entry with
            // the same code is never read. Each basket entry's ItemCode must be non-null.
            for (ClassOrderItem temp : MainActivity.BasketClassOrderItem) {
                if (temp.ItemCode.equals(item.ItemCode)) {
                    RelativeLayout_Basket.setVisibility(View.VISIBLE);
                    Total = temp.Total;
                    BasketTotal.setText(Tools.DoubleToString(temp.Total));
                    break;
                }
            }
            try {
                // No image request is made when the path is null, and the image view is then
                // cleared of whatever it held before.
                if (ImagePathName != null) {
                    String URL = MainActivity.BaseURL + ImagePathName;
                    Glide.with(itemView.getContext()).load(URL).into(DetailStyle_image);
                } else {
                    Glide.with(itemView.getContext()).clear(DetailStyle_image);
                }
            } catch (Exception ex) {

            }

            // Listeners are replaced on every bind so that each click reports the item currently
            // bound, not one from an earlier use of the holder.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
            // An item that does not allow buying beyond stock may be increased only while its
            // stock is above the basket quantity. For example, Remain 3 and Total 2 allows the
            // tap, but Total 3 shows the toast instead. Items with AllowBuy set always pass
            // through.
            DetailStyle_TextView_Plus_Total.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!item.AllowBuy && item.Remain > Total) {
                        listenerPlus.onPlusClick(item);
                    } else if (item.AllowBuy) {
                        listenerPlus.onPlusClick(item);
                    } else {
                        Tools.ShowToast(itemView.getContext().getString(R.string.not_allow_more_than_remain_item), itemView.getContext());
                    }
                }
            });
            // No lower bound is checked here; the minus listener alone decides what happens at a
            // quantity of one or zero.
            DetailStyle_TextView_Minus_Total.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listenerMinus.onMinusClick(item);
                }
            });

            // The whole item is passed, so the listener can find and remove it by its own fields.
            TextView_delete_row_basket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listenerDeleteRow.onClick(item);
                }
            });
        }

    }

    /**
     * Receives the bound item when a row's body is tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(ClassOrderItem item);
    }

    /**
     * Called only after the stock check in the plus handler has passed.
     */
    public interface OnPlusClickListener {
        void onPlusClick(ClassOrderItem item);
    }

    public interface OnMinusClickListener {
        void onMinusClick(ClassOrderItem item);
    }

    /**
     * Receives the item whose delete label was tapped; this label is hidden when the holder was
     * built while viewing an existing order.
     */
    public interface OnDeleteRowClickListener {
        void onClick(ClassOrderItem item);
    }
}
