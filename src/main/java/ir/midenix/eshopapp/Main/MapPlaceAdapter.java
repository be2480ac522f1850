/*
 * Shows a list of ClassViewPlace rows as RecyclerView cards inflated from item_map_place, each
 * with a title and a Rect2x1ImageView. The adapter keeps the caller's list and one shared click
 * listener. onCreateViewHolder builds and sizes a holder once, and onBindViewHolder passes each
 * row to ViewHolder.bind. bind resets the image to a local placeholder before it starts a Glide
 * load of the row's own image from MainActivity.BaseURL.
 */
package ir.midenix.eshopapp.Main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Rect2x1ImageView;

import java.util.List;

public class MapPlaceAdapter extends RecyclerView.Adapter<MapPlaceAdapter.ViewHolder> {
    /**
     * The caller's list object itself; the caller must notify the adapter after changing it.
     */
    private List<ClassViewPlace> data;

    public interface OnItemClickListener {
        //تغریف Interface
        void onItemClick(ClassViewPlace Place);
    }

    private final OnItemClickListener listener;

    public MapPlaceAdapter(List<ClassViewPlace> items, OnItemClickListener listener) {
        data = items;
        this.listener = listener;
    }

    /* ایجاد یک مورد ب بروز رسای Layout مربوطه */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the card itself.
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map_place, parent, false);
        return new ViewHolder(itemLayoutView);
    }

    /* تقسیم داده ها بین آیتم های ایجاد شده توسط onCreateViewHolder */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The position must be a valid index into the current data list.
        holder.bind(data.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the title and image views of a card that RecyclerView reuses across positions.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private Rect2x1ImageView ImageView_Place;
        private TextView TextView_Title;

        ViewHolder(View convertView) {
            super(convertView);
            TextView_Title = convertView.findViewById(R.id.TextView_Title);
            TextView_Title.setTypeface(MainActivity.IRANSansMobile);
            ImageView_Place = convertView.findViewById(R.id.ImageView_Place);

            // The image takes 55% of the screen width, and its height is half of that width: on a
            // 1080 px screen, 1080 x 0.55 = 594 wide and 297 high.
            int Width = (int) (MainActivity.ScreenWidth * (0.55));
            int Height = (int) (Width * (0.5));
            ImageView_Place.setLayoutParams(new LinearLayout.LayoutParams(Width, Height));

            // Starts loading the server's no-image picture into the view when the holder is
            // created; any exception here is ignored and leaves the view as inflated.
            try {
                String ImagePathName = MainActivity.BaseURL + "images/no-image.png";
                Glide.with(convertView).load(ImagePathName).into(ImageView_Place);
            } catch (Exception ex) {

            }
        }

        public void bind(final ClassViewPlace classViewPlace, final OnItemClickListener listener) {
            /* دریافت خصوصیات کلاس Place */
            TextView_Title.setText(classViewPlace.Title);
            // Cancels any earlier Glide request on this view, whether from the constructor or from
            // a previous row. This stops a late result from replacing the placeholder or the new
            // row's image.
            Glide.with(itemView.getContext()).clear(ImageView_Place);
            ImageView_Place.setImageResource(R.drawable.product);
            try {
                // A null path keeps the local placeholder set just above.
                if (classViewPlace.ImagePathName != null) {
                    String ImagePathName = MainActivity.BaseURL + classViewPlace.ImagePathName;
                    Glide.with(itemView.getContext()).load(ImagePathName).into(ImageView_Place);
                }
            } catch (Exception ex) {
                ImageView_Place.setImageResource(R.drawable.product);
            }

            // The listener is replaced on each bind, so a tap reports the row bound at that
            // moment.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(classViewPlace);
                }
            });
        }
    }
}
