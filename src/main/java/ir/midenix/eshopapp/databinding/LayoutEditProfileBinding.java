/*
 * Wraps an inflated edit-profile layout so callers get typed, non-null references to its buttons,
 * image views, state and city spinners, text input layouts and edit texts, instead of calling
 * findViewById themselves. Both inflate overloads build the tree from R.layout.layout_edit_profile
 * and hand it to bind. Because the constructor is private, bind is the only place an instance is
 * created. bind resolves every ID in a fixed order and either returns a fully populated binding or
 * throws, so a caller never receives a half-filled object. The root passed to bind must be a
 * RelativeLayout, and no field changes after construction.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ir.midenix.eshopapp.R;

/**
 * Holds one reference per bound view plus the root. All fields are final, so a binding stays tied
 * to the view tree it was made from; if that tree is inflated again, a new binding has to be
 * created with it.
 */
public final class LayoutEditProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout LinearLayoutStateCity;

  @NonNull
  public final Spinner SpinnerCity;

  @NonNull
  public final Spinner SpinnerState;

  @NonNull
  public final TextInputLayout TextInputLayoutCityCode;

  @NonNull
  public final TextInputLayout TextInputLayoutEmail;

  @NonNull
  public final TextInputLayout TextInputLayoutNationalCode;

  @NonNull
  public final TextInputLayout TextInputLayoutPhone;

  @NonNull
  public final TextInputLayout TextInputLayoutPostcode;

  /**
   * Typed as EditText although the name says TextView. bind assigns whatever view carries
   * R.id.TextView_Address, so a plain TextView at that ID would make the implicit cast in bind
   * throw ClassCastException. The same holds for the other EditText fields below.
   */
  @NonNull
  public final EditText TextViewAddress;

  @NonNull
  public final EditText TextViewCityCode;

  @NonNull
  public final EditText TextViewEmail;

  @NonNull
  public final EditText TextViewMobile;

  @NonNull
  public final EditText TextViewNationalCode;

  @NonNull
  public final EditText TextViewOnvan;

  @NonNull
  public final EditText TextViewPhone;

  @NonNull
  public final EditText TextViewPostcode;

  @NonNull
  public final TextView TextViewTitle;

  private LayoutEditProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button ButtonSetLocation,
      @NonNull ImageView ImageViewBack, @NonNull ImageView ImageViewSave,
      @NonNull LinearLayout LinearLayoutCity, @NonNull LinearLayout LinearLayoutState,
      @NonNull LinearLayout LinearLayoutStateCity, @NonNull Spinner SpinnerCity,
      @NonNull Spinner SpinnerState, @NonNull TextInputLayout TextInputLayoutCityCode,
      @NonNull TextInputLayout TextInputLayoutEmail,
      @NonNull TextInputLayout TextInputLayoutNationalCode,
      @NonNull TextInputLayout TextInputLayoutPhone,
      @NonNull TextInputLayout TextInputLayoutPostcode, @NonNull EditText TextViewAddress,
      @NonNull EditText TextViewCityCode, @NonNull EditText TextViewEmail,
      @NonNull EditText TextViewMobile, @NonNull EditText TextViewNationalCode,
      @NonNull EditText TextViewOnvan, @NonNull EditText TextViewPhone,
      @NonNull EditText TextViewPostcode, @NonNull TextView TextViewTitle) {
    this.rootView = rootView;
    this.ButtonSetLocation = ButtonSetLocation;
    this.ImageViewBack = ImageViewBack;
    this.ImageViewSave = ImageViewSave;
    this.LinearLayoutCity = LinearLayoutCity;
    this.LinearLayoutState = LinearLayoutState;
    this.LinearLayoutStateCity = LinearLayoutStateCity;
    this.SpinnerCity = SpinnerCity;
    this.SpinnerState = SpinnerState;
    this.TextInputLayoutCityCode = TextInputLayoutCityCode;
    this.TextInputLayoutEmail = TextInputLayoutEmail;
    this.TextInputLayoutNationalCode = TextInputLayoutNationalCode;
    this.TextInputLayoutPhone = TextInputLayoutPhone;
    this.TextInputLayoutPostcode = TextInputLayoutPostcode;
    this.TextViewAddress = TextViewAddress;
    this.TextViewCityCode = TextViewCityCode;
    this.TextViewEmail = TextViewEmail;
    this.TextViewMobile = TextViewMobile;
    this.TextViewNationalCode = TextViewNationalCode;
    this.TextViewOnvan = TextViewOnvan;
    this.TextViewPhone = TextViewPhone;
    this.TextViewPostcode = TextViewPostcode;
    this.TextViewTitle = TextViewTitle;
  }

  /**
   * Returns the same root that was given to bind, typed as RelativeLayout so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is left detached.
   * The caller must add getRoot() to a window or parent itself.
   */
  @NonNull
  public static LayoutEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the code calls
   * parent.addView on it directly.
   */
  @NonNull
  public static LayoutEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout params
    // suited to parent without attaching. The inflater therefore returns the layout's own root
    // rather than parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated trees go through the same checks as a root supplied from outside, so both
    // entry points share one validation path.
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated. The result is never null: any absent ID ends in an
   * exception instead.
   */
  @NonNull
  public static LayoutEditProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break. Only
    // the success path returns from inside it.
    missingId: {
      // id is reassigned before each lookup, so at the moment of a break it names the view that
      // was just searched for.
      id = R.id.Button_SetLocation;
      // findChildViewById returns a generic type, so this assignment inserts a cast to Button. A
      // view with this ID but a different class fails with ClassCastException, not with the
      // missing-view error.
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

      id = R.id.LinearLayout_StateCity;
      LinearLayout LinearLayoutStateCity = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutStateCity == null) {
        break missingId;
      }

      // Example: if the layout lacks Spinner_City, the six lookups above succeed, id is left at
      // R.id.Spinner_City, the break skips every later lookup, and the exception names that ID.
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

      id = R.id.TextInputLayout_CityCode;
      TextInputLayout TextInputLayoutCityCode = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutCityCode == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_Email;
      TextInputLayout TextInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_NationalCode;
      TextInputLayout TextInputLayoutNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutNationalCode == null) {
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

      id = R.id.TextView_CityCode;
      EditText TextViewCityCode = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCityCode == null) {
        break missingId;
      }

      id = R.id.TextView_Email;
      EditText TextViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (TextViewEmail == null) {
        break missingId;
      }

      id = R.id.TextView_Mobile;
      EditText TextViewMobile = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMobile == null) {
        break missingId;
      }

      id = R.id.TextView_NationalCode;
      EditText TextViewNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (TextViewNationalCode == null) {
        break missingId;
      }

      id = R.id.TextView_Onvan;
      EditText TextViewOnvan = ViewBindings.findChildViewById(rootView, id);
      if (TextViewOnvan == null) {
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

      // Reached only after all 22 lookups succeed. The cast of rootView happens here, so a root of
      // the wrong type fails with ClassCastException even though every child was found.
      return new LayoutEditProfileBinding((RelativeLayout) rootView, ButtonSetLocation,
          ImageViewBack, ImageViewSave, LinearLayoutCity, LinearLayoutState,
          LinearLayoutStateCity, SpinnerCity, SpinnerState, TextInputLayoutCityCode,
          TextInputLayoutEmail, TextInputLayoutNationalCode, TextInputLayoutPhone,
          TextInputLayoutPostcode, TextViewAddress, TextViewCityCode, TextViewEmail, TextViewMobile,
          TextViewNationalCode, TextViewOnvan, TextViewPhone, TextViewPostcode, TextViewTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the view by its layout name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, exposes a mismatch between layout and binding at once, rather
    // than later when a field would be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
