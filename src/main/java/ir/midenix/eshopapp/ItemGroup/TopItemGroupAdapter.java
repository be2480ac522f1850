/*
 * Adapter for a horizontal list of item group titles in which one group, chosen by its code, is
 * drawn in the selected colors. The caller sets the code with SetItemGroupCode, redraws, and can
 * scroll to GetPositionSelected; a tap passes the tapped group to the listener, which decides what
 * becomes selected.
 */
package ir.midenix.eshopapp.ItemGroup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;

import java.util.List;

/**
 * Horizontal strip of group titles above the item grid; the group set by SetItemGroupCode is
 * highlighted.
 */
public class TopItemGroupAdapter extends RecyclerView.Adapter<TopItemGroupAdapter.ViewHolder> {

    private List<ClassViewItemGroup> data;
    private final OnItemClickListener listener;
    /**
     * Code of the highlighted group; compared with equals in both bind and GetPositionSelected.
     */
    private String ItemGroupCode = "";

    public TopItemGroupAdapter(List<ClassViewItemGroup> data, OnItemClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    /**
     * The caller redraws with notifyDataSetChanged.
     */
    public void SetItemGroupCode(String ItemGroupCode) {
        this.ItemGroupCode = ItemGroupCode;
    }

    /**
     * Index of the selected group in data, 0 when none matches.
     */
    public int GetPositionSelected() {
        // Linear search; groups with a null code never match. Example: codes A, B, C with B
        // selected give 1, and an unknown code gives 0, the same as the first group, so the caller
        // cannot tell the two apart.
        for (int i = 0; i < data.size(); i++)
            if (data.get(i).ItemGroupCode != null && data.get(i).ItemGroupCode.equals(ItemGroupCode))
                return i;
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_title, parent, false);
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

    class ViewHolder extends RecyclerView.ViewHolder {

        private CardView CardView_ItemGroup;
        private TextView TextView_ItemGroup;

        public ViewHolder(View itemView) {
            super(itemView);
            // The item layout's root must be a CardView, or this cast throws.
            CardView_ItemGroup = (CardView) itemView;
            TextView_ItemGroup = itemView.findViewById(R.id.TextView_ItemGroup);
            TextView_ItemGroup.setTypeface(MainActivity.IRANSansMobile);
        }

        public void bind(final ClassViewItemGroup item, final OnItemClickListener listener) {
            TextView_ItemGroup.setText(item.ItemGroupName);
            // Both colors are set on every bind, selected or not, so a recycled view never keeps
            // the highlight of the group it showed before.
            boolean selected = item.ItemGroupCode != null && item.ItemGroupCode.equals(ItemGroupCode);
            CardView_ItemGroup.setCardBackgroundColor(itemView.getResources().getColor(selected ? R.color.color_selected_itemgroup : R.color.color_card_back_title_itemgroup));
            TextView_ItemGroup.setTextColor(itemView.getResources().getColor(selected ? R.color.color_selected_itemgroup_text : R.color.color_unselected_itemgroup_text));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ClassViewItemGroup item);
    }
}
