/*
 * Holds typed references into the user-message layout: a LinearLayout root with two RelativeLayout
 * containers, an app SquareImageView and two TextViews. inflate builds the tree and passes it to
 * bind, which resolves all five children by id in declaration order. Only then does bind call the
 * private constructor, so every public field is non-null once an instance exists. Nothing changes
 * after construction.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.SquareImageView;

public final class LayoutUserMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayoutAnswer;

  @NonNull
  public final RelativeLayout RelativeLayoutTheir;

  /**
   * Field and type share the name SquareImageView. Java reads the name as the type where a type is
   * expected, as in the declarations in bind.
   */
  @NonNull
  public final SquareImageView SquareImageView;

  @NonNull
  public final TextView TextViewAnswer;

  @NonNull
  public final TextView TextViewDescription;

  private LayoutUserMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RelativeLayoutAnswer, @NonNull RelativeLayout RelativeLayoutTheir,
      @NonNull SquareImageView SquareImageView, @NonNull TextView TextViewAnswer,
      @NonNull TextView TextViewDescription) {
    this.rootView = rootView;
    this.RelativeLayoutAnswer = RelativeLayoutAnswer;
    this.RelativeLayoutTheir = RelativeLayoutTheir;
    this.SquareImageView = SquareImageView;
    this.TextViewAnswer = TextViewAnswer;
    this.TextViewDescription = TextViewDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the binding for the freshly inflated root. With attachToParent true, the root has
    // already been added to parent as its last child.
    View root = inflater.inflate(R.layout.layout_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Runs five lookups in a fixed order, and a break leaves id set to the view that was absent.
    // For example, if TextView_Answer is missing, the two layouts and the image were found, and
    // TextView_Description is never searched.
    missingId: {
      id = R.id.RelativeLayout_Answer;
      RelativeLayout RelativeLayoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutAnswer == null) {
        break missingId;
      }

      id = R.id.RelativeLayout_Their;
      RelativeLayout RelativeLayoutTheir = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutTheir == null) {
        break missingId;
      }

      id = R.id.SquareImageView;
      SquareImageView SquareImageView = ViewBindings.findChildViewById(rootView, id);
      if (SquareImageView == null) {
        break missingId;
      }

      id = R.id.TextView_Answer;
      TextView TextViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAnswer == null) {
        break missingId;
      }

      id = R.id.TextView_Description;
      TextView TextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDescription == null) {
        break missingId;
      }

      return new LayoutUserMessageBinding((LinearLayout) rootView, RelativeLayoutAnswer,
          RelativeLayoutTheir, SquareImageView, TextViewAnswer, TextViewDescription);
    }
    // Reports only the first missing id, so fixing it may reveal the next one on the following
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
