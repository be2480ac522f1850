/*
 * Binds the item_user_rate layout, whose root is a CardView, to six typed child view fields.
 * inflate builds the tree without attaching it through the inflater and passes it to bind. bind
 * looks up each child in a fixed order. If all are found, it wraps them with the cast root in a
 * new instance; otherwise it throws a NullPointerException naming the first ID it could not find.
 * Every field is final and set once in the private constructor.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class ItemUserRateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout LinearLayoutHorizontal;

  @NonNull
  public final LinearLayout LinearLayoutVertical;

  @NonNull
  public final TextView TextViewComment;

  @NonNull
  public final TextView TextViewDateRate;

  @NonNull
  public final ImageView horizontalImage;

  @NonNull
  public final TextView horizontalItemGroup;

  private ItemUserRateBinding(@NonNull CardView rootView,
      @NonNull LinearLayout LinearLayoutHorizontal, @NonNull LinearLayout LinearLayoutVertical,
      @NonNull TextView TextViewComment, @NonNull TextView TextViewDateRate,
      @NonNull ImageView horizontalImage, @NonNull TextView horizontalItemGroup) {
    this.rootView = rootView;
    this.LinearLayoutHorizontal = LinearLayoutHorizontal;
    this.LinearLayoutVertical = LinearLayoutVertical;
    this.TextViewComment = TextViewComment;
    this.TextViewDateRate = TextViewDateRate;
    this.horizontalImage = horizontalImage;
    this.horizontalItemGroup = horizontalItemGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone root: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root rather than the parent. The root is
    // attached by hand below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_user_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: any missing view breaks out with id set to that
    // view's ID, skipping the constructor call. Example: if LinearLayout_vertical is absent,
    // LinearLayout_horizontal has already been found and id holds R.id.LinearLayout_vertical, so
    // the exception names that ID.
    missingId: {
      id = R.id.LinearLayout_horizontal;
      LinearLayout LinearLayoutHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutHorizontal == null) {
        break missingId;
      }

      id = R.id.LinearLayout_vertical;
      LinearLayout LinearLayoutVertical = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutVertical == null) {
        break missingId;
      }

      id = R.id.TextView_Comment;
      TextView TextViewComment = ViewBindings.findChildViewById(rootView, id);
      if (TextViewComment == null) {
        break missingId;
      }

      id = R.id.TextView_DateRate;
      TextView TextViewDateRate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDateRate == null) {
        break missingId;
      }

      id = R.id.horizontal_image;
      ImageView horizontalImage = ViewBindings.findChildViewById(rootView, id);
      if (horizontalImage == null) {
        break missingId;
      }

      id = R.id.horizontal_itemGroup;
      TextView horizontalItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (horizontalItemGroup == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new ItemUserRateBinding((CardView) rootView, LinearLayoutHorizontal,
          LinearLayoutVertical, TextViewComment, TextViewDateRate, horizontalImage,
          horizontalItemGroup);
    }
    // id is declared outside the labelled block so its last assigned value is still readable here
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
