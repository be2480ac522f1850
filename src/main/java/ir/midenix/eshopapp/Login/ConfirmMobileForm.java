/*
 * Second step of sign-up: the user types the code sent to the mobile stored in ClassConfigSetting,
 * and it is checked by the confirm-mobile web service. A two-minute count-down starts in Init;
 * while it runs button_login confirms the code, and once it ends the same button asks the login
 * service for a new code and, on success, restarts the count-down. A confirmed code stores the
 * returned configuration in MainActivity and in settings with RegisterStep 2, then replaces this
 * screen with MainActivity. IsSyncing and one PopupWaiting are shared by both calls, so one
 * request runs at a time.
 */
package ir.midenix.eshopapp.Login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checks the code sent to the stored mobile. After the count-down, button_login sends a new code.
 */
public class ConfirmMobileForm extends AppCompatActivity {

    private EditText editText_confirm_mobile;
    private Button button_login;
    private TextView txt_time_out;
    private CountDownTimer Timer;
    /**
     * True once the count-down has finished; it picks which request button_login sends.
     */
    private boolean IsTimeOut = false;

    private boolean IsSyncing = false;
    private PopupWaiting popupWaiting = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception while building the screen is shown as a toast rather than closing the
        // activity.
        try {
            setContentView(R.layout.layout_confirm_mobile);
            Tools.ForceRTLIfSupported(this);
            Permission();
            Init();
            App.AddForm(ConfirmMobileForm.this);
        } catch (Exception ex) {
            ShowToast("Error: " + ex.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks from writing to the views of a destroyed activity.
        if (Timer != null)
            Timer.cancel();
        super.onDestroy();
    }

    private void Init() {
        ((TextView) findViewById(R.id.txt_message_login)).setTypeface(MainActivity.IRANSansMobile);

        txt_time_out = (TextView) findViewById(R.id.txt_time_out);
        txt_time_out.setTypeface(MainActivity.IRANSansMobile);

        editText_confirm_mobile = (EditText) findViewById(R.id.editText_confirm_mobile);
        editText_confirm_mobile.setTypeface(MainActivity.IRANSansMobile);

        button_login = (Button) findViewById(R.id.button_login);
        button_login.setTypeface(MainActivity.IRANSansMobile);
        button_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (IsTimeOut)
                    SendAgain();
                else
                    ConfirmMobile();
            }
        });

        Button button_changeNumber = (Button) findViewById(R.id.button_changeNumber);
        button_changeNumber.setTypeface(MainActivity.IRANSansMobile);
        button_changeNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClassConfigSetting _ClassConfigSetting = Tools.GetConfigSetting(ConfirmMobileForm.this);
                // Resetting RegisterStep to 0 and reopening LoginForm lets the user enter another
                // number; finish removes this screen from the back stack.
                _ClassConfigSetting.RegisterStep = 0;
                Tools.SetConfigSetting(ConfirmMobileForm.this, _ClassConfigSetting);
                finish();
                startActivity(new Intent(ConfirmMobileForm.this, LoginForm.class));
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

        StartTimer();
    }

    private void StartTimer() {
        IsTimeOut = false;
        button_login.setText(R.string.login);
        // 120000 ms in 1000 ms ticks; each call replaces Timer, and it is only called from Init or
        // after the old count-down has finished.
        Timer = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long Second = millisUntilFinished / 1000;
                // Example: 95000 ms left gives 95 seconds, shown as "01:35"; Locale.US keeps Latin
                // digits whatever the device locale.
                txt_time_out.setText(String.format(Locale.US, "%02d:%02d", Second / 60, Second % 60));
            }

            @Override
            public void onFinish() {
                IsTimeOut = true;
                txt_time_out.setText("00:00");
                // From now on a tap on button_login asks for a new code.
                button_login.setText(R.string.send_mobile_number);
            }
        }.start();
    }

    private void ConfirmMobile() {
        try {
            // The empty check runs before the IsSyncing guard, so a blank code gets a toast even
            // while a request is in flight.
            String ConfirmCode = editText_confirm_mobile.getText().toString().trim();
            if (ConfirmCode.isEmpty()) {
                ShowToast(getString(R.string.insert_confirm_password));
                return;
            }
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading("بررسی کد تایید ...");

                ClassAccountDetail Param = new ClassAccountDetail();
                // The code is checked against the mobile saved in settings, not one typed here.
                Param.Mobile = Tools.GetConfigSetting(this).Mobile;
                Param.ConfirmCode = ConfirmCode;
                new BaseWebService().iClassConfirmMobile.ConfirmMobile_CALL(Param).enqueue(new Callback<ClassConfirmAccount>() {
                    @Override
                    public void onResponse(Call<ClassConfirmAccount> call, Response<ClassConfirmAccount> response) {
                        IsSyncing = false;
                        HideLoading();
                        // A null body, as Retrofit gives for a non-2xx reply, shows nothing; a
                        // body with Result false shows the server's Message.
                        if (response.body() != null && response.body().Result) {
                            // Stored as SplashScreen.ControlUser stores them.
                            MainActivity.Configiguration = response.body().Configiguration;
                            ClassConfigSetting _ClassConfigSetting = Tools.GetConfigSetting(ConfirmMobileForm.this);
                            // Settings are saved before the screen changes, so MainActivity starts
                            // with RegisterStep 2 and the returned account already stored.
                            _ClassConfigSetting.RegisterStep = 2;
                            _ClassConfigSetting.UserID = MainActivity.Configiguration.AccountDetail.UserID;
                            _ClassConfigSetting.UserRecordID = MainActivity.Configiguration.AccountDetail.RecordID;
                            _ClassConfigSetting.Mobile = MainActivity.Configiguration.AccountDetail.Mobile;
                            _ClassConfigSetting.CrispChatID = MainActivity.Configiguration.CrispChatID;
                            _ClassConfigSetting.FullName = MainActivity.Configiguration.AccountDetail.Onvan;
                            Tools.SetConfigSetting(ConfirmMobileForm.this, _ClassConfigSetting);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The timer is cancelled before finish so onFinish cannot fire
                                    // on a closing screen.
                                    if (Timer != null)
                                        Timer.cancel();
                                    finish();
                                    startActivity(new Intent(ConfirmMobileForm.this, MainActivity.class));
                                }
                            });
                        } else if (response.body() != null) {
                            ShowToast(response.body().Message);
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassConfirmAccount> call, Throwable t) {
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
     * Sends the stored name and mobile to Login again for a new code.
     */
    private void SendAgain() {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading(getString(R.string.send_mobile_number));

                ClassConfigSetting _ClassConfigSetting = Tools.GetConfigSetting(this);
                ClassAccountDetail Param = new ClassAccountDetail();
                // The name and mobile come from settings, so the code goes again to the number
                // already registered.
                Param.Onvan = _ClassConfigSetting.FullName;
                Param.Mobile = _ClassConfigSetting.Mobile;
                new BaseWebService().iClassLogin.Login_CALL(Param).enqueue(new Callback<ClassResult>() {
                    @Override
                    public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                        IsSyncing = false;
                        HideLoading();
                        // On success the count-down restarts and button_login confirms again; on
                        // any other outcome IsTimeOut stays true, so the next tap resends.
                        if (response.body() != null && response.body().Result) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    StartTimer();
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

    public void Permission() {
        // permitAll lifts StrictMode's thread checks for the main thread, so no thread-policy
        // violation is detected there; the web calls here still go through enqueue.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    private void ShowToast(final String msg) {
        // Posts to the main thread so callbacks from any thread can show toasts.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ConfirmMobileForm.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void ShowLoading(String message) {
        // One PopupWaiting is created on first use and then reused with a new message.
        if (popupWaiting == null)
            popupWaiting = new PopupWaiting(this, message);
        else
            popupWaiting.SetMessage(message);
        popupWaiting.Show();
    }

    private void HideLoading() {
        // The null check is needed because the popup exists only after the first ShowLoading.
        if (popupWaiting != null)
            popupWaiting.Close();
    }
}
