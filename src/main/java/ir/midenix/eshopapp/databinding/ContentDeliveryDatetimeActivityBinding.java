/*
 * Maps the content_delivery_datetime_activity layout onto typed fields: three buttons, a back
 * image, several RelativeLayouts, six text views, a TimePicker and a MyNumberPicker. Either
 * inflate method builds the tree and passes it to bind, or a caller binds an existing root
 * directly. bind looks up each required ID in a set order and throws, naming the ID, at the first
 * that is missing. Otherwise it creates one immutable object whose public fields the rest of the
 * code uses to reach these views.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.MyNumberPicker;
import ir.midenix.eshopapp.R;

/**
 * Created only by bind through the private constructor, so every field is non-null.
 */
public final class ContentDeliveryDatetimeActivityBinding implements ViewBinding {
  /**
   * bind stores the cast root here and in RelativeLayoutMain, so both refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonChooseDate;

  @NonNull
  public final Button ButtonDeliveryDateTime;

  @NonNull
  public final Button ButtonOK;

  @NonNull
  public final ImageView ImageViewBack;

  @NonNull
  public final LinearLayout LinearLayoutBasketForm;

  @NonNull
  public final RelativeLayout RelativeLayoutMain;

  @NonNull
  public final RelativeLayout RelativeLayoutStatusBar;

  @NonNull
  public final RelativeLayout RelativeLayoutTopBar;

  @NonNull
  public final TextView TextViewDeliveryDateTimeTitle;

  @NonNull
  public final TextView TextViewDeliveryTime;

  @NonNull
  public final TextView TextViewPopupDeliveryDateTimeTitle;

  @NonNull
  public final TextView TextViewSumOrder;

  @NonNull
  public final TextView TextViewSumOrderTitle;

  @NonNull
  public final TextView TextViewTitle;

  /**
   * The field has the same name as its type.
   */
  @NonNull
  public final TimePicker TimePicker;

  /**
   * Typed as the app's MyNumberPicker class, not a platform widget.
   */
  @NonNull
  public final MyNumberPicker numberPicker;

  /**
   * Stores the views bind found, unchanged and unchecked.
   */
  private ContentDeliveryDatetimeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonChooseDate, @NonNull Button ButtonDeliveryDateTime,
      @NonNull Button ButtonOK, @NonNull ImageView ImageViewBack,
      @NonNull LinearLayout LinearLayoutBasketForm, @NonNull RelativeLayout RelativeLayoutMain,
      @NonNull RelativeLayout RelativeLayoutStatusBar,
      @NonNull RelativeLayout RelativeLayoutTopBar,
      @NonNull TextView TextViewDeliveryDateTimeTitle,
      @NonNull TextView TextViewDeliveryTime,
      @NonNull TextView TextViewPopupDeliveryDateTimeTitle, @NonNull TextView TextViewSumOrder,
      @NonNull TextView TextViewSumOrderTitle, @NonNull TextView TextViewTitle,
      @NonNull TimePicker TimePicker, @NonNull MyNumberPicker numberPicker) {
    this.rootView = rootView;
    this.ButtonChooseDate = ButtonChooseDate;
    this.ButtonDeliveryDateTime = ButtonDeliveryDateTime;
    this.ButtonOK = ButtonOK;
    this.ImageViewBack = ImageViewBack;
    this.LinearLayoutBasketForm = LinearLayoutBasketForm;
    this.RelativeLayoutMain = RelativeLayoutMain;
    this.RelativeLayoutStatusBar = RelativeLayoutStatusBar;
    this.RelativeLayoutTopBar = RelativeLayoutTopBar;
    this.TextViewDeliveryDateTimeTitle = TextViewDeliveryDateTimeTitle;
    this.TextViewDeliveryTime = TextViewDeliveryTime;
    this.TextViewPopupDeliveryDateTimeTitle = TextViewPopupDeliveryDateTimeTitle;
    this.TextViewSumOrder = TextViewSumOrder;
    this.TextViewSumOrderTitle = TextViewSumOrderTitle;
    this.TextViewTitle = TextViewTitle;
    this.TimePicker = TimePicker;
    this.numberPicker = numberPicker;
  }

  /**
   * Returns the concrete RelativeLayout, the same object as RelativeLayoutMain.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attach.
   */
  @NonNull
  public static ContentDeliveryDatetimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDeliveryDatetimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only informs layout params, and the manual add below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_delivery_datetime_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws while the root stays added to parent.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ContentDeliveryDatetimeActivityBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it identifies the view that was not found.
    int id;
    // A null result breaks out to the throw. For example, if every view up to TextView_Title
    // exists but TimePicker does not, id holds R.id.TimePicker at the break.
    missingId: {
      id = R.id.Button_Choose_Date;
      Button ButtonChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (ButtonChooseDate == null) {
        break missingId;
      }

      id = R.id.Button_DeliveryDateTime;
      Button ButtonDeliveryDateTime = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDeliveryDateTime == null) {
        break missingId;
      }

      id = R.id.Button_OK;
      Button ButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOK == null) {
        break missingId;
      }

      id = R.id.ImageView_back;
      ImageView ImageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewBack == null) {
        break missingId;
      }

      id = R.id.LinearLayout_BasketForm;
      LinearLayout LinearLayoutBasketForm = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBasketForm == null) {
        break missingId;
      }

      // No lookup: the root is the main layout, so id is left as it was.
      RelativeLayout RelativeLayoutMain = (RelativeLayout) rootView;

      id = R.id.RelativeLayout_StatusBar;
      RelativeLayout RelativeLayoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutStatusBar == null) {
        break missingId;
      }

      id = R.id.RelativeLayout_TopBar;
      RelativeLayout RelativeLayoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutTopBar == null) {
        break missingId;
      }

      id = R.id.TextView_DeliveryDateTime_Title;
      TextView TextViewDeliveryDateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDeliveryDateTimeTitle == null) {
        break missingId;
      }

      id = R.id.TextView_DeliveryTime;
      TextView TextViewDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDeliveryTime == null) {
        break missingId;
      }

      id = R.id.TextView_Popup_DeliveryDateTime_Title;
      TextView TextViewPopupDeliveryDateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPopupDeliveryDateTimeTitle == null) {
        break missingId;
      }

      id = R.id.TextView_SumOrder;
      TextView TextViewSumOrder = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSumOrder == null) {
        break missingId;
      }

      id = R.id.TextView_SumOrder_Title;
      TextView TextViewSumOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSumOrderTitle == null) {
        break missingId;
      }

      id = R.id.TextView_Title;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      id = R.id.TimePicker;
      TimePicker TimePicker = ViewBindings.findChildViewById(rootView, id);
      if (TimePicker == null) {
        break missingId;
      }

      // The result is assigned to a MyNumberPicker, so a view of another type with this ID fails
      // with ClassCastException rather than being treated as missing.
      id = R.id.number_picker;
      MyNumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The arguments follow the constructor's order.
      return new ContentDeliveryDatetimeActivityBinding((RelativeLayout) rootView,
          ButtonChooseDate, ButtonDeliveryDateTime, ButtonOK, ImageViewBack, LinearLayoutBasketForm,
          RelativeLayoutMain, RelativeLayoutStatusBar, RelativeLayoutTopBar,
          TextViewDeliveryDateTimeTitle, TextViewDeliveryTime, TextViewPopupDeliveryDateTimeTitle,
          TextViewSumOrder, TextViewSumOrderTitle, TextViewTitle, TimePicker, numberPicker);
    }
    // Converts the ID to its full name, such as ir.midenix.eshopapp:id/number_picker, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // One missing view fails the whole bind, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
