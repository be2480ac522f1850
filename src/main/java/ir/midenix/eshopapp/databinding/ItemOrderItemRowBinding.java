/*
 * Gives typed access to the views of the item_order_item_row layout, whose root is a LinearLayout
 * holding a CardView, image views, price and total text views and a delete text view. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * view to bind. Both paths end in bind, which looks up every required child by id and only then
 * calls the private constructor. A returned instance therefore holds no null view references, and
 * a failed lookup throws instead of returning a partial binding.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class ItemOrderItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView CardViewSumOrder;

  @NonNull
  public final TextView DetailStyleBasketTotal;

  @NonNull
  public final ImageView DetailStyleImage;

  @NonNull
  public final ImageView DetailStyleImageViewBasket;

  @NonNull
  public final TextView DetailStylePrice;

  @NonNull
  public final TextView DetailStyleTextViewMinusTotal;

  @NonNull
  public final TextView DetailStyleTextViewPlusTotal;

  @NonNull
  public final TextView LabelOrderNo;

  @NonNull
  public final TextView LabelOrderPrice;

  @NonNull
  public final LinearLayout LinearLayoutDetailStyle;

  @NonNull
  public final TextView TextViewDeleteRowBasket;

  @NonNull
  public final TextView TextViewOrderPrice;

  /**
   * Private so that instances come only from bind, after every view has been found; it just stores
   * the references it receives.
   */
  private ItemOrderItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView CardViewSumOrder, @NonNull TextView DetailStyleBasketTotal,
      @NonNull ImageView DetailStyleImage, @NonNull ImageView DetailStyleImageViewBasket,
      @NonNull TextView DetailStylePrice, @NonNull TextView DetailStyleTextViewMinusTotal,
      @NonNull TextView DetailStyleTextViewPlusTotal, @NonNull TextView LabelOrderNo,
      @NonNull TextView LabelOrderPrice, @NonNull LinearLayout LinearLayoutDetailStyle,
      @NonNull TextView TextViewDeleteRowBasket, @NonNull TextView TextViewOrderPrice) {
    this.rootView = rootView;
    this.CardViewSumOrder = CardViewSumOrder;
    this.DetailStyleBasketTotal = DetailStyleBasketTotal;
    this.DetailStyleImage = DetailStyleImage;
    this.DetailStyleImageViewBasket = DetailStyleImageViewBasket;
    this.DetailStylePrice = DetailStylePrice;
    this.DetailStyleTextViewMinusTotal = DetailStyleTextViewMinusTotal;
    this.DetailStyleTextViewPlusTotal = DetailStyleTextViewPlusTotal;
    this.LabelOrderNo = LabelOrderNo;
    this.LabelOrderPrice = LabelOrderPrice;
    this.LinearLayoutDetailStyle = LinearLayoutDetailStyle;
    this.TextViewDeleteRowBasket = TextViewDeleteRowBasket;
    this.TextViewOrderPrice = TextViewOrderPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container turns the root's layout attributes into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout params are generated for the root, but passes false for
    // attaching, so inflate returns the layout's own root rather than parent, and bind can then
    // cast it. When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_order_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderItemRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // Lookups run in this fixed order, so if Label_OrderNo and TextView_OrderPrice are both
    // absent, only Label_OrderNo appears in the message; when a break leaves the block, id holds
    // the id that was tried last.
    missingId: {
      id = R.id.CardView_SumOrder;
      CardView CardViewSumOrder = ViewBindings.findChildViewById(rootView, id);
      if (CardViewSumOrder == null) {
        break missingId;
      }

      id = R.id.DetailStyle_BasketTotal;
      TextView DetailStyleBasketTotal = ViewBindings.findChildViewById(rootView, id);
      if (DetailStyleBasketTotal == null) {
        break missingId;
      }

      id = R.id.DetailStyle_image;
      ImageView DetailStyleImage = ViewBindings.findChildViewById(rootView, id);
      if (DetailStyleImage == null) {
        break missingId;
      }

      id = R.id.DetailStyle_ImageView_Basket;
      ImageView DetailStyleImageViewBasket = ViewBindings.findChildViewById(rootView, id);
      if (DetailStyleImageViewBasket == null) {
        break missingId;
      }

      id = R.id.DetailStyle_price;
      TextView DetailStylePrice = ViewBindings.findChildViewById(rootView, id);
      if (DetailStylePrice == null) {
        break missingId;
      }

      id = R.id.DetailStyle_TextView_Minus_Total;
      TextView DetailStyleTextViewMinusTotal = ViewBindings.findChildViewById(rootView, id);
      if (DetailStyleTextViewMinusTotal == null) {
        break missingId;
      }

      id = R.id.DetailStyle_TextView_Plus_Total;
      TextView DetailStyleTextViewPlusTotal = ViewBindings.findChildViewById(rootView, id);
      if (DetailStyleTextViewPlusTotal == null) {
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

      id = R.id.LinearLayout_DetailStyle;
      LinearLayout LinearLayoutDetailStyle = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutDetailStyle == null) {
        break missingId;
      }

      id = R.id.TextView_delete_row_basket;
      TextView TextViewDeleteRowBasket = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDeleteRowBasket == null) {
        break missingId;
      }

      id = R.id.TextView_OrderPrice;
      TextView TextViewOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (TextViewOrderPrice == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the bound view itself to
      // be a LinearLayout, otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new ItemOrderItemRowBinding((LinearLayout) rootView, CardViewSumOrder,
          DetailStyleBasketTotal, DetailStyleImage, DetailStyleImageViewBasket, DetailStylePrice,
          DetailStyleTextViewMinusTotal, DetailStyleTextViewPlusTotal, LabelOrderNo,
          LabelOrderPrice, LinearLayoutDetailStyle, TextViewDeleteRowBasket, TextViewOrderPrice);
    }
    // Turns the numeric id into its full resource name with getResourceName, so the message names
    // the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
