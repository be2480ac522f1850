/*
 * Robolectric tests for finding places: the home lists, map markers and map search, categories,
 * the explorer, the drawer lists of bookmarked and favourite places, a place row's option menu and
 * a place's page. These are followed by rule tests on paging, lifecycle and errors.
 * startMainController signs in, goes through the splash screen and keeps the main screen's
 * ActivityController in a static field, so a test can pause and resume it later. Rule tests that
 * need more rows start bigServer, a second seeded server with 25 extra places and items, and stop
 * it in finally. Rows are read by scrolling a RecyclerView to a position, dialogs are found
 * through ShadowDialog, and icons are compared by the resource id their drawable was created from.
 */
package ir.midenix.eshopapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.OverlayItem;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import ir.midenix.eshopapp.Main.CategoryActivity;
import ir.midenix.eshopapp.Main.ExplorerActivity;
import ir.midenix.eshopapp.Main.PlaceActivity;
import ir.midenix.eshopapp.Main.PlaceInfoActivity;
import shopserver.ShopServer;

/** Home screen, map, categories, explorer, bookmarked places, place actions, a place's page; then their rules. */
public class BrowsePlacesJobsTest extends JobTest {
    /**
     * Shared by startMainController and the tests that pause and resume home, and replaced on each
     * start.
     */
    private static ActivityController<MainActivity> mainController;

    /** Starts the app as a signed-in user and waits for the home screen to fill. */
    private static MainActivity startMainController(int userId) {
        // The user is signed in before the splash, so the splash goes on to the main screen.
        signIn(userId);
        SplashScreen splash = open(SplashScreen.class);
        // The splash finishes by itself, and the intent it started must target MainActivity.
        waitUntil(splash::isFinishing);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The main screen is built from the splash's own intent so it gets the same extras, and
        // setup runs it through create, start and resume.
        mainController = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = mainController.get();
        // Home counts as ready once its top scroll view is visible, and settle lets the remaining
        // lists bind.
        waitUntil(() -> main.findViewById(R.id.ScrollView_Top).getVisibility() == View.VISIBLE);
        settle();
        return main;
    }

    /** A second in-process server: the seed plus 25 places and 25 discounted items of place 1, then edit. */
    private static ShopServer bigServer(Consumer<JsonObject> edit) throws Exception {
        return seededServer(seed -> {
            for (int n = 1; n <= 25; n++) {
                JsonObject pl = new JsonObject();
                pl.addProperty("PlaceID", 100 + n);
                // Ids come from n, so n=1 gives PlaceID 101 and a RecordID ending in 000000000111.
                pl.addProperty("RecordID", "e0000000-0000-4000-8000-0000000001" + (10 + n));
                pl.addProperty("UserID", 3);
                pl.addProperty("CategoryID", 22);
                pl.addProperty("Title", "فروشگاه " + n);
                // Each place sits 0.001 degree further north, so n=25 is at 35.725.
                pl.addProperty("Lat", 35.7 + n / 1000.0);
                pl.addProperty("Lng", 51.4);
                pl.addProperty("DaysAgo", 40 + n);
                seed.getAsJsonArray("Places").add(pl);
                JsonObject it = new JsonObject();
                // Each item belongs to group 104 of place 1 at 10,000 with 5% off, and n=1 gives
                // ItemCode 5001.
                it.addProperty("RecordID", "f0000000-0000-4000-8000-0000000001" + (10 + n));
                it.addProperty("ItemCode", String.valueOf(5000 + n));
                it.addProperty("PlaceID", 1);
                it.addProperty("ItemGroupCode", "104");
                it.addProperty("ItemName", "کالا " + n);
                it.addProperty("Price1", 10000);
                it.addProperty("DiscountPercent", 5);
                it.addProperty("Remain", 10);
                it.addProperty("DaysAgo", 40 + n);
                seed.getAsJsonArray("Items").add(it);
            }
            // edit runs after the additions, so it can change them or add more.
            edit.accept(seed);
        });
    }

    /** The activity the given one started last, created and shown, under a controller that can pause and resume it. */
    private static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> type) {
        // The started intent is taken and its target class checked before the activity is built
        // from it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The controller is returned so the test can drive pause, stop, restart and resume later.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static RecyclerView list(Activity a, int listId) {
        return a.findViewById(listId);
    }

    private static void waitCount(Activity a, int listId, int count) {
        waitUntil(() -> list(a, listId).getAdapter().getItemCount() == count);
        // settle after the count lays out the new rows before anyone reads them.
        settle();
    }

    /** The row at position of a list, scrolled into view. */
    private static View row(Activity a, int listId, int position) {
        // The list always scrolls and settles before the holder is taken, and a position outside
        // the list fails with a NullPointerException.
        list(a, listId).scrollToPosition(position);
        settle();
        return list(a, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The texts of view textId in the rows the list holds. */
    private static List<String> rows(Activity a, int listId, int textId) {
        List<String> r = new ArrayList<>();
        // The count is read again on each pass, so rows that a scroll pages in are read as well.
        for (int n = 0; n < list(a, listId).getAdapter().getItemCount(); n++)
            r.add(text(row(a, listId, n), textId));
        return r;
    }

    /** The user scrolls a horizontal (right-to-left) list to its end; waits until it holds count rows. */
    private static void scrollToEnd(Activity a, int listId, int count) {
        // A large negative dx takes a right-to-left list to its end, which is expected to load the
        // next page up to count.
        list(a, listId).scrollBy(-1000000, 0);
        waitCount(a, listId, count);
    }

    private static int icon(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Opens a place list from the drawer of the home screen. */
    private static PlaceActivity drawerList(MainActivity main, int itemId) {
        // The activity's drawer handler is called directly with the menu item instead of tapping
        // the drawer.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(itemId));
        PlaceActivity places = next(main);
        // The list is taken as loaded once no dialog is showing.
        waitUntil(() -> !waitingShown());
        return places;
    }

    private static boolean waitingShown() {
        // Any showing dialog counts, not only a waiting one.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing()) return true;
        return false;
    }

    /** Taps the more icon of a place row and returns the option list it shows. */
    private static AlertDialog moreOptions(View placeRow) {
        placeRow.findViewById(R.id.ImageView_Menu).performClick();
        // Keeps the last showing AlertDialog in shown order, or null if none is showing.
        AlertDialog last = null;
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof AlertDialog && d.isShowing()) last = (AlertDialog) d;
        return last;
    }

    /** The text of option n in the more options of a place row (the list is closed again). */
    private static String option(View placeRow, int n) {
        AlertDialog options = moreOptions(placeRow);
        // The list is closed before its adapter is read, so repeated calls do not stack open
        // option lists.
        options.dismiss();
        return options.getListView().getAdapter().getItem(n).toString();
    }

    private static void choose(View placeRow, int n) {
        // Clicks option n the way the list would, with position and id both n.
        moreOptions(placeRow).getListView().performItemClick(null, n, n);
    }

    private static ItemizedIconOverlay<?> markers(MainActivity main) {
        // Place markers live on the first ItemizedIconOverlay among the map's overlays.
        for (Overlay o : ((MapView) main.findViewById(R.id.map)).getOverlays())
            if (o instanceof ItemizedIconOverlay) return (ItemizedIconOverlay<?>) o;
        throw new AssertionError("no marker layer");
    }

    /** A finger tap on a marker (its hot spot is the bottom centre of the pin). */
    private static void tapMarker(MainActivity main, int index) {
        MapView map = main.findViewById(R.id.map);
        OverlayItem item = markers(main).getItem(index);
        // The marker's point is turned into screen pixels, then y is raised by half the pin's
        // height, so a 48-pixel pin is tapped 24 pixels above its point, inside the pin.
        Point p = map.getProjection().toPixels(item.getPoint(), null);
        markers(main).onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p.x,
                p.y - item.getMarker(0).getIntrinsicHeight() / 2f, 0), map);
    }

    // ------------------------------------------------------------------------------------ jobs

    @Test
    public void homeScreenFillsFromServer() {
        // A payment recorded on the server before start feeds the remaining prestige in the drawer
        // header.
        shopserver.Payments.pay(server, "OrderNo", 1001);
        MainActivity main = startMainController(2);
        View header = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("27,050", text(header, R.id.txt_RemainPrestige));
        assertEquals(View.VISIBLE, main.findViewById(R.id.carouselView).getVisibility());
        assertEquals(List.of("سوپرمارکت آفتاب", "نانوایی سنگک برکت", "پوشاک آریا", "خانه و آشپزخانه مهر"),
                rows(main, R.id.TopPlace_RecyclerView, R.id.TextView_Title));
        // The newest-places list starts with the place the top list shows last, and it holds four
        // places.
        assertEquals("خانه و آشپزخانه مهر", text(row(main, R.id.NewPlace_RecyclerView, 0), R.id.TextView_Title));
        assertEquals(4, list(main, R.id.NewPlace_RecyclerView).getAdapter().getItemCount());
        assertEquals(List.of("شیر کم چرب یک لیتری", "پنیر سفید", "نان بربری", "پیراهن مردانه نخی", "قابلمه استیل"),
                rows(main, R.id.ItemDiscount_RecyclerView, R.id.itemName));
        View discounted = row(main, R.id.ItemDiscount_RecyclerView, 0);
        // 45,000 less 10% is 40,500.
        assertEquals("40,500", text(discounted, R.id.price));
        assertEquals("45,000", text(discounted, R.id.PriceDiscount));
        assertEquals("10%", text(discounted, R.id.TextView_DiscountPrecent));

        // With the static basket emptied, the basket button answers with the empty-basket toast.
        MainActivity.BasketClassOrderItem.clear();
        main.findViewById(R.id.LinearLayout_Nav_Basket).performClick();
        settle();
        assertEquals(main.getString(R.string.basket_is_null), lastToast());
    }

    @Test
    public void mapMarksTopPlacesAndSearchesThemByName() {
        MainActivity main = startMainController(2);
        // The bottom bar's map button shows the map layer with one marker per top place, four
        // here.
        main.findViewById(R.id.LinearLayout_Nav_Map).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.RelativeLayout_Map).getVisibility());
        assertEquals(4, markers(main).size());
        assertEquals("پوشاک آریا", markers(main).getItem(2).getTitle());

        ((EditText) main.findViewById(R.id.EditText_Search)).setText("تهران");
        // The search text matches two of the places, and tapping the second result zooms the map
        // to level 16.
        main.findViewById(R.id.ImageView_Search).performClick();
        waitCount(main, R.id.SearchMapPlace_RecyclerView, 2);
        assertEquals(List.of("پوشاک آریا", "نانوایی سنگک برکت"), rows(main, R.id.SearchMapPlace_RecyclerView, R.id.TextView_Title));
        row(main, R.id.SearchMapPlace_RecyclerView, 1).performClick();
        assertEquals(16, ((MapView) main.findViewById(R.id.map)).getZoomLevelDouble(), 0);

        ((EditText) main.findViewById(R.id.EditText_Search)).setText("کفش");
        // A search with no match empties the result list.
        main.findViewById(R.id.ImageView_Search).performClick();
        waitCount(main, R.id.SearchMapPlace_RecyclerView, 0);
    }

    @Test
    public void categoriesLeadToTheirPlaces() {
        MainActivity main = startMainController(2);
        main.findViewById(R.id.LinearLayout_Category).performClick();
        CategoryActivity top = next(main);
        // Categories have two levels: three top categories and two under the first, and a
        // sub-category opens its places.
        waitCount(top, R.id.item_RecyclerView, 3);
        assertEquals(List.of("مواد غذایی", "پوشاک", "لوازم خانگی"), rows(top, R.id.item_RecyclerView, R.id.TextView_Category));
        row(top, R.id.item_RecyclerView, 0).performClick();
        CategoryActivity food = next(top);
        waitCount(food, R.id.item_RecyclerView, 2);
        assertEquals(List.of("سوپرمارکت", "نانوایی"), rows(food, R.id.item_RecyclerView, R.id.TextView_Category));
        row(food, R.id.item_RecyclerView, 1).performClick();
        PlaceActivity places = next(food);
        waitCount(places, R.id.item_RecyclerView, 1);
        assertEquals("نانوایی سنگک برکت", text(row(places, R.id.item_RecyclerView, 0), R.id.TextView_Title));

        // The basket button on the category screen answers as it does on home.
        MainActivity.BasketClassOrderItem.clear();
        food.findViewById(R.id.LinearLayout_Nav_Basket).performClick();
        settle();
        assertEquals(main.getString(R.string.basket_is_null), lastToast());
    }

    @Test
    public void explorerShowsAllPlacesAndOpensOne() {
        MainActivity main = startMainController(2);
        // The bottom bar's search button opens the explorer with all four places.
        main.findViewById(R.id.LinearLayout_Nav_Search).performClick();
        ExplorerActivity explorer = next(main);
        waitCount(explorer, R.id.item_RecyclerView, 4);
        row(explorer, R.id.item_RecyclerView, 1).performClick();
        PlaceInfoActivity info = next(explorer);
        waitUntil(() -> info.findViewById(R.id.ScrollView_Main).getVisibility() == View.VISIBLE);
        // Looking in the window's decor view searches the whole page for the title view.
        assertEquals("پوشاک آریا", text(info.getWindow().getDecorView(), R.id.TextView_Title));
    }

    @Test
    public void bookmarkedAndFavouritePlacesFromDrawer() {
        MainActivity main = startMainController(2);
        // User 2 starts with one bookmarked place and a different favourite place.
        PlaceActivity marked = drawerList(main, R.id.nav_bookmark_place);
        assertEquals(List.of("سوپرمارکت آفتاب"), rows(marked, R.id.item_RecyclerView, R.id.TextView_Title));
        PlaceActivity liked = drawerList(main, R.id.nav_favorite_place);
        assertEquals(List.of("پوشاک آریا"), rows(liked, R.id.item_RecyclerView, R.id.TextView_Title));
    }

    @Test
    public void bookmarkAndFavouriteAPlaceThenTakeThemBack() {
        // As user 1, marking the first top place must show in both drawer lists, and unmarking it
        // there must empty them.
        MainActivity main = startMainController(1);
        View first = row(main, R.id.TopPlace_RecyclerView, 0);
        first.findViewById(R.id.ImageView_Bookmark).performClick();
        // waitUntil allows for the icon to change only after the reply.
        waitUntil(() -> icon(first, R.id.ImageView_Bookmark) == R.drawable.ic_bookmark_white_24dp);
        first.findViewById(R.id.ImageView_Favorite).performClick();
        waitUntil(() -> icon(first, R.id.ImageView_Favorite) == R.drawable.ic_favorite_black_24dp);

        PlaceActivity marked = drawerList(main, R.id.nav_bookmark_place);
        assertEquals(List.of("سوپرمارکت آفتاب"), rows(marked, R.id.item_RecyclerView, R.id.TextView_Title));
        View markedRow = row(marked, R.id.item_RecyclerView, 0);
        markedRow.findViewById(R.id.ImageView_Bookmark).performClick();
        waitUntil(() -> icon(markedRow, R.id.ImageView_Bookmark) == R.drawable.ic_bookmark_border_black_24dp);
        // A newly opened bookmark list confirms that the removal was stored and not only drawn.
        assertEquals(0, list(drawerList(main, R.id.nav_bookmark_place), R.id.item_RecyclerView).getAdapter().getItemCount());

        PlaceActivity liked = drawerList(main, R.id.nav_favorite_place);
        assertEquals(List.of("سوپرمارکت آفتاب"), rows(liked, R.id.item_RecyclerView, R.id.TextView_Title));
        View likedRow = row(liked, R.id.item_RecyclerView, 0);
        likedRow.findViewById(R.id.ImageView_Favorite).performClick();
        waitUntil(() -> icon(likedRow, R.id.ImageView_Favorite) == R.drawable.ic_favorite_border_black_24dp);
        assertEquals(0, list(drawerList(main, R.id.nav_favorite_place), R.id.item_RecyclerView).getAdapter().getItemCount());
    }

    @Test
    public void placeNotificationsOnAndOffAndViolationReport() {
        MainActivity main = startMainController(2);
        // Option 0 of a row's menu carries the notification label and option 1 reports a
        // violation.
        String on = main.getString(R.string.place_notification_set), off = main.getString(R.string.place_notification_notset);
        View first = row(main, R.id.TopPlace_RecyclerView, 0);
        // The label starts at on, and choosing it switches the label to off.
        assertEquals(on, option(first, 0));
        choose(first, 0);
        waitUntil(() -> off.equals(option(first, 0)));
        View marked = row(drawerList(main, R.id.nav_bookmark_place), R.id.item_RecyclerView, 0);
        // The same place in the bookmark list shows the change, so it is held per place.
        assertEquals(off, option(marked, 0));
        choose(marked, 0);
        waitUntil(() -> on.equals(option(marked, 0)));
        // A newly opened bookmark list keeps the setting, so it was stored.
        assertEquals(on, option(row(drawerList(main, R.id.nav_bookmark_place), R.id.item_RecyclerView, 0), 0));

        // Option 1 opens the report dialog, and the text must reach the server's violations.
        choose(first, 1);
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.EditText_Comment)).setText("قیمت قفسه با صندوق فرق دارد");
        report.findViewById(R.id.Button_OK).performClick();
        waitUntil(() -> server.violations().contains("قیمت قفسه با صندوق فرق دارد"));
    }

    @Test
    public void placePageShowsInfoGroupsItemsAndDiscounts() {
        MainActivity main = startMainController(2);
        row(main, R.id.TopPlace_RecyclerView, 0).performClick();
        PlaceInfoActivity info = next(main);
        waitUntil(() -> info.findViewById(R.id.ScrollView_Main).getVisibility() == View.VISIBLE);
        settle();
        View page = info.getWindow().getDecorView();
        assertEquals("سوپرمارکت آفتاب", text(page, R.id.TextView_Title));
        assertEquals("اصفهان، خیابان چهارباغ عباسی، نبش کوچه ۱۲", text(page, R.id.TextView_Address));
        // The page shows the place's rate total as well as its title and address.
        assertEquals("5", text(page, R.id.TextView_Rate_Total));
        assertEquals(List.of("لبنیات", "خشکبار", "برنج و حبوبات"), rows(info, R.id.ItemGroup_RecyclerView, R.id.itemGroup));
        // Place 1 shows five items, and row 1 has no discount, so its list price is hidden but
        // keeps its space and the badge is gone.
        assertEquals(5, list(info, R.id.Item_RecyclerView).getAdapter().getItemCount());
        View plain = row(info, R.id.Item_RecyclerView, 1);
        assertEquals("ماست پرچرب", text(plain, R.id.itemName));
        assertEquals("60,000", text(plain, R.id.price));
        assertEquals(View.INVISIBLE, plain.findViewById(R.id.PriceDiscount).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.RelativeLayout_DiscountPrecent).getVisibility());
        // The discount list holds only the place's two discounted items.
        assertEquals(List.of("شیر کم چرب یک لیتری", "پنیر سفید"), rows(info, R.id.ItemDiscount_RecyclerView, R.id.itemName));

        MainActivity.BasketClassOrderItem.clear();
        info.findViewById(R.id.LinearLayout_Nav_Basket).performClick();
        settle();
        assertEquals(main.getString(R.string.basket_is_null), lastToast());
    }

    // ------------------------------------------------------------------------------- rules

    @Test
    public void homeAndMapListsPageByTwentyAndKeepEarlierRows() throws Exception {
        ShopServer big = bigServer(seed -> { });
        try {
            MainActivity main = startMainController(2);
            // Home asks for 20 places at a time.
            assertEquals(20, list(main, R.id.TopPlace_RecyclerView).getAdapter().getItemCount());
            // 29 is the seed's 4 places plus the 25 added: 20 on the first page, then 9, with
            // earlier rows kept.
            scrollToEnd(main, R.id.TopPlace_RecyclerView, 29);
            assertEquals("سوپرمارکت آفتاب", text(row(main, R.id.TopPlace_RecyclerView, 0), R.id.TextView_Title));
            assertEquals("فروشگاه 25", text(row(main, R.id.TopPlace_RecyclerView, 28), R.id.TextView_Title));
            scrollToEnd(main, R.id.NewPlace_RecyclerView, 29);
            // The discount list ends at 30, the seed's 5 discounted items plus the 25 added.
            scrollToEnd(main, R.id.ItemDiscount_RecyclerView, 30);
            // Paging the other lists leaves the top list at 29.
            assertEquals(29, list(main, R.id.TopPlace_RecyclerView).getAdapter().getItemCount());

            main.findViewById(R.id.LinearLayout_Nav_Map).performClick();
            // A map search with empty text pages the same way, 20 and then 29.
            main.findViewById(R.id.ImageView_Search).performClick();
            waitCount(main, R.id.SearchMapPlace_RecyclerView, 20);
            scrollToEnd(main, R.id.SearchMapPlace_RecyclerView, 29);
        } finally {
            big.stop();
        }
    }

    @Test
    public void placePageItemsAndDiscountsPageByTwenty() throws Exception {
        ShopServer big = bigServer(seed -> { });
        try {
            MainActivity main = startMainController(2);
            row(main, R.id.TopPlace_RecyclerView, 0).performClick();
            PlaceInfoActivity info = next(main);
            waitUntil(() -> info.findViewById(R.id.ScrollView_Main).getVisibility() == View.VISIBLE);
            settle();
            // Place 1's items load 20 first, then 30 (5 plus 25); its discounts load 27 (2 plus
            // 25).
            assertEquals(20, list(info, R.id.Item_RecyclerView).getAdapter().getItemCount());
            scrollToEnd(info, R.id.Item_RecyclerView, 30);
            scrollToEnd(info, R.id.ItemDiscount_RecyclerView, 27);
            assertEquals("کالا 25", text(row(info, R.id.ItemDiscount_RecyclerView, 26), R.id.itemName));
        } finally {
            big.stop();
        }
    }

    @Test
    public void mapMarkerOpensItsOwnPlaceWhenATopPlaceHasNoPoint() throws Exception {
        ShopServer big = bigServer(seed -> {
            // The extra place has no Lat or Lng, so it has no map point.
            JsonObject pl = new JsonObject();
            pl.addProperty("PlaceID", 90);
            pl.addProperty("RecordID", "e0000000-0000-4000-8000-000000000090");
            pl.addProperty("UserID", 3);
            pl.addProperty("CategoryID", 22);
            pl.addProperty("Title", "فروشگاه بی نقشه");
            pl.addProperty("IndexShow", 20);
            seed.getAsJsonArray("Places").add(pl);
        });
        try {
            MainActivity main = startMainController(2);
            main.findViewById(R.id.LinearLayout_Nav_Map).performClick();
            settle();
            // The popup and its View button must use the tapped marker's own place, PlaceID 1,
            // although the top-place data also holds a place without a point.
            assertEquals("سوپرمارکت آفتاب", markers(main).getItem(0).getTitle());
            tapMarker(main, 0);
            Dialog popup = ShadowDialog.getLatestDialog();
            assertEquals("سوپرمارکت آفتاب", text(popup.getWindow().getDecorView(), R.id.TextView_Title));
            popup.findViewById(R.id.Button_View).performClick();
            assertEquals(1L, shadowOf(main).getNextStartedActivity().getLongExtra("PlaceID", 0));
        } finally {
            big.stop();
        }
    }

    /** The category screen survives a server error and a lost connection, and loads its categories on the next resume. */
    @Test
    public void categoriesLoadOnResumeAfterAServerErrorOrALostConnection() {
        MainActivity main = startMainController(2);
        // A path the server does not serve gives an error reply, and the screen must show the
        // empty-groups toast and stay open.
        MainActivity.BaseURL = server.baseUrl() + "missing/";
        main.findViewById(R.id.LinearLayout_Category).performClick();
        ActivityController<CategoryActivity> top = nextController(main, CategoryActivity.class);
        waitUntil(() -> main.getString(R.string.item_groups_is_null).equals(lastToast()));
        // With no connection, a pause and resume tries again and must not leave a dialog showing.
        MainActivity.BaseURL = unreachable();
        top.pause().resume();
        waitUntil(() -> !waitingShown());
        // Once the real address is back, the next resume loads the three categories.
        MainActivity.BaseURL = server.baseUrl();
        top.pause().resume();
        waitCount(top.get(), R.id.item_RecyclerView, 3);
    }

    /** Back from another place's page, a place page reloads its own place. */
    @Test
    public void placePageShowsItsOwnPlaceAgainAfterAnotherPlacesPage() {
        MainActivity main = startMainController(2);
        row(main, R.id.TopPlace_RecyclerView, 0).performClick();
        ActivityController<PlaceInfoActivity> first = nextController(main, PlaceInfoActivity.class);
        View page = first.get().getWindow().getDecorView();
        waitUntil(() -> "سوپرمارکت آفتاب".equals(text(page, R.id.TextView_Title)));
        first.get().findViewById(R.id.LinearLayout_Nav_Search).performClick();
        // The search tap queues the explorer intent, then the first page is stopped as it would be
        // under another screen.
        first.pause().stop();
        ExplorerActivity explorer = next(first.get());
        waitCount(explorer, R.id.item_RecyclerView, 4);
        row(explorer, R.id.item_RecyclerView, 1).performClick();
        PlaceInfoActivity other = next(explorer);
        waitUntil(() -> "پوشاک آریا".equals(text(other.getWindow().getDecorView(), R.id.TextView_Title)));
        other.finish();
        explorer.finish();
        // Restarted after the other place's page has closed, the first page must reload its own
        // title and its five items.
        first.restart().start().resume();
        waitUntil(() -> !waitingShown());
        settle();
        assertEquals("سوپرمارکت آفتاب", text(page, R.id.TextView_Title));
        assertEquals(5, list(first.get(), R.id.Item_RecyclerView).getAdapter().getItemCount());
    }

    /** A violation report the server refuses (no text) shows the server's message. */
    @Test
    public void violationReportTheServerRefusesShowsItsMessage() {
        MainActivity main = startMainController(2);
        // An empty report is refused: the toast carries the server's message and nothing is
        // stored.
        choose(row(main, R.id.TopPlace_RecyclerView, 0), 1);
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.EditText_Comment)).setText("");
        report.findViewById(R.id.Button_OK).performClick();
        waitUntil(() -> "متن گزارش تخلف را وارد کنید.".equals(lastToast()));
        assertEquals("[]", server.violations());
    }

    /** The home slider turns every 3 s; a resume that brings a shorter slider list (here none) does not break it. */
    @Test
    public void homeSliderSurvivesAShorterSliderListOnResume() throws Exception {
        MainActivity main = startMainController(2);
        // The empty-slider server is started after home is up, so the following pause and resume
        // reloads home from it.
        ShopServer none = bigServer(seed -> seed.add("Sliders", new JsonArray()));
        try {
            mainController.pause().resume();
            waitCount(main, R.id.TopPlace_RecyclerView, 20);
            // Waiting past 4 seconds lets at least one 3-second slider turn run against the empty
            // list, and the test passes if nothing throws.
            long turned = System.currentTimeMillis() + 4000;
            waitUntil(() -> System.currentTimeMillis() > turned);
        } finally {
            none.stop();
        }
    }
}
