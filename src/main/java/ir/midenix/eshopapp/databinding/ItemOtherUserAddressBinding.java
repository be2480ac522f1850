/*
 * Gives typed access to the views of the item_other_user_address layout: a CardView root holding
 * three image views, four LinearLayout rows and fifteen text views. Both inflate overloads funnel
 * into bind, which resolves all twenty-two children by id in a fixed order before the private
 * constructor stores them. Any missing child aborts with a NullPointerException naming that id, so
 * a returned binding never carries a null view.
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

public final class ItemOtherUserAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ImageViewCheckBox;

  @NonNull
  public final ImageView ImageViewDelete;

  @NonNull
  public final ImageView ImageViewEdit;

  @NonNull
  public final LinearLayout LinearLayoutCityCode;

  @NonNull
  public final LinearLayout LinearLayoutPhone;

  @NonNull
  public final LinearLayout LinearLayoutPostcode;

  @NonNull
  public final LinearLayout LinearLayoutStateCity;

  @NonNull
  public final TextView TextViewAddress;

  @NonNull
  public final TextView TextViewAddressTitle;

  /**
   * Bound to TextView_Address_Title, while TextViewAddressTitle above is bound to
   * TextView_AddressTitle; the two ids differ only by an underscore, so this field carries a 1 to
   * keep the names apart.
   */
  @NonNull
  public final TextView TextViewAddressTitle1;

  @NonNull
  public final TextView TextViewCityCode;

  @NonNull
  public final TextView TextViewCityCodeTitle;

  @NonNull
  public final TextView TextViewFullName;

  @NonNull
  public final TextView TextViewFullNameTitle;

  @NonNull
  public final TextView TextViewMobile;

  @NonNull
  public final TextView TextViewMobileTitle;

  @NonNull
  public final TextView TextViewPhone;

  @NonNull
  public final TextView TextViewPhoneTitle;

  @NonNull
  public final TextView TextViewPostCode;

  @NonNull
  public final TextView TextViewPostCodeTitle;

  @NonNull
  public final TextView TextViewStateCity;

  @NonNull
  public final TextView TextViewStateCityTitle;

  /**
   * Private so that the only way in is bind, which supplies every view already checked non-null;
   * the parameter order matches the lookup order in bind.
   */
  private ItemOtherUserAddressBinding(@NonNull CardView rootView,
      @NonNull ImageView ImageViewCheckBox, @NonNull ImageView ImageViewDelete,
      @NonNull ImageView ImageViewEdit, @NonNull LinearLayout LinearLayoutCityCode,
      @NonNull LinearLayout LinearLayoutPhone, @NonNull LinearLayout LinearLayoutPostcode,
      @NonNull LinearLayout LinearLayoutStateCity, @NonNull TextView TextViewAddress,
      @NonNull TextView TextViewAddressTitle, @NonNull TextView TextViewAddressTitle1,
      @NonNull TextView TextViewCityCode, @NonNull TextView TextViewCityCodeTitle,
      @NonNull TextView TextViewFullName, @NonNull TextView TextViewFullNameTitle,
      @NonNull TextView TextViewMobile, @NonNull TextView TextViewMobileTitle,
      @NonNull TextView TextViewPhone, @NonNull TextView TextViewPhoneTitle,
      @NonNull TextView TextViewPostCode, @NonNull TextView TextViewPostCodeTitle,
      @NonNull TextView TextViewStateCity, @NonNull TextView TextViewStateCityTitle) {
    this.rootView = rootView;
    this.ImageViewCheckBox = ImageViewCheckBox;
    this.ImageViewDelete = ImageViewDelete;
    this.ImageViewEdit = ImageViewEdit;
    this.LinearLayoutCityCode = LinearLayoutCityCode;
    this.LinearLayoutPhone = LinearLayoutPhone;
    this.LinearLayoutPostcode = LinearLayoutPostcode;
    this.LinearLayoutStateCity = LinearLayoutStateCity;
    this.TextViewAddress = TextViewAddress;
    this.TextViewAddressTitle = TextViewAddressTitle;
    this.TextViewAddressTitle1 = TextViewAddressTitle1;
    this.TextViewCityCode = TextViewCityCode;
    this.TextViewCityCodeTitle = TextViewCityCodeTitle;
    this.TextViewFullName = TextViewFullName;
    this.TextViewFullNameTitle = TextViewFullNameTitle;
    this.TextViewMobile = TextViewMobile;
    this.TextViewMobileTitle = TextViewMobileTitle;
    this.TextViewPhone = TextViewPhone;
    this.TextViewPhoneTitle = TextViewPhoneTitle;
    this.TextViewPostCode = TextViewPostCode;
    this.TextViewPostCodeTitle = TextViewPostCodeTitle;
    this.TextViewStateCity = TextViewStateCity;
    this.TextViewStateCityTitle = TextViewStateCityTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach, so no container applies the
    // root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by inflate, so the returned view is the CardView
    // root that bind expects, not the parent. A true attachToParent with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.item_other_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherUserAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // Each failed lookup breaks out of this block to the shared error code below, with id set to
    // the id that failed. Because the twenty-two lookups run in sequence, a layout missing both
    // ImageView_Edit and TextView_Phone reports only ImageView_Edit, which is tried third.
    missingId: {
      id = R.id.ImageView_CheckBox;
      // findChildViewById returns a generic type inferred from the assignment, so if the view with
      // this id were not an ImageView the assignment would fail with a ClassCastException instead
      // of taking the null branch.
      ImageView ImageViewCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCheckBox == null) {
        break missingId;
      }

      id = R.id.ImageView_Delete;
      ImageView ImageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDelete == null) {
        break missingId;
      }

      id = R.id.ImageView_Edit;
      ImageView ImageViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewEdit == null) {
        break missingId;
      }

      // The four LinearLayout rows are required just like the text views, so a layout that lacks a
      // row container fails even when that row's text children are present.
      id = R.id.LinearLayout_CityCode;
      LinearLayout LinearLayoutCityCode = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutCityCode == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Phone;
      LinearLayout LinearLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutPhone == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Postcode;
      LinearLayout LinearLayoutPostcode = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutPostcode == null) {
        break missingId;
      }

      id = R.id.LinearLayout_StateCity;
      LinearLayout LinearLayoutStateCity = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutStateCity == null) {
        break missingId;
      }

      id = R.id.TextView_Address;
      TextView TextViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAddress == null) {
        break missingId;
      }

      id = R.id.TextView_AddressTitle;
      TextView TextViewAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAddressTitle == null) {
        break missingId;
      }

      id = R.id.TextView_Address_Title;
      TextView TextViewAddressTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAddressTitle1 == null) {
        break missingId;
      }

      id = R.id.TextView_CityCode;
      TextView TextViewCityCode = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCityCode == null) {
        break missingId;
      }

      id = R.id.TextView_CityCode_Title;
      TextView TextViewCityCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCityCodeTitle == null) {
        break missingId;
      }

      id = R.id.TextView_FullName;
      TextView TextViewFullName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFullName == null) {
        break missingId;
      }

      id = R.id.TextView_FullName_Title;
      TextView TextViewFullNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFullNameTitle == null) {
        break missingId;
      }

      id = R.id.TextView_Mobile;
      TextView TextViewMobile = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMobile == null) {
        break missingId;
      }

      id = R.id.TextView_Mobile_Title;
      TextView TextViewMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMobileTitle == null) {
        break missingId;
      }

      id = R.id.TextView_Phone;
      TextView TextViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPhone == null) {
        break missingId;
      }

      id = R.id.TextView_Phone_Title;
      TextView TextViewPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPhoneTitle == null) {
        break missingId;
      }

      id = R.id.TextView_PostCode;
      TextView TextViewPostCode = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPostCode == null) {
        break missingId;
      }

      id = R.id.TextView_PostCode_Title;
      TextView TextViewPostCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPostCodeTitle == null) {
        break missingId;
      }

      id = R.id.TextView_StateCity;
      TextView TextViewStateCity = ViewBindings.findChildViewById(rootView, id);
      if (TextViewStateCity == null) {
        break missingId;
      }

      id = R.id.TextView_StateCity_Title;
      TextView TextViewStateCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewStateCityTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast means the view passed to bind
      // must itself be a CardView, or a ClassCastException is raised instead of the missing-view
      // error.
      return new ItemOtherUserAddressBinding((CardView) rootView, ImageViewCheckBox, ImageViewDelete,
          ImageViewEdit, LinearLayoutCityCode, LinearLayoutPhone, LinearLayoutPostcode,
          LinearLayoutStateCity, TextViewAddress, TextViewAddressTitle, TextViewAddressTitle1,
          TextViewCityCode, TextViewCityCodeTitle, TextViewFullName, TextViewFullNameTitle,
          TextViewMobile, TextViewMobileTitle, TextViewPhone, TextViewPhoneTitle, TextViewPostCode,
          TextViewPostCodeTitle, TextViewStateCity, TextViewStateCityTitle);
    }
    // Runs only after a break, when id is the first id that was not found; getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers of bind and
    // inflate get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
