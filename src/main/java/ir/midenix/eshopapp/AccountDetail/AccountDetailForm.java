/*
 * Shows the signed-in user's profile without editing. onCreate sets up the layout, fonts and the
 * two buttons. Each onResume asks the web service for the profile of MainActivity.UserID and fills
 * one row per field. The IsSyncing flag allows only one request at a time: it is set before the
 * request and cleared in both callbacks. A single PopupWaiting is shown while a request runs and
 * is reused for later requests.
 */
package ir.midenix.eshopapp.AccountDetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ir.midenix.eshopapp.App;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.PopupWaiting;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;
import ir.midenix.eshopapp.WebService.BaseWebService;
import ir.midenix.eshopapp.WebService.Parameter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Read-only profile. It reloads on every resume, so changes made in EditAccountDetailForm show.
 */
public class AccountDetailForm extends AppCompatActivity {

    /**
     * True from the moment LoadAccountDetail starts a request until onResponse or onFailure runs;
     * while true, further calls do nothing.
     */
    private boolean IsSyncing = false;
    /**
     * Created by the first ShowLoading and reused afterwards, so later resumes only change its
     * message instead of stacking new popups.
     */
    private PopupWaiting popupWaiting = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.layout_account_detail);
            Tools.ForceRTLIfSupported(this);
            // Installs a StrictMode thread policy that permits every operation on this thread
            // before any view or network work below.
            Permission();
            Init();
            // Registers the screen so App.CloseAll can finish it; skipped when any earlier step
            // throws.
            App.AddForm(AccountDetailForm.this);
        } catch (Exception ex) {
            // Any setup failure becomes a toast with the exception's message, and the activity
            // stays open.
            ShowToast("Error: " + ex.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this one call covers the first load as well
        // as every return to the screen.
        LoadAccountDetail();
    }

    /**
     * Sets the shared font on the title, the edit label and every field label, and wires the back
     * and edit buttons; the value TextViews get their font later, in SetValue.
     */
    private void Init() {
        ((TextView) findViewById(R.id.TextView_Title)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) findViewById(R.id.TextView_Edit)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) findViewById(R.id.Label_Onvan)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) findViewById(R.id.Label_NationalCode)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) findViewById(R.id.Label_Mobile)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) findViewById(R.id.Label_Phone)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) findViewById(R.id.Label_CityCode)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) findViewById(R.id.Label_Email)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) findViewById(R.id.Label_StateName)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) findViewById(R.id.Label_CityName)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) findViewById(R.id.Label_ZoneName)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) findViewById(R.id.Label_Postcode)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) findViewById(R.id.Label_Address)).setTypeface(MainActivity.IRANSansMobile);

        ((ImageView) findViewById(R.id.ImageView_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ((LinearLayout) findViewById(R.id.LinearLayout_Edit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the editor on top of this screen; when the user comes back, onResume
                // fetches the profile again.
                startActivity(new Intent(getApplicationContext(), EditAccountDetailForm.class));
            }
        });
    }

    /**
     * The last argument picks the bold numeric font for the national code, mobile, phone, city
     * code and postcode, and the regular font for the rest.
     */
    private void ShowAccountDetail(ClassAccountDetail item) {
        SetValue(R.id.TextView_Onvan, R.id.LinearLayout_Onvan, item.Onvan, false);
        SetValue(R.id.TextView_NationalCode, R.id.LinearLayout_NationalCode, item.NationalCode, true);
        SetValue(R.id.TextView_Mobile, R.id.LinearLayout_Mobile, item.Mobile, true);
        SetValue(R.id.TextView_Phone, R.id.LinearLayout_Phone, item.Phone, true);
        SetValue(R.id.TextView_CityCode, R.id.LinearLayout_CityCode, item.CityCode, true);
        SetValue(R.id.TextView_Email, R.id.LinearLayout_Email, item.Email, false);
        SetValue(R.id.TextView_StateName, R.id.LinearLayout_StateName, item.StateName, false);
        SetValue(R.id.TextView_CityName, R.id.LinearLayout_CityName, item.CityName, false);
        SetValue(R.id.TextView_ZoneName, R.id.LinearLayout_ZoneName, item.ZoneName, false);
        SetValue(R.id.TextView_Postcode, R.id.LinearLayout_Postcode, item.Postcode, true);
        SetValue(R.id.TextView_Address, R.id.LinearLayout_Address, item.Address, false);
    }

    /**
     * A row whose value is empty is hidden.
     */
    private void SetValue(int TextViewID, int RowID, String Value, boolean IsNumber) {
        TextView textView = (TextView) findViewById(TextViewID);
        textView.setTypeface(IsNumber ? MainActivity.IranYekanWebBold : MainActivity.IRANSansMobile);
        textView.setText(Value);
        // A null Value counts as empty too, and the whole row, label included, becomes GONE; for
        // example, Email = "" hides LinearLayout_Email while the other rows stay.
        findViewById(RowID).setVisibility((Value == null || Value.isEmpty()) ? View.GONE : View.VISIBLE);
    }

    private void LoadAccountDetail() {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                // The popup appears only when a request actually starts; a resume during a running
                // fetch leaves the current popup as it is.
                ShowLoading(getString(R.string.loading_account_detail));

                Parameter Param = new Parameter();
                // Only UserID is set here; the server picks the profile by it.
                Param.UserID = MainActivity.UserID;
                // enqueue returns at once, and the result arrives in exactly one of the two
                // callbacks below, each of which clears IsSyncing and hides the popup.
                new BaseWebService().iClassAccountDetail.GetAccountDetail_CALL(Param).enqueue(new Callback<ClassAccountDetails>() {
                    @Override
                    public void onResponse(Call<ClassAccountDetails> call, final Response<ClassAccountDetails> response) {
                        IsSyncing = false;
                        HideLoading();
                        // A reply without a body, as with a non-2xx HTTP status, or one whose
                        // "Data" is null, ends in the accountdetail_is_null toast; the rows keep
                        // their earlier values.
                        if (response.body() != null && response.body().AccountDetail != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Posted to the UI thread because it changes views.
                                    ShowAccountDetail(response.body().AccountDetail);
                                }
                            });
                        } else {
                            ShowToast(getString(R.string.accountdetail_is_null));
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassAccountDetails> call, Throwable t) {
                        IsSyncing = false;
                        HideLoading();
                        // Network and parsing failures land here; the screen keeps showing what it
                        // showed before.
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
        // permitAll builds a policy with no checks, so nothing done on this thread is flagged by
        // StrictMode.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    private void ShowToast(final String msg) {
        // Posting to the UI thread lets the web-service callbacks call this from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AccountDetailForm.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void ShowLoading(String message) {
        if (popupWaiting == null)
            popupWaiting = new PopupWaiting(this, message);
        else
            popupWaiting.SetMessage(message);
        popupWaiting.Show();
    }

    private void HideLoading() {
        // Does nothing if no popup was ever created.
        if (popupWaiting != null)
            popupWaiting.Close();
    }
}
