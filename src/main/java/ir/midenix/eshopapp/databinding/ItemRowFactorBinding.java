/*
 * Wraps one inflated factor row so callers reach its button, two LinearLayouts and fifteen text
 * views through typed fields instead of repeated lookups. Either inflate overload inflates the row
 * layout and hands the root view to bind. bind looks up each required child by resource ID in a
 * fixed order and, only once every one is found, passes them all to the private constructor. A
 * binding therefore exists only when every view was present. The first ID missing in that order
 * ends bind with an exception naming its resource.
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

public final class ItemRowFactorBinding implements ViewBinding {
  /**
   * Holds the same object as LinearLayoutVertical; it is kept private and reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonPaySubscribe;

  @NonNull
  public final LinearLayout LinearLayoutContainer;

  /**
   * Not a separate child: bind casts the root view itself into this field, so this field and
   * getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout LinearLayoutVertical;

  @NonNull
  public final TextView TextViewDateFactorFa;

  @NonNull
  public final TextView TextViewDateFactorFaLabel;

  @NonNull
  public final TextView TextViewDescription;

  @NonNull
  public final TextView TextViewExpireDateFa;

  @NonNull
  public final TextView TextViewExpireDateFaLabel;

  @NonNull
  public final TextView TextViewPayDateFa;

  @NonNull
  public final TextView TextViewPayDateFaLabel;

  @NonNull
  public final TextView TextViewPaySubscribe;

  @NonNull
  public final TextView TextViewPlaceTitle;

  @NonNull
  public final TextView TextViewSumDiscount;

  @NonNull
  public final TextView TextViewSumDiscountLabel;

  @NonNull
  public final TextView TextViewSumFactor;

  @NonNull
  public final TextView TextViewSumFactorLabel;

  @NonNull
  public final TextView TextViewSumPrice;

  @NonNull
  public final TextView TextViewSumPriceLabel;

  /**
   * Private, so the only way to get an instance is bind, which has already rejected every null
   * argument; the constructor stores the references without checking them.
   */
  private ItemRowFactorBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonPaySubscribe,
      @NonNull LinearLayout LinearLayoutContainer, @NonNull LinearLayout LinearLayoutVertical,
      @NonNull TextView TextViewDateFactorFa, @NonNull TextView TextViewDateFactorFaLabel,
      @NonNull TextView TextViewDescription, @NonNull TextView TextViewExpireDateFa,
      @NonNull TextView TextViewExpireDateFaLabel, @NonNull TextView TextViewPayDateFa,
      @NonNull TextView TextViewPayDateFaLabel, @NonNull TextView TextViewPaySubscribe,
      @NonNull TextView TextViewPlaceTitle, @NonNull TextView TextViewSumDiscount,
      @NonNull TextView TextViewSumDiscountLabel, @NonNull TextView TextViewSumFactor,
      @NonNull TextView TextViewSumFactorLabel, @NonNull TextView TextViewSumPrice,
      @NonNull TextView TextViewSumPriceLabel) {
    this.rootView = rootView;
    this.ButtonPaySubscribe = ButtonPaySubscribe;
    this.LinearLayoutContainer = LinearLayoutContainer;
    this.LinearLayoutVertical = LinearLayoutVertical;
    this.TextViewDateFactorFa = TextViewDateFactorFa;
    this.TextViewDateFactorFaLabel = TextViewDateFactorFaLabel;
    this.TextViewDescription = TextViewDescription;
    this.TextViewExpireDateFa = TextViewExpireDateFa;
    this.TextViewExpireDateFaLabel = TextViewExpireDateFaLabel;
    this.TextViewPayDateFa = TextViewPayDateFa;
    this.TextViewPayDateFaLabel = TextViewPayDateFaLabel;
    this.TextViewPaySubscribe = TextViewPaySubscribe;
    this.TextViewPlaceTitle = TextViewPlaceTitle;
    this.TextViewSumDiscount = TextViewSumDiscount;
    this.TextViewSumDiscountLabel = TextViewSumDiscountLabel;
    this.TextViewSumFactor = TextViewSumFactor;
    this.TextViewSumFactorLabel = TextViewSumFactorLabel;
    this.TextViewSumPrice = TextViewSumPrice;
    this.TextViewSumPriceLabel = TextViewSumPriceLabel;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use layout methods
   * on the row without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row gets no layout params from a container and is not attached
   * anywhere; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static ItemRowFactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row root rather than the parent, while a non-null
    // parent still supplies layout params; attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.item_row_factor, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so a failed check leaves id holding the ID that was
   * missing.
   */
  @NonNull
  public static ItemRowFactorBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this labeled block and success returns from inside it, so
    // the code after the block runs only for a missing view. Example: if Button_PaySubscribe is
    // found but LinearLayout_Container is not, the break leaves id at R.id.LinearLayout_Container,
    // and that name goes into the exception; later IDs are not searched.
    missingId: {
      id = R.id.Button_PaySubscribe;
      Button ButtonPaySubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ButtonPaySubscribe == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Container;
      LinearLayout LinearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutContainer == null) {
        break missingId;
      }

      // The root itself serves as this view, so it is cast rather than searched for among the
      // children; a root that is not a LinearLayout throws ClassCastException here, before the
      // remaining IDs are checked.
      LinearLayout LinearLayoutVertical = (LinearLayout) rootView;

      id = R.id.TextView_DateFactorFa;
      TextView TextViewDateFactorFa = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDateFactorFa == null) {
        break missingId;
      }

      id = R.id.TextView_DateFactorFa_Label;
      TextView TextViewDateFactorFaLabel = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDateFactorFaLabel == null) {
        break missingId;
      }

      id = R.id.TextView_Description;
      TextView TextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDescription == null) {
        break missingId;
      }

      id = R.id.TextView_ExpireDateFa;
      TextView TextViewExpireDateFa = ViewBindings.findChildViewById(rootView, id);
      if (TextViewExpireDateFa == null) {
        break missingId;
      }

      id = R.id.TextView_ExpireDateFa_Label;
      TextView TextViewExpireDateFaLabel = ViewBindings.findChildViewById(rootView, id);
      if (TextViewExpireDateFaLabel == null) {
        break missingId;
      }

      id = R.id.TextView_PayDateFa;
      TextView TextViewPayDateFa = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPayDateFa == null) {
        break missingId;
      }

      id = R.id.TextView_PayDateFa_Label;
      TextView TextViewPayDateFaLabel = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPayDateFaLabel == null) {
        break missingId;
      }

      id = R.id.TextView_PaySubscribe;
      TextView TextViewPaySubscribe = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPaySubscribe == null) {
        break missingId;
      }

      id = R.id.TextView_PlaceTitle;
      TextView TextViewPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPlaceTitle == null) {
        break missingId;
      }

      id = R.id.TextView_SumDiscount;
      TextView TextViewSumDiscount = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSumDiscount == null) {
        break missingId;
      }

      id = R.id.TextView_SumDiscount_Label;
      TextView TextViewSumDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSumDiscountLabel == null) {
        break missingId;
      }

      id = R.id.TextView_SumFactor;
      TextView TextViewSumFactor = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSumFactor == null) {
        break missingId;
      }

      id = R.id.TextView_SumFactor_Label;
      TextView TextViewSumFactorLabel = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSumFactorLabel == null) {
        break missingId;
      }

      id = R.id.TextView_SumPrice;
      TextView TextViewSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSumPrice == null) {
        break missingId;
      }

      id = R.id.TextView_SumPrice_Label;
      TextView TextViewSumPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSumPriceLabel == null) {
        break missingId;
      }

      // Reached only when all seventeen child lookups succeeded; the root is cast again for the
      // rootView field, so both LinearLayout fields refer to that one object.
      return new ItemRowFactorBinding((LinearLayout) rootView, ButtonPaySubscribe,
          LinearLayoutContainer, LinearLayoutVertical, TextViewDateFactorFa,
          TextViewDateFactorFaLabel, TextViewDescription, TextViewExpireDateFa,
          TextViewExpireDateFaLabel, TextViewPayDateFa, TextViewPayDateFaLabel,
          TextViewPaySubscribe, TextViewPlaceTitle, TextViewSumDiscount, TextViewSumDiscountLabel,
          TextViewSumFactor, TextViewSumFactorLabel, TextViewSumPrice, TextViewSumPriceLabel);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so bind never returns a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
