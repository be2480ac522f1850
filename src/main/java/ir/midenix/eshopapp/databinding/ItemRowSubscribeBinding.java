/*
 * Holds typed references to the views of the item_row_subscribe layout. Either inflate overload
 * builds the view tree and hands it to bind. bind finds each required child by ID and stops at the
 * first one absent, throwing a NullPointerException that names that ID. The root LinearLayout is
 * returned by getRoot and is also stored as LinearLayoutVertical, so both refer to one view
 * object.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class ItemRowSubscribeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind sets it to the same object that it stores in
   * LinearLayoutVertical.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonBuySubscribe;

  @NonNull
  public final LinearLayout LinearLayoutVertical;

  @NonNull
  public final TextView TextViewDescription;

  @NonNull
  public final TextView TextViewPrice;

  @NonNull
  public final TextView TextViewPriceDiscount;

  @NonNull
  public final TextView TextViewSubscribeTitle;

  private ItemRowSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonBuySubscribe, @NonNull LinearLayout LinearLayoutVertical,
      @NonNull TextView TextViewDescription, @NonNull TextView TextViewPrice,
      @NonNull TextView TextViewPriceDiscount, @NonNull TextView TextViewSubscribeTitle) {
    this.rootView = rootView;
    this.ButtonBuySubscribe = ButtonBuySubscribe;
    this.LinearLayoutVertical = LinearLayoutVertical;
    this.TextViewDescription = TextViewDescription;
    this.TextViewPrice = TextViewPrice;
    this.TextViewPriceDiscount = TextViewPriceDiscount;
    this.TextViewSubscribeTitle = TextViewSubscribeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root that bind needs.
    // When attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_row_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before checking, so a break leaves id holding the first ID not found
    // for the code after the block to report.
    missingId: {
      id = R.id.Button_BuySubscribe;
      Button ButtonBuySubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ButtonBuySubscribe == null) {
        break missingId;
      }

      // No lookup here: the root itself is this view. The cast throws ClassCastException if the
      // root is not a LinearLayout, and that happens before the remaining lookups run.
      LinearLayout LinearLayoutVertical = (LinearLayout) rootView;

      id = R.id.TextView_Description;
      TextView TextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDescription == null) {
        break missingId;
      }

      id = R.id.TextView_Price;
      TextView TextViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPrice == null) {
        break missingId;
      }

      id = R.id.TextView_PriceDiscount;
      TextView TextViewPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPriceDiscount == null) {
        break missingId;
      }

      id = R.id.TextView_SubscribeTitle;
      TextView TextViewSubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSubscribeTitle == null) {
        break missingId;
      }

      return new ItemRowSubscribeBinding((LinearLayout) rootView, ButtonBuySubscribe,
          LinearLayoutVertical, TextViewDescription, TextViewPrice, TextViewPriceDiscount,
          TextViewSubscribeTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
