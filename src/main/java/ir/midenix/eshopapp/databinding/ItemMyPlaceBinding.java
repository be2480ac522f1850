/*
 * Binds the item_my_place layout, whose LinearLayout root is also exposed as LinearLayoutVertical,
 * along with four required descendants: the ImageView_Place image, the address and title texts,
 * and the option_more_menu image. bind looks those four up by id. It takes the vertical layout
 * directly from the root instead of searching for it, then either builds the holder or throws
 * naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class ItemMyPlaceBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView ImageViewPlace;

@NonNull
public final LinearLayout LinearLayoutVertical;

@NonNull
public final TextView TextViewAddress;

@NonNull
public final TextView TextViewTitle;

@NonNull
public final ImageView optionMoreMenu;

private ItemMyPlaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImageViewPlace,
                           @NonNull LinearLayout LinearLayoutVertical, @NonNull TextView TextViewAddress,
                           @NonNull TextView TextViewTitle, @NonNull ImageView optionMoreMenu) {
    this.rootView = rootView;
    this.ImageViewPlace = ImageViewPlace;
    this.LinearLayoutVertical = LinearLayoutVertical;
    this.TextViewAddress = TextViewAddress;
    this.TextViewTitle = TextViewTitle;
    this.optionMoreMenu = optionMoreMenu;
}

@NonNull
@Override
public LinearLayout getRoot() {
    // This is the same object as LinearLayoutVertical, because bind passes rootView for both.
    return rootView;
}

@NonNull
public static ItemMyPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemMyPlaceBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below. A parent, if given, still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_my_place, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemMyPlaceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
        id = R.id.ImageView_Place;
        ImageView ImageViewPlace = ViewBindings.findChildViewById(rootView, id);
        if (ImageViewPlace == null) {
            break missingId;
        }

        // The root itself is used here, so no id is set or checked. A root that is not a
        // LinearLayout throws ClassCastException at this point, after ImageView_Place was already
        // found.
        LinearLayout LinearLayoutVertical = (LinearLayout) rootView;

        // Lookups continue in order, so a layout missing both TextView_Address and
        // option_more_menu reports TextView_Address.
        id = R.id.TextView_Address;
        TextView TextViewAddress = ViewBindings.findChildViewById(rootView, id);
        if (TextViewAddress == null) {
            break missingId;
        }

        id = R.id.TextView_Title;
        TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
        if (TextViewTitle == null) {
            break missingId;
        }

        id = R.id.option_more_menu;
        ImageView optionMoreMenu = ViewBindings.findChildViewById(rootView, id);
        if (optionMoreMenu == null) {
            break missingId;
        }

        // rootView is passed twice, once as the root and once as LinearLayoutVertical. The cast
        // repeats the one above and cannot fail once that one succeeded.
        return new ItemMyPlaceBinding((LinearLayout) rootView, ImageViewPlace,
                LinearLayoutVertical, TextViewAddress, TextViewTitle, optionMoreMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
