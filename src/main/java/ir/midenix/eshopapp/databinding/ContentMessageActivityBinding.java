/*
 * Connects the content_message_activity layout to typed references for its answer field, send
 * button, message RecyclerView and two RelativeLayout sections. Both inflate methods end in bind,
 * which checks each required id in turn, stops at the first one that is absent and throws with
 * that view's resource name. Otherwise it returns an instance that never changes.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

/**
 * An instance holds only references into the single tree passed to bind, and every one of them has
 * been checked as non-null.
 */
public final class ContentMessageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText EditTextAnswer;

  @NonNull
  public final ImageView ImageViewSend;

  @NonNull
  public final RecyclerView MessageRecyclerView;

  @NonNull
  public final RelativeLayout RelativeLayoutMain;

  @NonNull
  public final RelativeLayout RelativeLayoutStatusBar;

  private ContentMessageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText EditTextAnswer, @NonNull ImageView ImageViewSend,
      @NonNull RecyclerView MessageRecyclerView, @NonNull RelativeLayout RelativeLayoutMain,
      @NonNull RelativeLayout RelativeLayoutStatusBar) {
    this.rootView = rootView;
    this.EditTextAnswer = EditTextAnswer;
    this.ImageViewSend = ImageViewSend;
    this.MessageRecyclerView = MessageRecyclerView;
    this.RelativeLayoutMain = RelativeLayoutMain;
    this.RelativeLayoutStatusBar = RelativeLayoutStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root rather than parent.
    // Attaching is done separately just below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMessageActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported.
    int id;
    // A failed check leaves this block by break with id still naming the absent view. For example,
    // if Message_RecyclerView is missing, the two earlier lookups succeed and the message names
    // Message_RecyclerView.
    missingId: {
      id = R.id.EditText_Answer;
      EditText EditTextAnswer = ViewBindings.findChildViewById(rootView, id);
      if (EditTextAnswer == null) {
        break missingId;
      }

      id = R.id.ImageView_Send;
      ImageView ImageViewSend = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSend == null) {
        break missingId;
      }

      id = R.id.Message_RecyclerView;
      RecyclerView MessageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (MessageRecyclerView == null) {
        break missingId;
      }

      id = R.id.RelativeLayout_Main;
      RelativeLayout RelativeLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutMain == null) {
        break missingId;
      }

      id = R.id.RelativeLayout_StatusBar;
      RelativeLayout RelativeLayoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutStatusBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. A root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new ContentMessageActivityBinding((ConstraintLayout) rootView, EditTextAnswer,
          ImageViewSend, MessageRecyclerView, RelativeLayoutMain, RelativeLayoutStatusBar);
    }
    // This line runs only after a break. The numeric id is turned into its resource name so the
    // exception identifies which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
