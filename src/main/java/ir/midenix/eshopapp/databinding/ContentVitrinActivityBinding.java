/*
 * Gives typed access to the views of the content_vitrin_activity layout, whose root is a
 * ConstraintLayout. The layout holds two RecyclerViews, add-item controls, a set of navigation
 * containers and several text views. Inflating and binding follow the same path as the other
 * bindings here: inflate builds the view tree and passes its root to bind. bind resolves all
 * seventeen children by id in a fixed sequence, then constructs the binding, or throws a
 * NullPointerException naming the first id that had no view. Fields are final and set once, so a
 * binding always reflects the tree it was built from.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class ContentVitrinActivityBinding implements ViewBinding {
  /**
   * Obtained by casting the view passed to bind. It is not one of the seventeen id lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ItemGroupRecyclerView;

  @NonNull
  public final RecyclerView ItemRecyclerView;

  @NonNull
  public final LinearLayout LinearLayoutAddItem;

  @NonNull
  public final LinearLayout LinearLayoutAddItemGroup;

  @NonNull
  public final LinearLayout LinearLayoutBasketForm;

  /**
   * This layout's navigation set differs from the place-info one: it has Advertize and Support
   * entries and no Basket or Search. Each is still a required view.
   */
  @NonNull
  public final LinearLayout LinearLayoutNavAdvertize;

  @NonNull
  public final LinearLayout LinearLayoutNavBookmark;

  @NonNull
  public final LinearLayout LinearLayoutNavHome;

  @NonNull
  public final LinearLayout LinearLayoutNavProfile;

  @NonNull
  public final LinearLayout LinearLayoutNavSupport;

  /**
   * Looked up as a child by id, so it is a different object from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutMain;

  @NonNull
  public final RelativeLayout RelativeLayoutStatusBar;

  @NonNull
  public final TextView TextViewAddItem;

  @NonNull
  public final TextView TextViewAddItemGroup;

  @NonNull
  public final TextView TextViewDescription;

  @NonNull
  public final TextView TextViewTitle;

  @NonNull
  public final TextView TextViewWarning;

  /**
   * Reached only from bind once every lookup has returned non-null. It stores the references and
   * nothing else.
   */
  private ContentVitrinActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ItemGroupRecyclerView, @NonNull RecyclerView ItemRecyclerView,
      @NonNull LinearLayout LinearLayoutAddItem, @NonNull LinearLayout LinearLayoutAddItemGroup,
      @NonNull LinearLayout LinearLayoutBasketForm, @NonNull LinearLayout LinearLayoutNavAdvertize,
      @NonNull LinearLayout LinearLayoutNavBookmark, @NonNull LinearLayout LinearLayoutNavHome,
      @NonNull LinearLayout LinearLayoutNavProfile, @NonNull LinearLayout LinearLayoutNavSupport,
      @NonNull RelativeLayout RelativeLayoutMain, @NonNull RelativeLayout RelativeLayoutStatusBar,
      @NonNull TextView TextViewAddItem, @NonNull TextView TextViewAddItemGroup,
      @NonNull TextView TextViewDescription, @NonNull TextView TextViewTitle,
      @NonNull TextView TextViewWarning) {
    this.rootView = rootView;
    this.ItemGroupRecyclerView = ItemGroupRecyclerView;
    this.ItemRecyclerView = ItemRecyclerView;
    this.LinearLayoutAddItem = LinearLayoutAddItem;
    this.LinearLayoutAddItemGroup = LinearLayoutAddItemGroup;
    this.LinearLayoutBasketForm = LinearLayoutBasketForm;
    this.LinearLayoutNavAdvertize = LinearLayoutNavAdvertize;
    this.LinearLayoutNavBookmark = LinearLayoutNavBookmark;
    this.LinearLayoutNavHome = LinearLayoutNavHome;
    this.LinearLayoutNavProfile = LinearLayoutNavProfile;
    this.LinearLayoutNavSupport = LinearLayoutNavSupport;
    this.RelativeLayoutMain = RelativeLayoutMain;
    this.RelativeLayoutStatusBar = RelativeLayoutStatusBar;
    this.TextViewAddItem = TextViewAddItem;
    this.TextViewAddItemGroup = TextViewAddItemGroup;
    this.TextViewDescription = TextViewDescription;
    this.TextViewTitle = TextViewTitle;
    this.TextViewWarning = TextViewWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVitrinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVitrinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root rather than the parent, which bind
    // needs. The parent only contributes layout parameters, and attaching is done by hand below
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_vitrin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a layout missing a view throws with the root
    // possibly already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ContentVitrinActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first writes its id into id, so after a break id names the first view that was
    // not found, judged in the order below. For example, with the two lists present but
    // LinearLayout_AddItem absent, the block is left holding R.id.LinearLayout_AddItem.
    missingId: {
      id = R.id.ItemGroup_RecyclerView;
      RecyclerView ItemGroupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ItemGroupRecyclerView == null) {
        break missingId;
      }

      id = R.id.Item_RecyclerView;
      RecyclerView ItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.LinearLayout_AddItem;
      LinearLayout LinearLayoutAddItem = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutAddItem == null) {
        break missingId;
      }

      id = R.id.LinearLayout_AddItemGroup;
      LinearLayout LinearLayoutAddItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutAddItemGroup == null) {
        break missingId;
      }

      id = R.id.LinearLayout_BasketForm;
      LinearLayout LinearLayoutBasketForm = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBasketForm == null) {
        break missingId;
      }

      id = R.id.LinearLayout_Nav_Advertize;
      LinearLayout LinearLayoutNavAdvertize = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNavAdvertize == null) {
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

      // Bound as a child of the root by its own id, not taken from the root itself.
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

      id = R.id.TextView_AddItem;
      TextView TextViewAddItem = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAddItem == null) {
        break missingId;
      }

      id = R.id.TextView_AddItemGroup;
      TextView TextViewAddItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAddItemGroup == null) {
        break missingId;
      }

      id = R.id.TextView_Description;
      TextView TextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDescription == null) {
        break missingId;
      }

      id = R.id.TextView_Title;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      id = R.id.TextView_Warning;
      TextView TextViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWarning == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed. A root of another
      // type fails here with ClassCastException instead of the missing-view message.
      return new ContentVitrinActivityBinding((ConstraintLayout) rootView, ItemGroupRecyclerView,
          ItemRecyclerView, LinearLayoutAddItem, LinearLayoutAddItemGroup, LinearLayoutBasketForm,
          LinearLayoutNavAdvertize, LinearLayoutNavBookmark, LinearLayoutNavHome,
          LinearLayoutNavProfile, LinearLayoutNavSupport, RelativeLayoutMain,
          RelativeLayoutStatusBar, TextViewAddItem, TextViewAddItemGroup, TextViewDescription,
          TextViewTitle, TextViewWarning);
    }
    // getResourceName expands the numeric id into its full name, such as
    // package:id/LinearLayout_AddItem for the example above, so the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
