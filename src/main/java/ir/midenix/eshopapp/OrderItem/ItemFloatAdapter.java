/*
 * RecyclerView adapter over the variants (ClassItemFloat) of one item code. Each row shows the
 * variant name and count: a count of zero shows only the Buy button, any other count shows the
 * plus/minus block. A click changes Total on the list object itself, redraws that row, then calls
 * the optional listener registered through SetOnPlusClick or SetOnMinusClick with the new total.
 * The adapter's list is therefore the state the caller reads back.
 */
package ir.midenix.eshopapp.OrderItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.midenix.eshopapp.Item.ClassItemFloat;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;

import java.util.ArrayList;

/**
 * One row per ItemFloat of an item. Plus (or Buy) and minus change the float's Total by one
 * (not below 0) and report (ItemCode, float Code, float Name, new Total).
 */
public class ItemFloatAdapter extends RecyclerView.Adapter<ItemFloatAdapter.ViewHolder> {

    /**
     * Held by reference; click handlers write Total straight into these objects, so the caller's
     * list reflects every change without a separate update.
     */
    private ArrayList<ClassItemFloat> data;
    /**
     * The same ItemCode is passed as the first argument for every row's callbacks.
     */
    private String ItemCode;
    private OnPlusClickListener listenerPlus;
    private OnMinusClickListener listenerMinus;

    public ItemFloatAdapter(ArrayList<ClassItemFloat> data, String ItemCode) {
        this.data = data;
        this.ItemCode = ItemCode;
    }

    /**
     * Listeners may be set at any time after construction. While one is null, clicks still change
     * and redraw the count but report nothing.
     */
    public void SetOnPlusClick(OnPlusClickListener listener) {
        this.listenerPlus = listener;
    }

    public void SetOnMinusClick(OnMinusClickListener listener) {
        this.listenerMinus = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_itemfloat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnPlusClickListener {
        /**
         * The adapter fills these with the item code, the variant's Code, its Name and its new
         * Total; the last parameter is named Price but receives the count.
         */
        void onPlusClick(String ItemCode, String ClassName, String SubClassName, double Price);
    }

    public interface OnMinusClickListener {
        void onMinusClick(String ItemCode, String ClassName, String SubClassName, double Price);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView TextView_ItemFloatName, TextView_Plus_Total, TextView_Minus_Total, TextView_Total;
        private Button Button_Buy;
        private LinearLayout LinearLayout_PlusMines;

        public ViewHolder(View itemView) {
            super(itemView);
            TextView_ItemFloatName = itemView.findViewById(R.id.TextView_ItemFloatName);
            TextView_ItemFloatName.setTypeface(MainActivity.IRANSansMobile);
            TextView_Plus_Total = itemView.findViewById(R.id.TextView_Plus_Total);
            TextView_Minus_Total = itemView.findViewById(R.id.TextView_Minus_Total);
            TextView_Total = itemView.findViewById(R.id.TextView_Total);
            TextView_Total.setTypeface(MainActivity.IranYekanWebBold);
            Button_Buy = itemView.findViewById(R.id.Button_Buy);
            Button_Buy.setTypeface(MainActivity.IRANSansMobile);
            LinearLayout_PlusMines = itemView.findViewById(R.id.LinearLayout_PlusMines);
        }

        public void bind(final ClassItemFloat item) {
            TextView_ItemFloatName.setText(item.Name);
            TextView_Total.setText(Tools.NumberToString(item.Total));
            // Buy and the plus/minus block are mutually exclusive, and Total decides which one
            // shows. At 0 only Buy is visible; at 1 or more only the block is visible.
            Button_Buy.setVisibility(item.Total == 0 ? View.VISIBLE : View.GONE);
            LinearLayout_PlusMines.setVisibility(item.Total == 0 ? View.GONE : View.VISIBLE);

            // One listener serves both Buy and plus. Example: Total 0, tap Buy, Total becomes 1,
            // the row rebinds to show the block, and the listener receives 1.
            View.OnClickListener plus = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.Total = item.Total + 1;
                    // notifyItemChanged rebinds this row, which refreshes the count text and swaps
                    // Buy and the block when Total crosses 0.
                    notifyItemChanged(getAdapterPosition());
                    if (listenerPlus != null)
                        listenerPlus.onPlusClick(ItemCode, item.Code, item.Name, item.Total);
                }
            };
            Button_Buy.setOnClickListener(plus);
            TextView_Plus_Total.setOnClickListener(plus);
            TextView_Minus_Total.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keeps Total from going negative; at 0 the tap does nothing and no listener
                    // fires.
                    if (item.Total <= 0)
                        return;
                    // Example: Total 1 becomes 0, the rebind hides the block and shows Buy again,
                    // and the minus listener receives 0.
                    item.Total = item.Total - 1;
                    notifyItemChanged(getAdapterPosition());
                    if (listenerMinus != null)
                        listenerMinus.onMinusClick(ItemCode, item.Code, item.Name, item.Total);
                }
            });
        }
    }
}
