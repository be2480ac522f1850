package ir.midenix.eshopapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import shopserver.ShopServer;

/** Base of the job tests: the replacement server in-process, the app pointed at it, the main looper run until a reply is handled. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JobTest.MainThreadCallbacks.class, instrumentedPackages = "retrofit2")
public abstract class JobTest {
    /** On a device Retrofit answers on the main thread; on the JVM it answers on OkHttp's threads. */
    @Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
    public static class MainThreadCallbacks {
        @Implementation
        protected Executor defaultCallbackExecutor() {
            return new Handler(Looper.getMainLooper())::post;
        }
    }

    protected static ShopServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new ShopServer();
            server.start(0);
            System.setProperty("eshop.baseUrl", server.baseUrl());
        } else {
            server.reset();
        }
        MainActivity.BaseURL = server.baseUrl();
    }

    /** Stores a signed-in user of the seed the way ConfirmMobileForm leaves it. */
    protected static void signIn(int userId) {
        ClassConfigSetting setting = Tools.GetConfigSetting(RuntimeEnvironment.getApplication());
        setting.RegisterStep = 2;
        setting.UserID = userId;
        setting.UserRecordID = String.format("7c1e2a40-%04d-4a6b-9d2e-%012d", userId, userId);
        Tools.SetConfigSetting(RuntimeEnvironment.getApplication(), setting);
    }

    /** MainActivity of a stored user of the seed, reached from the splash screen as the app reaches it. */
    protected static MainActivity startMain(int userId) {
        signIn(userId);
        SplashScreen splash = open(SplashScreen.class);
        waitUntil(splash::isFinishing);
        MainActivity main = next(splash);
        settle();
        return main;
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Runs the main looper until the condition holds (replies come from the server's threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; last toast: " + lastToast() + ", dialog: " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Lets pending replies arrive and be handled. */
    protected static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the given one started last, created and shown. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity started");
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return open(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A second in-process server on the seed as edit leaves it; the app is pointed at it. */
    protected static ShopServer seededServer(Consumer<JsonObject> edit) throws Exception {
        JsonObject seed;
        try (InputStream in = ShopServer.class.getResourceAsStream("/shop-seed.json")) {
            seed = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        edit.accept(seed);
        ShopServer other = new ShopServer(seed.toString());
        MainActivity.BaseURL = other.start(0);
        return other;
    }

    /** A base address at which nothing listens (a local port just closed), for a server that cannot be reached. */
    protected static String unreachable() {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The system's answer to a permission request: the results in the order asked, none for a cancelled request. */
    protected static void answerPermissions(Activity a, ShadowActivity.PermissionsRequest asked, int... results) {
        Intent data = new Intent();
        data.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", results.length == 0 ? new String[0] : asked.requestedPermissions);
        data.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(a).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK, data);
    }

    /** The HTTP status the server answers for url. */
    protected static int status(String url) throws java.io.IOException {
        return ((java.net.HttpURLConnection) new java.net.URL(url).openConnection()).getResponseCode();
    }
}
