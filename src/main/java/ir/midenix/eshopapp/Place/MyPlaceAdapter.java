/*
 * Lists ClassViewPlace items as cards inflated from item_my_place, each with a title, an address
 * and a wide place image loaded by Glide from MainActivity.BaseURL plus the item's ImagePathName.
 * Two callbacks report taps. The OnItemClickListener given to the constructor fires for a tap
 * anywhere on the card. The OnMoreClickListener set through OnMoreClick fires for the more-options
 * icon and also receives the tapped view. Each ViewHolder sizes its image when it is created, and
 * bind then refills it for whichever item it shows.
 */
package ir.midenix.eshopapp.Place;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ir.midenix.eshopapp.Main.ClassViewPlace;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;

import java.util.List;

public class MyPlaceAdapter extends RecyclerView.Adapter<MyPlaceAdapter.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(ClassViewPlace item);
    }

    /**
     * Stays null until OnMoreClick is called, and it has to be set before a more icon can be
     * tapped, because the handler in bind calls it without a check.
     */
    private OnMoreClickListener onMoreClickListener = null;

    public interface OnMoreClickListener {
        void onClick(ClassViewPlace item, View view);
    }

    /**
     * Replaces any listener set earlier; the handlers in bind read this field when a tap happens,
     * so the new listener serves taps on cards that are already bound too.
     */
    public void OnMoreClick(OnMoreClickListener OnMoreClickListener) {
        this.onMoreClickListener = OnMoreClickListener;
    }

    private List<ClassViewPlace> data;
    private final OnItemClickListener listener;

    public MyPlaceAdapter(List<ClassViewPlace> data, OnItemClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyPlaceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_place, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyPlaceAdapter.ViewHolder holder, int position) {
        holder.bind(data.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView TextView_Title;
        private TextView TextView_Address;
        private ImageView option_more_menu;
        private ImageView ImageView_Place;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            TextView_Title = (TextView) itemView.findViewById(R.id.TextView_Title);
            TextView_Title.setTypeface(MainActivity.IRANSansMobile);

            TextView_Address = (TextView) itemView.findViewById(R.id.TextView_Address);
            TextView_Address.setTypeface(MainActivity.IRANSansMobile);

            option_more_menu = (ImageView) itemView.findViewById(R.id.option_more_menu);
            ImageView_Place = (ImageView) itemView.findViewById(R.id.ImageView_Place);

            // Image width depends on how many places are listed; height is half the width
            int w = (int) (MainActivity.ScreenWidth * (data.size() > 1 ? 0.90 : 0.97));
            // With ScreenWidth 1080 and several places, w is 972 and the height is 486, while a
            // single place gives 1047 by 523. The list size is read only when the holder is
            // created, so rebinding never resizes it.
            LinearLayout.LayoutParams ImageView_Place_param = new LinearLayout.LayoutParams(w, (int) (w * 0.50));
            ImageView_Place.setLayoutParams(ImageView_Place_param);
        }

        public void bind(ClassViewPlace item, final OnItemClickListener listener) {
            TextView_Title.setText(item.Title);
            TextView_Address.setText(item.Address);
            // Clearing the earlier Glide request and setting the product drawable first keeps a
            // recycled card from showing the previous place's image while the new one loads, or
            // when ImagePathName is null.
            Glide.with(itemView.getContext()).clear(ImageView_Place);
            ImageView_Place.setImageResource(R.drawable.product);
            try {
                if (item.ImagePathName != null)
                    Glide.with(itemView.getContext()).load(MainActivity.BaseURL + item.ImagePathName).into(ImageView_Place);
            } catch (Exception e) {
                // If starting the load throws, a long Toast shows the exception message and the
                // full URL that was tried, and the card keeps the product drawable.
                Toast.makeText(itemView.getContext(),"Error Load ImagePathName :\n" + e.getMessage() + "\n\n" + MainActivity.BaseURL + item.ImagePathName , Toast.LENGTH_LONG).show();
                ImageView_Place.setImageResource(R.drawable.product);
            }
            // Both handlers are set again on every bind so they capture the current item, not the
            // one the recycled holder showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });

            option_more_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onMoreClickListener.onClick(item, view);
                }
            });
        }
    }
}
