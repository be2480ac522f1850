/*
 * Sends a finished order or an order rating to the server and drives the progress UI around each
 * request. SaveDialog collects the basket from MainActivity and the delivery choices held in
 * static fields of the order activities, shows a progress dialog and enqueues the save. On success
 * it clears that shared state and opens LastOrderActivity. SaveRateOrderِDialog does the same for
 * a rating and hides the given button on success. Both flows share the IsSyncing flag and the
 * SaveDialog field, so at most one request per Transaction instance is in flight. ShowLoading and
 * HideLoading manage a separate reusable waiting popup.
 */
package ir.midenix.eshopapp.WebService;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import ir.midenix.eshopapp.App;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.OrderItem.ClassLastOrder;
import ir.midenix.eshopapp.OrderItem.ClassOrderAddress;
import ir.midenix.eshopapp.OrderItem.ClassSaveOrder;
import ir.midenix.eshopapp.OrderItem.LastOrderActivity;
import ir.midenix.eshopapp.OrderItem.OrderDeliveryAddressActivity;
import ir.midenix.eshopapp.OrderItem.OrderDeliveryDateTimeActivity;
import ir.midenix.eshopapp.OrderItem.OrderDeliveryTypeActivity;
import ir.midenix.eshopapp.OrderItem.OrderItemActivity;
import ir.midenix.eshopapp.PopupWaiting;
import ir.midenix.eshopapp.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Transaction {

    /**
     * Set to true before a request is enqueued and cleared in both onResponse and onFailure. While
     * it is true, SaveDialog returns at once and SaveRateOrder sends nothing, which keeps a double
     * tap from sending the same order twice.
     */
    private boolean IsSyncing = false;
    /**
     * Reassigned on each SaveDialog or SaveRateOrderِDialog call. The callbacks dismiss whichever
     * dialog this field holds at the moment they run.
     */
    private ProgressDialog SaveDialog;
    /**
     * Created lazily by ShowLoading and then reused, so it stays tied to the activity passed on
     * its first call.
     */
    private PopupWaiting popupWaiting = null;

    /**
     * typePay is passed unchanged into ClassSaveOrder.TypePay. The dialog ignores back presses and
     * outside taps. Its Cancel button only dismisses the dialog; the enqueued request and its
     * callback continue, and a successful save still navigates away.
     */
    public void SaveDialog(final Activity activity, final int typePay) {
        // Checked before any dialog is built, so a second call during a save shows nothing and
        // sends nothing.
        if (IsSyncing) return;
        SaveDialog = new ProgressDialog(activity);
        SaveDialog.setCancelable(false);
        SaveDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SaveDialog.dismiss();
            }
        });
        SaveDialog.setTitle(activity.getString(R.string.send_factor));
        SaveDialog.setMessage(activity.getString(R.string.waiting_send_factor));
        // show is posted to the UI thread so this method can be called from a worker thread.
        // SaveOrder is then called straight away, without waiting for the dialog to appear.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SaveDialog.show();
            }
        });
        SaveOrder(activity,typePay);
    }

    /**
     * Builds ClassSaveOrder entirely from static state set earlier in the order flow:
     * MainActivity.UserID and its basket, OrderItemActivity.UsePrestige, and the delivery type,
     * address and date/time activities. Those screens must have stored their choices before this
     * runs.
     */
    private void SaveOrder(final Activity activity, int typePay) {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ClassSaveOrder classSaveOrder = new ClassSaveOrder();
                classSaveOrder.UserID = MainActivity.UserID;
                classSaveOrder.TypePay = typePay;
                classSaveOrder.Description = OrderDeliveryTypeActivity.DeliveryMessage;
                classSaveOrder.UsePrestige = OrderItemActivity.UsePrestige;
                classSaveOrder.SumCost = OrderDeliveryTypeActivity.SumCost;
                classSaveOrder.CostTitle = "هزینه ارسال";
                // The basket is copied into a new list. Clearing
                // MainActivity.BasketClassOrderItem, or changing it while the request is pending,
                // does not alter the list being sent, although the item objects themselves are
                // shared.
                classSaveOrder.ListOrderItems = new ArrayList<>();
                classSaveOrder.ListOrderItems.addAll(MainActivity.BasketClassOrderItem);

                // A delivery address is attached only when another address was selected; otherwise
                // this method sets no DeliveryOrderAddress. HasGift is always false here, and the
                // address's Postcode field fills PostalCode.
                if(OrderDeliveryAddressActivity.SelectedOtherUserAddress!=null){
                    ClassOrderAddress DeliveryOrderAddress = new ClassOrderAddress();
                    DeliveryOrderAddress.Address = OrderDeliveryAddressActivity.SelectedOtherUserAddress.Address;
                    DeliveryOrderAddress.CityID = OrderDeliveryAddressActivity.SelectedOtherUserAddress.CityID;
                    DeliveryOrderAddress.StateID = OrderDeliveryAddressActivity.SelectedOtherUserAddress.StateID;
                    DeliveryOrderAddress.DeliveryID = OrderDeliveryTypeActivity.DeliveryID;
                    DeliveryOrderAddress.DeliveryMessage = OrderDeliveryTypeActivity.DeliveryMessage;
                    DeliveryOrderAddress.FullName = OrderDeliveryAddressActivity.SelectedOtherUserAddress.FullName;
                    DeliveryOrderAddress.HasGift = false;
                    DeliveryOrderAddress.Location = OrderDeliveryAddressActivity.SelectedOtherUserAddress.Location;
                    DeliveryOrderAddress.Mobile = OrderDeliveryAddressActivity.SelectedOtherUserAddress.Mobile;
                    DeliveryOrderAddress.Phone = OrderDeliveryAddressActivity.SelectedOtherUserAddress.Phone;
                    DeliveryOrderAddress.PostalCode = OrderDeliveryAddressActivity.SelectedOtherUserAddress.Postcode;
                    DeliveryOrderAddress.DeliveryTime = OrderDeliveryDateTimeActivity.DeliveryTime;
                    DeliveryOrderAddress.DeliveryDate = OrderDeliveryDateTimeActivity.DeliveryDate;

                    classSaveOrder.DeliveryOrderAddress = DeliveryOrderAddress;
                }

                // A new BaseWebService is built for each request; it creates all 32 proxies and
                // reads MainActivity.BaseURL at this moment.
                BaseWebService baseWebService = new BaseWebService();
                baseWebService.iClassSaveOrder
                        .SaveOrder_CALL(classSaveOrder)
                        .enqueue(new Callback<ClassResult>() {
                            @Override
                            public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                                // Cleared first so that a new save can start whichever branch
                                // follows. The dialog is dismissed on success and on failure
                                // alike.
                                IsSyncing = false;
                                SaveDialog.dismiss();

                                // Success needs both a parsed body and Result true. An HTTP error,
                                // an empty body or Result false all lead to the failure toast, and
                                // the basket and prestige values are then kept for another
                                // attempt.
                                if (response.body() != null && response.body().Result) {
                                    // The basket is cleared right here, while the prestige and
                                    // delivery resets and the navigation run inside runOnUiThread.
                                    MainActivity.BasketClassOrderItem.clear();
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Resets static values so that the next order does not
                                            // inherit them.
                                            OrderItemActivity.UsePrestige = 0;
                                            OrderItemActivity.RemainPrestige = 0;

                                            OrderDeliveryTypeActivity.SumCost = 0;
                                            OrderDeliveryTypeActivity.DeliveryID = 0;

                                            ShowOrderForm(activity);
                                        }
                                    });
                                } else {
                                    ShowToast(activity, activity.getString(R.string.save_factor_failed));
                                }
                            }

                            @Override
                            public void onFailure(Call<ClassResult> call, Throwable t) {
                                // onFailure covers network errors, timeouts and replies the
                                // converter could not parse. In every such case the user sees only
                                // the disconnected message.
                                IsSyncing = false;
                                SaveDialog.dismiss();
                                ShowToast(activity, activity.getString(R.string.disconnected));
                            }
                        });
            }
        } catch (final Exception e) {
            // Catches exceptions thrown while building or enqueueing the request, for example a
            // NullPointerException from unset static state. The exception message is appended to
            // the toast.
            ShowToast(activity, activity.getString(R.string.disconnected) + "\n" + e.getMessage());
        }
    }

    /**
     * Unlike SaveDialog, this builds and shows the dialog before IsSyncing is tested; that test
     * happens inside SaveRateOrder.
     */
    public void SaveRateOrderِDialog(final Activity activity, final String OrderID, String RateComment, int RateOrder, int RateDelivery, final View btn) {
        SaveDialog = new ProgressDialog(activity);
        SaveDialog.setCancelable(false);
        SaveDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SaveDialog.dismiss();
            }
        });
        SaveDialog.setTitle(activity.getString(R.string.save_rate_order));
        SaveDialog.setMessage(activity.getString(R.string.waiting_send_rate_order));
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SaveDialog.show();
            }
        });
        SaveRateOrder(activity, OrderID, RateComment, RateOrder, RateDelivery, btn);
    }

    private void SaveRateOrder(final Activity activity, String OrderID, String RateComment, int RateOrder, int RateDelivery, final View btn) {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                // Only OrderID and the three rating values are set on ClassLastOrder.
                ClassLastOrder classLastOrder = new ClassLastOrder();
                classLastOrder.OrderID = OrderID;
                classLastOrder.RateComment = RateComment;
                classLastOrder.RateOrder = RateOrder;
                classLastOrder.RateDelivery = RateDelivery;

                BaseWebService baseWebService = new BaseWebService();
                baseWebService.iClassSaveRateOrder
                        .SaveRateOrder_CALL(classLastOrder)
                        .enqueue(new Callback<ClassResult>() {
                            @Override
                            public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                                IsSyncing = false;
                                // HideLoading has an effect only if ShowLoading was called earlier
                                // on this Transaction. The rating dialog itself is dismissed
                                // separately in each branch.
                                HideLoading();
                                // On success the button passed in is hidden. On an empty body or
                                // Result false, the dialog closes with a failure toast and the
                                // button stays visible.
                                if (response.body() != null && response.body().Result) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            SaveDialog.dismiss();
                                            btn.setVisibility(View.GONE);
                                        }
                                    });
                                } else {
                                    SaveDialog.dismiss();
                                    ShowToast(activity, activity.getString(R.string.save_rate_order_failed));
                                }
                            }

                            @Override
                            public void onFailure(Call<ClassResult> call, Throwable t) {
                                IsSyncing = false;
                                SaveDialog.dismiss();
                                ShowToast(activity, activity.getString(R.string.disconnected));
                            }
                        });
            }
        } catch (final Exception e) {
            ShowToast(activity, activity.getString(R.string.disconnected) + "\n" + e.getMessage());
        }
    }

    /**
     * Closes other screens through App.CloseAll and finishes this activity. It then opens
     * LastOrderActivity with an int extra PlaceID of 0, so pressing back does not return to this
     * activity.
     */
    private void ShowOrderForm(Activity activity) {
        App.CloseAll();
        activity.finish();

        Intent intent = new Intent(activity, LastOrderActivity.class);
        intent.putExtra("PlaceID", 0);
        activity.startActivity(intent);
    }

    /**
     * Wraps the toast in runOnUiThread so it can be called from any thread; when already on the UI
     * thread, the Runnable runs immediately.
     */
    private void ShowToast(final Activity activity, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The first call creates the popup with the given message. Later calls update the message and
     * show the same popup again, even when a different activity is passed.
     */
    public void ShowLoading(final Activity activity, String Message) {
        if (popupWaiting == null) {
            popupWaiting = new PopupWaiting(activity, Message);
            popupWaiting.Show();
        } else {
            popupWaiting.SetMessage(Message);
            popupWaiting.Show();
        }
    }

    /**
     * Closes the popup but keeps the reference, so the next ShowLoading reuses it. Does nothing if
     * ShowLoading was never called.
     */
    public void HideLoading() {
        if (popupWaiting != null)
            popupWaiting.Close();
    }
}
