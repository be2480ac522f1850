/*
 * Binds the popup_select_price layout, a RelativeLayout root with Cancel and Ok buttons, four
 * RadioButtons and a title, to final fields. inflate builds the tree and calls bind. bind finds
 * the seven views in declaration order and builds the binding only if all are present with the
 * declared types; otherwise it throws naming the first missing id.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class PopupSelectPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonCancel;

  @NonNull
  public final Button ButtonOk;

  /**
   * This class adds no listeners or grouping logic to the four radio buttons; any mutual exclusion
   * between them comes from the layout or the caller.
   */
  @NonNull
  public final RadioButton RadioButtonPrice1;

  @NonNull
  public final RadioButton RadioButtonPrice2;

  @NonNull
  public final RadioButton RadioButtonPrice3;

  @NonNull
  public final RadioButton RadioButtonPrice4;

  @NonNull
  public final TextView TextViewTitle;

  /**
   * Argument order follows bind's lookup order; the four RadioButton parameters share a type, so
   * swapping two would still compile.
   */
  private PopupSelectPriceBinding(@NonNull RelativeLayout rootView, @NonNull Button ButtonCancel,
      @NonNull Button ButtonOk, @NonNull RadioButton RadioButtonPrice1,
      @NonNull RadioButton RadioButtonPrice2, @NonNull RadioButton RadioButtonPrice3,
      @NonNull RadioButton RadioButtonPrice4, @NonNull TextView TextViewTitle) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonOk = ButtonOk;
    this.RadioButtonPrice1 = RadioButtonPrice1;
    this.RadioButtonPrice2 = RadioButtonPrice2;
    this.RadioButtonPrice3 = RadioButtonPrice3;
    this.RadioButtonPrice4 = RadioButtonPrice4;
    this.TextViewTitle = TextViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the RelativeLayout root that bind casts, not
    // parent.
    View root = inflater.inflate(R.layout.popup_select_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Button_Cancel;
      Button ButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCancel == null) {
        break missingId;
      }

      // Button_Ok differs in case from the Button_OK used by popup_confirm_event and
      // popup_rate_order, so it is a different id constant and only matches a view declared with
      // this exact name.
      id = R.id.Button_Ok;
      Button ButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOk == null) {
        break missingId;
      }

      // Radio lookups run Price1 to Price4; if Price2 and Price4 are both missing, the break
      // leaves id at R.id.RadioButton_Price2.
      id = R.id.RadioButton_Price1;
      RadioButton RadioButtonPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonPrice1 == null) {
        break missingId;
      }

      id = R.id.RadioButton_Price2;
      RadioButton RadioButtonPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonPrice2 == null) {
        break missingId;
      }

      id = R.id.RadioButton_Price3;
      RadioButton RadioButtonPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonPrice3 == null) {
        break missingId;
      }

      id = R.id.RadioButton_Price4;
      RadioButton RadioButtonPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonPrice4 == null) {
        break missingId;
      }

      id = R.id.TextView_Title;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all seven
      // children were found.
      return new PopupSelectPriceBinding((RelativeLayout) rootView, ButtonCancel, ButtonOk,
          RadioButtonPrice1, RadioButtonPrice2, RadioButtonPrice3, RadioButtonPrice4, TextViewTitle);
    }
    // getResourceName turns the id left by the break into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
