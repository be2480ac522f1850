/*
 * Shows the comments users left on the currently selected item, fetched from a web service.
 * onCreate sets the layout and relaxes the StrictMode thread policy, then Init builds the row list
 * and RecyclerView and starts the first request. The activity and UserRateAdapter share one list,
 * so each successful response is appended to that list and the adapter is then notified. The
 * request takes its place, user and item code from static fields on ItemActivity and MainActivity,
 * so those must be set before this screen opens. IsSyncing and a shared waiting popup frame each
 * request, and onResume refreshes the basket total.
 */
package ir.midenix.eshopapp.Item;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.midenix.eshopapp.App;
import ir.midenix.eshopapp.ItemForm.ItemActivity;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.OrderItem.OrderItemActivity;
import ir.midenix.eshopapp.PopupWaiting;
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
 * فرم  لیست  نظرات کاربر  درباره   محصول
 */

public class UserRateActivity extends AppCompatActivity {

    //liast Rate
    private List<ClassUserRate> CurrentListUserRates;
    /**
     * Built over CurrentListUserRates itself, not a copy, so appending to that list and notifying
     * this adapter is how new rows appear.
     */
    private UserRateAdapter _UserRateAdapter;

    /**
     * Page number sent with each request.
     */
    private int PageIndex = 0;
    /**
     * True while a request is in flight. It is set before the call is enqueued and cleared in both
     * callbacks, so overlapping loads are refused.
     */
    private boolean IsSyncing = false;

    private TextView TextView_SumOrder;


    /**
     * Created on first use by ShowLoading and reused after that, so at most one waiting popup
     * exists per activity.
     */
    private PopupWaiting popupWaiting = null;


    //---------------------------------------------- OnCreate, OnCreateOptionsMenu-----------------------------------

    @Override
    protected void onCreate(Bundle Bundle) {
        super.onCreate(Bundle);

        // Any exception during setup becomes a toast instead of crashing the screen.
        try {

            setContentView(R.layout.content_item_activity);

            Tools.ForceRTLIfSupported(this);
            // Relaxes the StrictMode policy for this thread before any loading starts.
            Permission();

            Init();

            //----------------Add Form trace----------------
            App.AddForm(this);

        } catch (Exception ex) {
            ShowToast("Error: " + ex.getMessage());
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_searchable_activity, menu);

        // The shared searchable menu is reused here: the back item is shown and the search item is
        // hidden.
        MenuItem Item_Back = menu.findItem(R.id.menu_back);
        Item_Back.setVisible(true);
        Item_Back.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                finish();
                // Returning false leaves the click unconsumed, so normal menu handling still runs
                // after finish().
                return false;
            }
        });


        MenuItem Item_Search = menu.findItem(R.id.menu_search_view);
        Item_Search.setVisible(false);


        // Returning true makes the inflated menu visible.
        return true;
    }
    //----------------------------------------------------------------------------------------------------------------------

    private void Init() {
        // Must run before LoadItemGroupList, because the adapter captures this list reference when
        // it is created.
        CurrentListUserRates = new ArrayList<>();

        LinearLayout LinearLayout_BasketForm = findViewById(R.id.LinearLayout_BasketForm);
        LinearLayout_BasketForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowBasketForm();
            }
        });

        // This creates the adapter and also fires the first user-rate request.
        LoadItemGroupList();

    }

    private void ShowBasketForm() {
        Intent intent = new Intent(getApplicationContext(), OrderItemActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, so the total reflects basket changes made in other
        // activities.
        InitBsaket();
    }

    private void InitBsaket() {
        // Exceptions are ignored so that a failure here never interrupts resuming the screen.
        try {
            double SumPrice = Tools.GetSumPrice();
            TextView_SumOrder.setText(Tools.DoubleToString(SumPrice));

        } catch (Exception ex) {
        }
    }


    /***
     * آیتم گروه ها را لود می کند
     */
    private void LoadItemGroupList() {
        try {
            // The orientation is vertical despite the variable name.
            LinearLayoutManager HorizontalLayout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

            RecyclerView rvBaseItemGroup = (RecyclerView) findViewById(R.id.item_RecyclerView);
            rvBaseItemGroup.setLayoutManager(HorizontalLayout);

            _UserRateAdapter = new UserRateAdapter(CurrentListUserRates);
            rvBaseItemGroup.setAdapter(_UserRateAdapter);

            LoadUserRate();

        } catch (Exception ex) {
            ShowToast("LoadItemGroupHorizontalGalary: \n\n" + ex.getMessage());
        }
    }

    /**
     * لیست نظرات و قضاوت کاربران برای محصول
     */
    //--------------------- GetUserRate_CALL ---------------------------------------------------------
    private void LoadUserRate() {

        try {

            // A call made while a request is still pending does nothing.
            if (IsSyncing)
                return;

            IsSyncing = true;
            ShowLoading(getString(R.string.waiting_recive_user_rate));

            final Parameter parameter = new Parameter();
            parameter.PageIndex = PageIndex;
            parameter.PlaceID = ItemActivity.PlaceID;
            parameter.UserID = MainActivity.UserID;
            // Reads ItemCode from ItemActivity.SelectedClassViewItem, so an item must already be
            // selected.
            parameter.ItemCode = ItemActivity.SelectedClassViewItem.ItemCode;


            BaseWebService WebService = new BaseWebService();
            WebService.iClassUserRate.GetUserRate_CALL(parameter).enqueue(new Callback<ClassUserRates>() {
                @Override
                public void onResponse(Call<ClassUserRates> call, Response<ClassUserRates> response) {

                    IsSyncing = false;
                    HideLoading();

                    // A null body or a null list is reported as "no comments". An empty list
                    // appends nothing and shows no toast.
                    if (response.body() != null && response.body().ListUserRates != null) {

                        // Appends rather than replaces, so rows from earlier responses stay in the
                        // list.
                        CurrentListUserRates.addAll(response.body().ListUserRates);

                        // The adapter is notified on the UI thread after the shared list has
                        // changed.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                _UserRateAdapter.notifyDataSetChanged();
                            }
                        });

                    } else {
                        // اظهار پيغام خطا

                        ShowToast(getString(R.string.item_user_rate_is_null));
                    }
                }


                @Override
                public void onFailure(Call<ClassUserRates> call, Throwable t) {
                    // A failed call also clears the flag and closes the popup, so another load can
                    // be started.
                    IsSyncing = false;
                    HideLoading();
                    ShowToast(getString(R.string.disconnected));
                }
            });

        } catch (Exception ex) {
            // This covers exceptions thrown while the request is being built or enqueued.
            ShowToast(getString(R.string.disconnected));
        }
    }
    //-----------------------------------------------------------------------------------------

    public void Permission() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Posts to the UI thread so it can be called from network callbacks.
     */
    private void ShowToast(final String ToastText) {
        this.runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(UserRateActivity.this, ToastText, Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void ShowLoading(String Message) {
        if (popupWaiting == null) {
            popupWaiting = new PopupWaiting(this, Message);
            popupWaiting.Show();
        } else {
            // An existing popup is reused by updating its message and showing it again.
            popupWaiting.SetMessage(Message);
            popupWaiting.Show();
        }
    }

    private void HideLoading() {
        // Does nothing if no popup has been created yet.
        if (popupWaiting != null)
            popupWaiting.Close();
    }
}
