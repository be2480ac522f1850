/*
 * Binds the views of the content_other_user_address_activity layout to typed final fields, so
 * callers reach them without repeated findViewById calls. Either inflate overload builds the
 * layout and hands its root to bind. bind looks up each required child by id in a fixed order, and
 * it either returns a fully filled binding or throws, naming the first id it could not find. The
 * root must be a RelativeLayout, and it also serves as RelativeLayoutMain.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class ContentOtherUserAddressActivityBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, and bind stores the same object in
   * RelativeLayoutMain too.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonNewOtherUserAddress;

  @NonNull
  public final ImageView ImageViewBack;

  @NonNull
  public final LinearLayout LinearLayoutBasketForm;

  @NonNull
  public final RecyclerView RecyclerViewOtherUserAddress;

  /**
   * Not found by id: bind fills it with the root view itself, so it is always the same object that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutMain;

  @NonNull
  public final RelativeLayout RelativeLayoutStatusBar;

  @NonNull
  public final RelativeLayout RelativeLayoutTopBar;

  @NonNull
  public final TextView TextViewTitle;

  private ContentOtherUserAddressActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonNewOtherUserAddress, @NonNull ImageView ImageViewBack,
      @NonNull LinearLayout LinearLayoutBasketForm,
      @NonNull RecyclerView RecyclerViewOtherUserAddress,
      @NonNull RelativeLayout RelativeLayoutMain, @NonNull RelativeLayout RelativeLayoutStatusBar,
      @NonNull RelativeLayout RelativeLayoutTopBar, @NonNull TextView TextViewTitle) {
    this.rootView = rootView;
    this.ButtonNewOtherUserAddress = ButtonNewOtherUserAddress;
    this.ImageViewBack = ImageViewBack;
    this.LinearLayoutBasketForm = LinearLayoutBasketForm;
    this.RecyclerViewOtherUserAddress = RecyclerViewOtherUserAddress;
    this.RelativeLayoutMain = RelativeLayoutMain;
    this.RelativeLayoutStatusBar = RelativeLayoutStatusBar;
    this.RelativeLayoutTopBar = RelativeLayoutTopBar;
    this.TextViewTitle = TextViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOtherUserAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOtherUserAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching is done by hand below so
    // that bind receives the inflated root rather than the parent. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_other_user_address_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOtherUserAddressActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first absent view
    // in this order. For example, if the Button exists but ImageView_back does not, the block is
    // left with id equal to R.id.ImageView_back.
    missingId: {
      id = R.id.Button_NewOtherUserAddress;
      Button ButtonNewOtherUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNewOtherUserAddress == null) {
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

      id = R.id.RecyclerView_OtherUserAddress;
      RecyclerView RecyclerViewOtherUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewOtherUserAddress == null) {
        break missingId;
      }

      // Cast rather than looked up, because this main layout is the root itself. A root of any
      // other type fails here with ClassCastException.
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

      id = R.id.TextView_Title;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      return new ContentOtherUserAddressActivityBinding((RelativeLayout) rootView,
          ButtonNewOtherUserAddress, ImageViewBack, LinearLayoutBasketForm,
          RecyclerViewOtherUserAddress, RelativeLayoutMain, RelativeLayoutStatusBar,
          RelativeLayoutTopBar, TextViewTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/ImageView_back in
    // the example above, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
