/*
 * Gives typed access to 37 child views of the layout_account_detail layout, whose root is a
 * RelativeLayout. Address, CityCode, CityName, Email, Mobile, NationalCode, Onvan, Phone,
 * Postcode, StateName and ZoneName each have a Label_ TextView, a LinearLayout_ container and a
 * TextView_ view. Edit has a container and a TextView but no label, Title has only a TextView, and
 * there is also a back ImageView. inflate builds the tree and passes it to bind, which looks the
 * views up in a fixed order: the back image, the eleven labels, the twelve containers, then the
 * thirteen text views. The first ID not found ends binding with a NullPointerException naming it;
 * otherwise the private constructor stores every reference in a final field.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class LayoutAccountDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind fills it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so a layout without it fails before any other view is searched.
   */
  @NonNull
  public final ImageView ImageViewBack;

  /**
   * The eleven Label_ TextViews are looked up after the back image and before any container, in
   * the same order as the constructor's parameters.
   */
  @NonNull
  public final TextView LabelAddress;

  @NonNull
  public final TextView LabelCityCode;

  @NonNull
  public final TextView LabelCityName;

  @NonNull
  public final TextView LabelEmail;

  @NonNull
  public final TextView LabelMobile;

  @NonNull
  public final TextView LabelNationalCode;

  @NonNull
  public final TextView LabelOnvan;

  @NonNull
  public final TextView LabelPhone;

  @NonNull
  public final TextView LabelPostcode;

  @NonNull
  public final TextView LabelStateName;

  @NonNull
  public final TextView LabelZoneName;

  /**
   * The twelve LinearLayout_ containers cover one per labelled name plus Edit. Each is found by
   * its own ID, not derived from the label declared beside it.
   */
  @NonNull
  public final LinearLayout LinearLayoutAddress;

  @NonNull
  public final LinearLayout LinearLayoutCityCode;

  @NonNull
  public final LinearLayout LinearLayoutCityName;

  @NonNull
  public final LinearLayout LinearLayoutEdit;

  @NonNull
  public final LinearLayout LinearLayoutEmail;

  @NonNull
  public final LinearLayout LinearLayoutMobile;

  @NonNull
  public final LinearLayout LinearLayoutNationalCode;

  @NonNull
  public final LinearLayout LinearLayoutOnvan;

  @NonNull
  public final LinearLayout LinearLayoutPhone;

  @NonNull
  public final LinearLayout LinearLayoutPostcode;

  @NonNull
  public final LinearLayout LinearLayoutStateName;

  @NonNull
  public final LinearLayout LinearLayoutZoneName;

  /**
   * The thirteen TextView_ views cover the eleven labelled names plus Edit and Title. Title is the
   * only one with neither a label nor a container field.
   */
  @NonNull
  public final TextView TextViewAddress;

  @NonNull
  public final TextView TextViewCityCode;

  @NonNull
  public final TextView TextViewCityName;

  @NonNull
  public final TextView TextViewEdit;

  @NonNull
  public final TextView TextViewEmail;

  @NonNull
  public final TextView TextViewMobile;

  @NonNull
  public final TextView TextViewNationalCode;

  @NonNull
  public final TextView TextViewOnvan;

  @NonNull
  public final TextView TextViewPhone;

  @NonNull
  public final TextView TextViewPostcode;

  @NonNull
  public final TextView TextViewStateName;

  @NonNull
  public final TextView TextViewTitle;

  @NonNull
  public final TextView TextViewZoneName;

  /**
   * Private, so instances come only from bind. The parameters are positional and many share the
   * type TextView, so swapping two arguments would still compile and would store views in the
   * wrong fields.
   */
  private LayoutAccountDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImageViewBack, @NonNull TextView LabelAddress,
      @NonNull TextView LabelCityCode, @NonNull TextView LabelCityName,
      @NonNull TextView LabelEmail, @NonNull TextView LabelMobile,
      @NonNull TextView LabelNationalCode, @NonNull TextView LabelOnvan,
      @NonNull TextView LabelPhone, @NonNull TextView LabelPostcode,
      @NonNull TextView LabelStateName, @NonNull TextView LabelZoneName,
      @NonNull LinearLayout LinearLayoutAddress, @NonNull LinearLayout LinearLayoutCityCode,
      @NonNull LinearLayout LinearLayoutCityName, @NonNull LinearLayout LinearLayoutEdit,
      @NonNull LinearLayout LinearLayoutEmail, @NonNull LinearLayout LinearLayoutMobile,
      @NonNull LinearLayout LinearLayoutNationalCode, @NonNull LinearLayout LinearLayoutOnvan,
      @NonNull LinearLayout LinearLayoutPhone, @NonNull LinearLayout LinearLayoutPostcode,
      @NonNull LinearLayout LinearLayoutStateName, @NonNull LinearLayout LinearLayoutZoneName,
      @NonNull TextView TextViewAddress, @NonNull TextView TextViewCityCode,
      @NonNull TextView TextViewCityName, @NonNull TextView TextViewEdit,
      @NonNull TextView TextViewEmail, @NonNull TextView TextViewMobile,
      @NonNull TextView TextViewNationalCode, @NonNull TextView TextViewOnvan,
      @NonNull TextView TextViewPhone, @NonNull TextView TextViewPostcode,
      @NonNull TextView TextViewStateName, @NonNull TextView TextViewTitle,
      @NonNull TextView TextViewZoneName) {
    // Only stores references; no view is read or configured here.
    this.rootView = rootView;
    this.ImageViewBack = ImageViewBack;
    this.LabelAddress = LabelAddress;
    this.LabelCityCode = LabelCityCode;
    this.LabelCityName = LabelCityName;
    this.LabelEmail = LabelEmail;
    this.LabelMobile = LabelMobile;
    this.LabelNationalCode = LabelNationalCode;
    this.LabelOnvan = LabelOnvan;
    this.LabelPhone = LabelPhone;
    this.LabelPostcode = LabelPostcode;
    this.LabelStateName = LabelStateName;
    this.LabelZoneName = LabelZoneName;
    this.LinearLayoutAddress = LinearLayoutAddress;
    this.LinearLayoutCityCode = LinearLayoutCityCode;
    this.LinearLayoutCityName = LinearLayoutCityName;
    this.LinearLayoutEdit = LinearLayoutEdit;
    this.LinearLayoutEmail = LinearLayoutEmail;
    this.LinearLayoutMobile = LinearLayoutMobile;
    this.LinearLayoutNationalCode = LinearLayoutNationalCode;
    this.LinearLayoutOnvan = LinearLayoutOnvan;
    this.LinearLayoutPhone = LinearLayoutPhone;
    this.LinearLayoutPostcode = LinearLayoutPostcode;
    this.LinearLayoutStateName = LinearLayoutStateName;
    this.LinearLayoutZoneName = LinearLayoutZoneName;
    this.TextViewAddress = TextViewAddress;
    this.TextViewCityCode = TextViewCityCode;
    this.TextViewCityName = TextViewCityName;
    this.TextViewEdit = TextViewEdit;
    this.TextViewEmail = TextViewEmail;
    this.TextViewMobile = TextViewMobile;
    this.TextViewNationalCode = TextViewNationalCode;
    this.TextViewOnvan = TextViewOnvan;
    this.TextViewPhone = TextViewPhone;
    this.TextViewPostcode = TextViewPostcode;
    this.TextViewStateName = TextViewStateName;
    this.TextViewTitle = TextViewTitle;
    this.TextViewZoneName = TextViewZoneName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact RelativeLayout that was passed to bind, since the field holds that
    // reference.
    return rootView;
  }

  @NonNull
  public static LayoutAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so no container builds layout params for the root and the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is requested, so this call returns
    // the layout root that bind works on rather than the parent. With a null parent and
    // attachToParent true, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same lookups on the returned root whether or not it was attached, so attaching
    // does not change which views are found.
    return bind(root);
  }

  @NonNull
  public static LayoutAccountDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the value from the last step is still readable after
    // a break.
    int id;
    // Each of the 37 steps assigns id, looks it up and breaks on null. Example: if the layout
    // lacks Label_Phone, the first eight lookups succeed, id is R.id.Label_Phone when the break
    // happens, and no later view is searched.
    missingId: {
      // A null result here, as at every later step, means findChildViewById found no view with
      // that ID below rootView.
      id = R.id.ImageView_back;
      ImageView ImageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewBack == null) {
        break missingId;
      }

      id = R.id.Label_Address;
      TextView LabelAddress = ViewBindings.findChildViewById(rootView, id);
      if (LabelAddress == null) {
        break missingId;
      }

      id = R.id.Label_CityCode;
      TextView LabelCityCode = ViewBindings.findChildViewById(rootView, id);
      if (LabelCityCode == null) {
        break missingId;
      }

      id = R.id.Label_CityName;
      TextView LabelCityName = ViewBindings.findChildViewById(rootView, id);
      if (LabelCityName == null) {
        break missingId;
      }

      id = R.id.Label_Email;
      TextView LabelEmail = ViewBindings.findChildViewById(rootView, id);
      if (LabelEmail == null) {
        break missingId;
      }

      id = R.id.Label_Mobile;
      TextView LabelMobile = ViewBindings.findChildViewById(rootView, id);
      if (LabelMobile == null) {
        break missingId;
      }

      id = R.id.Label_NationalCode;
      TextView LabelNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (LabelNationalCode == null) {
        break missingId;
      }

      id = R.id.Label_Onvan;
      TextView LabelOnvan = ViewBindings.findChildViewById(rootView, id);
      if (LabelOnvan == null) {
        break missingId;
      }

      id = R.id.Label_Phone;
      TextView LabelPhone = ViewBindings.findChildViewById(rootView, id);
      if (LabelPhone == null) {
        break missingId;
      }

      id = R.id.Label_Postcode;
      TextView LabelPostcode = ViewBindings.findChildViewById(rootView, id);
      if (LabelPostcode == null) {
        break missingId;
      }

      id = R.id.Label_StateName;
      TextView LabelStateName = ViewBindings.findChildViewById(rootView, id);
      if (LabelStateName == null) {
        break missingId;
      }

      id = R.id.Label_ZoneName;
      TextView LabelZoneName = ViewBindings.findChildViewById(rootView, id);
      if (LabelZoneName == null) {
        break missingId;
      }

      // Containers are searched only after all eleven labels are found, so a layout missing both a
      // label and a container reports the label.
      id = R.id.LinearLayout_Address;
      LinearLayout LinearLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutAddress == null) {
        break missingId;
      }

      id = R.id.LinearLayout_CityCode;
      LinearLayout LinearLayoutCityCode = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutCityCode == null) {
        break missingId;
      }

      id = R.id.LinearLayout_CityName;
      LinearLayout LinearLayoutCityName = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutCityName == null) {
        break missingId;
      }

      // Edit has no Label_ counterpart, so no earlier step checks anything tied to this container.
      id = R.id.LinearLayout_Edit;
      LinearLayout LinearLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutEdit == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Email;
      LinearLayout LinearLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutEmail == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Mobile;
      LinearLayout LinearLayoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutMobile == null) {
        break missingId;
      }

      id = R.id.LinearLayout_NationalCode;
      LinearLayout LinearLayoutNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNationalCode == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Onvan;
      LinearLayout LinearLayoutOnvan = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutOnvan == null) {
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

      id = R.id.LinearLayout_StateName;
      LinearLayout LinearLayoutStateName = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutStateName == null) {
        break missingId;
      }

      id = R.id.LinearLayout_ZoneName;
      LinearLayout LinearLayoutZoneName = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutZoneName == null) {
        break missingId;
      }

      // Text views are searched last; reaching this step means the back image, all labels and all
      // containers were found.
      id = R.id.TextView_Address;
      TextView TextViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAddress == null) {
        break missingId;
      }

      id = R.id.TextView_CityCode;
      TextView TextViewCityCode = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCityCode == null) {
        break missingId;
      }

      id = R.id.TextView_CityName;
      TextView TextViewCityName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCityName == null) {
        break missingId;
      }

      id = R.id.TextView_Edit;
      TextView TextViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (TextViewEdit == null) {
        break missingId;
      }

      id = R.id.TextView_Email;
      TextView TextViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (TextViewEmail == null) {
        break missingId;
      }

      id = R.id.TextView_Mobile;
      TextView TextViewMobile = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMobile == null) {
        break missingId;
      }

      id = R.id.TextView_NationalCode;
      TextView TextViewNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (TextViewNationalCode == null) {
        break missingId;
      }

      id = R.id.TextView_Onvan;
      TextView TextViewOnvan = ViewBindings.findChildViewById(rootView, id);
      if (TextViewOnvan == null) {
        break missingId;
      }

      id = R.id.TextView_Phone;
      TextView TextViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPhone == null) {
        break missingId;
      }

      id = R.id.TextView_Postcode;
      TextView TextViewPostcode = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPostcode == null) {
        break missingId;
      }

      id = R.id.TextView_StateName;
      TextView TextViewStateName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewStateName == null) {
        break missingId;
      }

      // Title has no Label_ or LinearLayout_ partner, so this is the only lookup tied to it.
      id = R.id.TextView_Title;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      id = R.id.TextView_ZoneName;
      TextView TextViewZoneName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewZoneName == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all 37 lookups pass, so a root of another type
      // throws ClassCastException here instead of the missing-view exception.
      return new LayoutAccountDetailBinding((RelativeLayout) rootView, ImageViewBack, LabelAddress,
          LabelCityCode, LabelCityName, LabelEmail, LabelMobile, LabelNationalCode, LabelOnvan,
          LabelPhone, LabelPostcode, LabelStateName, LabelZoneName, LinearLayoutAddress,
          LinearLayoutCityCode, LinearLayoutCityName, LinearLayoutEdit, LinearLayoutEmail,
          LinearLayoutMobile, LinearLayoutNationalCode, LinearLayoutOnvan, LinearLayoutPhone,
          LinearLayoutPostcode, LinearLayoutStateName, LinearLayoutZoneName, TextViewAddress,
          TextViewCityCode, TextViewCityName, TextViewEdit, TextViewEmail, TextViewMobile,
          TextViewNationalCode, TextViewOnvan, TextViewPhone, TextViewPostcode, TextViewStateName,
          TextViewTitle, TextViewZoneName);
    }
    // Reached only by a break. The message carries the resource name of the ID left in id, such as
    // the entry for Label_Phone in the earlier example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
