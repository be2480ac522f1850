/*
 * Binds a list layout with a RelativeLayout root that contains a RecyclerView and a separate
 * RelativeLayout container. Callers inflate it through either inflate overload or hand an existing
 * view to bind. bind requires both children; if one is missing it throws a NullPointerException
 * naming that child's ID.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

/**
 * Binding class for /res/layout/fragment_item.xml.
 * The fields represent the views that have an ID in the file.
 */
public final class FragmentItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind fixes its type as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout ProgressBarRelativeLayout;

    @NonNull
    public final RecyclerView itemRecyclerView;

    private FragmentItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout ProgressBarRelativeLayout,
            @NonNull RecyclerView itemRecyclerView) {
        this.rootView = rootView;
        this.ProgressBarRelativeLayout = ProgressBarRelativeLayout;
        this.itemRecyclerView = itemRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching is left to the check below, so the
        // call returns this layout's root.
        View root = inflater.inflate(R.layout.fragment_item, parent, false);
        // If attachToParent is true with a null parent, addView fails, so a parent is required in
        // that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Looked up first, so this is the ID reported if both children are missing.
            id = R.id.ProgressBar_RelativeLayout;
            RelativeLayout ProgressBarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (ProgressBarRelativeLayout == null) {
                break missingId;
            }

            // The search covers all descendants of rootView, not only its direct children.
            id = R.id.item_RecyclerView;
            RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerView == null) {
                break missingId;
            }

            // Both children were found; the root must also be a RelativeLayout or this cast throws
            // ClassCastException.
            return new FragmentItemBinding((RelativeLayout) rootView, ProgressBarRelativeLayout,
                    itemRecyclerView);
        }
        // Reached only by a break, so id is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
