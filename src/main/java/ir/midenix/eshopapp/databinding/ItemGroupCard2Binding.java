/*
 * Wraps one inflated item_group_card2 layout, whose root must be a CardView, and keeps direct
 * references to its six required descendant views so callers avoid repeated id lookups. Both
 * inflate overloads build the view tree and pass it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up each view by id in a fixed order, casts the root and builds
 * the immutable holder. A missing view ends binding with a NullPointerException naming its id, so
 * a holder exists only when all six views were found.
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

public final class ItemGroupCard2Binding implements ViewBinding {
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

private ItemGroupCard2Binding(@NonNull CardView rootView, @NonNull LinearLayout LinearLayoutHorizontal,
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
public static ItemGroupCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemGroupCard2Binding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. With a non-null parent, the inflater still
    // uses it to build matching layout params for the root.
    View root = inflater.inflate(R.layout.item_group_card2, parent, false);
    if (attachToParent) {
        // If attachToParent is true and parent is null, this throws a NullPointerException, so a
        // parent is required whenever attaching.
        parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing, bind throws while the root is
    // already added to parent.
    return bind(root);
}

@NonNull
public static ItemGroupCard2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
        // findChildViewById searches the root's descendants, not the root itself. The lookups run
        // in this order, so if both image and itemGroup were absent, the message would name image
        // because it is checked earlier.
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

        // The cast requires the layout's root to be a CardView. Any other root type throws
        // ClassCastException here, even after all six lookups succeeded.
        return new ItemGroupCard2Binding((CardView) rootView, LinearLayoutHorizontal,
                LinearLayoutVertical, horizontalImage, horizontalItemGroup, image, itemGroup);
    }
    // getResourceName gives package:type/entry form, e.g. "ir.midenix.eshopapp:id/image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
