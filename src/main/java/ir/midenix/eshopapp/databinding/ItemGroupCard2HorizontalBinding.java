/*
 * Holds typed references to the six required views of the item_group_card2_horizontal layout under
 * a CardView root. It matches the item_group_card2 holder field for field and looks up the same
 * ids, so this layout must define all six of them; only the inflated layout resource differs.
 * Inflation always ends in bind, which checks the ids in declaration order, casts the root and
 * builds the holder, or throws naming the first id it could not find.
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

/**
 * Instances cannot change after construction, and the constructor is private, so bind is the only
 * way to obtain one.
 */
public final class ItemGroupCard2HorizontalBinding implements ViewBinding {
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

private ItemGroupCard2HorizontalBinding(@NonNull CardView rootView,
                                        @NonNull LinearLayout LinearLayoutHorizontal,
                                        @NonNull RelativeLayout LinearLayoutVertical,
                                        @NonNull ImageView horizontalImage,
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
public static ItemGroupCard2HorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the result is detached and its root
    // gets no layout params from a container.
    return inflate(inflater, null, false);
}

@NonNull
public static ItemGroupCard2HorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; the actual attaching is done by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.item_group_card2_horizontal, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException before
    // any binding happens.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemGroupCard2HorizontalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
        // Each lookup sets id before searching, which lets the error path report the exact view
        // that failed. For example, a layout without horizontal_image stops at the third check
        // with id equal to R.id.horizontal_image.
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

        // A root that is not a CardView passes all the lookups but throws ClassCastException at
        // this cast.
        return new ItemGroupCard2HorizontalBinding((CardView) rootView, LinearLayoutHorizontal,
                LinearLayoutVertical, horizontalImage, horizontalItemGroup, image, itemGroup);
    }
    // The message carries the full resource name, e.g. "ir.midenix.eshopapp:id/itemGroup".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
