/*
 * Adapter for a row of an item's extra pictures: each stored path is prefixed with
 * MainActivity.BaseURL, loaded with Glide and handed, as that full URL, to the click listener.
 */
package ir.midenix.eshopapp.ItemForm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;

import java.util.List;

/**
 * Thumbnail strip of an item's pictures. Unlike Place/ImageAdapter, a tap passes the full URL
 * (BaseURL + path).
 */
public class OtherItemImageAdapter extends RecyclerView.Adapter<OtherItemImageAdapter.ViewHolder> {

    /**
     * Image paths relative to BaseURL, e.g. a path "p/1.jpg" binds as BaseURL + "p/1.jpg".
     */
    private List<String> data;
    /**
     * Called on every tap without a null check, so it must be non-null.
     */
    private final OnItemClickListener listener;

    public OtherItemImageAdapter(List<String> data, OnItemClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(MainActivity.BaseURL + data.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(String ImageURL);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }

        public void bind(final String ImageURL, final OnItemClickListener listener) {
            // The placeholder is set first so a recycled view does not show the previous picture
            // while Glide loads; it also stays if the load call throws.
            image.setImageResource(R.drawable.product);
            try {
                Glide.with(itemView.getContext()).load(ImageURL).into(image);
            } catch (Exception ex) {
                image.setImageResource(R.drawable.product);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The full URL is passed, so the listener can load it without knowing BaseURL.
                    listener.onItemClick(ImageURL);
                }
            });
        }
    }
}
