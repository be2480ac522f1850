/*
 * Shows the delivery methods returned by the web service and keeps the user's choice in static
 * fields for the later order screens. onCreate wires the views, then LoadDeliveryList connects the
 * adapter to CurrentListDelivery and starts one asynchronous request. The response refills that
 * shared list in place and picks the first entry when no method was chosen yet. Each choice
 * updates the shown cost, the order total and which of the address or online-pay buttons is
 * visible, following DeliveryISAddress.
 */
package ir.midenix.eshopapp.OrderItem;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.midenix.eshopapp.App;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;
import ir.midenix.eshopapp.WebService.BaseWebService;
import ir.midenix.eshopapp.WebService.Parameter;
import ir.midenix.eshopapp.WebService.Transaction;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDeliveryTypeActivity extends AppCompatActivity {

    /**
     * Statics keep the choice across screens and visits; DeliveryID 0 means nothing chosen yet,
     * which lets the loaded list supply a default.
     */
    public static int DeliveryID = 0;
    public static double SumCost = 0;
    public static boolean DeliveryISAddress = true;
    public static String DeliveryTitle = "";
    public static String DeliveryMessage = "";
    private Button Button_DeliveryDateTime;
    private TextView TextView_SumOrder;
    private TextView TextView_SumOrder_Title;
    private TextView TextView_SumCost;
    private TextView TextView_SumCost_Title;
    private long PlaceID = 0;

    private DeliveryAdapter _DeliveryAdapter;
    /**
     * Shared by reference with the adapter, so the response must change it in place and then
     * notify the adapter instead of replacing it.
     */
    private List<ClassDelivery> CurrentListDelivery = new ArrayList<>();
    /**
     * True while a delivery request is in flight; guards LoadDelivery against overlapping calls.
     */
    private boolean IsSyncing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.content_delivery_type_activity);
            Tools.ForceRTLIfSupported(this);
            Permission();
            Init();
            App.AddForm(this);
            // Runs after Init because the response handler uses TextView_SumCost and
            // Button_DeliveryDateTime, which Init assigns.
            LoadDeliveryList();
        } catch (Exception ex) {
            ShowToast("Error: " + ex.getMessage());
        }
    }

    private void Init() {
        // PlaceID is read only when the extra is present and stays 0 otherwise.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.size() > 0) {
            if (extras.containsKey("PlaceID")) {
                PlaceID = extras.getLong("PlaceID");
            }
        }

        ((TextView) findViewById(R.id.TextView_Title)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) findViewById(R.id.TextView_DeliveryType_Title)).setTypeface(MainActivity.IRANSansMobile);

        Button btn = findViewById(R.id.Button_Delivery_OrderAddress);
        btn.setTypeface(MainActivity.IRANSansMobile);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GoToOrderDeliveryAddress();
            }
        });

        btn = findViewById(R.id.Button_OnlinePay);
        btn.setTypeface(MainActivity.IRANSansMobile);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                OnlinePay();
            }
        });

        Button_DeliveryDateTime = findViewById(R.id.Button_DeliveryDateTime);
        Button_DeliveryDateTime.setTypeface(MainActivity.IRANSansMobile);
        Button_DeliveryDateTime.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GoToOrderDeliveryDateTime();
            }
        });

        ((ImageView) findViewById(R.id.ImageView_back)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        TextView_SumOrder = findViewById(R.id.TextView_SumOrder);
        TextView_SumOrder.setTypeface(MainActivity.IranYekanWebBold);
        TextView_SumOrder_Title = findViewById(R.id.TextView_SumOrder_Title);
        TextView_SumOrder_Title.setTypeface(MainActivity.IRANSansMobile);

        TextView_SumCost = findViewById(R.id.TextView_SumCost);
        TextView_SumCost.setTypeface(MainActivity.IranYekanWebBold);
        TextView_SumCost_Title = findViewById(R.id.TextView_SumCost_Title);
        TextView_SumCost_Title.setTypeface(MainActivity.IRANSansMobile);

        // At creation this uses whatever DeliveryISAddress holds: the value from an earlier visit,
        // or true on first use.
        ShowDeliveryButtons();
        CalcSumOrder();
    }

    /**
     * Which button shows follows DeliveryISAddress: at creation, then again when the list gives a
     * default and when another item is picked.
     */
    private void ShowDeliveryButtons() {
        Button btn;
        if (DeliveryISAddress) {
            btn = findViewById(R.id.Button_Delivery_OrderAddress);
            btn.setVisibility(View.VISIBLE);
            btn = findViewById(R.id.Button_OnlinePay);
            btn.setVisibility(View.GONE);
        } else {
            btn = findViewById(R.id.Button_Delivery_OrderAddress);
            btn.setVisibility(View.GONE);
            btn = findViewById(R.id.Button_OnlinePay);
            btn.setVisibility(View.VISIBLE);
        }
    }

    private void OnlinePay() {
        Transaction transaction = new Transaction();
        transaction.SaveDialog(this, 2);
    }

    private void GoToOrderDeliveryAddress() {
        Intent intent = null;
        intent = new Intent(getApplicationContext(), OrderDeliveryAddressActivity.class);
        startActivity(intent);
    }

    private void LoadDeliveryList() {
        try {
            RecyclerView rcDelivery = findViewById(R.id.Delivery_RecyclerView);
            RecyclerView.LayoutManager layoutManagerDrawer = new GridLayoutManager(this, 1);
            rcDelivery.setLayoutManager(layoutManagerDrawer);
            // A click copies the item into the static fields, swaps the action button, redraws
            // every row and refreshes the cost and the order total.
            _DeliveryAdapter = new DeliveryAdapter(CurrentListDelivery, new DeliveryAdapter.OnItemClickListener() {
                public void onItemClick(ClassDelivery item) {
                    DeliveryID = item.DeliveryID;
                    DeliveryISAddress = item.ISAddress;
                    DeliveryTitle = item.DeliveryTitle;
                    ShowDeliveryButtons();

                    _DeliveryAdapter.notifyDataSetChanged();
                    SumCost = item.Cost;
                    TextView_SumCost.setText(Tools.DoubleToString(item.Cost));
                    CalcSumOrder();
                }
            });
            rcDelivery.setAdapter(_DeliveryAdapter);

            LoadDelivery();
        } catch (Exception ex) {
            ShowToast("LoadItemGroupHorizontalGalary: \n\n" + ex.getMessage());
        }
    }

    private void LoadDelivery() {
        try {
            // Drops a new request while one is still waiting for a response. The flag is cleared
            // in onResponse and onFailure.
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading();
                Parameter param = new Parameter();
                param.PageIndex = 0;
                param.UserID = MainActivity.UserID;
                // Requests the first page (PageIndex 0) of delivery methods for the current
                // MainActivity.UserID.
                Call<ClassDeliveries> callback = new BaseWebService().iClassDelivery.GetDelivery_CALL(param);
                callback.enqueue(new Callback<ClassDeliveries>() {
                    @Override
                    public void onResponse(Call<ClassDeliveries> call, final Response<ClassDeliveries> response) {
                        IsSyncing = false;
                        HideLoading();
                        // A missing body or a missing list leaves the current entries untouched
                        // and only shows a toast.
                        if (response.body() != null && response.body().ListDeliveries != null) {
                            CurrentListDelivery.clear();
                            CurrentListDelivery.addAll(response.body().ListDeliveries);
                            // A default is taken only when nothing is chosen yet, so a choice made
                            // earlier survives a reload.
                            if (DeliveryID == 0 && CurrentListDelivery.size() > 0) {
                                DeliveryID = CurrentListDelivery.get(0).DeliveryID;
                                DeliveryISAddress = CurrentListDelivery.get(0).ISAddress;
                                DeliveryTitle = CurrentListDelivery.get(0).DeliveryTitle;
                                SumCost = CurrentListDelivery.get(0).Cost;
                            }

                            // The list change and every view update run together on the UI thread,
                            // so the adapter is notified right after its backing list changed.
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    _DeliveryAdapter.notifyDataSetChanged();
                                    // The date-time button is switched on once a list has arrived.
                                    Button_DeliveryDateTime.setEnabled(true);
                                    ShowDeliveryButtons();

                                    // Shows the default just taken or the cost kept from an
                                    // earlier choice in SumCost.
                                    TextView_SumCost.setText(Tools.DoubleToString(SumCost));
                                    CalcSumOrder();
                                }
                            });
                        } else
                            ShowToast(getString(R.string.item_groups_is_null));
                    }

                    @Override
                    public void onFailure(Call<ClassDeliveries> call, Throwable throwable) {
                        // The flag is cleared on failure too; otherwise no later LoadDelivery call
                        // would ever send a request.
                        IsSyncing = false;
                        HideLoading();
                        ShowToast(getString(R.string.disconnected));
                    }
                });
            }
        } catch (Exception ex) {
            // Errors while building or queuing the request get the same disconnected message as a
            // network failure, though IsSyncing may stay set.
            ShowToast(getString(R.string.disconnected));
        }
    }

    private void ShowLoading() {
        RelativeLayout progress_bar = findViewById(R.id.ProgressBar_RelativeLayout);
        progress_bar.setVisibility(View.VISIBLE);
    }

    private void HideLoading() {
        RelativeLayout progress_bar = findViewById(R.id.ProgressBar_RelativeLayout);
        progress_bar.setVisibility(View.GONE);
    }

    private void GoToOrderDeliveryDateTime() {
        Intent intent = null;
        intent = new Intent(getApplicationContext(), OrderDeliveryDateTimeActivity.class);
        startActivity(intent);
    }

    private void CalcSumOrder() {
        try {
            // Same total as the date-time screen, but errors here are ignored and the label keeps
            // its previous text.
            TextView_SumOrder.setText(Tools.DoubleToString(Tools.GetSumPrice()));
        } catch (Exception ex) {

        }
    }

    public void Permission() {
        // Lifts StrictMode restrictions on the calling thread; onCreate applies it before any view
        // setup or network call.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    private void ShowToast(final String Message) {
        // Runs on the UI thread, so the Retrofit callbacks and the catch blocks can all report
        // through it.
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(OrderDeliveryTypeActivity.this, Message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
