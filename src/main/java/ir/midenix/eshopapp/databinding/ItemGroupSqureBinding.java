/*
 * Holds the three required views of the item_group_squre layout, whose root is a LinearLayout with
 * a CardView, an ImageView and a TextView among its descendants. The inflate overloads build the
 * tree and hand it to bind. bind checks CardView_Image, image and itemGroup in that order, then
 * either builds the holder or throws naming the first absent id.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class ItemGroupSqureBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final CardView CardViewImage;

@NonNull
public final ImageView image;

@NonNull
public final TextView itemGroup;

private ItemGroupSqureBinding(@NonNull LinearLayout rootView, @NonNull CardView CardViewImage,
                              @NonNull ImageView image, @NonNull TextView itemGroup) {
    this.rootView = rootView;
    this.CardViewImage = CardViewImage;
    this.image = image;
    this.itemGroup = itemGroup;
}

@NonNull
@Override
public LinearLayout getRoot() {
    // Unlike the card holders, this layout's root is a LinearLayout, so getRoot returns that type.
    return rootView;
}

@NonNull
public static ItemGroupSqureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemGroupSqureBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_squre, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemGroupSqureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
        // CardView_Image is checked first, so if it and image were both missing, the exception
        // would name CardView_Image.
        id = R.id.CardView_Image;
        CardView CardViewImage = ViewBindings.findChildViewById(rootView, id);
        if (CardViewImage == null) {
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

        // The LinearLayout cast throws ClassCastException if bind is given a tree whose root is
        // any other view type.
        return new ItemGroupSqureBinding((LinearLayout) rootView, CardViewImage, image,
                itemGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
