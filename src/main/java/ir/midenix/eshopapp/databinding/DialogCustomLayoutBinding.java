/*
 * Binds a layout whose RelativeLayout root holds a title TextView and a zoomable PhotoView from
 * the PhotoView library. The inflate overloads inflate the layout and pass the result to bind.
 * bind finds the two required children in order and throws a NullPointerException naming the first
 * one that is missing.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import ir.midenix.eshopapp.R;

/**
 * Binding class for /res/layout/dialog_custom_layout.xml.
 * The fields represent the views that have an ID in the file.
 */
public final class DialogCustomLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView TextViewTitleZooming;

    @NonNull
    public final PhotoView imageView;

    /**
     * Called only from bind, once both views have been found.
     */
    private DialogCustomLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView TextViewTitleZooming, @NonNull PhotoView imageView) {
        this.rootView = rootView;
        this.TextViewTitleZooming = TextViewTitleZooming;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is this layout's root rather than the
        // parent; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_custom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The title is checked before the image, so if both IDs are absent the error names
            // TextView_TitleZooming.
            id = R.id.TextView_TitleZooming;
            TextView TextViewTitleZooming = ViewBindings.findChildViewById(rootView, id);
            if (TextViewTitleZooming == null) {
                break missingId;
            }

            id = R.id.imageView;
            PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The passed view must be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new DialogCustomLayoutBinding((RelativeLayout) rootView, TextViewTitleZooming,
                    imageView);
        }
        // id still holds the last ID tried, which is the one that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
