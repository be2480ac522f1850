/*
 * Binds R.layout.show_message, a RelativeLayout with a title, a message text and an OK button, to
 * final fields so callers can reach them without their own lookups. inflate builds the view tree
 * and delegates to bind. bind resolves the three ids in order and either returns the complete
 * binding or throws NullPointerException naming the first id not found.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

public final class ShowMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button ButtonOK;

    @NonNull
    public final TextView TextViewMessage;

    @NonNull
    public final TextView TextViewTitle;

    /**
     * Stores views that bind has already checked; being private, it keeps any binding from
     * existing with a null field.
     */
    private ShowMessageBinding(@NonNull RelativeLayout rootView, @NonNull Button ButtonOK,
            @NonNull TextView TextViewMessage, @NonNull TextView TextViewTitle) {
        this.rootView = rootView;
        this.ButtonOK = ButtonOK;
        this.TextViewMessage = TextViewMessage;
        this.TextViewTitle = TextViewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the view has no parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.show_message, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true; the caller must then supply a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowMessageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Button_OK is checked first, so a layout lacking every view reports Button_OK.
            id = R.id.Button_OK;
            Button ButtonOK = ViewBindings.findChildViewById(rootView, id);
            if (ButtonOK == null) {
                break missingId;
            }

            id = R.id.TextView_Message;
            TextView TextViewMessage = ViewBindings.findChildViewById(rootView, id);
            if (TextViewMessage == null) {
                break missingId;
            }

            id = R.id.TextView_Title;
            TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (TextViewTitle == null) {
                break missingId;
            }

            // All three lookups succeeded; rootView must be a RelativeLayout or the cast throws.
            return new ShowMessageBinding((RelativeLayout) rootView, ButtonOK, TextViewMessage,
                    TextViewTitle);
        }
        // E.g. "ir.midenix.eshopapp:id/TextView_Title" when only the title is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
