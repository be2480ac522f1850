/*
 * Shows a delivery-address step for the current order, with the order total and a pay button. On
 * creation it reads the user ID from the config setting and an optional PlaceID extra, sets up the
 * buttons, shows the sum and builds the address list. The list is filled by an asynchronous
 * Retrofit call and reloaded on every resume. The static SelectedOtherUserAddress decides which
 * single address survives each load, and a load with no addresses sends the user to the account
 * detail form. The pay button either calls Transaction.SaveDialog directly or first lets the user
 * pick a payment type in PopupSelectTypePay.
 */
package ir.midenix.eshopapp.OrderItem;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.midenix.eshopapp.AccountDetail.EditAccountDetailForm;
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

public class OrderDeliveryAddressActivity extends AppCompatActivity {

    /**
     * Static, so the value outlives this activity instance and is shared across instances. It
     * starts null, and each successful load replaces it with the matching object from the server
     * response.
     */
    public static ClassOtherUserAddress SelectedOtherUserAddress;

    /**
     * Given to the adapter by reference; loads clear and refill this same list, then notify the
     * adapter, rather than creating a new list.
     */
    private List<ClassOtherUserAddress> CurrentListOtherUserAddress = new ArrayList<ClassOtherUserAddress>();

    private OtherUserAddressAdapter _OtherUserAddressAdapter;

    /**
     * Becomes true only when onCreate reaches its end without an exception, so onResume never
     * starts a load before the views and _Transaction exist.
     */
    private boolean FormLoaded = false;
    private Transaction _Transaction = null;

    /**
     * Stays 0 when the intent has no PlaceID extra.
     */
    private long PlaceID = 0;
    /**
     * Sent as the page index of every address request; nothing shown here changes it from 0.
     */
    private int PageIndex = 0;
    /**
     * Prevents overlapping requests: it is set before enqueueing and cleared in both callbacks.
     * For example, onCreate starts a load through Init and onResume follows at once; if that
     * request has not returned yet, the second call does nothing.
     */
    private boolean IsSyncing = false;

    Button Button_OnlinePay;

    private TextView
            TextView_SumOrder,
            TextView_SumOrder_Title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            // The layout must be set before Init looks up views by ID.
            setContentView(R.layout.content_delivery_address_activity);

            Tools.ForceRTLIfSupported(this);

            Permission();

            // LoadOtherUserAddress sends MainActivity.UserID, so it has to be set before Init
            // triggers the first load.
            MainActivity.UserID = Tools.GetConfigSetting(this).UserID;

            _Transaction = new Transaction();

            Init();

            App.AddForm(this);

            FormLoaded = true;

        } catch (Exception e) {
            ShowToast(this,"Error: " + e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (FormLoaded) {
                // Runs on every return to the screen, for example after the edit or profile
                // screens close, so the list is fetched again and filtered against the current
                // static selection.
                LoadOtherUserAddress();
            }
        } catch (Exception e) {}
    }

    private void Init() {

        Bundle extras = getIntent().getExtras();
        // Each check guards the next: no extras, an empty bundle or a missing key all leave
        // PlaceID at 0.
        if(extras!=null) {
            if (extras.size() > 0) {
                if (extras.containsKey("PlaceID"))
                    PlaceID = extras.getLong("PlaceID");

            }
        }

        TextView TextView_Title = (TextView) findViewById(R.id.TextView_Title);
        TextView_Title.setTypeface(MainActivity.IRANSansMobile);

        Button_OnlinePay = findViewById(R.id.Button_OnlinePay);
        Button_OnlinePay.setTypeface(MainActivity.IRANSansMobile);
        Button_OnlinePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnlinePay();
            }
        });


        ImageView ImageView_back = findViewById(R.id.ImageView_back);
        ImageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Button Button_NewOtherUserAddress = findViewById(R.id.Button_NewOtherUserAddress);
        Button_NewOtherUserAddress.setTypeface(MainActivity.IRANSansMobile);
        Button_NewOtherUserAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListOtherUserAddressActivity();
            }
        });

        TextView_SumOrder = (TextView)findViewById(R.id.TextView_SumOrder);
        TextView_SumOrder.setTypeface(MainActivity.IranYekanWebBold);

        TextView_SumOrder_Title = (TextView)findViewById(R.id.TextView_SumOrder_Title);
        TextView_SumOrder_Title.setTypeface(MainActivity.IRANSansMobile);

        // Relies on TextView_SumOrder having been found just above.
        CalcSumOrder();

        // Creates the adapter over CurrentListOtherUserAddress and makes the first load.
        LoadOtherUserAddressList();

    }

    private void ListOtherUserAddressActivity() {
        Intent intent = new Intent(getApplicationContext(), ListOtherUserAddressActivity.class);
        startActivity(intent);
    }

    private void OnlinePay() {
        try {

            // When AllowPayInPlace and both payment-setting flags are all false, no popup is shown
            // and SaveDialog gets 2 directly, the same value the PayInPlace choice passes below.
            if (!(MainActivity.Configiguration.AllowPayInPlace) && !(MainActivity.Configiguration.SettingPayOrderCradNumber) && !(MainActivity.Configiguration.SettingPayOrderAccountNumber)) {
                _Transaction.SaveDialog(OrderDeliveryAddressActivity.this, 2);
                return;
            }

            PopupSelectTypePay _PopupSelectTypePay = new PopupSelectTypePay(this,true,MainActivity.Configiguration.AllowPayInPlace,MainActivity.Configiguration.SettingPayOrderCradNumber,MainActivity.Configiguration.SettingPayOrderAccountNumber);
            _PopupSelectTypePay.SetOnChangeTypePay(new PopupSelectTypePay.OnChangeTypePayListener() {
                @Override
                public void OnChangeTypePay(String status) {
                    // PayOrderOnline passes 1 and PayInPlace passes 2; any other status opens no
                    // dialog.
                    if (status.equals("PayOrderOnline"))
                        _Transaction.SaveDialog(OrderDeliveryAddressActivity.this, 1);
                    if (status.equals("PayInPlace"))
                        _Transaction.SaveDialog(OrderDeliveryAddressActivity.this, 2);
                }
            });
            _PopupSelectTypePay.Show();

        } catch (Exception e) {
            Toast.makeText(this,e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }



    /**
     * Called only for Edit taps, right after SelectedOtherUserAddress is set, so it is non-null
     * here. An entry with ID 0 opens the account detail form; any other ID opens
     * AddOtherUserAddressActivity, whose intent carries only the Mode extra.
     */
    private void ShowNewOtherUserAddress(OtherUserAddressAdapter.TypeSelect typeselect) {

        if (SelectedOtherUserAddress.OtherUserAddressID == 0) {
            Intent intent = new Intent(getApplicationContext(), EditAccountDetailForm.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), AddOtherUserAddressActivity.class);
            if (typeselect!=null) {
                if (typeselect == OtherUserAddressAdapter.TypeSelect.Edit)
                    intent.putExtra("Mode", "Edit");
            }
            startActivity(intent);
        }

    }


    private void LoadOtherUserAddressList() {

        try {

            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

            RecyclerView recyclerView = findViewById(R.id.RecyclerView_OtherUserAddress);
            recyclerView.setLayoutManager(layoutManager); // set LayoutManager to RecyclerView

            _OtherUserAddressAdapter = new OtherUserAddressAdapter(CurrentListOtherUserAddress);

            _OtherUserAddressAdapter.SetItemClickListener(new OtherUserAddressAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ClassOtherUserAddress item, OtherUserAddressAdapter.TypeSelect typeselect) {

                    // The selection is stored before notifyDataSetChanged so redrawn rows see it;
                    // Delete and Select taps change nothing else.
                    SelectedOtherUserAddress = item;
                    _OtherUserAddressAdapter.notifyDataSetChanged();

                    if (typeselect == OtherUserAddressAdapter.TypeSelect.Delete) {
                    } else if (typeselect == OtherUserAddressAdapter.TypeSelect.Edit) {
                        ShowNewOtherUserAddress(typeselect);
                    } else if (typeselect == OtherUserAddressAdapter.TypeSelect.Select) {
                    }

                }
            });

            recyclerView.setAdapter(_OtherUserAddressAdapter);

            LoadOtherUserAddress();

        } catch (Exception e) {

        }

    }


    private void LoadOtherUserAddress() {

        try {
            if (!IsSyncing) {

                IsSyncing = true;
                // The loading indicator stays up until either callback hides it.
                _Transaction.ShowLoading(this, "دریافت اطلاعات آدرس تحویل ...");

                Parameter _Parameter = new Parameter();
                _Parameter.PageIndex = PageIndex;
                _Parameter.UserID = MainActivity.UserID;

                BaseWebService _BaseWebService = new BaseWebService();
                Call<ClassOtherUserAddresses> call = _BaseWebService.iClassOtherUserAddress.GetOtherUserAddress_CALL(_Parameter);

                call.enqueue(new Callback<ClassOtherUserAddresses>() {

                    @Override
                    public void onResponse(Call<ClassOtherUserAddresses> call, Response<ClassOtherUserAddresses> response) {

                        IsSyncing = false;
                        _Transaction.HideLoading();

                        // Retrofit gives a null body for unsuccessful responses as well as empty
                        // ones, so both show the disconnected message and leave the current list
                        // as it is.
                        if (response.body() == null) {
                            ShowToast(OrderDeliveryAddressActivity.this,getString(R.string.disconnected));
                            return;
                        }
                        // No addresses at all sends the user to the profile form without clearing
                        // the list; the next resume reloads.
                        if ((response.body().ListOtherUserAddress == null) || (response.body().ListOtherUserAddress.size() == 0)) {
                            GoToProfile();
                            return;
                        }

                        // Keeps only the selected address. With no selection and server IDs 0, 5,
                        // 7, only ID 0 is kept and becomes the selection; with a selection of ID
                        // 5, only ID 5 is kept, and the static field takes the fresh object. If
                        // nothing matches, the list ends up empty.
                        CurrentListOtherUserAddress.clear();
                        for (ClassOtherUserAddress _Item : response.body().ListOtherUserAddress) {
                            if (
                                    ((SelectedOtherUserAddress == null) && (_Item.OtherUserAddressID == 0))
                                            ||
                                            ((SelectedOtherUserAddress != null) && (_Item.OtherUserAddressID == SelectedOtherUserAddress.OtherUserAddressID))
                            ) {
                                SelectedOtherUserAddress = _Item;
                                CurrentListOtherUserAddress.add(_Item);
                            }

                        }

                        // The button is enabled only after a load that reached this point, and the
                        // refresh is posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Button_OnlinePay.setEnabled(true);
                                _OtherUserAddressAdapter.notifyDataSetChanged();

                            }
                        });

                    }

                    @Override
                    public void onFailure(Call<ClassOtherUserAddresses> call, Throwable t) {
                        // Resets the guard and indicator so a later resume can try again.
                        IsSyncing = false;
                        _Transaction.HideLoading();
                        ShowToast(OrderDeliveryAddressActivity.this,getString(R.string.disconnected));
                    }

                });

            }

        } catch (Exception e) {
            // Covers exceptions thrown while building or enqueueing the request; IsSyncing is not
            // reset on this path.
            ShowToast(OrderDeliveryAddressActivity.this,e.getMessage() + "\n" + getString(R.string.disconnected));
        }

    }


    private void GoToProfile() {
        Intent _Intent_AccountDetailForm = new Intent(getApplicationContext(), EditAccountDetailForm.class);
        // Started for a result with request code 1; when the user comes back, onResume reloads the
        // list.
        startActivityForResult(_Intent_AccountDetailForm, 1);
    }

    private void CalcSumOrder() {
        try {
            // The sum comes from Tools.GetSumPrice and is formatted by Tools.DoubleToString, the
            // same formatter used for order prices.
            TextView_SumOrder.setText(Tools.DoubleToString(Tools.GetSumPrice()));
        } catch (Exception e) {

            ShowToast(OrderDeliveryAddressActivity.this, "CalcSumOrder\n" + e.getMessage());
        }
    }

    public void Permission() {
        try {
            // permitAll lifts the StrictMode checks for the thread that runs this method, which
            // here is the UI thread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        } catch (Exception e) {

        }
    }



    /**
     * Posts to the activity's UI thread so the message can be shown from any thread, including
     * network callbacks.
     */
    private void ShowToast(final Activity activity, final String message) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
