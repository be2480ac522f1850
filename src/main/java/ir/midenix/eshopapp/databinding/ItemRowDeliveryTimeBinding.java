package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

/**
 * The type Item row delivery time binding.
 */
public final class ItemRowDeliveryTimeBinding implements ViewBinding {
  /**
   * Root of item_row_delivery_time. bind casts the passed view to CardView, so another root type
   * throws ClassCastException once both text views are found.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The Text view time delivery.
   */
  @NonNull
  public final TextView TextViewTimeDelivery;

  /**
   * The Text view time remain.
   */
  @NonNull
  public final TextView TextViewTimeRemain;

  private ItemRowDeliveryTimeBinding(@NonNull CardView rootView,
      @NonNull TextView TextViewTimeDelivery, @NonNull TextView TextViewTimeRemain) {
    this.rootView = rootView;
    this.TextViewTimeDelivery = TextViewTimeDelivery;
    this.TextViewTimeRemain = TextViewTimeRemain;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate item row delivery time binding.
   *
   * @param inflater the inflater
   * @return the item row delivery time binding
   */
  @NonNull
  public static ItemRowDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item row delivery time binding.
   *
   * @param inflater      the inflater
   * @param parent        the parent
   * @param attachToParent the attach to parent
   * @return the item row delivery time binding
   */
  @NonNull
  public static ItemRowDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies LayoutParams. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_row_delivery_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item row delivery time binding.
   *
   * @param rootView the root view
   * @return the item row delivery time binding
   */
  @NonNull
  public static ItemRowDeliveryTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // TimeDelivery is checked before TimeRemain. If both are missing, only TimeDelivery is named
      // in the exception.
      id = R.id.TextView_TimeDelivery;
      TextView TextViewTimeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTimeDelivery == null) {
        break missingId;
      }

      id = R.id.TextView_TimeRemain;
      TextView TextViewTimeRemain = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTimeRemain == null) {
        break missingId;
      }

      return new ItemRowDeliveryTimeBinding((CardView) rootView, TextViewTimeDelivery,
          TextViewTimeRemain);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
