/*
 * Activity where the signed-in user edits profile and address details and sends them to the
 * server. Init binds the views, then starts a chain of three requests: the account detail, then
 * the state list, then the cities of the chosen state. Each request starts from the previous one's
 * success, so the text fields and both spinners end up on the account's saved values. All requests
 * and the save share one IsSyncing flag and one waiting popup, and a call made while another is in
 * flight is dropped, not queued. Picking a state reloads its cities, and Save posts the fields and
 * closes the form once the server reports success.
 */
package ir.midenix.eshopapp.AccountDetail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.material.textfield.TextInputLayout;

import ir.midenix.eshopapp.App;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.OrderItem.AddOtherUserAddressActivity;
import ir.midenix.eshopapp.OrderItem.SetLocationActivity;
import ir.midenix.eshopapp.PopupWaiting;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;
import ir.midenix.eshopapp.WebService.BaseWebService;
import ir.midenix.eshopapp.WebService.ClassResult;
import ir.midenix.eshopapp.WebService.Parameter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditAccountDetailForm extends AppCompatActivity {

    /**
     * Bound in Init. Init must run before any load or save reads or fills them.
     */
    private EditText TextView_Onvan;
    private EditText TextView_NationalCode;
    private EditText TextView_CityCode;
    private EditText TextView_Phone;
    private EditText TextView_Mobile;
    private EditText TextView_Email;
    private EditText TextView_Address;
    private EditText TextView_Postcode;

    private Spinner Spinner_State;
    private SpinnerAdapterState _SpinnerAdapterState;
    /**
     * Each adapter is built on one of these lists and works on it directly, so the loads change
     * the list and then call notifyDataSetChanged instead of handing over new items.
     */
    private ArrayList<ClassState> ListState = new ArrayList<>();

    private Spinner Spinner_City;
    private SpinnerAdapterCity _SpinnerAdapterCity;
    private ArrayList<ClassCity> ListCity = new ArrayList<>();

    private Spinner Spinner_Zone;
    private ArrayList<ClassZone> ListZone = new ArrayList<>();

    /**
     * 0 means nothing chosen yet. The state load replaces 0 with the first state or the account's
     * own; each city load sets the first city or the account's own.
     */
    private int StateID = 0;
    /**
     * Save sends this value as both CityID and TownshipID.
     */
    private int CityID = 0;

    private boolean IsLoading = false;
    /**
     * Set only by a successful LoadAccountDetail. LoadState and LoadCity read its StateID and
     * CityID, and they are reached only after it has been set.
     */
    private ClassAccountDetail AccountDetail = null;

    /**
     * Set when any request starts and cleared first thing in each of its callbacks.
     * LoadAccountDetail, LoadState, LoadCity and Save all return without doing anything while it
     * is true.
     */
    private boolean IsSyncing = false;
    /**
     * Created by the first ShowLoading and reused afterwards. HideLoading closes it but keeps the
     * instance, so the next ShowLoading shows it again with a new message.
     */
    private PopupWaiting popupWaiting = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         try {
             setContentView(R.layout.layout_edit_profile);
             Tools.ForceRTLIfSupported(this);

             // Permission only relaxes StrictMode on this thread and asks for no runtime
             // permission; haveStoragePermission does the asking.
             Permission();
             Init();

             App.AddForm(EditAccountDetailForm.this);

        } catch (Exception ex) {
            // Any exception during layout or setup becomes a toast, and the activity stays open.
            ShowToast("Error: " + ex.getMessage());
        }
    }
    /**
     * Returns true only when all three permissions are already granted. Otherwise it asks for all
     * three with request code 1 and returns false. The answer arrives in
     * onRequestPermissionsResult, which opens the location screen itself when the needed ones are
     * granted.
     */
    public boolean haveStoragePermission() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                        == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(EditAccountDetailForm.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                ,Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE}, 1);
        return false;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Indexes 0 to 2 follow the array order in haveStoragePermission, so reordering that array
        // changes which permission each index refers to. From API 33 on, write-storage is never
        // granted and is not waited for. If any other is refused and can still be asked for, all
        // three are asked for again.
        if (grantResults.length >= 3 && (Build.VERSION.SDK_INT >= 33 || grantResults[0] == PackageManager.PERMISSION_GRANTED) && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED) {

            ShowSetLocation();
        } else if (grantResults.length >= 3 && Tools.CanAskAgain(this, permissions)) {
            // Asks again, so the answer comes back to this method. Once Tools.CanAskAgain returns
            // false, the callback ends without opening the location screen.
            haveStoragePermission();

        }
    }
    /**
     * Started with startActivity, so no result comes back to this form from here.
     */
    private void ShowSetLocation(){

        Intent iSearch = new Intent(getApplicationContext(), SetLocationActivity.class);
        startActivity(iSearch);
    }
    /**
     * Binds views and listeners and gives both spinners their adapters. Only then does it start
     * the load chain, so every view and adapter exists before any response arrives.
     */
    private void Init() {

        ((TextView) findViewById(R.id.TextView_Title)).setTypeface(MainActivity.IRANSansMobile);

        ((TextInputLayout) findViewById(R.id.TextInputLayout_NationalCode)).setVisibility(View.VISIBLE);
        ((TextInputLayout) findViewById(R.id.TextInputLayout_Email)).setVisibility(View.VISIBLE);
        ((TextInputLayout) findViewById(R.id.TextInputLayout_CityCode)).setVisibility(View.VISIBLE);
        ((TextInputLayout) findViewById(R.id.TextInputLayout_Phone)).setVisibility(View.VISIBLE);
        ((LinearLayout) findViewById(R.id.LinearLayout_StateCity)).setVisibility(View.VISIBLE);
        ((TextInputLayout) findViewById(R.id.TextInputLayout_Postcode)).setVisibility(View.VISIBLE);
        ((Button) findViewById(R.id.Button_SetLocation)).setTypeface(MainActivity.IRANSansMobile);
        ((Button) findViewById(R.id.Button_SetLocation)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               {
                    // When a permission is missing this only brings up the system prompt; the
                    // location screen then opens from onRequestPermissionsResult.
                    boolean grantedshowSetLocation = haveStoragePermission();
                    if(grantedshowSetLocation){
                        ShowSetLocation();}

                }
                }
        });

        TextView_Onvan = (EditText) findViewById(R.id.TextView_Onvan);
        TextView_NationalCode = (EditText) findViewById(R.id.TextView_NationalCode);
        TextView_CityCode = (EditText) findViewById(R.id.TextView_CityCode);
        TextView_Phone = (EditText) findViewById(R.id.TextView_Phone);
        TextView_Mobile = (EditText) findViewById(R.id.TextView_Mobile);
        TextView_Email = (EditText) findViewById(R.id.TextView_Email);
        TextView_Address = (EditText) findViewById(R.id.TextView_Address);
        TextView_Postcode = (EditText) findViewById(R.id.TextView_Postcode);

        TextView_Onvan.setTypeface(MainActivity.IRANSansMobile);
        TextView_NationalCode.setTypeface(MainActivity.IranYekanWebBold);
        TextView_CityCode.setTypeface(MainActivity.IranYekanWebBold);
        TextView_Phone.setTypeface(MainActivity.IranYekanWebBold);
        TextView_Mobile.setTypeface(MainActivity.IranYekanWebBold);
        TextView_Email.setTypeface(MainActivity.IRANSansMobile);
        TextView_Address.setTypeface(MainActivity.IRANSansMobile);
        TextView_Postcode.setTypeface(MainActivity.IranYekanWebBold);

        ((ImageView) findViewById(R.id.ImageView_Save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Save();
            }
        });

        ((ImageView) findViewById(R.id.ImageView_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                EditAccountDetailForm.this.finish();
            }
        });

        Spinner_State = (Spinner) findViewById(R.id.Spinner_State);
        Spinner_City = (Spinner) findViewById(R.id.Spinner_City);

        _SpinnerAdapterState = new SpinnerAdapterState(EditAccountDetailForm.this, ListState);
        Spinner_State.setAdapter(_SpinnerAdapterState);
        Spinner_State.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Every pick, including one made by setSelection, reloads cities for the new
                // state. If another request is in flight, LoadCity returns at once and the city
                // list is not refreshed for that pick.
                StateID = ListState.get(i).StateID;
                LoadCity();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        _SpinnerAdapterCity = new SpinnerAdapterCity(EditAccountDetailForm.this, ListCity);
        Spinner_City.setAdapter(_SpinnerAdapterCity);
        Spinner_City.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only records the ID; nothing reaches the server until Save.
                CityID = ListCity.get(i).CityID;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        LoadAccountDetail();
    }

    /**
     * Ignored while any load or earlier save is running. The state and city come from the
     * remembered StateID and CityID, not from the spinners, so they hold whatever the last load or
     * pick left there.
     */
    private void Save() {
        try{
            if (!IsSyncing) {
                String waitingText ="دریافت اطلاعات حساب کاربری ...";
                ShowLoading(waitingText);
                IsSyncing = true;

                ClassAccountDetail Param = new ClassAccountDetail();
                // The user ID comes from a static field on MainActivity, not from this form.
                Param.UserID = MainActivity.UserID;
                Param.Onvan = TextView_Onvan.getText().toString();
                Param.NationalCode = TextView_NationalCode.getText().toString();
                Param.CityCode = TextView_CityCode.getText().toString();
                Param.Phone = TextView_Phone.getText().toString();
                Param.Email = TextView_Email.getText().toString();
                Param.Address = TextView_Address.getText().toString();
                Param.Postcode = TextView_Postcode.getText().toString();
                Param.StateID = StateID;
                Param.CityID = CityID;
                // TownshipID gets the city ID as well; the form has no separate township choice.
                Param.TownshipID = CityID;
                // Read from a static field of AddOtherUserAddressActivity, so whatever value was
                // last stored there is sent.
                Param.Location =AddOtherUserAddressActivity.Location;

                BaseWebService webservice = new BaseWebService();
                Call<ClassResult> call = webservice.iClassEditProfile.SetEdit_CALL(Param);

                call.enqueue(new Callback<ClassResult>() {

                    @Override
                    public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                        IsSyncing = false;
                        HideLoading();
                        // Only a body whose Result is true closes the form. An empty body or a
                        // false result keeps the user's edits on screen and shows a short toast.
                        if (response.body() != null && response.body().Result == true) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            });
                        } else {
                            ShowToast("Null");
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassResult> call, Throwable t) {
                        // Clearing the flag lets Save be tapped again after a network failure.
                        IsSyncing = false;
                        HideLoading();
                        ShowToast("Throwable : " + t.getMessage());
                    }
                });
            }

        } catch(Exception ex){
            ShowToast("Error: " + ex.getMessage());
        }
    }
    /**
     * Does nothing while AccountDetail is null. State and city are not set here; LoadState and
     * LoadCity select them on the spinners.
     */
    private void SetParameterAccountDetail(){
        try{
            if (AccountDetail != null) {
                TextView_Onvan.setText( AccountDetail.Onvan);
                TextView_NationalCode.setText(AccountDetail.NationalCode);
                TextView_CityCode.setText(AccountDetail.CityCode);
                TextView_Phone.setText(AccountDetail.Phone);
                TextView_Mobile.setText(AccountDetail.Mobile);
                TextView_Email.setText(AccountDetail.Email);

                TextView_Address.setText(AccountDetail.Address);
                TextView_Postcode.setText(AccountDetail.Postcode);
            }

        } catch (Exception ex){
            Toast.makeText(EditAccountDetailForm.this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void LoadAccountDetail() {
        try {
            if (!IsSyncing) {

                ShowLoading(getString(R.string.loading_account_detail));
                IsSyncing = true;

                Parameter Param = new Parameter();
                Param.UserID = MainActivity.UserID;
                BaseWebService webservice = new BaseWebService();
                Call<ClassAccountDetails> call = webservice.iClassAccountDetail.GetAccountDetail_CALL(Param);

                call.enqueue(new Callback<ClassAccountDetails>() {

                    @Override
                    public void onResponse(Call<ClassAccountDetails> call, Response<ClassAccountDetails> response) {
                        // The flag is cleared before LoadState runs so that LoadState's own
                        // IsSyncing check passes. The popup stays open, and LoadState reuses it
                        // with its own message.
                        IsSyncing = false;
                        // A missing body or detail ends the chain here, so states and cities are
                        // never loaded.
                        if (response.body() != null && response.body().AccountDetail != null) {
                            AccountDetail = response.body().AccountDetail;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // LoadState is started before the fields are filled, since
                                    // filling them does not depend on the state list.
                                    LoadState();
                                    SetParameterAccountDetail();

                                }
                            });

                        } else {
                            HideLoading();
                            ShowToast("Null");
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassAccountDetails> call, Throwable t) {
                        IsSyncing = false;
                        HideLoading();
                        ShowToast("Throwable : " + t.getMessage());
                    }
                });
            }

        } catch (Exception ex) {
            ShowToast(getString(R.string.disconnected));
        }
    }

    private void LoadState() {
        try {
            if (!IsSyncing) {

                ShowLoading(getString(R.string.loading_state));
                IsSyncing = true;

                Parameter Param = new Parameter();
                BaseWebService webservice = new BaseWebService();
                Call<ClassStates> call = webservice.iClassStates.GetStates_CALL(Param);

                call.enqueue(new Callback<ClassStates>() {

                    @Override
                    public void onResponse(Call<ClassStates> call, Response<ClassStates> response) {
                        IsSyncing = false;
                        if (response.body() != null && response.body().ListState != null) {

                            // Appends without clearing; this method is only reached once, from the
                            // account-detail load.
                            ListState.addAll(response.body().ListState);
                            _SpinnerAdapterState.notifyDataSetChanged();

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (ListState.size() > 0 && StateID == 0)
                                        StateID = ListState.get(0).StateID;

                                    // A single state is locked because there is nothing to choose.
                                    if (ListState.size() == 1) {
                                        Spinner_State.setEnabled(false);
                                    }

                                    Spinner_State.setVisibility((ListState.size() == 0) ? View.GONE : View.VISIBLE);

                                    // Overrides the default with the account's state. For example,
                                    // with states 3 and 7 and an account state of 7, StateID goes
                                    // from 3 to 7 and index 1 is selected. With an account state
                                    // of 9, StateID stays 3. There is no break, so the last match
                                    // wins.
                                    for (ClassState classstate : ListState) {
                                        if (classstate.StateID == AccountDetail.StateID) {
                                            StateID=classstate.StateID;
                                            Spinner_State.setSelection(ListState.indexOf(classstate));
                                        }
                                    }

                                    IsLoading = true;
                                    // Loads cities directly with the chosen StateID rather than
                                    // waiting for the spinner listener. A listener call that lands
                                    // while this request is in flight is skipped by IsSyncing.
                                    LoadCity();
                                }
                            });
                        } else {
                            // This failure path closes the popup itself, because no LoadCity will
                            // run to close it.
                            HideLoading();
                            ShowToast(getString(R.string.error_recive_states));
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassStates> call, Throwable t) {
                        IsSyncing = false;
                        HideLoading();
                        ShowToast(getString(R.string.disconnected));
                    }
                });
            }

        } catch (Exception ex) {
            ShowToast(getString(R.string.disconnected));
        }
    }
    /**
     * Fetches the cities of the current StateID and replaces the whole list. Its response closes
     * the waiting popup, which ends the loading chain.
     */
    private void LoadCity() {
        try {
            if (!IsSyncing) {

                ShowLoading(getString(R.string.loading_cities));
                IsSyncing = true;

                Parameter Param = new Parameter();
                Param.StateID = StateID;

                BaseWebService webservice = new BaseWebService();
                Call<ClassCities> call = webservice.iClassCities.GetCities_CALL(Param);

                call.enqueue(new Callback<ClassCities>() {

                    @Override
                    public void onResponse(Call<ClassCities> call, Response<ClassCities> response) {
                        IsSyncing = false;
                        HideLoading();
                        if (response.body() != null && response.body().ListCity != null) {
                            // Cleared first so that switching states never mixes cities from two
                            // states.
                            ListCity.clear();
                            ListCity.addAll(response.body().ListCity);
                            _SpinnerAdapterCity.notifyDataSetChanged();

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Starts from the first city, as the spinner shows it; the
                                    // account's city is picked below if this state has it.
                                    if (ListCity.size() > 0) {
                                        CityID = ListCity.get(0).CityID;
                                        Spinner_City.setSelection(0);
                                    }

                                    // Enabled is set in both branches because a one-city state
                                    // locks the spinner, and the next state picked may have more
                                    // cities.
                                    if (ListCity.size() == 1) {
                                        Spinner_City.setEnabled(false);
                                    } else {
                                        Spinner_City.setEnabled(true);
                                    }

                                    Spinner_City.setVisibility((ListCity.size() == 0) ? View.GONE : View.VISIBLE);

                                    // For example, with cities 12, 15 and 20 and an account city
                                    // of 15, CityID goes from 12 to 15 and index 1 is shown. If
                                    // this state lacks the account's city, CityID stays 12.
                                    for (ClassCity classcity : ListCity) {
                                        if (classcity.CityID == AccountDetail.CityID) {
                                            CityID=classcity.CityID;
                                            Spinner_City.setSelection(ListCity.indexOf(classcity));
                                            break;
                                        }
                                    }

                                }
                            });
                        } else {
                            // The popup was already closed above. The old city list and CityID
                            // stay as they were.
                            ShowToast(getString(R.string.error_recive_cities));
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassCities> call, Throwable t) {
                        IsSyncing = false;
                        HideLoading();
                        ShowToast(getString(R.string.disconnected));
                    }
                });
            }

        } catch (Exception ex) {
            ShowToast(getString(R.string.disconnected));
        }
    }

    /**
     * Requests no permissions. It installs a permitAll StrictMode thread policy on the calling
     * thread, which is the main thread when called from onCreate.
     */
    public void Permission() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Posts the toast to the UI thread, so any callback or catch block can call it.
     */
    private void ShowToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(EditAccountDetailForm.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Reuses the one popup: the first call creates it, and later calls only change its message and
     * show it again.
     */
    private void ShowLoading(String message) {
        if (popupWaiting == null) {
            popupWaiting = new PopupWaiting(this,message);
            popupWaiting.Show();
        } else {
            popupWaiting.SetMessage(message);
            popupWaiting.Show();
        }

    }

    private void HideLoading() {
        if (popupWaiting != null) {
            popupWaiting.Close();
        }
    }
}
