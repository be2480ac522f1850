/*
 * Connects the content_main layout to typed references for its required child views, including
 * search controls, navigation rows, several RecyclerView lists, a scroll area and an osmdroid
 * MapView. Callers either inflate the layout through one of the inflate methods or pass an
 * existing view tree to bind. Both paths go through bind, which looks up every required id before
 * building an instance. An instance holds only references into one view tree and is never changed
 * after construction. A missing id ends the lookup with a NullPointerException that names the
 * absent view, so no partially filled binding can exist.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

import org.osmdroid.views.MapView;

/**
 * Each instance belongs to exactly one view tree, the one passed to bind, and all of its fields
 * point into that tree. It keeps no other state, so creating a second binding over the same root
 * just yields a second set of references to the same views.
 */
public final class ContentMainBinding implements ViewBinding {
  /**
   * The top view of the bound tree, typed as ConstraintLayout because bind casts the root to that
   * class. It is private and reached through getRoot, while the child views below are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set once in the constructor from a lookup that bind has already checked
   * for null, so none of them is null once a binding exists.
   */
  @NonNull
  public final CardView CardViewContainer;

  @NonNull
  public final EditText EditTextSearch;

  @NonNull
  public final ImageView ImageViewMenuTop;

  @NonNull
  public final ImageView ImageViewMyLocation;

  @NonNull
  public final ImageView ImageViewSearch;

  @NonNull
  public final ImageView ImageViewSearchTop;

  @NonNull
  public final RecyclerView ItemDiscountRecyclerView;

  @NonNull
  public final LinearLayout LinearLayoutBasketForm;

  @NonNull
  public final LinearLayout LinearLayoutBookmark;

  @NonNull
  public final LinearLayout LinearLayoutCategory;

  @NonNull
  public final LinearLayout LinearLayoutFilter;

  @NonNull
  public final LinearLayout LinearLayoutMap;

  @NonNull
  public final LinearLayout LinearLayoutMenuUnderSlider;

  @NonNull
  public final LinearLayout LinearLayoutNavBasket;

  @NonNull
  public final LinearLayout LinearLayoutNavCategory;

  @NonNull
  public final LinearLayout LinearLayoutNavHome;

  @NonNull
  public final LinearLayout LinearLayoutNavMap;

  @NonNull
  public final LinearLayout LinearLayoutNavSearch;

  @NonNull
  public final RecyclerView NewPlaceRecyclerView;

  @NonNull
  public final RelativeLayout ProgressBarRelativeLayout;

  @NonNull
  public final RelativeLayout RelativeLayoutMain;

  @NonNull
  public final RelativeLayout RelativeLayoutMap;

  @NonNull
  public final RelativeLayout RelativeLayoutStatusBar;

  @NonNull
  public final ScrollView ScrollViewTop;

  @NonNull
  public final RecyclerView SearchMapPlaceRecyclerView;

  @NonNull
  public final TextView TextViewBookmark;

  @NonNull
  public final TextView TextViewCategory;

  @NonNull
  public final TextView TextViewItemDiscountLabel;

  @NonNull
  public final TextView TextViewMap;

  @NonNull
  public final TextView TextViewNew;

  @NonNull
  public final TextView TextViewNewPlaceLabel;

  @NonNull
  public final TextView TextViewTopPlaceLabel;

  @NonNull
  public final RecyclerView TopPlaceRecyclerView;

  @NonNull
  public final ImageView carouselView;

  /**
   * Declared as the osmdroid MapView, so the view with id map must be of that class. Any other
   * view type under this id fails in bind with a ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  public final MapView map;

  /**
   * Only bind calls this constructor, and only after every argument has passed its null check. The
   * constructor stores the references without checking them again, so outside code cannot create a
   * binding with absent views.
   */
  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView CardViewContainer, @NonNull EditText EditTextSearch,
      @NonNull ImageView ImageViewMenuTop, @NonNull ImageView ImageViewMyLocation,
      @NonNull ImageView ImageViewSearch, @NonNull ImageView ImageViewSearchTop,
      @NonNull RecyclerView ItemDiscountRecyclerView,
      @NonNull LinearLayout LinearLayoutBasketForm, @NonNull LinearLayout LinearLayoutBookmark,
      @NonNull LinearLayout LinearLayoutCategory, @NonNull LinearLayout LinearLayoutFilter,
      @NonNull LinearLayout LinearLayoutMap, @NonNull LinearLayout LinearLayoutMenuUnderSlider,
      @NonNull LinearLayout LinearLayoutNavBasket, @NonNull LinearLayout LinearLayoutNavCategory,
      @NonNull LinearLayout LinearLayoutNavHome, @NonNull LinearLayout LinearLayoutNavMap,
      @NonNull LinearLayout LinearLayoutNavSearch, @NonNull RecyclerView NewPlaceRecyclerView,
      @NonNull RelativeLayout ProgressBarRelativeLayout,
      @NonNull RelativeLayout RelativeLayoutMain, @NonNull RelativeLayout RelativeLayoutMap,
      @NonNull RelativeLayout RelativeLayoutStatusBar, @NonNull ScrollView ScrollViewTop,
      @NonNull RecyclerView SearchMapPlaceRecyclerView, @NonNull TextView TextViewBookmark,
      @NonNull TextView TextViewCategory, @NonNull TextView TextViewItemDiscountLabel,
      @NonNull TextView TextViewMap, @NonNull TextView TextViewNew,
      @NonNull TextView TextViewNewPlaceLabel, @NonNull TextView TextViewTopPlaceLabel,
      @NonNull RecyclerView TopPlaceRecyclerView, @NonNull ImageView carouselView,
      @NonNull MapView map) {
    this.rootView = rootView;
    this.CardViewContainer = CardViewContainer;
    this.EditTextSearch = EditTextSearch;
    this.ImageViewMenuTop = ImageViewMenuTop;
    this.ImageViewMyLocation = ImageViewMyLocation;
    this.ImageViewSearch = ImageViewSearch;
    this.ImageViewSearchTop = ImageViewSearchTop;
    this.ItemDiscountRecyclerView = ItemDiscountRecyclerView;
    this.LinearLayoutBasketForm = LinearLayoutBasketForm;
    this.LinearLayoutBookmark = LinearLayoutBookmark;
    this.LinearLayoutCategory = LinearLayoutCategory;
    this.LinearLayoutFilter = LinearLayoutFilter;
    this.LinearLayoutMap = LinearLayoutMap;
    this.LinearLayoutMenuUnderSlider = LinearLayoutMenuUnderSlider;
    this.LinearLayoutNavBasket = LinearLayoutNavBasket;
    this.LinearLayoutNavCategory = LinearLayoutNavCategory;
    this.LinearLayoutNavHome = LinearLayoutNavHome;
    this.LinearLayoutNavMap = LinearLayoutNavMap;
    this.LinearLayoutNavSearch = LinearLayoutNavSearch;
    this.NewPlaceRecyclerView = NewPlaceRecyclerView;
    this.ProgressBarRelativeLayout = ProgressBarRelativeLayout;
    this.RelativeLayoutMain = RelativeLayoutMain;
    this.RelativeLayoutMap = RelativeLayoutMap;
    this.RelativeLayoutStatusBar = RelativeLayoutStatusBar;
    this.ScrollViewTop = ScrollViewTop;
    this.SearchMapPlaceRecyclerView = SearchMapPlaceRecyclerView;
    this.TextViewBookmark = TextViewBookmark;
    this.TextViewCategory = TextViewCategory;
    this.TextViewItemDiscountLabel = TextViewItemDiscountLabel;
    this.TextViewMap = TextViewMap;
    this.TextViewNew = TextViewNew;
    this.TextViewNewPlaceLabel = TextViewNewPlaceLabel;
    this.TextViewTopPlaceLabel = TextViewTopPlaceLabel;
    this.TopPlaceRecyclerView = TopPlaceRecyclerView;
    this.carouselView = carouselView;
    this.map = map;
  }

  /**
   * Meets the ViewBinding contract by returning the root that bind received, the same object on
   * every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself rather
    // than parent, which is what bind needs. A non-null parent still supplies layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if a required view is missing, the root has already
      // been added to parent when the exception escapes.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view tree, not only one from inflate, as long as its root is a
   * ConstraintLayout and the required ids appear among its children. A missing id ends in a
   * NullPointerException. A root of another class passes every lookup and then fails on the cast
   * in the final return.
   */
  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported.
    int id;
    // Any failed check uses break to leave this labeled block, which jumps past the return to the
    // throw below. At that point id still holds the lookup that failed. Finishing the block
    // without a break means every required view was found.
    missingId: {
      // Each step stores the id before looking it up, so at any break id names exactly the view
      // that was absent. For example, if CardView_Container is found but EditText_Search is not,
      // control leaves at the second check and the message names EditText_Search.
      id = R.id.CardView_Container;
      // findChildViewById returns a generic type that is cast to the declared local type. A view
      // of the wrong class under this id therefore throws a ClassCastException here instead of
      // being reported as missing.
      CardView CardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (CardViewContainer == null) {
        break missingId;
      }

      id = R.id.EditText_Search;
      EditText EditTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (EditTextSearch == null) {
        break missingId;
      }

      id = R.id.ImageView_MenuTop;
      ImageView ImageViewMenuTop = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewMenuTop == null) {
        break missingId;
      }

      id = R.id.ImageView_MyLocation;
      ImageView ImageViewMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewMyLocation == null) {
        break missingId;
      }

      id = R.id.ImageView_Search;
      ImageView ImageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSearch == null) {
        break missingId;
      }

      id = R.id.ImageView_SearchTop;
      ImageView ImageViewSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSearchTop == null) {
        break missingId;
      }

      id = R.id.ItemDiscount_RecyclerView;
      RecyclerView ItemDiscountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ItemDiscountRecyclerView == null) {
        break missingId;
      }

      id = R.id.LinearLayout_BasketForm;
      LinearLayout LinearLayoutBasketForm = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBasketForm == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Bookmark;
      LinearLayout LinearLayoutBookmark = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBookmark == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Category;
      LinearLayout LinearLayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutCategory == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Filter;
      LinearLayout LinearLayoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutFilter == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Map;
      LinearLayout LinearLayoutMap = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutMap == null) {
        break missingId;
      }

      id = R.id.LinearLayout_MenuUnderSlider;
      LinearLayout LinearLayoutMenuUnderSlider = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutMenuUnderSlider == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Nav_Basket;
      LinearLayout LinearLayoutNavBasket = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNavBasket == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Nav_Category;
      LinearLayout LinearLayoutNavCategory = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNavCategory == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Nav_Home;
      LinearLayout LinearLayoutNavHome = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNavHome == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Nav_Map;
      LinearLayout LinearLayoutNavMap = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNavMap == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Nav_Search;
      LinearLayout LinearLayoutNavSearch = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNavSearch == null) {
        break missingId;
      }

      id = R.id.NewPlace_RecyclerView;
      RecyclerView NewPlaceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (NewPlaceRecyclerView == null) {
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

      id = R.id.RelativeLayout_Map;
      RelativeLayout RelativeLayoutMap = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutMap == null) {
        break missingId;
      }

      id = R.id.RelativeLayout_StatusBar;
      RelativeLayout RelativeLayoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutStatusBar == null) {
        break missingId;
      }

      id = R.id.ScrollView_Top;
      ScrollView ScrollViewTop = ViewBindings.findChildViewById(rootView, id);
      if (ScrollViewTop == null) {
        break missingId;
      }

      id = R.id.SearchMapPlace_RecyclerView;
      RecyclerView SearchMapPlaceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (SearchMapPlaceRecyclerView == null) {
        break missingId;
      }

      id = R.id.TextView_Bookmark;
      TextView TextViewBookmark = ViewBindings.findChildViewById(rootView, id);
      if (TextViewBookmark == null) {
        break missingId;
      }

      id = R.id.TextView_Category;
      TextView TextViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCategory == null) {
        break missingId;
      }

      id = R.id.TextView_ItemDiscount_Label;
      TextView TextViewItemDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (TextViewItemDiscountLabel == null) {
        break missingId;
      }

      id = R.id.TextView_Map;
      TextView TextViewMap = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMap == null) {
        break missingId;
      }

      id = R.id.TextView_New;
      TextView TextViewNew = ViewBindings.findChildViewById(rootView, id);
      if (TextViewNew == null) {
        break missingId;
      }

      id = R.id.TextView_NewPlace_Label;
      TextView TextViewNewPlaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (TextViewNewPlaceLabel == null) {
        break missingId;
      }

      id = R.id.TextView_TopPlace_Label;
      TextView TextViewTopPlaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTopPlaceLabel == null) {
        break missingId;
      }

      id = R.id.TopPlace_RecyclerView;
      RecyclerView TopPlaceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (TopPlaceRecyclerView == null) {
        break missingId;
      }

      id = R.id.carouselView;
      ImageView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.map;
      // The last required lookup. Only after this check passes can the constructor below be
      // reached.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout is the one requirement not checked above.
      // Arguments are passed in the same order as the constructor's parameters, and the many
      // adjacent views of the same type mean a swap here would still compile.
      return new ContentMainBinding((ConstraintLayout) rootView, CardViewContainer,
          EditTextSearch, ImageViewMenuTop, ImageViewMyLocation, ImageViewSearch,
          ImageViewSearchTop, ItemDiscountRecyclerView, LinearLayoutBasketForm,
          LinearLayoutBookmark, LinearLayoutCategory, LinearLayoutFilter, LinearLayoutMap,
          LinearLayoutMenuUnderSlider, LinearLayoutNavBasket, LinearLayoutNavCategory,
          LinearLayoutNavHome, LinearLayoutNavMap, LinearLayoutNavSearch, NewPlaceRecyclerView,
          ProgressBarRelativeLayout, RelativeLayoutMain, RelativeLayoutMap, RelativeLayoutStatusBar,
          ScrollViewTop, SearchMapPlaceRecyclerView, TextViewBookmark, TextViewCategory,
          TextViewItemDiscountLabel, TextViewMap, TextViewNew, TextViewNewPlaceLabel,
          TextViewTopPlaceLabel, TopPlaceRecyclerView, carouselView, map);
    }
    // This line runs only after a break, because the block otherwise ends in a return.
    // getResourceName turns the numeric id left from the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException carrying the resource name, and no
    // binding is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
