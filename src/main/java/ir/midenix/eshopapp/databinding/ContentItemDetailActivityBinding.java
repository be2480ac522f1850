/*
 * Holds typed references to every view in the content_item_detail_activity layout, so callers read
 * them as fields instead of searching by id. An instance comes from inflate, which builds the view
 * tree from the layout, or from bind, which takes a tree that already exists. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. bind looks up
 * each required child by id and either returns a fully populated binding or throws, so no field is
 * null once an instance exists. getRoot returns the top RelativeLayout, which is also exposed as
 * RelativeLayoutMain.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.SquareImageView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from for its whole life.
 */
public final class ContentItemDetailActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the same object here and as
   * RelativeLayoutMain, so both names refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView BasketTotal;

  @NonNull
  public final Button ButtonAddRate;

  @NonNull
  public final Button ButtonAddToBasket;

  @NonNull
  public final ImageView ImageButtonRate1;

  @NonNull
  public final ImageView ImageButtonRate2;

  @NonNull
  public final ImageView ImageButtonRate3;

  @NonNull
  public final ImageView ImageButtonRate4;

  @NonNull
  public final ImageView ImageButtonRate5;

  @NonNull
  public final ImageView ImageViewFavorite;

  @NonNull
  public final ImageView ImageViewRate;

  @NonNull
  public final RecyclerView ItemImageRecyclerView;

  @NonNull
  public final LinearLayout LinearLayoutAddRate;

  @NonNull
  public final LinearLayout LinearLayoutBasketForm;

  @NonNull
  public final LinearLayout LinearLayoutStatusBar;

  @NonNull
  public final LinearLayout LinearLayoutUserRate;

  @NonNull
  public final TextView PriceDiscount;

  @NonNull
  public final RelativeLayout RelativeLayoutBasket;

  @NonNull
  public final RelativeLayout RelativeLayoutCardStyle;

  /**
   * Unlike the other public fields, this one is not found by id; it is the root view itself, cast
   * to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutMain;

  @NonNull
  public final TextView TextViewCodeFani;

  @NonNull
  public final TextView TextViewDescription;

  @NonNull
  public final TextView TextViewItemCode;

  @NonNull
  public final TextView TextViewItemCodeTitle;

  @NonNull
  public final TextView TextViewMinusTotal;

  @NonNull
  public final TextView TextViewPlusTotal;

  @NonNull
  public final TextView TextViewRateTitle;

  @NonNull
  public final TextView TextViewRateTotal;

  @NonNull
  public final TextView TextViewSumOrder;

  @NonNull
  public final TextView TextViewTitleBarDescription;

  @NonNull
  public final TextView TextViewUserRate;

  /**
   * Typed as SquareImageView rather than ImageView, so the generic lookup in bind casts to that
   * class on assignment, and a view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final SquareImageView image;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView textViewBasketTitle;

  /**
   * Private, so instances come only from bind, which has already checked each view for null. The
   * constructor does no checks of its own and only copies references.
   */
  private ContentItemDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView BasketTotal, @NonNull Button ButtonAddRate, @NonNull Button ButtonAddToBasket,
      @NonNull ImageView ImageButtonRate1, @NonNull ImageView ImageButtonRate2,
      @NonNull ImageView ImageButtonRate3, @NonNull ImageView ImageButtonRate4,
      @NonNull ImageView ImageButtonRate5, @NonNull ImageView ImageViewFavorite,
      @NonNull ImageView ImageViewRate, @NonNull RecyclerView ItemImageRecyclerView,
      @NonNull LinearLayout LinearLayoutAddRate, @NonNull LinearLayout LinearLayoutBasketForm,
      @NonNull LinearLayout LinearLayoutStatusBar, @NonNull LinearLayout LinearLayoutUserRate,
      @NonNull TextView PriceDiscount, @NonNull RelativeLayout RelativeLayoutBasket,
      @NonNull RelativeLayout RelativeLayoutCardStyle, @NonNull RelativeLayout RelativeLayoutMain,
      @NonNull TextView TextViewCodeFani, @NonNull TextView TextViewDescription,
      @NonNull TextView TextViewItemCode, @NonNull TextView TextViewItemCodeTitle,
      @NonNull TextView TextViewMinusTotal, @NonNull TextView TextViewPlusTotal,
      @NonNull TextView TextViewRateTitle, @NonNull TextView TextViewRateTotal,
      @NonNull TextView TextViewSumOrder, @NonNull TextView TextViewTitleBarDescription,
      @NonNull TextView TextViewUserRate, @NonNull SquareImageView image,
      @NonNull TextView itemName, @NonNull TextView price,
      @NonNull TextView textViewBasketTitle) {
    // Arguments are matched by position, and sixteen of the parameters are TextViews. Swapping two
    // of them at the call site would still compile but would wire fields to the wrong views, so
    // the argument order in bind must follow this parameter list.
    this.rootView = rootView;
    this.BasketTotal = BasketTotal;
    this.ButtonAddRate = ButtonAddRate;
    this.ButtonAddToBasket = ButtonAddToBasket;
    this.ImageButtonRate1 = ImageButtonRate1;
    this.ImageButtonRate2 = ImageButtonRate2;
    this.ImageButtonRate3 = ImageButtonRate3;
    this.ImageButtonRate4 = ImageButtonRate4;
    this.ImageButtonRate5 = ImageButtonRate5;
    this.ImageViewFavorite = ImageViewFavorite;
    this.ImageViewRate = ImageViewRate;
    this.ItemImageRecyclerView = ItemImageRecyclerView;
    this.LinearLayoutAddRate = LinearLayoutAddRate;
    this.LinearLayoutBasketForm = LinearLayoutBasketForm;
    this.LinearLayoutStatusBar = LinearLayoutStatusBar;
    this.LinearLayoutUserRate = LinearLayoutUserRate;
    this.PriceDiscount = PriceDiscount;
    this.RelativeLayoutBasket = RelativeLayoutBasket;
    this.RelativeLayoutCardStyle = RelativeLayoutCardStyle;
    this.RelativeLayoutMain = RelativeLayoutMain;
    this.TextViewCodeFani = TextViewCodeFani;
    this.TextViewDescription = TextViewDescription;
    this.TextViewItemCode = TextViewItemCode;
    this.TextViewItemCodeTitle = TextViewItemCodeTitle;
    this.TextViewMinusTotal = TextViewMinusTotal;
    this.TextViewPlusTotal = TextViewPlusTotal;
    this.TextViewRateTitle = TextViewRateTitle;
    this.TextViewRateTotal = TextViewRateTotal;
    this.TextViewSumOrder = TextViewSumOrder;
    this.TextViewTitleBarDescription = TextViewTitleBarDescription;
    this.TextViewUserRate = TextViewUserRate;
    this.image = image;
    this.itemName = itemName;
    this.price = price;
    this.textViewBasketTitle = textViewBasketTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding by returning the view that bind received, the same object as
    // RelativeLayoutMain.
    return rootView;
  }

  @NonNull
  public static ContentItemDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // For a tree that has no parent yet: null and false mean the root gets no layout params from a
    // parent. The caller attaches getRoot itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentItemDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the inflater can build the root's layout params from it. Attaching is done
    // separately below because LayoutInflater returns the parent, not the layout root, when it
    // attaches, and bind needs the layout root.
    View root = inflater.inflate(R.layout.content_item_detail_activity, parent, false);
    // When attachToParent is true the parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the layout root whether or not it was attached, so the result is the same in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static ContentItemDetailActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed; the code after the block turns that id into the error message.
    int id;
    // Each step writes id before looking it up and breaks out on null. The block normally ends in
    // the return, so only a break leads to the throw below. For example, if BasketTotal and both
    // buttons are found but ImageButton_Rate_1 is not, the break leaves id set to
    // R.id.ImageButton_Rate_1, that name appears in the message, and no later id is looked up.
    missingId: {
      id = R.id.BasketTotal;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // generic result takes the type of the variable it is assigned to, here TextView.
      TextView BasketTotal = ViewBindings.findChildViewById(rootView, id);
      if (BasketTotal == null) {
        break missingId;
      }

      id = R.id.Button_Add_Rate;
      Button ButtonAddRate = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAddRate == null) {
        break missingId;
      }

      id = R.id.Button_Add_To_Basket;
      Button ButtonAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAddToBasket == null) {
        break missingId;
      }

      id = R.id.ImageButton_Rate_1;
      ImageView ImageButtonRate1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageButtonRate1 == null) {
        break missingId;
      }

      id = R.id.ImageButton_Rate_2;
      ImageView ImageButtonRate2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageButtonRate2 == null) {
        break missingId;
      }

      id = R.id.ImageButton_Rate_3;
      ImageView ImageButtonRate3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageButtonRate3 == null) {
        break missingId;
      }

      id = R.id.ImageButton_Rate_4;
      ImageView ImageButtonRate4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageButtonRate4 == null) {
        break missingId;
      }

      id = R.id.ImageButton_Rate_5;
      ImageView ImageButtonRate5 = ViewBindings.findChildViewById(rootView, id);
      if (ImageButtonRate5 == null) {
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

      id = R.id.ItemImage_RecyclerView;
      RecyclerView ItemImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ItemImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.LinearLayout_AddRate;
      LinearLayout LinearLayoutAddRate = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutAddRate == null) {
        break missingId;
      }

      id = R.id.LinearLayout_BasketForm;
      LinearLayout LinearLayoutBasketForm = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBasketForm == null) {
        break missingId;
      }

      id = R.id.LinearLayout_StatusBar;
      LinearLayout LinearLayoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutStatusBar == null) {
        break missingId;
      }

      id = R.id.LinearLayout_UserRate;
      LinearLayout LinearLayoutUserRate = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutUserRate == null) {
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

      id = R.id.RelativeLayout_CardStyle;
      RelativeLayout RelativeLayoutCardStyle = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutCardStyle == null) {
        break missingId;
      }

      // Not looked up, because the root itself is this view. If the root is not a RelativeLayout,
      // the cast throws ClassCastException here, but only after the eighteen lookups above have
      // all succeeded; a missing id among them is reported first.
      RelativeLayout RelativeLayoutMain = (RelativeLayout) rootView;

      id = R.id.TextView_CodeFani;
      TextView TextViewCodeFani = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCodeFani == null) {
        break missingId;
      }

      id = R.id.TextView_Description;
      TextView TextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDescription == null) {
        break missingId;
      }

      id = R.id.TextView_ItemCode;
      TextView TextViewItemCode = ViewBindings.findChildViewById(rootView, id);
      if (TextViewItemCode == null) {
        break missingId;
      }

      id = R.id.TextView_ItemCodeTitle;
      TextView TextViewItemCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewItemCodeTitle == null) {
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

      id = R.id.TextView_SumOrder;
      TextView TextViewSumOrder = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSumOrder == null) {
        break missingId;
      }

      id = R.id.TextView_TitleBar_Description;
      TextView TextViewTitleBarDescription = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitleBarDescription == null) {
        break missingId;
      }

      id = R.id.TextView_UserRate;
      TextView TextViewUserRate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewUserRate == null) {
        break missingId;
      }

      // The only lookup that expects SquareImageView; the assignment applies the cast described at
      // the field.
      id = R.id.image;
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Last of the 33 id lookups; getting past this check means every required child was found.
      id = R.id.textView_basket_title;
      TextView textViewBasketTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBasketTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed as rootView, and RelativeLayoutMain is the same object,
      // so getRoot and RelativeLayoutMain always return one view.
      return new ContentItemDetailActivityBinding((RelativeLayout) rootView, BasketTotal,
          ButtonAddRate, ButtonAddToBasket, ImageButtonRate1, ImageButtonRate2, ImageButtonRate3,
          ImageButtonRate4, ImageButtonRate5, ImageViewFavorite, ImageViewRate,
          ItemImageRecyclerView, LinearLayoutAddRate, LinearLayoutBasketForm, LinearLayoutStatusBar,
          LinearLayoutUserRate, PriceDiscount, RelativeLayoutBasket, RelativeLayoutCardStyle,
          RelativeLayoutMain, TextViewCodeFani, TextViewDescription, TextViewItemCode,
          TextViewItemCodeTitle, TextViewMinusTotal, TextViewPlusTotal, TextViewRateTitle,
          TextViewRateTotal, TextViewSumOrder, TextViewTitleBarDescription, TextViewUserRate, image,
          itemName, price, textViewBasketTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry resource name, so the message names the id as a readable name. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised at binding time rather than at a later field access, and the message
    // is "Missing required view with ID: " followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
