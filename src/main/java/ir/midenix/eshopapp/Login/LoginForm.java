/*
 * Collects a full name and a mobile number, checks them on the device, and posts them once through
 * IClassLogin. A tap on the login button runs Login, which sets IsSyncing and shows the shared
 * PopupWaiting before enqueuing the call. Both callbacks clear the flag and hide the popup. A true
 * Result writes the name, the mobile and the register step into the stored config setting and
 * replaces this screen with ConfirmMobileForm. A false Result shows the server's message.
 */
package ir.midenix.eshopapp.Login;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ir.midenix.eshopapp.AccountDetail.ClassAccountDetail;
import ir.midenix.eshopapp.App;
import ir.midenix.eshopapp.ClassConfigSetting;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.PopupWaiting;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;
import ir.midenix.eshopapp.WebService.BaseWebService;
import ir.midenix.eshopapp.WebService.ClassResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the full name and mobile; on success RegisterStep 1 is stored and ConfirmMobileForm opens.
 */
public class LoginForm extends AppCompatActivity {

    private EditText editText_FullName;
    private EditText editText_mobile;

    /**
     * Set before the call is enqueued and cleared in both callbacks. While it is true, further
     * taps on the login button send nothing, so only one login request is pending at a time.
     */
    private boolean IsSyncing = false;
    /**
     * Created lazily by ShowLoading and reused for every later message.
     */
    private PopupWaiting popupWaiting = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.layout_login);
            Tools.ForceRTLIfSupported(this);
            Permission();
            Init();
            App.AddForm(LoginForm.this);
        } catch (Exception ex) {
            ShowToast("Error: " + ex.getMessage());
        }
    }

    private void Init() {
        ((TextView) findViewById(R.id.txt_message_login)).setTypeface(MainActivity.IRANSansMobile);

        editText_FullName = (EditText) findViewById(R.id.editText_FullName);
        editText_FullName.setTypeface(MainActivity.IRANSansMobile);
        editText_mobile = (EditText) findViewById(R.id.editText_mobile);
        editText_mobile.setTypeface(MainActivity.IRANSansMobile);

        Button button_login = (Button) findViewById(R.id.button_login);
        button_login.setTypeface(MainActivity.IRANSansMobile);
        button_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Login();
            }
        });

        Button button_exit = (Button) findViewById(R.id.button_exit);
        button_exit.setTypeface(MainActivity.IRANSansMobile);
        button_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void Login() {
        try {
            // Both fields are trimmed, so a name made only of spaces counts as empty and spaces
            // around the number do not break the mobile pattern.
            final String FullName = editText_FullName.getText().toString().trim();
            final String Mobile = editText_mobile.getText().toString().trim();
            if (FullName.isEmpty()) {
                ShowToast(getString(R.string.message_login));
                return;
            }
            // The whole string must be 09 followed by nine digits, eleven characters in all. A
            // ten-digit entry, or one that starts with a country prefix, fails and only the hint
            // toast is shown.
            if (!Mobile.matches("09[0-9]{9}")) {
                ShowToast(getString(R.string.hint_insert_mobile));
                return;
            }
            // A tap while a request is pending falls through and does nothing.
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading(getString(R.string.send_mobile_number));

                // Onvan carries the full name, and Mobile carries the number. No other field of
                // the account detail is filled for this call.
                ClassAccountDetail Param = new ClassAccountDetail();
                Param.Onvan = FullName;
                Param.Mobile = Mobile;
                new BaseWebService().iClassLogin.Login_CALL(Param).enqueue(new Callback<ClassResult>() {
                    @Override
                    public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                        // Cleared before the body is looked at, so the user can retry whatever the
                        // reply holds.
                        IsSyncing = false;
                        HideLoading();
                        // A null body, such as a non-2xx reply that Retrofit does not parse, shows
                        // nothing. The popup closes and the form stays as it was.
                        if (response.body() != null && response.body().Result) {
                            // The stored setting is read, changed and written back whole, so its
                            // other fields are kept.
                            ClassConfigSetting _ClassConfigSetting = Tools.GetConfigSetting(LoginForm.this);
                            _ClassConfigSetting.RegisterStep = 1;
                            _ClassConfigSetting.Mobile = Mobile;
                            _ClassConfigSetting.FullName = FullName;
                            Tools.SetConfigSetting(LoginForm.this, _ClassConfigSetting);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Finishing this form keeps it off the back stack, so going
                                    // back from ConfirmMobileForm does not return here.
                                    finish();
                                    startActivity(new Intent(LoginForm.this, ConfirmMobileForm.class));
                                }
                            });
                        } else if (response.body() != null) {
                            ShowToast(response.body().Message);
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassResult> call, Throwable t) {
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
     * Permits every operation on the calling thread under StrictMode, so disk or network work on
     * the main thread is not reported as a violation.
     */
    public void Permission() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Posts to the UI thread, so it can be called from the web-service callbacks as well as from
     * click handlers.
     */
    private void ShowToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(LoginForm.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Keeps a single popup and only changes its text, so repeated calls do not open a second
     * dialog.
     */
    private void ShowLoading(String message) {
        if (popupWaiting == null)
            popupWaiting = new PopupWaiting(this, message);
        else
            popupWaiting.SetMessage(message);
        popupWaiting.Show();
    }

    /**
     * Does nothing if ShowLoading has never run.
     */
    private void HideLoading() {
        if (popupWaiting != null)
            popupWaiting.Close();
    }
}
