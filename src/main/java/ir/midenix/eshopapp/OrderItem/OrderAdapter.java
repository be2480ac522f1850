/*
 * Shows a list of ClassOrder records as order rows in a RecyclerView and passes taps on to
 * callbacks set by the host. The adapter inflates item_row_order for each new holder. Each
 * ViewHolder looks up its views and sets their typefaces once, and bind fills them from an order
 * every time the holder is reused. Paid and unpaid orders get different status styling, so the
 * holder saves the layout's own status text colour and pay-button visibility to restore the paid
 * look on a recycled row. A row tap reports the order through OnOrderClickListener, and the
 * preview-pay button reports it through OnPreviewPayOrderClickListener.
 */
package ir.midenix.eshopapp.OrderItem;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so getItemCount and onBindViewHolder see whatever the list
     * holds at that moment; whoever changes it must then notify the adapter.
     */
    private List<ClassOrder> data;
    private OnOrderClickListener listener;
    private OnPreviewPayOrderClickListener listener_PreviewPay;
    /**
     * Holders read the listener field only when a tap happens, so a listener set after rows are
     * bound still takes effect.
     */
    public interface OnOrderClickListener {
        void onRowClick(ClassOrder item);
    }
    public void setOnOrderClickListener(OnOrderClickListener listener) {
        this.listener = listener;
    }

    /**
     * When no listener is set, taps on a row's preview-pay button do nothing.
     */
    public interface OnPreviewPayOrderClickListener {
        void onPreviewPayClick(ClassOrder item);
    }
    public void setOnPreviewPayOrderClickListener(OnPreviewPayOrderClickListener listener_PreviewPay) {
        this.listener_PreviewPay = listener_PreviewPay;
    }

    public OrderAdapter(List<ClassOrder> data) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row_order, parent, false);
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

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView
                Label_OrderNo,
                Label_OrderDate,
                Label_TotalItem,
                Label_OrderPrice,
                TextView_OrderNo,
                TextView_OrderDate,
                TextView_TotalItem,
                TextView_OrderPrice,
                TextView_Status,
                TextView_FullName,
                TextView_Address,
                TextView_Description;

        private RelativeLayout RelativeLayout_Status;
        private Button Button_PreviewPayOrder;
        /**
         * Both defaults are taken in the constructor, before any bind changes the views.
         */
        private ColorStateList Default_StatusTextColor;
        private int Default_PayButtonVisibility;

        public ViewHolder(View itemView) {
            super(itemView);
            Label_OrderNo = itemView.findViewById(R.id.Label_OrderNo);
            Label_OrderDate = itemView.findViewById(R.id.Label_OrderDate);
            Label_TotalItem = itemView.findViewById(R.id.Label_TotalItem);
            Label_OrderPrice = itemView.findViewById(R.id.Label_OrderPrice);

            TextView_OrderNo = itemView.findViewById(R.id.TextView_OrderNo);
            TextView_OrderDate = itemView.findViewById(R.id.TextView_OrderDate);
            TextView_TotalItem = itemView.findViewById(R.id.TextView_TotalItem);
            TextView_OrderPrice = itemView.findViewById(R.id.TextView_OrderPrice);

            TextView_Status = itemView.findViewById(R.id.TextView_Status);
            RelativeLayout_Status = itemView.findViewById(R.id.RelativeLayout_Status);
            Button_PreviewPayOrder = itemView.findViewById(R.id.Button_PreviewPayOrder);
            // Read straight after inflation, so these are the layout's own values and act as the
            // paid-state look that bind restores.
            Default_StatusTextColor = TextView_Status.getTextColors();
            Default_PayButtonVisibility = Button_PreviewPayOrder.getVisibility();

            TextView_FullName = itemView.findViewById(R.id.TextView_FullName);
            TextView_Address = itemView.findViewById(R.id.TextView_Address);
            TextView_Description = itemView.findViewById(R.id.TextView_Description);

            Label_OrderNo.setTypeface(MainActivity.IRANSansMobile);
            Label_OrderDate.setTypeface(MainActivity.IRANSansMobile);
            Label_TotalItem.setTypeface(MainActivity.IRANSansMobile);
            Label_OrderPrice.setTypeface(MainActivity.IRANSansMobile);
            TextView_Status.setTypeface(MainActivity.IRANSansMobile);

            TextView_OrderNo.setTypeface(MainActivity.IranYekanWebBold);
            TextView_OrderDate.setTypeface(MainActivity.IranYekanWebBold);
            TextView_TotalItem.setTypeface(MainActivity.IranYekanWebBold);
            TextView_OrderPrice.setTypeface(MainActivity.IranYekanWebBold);

            TextView_FullName.setTypeface(MainActivity.IranYekanWebBold);
            TextView_Address.setTypeface(MainActivity.IranYekanWebBold);
            TextView_Description.setTypeface(MainActivity.IranYekanWebBold);

        }

        public void bind(final ClassOrder item) {

            try {

                // Both branches set the background, text colour and button visibility because
                // holders are recycled. If a holder first shows an unpaid order (red, white text,
                // button visible) and is then reused for a paid order, this branch switches it
                // back to gray with the saved colour and visibility; otherwise the stale unpaid
                // styling would remain.
                if (item.IsPay) {
                    RelativeLayout_Status.setBackgroundResource(R.drawable.back_title_gradient_gray);
                    TextView_Status.setTextColor(Default_StatusTextColor);
                    Button_PreviewPayOrder.setVisibility(Default_PayButtonVisibility);
                } else {
                    RelativeLayout_Status.setBackgroundResource(R.drawable.back_title_gradient_red);
                    TextView_Status.setTextColor(TextView_Status.getResources().getColor(R.color.white));

                    Button_PreviewPayOrder.setVisibility(View.VISIBLE);
                }

                // Puts the status value first, then a bracketed suffix marking the order as paid
                // or awaiting payment, chosen by the same IsPay flag as the styling above.
                TextView_Status.setText(item.Status+"" + (item.IsPay ? "(پرداخت شده)":"(در انتظار پرداخت)"));

                TextView_OrderNo.setText(String.valueOf(item.OrderNo));
                TextView_OrderDate.setText(item.OrderDate);
                TextView_TotalItem.setText(String.valueOf(item.TotalItem));
                // Counts are shown with String.valueOf, and the price is formatted by
                // Tools.DoubleToString.
                TextView_OrderPrice.setText(Tools.DoubleToString(item.OrderPrice));

                TextView_FullName.setText(item.FullName);
                TextView_Address.setText(item.Address);
                TextView_Description.setText(item.Description);

            } catch (Exception e) {

            }

            // اضافه کردن کلیک به itemView
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The anonymous listener captures the final item, so a tap reports the order
                    // this holder was last bound to; every bind replaces the listener.
                    listener.onRowClick(item);
                }
            });


            // This listener and the row listener are set after the try block, so they are attached
            // even when filling a field throws and the remaining fields are skipped.
            Button_PreviewPayOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener_PreviewPay != null) {
                        listener_PreviewPay.onPreviewPayClick(item);
                    }
                }
            });

        }
    }
}
