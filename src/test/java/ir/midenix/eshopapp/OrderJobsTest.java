/*
 * Drives the shop app's order screens end to end under Robolectric, against the in-process server
 * that JobTest starts; every test signs in seed user 2 through startMain, fills the basket from
 * item grids, then clicks real views through basket, delivery type, date and time, address,
 * payment popup and receipt, following each started intent. Replies come from the server's
 * threads, so clicks alternate with waitUntil or settle, and frame lets lists rebind. Shared state
 * sits in static fields of MainActivity and the order screens, reset before each test, and in the
 * JVM default time zone, which the delivery-time tests move and the After method puts back.
 */
package ir.midenix.eshopapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import ir.midenix.eshopapp.ItemForm.ItemActivity;
import ir.midenix.eshopapp.OrderItem.AddOtherUserAddressActivity;
import ir.midenix.eshopapp.OrderItem.ClassLastOrder;
import ir.midenix.eshopapp.OrderItem.ClassOrderItem;
import ir.midenix.eshopapp.OrderItem.LastOrderActivity;
import ir.midenix.eshopapp.OrderItem.ListOtherUserAddressActivity;
import ir.midenix.eshopapp.OrderItem.OrderActivity;
import ir.midenix.eshopapp.OrderItem.OrderDeliveryAddressActivity;
import ir.midenix.eshopapp.OrderItem.OrderDeliveryDateTimeActivity;
import ir.midenix.eshopapp.OrderItem.OrderDeliveryTypeActivity;
import ir.midenix.eshopapp.OrderItem.OrderItemActivity;
import ir.midenix.eshopapp.OrderItem.SetLocationActivity;

import shopserver.ShopServer;

/** Basket, club credit, note, placing, paying and rating orders, delivery addresses, receipt, history. */
public class OrderJobsTest extends JobTest {
    /**
     * Names of seed items and of one seed address title, matched as substrings of a row's visible
     * texts by row and tap; variant basket lines carry the item name followed by the variant name
     * in parentheses.
     */
    private static final String SHIRT = "پیراهن مردانه نخی", JEANS = "شلوار جین", PISTACHIO = "پسته اکبری", MILK = "شیر کم چرب یک لیتری",
            RICE = "برنج هاشمی", BREAD = "نان سنگک", CHEESE = "پنیر سفید", POT = "قابلمه استیل", WORK = "محل کار";
    /**
     * Taken when JUnit builds the instance for a test, before that test can call
     * TimeZone.setDefault, so restoreZone puts back the zone the test started with.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /** A fresh start of the app process: the order screens' shared settings as given. */
    @Before
    public void freshProcess() {
        // These are static fields that the screens read and write, so they keep their values from
        // one test to the next in the same JVM; resetting them stops a delivery-type or date
        // choice made by one test from changing the screens that the next test walks.
        MainActivity.AllowOrderDeliveryType = false;
        MainActivity.AllowAddDateOrder = false;
        // An empty message and an address delivery are the starting choice, so a basket Save goes
        // to the address screen unless a test turns on AllowOrderDeliveryType.
        OrderDeliveryTypeActivity.DeliveryMessage = "";
        OrderDeliveryTypeActivity.DeliveryISAddress = true;
        OrderDeliveryAddressActivity.SelectedOtherUserAddress = null;
        OrderDeliveryDateTimeActivity.DeliveryDate = "";
        OrderDeliveryDateTimeActivity.DeliveryTime = "";
        // A fresh ClassLastOrder, so no receipt loaded by an earlier test counts as the current
        // one.
        LastOrderActivity.CurrentLastOrder = new ClassLastOrder();
    }

    /**
     * TimeZone.setDefault is JVM-wide; without this, a zone set by zoneAt would shift the clock
     * seen by every later test.
     */
    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    // ---------------------------------------------------------------- jobs

    /** Items and a variant go into the basket from the item grid; + stops at the stock. */
    @Test
    public void addItemsAndVariantToBasketUpToStock() {
        // Nine taps on + leave the shirt line at 8, since one minus then gives 7; so the ninth tap
        // is refused with the stock toast and the line holds at the stock.
        startMain(2);
        RecyclerView grid = grid(itemScreen(3, "301"));
        tap(grid, SHIRT, R.id.TextView_Plus_Total, 9);
        assertEquals(str(R.string.not_allow_more_than_remain_item), lastToast());
        tap(grid, SHIRT, R.id.TextView_Minus_Total, 1);
        assertEquals("7", text(row(grid, SHIRT), R.id.BasketTotal));

        // Rice has variants: its + opens a dialog listing them instead of adding to the basket
        // directly.
        row(grid(itemScreen(1, "105")), RICE).findViewById(R.id.TextView_Plus_Total).performClick();
        RecyclerView floats = ShadowDialog.getLatestDialog().findViewById(R.id.ItemFloat_RecyclerView);
        // Buy adds the 10 kg variant once; two + and one - then leave it at 1 + 2 - 1 = 2.
        tap(floats, "کیسه ۱۰ کیلویی", R.id.Button_Buy, 1);
        tap(floats, "کیسه ۱۰ کیلویی", R.id.TextView_Plus_Total, 2);
        tap(floats, "کیسه ۱۰ کیلویی", R.id.TextView_Minus_Total, 1);

        // One line for the shirt and one for the rice variant; the variant line's ItemCode2 joins
        // the item code and the variant code.
        assertEquals(2, MainActivity.BasketClassOrderItem.size());
        assertEquals(7, line(SHIRT).Total, 0);
        ClassOrderItem bag = line(RICE + "(کیسه ۱۰ کیلویی)");
        assertEquals(2, bag.Total, 0);
        assertEquals("1005-10", bag.ItemCode2);
    }

    /** The basket lists every place's lines with their sums; +, - and delete change it; + stops at the stock. */
    @Test
    public void editBasketLinesAndSums() {
        MainActivity main = startMain(2);
        tap(grid(itemScreen(3, "302")), JEANS, R.id.TextView_Plus_Total, 4);
        tap(grid(itemScreen(1, "104")), PISTACHIO, R.id.TextView_Plus_Total, 1);
        OrderItemActivity basket = basket(main);
        RecyclerView list = grid(basket);
        // The row sum is 4 x 2,200,000 = 8,800,000 plus 792,000, that is 9% on top, and the order
        // sum 10,542,000 leaves 950,000 for the pistachio line.
        assertEquals("4 x 2,200,000", text(row(list, JEANS), R.id.DetailStyle_price));
        assertEquals("9,592,000", text(row(list, JEANS), R.id.DetailStyle_SumRowOrder));
        assertEquals("10,542,000", orderSum(list));

        // The first + takes jeans to 5 and the second is refused, so the row sum becomes 5 x
        // 2,200,000 x 1.09 = 11,990,000.
        tap(list, JEANS, R.id.DetailStyle_TextView_Plus_Total, 2);
        assertEquals(str(R.string.not_allow_more_than_remain_item), lastToast());
        assertEquals("11,990,000", text(row(list, JEANS), R.id.DetailStyle_SumRowOrder));
        tap(list, PISTACHIO, R.id.TextView_delete_row_basket, 1);
        // After the pistachio line is deleted and jeans go back to 4, the jeans line is the only
        // row and the order sum equals its 9,592,000.
        tap(list, JEANS, R.id.DetailStyle_TextView_Minus_Total, 1);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("9,592,000", orderSum(list));
    }

    /** The club credit from the server is used on the order; a second toggle gives it back. */
    @Test
    public void useClubCreditOnTheOrder() {
        // Seed order 1001 is marked paid on the server before sign-in; the basket's last row then
        // shows 27,050 of club credit.
        shopserver.Payments.pay(server, "OrderNo", 1001);
        startMain(2);
        ItemActivity items = itemScreen(3, "301");
        tap(grid(items), SHIRT, R.id.TextView_Plus_Total, 1);
        tap(grid(itemScreen(3, "302")), JEANS, R.id.TextView_Plus_Total, 1);
        OrderItemActivity basket = basket(items);
        RecyclerView list = grid(basket);
        assertEquals("27,050", text(lastRow(list), R.id.TextView_RemainPrestige));

        // Two toggles use the credit and give it back, so the remaining-price row is hidden again;
        // a third toggle uses it, leaving 3,597,200 to pay.
        tap(list, "27,050", R.id.operation_UsePrestige, 2);
        assertEquals(View.GONE, lastRow(list).findViewById(R.id.RelativeLayout_RemainPrestigeOrderPrice).getVisibility());
        tap(list, "27,050", R.id.operation_UsePrestige, 1);
        assertEquals("3,597,200", text(lastRow(list), R.id.TextView_RemainPrestigeOrderPrice));
        // Rebinds the holder at position 1 to item 0, as a recycled row would be, to check that a
        // row which once showed the credit card hides it when bound to an ordinary line.
        RecyclerView.ViewHolder recycled = list.findViewHolderForAdapterPosition(1);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(recycled, 0);
        assertEquals(View.GONE, recycled.itemView.findViewById(R.id.CardView_Prestige).getVisibility());

        // The receipt's footer shows the credit used and the reduced order sum as the server
        // stored them.
        View receipt = footer(payInPlace(toAddress(basket)).get());
        assertEquals("27,050", text(receipt, R.id.TextView_SumPrestige));
        assertEquals("3,597,200", text(receipt, R.id.TextView_SumOrder));
    }

    /** A note written in PopupAddDeliveryMessage goes with the order; leaving the popup by back keeps it. */
    @Test
    public void noteGoesWithTheOrder() {
        startMain(2);
        OrderItemActivity basket = basket(twoShirtsAndJeans());
        // The note is typed and confirmed with OK, then the popup is reopened to check the text
        // comes back.
        basket.findViewById(R.id.Button_DescriptionOrder).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.EditText_Comment)).setText("قبل از ارسال تماس بگیرید");
        ShadowDialog.getLatestDialog().findViewById(R.id.Button_OK).performClick();
        // A second edit left by cancel must not replace the confirmed note; the receipt header
        // shows the first text.
        basket.findViewById(R.id.Button_DescriptionOrder).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("قبل از ارسال تماس بگیرید", ((EditText) again.findViewById(R.id.EditText_Comment)).getText().toString());
        ((EditText) again.findViewById(R.id.EditText_Comment)).setText("بی اهمیت");
        again.cancel();

        View header = header(payInPlace(toAddress(basket)).get());
        assertEquals("شرح : قبل از ارسال تماس بگیرید", text(header, R.id.TextView_Description));
    }

    /**
     * Price type, address, payment type, then the receipt; Cancel in the payment
     * popup sends nothing.
     */
    @Test
    public void placeOrderWithPriceTypeAddressAndPayType() {
        MainActivity main = startMain(2);
        tap(grid(itemScreen(1, "104")), PISTACHIO, R.id.TextView_Plus_Total, 1);
        OrderItemActivity basket = basket(main);
        // A basket with a choice of price types opens a price dialog on Save; here only the second
        // price type is offered.
        basket.findViewById(R.id.Button_SaveOrder).performClick();
        Dialog prices = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, prices.findViewById(R.id.RadioButton_Price2).getVisibility());
        assertEquals(View.GONE, prices.findViewById(R.id.RadioButton_Price3).getVisibility());
        // Picking the second price re-prices the pistachio line at once to 900,000, against
        // 950,000 in the default price.
        prices.findViewById(R.id.RadioButton_Price2).performClick();
        // frame lets the list rebind the changed line before its text is read.
        frame();
        assertEquals("900,000", text(row(grid(basket), PISTACHIO), R.id.DetailStyle_sum_price));
        // OK in the price dialog goes on to the address screen with the chosen price.
        prices.findViewById(R.id.Button_Ok).performClick();

        OrderDeliveryAddressActivity address = next(basket);
        settle();
        assertEquals("900,000", text(address.getWindow().getDecorView(), R.id.TextView_SumOrder));
        // Cancel in the payment popup must leave the address screen open and the basket line still
        // there, with nothing sent.
        address.findViewById(R.id.Button_OnlinePay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Button_Cancel).performClick();
        settle();
        assertFalse(address.isFinishing());
        assertEquals(1, MainActivity.BasketClassOrderItem.size());

        // A pay-in-place order empties the basket and shows the seed user's own address, the price
        // of the chosen type and the same total.
        LastOrderActivity last = payInPlace(address).get();
        assertTrue(MainActivity.BasketClassOrderItem.isEmpty());
        assertEquals("پرداخت در محل", text(header(last), R.id.TextView_PayTypeName));
        assertEquals("تهران، خیابان ولیعصر، کوچه نسترن، پلاک ۸، واحد ۳", text(header(last), R.id.TextView_Address));
        assertEquals("900,000", text(row(grid(last), PISTACHIO), R.id.TextView_Price));
        assertEquals("900,000", text(footer(last), R.id.TextView_SumOrder));
    }

    /**
     * With the delivery-type setting: delivery type, then date and time, then address; the chosen delivery's cost and
     * the club credit count once in every total shown and in the stored order.
     */
    @Test
    public void placeOrderWithDeliveryTypeDateAndTime() {
        // At 10:00 local time the morning shift of the seed still has delivery slots left.
        TimeZone.setDefault(zoneAt(10));
        MainActivity.AllowOrderDeliveryType = true;
        MainActivity.AllowAddDateOrder = true;
        shopserver.Payments.pay(server, "OrderNo", 1001);
        startMain(2);
        OrderItemActivity basket = basket(twoShirtsAndJeans());
        // Credit is used in the basket before Save so the later totals can be checked to count it
        // once.
        tap(grid(basket), "27,050", R.id.operation_UsePrestige, 1);
        basket.findViewById(R.id.Button_SaveOrder).performClick();
        OrderDeliveryTypeActivity type = next(basket);
        // The delivery-type screen enables its date-time button only after its reply from the
        // server is handled.
        waitUntil(() -> type.findViewById(R.id.Button_DeliveryDateTime).isEnabled());
        // tap with id 0 clicks the whole row; picking in-store pickup hides the address button and
        // shows the pay button.
        tap(type.findViewById(R.id.Delivery_RecyclerView), "تحویل حضوری در فروشگاه", 0, 1);
        assertEquals(View.GONE, type.findViewById(R.id.Button_Delivery_OrderAddress).getVisibility());
        assertEquals(View.VISIBLE, type.findViewById(R.id.Button_OnlinePay).getVisibility());
        // Picking post shows the address button again and adds its 120,000 cost to the total,
        // giving 4,943,450.
        tap(type.findViewById(R.id.Delivery_RecyclerView), "پست پیشتاز", 0, 1);
        assertEquals(View.VISIBLE, type.findViewById(R.id.Button_Delivery_OrderAddress).getVisibility());
        assertEquals("120,000", text(type.getWindow().getDecorView(), R.id.TextView_SumCost));
        assertEquals("4,943,450", text(type.getWindow().getDecorView(), R.id.TextView_SumOrder));

        type.findViewById(R.id.Button_DeliveryDateTime).performClick();
        OrderDeliveryDateTimeActivity when = next(type);
        String today = text(when.getWindow().getDecorView(), R.id.Button_Choose_Date);
        when.findViewById(R.id.Button_Choose_Date).performClick();
        AlertDialog datePicker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The third NumberPicker found in the date dialog's view tree is taken as the day.
        NumberPicker day = pickers(datePicker.getWindow().getDecorView()).get(2);
        // day % 28 + 1 moves to another day that exists in every month: 5 becomes 6, 28 becomes 1,
        // so the date shown must differ from today's.
        day.setValue(day.getValue() % 28 + 1);
        datePicker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        frame();
        String date = text(when.getWindow().getDecorView(), R.id.Button_Choose_Date);
        assertNotEquals(today, date);
        when.findViewById(R.id.Button_DeliveryDateTime).performClick();
        RecyclerView slots = ShadowDialog.getLatestDialog().findViewById(R.id.RecyclerView_DeliveryTime);
        frame();
        // The fourth slot's text is read before the click so it can be compared with the static
        // DeliveryTime the screen stores on OK.
        String slot = text(slots.findViewHolderForAdapterPosition(3).itemView, R.id.TextView_TimeDelivery);
        slots.findViewHolderForAdapterPosition(3).itemView.performClick();
        when.findViewById(R.id.Button_OK).performClick();
        assertEquals(date, OrderDeliveryDateTimeActivity.DeliveryDate);
        assertEquals(slot, OrderDeliveryDateTimeActivity.DeliveryTime);

        type.findViewById(R.id.Button_Delivery_OrderAddress).performClick();
        OrderDeliveryAddressActivity address = next(type);
        settle();
        // The address screen and the receipt repeat the delivery-type screen's total, so the cost
        // and credit are counted once across the flow.
        assertEquals("4,943,450", text(address.getWindow().getDecorView(), R.id.TextView_SumOrder));
        View receipt = footer(payInPlace(address).get());
        assertEquals("120,000", text(receipt, R.id.TextView_SumCost));
        assertEquals("4,943,450", text(receipt, R.id.TextView_SumOrder));
    }

    /** Add (with a map point), edit, delete (after a cancelled try) and pick a delivery address; the order goes there. */
    @Test
    public void manageDeliveryAddresses() {
        startMain(2);
        OrderItemActivity basket = basket(twoShirtsAndJeans());
        basket.findViewById(R.id.Button_SaveOrder).performClick();
        // controller keeps the ActivityController so pause().resume() can rerun the screen's
        // loading later in the test.
        ActivityController<OrderDeliveryAddressActivity> address = controller(basket);
        address.get().findViewById(R.id.Button_NewOtherUserAddress).performClick();
        ActivityController<ListOtherUserAddressActivity> list = controller(address.get());
        RecyclerView rows = list.get().findViewById(R.id.RecyclerView_OtherUserAddress);
        // The seed user starts with two rows: the own address and the one titled WORK.
        assertEquals(2, rows.getAdapter().getItemCount());

        list.get().findViewById(R.id.Button_NewOtherUserAddress).performClick();
        AddOtherUserAddressActivity add = next(list.get());
        settle();
        ((EditText) add.findViewById(R.id.TextView_AddressTitle)).setText("خانه مادر");
        ((EditText) add.findViewById(R.id.TextView_Mobile)).setText("09121111111");
        // Save with title and mobile but no address is refused with a toast.
        add.findViewById(R.id.Button_Save).performClick();
        assertEquals("عنوان، موبایل و آدرس را وارد نمائید.", lastToast());
        ((EditText) add.findViewById(R.id.TextView_Address)).setText("کاشان، خیابان امیرکبیر، پلاک ۲۰");
        ((Spinner) add.findViewById(R.id.Spinner_State)).setSelection(1);
        frame();
        settle();
        ((Spinner) add.findViewById(R.id.Spinner_City)).setSelection(1);
        frame();
        add.findViewById(R.id.Button_SetLocation).performClick();
        SetLocationActivity map = next(add);
        map.findViewById(R.id.Button_Save).performClick();
        // Saving the map screen leaves the chosen point in a static field of the add screen as two
        // comma-separated numbers.
        String point = AddOtherUserAddressActivity.Location;
        assertTrue(point, point.matches("-?[0-9.]+,-?[0-9.]+"));
        add.findViewById(R.id.Button_Save).performClick();
        waitUntil(add::isFinishing);
        // Pausing and resuming the list screen makes it fetch the addresses again; the new row
        // then shows state and city joined by a comma.
        list.pause().resume();
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("اصفهان,کاشان", text(row(rows, "خانه مادر"), R.id.TextView_StateCity));

        row(rows, "خانه مادر").findViewById(R.id.ImageView_Edit).performClick();
        AddOtherUserAddressActivity edit = next(list.get());
        settle();
        // Opening a row to edit puts its stored point back into the static Location, so the point
        // survives the edit.
        assertEquals(point, AddOtherUserAddressActivity.Location);
        ((EditText) edit.findViewById(R.id.TextView_AddressTitle)).setText("خانه مادربزرگ");
        edit.findViewById(R.id.Button_Save).performClick();
        waitUntil(edit::isFinishing);
        // The own address row can be edited too; its new text shows in the list after the reload.
        row(rows, "آدرس من").findViewById(R.id.ImageView_Edit).performClick();
        AddOtherUserAddressActivity own = next(list.get());
        settle();
        ((EditText) own.findViewById(R.id.TextView_Address)).setText("تهران، خیابان آزادی، پلاک ۵");
        own.findViewById(R.id.Button_Save).performClick();
        waitUntil(own::isFinishing);

        // The first delete is cancelled and the row stays; the second is confirmed.
        row(rows, WORK).findViewById(R.id.ImageView_Delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Button_Cancel).performClick();
        row(rows, WORK).findViewById(R.id.ImageView_Delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Button_OK).performClick();
        settle();
        list.pause().resume();
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        // titles ends each title with '|', so two rows give this string and an empty list gives
        // "".
        assertEquals("آدرس من|خانه مادربزرگ|", titles(rows));
        assertEquals("تهران، خیابان آزادی، پلاک ۵", text(row(rows, "آدرس من"), R.id.TextView_Address));

        // Clicking a row picks it and closes the list; the address screen, reloaded, then shows
        // only the picked address, and the order goes there.
        row(rows, "خانه مادربزرگ").performClick();
        assertTrue(list.get().isFinishing());
        address.pause().resume();
        waitUntil(() -> "خانه مادربزرگ|".equals(titles(address.get().findViewById(R.id.RecyclerView_OtherUserAddress))));
        LastOrderActivity last = payInPlace(address.get()).get();
        assertEquals("کاشان، خیابان امیرکبیر، پلاک ۲۰", text(header(last), R.id.TextView_Address));
    }

    /** Deleting the only address of an account without its own address leaves the list empty. */
    @Test
    public void deletingTheLastAddressEmptiesTheList() throws Exception {
        // A second server whose seed has the second Users entry's Address blanked, so the account
        // has no own address row and WORK is its only one.
        ShopServer other = seededServer(seed -> seed.getAsJsonArray("Users").get(1).getAsJsonObject().addProperty("Address", ""));
        try {
            startMain(2);
            ListOtherUserAddressActivity list = open(ListOtherUserAddressActivity.class);
            RecyclerView rows = list.findViewById(R.id.RecyclerView_OtherUserAddress);
            waitUntil(() -> (WORK + "|").equals(titles(rows)));
            row(rows, WORK).findViewById(R.id.ImageView_Delete).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.Button_OK).performClick();
            waitUntil(() -> rows.getAdapter().getItemCount() == 0);
        } finally {
            other.stop();
            MainActivity.BaseURL = server.baseUrl();
        }
    }

    /** The receipt shows the order as the server stored it: lines, totals, not yet paid. */
    @Test
    public void lastOrderShowsTheStoredOrder() {
        startMain(2);
        // A pot and two cheeses from different places go into one basket.
        tap(grid(itemScreen(4, "401")), POT, R.id.TextView_Plus_Total, 1);
        ItemActivity cheese = itemScreen(1, "103");
        tap(grid(cheese), CHEESE, R.id.TextView_Plus_Total, 2);
        OrderItemActivity basket = basket(cheese);
        assertEquals("3,448,535", orderSum(grid(basket)));

        LastOrderActivity last = payInPlace(toAddress(basket)).get();
        assertEquals("2", text(row(grid(last), CHEESE), R.id.TextView_Total));
        View footer = footer(last);
        // The footer's parts add up: 3,670,000 - 533,500 + 312,035 = 3,448,535, the same sum the
        // basket showed.
        assertEquals("3,670,000", text(footer, R.id.TextView_SumOrderItem));
        assertEquals("533,500", text(footer, R.id.TextView_SumDiscount));
        assertEquals("312,035", text(footer, R.id.TextView_SumTaxDues));
        assertEquals("3,448,535", text(footer, R.id.TextView_SumOrder));
        // A pay-in-place order is not yet paid, so the paid marker stays hidden.
        assertEquals(View.GONE, header(last).findViewById(R.id.RelativeLayout_IsPay).getVisibility());
    }

    /**
     * Online payment opens the gateway stand-in, which leaves the order unpaid; once paid, a stale pay button is
     * refused by the server and the reloaded receipt shows the order paid.
     */
    @Test
    public void payOrderOnline() {
        startMain(2);
        OrderItemActivity basket = basket(twoShirtsAndJeans());
        OrderDeliveryAddressActivity address = toAddress(basket);
        address.findViewById(R.id.Button_OnlinePay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.RadioButton_PayOrderOnline).performClick();
        // Choosing online payment still leads to the receipt, with the online pay type in its
        // header.
        ActivityController<LastOrderActivity> last = receipt(address);
        assertEquals("پرداخت آنلاین", text(header(last.get()), R.id.TextView_PayTypeName));

        header(last.get()).findViewById(R.id.Button_PayOnlineOrder).performClick();
        // The pay button starts the web screen only after a reply from the server, so the test
        // waits for the started intent.
        waitUntil(() -> shadowOf(last.get()).peekNextStartedActivity() != null);
        WebActivity web = next(last.get());
        String order = LastOrderActivity.CurrentLastOrder.OrderID;
        // The web screen loads the server's bank page for this order's id.
        assertEquals(server.baseUrl() + "bank/pay?order=" + order, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        // Back from the web screen without paying, the reloaded receipt still offers the pay
        // button.
        last.pause().resume();
        settle();
        assertEquals(View.VISIBLE, header(last.get()).findViewById(R.id.Button_PayOnlineOrder).getVisibility());

        // The order is marked paid on the server while the receipt still shows the old pay button.
        shopserver.Payments.pay(server, "OrderID", order);
        header(last.get()).findViewById(R.id.Button_PayOnlineOrder).performClick();
        // The stale button gets the server's refusal as a toast, and no web screen is started.
        waitUntil(() -> lastToast() != null && lastToast().startsWith("این سفارش قبلا پرداخت شده است."));
        assertNull(shadowOf(last.get()).getNextStartedActivity());
        last.pause().resume();
        // A reload then shows the paid marker and hides the pay button.
        waitUntil(() -> header(last.get()).findViewById(R.id.RelativeLayout_IsPay).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, header(last.get()).findViewById(R.id.Button_PayOnlineOrder).getVisibility());
    }

    /** PopupRateOrder sends the rating; the server keeps it, so the receipt offers no second rating. */
    @Test
    public void rateAnOrder() {
        startMain(2);
        LastOrderActivity last = payInPlace(toAddress(basket(twoShirtsAndJeans()))).get();
        View rate = header(last).findViewById(R.id.Button_SaveRateOrder);
        assertEquals(View.VISIBLE, rate.getVisibility());
        rate.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        // One face is chosen for the order and one for the delivery, and a comment is added,
        // before OK sends the rating.
        popup.findViewById(R.id.CardView_Order_smile4).performClick();
        popup.findViewById(R.id.CardView_Delivery_smile3).performClick();
        ((EditText) popup.findViewById(R.id.EditText_RateOrderComment)).setText("بسته بندی خوب بود");
        popup.findViewById(R.id.Button_OK).performClick();
        // The rate button hides once the server has answered.
        waitUntil(() -> rate.getVisibility() == View.GONE);

        // The receipt is opened anew with the order id in its extra, as the order history opens
        // it, to check the stored rating hides the rate button there too.
        Intent fromHistory = new Intent(RuntimeEnvironment.getApplication(), LastOrderActivity.class)
                .putExtra("OrderID", LastOrderActivity.CurrentLastOrder.OrderID);
        LastOrderActivity again = open(LastOrderActivity.class, fromHistory);
        waitUntil(() -> grid(again).getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, header(again).findViewById(R.id.Button_SaveRateOrder).getVisibility());
    }

    /** The drawer's order history lists the orders; a row opens its items read-only, an unpaid one its receipt. */
    @Test
    public void orderHistoryAndTheItemsOfOneOrder() {
        // Order 1001 of the seed is paid; the online order placed below then becomes 1002 and
        // stays unpaid.
        shopserver.Payments.pay(server, "OrderNo", 1001);
        startMain(2);
        OrderItemActivity basket = basket(twoShirtsAndJeans());
        OrderDeliveryAddressActivity address = toAddress(basket);
        address.findViewById(R.id.Button_OnlinePay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.RadioButton_PayOrderOnline).performClick();
        receipt(address);

        // A second startMain goes through the splash screen again to a new MainActivity whose
        // drawer opens the history.
        MainActivity main = startMain(2);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_list_order, 0);
        OrderActivity orders = next(main);
        RecyclerView rows = grid(orders);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("1002", text(row(rows, "1002"), R.id.TextView_OrderNo));
        // The paid order offers no pay button in its history row.
        assertEquals(View.GONE, row(rows, "1001").findViewById(R.id.Button_PreviewPayOrder).getVisibility());

        row(rows, "1001").performClick();
        OrderItemActivity items = next(orders);
        // The items screen gets its adapter only after the server's reply, so the wait checks for
        // null first.
        waitUntil(() -> grid(items).getAdapter() != null && grid(items).getAdapter().getItemCount() == 2);
        assertEquals("2 x 45,000", text(row(grid(items), MILK), R.id.DetailStyle_price));
        // Opened from history, the items screen shows no + on lines and no Save button.
        assertEquals(View.GONE, row(grid(items), MILK).findViewById(R.id.DetailStyle_TextView_Plus_Total).getVisibility());
        assertEquals(View.GONE, items.findViewById(R.id.Button_SaveOrder).getVisibility());

        // The unpaid order's pay button opens its receipt.
        row(rows, "1002").findViewById(R.id.Button_PreviewPayOrder).performClick();
        LastOrderActivity last = next(orders);
        waitUntil(() -> grid(last).getAdapter().getItemCount() > 0);
        assertEquals("1002", text(header(last), R.id.TextView_OrderNo));
    }

    // ---------------------------------------------------------------- rules, branches, error paths

    /** Credit is clamped to the order total, and clamped again when the basket grows or shrinks. */
    @Test
    public void creditIsClampedToTheOrderTotal() {
        shopserver.Payments.pay(server, "OrderNo", 1001);
        startMain(2);
        ItemActivity bread = itemScreen(2, "201");
        tap(grid(bread), BREAD, R.id.TextView_Plus_Total, 1);
        OrderItemActivity basket = basket(bread);
        RecyclerView list = grid(basket);
        // One bread costs less than the 27,050 credit, so the credit is cut to the total and
        // nothing is left to pay.
        tap(list, "27,050", R.id.operation_UsePrestige, 1);
        assertEquals("0", text(lastRow(list), R.id.TextView_RemainPrestigeOrderPrice));
        tap(list, BREAD, R.id.DetailStyle_TextView_Plus_Total, 1);
        // With two breads the whole 27,050 is used and 2,950 remains, so two breads total 30,000.
        assertEquals("2,950", text(lastRow(list), R.id.TextView_RemainPrestigeOrderPrice));

        basket.findViewById(R.id.Button_SaveOrder).performClick();
        OrderDeliveryAddressActivity address = next(basket);
        settle();
        // The address screen's total repeats the clamped amount.
        assertEquals("2,950", text(address.getWindow().getDecorView(), R.id.TextView_SumOrder));
    }

    /** Items sold at zero stock pass the stock check in the grid, in the basket and at the server; unsold ones offer no +. */
    @Test
    public void stockRulesForItemsSoldAtZeroAndNotSold() {
        startMain(2);
        ItemActivity bakery = itemScreen(2, "201");
        // This bakery item has no + at all, as it is not sold.
        assertEquals(View.GONE, row(grid(bakery), "نان بربری").findViewById(R.id.TextView_Plus_Total).getVisibility());
        ItemActivity cheese = itemScreen(1, "103");
        tap(grid(cheese), CHEESE, R.id.TextView_Plus_Total, 2);
        OrderItemActivity basket = basket(cheese);
        // Cheese is sold at zero stock, so a third one passes the basket's check and the server
        // keeps 3 on the receipt.
        tap(grid(basket), CHEESE, R.id.DetailStyle_TextView_Plus_Total, 1);
        assertEquals(3, line(CHEESE).Total, 0);
        LastOrderActivity last = payInPlace(toAddress(basket)).get();
        assertEquals("3", text(row(grid(last), CHEESE), R.id.TextView_Total));
    }

    /** Each variant of an item is its own basket line: +, - and delete on one leave the other alone. */
    @Test
    public void variantLinesChangeOnTheirOwn() {
        startMain(2);
        ItemActivity rice = itemScreen(1, "105");
        row(grid(rice), RICE).findViewById(R.id.TextView_Plus_Total).performClick();
        RecyclerView floats = ShadowDialog.getLatestDialog().findViewById(R.id.ItemFloat_RecyclerView);
        // Each variant is bought once from the dialog, making two separate basket lines.
        tap(floats, "کیسه ۵ کیلویی", R.id.Button_Buy, 1);
        tap(floats, "کیسه ۱۰ کیلویی", R.id.Button_Buy, 1);
        OrderItemActivity basket = basket(rice);
        RecyclerView list = grid(basket);
        // Two + and one - on the 10 kg line leave it at 2 and the 5 kg line at 1.
        tap(list, "کیسه ۱۰ کیلویی", R.id.DetailStyle_TextView_Plus_Total, 2);
        tap(list, "کیسه ۱۰ کیلویی", R.id.DetailStyle_TextView_Minus_Total, 1);
        assertEquals(1, line(RICE + "(کیسه ۵ کیلویی)").Total, 0);
        assertEquals(2, line(RICE + "(کیسه ۱۰ کیلویی)").Total, 0);
        // Deleting the 10 kg line leaves only the 5 kg line, unchanged.
        tap(list, "کیسه ۱۰ کیلویی", R.id.TextView_delete_row_basket, 1);
        assertEquals(1, MainActivity.BasketClassOrderItem.size());
        assertEquals(1, line(RICE + "(کیسه ۵ کیلویی)").Total, 0);
    }

    /** A basket emptied after the address step is refused by the server: a message, no receipt. */
    @Test
    public void emptiedBasketIsRefused() {
        startMain(2);
        OrderItemActivity basket = basket(twoShirtsAndJeans());
        // The address step is passed once; the basket screen stays alive underneath, so its lines
        // can still be deleted.
        toAddress(basket);
        tap(grid(basket), SHIRT, R.id.TextView_delete_row_basket, 1);
        tap(grid(basket), JEANS, R.id.TextView_delete_row_basket, 1);
        // Save on the emptied basket opens a new address screen, and paying from it makes the
        // server refuse the order.
        OrderDeliveryAddressActivity address = toAddress(basket);
        address.findViewById(R.id.Button_OnlinePay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.RadioButton_PayInPlace).performClick();
        waitUntil(() -> str(R.string.save_factor_failed).equals(lastToast()));
        assertFalse(address.isFinishing());
        // The refusal leaves the address screen open and starts no receipt.
        assertNull(shadowOf(address).getNextStartedActivity());
    }

    /** An order sent while the server cannot be reached closes its dialog with a message; sent again, it is placed. */
    @Test
    public void orderFailedForNoServerCanBeSentAgain() {
        startMain(2);
        OrderDeliveryAddressActivity address = toAddress(basket(twoShirtsAndJeans()));
        // unreachable gives a local port just closed, so the order request fails without a server
        // reply.
        MainActivity.BaseURL = unreachable();
        address.findViewById(R.id.Button_OnlinePay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.RadioButton_PayInPlace).performClick();
        waitUntil(() -> str(R.string.disconnected).equals(lastToast()));
        // The failed request closes the payment popup and keeps the address screen, so the same
        // screen can send again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(address.isFinishing());

        MainActivity.BaseURL = server.baseUrl();
        LastOrderActivity last = payInPlace(address).get();
        // Sent again at the shared server, the order is placed and the basket emptied, keeping
        // both shirts.
        assertTrue(MainActivity.BasketClassOrderItem.isEmpty());
        assertEquals("2", text(row(grid(last), SHIRT), R.id.TextView_Total));
    }

    /** An error status for the delivery addresses gives the disconnected message; the screen loads them once the server answers. */
    @Test
    public void addressErrorStatusShowsDisconnected() {
        startMain(2);
        OrderItemActivity basket = basket(twoShirtsAndJeans());
        // Every request goes to a path under "missing/", so the address fetch gets an error status
        // instead of addresses.
        MainActivity.BaseURL = server.baseUrl() + "missing/";
        basket.findViewById(R.id.Button_SaveOrder).performClick();
        ActivityController<OrderDeliveryAddressActivity> address = controller(basket);
        waitUntil(() -> str(R.string.disconnected).equals(lastToast()));
        // Without loaded addresses the pay button stays disabled.
        assertFalse(address.get().findViewById(R.id.Button_OnlinePay).isEnabled());

        MainActivity.BaseURL = server.baseUrl();
        address.pause().resume();
        // After the base address is restored, a resume fetches again and the pay button becomes
        // enabled with the own address listed.
        waitUntil(() -> address.get().findViewById(R.id.Button_OnlinePay).isEnabled());
        assertEquals("آدرس من|", titles(address.get().findViewById(R.id.RecyclerView_OtherUserAddress)));
    }

    /**
     * The delivery times offered, in the screen's picker and in its popup alike, run by quarters from after now to
     * the closing time of the current shift (seed: 8:00-13:00 and 16:00-21:00).
     */
    @Test
    public void deliveryTimesRunFromNowToClosingTime() {
        // At 10:00 the morning shift is open, so the last slot is its 13:00 close.
        TimeZone.setDefault(zoneAt(10));
        MainActivity.AllowOrderDeliveryType = true;
        startMain(2);
        OrderItemActivity basket = basket(twoShirtsAndJeans());
        basket.findViewById(R.id.Button_SaveOrder).performClick();
        OrderDeliveryTypeActivity type = next(basket);
        waitUntil(() -> type.findViewById(R.id.Button_DeliveryDateTime).isEnabled());
        assertTimesUpTo(type, "13:00");
        // The same delivery-type screen is used again after the default zone moves to 17:00; the
        // afternoon shift then ends at 21:00.
        TimeZone.setDefault(zoneAt(17));
        assertTimesUpTo(type, "21:00");
    }

    // ---------------------------------------------------------------- helpers

    /** ItemActivity with the extras PlaceInfoActivity gives for a leaf group. */
    private ItemActivity itemScreen(long placeId, String group) {
        // ParentItemGroupCode and ItemGroupCode get the same code, which makes the group a leaf,
        // and Mode ViewItem makes the screen list the group's items.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ItemActivity.class).putExtra("Mode", "ViewItem")
                .putExtra("PlaceID", placeId).putExtra("ParentItemGroupCode", group).putExtra("ItemGroupCode", group).putExtra("ItemGroupName", "");
        ItemActivity a = open(ItemActivity.class, in);
        // The grid fills only after the server's reply is handled.
        waitUntil(() -> grid(a).getAdapter().getItemCount() > 0);
        return a;
    }

    /** Shirt x2 and jeans x1 of place 3, from its item grids; returns the jeans grid. */
    private ItemActivity twoShirtsAndJeans() {
        // Two shirts come from group 301 and one pair of jeans from group 302, both of place 3.
        tap(grid(itemScreen(3, "301")), SHIRT, R.id.TextView_Plus_Total, 2);
        ItemActivity jeans = itemScreen(3, "302");
        tap(grid(jeans), JEANS, R.id.TextView_Plus_Total, 1);
        return jeans;
    }

    /** The basket as the screen's bottom-bar basket button opens it, once the credit has arrived. */
    private OrderItemActivity basket(Activity from) {
        // The bottom-bar basket button starts the basket screen.
        from.findViewById(R.id.LinearLayout_Nav_Basket).performClick();
        OrderItemActivity basket = next(from);
        // The basket's adapter is set only once the credit reply arrives; frame then lets the rows
        // bind.
        waitUntil(() -> grid(basket).getAdapter() != null);
        frame();
        return basket;
    }

    /** Save in a basket without a price choice: the address screen with its addresses loaded. */
    private OrderDeliveryAddressActivity toAddress(OrderItemActivity basket) {
        // The basket is saved with no price choice and no delivery-type setting, so Save leads
        // straight to the address screen.
        basket.findViewById(R.id.Button_SaveOrder).performClick();
        OrderDeliveryAddressActivity address = next(basket);
        // The address screen enables its pay button only after its addresses load.
        waitUntil(() -> address.findViewById(R.id.Button_OnlinePay).isEnabled());
        return address;
    }

    /** Pays in place from the address screen and opens the receipt the app then starts. */
    private ActivityController<LastOrderActivity> payInPlace(OrderDeliveryAddressActivity address) {
        // Pay in place is a choice in the payment popup; choosing it sends the order at once.
        address.findViewById(R.id.Button_OnlinePay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.RadioButton_PayInPlace).performClick();
        return receipt(address);
    }

    /** Opens the date-time screen from the delivery-type screen; its times, in picker and popup, are quarters after now up to closing. */
    private static void assertTimesUpTo(OrderDeliveryTypeActivity type, String closing) {
        // Each call opens a new date-time screen, so times are read fresh under the current
        // default zone.
        type.findViewById(R.id.Button_DeliveryDateTime).performClick();
        OrderDeliveryDateTimeActivity when = next(type);
        // The picker's displayed values are the times the screen offers.
        List<String> times = Arrays.asList(((NumberPicker) when.findViewById(R.id.number_picker)).getDisplayedValues());
        when.findViewById(R.id.Button_DeliveryDateTime).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView slots = popup.findViewById(R.id.RecyclerView_DeliveryTime);
        frame();
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < slots.getAdapter().getItemCount(); i++)
            offered.add(text(row(slots, i), R.id.TextView_TimeDelivery));
        // The popup is cancelled before comparing, so no slot choice is stored.
        popup.cancel();
        assertEquals(times, offered);

        // now is read in the current default zone, the one the screen used.
        Calendar now = Calendar.getInstance();
        int previous = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        for (int i = 0; i < times.size(); i++) {
            int minutes = Integer.parseInt(times.get(i).split(":")[0]) * 60 + Integer.parseInt(times.get(i).split(":")[1]);
            // The first time must be strictly after now and each next one exactly 15 minutes after
            // the one before; at 10:07, a first slot of 10:15 passes and one of 10:00 fails.
            assertTrue(times.toString(), i == 0 ? minutes > previous : minutes == previous + 15);
            previous = minutes;
        }
        // The last slot must be the shift's closing time.
        assertEquals(times.toString(), closing, times.get(times.size() - 1));
        // Closing the screen lets a second call open a new date-time screen from the same
        // delivery-type screen.
        when.finish();
    }

    /**
     * Waits for the address screen to close after the order is sent, then opens the receipt it
     * started and waits for its list to fill from the server.
     */
    private ActivityController<LastOrderActivity> receipt(OrderDeliveryAddressActivity address) {
        waitUntil(address::isFinishing);
        ActivityController<LastOrderActivity> last = controller(address);
        waitUntil(() -> grid(last.get()).getAdapter().getItemCount() > 0);
        // frame lets the receipt list bind its header and footer before they are read.
        frame();
        return last;
    }

    /** The activity the given one started last, created and shown, with its controller. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> controller(Activity from) {
        // Takes and consumes the last intent started by from, like next, but keeps the controller
        // for pause and resume.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            // settle lets the new screen's first replies arrive before the test goes on.
            settle();
            return c;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Item grids, the basket, the history and the receipt all keep their list under the same id.
     */
    private static RecyclerView grid(Activity a) {
        return a.findViewById(R.id.item_RecyclerView);
    }

    /**
     * Finds a basket line by its exact ItemName in MainActivity's static basket, failing the test
     * when none matches.
     */
    private static ClassOrderItem line(String name) {
        for (ClassOrderItem item : MainActivity.BasketClassOrderItem)
            if (item.ItemName.equals(name)) return item;
        throw new AssertionError("no basket line " + name);
    }

    /**
     * The receipt's first row is its header: order number, pay type, address, description and
     * buttons.
     */
    private static View header(LastOrderActivity last) {
        return row(grid(last), 0);
    }

    /**
     * The receipt's last row is its footer with the sums.
     */
    private static View footer(LastOrderActivity last) {
        return lastRow(grid(last));
    }

    /**
     * The basket's last row holds the order price.
     */
    private static String orderSum(RecyclerView basket) {
        return text(lastRow(basket), R.id.TextView_OrderPrice);
    }

    /** Lets pending frames run, so lists bind what changed. */
    private static void frame() {
        // Advances the main looper's clock by 50 ms without real waiting, which runs delayed posts
        // such as layout; settle is for replies from the server's threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Clicks the view id (0: the row itself) in the row showing text, times times, letting the list rebind between. */
    private static void tap(RecyclerView list, String text, int id, int times) {
        // The row is looked up again on every tap because rebinding after a click can move the
        // data to another view.
        for (int i = 0; i < times; i++) {
            View row = row(list, text);
            (id == 0 ? row : row.findViewById(id)).performClick();
            frame();
        }
    }

    /**
     * A RecyclerView only has holders for laid-out rows, so it scrolls to the position and runs a
     * frame before asking for the holder.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        frame();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Position count minus one; on an empty list that is -1.
     */
    private static View lastRow(RecyclerView list) {
        return row(list, list.getAdapter().getItemCount() - 1);
    }

    /** The row of a list that shows text, scrolled into view. */
    private static View row(RecyclerView list, String text) {
        // Rows are scanned in order and the first whose visible text contains text is returned;
        // the match is on a substring of all texts joined, so "27,050" finds the credit row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (texts(row).contains(text)) return row;
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Joins each row's title with a trailing '|', so the order and the count of rows can be
     * compared in one string.
     */
    private static String titles(RecyclerView addresses) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < addresses.getAdapter().getItemCount(); i++)
            sb.append(text(row(addresses, i), R.id.TextView_AddressTitle)).append('|');
        return sb.toString();
    }

    /**
     * Hidden views add nothing, so a row matches only on text the user can see; each TextView's
     * text ends with '|' and groups recurse depth-first.
     */
    private static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /**
     * Collects NumberPickers depth-first in child order, without looking inside a NumberPicker;
     * the date dialog's day picker is the third one found.
     */
    private static List<NumberPicker> pickers(View v) {
        List<NumberPicker> found = new ArrayList<>();
        if (v instanceof NumberPicker) found.add((NumberPicker) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) found.addAll(pickers(((ViewGroup) v).getChildAt(i)));
        return found;
    }

    /**
     * Works on any root view, such as a row or the window's decor view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Resolves an app string resource, so toasts are compared with the text the app shows.
     */
    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** A time zone in which it is now hour:MM, so the delivery-time slots of the seed's working hours exist. */
    private static TimeZone zoneAt(int hour) {
        // The offset is the hour wanted minus the UTC hour, wrapped into -12..11: for hour 10 at
        // 14 UTC, (10 - 14 + 12) mod 24 - 12 = -4; for hour 17 at 3 UTC, 26 mod 24 - 12 = -10, and
        // 3 - 10 wraps to 17.
        int offset = Math.floorMod(hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 12, 24) - 12;
        // "%+03d" always writes a sign and two digits, giving names like "GMT-04:00"; the minutes
        // stay those of UTC, since the offset is whole hours.
        return TimeZone.getTimeZone(String.format("GMT%+03d:00", offset));
    }
}
