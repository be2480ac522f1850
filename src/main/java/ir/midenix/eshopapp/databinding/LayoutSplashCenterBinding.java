/*
 * Wraps the splash-centre layout, whose root is a RelativeLayout, and keeps direct references to
 * its four child views so callers need no repeated id lookups. Both inflate overloads end in bind,
 * which resolves each child by id and then either builds the instance or throws. An instance
 * therefore exists only when all four views were found. The fields are final and set once in the
 * private constructor.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

import tr.com.harunkor.gifviewplayer.GifMovieView;

public final class LayoutSplashCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as GifMovieView from the imported gif player library, so the view under R.id.gif1 in the
   * layout must be of that class.
   */
  @NonNull
  public final GifMovieView gif1;

  @NonNull
  public final ImageView logoSplash;

  @NonNull
  public final TextView txtDrawerSubTitle;

  @NonNull
  public final TextView txtDrawerTitle;

  private LayoutSplashCenterBinding(@NonNull RelativeLayout rootView, @NonNull GifMovieView gif1,
      @NonNull ImageView logoSplash, @NonNull TextView txtDrawerSubTitle,
      @NonNull TextView txtDrawerTitle) {
    this.rootView = rootView;
    this.gif1 = gif1;
    this.logoSplash = logoSplash;
    this.txtDrawerSubTitle = txtDrawerSubTitle;
    this.txtDrawerTitle = txtDrawerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it. Attaching
    // is always done separately below, so the root is added at most once.
    View root = inflater.inflate(R.layout.layout_splash_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Looks the children up in a fixed order and leaves the block at the first one that is absent,
    // so id then names that view. For example, if logo_splash is missing, gif1 was found, the two
    // text views are never checked, and the message names logo_splash.
    missingId: {
      id = R.id.gif1;
      GifMovieView gif1 = ViewBindings.findChildViewById(rootView, id);
      if (gif1 == null) {
        break missingId;
      }

      id = R.id.logo_splash;
      ImageView logoSplash = ViewBindings.findChildViewById(rootView, id);
      if (logoSplash == null) {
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

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new LayoutSplashCenterBinding((RelativeLayout) rootView, gif1, logoSplash,
          txtDrawerSubTitle, txtDrawerTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
