/*
 * Binds a small card layout whose CardView root holds a horizontal LinearLayout and a title
 * TextView. bind requires both children and throws a NullPointerException naming the first missing
 * one. The inflate overloads inflate the layout and delegate to bind.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

/**
 * Binding class for /res/layout/item_delivery.xml.
 * The fields represent the views that have an ID in the file.
 */
public final class ItemDeliveryBinding implements ViewBinding {
    /**
     * Returned by getRoot; typed by the cast in bind.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout LinearLayoutHorizontal;

    @NonNull
    public final TextView TextViewDeliveryTitle;

    /**
     * Called only from bind once both children are found.
     */
    private ItemDeliveryBinding(@NonNull CardView rootView,
            @NonNull LinearLayout LinearLayoutHorizontal,
            @NonNull TextView TextViewDeliveryTitle) {
        this.rootView = rootView;
        this.LinearLayoutHorizontal = LinearLayoutHorizontal;
        this.TextViewDeliveryTitle = TextViewDeliveryTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attachToRoot false makes this return the
        // card rather than the parent.
        View root = inflater.inflate(R.layout.item_delivery, parent, false);
        // A true flag with a null parent fails at addView, so a parent is required here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeliveryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked before the title, so it is the ID reported when both are absent.
            id = R.id.LinearLayout_horizontal;
            LinearLayout LinearLayoutHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutHorizontal == null) {
                break missingId;
            }

            // Searched among rootView's descendants only, so views with the same ID elsewhere are
            // not found.
            id = R.id.TextView_DeliveryTitle;
            TextView TextViewDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
            if (TextViewDeliveryTitle == null) {
                break missingId;
            }

            // The root must be a CardView or this cast throws ClassCastException.
            return new ItemDeliveryBinding((CardView) rootView, LinearLayoutHorizontal,
                    TextViewDeliveryTitle);
        }
        // Reached only through a break, so id names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
