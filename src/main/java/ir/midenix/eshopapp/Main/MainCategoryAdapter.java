/*
 * Shows a list of ClassViewCategory rows as RecyclerView cards inflated from item_category. Each
 * card shows the category name, a total count and an image that Glide loads from
 * MainActivity.BaseURL plus the row's image path. RecyclerView calls onCreateViewHolder to inflate
 * and size a card once, then calls onBindViewHolder for each position, which passes the row and
 * the shared click listener to ViewHolder.bind. The adapter reads from the same list object the
 * caller passed in, so the caller must call a notify method after changing that list.
 */
package ir.midenix.eshopapp.Main;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;

import java.util.List;

public class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryAdapter.ViewHolder> {
    /**
     * Holds the caller's list reference, not a copy; getItemCount and onBindViewHolder both read
     * from it directly.
     */
    private List<ClassViewCategory> data;

    /**
     * Callback that receives the bound category when its card is tapped.
     */
    public interface OnItemClickListener {
        //تغریف Interface
        void onItemClick(ClassViewCategory Place);
    }

    /**
     * One listener is shared by every holder and handed to bind on each bind call.
     */
    private final OnItemClickListener listener;

    public MainCategoryAdapter(List<ClassViewCategory> items, OnItemClickListener listener) {
        data = items;
        this.listener = listener;
    }

    /* ایجاد یک مورد ب بروز رسای Layout مربوطه */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the card layout params from the parent,
        // while leaving RecyclerView to attach the view itself.
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new ViewHolder(itemLayoutView);
    }

    /* تقسیم داده ها بین آیتم های ایجاد شده توسط onCreateViewHolder */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The position indexes straight into data, so it must be in the range 0 to size-1 of the
        // current list.
        holder.bind(data.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the card's views and sizes the image once at creation, because RecyclerView reuses
     * holders for many positions.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ImageView_Category;
        private TextView TextView_Category;
        private TextView TextView_CategoryTotal;

        ViewHolder(View convertView) {
            super(convertView);
            TextView_Category = convertView.findViewById(R.id.TextView_Category);
            ImageView_Category = convertView.findViewById(R.id.ImageView_Category);
            // Uses the static fonts on MainActivity, so those must already be loaded before the
            // first holder is created.
            TextView_Category.setTypeface(MainActivity.IRANSansMobile, Typeface.BOLD);
            TextView_CategoryTotal = convertView.findViewById(R.id.TextView_CategoryTotal);
            TextView_CategoryTotal.setTypeface(MainActivity.IranYekanWebBold);

            // The image spans the full screen width, with a height of 60% of that width: on a 1080
            // px screen, the size is 1080 x 648. The new params replace whatever the layout XML
            // set.
            int Width = MainActivity.ScreenWidth;
            int Height = (int) (MainActivity.ScreenWidth * (0.6));
            ImageView_Category.setLayoutParams(new RelativeLayout.LayoutParams(Width, Height));
        }

        public void bind(final ClassViewCategory ClassViewCategory, final OnItemClickListener listener) {
            /* دریافت خصوصیات کلاس Category */
            int CategoryID = ClassViewCategory.CategoryID;
            String CategoryName = ClassViewCategory.CategoryName;
            // The tag carries CategoryID as a string, for any code that reads it back from the
            // view.
            TextView_Category.setTag(String.valueOf(CategoryID));
            TextView_Category.setText(CategoryName);
            TextView_CategoryTotal.setText(String.valueOf(ClassViewCategory.Total));

            // For a null path, the clear call cancels any Glide request left over from the row
            // this recycled holder showed before, so a late result can't overwrite the
            // placeholder.
            try {
                if (ClassViewCategory.ImagePathName != null) {
                    String ImagePathName = MainActivity.BaseURL + ClassViewCategory.ImagePathName;
                    Glide.with(itemView.getContext()).load(ImagePathName).into(ImageView_Category);
                } else {
                    Glide.with(itemView.getContext()).clear(ImageView_Category);
                    ImageView_Category.setImageResource(R.drawable.product);
                }
            } catch (Exception ex) {
                // Any exception from building or starting the load falls back to the local
                // placeholder drawable.
                ImageView_Category.setImageResource(R.drawable.product);
            }

            // A total of zero hides the badge. VISIBLE is set explicitly in the other branch,
            // because a recycled holder hidden for an earlier row would otherwise stay hidden.
            if (ClassViewCategory.Total == 0) {
                TextView_CategoryTotal.setVisibility(View.GONE);
            } else {
                TextView_CategoryTotal.setVisibility(View.VISIBLE);
            }
            // A new listener is set on every bind and replaces the old one, so a tap always
            // reports the row currently bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(ClassViewCategory);
                }
            });
        }
    }
}
