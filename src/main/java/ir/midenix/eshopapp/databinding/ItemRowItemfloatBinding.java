/*
 * Binds the item float row: a CardView root holding a buy button, a plus and minus LinearLayout, a
 * RelativeLayout and four text views. inflate builds the layout and passes its root to bind. bind
 * searches for the seven children by ID in a fixed order and builds the binding only when all of
 * them were found. Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class ItemRowItemfloatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button ButtonBuy;

  @NonNull
  public final LinearLayout LinearLayoutPlusMines;

  /**
   * Typed as RelativeLayout and found among the children by the ID LinearLayout_vertical, so it is
   * a separate view from getRoot.
   */
  @NonNull
  public final RelativeLayout LinearLayoutVertical;

  @NonNull
  public final TextView TextViewItemFloatName;

  @NonNull
  public final TextView TextViewMinusTotal;

  @NonNull
  public final TextView TextViewPlusTotal;

  @NonNull
  public final TextView TextViewTotal;

  /**
   * Stores the references unchecked; only bind calls this, after every lookup has passed.
   */
  private ItemRowItemfloatBinding(@NonNull CardView rootView, @NonNull Button ButtonBuy,
      @NonNull LinearLayout LinearLayoutPlusMines,
      @NonNull RelativeLayout LinearLayoutVertical, @NonNull TextView TextViewItemFloatName,
      @NonNull TextView TextViewMinusTotal, @NonNull TextView TextViewPlusTotal,
      @NonNull TextView TextViewTotal) {
    this.rootView = rootView;
    this.ButtonBuy = ButtonBuy;
    this.LinearLayoutPlusMines = LinearLayoutPlusMines;
    this.LinearLayoutVertical = LinearLayoutVertical;
    this.TextViewItemFloatName = TextViewItemFloatName;
    this.TextViewMinusTotal = TextViewMinusTotal;
    this.TextViewPlusTotal = TextViewPlusTotal;
    this.TextViewTotal = TextViewTotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowItemfloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: no container layout params and no attaching, so the caller must place
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowItemfloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the CardView root rather than the parent; attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.item_row_itemfloat, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowItemfloatBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed check breaks to the error code after it, with id left at the
    // missing view. Example: if Button_Buy and LinearLayout_PlusMines are found but
    // LinearLayout_vertical is not, id stays R.id.LinearLayout_vertical and the message names it.
    missingId: {
      id = R.id.Button_Buy;
      Button ButtonBuy = ViewBindings.findChildViewById(rootView, id);
      if (ButtonBuy == null) {
        break missingId;
      }

      id = R.id.LinearLayout_PlusMines;
      LinearLayout LinearLayoutPlusMines = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutPlusMines == null) {
        break missingId;
      }

      id = R.id.LinearLayout_vertical;
      // The variable's type sets what the lookup result is cast to, so the view under this ID must
      // be a RelativeLayout or this assignment throws ClassCastException.
      RelativeLayout LinearLayoutVertical = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutVertical == null) {
        break missingId;
      }

      id = R.id.TextView_ItemFloatName;
      TextView TextViewItemFloatName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewItemFloatName == null) {
        break missingId;
      }

      id = R.id.TextView_Minus_Total;
      TextView TextViewMinusTotal = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMinusTotal == null) {
        break missingId;
      }

      id = R.id.TextView_Plus_Total;
      TextView TextViewPlusTotal = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPlusTotal == null) {
        break missingId;
      }

      id = R.id.TextView_Total;
      TextView TextViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTotal == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast needs the layout root to be a
      // CardView.
      return new ItemRowItemfloatBinding((CardView) rootView, ButtonBuy, LinearLayoutPlusMines,
          LinearLayoutVertical, TextViewItemFloatName, TextViewMinusTotal, TextViewPlusTotal,
          TextViewTotal);
    }
    // Only a break reaches here; the numeric ID is turned into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
