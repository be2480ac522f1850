/*
 * RecyclerView adapter that shows one row per delivery method and forwards taps to the listener
 * given at construction. Each bind compares the row's DeliveryID with the static
 * OrderDeliveryTypeActivity.DeliveryID to pick selected or normal colours. After that static value
 * changes, the caller must refresh the adapter for the highlight to move, because the adapter
 * never changes the selection itself.
 */
package ir.midenix.eshopapp.OrderItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;

import java.util.List;

/**
 * Delivery methods; the one whose DeliveryID equals OrderDeliveryTypeActivity.DeliveryID is
 * highlighted.
 */
public class DeliveryAdapter extends RecyclerView.Adapter<DeliveryAdapter.ViewHolder> {

    /**
     * The caller's list is stored by reference, so later changes to it appear only after the
     * caller sends a notify call.
     */
    private List<ClassDelivery> data;
    private final OnItemClickListener listener;

    public DeliveryAdapter(List<ClassDelivery> data, OnItemClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding is the only place click handlers are set, so a recycled holder always gets a
        // handler for the item it now shows.
        holder.bind(data.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(ClassDelivery item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout LinearLayout_horizontal;
        private TextView TextView_DeliveryTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            LinearLayout_horizontal = itemView.findViewById(R.id.LinearLayout_horizontal);
            TextView_DeliveryTitle = itemView.findViewById(R.id.TextView_DeliveryTitle);
            TextView_DeliveryTitle.setTypeface(MainActivity.IRANSansMobile);
        }

        public void bind(final ClassDelivery item, final OnItemClickListener listener) {
            TextView_DeliveryTitle.setText(item.DeliveryTitle);
            // The highlight is decided on every bind from the shared static field and is not
            // stored per row.
            boolean selected = item.DeliveryID == OrderDeliveryTypeActivity.DeliveryID;
            LinearLayout_horizontal.setBackgroundColor(itemView.getResources().getColor(selected ? R.color.color_back_selected : R.color.color_back_card));
            TextView_DeliveryTitle.setTextColor(itemView.getResources().getColor(selected ? R.color.color_text_selected : R.color.color_public_text));

            // Each bind replaces the row's previous click listener, so onItemClick receives the
            // item currently shown, not the one the holder showed before recycling.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }
}
