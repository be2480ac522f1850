/*
 * Binds a node row layout whose children are four PrintView icons, a LinearLayout button container
 * and a text value, giving callers typed, non-null handles to each. inflate builds
 * R.layout.layout_icon_node and passes the result to bind. bind checks six IDs in order and either
 * returns the complete binding or throws, naming the first absent ID. The root must be a
 * RelativeLayout, because bind casts it only after all lookups succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.johnkil.print.PrintView;

import ir.midenix.eshopapp.R;

/**
 * Instances come only from bind, since the constructor is private. The six view fields are final
 * and fixed at creation.
 */
public final class LayoutIconNodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrintView arrowIcon;

  @NonNull
  public final PrintView btnAddFolder;

  @NonNull
  public final PrintView btnDelete;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final PrintView icon;

  @NonNull
  public final TextView nodeValue;

  private LayoutIconNodeBinding(@NonNull RelativeLayout rootView, @NonNull PrintView arrowIcon,
      @NonNull PrintView btnAddFolder, @NonNull PrintView btnDelete,
      @NonNull LinearLayout buttonsContainer, @NonNull PrintView icon,
      @NonNull TextView nodeValue) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.btnAddFolder = btnAddFolder;
    this.btnDelete = btnDelete;
    this.buttonsContainer = buttonsContainer;
    this.icon = icon;
    this.nodeValue = nodeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the row is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so the returned root is the row itself and not
    // parent, while parent still supplies layout params. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_icon_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconNodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.arrow_icon;
      // The PrintView type is enforced by the implicit cast on assignment. A different view class
      // at arrow_icon throws ClassCastException rather than the missing-view exception.
      PrintView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.btn_addFolder;
      PrintView btnAddFolder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFolder == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      PrintView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      PrintView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.node_value;
      TextView nodeValue = ViewBindings.findChildViewById(rootView, id);
      if (nodeValue == null) {
        break missingId;
      }

      // Only reached after all six lookups. For example, if btn_delete were absent, id would still
      // hold R.id.btn_delete and control would jump past this return to the throw.
      return new LayoutIconNodeBinding((RelativeLayout) rootView, arrowIcon, btnAddFolder,
          btnDelete, buttonsContainer, icon, nodeValue);
    }
    // Resolves the failing ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
