/*
 * Binds a list of ClassViewPlace items into item_place rows of a RecyclerView, filling in the
 * title, view count, rate, bookmark and favorite icons, and loading the place image with Glide
 * from MainActivity.BaseURL plus the item's image path. The adapter holds the list and a required
 * item-click listener passed to the constructor, plus three optional listeners set through
 * OnFavoriteClick, OnBookmarkClick and OnMoreClick. Each holder reads those adapter fields only
 * when clicked, so a listener set after rows are bound still takes effect. The Horizontal flag and
 * MainActivity's static typeface and screen width are read once per holder, in its constructor.
 */
package ir.midenix.eshopapp.Main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Rect2x1ImageView;

import java.util.List;

public class PlaceAdapter extends RecyclerView.Adapter<PlaceAdapter.ViewHolder> {
    //listener
    public interface OnItemClickListener {
        void onItemClick(ClassViewPlace item);
    }
    //favorite
    private OnFavoriteClickListener favoriteClickListener = null;
    public interface OnFavoriteClickListener {
        /**
         * The tapped icon is passed along so the receiver can change it; bind only sets it from
         * UserFavorite.
         */
        void onClick(ClassViewPlace classViewPlace ,ImageView FavoriteButton);
    }
    /**
     * Replaces any earlier listener; passing null turns favorite taps off again.
     */
    public void OnFavoriteClick( OnFavoriteClickListener listener) {
        favoriteClickListener = listener;
    }
    //bookmark
    private OnBookmarkClickListener bookmarkClickListener = null;
    public interface OnBookmarkClickListener {
        void onClick(ClassViewPlace classViewPlace, ImageView BookmarkButton);
    }
    /**
     * Replaces any earlier listener; passing null turns bookmark taps off again.
     */
    public void OnBookmarkClick(OnBookmarkClickListener listener) {
        bookmarkClickListener = listener;
    }
    //more
    private OnMoreClickListener onMoreClickListener = null;
    public interface OnMoreClickListener {
        /**
         * The view passed is the row's menu icon, ImageView_Menu.
         */
        void onClick(ClassViewPlace classViewPlace, View view);
    }
    public void OnMoreClick(OnMoreClickListener listener) {
        onMoreClickListener = listener;
    }
    //end interface
    private List<ClassViewPlace> data;
    /**
     * Required: the item click calls it without a null check, so a null listener throws when a row
     * is tapped.
     */
    private final OnItemClickListener listener;
    /**
     * Only read in the ViewHolder constructor, so changing it would not affect rows already
     * created.
     */
    private boolean Horizontal;
    public PlaceAdapter(List<ClassViewPlace> data, OnItemClickListener listener , boolean Horizontal) {
        this.data = data;
        this.listener = listener;
        this.Horizontal = Horizontal;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_place, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView passes a position in the range 0 to getItemCount() - 1.
        holder.bind(data.get(position), listener);
    }
    @Override
    public int getItemCount() {
        return data.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView TextView_Title,TextView_UserView;
        private ImageView ImageView_Menu;
        private Rect2x1ImageView ImageView_Place;
        private LinearLayout LinearLayout_vertical;
        private ImageView
                ImageView_Favorite,ImageView_Rate,ImageView_Bookmark;
        public ViewHolder(View itemView) {
            super(itemView);
            TextView_Title = itemView.findViewById(R.id.TextView_Title);
            // The typeface is a static field of MainActivity, so it must be loaded before the
            // first holder is built.
            TextView_Title.setTypeface(MainActivity.IRANSansMobile);
            TextView_UserView = itemView.findViewById(R.id.TextView_UserView);
            TextView_UserView.setTypeface(MainActivity.IRANSansMobile);
            ImageView_Menu = itemView.findViewById(R.id.ImageView_Menu);
            ImageView_Place = itemView.findViewById(R.id.ImageView_Place);
            ImageView_Favorite = itemView.findViewById(R.id.ImageView_Favorite);
            ImageView_Rate     = itemView.findViewById(R.id.ImageView_Rate);
            ImageView_Bookmark = itemView.findViewById(R.id.ImageView_Bookmark);
            LinearLayout_vertical = itemView.findViewById(R.id.LinearLayout_vertical);
            //چک کنیم که برای آیتمی که افقی نشان داده شده تغییرات لازم بعمل بیاید
            if (Horizontal) {
                // On a screen 1080 px wide this gives a width of 972 and a height of 486, keeping
                // the image at 2:1.
                int width   = (int)(MainActivity.ScreenWidth*0.90);
                int height  = (int)(width*0.5);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width, height);
                ImageView_Place.setLayoutParams(param);
            }
            // Any exception from Glide is swallowed, so a failed placeholder load still leaves a
            // usable row.
            try {
                Glide.with(itemView)
                        .load(MainActivity.BaseURL+"images/no-image.png")
                        .into((ImageView) ImageView_Place);
            } catch (Exception ignored) {
            }

        }
        /**
         * Every view is set on each bind because holders are recycled. A UserRate outside 1 to 5
         * shows rate_0.
         */
        public void bind(final ClassViewPlace item, final OnItemClickListener listener) {
            //نام طبیعت
            TextView_Title.setText(item.Title);
            //تعداد بازدید های طبیعت
            TextView_UserView.setText(String.format("%s بازدید", item.UserView));
            //عکس پیش فرض طبیعت
            ImageView_Place.setImageResource(R.drawable.product);
            //عکس امتیاز طبیعت
            ImageView_Rate.setImageResource(R.drawable.rate_0);
            if (item.UserRate==1) ImageView_Rate.setImageResource(R.drawable.rate_1);
            if (item.UserRate==2) ImageView_Rate.setImageResource(R.drawable.rate_2);
            if (item.UserRate==3) ImageView_Rate.setImageResource(R.drawable.rate_3);
            if (item.UserRate==4) ImageView_Rate.setImageResource(R.drawable.rate_4);
            if (item.UserRate==5) ImageView_Rate.setImageResource(R.drawable.rate_5);
            //عکس بوک مارک طبیعت
            ImageView_Bookmark.setImageResource(
                    item.UserBookmark ? R.drawable.ic_bookmark_white_24dp : R.drawable.ic_bookmark_border_black_24dp
            );
            //عکس لایک طبیعت
            ImageView_Favorite.setImageResource(
                    item.UserFavorite ? R.drawable.ic_favorite_black_24dp : R.drawable.ic_favorite_border_black_24dp
            );
            //عکس فعلی طبیعت
            try {
                // A non-null path is appended to BaseURL as-is, so it must be relative to that
                // base.
                if (item.ImagePathName!=null) {
                    Glide.with(this.itemView.getContext())
                            .load(MainActivity.BaseURL+item.ImagePathName)
                            .into(ImageView_Place);
                } else {
                    // Clearing cancels any pending load started for a recycled row, so an older
                    // image cannot arrive later and overwrite the default.
                    Glide.with(this.itemView.getContext()).clear(ImageView_Place);
                    ImageView_Place.setImageResource(R.drawable.product);
                }
            } catch (Exception ignored) {
                // If Glide throws, the row falls back to the bundled product image.
                ImageView_Place.setImageResource(R.drawable.product);
            }

            //انتخاب یک طبیعت
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
            //فعال شدن لایک طبیعت
            ImageView_Favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked at click time, not at bind time, so a listener added after binding
                    // is still used.
                    if (favoriteClickListener != null){
                        favoriteClickListener.onClick(item,ImageView_Favorite);
                    }
                }
            });
            //فعال شدن بوک مارک طبیعت
            ImageView_Bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bookmarkClickListener != null){
                        bookmarkClickListener.onClick(item,ImageView_Bookmark);
                    }
                }
            });
            //فعال شدن منوی طبیعت
            ImageView_Menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMoreClickListener != null){
                        onMoreClickListener.onClick(item,ImageView_Menu);
                    }
                }
            });
        }
    }
}
