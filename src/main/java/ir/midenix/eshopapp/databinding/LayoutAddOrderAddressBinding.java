/*
 * Binds the views of the layout_add_order_address layout to typed final fields, so callers can
 * reach them without their own findViewById calls. Either inflate method builds the view tree from
 * that layout and passes its root to bind, and bind can also be called directly on a tree that is
 * already inflated. bind looks up each required id below the root in a fixed order. It builds the
 * binding only when all 31 ids are found, and otherwise throws a NullPointerException naming the
 * first id it could not find. A binding holds nothing but these view references and never changes
 * them after construction.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ir.midenix.eshopapp.R;

public final class LayoutAddOrderAddressBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind requires it to be a LinearLayout, and callers can reach it
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the private constructor. Only bind calls that
   * constructor, after checking every view for null, so no field of a constructed binding is null.
   */
  @NonNull
  public final Button ButtonDeliveryDateTimeBack;

  @NonNull
  public final Button ButtonDeliveryDateTimeForward;

  @NonNull
  public final Button ButtonDeliveryInStore;

  @NonNull
  public final Button ButtonDeliveryOrderAddressBack;

  @NonNull
  public final Button ButtonDeliveryOrderAddressForward;

  @NonNull
  public final Button ButtonDeliveryPeyk;

  @NonNull
  public final ImageView ImageViewBack;

  @NonNull
  public final ImageView ImageViewSave;

  @NonNull
  public final LinearLayout LinearLayoutCity;

  @NonNull
  public final LinearLayout LinearLayoutState;

  @NonNull
  public final LinearLayout LinearLayoutZone;

  @NonNull
  public final ScrollView ScrollViewDeliveryDateTime;

  @NonNull
  public final ScrollView ScrollViewDeliveryType;

  @NonNull
  public final ScrollView ScrollViewOrderAddress;

  @NonNull
  public final Spinner SpinnerCity;

  @NonNull
  public final Spinner SpinnerState;

  @NonNull
  public final Spinner SpinnerZone;

  @NonNull
  public final TextInputLayout TextInputLayoutPostcode;

  @NonNull
  public final EditText TextViewAddress;

  @NonNull
  public final TextView TextViewDeliveryDateTimeTitle;

  @NonNull
  public final EditText TextViewDeliveryMessage;

  @NonNull
  public final TextView TextViewDeliveryTypeTitle;

  @NonNull
  public final EditText TextViewFullName;

  @NonNull
  public final TextView TextViewLevel1;

  @NonNull
  public final TextView TextViewLevel2;

  @NonNull
  public final TextView TextViewLevel3;

  @NonNull
  public final EditText TextViewMobile;

  @NonNull
  public final EditText TextViewPhone;

  @NonNull
  public final EditText TextViewPostcode;

  @NonNull
  public final TextView TextViewTitle;

  @NonNull
  public final TimePicker TimePicker;

  /**
   * Private, so bind is the only way to create an instance. It stores the references it is given
   * and checks nothing itself, relying on bind to pass views that are all non-null.
   */
  private LayoutAddOrderAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonDeliveryDateTimeBack, @NonNull Button ButtonDeliveryDateTimeForward,
      @NonNull Button ButtonDeliveryInStore, @NonNull Button ButtonDeliveryOrderAddressBack,
      @NonNull Button ButtonDeliveryOrderAddressForward, @NonNull Button ButtonDeliveryPeyk,
      @NonNull ImageView ImageViewBack, @NonNull ImageView ImageViewSave,
      @NonNull LinearLayout LinearLayoutCity, @NonNull LinearLayout LinearLayoutState,
      @NonNull LinearLayout LinearLayoutZone, @NonNull ScrollView ScrollViewDeliveryDateTime,
      @NonNull ScrollView ScrollViewDeliveryType, @NonNull ScrollView ScrollViewOrderAddress,
      @NonNull Spinner SpinnerCity, @NonNull Spinner SpinnerState, @NonNull Spinner SpinnerZone,
      @NonNull TextInputLayout TextInputLayoutPostcode, @NonNull EditText TextViewAddress,
      @NonNull TextView TextViewDeliveryDateTimeTitle, @NonNull EditText TextViewDeliveryMessage,
      @NonNull TextView TextViewDeliveryTypeTitle, @NonNull EditText TextViewFullName,
      @NonNull TextView TextViewLevel1, @NonNull TextView TextViewLevel2,
      @NonNull TextView TextViewLevel3, @NonNull EditText TextViewMobile,
      @NonNull EditText TextViewPhone, @NonNull EditText TextViewPostcode,
      @NonNull TextView TextViewTitle, @NonNull TimePicker TimePicker) {
    this.rootView = rootView;
    this.ButtonDeliveryDateTimeBack = ButtonDeliveryDateTimeBack;
    this.ButtonDeliveryDateTimeForward = ButtonDeliveryDateTimeForward;
    this.ButtonDeliveryInStore = ButtonDeliveryInStore;
    this.ButtonDeliveryOrderAddressBack = ButtonDeliveryOrderAddressBack;
    this.ButtonDeliveryOrderAddressForward = ButtonDeliveryOrderAddressForward;
    this.ButtonDeliveryPeyk = ButtonDeliveryPeyk;
    this.ImageViewBack = ImageViewBack;
    this.ImageViewSave = ImageViewSave;
    this.LinearLayoutCity = LinearLayoutCity;
    this.LinearLayoutState = LinearLayoutState;
    this.LinearLayoutZone = LinearLayoutZone;
    this.ScrollViewDeliveryDateTime = ScrollViewDeliveryDateTime;
    this.ScrollViewDeliveryType = ScrollViewDeliveryType;
    this.ScrollViewOrderAddress = ScrollViewOrderAddress;
    this.SpinnerCity = SpinnerCity;
    this.SpinnerState = SpinnerState;
    this.SpinnerZone = SpinnerZone;
    this.TextInputLayoutPostcode = TextInputLayoutPostcode;
    this.TextViewAddress = TextViewAddress;
    this.TextViewDeliveryDateTimeTitle = TextViewDeliveryDateTimeTitle;
    this.TextViewDeliveryMessage = TextViewDeliveryMessage;
    this.TextViewDeliveryTypeTitle = TextViewDeliveryTypeTitle;
    this.TextViewFullName = TextViewFullName;
    this.TextViewLevel1 = TextViewLevel1;
    this.TextViewLevel2 = TextViewLevel2;
    this.TextViewLevel3 = TextViewLevel3;
    this.TextViewMobile = TextViewMobile;
    this.TextViewPhone = TextViewPhone;
    this.TextViewPostcode = TextViewPostcode;
    this.TextViewTitle = TextViewTitle;
    this.TimePicker = TimePicker;
  }

  /**
   * Returns the same LinearLayout object that bind received, for the whole life of the binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout parameters from the layout file are not
   * applied and the root is left detached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutAddOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the addView call throws a NullPointerException.
   */
  @NonNull
  public static LayoutAddOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout parameters that suit
    // parent. Adding the root afterwards means bind gets the inflated root rather than parent,
    // which an attaching inflate call would have returned.
    View root = inflater.inflate(R.layout.layout_add_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw here, so a layout that lacks one of the ids fails at
    // inflation time rather than at the first use of that field.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or of a tree with the same ids, and must itself be a
   * LinearLayout. Each lookup searches only the views below rootView.
   */
  @NonNull
  public static LayoutAddOrderAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With this labeled block, each failed lookup can leave through a single break while id still
    // holds the resource id just tried. The later String local shares the label's name, which Java
    // allows because labels and variables are kept apart.
    missingId: {
      // id is set before each lookup, so that after a break it names the view that failed rather
      // than the last one found.
      id = R.id.Button_DeliveryDateTime_Back;
      // A null result means no view below rootView has this id, and that is the only case these
      // checks catch. A view with the id but of another class fails instead on the cast to Button
      // in this assignment.
      Button ButtonDeliveryDateTimeBack = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDeliveryDateTimeBack == null) {
        break missingId;
      }

      id = R.id.Button_DeliveryDateTime_Forward;
      Button ButtonDeliveryDateTimeForward = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDeliveryDateTimeForward == null) {
        break missingId;
      }

      id = R.id.Button_Delivery_InStore;
      Button ButtonDeliveryInStore = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDeliveryInStore == null) {
        break missingId;
      }

      id = R.id.Button_DeliveryOrderAddress_Back;
      Button ButtonDeliveryOrderAddressBack = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDeliveryOrderAddressBack == null) {
        break missingId;
      }

      id = R.id.Button_DeliveryOrderAddress_Forward;
      Button ButtonDeliveryOrderAddressForward = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDeliveryOrderAddressForward == null) {
        break missingId;
      }

      id = R.id.Button_Delivery_Peyk;
      Button ButtonDeliveryPeyk = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDeliveryPeyk == null) {
        break missingId;
      }

      id = R.id.ImageView_back;
      ImageView ImageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewBack == null) {
        break missingId;
      }

      id = R.id.ImageView_Save;
      ImageView ImageViewSave = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSave == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names, not the order of the layout. For
      // example, if both LinearLayout_City and TimePicker are missing, the exception names
      // LinearLayout_City.
      id = R.id.LinearLayout_City;
      LinearLayout LinearLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutCity == null) {
        break missingId;
      }

      id = R.id.LinearLayout_State;
      LinearLayout LinearLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutState == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Zone;
      LinearLayout LinearLayoutZone = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutZone == null) {
        break missingId;
      }

      id = R.id.ScrollView_DeliveryDateTime;
      ScrollView ScrollViewDeliveryDateTime = ViewBindings.findChildViewById(rootView, id);
      if (ScrollViewDeliveryDateTime == null) {
        break missingId;
      }

      id = R.id.ScrollView_DeliveryType;
      ScrollView ScrollViewDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (ScrollViewDeliveryType == null) {
        break missingId;
      }

      id = R.id.ScrollView_OrderAddress;
      ScrollView ScrollViewOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (ScrollViewOrderAddress == null) {
        break missingId;
      }

      // bind only checks that each of the three spinners exists. It sets no adapters or listeners,
      // so filling them is left to the caller.
      id = R.id.Spinner_City;
      Spinner SpinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerCity == null) {
        break missingId;
      }

      id = R.id.Spinner_State;
      Spinner SpinnerState = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerState == null) {
        break missingId;
      }

      id = R.id.Spinner_Zone;
      Spinner SpinnerZone = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerZone == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_Postcode;
      TextInputLayout TextInputLayoutPostcode = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutPostcode == null) {
        break missingId;
      }

      id = R.id.TextView_Address;
      EditText TextViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAddress == null) {
        break missingId;
      }

      id = R.id.TextView_DeliveryDateTime_Title;
      TextView TextViewDeliveryDateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDeliveryDateTimeTitle == null) {
        break missingId;
      }

      id = R.id.TextView_DeliveryMessage;
      EditText TextViewDeliveryMessage = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDeliveryMessage == null) {
        break missingId;
      }

      id = R.id.TextView_DeliveryType_Title;
      TextView TextViewDeliveryTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDeliveryTypeTitle == null) {
        break missingId;
      }

      id = R.id.TextView_FullName;
      EditText TextViewFullName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFullName == null) {
        break missingId;
      }

      id = R.id.TextView_Level_1;
      TextView TextViewLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLevel1 == null) {
        break missingId;
      }

      id = R.id.TextView_Level_2;
      TextView TextViewLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLevel2 == null) {
        break missingId;
      }

      id = R.id.TextView_Level_3;
      TextView TextViewLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLevel3 == null) {
        break missingId;
      }

      id = R.id.TextView_Mobile;
      EditText TextViewMobile = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMobile == null) {
        break missingId;
      }

      id = R.id.TextView_Phone;
      EditText TextViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPhone == null) {
        break missingId;
      }

      id = R.id.TextView_Postcode;
      EditText TextViewPostcode = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPostcode == null) {
        break missingId;
      }

      id = R.id.TextView_Title;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every required id was found.
      id = R.id.TimePicker;
      TimePicker TimePicker = ViewBindings.findChildViewById(rootView, id);
      if (TimePicker == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout runs only after all lookups have passed. So a root of
      // another type that does contain every id fails with a ClassCastException, not the
      // missing-view message.
      return new LayoutAddOrderAddressBinding((LinearLayout) rootView, ButtonDeliveryDateTimeBack,
          ButtonDeliveryDateTimeForward, ButtonDeliveryInStore, ButtonDeliveryOrderAddressBack,
          ButtonDeliveryOrderAddressForward, ButtonDeliveryPeyk, ImageViewBack, ImageViewSave,
          LinearLayoutCity, LinearLayoutState, LinearLayoutZone, ScrollViewDeliveryDateTime,
          ScrollViewDeliveryType, ScrollViewOrderAddress, SpinnerCity, SpinnerState, SpinnerZone,
          TextInputLayoutPostcode, TextViewAddress, TextViewDeliveryDateTimeTitle,
          TextViewDeliveryMessage, TextViewDeliveryTypeTitle, TextViewFullName, TextViewLevel1,
          TextViewLevel2, TextViewLevel3, TextViewMobile, TextViewPhone, TextViewPostcode,
          TextViewTitle, TimePicker);
    }
    // Reached only through break. The message uses the package-qualified resource name, for
    // example ir.midenix.eshopapp:id/TimePicker.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause.
    // concat joins the fixed prefix to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
