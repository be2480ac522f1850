/*
 * Robolectric tests that drive the app against the ShopServer held by JobTest, mostly by tapping
 * drawer items and following the started screens with next. Server answers arrive asynchronously,
 * so each check waits with waitUntil, or settles, before reading views. Several tests point
 * MainActivity.BaseURL elsewhere to force failures and then restore it, showing the screens
 * recover. Tests read state from views, toasts and started intents, and some also call the web
 * service directly to seed data.
 */
package ir.midenix.eshopapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import shopserver.ShopServer;

import ir.midenix.eshopapp.AccountDetail.AccountDetailForm;
import ir.midenix.eshopapp.AccountDetail.ClassCity;
import ir.midenix.eshopapp.AccountDetail.EditAccountDetailForm;
import ir.midenix.eshopapp.CustomerVoucher.CustomerVoucherActivity;
import ir.midenix.eshopapp.Main.CategoryActivity;
import ir.midenix.eshopapp.OrderItem.AddOtherUserAddressActivity;
import ir.midenix.eshopapp.OrderItem.LastOrderActivity;
import ir.midenix.eshopapp.OrderItem.SetLocationActivity;
import ir.midenix.eshopapp.Place.AddPlaceActivity;
import ir.midenix.eshopapp.Place.MessageActivity;

/** Profile, its edit, club credit, account statement, chat, messages, information links. */
public class AccountJobsTest extends JobTest {


    /** Taps a drawer item the way NavigationView hands it to the screen's listener. */
    private static void drawer(Activity a, int id) {
        NavigationView nav = a.findViewById(R.id.nav_view);
        // Flag 0 means no special handling, so the item is routed through the menu to the screen's
        // own selection listener.
        nav.getMenu().performIdentifierAction(id, 0);
    }

    private static String text(Activity a, int id) {
        // The cast works for EditText fields too, since EditText extends TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileFromDrawerShowsTheServersAccount() {
        MainActivity main = startMain(2);
        drawer(main, R.id.nav_profile);
        AccountDetailForm profile = next(main);
        // The profile fills in after the server answers, so reading it earlier would see an empty
        // name.
        waitUntil(() -> !text(profile, R.id.TextView_Onvan).isEmpty());
        assertEquals("مریم احمدی", text(profile, R.id.TextView_Onvan));
        assertEquals("09120000002", text(profile, R.id.TextView_Mobile));
        assertEquals("تهران", text(profile, R.id.TextView_StateName));
        assertEquals("منطقه ۶", text(profile, R.id.TextView_ZoneName));

        profile.findViewById(R.id.LinearLayout_Edit).performClick();
        EditAccountDetailForm edit = next(profile);
        waitUntil(() -> !text(edit, R.id.TextView_Onvan).isEmpty());
        ((EditText) edit.findViewById(R.id.TextView_Onvan)).setText("نام دیگر");
        // The name is changed and then the form is left by back. Reopening the profile still shows
        // the stored name, so back discards unsaved edits.
        edit.findViewById(R.id.ImageView_back).performClick();
        assertTrue(edit.isFinishing());
        drawer(main, R.id.nav_profile);
        AccountDetailForm again = next(main);
        waitUntil(() -> !text(again, R.id.TextView_Onvan).isEmpty());
        assertEquals("مریم احمدی", text(again, R.id.TextView_Onvan));
    }

    @Test
    public void editedProfileIsSavedAndShown() {
        MainActivity main = startMain(2);
        EditAccountDetailForm edit = editForm(main);
        Spinner city = edit.findViewById(R.id.Spinner_City);

        ((EditText) edit.findViewById(R.id.TextView_Onvan)).setText("");
        // An empty name is refused with the "Null" toast and the form stays open.
        edit.findViewById(R.id.ImageView_Save).performClick();
        waitUntil(() -> "Null".equals(lastToast()));
        assertFalse(edit.isFinishing());

        ((EditText) edit.findViewById(R.id.TextView_Onvan)).setText("مریم احمدی نیا");
        ((EditText) edit.findViewById(R.id.TextView_Postcode)).setText("8173900099");
        ((Spinner) edit.findViewById(R.id.Spinner_State)).setSelection(1);
        // Choosing state 1 reloads the city list asynchronously; the wait ensures the new list,
        // whose second city has id 4, is in place before Save.
        waitUntil(() -> city.getCount() == 2 && ((ClassCity) city.getItemAtPosition(1)).CityID == 4);

        // Granting all three permissions first makes Set Location open the map at once instead of
        // asking.
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        edit.findViewById(R.id.Button_SetLocation).performClick();
        SetLocationActivity map = next(edit);
        map.findViewById(R.id.Button_Save).performClick();
        assertTrue(map.isFinishing());
        // Saving the map stores the point in the static Location as two dotted numbers joined by a
        // comma.
        assertTrue(AddOtherUserAddressActivity.Location.matches("[0-9.]+,[0-9.]+"));

        edit.findViewById(R.id.ImageView_Save).performClick();
        waitUntil(edit::isFinishing);

        drawer(main, R.id.nav_profile);
        AccountDetailForm again = next(main);
        waitUntil(() -> !text(again, R.id.TextView_Onvan).isEmpty());
        assertEquals("مریم احمدی نیا", text(again, R.id.TextView_Onvan));
        assertEquals("8173900099", text(again, R.id.TextView_Postcode));
        assertEquals("اصفهان", text(again, R.id.TextView_StateName));
        assertEquals("اصفهان", text(again, R.id.TextView_CityName));
        // After the state changes, the zone comes back empty.
        assertEquals("", text(again, R.id.TextView_ZoneName));
    }

    /** The city spinner is locked only for a state with one city (seed: Fars); a Save the server missed can be made again. */
    @Test
    public void citySpinnerFollowsTheStateAndFailedSaveCanBeRepeated() {
        MainActivity main = startMain(2);
        EditAccountDetailForm edit = editForm(main);
        Spinner city = edit.findViewById(R.id.Spinner_City);
        assertTrue(city.isEnabled());

        ((Spinner) edit.findViewById(R.id.Spinner_State)).setSelection(2);
        // State 2 has a single city, so the spinner is locked.
        waitUntil(() -> city.getCount() == 1);
        assertFalse(city.isEnabled());
        ((Spinner) edit.findViewById(R.id.Spinner_State)).setSelection(1);
        waitUntil(() -> city.getCount() == 2 && ((ClassCity) city.getItemAtPosition(1)).CityID == 4);
        assertTrue(city.isEnabled());

        // With an unreachable server, Save shows a toast starting with "Throwable" and keeps the
        // form open. Restoring the address lets the same Save succeed.
        MainActivity.BaseURL = unreachable();
        edit.findViewById(R.id.ImageView_Save).performClick();
        waitUntil(() -> lastToast() != null && lastToast().startsWith("Throwable"));
        assertFalse(edit.isFinishing());
        MainActivity.BaseURL = server.baseUrl();
        edit.findViewById(R.id.ImageView_Save).performClick();
        waitUntil(edit::isFinishing);
    }

    @Test
    public void drawerHeaderShowsClubCredit() {
        // The payment is made before startMain, so the first drawer header already shows the
        // credit. The category screen loads it again, hence the wait for a non-"0" value.
        shopserver.Payments.pay(server, "OrderNo", 1001);
        MainActivity main = startMain(2);
        assertEquals("27,050", headerCredit(main));
        drawer(main, R.id.nav_category);
        CategoryActivity category = next(main);
        waitUntil(() -> !"0".equals(headerCredit(category)));
        assertEquals("27,050", headerCredit(category));
    }

    @Test
    public void accountStatementListsTheServersRowsAndSums() {
        shopserver.Payments.pay(server, "OrderNo", 1001);
        startMain(2);
        CustomerVoucherActivity statement = open(CustomerVoucherActivity.class);
        RecyclerView rows = statement.findViewById(R.id.item_RecyclerView);
        // The payment yields two statement rows: the first's debit and the second's credit both
        // equal the totals, leaving a balance of "0".
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        settle();
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        View second = rows.findViewHolderForAdapterPosition(1).itemView;
        String sum = text(statement, R.id.TextView_SumDebtor);
        assertEquals(sum, ((TextView) first.findViewById(R.id.TextView_Debtor)).getText().toString());
        assertEquals(sum, ((TextView) second.findViewById(R.id.TextView_Creditor)).getText().toString());
        assertEquals(sum, text(statement, R.id.TextView_SumCreditor));
        assertEquals("0", text(statement, R.id.TextView_Remain));
    }

    @Test
    public void chatOpensOnlyForAConfiguredChatId() throws Exception {
        MainActivity main = startMain(2);
        drawer(main, R.id.nav_chat);
        // The seed's empty chat id makes the chat item start nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        ShopServer chatServer;
        try (InputStream in = ShopServer.class.getResourceAsStream("/shop-seed.json")) {
            // A second server is built from a copy of the seed with a chat id filled in, and it is
            // stopped in finally even when an assertion fails.
            chatServer = new ShopServer(new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("\"CrispChatID\": \"\"", "\"CrispChatID\": \"site-7\""));
        }
        chatServer.start(0);
        try {
            MainActivity.BaseURL = chatServer.baseUrl();
            main = startMain(2);
            drawer(main, R.id.nav_chat);
            CrispChatActivity chat = next(main);
            WebView page = (WebView) ((FrameLayout) chat.findViewById(R.id.fl_crisp_container)).getChildAt(0);
            // The chat page loads an address ending with the configured id.
            assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("website_id=site-7"));
        } finally {
            chatServer.stop();
        }
    }

    @Test
    public void messagesAreShownAndAnAnswerIsStored() throws Exception {
        MainActivity main = startMain(2);
        drawer(main, R.id.nav_message);
        MessageActivity messages = next(main);
        RecyclerView list = messages.findViewById(R.id.Message_RecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        EditText answer = messages.findViewById(R.id.EditText_Answer);
        answer.setText("کی ارسال می شود؟");
        messages.findViewById(R.id.ImageView_Send).performClick();
        // A sent answer adds a third row and clears the input.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("", answer.getText().toString());

        drawer(main, R.id.nav_message);
        MessageActivity again = next(main);
        RecyclerView stored = again.findViewById(R.id.Message_RecyclerView);
        waitUntil(() -> stored.getAdapter().getItemCount() == 3);
        settle();
        View last = stored.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("کی ارسال می شود؟", ((TextView) last.findViewById(R.id.TextView_Answer)).getText().toString());

        ir.midenix.eshopapp.Place.ClassMessage more = new ir.midenix.eshopapp.Place.ClassMessage();
        more.UserID = 2;
        // Eighteen more messages are sent with the blocking execute, giving 3 + 18 = 21 in store.
        // The screen shows 20, and position 19 holds the 18th new message, so the newest are kept
        // and the oldest is left out.
        for (int n = 1; n <= 18; n++) {
            more.Answer = "پیام " + n;
            assertTrue(new ir.midenix.eshopapp.WebService.BaseWebService().iClassMesage.SendMessage_CALL(more).execute().body().Result);
        }
        drawer(main, R.id.nav_message);
        RecyclerView newest = ((MessageActivity) next(main)).findViewById(R.id.Message_RecyclerView);
        waitUntil(() -> newest.getAdapter().getItemCount() == 20);
        newest.scrollToPosition(19);
        settle();
        assertEquals("پیام 18", ((TextView) newest.findViewHolderForAdapterPosition(19).itemView.findViewById(R.id.TextView_Answer)).getText().toString());
    }

    /** A server answering messages with an error status shows the disconnected toast; the typed answer is kept and can be sent again. */
    @Test
    public void messagesOnAServerErrorShowTheDisconnectedToast() {
        MainActivity main = startMain(2);
        // The "missing/" path makes the server answer with an error status, so the list stays
        // empty and the disconnected toast appears.
        MainActivity.BaseURL = server.baseUrl() + "missing/";
        drawer(main, R.id.nav_message);
        MessageActivity messages = next(main);
        String down = messages.getString(R.string.disconnected);
        waitUntil(() -> down.equals(lastToast()));
        RecyclerView list = messages.findViewById(R.id.Message_RecyclerView);
        assertEquals(0, list.getAdapter().getItemCount());

        EditText answer = messages.findViewById(R.id.EditText_Answer);
        answer.setText("کی ارسال می شود؟");
        // Counting toasts first lets the wait detect a new toast even though its text equals the
        // previous one.
        int shown = ShadowToast.shownToastCount();
        messages.findViewById(R.id.ImageView_Send).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > shown);
        assertEquals(down, lastToast());
        // The typed answer survives the failed send, so restoring the server and tapping Send
        // again posts it.
        assertEquals("کی ارسال می شود؟", answer.getText().toString());
        MainActivity.BaseURL = server.baseUrl();
        messages.findViewById(R.id.ImageView_Send).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void drawerInformationItemsGiveTheirIntents() throws Exception {
        MainActivity main = startMain(2);
        String base = MainActivity.BaseURL;
        // From the main screen, about and add-place open BaseURL pages that the server answers
        // with 200.
        assertEquals(base + "/About", viewed(main, R.id.nav_about));
        assertEquals(base + "/Home/AddPlace", viewed(main, R.id.nav_add_place));
        assertEquals(200, status(base + "/About"));
        assertEquals(200, status(base + "/Home/AddPlace"));
        assertEquals("https://t.me/eshop_example", viewed(main, R.id.nav_contact));
        // After the single contact intent nothing else started, so the seed has one Telegram link;
        // rule opens the default site, and share starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("http://vendor.example", viewed(main, R.id.nav_rule));
        drawer(main, R.id.nav_share);
        assertNull(shadowOf(main).getNextStartedActivity());

        drawer(main, R.id.nav_category);
        CategoryActivity category = next(main);
        // In the category screen, add-place opens the in-app form and rule opens the shop site
        // instead.
        drawer(category, R.id.nav_add_place);
        assertEquals(AddPlaceActivity.class.getName(), shadowOf(category).getNextStartedActivity().getComponent().getClassName());
        assertEquals("http://shop.example", viewed(category, R.id.nav_rule));
    }

    @Test
    public void lastOrderDrawerHasItsOwnHandler() {
        startMain(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LastOrderActivity.class);
        // The last-order screen is opened with PlaceID 0. Its own drawer handler gives the same
        // about and add-place pages, starts nothing for share, chat or contact, opens the profile,
        // and finishes on home.
        intent.putExtra("PlaceID", 0);
        LastOrderActivity last = open(LastOrderActivity.class, intent);
        settle();
        String base = MainActivity.BaseURL;
        assertEquals(base + "/About", viewed(last, R.id.nav_about));
        assertEquals(base + "/Home/AddPlace", viewed(last, R.id.nav_add_place));
        drawer(last, R.id.nav_share);
        drawer(last, R.id.nav_chat);
        drawer(last, R.id.nav_contact);
        assertNull(shadowOf(last).getNextStartedActivity());
        drawer(last, R.id.nav_profile);
        AccountDetailForm profile = next(last);
        waitUntil(() -> !text(profile, R.id.TextView_Onvan).isEmpty());
        assertEquals("مریم احمدی", text(profile, R.id.TextView_Onvan));
        drawer(last, R.id.nav_home);
        assertTrue(last.isFinishing());
    }

    @Test
    public void mapPointNeedsLocationAndPhoneAndAsksAgainOnlyWhileItMay() {
        startMain(2);
        EditAccountDetailForm edit = open(EditAccountDetailForm.class);
        settle();
        edit.findViewById(R.id.Button_SetLocation).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(edit).getLastRequestedPermission();
        // Set Location asks for all three permissions in one request.
        assertEquals(3, asked.requestedPermissions.length);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(edit).getNextStartedActivity().getAction());

        int G = PackageManager.PERMISSION_GRANTED, D = PackageManager.PERMISSION_DENIED;
        shadowOf(edit.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        // Location refused while the system may still ask, so exactly one new request follows; the
        // second null proves it is not repeated.
        answerPermissions(edit, asked, G, D, G);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(edit).getNextStartedActivity().getAction());
        assertNull(shadowOf(edit).getNextStartedActivity());

        // Refused for good: the system answers at once, so asking again would never end.
        shadowOf(edit.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, false);
        // Once rationale is off, the same refusal starts no request.
        answerPermissions(edit, asked, G, D, G);
        assertNull(shadowOf(edit).getNextStartedActivity());

        // From API 33 on write-storage is never granted.
        answerPermissions(edit, asked, D, G, G);
        // With only write-storage refused, the map screen opens.
        assertEquals(SetLocationActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileHidesRowsTheServerLeavesEmpty() {
        // The account started with 3 has an address but no national code or email, so only the
        // address row is visible.
        MainActivity main = startMain(3);
        drawer(main, R.id.nav_profile);
        AccountDetailForm profile = next(main);
        waitUntil(() -> !text(profile, R.id.TextView_Onvan).isEmpty());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.LinearLayout_Address).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.LinearLayout_NationalCode).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.LinearLayout_Email).getVisibility());
    }

    /** The profile's edit form, opened from the drawer's profile, with the account and its state's cities loaded. */
    private static EditAccountDetailForm editForm(MainActivity main) {
        drawer(main, R.id.nav_profile);
        AccountDetailForm profile = next(main);
        settle();
        profile.findViewById(R.id.LinearLayout_Edit).performClick();
        EditAccountDetailForm edit = next(profile);
        // The form is ready only when both the name and the two-city list of the account's state
        // have loaded.
        waitUntil(() -> ((Spinner) edit.findViewById(R.id.Spinner_City)).getCount() == 2 && !text(edit, R.id.TextView_Onvan).isEmpty());
        return edit;
    }

    private static String headerCredit(Activity a) {
        NavigationView nav = a.findViewById(R.id.nav_view);
        // The credit is read from the first header view of the drawer.
        return ((TextView) nav.getHeaderView(0).findViewById(R.id.txt_RemainPrestige)).getText().toString();
    }

    /** The address of the outside page a drawer item opens. */
    private static String viewed(Activity a, int id) {
        drawer(a, id);
        // Each call consumes the next started intent, so consecutive calls check intents in the
        // order the taps produced them.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }
}
