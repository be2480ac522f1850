/*
 * Binds the views of the content_item_activity layout, whose root is a ConstraintLayout, to typed
 * final fields. The inflate methods create the tree and pass its root to bind. bind makes 14 id
 * lookups in field order, stops at the first view that is absent and throws with that id.
 * Otherwise it builds the binding through the private constructor, so every field is non-null.
 * Unlike the delivery-type binding, RelativeLayoutMain here is a child found by its own id, not
 * the root.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class ContentItemActivityBinding implements ViewBinding {
  /**
   * bind fills this with rootView cast to ConstraintLayout, so any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonDescriptionOrder;

  @NonNull
  public final Button ButtonSaveOrder;

  @NonNull
  public final RecyclerView ItemGroupRecyclerView;

  @NonNull
  public final LinearLayout LinearLayoutBasketForm;

  @NonNull
  public final LinearLayout LinearLayoutBottomSaveOrder;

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
  public final RelativeLayout ProgressBarRelativeLayout;

  /**
   * This is looked up by R.id.RelativeLayout_Main below the root, so it is a different object from
   * getRoot().
   */
  @NonNull
  public final RelativeLayout RelativeLayoutMain;

  @NonNull
  public final RelativeLayout RelativeLayoutStatusBar;

  /**
   * This field is bound to item_RecyclerView, a separate id from ItemGroup_RecyclerView, so the
   * two RecyclerView fields always refer to different views.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  private ContentItemActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonDescriptionOrder, @NonNull Button ButtonSaveOrder,
      @NonNull RecyclerView ItemGroupRecyclerView, @NonNull LinearLayout LinearLayoutBasketForm,
      @NonNull LinearLayout LinearLayoutBottomSaveOrder,
      @NonNull LinearLayout LinearLayoutNavBasket, @NonNull LinearLayout LinearLayoutNavBookmark,
      @NonNull LinearLayout LinearLayoutNavHome, @NonNull LinearLayout LinearLayoutNavProfile,
      @NonNull LinearLayout LinearLayoutNavSearch,
      @NonNull RelativeLayout ProgressBarRelativeLayout,
      @NonNull RelativeLayout RelativeLayoutMain,
      @NonNull RelativeLayout RelativeLayoutStatusBar, @NonNull RecyclerView itemRecyclerView) {
    this.rootView = rootView;
    this.ButtonDescriptionOrder = ButtonDescriptionOrder;
    this.ButtonSaveOrder = ButtonSaveOrder;
    this.ItemGroupRecyclerView = ItemGroupRecyclerView;
    this.LinearLayoutBasketForm = LinearLayoutBasketForm;
    this.LinearLayoutBottomSaveOrder = LinearLayoutBottomSaveOrder;
    this.LinearLayoutNavBasket = LinearLayoutNavBasket;
    this.LinearLayoutNavBookmark = LinearLayoutNavBookmark;
    this.LinearLayoutNavHome = LinearLayoutNavHome;
    this.LinearLayoutNavProfile = LinearLayoutNavProfile;
    this.LinearLayoutNavSearch = LinearLayoutNavSearch;
    this.ProgressBarRelativeLayout = ProgressBarRelativeLayout;
    this.RelativeLayoutMain = RelativeLayoutMain;
    this.RelativeLayoutStatusBar = RelativeLayoutStatusBar;
    this.itemRecyclerView = itemRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root returned here is the exact view handed to bind.
    return rootView;
  }

  @NonNull
  public static ContentItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, and the caller has to attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. false keeps the inflater from adding
    // it, so root is the layout's own top view, which is what bind expects.
    View root = inflater.inflate(R.layout.content_item_activity, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static ContentItemActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup means a break reports this exact view. If Button_SaveOrder
      // is missing, id still equals R.id.Button_SaveOrder when the block is left.
      id = R.id.Button_DescriptionOrder;
      // findChildViewById searches only below rootView and returns null when the id is absent. A
      // view found with the wrong class throws ClassCastException on this assignment instead.
      Button ButtonDescriptionOrder = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDescriptionOrder == null) {
        break missingId;
      }

      id = R.id.Button_SaveOrder;
      Button ButtonSaveOrder = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSaveOrder == null) {
        break missingId;
      }

      id = R.id.ItemGroup_RecyclerView;
      RecyclerView ItemGroupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ItemGroupRecyclerView == null) {
        break missingId;
      }

      id = R.id.LinearLayout_BasketForm;
      LinearLayout LinearLayoutBasketForm = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBasketForm == null) {
        break missingId;
      }

      id = R.id.LinearLayout_BottomSaveOrder;
      LinearLayout LinearLayoutBottomSaveOrder = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBottomSaveOrder == null) {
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

      id = R.id.ProgressBar_RelativeLayout;
      RelativeLayout ProgressBarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarRelativeLayout == null) {
        break missingId;
      }

      // RelativeLayout_Main must exist as a descendant of the root. The root itself does not
      // satisfy this lookup.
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

      id = R.id.item_RecyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all lookups. A root of the wrong type is
      // therefore reported only once every child has been found, and missing views are reported
      // first.
      return new ContentItemActivityBinding((ConstraintLayout) rootView, ButtonDescriptionOrder,
          ButtonSaveOrder, ItemGroupRecyclerView, LinearLayoutBasketForm,
          LinearLayoutBottomSaveOrder, LinearLayoutNavBasket, LinearLayoutNavBookmark,
          LinearLayoutNavHome, LinearLayoutNavProfile, LinearLayoutNavSearch,
          ProgressBarRelativeLayout, RelativeLayoutMain, RelativeLayoutStatusBar, itemRecyclerView);
    }
    // Turns the numeric id into a readable name such as ir.midenix.eshopapp:id/Button_SaveOrder for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is reachable only through a break, so a binding with missing views is never returned.
    // Callers see a NullPointerException carrying the resolved id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
