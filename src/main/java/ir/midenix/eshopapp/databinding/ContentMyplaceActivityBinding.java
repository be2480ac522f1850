/*
 * Connects the content_myplace_activity layout to typed references for its navigation rows, basket
 * form, three RecyclerView lists, a progress section, a scroll view and two RelativeLayout
 * sections. Callers obtain an instance through inflate or through bind on an existing tree. Either
 * way, bind looks up each required id in a fixed order and creates the binding only if all of them
 * are present. The first absent id causes a NullPointerException carrying that view's resource
 * name, and a root that is not a ConstraintLayout fails at the final cast.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

/**
 * Holds final references into one view tree and no other state. getRoot and the public fields
 * always refer to that same tree.
 */
public final class ContentMyplaceActivityBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout. It is kept private and exposed through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutBasketForm;

  @NonNull
  public final LinearLayout LinearLayoutNavBasket;

  @NonNull
  public final LinearLayout LinearLayoutNavBookmark;

  @NonNull
  public final LinearLayout LinearLayoutNavHome;

  @NonNull
  public final LinearLayout LinearLayoutNavProfile;

  @NonNull
  public final LinearLayout LinearLayoutNavSupport;

  @NonNull
  public final RecyclerView MyFactorRecyclerView;

  @NonNull
  public final RecyclerView MyPlaceRecyclerView;

  @NonNull
  public final RelativeLayout ProgressBarRelativeLayout;

  @NonNull
  public final RelativeLayout RelativeLayoutMain;

  @NonNull
  public final RelativeLayout RelativeLayoutStatusBar;

  @NonNull
  public final ScrollView ScrollViewMain;

  @NonNull
  public final RecyclerView SubscribeRecyclerView;

  /**
   * Private, so bind is the only way to create an instance. Every argument has already been
   * checked for null before this runs.
   */
  private ContentMyplaceActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearLayoutBasketForm,
      @NonNull LinearLayout LinearLayoutNavBasket,
      @NonNull LinearLayout LinearLayoutNavBookmark,
      @NonNull LinearLayout LinearLayoutNavHome,
      @NonNull LinearLayout LinearLayoutNavProfile,
      @NonNull LinearLayout LinearLayoutNavSupport, @NonNull RecyclerView MyFactorRecyclerView,
      @NonNull RecyclerView MyPlaceRecyclerView,
      @NonNull RelativeLayout ProgressBarRelativeLayout, @NonNull RelativeLayout RelativeLayoutMain,
      @NonNull RelativeLayout RelativeLayoutStatusBar, @NonNull ScrollView ScrollViewMain,
      @NonNull RecyclerView SubscribeRecyclerView) {
    this.rootView = rootView;
    this.LinearLayoutBasketForm = LinearLayoutBasketForm;
    this.LinearLayoutNavBasket = LinearLayoutNavBasket;
    this.LinearLayoutNavBookmark = LinearLayoutNavBookmark;
    this.LinearLayoutNavHome = LinearLayoutNavHome;
    this.LinearLayoutNavProfile = LinearLayoutNavProfile;
    this.LinearLayoutNavSupport = LinearLayoutNavSupport;
    this.MyFactorRecyclerView = MyFactorRecyclerView;
    this.MyPlaceRecyclerView = MyPlaceRecyclerView;
    this.ProgressBarRelativeLayout = ProgressBarRelativeLayout;
    this.RelativeLayoutMain = RelativeLayoutMain;
    this.RelativeLayoutStatusBar = RelativeLayoutStatusBar;
    this.ScrollViewMain = ScrollViewMain;
    this.SubscribeRecyclerView = SubscribeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent layout parameters.
   * The caller adds getRoot() to a container.
   */
  @NonNull
  public static ContentMyplaceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMyplaceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root rather than parent because attachToRoot is false. A
    // non-null parent still provides layout parameters for that root.
    View root = inflater.inflate(R.layout.content_myplace_activity, parent, false);
    if (attachToParent) {
      // parent must not be null here. With attachToParent true and a null parent, this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    // Because attaching comes first, a missing required view makes bind throw after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ContentMyplaceActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported.
    int id;
    // Any failed check breaks out of this labeled block to the throw below, skipping the return.
    // id then holds the lookup that failed. For example, if LinearLayout_Nav_Profile is absent,
    // the first four lookups succeed and the message names LinearLayout_Nav_Profile, and none of
    // the later ids are checked.
    missingId: {
      id = R.id.LinearLayout_BasketForm;
      // The generic result is cast to the declared local type, so a view of a different class
      // under this id throws a ClassCastException instead of the missing-view exception.
      LinearLayout LinearLayoutBasketForm = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBasketForm == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Nav_Basket;
      LinearLayout LinearLayoutNavBasket = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNavBasket == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Nav_Bookmark;
      LinearLayout LinearLayoutNavBookmark = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNavBookmark == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Nav_Home;
      LinearLayout LinearLayoutNavHome = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNavHome == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Nav_Profile;
      LinearLayout LinearLayoutNavProfile = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNavProfile == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Nav_Support;
      LinearLayout LinearLayoutNavSupport = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNavSupport == null) {
        break missingId;
      }

      id = R.id.MyFactor_RecyclerView;
      RecyclerView MyFactorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (MyFactorRecyclerView == null) {
        break missingId;
      }

      id = R.id.MyPlace_RecyclerView;
      RecyclerView MyPlaceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (MyPlaceRecyclerView == null) {
        break missingId;
      }

      id = R.id.ProgressBar_RelativeLayout;
      RelativeLayout ProgressBarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarRelativeLayout == null) {
        break missingId;
      }

      id = R.id.RelativeLayout_Main;
      RelativeLayout RelativeLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutMain == null) {
        break missingId;
      }

      id = R.id.RelativeLayout_StatusBar;
      RelativeLayout RelativeLayoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutStatusBar == null) {
        break missingId;
      }

      id = R.id.ScrollView_Main;
      ScrollView ScrollViewMain = ViewBindings.findChildViewById(rootView, id);
      if (ScrollViewMain == null) {
        break missingId;
      }

      id = R.id.Subscribe_RecyclerView;
      RecyclerView SubscribeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (SubscribeRecyclerView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The root cast is the one requirement not checked
      // above, and the arguments must stay in constructor order because several share a type.
      return new ContentMyplaceActivityBinding((ConstraintLayout) rootView,
          LinearLayoutBasketForm, LinearLayoutNavBasket, LinearLayoutNavBookmark,
          LinearLayoutNavHome, LinearLayoutNavProfile, LinearLayoutNavSupport,
          MyFactorRecyclerView, MyPlaceRecyclerView, ProgressBarRelativeLayout,
          RelativeLayoutMain, RelativeLayoutStatusBar, ScrollViewMain, SubscribeRecyclerView);
    }
    // This line runs only after a break. getResourceName turns the failed numeric id into its full
    // resource name, and the exception ensures no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
