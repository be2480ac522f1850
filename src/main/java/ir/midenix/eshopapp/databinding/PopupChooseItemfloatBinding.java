/*
 * Binds the popup_choose_itemfloat layout: inflate creates the tree and hands it to bind. bind
 * fetches Button_Cancel, ItemFloat_RecyclerView and TextView_Title by id under the given root, and
 * builds the binding only when all three are present. This class sets no adapter on
 * ItemFloatRecyclerView; the caller supplies one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class PopupChooseItemfloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonCancel;

  @NonNull
  public final RecyclerView ItemFloatRecyclerView;

  @NonNull
  public final TextView TextViewTitle;

  /**
   * Reached only from bind, so each argument has already been checked as non-null.
   */
  private PopupChooseItemfloatBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonCancel, @NonNull RecyclerView ItemFloatRecyclerView,
      @NonNull TextView TextViewTitle) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ItemFloatRecyclerView = ItemFloatRecyclerView;
    this.TextViewTitle = TextViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseItemfloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseItemfloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; passing false keeps the return value as the layout
    // root, which is then attached by hand if asked.
    View root = inflater.inflate(R.layout.popup_choose_itemfloat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseItemfloatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // R.id.Button_Cancel is the same constant other layouts use, but the search is confined to
      // rootView, so only this tree's button is found.
      id = R.id.Button_Cancel;
      Button ButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCancel == null) {
        break missingId;
      }

      id = R.id.ItemFloat_RecyclerView;
      RecyclerView ItemFloatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ItemFloatRecyclerView == null) {
        break missingId;
      }

      id = R.id.TextView_Title;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      // Casting requires the popup_choose_itemfloat root to be a LinearLayout.
      return new PopupChooseItemfloatBinding((LinearLayout) rootView, ButtonCancel,
          ItemFloatRecyclerView, TextViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
