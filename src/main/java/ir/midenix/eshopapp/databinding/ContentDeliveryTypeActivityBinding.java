/*
 * Binds the views of the content_delivery_type_activity layout to typed final fields so callers
 * can reach them without their own id lookups. The inflate methods build the view tree and pass
 * its root to bind. bind looks up each required child by id, in field order, and hands the results
 * to the private constructor. If a child is missing, bind throws an exception naming that id, so a
 * binding with null fields is never produced. The root must be a RelativeLayout, because bind
 * casts it and also stores it as RelativeLayoutMain.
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
 * Implementing ViewBinding lets generic code get the top of the tree through getRoot without
 * knowing this layout's fields.
 */
public final class ContentDeliveryTypeActivityBinding implements ViewBinding {
  /**
   * This is the same object as RelativeLayoutMain, because bind passes the cast rootView into both
   * constructor parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonDeliveryDateTime;

  @NonNull
  public final Button ButtonDeliveryOrderAddress;

  @NonNull
  public final Button ButtonOnlinePay;

  @NonNull
  public final RecyclerView DeliveryRecyclerView;

  @NonNull
  public final ImageView ImageViewBack;

  @NonNull
  public final LinearLayout LinearLayoutBasketForm;

  @NonNull
  public final RelativeLayout ProgressBarRelativeLayout;

  /**
   * This view is not looked up by id. It is the root view itself, so RelativeLayoutMain and
   * getRoot() return the same instance.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutMain;

  @NonNull
  public final RelativeLayout RelativeLayoutStatusBar;

  @NonNull
  public final RelativeLayout RelativeLayoutTopBar;

  @NonNull
  public final TextView TextViewDeliveryTypeTitle;

  @NonNull
  public final TextView TextViewSumCost;

  @NonNull
  public final TextView TextViewSumCostTitle;

  @NonNull
  public final TextView TextViewSumOrder;

  @NonNull
  public final TextView TextViewSumOrderTitle;

  @NonNull
  public final TextView TextViewTitle;

  /**
   * Only bind calls the constructor, and only after every lookup has succeeded, so each field set
   * here is non-null for the life of the binding.
   */
  private ContentDeliveryTypeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonDeliveryDateTime, @NonNull Button ButtonDeliveryOrderAddress,
      @NonNull Button ButtonOnlinePay, @NonNull RecyclerView DeliveryRecyclerView,
      @NonNull ImageView ImageViewBack, @NonNull LinearLayout LinearLayoutBasketForm,
      @NonNull RelativeLayout ProgressBarRelativeLayout, @NonNull RelativeLayout RelativeLayoutMain,
      @NonNull RelativeLayout RelativeLayoutStatusBar, @NonNull RelativeLayout RelativeLayoutTopBar,
      @NonNull TextView TextViewDeliveryTypeTitle, @NonNull TextView TextViewSumCost,
      @NonNull TextView TextViewSumCostTitle, @NonNull TextView TextViewSumOrder,
      @NonNull TextView TextViewSumOrderTitle, @NonNull TextView TextViewTitle) {
    this.rootView = rootView;
    this.ButtonDeliveryDateTime = ButtonDeliveryDateTime;
    this.ButtonDeliveryOrderAddress = ButtonDeliveryOrderAddress;
    this.ButtonOnlinePay = ButtonOnlinePay;
    this.DeliveryRecyclerView = DeliveryRecyclerView;
    this.ImageViewBack = ImageViewBack;
    this.LinearLayoutBasketForm = LinearLayoutBasketForm;
    this.ProgressBarRelativeLayout = ProgressBarRelativeLayout;
    this.RelativeLayoutMain = RelativeLayoutMain;
    this.RelativeLayoutStatusBar = RelativeLayoutStatusBar;
    this.RelativeLayoutTopBar = RelativeLayoutTopBar;
    this.TextViewDeliveryTypeTitle = TextViewDeliveryTypeTitle;
    this.TextViewSumCost = TextViewSumCost;
    this.TextViewSumCostTitle = TextViewSumCostTitle;
    this.TextViewSumOrder = TextViewSumOrder;
    this.TextViewSumOrderTitle = TextViewSumOrderTitle;
    this.TextViewTitle = TextViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The view returned here is the one given to bind, for example what an activity passes to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ContentDeliveryTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes, and the
    // caller has to attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDeliveryTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that parent, while passing false
    // keeps the inflater from adding it. With true, inflate would return the parent instead of the
    // layout root, and bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.content_delivery_type_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because this call goes straight
      // through it.
      parent.addView(root);
    }
    // bind can throw here if the inflated layout lacks one of the required ids.
    return bind(root);
  }

  @NonNull
  public static ContentDeliveryTypeActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that failed. For
      // example, if Button_OnlinePay is absent, control leaves the block with id equal to
      // R.id.Button_OnlinePay.
      id = R.id.Button_DeliveryDateTime;
      // findChildViewById searches below rootView and returns null if nothing has the id. Its
      // generic return type is inferred as Button here, so a view of another class with this id
      // fails with a ClassCastException instead of a missing-view exception.
      Button ButtonDeliveryDateTime = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDeliveryDateTime == null) {
        break missingId;
      }

      id = R.id.Button_Delivery_OrderAddress;
      Button ButtonDeliveryOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDeliveryOrderAddress == null) {
        break missingId;
      }

      id = R.id.Button_OnlinePay;
      Button ButtonOnlinePay = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOnlinePay == null) {
        break missingId;
      }

      id = R.id.Delivery_RecyclerView;
      RecyclerView DeliveryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (DeliveryRecyclerView == null) {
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

      id = R.id.ProgressBar_RelativeLayout;
      RelativeLayout ProgressBarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarRelativeLayout == null) {
        break missingId;
      }

      // The cast has no null or type check. A root that is not a RelativeLayout throws
      // ClassCastException here, partway through the lookups.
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

      id = R.id.TextView_DeliveryType_Title;
      TextView TextViewDeliveryTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDeliveryTypeTitle == null) {
        break missingId;
      }

      id = R.id.TextView_SumCost;
      TextView TextViewSumCost = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSumCost == null) {
        break missingId;
      }

      id = R.id.TextView_SumCost_Title;
      TextView TextViewSumCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSumCostTitle == null) {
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

      id = R.id.TextView_Title;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      // This is reached only when all 15 lookups found a view. rootView is passed twice, once as
      // the root and once as RelativeLayoutMain.
      return new ContentDeliveryTypeActivityBinding((RelativeLayout) rootView,
          ButtonDeliveryDateTime, ButtonDeliveryOrderAddress, ButtonOnlinePay,
          DeliveryRecyclerView, ImageViewBack, LinearLayoutBasketForm, ProgressBarRelativeLayout,
          RelativeLayoutMain, RelativeLayoutStatusBar, RelativeLayoutTopBar,
          TextViewDeliveryTypeTitle, TextViewSumCost, TextViewSumCostTitle, TextViewSumOrder,
          TextViewSumOrderTitle, TextViewTitle);
    }
    // getResourceName gives the package:type/entry form, for example
    // ir.midenix.eshopapp:id/Button_OnlinePay, so the message names the layout id directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Control reaches this line only through a break, so no half-filled binding ever escapes. The
    // exception type is NullPointerException, which is what callers must catch to handle an
    // incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
