/*
 * Gives typed access to the views of the item_place layout: a LinearLayout root with four plain
 * image views, one Rect2x1ImageView, an inner LinearLayout and two text views. inflate builds the
 * layout and hands its root to bind. bind finds all eight children by id and stops with a
 * NullPointerException naming the first absent one. Otherwise it builds the binding through the
 * private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Rect2x1ImageView;

public final class ItemPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewBookmark;

  @NonNull
  public final ImageView ImageViewFavorite;

  @NonNull
  public final ImageView ImageViewMenu;

  /**
   * Typed as the app's own Rect2x1ImageView, so the view with id ImageView_Place must be of that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final Rect2x1ImageView ImageViewPlace;

  @NonNull
  public final ImageView ImageViewRate;

  @NonNull
  public final LinearLayout LinearLayoutVertical;

  @NonNull
  public final TextView TextViewTitle;

  @NonNull
  public final TextView TextViewUserView;

  private ItemPlaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImageViewBookmark,
      @NonNull ImageView ImageViewFavorite, @NonNull ImageView ImageViewMenu,
      @NonNull Rect2x1ImageView ImageViewPlace, @NonNull ImageView ImageViewRate,
      @NonNull LinearLayout LinearLayoutVertical, @NonNull TextView TextViewTitle,
      @NonNull TextView TextViewUserView) {
    this.rootView = rootView;
    this.ImageViewBookmark = ImageViewBookmark;
    this.ImageViewFavorite = ImageViewFavorite;
    this.ImageViewMenu = ImageViewMenu;
    this.ImageViewPlace = ImageViewPlace;
    this.ImageViewRate = ImageViewRate;
    this.LinearLayoutVertical = LinearLayoutVertical;
    this.TextViewTitle = TextViewTitle;
    this.TextViewUserView = TextViewUserView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but does not attach there, so the returned view is
    // the item's own LinearLayout root. Attaching happens afterwards only if requested, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // A failed lookup breaks to the error code below with id unchanged; since ImageView_Place is
    // the fourth id tried, a layout missing both it and TextView_Title reports ImageView_Place.
    missingId: {
      id = R.id.ImageView_Bookmark;
      ImageView ImageViewBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewBookmark == null) {
        break missingId;
      }

      id = R.id.ImageView_Favorite;
      ImageView ImageViewFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFavorite == null) {
        break missingId;
      }

      id = R.id.ImageView_Menu;
      ImageView ImageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewMenu == null) {
        break missingId;
      }

      id = R.id.ImageView_Place;
      // The generic lookup returns whatever type the target variable asks for, so a plain
      // ImageView under this id would raise a ClassCastException here instead of reaching the null
      // check.
      Rect2x1ImageView ImageViewPlace = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPlace == null) {
        break missingId;
      }

      id = R.id.ImageView_Rate;
      ImageView ImageViewRate = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRate == null) {
        break missingId;
      }

      id = R.id.LinearLayout_vertical;
      LinearLayout LinearLayoutVertical = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutVertical == null) {
        break missingId;
      }

      id = R.id.TextView_Title;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      id = R.id.TextView_UserView;
      TextView TextViewUserView = ViewBindings.findChildViewById(rootView, id);
      if (TextViewUserView == null) {
        break missingId;
      }

      // All eight children were found; the cast requires the bound view itself to be a
      // LinearLayout.
      return new ItemPlaceBinding((LinearLayout) rootView, ImageViewBookmark, ImageViewFavorite,
          ImageViewMenu, ImageViewPlace, ImageViewRate, LinearLayoutVertical, TextViewTitle,
          TextViewUserView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
