/*
 * Gives typed access to the delivery-message popup layout: a RelativeLayout root holding an OK
 * button, an EditText and two TextViews. The inflate overloads build the tree and delegate to
 * bind. bind succeeds only when all four children are present and otherwise throws a
 * NullPointerException naming the first missing id. Its ids and view types are the same set
 * PopupAddViolationBinding checks, but each class inflates its own layout resource.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class PopupAddDeliveryMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonOK;

  @NonNull
  public final EditText EditTextComment;

  @NonNull
  public final TextView TextViewComment;

  @NonNull
  public final TextView TextViewTitle;

  private PopupAddDeliveryMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonOK, @NonNull EditText EditTextComment,
      @NonNull TextView TextViewComment, @NonNull TextView TextViewTitle) {
    this.rootView = rootView;
    this.ButtonOK = ButtonOK;
    this.EditTextComment = EditTextComment;
    this.TextViewComment = TextViewComment;
    this.TextViewTitle = TextViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddDeliveryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddDeliveryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attachToParent alone decides whether
    // addView runs.
    View root = inflater.inflate(R.layout.popup_add_delivery_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddDeliveryMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches the Button, the EditText, then the two TextViews in that order. The first null ends
    // the block with id still naming it; for example, a missing EditText_Comment leaves both
    // TextViews unchecked.
    missingId: {
      id = R.id.Button_OK;
      Button ButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOK == null) {
        break missingId;
      }

      id = R.id.EditText_Comment;
      EditText EditTextComment = ViewBindings.findChildViewById(rootView, id);
      if (EditTextComment == null) {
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

      return new PopupAddDeliveryMessageBinding((RelativeLayout) rootView, ButtonOK,
          EditTextComment, TextViewComment, TextViewTitle);
    }
    // Resources.getResourceName gives the id's full name, so the message shows which view the
    // layout lacks rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
