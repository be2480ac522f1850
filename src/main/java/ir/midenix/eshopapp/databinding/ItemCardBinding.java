/*
 * Holds the views of one card layout whose CardView root contains three ImageViews, four TextViews
 * and a RelativeLayout container. Each of the eight children is required. bind finds them in a
 * fixed order and either returns a fully filled instance or throws a NullPointerException naming
 * the first absent ID. Both inflate overloads inflate the layout and delegate to bind, so all
 * three entry points run the same checks.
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

/**
 * Binding class for /res/layout/item_card.xml.
 * The fields represent the views that have an ID in the file.
 */
public final class ItemCardBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind's cast requires the passed view to be a CardView.
     */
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
    public final TextView TextViewDiscountPrice;

    @NonNull
    public final TextView TextViewPrice;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView itemName;

    /**
     * Private, so the shown code builds instances only in bind, after all eight lookups succeed.
     */
    private ItemCardBinding(@NonNull CardView rootView, @NonNull TextView BasketTotal,
            @NonNull ImageView ImageViewFavorite, @NonNull ImageView ImageViewRate,
            @NonNull RelativeLayout RelativeLayoutBasket,
            @NonNull TextView TextViewDiscountPrice, @NonNull TextView TextViewPrice,
            @NonNull ImageView image, @NonNull TextView itemName) {
        this.rootView = rootView;
        this.BasketTotal = BasketTotal;
        this.ImageViewFavorite = ImageViewFavorite;
        this.ImageViewRate = ImageViewRate;
        this.RelativeLayoutBasket = RelativeLayoutBasket;
        this.TextViewDiscountPrice = TextViewDiscountPrice;
        this.TextViewPrice = TextViewPrice;
        this.image = image;
        this.itemName = itemName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the card's layout_* attributes are not applied as layout parameters; when
     * the card will sit in a container, the three-argument overload with that container as parent
     * keeps them.
     */
    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the returned view is the card itself; with true,
        // LayoutInflater would return the parent instead.
        View root = inflater.inflate(R.layout.item_card, parent, false);
        if (attachToParent) {
            // parent must be non-null on this branch.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. For example, if TextView_Price is absent, id
        // equals R.id.TextView_Price when the break jumps to the error code, and the five views
        // checked before it have already been found.
        int id;
        // Success returns from inside the block; only a break reaches the code after it.
        missingId: {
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

            id = R.id.TextView_DiscountPrice;
            TextView TextViewDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (TextViewDiscountPrice == null) {
                break missingId;
            }

            id = R.id.TextView_Price;
            TextView TextViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (TextViewPrice == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.itemName;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            // All eight views were found; the root must also be a CardView or this cast throws
            // ClassCastException.
            return new ItemCardBinding((CardView) rootView, BasketTotal, ImageViewFavorite,
                    ImageViewRate, RelativeLayoutBasket, TextViewDiscountPrice, TextViewPrice,
                    image, itemName);
        }
        // Reached only through a break, so id is the one lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
