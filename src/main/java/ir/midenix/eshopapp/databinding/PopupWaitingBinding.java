/*
 * Binds the views of R.layout.popup_waiting, a CardView holding a message TextView and a
 * ProgressBar, to typed fields. Both inflate overloads inflate the layout and hand the root to
 * bind. bind finds the two children by id and returns a binding only if both exist; otherwise it
 * throws with the resource name of the id that was not found.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class PopupWaitingBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView TextViewMessage;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Only bind calls this, and only after both views were found.
     */
    private PopupWaitingBinding(@NonNull CardView rootView, @NonNull TextView TextViewMessage,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.TextViewMessage = TextViewMessage;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWaitingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWaitingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; if attachToParent is true the view is added afterwards
        // through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_waiting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWaitingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.TextView_Message;
            TextView TextViewMessage = ViewBindings.findChildViewById(rootView, id);
            if (TextViewMessage == null) {
                break missingId;
            }

            // Checked second, so when both views are absent the message names TextView_Message.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a CardView, otherwise it throws
            // ClassCastException.
            return new PopupWaitingBinding((CardView) rootView, TextViewMessage, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
