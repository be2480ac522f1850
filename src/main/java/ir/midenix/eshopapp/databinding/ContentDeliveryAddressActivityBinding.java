/*
 * Binds the content_delivery_address_activity layout to typed fields: two buttons, a back image,
 * the basket form and top-bar layouts, a RecyclerView for addresses and three text views. The
 * inflate methods build the view tree and pass it to bind, which can also be called on a root
 * inflated elsewhere. bind looks up each required ID in order, stops at the first one absent and
 * throws with its resource name. When all are present, the private constructor stores them in
 * final fields, and getRoot gives back the RelativeLayout root.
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

/**
 * Objects exist only after a successful bind, so no field is ever null.
 */
public final class ContentDeliveryAddressActivityBinding implements ViewBinding {
  /**
   * Same object as RelativeLayoutMain, because bind uses the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonNewOtherUserAddress;

  @NonNull
  public final Button ButtonOnlinePay;

  @NonNull
  public final ImageView ImageViewBack;

  @NonNull
  public final LinearLayout LinearLayoutBasketForm;

  @NonNull
  public final RecyclerView RecyclerViewOtherUserAddress;

  @NonNull
  public final RelativeLayout RelativeLayoutMain;

  @NonNull
  public final RelativeLayout RelativeLayoutStatusBar;

  @NonNull
  public final RelativeLayout RelativeLayoutTopBar;

  @NonNull
  public final TextView TextViewSumOrder;

  @NonNull
  public final TextView TextViewSumOrderTitle;

  @NonNull
  public final TextView TextViewTitle;

  /**
   * Stores, without checking them, the views bind has already found.
   */
  private ContentDeliveryAddressActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonNewOtherUserAddress, @NonNull Button ButtonOnlinePay,
      @NonNull ImageView ImageViewBack, @NonNull LinearLayout LinearLayoutBasketForm,
      @NonNull RecyclerView RecyclerViewOtherUserAddress,
      @NonNull RelativeLayout RelativeLayoutMain,
      @NonNull RelativeLayout RelativeLayoutStatusBar,
      @NonNull RelativeLayout RelativeLayoutTopBar, @NonNull TextView TextViewSumOrder,
      @NonNull TextView TextViewSumOrderTitle, @NonNull TextView TextViewTitle) {
    this.rootView = rootView;
    this.ButtonNewOtherUserAddress = ButtonNewOtherUserAddress;
    this.ButtonOnlinePay = ButtonOnlinePay;
    this.ImageViewBack = ImageViewBack;
    this.LinearLayoutBasketForm = LinearLayoutBasketForm;
    this.RecyclerViewOtherUserAddress = RecyclerViewOtherUserAddress;
    this.RelativeLayoutMain = RelativeLayoutMain;
    this.RelativeLayoutStatusBar = RelativeLayoutStatusBar;
    this.RelativeLayoutTopBar = RelativeLayoutTopBar;
    this.TextViewSumOrder = TextViewSumOrder;
    this.TextViewSumOrderTitle = TextViewSumOrderTitle;
    this.TextViewTitle = TextViewTitle;
  }

  /**
   * Typed as RelativeLayout, matching the cast that bind applies to the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the caller places the returned root itself.
   */
  @NonNull
  public static ContentDeliveryAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDeliveryAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Adding happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_delivery_address_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a RelativeLayout root. Any other root type fails with ClassCastException.
   */
  @NonNull
  public static ContentDeliveryAddressActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the throw below can name the view that was not
    // found.
    int id;
    // A failed lookup breaks out to the throw. For example, with Button_NewOtherUserAddress
    // present and Button_OnlinePay absent, id equals R.id.Button_OnlinePay at the break.
    missingId: {
      id = R.id.Button_NewOtherUserAddress;
      Button ButtonNewOtherUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNewOtherUserAddress == null) {
        break missingId;
      }

      id = R.id.Button_OnlinePay;
      Button ButtonOnlinePay = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOnlinePay == null) {
        break missingId;
      }

      id = R.id.ImageView_back;
      ImageView ImageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewBack == null) {
        break missingId;
      }

      id = R.id.LinearLayout_BasketForm;
      LinearLayout LinearLayoutBasketForm = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBasketForm == null) {
        break missingId;
      }

      id = R.id.RecyclerView_OtherUserAddress;
      RecyclerView RecyclerViewOtherUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewOtherUserAddress == null) {
        break missingId;
      }

      // The root is the main layout, so it is cast rather than looked up, and id is left
      // unchanged.
      RelativeLayout RelativeLayoutMain = (RelativeLayout) rootView;

      id = R.id.RelativeLayout_StatusBar;
      RelativeLayout RelativeLayoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutStatusBar == null) {
        break missingId;
      }

      id = R.id.RelativeLayout_TopBar;
      RelativeLayout RelativeLayoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutTopBar == null) {
        break missingId;
      }

      id = R.id.TextView_SumOrder;
      TextView TextViewSumOrder = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSumOrder == null) {
        break missingId;
      }

      id = R.id.TextView_SumOrder_Title;
      TextView TextViewSumOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSumOrderTitle == null) {
        break missingId;
      }

      // Last required view. Only after this check does construction go ahead.
      id = R.id.TextView_Title;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list.
      return new ContentDeliveryAddressActivityBinding((RelativeLayout) rootView,
          ButtonNewOtherUserAddress, ButtonOnlinePay, ImageViewBack, LinearLayoutBasketForm,
          RecyclerViewOtherUserAddress, RelativeLayoutMain, RelativeLayoutStatusBar,
          RelativeLayoutTopBar, TextViewSumOrder, TextViewSumOrderTitle, TextViewTitle);
    }
    // Reached only through a break. It resolves the ID to a full name such as
    // ir.midenix.eshopapp:id/Button_OnlinePay before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
