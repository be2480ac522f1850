/*
 * Holds direct references to the views of one inflated screen layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated view to bind. bind looks up the
 * twelve required child views in a fixed order. If every one is found, it builds the instance
 * through the private constructor. If any is absent, it throws a NullPointerException naming the
 * first missing ID. All references are final, so a built instance never changes them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

/**
 * Binding class for /res/layout/content_vitrin_item_group_activity.xml.
 * The fields represent the views that have an ID in the file.
 */
public final class ContentVitrinItemGroupActivityBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, already typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView ItemGroupRecyclerView;

    @NonNull
    public final LinearLayout LinearLayoutAddItemGroup;

    @NonNull
    public final LinearLayout LinearLayoutBasketForm;

    @NonNull
    public final LinearLayout LinearLayoutNavAdvertize;

    @NonNull
    public final LinearLayout LinearLayoutNavBookmark;

    @NonNull
    public final LinearLayout LinearLayoutNavHome;

    @NonNull
    public final LinearLayout LinearLayoutNavProfile;

    @NonNull
    public final LinearLayout LinearLayoutNavSupport;

    @NonNull
    public final LinearLayout LinearLayoutTop;

    @NonNull
    public final RelativeLayout RelativeLayoutStatusBar;

    @NonNull
    public final TextView TextViewAddItemGroup;

    @NonNull
    public final TextView TextViewParentItemGroup;

    /**
     * Private, so within the shown code instances come only from bind, after every view has been
     * found non-null.
     */
    private ContentVitrinItemGroupActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView ItemGroupRecyclerView,
            @NonNull LinearLayout LinearLayoutAddItemGroup,
            @NonNull LinearLayout LinearLayoutBasketForm,
            @NonNull LinearLayout LinearLayoutNavAdvertize,
            @NonNull LinearLayout LinearLayoutNavBookmark,
            @NonNull LinearLayout LinearLayoutNavHome,
            @NonNull LinearLayout LinearLayoutNavProfile,
            @NonNull LinearLayout LinearLayoutNavSupport,
            @NonNull LinearLayout LinearLayoutTop,
            @NonNull RelativeLayout RelativeLayoutStatusBar,
            @NonNull TextView TextViewAddItemGroup,
            @NonNull TextView TextViewParentItemGroup) {
        this.rootView = rootView;
        this.ItemGroupRecyclerView = ItemGroupRecyclerView;
        this.LinearLayoutAddItemGroup = LinearLayoutAddItemGroup;
        this.LinearLayoutBasketForm = LinearLayoutBasketForm;
        this.LinearLayoutNavAdvertize = LinearLayoutNavAdvertize;
        this.LinearLayoutNavBookmark = LinearLayoutNavBookmark;
        this.LinearLayoutNavHome = LinearLayoutNavHome;
        this.LinearLayoutNavProfile = LinearLayoutNavProfile;
        this.LinearLayoutNavSupport = LinearLayoutNavSupport;
        this.LinearLayoutTop = LinearLayoutTop;
        this.RelativeLayoutStatusBar = RelativeLayoutStatusBar;
        this.TextViewAddItemGroup = TextViewAddItemGroup;
        this.TextViewParentItemGroup = TextViewParentItemGroup;
    }

    /**
     * Returns the view that bind received, narrowed from View to ConstraintLayout by the covariant
     * return type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Use this when no container exists yet; with a null parent, the root's layout_* attributes
     * from the XML are not turned into layout parameters.
     */
    @NonNull
    public static ContentVitrinItemGroupActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is called
     * on it.
     */
    @NonNull
    public static ContentVitrinItemGroupActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root gets layout parameters suited to it, but attachToRoot
        // is always false, so this call returns the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.content_vitrin_item_group_activity, parent, false);
        // Attachment happens before bind, so if an ID is missing the view is already in the parent
        // when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view already inflated from this layout, not only ones produced by inflate; the
     * argument must be a ConstraintLayout or the final cast throws ClassCastException.
     */
    @NonNull
    public static ContentVitrinItemGroupActivityBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds exactly the ID that was not
        // found.
        int id;
        // Labeled block used as a jump target: a failed lookup breaks out to the error code after
        // the block, and full success returns from inside it, so the throw is reached only on
        // failure.
        missingId: {
            // Lookups run in declaration order; if several views are missing, only the first in
            // this order is reported.
            id = R.id.ItemGroup_RecyclerView;
            RecyclerView ItemGroupRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (ItemGroupRecyclerView == null) {
                break missingId;
            }

            id = R.id.LinearLayout_AddItemGroup;
            LinearLayout LinearLayoutAddItemGroup = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutAddItemGroup == null) {
                break missingId;
            }

            id = R.id.LinearLayout_BasketForm;
            LinearLayout LinearLayoutBasketForm = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutBasketForm == null) {
                break missingId;
            }

            id = R.id.LinearLayout_Nav_Advertize;
            LinearLayout LinearLayoutNavAdvertize = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutNavAdvertize == null) {
                break missingId;
            }

            id = R.id.LinearLayout_Nav_Bookmark;
            LinearLayout LinearLayoutNavBookmark = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutNavBookmark == null) {
                break missingId;
            }

            id = R.id.LinearLayout_Nav_Home;
            LinearLayout LinearLayoutNavHome = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutNavHome == null) {
                break missingId;
            }

            id = R.id.LinearLayout_Nav_Profile;
            LinearLayout LinearLayoutNavProfile = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutNavProfile == null) {
                break missingId;
            }

            id = R.id.LinearLayout_Nav_Support;
            LinearLayout LinearLayoutNavSupport = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutNavSupport == null) {
                break missingId;
            }

            id = R.id.LinearLayout_Top;
            LinearLayout LinearLayoutTop = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutTop == null) {
                break missingId;
            }

            id = R.id.RelativeLayout_StatusBar;
            RelativeLayout RelativeLayoutStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (RelativeLayoutStatusBar == null) {
                break missingId;
            }

            id = R.id.TextView_AddItemGroup;
            TextView TextViewAddItemGroup = ViewBindings.findChildViewById(rootView, id);
            if (TextViewAddItemGroup == null) {
                break missingId;
            }

            id = R.id.TextView_ParentItemGroup;
            TextView TextViewParentItemGroup = ViewBindings.findChildViewById(rootView, id);
            if (TextViewParentItemGroup == null) {
                break missingId;
            }

            // Every lookup succeeded, so all twelve arguments are non-null, as the @NonNull fields
            // require.
            return new ContentVitrinItemGroupActivityBinding((ConstraintLayout) rootView,
                    ItemGroupRecyclerView, LinearLayoutAddItemGroup, LinearLayoutBasketForm,
                    LinearLayoutNavAdvertize, LinearLayoutNavBookmark, LinearLayoutNavHome,
                    LinearLayoutNavProfile, LinearLayoutNavSupport, LinearLayoutTop,
                    RelativeLayoutStatusBar, TextViewAddItemGroup, TextViewParentItemGroup);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so a missing
        // status bar container is reported by the name RelativeLayout_StatusBar rather than a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
