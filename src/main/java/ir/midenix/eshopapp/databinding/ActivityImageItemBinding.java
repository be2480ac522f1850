/*
 * Binds the activity_image_item layout, a RelativeLayout root holding two RecyclerViews, three
 * LinearLayouts and four TextViews, and hands them out as typed references. Either inflate
 * overload builds the tree and passes its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind checks each id in order and calls the private constructor only when all
 * of them are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class ActivityImageItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This class sets neither an adapter nor a layout manager on either RecyclerView; it only
     * hands out the references.
     */
    @NonNull
    public final RecyclerView ImageApprovedRecyclerView;

    @NonNull
    public final RecyclerView ImageUploadedRecyclerView;

    @NonNull
    public final LinearLayout LinearLayoutImageApproved;

    @NonNull
    public final LinearLayout LinearLayoutImageUploaded;

    @NonNull
    public final LinearLayout LinearLayoutUploadImage;

    @NonNull
    public final TextView TextViewImageApproved;

    @NonNull
    public final TextView TextViewImageUploaded;

    @NonNull
    public final TextView TextViewTitle;

    @NonNull
    public final TextView TextViewUploadImage;

    /**
     * Private, so bind is the only way to build one. Arguments are positional, and several share a
     * type, so swapping two of the LinearLayout arguments would compile but assign the wrong
     * fields.
     */
    private ActivityImageItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView ImageApprovedRecyclerView,
            @NonNull RecyclerView ImageUploadedRecyclerView,
            @NonNull LinearLayout LinearLayoutImageApproved,
            @NonNull LinearLayout LinearLayoutImageUploaded,
            @NonNull LinearLayout LinearLayoutUploadImage, @NonNull TextView TextViewImageApproved,
            @NonNull TextView TextViewImageUploaded, @NonNull TextView TextViewTitle,
            @NonNull TextView TextViewUploadImage) {
        this.rootView = rootView;
        this.ImageApprovedRecyclerView = ImageApprovedRecyclerView;
        this.ImageUploadedRecyclerView = ImageUploadedRecyclerView;
        this.LinearLayoutImageApproved = LinearLayoutImageApproved;
        this.LinearLayoutImageUploaded = LinearLayoutImageUploaded;
        this.LinearLayoutUploadImage = LinearLayoutUploadImage;
        this.TextViewImageApproved = TextViewImageApproved;
        this.TextViewImageUploaded = TextViewImageUploaded;
        this.TextViewTitle = TextViewTitle;
        this.TextViewUploadImage = TextViewUploadImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, which receives the root before bind runs.
     * Inflation itself never attaches, so inflater.inflate returns the layout's root rather than
     * parent.
     */
    @NonNull
    public static ActivityImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageItemBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id, which is reported below.
        int id;
        // Lookups run in field order. For example, if both ImageUploaded_RecyclerView and
        // TextView_Title are absent, the RecyclerView is checked first and its id is reported.
        missingId: {
            id = R.id.ImageApproved_RecyclerView;
            RecyclerView ImageApprovedRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (ImageApprovedRecyclerView == null) {
                break missingId;
            }

            id = R.id.ImageUploaded_RecyclerView;
            RecyclerView ImageUploadedRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (ImageUploadedRecyclerView == null) {
                break missingId;
            }

            id = R.id.LinearLayout_ImageApproved;
            LinearLayout LinearLayoutImageApproved = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutImageApproved == null) {
                break missingId;
            }

            id = R.id.LinearLayout_ImageUploaded;
            LinearLayout LinearLayoutImageUploaded = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutImageUploaded == null) {
                break missingId;
            }

            id = R.id.LinearLayout_UploadImage;
            LinearLayout LinearLayoutUploadImage = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutUploadImage == null) {
                break missingId;
            }

            id = R.id.TextView_ImageApproved;
            TextView TextViewImageApproved = ViewBindings.findChildViewById(rootView, id);
            if (TextViewImageApproved == null) {
                break missingId;
            }

            id = R.id.TextView_ImageUploaded;
            TextView TextViewImageUploaded = ViewBindings.findChildViewById(rootView, id);
            if (TextViewImageUploaded == null) {
                break missingId;
            }

            // ActivityAddPlaceBinding also looks up R.id.TextView_Title, but each search stays
            // beneath its own root, so the two layouts never match each other's view.
            id = R.id.TextView_Title;
            TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (TextViewTitle == null) {
                break missingId;
            }

            id = R.id.TextView_UploadImage;
            TextView TextViewUploadImage = ViewBindings.findChildViewById(rootView, id);
            if (TextViewUploadImage == null) {
                break missingId;
            }

            // The root is cast only after all lookups pass, so a root of the wrong type shows up
            // as a ClassCastException here rather than as a missing-view message.
            return new ActivityImageItemBinding((RelativeLayout) rootView,
                    ImageApprovedRecyclerView, ImageUploadedRecyclerView, LinearLayoutImageApproved,
                    LinearLayoutImageUploaded, LinearLayoutUploadImage, TextViewImageApproved,
                    TextViewImageUploaded, TextViewTitle, TextViewUploadImage);
        }
        // Turns the id into its resource name so the message identifies the view. Throwing here
        // guarantees that bind never returns a binding with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
