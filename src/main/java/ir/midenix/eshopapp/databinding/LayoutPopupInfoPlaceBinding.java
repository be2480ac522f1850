/*
 * Binds a place popup layout made of cancel and view buttons, an image, and title and address text
 * views, all under a LinearLayout root. inflate loads R.layout.layout_popup_info_place and passes
 * it to bind. bind checks five IDs in order and either builds the binding or throws, naming the
 * first absent ID. The constructor is private, so bind is the only way to obtain an instance.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

/**
 * Here TextView_Address and TextView_Title are bound as plain TextView, so the lookups accept any
 * TextView subclass found at those IDs.
 */
public final class LayoutPopupInfoPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonCancel;

  @NonNull
  public final Button ButtonView;

  @NonNull
  public final ImageView ImageViewPlace;

  @NonNull
  public final TextView TextViewAddress;

  @NonNull
  public final TextView TextViewTitle;

  private LayoutPopupInfoPlaceBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonCancel,
      @NonNull Button ButtonView, @NonNull ImageView ImageViewPlace,
      @NonNull TextView TextViewAddress, @NonNull TextView TextViewTitle) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonView = ButtonView;
    this.ImageViewPlace = ImageViewPlace;
    this.TextViewAddress = TextViewAddress;
    this.TextViewTitle = TextViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupInfoPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupInfoPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the popup's own root is returned. addView then attaches it only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_info_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupInfoPlaceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Example: if Button_View is absent, the Button_Cancel lookup succeeds, the next break leaves
    // id at R.id.Button_View, and the exception names it.
    missingId: {
      id = R.id.Button_Cancel;
      Button ButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCancel == null) {
        break missingId;
      }

      id = R.id.Button_View;
      Button ButtonView = ViewBindings.findChildViewById(rootView, id);
      if (ButtonView == null) {
        break missingId;
      }

      id = R.id.ImageView_Place;
      ImageView ImageViewPlace = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPlace == null) {
        break missingId;
      }

      id = R.id.TextView_Address;
      TextView TextViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAddress == null) {
        break missingId;
      }

      id = R.id.TextView_Title;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed, so a wrong root type
      // surfaces as ClassCastException.
      return new LayoutPopupInfoPlaceBinding((LinearLayout) rootView, ButtonCancel, ButtonView,
          ImageViewPlace, TextViewAddress, TextViewTitle);
    }
    // Resolves the failing ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
