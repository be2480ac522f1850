/*
 * Binds a splash layout with a logo image and title and subtitle text views under a RelativeLayout
 * root. inflate loads R.layout.layout_splash and passes it to bind. bind checks three IDs in order
 * and either returns the binding or throws, naming the first absent ID.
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

public final class LayoutSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logoSplash;

  @NonNull
  public final TextView txtDrawerSubTitle;

  @NonNull
  public final TextView txtDrawerTitle;

  private LayoutSplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logoSplash,
      @NonNull TextView txtDrawerSubTitle, @NonNull TextView txtDrawerTitle) {
    this.rootView = rootView;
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
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the splash root itself is returned. Attaching happens via addView
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Example: if txt_Drawer_SubTitle is absent, logo_splash is found, id is left at
    // R.id.txt_Drawer_SubTitle, and the break skips straight to the throw.
    missingId: {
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

      // Reached only after all three lookups succeed; a non-RelativeLayout root fails here with
      // ClassCastException.
      return new LayoutSplashBinding((RelativeLayout) rootView, logoSplash, txtDrawerSubTitle,
          txtDrawerTitle);
    }
    // Resolves the failing ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
