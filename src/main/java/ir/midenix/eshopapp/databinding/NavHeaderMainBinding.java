/*
 * Binds the navigation header layout, a LinearLayout root with one ImageView and four TextViews,
 * to final fields. Creation always goes through bind, which looks each child up below the root and
 * throws a NullPointerException naming the first absent id. An instance therefore never holds a
 * null view. The title and subtitle ids are the same ones LayoutSplashCenterBinding looks up, so
 * each layout needs them for its own binding.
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

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * lblRemainPrestige and txtRemainPrestige are bound to separate ids, lbl_RemainPrestige and
   * txt_RemainPrestige, and both are required.
   */
  @NonNull
  public final TextView lblRemainPrestige;

  @NonNull
  public final TextView txtDrawerSubTitle;

  @NonNull
  public final TextView txtDrawerTitle;

  @NonNull
  public final TextView txtRemainPrestige;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView lblRemainPrestige, @NonNull TextView txtDrawerSubTitle,
      @NonNull TextView txtDrawerTitle, @NonNull TextView txtRemainPrestige) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lblRemainPrestige = lblRemainPrestige;
    this.txtDrawerSubTitle = txtDrawerSubTitle;
    this.txtDrawerTitle = txtDrawerTitle;
    this.txtRemainPrestige = txtRemainPrestige;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes resolve against
    // parent without adding it. The explicit addView below does that when asked.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order follows the field order. The first null breaks out, skipping the constructor
    // and leaving id on that view's id.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lbl_RemainPrestige;
      TextView lblRemainPrestige = ViewBindings.findChildViewById(rootView, id);
      if (lblRemainPrestige == null) {
        break missingId;
      }

      id = R.id.txt_Drawer_SubTitle;
      TextView txtDrawerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDrawerSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_Drawer_Title;
      TextView txtDrawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDrawerTitle == null) {
        break missingId;
      }

      id = R.id.txt_RemainPrestige;
      TextView txtRemainPrestige = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainPrestige == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example when
      // bind is handed a child view instead.
      return new NavHeaderMainBinding((LinearLayout) rootView, imageView, lblRemainPrestige,
          txtDrawerSubTitle, txtDrawerTitle, txtRemainPrestige);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
