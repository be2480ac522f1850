/*
 * Shows the user's account statement. Init sets the fonts, binds a RecyclerView to
 * CurrentListCustomerVoucher through CustomerVoucherAdapter, and sends one request for page 0 of
 * MainActivity.UserID's vouchers. The adapter holds the same list object, so the reply handler
 * clears and refills that list and then notifies the adapter. The sums and remain come straight
 * from the reply. A progress overlay covers the screen until either callback runs.
 */
package ir.midenix.eshopapp.CustomerVoucher;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.midenix.eshopapp.App;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;
import ir.midenix.eshopapp.WebService.BaseWebService;
import ir.midenix.eshopapp.WebService.Parameter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's account statement: one row per voucher, and the server's debtor and creditor sums
 * and remain.
 */
public class CustomerVoucherActivity extends AppCompatActivity {

    private CustomerVoucherAdapter _CustomerVoucherAdapter;
    /**
     * Shared with the adapter by reference, so only its contents may be replaced; assigning a new
     * list would leave the adapter showing the old one.
     */
    private List<ClassCustomerVoucher> CurrentListCustomerVoucher = new ArrayList<>();
    private TextView TextView_SumDebtor, TextView_SumCreditor, TextView_Remain;
    /**
     * True while a request is outstanding; LoadCustomerVoucher does nothing until a callback
     * clears it.
     */
    private boolean IsSyncing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.content_customer_voucher_activity);
            Tools.ForceRTLIfSupported(this);
            // Installs a StrictMode thread policy that permits every operation on this thread.
            Permission();
            Init();
            // Registers the screen so App.CloseAll can finish it.
            App.AddForm(this);
        } catch (Exception ex) {
            ShowToast("Error: " + ex.getMessage());
        }
    }

    private void Init() {
        ((TextView) findViewById(R.id.textView_basket_title)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) findViewById(R.id.TextView_Date)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) findViewById(R.id.TextView_Debtor)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) findViewById(R.id.TextView_Creditor)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) findViewById(R.id.TextView_SumOrder)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) findViewById(R.id.TextView_RemainTitle)).setTypeface(MainActivity.IRANSansMobile);

        TextView_SumDebtor = (TextView) findViewById(R.id.TextView_SumDebtor);
        TextView_SumDebtor.setTypeface(MainActivity.IranYekanWebBold);
        TextView_SumCreditor = (TextView) findViewById(R.id.TextView_SumCreditor);
        TextView_SumCreditor.setTypeface(MainActivity.IranYekanWebBold);
        TextView_Remain = (TextView) findViewById(R.id.TextView_Remain);
        TextView_Remain.setTypeface(MainActivity.IranYekanWebBold);

        RecyclerView item_RecyclerView = (RecyclerView) findViewById(R.id.item_RecyclerView);
        item_RecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        _CustomerVoucherAdapter = new CustomerVoucherAdapter(CurrentListCustomerVoucher);
        item_RecyclerView.setAdapter(_CustomerVoucherAdapter);

        // Called only from Init, so the statement is fetched once per creation of the screen, not
        // on resume.
        LoadCustomerVoucher();
    }

    private void LoadCustomerVoucher() {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading();
                Parameter Param = new Parameter();
                // Only the first page is requested; nothing here asks for later pages.
                Param.PageIndex = 0;
                Param.UserID = MainActivity.UserID;
                new BaseWebService().iClassCustomerVoucher.GetCustomerVoucher_CALL(Param).enqueue(new Callback<ClassCustomerVouchers>() {
                    @Override
                    public void onResponse(Call<ClassCustomerVouchers> call, final Response<ClassCustomerVouchers> response) {
                        IsSyncing = false;
                        HideLoading();
                        // Rows are shown only when there is a body, Result is true and the list is
                        // not null.
                        if (response.body() != null && response.body().Result && response.body().ListCustomerVoucher != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Clearing and refilling keeps the adapter's reference valid;
                                    // notifyDataSetChanged then redraws every row.
                                    CurrentListCustomerVoucher.clear();
                                    CurrentListCustomerVoucher.addAll(response.body().ListCustomerVoucher);
                                    _CustomerVoucherAdapter.notifyDataSetChanged();
                                    // Totals are taken from the reply as they are, not summed from
                                    // the rows.
                                    TextView_SumDebtor.setText(Tools.DoubleToString(response.body().SumDebtor));
                                    TextView_SumCreditor.setText(Tools.DoubleToString(response.body().SumCreditor));
                                    TextView_Remain.setText(Tools.DoubleToString(response.body().Remain));
                                }
                            });
                        } else if (response.body() != null) {
                            ShowToast(response.body().Message);
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassCustomerVouchers> call, Throwable t) {
                        IsSyncing = false;
                        HideLoading();
                        // Network and parsing failures end here with the disconnected message; the
                        // list keeps its previous contents.
                        ShowToast(getString(R.string.disconnected));
                    }
                });
            }
        } catch (Exception ex) {
            // Reached only if building or enqueuing the request throws synchronously.
            ShowToast(getString(R.string.disconnected));
        }
    }

    public void Permission() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    private void ShowToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(CustomerVoucherActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uses the ProgressBar_RelativeLayout overlay in this screen's layout; both helpers post to
     * the UI thread so the callbacks can call them.
     */
    private void ShowLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.ProgressBar_RelativeLayout).setVisibility(View.VISIBLE);
            }
        });
    }

    private void HideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.ProgressBar_RelativeLayout).setVisibility(View.GONE);
            }
        });
    }
}
