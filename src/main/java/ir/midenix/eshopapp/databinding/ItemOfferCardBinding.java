/*
 * Holds the nine required views of the item_offer_card layout under a CardView root: the item
 * name, price, price_offer and BasketTotal texts, the RelativeLayout_Basket layout, and four
 * images that include the favorite and rate icons. Callers either use the two inflate overloads or
 * hand an existing tree to bind. bind finds each view by id in declaration order, and only then
 * casts the root and builds the holder. Any absent id ends binding with a NullPointerException
 * naming it, so all nine fields are non-null on every returned holder.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class ItemOfferCardBinding implements ViewBinding {
@NonNull
private final CardView rootView;

@NonNull
public final TextView BasketTotal;

@NonNull
public final ImageView ImageViewFavorite;

@NonNull
public final ImageView ImageViewRate;

@NonNull
public final RelativeLayout RelativeLayoutBasket;

@NonNull
public final ImageView image;

@NonNull
public final ImageView imageView2;

@NonNull
public final TextView itemName;

@NonNull
public final TextView price;

@NonNull
public final TextView priceOffer;

/**
 * The argument order must match bind's call exactly. Four parameters are ImageView and four are
 * TextView, so swapping two of them would still compile and silently misassign the views.
 */
private ItemOfferCardBinding(@NonNull CardView rootView, @NonNull TextView BasketTotal,
                             @NonNull ImageView ImageViewFavorite, @NonNull ImageView ImageViewRate,
                             @NonNull RelativeLayout RelativeLayoutBasket, @NonNull ImageView image,
                             @NonNull ImageView imageView2, @NonNull TextView itemName,
                             @NonNull TextView price, @NonNull TextView priceOffer) {
    this.rootView = rootView;
    this.BasketTotal = BasketTotal;
    this.ImageViewFavorite = ImageViewFavorite;
    this.ImageViewRate = ImageViewRate;
    this.RelativeLayoutBasket = RelativeLayoutBasket;
    this.image = image;
    this.imageView2 = imageView2;
    this.itemName = itemName;
    this.price = price;
    this.priceOffer = priceOffer;
}

@NonNull
@Override
public CardView getRoot() {
    return rootView;
}

@NonNull
public static ItemOfferCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
}

@NonNull
public static ItemOfferCardBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the card itself rather than parent. When parent is
    // non-null, the card still gets layout params built from it.
    View root = inflater.inflate(R.layout.item_offer_card, parent, false);
    if (attachToParent) {
        // parent must be non-null when attachToParent is true. The card is added before bind
        // checks its children.
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemOfferCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
        // The nine lookups run in field order. For example, a layout missing both price and
        // imageView2 reports imageView2, because it is checked earlier.
        id = R.id.BasketTotal;
        TextView BasketTotal = ViewBindings.findChildViewById(rootView, id);
        if (BasketTotal == null) {
            break missingId;
        }

        id = R.id.ImageView_Favorite;
        ImageView ImageViewFavorite = ViewBindings.findChildViewById(rootView, id);
        if (ImageViewFavorite == null) {
            break missingId;
        }

        id = R.id.ImageView_Rate;
        ImageView ImageViewRate = ViewBindings.findChildViewById(rootView, id);
        if (ImageViewRate == null) {
            break missingId;
        }

        id = R.id.RelativeLayout_Basket;
        RelativeLayout RelativeLayoutBasket = ViewBindings.findChildViewById(rootView, id);
        if (RelativeLayoutBasket == null) {
            break missingId;
        }

        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            break missingId;
        }

        id = R.id.imageView2;
        ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
        if (imageView2 == null) {
            break missingId;
        }

        id = R.id.itemName;
        TextView itemName = ViewBindings.findChildViewById(rootView, id);
        if (itemName == null) {
            break missingId;
        }

        id = R.id.price;
        TextView price = ViewBindings.findChildViewById(rootView, id);
        if (price == null) {
            break missingId;
        }

        id = R.id.price_offer;
        TextView priceOffer = ViewBindings.findChildViewById(rootView, id);
        if (priceOffer == null) {
            break missingId;
        }

        // The CardView cast runs only after all nine lookups succeed, so a wrong root type shows
        // up as ClassCastException rather than the missing-view message.
        return new ItemOfferCardBinding((CardView) rootView, BasketTotal, ImageViewFavorite,
                ImageViewRate, RelativeLayoutBasket, image, imageView2, itemName, price,
                priceOffer);
    }
    // The error carries the full resource name, e.g. "ir.midenix.eshopapp:id/price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
