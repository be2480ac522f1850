/*
 * Binds the views of the layout_add_other_user_address layout to typed final fields. Either
 * inflate method builds the tree from that layout and passes the root to bind, and bind can also
 * be applied to a tree that is already inflated. bind looks up 19 required ids below the root in
 * alphabetical field order. It constructs the binding only when every one is found, and otherwise
 * throws a NullPointerException with the first missing id. The binding holds only these
 * references, set once and never changed.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ir.midenix.eshopapp.R;

public final class LayoutAddOtherUserAddressBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to LinearLayout, and it is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and filled by the private constructor. Only bind calls that
   * constructor, after checking each view for null, so none of these fields is null on a
   * constructed binding.
   */
  @NonNull
  public final Button ButtonSave;

  @NonNull
  public final Button ButtonSetLocation;

  @NonNull
  public final ImageView ImageViewBack;

  @NonNull
  public final ImageView ImageViewSave;

  @NonNull
  public final LinearLayout LinearLayoutCity;

  @NonNull
  public final LinearLayout LinearLayoutState;

  @NonNull
  public final ScrollView ScrollViewOrderAddress;

  @NonNull
  public final Spinner SpinnerCity;

  @NonNull
  public final Spinner SpinnerState;

  @NonNull
  public final TextInputLayout TextInputLayoutCityCode;

  @NonNull
  public final TextInputLayout TextInputLayoutPhone;

  @NonNull
  public final TextInputLayout TextInputLayoutPostcode;

  @NonNull
  public final EditText TextViewAddress;

  @NonNull
  public final EditText TextViewAddressTitle;

  @NonNull
  public final EditText TextViewCityCode;

  @NonNull
  public final EditText TextViewMobile;

  @NonNull
  public final EditText TextViewPhone;

  @NonNull
  public final EditText TextViewPostcode;

  @NonNull
  public final TextView TextViewTitle;

  /**
   * Private, so instances come only from bind. It stores the references as given and performs no
   * checks of its own.
   */
  private LayoutAddOtherUserAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonSave, @NonNull Button ButtonSetLocation,
      @NonNull ImageView ImageViewBack, @NonNull ImageView ImageViewSave,
      @NonNull LinearLayout LinearLayoutCity, @NonNull LinearLayout LinearLayoutState,
      @NonNull ScrollView ScrollViewOrderAddress, @NonNull Spinner SpinnerCity,
      @NonNull Spinner SpinnerState, @NonNull TextInputLayout TextInputLayoutCityCode,
      @NonNull TextInputLayout TextInputLayoutPhone, @NonNull TextInputLayout TextInputLayoutPostcode,
      @NonNull EditText TextViewAddress, @NonNull EditText TextViewAddressTitle,
      @NonNull EditText TextViewCityCode, @NonNull EditText TextViewMobile,
      @NonNull EditText TextViewPhone, @NonNull EditText TextViewPostcode,
      @NonNull TextView TextViewTitle) {
    this.rootView = rootView;
    this.ButtonSave = ButtonSave;
    this.ButtonSetLocation = ButtonSetLocation;
    this.ImageViewBack = ImageViewBack;
    this.ImageViewSave = ImageViewSave;
    this.LinearLayoutCity = LinearLayoutCity;
    this.LinearLayoutState = LinearLayoutState;
    this.ScrollViewOrderAddress = ScrollViewOrderAddress;
    this.SpinnerCity = SpinnerCity;
    this.SpinnerState = SpinnerState;
    this.TextInputLayoutCityCode = TextInputLayoutCityCode;
    this.TextInputLayoutPhone = TextInputLayoutPhone;
    this.TextInputLayoutPostcode = TextInputLayoutPostcode;
    this.TextViewAddress = TextViewAddress;
    this.TextViewAddressTitle = TextViewAddressTitle;
    this.TextViewCityCode = TextViewCityCode;
    this.TextViewMobile = TextViewMobile;
    this.TextViewPhone = TextViewPhone;
    this.TextViewPostcode = TextViewPostcode;
    this.TextViewTitle = TextViewTitle;
  }

  /**
   * Returns the root object that bind received, the same one every time.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created detached and without layout parameters
   * from a container.
   */
  @NonNull
  public static LayoutAddOtherUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true requires a non-null parent, because parent.addView runs on it
   * directly.
   */
  @NonNull
  public static LayoutAddOtherUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the inflated root, not parent, is what reaches bind.
    // When asked, the code then attaches the root by hand.
    View root = inflater.inflate(R.layout.layout_add_other_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains every required id below it. Missing ids are
   * caught by the checks, while a root of the wrong type is caught only by the cast after the
   * lookups.
   */
  @NonNull
  public static LayoutAddOtherUserAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id keeps the last id tried, so a break leaves the failing id ready for the message after the
    // block.
    missingId: {
      // Assigning id before each lookup ties the error message to the view that was not found.
      id = R.id.Button_Save;
      Button ButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSave == null) {
        break missingId;
      }

      id = R.id.Button_SetLocation;
      Button ButtonSetLocation = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSetLocation == null) {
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

      id = R.id.ScrollView_OrderAddress;
      ScrollView ScrollViewOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (ScrollViewOrderAddress == null) {
        break missingId;
      }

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

      // The TextInputLayout wrappers and the EditText fields are looked up under separate ids. A
      // layout that keeps an EditText but drops its wrapper still fails here, at
      // TextInputLayout_CityCode, before the EditText is searched for.
      id = R.id.TextInputLayout_CityCode;
      TextInputLayout TextInputLayoutCityCode = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutCityCode == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_Phone;
      TextInputLayout TextInputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutPhone == null) {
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

      id = R.id.TextView_AddressTitle;
      EditText TextViewAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAddressTitle == null) {
        break missingId;
      }

      id = R.id.TextView_CityCode;
      EditText TextViewCityCode = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCityCode == null) {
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

      // Reached only when all 19 lookups returned non-null. A rootView that is not a LinearLayout
      // throws a ClassCastException here instead.
      return new LayoutAddOtherUserAddressBinding((LinearLayout) rootView, ButtonSave,
          ButtonSetLocation, ImageViewBack, ImageViewSave, LinearLayoutCity, LinearLayoutState,
          ScrollViewOrderAddress, SpinnerCity, SpinnerState, TextInputLayoutCityCode,
          TextInputLayoutPhone, TextInputLayoutPostcode, TextViewAddress, TextViewAddressTitle,
          TextViewCityCode, TextViewMobile, TextViewPhone, TextViewPostcode, TextViewTitle);
    }
    // The message uses the package-qualified name, for example
    // ir.midenix.eshopapp:id/TextView_CityCode.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception passes up through inflate, so inflation and binding fail together
    // with one message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
