/*
 * Creates or edits one delivery address and posts it through iClassSaveOtherUserAddress with the
 * Action "Insert" or "Update". Init fills the inputs from the selected address in edit mode, wires
 * the buttons and both spinners, and then calls LoadState. The states reply selects a state and
 * chains LoadCity, and the cities reply selects a city, so StateID and CityID end up matching the
 * spinners. Save checks the required text and builds the request from the inputs, the two IDs and
 * the static Location. The screen closes only when the reply's Result is true.
 */
package ir.midenix.eshopapp.OrderItem;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ir.midenix.eshopapp.AccountDetail.ClassCities;
import ir.midenix.eshopapp.AccountDetail.ClassCity;
import ir.midenix.eshopapp.AccountDetail.ClassState;
import ir.midenix.eshopapp.AccountDetail.ClassStates;
import ir.midenix.eshopapp.AccountDetail.SpinnerAdapterCity;
import ir.midenix.eshopapp.AccountDetail.SpinnerAdapterState;
import ir.midenix.eshopapp.App;
import ir.midenix.eshopapp.MainActivity;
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

/**
 * Adds a delivery address, or edits OrderDeliveryAddressActivity.SelectedOtherUserAddress when the
 * extra "Mode" is "Edit". States, then the cities of the chosen state, load like in
 * EditAccountDetailForm; one IsSyncing flag drops a call made while another is pending.
 */
public class AddOtherUserAddressActivity extends AppCompatActivity {

    /**
     * "lat,lon", written by SetLocationActivity.
     */
    public static String Location;

    /**
     * Despite their names these are all EditText inputs. Save requires only the title, mobile and
     * address.
     */
    private EditText TextView_AddressTitle, TextView_Mobile, TextView_Phone, TextView_CityCode, TextView_Postcode, TextView_Address;

    private Spinner Spinner_State;
    private SpinnerAdapterState _SpinnerAdapterState;
    /**
     * Backing lists of the two spinner adapters. They are cleared and refilled in place, so each
     * adapter keeps pointing at the same list object.
     */
    private ArrayList<ClassState> ListState = new ArrayList<>();

    private Spinner Spinner_City;
    private SpinnerAdapterCity _SpinnerAdapterCity;
    private ArrayList<ClassCity> ListCity = new ArrayList<>();

    /**
     * The state and city that Save sends. Both start at 0 and take the edited address's values in
     * edit mode. They are then moved to whatever the loaded lists and the spinner selections hold.
     */
    private int StateID = 0;
    private int CityID = 0;

    /**
     * True only when Mode is "Edit" and a selected address exists, so a missing selection falls
     * back to adding a new address.
     */
    private boolean IsEdit = false;
    /**
     * Shared by LoadState, LoadCity and Save. While any one of their requests is pending, a call
     * to any of them returns without sending anything and is not retried.
     */
    private boolean IsSyncing = false;
    private PopupWaiting popupWaiting = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.layout_add_other_user_address);
            Tools.ForceRTLIfSupported(this);
            Permission();
            Init();
            App.AddForm(AddOtherUserAddressActivity.this);
        } catch (Exception ex) {
            ShowToast("Error: " + ex.getMessage());
        }
    }

    private void Init() {
        Bundle extras = getIntent().getExtras();
        IsEdit = extras != null && "Edit".equals(extras.getString("Mode"))
                && OrderDeliveryAddressActivity.SelectedOtherUserAddress != null;

        ((TextView) findViewById(R.id.TextView_Title)).setTypeface(MainActivity.IRANSansMobile);

        TextView_AddressTitle = (EditText) findViewById(R.id.TextView_AddressTitle);
        TextView_Mobile = (EditText) findViewById(R.id.TextView_Mobile);
        TextView_Phone = (EditText) findViewById(R.id.TextView_Phone);
        TextView_CityCode = (EditText) findViewById(R.id.TextView_CityCode);
        TextView_Postcode = (EditText) findViewById(R.id.TextView_Postcode);
        TextView_Address = (EditText) findViewById(R.id.TextView_Address);

        TextView_AddressTitle.setTypeface(MainActivity.IRANSansMobile);
        TextView_Mobile.setTypeface(MainActivity.IranYekanWebBold);
        TextView_Phone.setTypeface(MainActivity.IranYekanWebBold);
        TextView_CityCode.setTypeface(MainActivity.IranYekanWebBold);
        TextView_Postcode.setTypeface(MainActivity.IranYekanWebBold);
        TextView_Address.setTypeface(MainActivity.IRANSansMobile);

        // Reset on every open, so a location picked for an earlier address is not sent with this
        // one. In edit mode it then takes the stored value.
        Location = "";
        if (IsEdit) {
            ClassOtherUserAddress item = OrderDeliveryAddressActivity.SelectedOtherUserAddress;
            TextView_AddressTitle.setText(item.AddressTitle);
            TextView_Mobile.setText(item.Mobile);
            TextView_Phone.setText(item.Phone);
            TextView_CityCode.setText(item.CityCode);
            TextView_Postcode.setText(item.Postcode);
            TextView_Address.setText(item.Address);
            // These IDs are not shown directly. They decide which state and city the spinners
            // select once their lists arrive.
            StateID = item.StateID;
            CityID = item.CityID;
            Location = item.Location;
        }

        Button Button_SetLocation = (Button) findViewById(R.id.Button_SetLocation);
        Button_SetLocation.setTypeface(MainActivity.IRANSansMobile);
        Button_SetLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started without asking for a result, so the picked point reaches Save only
                // through the static Location.
                startActivity(new Intent(getApplicationContext(), SetLocationActivity.class));
            }
        });

        // A single listener serves both the Save button and the save icon.
        View.OnClickListener SaveClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Save();
            }
        };
        Button Button_Save = (Button) findViewById(R.id.Button_Save);
        Button_Save.setTypeface(MainActivity.IRANSansMobile);
        Button_Save.setOnClickListener(SaveClick);
        ((ImageView) findViewById(R.id.ImageView_Save)).setOnClickListener(SaveClick);

        ((ImageView) findViewById(R.id.ImageView_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Spinner_State = (Spinner) findViewById(R.id.Spinner_State);
        Spinner_City = (Spinner) findViewById(R.id.Spinner_City);

        _SpinnerAdapterState = new SpinnerAdapterState(AddOtherUserAddressActivity.this, ListState);
        Spinner_State.setAdapter(_SpinnerAdapterState);
        // When LoadState calls setSelection on the state already held in StateID, the comparison
        // below finds no change and no second city load starts. Picking a different state updates
        // StateID and fetches that state's cities.
        Spinner_State.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only a change of state reloads the cities.
                if (ListState.get(i).StateID != StateID) {
                    StateID = ListState.get(i).StateID;
                    // If another request is still pending, LoadCity returns at once and the city
                    // spinner keeps its earlier list.
                    LoadCity();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        _SpinnerAdapterCity = new SpinnerAdapterCity(AddOtherUserAddressActivity.this, ListCity);
        Spinner_City.setAdapter(_SpinnerAdapterCity);
        Spinner_City.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Follows the user's pick directly, so Save sends whichever city is selected at
                // that moment.
                CityID = ListCity.get(i).CityID;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Starts the loading chain. Cities are fetched only after the states arrive.
        LoadState();
    }

    private void Save() {
        try {
            final String AddressTitle = TextView_AddressTitle.getText().toString().trim();
            final String Mobile = TextView_Mobile.getText().toString().trim();
            final String Address = TextView_Address.getText().toString().trim();
            // Only these three are checked. Phone, city code and postcode may be empty and are
            // sent exactly as typed.
            if (AddressTitle.isEmpty() || Mobile.isEmpty() || Address.isEmpty()) {
                ShowToast("عنوان، موبایل و آدرس را وارد نمائید.");
                return;
            }
            // A tap while states or cities are still loading, or while a save is pending, is
            // ignored.
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading("ثبت آدرس تحویل ...");

                ClassOtherUserAddress Param = new ClassOtherUserAddress();
                Param.UserID = MainActivity.UserID;
                // An update keeps the stored address ID and FullName. An insert takes the full
                // name from the stored config setting.
                if (IsEdit) {
                    Param.OtherUserAddressID = OrderDeliveryAddressActivity.SelectedOtherUserAddress.OtherUserAddressID;
                    Param.FullName = OrderDeliveryAddressActivity.SelectedOtherUserAddress.FullName;
                    Param.Action = "Update";
                } else {
                    Param.FullName = Tools.GetConfigSetting(this).FullName;
                    Param.Action = "Insert";
                }
                Param.AddressTitle = AddressTitle;
                Param.Mobile = Mobile;
                Param.Phone = TextView_Phone.getText().toString();
                Param.CityCode = TextView_CityCode.getText().toString();
                Param.Postcode = TextView_Postcode.getText().toString();
                Param.Address = Address;
                // Either ID may be 0 if its list came back empty or never loaded.
                Param.StateID = StateID;
                Param.CityID = CityID;
                Param.Location = Location;

                new BaseWebService().iClassSaveOtherUserAddress.SaveOtherUserAddress_CALL(Param).enqueue(new Callback<ClassResult>() {
                    @Override
                    public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                        IsSyncing = false;
                        HideLoading();
                        // Success only closes this form. A false Result with text shows the
                        // server's message, and a missing body or an empty message shows the
                        // generic failure string.
                        if (response.body() != null && response.body().Result) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            });
                        } else if (response.body() != null && !TextUtils.isEmpty(response.body().Message)) {
                            ShowToast(response.body().Message);
                        } else {
                            ShowToast(getString(R.string.save_new_Address_failed));
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassResult> call, Throwable t) {
                        // Clearing the flag lets the user press Save again after a network or
                        // parsing failure.
                        IsSyncing = false;
                        HideLoading();
                        ShowToast(getString(R.string.disconnected));
                    }
                });
            }
        } catch (Exception ex) {
            ShowToast("Error: " + ex.getMessage());
        }
    }

    /**
     * Fetches every state using an empty Parameter.
     */
    private void LoadState() {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading(getString(R.string.loading_state));

                Parameter Param = new Parameter();
                new BaseWebService().iClassStates.GetStates_CALL(Param).enqueue(new Callback<ClassStates>() {
                    @Override
                    public void onResponse(Call<ClassStates> call, final Response<ClassStates> response) {
                        // Cleared here, before the UI update below runs, so the LoadCity call at
                        // the end of that update is not blocked by the flag.
                        IsSyncing = false;
                        HideLoading();
                        if (response.body() != null && response.body().ListState != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ListState.clear();
                                    ListState.addAll(response.body().ListState);
                                    _SpinnerAdapterState.notifyDataSetChanged();

                                    // The address's own state, else the first one.
                                    int Index = 0;
                                    // With a StateID of 7 and a reply listing states 3, 7 and 9,
                                    // Index becomes 1 and state 7 stays selected. With a StateID
                                    // of 0, as for a new address, nothing matches and state 3 at
                                    // index 0 is chosen.
                                    for (ClassState classstate : ListState) {
                                        if (classstate.StateID == StateID)
                                            Index = ListState.indexOf(classstate);
                                    }
                                    // An empty list leaves StateID as it was, and the LoadCity
                                    // call below then asks for the cities of that value.
                                    if (ListState.size() > 0) {
                                        StateID = ListState.get(Index).StateID;
                                        Spinner_State.setSelection(Index);
                                    }
                                    // A single state is shown but cannot be changed, and an empty
                                    // list hides the spinner.
                                    Spinner_State.setEnabled(ListState.size() > 1);
                                    Spinner_State.setVisibility((ListState.size() == 0) ? View.GONE : View.VISIBLE);

                                    // Chained even when the state did not change, so on first load
                                    // the cities always belong to the chosen state.
                                    LoadCity();
                                }
                            });
                        } else {
                            // Shown for a null body or a missing list. In that case the cities are
                            // not requested either.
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
            // An exception while building or enqueuing the call is shown as the disconnected
            // message.
            ShowToast(getString(R.string.disconnected));
        }
    }

    /**
     * Fetches the cities of the current StateID. The reply replaces ListCity and settles CityID.
     */
    private void LoadCity() {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading(getString(R.string.loading_cities));

                Parameter Param = new Parameter();
                Param.StateID = StateID;
                new BaseWebService().iClassCities.GetCities_CALL(Param).enqueue(new Callback<ClassCities>() {
                    @Override
                    public void onResponse(Call<ClassCities> call, final Response<ClassCities> response) {
                        IsSyncing = false;
                        HideLoading();
                        if (response.body() != null && response.body().ListCity != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ListCity.clear();
                                    ListCity.addAll(response.body().ListCity);
                                    _SpinnerAdapterCity.notifyDataSetChanged();

                                    // The address's own city if this state has it, else the first one.
                                    int Index = 0;
                                    // With a CityID of 12 and cities 5, 12 and 30, Index is 1 and
                                    // city 12 stays selected. After a switch to a state that lacks
                                    // 12, Index stays 0 and CityID becomes 5.
                                    for (ClassCity classcity : ListCity) {
                                        if (classcity.CityID == CityID)
                                            Index = ListCity.indexOf(classcity);
                                    }
                                    // An empty reply sets CityID to 0, so no city of the previous
                                    // state is sent.
                                    CityID = (ListCity.size() > 0) ? ListCity.get(Index).CityID : 0;
                                    if (ListCity.size() > 0)
                                        Spinner_City.setSelection(Index);
                                    Spinner_City.setEnabled(ListCity.size() > 1);
                                    Spinner_City.setVisibility((ListCity.size() == 0) ? View.GONE : View.VISIBLE);
                                }
                            });
                        } else {
                            // The city spinner keeps its previous list when the reply carries
                            // none.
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
     * Permits every operation on the main thread under StrictMode. onCreate calls it before Init.
     */
    public void Permission() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Posts to the UI thread, so it works from the network callbacks as well as from click
     * handlers.
     */
    private void ShowToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AddOtherUserAddressActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * LoadState, LoadCity and Save all share this one popup, so each call replaces its text
     * instead of opening a second dialog.
     */
    private void ShowLoading(String message) {
        if (popupWaiting == null)
            popupWaiting = new PopupWaiting(this, message);
        else
            popupWaiting.SetMessage(message);
        popupWaiting.Show();
    }

    /**
     * Does nothing before the first ShowLoading.
     */
    private void HideLoading() {
        if (popupWaiting != null)
            popupWaiting.Close();
    }
}
