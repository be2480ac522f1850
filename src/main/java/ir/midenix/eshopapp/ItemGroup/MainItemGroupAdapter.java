/*
 * Turns a list of item groups into RecyclerView cards, each showing the group's name and image and
 * reporting taps to a listener. The constructor picks the card layout from the Grid value and
 * keeps the orientation flag. Each new holder then shows either the vertical or the horizontal
 * section of its card, while bind fills both sections. The list is held by reference, so a caller
 * that edits it and calls notifyDataSetChanged sees the change.
 */
package ir.midenix.eshopapp.ItemGroup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;

import java.util.List;

public class MainItemGroupAdapter extends RecyclerView.Adapter<MainItemGroupAdapter.ViewHolder> {

    /**
     * Held per adapter instance and chosen from the Grid value in the constructor. Holders this
     * adapter inflates use this card.
     */
    private int Layout_group_card = R.layout.item_group_card3;
    /**
     * The caller's list, not a copy. getItemCount and onBindViewHolder read it directly.
     */
    private List<ClassViewItemGroup> data;
    private final OnItemClickListener listener;
    /**
     * Read only in the ViewHolder constructor, so it takes effect when a card is inflated.
     */
    private boolean IsVertical;

    public MainItemGroupAdapter(List<ClassViewItemGroup> data, OnItemClickListener listener,boolean _IsVertical,int Grid){
        this.data = data;
        this.listener = listener;
        this.IsVertical = _IsVertical;
        // Grid values 1 to 5 pick a card. Any other value keeps the default card3; for example
        // Grid 7 inflates item_group_card3.
        switch (Grid){
            case 1: Layout_group_card = R.layout.item_group_card1; break;
            case 2: Layout_group_card = R.layout.item_group_card2; break;
            case 3: Layout_group_card = R.layout.item_group_card3; break;
            case 4: Layout_group_card = R.layout.item_group_card2_horizontal; break;
            case 5: Layout_group_card = R.layout.item_group_squre; break;
            default:
                break;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(Layout_group_card, parent, false);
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
     * An inner, non-static class so its constructor can read IsVertical from the enclosing
     * adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView itemGroup,horizontal_itemGroup;
        private ImageView image,horizontal_image;

        /**
         * Looks up both the vertical and the horizontal views and styles them. Every selectable
         * card layout must contain all six ids, because each lookup is used without a null check.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemGroup = itemView.findViewById(R.id.itemGroup);
            itemGroup.setTypeface(MainActivity.IRANSansMobile);
            image = itemView.findViewById(R.id.image);
            horizontal_itemGroup = itemView.findViewById(R.id.horizontal_itemGroup);
            horizontal_itemGroup.setTypeface(MainActivity.IRANSansMobile);
            horizontal_image = itemView.findViewById(R.id.horizontal_image);
            ((RelativeLayout)itemView.findViewById(R.id.LinearLayout_vertical)).setVisibility( IsVertical ? View.VISIBLE:View.GONE);
            ((LinearLayout)itemView.findViewById(R.id.LinearLayout_horizontal)).setVisibility( IsVertical ? View.GONE:View.VISIBLE);
        }

        /**
         * Both sections get the same tag, text and image even though one is hidden, so the card
         * does not depend on the orientation at bind time.
         */
        public void bind(final ClassViewItemGroup item, final OnItemClickListener listener) {
            String _ItemGroupCode = item.ItemGroupCode;
            String _ItemGroupName = item.ItemGroupName;
            itemGroup.setTag(_ItemGroupCode);
            itemGroup.setText(_ItemGroupName);
            horizontal_itemGroup.setTag(_ItemGroupCode);
            horizontal_itemGroup.setText(_ItemGroupName);

            // Clears any Glide request left over from this holder's previous item before setting
            // the placeholder. A late load from a recycled row could otherwise overwrite the new
            // image.
            Glide.with(itemView.getContext()).clear(image);
            Glide.with(itemView.getContext()).clear(horizontal_image);
            image.setImageResource(R.drawable.product);
            horizontal_image.setImageResource(R.drawable.product);

            // A nonzero Image is a drawable resource and takes priority over ImagePathName. When
            // it is 0, the image is loaded from BaseURL plus the path, and a null path keeps the
            // placeholder.
            if(item.Image!=0) {
                image.setImageResource(item.Image);
                image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                horizontal_image.setImageResource(item.Image);
                horizontal_image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }else{
                try{
                    if(item.ImagePathName!=null) {
                        Glide.with(itemView.getContext()).load(MainActivity.BaseURL + item.ImagePathName).into(image);
                        Glide.with(itemView.getContext()).load(MainActivity.BaseURL + item.ImagePathName).into(horizontal_image);
                    }
                }
                catch (Exception ex){
                   // If starting the remote load throws, both images fall back to the placeholder.
                   image.setImageResource(R.drawable.product);
                    horizontal_image.setImageResource(R.drawable.product);
                }
            }

            // The listener is set again on every bind, so a recycled card reports the item it
            // currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }

    public interface OnItemClickListener{
        void onItemClick(ClassViewItemGroup item);
    }
}
