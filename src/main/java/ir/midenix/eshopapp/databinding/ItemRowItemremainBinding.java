/*
 * Binds the item remain row: a CardView root with three label text views, three value text views
 * and an item name view. inflate passes the inflated root to bind, which looks up all seven text
 * views by ID in a fixed order. bind stops at the first absent view and throws a
 * NullPointerException with that view's resource name. Only a full set of views reaches the
 * private constructor.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class ItemRowItemremainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView LabelItemCode;

  @NonNull
  public final TextView LabelRemain;

  @NonNull
  public final TextView LabelStoreName;

  @NonNull
  public final TextView TextViewItemCode;

  @NonNull
  public final TextView TextViewRemain;

  @NonNull
  public final TextView TextViewStoreName;

  @NonNull
  public final TextView txtItemName;

  /**
   * Stores references without checks; bind is the only caller and has already rejected nulls.
   */
  private ItemRowItemremainBinding(@NonNull CardView rootView,
      @NonNull TextView LabelItemCode, @NonNull TextView LabelRemain,
      @NonNull TextView LabelStoreName, @NonNull TextView TextViewItemCode,
      @NonNull TextView TextViewRemain, @NonNull TextView TextViewStoreName,
      @NonNull TextView txtItemName) {
    this.rootView = rootView;
    this.LabelItemCode = LabelItemCode;
    this.LabelRemain = LabelRemain;
    this.LabelStoreName = LabelStoreName;
    this.TextViewItemCode = TextViewItemCode;
    this.TextViewRemain = TextViewRemain;
    this.TextViewStoreName = TextViewStoreName;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowItemremainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowItemremainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the CardView root rather than the parent; attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.item_row_itemremain, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowItemremainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it at the missing view. Example: if
    // Label_ItemCode is found but Label_Remain is not, id stays R.id.Label_Remain, the other five
    // IDs are never searched, and the message names Label_Remain.
    missingId: {
      id = R.id.Label_ItemCode;
      TextView LabelItemCode = ViewBindings.findChildViewById(rootView, id);
      if (LabelItemCode == null) {
        break missingId;
      }

      id = R.id.Label_Remain;
      TextView LabelRemain = ViewBindings.findChildViewById(rootView, id);
      if (LabelRemain == null) {
        break missingId;
      }

      id = R.id.Label_StoreName;
      TextView LabelStoreName = ViewBindings.findChildViewById(rootView, id);
      if (LabelStoreName == null) {
        break missingId;
      }

      id = R.id.TextView_ItemCode;
      TextView TextViewItemCode = ViewBindings.findChildViewById(rootView, id);
      if (TextViewItemCode == null) {
        break missingId;
      }

      id = R.id.TextView_Remain;
      TextView TextViewRemain = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRemain == null) {
        break missingId;
      }

      id = R.id.TextView_StoreName;
      TextView TextViewStoreName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewStoreName == null) {
        break missingId;
      }

      id = R.id.txt_ItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a CardView fails this
      // cast with ClassCastException.
      return new ItemRowItemremainBinding((CardView) rootView, LabelItemCode, LabelRemain,
          LabelStoreName, TextViewItemCode, TextViewRemain, TextViewStoreName, txtItemName);
    }
    // Runs only after a break, turning the missing numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
