/*
 * Binds a list of ClassSubscribe plans to RecyclerView rows. Each row shows the title, the
 * description and the price with any percentage discount applied, plus the struck-through original
 * price. The buy button hands the row's item to the listener supplied by the caller.
 */
package ir.midenix.eshopapp.Place;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;

import java.util.List;

public class SubscribeAdapter extends RecyclerView.Adapter<SubscribeAdapter.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(ClassSubscribe item);
    }
    private final OnItemClickListener listener;
    /**
     * Held by reference, so the caller changes this list and notifies the adapter.
     */
    private List<ClassSubscribe> data;

    public SubscribeAdapter(List<ClassSubscribe> list, OnItemClickListener listener) {
        this.data = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row_subscribe, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ClassSubscribe currentSubscribe = data.get(position);
        holder.bind(currentSubscribe, listener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A non-static inner class, so its constructor can read the adapter's data size.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView TextView_SubscribeTitle;
        private TextView TextView_Description;
        private TextView TextView_Price;
        private TextView TextView_PriceDiscount;
        private Button Button_BuySubscribe;

        public ViewHolder(View itemView) {
            super(itemView);
            TextView_SubscribeTitle = (TextView) itemView.findViewById(R.id.TextView_SubscribeTitle);
            TextView_SubscribeTitle.setTypeface(MainActivity.IRANSansMobile);
            TextView_Description = (TextView) itemView.findViewById(R.id.TextView_Description);
            TextView_Description.setTypeface(MainActivity.IRANSansMobile);
            TextView_Price = (TextView) itemView.findViewById(R.id.TextView_Price);
            TextView_Price.setTypeface(MainActivity.IranYekanWebBold);
            TextView_PriceDiscount = (TextView) itemView.findViewById(R.id.TextView_PriceDiscount);
            TextView_PriceDiscount.setTypeface(MainActivity.IranYekanWebBold);
            Button_BuySubscribe = (Button) itemView.findViewById(R.id.Button_BuySubscribe);
            Button_BuySubscribe.setTypeface(MainActivity.IRANSansMobile);


            // The description is 90% of the screen width when there are several plans and 97% when
            // there is one. With ScreenWidth 1080 that gives 972 or 1047. This runs only when a
            // holder is created, so existing rows keep their width if the list size changes.
            int curentWidth = (int) (MainActivity.ScreenWidth * (data.size() > 1 ? 0.9 : 0.97));

            // Keeps the height from the XML layout and only replaces the width.
            int curentHeight = TextView_Description.getLayoutParams().height;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    curentWidth, curentHeight);
            TextView_Description.setLayoutParams(params);
        }


        public void bind(final ClassSubscribe item, final OnItemClickListener listener) {

            TextView_SubscribeTitle.setText(item.SubscribeTitle);
            TextView_Description.setText(item.Description);
            double Price = item.Price;

            // DiscountPercent is a percentage: a Price of 200000 with 15 gives 30000 off and a
            // shown price of 170000.
            if (item.DiscountPercent > 0) {
                double DiscountAmount = (double) (Price * item.DiscountPercent * 0.01);
                double PriceFinal = Price - DiscountAmount;

                TextView_Price.setText(Tools.DoubleToString(PriceFinal));
                TextView_PriceDiscount.setText(Tools.DoubleToString(Price));
                // OR-ing the flag keeps the view's other paint flags.
                TextView_PriceDiscount.setPaintFlags(TextView_PriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                TextView_PriceDiscount.setVisibility(View.VISIBLE);
            } else {
                // Without a discount the original-price view is hidden and reset, because holders
                // are recycled between rows.
                TextView_PriceDiscount.setVisibility(View.GONE);
                TextView_Price.setText(Tools.DoubleToString(Price));
                TextView_PriceDiscount.setText("0");
            }

            // The listener is set again on each bind, so a recycled button reports the item it
            // currently shows.
            Button_BuySubscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(item);
                }
            });
        }
    }
}
