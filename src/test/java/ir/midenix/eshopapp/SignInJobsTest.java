/*
 * Drives the sign-in flows end to end under Robolectric against the inherited server. Each test
 * opens SplashScreen or LoginForm and pumps the main looper with waitUntil or settle until a
 * screen finishes, then follows the activity that screen started with next. Results are read from
 * the stored config through Tools.GetConfigSetting, from the static MainActivity.UserID, and from
 * toasts, dialogs and shadowed system services. They are also read from the codes the server
 * issued per mobile. Some tests change server state, such as its version code, and that change has
 * to come before the screen is opened.
 */
package ir.midenix.eshopapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ir.midenix.eshopapp.Login.ConfirmMobileForm;
import ir.midenix.eshopapp.Login.LoginForm;

/** Start, log in, confirm the mobile, update. */
public class SignInJobsTest extends JobTest {
    @Test
    public void startWithStoredUserRefreshesSettingsAndOpensMain() {
        signIn(2);
        SplashScreen splash = open(SplashScreen.class);
        // waitUntil runs the looper until the splash finishes, and only then can next return the
        // activity the splash started, cast to the declared type.
        waitUntil(splash::isFinishing);
        MainActivity main = next(splash);
        assertEquals("09120000002", Tools.GetConfigSetting(main).Mobile);
        assertEquals(2, MainActivity.UserID);
    }

    /** Leaving the splash by back before its wait ends opens no next screen afterwards. */
    @Test
    public void splashLeftBeforeItsWaitEndsOpensNothing() throws Exception {
        SplashScreen splash = open(SplashScreen.class);
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        // The 4.5 s real sleep is meant to outlast the splash's delay, and settle then runs
        // anything posted, so a delayed start that survived the back press would show up here.
        Thread.sleep(4500);
        settle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void startWithoutNetworkAsksToRetryAndRetryGoesOn() {
        signIn(2);
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        // Both networks are disconnected and no network is active, so the splash should see no
        // connection and show a dialog instead of finishing.
        cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, false));
        cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, false));
        cm.setActiveNetworkInfo(null);
        SplashScreen splash = open(SplashScreen.class);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        retry();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        assertFalse(splash.isFinishing());

        // Only the mobile network becomes connected while the active network stays null, and the
        // next retry is still expected to go on to MainActivity.
        cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, true));
        retry();
        waitUntil(splash::isFinishing);
        assertTrue(next(splash) instanceof MainActivity);
    }

    @Test
    public void logInWithNameAndMobileSendsCodeAndOpensConfirmation() {
        SplashScreen splash = open(SplashScreen.class);
        waitUntil(splash::isFinishing);
        LoginForm login = next(splash);
        // With only the name filled in, the click must show the mobile hint toast and start
        // nothing.
        type(login, R.id.editText_FullName, "سارا محمدی");
        login.findViewById(R.id.button_login).performClick();
        settle();
        assertEquals(login.getString(R.string.hint_insert_mobile), lastToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.editText_mobile, "09121112233");
        login.findViewById(R.id.button_login).performClick();
        waitUntil(login::isFinishing);
        // The server must have issued a code for this mobile by the time LoginForm finished.
        assertNotNull(server.codeFor("09121112233"));
        assertTrue(next(login) instanceof ConfirmMobileForm);
    }

    @Test
    public void confirmingTheCodeSignsInAndTheNextStartGoesToMain() {
        ConfirmMobileForm confirm = logIn("سارا محمدی", "09121112233");
        // This code is assumed not to match the issued one, so the form should show its error
        // toast and stay open.
        type(confirm, R.id.editText_confirm_mobile, "00000");
        confirm.findViewById(R.id.button_login).performClick();
        waitUntil(() -> "کد تایید وارد شده صحیح نیست.".equals(lastToast()));
        assertFalse(confirm.isFinishing());

        type(confirm, R.id.editText_confirm_mobile, server.codeFor("09121112233"));
        confirm.findViewById(R.id.button_login).performClick();
        waitUntil(confirm::isFinishing);
        MainActivity main = next(confirm);
        ClassConfigSetting setting = Tools.GetConfigSetting(main);
        // A confirmed sign-in should store step 2, the entered name and the same id as
        // MainActivity.UserID. An id above 4 shows a newly made user, past the ids 2 to 4 that the
        // other tests use.
        assertEquals(2, setting.RegisterStep);
        assertEquals("سارا محمدی", setting.FullName);
        assertEquals(setting.UserID, MainActivity.UserID);
        assertTrue(setting.UserID > 4);

        SplashScreen splash = open(SplashScreen.class);
        waitUntil(splash::isFinishing);
        assertTrue(next(splash) instanceof MainActivity);
    }

    @Test
    public void mainDownloadsTheApkOnlyWhenTheServerNamesAnotherVersion() {
        // Storage permissions are granted up front so the download path does not stop to ask for
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath()); // Downloads under the storage root, as on a device
        signIn(2);
        SplashScreen splash = open(SplashScreen.class);
        waitUntil(splash::isFinishing);
        MainActivity same = next(splash);
        // settle lets MainActivity's version check finish, and while the server reports its
        // default version no download is queued.
        settle();
        assertEquals(0, downloads(same).getRequestCount());

        // From here the server reports version code 2, so the next MainActivity should queue one
        // request for the APK under the server's base URL.
        server.setVersionCode(2);
        splash = open(SplashScreen.class);
        waitUntil(splash::isFinishing);
        ShadowDownloadManager dm = downloads(next(splash));
        waitUntil(() -> dm.getRequestCount() == 1);
        assertEquals(server.baseUrl() + "apk/eshop.apk", shadowOf(dm.getRequest(0)).getUri().toString());

        // The test sends the completion broadcast itself, and the app must answer by starting a
        // view intent with the APK MIME type.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        settle();
        Intent install = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void updateNeedsNoStoragePermissionFromApi33() {
        // Nothing is granted here, yet the download must still be queued with no permission
        // request, which holds on API 33 and later.
        server.setVersionCode(2);
        signIn(2);
        SplashScreen splash = open(SplashScreen.class);
        waitUntil(splash::isFinishing);
        MainActivity main = next(splash);
        waitUntil(() -> downloads(main).getRequestCount() == 1);
        assertNull(shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void inactiveUserIsStoppedAtStartAndAtLogIn() {
        // User 4 is expected to be inactive, so the splash shows that toast and stays open.
        signIn(4);
        SplashScreen splash = open(SplashScreen.class);
        waitUntil(() -> "کاربری شما غیر فعال است.".equals(lastToast()));
        assertFalse(splash.isFinishing());

        LoginForm login = open(LoginForm.class);
        type(login, R.id.editText_FullName, "کاربر غیرفعال");
        type(login, R.id.editText_mobile, "09120000004");
        // The toast count is taken before the click so the wait below needs a new toast, not the
        // one the splash left.
        int shown = ShadowToast.shownToastCount();
        login.findViewById(R.id.button_login).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("کاربری شما غیر فعال است.", lastToast());
        assertNull(server.codeFor("09120000004"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void unfinishedSignInResumesAtConfirmationAndChangeNumberGoesBackToLogin() {
        // Finishes the confirmation screen without a code, leaving a sign-in that was started but
        // not confirmed, which the next start resumes.
        logIn("سارا محمدی", "09121112233").finish();
        SplashScreen splash = open(SplashScreen.class);
        waitUntil(splash::isFinishing);
        ConfirmMobileForm confirm = next(splash);
        confirm.findViewById(R.id.button_changeNumber).performClick();
        assertTrue(next(confirm) instanceof LoginForm);

        // After change number, a new start routes to LoginForm, so the unconfirmed sign-in no
        // longer resumes.
        splash = open(SplashScreen.class);
        waitUntil(splash::isFinishing);
        assertTrue(next(splash) instanceof LoginForm);
    }

    @Test
    public void afterTheCountDownTheButtonSendsANewCode() {
        ConfirmMobileForm confirm = logIn("حسن کریمی", "09120000003");
        Button button = confirm.findViewById(R.id.button_login);
        // Advances fake time on the main looper by 121 s, enough to end the count-down, after
        // which the button reads the send-mobile-number string.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals(confirm.getString(R.string.send_mobile_number), button.getText().toString());
        String first = server.codeFor("09120000003");
        button.performClick();
        // The click asks for a new code. The text going back to the login string marks the request
        // as done, and the new code must differ from the first.
        waitUntil(() -> confirm.getString(R.string.login).equals(button.getText().toString()));
        assertNotEquals(first, server.codeFor("09120000003"));

        type(confirm, R.id.editText_confirm_mobile, server.codeFor("09120000003"));
        button.performClick();
        waitUntil(confirm::isFinishing);
        assertTrue(next(confirm) instanceof MainActivity);
    }

    /**
     * Fills both fields and submits, then returns the confirmation form that login started; by
     * then the server holds a code for the mobile.
     */
    private ConfirmMobileForm logIn(String fullName, String mobile) {
        LoginForm login = open(LoginForm.class);
        type(login, R.id.editText_FullName, fullName);
        type(login, R.id.editText_mobile, mobile);
        login.findViewById(R.id.button_login).performClick();
        waitUntil(login::isFinishing);
        return next(login);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The latest dialog must be an androidx AlertDialog or the cast throws, and settle then runs
     * the work the click posted.
     */
    private static void retry() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * connected true gives CONNECTED detailed and coarse states and marks the network available,
     * while false gives DISCONNECTED and unavailable.
     */
    private static NetworkInfo network(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, connected, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /**
     * The shadow of the activity's DownloadManager records each queued request, which the tests
     * count and read back.
     */
    private static ShadowDownloadManager downloads(Activity a) {
        return shadowOf((DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE));
    }
}
