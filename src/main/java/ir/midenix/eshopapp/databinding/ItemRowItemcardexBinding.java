/*
 * Holds typed references to the eight text views of the item cardex row, which sits under a
 * LinearLayout root. The inflate overloads inflate the layout and pass its root to bind, which
 * finds each text view by ID in a fixed order. The private constructor is reached only after every
 * lookup succeeds, so every public field is non-null. The first absent ID instead ends bind with a
 * NullPointerException naming that ID.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class ItemRowItemcardexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextViewDate;

  @NonNull
  public final TextView TextViewFactorNo;

  @NonNull
  public final TextView TextViewIn;

  @NonNull
  public final TextView TextViewOperationName;

  @NonNull
  public final TextView TextViewOut;

  @NonNull
  public final TextView TextViewPackage;

  @NonNull
  public final TextView TextViewRowDesc;

  @NonNull
  public final TextView TextViewRowRemain;

  /**
   * Stores the references unchecked; bind is the only caller and has already rejected nulls.
   */
  private ItemRowItemcardexBinding(@NonNull LinearLayout rootView, @NonNull TextView TextViewDate,
      @NonNull TextView TextViewFactorNo, @NonNull TextView TextViewIn,
      @NonNull TextView TextViewOperationName, @NonNull TextView TextViewOut,
      @NonNull TextView TextViewPackage, @NonNull TextView TextViewRowDesc,
      @NonNull TextView TextViewRowRemain) {
    this.rootView = rootView;
    this.TextViewDate = TextViewDate;
    this.TextViewFactorNo = TextViewFactorNo;
    this.TextViewIn = TextViewIn;
    this.TextViewOperationName = TextViewOperationName;
    this.TextViewOut = TextViewOut;
    this.TextViewPackage = TextViewPackage;
    this.TextViewRowDesc = TextViewRowDesc;
    this.TextViewRowRemain = TextViewRowRemain;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowItemcardexBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the row gets no container layout params and is not attached, so the
    // caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowItemcardexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row root rather than the parent; attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.item_row_itemcardex, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowItemcardexBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a check breaks out it still names the missing view.
    // Example: with TextView_Date and TextView_FactorNo present but TextView_In absent, the break
    // leaves id at R.id.TextView_In and the message reports that name; the later IDs are not
    // checked.
    missingId: {
      id = R.id.TextView_Date;
      TextView TextViewDate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDate == null) {
        break missingId;
      }

      id = R.id.TextView_FactorNo;
      TextView TextViewFactorNo = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFactorNo == null) {
        break missingId;
      }

      id = R.id.TextView_In;
      TextView TextViewIn = ViewBindings.findChildViewById(rootView, id);
      if (TextViewIn == null) {
        break missingId;
      }

      id = R.id.TextView_OperationName;
      TextView TextViewOperationName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewOperationName == null) {
        break missingId;
      }

      id = R.id.TextView_Out;
      TextView TextViewOut = ViewBindings.findChildViewById(rootView, id);
      if (TextViewOut == null) {
        break missingId;
      }

      id = R.id.TextView_Package;
      TextView TextViewPackage = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPackage == null) {
        break missingId;
      }

      id = R.id.TextView_RowDesc;
      TextView TextViewRowDesc = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRowDesc == null) {
        break missingId;
      }

      id = R.id.TextView_RowRemain;
      TextView TextViewRowRemain = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRowRemain == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new ItemRowItemcardexBinding((LinearLayout) rootView, TextViewDate, TextViewFactorNo,
          TextViewIn, TextViewOperationName, TextViewOut, TextViewPackage, TextViewRowDesc,
          TextViewRowRemain);
    }
    // Runs only after a break, turning the missing numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
