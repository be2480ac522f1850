/*
 * Binds a card layout whose CardView root holds a SquareImageView and two TextViews. bind finds
 * the three required children in order and builds the instance, or throws a NullPointerException
 * naming the first missing ID. Both inflate overloads inflate the layout and end in bind.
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
import ir.midenix.eshopapp.SquareImageView;

/**
 * Binding class for /res/layout/item_category.xml.
 * The fields represent the views that have an ID in the file.
 */
public final class ItemCategoryBinding implements ViewBinding {
    /**
     * Returned by getRoot, typed as the CardView that bind casts to.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final SquareImageView ImageViewCategory;

    @NonNull
    public final TextView TextViewCategory;

    @NonNull
    public final TextView TextViewCategoryTotal;

    /**
     * Called only from bind, with all three children already found.
     */
    private ItemCategoryBinding(@NonNull CardView rootView,
            @NonNull SquareImageView ImageViewCategory, @NonNull TextView TextViewCategory,
            @NonNull TextView TextViewCategoryTotal) {
        this.rootView = rootView;
        this.ImageViewCategory = ImageViewCategory;
        this.TextViewCategory = TextViewCategory;
        this.TextViewCategoryTotal = TextViewCategoryTotal;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attachment is done by hand below, and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The result is typed as SquareImageView; if the view with this ID has another type,
            // the assignment fails with ClassCastException rather than the missing-ID error.
            id = R.id.ImageView_Category;
            SquareImageView ImageViewCategory = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewCategory == null) {
                break missingId;
            }

            id = R.id.TextView_Category;
            TextView TextViewCategory = ViewBindings.findChildViewById(rootView, id);
            if (TextViewCategory == null) {
                break missingId;
            }

            // Checked last; if it is the only absent view, the two lookups above have already
            // succeeded and the error names TextView_CategoryTotal.
            id = R.id.TextView_CategoryTotal;
            TextView TextViewCategoryTotal = ViewBindings.findChildViewById(rootView, id);
            if (TextViewCategoryTotal == null) {
                break missingId;
            }

            // The passed view must be a CardView or this cast throws ClassCastException.
            return new ItemCategoryBinding((CardView) rootView, ImageViewCategory, TextViewCategory,
                    TextViewCategoryTotal);
        }
        // id holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
