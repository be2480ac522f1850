/*
 * Offers online payment gateways for one order in a dialog and, once one is chosen, asks the web
 * service for a payment page to open in WebActivity. Init shows only the gateway rows whose names
 * appear in MainActivity.Configiguration.OnlinePay, and tapping one hides the dialog and calls
 * PayOnline with that name. PayOnline sends UserID, OrderID and the gateway name through Retrofit
 * and shows a shared PopupWaiting until a reply or failure arrives, while IsSyncing blocks a
 * second request in the meantime. A successful reply starts WebActivity with the returned Data as
 * the "url" extra and IsURL as "isurl"; any other outcome ends in a toast.
 */
package ir.midenix.eshopapp.OrderItem;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.PopupWaiting;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;
import ir.midenix.eshopapp.WebActivity;
import ir.midenix.eshopapp.WebService.BaseWebService;
import ir.midenix.eshopapp.WebService.Parameter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PopupChooseBank {
    private View view;
    private Activity activity;
    private Dialog alert;
    /**
     * Order identifier sent as Parameter.OrderID with each payment request.
     */
    private String OrderID;

    public PopupChooseBank(Activity activity, String OrderID) {
        this.activity = activity;
        this.OrderID = OrderID;
        alert = new Dialog(activity);

        Permission();

        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = activity.getLayoutInflater().inflate(R.layout.popup_choose_bank, null);
        Tools.ForceRTLIfSupported(view);
        alert.setContentView(view);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCancelable(true);
        Init();
    }

    private void Init() {
        TextView TextView_Title = (TextView) view.findViewById(R.id.TextView_Title);
        TextView_Title.setTypeface(MainActivity.IRANSansMobile);

        TextView TextView_Comment = (TextView) view.findViewById(R.id.TextView_Comment);
        TextView_Comment.setTypeface(MainActivity.IRANSansMobile);

        Button Button_Cancel = (Button) view.findViewById(R.id.Button_Cancel);
        Button_Cancel.setTypeface(MainActivity.IRANSansMobile);
        Button_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                alert.dismiss();
            }
        });

        TextView TextView_MELAT = (TextView) view.findViewById(R.id.TextView_MELAT);
        TextView_MELAT.setTypeface(MainActivity.IRANSansMobile);

        TextView TextView_MELI = (TextView) view.findViewById(R.id.TextView_MELI);
        TextView_MELI.setTypeface(MainActivity.IRANSansMobile);

        TextView TextView_GHAVAMIN = (TextView) view.findViewById(R.id.TextView_GHAVAMIN);
        TextView_GHAVAMIN.setTypeface(MainActivity.IRANSansMobile);

        // OnlinePay is matched by substring, so a gateway row is shown only if its name occurs
        // somewhere in that string. Rows whose name is absent keep the visibility set in the
        // layout and get no click listener.
        if (MainActivity.Configiguration.OnlinePay.contains("GHAVAMIN")) {
            LinearLayout LinearLayout_GHAVAMIN = (LinearLayout) view.findViewById(R.id.LinearLayout_GHAVAMIN);
            LinearLayout_GHAVAMIN.setVisibility(View.VISIBLE);
            LinearLayout_GHAVAMIN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // hide rather than dismiss keeps the dialog, so a later Show can display it
                    // again.
                    alert.hide();
                    PayOnline("GHAVAMIN");
                }
            });
        }

        if (MainActivity.Configiguration.OnlinePay.contains("MELI")) {
            LinearLayout LinearLayout_MELI = (LinearLayout) view.findViewById(R.id.LinearLayout_MELI);
            LinearLayout_MELI.setVisibility(View.VISIBLE);
            LinearLayout_MELI.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.hide();
                    PayOnline("MELI");
                }
            });
        }

        if (MainActivity.Configiguration.OnlinePay.contains("MELAT")) {
            LinearLayout LinearLayout_MELAT = (LinearLayout) view.findViewById(R.id.LinearLayout_MELAT);
            LinearLayout_MELAT.setVisibility(View.VISIBLE);
            LinearLayout_MELAT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.hide();
                    PayOnline("MELAT");
                }
            });
        }

        if (MainActivity.Configiguration.OnlinePay.contains("PARSIAN")) {
            LinearLayout LinearLayout_PARSIAN = (LinearLayout) view.findViewById(R.id.LinearLayout_PARSIAN);
            LinearLayout_PARSIAN.setVisibility(View.VISIBLE);
            LinearLayout_PARSIAN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.hide();
                    PayOnline("PARSIAN");
                }
            });
        }
    }

    public void Show() {
        alert.show();
    }

    //Permission
    public void Permission() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    private void PayOnline(final String BankName) {
        try {
            // Taps that arrive while a request is in flight are ignored. The flag is cleared in
            // both onResponse and onFailure.
            if (IsSyncing == false) {
                ShowLoading("ارتباط با درگاه بانک ...");
                IsSyncing = true;

                Parameter parameter = new Parameter();
                parameter.UserID = MainActivity.UserID;
                parameter.OrderID = OrderID;
                parameter.BankName = BankName;

                BaseWebService objBaseWebService = new BaseWebService();
                // enqueue runs the call asynchronously and later delivers exactly one of the two
                // callbacks below.
                final Call<ClassPayOnline> call = objBaseWebService.iClassPayOnline.PayOnline_CALL(parameter);
                call.enqueue(new Callback<ClassPayOnline>() {
                    @Override
                    public void onResponse(Call<ClassPayOnline> call, Response<ClassPayOnline> response) {
                        IsSyncing = false;
                        HideLoading();
                        // Retrofit leaves body null for non-2xx statuses, so the HTTP code is
                        // shown instead, for example "Error: 500".
                        if (response.body() == null) {
                            ShowToast("Error: " + response.code());
                            return;
                        }
                        if (response.body().Result == true) {
                            // Data is passed through toString and IsURL as a Boolean, and
                            // WebActivity receives both unchanged as intent extras.
                            final String URL = response.body().Data.toString();
                            final Boolean IsURL = response.body().IsURL;

                            // Starting the activity is posted to the UI thread through
                            // runOnUiThread.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(activity, WebActivity.class);
                                    intent.putExtra("url", URL);
                                    intent.putExtra("isurl", IsURL);
                                    activity.startActivity(intent);
                                }
                            });
                        }
                        else {
                            // When the server refuses, the toast shows Message and Data separated
                            // by a blank line.
                            ShowToast(response.body().Message + "\n\n" + response.body().Data);
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassPayOnline> call, Throwable t) {
                        IsSyncing = false;
                        HideLoading();
                        ShowToast("Throwable : " + t.getMessage());
                    }
                });
            }
        }
        catch (Exception ex) {
            // Catches exceptions raised while building or enqueuing the request. Errors from the
            // network call itself arrive in onFailure instead.
            ShowToast("Error: " + ex.getMessage());
        }
    }

    //Update UI(ShowMessage)
    private void ShowToast(final String msg) {
        // Goes through runOnUiThread so it can be called from any thread, including the Retrofit
        // callbacks.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast t;
                t = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
                t.show();
            }
        });
    }

    //---------------------Loading
    private PopupWaiting popupWaiting = null;
    /**
     * Guard against overlapping payment requests: set true before enqueueing and set false in
     * either callback.
     */
    private boolean IsSyncing = false;

    /**
     * Creates one PopupWaiting on first use. Later calls only change its message and show it
     * again, so each instance has at most one waiting dialog.
     */
    private void ShowLoading(String msg) {
        if (popupWaiting == null) {
            popupWaiting = new PopupWaiting(activity, msg);
            popupWaiting.Show();
        }
        else {
            popupWaiting.SetMessage(msg);
            popupWaiting.Show();
        }
    }

    private void HideLoading() {
        // Close leaves the reference in place, so the next ShowLoading reuses the same instance.
        if (popupWaiting != null) {
            popupWaiting.Close();
        }
    }
}
