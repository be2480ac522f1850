/*
 * Gives typed access to the views of the content_cardex_item_activity layout: two cards, the
 * progress, status-bar and main layouts, a set of text views and one RecyclerView. Callers can use
 * either inflate method, both of which end in bind, or pass a root inflated elsewhere straight to
 * bind. bind looks up the required views in a fixed order and stops at the first one that is
 * absent, throwing an exception that names its ID. If all are found, it passes them once to the
 * private constructor, which stores them in final public fields.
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
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an object exists.
 */
public final class ContentCardexItemActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the same root into both this field and RelativeLayoutMain, so
   * the two refer to one layout.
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
  public final TextView TextViewDate;

  @NonNull
  public final TextView TextViewFactorNo;

  @NonNull
  public final TextView TextViewIn;

  @NonNull
  public final TextView TextViewItemName;

  @NonNull
  public final TextView TextViewOut;

  @NonNull
  public final TextView TextViewPackage;

  @NonNull
  public final TextView TextViewRemain;

  @NonNull
  public final TextView TextViewRemainTitle;

  @NonNull
  public final TextView TextViewRowRemain;

  @NonNull
  public final TextView TextViewSumOrder;

  /**
   * Looked up like the other views. No adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView textViewBasketTitle;

  /**
   * Only stores views that bind has already found. It does no lookup or checking of its own.
   */
  private ContentCardexItemActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView FooterCustomerVoucher, @NonNull CardView HeaderCustomerVoucher,
      @NonNull LinearLayout LinearLayoutBasketForm, @NonNull RelativeLayout ProgressBarRelativeLayout,
      @NonNull RelativeLayout RelativeLayoutMain,
      @NonNull RelativeLayout RelativeLayoutStatusBar, @NonNull TextView TextViewDate,
      @NonNull TextView TextViewFactorNo, @NonNull TextView TextViewIn,
      @NonNull TextView TextViewItemName, @NonNull TextView TextViewOut,
      @NonNull TextView TextViewPackage, @NonNull TextView TextViewRemain,
      @NonNull TextView TextViewRemainTitle, @NonNull TextView TextViewRowRemain,
      @NonNull TextView TextViewSumOrder, @NonNull RecyclerView itemRecyclerView,
      @NonNull TextView textViewBasketTitle) {
    this.rootView = rootView;
    this.FooterCustomerVoucher = FooterCustomerVoucher;
    this.HeaderCustomerVoucher = HeaderCustomerVoucher;
    this.LinearLayoutBasketForm = LinearLayoutBasketForm;
    this.ProgressBarRelativeLayout = ProgressBarRelativeLayout;
    this.RelativeLayoutMain = RelativeLayoutMain;
    this.RelativeLayoutStatusBar = RelativeLayoutStatusBar;
    this.TextViewDate = TextViewDate;
    this.TextViewFactorNo = TextViewFactorNo;
    this.TextViewIn = TextViewIn;
    this.TextViewItemName = TextViewItemName;
    this.TextViewOut = TextViewOut;
    this.TextViewPackage = TextViewPackage;
    this.TextViewRemain = TextViewRemain;
    this.TextViewRemainTitle = TextViewRemainTitle;
    this.TextViewRowRemain = TextViewRowRemain;
    this.TextViewSumOrder = TextViewSumOrder;
    this.itemRecyclerView = itemRecyclerView;
    this.textViewBasketTitle = textViewBasketTitle;
  }

  /**
   * Declared as RelativeLayout rather than View, so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and the caller
   * must attach it.
   */
  @NonNull
  public static ContentCardexItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCardexItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. The add, if wanted, happens below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_cardex_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, because it is cast both for RelativeLayoutMain and for the
   * constructor.
   */
  @NonNull
  public static ContentCardexItemActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the view that was not found.
    int id;
    // A null lookup leaves this block early and falls through to the throw, and reaching the
    // return means every lookup succeeded. For example, if the footer card is absent, the first
    // check breaks with id still set to R.id.FooterCustomerVoucher.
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

      // Not looked up, because the root itself is the main layout. id is not updated here, so a
      // failed cast throws ClassCastException instead of the missing-view exception.
      RelativeLayout RelativeLayoutMain = (RelativeLayout) rootView;

      id = R.id.RelativeLayout_StatusBar;
      RelativeLayout RelativeLayoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutStatusBar == null) {
        break missingId;
      }

      id = R.id.TextView_Date;
      TextView TextViewDate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDate == null) {
        break missingId;
      }

      id = R.id.TextView_FactorNo;
      TextView TextViewFactorNo = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFactorNo == null) {
        break missingId;
      }

      id = R.id.TextView_In;
      TextView TextViewIn = ViewBindings.findChildViewById(rootView, id);
      if (TextViewIn == null) {
        break missingId;
      }

      id = R.id.TextView_ItemName;
      TextView TextViewItemName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewItemName == null) {
        break missingId;
      }

      id = R.id.TextView_Out;
      TextView TextViewOut = ViewBindings.findChildViewById(rootView, id);
      if (TextViewOut == null) {
        break missingId;
      }

      id = R.id.TextView_Package;
      TextView TextViewPackage = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPackage == null) {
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

      id = R.id.TextView_RowRemain;
      TextView TextViewRowRemain = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRowRemain == null) {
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

      // Last required lookup. A new view needs its own lookup, field and constructor argument,
      // kept in matching order.
      id = R.id.textView_basket_title;
      TextView textViewBasketTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBasketTitle == null) {
        break missingId;
      }

      return new ContentCardexItemActivityBinding((RelativeLayout) rootView,
          FooterCustomerVoucher, HeaderCustomerVoucher, LinearLayoutBasketForm,
          ProgressBarRelativeLayout, RelativeLayoutMain, RelativeLayoutStatusBar, TextViewDate,
          TextViewFactorNo, TextViewIn, TextViewItemName, TextViewOut, TextViewPackage,
          TextViewRemain, TextViewRemainTitle, TextViewRowRemain, TextViewSumOrder, itemRecyclerView,
          textViewBasketTitle);
    }
    // Reached only after a break. getResourceName returns the full name, such as
    // ir.midenix.eshopapp:id/TextView_Date when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that does not match at binding time, rather than as a null access on a
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
