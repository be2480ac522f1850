/*
 * Binds the add-item popup, whose root is a CardView, to sixteen child views: four buttons, a
 * comment EditText, plus and minus ImageButtons, five rating images, two LinearLayout groups and
 * two TextViews. inflate creates the tree and passes it to bind, which looks up all sixteen ids in
 * a fixed order before calling the private constructor. The first absent id aborts with a
 * NullPointerException naming it. Every field is final and set once, so an instance always carries
 * the full set of views.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class PopupAddItemBinding implements ViewBinding {
  /**
   * The root is a CardView, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button ButtonAddFavorite;

  @NonNull
  public final Button ButtonAddRate;

  @NonNull
  public final Button ButtonAddToBasket;

  @NonNull
  public final Button ButtonMoreDetail;

  @NonNull
  public final EditText EditTextComment;

  /**
   * Minus and plus are ImageButton fields, while the five rating fields below are typed ImageView.
   */
  @NonNull
  public final ImageButton ImageButtonMinus;

  @NonNull
  public final ImageButton ImageButtonPlus;

  /**
   * Declared as ImageView although the id says ImageButton. Since ImageButton extends ImageView,
   * either class in the layout fits this field, but callers see only ImageView methods.
   */
  @NonNull
  public final ImageView ImageButtonRate1;

  @NonNull
  public final ImageView ImageButtonRate2;

  @NonNull
  public final ImageView ImageButtonRate3;

  @NonNull
  public final ImageView ImageButtonRate4;

  @NonNull
  public final ImageView ImageButtonRate5;

  /**
   * LinearLayout_AddRate and LinearLayout_Basket are bound as separate fields, so both containers
   * are looked up and required like any other view.
   */
  @NonNull
  public final LinearLayout LinearLayoutAddRate;

  @NonNull
  public final LinearLayout LinearLayoutBasket;

  @NonNull
  public final TextView TextViewSumRow;

  @NonNull
  public final TextView TextViewTotalBuy;

  /**
   * Takes the root followed by the sixteen views in the same order bind finds them. Swapping two
   * parameters of the same type, such as two Buttons, would still compile but would mix the fields
   * up.
   */
  private PopupAddItemBinding(@NonNull CardView rootView, @NonNull Button ButtonAddFavorite,
      @NonNull Button ButtonAddRate, @NonNull Button ButtonAddToBasket,
      @NonNull Button ButtonMoreDetail, @NonNull EditText EditTextComment,
      @NonNull ImageButton ImageButtonMinus, @NonNull ImageButton ImageButtonPlus,
      @NonNull ImageView ImageButtonRate1, @NonNull ImageView ImageButtonRate2,
      @NonNull ImageView ImageButtonRate3, @NonNull ImageView ImageButtonRate4,
      @NonNull ImageView ImageButtonRate5, @NonNull LinearLayout LinearLayoutAddRate,
      @NonNull LinearLayout LinearLayoutBasket, @NonNull TextView TextViewSumRow,
      @NonNull TextView TextViewTotalBuy) {
    this.rootView = rootView;
    this.ButtonAddFavorite = ButtonAddFavorite;
    this.ButtonAddRate = ButtonAddRate;
    this.ButtonAddToBasket = ButtonAddToBasket;
    this.ButtonMoreDetail = ButtonMoreDetail;
    this.EditTextComment = EditTextComment;
    this.ImageButtonMinus = ImageButtonMinus;
    this.ImageButtonPlus = ImageButtonPlus;
    this.ImageButtonRate1 = ImageButtonRate1;
    this.ImageButtonRate2 = ImageButtonRate2;
    this.ImageButtonRate3 = ImageButtonRate3;
    this.ImageButtonRate4 = ImageButtonRate4;
    this.ImageButtonRate5 = ImageButtonRate5;
    this.LinearLayoutAddRate = LinearLayoutAddRate;
    this.LinearLayoutBasket = LinearLayoutBasket;
    this.TextViewSumRow = TextViewSumRow;
    this.TextViewTotalBuy = TextViewTotalBuy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView below attaches the card when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Runs sixteen lookups in field order, each ending the block on null with id left on that
    // view. For example, if ImageButton_Rate_3 is missing, Rate_1 and Rate_2 were found and the
    // last six lookups never run.
    missingId: {
      // The id Button_add_favorite uses lowercase words unlike its neighbours, and the lookup
      // needs that exact spelling.
      id = R.id.Button_add_favorite;
      Button ButtonAddFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAddFavorite == null) {
        break missingId;
      }

      id = R.id.Button_Add_Rate;
      Button ButtonAddRate = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAddRate == null) {
        break missingId;
      }

      id = R.id.Button_AddToBasket;
      Button ButtonAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAddToBasket == null) {
        break missingId;
      }

      id = R.id.Button_More_Detail;
      Button ButtonMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (ButtonMoreDetail == null) {
        break missingId;
      }

      id = R.id.EditText_Comment;
      EditText EditTextComment = ViewBindings.findChildViewById(rootView, id);
      if (EditTextComment == null) {
        break missingId;
      }

      id = R.id.ImageButton_minus;
      ImageButton ImageButtonMinus = ViewBindings.findChildViewById(rootView, id);
      if (ImageButtonMinus == null) {
        break missingId;
      }

      id = R.id.ImageButton_plus;
      ImageButton ImageButtonPlus = ViewBindings.findChildViewById(rootView, id);
      if (ImageButtonPlus == null) {
        break missingId;
      }

      // Rating ids are numbered 1 to 5 and fetched one by one. Another star would need a field, a
      // constructor parameter and another lookup here.
      id = R.id.ImageButton_Rate_1;
      ImageView ImageButtonRate1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageButtonRate1 == null) {
        break missingId;
      }

      id = R.id.ImageButton_Rate_2;
      ImageView ImageButtonRate2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageButtonRate2 == null) {
        break missingId;
      }

      id = R.id.ImageButton_Rate_3;
      ImageView ImageButtonRate3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageButtonRate3 == null) {
        break missingId;
      }

      id = R.id.ImageButton_Rate_4;
      ImageView ImageButtonRate4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageButtonRate4 == null) {
        break missingId;
      }

      id = R.id.ImageButton_Rate_5;
      ImageView ImageButtonRate5 = ViewBindings.findChildViewById(rootView, id);
      if (ImageButtonRate5 == null) {
        break missingId;
      }

      id = R.id.LinearLayout_AddRate;
      LinearLayout LinearLayoutAddRate = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutAddRate == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Basket;
      LinearLayout LinearLayoutBasket = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBasket == null) {
        break missingId;
      }

      id = R.id.TextView_SumRow;
      TextView TextViewSumRow = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSumRow == null) {
        break missingId;
      }

      id = R.id.TextView_TotalBuy;
      TextView TextViewTotalBuy = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTotalBuy == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException when the root passed to bind is some other
      // view.
      return new PopupAddItemBinding((CardView) rootView, ButtonAddFavorite, ButtonAddRate,
          ButtonAddToBasket, ButtonMoreDetail, EditTextComment, ImageButtonMinus, ImageButtonPlus,
          ImageButtonRate1, ImageButtonRate2, ImageButtonRate3, ImageButtonRate4, ImageButtonRate5,
          LinearLayoutAddRate, LinearLayoutBasket, TextViewSumRow, TextViewTotalBuy);
    }
    // Names only the id that broke out, so several missing views show up one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
