/*
 * Binds the activity_crisp_chat layout, whose root LinearLayout is exposed twice: as the private
 * root behind getRoot and as the public drawerLayout field. inflate builds the tree and passes its
 * root to bind, which finds the one child container by id or throws a NullPointerException naming
 * that id.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class ActivityCrispChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout drawerLayout;

    @NonNull
    public final FrameLayout flCrispContainer;

    private ActivityCrispChatBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout drawerLayout, @NonNull FrameLayout flCrispContainer) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.flCrispContainer = flCrispContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCrispChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCrispChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_crisp_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCrispChatBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, which is reported below.
        int id;
        missingId: {
            // The root is cast, not looked up, because findChildViewById searches only beneath the
            // root and would never match the root itself; a root that is not a LinearLayout fails
            // here before any lookup.
            LinearLayout drawerLayout = (LinearLayout) rootView;

            id = R.id.fl_crisp_container;
            FrameLayout flCrispContainer = ViewBindings.findChildViewById(rootView, id);
            if (flCrispContainer == null) {
                break missingId;
            }

            // The same object fills both positions, so drawerLayout and getRoot() always refer to
            // one view.
            return new ActivityCrispChatBinding(drawerLayout, drawerLayout, flCrispContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
