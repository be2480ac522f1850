/*
 * Binds the rate-and-comment popup, a RelativeLayout root with add and cancel buttons, a comment
 * EditText and two TextViews, to final fields. Both inflate overloads end in bind, which looks
 * each of the five ids up under the root. It constructs the binding only when none is missing;
 * otherwise a NullPointerException names the first absent id. Button_Add_Rate and EditText_Comment
 * are ids also required by PopupAddItemBinding.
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

public final class PopupAddRateCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonAddRate;

  @NonNull
  public final Button ButtonCancel;

  @NonNull
  public final EditText EditTextComment;

  @NonNull
  public final TextView TextViewComment;

  @NonNull
  public final TextView TextViewTitle;

  private PopupAddRateCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonAddRate, @NonNull Button ButtonCancel,
      @NonNull EditText EditTextComment, @NonNull TextView TextViewComment,
      @NonNull TextView TextViewTitle) {
    this.rootView = rootView;
    this.ButtonAddRate = ButtonAddRate;
    this.ButtonCancel = ButtonCancel;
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
  public static PopupAddRateCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddRateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so it happens only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.popup_add_rate_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddRateCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is add button, cancel button, EditText, then the two TextViews. On the first null
    // the block ends and id names that view; for example, a missing Button_Cancel stops before
    // EditText_Comment is checked.
    missingId: {
      id = R.id.Button_Add_Rate;
      Button ButtonAddRate = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAddRate == null) {
        break missingId;
      }

      id = R.id.Button_Cancel;
      Button ButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCancel == null) {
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

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new PopupAddRateCommentBinding((RelativeLayout) rootView, ButtonAddRate, ButtonCancel,
          EditTextComment, TextViewComment, TextViewTitle);
    }
    // Converts the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
