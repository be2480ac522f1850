/*
 * Binds a card layout whose CardView root holds a horizontal LinearLayout and four TextViews. bind
 * checks the five children in a fixed order. It either returns an instance holding all of them or
 * throws a NullPointerException naming the first ID it could not find. Both inflate overloads
 * inflate the layout and delegate to bind, so every path runs the same checks.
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
 * Binding class for /res/layout/item_customer_voucher.xml.
 * The fields represent the views that have an ID in the file.
 */
public final class ItemCustomerVoucherBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind's cast requires a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout LinearLayoutHorizontal;

    @NonNull
    public final TextView TextViewCreditor;

    @NonNull
    public final TextView TextViewDate;

    @NonNull
    public final TextView TextViewDebtor;

    @NonNull
    public final TextView TextViewDescription;

    /**
     * Private, so instances come only from bind after all five lookups succeed.
     */
    private ItemCustomerVoucherBinding(@NonNull CardView rootView,
            @NonNull LinearLayout LinearLayoutHorizontal, @NonNull TextView TextViewCreditor,
            @NonNull TextView TextViewDate, @NonNull TextView TextViewDebtor,
            @NonNull TextView TextViewDescription) {
        this.rootView = rootView;
        this.LinearLayoutHorizontal = LinearLayoutHorizontal;
        this.TextViewCreditor = TextViewCreditor;
        this.TextViewDate = TextViewDate;
        this.TextViewDebtor = TextViewDebtor;
        this.TextViewDescription = TextViewDescription;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomerVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomerVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this returns the card itself; attaching is handled by the
        // branch below.
        View root = inflater.inflate(R.layout.item_customer_voucher, parent, false);
        // When this is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomerVoucherBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The same ID name appears in ItemDeliveryBinding, and R.id constants with one name
            // are shared across layouts; the search stays limited to this rootView's descendants,
            // so the two layouts do not mix.
            id = R.id.LinearLayout_horizontal;
            LinearLayout LinearLayoutHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutHorizontal == null) {
                break missingId;
            }

            id = R.id.TextView_Creditor;
            TextView TextViewCreditor = ViewBindings.findChildViewById(rootView, id);
            if (TextViewCreditor == null) {
                break missingId;
            }

            id = R.id.TextView_Date;
            TextView TextViewDate = ViewBindings.findChildViewById(rootView, id);
            if (TextViewDate == null) {
                break missingId;
            }

            id = R.id.TextView_Debtor;
            TextView TextViewDebtor = ViewBindings.findChildViewById(rootView, id);
            if (TextViewDebtor == null) {
                break missingId;
            }

            // Last check; reaching the return means all five views exist.
            id = R.id.TextView_Description;
            TextView TextViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (TextViewDescription == null) {
                break missingId;
            }

            // The root must be a CardView or this cast throws ClassCastException.
            return new ItemCustomerVoucherBinding((CardView) rootView, LinearLayoutHorizontal,
                    TextViewCreditor, TextViewDate, TextViewDebtor, TextViewDescription);
        }
        // For example, if only TextView_Date is absent, the lookups for LinearLayout_horizontal
        // and TextView_Creditor succeed, the third breaks, and the message ends with that ID's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
