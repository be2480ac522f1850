/*
 * Holds typed references to the views of the activity_add_place layout, so callers reach the
 * form's buttons, text fields, their input layouts and labels without their own id lookups.
 * Callers go through one of the inflate overloads, which build the view tree and hand its root to
 * bind, or call bind directly on a tree inflated elsewhere. bind looks up each child view by id in
 * a fixed order and, only when every one is found, passes them to the private constructor, which
 * stores them in final fields. The first missing id instead ends in a NullPointerException that
 * names it. Once built, the object keeps no other state, and getRoot returns the same root that
 * bind was given.
 */
package ir.midenix.eshopapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ir.midenix.eshopapp.R;

/**
 * Implements ViewBinding, whose one required method is getRoot; every other member is either
 * static or a final view reference fixed at construction.
 */
public final class ActivityAddPlaceBinding implements ViewBinding {
    /**
     * The exact view that bind received, typed as RelativeLayout through the cast in bind; it is
     * private and reachable only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and set once in the constructor from a view that bind has already
     * checked for null, so callers can use any of them without a null check for the life of this
     * object.
     */
    @NonNull
    public final Button ButtonSave;

    @NonNull
    public final Button ButtonSetLocation;

    /**
     * The EditText fields and the TextInputLayout fields with the same suffix are found through
     * separate ids, so bind requires both views of each pair; finding one does not stand in for
     * the other.
     */
    @NonNull
    public final EditText EditTextAddress;

    @NonNull
    public final EditText EditTextAgentCode;

    @NonNull
    public final EditText EditTextDescription;

    @NonNull
    public final EditText EditTextEmail;

    @NonNull
    public final EditText EditTextManager;

    /**
     * The mobile and phone entries are numbered sets from 1 to 5, each with its own id; adding a
     * sixth means a new field, constructor parameter, assignment and lookup, each placed in
     * matching position.
     */
    @NonNull
    public final EditText EditTextMobile1;

    @NonNull
    public final EditText EditTextMobile2;

    @NonNull
    public final EditText EditTextMobile3;

    @NonNull
    public final EditText EditTextMobile4;

    @NonNull
    public final EditText EditTextMobile5;

    @NonNull
    public final EditText EditTextPhone1;

    @NonNull
    public final EditText EditTextPhone2;

    @NonNull
    public final EditText EditTextPhone3;

    @NonNull
    public final EditText EditTextPhone4;

    @NonNull
    public final EditText EditTextPhone5;

    @NonNull
    public final EditText EditTextTitle;

    @NonNull
    public final EditText EditTextWebSite;

    @NonNull
    public final ImageView ImageViewBack;

    /**
     * Declared as LinearLayout, so if the layout gives this id a view of another class, bind fails
     * with a ClassCastException at its lookup rather than with the missing-view message.
     */
    @NonNull
    public final LinearLayout LinearLayoutStateCity;

    @NonNull
    public final TextInputLayout TextInputLayoutAddress;

    @NonNull
    public final TextInputLayout TextInputLayoutAgentCode;

    @NonNull
    public final TextInputLayout TextInputLayoutDescription;

    @NonNull
    public final TextInputLayout TextInputLayoutEmail;

    @NonNull
    public final TextInputLayout TextInputLayoutManager;

    @NonNull
    public final TextInputLayout TextInputLayoutMobile1;

    @NonNull
    public final TextInputLayout TextInputLayoutMobile2;

    @NonNull
    public final TextInputLayout TextInputLayoutMobile3;

    @NonNull
    public final TextInputLayout TextInputLayoutMobile4;

    @NonNull
    public final TextInputLayout TextInputLayoutMobile5;

    @NonNull
    public final TextInputLayout TextInputLayoutPhone1;

    @NonNull
    public final TextInputLayout TextInputLayoutPhone2;

    @NonNull
    public final TextInputLayout TextInputLayoutPhone3;

    @NonNull
    public final TextInputLayout TextInputLayoutPhone4;

    @NonNull
    public final TextInputLayout TextInputLayoutPhone5;

    @NonNull
    public final TextInputLayout TextInputLayoutTitle;

    @NonNull
    public final TextInputLayout TextInputLayoutWebSite;

    @NonNull
    public final TextView TextViewAgentCodeTitle;

    @NonNull
    public final TextView TextViewCategory1;

    @NonNull
    public final TextView TextViewCategory2;

    @NonNull
    public final TextView TextViewCategory3;

    @NonNull
    public final TextView TextViewCategory4;

    @NonNull
    public final TextView TextViewCategory5;

    @NonNull
    public final TextView TextViewCity;

    @NonNull
    public final TextView TextViewFormTitle;

    @NonNull
    public final TextView TextViewState;

    @NonNull
    public final TextView TextViewTitle;

    @NonNull
    public final TextView TextViewZone;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. Arguments are positional and many share a type, so swapping two EditText or two
     * TextInputLayout arguments would still compile but would wire fields to the wrong views.
     */
    private ActivityAddPlaceBinding(@NonNull RelativeLayout rootView, @NonNull Button ButtonSave,
            @NonNull Button ButtonSetLocation, @NonNull EditText EditTextAddress,
            @NonNull EditText EditTextAgentCode, @NonNull EditText EditTextDescription,
            @NonNull EditText EditTextEmail, @NonNull EditText EditTextManager,
            @NonNull EditText EditTextMobile1, @NonNull EditText EditTextMobile2,
            @NonNull EditText EditTextMobile3, @NonNull EditText EditTextMobile4,
            @NonNull EditText EditTextMobile5, @NonNull EditText EditTextPhone1,
            @NonNull EditText EditTextPhone2, @NonNull EditText EditTextPhone3,
            @NonNull EditText EditTextPhone4, @NonNull EditText EditTextPhone5,
            @NonNull EditText EditTextTitle, @NonNull EditText EditTextWebSite,
            @NonNull ImageView ImageViewBack, @NonNull LinearLayout LinearLayoutStateCity,
            @NonNull TextInputLayout TextInputLayoutAddress,
            @NonNull TextInputLayout TextInputLayoutAgentCode,
            @NonNull TextInputLayout TextInputLayoutDescription,
            @NonNull TextInputLayout TextInputLayoutEmail,
            @NonNull TextInputLayout TextInputLayoutManager,
            @NonNull TextInputLayout TextInputLayoutMobile1,
            @NonNull TextInputLayout TextInputLayoutMobile2,
            @NonNull TextInputLayout TextInputLayoutMobile3,
            @NonNull TextInputLayout TextInputLayoutMobile4,
            @NonNull TextInputLayout TextInputLayoutMobile5,
            @NonNull TextInputLayout TextInputLayoutPhone1,
            @NonNull TextInputLayout TextInputLayoutPhone2,
            @NonNull TextInputLayout TextInputLayoutPhone3,
            @NonNull TextInputLayout TextInputLayoutPhone4,
            @NonNull TextInputLayout TextInputLayoutPhone5,
            @NonNull TextInputLayout TextInputLayoutTitle,
            @NonNull TextInputLayout TextInputLayoutWebSite,
            @NonNull TextView TextViewAgentCodeTitle, @NonNull TextView TextViewCategory1,
            @NonNull TextView TextViewCategory2, @NonNull TextView TextViewCategory3,
            @NonNull TextView TextViewCategory4, @NonNull TextView TextViewCategory5,
            @NonNull TextView TextViewCity, @NonNull TextView TextViewFormTitle,
            @NonNull TextView TextViewState, @NonNull TextView TextViewTitle,
            @NonNull TextView TextViewZone) {
        // The root is stored apart from the child views; bind passes the same object it received,
        // only cast.
        this.rootView = rootView;
        this.ButtonSave = ButtonSave;
        this.ButtonSetLocation = ButtonSetLocation;
        this.EditTextAddress = EditTextAddress;
        this.EditTextAgentCode = EditTextAgentCode;
        this.EditTextDescription = EditTextDescription;
        this.EditTextEmail = EditTextEmail;
        this.EditTextManager = EditTextManager;
        this.EditTextMobile1 = EditTextMobile1;
        this.EditTextMobile2 = EditTextMobile2;
        this.EditTextMobile3 = EditTextMobile3;
        this.EditTextMobile4 = EditTextMobile4;
        this.EditTextMobile5 = EditTextMobile5;
        this.EditTextPhone1 = EditTextPhone1;
        this.EditTextPhone2 = EditTextPhone2;
        this.EditTextPhone3 = EditTextPhone3;
        this.EditTextPhone4 = EditTextPhone4;
        this.EditTextPhone5 = EditTextPhone5;
        this.EditTextTitle = EditTextTitle;
        this.EditTextWebSite = EditTextWebSite;
        this.ImageViewBack = ImageViewBack;
        this.LinearLayoutStateCity = LinearLayoutStateCity;
        this.TextInputLayoutAddress = TextInputLayoutAddress;
        this.TextInputLayoutAgentCode = TextInputLayoutAgentCode;
        this.TextInputLayoutDescription = TextInputLayoutDescription;
        this.TextInputLayoutEmail = TextInputLayoutEmail;
        this.TextInputLayoutManager = TextInputLayoutManager;
        this.TextInputLayoutMobile1 = TextInputLayoutMobile1;
        this.TextInputLayoutMobile2 = TextInputLayoutMobile2;
        this.TextInputLayoutMobile3 = TextInputLayoutMobile3;
        this.TextInputLayoutMobile4 = TextInputLayoutMobile4;
        this.TextInputLayoutMobile5 = TextInputLayoutMobile5;
        this.TextInputLayoutPhone1 = TextInputLayoutPhone1;
        this.TextInputLayoutPhone2 = TextInputLayoutPhone2;
        this.TextInputLayoutPhone3 = TextInputLayoutPhone3;
        this.TextInputLayoutPhone4 = TextInputLayoutPhone4;
        this.TextInputLayoutPhone5 = TextInputLayoutPhone5;
        this.TextInputLayoutTitle = TextInputLayoutTitle;
        this.TextInputLayoutWebSite = TextInputLayoutWebSite;
        this.TextViewAgentCodeTitle = TextViewAgentCodeTitle;
        this.TextViewCategory1 = TextViewCategory1;
        this.TextViewCategory2 = TextViewCategory2;
        this.TextViewCategory3 = TextViewCategory3;
        this.TextViewCategory4 = TextViewCategory4;
        this.TextViewCategory5 = TextViewCategory5;
        this.TextViewCity = TextViewCity;
        this.TextViewFormTitle = TextViewFormTitle;
        this.TextViewState = TextViewState;
        this.TextViewTitle = TextViewTitle;
        this.TextViewZone = TextViewZone;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers get
     * the concrete root type without a cast of their own.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attachment, so the root's layout parameters are not derived
     * from any container.
     */
    @NonNull
    public static ActivityAddPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, may add its root to parent, then binds it. A true attachToParent needs
     * a non-null parent, because parent.addView is called on it directly.
     */
    @NonNull
    public static ActivityAddPlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true. Passing parent still
        // lets the inflater build layout parameters that suit it, while attaching happens
        // separately below. This keeps inflate returning the layout's own root rather than parent,
        // which is what bind must receive.
        View root = inflater.inflate(R.layout.activity_add_place, parent, false);
        if (attachToParent) {
            // Adds the root as parent's last child before bind runs, so if a view is missing, the
            // exception comes after the root is already attached.
            parent.addView(root);
        }
        // bind is the single place where the views are checked, and the binding it returns shares
        // its root with whatever was just added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree carrying the expected ids, not only one built by inflate. Lookups run
     * in the order below, and the first failed one stops the search, so only that id is reported
     * even if later views are also absent.
     */
    @NonNull
    public static ActivityAddPlaceBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id, which is reported below.
        int id;
        // The labeled block lets each failed lookup jump to the shared error path with a plain
        // break. The block can never end normally, because its last statement is a return, so code
        // after it runs only after a break.
        missingId: {
            // id is set before each lookup so that after a break it names the view not found. For
            // example, if Button_Save is found but Button_SetLocation is not, id holds
            // R.id.Button_SetLocation when the exception is built.
            id = R.id.Button_Save;
            // findChildViewById searches beneath the root, and the result's type comes from the
            // variable it is assigned to. A view with this id but of another class therefore fails
            // here with a ClassCastException, not with the NullPointerException below.
            Button ButtonSave = ViewBindings.findChildViewById(rootView, id);
            if (ButtonSave == null) {
                break missingId;
            }

            id = R.id.Button_SetLocation;
            Button ButtonSetLocation = ViewBindings.findChildViewById(rootView, id);
            if (ButtonSetLocation == null) {
                break missingId;
            }

            id = R.id.EditText_Address;
            EditText EditTextAddress = ViewBindings.findChildViewById(rootView, id);
            if (EditTextAddress == null) {
                break missingId;
            }

            id = R.id.EditText_AgentCode;
            EditText EditTextAgentCode = ViewBindings.findChildViewById(rootView, id);
            if (EditTextAgentCode == null) {
                break missingId;
            }

            id = R.id.EditText_Description;
            EditText EditTextDescription = ViewBindings.findChildViewById(rootView, id);
            if (EditTextDescription == null) {
                break missingId;
            }

            id = R.id.EditText_Email;
            EditText EditTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (EditTextEmail == null) {
                break missingId;
            }

            id = R.id.EditText_Manager;
            EditText EditTextManager = ViewBindings.findChildViewById(rootView, id);
            if (EditTextManager == null) {
                break missingId;
            }

            // Mobile1 to Mobile5 and then Phone1 to Phone5 are checked in ascending order, so when
            // several of them are absent, the lowest-numbered one in the first set with a gap is
            // reported.
            id = R.id.EditText_Mobile1;
            EditText EditTextMobile1 = ViewBindings.findChildViewById(rootView, id);
            if (EditTextMobile1 == null) {
                break missingId;
            }

            id = R.id.EditText_Mobile2;
            EditText EditTextMobile2 = ViewBindings.findChildViewById(rootView, id);
            if (EditTextMobile2 == null) {
                break missingId;
            }

            id = R.id.EditText_Mobile3;
            EditText EditTextMobile3 = ViewBindings.findChildViewById(rootView, id);
            if (EditTextMobile3 == null) {
                break missingId;
            }

            id = R.id.EditText_Mobile4;
            EditText EditTextMobile4 = ViewBindings.findChildViewById(rootView, id);
            if (EditTextMobile4 == null) {
                break missingId;
            }

            id = R.id.EditText_Mobile5;
            EditText EditTextMobile5 = ViewBindings.findChildViewById(rootView, id);
            if (EditTextMobile5 == null) {
                break missingId;
            }

            id = R.id.EditText_Phone1;
            EditText EditTextPhone1 = ViewBindings.findChildViewById(rootView, id);
            if (EditTextPhone1 == null) {
                break missingId;
            }

            id = R.id.EditText_Phone2;
            EditText EditTextPhone2 = ViewBindings.findChildViewById(rootView, id);
            if (EditTextPhone2 == null) {
                break missingId;
            }

            id = R.id.EditText_Phone3;
            EditText EditTextPhone3 = ViewBindings.findChildViewById(rootView, id);
            if (EditTextPhone3 == null) {
                break missingId;
            }

            id = R.id.EditText_Phone4;
            EditText EditTextPhone4 = ViewBindings.findChildViewById(rootView, id);
            if (EditTextPhone4 == null) {
                break missingId;
            }

            id = R.id.EditText_Phone5;
            EditText EditTextPhone5 = ViewBindings.findChildViewById(rootView, id);
            if (EditTextPhone5 == null) {
                break missingId;
            }

            id = R.id.EditText_Title;
            EditText EditTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (EditTextTitle == null) {
                break missingId;
            }

            id = R.id.EditText_WebSite;
            EditText EditTextWebSite = ViewBindings.findChildViewById(rootView, id);
            if (EditTextWebSite == null) {
                break missingId;
            }

            id = R.id.ImageView_back;
            ImageView ImageViewBack = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewBack == null) {
                break missingId;
            }

            // The container is checked like any other view, and views inside it are bound only
            // through their own lookups; finding this container says nothing about its contents.
            id = R.id.LinearLayout_StateCity;
            LinearLayout LinearLayoutStateCity = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutStateCity == null) {
                break missingId;
            }

            // Lookups also reach nested views, not only direct children, because findChildViewById
            // calls findViewById on each child, and that searches the child's whole subtree.
            id = R.id.TextInputLayout_Address;
            TextInputLayout TextInputLayoutAddress = ViewBindings.findChildViewById(rootView, id);
            if (TextInputLayoutAddress == null) {
                break missingId;
            }

            id = R.id.TextInputLayout_AgentCode;
            TextInputLayout TextInputLayoutAgentCode = ViewBindings.findChildViewById(rootView, id);
            if (TextInputLayoutAgentCode == null) {
                break missingId;
            }

            id = R.id.TextInputLayout_Description;
            TextInputLayout TextInputLayoutDescription = ViewBindings.findChildViewById(rootView, id);
            if (TextInputLayoutDescription == null) {
                break missingId;
            }

            id = R.id.TextInputLayout_Email;
            TextInputLayout TextInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (TextInputLayoutEmail == null) {
                break missingId;
            }

            id = R.id.TextInputLayout_Manager;
            TextInputLayout TextInputLayoutManager = ViewBindings.findChildViewById(rootView, id);
            if (TextInputLayoutManager == null) {
                break missingId;
            }

            // The TextInputLayout checks start only after every EditText check passes. For
            // example, a tree missing both EditText_Address and TextInputLayout_Address reports
            // the EditText id.
            id = R.id.TextInputLayout_Mobile1;
            TextInputLayout TextInputLayoutMobile1 = ViewBindings.findChildViewById(rootView, id);
            if (TextInputLayoutMobile1 == null) {
                break missingId;
            }

            id = R.id.TextInputLayout_Mobile2;
            TextInputLayout TextInputLayoutMobile2 = ViewBindings.findChildViewById(rootView, id);
            if (TextInputLayoutMobile2 == null) {
                break missingId;
            }

            id = R.id.TextInputLayout_Mobile3;
            TextInputLayout TextInputLayoutMobile3 = ViewBindings.findChildViewById(rootView, id);
            if (TextInputLayoutMobile3 == null) {
                break missingId;
            }

            id = R.id.TextInputLayout_Mobile4;
            TextInputLayout TextInputLayoutMobile4 = ViewBindings.findChildViewById(rootView, id);
            if (TextInputLayoutMobile4 == null) {
                break missingId;
            }

            id = R.id.TextInputLayout_Mobile5;
            TextInputLayout TextInputLayoutMobile5 = ViewBindings.findChildViewById(rootView, id);
            if (TextInputLayoutMobile5 == null) {
                break missingId;
            }

            id = R.id.TextInputLayout_Phone1;
            TextInputLayout TextInputLayoutPhone1 = ViewBindings.findChildViewById(rootView, id);
            if (TextInputLayoutPhone1 == null) {
                break missingId;
            }

            id = R.id.TextInputLayout_Phone2;
            TextInputLayout TextInputLayoutPhone2 = ViewBindings.findChildViewById(rootView, id);
            if (TextInputLayoutPhone2 == null) {
                break missingId;
            }

            id = R.id.TextInputLayout_Phone3;
            TextInputLayout TextInputLayoutPhone3 = ViewBindings.findChildViewById(rootView, id);
            if (TextInputLayoutPhone3 == null) {
                break missingId;
            }

            id = R.id.TextInputLayout_Phone4;
            TextInputLayout TextInputLayoutPhone4 = ViewBindings.findChildViewById(rootView, id);
            if (TextInputLayoutPhone4 == null) {
                break missingId;
            }

            id = R.id.TextInputLayout_Phone5;
            TextInputLayout TextInputLayoutPhone5 = ViewBindings.findChildViewById(rootView, id);
            if (TextInputLayoutPhone5 == null) {
                break missingId;
            }

            id = R.id.TextInputLayout_Title;
            TextInputLayout TextInputLayoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (TextInputLayoutTitle == null) {
                break missingId;
            }

            id = R.id.TextInputLayout_WebSite;
            TextInputLayout TextInputLayoutWebSite = ViewBindings.findChildViewById(rootView, id);
            if (TextInputLayoutWebSite == null) {
                break missingId;
            }

            id = R.id.TextView_AgentCode_Title;
            TextView TextViewAgentCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (TextViewAgentCodeTitle == null) {
                break missingId;
            }

            // Category1 to Category5 are checked in ascending order, so if Category2 and Category4
            // are both absent, Category2's id is the one reported.
            id = R.id.TextView_Category1;
            TextView TextViewCategory1 = ViewBindings.findChildViewById(rootView, id);
            if (TextViewCategory1 == null) {
                break missingId;
            }

            id = R.id.TextView_Category2;
            TextView TextViewCategory2 = ViewBindings.findChildViewById(rootView, id);
            if (TextViewCategory2 == null) {
                break missingId;
            }

            id = R.id.TextView_Category3;
            TextView TextViewCategory3 = ViewBindings.findChildViewById(rootView, id);
            if (TextViewCategory3 == null) {
                break missingId;
            }

            id = R.id.TextView_Category4;
            TextView TextViewCategory4 = ViewBindings.findChildViewById(rootView, id);
            if (TextViewCategory4 == null) {
                break missingId;
            }

            id = R.id.TextView_Category5;
            TextView TextViewCategory5 = ViewBindings.findChildViewById(rootView, id);
            if (TextViewCategory5 == null) {
                break missingId;
            }

            id = R.id.TextView_City;
            TextView TextViewCity = ViewBindings.findChildViewById(rootView, id);
            if (TextViewCity == null) {
                break missingId;
            }

            id = R.id.TextView_FormTitle;
            TextView TextViewFormTitle = ViewBindings.findChildViewById(rootView, id);
            if (TextViewFormTitle == null) {
                break missingId;
            }

            id = R.id.TextView_State;
            TextView TextViewState = ViewBindings.findChildViewById(rootView, id);
            if (TextViewState == null) {
                break missingId;
            }

            // R.id.TextView_Title is looked up only beneath this root, so a view with the same id
            // in another layout is never matched here.
            id = R.id.TextView_Title;
            TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (TextViewTitle == null) {
                break missingId;
            }

            // This is the last lookup. A view added to the layout later is bound only once a
            // matching field, constructor parameter, assignment and lookup are added; until then
            // bind ignores it.
            id = R.id.TextView_Zone;
            TextView TextViewZone = ViewBindings.findChildViewById(rootView, id);
            if (TextViewZone == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast of the root comes after all
            // lookups, so a root of another type passes every id check and then fails here with a
            // ClassCastException instead of a missing-view message.
            return new ActivityAddPlaceBinding((RelativeLayout) rootView, ButtonSave,
                    ButtonSetLocation, EditTextAddress, EditTextAgentCode, EditTextDescription,
                    EditTextEmail, EditTextManager, EditTextMobile1, EditTextMobile2,
                    EditTextMobile3, EditTextMobile4, EditTextMobile5, EditTextPhone1,
                    EditTextPhone2, EditTextPhone3, EditTextPhone4, EditTextPhone5, EditTextTitle,
                    EditTextWebSite, ImageViewBack, LinearLayoutStateCity, TextInputLayoutAddress,
                    TextInputLayoutAgentCode, TextInputLayoutDescription, TextInputLayoutEmail,
                    TextInputLayoutManager, TextInputLayoutMobile1, TextInputLayoutMobile2,
                    TextInputLayoutMobile3, TextInputLayoutMobile4, TextInputLayoutMobile5,
                    TextInputLayoutPhone1, TextInputLayoutPhone2, TextInputLayoutPhone3,
                    TextInputLayoutPhone4, TextInputLayoutPhone5, TextInputLayoutTitle,
                    TextInputLayoutWebSite, TextViewAgentCodeTitle, TextViewCategory1,
                    TextViewCategory2, TextViewCategory3, TextViewCategory4, TextViewCategory5,
                    TextViewCity, TextViewFormTitle, TextViewState, TextViewTitle, TextViewZone);
        }
        // Turns the numeric id into its package:type/entry resource name, for example
        // "ir.midenix.eshopapp:id/Button_Save", so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException so that bind never returns a binding with any field
        // null, matching the @NonNull marks on the fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
