/*
 * Binds the popup_choose_bank layout to typed final fields, so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, or a caller
 * passes an already inflated tree straight to bind. bind looks up each required view by id under
 * that root in a fixed order, and calls the private constructor only when every lookup succeeded.
 * Otherwise it throws, naming the first id that came back null.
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

public final class PopupChooseBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonCancel;

  @NonNull
  public final LinearLayout LinearLayoutGHAVAMIN;

  @NonNull
  public final LinearLayout LinearLayoutMELAT;

  @NonNull
  public final LinearLayout LinearLayoutMELI;

  @NonNull
  public final LinearLayout LinearLayoutPARSIAN;

  @NonNull
  public final TextView TextViewComment;

  @NonNull
  public final TextView TextViewGHAVAMIN;

  @NonNull
  public final TextView TextViewMELAT;

  @NonNull
  public final TextView TextViewMELI;

  @NonNull
  public final TextView TextViewPARSIAN;

  @NonNull
  public final TextView TextViewTitle;

  /**
   * Private, so bind is the only caller and every instance has passed all eleven lookups.
   */
  private PopupChooseBankBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonCancel,
      @NonNull LinearLayout LinearLayoutGHAVAMIN, @NonNull LinearLayout LinearLayoutMELAT,
      @NonNull LinearLayout LinearLayoutMELI, @NonNull LinearLayout LinearLayoutPARSIAN,
      @NonNull TextView TextViewComment, @NonNull TextView TextViewGHAVAMIN,
      @NonNull TextView TextViewMELAT, @NonNull TextView TextViewMELI,
      @NonNull TextView TextViewPARSIAN, @NonNull TextView TextViewTitle) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.LinearLayoutGHAVAMIN = LinearLayoutGHAVAMIN;
    this.LinearLayoutMELAT = LinearLayoutMELAT;
    this.LinearLayoutMELI = LinearLayoutMELI;
    this.LinearLayoutPARSIAN = LinearLayoutPARSIAN;
    this.TextViewComment = TextViewComment;
    this.TextViewGHAVAMIN = TextViewGHAVAMIN;
    this.TextViewMELAT = TextViewMELAT;
    this.TextViewMELI = TextViewMELI;
    this.TextViewPARSIAN = TextViewPARSIAN;
    this.TextViewTitle = TextViewTitle;
  }

  /**
   * Narrows the declared View return to LinearLayout and returns the very object given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: with attachToRoot true it would return parent instead
    // of the layout's root. So parent only supplies layout params here, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.popup_choose_bank, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if LinearLayout_MELAT and
      // TextView_Title are both absent, the break leaves id at R.id.LinearLayout_MELAT.
      id = R.id.Button_Cancel;
      // The lookup is generic, so a view with this id but another class throws ClassCastException
      // at this assignment instead of reaching the missing-view message.
      Button ButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCancel == null) {
        break missingId;
      }

      id = R.id.LinearLayout_GHAVAMIN;
      LinearLayout LinearLayoutGHAVAMIN = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutGHAVAMIN == null) {
        break missingId;
      }

      id = R.id.LinearLayout_MELAT;
      LinearLayout LinearLayoutMELAT = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutMELAT == null) {
        break missingId;
      }

      id = R.id.LinearLayout_MELI;
      LinearLayout LinearLayoutMELI = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutMELI == null) {
        break missingId;
      }

      id = R.id.LinearLayout_PARSIAN;
      LinearLayout LinearLayoutPARSIAN = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutPARSIAN == null) {
        break missingId;
      }

      id = R.id.TextView_Comment;
      TextView TextViewComment = ViewBindings.findChildViewById(rootView, id);
      if (TextViewComment == null) {
        break missingId;
      }

      id = R.id.TextView_GHAVAMIN;
      TextView TextViewGHAVAMIN = ViewBindings.findChildViewById(rootView, id);
      if (TextViewGHAVAMIN == null) {
        break missingId;
      }

      id = R.id.TextView_MELAT;
      TextView TextViewMELAT = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMELAT == null) {
        break missingId;
      }

      id = R.id.TextView_MELI;
      TextView TextViewMELI = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMELI == null) {
        break missingId;
      }

      id = R.id.TextView_PARSIAN;
      TextView TextViewPARSIAN = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPARSIAN == null) {
        break missingId;
      }

      id = R.id.TextView_Title;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast, so a layout whose root is not a LinearLayout
      // throws ClassCastException here even after all children were found.
      return new PopupChooseBankBinding((LinearLayout) rootView, ButtonCancel,
          LinearLayoutGHAVAMIN, LinearLayoutMELAT, LinearLayoutMELI, LinearLayoutPARSIAN,
          TextViewComment, TextViewGHAVAMIN, TextViewMELAT, TextViewMELI, TextViewPARSIAN,
          TextViewTitle);
    }
    // getResourceName turns the numeric id left by the break into a name in package:type/entry
    // form, ending in id/ and the entry name, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
