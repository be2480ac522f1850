/*
 * Binds the views of the item-entry layout to typed final fields so callers reach each widget
 * without repeated lookups. An instance comes only from bind, which the two inflate methods call
 * after inflating the layout, or which can be called on an already inflated tree. bind looks up 24
 * child ids in a fixed order and calls the private constructor only when every one is found;
 * otherwise it throws and no binding is returned. The object holds nothing beyond these
 * references, and getRoot hands back the root for the caller to display or attach.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ir.midenix.eshopapp.Component.MoneyEditText;
import ir.midenix.eshopapp.R;

/**
 * Every field is final and set once by the private constructor, so a binding never changes after
 * bind returns it.
 */
public final class ActivityAddItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonSave;

  @NonNull
  public final EditText EditTextCodeFani;

  @NonNull
  public final EditText EditTextDescription;

  @NonNull
  public final MoneyEditText EditTextDiscountPercent;

  @NonNull
  public final EditText EditTextItemName;

  @NonNull
  public final EditText EditTextPrice;

  @NonNull
  public final EditText EditTextUnitName;

  /**
   * Each option of a setting is its own field; the binding holds the buttons but keeps no record
   * of which one is checked.
   */
  @NonNull
  public final RadioButton RBSettingAllowBuyItem1;

  @NonNull
  public final RadioButton RBSettingAllowBuyItem2;

  @NonNull
  public final RadioButton RBSettingAllowBuyItem3;

  @NonNull
  public final RadioButton RBSettingShowItemRemain1;

  @NonNull
  public final RadioButton RBSettingShowItemRemain2;

  @NonNull
  public final RadioButton RBSettingShowItemRemain3;

  @NonNull
  public final TextInputLayout TextInputLayoutCodeFani;

  @NonNull
  public final TextInputLayout TextInputLayoutDescription;

  @NonNull
  public final TextInputLayout TextInputLayoutDiscountPercent;

  @NonNull
  public final TextInputLayout TextInputLayoutItemName;

  @NonNull
  public final TextInputLayout TextInputLayoutPrice;

  @NonNull
  public final TextInputLayout TextInputLayoutUnitName;

  @NonNull
  public final TextView TextViewDescription;

  @NonNull
  public final TextView TextViewItemGroup;

  @NonNull
  public final TextView TextViewSettingAllowBuyItem;

  @NonNull
  public final TextView TextViewSettingShowItemRemain;

  @NonNull
  public final TextView TextViewTitle;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null; the constructor just stores references and does no lookups.
   */
  private ActivityAddItemBinding(@NonNull RelativeLayout rootView, @NonNull Button ButtonSave,
      @NonNull EditText EditTextCodeFani, @NonNull EditText EditTextDescription,
      @NonNull MoneyEditText EditTextDiscountPercent, @NonNull EditText EditTextItemName,
      @NonNull EditText EditTextPrice, @NonNull EditText EditTextUnitName,
      @NonNull RadioButton RBSettingAllowBuyItem1, @NonNull RadioButton RBSettingAllowBuyItem2,
      @NonNull RadioButton RBSettingAllowBuyItem3, @NonNull RadioButton RBSettingShowItemRemain1,
      @NonNull RadioButton RBSettingShowItemRemain2, @NonNull RadioButton RBSettingShowItemRemain3,
      @NonNull TextInputLayout TextInputLayoutCodeFani,
      @NonNull TextInputLayout TextInputLayoutDescription,
      @NonNull TextInputLayout TextInputLayoutDiscountPercent,
      @NonNull TextInputLayout TextInputLayoutItemName,
      @NonNull TextInputLayout TextInputLayoutPrice,
      @NonNull TextInputLayout TextInputLayoutUnitName, @NonNull TextView TextViewDescription,
      @NonNull TextView TextViewItemGroup, @NonNull TextView TextViewSettingAllowBuyItem,
      @NonNull TextView TextViewSettingShowItemRemain, @NonNull TextView TextViewTitle) {
    this.rootView = rootView;
    this.ButtonSave = ButtonSave;
    this.EditTextCodeFani = EditTextCodeFani;
    this.EditTextDescription = EditTextDescription;
    this.EditTextDiscountPercent = EditTextDiscountPercent;
    this.EditTextItemName = EditTextItemName;
    this.EditTextPrice = EditTextPrice;
    this.EditTextUnitName = EditTextUnitName;
    this.RBSettingAllowBuyItem1 = RBSettingAllowBuyItem1;
    this.RBSettingAllowBuyItem2 = RBSettingAllowBuyItem2;
    this.RBSettingAllowBuyItem3 = RBSettingAllowBuyItem3;
    this.RBSettingShowItemRemain1 = RBSettingShowItemRemain1;
    this.RBSettingShowItemRemain2 = RBSettingShowItemRemain2;
    this.RBSettingShowItemRemain3 = RBSettingShowItemRemain3;
    this.TextInputLayoutCodeFani = TextInputLayoutCodeFani;
    this.TextInputLayoutDescription = TextInputLayoutDescription;
    this.TextInputLayoutDiscountPercent = TextInputLayoutDiscountPercent;
    this.TextInputLayoutItemName = TextInputLayoutItemName;
    this.TextInputLayoutPrice = TextInputLayoutPrice;
    this.TextInputLayoutUnitName = TextInputLayoutUnitName;
    this.TextViewDescription = TextViewDescription;
    this.TextViewItemGroup = TextViewItemGroup;
    this.TextViewSettingAllowBuyItem = TextViewSettingAllowBuyItem;
    this.TextViewSettingShowItemRemain = TextViewSettingShowItemRemain;
    this.TextViewTitle = TextViewTitle;
  }

  /**
   * Declared as RelativeLayout rather than View, a covariant return that ViewBinding allows, so
   * callers get the root's concrete type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate layout params from, so layout
    // attributes on the root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, because inflate
    // with true returns the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_add_item, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here, so a
      // parent is required whenever attaching is asked for.
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout missing an id still throws even though its root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated root and fails fast rather than returning a binding with null
   * fields.
   */
  @NonNull
  public static ActivityAddItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, at a break, it names the view just searched
      // for; for example, if only EditText_Price is absent, the first five lookups succeed, the
      // sixth breaks with id set to R.id.EditText_Price, and the ids after it are never checked.
      id = R.id.Button_Save;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, so the root's own id can never satisfy any of these lookups.
      Button ButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSave == null) {
        break missingId;
      }

      id = R.id.EditText_CodeFani;
      EditText EditTextCodeFani = ViewBindings.findChildViewById(rootView, id);
      if (EditTextCodeFani == null) {
        break missingId;
      }

      id = R.id.EditText_Description;
      EditText EditTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (EditTextDescription == null) {
        break missingId;
      }

      id = R.id.EditText_DiscountPercent;
      // The generic lookup result is cast to MoneyEditText when assigned, so a view of another
      // class under this id fails with ClassCastException instead of taking the missing-view path.
      MoneyEditText EditTextDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (EditTextDiscountPercent == null) {
        break missingId;
      }

      id = R.id.EditText_ItemName;
      EditText EditTextItemName = ViewBindings.findChildViewById(rootView, id);
      if (EditTextItemName == null) {
        break missingId;
      }

      id = R.id.EditText_Price;
      EditText EditTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPrice == null) {
        break missingId;
      }

      id = R.id.EditText_UnitName;
      EditText EditTextUnitName = ViewBindings.findChildViewById(rootView, id);
      if (EditTextUnitName == null) {
        break missingId;
      }

      // All three options of each setting are required ids; removing one from the layout makes
      // bind throw rather than leave a field null.
      id = R.id.RB_SettingAllowBuyItem_1;
      RadioButton RBSettingAllowBuyItem1 = ViewBindings.findChildViewById(rootView, id);
      if (RBSettingAllowBuyItem1 == null) {
        break missingId;
      }

      id = R.id.RB_SettingAllowBuyItem_2;
      RadioButton RBSettingAllowBuyItem2 = ViewBindings.findChildViewById(rootView, id);
      if (RBSettingAllowBuyItem2 == null) {
        break missingId;
      }

      id = R.id.RB_SettingAllowBuyItem_3;
      RadioButton RBSettingAllowBuyItem3 = ViewBindings.findChildViewById(rootView, id);
      if (RBSettingAllowBuyItem3 == null) {
        break missingId;
      }

      id = R.id.RB_SettingShowItemRemain_1;
      RadioButton RBSettingShowItemRemain1 = ViewBindings.findChildViewById(rootView, id);
      if (RBSettingShowItemRemain1 == null) {
        break missingId;
      }

      id = R.id.RB_SettingShowItemRemain_2;
      RadioButton RBSettingShowItemRemain2 = ViewBindings.findChildViewById(rootView, id);
      if (RBSettingShowItemRemain2 == null) {
        break missingId;
      }

      id = R.id.RB_SettingShowItemRemain_3;
      RadioButton RBSettingShowItemRemain3 = ViewBindings.findChildViewById(rootView, id);
      if (RBSettingShowItemRemain3 == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_CodeFani;
      TextInputLayout TextInputLayoutCodeFani = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutCodeFani == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_Description;
      TextInputLayout TextInputLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutDescription == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_DiscountPercent;
      TextInputLayout TextInputLayoutDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutDiscountPercent == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_ItemName;
      TextInputLayout TextInputLayoutItemName = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutItemName == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_Price;
      TextInputLayout TextInputLayoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutPrice == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_UnitName;
      TextInputLayout TextInputLayoutUnitName = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutUnitName == null) {
        break missingId;
      }

      id = R.id.TextView_Description;
      TextView TextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDescription == null) {
        break missingId;
      }

      id = R.id.TextView_ItemGroup;
      TextView TextViewItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (TextViewItemGroup == null) {
        break missingId;
      }

      id = R.id.TextView_SettingAllowBuyItem;
      TextView TextViewSettingAllowBuyItem = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSettingAllowBuyItem == null) {
        break missingId;
      }

      id = R.id.TextView_SettingShowItemRemain;
      TextView TextViewSettingShowItemRemain = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSettingShowItemRemain == null) {
        break missingId;
      }

      id = R.id.TextView_Title;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null; the cast assumes the layout's root is
      // a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityAddItemBinding((RelativeLayout) rootView, ButtonSave, EditTextCodeFani,
          EditTextDescription, EditTextDiscountPercent, EditTextItemName, EditTextPrice,
          EditTextUnitName, RBSettingAllowBuyItem1, RBSettingAllowBuyItem2, RBSettingAllowBuyItem3,
          RBSettingShowItemRemain1, RBSettingShowItemRemain2, RBSettingShowItemRemain3,
          TextInputLayoutCodeFani, TextInputLayoutDescription, TextInputLayoutDiscountPercent,
          TextInputLayoutItemName, TextInputLayoutPrice, TextInputLayoutUnitName,
          TextViewDescription, TextViewItemGroup, TextViewSettingAllowBuyItem,
          TextViewSettingShowItemRemain, TextViewTitle);
    }
    // Runs only after a break; the numeric id is turned back into its resource name so the
    // exception names the missing view instead of a raw integer, and getResourceName itself throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. For example, with Button_Save absent
    // the message ends in "ir.midenix.eshopapp:id/Button_Save", since getResourceName returns
    // package:type/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
