/*
 * Binds the popup_rate_order layout, a RelativeLayout root with twenty-six required child views,
 * to typed final fields. inflate builds the tree and passes it to bind, which looks up every view
 * by id in a fixed order. The order runs: Button_OK, five CardView_Delivery_smile and five
 * CardView_Order_smile views, EditText_RateOrderComment, ten matching TextView_*_smile views, then
 * TextView_RateOrderComment and three title views. Only when all lookups succeed does bind call
 * the private constructor, so callers can use each field without null checks. Otherwise it throws,
 * naming the first id that came back null.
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

public final class PopupRateOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are final and assigned only by the constructor; each refers to a view inside rootView,
   * so holding the binding keeps the whole tree reachable.
   */
  @NonNull
  public final Button ButtonOK;

  /**
   * Despite the CardView prefix, these five are held as LinearLayout, the class bind assigns them
   * to; a layout using a different class under these ids fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout CardViewDeliverySmile1;

  @NonNull
  public final LinearLayout CardViewDeliverySmile2;

  @NonNull
  public final LinearLayout CardViewDeliverySmile3;

  @NonNull
  public final LinearLayout CardViewDeliverySmile4;

  @NonNull
  public final LinearLayout CardViewDeliverySmile5;

  /**
   * The Order set mirrors the Delivery set, indices 1 to 5, and each index also has a TextView
   * field of the same number below.
   */
  @NonNull
  public final LinearLayout CardViewOrderSmile1;

  @NonNull
  public final LinearLayout CardViewOrderSmile2;

  @NonNull
  public final LinearLayout CardViewOrderSmile3;

  @NonNull
  public final LinearLayout CardViewOrderSmile4;

  @NonNull
  public final LinearLayout CardViewOrderSmile5;

  /**
   * Typed as EditText, so callers get getText returning an Editable without a cast.
   */
  @NonNull
  public final EditText EditTextRateOrderComment;

  /**
   * Numbered like the container fields: TextViewDeliverySmile1 shares its number with
   * CardViewDeliverySmile1, and so on up to 5.
   */
  @NonNull
  public final TextView TextViewDeliverySmile1;

  @NonNull
  public final TextView TextViewDeliverySmile2;

  @NonNull
  public final TextView TextViewDeliverySmile3;

  @NonNull
  public final TextView TextViewDeliverySmile4;

  @NonNull
  public final TextView TextViewDeliverySmile5;

  @NonNull
  public final TextView TextViewOrderSmile1;

  @NonNull
  public final TextView TextViewOrderSmile2;

  @NonNull
  public final TextView TextViewOrderSmile3;

  @NonNull
  public final TextView TextViewOrderSmile4;

  @NonNull
  public final TextView TextViewOrderSmile5;

  /**
   * Separate from EditTextRateOrderComment: the two ids differ only by prefix, EditText_ versus
   * TextView_, and bind checks each on its own.
   */
  @NonNull
  public final TextView TextViewRateOrderComment;

  @NonNull
  public final TextView TextViewTitle;

  /**
   * TitleRateDelivery and TitleRateOrder are the last two lookups in bind, reached only after
   * every earlier lookup succeeded.
   */
  @NonNull
  public final TextView TextViewTitleRateDelivery;

  @NonNull
  public final TextView TextViewTitleRateOrder;

  /**
   * Parameter order must match the call in bind exactly; many neighbouring parameters share a
   * type, so a swapped pair would still compile and bind the wrong views.
   */
  private PopupRateOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button ButtonOK,
      @NonNull LinearLayout CardViewDeliverySmile1,
      @NonNull LinearLayout CardViewDeliverySmile2,
      @NonNull LinearLayout CardViewDeliverySmile3,
      @NonNull LinearLayout CardViewDeliverySmile4,
      @NonNull LinearLayout CardViewDeliverySmile5,
      @NonNull LinearLayout CardViewOrderSmile1, @NonNull LinearLayout CardViewOrderSmile2,
      @NonNull LinearLayout CardViewOrderSmile3, @NonNull LinearLayout CardViewOrderSmile4,
      @NonNull LinearLayout CardViewOrderSmile5,
      @NonNull EditText EditTextRateOrderComment, @NonNull TextView TextViewDeliverySmile1,
      @NonNull TextView TextViewDeliverySmile2, @NonNull TextView TextViewDeliverySmile3,
      @NonNull TextView TextViewDeliverySmile4, @NonNull TextView TextViewDeliverySmile5,
      @NonNull TextView TextViewOrderSmile1, @NonNull TextView TextViewOrderSmile2,
      @NonNull TextView TextViewOrderSmile3, @NonNull TextView TextViewOrderSmile4,
      @NonNull TextView TextViewOrderSmile5, @NonNull TextView TextViewRateOrderComment,
      @NonNull TextView TextViewTitle, @NonNull TextView TextViewTitleRateDelivery,
      @NonNull TextView TextViewTitleRateOrder) {
    // Plain assignment with no further checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.ButtonOK = ButtonOK;
    this.CardViewDeliverySmile1 = CardViewDeliverySmile1;
    this.CardViewDeliverySmile2 = CardViewDeliverySmile2;
    this.CardViewDeliverySmile3 = CardViewDeliverySmile3;
    this.CardViewDeliverySmile4 = CardViewDeliverySmile4;
    this.CardViewDeliverySmile5 = CardViewDeliverySmile5;
    this.CardViewOrderSmile1 = CardViewOrderSmile1;
    this.CardViewOrderSmile2 = CardViewOrderSmile2;
    this.CardViewOrderSmile3 = CardViewOrderSmile3;
    this.CardViewOrderSmile4 = CardViewOrderSmile4;
    this.CardViewOrderSmile5 = CardViewOrderSmile5;
    this.EditTextRateOrderComment = EditTextRateOrderComment;
    this.TextViewDeliverySmile1 = TextViewDeliverySmile1;
    this.TextViewDeliverySmile2 = TextViewDeliverySmile2;
    this.TextViewDeliverySmile3 = TextViewDeliverySmile3;
    this.TextViewDeliverySmile4 = TextViewDeliverySmile4;
    this.TextViewDeliverySmile5 = TextViewDeliverySmile5;
    this.TextViewOrderSmile1 = TextViewOrderSmile1;
    this.TextViewOrderSmile2 = TextViewOrderSmile2;
    this.TextViewOrderSmile3 = TextViewOrderSmile3;
    this.TextViewOrderSmile4 = TextViewOrderSmile4;
    this.TextViewOrderSmile5 = TextViewOrderSmile5;
    this.TextViewRateOrderComment = TextViewRateOrderComment;
    this.TextViewTitle = TextViewTitle;
    this.TextViewTitleRateDelivery = TextViewTitleRateDelivery;
    this.TextViewTitleRateOrder = TextViewTitleRateOrder;
  }

  /**
   * Returns the same RelativeLayout object bind received, typed so no cast is needed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, so bind always receives the layout's own
    // root; parent, if present, only shapes layout params.
    View root = inflater.inflate(R.layout.popup_rate_order, parent, false);
    // A null parent together with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRateOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null: if CardView_Delivery_smile3 is missing, the remaining
      // twenty-two views are never searched and id is left at R.id.CardView_Delivery_smile3.
      id = R.id.Button_OK;
      Button ButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOK == null) {
        break missingId;
      }

      id = R.id.CardView_Delivery_smile1;
      LinearLayout CardViewDeliverySmile1 = ViewBindings.findChildViewById(rootView, id);
      if (CardViewDeliverySmile1 == null) {
        break missingId;
      }

      id = R.id.CardView_Delivery_smile2;
      LinearLayout CardViewDeliverySmile2 = ViewBindings.findChildViewById(rootView, id);
      if (CardViewDeliverySmile2 == null) {
        break missingId;
      }

      id = R.id.CardView_Delivery_smile3;
      LinearLayout CardViewDeliverySmile3 = ViewBindings.findChildViewById(rootView, id);
      if (CardViewDeliverySmile3 == null) {
        break missingId;
      }

      id = R.id.CardView_Delivery_smile4;
      LinearLayout CardViewDeliverySmile4 = ViewBindings.findChildViewById(rootView, id);
      if (CardViewDeliverySmile4 == null) {
        break missingId;
      }

      id = R.id.CardView_Delivery_smile5;
      LinearLayout CardViewDeliverySmile5 = ViewBindings.findChildViewById(rootView, id);
      if (CardViewDeliverySmile5 == null) {
        break missingId;
      }

      id = R.id.CardView_Order_smile1;
      LinearLayout CardViewOrderSmile1 = ViewBindings.findChildViewById(rootView, id);
      if (CardViewOrderSmile1 == null) {
        break missingId;
      }

      id = R.id.CardView_Order_smile2;
      LinearLayout CardViewOrderSmile2 = ViewBindings.findChildViewById(rootView, id);
      if (CardViewOrderSmile2 == null) {
        break missingId;
      }

      id = R.id.CardView_Order_smile3;
      LinearLayout CardViewOrderSmile3 = ViewBindings.findChildViewById(rootView, id);
      if (CardViewOrderSmile3 == null) {
        break missingId;
      }

      id = R.id.CardView_Order_smile4;
      LinearLayout CardViewOrderSmile4 = ViewBindings.findChildViewById(rootView, id);
      if (CardViewOrderSmile4 == null) {
        break missingId;
      }

      id = R.id.CardView_Order_smile5;
      LinearLayout CardViewOrderSmile5 = ViewBindings.findChildViewById(rootView, id);
      if (CardViewOrderSmile5 == null) {
        break missingId;
      }

      // The declared type must hold: a plain TextView under EditText_RateOrderComment would throw
      // ClassCastException on this assignment rather than the missing-view exception.
      id = R.id.EditText_RateOrderComment;
      EditText EditTextRateOrderComment = ViewBindings.findChildViewById(rootView, id);
      if (EditTextRateOrderComment == null) {
        break missingId;
      }

      // From here the ten TextView lookups follow the same Delivery-then-Order, 1-to-5 order as
      // the containers above.
      id = R.id.TextView_Delivery_smile1;
      TextView TextViewDeliverySmile1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDeliverySmile1 == null) {
        break missingId;
      }

      id = R.id.TextView_Delivery_smile2;
      TextView TextViewDeliverySmile2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDeliverySmile2 == null) {
        break missingId;
      }

      id = R.id.TextView_Delivery_smile3;
      TextView TextViewDeliverySmile3 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDeliverySmile3 == null) {
        break missingId;
      }

      id = R.id.TextView_Delivery_smile4;
      TextView TextViewDeliverySmile4 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDeliverySmile4 == null) {
        break missingId;
      }

      id = R.id.TextView_Delivery_smile5;
      TextView TextViewDeliverySmile5 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDeliverySmile5 == null) {
        break missingId;
      }

      id = R.id.TextView_Order_smile1;
      TextView TextViewOrderSmile1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewOrderSmile1 == null) {
        break missingId;
      }

      id = R.id.TextView_Order_smile2;
      TextView TextViewOrderSmile2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewOrderSmile2 == null) {
        break missingId;
      }

      id = R.id.TextView_Order_smile3;
      TextView TextViewOrderSmile3 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewOrderSmile3 == null) {
        break missingId;
      }

      id = R.id.TextView_Order_smile4;
      TextView TextViewOrderSmile4 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewOrderSmile4 == null) {
        break missingId;
      }

      id = R.id.TextView_Order_smile5;
      TextView TextViewOrderSmile5 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewOrderSmile5 == null) {
        break missingId;
      }

      id = R.id.TextView_RateOrderComment;
      TextView TextViewRateOrderComment = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRateOrderComment == null) {
        break missingId;
      }

      // TextView_Title is the same R.id constant the other popup layouts use; the search is
      // limited to rootView, so only this layout's view matches.
      id = R.id.TextView_Title;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      id = R.id.TextView_TitleRateDelivery;
      TextView TextViewTitleRateDelivery = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitleRateDelivery == null) {
        break missingId;
      }

      id = R.id.TextView_TitleRateOrder;
      TextView TextViewTitleRateOrder = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitleRateOrder == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so popup_rate_order must have a RelativeLayout
      // root or this throws ClassCastException after all children are found.
      return new PopupRateOrderBinding((RelativeLayout) rootView, ButtonOK, CardViewDeliverySmile1,
          CardViewDeliverySmile2, CardViewDeliverySmile3, CardViewDeliverySmile4,
          CardViewDeliverySmile5, CardViewOrderSmile1, CardViewOrderSmile2, CardViewOrderSmile3,
          CardViewOrderSmile4, CardViewOrderSmile5, EditTextRateOrderComment,
          TextViewDeliverySmile1, TextViewDeliverySmile2, TextViewDeliverySmile3,
          TextViewDeliverySmile4, TextViewDeliverySmile5, TextViewOrderSmile1,
          TextViewOrderSmile2, TextViewOrderSmile3, TextViewOrderSmile4, TextViewOrderSmile5,
          TextViewRateOrderComment, TextViewTitle, TextViewTitleRateDelivery,
          TextViewTitleRateOrder);
    }
    // The message carries the resource name of the first missing view, for instance one ending in
    // id/TextView_TitleRateOrder when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
