/*
 * Binds the item_group_card1 layout, rooted at a CardView, to typed fields for two image-and-text
 * pairs and the two containers whose ids say horizontal and vertical. inflate builds the tree and
 * passes its root to bind. bind finds all six children in a fixed order and throws a
 * NullPointerException naming the first absent id. The fields are final and set once by the
 * private constructor.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class ItemGroupCard1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout LinearLayoutHorizontal;

  /**
   * Typed as RelativeLayout, and bind looks the id up with that type, so the view in the layout
   * must be a RelativeLayout or binding fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout LinearLayoutVertical;

  @NonNull
  public final ImageView horizontalImage;

  @NonNull
  public final TextView horizontalItemGroup;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView itemGroup;

  private ItemGroupCard1Binding(@NonNull CardView rootView,
      @NonNull LinearLayout LinearLayoutHorizontal, @NonNull RelativeLayout LinearLayoutVertical,
      @NonNull ImageView horizontalImage, @NonNull TextView horizontalItemGroup,
      @NonNull ImageView image, @NonNull TextView itemGroup) {
    this.rootView = rootView;
    this.LinearLayoutHorizontal = LinearLayoutHorizontal;
    this.LinearLayoutVertical = LinearLayoutVertical;
    this.horizontalImage = horizontalImage;
    this.horizontalItemGroup = horizontalItemGroup;
    this.image = image;
    this.itemGroup = itemGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupCard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to get layout parameters and attaches separately below; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_card1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupCard1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The six lookups run in order. With both horizontal_image and itemGroup absent, the exception
    // names horizontal_image because it is checked first.
    missingId: {
      id = R.id.LinearLayout_horizontal;
      LinearLayout LinearLayoutHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutHorizontal == null) {
        break missingId;
      }

      id = R.id.LinearLayout_vertical;
      RelativeLayout LinearLayoutVertical = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutVertical == null) {
        break missingId;
      }

      id = R.id.horizontal_image;
      ImageView horizontalImage = ViewBindings.findChildViewById(rootView, id);
      if (horizontalImage == null) {
        break missingId;
      }

      id = R.id.horizontal_itemGroup;
      TextView horizontalItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (horizontalItemGroup == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemGroup;
      TextView itemGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. rootView must be a CardView, since this cast
      // and getRoot's return type depend on it.
      return new ItemGroupCard1Binding((CardView) rootView, LinearLayoutHorizontal,
          LinearLayoutVertical, horizontalImage, horizontalItemGroup, image, itemGroup);
    }
    // Runs only after a break and reports the resource name of the id stored just before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
