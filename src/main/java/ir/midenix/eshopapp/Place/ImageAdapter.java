/*
 * Shows a list of image paths in a RecyclerView, loading each with Glide from MainActivity.BaseURL
 * followed by the path. Cell size is set once per holder, from MainActivity.ScreenWidth and the
 * isSquer flag passed to the constructor. A tap goes to the required click listener, and a long
 * press goes to an optional listener that may be set at any time.
 */
package ir.midenix.eshopapp.Place;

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

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    private List<String> data;
    private final OnItemClickListener listener;
    /**
     * Optional, and read when the long press happens rather than at bind time, so setting it after
     * rows are shown still takes effect.
     */
    private OnItemLongClickListener _OnItemLongClickListener = null;

    public void setOnItemLongClickListener(OnItemLongClickListener _OnItemClickListener) {
        _OnItemLongClickListener = _OnItemClickListener;
    }

    public ImageAdapter(List<String> data, OnItemClickListener listener, boolean isSquer) {
        this.data = data;
        this.listener = listener;
        this.isSquer = isSquer;
    }

    /**
     * Assigned in the constructor before any holder exists, so every holder reads the value given
     * there.
     */
    private boolean isSquer;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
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
        void onItemClick(String item);
    }

    public interface OnItemLongClickListener
    {
        void onItemClick(String item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            // Square cells are a third of the screen width on each side: for example, 1080 ×
            // 0.3333333 truncates to 359, giving 359×359. Otherwise cells are half the screen
            // width and half as tall as they are wide, e.g. 540×270.
            double screenWidth = 0.3333333;
            screenWidth = MainActivity.ScreenWidth * screenWidth;

            int ScreenWidth = (int) screenWidth;
            int ScreenHeight = ScreenWidth;

            if (!isSquer) {
                screenWidth = 0.5;
                screenWidth = MainActivity.ScreenWidth * screenWidth;
                ScreenWidth = (int) screenWidth;
                ScreenHeight = (int) (ScreenWidth * 0.5);
            }

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ScreenWidth, ScreenHeight);
            image.setLayoutParams(param);
        }

        public void bind(final String item, final OnItemClickListener listener) {

            // Clearing first drops any load still attached to a recycled holder, and the
            // placeholder then shows. It stays if the path is null or the load call throws.
            Glide.with(this.itemView.getContext()).clear(image);
            image.setImageResource(R.drawable.product);
            if (item != null) {
                try {
                    Glide.with(this.itemView.getContext()).load(MainActivity.BaseURL + item).into(image);
                } catch (Exception ex) {
                    image.setImageResource(R.drawable.product);
                }
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (_OnItemLongClickListener!=null) {
                        _OnItemLongClickListener.onItemClick(item);
                    }
                    // Returning false leaves the long press unconsumed, so View's own handling of
                    // the event continues.
                    return false;
                }
            });



        }
    }
}
