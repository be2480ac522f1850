/*
 * Binds the subscription title-message layout, whose root is a LinearLayout, to its three TextView
 * children so callers can set text without looking ids up. The inflate overloads create the view
 * tree and hand its root to bind, the single place that checks the children exist. A missing child
 * aborts construction with a NullPointerException naming that id.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class LayoutTitleMessageSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the capitalised form of the layout ids; for example, TextView_Description
   * becomes TextViewDescription.
   */
  @NonNull
  public final TextView TextViewDescription;

  @NonNull
  public final TextView TextViewPrice;

  @NonNull
  public final TextView TextViewTitle;

  private LayoutTitleMessageSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextViewDescription, @NonNull TextView TextViewPrice,
      @NonNull TextView TextViewTitle) {
    this.rootView = rootView;
    this.TextViewDescription = TextViewDescription;
    this.TextViewPrice = TextViewPrice;
    this.TextViewTitle = TextViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleMessageSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleMessageSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards keeps the layout parameters
    // derived from parent, while leaving attachment to the flag.
    View root = inflater.inflate(R.layout.layout_title_message_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleMessageSubscribeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks Description, Price, then Title. The first null ends the block with id holding that
    // lookup's id, which the code after the block reports.
    missingId: {
      id = R.id.TextView_Description;
      TextView TextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDescription == null) {
        break missingId;
      }

      id = R.id.TextView_Price;
      TextView TextViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPrice == null) {
        break missingId;
      }

      id = R.id.TextView_Title;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view that is not a
      // LinearLayout.
      return new LayoutTitleMessageSubscribeBinding((LinearLayout) rootView, TextViewDescription,
          TextViewPrice, TextViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
