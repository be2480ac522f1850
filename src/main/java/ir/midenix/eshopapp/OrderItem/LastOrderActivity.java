/*
 * Shows a customer's last order as a list on a screen with a navigation drawer, and lets the
 * customer start an online payment for it. On creation the screen reads an optional PlaceID and
 * OrderID from the launching intent. It then builds the list adapter over the statically held
 * CurrentLastOrder and requests the order from the web service, and onResume repeats that request.
 * The order request and the payment request share the IsSyncing flag and one waiting popup, so a
 * call made while another is in flight is dropped. A successful payment reply opens WebActivity,
 * and the drawer and helper methods launch other screens or web pages.
 */
package ir.midenix.eshopapp.OrderItem;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import ir.midenix.eshopapp.AccountDetail.AccountDetailForm;
import ir.midenix.eshopapp.App;
import ir.midenix.eshopapp.CrispChatActivity;
import ir.midenix.eshopapp.CustomTypefaceSpan;
import ir.midenix.eshopapp.CustomerVoucher.CustomerVoucherActivity;
import ir.midenix.eshopapp.ItemForm.ItemActivity;
import ir.midenix.eshopapp.Login.ClassSocialLink;
import ir.midenix.eshopapp.Main.PlaceInfoActivity;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.PopupWaiting;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;
import ir.midenix.eshopapp.WebActivity;
import ir.midenix.eshopapp.WebService.BaseWebService;
import ir.midenix.eshopapp.WebService.Parameter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is also the drawer's item listener; LoadDrawer registers it on the NavigationView
 * so taps arrive in onNavigationItemSelected.
 */
public class LastOrderActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Static, so the last fetched order outlives this activity and every instance shares it. The
     * adapter starts from its item list, and each successful LoadLastOrder replaces the whole
     * object.
     */
    public static ClassLastOrder CurrentLastOrder = new ClassLastOrder();

    private LinearLayout LinearLayout_Home, LinearLayout_SaveOrder;
    private LastOrderAdapter _LastOrderAdapter;
    private AlertDialog SearchDialog;

    /**
     * Filters taken from the launching intent's extras. When an extra is absent they stay 0 and
     * the empty string, and are sent to the server that way.
     */
    private long PlaceID = 0;
    private String OrderID = "";

    /**
     * Sent as the page index on every order request; nothing in this class changes it, so it is
     * always 0.
     */
    private int PageIndex = 0;
    /**
     * Set before a request is enqueued and cleared in both onResponse and onFailure. While it is
     * true, LoadLastOrder and PayOnline return without doing anything.
     */
    private boolean IsSyncing = false;
    /**
     * Created by the first ShowLoading and reused afterwards, so one popup serves every request.
     */
    private PopupWaiting popupWaiting = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup is caught and shown as a toast instead of closing the app.
        // App.AddForm comes last, so it is skipped if an earlier step throws.
        try {
            setContentView(R.layout.activity_item);
            Tools.ForceRTLIfSupported(this);
            Permission();

            Init();

            LoadDrawer();

            App.AddForm(this);
        } catch (Exception ex) {
            ShowToast("Error: " + ex.getMessage());
        }
    }

    /**
     * Attaches the toolbar as the action bar and links a drawer toggle to it. It then sets fonts
     * on the header texts and restyles every menu title.
     */
    private void LoadDrawer() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Called after the listener is added so the toggle icon matches whether the drawer is
        // currently open.
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        View headerView = navigationView.getHeaderView(0);
        TextView txt_Drawer_Title = headerView.findViewById(R.id.txt_Drawer_Title);
        TextView txt_Drawer_SubTitle = headerView.findViewById(R.id.txt_Drawer_SubTitle);
        TextView txt_RemainPrestige = headerView.findViewById(R.id.txt_RemainPrestige);
        TextView lbl_RemainPrestige = headerView.findViewById(R.id.lbl_RemainPrestige);

        txt_Drawer_Title.setTypeface(MainActivity.IRANSansMobile);
        txt_Drawer_SubTitle.setTypeface(MainActivity.IRANSansMobile);
        lbl_RemainPrestige.setTypeface(MainActivity.IRANSansMobile);
        txt_RemainPrestige.setTypeface(MainActivity.IranYekanWebBold);

        // Apply the custom font to every menu and sub-menu title
        Menu m = navigationView.getMenu();
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    // The span covers the whole title: a 7-character title gets it over 0 to 7.
                    // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either
                    // end.
                    SpannableString s = new SpannableString(subMenuItem.getTitle());
                    s.setSpan(new CustomTypefaceSpan("", MainActivity.IRANSansMobile), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    subMenuItem.setTitle(s);
                }
            }

            // Top-level items, including ones that hold a sub-menu, are restyled after their
            // sub-items.
            SpannableString s = new SpannableString(mi.getTitle());
            s.setSpan(new CustomTypefaceSpan("", MainActivity.IRANSansMobile), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mi.setTitle(s);
        }
    }

    private void ShowMainForm() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    /**
     * The adapter must exist before LoadLastOrder runs, because that method's response callback
     * calls SetData on it.
     */
    private void Init() {
        // getExtras returns null when the intent carries no extras, hence the null check before
        // reading keys.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            if (bundle.containsKey("PlaceID")) {
                PlaceID = bundle.getLong("PlaceID");
            }
            if (bundle.containsKey("OrderID")) {
                OrderID = bundle.getString("OrderID");
            }
        }

        LoadOrderRecyclerView();
        LoadLastOrder();
    }

    /**
     * Opens the bank chooser for the order currently held in CurrentLastOrder.
     */
    private void DialogPayOnline() {
        new PopupChooseBank(this, CurrentLastOrder.OrderID).Show();
    }

    /**
     * Asks the server for a payment page for CurrentLastOrder under the given bank name. A
     * successful body carries the page in Data, which is passed as a string to WebActivity
     * together with the IsURL flag. An unsuccessful body shows Message and Data in a toast. A null
     * body, which Retrofit gives for a non-2xx reply, shows nothing.
     */
    private void PayOnline(String BankName) {
        try {
            // If another request is still running, the payment request is dropped without any
            // notice.
            if (!IsSyncing) {
                ShowLoading("ارتباط با درگاه بانک ...");
                IsSyncing = true;

                Parameter parameter = new Parameter();
                parameter.UserID = MainActivity.UserID;
                parameter.OrderID = CurrentLastOrder.OrderID;
                parameter.BankName = BankName;

                BaseWebService ws = new BaseWebService();
                ws.iClassPayOnline.PayOnline_CALL(parameter).enqueue(new Callback<ClassPayOnline>() {
                    @Override
                    public void onResponse(final Call<ClassPayOnline> call, final Response<ClassPayOnline> response) {
                        IsSyncing = false;
                        HideLoading();

                        if (response.body() != null && response.body().Result) {
                            final String URL = response.body().Data.toString();
                            final Boolean IsURL = response.body().IsURL;
                            // runOnUiThread runs the block at once when already on the UI thread
                            // and posts it otherwise, so the activity start works from either
                            // thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(LastOrderActivity.this, WebActivity.class);
                                    intent.putExtra("url", URL);
                                    intent.putExtra("isurl", IsURL);
                                    startActivity(intent);
                                }
                            });
                        } else if (response.body() != null) {
                            ShowToast(response.body().Message + "\n\n" + response.body().Data);
                        }
                    }


                    @Override
                    public void onFailure(Call<ClassPayOnline> call, Throwable t) {
                        // Retrofit calls onFailure for network errors and for errors while
                        // building the request or reading the reply. The flag is cleared here too,
                        // or every later request would stay blocked.
                        IsSyncing = false;
                        HideLoading();
                        ShowToast("Throwable : " + t.getMessage());
                    }
                });
            }
        } catch (Exception ex) {
            ShowToast("Error: " + ex.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LoadLastOrder();
    }

    private void LoadOrderRecyclerView() {
        try {
            final LinearLayoutManager llm = new LinearLayoutManager(this);
            llm.setOrientation(LinearLayoutManager.VERTICAL);

            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.item_RecyclerView);
            recyclerView.setLayoutManager(llm);

            // Until the new response arrives, the adapter shows the list from the previous load,
            // which may come from an earlier visit to this screen.
            _LastOrderAdapter = new LastOrderAdapter(LastOrderActivity.this, CurrentLastOrder.ListOrderItem);
            recyclerView.setAdapter(_LastOrderAdapter);

            // A pay tap in the list goes straight to PayOnline with a fixed bank name and skips
            // the bank chooser.
            _LastOrderAdapter.SetOnPayOnlineClick(new LastOrderAdapter.PayOnlineClickListener() {
                @Override
                public void PayOnlineClick() {
                    PayOnline("PARSIAN");
                }
            });
        } catch (Exception ex) {
            ShowToast("LoadOrderRecyclerView: \n\n" + ex.getMessage());
        }
    }

    /**
     * Fetches the last order for the user, filtered by PlaceID and OrderID. A successful body
     * replaces CurrentLastOrder and gives its item list to the adapter. A body with Result false
     * changes nothing and shows nothing, and a null body shows the toast "Null".
     */
    private void LoadLastOrder() {
        try {
            if (!IsSyncing) {
                ShowLoading("در حال دریافت اطلاعات آخرین سفارش ...");
                IsSyncing = true;

                Parameter parameter = new Parameter();
                parameter.PageIndex = PageIndex;
                parameter.UserID = MainActivity.UserID;
                parameter.PlaceID = PlaceID;
                parameter.OrderID = OrderID;

                BaseWebService ws = new BaseWebService();
                ws.iClassLastOrder.GetLastOrder_CALL(parameter).enqueue(new Callback<ClassLastOrders>() {
                    @Override
                    public void onResponse(final Call<ClassLastOrders> call, final Response<ClassLastOrders> response) {
                        IsSyncing = false;
                        HideLoading();

                        if (response.body() != null) {
                            if (response.body().Result) {
                                CurrentLastOrder = response.body().LastOrder;

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A null item list leaves the adapter showing its previous
                                        // rows.
                                        if (CurrentLastOrder.ListOrderItem != null) {
                                            _LastOrderAdapter.SetData(CurrentLastOrder.ListOrderItem);
                                            _LastOrderAdapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                            }
                        } else
                            ShowToast("Null");
                    }


                    @Override
                    public void onFailure(Call<ClassLastOrders> call, Throwable t) {
                        IsSyncing = false;
                        HideLoading();
                        ShowToast("Throwable : " + t.getMessage());
                    }
                });
            }
        } catch (Exception ex) {
            ShowToast("Error: " + ex.getMessage());
        }
    }

    /**
     * Replaces the calling thread's StrictMode policy with one that permits everything, so
     * StrictMode neither detects nor penalizes any call made on that thread afterwards.
     */
    public void Permission() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Posts to the UI thread, so network callbacks and catch blocks can call it from any thread.
     */
    private void ShowToast(final String Message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(LastOrderActivity.this, Message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reuses the existing popup when there is one and only swaps its message, so back-to-back
     * calls never stack two popups.
     */
    private void ShowLoading(String Message) {
        if (popupWaiting == null) {
            popupWaiting = new PopupWaiting(LastOrderActivity.this, Message);
            popupWaiting.Show();
        } else {
            popupWaiting.SetMessage(Message);
            popupWaiting.Show();
        }
    }

    /**
     * Does nothing if ShowLoading was never called.
     */
    private void HideLoading() {
        if (popupWaiting != null)
            popupWaiting.Close();
    }

    /**
     * Every tap closes the drawer and returns true, so the item is shown as selected. nav_share
     * and any id not listed only close the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_share) {
            // Sharing is not handled on this screen
        } else if (id == R.id.nav_add_place) {
            AddPlace();
        } else if (id == R.id.nav_profile) {
            ShowAccountDetailForm();
        } else if (id == R.id.nav_about) {
            ShowAbout();
        } else if (id == R.id.nav_chat) {
            ShowChat();
        } else if (id == R.id.nav_home) {
            App.CloseAll();
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void AddPlace() {
        // A VIEW intent on a web address is handled by whichever installed app opens links, not by
        // this activity.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(MainActivity.BaseURL + "/Home/AddPlace"));
        startActivity(intent);
    }

    /**
     * The dialog is not cancelable, so the back key and outside taps do nothing and only its two
     * buttons close it. The positive button passes the typed text, even when empty, to
     * ShowSearchForm.
     */
    private void SearchDialog() {
        final EditText edittext = new EditText(this);

        SearchDialog = new AlertDialog.Builder(this).create();
        SearchDialog.setCancelable(false);

        SearchDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                SearchDialog.dismiss();
            }
        });
        SearchDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.search), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                SearchDialog.dismiss();
                String SearchWord = edittext.getText().toString();
                ShowSearchForm(SearchWord);
            }
        });

        SearchDialog.setTitle(getString(R.string.search_product));
        SearchDialog.setMessage(getString(R.string.search_product_desc));
        SearchDialog.setView(edittext);

        SearchDialog.show();
    }

    /**
     * ItemActivity learns which listing to show from the Mode extra. Group code and name go as
     * empty strings, so the search is not limited to one group.
     */
    private void ShowSearchForm(String SearchWord) {
        Intent intent = new Intent(getApplicationContext(), ItemActivity.class);
        intent.putExtra("Mode", "Search");
        intent.putExtra("ItemGroupCode", "");
        intent.putExtra("ItemGroupName", "");
        intent.putExtra("SearchWord", SearchWord);

        startActivity(intent);
    }

    private void ShowItemForm() {
        Intent intent = new Intent(getApplicationContext(), ItemActivity.class);
        intent.putExtra("Mode", "ViewItem");
        intent.putExtra("ItemGroupCode", "");
        intent.putExtra("ItemGroupName", "");

        startActivity(intent);
    }

    /**
     * Same launch as ShowItemForm, with only the Mode value changed.
     */
    private void ShowFavoriteItemForm() {
        Intent intent = new Intent(getApplicationContext(), ItemActivity.class);
        intent.putExtra("Mode", "ViewFavoriteItem");
        intent.putExtra("ItemGroupCode", "");
        intent.putExtra("ItemGroupName", "");

        startActivity(intent);
    }

    private void ShowCustomerVoucher() {
        Intent intent = new Intent(getApplicationContext(), CustomerVoucherActivity.class);
        startActivity(intent);
    }

    private void ShowChat() {
        // With an empty CrispChatID the tap does nothing and shows no message.
        if (MainActivity._ClassConfigSetting.CrispChatID.length() != 0) {
            Intent intent = new Intent(getApplicationContext(), CrispChatActivity.class);
            startActivity(intent);
        }
    }

    private void ShowAbout() {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(MainActivity.BaseURL + "/About"));
        startActivity(intent);
    }

    /**
     * Passes only the group code; PlaceInfoActivity gets no place id from this screen.
     */
    private void ShowItemGroupsForm(String ItemGroupCode) {
        Intent intent = new Intent(getApplicationContext(), PlaceInfoActivity.class);
        intent.putExtra("ItemGroupCode", ItemGroupCode);
        startActivity(intent);
    }

    private void ShowAccountDetailForm() {
        Intent intent = new Intent(getApplicationContext(), AccountDetailForm.class);
        startActivity(intent);
    }

    private void ShowWebSite() {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://vendor-site.example"));
        startActivity(intent);
    }

    /**
     * Opens the link of every configured social link whose name equals "Telegram" exactly, case
     * included. Two matches start two activities, and none starts nothing.
     */
    private void SendIdia() {
        for (ClassSocialLink socialLink : MainActivity.Configiguration.SocialLinks) {
            if (socialLink.SocialName.equals("Telegram")) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(socialLink.Link));
                startActivity(intent);
            }
        }
    }

    /**
     * Opens the basket screen only if some basket item belongs to this screen's PlaceID, and the
     * first match ends the search. When no PlaceID extra was given it stays 0, so only items whose
     * PlaceID is 0 count. With no match, a toast reports the empty basket.
     */
    private void ShowBasketForm() {
        for (ClassOrderItem orderItem : MainActivity.BasketClassOrderItem) {
            if (orderItem.PlaceID == PlaceID) {
                Intent intent = new Intent(getApplicationContext(), OrderItemActivity.class);
                intent.putExtra("PlaceID", PlaceID);
                intent.putExtra("ItemGroupCode", "");
                intent.putExtra("ItemGroupName", "");
                startActivity(intent);
                return;
            }
        }
        ShowToast(getString(R.string.basket_is_null));
    }

    /**
     * Starts OrderActivity with no extras, so it gets no place or order filter from here.
     */
    private void ShowOrderForm() {
        Intent intent = new Intent(getApplicationContext(), OrderActivity.class);
        startActivity(intent);
    }
}
