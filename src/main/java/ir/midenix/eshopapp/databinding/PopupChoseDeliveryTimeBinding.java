/*
 * Binds the popup_chose_delivery_time layout, whose root is treated as a RelativeLayout, to its
 * RecyclerView and TextView. inflate builds the tree and calls bind; bind resolves
 * RecyclerView_DeliveryTime first, then TextView_DeliveryTime, and throws naming the first that is
 * missing.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class PopupChoseDeliveryTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView RecyclerViewDeliveryTime;

  @NonNull
  public final TextView TextViewDeliveryTime;

  private PopupChoseDeliveryTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView RecyclerViewDeliveryTime,
      @NonNull TextView TextViewDeliveryTime) {
    this.rootView = rootView;
    this.RecyclerViewDeliveryTime = RecyclerViewDeliveryTime;
    this.TextViewDeliveryTime = TextViewDeliveryTime;
  }

  /**
   * Returns the RelativeLayout bind received, typed so no cast is needed to use it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChoseDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and stays detached, so
    // the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChoseDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_chose_delivery_time, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChoseDeliveryTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.RecyclerView_DeliveryTime;
      RecyclerView RecyclerViewDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewDeliveryTime == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found; if both views are absent, the reported id is
      // RecyclerView_DeliveryTime, not this one.
      id = R.id.TextView_DeliveryTime;
      TextView TextViewDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDeliveryTime == null) {
        break missingId;
      }

      return new PopupChoseDeliveryTimeBinding((RelativeLayout) rootView,
          RecyclerViewDeliveryTime, TextViewDeliveryTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
