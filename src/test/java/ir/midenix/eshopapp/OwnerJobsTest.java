/*
 * Exercises the place owner's screens under Robolectric against a test shop server: the dashboard
 * of plans, places and invoices, registering and editing a place, uploading documents and slider
 * pictures, showcase groups and items, buying and paying for plans, and orders the place received.
 * Each test reaches a screen through the drawer or a row's menu the way a user would. It then
 * waits for asynchronous loads and checks adapter counts and row texts. The helpers keep no fields
 * of their own and read Robolectric's records of shown dialogs and started activities. Dialog
 * helpers therefore always act on the newest showing AlertDialog, and screen helpers take the
 * newest recorded start.
 */
package ir.midenix.eshopapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.yalantis.ucrop.UCropActivity;

import org.osmdroid.util.GeoPoint;

import java.io.File;
import java.io.FileOutputStream;

import ir.midenix.eshopapp.Main.ClassViewPlace;
import ir.midenix.eshopapp.OrderItem.ClassOrderItem;
import ir.midenix.eshopapp.OrderItem.ClassSaveOrder;
import ir.midenix.eshopapp.OrderItem.OrderActivity;
import ir.midenix.eshopapp.OrderItem.OrderItemActivity;
import ir.midenix.eshopapp.OrderItem.SetLocationActivity;
import ir.midenix.eshopapp.Place.AddItemActivity;
import ir.midenix.eshopapp.Place.AddPlaceActivity;
import ir.midenix.eshopapp.Place.ItemImageActivity;
import ir.midenix.eshopapp.Place.MyPlaceActivity;
import ir.midenix.eshopapp.Place.SliderPlaceActivity;
import ir.midenix.eshopapp.Place.VitrinActivity;
import ir.midenix.eshopapp.Place.VitrinItemGroupActivity;
import ir.midenix.eshopapp.WebService.BaseWebService;

import shopserver.ShopServer;

/** The place owner's jobs. */
public class OwnerJobsTest extends JobTest {

    @Test
    public void dashboardListsPlansPlacesAndInvoices() {
        // Records a payment for the seeded invoice before the dashboard loads, so its row is
        // expected to come up with the pay button hidden.
        shopserver.Payments.pay(server, "FactorID", "1");
        ActivityController<MyPlaceActivity> c = dashboard();
        MyPlaceActivity my = c.get();
        // The seed offers three plans; position 1 is checked by its title.
        assertEquals(3, list(my, R.id.Subscribe_RecyclerView).getAdapter().getItemCount());
        assertEquals("اشتراک سه ماهه", text(row(my, R.id.Subscribe_RecyclerView, 1), R.id.TextView_SubscribeTitle));
        assertEquals("سوپرمارکت آفتاب", text(row(my, R.id.MyPlace_RecyclerView, 0), R.id.TextView_Title));
        View invoice = row(my, R.id.MyFactor_RecyclerView, 0);
        assertEquals(View.GONE, invoice.findViewById(R.id.Button_PaySubscribe).getVisibility());
        // Cancelling the place menu must start no screen, which the null next start confirms.
        menu(my, 0).cancel();
        assertNull(shadowOf(my).getNextStartedActivity());
    }

    /**
     * Walks a full registration: an empty save is refused, then category and state are each picked
     * through two chained list dialogs before the text fields are filled.
     */
    @Test
    public void registeringANewPlaceStoresItForTheOwner() {
        MainActivity main = main();
        drawer(main, R.id.nav_category);
        Activity category = next(main);
        drawer(category, R.id.nav_add_place);
        AddPlaceActivity add = next(category);
        add.findViewById(R.id.Button_Save).performClick();
        assertTrue(message(alert()).contains("عنوان کسب و کار صحیح درج نشده."));
        press(AlertDialog.BUTTON_POSITIVE);
        add.findViewById(R.id.TextView_Category1).performClick();
        // Choosing in the first list opens the second-level list, whose first entry is awaited
        // before choosing in it too.
        waitAlert("مواد غذایی");
        choose(1);
        waitAlert("پوشاک مردانه");
        choose(1);
        add.findViewById(R.id.TextView_State).performClick();
        waitAlert("تهران");
        choose(1);
        waitAlert("اصفهان");
        choose(1);
        type(add, R.id.EditText_Title, "پوشاک بهار");
        type(add, R.id.EditText_Manager, "سارا محمدی");
        type(add, R.id.EditText_Mobile1, "09130000005");
        type(add, R.id.EditText_Address, "کاشان، خیابان امیرکبیر، پلاک ۱۰");
        // Granting all three permissions up front lets the map button open the map at once instead
        // of raising a permission request.
        shadowOf(add.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE");
        add.findViewById(R.id.Button_SetLocation).performClick();
        SetLocationActivity map = next(add);
        // Saving on the map finishes it and leaves the point in the static
        // SetLocationActivity._GeoPoint, which is compared with the stored latitude below.
        map.findViewById(R.id.Button_Save).performClick();
        assertTrue(map.isFinishing());
        add.findViewById(R.id.Button_Save).performClick();
        waitAlert("ثبت شد");
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(add.isFinishing());

        // The form has finished, so the dashboard is opened from the category screen's drawer
        // instead.
        drawer(category, R.id.nav_my_place);
        MyPlaceActivity my = next(category);
        // The invoice list is used as the signal that the dashboard has finished loading, as in
        // the dashboard helper.
        waitUntil(() -> list(my, R.id.MyFactor_RecyclerView).getAdapter().getItemCount() > 0);
        // Two places are expected: the seeded one at position 0 and the new one at position 1.
        assertEquals(2, list(my, R.id.MyPlace_RecyclerView).getAdapter().getItemCount());
        assertEquals("پوشاک بهار", text(row(my, R.id.MyPlace_RecyclerView, 1), R.id.TextView_Title));
        // Opening the new place's menu is what the following asserts rely on to fill the static
        // SelectedViewPlace.
        menu(my, 1);
        assertEquals(SetLocationActivity._GeoPoint.getLatitude(), MyPlaceActivity.SelectedViewPlace.Lat, 1e-6);
        assertEquals("کاشان", MyPlaceActivity.SelectedViewPlace.CityName);
        assertEquals("پوشاک زنانه", MyPlaceActivity.SelectedViewPlace.SubCategoryName2);
    }

    /** An edit keeps the place's map point when the map isn't opened; a refused or unsent save says so. */
    @Test
    public void editingMyPlaceStoresAndShowsTheChange() {
        // Sets the static map point to 35.7 so that the final latitude check, which expects the
        // stored 32.6546, shows that an edit without opening the map keeps the place's own point.
        SetLocationActivity._GeoPoint = new GeoPoint(35.7, 51.4);
        ActivityController<MyPlaceActivity> c = dashboard();
        MyPlaceActivity my = c.get();
        menu(my, 0);
        // Entry 1 of the place menu opens the place form in edit mode.
        choose(1);
        AddPlaceActivity edit = next(my);
        EditText title = edit.findViewById(R.id.EditText_Title);
        // The form fills itself from the server asynchronously, so the test waits for the stored
        // title before typing.
        waitUntil(() -> title.getText().toString().equals("سوپرمارکت آفتاب"));
        // A title of only spaces is refused with a toast, not an alert.
        type(edit, R.id.EditText_Title, "  ");
        edit.findViewById(R.id.Button_Save).performClick();
        waitUntil(() -> "عنوان کسب و کار را وارد کنید.".equals(lastToast()));
        // With the base URL pointing nowhere the save reports the disconnected string; the URL is
        // restored before the next save so that save can succeed.
        MainActivity.BaseURL = unreachable();
        edit.findViewById(R.id.Button_Save).performClick();
        waitUntil(() -> edit.getString(R.string.disconnected).equals(lastToast()));
        MainActivity.BaseURL = server.baseUrl();
        type(edit, R.id.EditText_Title, "سوپرمارکت آفتاب نو");
        // A ten-digit mobile is refused by an alert; the eleven-digit number typed next is
        // accepted.
        type(edit, R.id.EditText_Mobile1, "0912000000");
        edit.findViewById(R.id.Button_Save).performClick();
        assertEquals("شماره موبایل صحیح درج نشده.", message(alert()));
        press(AlertDialog.BUTTON_POSITIVE);
        type(edit, R.id.EditText_Mobile1, "09120000001");
        type(edit, R.id.EditText_Mobile2, "09120000011");
        edit.findViewById(R.id.Button_Save).performClick();
        waitAlert("ویرایش شد");
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(edit.isFinishing());
        // Pausing and resuming the dashboard makes it reload, which is how the edited title
        // reaches the list.
        c.pause().resume();
        waitUntil(() -> text(row(my, R.id.MyPlace_RecyclerView, 0), R.id.TextView_Title).equals("سوپرمارکت آفتاب نو"));
        menu(my, 0);
        assertEquals("09120000011", MyPlaceActivity.SelectedViewPlace.Mobile2);
        assertEquals(32.6546, MyPlaceActivity.SelectedViewPlace.Lat, 1e-6);
    }

    /** The map point needs location and phone; a refusal is asked again only while it may be, and a cancelled request does nothing. */
    @Test
    public void placeMapPointNeedsLocationAndPhoneAndAsksAgainOnlyWhileItMay() {
        AddPlaceActivity add = addPlaceForm();
        add.findViewById(R.id.Button_SetLocation).performClick();
        // The captured request is answered several times below with different results, each answer
        // acting as a fresh reply.
        ShadowActivity.PermissionsRequest asked = shadowOf(add).getLastRequestedPermission();
        // Robolectric records a permission request as a started activity with
        // ACTION_REQUEST_PERMISSIONS; taking it also clears it before the next check.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(add).getNextStartedActivity().getAction());
        // An answer with no results stands for a cancelled request, after which nothing may be
        // started.
        answerPermissions(add, asked);
        assertNull(shadowOf(add).getNextStartedActivity());

        // Short names for grant and deny so each answer below reads as one row of results.
        int G = PackageManager.PERMISSION_GRANTED, D = PackageManager.PERMISSION_DENIED;
        // While a rationale may be shown for READ_PHONE_STATE, denying it makes the form ask
        // again.
        shadowOf(add.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        answerPermissions(add, asked, G, G, D);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(add).getNextStartedActivity().getAction());
        // Once no rationale may be shown, the same denial is not asked again and nothing starts.
        shadowOf(add.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, false);
        answerPermissions(add, asked, G, G, D);
        assertNull(shadowOf(add).getNextStartedActivity());

        // Denying the first slot while granting the other two still opens the map.
        answerPermissions(add, asked, D, G, G);
        assertEquals(SetLocationActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void uploadingMyPlacesDocumentsAndViewingThem() {
        ActivityController<MyPlaceActivity> c = dashboard();
        MyPlaceActivity my = c.get();
        // Before any document is uploaded the place menu has six entries.
        assertEquals(6, menu(my, 0).getListView().getCount());
        // Earlier starts are dropped so that the pick started by entry 4 is the only start
        // recorded.
        forget(my);
        choose(4);
        // A cancelled gallery pick is handed back, and no crop may follow it.
        shadowOf(my).receiveResult(shadowOf(my).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(my).getNextStartedActivityForResult());
        // Entries 3, 4 and 5 each upload one document: pick, crop, then wait for the progress
        // dialog to close.
        for (int action = 3; action <= 5; action++) {
            menu(my, 0);
            choose(action);
            pickAndCrop(my);
            waitUploaded();
        }
        reload(c);
        // After the reload the menu grows from six to eight entries, and the place carries a
        // stored path for each uploaded document.
        assertEquals(8, menu(my, 0).getListView().getCount());
        assertTrue(MyPlaceActivity.SelectedViewPlace.ImageLogoPathName.contains("/Logo/"));
        assertTrue(MyPlaceActivity.SelectedViewPlace.ImageLogoPathNCard.contains("/NCard/"));
        // Entry 7 opens the licence picture in a plain Dialog rather than an AlertDialog.
        choose(7);
        assertTrue(MyPlaceActivity.SelectedViewPlace.ImageLogoPathLicence.contains("/Licence/"));
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing() && !(viewer instanceof AlertDialog));
    }

    @Test
    public void managingMyPlacesSliders() {
        MyPlaceActivity my = dashboard().get();
        menu(my, 0);
        choose(2);
        SliderPlaceActivity slider = next(my);
        // The seed has one approved slide; the uploaded section stays hidden while it holds
        // nothing.
        assertEquals(1, list(slider, R.id.ImageApproved_RecyclerView).getAdapter().getItemCount());
        assertEquals(View.GONE, slider.findViewById(R.id.LinearLayout_ImageUploaded).getVisibility());
        // Two uploads in a row; `count` copies `n` because a lambda can only capture an
        // effectively final local.
        for (int n = 1; n <= 2; n++) {
            slider.findViewById(R.id.LinearLayout_UploadImage).performClick();
            pickAndCrop(slider);
            int count = n;
            waitUntil(() -> list(slider, R.id.ImageUploaded_RecyclerView).getAdapter().getItemCount() == count);
        }
        assertEquals(View.VISIBLE, slider.findViewById(R.id.LinearLayout_ImageUploaded).getVisibility());
        // Tapping an uploaded slide shows a preview dialog, which is dismissed before the
        // long-click checks.
        row(slider, R.id.ImageUploaded_RecyclerView, 1).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // Declining the delete confirmation on an approved slide must keep it.
        row(slider, R.id.ImageApproved_RecyclerView, 0).performLongClick();
        press(AlertDialog.BUTTON_NEGATIVE);
        // Confirming the delete on an uploaded slide leaves one uploaded and still one approved.
        row(slider, R.id.ImageUploaded_RecyclerView, 0).performLongClick();
        press(AlertDialog.BUTTON_POSITIVE);
        waitUntil(() -> list(slider, R.id.ImageUploaded_RecyclerView).getAdapter().getItemCount() == 1);
        assertEquals(1, list(slider, R.id.ImageApproved_RecyclerView).getAdapter().getItemCount());
    }

    @Test
    public void managingMyShowcaseGroups() {
        VitrinActivity v = vitrin();
        RecyclerView groups = list(v, R.id.ItemGroup_RecyclerView);
        v.findViewById(R.id.LinearLayout_AddItemGroup).performClick();
        // Confirming the name dialog with an empty name leaves no dialog open and adds no group,
        // so the count stays at 3.
        press(AlertDialog.BUTTON_POSITIVE);
        settle();
        assertNull(showing());
        assertEquals(3, groups.getAdapter().getItemCount());
        v.findViewById(R.id.LinearLayout_AddItemGroup).performClick();
        // A named group is appended at the end, position 3 of 4.
        name("نوشیدنی");
        waitUntil(() -> groups.getAdapter().getItemCount() == 4);
        assertEquals("نوشیدنی", text(row(v, R.id.ItemGroup_RecyclerView, 3), R.id.itemGroup));
        // Entry 1 of a group's menu renames it in place.
        row(v, R.id.ItemGroup_RecyclerView, 1).performClick();
        choose(1);
        name("آجیل و خشکبار");
        waitUntil(() -> text(row(v, R.id.ItemGroup_RecyclerView, 1), R.id.itemGroup).equals("آجیل و خشکبار"));
        row(v, R.id.ItemGroup_RecyclerView, 2).performClick();
        choose(2);
        // The observer is registered before the picture is handed over, so the reload that follows
        // the upload sets the flag.
        boolean[] reloaded = observe(groups);
        pickAndCrop(v);
        waitUntil(() -> reloaded[0]);
        row(v, R.id.ItemGroup_RecyclerView, 3).performClick();
        // Entry 4 deletes the new group; once confirmed the list returns to three, with the seeded
        // order unchanged.
        choose(4);
        press(AlertDialog.BUTTON_POSITIVE);
        waitUntil(() -> groups.getAdapter().getItemCount() == 3);
        assertEquals("برنج و حبوبات", text(row(v, R.id.ItemGroup_RecyclerView, 2), R.id.itemGroup));
    }

    @Test
    public void addingEditingAndDeletingAnItemOfMyPlace() {
        VitrinActivity v = vitrin();
        RecyclerView items = list(v, R.id.Item_RecyclerView);
        v.findViewById(R.id.LinearLayout_AddItem).performClick();
        AddItemActivity add = next(v);
        // A one-letter name with no group chosen gives one alert listing both problems, one per
        // line.
        type(add, R.id.EditText_ItemName, "ب");
        add.findViewById(R.id.Button_Save).performClick();
        assertEquals("نام کالا صحیح درج نشده.\nگروه و دسته بندی کالا و خدمات انتخاب نشده است.", message(alert()));
        press(AlertDialog.BUTTON_POSITIVE);
        type(add, R.id.EditText_ItemName, "بادام درختی");
        type(add, R.id.EditText_UnitName, "کیلوگرم");
        type(add, R.id.EditText_Price, "750000");
        type(add, R.id.EditText_DiscountPercent, "10");
        add.findViewById(R.id.TextView_ItemGroup).performClick();
        // The group picker lists four entries whose first is a parent / child path; entry 2 is
        // chosen.
        assertEquals(4, waitAlert("لبنیات / شیر و ماست").getListView().getCount());
        choose(2);
        saveItem(v, add);
        // Five seeded items plus the new one make six, the new one last at position 5.
        waitUntil(() -> items.getAdapter().getItemCount() == 6);
        View row = row(v, R.id.Item_RecyclerView, 5);
        assertEquals("بادام درختی", text(row, R.id.itemName));
        // The row shows the discounted price: 750000 less 10% is 675000, shown with thousands
        // separators as 675,000.
        assertEquals("675,000", text(row, R.id.TextView_Price));

        row.performClick();
        // The menu of the freshly added item has three entries; entry 0 opens it for editing.
        assertEquals(3, alert().getListView().getCount());
        choose(0);
        AddItemActivity edit = next(v);
        // The edit form fills asynchronously; the stored price and group name confirm it loaded
        // the right item.
        waitUntil(() -> ((EditText) edit.findViewById(R.id.EditText_Price)).getText().toString().equals("750000"));
        assertEquals("خشکبار", ((TextView) edit.findViewById(R.id.TextView_ItemGroup)).getText().toString());
        type(edit, R.id.EditText_Price, "800000");
        saveItem(v, edit);
        // 800000 less the kept 10% is 720000, shown as 720,000, and the count stays at six because
        // an edit replaces the row.
        waitUntil(() -> text(row(v, R.id.Item_RecyclerView, 5), R.id.TextView_Price).equals("720,000"));
        assertEquals(6, items.getAdapter().getItemCount());

        // Entry 4 deletes the first item; after confirming, five remain and the next seeded item
        // moves to position 0.
        row(v, R.id.Item_RecyclerView, 0).performClick();
        choose(4);
        press(AlertDialog.BUTTON_POSITIVE);
        waitUntil(() -> items.getAdapter().getItemCount() == 5);
        assertEquals("ماست پرچرب", text(row(v, R.id.Item_RecyclerView, 0), R.id.itemName));
    }

    @Test
    public void managingAnItemsPictures() throws Exception {
        VitrinActivity v = vitrin();
        row(v, R.id.Item_RecyclerView, 0).performClick();
        choose(2);
        ItemImageActivity images = next(v);
        // The first seeded item has two approved pictures.
        assertEquals(2, list(images, R.id.ImageApproved_RecyclerView).getAdapter().getItemCount());
        images.findViewById(R.id.LinearLayout_UploadImage).performClick();
        pickAndCrop(images);
        waitUntil(() -> list(images, R.id.ImageUploaded_RecyclerView).getAdapter().getItemCount() == 1);
        row(images, R.id.ImageUploaded_RecyclerView, 0).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        row(images, R.id.ImageUploaded_RecyclerView, 0).performLongClick();
        press(AlertDialog.BUTTON_NEGATIVE);
        // The second approved picture's full URL is served with status 200 before its delete and
        // 404 after it.
        String picture = MainActivity.BaseURL + VitrinActivity.CurrentSelectedItem.ImagePathNames.get(1);
        assertEquals(200, status(picture));
        row(images, R.id.ImageApproved_RecyclerView, 1).performLongClick();
        press(AlertDialog.BUTTON_POSITIVE);
        waitUntil(() -> list(images, R.id.ImageApproved_RecyclerView).getAdapter().getItemCount() == 1);
        assertEquals(404, status(picture));
        assertEquals(1, list(images, R.id.ImageUploaded_RecyclerView).getAdapter().getItemCount());
        // Entry 1 of an item's menu starts a picture pick; the observer catches the list reload
        // that follows the upload.
        row(v, R.id.Item_RecyclerView, 0).performClick();
        choose(1);
        boolean[] reloaded = observe(list(v, R.id.Item_RecyclerView));
        pickAndCrop(v);
        waitUntil(() -> reloaded[0]);
        row(v, R.id.Item_RecyclerView, 0).performClick();
        // After these uploads the first item's menu is expected to list six entries.
        assertEquals(6, alert().getListView().getCount());
    }

    @Test
    public void buyingAPlanForOneOfMyPlacesMakesAnUnpaidInvoice() throws Exception {
        // A second place is stored first so the buy dialog has two places to choose from.
        secondPlace("نانوایی آفتاب");
        ActivityController<MyPlaceActivity> c = dashboard();
        MyPlaceActivity my = c.get();
        row(my, R.id.Subscribe_RecyclerView, 1).findViewById(R.id.Button_BuySubscribe).performClick();
        // Plan 1 is priced at 1,350,000, and the dialog lists both places.
        assertEquals("1,350,000", ((TextView) alert().findViewById(R.id.TextView_Price)).getText().toString());
        assertEquals(2, alert().getListView().getCount());
        // Choosing the second place and then cancelling must create no invoice; the buy helper
        // below confirms that only one new invoice appears.
        choose(1);
        press(AlertDialog.BUTTON_NEGATIVE);
        View invoice = buy(c, 1);
        assertEquals("سوپرمارکت آفتاب", text(invoice, R.id.TextView_PlaceTitle));
        assertEquals("1,350,000", text(invoice, R.id.TextView_SumFactor));
        // A fresh invoice is unpaid, so its pay button shows.
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.Button_PaySubscribe).getVisibility());
    }

    @Test
    public void payingAnInvoiceOpensTheGatewayAndLeavesItUnpaid() {
        ActivityController<MyPlaceActivity> c = dashboard();
        MyPlaceActivity my = c.get();
        // Cancelling the bank chooser must start nothing.
        buy(c, 2).findViewById(R.id.Button_PaySubscribe).performClick();
        waitAlert("بانک").cancel();
        assertNull(shadowOf(my).getNextStartedActivity());
        row(my, R.id.MyFactor_RecyclerView, 0).findViewById(R.id.Button_PaySubscribe).performClick();
        // The bank chooser lists two banks; choosing one opens the browser on the server's payment
        // address for the invoice.
        assertEquals(2, waitAlert("بانک").getListView().getCount());
        choose(1);
        waitUntil(() -> shadowOf(my).peekNextStartedActivity() != null);
        Intent browser = shadowOf(my).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().startsWith(server.baseUrl() + "bank/pay?factor="));
        // Returning from the browser reloads the dashboard, and the new invoice still shows its
        // pay button because nothing was paid.
        c.pause().resume();
        waitUntil(() -> list(my, R.id.MyFactor_RecyclerView).getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, row(my, R.id.MyFactor_RecyclerView, 0).findViewById(R.id.Button_PaySubscribe).getVisibility());
    }

    @Test
    public void ordersMyPlaceReceivedFromOtherUsers() throws Exception {
        // User 2 places two orders through the web service before the owner's order list is
        // opened.
        order(2, "1003", "2001");
        order(2, "2001");
        MainActivity main = main();
        drawer(main, R.id.nav_list_place_order);
        OrderActivity orders = next(main);
        // The test first waits for any row, then settles so both orders are listed before
        // counting.
        waitUntil(() -> list(orders, R.id.item_RecyclerView).getAdapter().getItemCount() > 0);
        settle();
        assertEquals(2, list(orders, R.id.item_RecyclerView).getAdapter().getItemCount());
        // Row 0 is expected to be the newest order.
        View newest = row(orders, R.id.item_RecyclerView, 0);
        assertEquals("مریم احمدی", text(newest, R.id.TextView_FullName));
        assertEquals("2", text(newest, R.id.TextView_TotalItem));
        newest.performClick();
        // Tapping an order opens its lines, here a single line.
        OrderItemActivity lines = next(orders);
        waitUntil(() -> list(lines, R.id.item_RecyclerView).getAdapter().getItemCount() > 0);
        settle();
        assertEquals(1, list(lines, R.id.item_RecyclerView).getAdapter().getItemCount());
        assertEquals("پنیر سفید", text(row(lines, R.id.item_RecyclerView, 0), R.id.DetailStyle_itemName));
    }

    // ------------------------------------------------------------ rules and error paths

    @Test
    public void myPlaceEntryShowsOnlyForOwners() {
        // User 1 owns places and sees the my-place entry in the drawer; user 2 does not.
        MenuItem owner = ((NavigationView) main().findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_my_place);
        assertTrue(owner.isVisible());
        MainActivity customer = startMain(2);
        assertFalse(((NavigationView) customer.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_my_place).isVisible());
    }

    @Test
    public void addPlaceListsEveryMissingFieldAndAsksForTheCityOnceAStateIsPicked() {
        // With every other field missing or short, one alert lists all six problems in the form's
        // order.
        AddPlaceActivity add = addPlaceForm();
        type(add, R.id.EditText_Title, "ب");
        type(add, R.id.EditText_Mobile1, "0913000000");
        add.findViewById(R.id.Button_Save).performClick();
        assertEquals("عنوان کسب و کار صحیح درج نشده.\nنام مدیر کسب و کار صحیح درج نشده.\nشماره موبایل صحیح درج نشده.\n"
                + "آدرس به درستی درج نشده.\nاستان محل کسب و کار انتخاب نشده است.\nدسته بندی کسب و کار انتخاب نشده است.", message(alert()));
        press(AlertDialog.BUTTON_POSITIVE);
        // Tapping City with no state chosen first opens the state list; cancelling the city list
        // that follows leaves the city unset.
        add.findViewById(R.id.TextView_City).performClick();
        waitAlert("تهران");
        choose(2);
        waitAlert("شیراز").cancel();
        // A category chosen without a subcategory is accepted, as the next save only reports the
        // city.
        add.findViewById(R.id.TextView_Category1).performClick();
        waitAlert("مواد غذایی");
        choose(0);
        waitAlert("سوپرمارکت").cancel();
        type(add, R.id.EditText_Title, "بقالی نمونه");
        type(add, R.id.EditText_Manager, "رضا کریمی");
        type(add, R.id.EditText_Mobile1, "09130000007");
        type(add, R.id.EditText_Address, "شیراز، خیابان زند، پلاک ۳");
        add.findViewById(R.id.Button_Save).performClick();
        assertEquals("شهر محل کسب و کار انتخاب نشده است.", message(alert()));
        press(AlertDialog.BUTTON_POSITIVE);
        // Choosing a state and a city, then changing the state and cancelling its city list,
        // clears the city again.
        add.findViewById(R.id.TextView_State).performClick();
        waitAlert("تهران");
        choose(2);
        waitAlert("شیراز");
        choose(0);
        add.findViewById(R.id.TextView_State).performClick();
        waitAlert("تهران");
        choose(1);
        waitAlert("اصفهان").cancel();
        add.findViewById(R.id.Button_Save).performClick();
        assertEquals("شهر محل کسب و کار انتخاب نشده است.", message(alert()));
        press(AlertDialog.BUTTON_POSITIVE);
        // Even with a state set, tapping City starts again from the state list.
        add.findViewById(R.id.TextView_City).performClick();
        waitAlert("تهران");
        choose(2);
        waitAlert("شیراز");
        choose(0);
        add.findViewById(R.id.Button_Save).performClick();
        waitAlert("ثبت شد");
    }

    @Test
    public void aPriceThatIsNotANumberIsReportedAndTheFormCanStillBeSaved() {
        VitrinActivity v = vitrin();
        // Entry 5 of a group's menu opens the item form with that group already filled in.
        row(v, R.id.ItemGroup_RecyclerView, 1).performClick();
        choose(5);
        AddItemActivity add = next(v);
        assertEquals("خشکبار", ((TextView) add.findViewById(R.id.TextView_ItemGroup)).getText().toString());
        type(add, R.id.EditText_ItemName, "گردو");
        // A price that is not a plain number is reported by a toast starting with "Error: ", and
        // the form stays open for a corrected save.
        type(add, R.id.EditText_Price, "۹۰هزار");
        add.findViewById(R.id.Button_Save).performClick();
        settle();
        assertTrue(lastToast(), lastToast().startsWith("Error: "));
        type(add, R.id.EditText_Price, "900000");
        add.findViewById(R.id.Button_Save).performClick();
        waitAlert("با موفقیت");
    }

    @Test
    public void groupTreeRefusesDeletingAParentAndOpensEachLevel() {
        VitrinActivity v = vitrin();
        // Deleting a group that has subgroups is refused with a toast, and the group list keeps
        // its three entries.
        row(v, R.id.ItemGroup_RecyclerView, 0).performClick();
        choose(4);
        press(AlertDialog.BUTTON_POSITIVE);
        waitUntil(() -> String.valueOf(lastToast()).contains("زیرگروه دارد"));
        assertEquals(3, list(v, R.id.ItemGroup_RecyclerView).getAdapter().getItemCount());
        row(v, R.id.ItemGroup_RecyclerView, 0).performClick();
        // Entry 0 opens the group's children on their own screen, titled with the parent's name.
        choose(0);
        VitrinItemGroupActivity dairy = next(v);
        waitUntil(() -> list(dairy, R.id.ItemGroup_RecyclerView).getAdapter().getItemCount() == 2);
        assertEquals("لبنیات", ((TextView) dairy.findViewById(R.id.TextView_ParentItemGroup)).getText().toString());
        // Naming a new subgroup under the second child leads the screen to open that level, which
        // shows one child and the full path.
        row(dairy, R.id.ItemGroup_RecyclerView, 1).performClick();
        choose(0);
        name("پنیر پیتزا");
        waitUntil(() -> shadowOf(dairy).peekNextStartedActivity() != null);
        VitrinItemGroupActivity cheese = next(dairy);
        waitUntil(() -> list(cheese, R.id.ItemGroup_RecyclerView).getAdapter().getItemCount() == 1);
        assertEquals("لبنیات / پنیر", ((TextView) cheese.findViewById(R.id.TextView_ParentItemGroup)).getText().toString());
        row(cheese, R.id.ItemGroup_RecyclerView, 0).performClick();
        // Entry 4 on the deepest group starts a screen whose ItemGroupName extra holds the whole
        // path.
        choose(4);
        assertEquals("لبنیات / پنیر / پنیر پیتزا", shadowOf(cheese).getNextStartedActivity().getStringExtra("ItemGroupName"));

        row(v, R.id.ItemGroup_RecyclerView, 1).performClick();
        choose(0);
        VitrinItemGroupActivity nuts = next(v);
        // A group with no children opens with the name dialog already showing; declining it starts
        // nothing.
        waitUntil(() -> showing() != null && find(showing().getWindow().getDecorView(), EditText.class) != null);
        assertEquals(0, list(nuts, R.id.ItemGroup_RecyclerView).getAdapter().getItemCount());
        press(AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(nuts).getNextStartedActivity());
    }

    /** Showcase items page by twenty when scrolled to their end; a later reload asks for the first page again. */
    @Test
    public void showcaseItemsPageByTwentyAndReloadFromTheFirstPage() throws Exception {
        // Adds 22 items with codes 5101 to 5122 to the seed, giving 27 in all with the five seeded
        // ones.
        ShopServer big = seededServer(seed -> {
            for (int n = 1; n <= 22; n++)
                seed.getAsJsonArray("Items").add(new JsonParser().parse(String.format(
                        "{RecordID:'c0000000-51%02d-4000-8000-0000000051%02d', ItemCode:'51%02d', PlaceID:1, ItemGroupCode:'104', ItemName:'کالا %d', Price1:100000, Remain:5}", n, n, n, n)));
        });
        // Stops the extra server and points the base URL back at the shared one whatever the
        // outcome.
        try {
            MyPlaceActivity my = dashboard().get();
            menu(my, 0);
            choose(0);
            VitrinActivity v = next(my);
            RecyclerView items = list(v, R.id.Item_RecyclerView);
            // The first page holds 20 items.
            waitUntil(() -> items.getAdapter().getItemCount() == 20);
            // Scrolling to the last loaded row is what triggers the next page; the returned view
            // is unused.
            row(v, R.id.Item_RecyclerView, 19);
            // The second page brings the other seven, so the last row, position 26, is item 22.
            waitUntil(() -> items.getAdapter().getItemCount() == 27);
            assertEquals("کالا 22", text(row(v, R.id.Item_RecyclerView, 26), R.id.itemName));
            row(v, R.id.Item_RecyclerView, 0).performClick();
            choose(4);
            press(AlertDialog.BUTTON_POSITIVE);
            // After a delete the list reloads from the first page, so it falls back to 20 rather
            // than 26.
            waitUntil(() -> items.getAdapter().getItemCount() != 27);
            settle();
            assertEquals(20, items.getAdapter().getItemCount());
            assertEquals("ماست پرچرب", text(row(v, R.id.Item_RecyclerView, 0), R.id.itemName));
        } finally {
            big.stop();
            MainActivity.BaseURL = server.baseUrl();
        }
    }

    /** A group save that cannot reach the server shows the disconnected toast, and a later save still runs. */
    @Test
    public void aGroupSaveThatCannotReachTheServerCanBeDoneAgain() {
        VitrinActivity v = vitrin();
        RecyclerView groups = list(v, R.id.ItemGroup_RecyclerView);
        // With the base URL unreachable the group save shows the disconnected toast; restoring the
        // URL lets the same save succeed.
        MainActivity.BaseURL = unreachable();
        v.findViewById(R.id.LinearLayout_AddItemGroup).performClick();
        name("نوشیدنی");
        String down = v.getString(R.string.disconnected);
        waitUntil(() -> down.equals(lastToast()));
        MainActivity.BaseURL = server.baseUrl();
        v.findViewById(R.id.LinearLayout_AddItemGroup).performClick();
        name("نوشیدنی");
        waitUntil(() -> groups.getAdapter().getItemCount() == 4);
        assertEquals("نوشیدنی", text(row(v, R.id.ItemGroup_RecyclerView, 3), R.id.itemGroup));
    }

    /** Invoices page by twenty when scrolled to their end; coming back to the dashboard lists the first page again, without duplicates. */
    @Test
    public void invoicesPageByTwentyAndComeBackFromTheFirstPage() throws Exception {
        ShopServer big = seededServer(seed -> {
            // Adds invoices 2 to 23 to the one seeded invoice, 23 in all.
            for (int n = 2; n <= 23; n++)
                seed.getAsJsonArray("Factors").add(new JsonParser().parse(String.format(
                        "{FactorID:'%d', SubscribeID:'1', PlaceID:1, UserID:1, CreateUserID:1, SumPrice:500000, SumDiscountPercent:0, SumDiscount:0, SumFactor:500000, Description:'فاکتور %d', Cancel:false, IsPay:false, DaysAgo:%d}", n, n, 30 + n)));
        });
        try {
            ActivityController<MyPlaceActivity> c = dashboard();
            MyPlaceActivity my = c.get();
            RecyclerView invoices = list(my, R.id.MyFactor_RecyclerView);
            settle();
            // The first page holds 20 invoices; scrolling to row 19 fetches the last three.
            assertEquals(20, invoices.getAdapter().getItemCount());
            row(my, R.id.MyFactor_RecyclerView, 19);
            waitUntil(() -> invoices.getAdapter().getItemCount() == 23);
            assertEquals("فاکتور 23", text(row(my, R.id.MyFactor_RecyclerView, 22), R.id.TextView_Description));
            // Scrolls back to the top so the reload starts from the first page.
            row(my, R.id.MyFactor_RecyclerView, 0);
            settle();
            reload(c);
            settle();
            // After coming back the list again holds 20 rows ending at invoice 20, replaced rather
            // than appended to.
            assertEquals(20, invoices.getAdapter().getItemCount());
            assertEquals("فاکتور 20", text(row(my, R.id.MyFactor_RecyclerView, 19), R.id.TextView_Description));
        } finally {
            big.stop();
            MainActivity.BaseURL = server.baseUrl();
        }
    }

    // ------------------------------------------------------------ helpers

    /** Places an order as another user through the app's own Retrofit interface, one of each item. */
    private static void order(int userId, String... itemCodes) throws java.io.IOException {
        // Builds the order with one unit of each item code and sends it synchronously; the call's
        // Result flag must be true.
        ClassSaveOrder order = new ClassSaveOrder();
        order.UserID = userId;
        order.TypePay = 2;
        for (String code : itemCodes) {
            ClassOrderItem line = new ClassOrderItem();
            line.ItemCode = code;
            line.Total = 1;
            order.ListOrderItems.add(line);
        }
        assertTrue(new BaseWebService().iClassSaveOrder.SaveOrder_CALL(order).execute().body().Result);
    }

    /** Registers another place of the owner through the app's own Retrofit interface. */
    private static void secondPlace(String title) throws java.io.IOException {
        // Stores a place for user 1, the owner, with fixed state, city and subcategory IDs; the
        // call's Result flag must be true.
        ClassViewPlace place = new ClassViewPlace();
        place.UserID = 1;
        place.Title = title;
        place.Manager = "علی رضایی";
        place.Mobile1 = "09120000001";
        place.Address = "اصفهان، خیابان هزار جریب، پلاک ۴";
        place.StateID = 2;
        place.CityID = 3;
        place.SubCategoryID = 12;
        assertTrue(new BaseWebService().iClassViewPlace.SavePlace_CALL(place).execute().body().Result);
    }

    /** Buys plan number `plan` for the place checked first through the dashboard; returns the new invoice's row, listed without leaving the screen. */
    private static View buy(ActivityController<MyPlaceActivity> c, int plan) {
        // Counts on the dashboard having exactly one invoice beforehand: the first confirm accepts
        // the checked place, the second closes the invoice notice, and the wait for two rows makes
        // the new invoice row 0.
        MyPlaceActivity my = c.get();
        row(my, R.id.Subscribe_RecyclerView, plan).findViewById(R.id.Button_BuySubscribe).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        waitAlert("فاکتور");
        press(AlertDialog.BUTTON_POSITIVE);
        waitUntil(() -> list(my, R.id.MyFactor_RecyclerView).getAdapter().getItemCount() == 2);
        return row(my, R.id.MyFactor_RecyclerView, 0);
    }

    /** The showcase of my place, opened from the dashboard's place menu, groups and items loaded. */
    private static VitrinActivity vitrin() {
        // Opens the showcase from the first place's menu and waits for the seeded five items and
        // three groups.
        MyPlaceActivity my = dashboard().get();
        menu(my, 0);
        choose(0);
        VitrinActivity v = next(my);
        waitUntil(() -> list(v, R.id.Item_RecyclerView).getAdapter().getItemCount() == 5);
        assertEquals(3, list(v, R.id.ItemGroup_RecyclerView).getAdapter().getItemCount());
        return v;
    }

    /** Saves the item form, confirms the stored message and hands the result back to the showcase. */
    private static void saveItem(VitrinActivity v, AddItemActivity form) {
        // The result is handed back by hand so the showcase's result handling reloads its list.
        form.findViewById(R.id.Button_Save).performClick();
        waitAlert("با موفقیت");
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());
        shadowOf(v).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    /** Types into the name dialog's field and presses its save button. */
    private static void name(String text) {
        // Takes the first EditText found depth-first in the dialog's window.
        EditText input = find(alert().getWindow().getDecorView(), EditText.class);
        input.setText(text);
        press(AlertDialog.BUTTON_POSITIVE);
    }

    /**
     * Searches depth-first, parent before children, returning the first view of the type, the
     * start view itself included, or null when none matches.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** A flag set when the list's adapter next reports a change. */
    private static boolean[] observe(RecyclerView rv) {
        // A one-element array lets the anonymous observer set the flag; only the whole-list
        // onChanged sets it, and it never resets.
        boolean[] changed = {false};
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });
        return changed;
    }

    /** Leaves and returns to the dashboard, which reloads its lists on resume; waits for the last one. */
    private static void reload(ActivityController<MyPlaceActivity> c) {
        // The observer is registered before the pause so the change that the reload causes is
        // caught.
        boolean[] done = observe(list(c.get(), R.id.MyFactor_RecyclerView));
        c.pause().resume();
        waitUntil(() -> done[0]);
    }

    /** Opens the action menu of my place at position. */
    private static AlertDialog menu(MyPlaceActivity my, int position) {
        // Opens the row's overflow button and returns the menu dialog it shows.
        row(my, R.id.MyPlace_RecyclerView, position).findViewById(R.id.option_more_menu).performClick();
        return alert();
    }

    /** Answers the gallery pick the activity started with a small PNG, runs the crop stand-in and hands its result back. */
    private static void pickAndCrop(Activity a) {
        // The first start must be a gallery pick, answered with a small PNG file.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(a))));
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        // The crop intent the activity then started is run through a real UCropActivity, which
        // must finish with RESULT_OK; its result is delivered back.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        // Clears every start left behind so the next check sees only new ones.
        forget(a);
    }

    /** Drops the starts Robolectric remembers (newest first), so the next start is the only one. */
    private static void forget(Activity a) {
        while (shadowOf(a).getNextStartedActivity() != null) ;
        while (shadowOf(a).getNextStartedActivityForResult() != null) ;
    }

    /**
     * Writes a 60 by 40 solid-colour PNG to the cache directory, overwriting the same file on each
     * call; a write failure fails the test.
     */
    private static File png(Context context) {
        File f = new File(context.getCacheDir(), "picked.png");
        Bitmap b = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(200, 80, 40));
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return f;
    }

    /** Waits until the upload's progress dialog has closed. */
    private static void waitUploaded() {
        // Passes once no ProgressDialog in Robolectric's shown list is still showing.
        waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d instanceof ProgressDialog && d.isShowing()) return false;
            return true;
        });
    }

    /** MainActivity of the owner (user 1), reached from the splash screen. */
    private static MainActivity main() {
        // User 1 owns the seeded place.
        return startMain(1);
    }

    /** The place form, opened from the category screen's drawer as a new place. */
    private static AddPlaceActivity addPlaceForm() {
        MainActivity main = main();
        drawer(main, R.id.nav_category);
        Activity category = next(main);
        drawer(category, R.id.nav_add_place);
        return next(category);
    }

    /**
     * Calls the activity's own navigation listener rather than opening the drawer; the activity
     * must implement that listener or the cast fails.
     */
    private static void drawer(Activity a, int id) {
        MenuItem item = ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().findItem(id);
        ((NavigationView.OnNavigationItemSelectedListener) a).onNavigationItemSelected(item);
    }

    /** The owner's dashboard opened from the drawer, its three lists loaded. */
    private static ActivityController<MyPlaceActivity> dashboard() {
        // Builds the dashboard through its controller so tests can pause and resume it, and waits
        // on the invoice list as the sign that loading is done.
        MainActivity main = main();
        drawer(main, R.id.nav_my_place);
        ActivityController<MyPlaceActivity> c = started(main);
        waitUntil(() -> list(c.get(), R.id.MyFactor_RecyclerView).getAdapter().getItemCount() > 0);
        return c;
    }

    /** The activity the given one started last, kept with its controller. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> started(Activity from) {
        // Turns the last recorded start into a real activity set up from its own intent; the class
        // is loaded by name, so the unchecked cast rests on the caller's type.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Scrolls and then lays out the list so the holder for the position is bound; a position still
     * unbound throws. Scrolling also triggers paging.
     */
    private static View row(Activity a, int listId, int position) {
        RecyclerView rv = list(a, listId);
        rv.scrollToPosition(position);
        settleLayout(rv);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) throw new AssertionError("no row " + position);
        return h.itemView;
    }

    private static void settleLayout(View v) {
        // Runs pending main-thread work, then measures within 1080 by 1920 and lays out by hand so
        // the list binds the rows for the scrolled position.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The AlertDialog shown last and still showing. */
    private static AlertDialog alert() {
        // Fails the test at once when no alert is showing, instead of returning null.
        AlertDialog d = showing();
        if (d == null) throw new AssertionError("no alert dialog showing");
        return d;
    }

    private static AlertDialog showing() {
        // Scans from newest to oldest, skipping dismissed dialogs and those that are not
        // AlertDialogs, such as progress dialogs and picture viewers.
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) return (AlertDialog) shown.get(i);
        return null;
    }

    /** Waits for an alert whose message or first list entry contains the text. */
    private static AlertDialog waitAlert(String text) {
        // Matches either the message or the first list entry, so it serves both notices and choice
        // lists; a dialog with an empty list cannot match on its list.
        waitUntil(() -> showing() != null && (message(showing()).contains(text)
                || showing().getListView() != null && showing().getListView().getCount() > 0 && showing().getListView().getItemAtPosition(0).toString().contains(text)));
        return alert();
    }

    private static void choose(int which) {
        ListView lv = alert().getListView();
        // Clicks the entry through the list itself, using a freshly built view for it, then runs
        // the main-thread work the click posts.
        lv.performItemClick(lv.getAdapter().getView(which, null, lv), which, lv.getItemIdAtPosition(which));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void press(int button) {
        // Clicks the button on the newest showing alert and runs the main-thread work that
        // follows.
        alert().getButton(button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String message(AlertDialog d) {
        // List dialogs have no message view, so they yield an empty string and the callers'
        // contains checks fail rather than throw.
        TextView m = d.findViewById(android.R.id.message);
        return m == null ? "" : m.getText().toString();
    }
}
