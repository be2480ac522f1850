/*
 * Gives typed access to a login layout: two buttons, full-name and mobile edit texts, a linear
 * layout and a message text view, all under a RelativeLayout root. Both inflate overloads load
 * R.layout.layout_login and delegate to bind. bind is the sole caller of the constructor, so every
 * instance has passed the same ID checks. bind searches six IDs in a fixed order and throws on the
 * first one it cannot find, naming it by resource name.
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

/**
 * Fields are public and final for direct access, such as binding.buttonLogin. Nothing reassigns
 * them after construction.
 */
public final class LayoutLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonExit;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final EditText editTextFullName;

  @NonNull
  public final EditText editTextMobile;

  /**
   * Looked up by R.id.linearLayout like any other child. The root itself is a RelativeLayout and
   * is held separately in rootView.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtMessageLogin;

  private LayoutLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonExit,
      @NonNull Button buttonLogin, @NonNull EditText editTextFullName,
      @NonNull EditText editTextMobile, @NonNull LinearLayout linearLayout,
      @NonNull TextView txtMessageLogin) {
    this.rootView = rootView;
    this.buttonExit = buttonExit;
    this.buttonLogin = buttonLogin;
    this.editTextFullName = editTextFullName;
    this.editTextMobile = editTextMobile;
    this.linearLayout = linearLayout;
    this.txtMessageLogin = txtMessageLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's root. When
    // attachToParent is set, addView attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // id tracks the current lookup, so a break leaves it pointing at the ID that was not found.
    // For example, a layout without editText_mobile breaks after three successful lookups, with id
    // equal to R.id.editText_mobile.
    missingId: {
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

      id = R.id.editText_FullName;
      EditText editTextFullName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFullName == null) {
        break missingId;
      }

      id = R.id.editText_mobile;
      EditText editTextMobile = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobile == null) {
        break missingId;
      }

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

      // The cast to RelativeLayout runs only here. A root of another type would pass every lookup
      // and then fail with ClassCastException.
      return new LayoutLoginBinding((RelativeLayout) rootView, buttonExit, buttonLogin,
          editTextFullName, editTextMobile, linearLayout, txtMessageLogin);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
