/*
 * Gives typed access to the views of the content_placeinfo_activity layout. Its root is a
 * ConstraintLayout holding a ScrollView, an osmdroid MapView, three RecyclerViews with their label
 * rows, several image and text views, and a row of navigation containers. The inflate overloads
 * build the layout and pass its root to bind. bind resolves all thirty child views by id in one
 * fixed sequence, and it calls the private constructor only if every one is present. A single
 * missing view aborts the whole binding with a NullPointerException naming that view's resource,
 * so a partly filled binding is never handed out.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

import org.osmdroid.views.MapView;

public final class ContentPlaceinfoActivityBinding implements ViewBinding {
  /**
   * The ConstraintLayout that was inflated. bind gets it by casting the view it was given, not by
   * an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonGoToLocation;

  @NonNull
  public final CardView CardViewContainer;

  @NonNull
  public final ImageView ImageViewCall;

  @NonNull
  public final ImageView ImageViewMenuTop;

  @NonNull
  public final ImageView ImageViewPlace;

  @NonNull
  public final ImageView ImageViewPlaceLogo;

  /**
   * The three lists are exposed bare. Nothing in this class sets an adapter or layout manager on
   * them, so that is left to the caller.
   */
  @NonNull
  public final RecyclerView ItemDiscountRecyclerView;

  @NonNull
  public final RecyclerView ItemGroupRecyclerView;

  @NonNull
  public final RecyclerView ItemRecyclerView;

  @NonNull
  public final LinearLayout LinearLayoutBasketForm;

  /**
   * Each of these label containers has a matching TextView label field further down, and each one
   * is bound from its own separate id.
   */
  @NonNull
  public final LinearLayout LinearLayoutItemDiscountLabel;

  @NonNull
  public final LinearLayout LinearLayoutItemGroupLabel;

  @NonNull
  public final LinearLayout LinearLayoutItemLabel;

  /**
   * Five navigation containers, each resolved from its own LinearLayout_Nav_ id.
   */
  @NonNull
  public final LinearLayout LinearLayoutNavBasket;

  @NonNull
  public final LinearLayout LinearLayoutNavBookmark;

  @NonNull
  public final LinearLayout LinearLayoutNavHome;

  @NonNull
  public final LinearLayout LinearLayoutNavProfile;

  @NonNull
  public final LinearLayout LinearLayoutNavSearch;

  @NonNull
  public final RelativeLayout RelativeLayoutMain;

  @NonNull
  public final RelativeLayout RelativeLayoutStatusBar;

  @NonNull
  public final ScrollView ScrollViewMain;

  @NonNull
  public final TextView TextViewAddress;

  @NonNull
  public final TextView TextViewAddressTitle;

  @NonNull
  public final TextView TextViewDescription;

  @NonNull
  public final TextView TextViewItemDiscountLabel;

  @NonNull
  public final TextView TextViewItemGroupLabel;

  @NonNull
  public final TextView TextViewItemLabel;

  @NonNull
  public final TextView TextViewRateTotal;

  @NonNull
  public final TextView TextViewTitle;

  @NonNull
  public final MapView map;

  /**
   * Called only from bind after every lookup succeeded, so all thirty-one arguments are non-null.
   * It just stores them, in the order of the parameter list.
   */
  private ContentPlaceinfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonGoToLocation, @NonNull CardView CardViewContainer,
      @NonNull ImageView ImageViewCall, @NonNull ImageView ImageViewMenuTop,
      @NonNull ImageView ImageViewPlace, @NonNull ImageView ImageViewPlaceLogo,
      @NonNull RecyclerView ItemDiscountRecyclerView, @NonNull RecyclerView ItemGroupRecyclerView,
      @NonNull RecyclerView ItemRecyclerView, @NonNull LinearLayout LinearLayoutBasketForm,
      @NonNull LinearLayout LinearLayoutItemDiscountLabel,
      @NonNull LinearLayout LinearLayoutItemGroupLabel, @NonNull LinearLayout LinearLayoutItemLabel,
      @NonNull LinearLayout LinearLayoutNavBasket, @NonNull LinearLayout LinearLayoutNavBookmark,
      @NonNull LinearLayout LinearLayoutNavHome, @NonNull LinearLayout LinearLayoutNavProfile,
      @NonNull LinearLayout LinearLayoutNavSearch, @NonNull RelativeLayout RelativeLayoutMain,
      @NonNull RelativeLayout RelativeLayoutStatusBar, @NonNull ScrollView ScrollViewMain,
      @NonNull TextView TextViewAddress, @NonNull TextView TextViewAddressTitle,
      @NonNull TextView TextViewDescription, @NonNull TextView TextViewItemDiscountLabel,
      @NonNull TextView TextViewItemGroupLabel, @NonNull TextView TextViewItemLabel,
      @NonNull TextView TextViewRateTotal, @NonNull TextView TextViewTitle, @NonNull MapView map) {
    this.rootView = rootView;
    this.ButtonGoToLocation = ButtonGoToLocation;
    this.CardViewContainer = CardViewContainer;
    this.ImageViewCall = ImageViewCall;
    this.ImageViewMenuTop = ImageViewMenuTop;
    this.ImageViewPlace = ImageViewPlace;
    this.ImageViewPlaceLogo = ImageViewPlaceLogo;
    this.ItemDiscountRecyclerView = ItemDiscountRecyclerView;
    this.ItemGroupRecyclerView = ItemGroupRecyclerView;
    this.ItemRecyclerView = ItemRecyclerView;
    this.LinearLayoutBasketForm = LinearLayoutBasketForm;
    this.LinearLayoutItemDiscountLabel = LinearLayoutItemDiscountLabel;
    this.LinearLayoutItemGroupLabel = LinearLayoutItemGroupLabel;
    this.LinearLayoutItemLabel = LinearLayoutItemLabel;
    this.LinearLayoutNavBasket = LinearLayoutNavBasket;
    this.LinearLayoutNavBookmark = LinearLayoutNavBookmark;
    this.LinearLayoutNavHome = LinearLayoutNavHome;
    this.LinearLayoutNavProfile = LinearLayoutNavProfile;
    this.LinearLayoutNavSearch = LinearLayoutNavSearch;
    this.RelativeLayoutMain = RelativeLayoutMain;
    this.RelativeLayoutStatusBar = RelativeLayoutStatusBar;
    this.ScrollViewMain = ScrollViewMain;
    this.TextViewAddress = TextViewAddress;
    this.TextViewAddressTitle = TextViewAddressTitle;
    this.TextViewDescription = TextViewDescription;
    this.TextViewItemDiscountLabel = TextViewItemDiscountLabel;
    this.TextViewItemGroupLabel = TextViewItemGroupLabel;
    this.TextViewItemLabel = TextViewItemLabel;
    this.TextViewRateTotal = TextViewRateTotal;
    this.TextViewTitle = TextViewTitle;
    this.map = map;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, so callers need no cast of their own.
    return rootView;
  }

  @NonNull
  public static ContentPlaceinfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPlaceinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from returning the parent. The parent is used only for
    // layout parameters, and the root is added to it by hand when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.content_placeinfo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws while the root may already have been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ContentPlaceinfoActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so when the block is left by break it holds the id of
    // the first view not found. The order of the checks below decides which view gets reported
    // when several are absent.
    missingId: {
      id = R.id.Button_GoToLocation;
      // findChildViewById is generic, so the view it finds is cast to the declared type on
      // assignment. A view of a different class under this id throws ClassCastException here
      // instead of producing the missing-view error.
      Button ButtonGoToLocation = ViewBindings.findChildViewById(rootView, id);
      if (ButtonGoToLocation == null) {
        break missingId;
      }

      id = R.id.CardView_Container;
      CardView CardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (CardViewContainer == null) {
        break missingId;
      }

      id = R.id.ImageView_Call;
      ImageView ImageViewCall = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCall == null) {
        break missingId;
      }

      id = R.id.ImageView_MenuTop;
      ImageView ImageViewMenuTop = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewMenuTop == null) {
        break missingId;
      }

      id = R.id.ImageView_Place;
      ImageView ImageViewPlace = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPlace == null) {
        break missingId;
      }

      id = R.id.ImageView_PlaceLogo;
      ImageView ImageViewPlaceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPlaceLogo == null) {
        break missingId;
      }

      id = R.id.ItemDiscount_RecyclerView;
      RecyclerView ItemDiscountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ItemDiscountRecyclerView == null) {
        break missingId;
      }

      id = R.id.ItemGroup_RecyclerView;
      RecyclerView ItemGroupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ItemGroupRecyclerView == null) {
        break missingId;
      }

      id = R.id.Item_RecyclerView;
      RecyclerView ItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.LinearLayout_BasketForm;
      LinearLayout LinearLayoutBasketForm = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBasketForm == null) {
        break missingId;
      }

      // Label containers are checked after all three lists, so a missing list is reported before a
      // missing label.
      id = R.id.LinearLayout_ItemDiscount_Label;
      LinearLayout LinearLayoutItemDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutItemDiscountLabel == null) {
        break missingId;
      }

      id = R.id.LinearLayout_ItemGroup_Label;
      LinearLayout LinearLayoutItemGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutItemGroupLabel == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Item_Label;
      LinearLayout LinearLayoutItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutItemLabel == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Nav_Basket;
      LinearLayout LinearLayoutNavBasket = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNavBasket == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Nav_Bookmark;
      LinearLayout LinearLayoutNavBookmark = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNavBookmark == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Nav_Home;
      LinearLayout LinearLayoutNavHome = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNavHome == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Nav_Profile;
      LinearLayout LinearLayoutNavProfile = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNavProfile == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Nav_Search;
      LinearLayout LinearLayoutNavSearch = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNavSearch == null) {
        break missingId;
      }

      // Found among the root's descendants by its own id. Unlike the other-user-address binding,
      // this layout does not use the root as its main RelativeLayout.
      id = R.id.RelativeLayout_Main;
      RelativeLayout RelativeLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutMain == null) {
        break missingId;
      }

      id = R.id.RelativeLayout_StatusBar;
      RelativeLayout RelativeLayoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutStatusBar == null) {
        break missingId;
      }

      id = R.id.ScrollView_Main;
      ScrollView ScrollViewMain = ViewBindings.findChildViewById(rootView, id);
      if (ScrollViewMain == null) {
        break missingId;
      }

      // The text views are resolved in the same order as their field declarations, so the error
      // names the earliest declared one that is missing.
      id = R.id.TextView_Address;
      TextView TextViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAddress == null) {
        break missingId;
      }

      id = R.id.TextView_Address_Title;
      TextView TextViewAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAddressTitle == null) {
        break missingId;
      }

      id = R.id.TextView_Description;
      TextView TextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDescription == null) {
        break missingId;
      }

      id = R.id.TextView_ItemDiscount_Label;
      TextView TextViewItemDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (TextViewItemDiscountLabel == null) {
        break missingId;
      }

      id = R.id.TextView_ItemGroup_Label;
      TextView TextViewItemGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (TextViewItemGroupLabel == null) {
        break missingId;
      }

      id = R.id.TextView_Item_Label;
      TextView TextViewItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (TextViewItemLabel == null) {
        break missingId;
      }

      id = R.id.TextView_Rate_Total;
      TextView TextViewRateTotal = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRateTotal == null) {
        break missingId;
      }

      id = R.id.TextView_Title;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      // The lowercase map id is checked last, so it is named in the error only when all
      // twenty-nine views before it were found.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A root of another type
      // with every child present therefore fails with ClassCastException, not with the
      // missing-view message.
      return new ContentPlaceinfoActivityBinding((ConstraintLayout) rootView, ButtonGoToLocation,
          CardViewContainer, ImageViewCall, ImageViewMenuTop, ImageViewPlace, ImageViewPlaceLogo,
          ItemDiscountRecyclerView, ItemGroupRecyclerView, ItemRecyclerView, LinearLayoutBasketForm,
          LinearLayoutItemDiscountLabel, LinearLayoutItemGroupLabel, LinearLayoutItemLabel,
          LinearLayoutNavBasket, LinearLayoutNavBookmark, LinearLayoutNavHome,
          LinearLayoutNavProfile, LinearLayoutNavSearch, RelativeLayoutMain, RelativeLayoutStatusBar,
          ScrollViewMain, TextViewAddress, TextViewAddressTitle, TextViewDescription,
          TextViewItemDiscountLabel, TextViewItemGroupLabel, TextViewItemLabel, TextViewRateTotal,
          TextViewTitle, map);
    }
    // Example: if every view up to TextView_Rate_Total exists but TextView_Title does not, id here
    // is R.id.TextView_Title. The message then ends with the full name package:id/TextView_Title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
