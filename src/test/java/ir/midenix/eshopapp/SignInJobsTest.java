package ir.midenix.eshopapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** J1-J4: start, log in, confirm the mobile, update. */
public class SignInJobsTest extends JobTest {
    @Test
    public void startWithStoredUserRefreshesSettingsAndOpensMain() {
        signIn(2);
        SplashScreen splash = open(SplashScreen.class);
        waitUntil(splash::isFinishing);
        MainActivity main = next(splash);
        assertEquals("09120000002", Tools.GetConfigSetting(main).Mobile);
        assertEquals(2, MainActivity.UserID);
    }
}
