/*
 * Binds the item_group_title layout, a CardView root with one required TextView, and exposes both.
 * The root card is held twice: as the private root returned by getRoot and as the public
 * CardViewItemGroup field. bind takes that card straight from rootView instead of searching for
 * it.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class ItemGroupTitleBinding implements ViewBinding {
@NonNull
private final CardView rootView;

@NonNull
public final CardView CardViewItemGroup;

@NonNull
public final TextView TextViewItemGroup;

private ItemGroupTitleBinding(@NonNull CardView rootView, @NonNull CardView CardViewItemGroup,
                              @NonNull TextView TextViewItemGroup) {
    this.rootView = rootView;
    this.CardViewItemGroup = CardViewItemGroup;
    this.TextViewItemGroup = TextViewItemGroup;
}

@NonNull
@Override
public CardView getRoot() {
    return rootView;
}

@NonNull
public static ItemGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_title, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemGroupTitleBinding bind(@NonNull View rootView) {
    // The root view itself is the item group card.
    CardView CardViewItemGroup = (CardView) rootView;

    int id;
    missingId: {
        // Only one id is searched for. findChildViewById skips the root, so the card itself comes
        // from rootView above instead of a lookup.
        id = R.id.TextView_ItemGroup;
        TextView TextViewItemGroup = ViewBindings.findChildViewById(rootView, id);
        if (TextViewItemGroup == null) {
            break missingId;
        }

        // The first two arguments are the same root object, so getRoot() and CardViewItemGroup
        // return the identical view.
        return new ItemGroupTitleBinding((CardView) rootView, CardViewItemGroup,
                TextViewItemGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
