/*
 * Binds the views of the R.layout.popup_select_type_pay layout, a RelativeLayout holding a title,
 * four payment-type radio buttons and a cancel button, to typed final fields. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated view to
 * bind. Both paths end in bind, which looks up every view by id and builds the object only when
 * all six are found, so the public fields are never null. getRoot hands back the top
 * RelativeLayout that holds them.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class PopupSelectTypePayBinding implements ViewBinding {
    /**
     * Top view of the layout and the value getRoot returns; bind fills it by casting the passed
     * view to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button ButtonCancel;

    @NonNull
    public final RadioButton RadioButtonPayInPlace;

    @NonNull
    public final RadioButton RadioButtonPayOrderAccountNumber;

    @NonNull
    public final RadioButton RadioButtonPayOrderCradNumber;

    @NonNull
    public final RadioButton RadioButtonPayOrderOnline;

    @NonNull
    public final TextView TextViewTitle;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; the constructor
     * stores the references without checking them again.
     */
    private PopupSelectTypePayBinding(@NonNull RelativeLayout rootView, @NonNull Button ButtonCancel,
            @NonNull RadioButton RadioButtonPayInPlace,
            @NonNull RadioButton RadioButtonPayOrderAccountNumber,
            @NonNull RadioButton RadioButtonPayOrderCradNumber,
            @NonNull RadioButton RadioButtonPayOrderOnline, @NonNull TextView TextViewTitle) {
        this.rootView = rootView;
        this.ButtonCancel = ButtonCancel;
        this.RadioButtonPayInPlace = RadioButtonPayInPlace;
        this.RadioButtonPayOrderAccountNumber = RadioButtonPayOrderAccountNumber;
        this.RadioButtonPayOrderCradNumber = RadioButtonPayOrderCradNumber;
        this.RadioButtonPayOrderOnline = RadioButtonPayOrderOnline;
        this.TextViewTitle = TextViewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSelectTypePayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached; the caller adds it wherever it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSelectTypePayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag given to the inflater is always false, so the inflater can take layout
        // params from parent while adding stays under this method's control; attachToParent true
        // needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.popup_select_type_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a layout lacking a view throws only after the root has
        // already been attached to parent.
        return bind(root);
    }

    @NonNull
    public static PopupSelectTypePayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in a fixed order, and id is set before each one so that on a null result
            // it still holds the id that failed; e.g. if only RadioButton_PayOrderOnline is
            // absent, the first four lookups pass and id ends as R.id.RadioButton_PayOrderOnline.
            id = R.id.Button_Cancel;
            Button ButtonCancel = ViewBindings.findChildViewById(rootView, id);
            if (ButtonCancel == null) {
                break missingId;
            }

            id = R.id.RadioButton_PayInPlace;
            RadioButton RadioButtonPayInPlace = ViewBindings.findChildViewById(rootView, id);
            if (RadioButtonPayInPlace == null) {
                break missingId;
            }

            id = R.id.RadioButton_PayOrderAccountNumber;
            RadioButton RadioButtonPayOrderAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (RadioButtonPayOrderAccountNumber == null) {
                break missingId;
            }

            id = R.id.RadioButton_PayOrderCradNumber;
            RadioButton RadioButtonPayOrderCradNumber = ViewBindings.findChildViewById(rootView, id);
            if (RadioButtonPayOrderCradNumber == null) {
                break missingId;
            }

            id = R.id.RadioButton_PayOrderOnline;
            RadioButton RadioButtonPayOrderOnline = ViewBindings.findChildViewById(rootView, id);
            if (RadioButtonPayOrderOnline == null) {
                break missingId;
            }

            id = R.id.TextView_Title;
            TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (TextViewTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views; the cast throws
            // ClassCastException if rootView is not a RelativeLayout.
            return new PopupSelectTypePayBinding((RelativeLayout) rootView, ButtonCancel,
                    RadioButtonPayInPlace, RadioButtonPayOrderAccountNumber, RadioButtonPayOrderCradNumber,
                    RadioButtonPayOrderOnline, TextViewTitle);
        }
        // Turns the int id into its full name, e.g. "ir.midenix.eshopapp:id/Button_Cancel", so the
        // message names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers of bind and inflate never receive a
        // half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
