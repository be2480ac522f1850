/*
 * Shows a list of ClassFactor records in a RecyclerView, one row per record. Taps on a row's pay
 * button go to the OnItemClickListener given at construction. The ViewHolder constructor finds the
 * row's views, applies typefaces held in MainActivity and sets the row width from
 * MainActivity.ScreenWidth and the list size. bind then fills those views for each position. The
 * list is held by reference, so its size is read both for the item count and each time a holder is
 * created.
 */
package ir.midenix.eshopapp.Place;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;

import java.util.List;

public class FactorAdapter extends RecyclerView.Adapter<FactorAdapter.ViewHolder> {

    /**
     * Not copied; getItemCount, onBindViewHolder and the ViewHolder constructor all read this same
     * list.
     */
    private List<ClassFactor> data;
    private final OnItemClickListener listener;

    public FactorAdapter(List<ClassFactor> data, OnItemClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row_factor, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(data.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Called only from the pay button, with the ClassFactor of the row whose button was pressed.
     */
    public interface OnItemClickListener {
        void onItemClick(ClassFactor item);
    }

    /**
     * Inner (non-static) class, so its constructor can read the adapter's data list when sizing
     * the row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView TextView_PlaceTitle;
        private TextView TextView_Description;

        private TextView TextView_PayDateFa;
        private TextView TextView_PayDateFa_Label;

        private TextView TextView_DateFactorFa;
        private TextView TextView_DateFactorFa_Label;

        private TextView TextView_ExpireDateFa;
        private TextView TextView_ExpireDateFa_Label;

        private TextView TextView_SumPrice;
        private TextView TextView_SumPrice_Label;

        private TextView TextView_SumDiscount;
        private TextView TextView_SumDiscount_Label;

        private TextView TextView_SumFactor;
        private TextView TextView_SumFactor_Label;

        private TextView TextView_PaySubscribe;
        private Button Button_PaySubscribe;

        public ViewHolder(View itemView) {
            super(itemView);

            //Inflate Text View
            Button_PaySubscribe = itemView.findViewById(R.id.Button_PaySubscribe);
            Button_PaySubscribe.setTypeface(MainActivity.IRANSansMobile);

            TextView_PlaceTitle = itemView.findViewById(R.id.TextView_PlaceTitle);
            TextView_Description = itemView.findViewById(R.id.TextView_Description);

            TextView_PayDateFa_Label = itemView.findViewById(R.id.TextView_PayDateFa_Label);
            TextView_PayDateFa = itemView.findViewById(R.id.TextView_PayDateFa);

            TextView_DateFactorFa_Label = itemView.findViewById(R.id.TextView_DateFactorFa_Label);
            TextView_DateFactorFa = itemView.findViewById(R.id.TextView_DateFactorFa);

            TextView_ExpireDateFa_Label = itemView.findViewById(R.id.TextView_ExpireDateFa_Label);
            TextView_ExpireDateFa = itemView.findViewById(R.id.TextView_ExpireDateFa);

            TextView_SumPrice_Label = itemView.findViewById(R.id.TextView_SumPrice_Label);
            TextView_SumPrice = itemView.findViewById(R.id.TextView_SumPrice);

            TextView_SumDiscount_Label = itemView.findViewById(R.id.TextView_SumDiscount_Label);
            TextView_SumDiscount = itemView.findViewById(R.id.TextView_SumDiscount);

            TextView_SumFactor_Label = itemView.findViewById(R.id.TextView_SumFactor_Label);
            TextView_SumFactor = itemView.findViewById(R.id.TextView_SumFactor);

            TextView_PaySubscribe = itemView.findViewById(R.id.TextView_PaySubscribe);


            //Set Font Text View
            TextView_PlaceTitle.setTypeface(MainActivity.IRANSansMobile);
            TextView_Description.setTypeface(MainActivity.IRANSansMobile);

            TextView_DateFactorFa_Label.setTypeface(MainActivity.IRANSansMobile);
            TextView_DateFactorFa.setTypeface(MainActivity.IranYekanWebBold);

            TextView_PayDateFa_Label.setTypeface(MainActivity.IRANSansMobile);
            TextView_PayDateFa.setTypeface(MainActivity.IranYekanWebBold);

            TextView_ExpireDateFa_Label.setTypeface(MainActivity.IRANSansMobile);
            TextView_ExpireDateFa.setTypeface(MainActivity.IranYekanWebBold);

            TextView_SumPrice_Label.setTypeface(MainActivity.IRANSansMobile);
            TextView_SumPrice.setTypeface(MainActivity.IranYekanWebBold);

            TextView_SumDiscount_Label.setTypeface(MainActivity.IRANSansMobile);
            TextView_SumDiscount.setTypeface(MainActivity.IranYekanWebBold);

            TextView_SumFactor_Label.setTypeface(MainActivity.IRANSansMobile);
            TextView_SumFactor.setTypeface(MainActivity.IranYekanWebBold);

            TextView_PaySubscribe.setTypeface(MainActivity.IRANSansMobile);


            LinearLayout LinearLayout_Container = (LinearLayout) itemView.findViewById(R.id.LinearLayout_Container);

            // Rows are 97% of the screen width when the list holds at most one record and 90% when
            // it holds more. For example, with ScreenWidth 1080 a single row gets (int) 1047.6 =
            // 1047 px and rows of a longer list get 972 px. The size is read at holder creation,
            // so holders made earlier keep their width if the list later grows or shrinks.
            double screenWidth = 0.97;
            if (data.size() > 1) {
                screenWidth = 0.9;
            }

            screenWidth = MainActivity.ScreenWidth * screenWidth;

            // The container's own height is kept, but the new params replace the old ones
            // outright, so margins or weight set on them are not carried over.
            int Height = LinearLayout_Container.getLayoutParams().height;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) screenWidth, Height);
            LinearLayout_Container.setLayoutParams(layoutParams);

        }

        /**
         * Runs on every bind, including for recycled holders, so every view is overwritten with
         * the current record's values.
         */
        public void bind(final ClassFactor item, final OnItemClickListener listener) {

            TextView_PlaceTitle.setText(item.PlaceTitle);
            TextView_Description.setText(item.Description);

            TextView_DateFactorFa.setText(item.DateFactorFa);

            TextView_PayDateFa.setText(item.PayDateFa);
            TextView_ExpireDateFa.setText(item.ExpireDateFa);

            // The three totals are doubles and are formatted by Tools.DoubleToString before
            // display.
            TextView_SumPrice.setText(Tools.DoubleToString(item.SumPrice));
            TextView_SumDiscount.setText(Tools.DoubleToString(item.SumDiscount));
            TextView_SumFactor.setText(Tools.DoubleToString(item.SumFactor));


            // Both branches set both views because a recycled holder keeps the visibility left by
            // its previous record. A paid record shows the text and hides the button; an unpaid
            // one does the reverse.
            if (item.IsPay) {
                TextView_PaySubscribe.setVisibility(View.VISIBLE);
                Button_PaySubscribe.setVisibility(View.GONE);
            } else {
                TextView_PaySubscribe.setVisibility(View.GONE);
                Button_PaySubscribe.setVisibility(View.VISIBLE);
            }

            // Replaced on each bind so the click passes this position's record. The button is GONE
            // for paid records, so only unpaid ones can raise the callback.
            Button_PaySubscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });

        }
    }
}
