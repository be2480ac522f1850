/*
 * Binds the seven views of the layout_confirm_mobile layout, whose root is a RelativeLayout, to
 * typed final fields. The inflate methods build the tree from that layout and pass its root to
 * bind, which looks up each required id below it in alphabetical field order. bind constructs the
 * binding only if all seven are found, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class LayoutConfirmMobileBinding implements ViewBinding {
  /**
   * Root of the tree, held as a RelativeLayout because bind casts rootView to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonChangeNumber;

  @NonNull
  public final Button buttonExit;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final EditText editTextConfirmMobile;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtMessageLogin;

  @NonNull
  public final TextView txtTimeOut;

  /**
   * Private, so bind is the only way to get an instance. Every argument has already been checked
   * for null.
   */
  private LayoutConfirmMobileBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonChangeNumber, @NonNull Button buttonExit, @NonNull Button buttonLogin,
      @NonNull EditText editTextConfirmMobile, @NonNull LinearLayout linearLayout,
      @NonNull TextView txtMessageLogin, @NonNull TextView txtTimeOut) {
    this.rootView = rootView;
    this.buttonChangeNumber = buttonChangeNumber;
    this.buttonExit = buttonExit;
    this.buttonLogin = buttonLogin;
    this.editTextConfirmMobile = editTextConfirmMobile;
    this.linearLayout = linearLayout;
    this.txtMessageLogin = txtMessageLogin;
    this.txtTimeOut = txtTimeOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated root as the value given to bind, even when a
    // parent is supplied for layout parameters.
    View root = inflater.inflate(R.layout.layout_confirm_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with all seven ids below it.
   */
  @NonNull
  public static LayoutConfirmMobileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.button_changeNumber;
      Button buttonChangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeNumber == null) {
        break missingId;
      }

      id = R.id.button_exit;
      Button buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.editText_confirm_mobile;
      EditText editTextConfirmMobile = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmMobile == null) {
        break missingId;
      }

      // The id is literally named linearLayout. Like the others, it is looked up only below
      // rootView.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txt_message_login;
      TextView txtMessageLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageLogin == null) {
        break missingId;
      }

      id = R.id.txt_time_out;
      TextView txtTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeOut == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeds. So a root of another
      // type gives a ClassCastException, not the missing-view message.
      return new LayoutConfirmMobileBinding((RelativeLayout) rootView, buttonChangeNumber,
          buttonExit, buttonLogin, editTextConfirmMobile, linearLayout, txtMessageLogin, txtTimeOut);
    }
    // id still holds the lookup that failed, so the message names that view's package-qualified
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
