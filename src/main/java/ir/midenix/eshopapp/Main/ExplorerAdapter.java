/*
 * Binds a list of ClassViewPlace items to a RecyclerView of square picture cells and reports taps
 * through OnItemClickListener. onCreateViewHolder inflates item_explorer, and the holder sizes the
 * image from MainActivity.ScreenWidth. onBindViewHolder passes the item at that position and the
 * listener to ViewHolder.bind, which loads the picture with Glide from MainActivity.BaseURL plus
 * the item's path.
 */
package ir.midenix.eshopapp.Main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;

import java.util.List;

/**
 * Grid of places, each shown by its picture (item_explorer has no title view).
 */
public class ExplorerAdapter extends RecyclerView.Adapter<ExplorerAdapter.ViewHolder> {

    /**
     * Held by reference, and both the count and the items are read from it at bind time, so a
     * caller that changes the list must notify the adapter.
     */
    private List<ClassViewPlace> data;
    private final OnItemClickListener listener;

    public ExplorerAdapter(List<ClassViewPlace> data, OnItemClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_explorer, parent, false);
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
        void onItemClick(ClassViewPlace place);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            // With a ScreenWidth of 1080 each cell is 540 by 540. With an odd width such as 1081,
            // integer division still gives 540.
            image = itemView.findViewById(R.id.image);
            // Square cells of half the screen width, two to a row.
            image.setLayoutParams(new LinearLayout.LayoutParams(MainActivity.ScreenWidth / 2, MainActivity.ScreenWidth / 2));
        }

        public void bind(final ClassViewPlace item, final OnItemClickListener listener) {
            // Clears any load left from the item this recycled holder showed before, then sets the
            // placeholder, so a late image from an old row cannot appear here.
            Glide.with(itemView.getContext()).clear(image);
            image.setImageResource(R.drawable.product);
            if (item.ImagePathName != null && !item.ImagePathName.isEmpty()) {
                try {
                    // The path is appended to BaseURL exactly as stored, with no separator added.
                    Glide.with(itemView.getContext()).load(MainActivity.BaseURL + item.ImagePathName).into(image);
                } catch (Exception ex) {
                    image.setImageResource(R.drawable.product);
                }
            }

            // Set again on every bind, so a tap reports the item now shown and not the one first
            // bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }
}
