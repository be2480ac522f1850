/*
 * Shows ClassViewItemGroup categories as tiles inflated from item_category, each with a square
 * image and the group name in the IRANSansMobile typeface. onBindViewHolder passes the item at
 * each position, together with the constructor's listener, to ViewHolder.bind. bind fills the tile
 * and reports a tap on it through OnItemClickListener.onItemClick.
 */
package ir.midenix.eshopapp.Place;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ir.midenix.eshopapp.ItemGroup.ClassViewItemGroup;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.SquareImageView;

import java.util.List;

public class NodeItemGroupAdapter extends RecyclerView.Adapter<NodeItemGroupAdapter.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(ClassViewItemGroup item);
    }

    private List<ClassViewItemGroup> data;
    /**
     * Called on every tile tap without a null check, so the adapter must be built with a non-null
     * listener.
     */
    private final OnItemClickListener listener;

    public NodeItemGroupAdapter(List<ClassViewItemGroup> data, OnItemClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public NodeItemGroupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NodeItemGroupAdapter.ViewHolder holder, int position) {
        holder.bind(data.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private SquareImageView ImageView_Category;
        private TextView TextView_Category;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ImageView_Category = (SquareImageView) itemView.findViewById(R.id.ImageView_Category);
            TextView_Category = (TextView) itemView.findViewById(R.id.TextView_Category);
            TextView_Category.setTypeface(MainActivity.IRANSansMobile);
        }

        public void bind(ClassViewItemGroup item, final OnItemClickListener listener) {
            String ItemGroupCode = item.ItemGroupCode;
            String ItemGroupName = item.ItemGroupName;

            // The group code rides along as the text view's tag, while only the name is shown as
            // text.
            TextView_Category.setTag(ItemGroupCode);
            TextView_Category.setText(ItemGroupName);

            try {
                // A non-null path loads from MainActivity.BaseURL plus ImagePathName, and into
                // replaces any earlier request on this recycled view. A null path clears that
                // request so it cannot finish into this tile, then shows the product drawable,
                // which is also the fallback if starting the load throws.
                if (item.ImagePathName != null) {
                    Glide.with(itemView.getContext()).load(MainActivity.BaseURL + item.ImagePathName).into(ImageView_Category);
                } else {
                    Glide.with(itemView.getContext()).clear(ImageView_Category);
                    ImageView_Category.setImageResource(R.drawable.product);
                }
            } catch (Exception e) {
                ImageView_Category.setImageResource(R.drawable.product);
            }

            // The handler is reset on each bind so it captures this item, not the one the recycled
            // holder showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }
}
