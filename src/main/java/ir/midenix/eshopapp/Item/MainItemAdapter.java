/*
 * Feeds a RecyclerView of item cards from a list of ClassViewItem. Each card shows the name, the
 * price picked by TypePrice with an optional discount price, a rate icon, a favorite heart, a
 * basket count from MainActivity.BasketClassOrderItem and an image loaded with Glide from
 * MainActivity.BaseURL. Clicks go to the OnItemClickListener. Showing the last row of a list whose
 * size is a multiple of 20 asks the end-scroll listener for another page. IsShowDiscount is fixed
 * at construction and read as each holder is built.
 */
package ir.midenix.eshopapp.Item;

import android.graphics.Paint;
import android.os.StrictMode;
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
import ir.midenix.eshopapp.OrderItem.ClassOrderItem;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;

import java.util.List;

public class MainItemAdapter extends RecyclerView.Adapter<MainItemAdapter.ViewHolder>
{
    /**
     * Held by reference, not copied; after the caller changes the list it must notify the adapter
     * so counts and rows match.
     */
    private List<ClassViewItem> data;
    private boolean IsShowDiscount;

    private OnItemClickListener listener = null;
    /**
     * Typed by MainItemOfferAdapter's interface, so one end-scroll listener can serve both
     * adapters.
     */
    private MainItemOfferAdapter.OnEndScrollListener endScrollListener = null;

    public MainItemAdapter(List<ClassViewItem> Data, boolean IsShowDiscount) {
        this.data = Data;
        this.IsShowDiscount = IsShowDiscount;
    }

    public void SetOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void SetOnEndScroll(MainItemOfferAdapter.OnEndScrollListener listener) {
        this.endScrollListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflate the layout
        View customView = inflater.inflate(R.layout.item_card, parent, false);

        Permission();

        // Return a new holder instance
        return new ViewHolder(customView);
    }

    /**
     * Replaces the calling thread's StrictMode policy with one built by permitAll. It is called
     * from onCreateViewHolder, so it runs on the UI thread once per new holder.
     */
    public void Permission(){
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(data.get(position), listener);
        // Request the next page when the last row of a full page is shown
        if (endScrollListener != null && data.size() % 20 == 0 && data.size() - 1 == position) {
            // For example, with 40 items, binding position 39 fires the listener; with 45 items
            // the last page was short, so it never fires. An empty list binds no row and never
            // fires, and the same last row bound again fires again.
            endScrollListener.onEndScroll();
        }
    }

    // Return the size of the entire list. In this case, our
    // RecyclerView will show as many holders as the size.
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Responsibility – holds a UI element (holder) so we don’t have to keep
     * doing findViewById calls to get Views for each individual row
     **/
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView itemName;
        private TextView TextView_Price;
        private TextView TextView_DiscountPrice;
        private RelativeLayout RelativeLayout_Basket;
        private TextView BasketTotal;
        private ImageView ImageView_Rate;
        private ImageView ImageView_Favorite;

        public ViewHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.image);
            this.itemName = (TextView) itemView.findViewById(R.id.itemName);
            this.TextView_Price = (TextView) itemView.findViewById(R.id.TextView_Price);
            this.TextView_DiscountPrice = (TextView) itemView.findViewById(R.id.TextView_DiscountPrice);

            this.itemName.setTypeface(MainActivity.IRANSansMobile);
            this.TextView_Price.setTypeface(MainActivity.IranYekanWebBold);
            this.TextView_DiscountPrice.setTypeface(MainActivity.IranYekanWebBold);
            // The discount label is always struck through; when HasDiscount is set, bind puts the
            // regular price there and the discount price in TextView_Price.
            this.TextView_DiscountPrice.setPaintFlags(TextView_DiscountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Without IsShowDiscount, the two price labels keep the visibility set in the layout.
            if (IsShowDiscount) {
                TextView_Price.setVisibility(View.VISIBLE);
                TextView_DiscountPrice.setVisibility(View.VISIBLE);
            }

            this.RelativeLayout_Basket = (RelativeLayout) itemView.findViewById(R.id.RelativeLayout_Basket);
            this.BasketTotal = (TextView) itemView.findViewById(R.id.BasketTotal);
            this.BasketTotal.setTypeface(MainActivity.IranYekanWebBold);

            this.ImageView_Rate = (ImageView) itemView.findViewById(R.id.ImageView_Rate);
            this.ImageView_Favorite = (ImageView) itemView.findViewById(R.id.ImageView_Favorite);
        }

        public void bind(ClassViewItem item, OnItemClickListener listener) {
            String ImagePathName = item.ImagePathName;
            String ItemName = item.ItemName;
            // This local shares its name with the TextView field, so the field is reached through
            // this.TextView_Price below.
            Double TextView_Price = 0.0;
            // Any exception while picking or formatting the price is swallowed, so the name, rate,
            // heart, basket and image still bind.
            try {
                // Price1 stays the choice when TypePrice is outside 1 to 7; for TypePrice 5 the
                // value becomes ConsumerPrice.
                TextView_Price = item.Price1;
                if (item.TypePrice == 1) {
                    TextView_Price = item.Price1;
                }
                if (item.TypePrice == 2) {
                    TextView_Price = item.Price2;
                }
                if (item.TypePrice == 3) {
                    TextView_Price = item.Price3;
                }
                if (item.TypePrice == 4) {
                    TextView_Price = item.Price4;
                }
                if (item.TypePrice == 5) {
                    TextView_Price = item.ConsumerPrice;
                }
                if (item.TypePrice == 6) {
                    TextView_Price = item.ConsumerPrice1;
                }
                if (item.TypePrice == 7) {
                    TextView_Price = item.ConsumerPrice2;
                }
                // The price labels are written only when HasDiscount is true.
                if (item.HasDiscount) {
                    TextView_DiscountPrice.setText(Tools.DoubleToString(TextView_Price));
                    this.TextView_Price.setText(Tools.DoubleToString(item.PriceDiscount));
                }
            } catch (Exception ignored) {
            }

            this.itemName.setText(ItemName);

            // Resets the basket badge, rate icon and heart first, since a recycled holder still
            // shows the previous item's state.
            this.RelativeLayout_Basket.setVisibility(View.GONE);
            this.ImageView_Rate.setImageResource(R.drawable.rate_0);
            this.ImageView_Favorite.setImageResource(R.drawable.ic_favorite_border_black_24dp);

            // intValue truncates Rate, so 4.6 gives case 4; null, 0 or anything outside 1 to 5
            // keeps rate_0.
            switch (item.Rate == null ? 0 : item.Rate.intValue()) {
                case 1:
                    this.ImageView_Rate.setImageResource(R.drawable.rate_1);
                    break;
                case 2:
                    this.ImageView_Rate.setImageResource(R.drawable.rate_2);
                    break;
                case 3:
                    this.ImageView_Rate.setImageResource(R.drawable.rate_3);
                    break;
                case 4:
                    this.ImageView_Rate.setImageResource(R.drawable.rate_4);
                    break;
                case 5:
                    this.ImageView_Rate.setImageResource(R.drawable.rate_5);
                    break;
            }

            if (item.IsFavorite)
                this.ImageView_Favorite.setImageResource(R.drawable.ic_favorite_black_24dp);

            // Scans the basket for the first entry with the same ItemCode and shows its Total;
            // with no match the badge stays hidden.
            for (ClassOrderItem baskteItem : MainActivity.BasketClassOrderItem
            ) {
                if (baskteItem.ItemCode.equals(item.ItemCode)) {
                    this.RelativeLayout_Basket.setVisibility(View.VISIBLE);

                    BasketTotal.setText(Tools.NumberToString(baskteItem.Total));
                    break;
                }
            }
            // A null path clears the image and any pending load. Load errors are swallowed so the
            // rest of the row still binds.
            if (ImagePathName != null) {
                try {
                    Glide.with(itemView.getContext()).load(MainActivity.BaseURL + ImagePathName).into(this.image);
                } catch (Exception ignored) {
                }
            } else {
                Glide.with(itemView.getContext()).clear(this.image);
            }

            // Set an on click listener for the entire view.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the item captured at this bind, so a recycled row reports the item
                    // it currently shows.
                    listener.onItemClick(item);
                }
            });
        }
    }

    /**
     * Receives the ClassViewItem of the tapped card.
     */
    public interface OnItemClickListener {
        void onItemClick(ClassViewItem item);
    }

    public interface OnEndScrollListener {
        void onEndScroll();
    }

}
