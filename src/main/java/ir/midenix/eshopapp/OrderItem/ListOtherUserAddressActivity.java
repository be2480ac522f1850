/*
 * Shows the signed-in user's saved delivery addresses in a vertical list and lets the user pick,
 * edit, delete or add one. Init wires the back and new-address buttons and builds the
 * RecyclerView, whose adapter shares the CurrentListOtherUserAddress list. LoadOtherUserAddress
 * refills that list from the web service and notifies the adapter. A row tap first stores the row
 * in OrderDeliveryAddressActivity.SelectedOtherUserAddress, and the delete and edit paths read
 * that static field afterwards, so it must be set before either runs. Loading and deleting share
 * the IsSyncing flag, so only one request runs at a time and a call made while another is in
 * flight does nothing.
 */
package ir.midenix.eshopapp.OrderItem;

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

import ir.midenix.eshopapp.App;
import ir.midenix.eshopapp.ConfirmEvent;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.PopupWaiting;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;
import ir.midenix.eshopapp.WebService.BaseWebService;
import ir.midenix.eshopapp.WebService.ClassResult;
import ir.midenix.eshopapp.WebService.Parameter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListOtherUserAddressActivity extends AppCompatActivity {
    /**
     * Created once in LoadOtherUserAddressList; row callbacks and every refresh go through this
     * instance.
     */
    private OtherUserAddressAdapter _OtherUserAddressAdapter;
    /**
     * Handed to the adapter by reference and cleared and refilled in place, never replaced, so the
     * adapter keeps seeing the same object.
     */
    private List<ClassOtherUserAddress> CurrentListOtherUserAddress = new ArrayList<>();
    /**
     * Sent as the page number; nothing in this class changes it, so each load asks for page 0.
     */
    private int PageIndex = 0;
    /**
     * Set true just before a request is enqueued and back to false in both callbacks;
     * LoadOtherUserAddress and DeleteOtherUserAddress do nothing while it is true.
     */
    private boolean IsSyncing = false;
    /**
     * Created on first use by ShowLoading and reused for every later load.
     */
    private PopupWaiting popupWaiting = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The layout must be set before Init looks up views by id.
            setContentView(R.layout.content_other_user_address_activity);
            Tools.ForceRTLIfSupported(this);
            Permission();
            Init();
            // Reached only if Init did not throw; an exception skips this registration and shows a
            // toast instead.
            App.AddForm(ListOtherUserAddressActivity.this);

        } catch (Exception ex) {
            ShowToast( "Error: " + ex.getMessage());
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        try {
           // Reloads each time the screen returns, for example after the add or edit screen
           // closes. On first start Init has already begun a load, so this call finds IsSyncing
           // true and returns unless that request has finished.
           LoadOtherUserAddress();
        } catch (Exception ex) {}
    }

    private void Init() {
        TextView txt_Title = (TextView) findViewById(R.id.TextView_Title);
        txt_Title.setTypeface(MainActivity.IRANSansMobile);
        ImageView back = (ImageView) findViewById(R.id.ImageView_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Button btn_NewOtherUserAddress=(Button) findViewById(R.id.Button_NewOtherUserAddress);
        btn_NewOtherUserAddress.setTypeface(MainActivity.IRANSansMobile);
        btn_NewOtherUserAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null opens the add screen with no Mode extra.
                ShowNewOtherUserAddress(null);
            }
        });
        LoadOtherUserAddressList();
    }

    private void ShowNewOtherUserAddress(OtherUserAddressAdapter.TypeSelect Select) {
        Intent intent =new Intent(getApplicationContext(),AddOtherUserAddressActivity.class);
        // Only Edit adds Mode=Edit; any other value, null included, opens the screen without it.
        // The address itself is not passed, because the click handler has already stored it in the
        // static SelectedOtherUserAddress.
        if (Select!=null &&Select==OtherUserAddressAdapter.TypeSelect.Edit)
            intent.putExtra("Mode","Edit");
        startActivity(intent);
    }

    private void ConfirmDeleteOtherUserAddress() {
        // The message embeds the stored address's title and full text, so SelectedOtherUserAddress
        // must be non-null here; the click handler sets it before calling this.
        String Body = String.format("آیا تمایل دارید آدرس %s را حذف نمائید؟ \n\n%s", OrderDeliveryAddressActivity.SelectedOtherUserAddress.AddressTitle, OrderDeliveryAddressActivity.SelectedOtherUserAddress.Address);
        ConfirmEvent confirmEvent = new ConfirmEvent(this, "حذف آدرس تحویل", Body, "حذف آدرس");
        confirmEvent.SetOnResultListener(new ConfirmEvent.OnResultListener() {
            @Override
            public void OnResult(boolean Result) {
                // A declined dialog gives false and nothing happens.
                if (Result) {
                    DeleteOtherUserAddress();
                }
            }
        });
        confirmEvent.Show();
    }

    private void DeleteOtherUserAddress() {
        try {
            // A delete requested while a load or another delete is running is dropped without any
            // message.
            if (!IsSyncing) {
                IsSyncing = true;
                ClassOtherUserAddress sendItems = new ClassOtherUserAddress();
                sendItems.UserID = MainActivity.UserID;
                // The request carries only the user id, the address id and the Delete action;
                // other fields keep their defaults.
                sendItems.OtherUserAddressID = OrderDeliveryAddressActivity.SelectedOtherUserAddress.OtherUserAddressID;
                sendItems.Action = "Delete";
                BaseWebService baseWebService = new BaseWebService();
                baseWebService.iClassSaveOtherUserAddress.SaveOtherUserAddress_CALL(sendItems).enqueue(new Callback<ClassResult>() {
                    @Override
                    public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                        // Cleared before the reload below so LoadOtherUserAddress is not blocked
                        // by its own guard.
                        IsSyncing = false;
                        // Success needs a body with Result true. A null body, as on an HTTP error,
                        // or Result false shows the failed-save toast and leaves the list
                        // unchanged.
                        if (response.body() != null && response.body().Result) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LoadOtherUserAddress();
                                }
                            });

                        } else
                            ShowToast(getString(R.string.save_factor_failed));
                    }

                    @Override
                    public void onFailure(Call<ClassResult> call, Throwable t) {
                        IsSyncing = false;
                        ShowToast(getString(R.string.disconnected));
                    }
                });
            }
        } catch (Exception ex) {
            // Catches only exceptions thrown while building or enqueuing the call, not network
            // failures, which arrive in onFailure.
            ShowToast(getString(R.string.disconnected));
        }
    }

    private void LoadOtherUserAddressList() {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(ListOtherUserAddressActivity.this, RecyclerView.VERTICAL, false);
            RecyclerView itemRecyclerView = (RecyclerView) findViewById(R.id.RecyclerView_OtherUserAddress);
            itemRecyclerView.setLayoutManager(layoutManager);
            // The adapter gets the shared list while it is still empty and shows rows once the
            // first response fills it.
            _OtherUserAddressAdapter = new OtherUserAddressAdapter(CurrentListOtherUserAddress);
            _OtherUserAddressAdapter.SetItemClickListener(new OtherUserAddressAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ClassOtherUserAddress item, OtherUserAddressAdapter.TypeSelect Select) {
                    // Stored before dispatch because the delete and edit paths read the static
                    // field; on Select it stays as the chosen address after this screen closes.
                    // notifyDataSetChanged then redraws every row.
                    OrderDeliveryAddressActivity.SelectedOtherUserAddress = item;
                    _OtherUserAddressAdapter.notifyDataSetChanged();
                    if (Select == OtherUserAddressAdapter.TypeSelect.Delete)
                        ConfirmDeleteOtherUserAddress();
                    else if (Select == OtherUserAddressAdapter.TypeSelect.Edit) {
                        ShowNewOtherUserAddress(Select);
                    } else if (Select == OtherUserAddressAdapter.TypeSelect.Select) {
                        // Select closes the screen, leaving the choice in the static field.
                        finish();
                    }
                }
            });
            itemRecyclerView.setAdapter(_OtherUserAddressAdapter);
            LoadOtherUserAddress();
        } catch (Exception ex) {
            ShowToast("LoadItemGroupHorizontalGalary: \n\n" + ex.getMessage());
        }
    }

    private void LoadOtherUserAddress() {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                // The popup is shown only when a request actually starts, and both callbacks hide
                // it.
                ShowLoading("دریافت اطلاعات آدرس تحویل ...");
                Parameter sendItems = new Parameter();
                sendItems.PageIndex = PageIndex;
                sendItems.UserID=MainActivity.UserID;

                BaseWebService baseWebService = new BaseWebService();
                baseWebService.iClassOtherUserAddress.GetOtherUserAddress_CALL(sendItems).enqueue(new Callback<ClassOtherUserAddresses>() {
                    @Override
                    public void onResponse(Call<ClassOtherUserAddresses> call, Response<ClassOtherUserAddresses> response) {
                        // Flag and popup are cleared first, so every path below, a null body
                        // included, leaves the screen idle.
                        IsSyncing = false;
                        HideLoading();
                        // A null list leaves the current rows unchanged. An empty one empties them,
                        // as after deleting the last address.
                        if (response.body() != null && response.body().ListOtherUserAddress != null) {
                            // Clear followed by addAll replaces the contents in place, so the
                            // adapter's reference stays valid.
                            CurrentListOtherUserAddress.clear();
                            CurrentListOtherUserAddress.addAll(response.body().ListOtherUserAddress);
                            ListOtherUserAddressActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The adapter is notified on the UI thread, whichever thread
                                    // delivered the response.
                                    _OtherUserAddressAdapter.notifyDataSetChanged();
                                }
                            });

                        }

                    }

                    @Override
                    public void onFailure(Call<ClassOtherUserAddresses> call, Throwable t) {
                        IsSyncing = false;
                        HideLoading();
                        // On network failure the list keeps its previous rows.
                        ShowToast(getString(R.string.disconnected));
                    }
                });
            }
        } catch (Exception ex) {
            ShowToast(getString(R.string.disconnected));
        }

    }

    public void Permission()
    {
        // permitAll builds a policy with no thread checks, and setThreadPolicy applies it only to
        // the calling thread, here the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }
    private void ShowToast(String Message)
    {
        // Posting through runOnUiThread lets ShowToast be called from any thread, the web
        // callbacks included.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ListOtherUserAddressActivity.this,Message,Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void ShowLoading(String Message)
    {
        // The first call creates the popup with the message; later calls reuse it, updating the
        // text and showing it again.
        if (popupWaiting==null) {
            popupWaiting = new PopupWaiting(ListOtherUserAddressActivity.this, Message);
            popupWaiting.Show();
        }
        else
        {
            popupWaiting.SetMessage(Message);
            popupWaiting.Show();
        }
    }
    private void HideLoading()
    {
        // Does nothing if ShowLoading was never called.
        if (popupWaiting!=null)
            popupWaiting.Close();
    }
}
