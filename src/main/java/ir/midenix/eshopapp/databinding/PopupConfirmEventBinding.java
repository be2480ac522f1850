/*
 * Binds the popup_confirm_event layout, a RelativeLayout root holding two buttons and two text
 * views, to final fields. inflate creates the tree and forwards it to bind. bind looks up
 * Button_Cancel, Button_OK, TextView_Comment and TextView_Title in that order. It either returns a
 * binding holding all four or throws naming the first absent id.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class PopupConfirmEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonCancel;

  @NonNull
  public final Button ButtonOK;

  @NonNull
  public final TextView TextViewComment;

  @NonNull
  public final TextView TextViewTitle;

  /**
   * Private and fed only by bind, so a PopupConfirmEventBinding never holds a null view.
   */
  private PopupConfirmEventBinding(@NonNull RelativeLayout rootView, @NonNull Button ButtonCancel,
      @NonNull Button ButtonOK, @NonNull TextView TextViewComment,
      @NonNull TextView TextViewTitle) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonOK = ButtonOK;
    this.TextViewComment = TextViewComment;
    this.TextViewTitle = TextViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConfirmEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConfirmEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root, which bind
    // expects, rather than parent.
    View root = inflater.inflate(R.layout.popup_confirm_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConfirmEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Button_Cancel;
      Button ButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCancel == null) {
        break missingId;
      }

      // Button_OK and the Button_Ok used by popup_select_price are distinct R.id constants, since
      // the names differ in case, so the two layouts cannot share this lookup.
      id = R.id.Button_OK;
      Button ButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOK == null) {
        break missingId;
      }

      id = R.id.TextView_Comment;
      TextView TextViewComment = ViewBindings.findChildViewById(rootView, id);
      if (TextViewComment == null) {
        break missingId;
      }

      id = R.id.TextView_Title;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      return new PopupConfirmEventBinding((RelativeLayout) rootView, ButtonCancel, ButtonOK,
          TextViewComment, TextViewTitle);
    }
    // Resolves the numeric id left by the break into its resource name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
