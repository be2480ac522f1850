/*
 * Wraps one inflated item_discount_row layout and exposes each of its id-bearing child views as a
 * typed public field, so callers avoid repeated findViewById calls. The inflate overloads build
 * the view tree from the layout resource and hand its root to bind. bind looks up every required
 * child in a fixed order, stops at the first one that is absent, and otherwise passes them all to
 * the private constructor. The only state is the final fields, set once in the constructor and
 * only read afterwards. A missing child ends bind with a NullPointerException that carries that
 * id's resource name.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each instance holds references to the views of exactly one inflated tree.
 */
public final class ItemDiscountRowBinding implements ViewBinding {
  /**
   * Root of the row's tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null because bind constructs the object only after
   * each lookup has returned a view, so readers never need a null check.
   */
  @NonNull
  public final TextView BasketTotal;

  @NonNull
  public final CardView CardViewContainer;

  @NonNull
  public final CardView CardViewPrestige;

  @NonNull
  public final CardView CardViewSumOrder;

  @NonNull
  public final TextView DetailStyleDiscount;

  @NonNull
  public final ImageView DetailStyleImage;

  @NonNull
  public final TextView DetailStyleItemName;

  @NonNull
  public final TextView DetailStyleLblDiscount;

  @NonNull
  public final TextView DetailStyleLblTaxDues;

  @NonNull
  public final TextView DetailStylePrice;

  @NonNull
  public final TextView DetailStyleSumPrice;

  @NonNull
  public final TextView DetailStyleTaxDues;

  @NonNull
  public final TextView DetailStyleTextViewMinusTotal;

  @NonNull
  public final TextView DetailStyleTextViewPlusTotal;

  @NonNull
  public final TextView FactorPrice;

  @NonNull
  public final TextView FactorTitle;

  @NonNull
  public final ImageView ImageViewFavorite;

  @NonNull
  public final ImageView ImageViewRate;

  @NonNull
  public final TextView LabelOrderPrice;

  @NonNull
  public final TextView LabelRemainPrestige;

  @NonNull
  public final TextView LabelRemainPrestigeOrderPrice;

  @NonNull
  public final LinearLayout LinearLayoutCardStyle;

  /**
   * Refers to the same object as rootView, not to a descendant of it.
   */
  @NonNull
  public final LinearLayout LinearLayoutContainer;

  @NonNull
  public final LinearLayout LinearLayoutDetailStyle;

  @NonNull
  public final LinearLayout LinearLayoutFactor;

  @NonNull
  public final LinearLayout LinearLayoutRate;

  @NonNull
  public final TextView PriceDiscount;

  @NonNull
  public final RelativeLayout RelativeLayoutBasket;

  @NonNull
  public final RelativeLayout RelativeLayoutDiscountPrecent;

  @NonNull
  public final RelativeLayout RelativeLayoutItemRow;

  @NonNull
  public final RelativeLayout RelativeLayoutRemainPrestigeOrderPrice;

  @NonNull
  public final TextView TextViewCodeFani;

  @NonNull
  public final TextView TextViewDeleteRowBasket;

  @NonNull
  public final TextView TextViewDiscountPrecent;

  @NonNull
  public final TextView TextViewItemCode;

  @NonNull
  public final TextView TextViewMinusTotal;

  @NonNull
  public final TextView TextViewOrderPrice;

  @NonNull
  public final TextView TextViewPlusTotal;

  @NonNull
  public final TextView TextViewRateTitle;

  @NonNull
  public final TextView TextViewRateTotal;

  @NonNull
  public final TextView TextViewRemainPrestige;

  @NonNull
  public final TextView TextViewRemainPrestigeOrderPrice;

  @NonNull
  public final TextView TextViewStatusRemain;

  @NonNull
  public final ImageView carouselView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final Button operationUsePrestige;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final TextView price;

  /**
   * Only stores its arguments. The argument order in bind must match this list one for one: many
   * parameters share the type TextView, so a swap would still compile but attach views to the
   * wrong fields.
   */
  private ItemDiscountRowBinding(@NonNull LinearLayout rootView, @NonNull TextView BasketTotal,
      @NonNull CardView CardViewContainer, @NonNull CardView CardViewPrestige,
      @NonNull CardView CardViewSumOrder, @NonNull TextView DetailStyleDiscount,
      @NonNull ImageView DetailStyleImage, @NonNull TextView DetailStyleItemName,
      @NonNull TextView DetailStyleLblDiscount, @NonNull TextView DetailStyleLblTaxDues,
      @NonNull TextView DetailStylePrice, @NonNull TextView DetailStyleSumPrice,
      @NonNull TextView DetailStyleTaxDues, @NonNull TextView DetailStyleTextViewMinusTotal,
      @NonNull TextView DetailStyleTextViewPlusTotal, @NonNull TextView FactorPrice,
      @NonNull TextView FactorTitle, @NonNull ImageView ImageViewFavorite,
      @NonNull ImageView ImageViewRate, @NonNull TextView LabelOrderPrice,
      @NonNull TextView LabelRemainPrestige, @NonNull TextView LabelRemainPrestigeOrderPrice,
      @NonNull LinearLayout LinearLayoutCardStyle, @NonNull LinearLayout LinearLayoutContainer,
      @NonNull LinearLayout LinearLayoutDetailStyle, @NonNull LinearLayout LinearLayoutFactor,
      @NonNull LinearLayout LinearLayoutRate, @NonNull TextView PriceDiscount,
      @NonNull RelativeLayout RelativeLayoutBasket,
      @NonNull RelativeLayout RelativeLayoutDiscountPrecent,
      @NonNull RelativeLayout RelativeLayoutItemRow,
      @NonNull RelativeLayout RelativeLayoutRemainPrestigeOrderPrice,
      @NonNull TextView TextViewCodeFani, @NonNull TextView TextViewDeleteRowBasket,
      @NonNull TextView TextViewDiscountPrecent, @NonNull TextView TextViewItemCode,
      @NonNull TextView TextViewMinusTotal, @NonNull TextView TextViewOrderPrice,
      @NonNull TextView TextViewPlusTotal, @NonNull TextView TextViewRateTitle,
      @NonNull TextView TextViewRateTotal, @NonNull TextView TextViewRemainPrestige,
      @NonNull TextView TextViewRemainPrestigeOrderPrice, @NonNull TextView TextViewStatusRemain,
      @NonNull ImageView carouselView, @NonNull TextView itemName,
      @NonNull Button operationUsePrestige, @NonNull TextView placeName, @NonNull TextView price) {
    // Each assignment copies a reference, not the view, so the binding and the visible hierarchy
    // share the same objects and changes made through a field show on screen.
    this.rootView = rootView;
    this.BasketTotal = BasketTotal;
    this.CardViewContainer = CardViewContainer;
    this.CardViewPrestige = CardViewPrestige;
    this.CardViewSumOrder = CardViewSumOrder;
    this.DetailStyleDiscount = DetailStyleDiscount;
    this.DetailStyleImage = DetailStyleImage;
    this.DetailStyleItemName = DetailStyleItemName;
    this.DetailStyleLblDiscount = DetailStyleLblDiscount;
    this.DetailStyleLblTaxDues = DetailStyleLblTaxDues;
    this.DetailStylePrice = DetailStylePrice;
    this.DetailStyleSumPrice = DetailStyleSumPrice;
    this.DetailStyleTaxDues = DetailStyleTaxDues;
    this.DetailStyleTextViewMinusTotal = DetailStyleTextViewMinusTotal;
    this.DetailStyleTextViewPlusTotal = DetailStyleTextViewPlusTotal;
    this.FactorPrice = FactorPrice;
    this.FactorTitle = FactorTitle;
    this.ImageViewFavorite = ImageViewFavorite;
    this.ImageViewRate = ImageViewRate;
    this.LabelOrderPrice = LabelOrderPrice;
    this.LabelRemainPrestige = LabelRemainPrestige;
    this.LabelRemainPrestigeOrderPrice = LabelRemainPrestigeOrderPrice;
    this.LinearLayoutCardStyle = LinearLayoutCardStyle;
    this.LinearLayoutContainer = LinearLayoutContainer;
    this.LinearLayoutDetailStyle = LinearLayoutDetailStyle;
    this.LinearLayoutFactor = LinearLayoutFactor;
    this.LinearLayoutRate = LinearLayoutRate;
    this.PriceDiscount = PriceDiscount;
    this.RelativeLayoutBasket = RelativeLayoutBasket;
    this.RelativeLayoutDiscountPrecent = RelativeLayoutDiscountPrecent;
    this.RelativeLayoutItemRow = RelativeLayoutItemRow;
    this.RelativeLayoutRemainPrestigeOrderPrice = RelativeLayoutRemainPrestigeOrderPrice;
    this.TextViewCodeFani = TextViewCodeFani;
    this.TextViewDeleteRowBasket = TextViewDeleteRowBasket;
    this.TextViewDiscountPrecent = TextViewDiscountPrecent;
    this.TextViewItemCode = TextViewItemCode;
    this.TextViewMinusTotal = TextViewMinusTotal;
    this.TextViewOrderPrice = TextViewOrderPrice;
    this.TextViewPlusTotal = TextViewPlusTotal;
    this.TextViewRateTitle = TextViewRateTitle;
    this.TextViewRateTotal = TextViewRateTotal;
    this.TextViewRemainPrestige = TextViewRemainPrestige;
    this.TextViewRemainPrestigeOrderPrice = TextViewRemainPrestigeOrderPrice;
    this.TextViewStatusRemain = TextViewStatusRemain;
    this.carouselView = carouselView;
    this.itemName = itemName;
    this.operationUsePrestige = operationUsePrestige;
    this.placeName = placeName;
    this.price = price;
  }

  /**
   * Returns the same LinearLayout that bind received, so it can be handed to whatever displays the
   * row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that passes a null parent and false, so the returned root has no parent and takes no
   * layout parameters from one.
   */
  @NonNull
  public static ItemDiscountRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never lets the inflater attach, so the parent supplies layout
   * parameters while attachment is decided here. parent must be non-null when attachToParent is
   * true, because addView is then called on it.
   */
  @NonNull
  public static ItemDiscountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.item_discount_row, parent, false);
    if (attachToParent) {
      // The add happens before bind runs, so if bind then throws, the new row is already attached
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id and builds the binding. It accepts any view
   * whose tree matches the layout, not only one made by inflate, but rootView must be a
   * LinearLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static ItemDiscountRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so on a break id still names the view that was
    // not found. Success returns from inside the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.BasketTotal;
      // findChildViewById is generic, so the declared local type is what gets checked: a view with
      // this id but of another class fails with ClassCastException, not with the missing-view
      // error.
      TextView BasketTotal = ViewBindings.findChildViewById(rootView, id);
      if (BasketTotal == null) {
        break missingId;
      }

      id = R.id.CardView_Container;
      CardView CardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (CardViewContainer == null) {
        break missingId;
      }

      // Lookups run in this order, so when several views are missing the exception names only the
      // earliest; for example, a tree lacking both CardView_Prestige and price reports
      // CardView_Prestige.
      id = R.id.CardView_Prestige;
      CardView CardViewPrestige = ViewBindings.findChildViewById(rootView, id);
      if (CardViewPrestige == null) {
        break missingId;
      }

      id = R.id.CardView_SumOrder;
      CardView CardViewSumOrder = ViewBindings.findChildViewById(rootView, id);
      if (CardViewSumOrder == null) {
        break missingId;
      }

      id = R.id.DetailStyle_Discount;
      TextView DetailStyleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (DetailStyleDiscount == null) {
        break missingId;
      }

      id = R.id.DetailStyle_image;
      ImageView DetailStyleImage = ViewBindings.findChildViewById(rootView, id);
      if (DetailStyleImage == null) {
        break missingId;
      }

      id = R.id.DetailStyle_itemName;
      TextView DetailStyleItemName = ViewBindings.findChildViewById(rootView, id);
      if (DetailStyleItemName == null) {
        break missingId;
      }

      id = R.id.DetailStyle_lblDiscount;
      TextView DetailStyleLblDiscount = ViewBindings.findChildViewById(rootView, id);
      if (DetailStyleLblDiscount == null) {
        break missingId;
      }

      id = R.id.DetailStyle_lblTaxDues;
      TextView DetailStyleLblTaxDues = ViewBindings.findChildViewById(rootView, id);
      if (DetailStyleLblTaxDues == null) {
        break missingId;
      }

      id = R.id.DetailStyle_price;
      TextView DetailStylePrice = ViewBindings.findChildViewById(rootView, id);
      if (DetailStylePrice == null) {
        break missingId;
      }

      id = R.id.DetailStyle_sum_price;
      TextView DetailStyleSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (DetailStyleSumPrice == null) {
        break missingId;
      }

      id = R.id.DetailStyle_TaxDues;
      TextView DetailStyleTaxDues = ViewBindings.findChildViewById(rootView, id);
      if (DetailStyleTaxDues == null) {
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

      id = R.id.Factor_price;
      TextView FactorPrice = ViewBindings.findChildViewById(rootView, id);
      if (FactorPrice == null) {
        break missingId;
      }

      id = R.id.Factor_Title;
      TextView FactorTitle = ViewBindings.findChildViewById(rootView, id);
      if (FactorTitle == null) {
        break missingId;
      }

      id = R.id.ImageView_Favorite;
      ImageView ImageViewFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFavorite == null) {
        break missingId;
      }

      id = R.id.ImageView_Rate;
      ImageView ImageViewRate = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRate == null) {
        break missingId;
      }

      id = R.id.Label_OrderPrice;
      TextView LabelOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (LabelOrderPrice == null) {
        break missingId;
      }

      id = R.id.Label_RemainPrestige;
      TextView LabelRemainPrestige = ViewBindings.findChildViewById(rootView, id);
      if (LabelRemainPrestige == null) {
        break missingId;
      }

      id = R.id.Label_RemainPrestigeOrderPrice;
      TextView LabelRemainPrestigeOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (LabelRemainPrestigeOrderPrice == null) {
        break missingId;
      }

      id = R.id.LinearLayout_CardStyle;
      LinearLayout LinearLayoutCardStyle = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutCardStyle == null) {
        break missingId;
      }

      // The container is the root itself, so it is never searched for and can never be the
      // reported id. This cast sits midway through the lookups, so a root of another type passes
      // the earlier checks and fails here with ClassCastException.
      LinearLayout LinearLayoutContainer = (LinearLayout) rootView;

      id = R.id.LinearLayout_DetailStyle;
      LinearLayout LinearLayoutDetailStyle = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutDetailStyle == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Factor;
      LinearLayout LinearLayoutFactor = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutFactor == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Rate;
      LinearLayout LinearLayoutRate = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutRate == null) {
        break missingId;
      }

      id = R.id.PriceDiscount;
      TextView PriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (PriceDiscount == null) {
        break missingId;
      }

      id = R.id.RelativeLayout_Basket;
      RelativeLayout RelativeLayoutBasket = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutBasket == null) {
        break missingId;
      }

      id = R.id.RelativeLayout_DiscountPrecent;
      RelativeLayout RelativeLayoutDiscountPrecent = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutDiscountPrecent == null) {
        break missingId;
      }

      id = R.id.RelativeLayout_ItemRow;
      RelativeLayout RelativeLayoutItemRow = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutItemRow == null) {
        break missingId;
      }

      id = R.id.RelativeLayout_RemainPrestigeOrderPrice;
      RelativeLayout RelativeLayoutRemainPrestigeOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutRemainPrestigeOrderPrice == null) {
        break missingId;
      }

      id = R.id.TextView_CodeFani;
      TextView TextViewCodeFani = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCodeFani == null) {
        break missingId;
      }

      id = R.id.TextView_delete_row_basket;
      TextView TextViewDeleteRowBasket = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDeleteRowBasket == null) {
        break missingId;
      }

      id = R.id.TextView_DiscountPrecent;
      TextView TextViewDiscountPrecent = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDiscountPrecent == null) {
        break missingId;
      }

      id = R.id.TextView_ItemCode;
      TextView TextViewItemCode = ViewBindings.findChildViewById(rootView, id);
      if (TextViewItemCode == null) {
        break missingId;
      }

      id = R.id.TextView_Minus_Total;
      TextView TextViewMinusTotal = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMinusTotal == null) {
        break missingId;
      }

      id = R.id.TextView_OrderPrice;
      TextView TextViewOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (TextViewOrderPrice == null) {
        break missingId;
      }

      id = R.id.TextView_Plus_Total;
      TextView TextViewPlusTotal = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPlusTotal == null) {
        break missingId;
      }

      id = R.id.TextView_Rate_Title;
      TextView TextViewRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRateTitle == null) {
        break missingId;
      }

      id = R.id.TextView_Rate_Total;
      TextView TextViewRateTotal = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRateTotal == null) {
        break missingId;
      }

      id = R.id.TextView_RemainPrestige;
      TextView TextViewRemainPrestige = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRemainPrestige == null) {
        break missingId;
      }

      id = R.id.TextView_RemainPrestigeOrderPrice;
      TextView TextViewRemainPrestigeOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRemainPrestigeOrderPrice == null) {
        break missingId;
      }

      id = R.id.TextView_StatusRemain;
      TextView TextViewStatusRemain = ViewBindings.findChildViewById(rootView, id);
      if (TextViewStatusRemain == null) {
        break missingId;
      }

      id = R.id.carouselView;
      ImageView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.operation_UsePrestige;
      Button operationUsePrestige = ViewBindings.findChildViewById(rootView, id);
      if (operationUsePrestige == null) {
        break missingId;
      }

      id = R.id.placeName;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      // Last check; past it every local is non-null, which is what the constructor's NonNull
      // parameters rely on.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments follow the constructor's parameter
      // order, with the root cast a second time to fill the private rootView.
      return new ItemDiscountRowBinding((LinearLayout) rootView, BasketTotal, CardViewContainer,
          CardViewPrestige, CardViewSumOrder, DetailStyleDiscount, DetailStyleImage,
          DetailStyleItemName, DetailStyleLblDiscount, DetailStyleLblTaxDues, DetailStylePrice,
          DetailStyleSumPrice, DetailStyleTaxDues, DetailStyleTextViewMinusTotal,
          DetailStyleTextViewPlusTotal, FactorPrice, FactorTitle, ImageViewFavorite, ImageViewRate,
          LabelOrderPrice, LabelRemainPrestige, LabelRemainPrestigeOrderPrice, LinearLayoutCardStyle,
          LinearLayoutContainer, LinearLayoutDetailStyle, LinearLayoutFactor, LinearLayoutRate,
          PriceDiscount, RelativeLayoutBasket, RelativeLayoutDiscountPrecent, RelativeLayoutItemRow,
          RelativeLayoutRemainPrestigeOrderPrice, TextViewCodeFani, TextViewDeleteRowBasket,
          TextViewDiscountPrecent, TextViewItemCode, TextViewMinusTotal, TextViewOrderPrice,
          TextViewPlusTotal, TextViewRateTitle, TextViewRateTotal, TextViewRemainPrestige,
          TextViewRemainPrestigeOrderPrice, TextViewStatusRemain, carouselView, itemName,
          operationUsePrestige, placeName, price);
    }
    // Turns the numeric id into its resource name so the message is readable. getResourceName
    // throws Resources.NotFoundException if the id has no entry in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so inflate and bind never yield a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
