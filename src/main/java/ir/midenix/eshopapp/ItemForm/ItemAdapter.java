/*
 * Renders product cards showing price, discount, stock status, rating, favorite mark and the
 * current basket quantity, and forwards taps to listeners. Only the row-click listener comes
 * through the constructor. The plus, minus, image, favorite and basket listeners are optional
 * setters, and each is null-checked before use. ManualSize switches to the discount-row layout,
 * fixes each card to 47% of the screen width and hides the quantity buttons. Basket quantity is
 * read on every bind from the static MainActivity.BasketClassOrderItem, matched by item code and
 * this adapter's PlaceID. ChangeFavorite edits the bound list in place, so the caller must notify
 * the adapter to redraw.
 */
package ir.midenix.eshopapp.ItemForm;

import android.content.Context;
import android.graphics.Paint;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ir.midenix.eshopapp.Item.ClassViewItem;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.OrderItem.ClassOrderItem;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    /**
     * The caller's list, held by reference. Item objects are mutated in place by ChangeFavorite.
     */
    private List<ClassViewItem> data;
    /**
     * Called without a null check when a row is tapped, so it must be non-null.
     */
    private final OnItemClickListener listener;
    private OnImageClickListener listenerImage;
    private OnPlusClickListener listenerPlus;
    private OnFavoriteClickListener listenerFavorite = null;
    private OnBasketClickListener listenerBasket = null;
    private OnMinusClickListener listenerMinus;
    /**
     * Only basket entries with this PlaceID count toward a card's basket quantity.
     */
    private long PlaceID;
    private Context context;
    /**
     * When true, cards use the discount-row layout at a fixed width and never show the plus or
     * minus buttons.
     */
    private boolean ManualSize;

    public void SetOnPlusClick(OnPlusClickListener listener) {
        this.listenerPlus = listener;
    }

    public void SetOnMinusClick(OnMinusClickListener listener) {
        this.listenerMinus = listener;
    }

    public void SetOnImageClick(OnImageClickListener listener) {
        this.listenerImage = listener;
    }

    public ItemAdapter(Context context, List<ClassViewItem> data, OnItemClickListener listener, long PlaceID, boolean ManualSize) {
        this.data = data;
        this.listener = listener;
        this.PlaceID = PlaceID;
        this.ManualSize = ManualSize;
        this.context = context;
    }

    public void SetOnFavoriteClick(OnFavoriteClickListener listenerFavorite) {
        this.listenerFavorite = listenerFavorite;
    }

    public void SetOnBasketClick(OnBasketClickListener listenerBasket) {
        this.listenerBasket = listenerBasket;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is chosen by ManualSize alone. viewType is not used.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ManualSize ? R.layout.item_discount_row : R.layout.item_row, parent, false);
        // Relaxes the StrictMode thread policy for the calling thread each time a holder is
        // created.
        Permission();
        return new ViewHolder(view);
    }


    public void Permission() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(data.get(position), listener);
    }

    /**
     * Flips IsFavorite on the first item whose ItemCode matches, then stops. If nothing matches,
     * nothing changes. No redraw is triggered here. Each ItemCode in the list must be non-null.
     */
    public void ChangeFavorite(ClassViewItem item) {
        for (ClassViewItem i : data) {
            if (i.ItemCode.equals(item.ItemCode)) {
                i.IsFavorite = !i.IsFavorite;
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnPlusClickListener {
        void onPlusClick(ClassViewItem item);
    }

    public interface OnMinusClickListener {
        void onMinusClick(ClassViewItem item);
    }

    public interface OnItemClickListener {
        void onItemClick(ClassViewItem item);
    }

    public interface OnImageClickListener {
        void onImageClick(ClassViewItem item);
    }

    public interface OnFavoriteClickListener {
        void onFavoriteClick(ClassViewItem item);
    }

    /**
     * Carries no item, unlike the other callbacks. The basket badge only signals that it was
     * tapped.
     */
    public interface OnBasketClickListener {
        void onBasketClick();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView carouselView;
        private CardView CardView_Container;
        private TextView TextView_StatusRemain, itemName, placeName, price, PriceDiscount, TextView_Rate_Title, TextView_Rate_Total, TextView_ItemCode, TextView_CodeFani, TextView_Minus_Total, TextView_Plus_Total;
        private ImageView ImageView_Rate;
        private RelativeLayout RelativeLayout_Basket, RelativeLayout_DiscountPrecent;
        private TextView BasketTotal, TextView_DiscountPrecent;
        private ImageView ImageView_Favorite;
        private LinearLayout LinearLayout_Rate;

        public ViewHolder(View view) {
            super(view);

            carouselView = view.findViewById(R.id.carouselView);

            CardView_Container = view.findViewById(R.id.CardView_Container);
            TextView_StatusRemain = view.findViewById(R.id.TextView_StatusRemain);
            TextView_StatusRemain.setTypeface(MainActivity.IRANSansMobile);

            TextView_Minus_Total = view.findViewById(R.id.TextView_Minus_Total);
            TextView_Plus_Total = view.findViewById(R.id.TextView_Plus_Total);

            itemName = view.findViewById(R.id.itemName);
            placeName = view.findViewById(R.id.placeName);
            price = view.findViewById(R.id.price);

            PriceDiscount = view.findViewById(R.id.PriceDiscount);
            // The strike-through is set once per holder. The field shows the pre-discount price
            // only when the item has a discount.
            PriceDiscount.setPaintFlags(PriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            TextView_Rate_Title = view.findViewById(R.id.TextView_Rate_Title);
            TextView_Rate_Total = view.findViewById(R.id.TextView_Rate_Total);
            TextView_Rate_Title.setTypeface(MainActivity.IRANSansMobile);
            TextView_Rate_Total.setTypeface(MainActivity.IranYekanWebBold);

            TextView_ItemCode = view.findViewById(R.id.TextView_ItemCode);
            TextView_ItemCode.setTypeface(MainActivity.IRANSansMobile);
            TextView_CodeFani = view.findViewById(R.id.TextView_CodeFani);
            TextView_CodeFani.setTypeface(MainActivity.IRANSansMobile);

            itemName.setTypeface(MainActivity.IRANSansMobile);
            placeName.setTypeface(MainActivity.IRANSansMobile);
            price.setTypeface(MainActivity.IranYekanWebBold);
            PriceDiscount.setTypeface(MainActivity.IranYekanWebBold);

            RelativeLayout_Basket = view.findViewById(R.id.RelativeLayout_Basket);
            BasketTotal = view.findViewById(R.id.BasketTotal);
            BasketTotal.setTypeface(MainActivity.IranYekanWebBold);

            RelativeLayout_DiscountPrecent = view.findViewById(R.id.RelativeLayout_DiscountPrecent);
            TextView_DiscountPrecent = view.findViewById(R.id.TextView_DiscountPrecent);
            TextView_DiscountPrecent.setTypeface(MainActivity.IranYekanWebBold);

            ImageView_Rate = view.findViewById(R.id.ImageView_Rate);

            ImageView_Favorite = view.findViewById(R.id.ImageView_Favorite);
            LinearLayout_Rate = view.findViewById(R.id.LinearLayout_Rate);

            // In ManualSize mode the row keeps its layout height but gets a width of 47% of the
            // screen. For example, ScreenWidth 1080 gives 507.6, which the cast truncates to 507.
            // Any failure is ignored and the layout's own width stays.
            try {
                if (ManualSize) {
                    RelativeLayout RelativeLayout_ItemRow = view.findViewById(R.id.RelativeLayout_ItemRow);
                    int Width = (int) (MainActivity.ScreenWidth * 0.47);
                    LinearLayout.LayoutParams newParams = new LinearLayout.LayoutParams(Width, RelativeLayout_ItemRow.getLayoutParams().height);
                    RelativeLayout_ItemRow.setLayoutParams(newParams);
                }
            } catch (Exception ex) {
            }

        }

        /**
         * Basket quantity of the currently bound item. The plus button compares it with Remain,
         * and it is reset on every bind.
         */
        private Double Total = 0d;

        public void bind(final ClassViewItem item, OnItemClickListener listener) {

            // Quantity buttons are hidden for items that cannot be bought and in ManualSize mode.
            // A later stock check can still hide them after this.
            if (!item.AllowBuy || ManualSize) {
                TextView_Minus_Total.setVisibility(View.GONE);
                TextView_Plus_Total.setVisibility(View.GONE);
            } else {
                TextView_Minus_Total.setVisibility(View.VISIBLE);
                TextView_Plus_Total.setVisibility(View.VISIBLE);
            }

            // Reset so a recycled holder does not carry the previous item's basket count into the
            // plus check.
            Total = 0d;

            String ImagePathNames = item.ImagePathName;
            String ItemName = item.ItemName;
            // Price1 is the default. TypePrice 1 to 7 selects Price1 to Price4, ConsumerPrice,
            // ConsumerPrice1 or ConsumerPrice2, so TypePrice 6 shows ConsumerPrice1. Any other
            // value keeps Price1.
            Double TotalPrice = item.Price1;


            if (item.TypePrice == 1)
                TotalPrice = item.Price1;
            if (item.TypePrice == 2)
                TotalPrice = item.Price2;
            if (item.TypePrice == 3)
                TotalPrice = item.Price3;
            if (item.TypePrice == 4)
                TotalPrice = item.Price4;
            if (item.TypePrice == 5)
                TotalPrice = item.ConsumerPrice;
            if (item.TypePrice == 6)
                TotalPrice = item.ConsumerPrice1;
            if (item.TypePrice == 7)
                TotalPrice = item.ConsumerPrice2;

            TextView_ItemCode.setText("شناسه محصول : " + item.ItemCode);

            // Cleared and hidden first so recycled rows lose an old code. It is shown only when
            // CodeFani is non-empty, and CodeFani must be non-null.
            TextView_CodeFani.setVisibility(View.INVISIBLE);
            TextView_CodeFani.setText("");
            if (item.CodeFani.length() > 0) {
                TextView_CodeFani.setText("کد فنی : " + item.CodeFani);
                TextView_CodeFani.setVisibility(View.VISIBLE);
            }

            itemName.setText(ItemName);
            placeName.setText(String.format("(%s)", item.PlaceName));

            // With a discount, the badge shows the percent, the struck-through field shows the
            // selected price and the main price shows PriceDiscount. Without one, the badge is
            // removed and the main price shows the selected price.
            if (item.HasDiscount) {
                RelativeLayout_DiscountPrecent.setVisibility(View.VISIBLE);
                TextView_DiscountPrecent.setText(Tools.NumberToString(item.DiscountPercent) + "%");

                PriceDiscount.setVisibility(View.VISIBLE);
                PriceDiscount.setText(Tools.DoubleToString(TotalPrice));

                price.setText(Tools.DoubleToString(item.PriceDiscount));
            } else {
                RelativeLayout_DiscountPrecent.setVisibility(View.GONE);

                PriceDiscount.setText("0");
                price.setText(Tools.DoubleToString(TotalPrice));
                PriceDiscount.setVisibility(View.INVISIBLE);
            }

            // ShowItemRemain 1 shows the count. 2 shows in stock or out of stock, where Remain <=
            // 0 counts as out. 3 hides the view. Other values leave the text unchanged.
            TextView_StatusRemain.setVisibility(View.VISIBLE);
            if (item.ShowItemRemain == 1) {
                TextView_StatusRemain.setText("موجودی : " + item.Remain);

            } else if (item.ShowItemRemain == 2) {
                if (item.Remain <= 0) {
                    TextView_StatusRemain.setText("موجود نیست");
                    TextView_StatusRemain.setTextColor(itemView.getResources().getColor(R.color.color_text_no_remain));
                } else {
                    TextView_StatusRemain.setText("موجود است");
                    TextView_StatusRemain.setTextColor(itemView.getResources().getColor(R.color.color_text_has_remain));
                }

            } else if (item.ShowItemRemain == 3) {
                TextView_StatusRemain.setVisibility(View.INVISIBLE);
            }

            //---------- Basket
            RelativeLayout_Basket.setVisibility(View.INVISIBLE);
            BasketTotal.setText("");

            //--------------------------------------------- Rate
            ImageView_Rate.setImageResource(R.drawable.rate_0);
            ImageView_Favorite.setBackgroundResource(R.drawable.ic_favorite_border_black_24dp);

            // A null Rate counts as zero. Values outside 1 to 5 leave the empty rating image.
            int ItemRate = item.Rate == null ? 0 : item.Rate.intValue();
            switch (ItemRate) {
                case 1:
                    //----ImageRate
                    ImageView_Rate.setImageResource(R.drawable.rate_1);
                    break;

                case 2:
                    //----ImageRate
                    ImageView_Rate.setImageResource(R.drawable.rate_2);
                    break;

                case 3:
                    //----ImageRate
                    ImageView_Rate.setImageResource(R.drawable.rate_3);
                    break;

                case 4:
                    //----ImageRate
                    ImageView_Rate.setImageResource(R.drawable.rate_4);
                    break;

                case 5:
                    //----ImageRate
                    ImageView_Rate.setImageResource(R.drawable.rate_5);
                    break;
            }

            // The rating row is made visible only when the rating is above zero.
            if (ItemRate > 0) {
                LinearLayout_Rate.setVisibility(View.VISIBLE);
            }

            if (item.IsFavorite) {
                ImageView_Favorite.setBackgroundResource(R.drawable.ic_favorite_black_24dp);
            }

            // Scans the shared basket, and the first entry with the same ItemCode and this
            // adapter's PlaceID supplies the quantity. For example, an entry with Total 2 shows
            // "2" and sets Total to 2.
            for (ClassOrderItem ClassOrderItem : MainActivity.BasketClassOrderItem) {
                if (ClassOrderItem.ItemCode.equals(item.ItemCode) && ClassOrderItem.PlaceID == PlaceID) {

                    RelativeLayout_Basket.setVisibility(View.VISIBLE);
                    Total = ClassOrderItem.Total;
                    BasketTotal.setText(Tools.NumberToString(Total));
                    break;
                }
            }


            carouselView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Only the first thumbnail is loaded, prefixed with BaseURL. An empty list clears the
            // image and any pending load. The list must be non-null.
            if (!item.ImageTumbPathNames.isEmpty()) {
                Glide.with(context)
                        .load(MainActivity.BaseURL + item.ImageTumbPathNames.get(0))
                        .into(carouselView);
            } else {
                Glide.with(context).clear(carouselView);
            }


            //----------- StarRate
            // pass results to listener

            TextView_Rate_Total.setText(String.valueOf(item.TotalRate));

            // Listeners capture the item from this bind and are replaced on every bind, so a
            // recycled row reports its current item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
            TextView_Plus_Total.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Items that allow buying at zero stock are always forwarded. Otherwise plus
                    // is forwarded only while Remain exceeds the basket quantity: Remain 3 with
                    // Total 2 forwards, and Remain 3 with Total 3 shows the limit toast.
                    if (!item.AllowBuyItemByZero && item.Remain > Total) {
                        if (listenerPlus != null) {
                            listenerPlus.onPlusClick(item);
                        }
                    } else if (item.AllowBuyItemByZero) {
                        if (listenerPlus != null) {
                            listenerPlus.onPlusClick(item);
                        }
                    } else {
                        Tools.ShowToast(itemView.getContext().getString(R.string.not_allow_more_than_remain_item), itemView.getContext());
                    }
                }
            });
            // Minus is forwarded without any quantity check, so the listener must handle a zero
            // basket quantity itself.
            TextView_Minus_Total.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listenerMinus != null) {
                        listenerMinus.onMinusClick(item);
                    }
                }
            });
            carouselView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listenerImage != null) {
                        listenerImage.onImageClick(item);
                    }
                }
            });
            ImageView_Favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listenerFavorite != null) {
                        listenerFavorite.onFavoriteClick(item);
                    }
                }
            });

            RelativeLayout_Basket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listenerBasket != null) {
                        listenerBasket.onBasketClick();
                    }
                }
            });

            // Runs last so it overrides the earlier visibility setup. Out-of-stock items that may
            // not be bought at zero lose both buttons; for example, Remain 0 hides them even when
            // AllowBuy is true.
            if (!item.AllowBuyItemByZero && item.Remain <= 0) {
                TextView_Plus_Total.setVisibility(View.GONE);
                TextView_Minus_Total.setVisibility(View.GONE);
            }
        }
    }
}
