/*
 * Binds the item_group_card3 layout, a CardView with the same six ids as the other item group card
 * holders, into one object whose public final fields point at those views. Callers either inflate
 * through this class or pass an existing tree to bind. Both paths end in bind, which either
 * returns a complete holder or throws.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class ItemGroupCard3Binding implements ViewBinding {
@NonNull
private final CardView rootView;

@NonNull
public final LinearLayout LinearLayoutHorizontal;

@NonNull
public final RelativeLayout LinearLayoutVertical;

@NonNull
public final ImageView horizontalImage;

@NonNull
public final TextView horizontalItemGroup;

@NonNull
public final ImageView image;

@NonNull
public final TextView itemGroup;

/**
 * The constructor is private, so it is reached only from bind, after every view has been found and
 * checked for null.
 */
private ItemGroupCard3Binding(@NonNull CardView rootView, @NonNull LinearLayout LinearLayoutHorizontal,
                              @NonNull RelativeLayout LinearLayoutVertical, @NonNull ImageView horizontalImage,
                              @NonNull TextView horizontalItemGroup, @NonNull ImageView image,
                              @NonNull TextView itemGroup) {
    this.rootView = rootView;
    this.LinearLayoutHorizontal = LinearLayoutHorizontal;
    this.LinearLayoutVertical = LinearLayoutVertical;
    this.horizontalImage = horizontalImage;
    this.horizontalItemGroup = horizontalItemGroup;
    this.image = image;
    this.itemGroup = itemGroup;
}

@NonNull
@Override
public CardView getRoot() {
    return rootView;
}

@NonNull
public static ItemGroupCard3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemGroupCard3Binding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is passed, the root's layout params come from it, even though attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.item_group_card3, parent, false);
    if (attachToParent) {
        // This addView call needs a non-null parent; if attachToParent is true and parent is null,
        // it throws here.
        parent.addView(root);
    }
    // If bind throws, root stays attached to parent when attachToParent was true, because the add
    // happens first.
    return bind(root);
}

@NonNull
public static ItemGroupCard3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
        // Lookups search descendants only, so an id placed on the root card itself would not be
        // found and binding would end with that id.
        id = R.id.LinearLayout_horizontal;
        LinearLayout LinearLayoutHorizontal = ViewBindings.findChildViewById(rootView, id);
        if (LinearLayoutHorizontal == null) {
            break missingId;
        }

        id = R.id.LinearLayout_vertical;
        RelativeLayout LinearLayoutVertical = ViewBindings.findChildViewById(rootView, id);
        if (LinearLayoutVertical == null) {
            break missingId;
        }

        id = R.id.horizontal_image;
        ImageView horizontalImage = ViewBindings.findChildViewById(rootView, id);
        if (horizontalImage == null) {
            break missingId;
        }

        id = R.id.horizontal_itemGroup;
        TextView horizontalItemGroup = ViewBindings.findChildViewById(rootView, id);
        if (horizontalItemGroup == null) {
            break missingId;
        }

        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            break missingId;
        }

        id = R.id.itemGroup;
        TextView itemGroup = ViewBindings.findChildViewById(rootView, id);
        if (itemGroup == null) {
            break missingId;
        }

        return new ItemGroupCard3Binding((CardView) rootView, LinearLayoutHorizontal,
                LinearLayoutVertical, horizontalImage, horizontalItemGroup, image, itemGroup);
    }
    // Control reaches this line only through a break after a null lookup, so id always holds the
    // id that failed. getResourceName then turns that int into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
