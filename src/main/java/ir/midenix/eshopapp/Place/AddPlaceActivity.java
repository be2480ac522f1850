/*
 * Shows a form for entering a business place's details and sends them to the server, either as a
 * new record or, when the starting intent carries a RecordID, as an edit of a place whose data is
 * loaded first. The state, the city and up to five nested category levels are picked from dialogs
 * filled by web-service calls; each pick sets a Selected field that Save reads later. Every
 * network call is queued with Retrofit and shares one IsSyncing flag and one waiting popup, so
 * while one request is pending any other load or save call does nothing. The map point lives in a
 * static field of SetLocationActivity: Init clears it, a loaded place sets it, and Save reads it.
 */
package ir.midenix.eshopapp.Place;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.material.textfield.TextInputLayout;

import ir.midenix.eshopapp.AccountDetail.ClassCities;
import ir.midenix.eshopapp.AccountDetail.ClassCity;
import ir.midenix.eshopapp.AccountDetail.ClassState;
import ir.midenix.eshopapp.AccountDetail.ClassStates;
import ir.midenix.eshopapp.App;
import ir.midenix.eshopapp.Main.ClassCategories;
import ir.midenix.eshopapp.Main.ClassMyPlace;
import ir.midenix.eshopapp.Main.ClassViewCategory;
import ir.midenix.eshopapp.Main.ClassViewPlace;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.OrderItem.SetLocationActivity;
import ir.midenix.eshopapp.PopupWaiting;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;
import ir.midenix.eshopapp.WebService.BaseWebService;
import ir.midenix.eshopapp.WebService.ClassResult;
import ir.midenix.eshopapp.WebService.Parameter;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPlaceActivity extends AppCompatActivity {

    private TextView TextView_State;
    private TextView TextView_City;
    private TextView TextView_Category1;
    private TextView TextView_Category2;
    private TextView TextView_Category3;
    private TextView TextView_Category4;
    private TextView TextView_Category5;
    private EditText EditText_AgentCode;
    private EditText EditText_Title;
    private EditText EditText_Manager;
    private EditText EditText_Email;
    private EditText EditText_WebSite;
    private EditText EditText_Mobile1;
    private EditText EditText_Mobile2;
    private EditText EditText_Mobile3;
    private EditText EditText_Mobile4;
    private EditText EditText_Mobile5;
    private EditText EditText_Phone1;
    private EditText EditText_Phone2;
    private EditText EditText_Phone3;
    private EditText EditText_Phone4;
    private EditText EditText_Phone5;
    private EditText EditText_Address;
    private EditText EditText_Description;

    /**
     * Id of the place being edited, taken from the intent extras. It stays null for a new place
     * and is sent back unchanged by Save.
     */
    private String RecordID = null;
    /**
     * Category id that Save sends; 0 means none chosen and makes SavePlace refuse to save. It is
     * set from a picked entry's SubCategoryID, or from the deepest non-zero level of a loaded
     * place.
     */
    private int SelectedSubCategoryID = 0;
    /**
     * Created by the first ShowLoading and reused after that; HideLoading closes it but keeps the
     * instance.
     */
    private PopupWaiting popupWaiting = null;
    /**
     * Shared by all five network methods: set before enqueue and cleared in onResponse, in
     * onFailure and in the catch block. While it is true, a new load or save returns without doing
     * anything or telling the user.
     */
    private boolean IsSyncing = false;
    /**
     * Which category view (1 to 5) the next dialog pick is written into. A view's click sets it,
     * and a pick that has children raises it by one.
     */
    private int CurrentCategoryIndex = 1;
    /**
     * 0 means no state chosen. ShowState sets it, and SetInfoMyPlace copies it from a loaded
     * place.
     */
    private int SelectedStateID = 0;
    /**
     * 0 means no city chosen. Picking a new state resets it to 0, so a city from the previous
     * state is never saved with the new one.
     */
    private int SelectedCityID = 0;

    /**
     * Any exception during setup is shown as a toast and does not close the screen. App.AddForm is
     * reached only when Init finishes without throwing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try
        {
            setContentView(R.layout.activity_add_place);
            Tools.ForceRTLIfSupported(this);
            Permission();
            Init();
            App.AddForm(this);
        }
        catch (Exception ex)
        {
            ShowToast("Error: " + ex.getMessage());
        }
    }

    private void Init()
    {
        // Extras are optional. Without a RecordID the form starts empty and Save creates a new
        // place.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            if (bundle.containsKey("RecordID"))
                RecordID = bundle.getString("RecordID");
        }
        // A point picked for another place or address is not this place's. An edited place gets
        // its own point in SetInfoMyPlace.
        SetLocationActivity._GeoPoint = null;

        ((TextView)findViewById(R.id.TextView_Title)).setTypeface(MainActivity.IRANSansMobile);

        ((TextView)findViewById(R.id.TextView_AgentCode_Title)).setTypeface(MainActivity.IRANSansMobile);

        ((TextInputLayout)findViewById(R.id.TextInputLayout_AgentCode)).setTypeface(MainActivity.IRANSansMobile);
        ((TextInputLayout)findViewById(R.id.TextInputLayout_Title)).setTypeface(MainActivity.IRANSansMobile);
        ((TextInputLayout)findViewById(R.id.TextInputLayout_Manager)).setTypeface(MainActivity.IRANSansMobile);
        ((TextInputLayout)findViewById(R.id.TextInputLayout_Email)).setTypeface(MainActivity.IRANSansMobile);
        ((TextInputLayout)findViewById(R.id.TextInputLayout_WebSite)).setTypeface(MainActivity.IRANSansMobile);
        ((TextInputLayout)findViewById(R.id.TextInputLayout_Mobile1)).setTypeface(MainActivity.IranYekanWebBold);
        ((TextInputLayout)findViewById(R.id.TextInputLayout_Mobile2)).setTypeface(MainActivity.IranYekanWebBold);
        ((TextInputLayout)findViewById(R.id.TextInputLayout_Mobile3)).setTypeface(MainActivity.IranYekanWebBold);
        ((TextInputLayout)findViewById(R.id.TextInputLayout_Mobile4)).setTypeface(MainActivity.IranYekanWebBold);
        ((TextInputLayout)findViewById(R.id.TextInputLayout_Mobile5)).setTypeface(MainActivity.IranYekanWebBold);
        ((TextInputLayout)findViewById(R.id.TextInputLayout_Phone1)).setTypeface(MainActivity.IranYekanWebBold);
        ((TextInputLayout)findViewById(R.id.TextInputLayout_Phone2)).setTypeface(MainActivity.IranYekanWebBold);
        ((TextInputLayout)findViewById(R.id.TextInputLayout_Phone3)).setTypeface(MainActivity.IranYekanWebBold);
        ((TextInputLayout)findViewById(R.id.TextInputLayout_Phone4)).setTypeface(MainActivity.IranYekanWebBold);
        ((TextInputLayout)findViewById(R.id.TextInputLayout_Phone5)).setTypeface(MainActivity.IranYekanWebBold);
        ((TextInputLayout)findViewById(R.id.TextInputLayout_Address)).setTypeface(MainActivity.IRANSansMobile);
        ((TextInputLayout)findViewById(R.id.TextInputLayout_Description)).setTypeface(MainActivity.IRANSansMobile);

        // These references are kept in fields because SetInfoMyPlace writes into them and Save
        // reads them. The agent code, mobile and phone fields use IranYekanWebBold; the other text
        // fields use IRANSansMobile.
        EditText_AgentCode = (EditText) findViewById(R.id.EditText_AgentCode);
        EditText_AgentCode.setTypeface(MainActivity.IranYekanWebBold);
        EditText_Title = (EditText) findViewById(R.id.EditText_Title);
        EditText_Title.setTypeface(MainActivity.IRANSansMobile);
        EditText_Manager = (EditText) findViewById(R.id.EditText_Manager);
        EditText_Manager.setTypeface(MainActivity.IRANSansMobile);
        EditText_Email = (EditText) findViewById(R.id.EditText_Email);
        EditText_Email.setTypeface(MainActivity.IRANSansMobile);
        EditText_WebSite = (EditText) findViewById(R.id.EditText_WebSite);
        EditText_WebSite.setTypeface(MainActivity.IRANSansMobile);
        EditText_Mobile1 = (EditText) findViewById(R.id.EditText_Mobile1);
        EditText_Mobile1.setTypeface(MainActivity.IranYekanWebBold);
        EditText_Mobile2 = (EditText) findViewById(R.id.EditText_Mobile2);
        EditText_Mobile2.setTypeface(MainActivity.IranYekanWebBold);
        EditText_Mobile3 = (EditText) findViewById(R.id.EditText_Mobile3);
        EditText_Mobile3.setTypeface(MainActivity.IranYekanWebBold);
        EditText_Mobile4 = (EditText) findViewById(R.id.EditText_Mobile4);
        EditText_Mobile4.setTypeface(MainActivity.IranYekanWebBold);
        EditText_Mobile5 = (EditText) findViewById(R.id.EditText_Mobile5);
        EditText_Mobile5.setTypeface(MainActivity.IranYekanWebBold);
        EditText_Phone1 = (EditText) findViewById(R.id.EditText_Phone1);
        EditText_Phone1.setTypeface(MainActivity.IranYekanWebBold);
        EditText_Phone2 = (EditText) findViewById(R.id.EditText_Phone2);
        EditText_Phone2.setTypeface(MainActivity.IranYekanWebBold);
        EditText_Phone3 = (EditText) findViewById(R.id.EditText_Phone3);
        EditText_Phone3.setTypeface(MainActivity.IranYekanWebBold);
        EditText_Phone4 = (EditText) findViewById(R.id.EditText_Phone4);
        EditText_Phone4.setTypeface(MainActivity.IranYekanWebBold);
        EditText_Phone5 = (EditText) findViewById(R.id.EditText_Phone5);
        EditText_Phone5.setTypeface(MainActivity.IranYekanWebBold);
        EditText_Address = (EditText) findViewById(R.id.EditText_Address);
        EditText_Address.setTypeface(MainActivity.IRANSansMobile);
        EditText_Description = (EditText) findViewById(R.id.EditText_Description);
        EditText_Description.setTypeface(MainActivity.IRANSansMobile);

        Button Button_Save = (Button)findViewById(R.id.Button_Save);
        Button_Save.setTypeface(MainActivity.IRANSansMobile);

        Button Button_SetLocation = (Button)findViewById(R.id.Button_SetLocation);
        Button_SetLocation.setTypeface(MainActivity.IRANSansMobile);

        Button_Save.setOnClickListener(v ->
        {
            SavePlace();
        });

        // The location screen opens at once only when all three permissions are already granted.
        // Otherwise the permissions are requested, and onRequestPermissionsResult opens the screen
        // after a grant.
        Button_SetLocation.setOnClickListener(v -> {
            if (haveStoragePermission())
                ShowSetLocation();
        });

        TextView_State = (TextView) findViewById(R.id.TextView_State);
        TextView_State.setTypeface(MainActivity.IRANSansMobile);
        TextView_State.setOnClickListener(v ->
        {
            LoadState();
        });

        TextView_City = (TextView) findViewById(R.id.TextView_City);
        TextView_City.setTypeface(MainActivity.IRANSansMobile);
        // Tapping the city starts again from the state list, because cities are fetched only for a
        // state picked in ShowState.
        TextView_City.setOnClickListener(v ->
        {
            LoadState();
        });

        // Each level's click hides every deeper level and loads its own choices using the id
        // stored in the tag of the level above as the parent; level 1 asks for parent 0. Example:
        // tapping level 3 hides levels 4 and 5 and requests the children of level 2's tag.
        TextView_Category1 = (TextView) findViewById(R.id.TextView_Category1);
        TextView_Category1.setTypeface(MainActivity.IRANSansMobile);
        TextView_Category1.setOnClickListener(v ->
        {
            CurrentCategoryIndex = 1;
            TextView_Category2.setVisibility(View.GONE);
            TextView_Category3.setVisibility(View.GONE);
            TextView_Category4.setVisibility(View.GONE);
            TextView_Category5.setVisibility(View.GONE);
            LoadCategoryByParent(0);
        });

        TextView_Category2 = (TextView) findViewById(R.id.TextView_Category2);
        TextView_Category2.setTypeface(MainActivity.IRANSansMobile);
        TextView_Category2.setOnClickListener(v ->
        {
            CurrentCategoryIndex = 2;
            TextView_Category3.setVisibility(View.GONE);
            TextView_Category4.setVisibility(View.GONE);
            TextView_Category5.setVisibility(View.GONE);
            // The tag holds an Integer set by ShowPopupListCategory or SetInfoMyPlace, and the
            // cast unboxes it into the parent id.
            LoadCategoryByParent((int) TextView_Category1.getTag());
        });

        TextView_Category3 = (TextView) findViewById(R.id.TextView_Category3);
        TextView_Category3.setTypeface(MainActivity.IRANSansMobile);
        TextView_Category3.setOnClickListener(v ->
        {
            CurrentCategoryIndex = 3;
            TextView_Category4.setVisibility(View.GONE);
            TextView_Category5.setVisibility(View.GONE);
            LoadCategoryByParent((int) TextView_Category2.getTag());
        });

        TextView_Category4 = (TextView) findViewById(R.id.TextView_Category4);
        TextView_Category4.setTypeface(MainActivity.IRANSansMobile);
        TextView_Category4.setOnClickListener(v ->
        {
            TextView_Category5.setVisibility(View.GONE);
            CurrentCategoryIndex = 4;
            LoadCategoryByParent((int) TextView_Category3.getTag());
        });

        TextView_Category5 = (TextView) findViewById(R.id.TextView_Category5);
        TextView_Category5.setTypeface(MainActivity.IRANSansMobile);
        TextView_Category5.setOnClickListener(v ->
        {
            CurrentCategoryIndex = 5;
            LoadCategoryByParent((int) TextView_Category4.getTag());
        });

        // The existing place is loaded last, after every view reference is assigned, because
        // SetInfoMyPlace writes into all of them.
        if (RecordID != null)
            LoadInfoPlace();
    }

    /**
     * Fills the form from a loaded place. All five category texts and tags are set, but only
     * levels 2 to 5 with a non-zero id are made visible, and the deepest non-zero id becomes
     * SelectedSubCategoryID. Example: ids 12, 34, 0, 0, 0 select 34 and show level 2 only. The
     * state and city ids go straight into the Selected fields, so the place can be saved again
     * without opening those dialogs.
     */
    private void SetInfoMyPlace(ClassViewPlace Place)
    {
        TextView_Category1.setText(Place.SubCategoryName);
        TextView_Category1.setTag(Place.SubCategoryID);

        TextView_Category2.setText(Place.SubCategoryName2);
        TextView_Category2.setTag(Place.SubCategoryID2);

        TextView_Category3.setText(Place.SubCategoryName3);
        TextView_Category3.setTag(Place.SubCategoryID3);

        TextView_Category4.setText(Place.SubCategoryName4);
        TextView_Category4.setTag(Place.SubCategoryID4);

        TextView_Category5.setText(Place.SubCategoryName5);
        TextView_Category5.setTag(Place.SubCategoryID5);

        // The checks run from shallow to deep, so each later non-zero level overwrites the earlier
        // choice.
        SelectedSubCategoryID = Place.SubCategoryID;
        if (Place.SubCategoryID2 != 0) {SelectedSubCategoryID = Place.SubCategoryID2; TextView_Category2.setVisibility(View.VISIBLE);}
        if (Place.SubCategoryID3 != 0) {SelectedSubCategoryID = Place.SubCategoryID3; TextView_Category3.setVisibility(View.VISIBLE);}
        if (Place.SubCategoryID4 != 0) {SelectedSubCategoryID = Place.SubCategoryID4; TextView_Category4.setVisibility(View.VISIBLE);}
        if (Place.SubCategoryID5 != 0) {SelectedSubCategoryID = Place.SubCategoryID5; TextView_Category5.setVisibility(View.VISIBLE);}

        EditText_AgentCode.setText(Place.AgentCode);
        EditText_Title.setText(Place.Title);
        EditText_Manager.setText(Place.Manager);
        EditText_Email.setText(Place.Email);
        EditText_WebSite.setText(Place.WebSite);
        EditText_Phone1.setText(Place.Phone1);
        EditText_Phone2.setText(Place.Phone2);
        EditText_Phone3.setText(Place.Phone3);
        EditText_Phone4.setText(Place.Phone4);
        EditText_Phone5.setText(Place.Phone5);
        EditText_Mobile1.setText(Place.Mobile1);
        EditText_Mobile2.setText(Place.Mobile2);
        EditText_Mobile3.setText(Place.Mobile3);
        EditText_Mobile4.setText(Place.Mobile4);
        EditText_Mobile5.setText(Place.Mobile5);

        SelectedStateID = Place.StateID;
        SelectedCityID = Place.CityID;
        TextView_State.setText(Place.StateName);
        TextView_City.setText(Place.CityName);
        EditText_Address.setText(Place.Address);
        // This replaces the point cleared in Init, so a save without a new map pick sends the
        // stored coordinates.
        SetLocationActivity._GeoPoint = new GeoPoint(Place.Lat, Place.Lng);
        // Description is shown as stored, so its markup is kept when the place is saved again.
        EditText_Description.setText(Place.Description);
    }

    /**
     * Fetches the place for this UserID and RecordID, then fills the form on the UI thread. A body
     * without MyPlace, a failed call or an exception only hides the popup and leaves the form
     * empty. A call made while another request is pending is dropped.
     */
    private void LoadInfoPlace()
    {
        try
        {
            if (!IsSyncing)
            {
                ShowLoading("دریافت اطلاعات ...");
                IsSyncing = true;

                Parameter parameter = new Parameter();
                parameter.UserID = MainActivity.UserID;
                parameter.RecordID = RecordID;

                Call<ClassMyPlace> call = new BaseWebService().iClassViewPlace.GetMyPlaceByID_CALL(parameter);
                call.enqueue(new Callback<ClassMyPlace>()
                {
                    @Override
                    public void onResponse(Call<ClassMyPlace> call, Response<ClassMyPlace> response)
                    {
                        // The flag is cleared before the form is filled, so a request started
                        // right after the load is not blocked.
                        IsSyncing = false;
                        HideLoading();
                        if (response.body() != null && response.body().MyPlace != null)
                        {
                            final ClassViewPlace place = response.body().MyPlace;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SetInfoMyPlace(place);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassMyPlace> call, Throwable t)
                    {
                        IsSyncing = false;
                        HideLoading();
                    }
                });
            }
        }
        catch (Exception ex)
        {
            IsSyncing = false;
            HideLoading();
        }
    }

    /**
     * Returns true only when storage, fine location and phone state are all granted (0 is
     * PackageManager.PERMISSION_GRANTED). Otherwise it requests all three at once with request
     * code 1 and returns false, and the answer arrives in onRequestPermissionsResult.
     */
    public boolean haveStoragePermission() {
        if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0 &&
                checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0 &&
                checkSelfPermission("android.permission.READ_PHONE_STATE") == 0) {
            return true;
        }
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE"}, 1);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The three results follow the order requested in haveStoragePermission: storage, fine
        // location, phone state. Location and phone must be granted (0) to open the location
        // screen, and storage too below API 33; from API 33 on it is never granted. A denial that
        // can still be asked for asks for all three again. A cancelled request gives no results
        // and does nothing. The request code is not compared.
        if (grantResults.length >= 3 && (Build.VERSION.SDK_INT >= 33 || grantResults[0] == 0) && grantResults[1] == 0 && grantResults[2] == 0) {
            ShowSetLocation();
        } else if (grantResults.length >= 3 && Tools.CanAskAgain(this, permissions)) {
            haveStoragePermission();
        }
    }

    /**
     * Starts the map screen without asking for a result. Save reads the point from
     * SetLocationActivity._GeoPoint instead.
     */
    private void ShowSetLocation()
    {
        Intent intent = new Intent(getApplicationContext(), SetLocationActivity.class);
        startActivity(intent);
    }

    /**
     * Posts the toast to the UI thread, so Retrofit callbacks and catch blocks can call this from
     * whichever thread they run on.
     */
    private void ShowToast(final String message)
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AddPlaceActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Replaces the calling thread's StrictMode policy with one that permits everything, so disk
     * and network access on that thread are no longer reported. onCreate calls it, so the main
     * thread gets this policy before Init runs.
     */
    public void Permission()
    {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Keeps a single popup. The first call creates it with the message; later calls change the
     * text and show the same instance again.
     */
    private void ShowLoading(String Message)
    {
        if (popupWaiting == null)
        {
            popupWaiting = new PopupWaiting(this, Message);
            popupWaiting.Show();
        }
        else
        {
            popupWaiting.SetMessage(Message);
            popupWaiting.Show();
        }
    }

    /**
     * Closes the popup if one exists and keeps the instance for the next ShowLoading. Called
     * before any ShowLoading, it does nothing.
     */
    private void HideLoading()
    {
        if (popupWaiting != null)
        {
           popupWaiting.Close();
        }
    }

    /**
     * Asks the server for the categories under CategoryID (0 for the top level) and shows them in
     * a dialog. An empty or failed response only hides the popup, so no dialog appears and the
     * level keeps its old text and tag.
     */
    private void LoadCategoryByParent(int CategoryID)
    {
        try
        {
            if (!IsSyncing)
            {
                ShowLoading("دریافت اطلاعات دسته بندی");
                IsSyncing = true;

                Parameter parameter = new Parameter();
                parameter.UserID = MainActivity.UserID;
                parameter.CategoryID = CategoryID;

                Call<ClassCategories> call = new BaseWebService().iClassViewCategory.GetCategory_CALL(parameter);
                call.enqueue(new Callback<ClassCategories>()
                {
                    @Override
                    public void onResponse(Call<ClassCategories> call, Response<ClassCategories> response)
                    {
                        // The flag is cleared before the dialog opens, so a pick that has children
                        // can start the next LoadCategoryByParent from inside the dialog.
                        IsSyncing = false;
                        HideLoading();
                        if (response.body() != null && response.body().ListCategory != null)
                        {
                            final ArrayList<ClassViewCategory> listCategory = response.body().ListCategory;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ShowPopupListCategory(listCategory);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassCategories> call, Throwable t)
                    {
                        IsSyncing = false;
                        HideLoading();
                    }
                });
            }
        }
        catch (Exception ex)
        {
            IsSyncing = false;
            HideLoading();
        }
    }

    /**
     * Lists category names in the order the server sent them, so the clicked index points back to
     * the same list entry. The pick stores its CategoryID in the tag of the level being edited,
     * which becomes the parent for the next level, while SelectedSubCategoryID takes the entry's
     * SubCategoryID.
     */
    private void ShowPopupListCategory(final ArrayList<ClassViewCategory> listCategory)
    {
        CharSequence[] charSequence = new CharSequence[listCategory.size()];
        for (int i = 0; i < listCategory.size(); i++)
        {
            charSequence[i] = listCategory.get(i).CategoryName;
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(AddPlaceActivity.this);
        alertDialog.setTitle("انتخاب دسته بندی کسب و کار");
        alertDialog.setItems(charSequence, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                ClassViewCategory category = listCategory.get(which);
                SelectedSubCategoryID = category.SubCategoryID;
                if (CurrentCategoryIndex == 1)
                {
                    TextView_Category1.setTag(category.CategoryID);
                    TextView_Category1.setText(category.CategoryName);
                }
                if (CurrentCategoryIndex == 2)
                {
                    TextView_Category2.setTag(category.CategoryID);
                    TextView_Category2.setText(category.CategoryName);
                }
                if (CurrentCategoryIndex == 3)
                {
                    TextView_Category3.setTag(category.CategoryID);
                    TextView_Category3.setText(category.CategoryName);
                }
                if (CurrentCategoryIndex == 4)
                {
                    TextView_Category4.setTag(category.CategoryID);
                    TextView_Category4.setText(category.CategoryName);
                }
                if (CurrentCategoryIndex == 5)
                {
                    TextView_Category5.setTag(category.CategoryID);
                    TextView_Category5.setText(category.CategoryName);
                }
                // A category with children moves on to the next level, makes it visible and opens
                // its choices at once. Example: a pick with children at level 2 sets the index to
                // 3, shows level 3 and loads the children of that entry's CategoryID. A leaf ends
                // the chain and leaves the index unchanged.
                if (category.HasChild)
                {
                    CurrentCategoryIndex += 1;
                    if (CurrentCategoryIndex == 2) TextView_Category2.setVisibility(View.VISIBLE);
                    if (CurrentCategoryIndex == 3) TextView_Category3.setVisibility(View.VISIBLE);
                    if (CurrentCategoryIndex == 4) TextView_Category4.setVisibility(View.VISIBLE);
                    if (CurrentCategoryIndex == 5) TextView_Category5.setVisibility(View.VISIBLE);

                    LoadCategoryByParent(category.CategoryID);
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Fetches the state list for the user and opens ShowState. Both the state view and the city
     * view start here, and a failed call only hides the popup.
     */
    private void LoadState()
    {
        try
        {
            if (!IsSyncing)
            {
                ShowLoading("دریافت اطلاعات استان ها ...");
                IsSyncing = true;

                Parameter parameter = new Parameter();
                parameter.UserID = MainActivity.UserID;

                Call<ClassStates> call = new BaseWebService().iClassStates.GetStates_CALL(parameter);
                call.enqueue(new Callback<ClassStates>()
                {
                    @Override
                    public void onResponse(Call<ClassStates> call, Response<ClassStates> response)
                    {
                        IsSyncing = false;
                        HideLoading();
                        if (response.body() != null && response.body().ListState != null)
                        {
                            final ArrayList<ClassState> list = response.body().ListState;
                            runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run() {
                                    ShowState(list);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassStates> call, Throwable t)
                    {
                        IsSyncing = false;
                        HideLoading();
                    }
                });
            }
        }
        catch (Exception ex)
        {
            IsSyncing = false;
            HideLoading();
        }
    }

    /**
     * Builds the dialog from the state names in list order. A pick leads straight into LoadCity
     * for the chosen state.
     */
    private void ShowState(final ArrayList<ClassState> list)
    {
        CharSequence[] charSequence = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++)
        {
            charSequence[i] = list.get(i).StateName;
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(AddPlaceActivity.this);
        alertDialog.setTitle("انتخاب استان");
        alertDialog.setItems(charSequence, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                ClassState state = list.get(which);
                SelectedStateID = state.StateID;
                // The tag holds the whole ClassState, but Save reads SelectedStateID instead.
                // The previous state's city is cleared until one of this state's is picked.
                TextView_State.setTag(state);
                TextView_State.setText(state.StateName);
                SelectedCityID = 0;
                TextView_City.setText("");

                // This runs after LoadState's onResponse has cleared IsSyncing, so this request is
                // not dropped.
                LoadCity(state.StateID);
            }
        });
        alertDialog.show();
    }

    /**
     * Fetches the cities of StateID and opens ShowCity. If it fails, the state stays chosen with
     * SelectedCityID at 0, and SavePlace then reports the missing city.
     */
    private void LoadCity(int StateID)
    {
        try
        {
            if (!IsSyncing)
            {
                ShowLoading("دریافت اطلاعات شهرها ...");
                IsSyncing = true;

                Parameter parameter = new Parameter();
                parameter.UserID = MainActivity.UserID;
                parameter.StateID = StateID;

                Call<ClassCities> call = new BaseWebService().iClassCities.GetCities_CALL(parameter);
                call.enqueue(new Callback<ClassCities>()
                {
                    @Override
                    public void onResponse(Call<ClassCities> call, Response<ClassCities> response)
                    {
                        IsSyncing = false;
                        HideLoading();
                        if (response.body() != null && response.body().ListCity != null)
                        {
                            final ArrayList<ClassCity> list = response.body().ListCity;
                            runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run() {
                                    ShowCity(list);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassCities> call, Throwable t)
                    {
                        IsSyncing = false;
                        HideLoading();
                    }
                });
            }
        }
        catch (Exception ex)
        {
            IsSyncing = false;
            HideLoading();
        }
    }

    /**
     * Apart from loading an existing place, this is the only place SelectedCityID gets a non-zero
     * value. The tag keeps the whole ClassCity, but Save reads only the id.
     */
    private void ShowCity(final ArrayList<ClassCity> list)
    {
        CharSequence[] charSequence = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++)
            charSequence[i] = list.get(i).CityName;

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(AddPlaceActivity.this);
        alertDialog.setTitle("انتخاب شهر");
        alertDialog.setItems(charSequence, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                ClassCity city = list.get(which);
                SelectedCityID = city.CityID;
                TextView_City.setTag(city);
                TextView_City.setText(city.CityName);
            }
        });
        alertDialog.show();
    }

    /**
     * Checks the required inputs by character count and by selection id, collects every failure,
     * and shows them all in one dialog; only when every check passes does it call Save. Example:
     * an empty title and a 10-character mobile number give two lines. Email, website, agent code,
     * description and the other phone fields are not checked.
     */
    private void SavePlace()
    {
        ArrayList<String> listError = new ArrayList<>();
        boolean Succeed = true;
        if (EditText_Title.getText().length() < 2 )
        {
            listError.add("عنوان کسب و کار صحیح درج نشده.");
            Succeed = false;
        }
        if (EditText_Manager.getText().length() < 2)
        {
            listError.add("نام مدیر کسب و کار صحیح درج نشده.");
            Succeed = false;
        }
        // Mobile1 must have exactly 11 characters, so both 10 and 12 fail. Only the length is
        // checked, not whether the characters are digits.
        if (EditText_Mobile1.getText().length() != 11)
        {
            listError.add("شماره موبایل صحیح درج نشده.");
            Succeed = false;
        }
        // The address needs at least 10 characters; 9 fails.
        if (EditText_Address.getText().length() < 10)
        {
            listError.add("آدرس به درستی درج نشده.");
            Succeed = false;
        }
        // The city is checked only once a state is chosen, so at most one of these two messages
        // appears.
        if (SelectedStateID == 0)
        {
            listError.add("استان محل کسب و کار انتخاب نشده است.");
            Succeed = false;
        }
        else
        if (SelectedCityID == 0)
        {
            listError.add("شهر محل کسب و کار انتخاب نشده است.");
            Succeed = false;
        }
        if (SelectedSubCategoryID == 0)
        {
            listError.add("دسته بندی کسب و کار انتخاب نشده است.");
            Succeed = false;
        }

        if (!Succeed)
        {
            new AlertDialog.Builder(this)
                    .setTitle("مقادیر اجباری")
                    .setMessage(TextUtils.join("\n",listError))
                    .setPositiveButton("متوجه شدم", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert).show();
        }
        else
        {
            Save();
        }
    }

    /**
     * Builds a ClassViewPlace from the Selected ids and the text fields and posts it. Only the
     * deepest chosen SubCategoryID is sent, not the five levels. RecordID is null for a new place
     * and the loaded id for an edit.
     */
    private void Save()
    {
        try
        {
            if (!IsSyncing)
            {
                ShowLoading("ثبت اطلاعات کسب و کار");
                IsSyncing = true;

                ClassViewPlace place = new ClassViewPlace();
                place.RecordID = RecordID;
                place.UserID = MainActivity.UserID;
                place.StateID = SelectedStateID;
                place.CityID = SelectedCityID;
                place.SubCategoryID = SelectedSubCategoryID;
                place.AgentCode = EditText_AgentCode.getText().toString();
                place.Title = EditText_Title.getText().toString();
                place.Manager = EditText_Manager.getText().toString();
                place.Email = EditText_Email.getText().toString();
                place.WebSite = EditText_WebSite.getText().toString();
                place.Mobile1 = EditText_Mobile1.getText().toString();
                place.Mobile2 = EditText_Mobile2.getText().toString();
                place.Mobile3 = EditText_Mobile3.getText().toString();
                place.Mobile4 = EditText_Mobile4.getText().toString();
                place.Mobile5 = EditText_Mobile5.getText().toString();
                place.Phone1 = EditText_Phone1.getText().toString();
                place.Phone2 = EditText_Phone2.getText().toString();
                place.Phone3 = EditText_Phone3.getText().toString();
                place.Phone4 = EditText_Phone4.getText().toString();
                place.Phone5 = EditText_Phone5.getText().toString();
                place.Address = EditText_Address.getText().toString();
                place.Description = EditText_Description.getText().toString();
                // The map point is read at save time from a static field of SetLocationActivity:
                // the point picked on the map, else the edited place's own. With no point, Lat and
                // Lng keep ClassViewPlace's defaults.
                if (SetLocationActivity._GeoPoint != null)
                {
                    place.Lat = SetLocationActivity._GeoPoint.getLatitude();
                    place.Lng = SetLocationActivity._GeoPoint.getLongitude();
                }

                // Text is sent exactly as typed, without trimming. Empty optional fields go as
                // empty strings.
                Call<ClassResult> call = new BaseWebService().iClassViewPlace.SavePlace_CALL(place);
                call.enqueue(new Callback<ClassResult>()
                {
                    @Override
                    public void onResponse(Call<ClassResult> call, Response<ClassResult> response)
                    {
                        IsSyncing = false;
                        HideLoading();
                        final ClassResult result = response.body();
                        // A Result of true gives a non-cancelable dialog whose button closes this
                        // screen. A false Result shows the server's message, a network failure
                        // the disconnected message; an empty body only hides the popup.
                        if (result != null)
                        {
                            final String Message = result.Message;
                            if (result.Result)
                            {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new AlertDialog.Builder(AddPlaceActivity.this)
                                                .setTitle("ثبت کسب و کار")
                                                .setMessage(Message).setCancelable(false)
                                                .setPositiveButton("بله", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        AddPlaceActivity.this.finish();
                                                    }
                                                })
                                                .setIcon(android.R.drawable.ic_dialog_info).show();
                                    }
                                });
                            }
                            else
                                ShowToast(Message);
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassResult> call, Throwable t)
                    {
                        IsSyncing = false;
                        HideLoading();
                        ShowToast(getString(R.string.disconnected));
                    }
                });
            }
        }
        catch (Exception ex)
        {
            // An exception thrown before the call is queued clears the flag, hides the popup and
            // shows the message as a toast, so later saves can still run.
            IsSyncing = false;
            HideLoading();
            ShowToast("Error: " + ex.getMessage());
        }
    }

}
