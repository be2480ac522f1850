/*
 * Shows ClassViewItemGroup entries in a RecyclerView as square image cards with a title. A tap
 * anywhere on a row goes to the listener given at construction. Each holder sizes its card once
 * from MainActivity.ScreenWidth. bind fills the title, keeps the group code as the title view's
 * tag and loads the image with Glide from MainActivity.BaseURL plus the image path.
 */
package ir.midenix.eshopapp.Place;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ir.midenix.eshopapp.ItemGroup.ClassViewItemGroup;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;

import java.util.List;

public class ItemGroupAdapter extends RecyclerView.Adapter<ItemGroupAdapter.ViewHolder> {

    private List<ClassViewItemGroup> data;
    private final OnItemClickListener listener;
    private boolean IsVertical = true;

    public ItemGroupAdapter(List<ClassViewItemGroup> data, OnItemClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_squre, parent, false);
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

    public interface OnItemClickListener {
        void onItemClick(ClassViewItemGroup item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView itemGroup;
        private ImageView image;
        private CardView CardView_Image;

        public ViewHolder(View itemView) {
            super(itemView);

            itemGroup = itemView.findViewById(R.id.itemGroup);
            itemGroup.setTypeface(MainActivity.IRANSansMobile);

            image = itemView.findViewById(R.id.image);
            CardView_Image = itemView.findViewById(R.id.CardView_Image);

            // The card is 45% of the screen width on both sides, e.g. 1080 × 0.45 = 486, giving
            // 486×486 px. The new LinearLayout params replace the card's old ones, and the size
            // stays fixed after the holder is created.
            double screenWidth = 0.45;
            screenWidth = MainActivity.ScreenWidth * screenWidth;

            int ScreenWidth = (int) screenWidth;
            int ScreenHeight = ScreenWidth;

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ScreenWidth, ScreenHeight);
            CardView_Image.setLayoutParams(param);

        }

        public void bind(final ClassViewItemGroup item, final OnItemClickListener listener) {

            String code = item.ItemGroupCode;
            String title = item.ItemGroupName;

            // The group code is kept as the title view's tag, while the visible text is the group
            // name.
            itemGroup.setTag(code);
            itemGroup.setText(title);

            // Clearing and setting the placeholder come first so a recycled card never shows the
            // previous group's image. A null path or a load call that throws leaves the
            // placeholder in place.
            Glide.with(this.itemView.getContext()).clear(image);
            image.setImageResource(R.drawable.product);
            try {
                if (item.ImagePathName !=null)
                    Glide.with(this.itemView.getContext()).load(MainActivity.BaseURL+item.ImagePathName).into(image);
            }
            catch (Exception ex)
            {
                image.setImageResource(R.drawable.product);
            }

            // Set again on each bind so a recycled row reports its current group.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });

        }
    }
}
