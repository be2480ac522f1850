/*
 * Acts as the launch screen. It resets shared order and basket state, loads the app font and
 * stored settings, then waits four seconds and checks for a network connection on the UI thread.
 * With a connection it routes on the stored registration step to login, mobile confirmation, or a
 * server check of the saved user. Without one it shows a retry dialog whose retry button repeats
 * the check. When the server check succeeds, it copies the returned configuration into
 * MainActivity and the stored settings before opening the main screen.
 */
package ir.midenix.eshopapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ir.midenix.eshopapp.AccountDetail.ClassAccountDetail;
import ir.midenix.eshopapp.Login.ClassConfirmAccount;
import ir.midenix.eshopapp.Login.ConfirmMobileForm;
import ir.midenix.eshopapp.Login.LoginForm;
import ir.midenix.eshopapp.OrderItem.OrderDeliveryTypeActivity;
import ir.midenix.eshopapp.OrderItem.OrderItemActivity;
import ir.midenix.eshopapp.WebService.BaseWebService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.harunkor.gifviewplayer.GifMovieView;

public class SplashScreen extends AppCompatActivity {

    private ImageView logo_splash;
    private Animation AnimationZoomIn;

    private Thread mSplashThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.layout_splash_center);
            // Applied first, so the permissive thread policy is already in place for the rest of
            // onCreate.
            Permission();

            GifMovieView gif1 = (GifMovieView) findViewById(R.id.gif1);
            gif1.setMovieResource(R.drawable.loading);
            gif1.setPaused(false);


            // These order totals and the delivery choice live in static fields, so they are
            // cleared here to keep a new launch in the same process from carrying over earlier
            // values.
            OrderItemActivity.UsePrestige = 0.0;
            OrderItemActivity.RemainPrestige = 0.0;
            OrderDeliveryTypeActivity.SumCost = 0.0;
            OrderDeliveryTypeActivity.DeliveryID = 0;



            MainActivity.BasketClassOrderItem = new ArrayList<>();

            // Kept in a static field that other screens, such as the place popup, read for their
            // own text.
            MainActivity.IRANSansMobile = Typeface.createFromAsset(getAssets(), "IRANSansMobile.ttf");
            TextView AppTitle = (TextView) findViewById(R.id.txt_Drawer_Title);
            AppTitle.setTypeface(MainActivity.IRANSansMobile);

            TextView Thanks = (TextView) findViewById(R.id.txt_Drawer_SubTitle);
            Thanks.setTypeface(MainActivity.IRANSansMobile);

            logo_splash = (ImageView) findViewById(R.id.logo_splash);
            AnimationZoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin);
            AnimationZoomIn.setStartOffset(3000);

            // Loaded before the thread starts because GoToStep and ControlUser read it once the
            // delay ends.
            _ClassConfigSetting = Tools.GetConfigSetting(this);

            mSplashThread = new Thread(){
                @Override
                public void run() {
                    try {
                        // wait requires holding the thread's own monitor, or it throws
                        // IllegalMonitorStateException; an interrupt only ends the four-second
                        // delay early.
                        synchronized (this) {
                            wait(4000);
                        }
                    }catch (InterruptedException ex){
                    }
                    // The check can open a dialog or start an activity, so it runs on the UI
                    // thread, and not once the user has left the splash.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing())
                                HasConnection();
                        }
                    });
                }
            };
            mSplashThread.start();
        }catch (Exception E){
            Toast.makeText(getApplicationContext(),E.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    public void Permission(){
        // permitAll lifts StrictMode's checks for the main thread, so disk and network calls made
        // there are not flagged.
        StrictMode.ThreadPolicy policy = new  StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    private void RetryConnectionDialog(){
        // The dialog cannot be cancelled, so the user must choose exit, which finishes the splash,
        // or retry, which runs HasConnection again and may reopen this dialog.
        SearchDialog = new AlertDialog.Builder(SplashScreen.this).create();
        SearchDialog.setCancelable(false);
        SearchDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "خروج",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SearchDialog.dismiss();
                SplashScreen.this.finish();
            }
        });
        SearchDialog.setButton(DialogInterface.BUTTON_POSITIVE, "دوباره سعی کن",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SearchDialog.dismiss();
                HasConnection();
            }
        });
        SearchDialog.setTitle("دسترسی به اینترنت");
        SearchDialog.setMessage("لطفا اتصال به اینترنت را بررسی کنید.");
        SearchDialog.show();
    }
    public boolean HasConnection(){
        boolean result;
        ConnectivityManager cm = (ConnectivityManager)getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);

        // getNetworkInfo returns null for a network type the device lacks, so each check tests for
        // null first.
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        result = wifiNetwork != null && wifiNetwork.isConnected();

        NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        result = result || (mobileNetwork != null && mobileNetwork.isConnected());

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // The result is true when any of Wi-Fi, mobile or the active network reports connected;
        // for example, no Wi-Fi but a connected mobile network gives true.
        result = result || (activeNetwork != null && activeNetwork.isConnected());

        // Besides returning the flag, the method moves on by itself, so every call either opens
        // the next step or shows the retry dialog.
        if (result){
            GoToStep();
        }else{
            RetryConnectionDialog();
        }
        return result;
    }

    public void GoToStep()
    {
        // Step 0 opens LoginForm, 1 opens ConfirmMobileForm and 2 runs the server check; any other
        // value leaves the splash on screen.
        switch (_ClassConfigSetting.RegisterStep)
        {
            case 0:
                Intent i = new Intent(SplashScreen.this, LoginForm.class);
                // The next screen still starts after finish, and finishing first keeps the splash
                // out of the back stack, so Back does not return here.
                finish();
                startActivity(i);
                break;
            case 1:
                Intent _Intent = new Intent(SplashScreen.this, ConfirmMobileForm.class);
                finish();
                startActivity(_Intent);
                break;
            case 2:
                ControlUser();
                break;
        }
    }
    private void ShowMainForm()
    {
        finish();
        startActivity(new Intent(SplashScreen.this, MainActivity.class));
    }

    /**
     * Read by GoToStep for the step and by ControlUser for the saved user IDs.
     */
    private ClassConfigSetting _ClassConfigSetting;

    private PopupWaiting popupWaiting = null;
    private AlertDialog SearchDialog;
    /**
     * Set while a ControlUser request is pending, so a second call sends nothing until a response
     * arrives.
     */
    private boolean IsSyncing = false;

    private void ControlUser(){
        try
        {
            if (!IsSyncing)
            {
                IsSyncing = true;
                ClassAccountDetail ClassAccountDetail = new ClassAccountDetail();
                // The server identifies the user by the IDs saved at an earlier registration.
                ClassAccountDetail.UserID = _ClassConfigSetting.UserID;
                ClassAccountDetail.RecordID = _ClassConfigSetting.UserRecordID;
                BaseWebService ws = new BaseWebService();
                Call<ClassConfirmAccount> Call = ws.iClassControlUser.ControlUser_CALL(ClassAccountDetail);
                Call.enqueue(new Callback<ClassConfirmAccount>() {
                    @Override
                    public void onResponse(Call<ClassConfirmAccount> call, final Response<ClassConfirmAccount> response) {
                        // در صورتی که پاسخی باشد
                        IsSyncing = false;
                        // Retrofit gives a null body when it has no parsed reply, for example on a
                        // non-success HTTP status; the user then stays on the splash with a toast.
                        if (response.body() == null) {
                            ShowToast(getString(R.string.disconnected));
                        } else if (response.body().Result) {
                            MainActivity.Configiguration = response.body().Configiguration;
                            // A fresh copy of the stored settings, held in a local that shadows
                            // the field, is filled from the server's account data and written
                            // back, so the next launch again has step 2 and goes to this check.
                            ClassConfigSetting _ClassConfigSetting = Tools.GetConfigSetting(SplashScreen.this);
                            _ClassConfigSetting.RegisterStep = 2;
                            _ClassConfigSetting.UserID = MainActivity.Configiguration.AccountDetail.UserID;
                            _ClassConfigSetting.UserRecordID = MainActivity.Configiguration.AccountDetail.RecordID;
                            _ClassConfigSetting.Mobile = MainActivity.Configiguration.AccountDetail.Mobile;
                            _ClassConfigSetting.CrispChatID = MainActivity.Configiguration.CrispChatID;
                            _ClassConfigSetting.FullName = MainActivity.Configiguration.AccountDetail.Onvan;
                            Tools.SetConfigSetting(SplashScreen.this, _ClassConfigSetting);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ShowMainForm();
                                }
                            });
                        } else {
                            // A false Result also leaves the splash showing, with only a toast.
                            ShowToast("کاربری شما غیر فعال است.");
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassConfirmAccount> call, Throwable t)
                    {
                        ShowToast("Throwable : " + t.getMessage());
                    }
                });
            }

        }catch (Exception e)
        {
            ShowToast("Error: " + e.getMessage());
        }
    }

    /**
     * Posts through runOnUiThread, so network callbacks on any thread can call it.
     */
    private void ShowToast(final String Msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(SplashScreen.this, Msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void ShowLoading(String Msg) {
        if (popupWaiting == null) {
            popupWaiting = new PopupWaiting(this, Msg);
            popupWaiting.Show();
        } else {
            popupWaiting.SetMessage(Msg);
            popupWaiting.Show();
        }
    }

    private void HideLoading() {
        if (popupWaiting != null) {
            popupWaiting.Close();
        }
    }
}
