/*
 * Binds the views of the item_row_last_order layout to typed fields, so a caller can reach each
 * button, label, text view and container directly instead of looking them up again. Control enters
 * through either inflate overload, which builds the view tree from R.layout.item_row_last_order
 * and hands its root to bind, or straight through bind when a view tree already exists. bind looks
 * up every required child id in a fixed sequence. It then either builds the binding through the
 * private constructor or throws as soon as one lookup returns null. The object holds only final
 * view references, and getRoot gives back the outer LinearLayout.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

/**
 * Instances come only from bind, because the constructor is private. So once an instance exists,
 * every public field holds a non-null view that was found under the matching R.id. The suppression
 * keeps warnings quiet for fields that a particular screen never reads.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ItemRowLastOrderBinding implements ViewBinding {
    // The outer view of the row, exposed through getRoot. bind casts whatever root it receives to
    // LinearLayout, so a layout whose top element is another type fails there with
    // ClassCastException, even after every child lookup has succeeded.
    @NonNull
    private final LinearLayout rootView;

    // The two Button fields are fetched first in bind. A layout that lacks Button_PayOnlineOrder
    // is therefore reported by that id, even if later ids are missing too.
    @NonNull
    public final Button ButtonPayOnlineOrder;

    @NonNull
    public final Button ButtonSaveRateOrder;

    // The Label fields come from ids of the form R.id.Label_*. Each field name is its id with the
    // underscore removed, which is how the lookups in bind line up with these fields.
    @NonNull
    public final TextView LabelFullName;

    @NonNull
    public final TextView LabelMobile;

    @NonNull
    public final TextView LabelOrderDate;

    @NonNull
    public final TextView LabelOrderNo;

    @NonNull
    public final TextView LabelOrderTime;

    @NonNull
    public final TextView LabelPayTypeName;

    @NonNull
    public final TextView LabelSumCost;

    @NonNull
    public final TextView LabelSumDiscount;

    @NonNull
    public final TextView LabelSumOrder;

    @NonNull
    public final TextView LabelSumOrderItem;

    @NonNull
    public final TextView LabelSumPrestige;

    @NonNull
    public final TextView LabelSumTaxDues;

    // The LinearLayout fields are containers below rootView and are looked up by id like the text
    // views. If the layout gives one of these ids to a view of another type, the assignment in
    // bind throws ClassCastException.
    @NonNull
    public final LinearLayout LinearLayoutFooterOrder;

    @NonNull
    public final LinearLayout LinearLayoutHeaderOrder;

    @NonNull
    public final LinearLayout LinearLayoutHeaderOrderItem;

    @NonNull
    public final LinearLayout LinearLayoutOrderItem;

    // The RelativeLayout fields follow the same naming rule, from ids R.id.RelativeLayout_*. Like
    // every field here they are required, because bind has no optional lookups.
    @NonNull
    public final RelativeLayout RelativeLayoutIsPay;

    @NonNull
    public final RelativeLayout RelativeLayoutPayTypeName;

    @NonNull
    public final RelativeLayout RelativeLayoutSumCost;

    @NonNull
    public final RelativeLayout RelativeLayoutSumDiscount;

    @NonNull
    public final RelativeLayout RelativeLayoutSumOrder;

    @NonNull
    public final RelativeLayout RelativeLayoutSumOrderItem;

    @NonNull
    public final RelativeLayout RelativeLayoutSumPrestige;

    @NonNull
    public final RelativeLayout RelativeLayoutSumTaxDues;

    // TextView fields use ids R.id.TextView_*. For header ids both underscores are dropped, so
    // R.id.TextView_Header_Index becomes TextViewHeaderIndex.
    @NonNull
    public final TextView TextViewAddress;

    @NonNull
    public final TextView TextViewDescription;

    @NonNull
    public final TextView TextViewFullName;

    // The Header text views have their own ids, separate from the plain Index, ItemName, Price and
    // Total views, so the two sets are bound independently even though their names overlap.
    @NonNull
    public final TextView TextViewHeaderIndex;

    @NonNull
    public final TextView TextViewHeaderItemName;

    @NonNull
    public final TextView TextViewHeaderPrice;

    @NonNull
    public final TextView TextViewHeaderTotal;

    @NonNull
    public final TextView TextViewIndex;

    @NonNull
    public final TextView TextViewIsPay;

    @NonNull
    public final TextView TextViewItemName;

    @NonNull
    public final TextView TextViewMobile;

    @NonNull
    public final TextView TextViewOrderDate;

    @NonNull
    public final TextView TextViewOrderNo;

    @NonNull
    public final TextView TextViewOrderTime;

    @NonNull
    public final TextView TextViewPayTypeName;

    @NonNull
    public final TextView TextViewPrice;

    @NonNull
    public final TextView TextViewStatus;

    @NonNull
    public final TextView TextViewSumCost;

    @NonNull
    public final TextView TextViewSumDiscount;

    @NonNull
    public final TextView TextViewSumOrder;

    @NonNull
    public final TextView TextViewSumOrderItem;

    @NonNull
    public final TextView TextViewSumPrestige;

    @NonNull
    public final TextView TextViewSumTaxDues;

    @NonNull
    public final TextView TextViewTotal;

    // Only stores views that bind has already found; it does no lookup or check of its own. Its
    // parameter order must match the call at the end of bind exactly, because swapping two
    // arguments of the same type would compile but bind the wrong views.
    private ItemRowLastOrderBinding(@NonNull LinearLayout rootView,
            @NonNull Button ButtonPayOnlineOrder, @NonNull Button ButtonSaveRateOrder,
            @NonNull TextView LabelFullName, @NonNull TextView LabelMobile,
            @NonNull TextView LabelOrderDate, @NonNull TextView LabelOrderNo,
            @NonNull TextView LabelOrderTime, @NonNull TextView LabelPayTypeName,
            @NonNull TextView LabelSumCost, @NonNull TextView LabelSumDiscount,
            @NonNull TextView LabelSumOrder, @NonNull TextView LabelSumOrderItem,
            @NonNull TextView LabelSumPrestige, @NonNull TextView LabelSumTaxDues,
            @NonNull LinearLayout LinearLayoutFooterOrder,
            @NonNull LinearLayout LinearLayoutHeaderOrder,
            @NonNull LinearLayout LinearLayoutHeaderOrderItem,
            @NonNull LinearLayout LinearLayoutOrderItem,
            @NonNull RelativeLayout RelativeLayoutIsPay,
            @NonNull RelativeLayout RelativeLayoutPayTypeName,
            @NonNull RelativeLayout RelativeLayoutSumCost,
            @NonNull RelativeLayout RelativeLayoutSumDiscount,
            @NonNull RelativeLayout RelativeLayoutSumOrder,
            @NonNull RelativeLayout RelativeLayoutSumOrderItem,
            @NonNull RelativeLayout RelativeLayoutSumPrestige,
            @NonNull RelativeLayout RelativeLayoutSumTaxDues,
            @NonNull TextView TextViewAddress, @NonNull TextView TextViewDescription,
            @NonNull TextView TextViewFullName, @NonNull TextView TextViewHeaderIndex,
            @NonNull TextView TextViewHeaderItemName, @NonNull TextView TextViewHeaderPrice,
            @NonNull TextView TextViewHeaderTotal, @NonNull TextView TextViewIndex,
            @NonNull TextView TextViewIsPay, @NonNull TextView TextViewItemName,
            @NonNull TextView TextViewMobile, @NonNull TextView TextViewOrderDate,
            @NonNull TextView TextViewOrderNo, @NonNull TextView TextViewOrderTime,
            @NonNull TextView TextViewPayTypeName, @NonNull TextView TextViewPrice,
            @NonNull TextView TextViewStatus, @NonNull TextView TextViewSumCost,
            @NonNull TextView TextViewSumDiscount, @NonNull TextView TextViewSumOrder,
            @NonNull TextView TextViewSumOrderItem, @NonNull TextView TextViewSumPrestige,
            @NonNull TextView TextViewSumTaxDues, @NonNull TextView TextViewTotal) {
        // Assignments mirror the parameter list one to one. Adding a view means adding a field, a
        // parameter, an assignment and a lookup in bind together.
        this.rootView = rootView;
        this.ButtonPayOnlineOrder = ButtonPayOnlineOrder;
        this.ButtonSaveRateOrder = ButtonSaveRateOrder;
        this.LabelFullName = LabelFullName;
        this.LabelMobile = LabelMobile;
        this.LabelOrderDate = LabelOrderDate;
        this.LabelOrderNo = LabelOrderNo;
        this.LabelOrderTime = LabelOrderTime;
        this.LabelPayTypeName = LabelPayTypeName;
        this.LabelSumCost = LabelSumCost;
        this.LabelSumDiscount = LabelSumDiscount;
        this.LabelSumOrder = LabelSumOrder;
        this.LabelSumOrderItem = LabelSumOrderItem;
        this.LabelSumPrestige = LabelSumPrestige;
        this.LabelSumTaxDues = LabelSumTaxDues;
        this.LinearLayoutFooterOrder = LinearLayoutFooterOrder;
        this.LinearLayoutHeaderOrder = LinearLayoutHeaderOrder;
        this.LinearLayoutHeaderOrderItem = LinearLayoutHeaderOrderItem;
        this.LinearLayoutOrderItem = LinearLayoutOrderItem;
        this.RelativeLayoutIsPay = RelativeLayoutIsPay;
        this.RelativeLayoutPayTypeName = RelativeLayoutPayTypeName;
        this.RelativeLayoutSumCost = RelativeLayoutSumCost;
        this.RelativeLayoutSumDiscount = RelativeLayoutSumDiscount;
        this.RelativeLayoutSumOrder = RelativeLayoutSumOrder;
        this.RelativeLayoutSumOrderItem = RelativeLayoutSumOrderItem;
        this.RelativeLayoutSumPrestige = RelativeLayoutSumPrestige;
        this.RelativeLayoutSumTaxDues = RelativeLayoutSumTaxDues;
        this.TextViewAddress = TextViewAddress;
        this.TextViewDescription = TextViewDescription;
        this.TextViewFullName = TextViewFullName;
        this.TextViewHeaderIndex = TextViewHeaderIndex;
        this.TextViewHeaderItemName = TextViewHeaderItemName;
        this.TextViewHeaderPrice = TextViewHeaderPrice;
        this.TextViewHeaderTotal = TextViewHeaderTotal;
        this.TextViewIndex = TextViewIndex;
        this.TextViewIsPay = TextViewIsPay;
        this.TextViewItemName = TextViewItemName;
        this.TextViewMobile = TextViewMobile;
        this.TextViewOrderDate = TextViewOrderDate;
        this.TextViewOrderNo = TextViewOrderNo;
        this.TextViewOrderTime = TextViewOrderTime;
        this.TextViewPayTypeName = TextViewPayTypeName;
        this.TextViewPrice = TextViewPrice;
        this.TextViewStatus = TextViewStatus;
        this.TextViewSumCost = TextViewSumCost;
        this.TextViewSumDiscount = TextViewSumDiscount;
        this.TextViewSumOrder = TextViewSumOrder;
        this.TextViewSumOrderItem = TextViewSumOrderItem;
        this.TextViewSumPrestige = TextViewSumPrestige;
        this.TextViewSumTaxDues = TextViewSumTaxDues;
        this.TextViewTotal = TextViewTotal;
    }

    // Returns the LinearLayout that bind received and cast: the object inflate created, or the one
    // the caller passed to bind.
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // Convenience form for a standalone row. With no parent, the inflated root gets no layout
    // parameters from a container, and the caller must add it to one.
    @NonNull
    public static ItemRowLastOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // A non-null parent lets the inflater build layout parameters for the root. attachToParent
    // decides only whether the root is then added to that parent. Passing true with a null parent
    // reaches parent.addView and throws NullPointerException.
    @NonNull
    public static ItemRowLastOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the row's own root rather than
        // the parent. That keeps the view handed to bind the LinearLayout root in both cases.
        View root = inflater.inflate(R.layout.item_row_last_order, parent, false);
        // Adding the root here, after inflating, gives the same tree as letting the inflater
        // attach it, while still keeping the row root for bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so a layout missing any required id fails here with the
        // NullPointerException raised at the end of bind.
        return bind(root);
    }

    // Accepts any View but returns only when rootView is a LinearLayout containing a view for
    // every required id. findChildViewById searches the descendants of rootView, so the root's own
    // id is never checked. A root that is not a ViewGroup makes the first lookup return null.
    @NonNull
    public static ItemRowLastOrderBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed. Each step assigns it before its lookup.
        int id;
        // The labeled block takes the place of nested ifs. Any null lookup breaks out to the code
        // after the block, and the only other way out is the return that builds the binding.
        missingId: {
            // The lookup order follows the field order: buttons, then labels, linear layouts,
            // relative layouts and text views. The error therefore names the first missing id in
            // this sequence, not every missing one.
            id = R.id.Button_PayOnlineOrder;
            Button ButtonPayOnlineOrder = ViewBindings.findChildViewById(rootView, id);
            if (ButtonPayOnlineOrder == null) {
                // Breaking here skips every later lookup, so id keeps R.id.Button_PayOnlineOrder
                // for the message built after the block.
                break missingId;
            }

            id = R.id.Button_SaveRateOrder;
            Button ButtonSaveRateOrder = ViewBindings.findChildViewById(rootView, id);
            if (ButtonSaveRateOrder == null) {
                break missingId;
            }

            id = R.id.Label_FullName;
            TextView LabelFullName = ViewBindings.findChildViewById(rootView, id);
            if (LabelFullName == null) {
                break missingId;
            }

            id = R.id.Label_Mobile;
            TextView LabelMobile = ViewBindings.findChildViewById(rootView, id);
            if (LabelMobile == null) {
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

            id = R.id.Label_OrderTime;
            TextView LabelOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (LabelOrderTime == null) {
                break missingId;
            }

            id = R.id.Label_PayTypeName;
            TextView LabelPayTypeName = ViewBindings.findChildViewById(rootView, id);
            if (LabelPayTypeName == null) {
                break missingId;
            }

            id = R.id.Label_SumCost;
            TextView LabelSumCost = ViewBindings.findChildViewById(rootView, id);
            if (LabelSumCost == null) {
                break missingId;
            }

            id = R.id.Label_SumDiscount;
            TextView LabelSumDiscount = ViewBindings.findChildViewById(rootView, id);
            if (LabelSumDiscount == null) {
                break missingId;
            }

            id = R.id.Label_SumOrder;
            TextView LabelSumOrder = ViewBindings.findChildViewById(rootView, id);
            if (LabelSumOrder == null) {
                break missingId;
            }

            id = R.id.Label_SumOrderItem;
            TextView LabelSumOrderItem = ViewBindings.findChildViewById(rootView, id);
            if (LabelSumOrderItem == null) {
                break missingId;
            }

            id = R.id.Label_SumPrestige;
            TextView LabelSumPrestige = ViewBindings.findChildViewById(rootView, id);
            if (LabelSumPrestige == null) {
                break missingId;
            }

            id = R.id.Label_SumTaxDues;
            TextView LabelSumTaxDues = ViewBindings.findChildViewById(rootView, id);
            if (LabelSumTaxDues == null) {
                break missingId;
            }

            // From here the lookups switch from labels to containers. They still use the same
            // descendant search, so a container nested deep in the tree is found as readily as a
            // direct child.
            id = R.id.LinearLayout_FooterOrder;
            LinearLayout LinearLayoutFooterOrder = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutFooterOrder == null) {
                break missingId;
            }

            id = R.id.LinearLayout_HeaderOrder;
            LinearLayout LinearLayoutHeaderOrder = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutHeaderOrder == null) {
                break missingId;
            }

            id = R.id.LinearLayout_HeaderOrderItem;
            LinearLayout LinearLayoutHeaderOrderItem = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutHeaderOrderItem == null) {
                break missingId;
            }

            id = R.id.LinearLayout_OrderItem;
            LinearLayout LinearLayoutOrderItem = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutOrderItem == null) {
                break missingId;
            }

            id = R.id.RelativeLayout_IsPay;
            RelativeLayout RelativeLayoutIsPay = ViewBindings.findChildViewById(rootView, id);
            if (RelativeLayoutIsPay == null) {
                break missingId;
            }

            id = R.id.RelativeLayout_PayTypeName;
            RelativeLayout RelativeLayoutPayTypeName = ViewBindings.findChildViewById(rootView, id);
            if (RelativeLayoutPayTypeName == null) {
                break missingId;
            }

            id = R.id.RelativeLayout_SumCost;
            RelativeLayout RelativeLayoutSumCost = ViewBindings.findChildViewById(rootView, id);
            if (RelativeLayoutSumCost == null) {
                break missingId;
            }

            id = R.id.RelativeLayout_SumDiscount;
            RelativeLayout RelativeLayoutSumDiscount = ViewBindings.findChildViewById(rootView, id);
            if (RelativeLayoutSumDiscount == null) {
                break missingId;
            }

            id = R.id.RelativeLayout_SumOrder;
            RelativeLayout RelativeLayoutSumOrder = ViewBindings.findChildViewById(rootView, id);
            if (RelativeLayoutSumOrder == null) {
                break missingId;
            }

            id = R.id.RelativeLayout_SumOrderItem;
            RelativeLayout RelativeLayoutSumOrderItem = ViewBindings.findChildViewById(rootView, id);
            if (RelativeLayoutSumOrderItem == null) {
                break missingId;
            }

            id = R.id.RelativeLayout_SumPrestige;
            RelativeLayout RelativeLayoutSumPrestige = ViewBindings.findChildViewById(rootView, id);
            if (RelativeLayoutSumPrestige == null) {
                break missingId;
            }

            id = R.id.RelativeLayout_SumTaxDues;
            RelativeLayout RelativeLayoutSumTaxDues = ViewBindings.findChildViewById(rootView, id);
            if (RelativeLayoutSumTaxDues == null) {
                break missingId;
            }

            // The TextView lookups reuse the local name pattern of the fields. Each local must
            // keep the exact name and position used in the constructor call below.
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

            id = R.id.TextView_Header_Index;
            TextView TextViewHeaderIndex = ViewBindings.findChildViewById(rootView, id);
            if (TextViewHeaderIndex == null) {
                break missingId;
            }

            id = R.id.TextView_Header_ItemName;
            TextView TextViewHeaderItemName = ViewBindings.findChildViewById(rootView, id);
            if (TextViewHeaderItemName == null) {
                break missingId;
            }

            id = R.id.TextView_Header_Price;
            TextView TextViewHeaderPrice = ViewBindings.findChildViewById(rootView, id);
            if (TextViewHeaderPrice == null) {
                break missingId;
            }

            id = R.id.TextView_Header_Total;
            TextView TextViewHeaderTotal = ViewBindings.findChildViewById(rootView, id);
            if (TextViewHeaderTotal == null) {
                break missingId;
            }

            id = R.id.TextView_Index;
            TextView TextViewIndex = ViewBindings.findChildViewById(rootView, id);
            if (TextViewIndex == null) {
                break missingId;
            }

            id = R.id.TextView_IsPay;
            TextView TextViewIsPay = ViewBindings.findChildViewById(rootView, id);
            if (TextViewIsPay == null) {
                break missingId;
            }

            id = R.id.TextView_ItemName;
            TextView TextViewItemName = ViewBindings.findChildViewById(rootView, id);
            if (TextViewItemName == null) {
                break missingId;
            }

            id = R.id.TextView_Mobile;
            TextView TextViewMobile = ViewBindings.findChildViewById(rootView, id);
            if (TextViewMobile == null) {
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

            id = R.id.TextView_OrderTime;
            TextView TextViewOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (TextViewOrderTime == null) {
                break missingId;
            }

            id = R.id.TextView_PayTypeName;
            TextView TextViewPayTypeName = ViewBindings.findChildViewById(rootView, id);
            if (TextViewPayTypeName == null) {
                break missingId;
            }

            id = R.id.TextView_Price;
            TextView TextViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (TextViewPrice == null) {
                break missingId;
            }

            id = R.id.TextView_Status;
            TextView TextViewStatus = ViewBindings.findChildViewById(rootView, id);
            if (TextViewStatus == null) {
                break missingId;
            }

            id = R.id.TextView_SumCost;
            TextView TextViewSumCost = ViewBindings.findChildViewById(rootView, id);
            if (TextViewSumCost == null) {
                break missingId;
            }

            id = R.id.TextView_SumDiscount;
            TextView TextViewSumDiscount = ViewBindings.findChildViewById(rootView, id);
            if (TextViewSumDiscount == null) {
                break missingId;
            }

            id = R.id.TextView_SumOrder;
            TextView TextViewSumOrder = ViewBindings.findChildViewById(rootView, id);
            if (TextViewSumOrder == null) {
                break missingId;
            }

            id = R.id.TextView_SumOrderItem;
            TextView TextViewSumOrderItem = ViewBindings.findChildViewById(rootView, id);
            if (TextViewSumOrderItem == null) {
                break missingId;
            }

            id = R.id.TextView_SumPrestige;
            TextView TextViewSumPrestige = ViewBindings.findChildViewById(rootView, id);
            if (TextViewSumPrestige == null) {
                break missingId;
            }

            id = R.id.TextView_SumTaxDues;
            TextView TextViewSumTaxDues = ViewBindings.findChildViewById(rootView, id);
            if (TextViewSumTaxDues == null) {
                break missingId;
            }

            // This is the last required id; control reaches the constructor call only when it also
            // resolves.
            id = R.id.TextView_Total;
            TextView TextViewTotal = ViewBindings.findChildViewById(rootView, id);
            if (TextViewTotal == null) {
                break missingId;
            }

            // The root cast is unchecked until here. A root of another ViewGroup type that still
            // holds every id passes all lookups and fails only at this cast, with
            // ClassCastException.
            return new ItemRowLastOrderBinding((LinearLayout) rootView, ButtonPayOnlineOrder,
                    ButtonSaveRateOrder, LabelFullName, LabelMobile, LabelOrderDate, LabelOrderNo,
                    LabelOrderTime, LabelPayTypeName, LabelSumCost, LabelSumDiscount, LabelSumOrder,
                    LabelSumOrderItem, LabelSumPrestige, LabelSumTaxDues,
                    LinearLayoutFooterOrder, LinearLayoutHeaderOrder, LinearLayoutHeaderOrderItem,
                    LinearLayoutOrderItem, RelativeLayoutIsPay, RelativeLayoutPayTypeName,
                    RelativeLayoutSumCost, RelativeLayoutSumDiscount, RelativeLayoutSumOrder,
                    RelativeLayoutSumOrderItem, RelativeLayoutSumPrestige, RelativeLayoutSumTaxDues,
                    TextViewAddress, TextViewDescription, TextViewFullName, TextViewHeaderIndex,
                    TextViewHeaderItemName, TextViewHeaderPrice, TextViewHeaderTotal, TextViewIndex,
                    TextViewIsPay, TextViewItemName, TextViewMobile, TextViewOrderDate,
                    TextViewOrderNo, TextViewOrderTime, TextViewPayTypeName, TextViewPrice,
                    TextViewStatus, TextViewSumCost, TextViewSumDiscount, TextViewSumOrder,
                    TextViewSumOrderItem, TextViewSumPrestige, TextViewSumTaxDues, TextViewTotal);
        }
        // Reached only by a break, with id set to the lookup that failed. getResourceName turns it
        // into a readable package:type/entry name, for example one ending in id/TextView_Total
        // when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of bind and of both inflate overloads receive a NullPointerException, not a more
        // specific exception type, when the layout lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
