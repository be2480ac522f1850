/*
 * Binds the views of the item_row_order layout, whose root is a CardView, to typed final fields.
 * Either inflate overload builds the tree from R.layout.item_row_order without letting the
 * inflater attach it, adds it to the parent if asked, and passes the root to bind. bind looks up
 * each required id in turn and builds the binding through the private constructor, or stops at the
 * first missing view and throws. The instance holds no state beyond these references.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

/**
 * Instances exist only through bind, so every public field is a non-null view found under the R.id
 * whose name is the field name with an underscore after its type prefix, such as
 * Button_PreviewPayOrder.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ItemRowOrderBinding implements ViewBinding {
    // Returned by getRoot. bind casts its argument to CardView, so a layout rooted in another view
    // type fails at that cast.
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button ButtonPreviewPayOrder;

    @NonNull
    public final TextView LabelOrderDate;

    @NonNull
    public final TextView LabelOrderNo;

    @NonNull
    public final TextView LabelOrderPrice;

    @NonNull
    public final TextView LabelTotalItem;

    @NonNull
    public final RelativeLayout RelativeLayoutStatus;

    @NonNull
    public final TextView TextViewAddress;

    @NonNull
    public final TextView TextViewDescription;

    @NonNull
    public final TextView TextViewFullName;

    @NonNull
    public final TextView TextViewOrderDate;

    @NonNull
    public final TextView TextViewOrderNo;

    @NonNull
    public final TextView TextViewOrderPrice;

    @NonNull
    public final TextView TextViewStatus;

    @NonNull
    public final TextView TextViewTotalItem;

    // Stores the found views only. The parameter order must match the call in bind, where
    // same-typed TextView arguments could be swapped without a compile error.
    private ItemRowOrderBinding(@NonNull CardView rootView,
            @NonNull Button ButtonPreviewPayOrder, @NonNull TextView LabelOrderDate,
            @NonNull TextView LabelOrderNo, @NonNull TextView LabelOrderPrice,
            @NonNull TextView LabelTotalItem, @NonNull RelativeLayout RelativeLayoutStatus,
            @NonNull TextView TextViewAddress, @NonNull TextView TextViewDescription,
            @NonNull TextView TextViewFullName, @NonNull TextView TextViewOrderDate,
            @NonNull TextView TextViewOrderNo, @NonNull TextView TextViewOrderPrice,
            @NonNull TextView TextViewStatus, @NonNull TextView TextViewTotalItem) {
        this.rootView = rootView;
        this.ButtonPreviewPayOrder = ButtonPreviewPayOrder;
        this.LabelOrderDate = LabelOrderDate;
        this.LabelOrderNo = LabelOrderNo;
        this.LabelOrderPrice = LabelOrderPrice;
        this.LabelTotalItem = LabelTotalItem;
        this.RelativeLayoutStatus = RelativeLayoutStatus;
        this.TextViewAddress = TextViewAddress;
        this.TextViewDescription = TextViewDescription;
        this.TextViewFullName = TextViewFullName;
        this.TextViewOrderDate = TextViewOrderDate;
        this.TextViewOrderNo = TextViewOrderNo;
        this.TextViewOrderPrice = TextViewOrderPrice;
        this.TextViewStatus = TextViewStatus;
        this.TextViewTotalItem = TextViewTotalItem;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // attachToParent true needs a non-null parent, because parent.addView is then called directly.
    // Otherwise a non-null parent only supplies layout parameters to the inflated root.
    @NonNull
    public static ItemRowOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the returned view the CardView root rather than the parent,
        // which is what bind expects.
        View root = inflater.inflate(R.layout.item_row_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Only descendants of rootView are searched, so the CardView's own id is never checked. The
    // first null lookup ends the search.
    @NonNull
    public static ItemRowOrderBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break keeps id at the failed lookup, which the code below uses to
        // name it.
        missingId: {
            id = R.id.Button_PreviewPayOrder;
            Button ButtonPreviewPayOrder = ViewBindings.findChildViewById(rootView, id);
            if (ButtonPreviewPayOrder == null) {
                break missingId;
            }

            id = R.id.Label_OrderDate;
            TextView LabelOrderDate = ViewBindings.findChildViewById(rootView, id);
            if (LabelOrderDate == null) {
                break missingId;
            }

            id = R.id.Label_OrderNo;
            TextView LabelOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (LabelOrderNo == null) {
                break missingId;
            }

            id = R.id.Label_OrderPrice;
            TextView LabelOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (LabelOrderPrice == null) {
                break missingId;
            }

            id = R.id.Label_TotalItem;
            TextView LabelTotalItem = ViewBindings.findChildViewById(rootView, id);
            if (LabelTotalItem == null) {
                break missingId;
            }

            id = R.id.RelativeLayout_Status;
            RelativeLayout RelativeLayoutStatus = ViewBindings.findChildViewById(rootView, id);
            if (RelativeLayoutStatus == null) {
                break missingId;
            }

            id = R.id.TextView_Address;
            TextView TextViewAddress = ViewBindings.findChildViewById(rootView, id);
            if (TextViewAddress == null) {
                break missingId;
            }

            id = R.id.TextView_Description;
            TextView TextViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (TextViewDescription == null) {
                break missingId;
            }

            id = R.id.TextView_FullName;
            TextView TextViewFullName = ViewBindings.findChildViewById(rootView, id);
            if (TextViewFullName == null) {
                break missingId;
            }

            id = R.id.TextView_OrderDate;
            TextView TextViewOrderDate = ViewBindings.findChildViewById(rootView, id);
            if (TextViewOrderDate == null) {
                break missingId;
            }

            id = R.id.TextView_OrderNo;
            TextView TextViewOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (TextViewOrderNo == null) {
                break missingId;
            }

            id = R.id.TextView_OrderPrice;
            TextView TextViewOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (TextViewOrderPrice == null) {
                break missingId;
            }

            id = R.id.TextView_Status;
            TextView TextViewStatus = ViewBindings.findChildViewById(rootView, id);
            if (TextViewStatus == null) {
                break missingId;
            }

            id = R.id.TextView_TotalItem;
            TextView TextViewTotalItem = ViewBindings.findChildViewById(rootView, id);
            if (TextViewTotalItem == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed. The CardView cast is the last check
            // and throws ClassCastException for a different root type.
            return new ItemRowOrderBinding((CardView) rootView, ButtonPreviewPayOrder, LabelOrderDate,
                    LabelOrderNo, LabelOrderPrice, LabelTotalItem, RelativeLayoutStatus,
                    TextViewAddress, TextViewDescription, TextViewFullName, TextViewOrderDate,
                    TextViewOrderNo, TextViewOrderPrice, TextViewStatus, TextViewTotalItem);
        }
        // For example, if TextView_TotalItem is absent, every earlier lookup succeeds and id holds
        // R.id.TextView_TotalItem, so the message ends with its resource name,
        // id/TextView_TotalItem.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
