/*
 * Binds R.layout.tab_content_item_activity, whose top view is a CoordinatorLayout, to ten typed
 * fields: tabs and a ViewPager, a basket form with its title and order sum, a save-order area with
 * its title, a status bar, a main area and a progress-bar container. inflate creates the tree and
 * passes it to bind. bind finds all ten views by id in a fixed order and builds the binding only
 * if none is missing. The fields are final, so a binding keeps pointing at the same views for its
 * lifetime.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ir.midenix.eshopapp.R;

public final class TabContentItemActivityBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Field names are the layout ids without underscores, e.g. LinearLayout_BasketForm becomes
     * LinearLayoutBasketForm, so search the layout by the underscored form.
     */
    @NonNull
    public final LinearLayout LinearLayoutBasketForm;

    @NonNull
    public final LinearLayout LinearLayoutSaveOrder;

    /**
     * This field is a RelativeLayout, as bind looks it up, and not a ProgressBar itself.
     */
    @NonNull
    public final RelativeLayout ProgressBarRelativeLayout;

    @NonNull
    public final RelativeLayout RelativeLayoutMain;

    @NonNull
    public final RelativeLayout RelativeLayoutStatusBar;

    @NonNull
    public final TextView TextViewSaveOrderTitle;

    @NonNull
    public final TextView TextViewSumOrder;

    /**
     * A Material TabLayout; nothing in this class connects it to viewpager, so any linking of tabs
     * to pages is left to the caller.
     */
    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextView textViewBasketTitle;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Private; bind is the only caller and passes views it has already checked to be non-null.
     */
    private TabContentItemActivityBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout LinearLayoutBasketForm,
            @NonNull LinearLayout LinearLayoutSaveOrder,
            @NonNull RelativeLayout ProgressBarRelativeLayout,
            @NonNull RelativeLayout RelativeLayoutMain,
            @NonNull RelativeLayout RelativeLayoutStatusBar,
            @NonNull TextView TextViewSaveOrderTitle, @NonNull TextView TextViewSumOrder,
            @NonNull TabLayout tabs, @NonNull TextView textViewBasketTitle,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.LinearLayoutBasketForm = LinearLayoutBasketForm;
        this.LinearLayoutSaveOrder = LinearLayoutSaveOrder;
        this.ProgressBarRelativeLayout = ProgressBarRelativeLayout;
        this.RelativeLayoutMain = RelativeLayoutMain;
        this.RelativeLayoutStatusBar = RelativeLayoutStatusBar;
        this.TextViewSaveOrderTitle = TextViewSaveOrderTitle;
        this.TextViewSumOrder = TextViewSumOrder;
        this.tabs = tabs;
        this.textViewBasketTitle = textViewBasketTitle;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabContentItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabContentItemActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; when attachToParent is true the root is added afterwards, so
        // parent must be non-null in that case, and bind then runs on the attached view.
        View root = inflater.inflate(R.layout.tab_content_item_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabContentItemActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Ten lookups run in this order, and id is reassigned before each, so the exception
            // names the first absent view; e.g. if both tabs and viewpager are missing, tabs is
            // reported because it comes earlier.
            id = R.id.LinearLayout_BasketForm;
            LinearLayout LinearLayoutBasketForm = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutBasketForm == null) {
                break missingId;
            }

            id = R.id.LinearLayout_SaveOrder;
            LinearLayout LinearLayoutSaveOrder = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutSaveOrder == null) {
                break missingId;
            }

            id = R.id.ProgressBar_RelativeLayout;
            RelativeLayout ProgressBarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (ProgressBarRelativeLayout == null) {
                break missingId;
            }

            id = R.id.RelativeLayout_Main;
            RelativeLayout RelativeLayoutMain = ViewBindings.findChildViewById(rootView, id);
            if (RelativeLayoutMain == null) {
                break missingId;
            }

            id = R.id.RelativeLayout_StatusBar;
            RelativeLayout RelativeLayoutStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (RelativeLayoutStatusBar == null) {
                break missingId;
            }

            id = R.id.TextView_SaveOrder_title;
            TextView TextViewSaveOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (TextViewSaveOrderTitle == null) {
                break missingId;
            }

            id = R.id.TextView_SumOrder;
            TextView TextViewSumOrder = ViewBindings.findChildViewById(rootView, id);
            if (TextViewSumOrder == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.textView_basket_title;
            TextView textViewBasketTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewBasketTitle == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only after all ten views were found; rootView must be a CoordinatorLayout or
            // the cast throws ClassCastException.
            return new TabContentItemActivityBinding((CoordinatorLayout) rootView,
                    LinearLayoutBasketForm, LinearLayoutSaveOrder, ProgressBarRelativeLayout,
                    RelativeLayoutMain, RelativeLayoutStatusBar, TextViewSaveOrderTitle,
                    TextViewSumOrder, tabs, textViewBasketTitle, viewpager);
        }
        // Gives the full resource name, e.g. "ir.midenix.eshopapp:id/viewpager", so the message
        // shows which of the ten views the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown for the first absent view only; later lookups are never tried, so a layout
        // missing several views reports them one run at a time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
