/*
 * Feeds a RecyclerView of offer cards from a list of ClassViewItem, using the item_offer_card
 * layout. Each card shows the name, Price1 struck through beside the offer price, a rate icon, a
 * favorite heart, a basket count from MainActivity.BasketClassOrderItem and a Glide image from
 * MainActivity.BaseURL. Taps go to the OnItemClickListener. Binding the last row of a list whose
 * size is a multiple of 20 calls the end-scroll listener to ask for the next page.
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

public class MainItemOfferAdapter extends RecyclerView.Adapter<MainItemOfferAdapter.ViewHolder>
{
    /**
     * Kept by reference; the caller must notify the adapter after changing it.
     */
    private List<ClassViewItem> data;

    private OnItemClickListener listener = null;
    /**
     * Also accepted by MainItemAdapter.SetOnEndScroll, so one implementation can serve both lists.
     */
    private OnEndScrollListener endScrollListener = null;

    public MainItemOfferAdapter(List<ClassViewItem> Data) {
        this.data = Data;
    }

    public void SetOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void SetOnEndScroll(OnEndScrollListener listener) {
        this.endScrollListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflate the layout
        View customView = inflater.inflate(R.layout.item_offer_card, parent, false);

        Permission();

        // Return a new holder instance
        return new MainItemOfferAdapter.ViewHolder(customView);
    }

    /**
     * Switches the calling thread to a StrictMode policy built with permitAll; run from
     * onCreateViewHolder, that is the UI thread, once for each holder created.
     */
    public void Permission(){
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }
    @Override
    public void onBindViewHolder(@NonNull MainItemOfferAdapter.ViewHolder holder, int position) {
        holder.bind(data.get(position), listener);
        // Request the next page when the last row of a full page is shown
        if (endScrollListener != null && data.size() % 20 == 0 && data.size() - 1 == position) {
            // For example, 20 items with position 19 bound fires; 25 items never fires because the
            // last page was short. An empty list binds nothing and never fires.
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
        private TextView price;
        private TextView price_offer;
        private RelativeLayout RelativeLayout_Basket;
        private TextView BasketTotal;
        private ImageView ImageView_Rate;
        private ImageView ImageView_Favorite;

        public ViewHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.image);
            this.itemName = (TextView) itemView.findViewById(R.id.itemName);
            this.price = (TextView) itemView.findViewById(R.id.price);
            this.price_offer = (TextView) itemView.findViewById(R.id.price_offer);

            this.itemName.setTypeface(MainActivity.IRANSansMobile);
            this.price.setTypeface(MainActivity.IranYekanWebBold);
            this.price_offer.setTypeface(MainActivity.IranYekanWebBold);
            // Strikes through the regular price label so price_offer reads as the price to pay.
            this.price.setPaintFlags(this.price_offer.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            this.RelativeLayout_Basket = (RelativeLayout) itemView.findViewById(R.id.RelativeLayout_Basket);
            this.BasketTotal = (TextView) itemView.findViewById(R.id.BasketTotal);
            this.BasketTotal.setTypeface(MainActivity.IranYekanWebBold);

            this.ImageView_Rate = (ImageView) itemView.findViewById(R.id.ImageView_Rate);
            this.ImageView_Favorite = (ImageView) itemView.findViewById(R.id.ImageView_Favorite);
        }

        public void bind(ClassViewItem item, OnItemClickListener listener) {
            String ImagePathName = item.ImagePathName;
            String ItemName = item.ItemName;
            Double Price = item.Price1;

            this.itemName.setText(ItemName);
            // The struck-through label gets Price1 and the offer label PriceDiscount. TypePrice is
            // not consulted here.
            this.price.setText(Tools.DoubleToString(Price));
            this.price_offer.setText(Tools.DoubleToString(item.HasDiscount ? item.PriceDiscount : Price));
            // Resets badge, rate icon and heart before applying this item, because holders are
            // recycled with the previous item's state.
            this.RelativeLayout_Basket.setVisibility(View.GONE);
            this.ImageView_Rate.setImageResource(R.drawable.rate_0);
            this.ImageView_Favorite.setImageResource(R.drawable.ic_favorite_border_black_24dp);

            // intValue truncates the rate, so 2.9 picks rate_2; null, 0 or values beyond 5 leave
            // rate_0.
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

            // IsFavorite is unboxed here; the ClassViewItem constructor gives it false when the
            // key is absent.
            if (item.IsFavorite)
                this.ImageView_Favorite.setImageResource(R.drawable.ic_favorite_black_24dp);

            // Shows the badge with the Total of the first basket entry whose ItemCode equals this
            // item's, stopping at that match.
            for (ClassOrderItem baskteItem : MainActivity.BasketClassOrderItem
            ) {
                if (baskteItem.ItemCode.equals(item.ItemCode)) {
                    this.RelativeLayout_Basket.setVisibility(View.VISIBLE);

                    BasketTotal.setText(Tools.DoubleToString(baskteItem.Total));
                    break;
                }
            }

            // A null path clears the image and its pending load. Any Glide exception is swallowed.
            if (ImagePathName != null) {
                try {
                    // The URL is BaseURL followed directly by the item's path, with no separator
                    // added.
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
                    // Reports the item captured at this bind, so a recycled card reports its
                    // current item and not one it showed earlier.
                    listener.onItemClick(item);
                }
            });
        }
    }

    /**
     * Receives the ClassViewItem behind the tapped card.
     */
    public interface OnItemClickListener {
        void onItemClick(ClassViewItem item);
    }

    /**
     * Has no arguments; the adapter only signals that the last row of a full page was shown.
     */
    public interface OnEndScrollListener {
        void onEndScroll();
    }

}
