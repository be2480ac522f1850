/*
 * Wraps R.layout.simple_search_view_item, whose top view is itself the SearchView, so no child
 * lookup is done. bind only checks for null and casts, and the getRoot result and the searchView
 * field are the same object.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import ir.midenix.eshopapp.R;

public final class SimpleSearchViewItemBinding implements ViewBinding {
    @NonNull
    private final SearchView rootView;

    @NonNull
    public final SearchView searchView;

    private SimpleSearchViewItemBinding(@NonNull SearchView rootView,
            @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public SearchView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleSearchViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleSearchViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.simple_search_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleSearchViewItemBinding bind(@NonNull View rootView) {
        // No lookup here can fail and report a missing id, so null input is caught by this
        // explicit check and reported as rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the passed view is not an appcompat SearchView; this cast
        // is the only check on the view's type.
        SearchView searchView = (SearchView) rootView;

        return new SimpleSearchViewItemBinding((SearchView) rootView, searchView);
    }
}
