/*
 * Walks the app one activity at a time. Each intent an activity starts becomes the next activity
 * built, beginning from the launcher the package manager resolves. The walk stops when an activity
 * starts nothing within six seconds, and then the server is stopped.
 */
package ir.midenix.eshopapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.File;
import java.io.FileOutputStream;

import shopserver.ShopServer;

/**
 * Not a test: the host's part of starting the app (`mvn -q test -Dtest=Start`). Starts the replacement server,
 * points the app at it, launches the manifest's launcher activity, lets the app route, and prints each screen it
 * reaches with the texts it shows. With -Drobolectric.graphicsMode=NATIVE (x86_64 Linux) it also writes a PNG of each
 * screen into target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = JobTest.MainThreadCallbacks.class, instrumentedPackages = "retrofit2")
public class Start {
    @Test
    public void start() throws Exception {
        ShopServer server = new ShopServer();
        server.start(0);
        // The base URL is set both as a system property and on MainActivity's static field before
        // any activity is built, so code reading either one reaches the server.
        System.setProperty("eshop.baseUrl", server.baseUrl());
        MainActivity.BaseURL = server.baseUrl();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        boolean draw = ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE;
        File dir = new File("target/screens");
        if (draw) dir.mkdirs();
        int n = 0;
        while (launch != null) {
            // The class is loaded by name from the intent's component and built with that intent,
            // so extras from the previous screen arrive; setup runs create, start and resume.
            Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class), launch).setup().get();
            launch = null;
            // Polls for up to 6 s of real time, idling the main looper and sleeping 50 ms each
            // round so work on other threads can post back. The first started intent becomes the
            // next screen, while none ends the outer loop.
            for (long end = System.currentTimeMillis() + 6000; launch == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                launch = shadowOf(activity).getNextStartedActivity();
                Thread.sleep(50);
            }
            System.out.println("Screen shown: " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            if (draw) {
                // n counts drawn screens from 1, giving files such as 1-SplashScreen.png and then
                // 2-MainActivity.png in visiting order.
                File png = new File(dir, ++n + "-" + activity.getClass().getSimpleName() + ".png");
                // The size comes from the layout under the qualifiers: 360 by 640 dp at xhdpi
                // (density 2) gives up to 720 by 1280 pixels.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("  drawn to " + png);
            }
        }
        server.stop();
    }

    /** The visible texts of a screen (its TextViews and buttons), in layout order. */
    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty TextView falls back to its hint, so empty input fields still print what
            // they ask for, and a view with neither prints nothing.
            if (text.length() == 0) text = ((TextView) view).getHint();
            if (text != null && text.length() > 0) System.out.println("  " + text);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
