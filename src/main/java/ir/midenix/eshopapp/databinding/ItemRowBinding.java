/*
 * Maps the item_row layout onto typed, final view references so callers can reach each child
 * without their own lookups. The inflate overloads build the view tree from R.layout.item_row, can
 * add it to a parent, and then hand the root to bind. bind looks up each required child by its id
 * in a fixed order and keeps the id it is trying in one variable. On the first miss it throws a
 * NullPointerException that names that id; otherwise it passes every reference to the private
 * constructor. The root must be a LinearLayout, and it is exposed both through getRoot and as
 * LinearLayoutContainer.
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
 * The type Item row binding.
 */
public final class ItemRowBinding implements ViewBinding {
  /**
   * Holds the same object as LinearLayoutContainer, because bind passes the cast root view for
   * both constructor arguments. Changing one view's state through either reference is therefore
   * visible through the other.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Basket total.
   */
  @NonNull
  public final TextView BasketTotal;

  /**
   * The Card view container.
   */
  @NonNull
  public final CardView CardViewContainer;

  /**
   * The Card view prestige.
   */
  @NonNull
  public final CardView CardViewPrestige;

  /**
   * The Card view sum order.
   */
  @NonNull
  public final CardView CardViewSumOrder;

  /**
   * The Detail style discount.
   */
  @NonNull
  public final TextView DetailStyleDiscount;

  /**
   * The Detail style image.
   */
  @NonNull
  public final ImageView DetailStyleImage;

  /**
   * The Detail style item name.
   */
  @NonNull
  public final TextView DetailStyleItemName;

  /**
   * The Detail style lbl discount.
   */
  @NonNull
  public final TextView DetailStyleLblDiscount;

  /**
   * The Detail style lbl sum row order.
   */
  @NonNull
  public final TextView DetailStyleLblSumRowOrder;

  /**
   * The Detail style lbl tax dues.
   */
  @NonNull
  public final TextView DetailStyleLblTaxDues;

  /**
   * The Detail style line sum row order.
   */
  @NonNull
  public final View DetailStyleLineSumRowOrder;

  /**
   * The Detail style place name.
   */
  @NonNull
  public final TextView DetailStylePlaceName;

  /**
   * The Detail style price.
   */
  @NonNull
  public final TextView DetailStylePrice;

  /**
   * The Detail style sum price.
   */
  @NonNull
  public final TextView DetailStyleSumPrice;

  /**
   * The Detail style sum row order.
   */
  @NonNull
  public final TextView DetailStyleSumRowOrder;

  /**
   * The Detail style tax dues.
   */
  @NonNull
  public final TextView DetailStyleTaxDues;

  /**
   * The Detail style text view minus total.
   */
  @NonNull
  public final TextView DetailStyleTextViewMinusTotal;

  /**
   * The Detail style text view plus total.
   */
  @NonNull
  public final TextView DetailStyleTextViewPlusTotal;

  /**
   * The Factor price.
   */
  @NonNull
  public final TextView FactorPrice;

  /**
   * The Factor title.
   */
  @NonNull
  public final TextView FactorTitle;

  /**
   * The Image view favorite.
   */
  @NonNull
  public final ImageView ImageViewFavorite;

  /**
   * The Image view rate.
   */
  @NonNull
  public final ImageView ImageViewRate;

  /**
   * The Label order price.
   */
  @NonNull
  public final TextView LabelOrderPrice;

  /**
   * The Label remain prestige.
   */
  @NonNull
  public final TextView LabelRemainPrestige;

  /**
   * The Label remain prestige order price.
   */
  @NonNull
  public final TextView LabelRemainPrestigeOrderPrice;

  /**
   * The Linear layout card style.
   */
  @NonNull
  public final LinearLayout LinearLayoutCardStyle;

  /**
   * The Linear layout container.
   */
  @NonNull
  public final LinearLayout LinearLayoutContainer;

  /**
   * The Linear layout detail style.
   */
  @NonNull
  public final LinearLayout LinearLayoutDetailStyle;

  /**
   * The Linear layout factor.
   */
  @NonNull
  public final LinearLayout LinearLayoutFactor;

  /**
   * The Linear layout rate.
   */
  @NonNull
  public final LinearLayout LinearLayoutRate;

  /**
   * The Price discount.
   */
  @NonNull
  public final TextView PriceDiscount;

  /**
   * The Relative layout basket.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutBasket;

  /**
   * The Relative layout discount precent.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutDiscountPrecent;

  /**
   * The Relative layout item row.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutItemRow;

  /**
   * The Relative layout remain prestige order price.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutRemainPrestigeOrderPrice;

  /**
   * The Text view code fani.
   */
  @NonNull
  public final TextView TextViewCodeFani;

  /**
   * The Text view delete row basket.
   */
  @NonNull
  public final TextView TextViewDeleteRowBasket;

  /**
   * The Text view discount precent.
   */
  @NonNull
  public final TextView TextViewDiscountPrecent;

  /**
   * The Text view item code.
   */
  @NonNull
  public final TextView TextViewItemCode;

  /**
   * The Text view minus total.
   */
  @NonNull
  public final TextView TextViewMinusTotal;

  /**
   * The Text view order price.
   */
  @NonNull
  public final TextView TextViewOrderPrice;

  /**
   * The Text view plus total.
   */
  @NonNull
  public final TextView TextViewPlusTotal;

  /**
   * The Text view rate title.
   */
  @NonNull
  public final TextView TextViewRateTitle;

  /**
   * The Text view rate total.
   */
  @NonNull
  public final TextView TextViewRateTotal;

  /**
   * The Text view remain prestige.
   */
  @NonNull
  public final TextView TextViewRemainPrestige;

  /**
   * The Text view remain prestige order price.
   */
  @NonNull
  public final TextView TextViewRemainPrestigeOrderPrice;

  /**
   * The Text view status remain.
   */
  @NonNull
  public final TextView TextViewStatusRemain;

  /**
   * The Carousel view.
   */
  @NonNull
  public final ImageView carouselView;

  /**
   * The Item name.
   */
  @NonNull
  public final TextView itemName;

  /**
   * The Operation use prestige.
   */
  @NonNull
  public final Button operationUsePrestige;

  /**
   * The Place name.
   */
  @NonNull
  public final TextView placeName;

  /**
   * The Price.
   */
  @NonNull
  public final TextView price;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view.
   * Most parameters share the type TextView, so two neighbouring arguments swapped at the call
   * site would still compile but would wire each field to the wrong widget. Keep the parameter
   * order and the argument order in bind in step when adding or removing a view.
   */
  private ItemRowBinding(@NonNull LinearLayout rootView, @NonNull TextView BasketTotal,
      @NonNull CardView CardViewContainer, @NonNull CardView CardViewPrestige,
      @NonNull CardView CardViewSumOrder, @NonNull TextView DetailStyleDiscount,
      @NonNull ImageView DetailStyleImage, @NonNull TextView DetailStyleItemName,
      @NonNull TextView DetailStyleLblDiscount, @NonNull TextView DetailStyleLblSumRowOrder,
      @NonNull TextView DetailStyleLblTaxDues, @NonNull View DetailStyleLineSumRowOrder,
      @NonNull TextView DetailStylePlaceName, @NonNull TextView DetailStylePrice,
      @NonNull TextView DetailStyleSumPrice, @NonNull TextView DetailStyleSumRowOrder,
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
    // Each assignment stores the reference it was given, without checking or copying it. The
    // @NonNull annotations describe what bind guarantees rather than being enforced here.
    this.rootView = rootView;
    this.BasketTotal = BasketTotal;
    this.CardViewContainer = CardViewContainer;
    this.CardViewPrestige = CardViewPrestige;
    this.CardViewSumOrder = CardViewSumOrder;
    this.DetailStyleDiscount = DetailStyleDiscount;
    this.DetailStyleImage = DetailStyleImage;
    this.DetailStyleItemName = DetailStyleItemName;
    this.DetailStyleLblDiscount = DetailStyleLblDiscount;
    this.DetailStyleLblSumRowOrder = DetailStyleLblSumRowOrder;
    this.DetailStyleLblTaxDues = DetailStyleLblTaxDues;
    // This field is declared as plain View, so callers get only View methods from it without a
    // cast. The lookup in bind accepts a view of any class under that id.
    this.DetailStyleLineSumRowOrder = DetailStyleLineSumRowOrder;
    this.DetailStylePlaceName = DetailStylePlaceName;
    this.DetailStylePrice = DetailStylePrice;
    this.DetailStyleSumPrice = DetailStyleSumPrice;
    this.DetailStyleSumRowOrder = DetailStyleSumRowOrder;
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
    // Receives the root view itself rather than a child found by id, so it is the same instance
    // stored in rootView.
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
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item row binding.
   *
   * @param inflater the inflater
   * @return the item row binding
   */
  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not generated against any container, and
    // nothing is attached. The caller must add the returned root to a view hierarchy itself if it
    // is to be shown.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item row binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent  the attach to parent
   * @return the item row binding
   */
  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to the inflater, so the inflater returns the root of item_row rather
    // than the parent. The parent, when given, is still used to generate layout parameters for
    // that root. Attaching is done separately below, so the return value stays the layout's own
    // root in both cases.
    View root = inflater.inflate(R.layout.item_row, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // below throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root may already have been added to the parent. If bind then
    // throws for a missing view, the root stays attached to the parent even though no binding
    // object is returned.
    return bind(root);
  }

  /**
   * Bind item row binding.
   *
   * @param rootView the root view
   * @return the item row binding
   */
  @NonNull
  public static ItemRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup a single exit: break jumps to the code after the
    // block, where id still holds the value assigned just before the failing lookup. If execution
    // runs off the block's end, the statement after it reports a missing view, so every success
    // path must end in the return at the bottom of the block.
    missingId: {
      // id is set before each lookup, never after, so that a break on the next line reports this
      // exact resource. The lookup searches the views under rootView and assigns the result to the
      // declared type; a view with this id but of another class fails with ClassCastException
      // instead of the missing-view error.
      id = R.id.BasketTotal;
      TextView BasketTotal = ViewBindings.findChildViewById(rootView, id);
      if (BasketTotal == null) {
        break missingId;
      }

      id = R.id.CardView_Container;
      CardView CardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (CardViewContainer == null) {
        break missingId;
      }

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

      // As with every lookup, the view found under this id must be an ImageView or a subclass of
      // it, matching the field type.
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

      id = R.id.DetailStyle_lblSumRowOrder;
      TextView DetailStyleLblSumRowOrder = ViewBindings.findChildViewById(rootView, id);
      if (DetailStyleLblSumRowOrder == null) {
        break missingId;
      }

      id = R.id.DetailStyle_lblTaxDues;
      TextView DetailStyleLblTaxDues = ViewBindings.findChildViewById(rootView, id);
      if (DetailStyleLblTaxDues == null) {
        break missingId;
      }

      // This lookup is typed as View, so any widget class under this id satisfies it. Only its
      // absence stops binding.
      id = R.id.DetailStyle_LineSumRowOrder;
      View DetailStyleLineSumRowOrder = ViewBindings.findChildViewById(rootView, id);
      if (DetailStyleLineSumRowOrder == null) {
        break missingId;
      }

      id = R.id.DetailStyle_PlaceName;
      TextView DetailStylePlaceName = ViewBindings.findChildViewById(rootView, id);
      if (DetailStylePlaceName == null) {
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

      id = R.id.DetailStyle_SumRowOrder;
      TextView DetailStyleSumRowOrder = ViewBindings.findChildViewById(rootView, id);
      if (DetailStyleSumRowOrder == null) {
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

      // Lookups are independent of one another. If several ids are absent, only the earliest one
      // in this order is reported, and the others surface only after it is restored.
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

      // This is the last lookup before the root cast. If LinearLayout_CardStyle is absent, binding
      // stops here, and the root's type is never checked.
      id = R.id.LinearLayout_CardStyle;
      LinearLayout LinearLayoutCardStyle = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutCardStyle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is left unchanged. If rootView is not a
      // LinearLayout, this line throws ClassCastException, not the missing-view error, and none of
      // the later lookups run.
      LinearLayout LinearLayoutContainer = (LinearLayout) rootView;
      // id is reassigned before the next lookup, so the earlier cast does not disturb error
      // reporting. For example, with LinearLayout_DetailStyle absent, the break below leaves id
      // holding R.id.LinearLayout_DetailStyle, and that name appears in the message.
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

      // This name is long, but each lookup depends only on its own id. Renaming an id in the
      // layout requires changing the matching R.id reference here, or compilation fails.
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

      // The view under this id must be an ImageView or a subclass. A different widget class here
      // raises ClassCastException during binding.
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
      // The view under this id must be a Button or a subclass of Button, such as a layout that
      // declares a subclass of it.
      Button operationUsePrestige = ViewBindings.findChildViewById(rootView, id);
      if (operationUsePrestige == null) {
        break missingId;
      }

      id = R.id.placeName;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      // This is the final lookup. Only when it also succeeds does control reach the constructor
      // call below.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Reached only when every lookup above has produced a non-null view, so every constructor
      // argument is non-null. rootView is cast again here; this cannot fail, because the same cast
      // already succeeded above. The argument order mirrors the constructor's parameter list one
      // for one.
      return new ItemRowBinding((LinearLayout) rootView, BasketTotal, CardViewContainer,
          CardViewPrestige, CardViewSumOrder, DetailStyleDiscount, DetailStyleImage,
          DetailStyleItemName, DetailStyleLblDiscount, DetailStyleLblSumRowOrder,
          DetailStyleLblTaxDues, DetailStyleLineSumRowOrder, DetailStylePlaceName,
          DetailStylePrice, DetailStyleSumPrice, DetailStyleSumRowOrder, DetailStyleTaxDues,
          DetailStyleTextViewMinusTotal, DetailStyleTextViewPlusTotal, FactorPrice, FactorTitle,
          ImageViewFavorite, ImageViewRate, LabelOrderPrice, LabelRemainPrestige,
          LabelRemainPrestigeOrderPrice, LinearLayoutCardStyle, LinearLayoutContainer,
          LinearLayoutDetailStyle, LinearLayoutFactor, LinearLayoutRate, PriceDiscount,
          RelativeLayoutBasket, RelativeLayoutDiscountPrecent, RelativeLayoutItemRow,
          RelativeLayoutRemainPrestigeOrderPrice, TextViewCodeFani, TextViewDeleteRowBasket,
          TextViewDiscountPrecent, TextViewItemCode, TextViewMinusTotal, TextViewOrderPrice,
          TextViewPlusTotal, TextViewRateTitle, TextViewRateTotal, TextViewRemainPrestige,
          TextViewRemainPrestigeOrderPrice, TextViewStatusRemain, carouselView, itemName,
          operationUsePrestige, placeName, price);
    }
    // Reached only through a break, so id is the resource that was not found. getResourceName
    // returns the full "package:type/entry" form. For example, a missing price view yields
    // "ir.midenix.eshopapp:id/price", so the message reads "Missing required view with ID:
    // ir.midenix.eshopapp:id/price".
    String missingId = rootView.getResources().getResourceName(id);
    // Binding never returns a partial object: a missing view always ends in this exception. The
    // exception reaches callers of both inflate overloads as well, since they delegate to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
