/*
 * Binds a layout holding a save button, two image views and an osmdroid MapView under a
 * LinearLayout root. inflate loads R.layout.layout_set_location and hands it to bind. bind looks
 * up four IDs in order and throws on the first one absent; otherwise it returns a binding whose
 * fields never change.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

import org.osmdroid.views.MapView;

public final class LayoutSetLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonSave;

  @NonNull
  public final ImageView ImageViewManualPosition;

  @NonNull
  public final ImageView ImageViewMyLocation;

  /**
   * Typed as osmdroid's MapView. bind's assignment casts to it, so another view class under
   * R.id.map fails with ClassCastException.
   */
  @NonNull
  public final MapView map;

  private LayoutSetLocationBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonSave,
      @NonNull ImageView ImageViewManualPosition, @NonNull ImageView ImageViewMyLocation,
      @NonNull MapView map) {
    this.rootView = rootView;
    this.ButtonSave = ButtonSave;
    this.ImageViewManualPosition = ImageViewManualPosition;
    this.ImageViewMyLocation = ImageViewMyLocation;
    this.map = map;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's root, not parent. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_set_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetLocationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.Button_Save;
      Button ButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSave == null) {
        break missingId;
      }

      id = R.id.ImageView_Manual_Position;
      ImageView ImageViewManualPosition = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewManualPosition == null) {
        break missingId;
      }

      id = R.id.ImageView_MyLocation;
      ImageView ImageViewMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewMyLocation == null) {
        break missingId;
      }

      // Example: if map is absent, the three earlier lookups succeed and id stays at R.id.map when
      // the break jumps to the throw.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded.
      return new LayoutSetLocationBinding((LinearLayout) rootView, ButtonSave,
          ImageViewManualPosition, ImageViewMyLocation, map);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
