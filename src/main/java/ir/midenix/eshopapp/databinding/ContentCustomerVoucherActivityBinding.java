/*
 * Holds typed references to the views of the content_customer_voucher_activity layout: header and
 * footer cards, several RelativeLayouts, creditor, debtor and sum text views, and an item
 * RecyclerView. Both inflate methods build the view tree and hand it to bind, and callers that
 * already have the root can call bind directly. bind checks each required ID in turn and throws at
 * the first one it cannot find. Otherwise it builds one immutable object whose public fields give
 * the views to the code that drives this layout.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.midenix.eshopapp.R;

/**
 * Every field is final and is set once by the private constructor, which only bind calls after
 * finding all views.
 */
public final class ContentCustomerVoucherActivityBinding implements ViewBinding {
  /**
   * The same object that bind stores in RelativeLayoutMain, since both come from casting the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView FooterCustomerVoucher;

  @NonNull
  public final CardView HeaderCustomerVoucher;

  @NonNull
  public final LinearLayout LinearLayoutBasketForm;

  @NonNull
  public final RelativeLayout ProgressBarRelativeLayout;

  @NonNull
  public final RelativeLayout RelativeLayoutMain;

  @NonNull
  public final RelativeLayout RelativeLayoutStatusBar;

  @NonNull
  public final TextView TextViewCreditor;

  @NonNull
  public final TextView TextViewDate;

  @NonNull
  public final TextView TextViewDebtor;

  @NonNull
  public final TextView TextViewRemain;

  @NonNull
  public final TextView TextViewRemainTitle;

  @NonNull
  public final TextView TextViewSumCreditor;

  @NonNull
  public final TextView TextViewSumDebtor;

  @NonNull
  public final TextView TextViewSumOrder;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView textViewBasketTitle;

  /**
   * Takes views bind has already checked for null, in the order bind found them, and stores them
   * unchanged.
   */
  private ContentCustomerVoucherActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView FooterCustomerVoucher, @NonNull CardView HeaderCustomerVoucher,
      @NonNull LinearLayout LinearLayoutBasketForm, @NonNull RelativeLayout ProgressBarRelativeLayout,
      @NonNull RelativeLayout RelativeLayoutMain,
      @NonNull RelativeLayout RelativeLayoutStatusBar, @NonNull TextView TextViewCreditor,
      @NonNull TextView TextViewDate, @NonNull TextView TextViewDebtor,
      @NonNull TextView TextViewRemain, @NonNull TextView TextViewRemainTitle,
      @NonNull TextView TextViewSumCreditor, @NonNull TextView TextViewSumDebtor,
      @NonNull TextView TextViewSumOrder, @NonNull RecyclerView itemRecyclerView,
      @NonNull TextView textViewBasketTitle) {
    this.rootView = rootView;
    this.FooterCustomerVoucher = FooterCustomerVoucher;
    this.HeaderCustomerVoucher = HeaderCustomerVoucher;
    this.LinearLayoutBasketForm = LinearLayoutBasketForm;
    this.ProgressBarRelativeLayout = ProgressBarRelativeLayout;
    this.RelativeLayoutMain = RelativeLayoutMain;
    this.RelativeLayoutStatusBar = RelativeLayoutStatusBar;
    this.TextViewCreditor = TextViewCreditor;
    this.TextViewDate = TextViewDate;
    this.TextViewDebtor = TextViewDebtor;
    this.TextViewRemain = TextViewRemain;
    this.TextViewRemainTitle = TextViewRemainTitle;
    this.TextViewSumCreditor = TextViewSumCreditor;
    this.TextViewSumDebtor = TextViewSumDebtor;
    this.TextViewSumOrder = TextViewSumOrder;
    this.itemRecyclerView = itemRecyclerView;
    this.textViewBasketTitle = textViewBasketTitle;
  }

  /**
   * Gives the root with its concrete RelativeLayout type, to be placed as the screen's content or
   * added to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach.
   */
  @NonNull
  public static ContentCustomerVoucherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomerVoucherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is added by hand below, so parent
    // only supplies layout params here and must be non-null if attaching.
    View root = inflater.inflate(R.layout.content_customer_voucher_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a root that was inflated elsewhere from this layout. A root of any other type than
   * RelativeLayout fails with ClassCastException.
   */
  @NonNull
  public static ContentCustomerVoucherActivityBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup so the throw can name the first view that is absent.
    int id;
    // Each break jumps past the return to the throw. For instance, if TextView_Creditor is missing
    // but every earlier view is present, id holds R.id.TextView_Creditor when the block is left.
    missingId: {
      id = R.id.FooterCustomerVoucher;
      CardView FooterCustomerVoucher = ViewBindings.findChildViewById(rootView, id);
      if (FooterCustomerVoucher == null) {
        break missingId;
      }

      id = R.id.HeaderCustomerVoucher;
      CardView HeaderCustomerVoucher = ViewBindings.findChildViewById(rootView, id);
      if (HeaderCustomerVoucher == null) {
        break missingId;
      }

      id = R.id.LinearLayout_BasketForm;
      LinearLayout LinearLayoutBasketForm = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBasketForm == null) {
        break missingId;
      }

      id = R.id.ProgressBar_RelativeLayout;
      RelativeLayout ProgressBarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarRelativeLayout == null) {
        break missingId;
      }

      // The root itself serves as the main layout, so there is no lookup and no null check here.
      // id keeps its previous value.
      RelativeLayout RelativeLayoutMain = (RelativeLayout) rootView;

      id = R.id.RelativeLayout_StatusBar;
      RelativeLayout RelativeLayoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutStatusBar == null) {
        break missingId;
      }

      id = R.id.TextView_Creditor;
      TextView TextViewCreditor = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCreditor == null) {
        break missingId;
      }

      id = R.id.TextView_Date;
      TextView TextViewDate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDate == null) {
        break missingId;
      }

      id = R.id.TextView_Debtor;
      TextView TextViewDebtor = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDebtor == null) {
        break missingId;
      }

      id = R.id.TextView_Remain;
      TextView TextViewRemain = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRemain == null) {
        break missingId;
      }

      id = R.id.TextView_RemainTitle;
      TextView TextViewRemainTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRemainTitle == null) {
        break missingId;
      }

      id = R.id.TextView_SumCreditor;
      TextView TextViewSumCreditor = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSumCreditor == null) {
        break missingId;
      }

      id = R.id.TextView_SumDebtor;
      TextView TextViewSumDebtor = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSumDebtor == null) {
        break missingId;
      }

      id = R.id.TextView_SumOrder;
      TextView TextViewSumOrder = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSumOrder == null) {
        break missingId;
      }

      id = R.id.item_RecyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      // Final check. After it, every local is known to be non-null.
      id = R.id.textView_basket_title;
      TextView textViewBasketTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBasketTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same object as
      // RelativeLayoutMain.
      return new ContentCustomerVoucherActivityBinding((RelativeLayout) rootView,
          FooterCustomerVoucher, HeaderCustomerVoucher, LinearLayoutBasketForm,
          ProgressBarRelativeLayout, RelativeLayoutMain, RelativeLayoutStatusBar, TextViewCreditor,
          TextViewDate, TextViewDebtor, TextViewRemain, TextViewRemainTitle, TextViewSumCreditor,
          TextViewSumDebtor, TextViewSumOrder, itemRecyclerView, textViewBasketTitle);
    }
    // Turns the numeric ID into its full resource name, for example
    // ir.midenix.eshopapp:id/TextView_SumDebtor, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole, with no partial object, when any one required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
