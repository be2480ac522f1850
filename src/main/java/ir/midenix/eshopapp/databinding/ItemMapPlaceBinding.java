/*
 * Wraps one item_map_place view tree: a LinearLayout root with a Rect2x1ImageView, a nested
 * LinearLayout and a title TextView, each found by id. The inflate overloads create the tree and
 * pass it to bind. bind fails fast with a NullPointerException naming the first absent id, so
 * every returned holder has all three views set.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Rect2x1ImageView;

public final class ItemMapPlaceBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * The field is typed as Rect2x1ImageView, so the ImageView_Place view must be of that class.
 * findChildViewById returns a generic type, so a mismatch would throw ClassCastException at the
 * assignment in bind.
 */
@NonNull
public final Rect2x1ImageView ImageViewPlace;

@NonNull
public final LinearLayout LinearLayoutVertical;

@NonNull
public final TextView TextViewTitle;

private ItemMapPlaceBinding(@NonNull LinearLayout rootView, @NonNull Rect2x1ImageView ImageViewPlace,
                            @NonNull LinearLayout LinearLayoutVertical, @NonNull TextView TextViewTitle) {
    this.rootView = rootView;
    this.ImageViewPlace = ImageViewPlace;
    this.LinearLayoutVertical = LinearLayoutVertical;
    this.TextViewTitle = TextViewTitle;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemMapPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemMapPlaceBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false. Attaching, when requested, is the separate
    // addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_map_place, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemMapPlaceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
        id = R.id.ImageView_Place;
        Rect2x1ImageView ImageViewPlace = ViewBindings.findChildViewById(rootView, id);
        if (ImageViewPlace == null) {
            break missingId;
        }

        // LinearLayout_vertical is searched among descendants here, so it must sit below the root
        // for bind to succeed.
        id = R.id.LinearLayout_vertical;
        LinearLayout LinearLayoutVertical = ViewBindings.findChildViewById(rootView, id);
        if (LinearLayoutVertical == null) {
            break missingId;
        }

        id = R.id.TextView_Title;
        TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
        if (TextViewTitle == null) {
            break missingId;
        }

        return new ItemMapPlaceBinding((LinearLayout) rootView, ImageViewPlace,
                LinearLayoutVertical, TextViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
