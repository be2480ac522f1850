/*
 * Robolectric tests that drive a customer's browsing through the real screens, with the app
 * talking to the test shop server. They cover calling a place, navigating to it, walking a place's
 * groups down to item grids, search, favourites, item details and ratings, then paging and price
 * display. Each test reaches a screen by clicking views and taking the activity that the previous
 * screen started, and waits for server replies with waitUntil conditions. The helpers at the end
 * read what the lists actually display: they scroll rows into view and read their TextViews or the
 * drawables the views were created from.
 */
package ir.midenix.eshopapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ir.midenix.eshopapp.Item.UserRateActivity;
import ir.midenix.eshopapp.ItemForm.ItemActivity;
import ir.midenix.eshopapp.ItemForm.ItemDetailActivity;
import ir.midenix.eshopapp.ItemGroup.ItemGroupsActivity;
import ir.midenix.eshopapp.Main.PlaceInfoActivity;
import shopserver.ShopServer;

/** Call and navigate to a place, its item groups and items, search, favourites, details, ratings. */
public class BrowseItemsJobsTest extends JobTest {
    /**
     * The home screen each test starts from, replaced before every test.
     */
    private MainActivity main;

    /** A fresh start: the app's statics as a new process has them, then the customer (user 2) on the main screen. */
    @Before
    public void startAsCustomer() {
        // These statics outlive a single test, so a basket line or a place or group choice left by
        // an earlier test would otherwise change what these screens load and show.
        MainActivity.BasketClassOrderItem.clear();
        ItemActivity.PlaceID = 0;
        ItemActivity.ParentItemGroupCode = null;
        main = startMain(2);
    }

    @Test
    public void callPlaceAsksPermissionThenDialsItsMobile() {
        // place() returns only once the page's main scroll view is visible, so its buttons are
        // bound.
        PlaceInfoActivity place = place(2);
        place.findViewById(R.id.ImageView_Call).performClick();
        // The first tap must ask for CALL_PHONE rather than dial at once.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(place).getLastRequestedPermission().requestedPermissions[0]);
        // Queued intents are cleared so that the denied answer below can be checked for starting
        // nothing.
        shadowOf(place).clearNextStartedActivities();
        String[] call = {Manifest.permission.CALL_PHONE};
        // The same request code is used for the denied and the granted answers, and a denial must
        // leave no started activity.
        place.onRequestPermissionsResult(3, call, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(place).getNextStartedActivity());
        // The shadow application is granted the permission as well, so the app also sees it as
        // held and not only reported as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(call);
        place.onRequestPermissionsResult(3, call, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(place).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // The expected number is the mobile of place 2 on the test server.
        assertEquals("tel:09120000003", dial.getDataString());
    }

    @Test
    public void navigateToPlaceOpensItsCoordinates() {
        PlaceInfoActivity place = place(2);
        place.findViewById(R.id.Button_GoToLocation).performClick();
        Intent geo = shadowOf(place).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, geo.getAction());
        // The coordinates in the geo URI are written with six decimals.
        assertEquals("geo:35.701000,51.390000", geo.getDataString());
    }

    @Test
    public void placeGroupsLeadToTheItemsOfEachGroup() {
        PlaceInfoActivity place = place(1);
        RecyclerView groups = place.findViewById(R.id.ItemGroup_RecyclerView);
        assertEquals(3, groups.getAdapter().getItemCount());
        row(groups, 0).performClick();
        // The first group of place 1 has children, so the tap opens a sub-group screen and not
        // items.
        ItemGroupsActivity sub = next(place);
        RecyclerView subGroups = sub.findViewById(R.id.item_RecyclerView);
        waitUntil(() -> subGroups.getAdapter().getItemCount() == 2);
        row(subGroups, 0).performClick();
        ItemActivity items = next(sub);
        waitUntil(() -> List.of("شیر کم چرب یک لیتری", "ماست پرچرب").equals(names(items)));
        // The item screen has its own group strip, and picking its second entry must reload the
        // grid with that group's items.
        RecyclerView strip = items.findViewById(R.id.ItemGroup_RecyclerView);
        assertEquals(2, strip.getAdapter().getItemCount());
        row(strip, 1).performClick();
        waitUntil(() -> List.of("پنیر سفید").equals(names(items)));
        // A second group tapped before the first one's items arrive.
        View first = row(strip, 0), second = row(strip, 1);
        // Both taps go out before either reply arrives, and the grid must end on the last tapped
        // group even if the first group's reply comes later.
        first.performClick();
        second.performClick();
        waitUntil(() -> List.of("پنیر سفید").equals(names(items)));
    }

    @Test
    public void searchListsMatchingItemsOnlyAndNoMatchGivesAnEmptyList() {
        // Search from the drawer first shows a dialog, and only its positive button opens the item
        // screen.
        drawer(main, R.id.nav_search);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        ItemActivity found = next(main);
        // Ten items are expected with no query entered.
        waitUntil(() -> names(found).size() == 10);
        SearchView search = searchView(found);
        search.setQuery("نان", false);
        // The query is typed but not submitted, so the looper clock is moved on a second and the
        // list is still expected to narrow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> names(found).equals(List.of("نان سنگک", "نان بربری")));
        // A submitted query with no match must empty the grid and must not keep the earlier
        // results.
        search.setQuery("قهوه", true);
        waitUntil(() -> names(found).isEmpty());
    }

    @Test
    public void favouriteItemsListsOnlyTheUsersFavourites() {
        drawer(main, R.id.nav_favorite);
        ItemActivity favourites = next(main);
        waitUntil(() -> names(favourites).equals(List.of("پیراهن مردانه نخی")));
    }

    @Test
    public void markItemFavouriteFromTheListAndUnmarkItInItsDetails() {
        // Place 1, its first group, then that group's first sub-group.
        ItemActivity items = groupItems(1, 0, 0);
        View heart = row(grid(items), 0).findViewById(R.id.ImageView_Favorite);
        // Two taps in a row are expected to leave the item marked, and the icon is checked once
        // the grid has caught up.
        heart.performClick();
        heart.performClick();
        waitUntil(() -> drawable(row(grid(items), 0).findViewById(R.id.ImageView_Favorite)) == R.drawable.ic_favorite_black_24dp);
        // favourites opens the drawer's favourites screen, so this reads what is stored, not the
        // row icon.
        assertEquals(List.of("شیر کم چرب یک لیتری"), favourites(items));
        row(grid(items), 0).findViewById(R.id.carouselView).performClick();
        ItemDetailActivity detail = next(items);
        // The detail screen opens with the filled heart, so it shows the state the list stored.
        assertEquals(R.drawable.ic_favorite_black_24dp, drawable(detail.findViewById(R.id.ImageView_Favorite)));
        detail.findViewById(R.id.ImageView_Favorite).performClick();
        waitUntil(() -> drawable(detail.findViewById(R.id.ImageView_Favorite)) == R.drawable.ic_favorite_border_black_24dp);
        assertEquals(List.of(), favourites(items));
    }

    @Test
    public void itemDetailsShowPriceAndPicturesAndZoom() {
        ItemActivity items = groupItems(1, 0, 0);
        row(grid(items), 0).findViewById(R.id.carouselView).performClick();
        ItemDetailActivity detail = next(items);
        assertEquals("شیر کم چرب یک لیتری", text(detail, R.id.itemName));
        // price holds the discounted price and PriceDiscount the list price: 45,000 less 10% is
        // 40,500, both with thousands separators.
        assertEquals("40,500", text(detail, R.id.price));
        assertEquals("45,000", text(detail, R.id.PriceDiscount));
        RecyclerView pictures = detail.findViewById(R.id.ItemImage_RecyclerView);
        assertEquals(2, pictures.getAdapter().getItemCount());
        // Picking the second thumbnail loads that picture into the main image, and the wait ends
        // when a bitmap is set.
        row(pictures, 1).performClick();
        ImageView picture = detail.findViewById(R.id.image);
        waitUntil(() -> picture.getDrawable() instanceof BitmapDrawable);
        // Tapping the main image opens a zoom dialog with the picture, and tapping its title
        // closes it.
        picture.performClick();
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        assertNotNull(((ImageView) zoom.findViewById(R.id.imageView)).getDrawable());
        zoom.findViewById(R.id.TextView_TitleZooming).performClick();
        assertFalse(zoom.isShowing());
    }

    @Test
    public void rateAndCommentIsStoredAndTheItemsRateFollows() {
        ItemActivity items = groupItems(1, 0, 0);
        row(grid(items), 1).findViewById(R.id.carouselView).performClick();
        ItemDetailActivity detail = next(items);
        // The detail button only opens the popup, and submitting it with no rate and no comment is
        // refused with the error toast.
        detail.findViewById(R.id.Button_Add_Rate).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.Button_Add_Rate).performClick();
        waitUntil(() -> detail.getString(R.string.error_save_rate_comment).equals(lastToast()));
        popup.findViewById(R.id.Button_Cancel).performClick();
        // A rate is chosen on the detail screen before the popup is opened again, and that makes
        // the second submission valid.
        detail.findViewById(R.id.ImageButton_Rate_3).performClick();
        detail.findViewById(R.id.Button_Add_Rate).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.EditText_Comment)).setText("ماست خوبی بود.");
        second.findViewById(R.id.Button_Add_Rate).performClick();
        waitUntil(() -> !second.isShowing());
        // A newly loaded grid shows the stored rating: a total of 1 and the rate_3 picture for the
        // rated row.
        ItemActivity again = groupItems(1, 0, 0);
        View yogurt = row(grid(again), 1);
        assertEquals("1", text(yogurt, R.id.TextView_Rate_Total));
        assertEquals(R.drawable.rate_3, shadowOf(((ImageView) yogurt.findViewById(R.id.ImageView_Rate)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void ratingsOfAnItemListTheirComments() {
        ItemActivity items = groupItems(1, 0, 0);
        row(grid(items), 0).findViewById(R.id.carouselView).performClick();
        ItemDetailActivity detail = next(items);
        // Tapping the user-rate area opens the ratings list, and two comments are expected in
        // server order.
        detail.findViewById(R.id.LinearLayout_UserRate).performClick();
        UserRateActivity rates = next(detail);
        RecyclerView list = rates.findViewById(R.id.item_RecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("همیشه از این شیر می خرم.", text(row(list, 0), R.id.TextView_Comment));
        assertEquals("تازه و خوش طعم بود.", text(row(list, 1), R.id.TextView_Comment));
    }

    // ---------------------------------------------------------------- rules the jobs rest on

    @Test
    public void itemGridLoadsTheNextPageWhenScrolledToItsEnd() throws Exception {
        // Adds 22 items to group 401 of place 4, with ids built from n, so n=3 gives ItemCode
        // '4103'.
        ShopServer big = seededServer(seed -> {
            for (int n = 1; n <= 22; n++)
                seed.getAsJsonArray("Items").add(new JsonParser().parse(String.format(
                        "{RecordID:'c0000000-41%02d-4000-8000-0000000041%02d', ItemCode:'41%02d', PlaceID:4, ItemGroupCode:'401', ItemName:'بشقاب %d', Price1:100000, Remain:5}", n, n, n, n)));
        });
        try {
            ItemActivity items = groupItems(4, 0, 0);
            RecyclerView grid = grid(items);
            settle();
            // The grid loads 20 rows at first, though the group now holds 23 items.
            assertEquals(20, grid.getAdapter().getItemCount());
            // Scrolling to the last loaded row must fetch the next page, giving 23, which is 20
            // plus the remaining 3.
            grid.scrollToPosition(19);
            waitUntil(() -> grid.getAdapter().getItemCount() == 23);
            // Earlier rows are kept when the next page is appended: the seed item stays first and
            // the last added item ends the list.
            assertEquals("قابلمه استیل", text(row(grid, 0), R.id.itemName));
            assertEquals("بشقاب 22", text(row(grid, 22), R.id.itemName));
        } finally {
            // The extra server is stopped and the app is pointed back at the shared one, so later
            // tests use the usual data.
            big.stop();
            MainActivity.BaseURL = server.baseUrl();
        }
    }

    @Test
    public void itemRowsShowTheDiscountedPriceAndOfferBuyingOnlyWhereAllowed() {
        ItemActivity items = groupItems(2, 0, 0);
        View plain = row(grid(items), 0), offer = row(grid(items), 1);
        // A row without a discount shows its price only, keeps the list price's space empty
        // (INVISIBLE), removes the percent badge (GONE) and offers the plus button.
        assertEquals("15,000", text(plain, R.id.price));
        assertEquals(View.INVISIBLE, plain.findViewById(R.id.PriceDiscount).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.RelativeLayout_DiscountPrecent).getVisibility());
        assertEquals(View.VISIBLE, plain.findViewById(R.id.TextView_Plus_Total).getVisibility());
        // The offer row shows 12,000 less 20%, which is 9,600, with the list price and badge, and
        // it shows the remain status instead of the plus button.
        assertEquals("9,600", text(offer, R.id.price));
        assertEquals("12,000", text(offer, R.id.PriceDiscount));
        assertEquals("20%", text(offer, R.id.TextView_DiscountPrecent));
        assertEquals(View.GONE, offer.findViewById(R.id.TextView_Plus_Total).getVisibility());
        assertEquals(View.VISIBLE, offer.findViewById(R.id.TextView_StatusRemain).getVisibility());
        offer.findViewById(R.id.carouselView).performClick();
        // Its details hide add-to-basket as well.
        assertEquals(View.GONE, ((Activity) next(items)).findViewById(R.id.Button_Add_To_Basket).getVisibility());
        SearchView search = searchView(items);
        search.setQuery("بربری", true);
        waitUntil(() -> List.of("نان بربری").equals(names(items)));
        // The same rule holds for rows produced by a search.
        assertEquals(View.VISIBLE, row(grid(items), 0).findViewById(R.id.TextView_StatusRemain).getVisibility());
        search.setQuery("", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the query is cleared, row 0 is the plain item again and must show the plus button,
        // not the state of the offer item that sat at that position during the search.
        waitUntil(() -> List.of("نان سنگک", "نان بربری").equals(names(items)));
        assertEquals(View.VISIBLE, row(grid(items), 0).findViewById(R.id.TextView_Plus_Total).getVisibility());
    }

    @Test
    public void favouriteChangedInDetailsShowsInTheListAndOnReopening() {
        ItemActivity items = groupItems(1, 0, 0);
        row(grid(items), 1).findViewById(R.id.carouselView).performClick();
        ItemDetailActivity detail = next(items);
        detail.findViewById(R.id.ImageView_Favorite).performClick();
        waitUntil(() -> drawable(detail.findViewById(R.id.ImageView_Favorite)) == R.drawable.ic_favorite_black_24dp);
        // Finishing the details and calling onResume on the list repeats the return to it, and the
        // row's heart must be filled without a new tap.
        detail.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(items);
        assertEquals(R.drawable.ic_favorite_black_24dp, drawable(row(grid(items), 1).findViewById(R.id.ImageView_Favorite)));
        row(grid(items), 1).findViewById(R.id.carouselView).performClick();
        ItemDetailActivity again = next(items);
        // The reopened details start filled, so one tap unmarks the item.
        again.findViewById(R.id.ImageView_Favorite).performClick();
        waitUntil(() -> drawable(again.findViewById(R.id.ImageView_Favorite)) == R.drawable.ic_favorite_border_black_24dp);
    }

    /** The search screen opened with no connection is not left loading, and searches once the server is back. */
    @Test
    public void searchScreenOpenedWithoutConnectionSearchesOnceTheServerIsBack() {
        // BaseURL is the address the app calls, so the search screen opens with no connection.
        MainActivity.BaseURL = unreachable();
        drawer(main, R.id.nav_search);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        ItemActivity found = next(main);
        // After the failure the progress overlay must be hidden, not left spinning.
        waitUntil(() -> found.findViewById(R.id.ProgressBar_RelativeLayout).getVisibility() == View.GONE);
        MainActivity.BaseURL = server.baseUrl();
        searchView(found).setQuery("نان", true);
        waitUntil(() -> names(found).equals(List.of("نان سنگک", "نان بربری")));
    }

    // ---------------------------------------------------------------- helpers

    private PlaceInfoActivity place(long placeId) {
        // PlaceID is passed as a long extra.
        Intent intent = new Intent(main, PlaceInfoActivity.class).putExtra("PlaceID", placeId);
        PlaceInfoActivity place = open(PlaceInfoActivity.class, intent);
        waitUntil(() -> place.findViewById(R.id.ScrollView_Main).getVisibility() == View.VISIBLE);
        return place;
    }

    /** The item screen of a place's group, reached from the place page: the group at position, then (if it has children) the sub-group at sub. */
    private ItemActivity groupItems(long placeId, int position, int sub) {
        PlaceInfoActivity place = place(placeId);
        row(place.findViewById(R.id.ItemGroup_RecyclerView), position).performClick();
        Activity from = place;
        // The next started intent is only peeked, so next() below can still take it, and a screen
        // other than items means the group has children.
        if (!shadowOf(place).peekNextStartedActivity().getComponent().getClassName().equals(ItemActivity.class.getName())) {
            ItemGroupsActivity groups = next(place);
            RecyclerView list = groups.findViewById(R.id.item_RecyclerView);
            waitUntil(() -> list.getAdapter().getItemCount() > 0);
            row(list, sub).performClick();
            from = groups;
        }
        ItemActivity items = next(from);
        // Waits for at least one row, so callers can read row 0 at once.
        waitUntil(() -> grid(items).getAdapter().getItemCount() > 0);
        return items;
    }

    /** The user's favourite items as the drawer's favourites screen lists them. */
    private List<String> favourites(Activity from) {
        // A new favourites screen is opened on each call, so it reflects the server at that
        // moment.
        drawer(from, R.id.nav_favorite);
        ItemActivity favourites = next(from);
        // The wait is on the progress overlay and not on a count, because an empty list is a valid
        // answer.
        waitUntil(() -> favourites.findViewById(R.id.ProgressBar_RelativeLayout).getVisibility() == View.GONE);
        return names(favourites);
    }

    /** The row at position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // The list scrolls only if the row is not bound yet, and idling the looper lets layout
        // bind it; a position past the end still has no holder and fails with a
        // NullPointerException.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The item names the grid shows, in order. */
    private static List<String> names(Activity items) {
        RecyclerView grid = grid(items);
        // Idling first lays out pending adapter changes before the rows are counted and read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++)
            names.add(text(row(grid, i), R.id.itemName));
        return names;
    }

    private static SearchView searchView(Activity items) {
        // The search view is the action view of a toolbar menu item.
        return (SearchView) ((Toolbar) items.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search_view).getActionView();
    }

    private static RecyclerView grid(Activity items) {
        return items.findViewById(R.id.item_RecyclerView);
    }

    /** Taps a drawer entry. */
    private static void drawer(Activity a, int id) {
        ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int drawable(View v) {
        // The heart icons are view backgrounds, so the resource id is read from the background
        // drawable.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }
}
