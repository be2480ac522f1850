/*
 * Binds a layout with a ConstraintLayout root and one required TextView. bind does not search for
 * the root's own ID. Instead it casts rootView and stores it both as the private root and as the
 * public constraintLayout field, so the two refer to the same object. The inflate overloads
 * inflate the layout and delegate to bind.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

/**
 * Binding class for /res/layout/fragment_tab_item_group.xml.
 * The fields represent the views that have an ID in the file.
 */
public final class FragmentTabItemGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView and getRoot().
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView sectionLabel;

    /**
     * Called only from bind, with the root passed twice: once as rootView and once as
     * constraintLayout.
     */
    private FragmentTabItemGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull TextView sectionLabel) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.sectionLabel = sectionLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabItemGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; when attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_tab_item_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabItemGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the argument rather than looked up, so a non-ConstraintLayout argument
            // ends in ClassCastException here, before any lookup, not in the missing-ID error.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            // The only lookup, so any NullPointerException from this bind names section_label.
            id = R.id.section_label;
            TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
            if (sectionLabel == null) {
                break missingId;
            }

            return new FragmentTabItemGroupBinding((ConstraintLayout) rootView, constraintLayout,
                    sectionLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
