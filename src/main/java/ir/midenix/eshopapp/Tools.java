/*
 * Static helpers shared by many screens. They cover layout direction, persisting the login
 * settings in the "ConfigSetting" preferences, number formatting, permission checks, the basket
 * total and a blocking server probe. NavigationDrawer turns a drawer item id into an intent, a
 * dialog or a direct action, and most screens route their drawer taps through it. The place
 * helpers send Retrofit calls and update the given ClassViewPlace and icon only inside the
 * response callback. The basket total reads static fields of MainActivity,
 * OrderDeliveryTypeActivity and OrderItemActivity, so it reflects whatever those screens last
 * stored.
 */
package ir.midenix.eshopapp;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import ir.midenix.eshopapp.AccountDetail.AccountDetailForm;
import ir.midenix.eshopapp.Item.ClassUserBookmark;
import ir.midenix.eshopapp.Item.ClassUserFavorite;
import ir.midenix.eshopapp.ItemForm.ItemActivity;
import ir.midenix.eshopapp.ItemGroup.ItemGroupsActivity;
import ir.midenix.eshopapp.Login.ClassSocialLink;
import ir.midenix.eshopapp.Main.CategoryActivity;
import ir.midenix.eshopapp.Main.ClassViewPlace;
import ir.midenix.eshopapp.Main.ExplorerActivity;
import ir.midenix.eshopapp.Main.PlaceActivity;
import ir.midenix.eshopapp.Main.PlaceInfoActivity;
import ir.midenix.eshopapp.OrderItem.ClassOrderItem;
import ir.midenix.eshopapp.OrderItem.OrderActivity;
import ir.midenix.eshopapp.OrderItem.OrderDeliveryTypeActivity;
import ir.midenix.eshopapp.OrderItem.OrderItemActivity;
import ir.midenix.eshopapp.Place.AddPlaceActivity;
import ir.midenix.eshopapp.Place.ClassPlaceNotification;
import ir.midenix.eshopapp.Place.MessageActivity;
import ir.midenix.eshopapp.Place.MyPlaceActivity;
import ir.midenix.eshopapp.WebService.BaseWebService;
import ir.midenix.eshopapp.WebService.ClassResult;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Tools {
    /**
     * GetConfigSetting and SetConfigSetting must use this file name and the same six key names, or
     * saved values are read back as defaults.
     */
    private static final String ConfigSettingName = "ConfigSetting";

    public static void ForceRTLIfSupported(Activity activity) {
        // setLayoutDirection exists only from API 17 (JELLY_BEAN_MR1); older devices keep their
        // default direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }

    public static void ForceRTLIfSupported(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }

    public static int GetWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Missing keys fall back to 0 for ints and "" for strings, so a fresh install yields
     * RegisterStep 0 and UserID 0.
     */
    public static ClassConfigSetting GetConfigSetting(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ConfigSettingName, Context.MODE_PRIVATE);
        ClassConfigSetting setting = new ClassConfigSetting();
        setting.RegisterStep = preferences.getInt("RegisterStep", 0);
        setting.UserID = preferences.getInt("UserID", 0);
        setting.UserRecordID = preferences.getString("UserRecordID", "");
        setting.Mobile = preferences.getString("Mobile", "");
        setting.CrispChatID = preferences.getString("CrispChatID", "");
        setting.FullName = preferences.getString("FullName", "");
        return setting;
    }

    public static void SetConfigSetting(Context context, ClassConfigSetting setting) {
        // All six fields are overwritten together. apply commits in the background, so a read
        // right after sees the new values in memory.
        context.getSharedPreferences(ConfigSettingName, Context.MODE_PRIVATE).edit()
                .putInt("RegisterStep", setting.RegisterStep)
                .putInt("UserID", setting.UserID)
                .putString("UserRecordID", setting.UserRecordID)
                .putString("Mobile", setting.Mobile)
                .putString("CrispChatID", setting.CrispChatID)
                .putString("FullName", setting.FullName)
                .apply();
    }

    /** Price style: 7500 -> "7,500". */
    public static String DoubleToString(double value) {
        // English symbols keep comma grouping and ASCII digits whatever the device locale. The
        // pattern drops decimals with half-even rounding, so 7500.6 gives "7,501".
        return new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(value);
    }

    /** Count style: 3.0 -> "3", 2.5 -> "2.5". */
    public static String NumberToString(double value) {
        // At most two decimals are kept, so 2.456 gives "2.46".
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(value);
    }

    public static void ShowToast(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** True while the system may still ask the user for any of these refused permissions. */
    public static boolean CanAskAgain(Activity activity, String[] permissions) {
        // Returns true at the first permission the system would still explain; an empty array
        // gives false.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /** Basket total as the order screens show it, plus delivery cost, less the club credit used. */
    public static double GetSumPrice() {
        double SumPrice = 0;
        // Each line counts (Price - Discount + Dues + Tax) * Total; Price 10000, Discount 1000,
        // Dues 0, Tax 900 and Total 2 add 19800. With SumCost 5000 and UsePrestige 2000 the result
        // is 22800. An empty basket gives only SumCost - UsePrestige, which may be negative.
        for (ClassOrderItem item : MainActivity.BasketClassOrderItem)
            SumPrice += (item.Price - item.Discount + item.Dues + item.Tax) * item.Total;
        return SumPrice + OrderDeliveryTypeActivity.SumCost - OrderItemActivity.UsePrestige;
    }

    public static int getCurrentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getCurrentMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static int getCurrentHourMinute() {
        Calendar now = Calendar.getInstance();
        // Packs the time as HHMM, so 9:05 is 905 and 21:30 is 2130, and times compare as plain
        // integers.
        return now.get(Calendar.HOUR_OF_DAY) * 100 + now.get(Calendar.MINUTE);
    }

    /**
     * Blocks for up to 3 s to connect plus 3 s to read, so call it off the UI thread. Any
     * exception, including a malformed URL, yields false.
     */
    public static boolean isConnectedToServer(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            int code = connection.getResponseCode();
            connection.disconnect();
            // Only 2xx statuses count as connected; a 404 or 500 gives false.
            return code >= 200 && code < 300;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Most branches only choose an intent, which is started once at the end. Home, search, map and
     * contact act directly instead, and an unknown id does nothing.
     */
    public static void NavigationDrawer(MenuItem item, final Activity activity) {
        int id = item.getItemId();
        Intent intent = null;
        if (id == R.id.nav_home) {
            App.CloseAll();
        } else if (id == R.id.nav_category) {
            intent = new Intent(activity, CategoryActivity.class);
        } else if (id == R.id.nav_search) {
            SearchDialog(activity);
        } else if (id == R.id.nav_map) {
            // If the current screen has the map tab, tapping it switches there; otherwise every
            // screen is closed, which returns to the main one.
            View NavMap = activity.findViewById(R.id.LinearLayout_Nav_Map);
            if (NavMap != null)
                NavMap.performClick();
            else
                App.CloseAll();
        } else if (id == R.id.nav_bookmark || id == R.id.nav_bookmark_place) {
            intent = new Intent(activity, PlaceActivity.class);
            intent.putExtra("IsBookmark", true);
        } else if (id == R.id.nav_favorite_place) {
            intent = new Intent(activity, PlaceActivity.class);
            intent.putExtra("IsFavorite", true);
        } else if (id == R.id.nav_favorite) {
            intent = new Intent(activity, ItemActivity.class);
            intent.putExtra("Mode", "ViewFavoriteItem");
            intent.putExtra("ItemGroupCode", "");
            intent.putExtra("ItemGroupName", "");
        } else if (id == R.id.nav_list_order) {
            intent = new Intent(activity, OrderActivity.class);
        } else if (id == R.id.nav_list_place_order) {
            intent = new Intent(activity, OrderActivity.class);
            intent.putExtra("IsOrderMyPlace", true);
        } else if (id == R.id.nav_my_place) {
            intent = new Intent(activity, MyPlaceActivity.class);
        } else if (id == R.id.nav_message) {
            intent = new Intent(activity, MessageActivity.class);
        } else if (id == R.id.nav_profile) {
            intent = new Intent(activity, AccountDetailForm.class);
        } else if (id == R.id.nav_chat) {
            // An empty chat id leaves the intent null, so the tap opens nothing.
            if (!MainActivity._ClassConfigSetting.CrispChatID.isEmpty())
                intent = new Intent(activity, CrispChatActivity.class);
        } else if (id == R.id.nav_about) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.BaseURL + "/About"));
        } else if (id == R.id.nav_add_place) {
            // Only these two screens open the in-app form; every other screen sends the user to
            // the site's add-place page.
            if (activity instanceof CategoryActivity || activity instanceof ExplorerActivity)
                intent = new Intent(activity, AddPlaceActivity.class);
            else
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.BaseURL + "/Home/AddPlace"));
        } else if (id == R.id.nav_contact) {
            // Starts one view per link named exactly "Telegram" (case-sensitive); with none,
            // nothing opens.
            for (ClassSocialLink SocialLink : MainActivity.Configiguration.SocialLinks) {
                if (SocialLink.SocialName.equals("Telegram"))
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SocialLink.Link)));
            }
        } else if (id == R.id.nav_rule || id == R.id.nav_add_advertize) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(WebSite(activity)));
        }
        // A null intent here covers home, search, map, contact, chat without an id and unknown
        // items.
        if (intent != null)
            activity.startActivity(intent);
    }

    /** The site each screen's own ShowWebSite opens. */
    private static String WebSite(Activity activity) {
        // The instanceof checks run in order, and any screen not listed gets the last address.
        if (activity instanceof CategoryActivity || activity instanceof ExplorerActivity || activity instanceof OrderActivity)
            return "http://shop.example";
        if (activity instanceof PlaceInfoActivity)
            return "http://www.shop-maker.example";
        if (activity instanceof ItemGroupsActivity)
            return "http://eshop-vendor.example";
        return "http://vendor.example";
    }

    private static void SearchDialog(final Activity activity) {
        // The field is captured by the Search button's handler, which reads its text only when
        // tapped.
        final EditText edittext = new EditText(activity);
        final AlertDialog SearchDialog = new AlertDialog.Builder(activity).create();
        // Back and outside taps are ignored, so only the two buttons close the dialog.
        SearchDialog.setCancelable(false);
        SearchDialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SearchDialog.dismiss();
            }
        });
        SearchDialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.search), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SearchDialog.dismiss();
                // An empty search word is still sent to the item list in Search mode.
                Intent intent = new Intent(activity, ItemActivity.class);
                intent.putExtra("Mode", "Search");
                intent.putExtra("ItemGroupCode", "");
                intent.putExtra("ItemGroupName", "");
                intent.putExtra("SearchWord", edittext.getText().toString());
                activity.startActivity(intent);
            }
        });
        SearchDialog.setTitle(activity.getString(R.string.search_product));
        SearchDialog.setMessage(activity.getString(R.string.search_product_desc));
        SearchDialog.setView(edittext);
        SearchDialog.show();
    }

    /** The server toggles the favourite and answers the new state in Flag. */
    public static void AddFavoritePlace(final Activity activity, final ClassViewPlace place, final ImageView imageView) {
        // The request pairs the global MainActivity.UserID with this place's id.
        ClassUserFavorite Favorite = new ClassUserFavorite();
        Favorite.UserID = MainActivity.UserID;
        Favorite.PlaceID = place.PlaceID;
        new BaseWebService().iClassUserFavorite.AddUserFavoritePlace_CALL(Favorite).enqueue(new Callback<ClassResult>() {
            @Override
            public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                // A missing body or false Result shows items_is_null and leaves the icon alone; a
                // network failure shows disconnected instead.
                if (response.body() != null && response.body().Result) {
                    // The icon follows the server's Flag rather than a local toggle, so repeated
                    // taps end on the server's state.
                    place.UserFavorite = response.body().Flag;
                    imageView.setImageResource(place.UserFavorite ? R.drawable.ic_favorite_black_24dp : R.drawable.ic_favorite_border_black_24dp);
                } else
                    ShowToast(activity.getString(R.string.items_is_null), activity);
            }

            @Override
            public void onFailure(Call<ClassResult> call, Throwable t) {
                ShowToast(activity.getString(R.string.disconnected), activity);
            }
        });
    }

    /** The server toggles the bookmark and answers the new state in Flag. */
    public static void AddBookmarkPlace(final Activity activity, final ClassViewPlace place, final ImageView imageView) {
        ClassUserBookmark Bookmark = new ClassUserBookmark();
        Bookmark.UserID = MainActivity.UserID;
        Bookmark.PlaceID = place.PlaceID;
        new BaseWebService().iClassUserFavorite.AddUserBookmarkPlace_CALL(Bookmark).enqueue(new Callback<ClassResult>() {
            @Override
            public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                if (response.body() != null && response.body().Result) {
                    // Same flow as the favourite toggle: the place's field and icon take the
                    // server's Flag only on success.
                    place.UserBookmark = response.body().Flag;
                    imageView.setImageResource(place.UserBookmark ? R.drawable.ic_bookmark_white_24dp : R.drawable.ic_bookmark_border_black_24dp);
                } else
                    ShowToast(activity.getString(R.string.items_is_null), activity);
            }

            @Override
            public void onFailure(Call<ClassResult> call, Throwable t) {
                ShowToast(activity.getString(R.string.disconnected), activity);
            }
        });
    }

    /** A place's extra actions: notifications on/off and a violation report. */
    public static void ShowMoreOption(final Activity activity, final ClassViewPlace place) {
        // Boolean.TRUE.equals treats a null state as off, so an unknown place is offered the
        // turn-on entry.
        final boolean Notification = Boolean.TRUE.equals(place.PlaceNotification);
        CharSequence[] ListMenu = {
                activity.getString(Notification ? R.string.place_notification_notset : R.string.place_notification_set),
                activity.getString(R.string.violation_title)};
        new AlertDialog.Builder(activity).setTitle(place.Title).setItems(ListMenu, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Item 0 is the notification toggle; any other index opens the violation report.
                if (which == 0)
                    SetPlaceNotification(activity, place, !Notification);
                else
                    new PopupAddViolation(activity).Show();
            }
        }).show();
    }

    /**
     * The place keeps its old state until the server confirms. A false Result and a failure both
     * show disconnected and change nothing.
     */
    private static void SetPlaceNotification(final Activity activity, final ClassViewPlace place, final boolean Notification) {
        ClassPlaceNotification PlaceNotification = new ClassPlaceNotification();
        PlaceNotification.PlaceID = place.PlaceID;
        PlaceNotification.UserID = MainActivity.UserID;
        PlaceNotification.Notification = Notification;
        new BaseWebService().iClassViewPlace.SetPlaceNotification_CALL(PlaceNotification).enqueue(new Callback<ClassResult>() {
            @Override
            public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                if (response.body() != null && response.body().Result)
                    place.PlaceNotification = Notification;
                else
                    ShowToast(activity.getString(R.string.disconnected), activity);
            }

            @Override
            public void onFailure(Call<ClassResult> call, Throwable t) {
                ShowToast(activity.getString(R.string.disconnected), activity);
            }
        });
    }
}
