/*
 * Lists the user's past orders, fetched once from the order web service when the screen is
 * created, and opens an order's items or its payment preview when a row's action is tapped. Init
 * reads an optional IsOrderMyPlace flag from the starting intent, binds the RecyclerView to the
 * shared CurrentListOrders list and then starts LoadOrder, whose response appends into that list
 * and notifies the adapter. The screen also carries a navigation drawer, whose clicks go to
 * Tools.NavigationDrawer, and an options menu with a back item. Most remaining private methods
 * build an Intent for another screen or an external viewer and start it.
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
import ir.midenix.eshopapp.ItemGroup.ItemGroupsActivity;
import ir.midenix.eshopapp.Login.ClassSocialLink;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.PopupWaiting;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;
import ir.midenix.eshopapp.WebService.BaseWebService;
import ir.midenix.eshopapp.WebService.Parameter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Created in LoadOrderRecyclerView; it must exist before the order response calls
     * notifyDataSetChanged on it.
     */
    private OrderAdapter _OrderAdapter;
    /**
     * Allocated in Init before the adapter, which keeps this same reference; LoadOrder appends
     * into it.
     */
    private List<ClassOrder> CurrentListOrders;
    /**
     * Read once from the intent extras in Init, false when the extra is absent. It is sent with
     * the order request and passed on to the order items screen.
     */
    private boolean IsOrderMyPlace = false;
    /**
     * Nothing in this class changes it, so the request asks for page 0.
     */
    private int PageIndex = 0;
    /**
     * Keeps LoadOrder from starting a second request while one is in flight.
     */
    private boolean IsSyncing = false;
    /**
     * Held in a field so the dialog's own button handlers can dismiss it.
     */
    private AlertDialog SearchDialog;
    private PopupWaiting popupWaiting = null;
    /**
     * Looked up in LoadDrawer from the drawer header, where it is given the bold typeface.
     */
    private TextView txt_RemainPrestige;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // This layout must contain the toolbar, drawer, navigation view and list ids looked up
            // below.
            setContentView(R.layout.activity_item);
            Tools.ForceRTLIfSupported(this);
            Permission();
            // Init runs before LoadDrawer, so the order request starts before the drawer is wired.
            // An exception in either skips App.AddForm and shows a toast.
            Init();
            LoadDrawer();
            App.AddForm(OrderActivity.this);
        } catch (Exception ex) {
            ShowToast("Error: " + ex.getMessage());
        }
    }

    private void LoadDrawer() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Making the toolbar the support action bar lets onCreateOptionsMenu place its items there
        // and lets the toggle show its drawer icon.
        setSupportActionBar(toolbar);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState sets the toggle icon to match the drawer's current open or closed state.
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The drawer's text views live in header 0 of the navigation view, so they are found from
        // the header rather than from the activity.
        View headerView  = navigationView.getHeaderView(0);
        TextView txt_Drawer_Title = (TextView)  headerView.findViewById(R.id.txt_Drawer_Title);
        TextView txt_Drawer_SubTitle = (TextView)  headerView.findViewById(R.id.txt_Drawer_SubTitle);
        txt_RemainPrestige = (TextView)  headerView.findViewById(R.id.txt_RemainPrestige);
        TextView lbl_RemainPrestige = (TextView)  headerView.findViewById(R.id.lbl_RemainPrestige);
        txt_Drawer_Title.setTypeface(MainActivity.IRANSansMobile);
        txt_Drawer_SubTitle.setTypeface(MainActivity.IRANSansMobile);
        lbl_RemainPrestige.setTypeface(MainActivity.IRANSansMobile);
        txt_RemainPrestige.setTypeface(MainActivity.IranYekanWebBold);

        Menu m = navigationView.getMenu();
        // Each title is rewrapped in a SpannableString with a typeface span from index 0 to its
        // length; a 5-character title gets a span over 0..5. SPAN_EXCLUSIVE_EXCLUSIVE leaves text
        // inserted later at either edge unstyled.
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);

            //for applying a font to subMenu ...
            SubMenu subMenu = mi.getSubMenu();
            // Submenu items are not returned by the outer getItem calls, so they are walked
            // separately.
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    SpannableString s = new SpannableString(subMenuItem.getTitle());
                    s.setSpan(new CustomTypefaceSpan("", MainActivity.IRANSansMobile), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    subMenuItem.setTitle(s);
                }
            }

            SpannableString s = new SpannableString(mi.getTitle());
            s.setSpan(new CustomTypefaceSpan("", MainActivity.IRANSansMobile), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mi.setTitle(s);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_searchable_activity, menu);
        MenuItem menuItem_Back = menu.findItem(R.id.menu_back);
        // The back item is forced visible and finishes the activity; returning false leaves the
        // click unconsumed, so normal menu handling may still run.
        menuItem_Back.setVisible(true);
        menuItem_Back.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                finish();
                return false;
            }
        });
        MenuItem menuItem_SearchView = menu.findItem(R.id.menu_search_view);
        // The shared menu resource includes a search view, which this screen hides.
        menuItem_SearchView.setVisible(false);
        // Returning true makes the menu display.
        return true;
    }

    private void Init() {
        Bundle arg = getIntent().getExtras();
        // Extras are checked for null, emptiness and the key before reading, so a plain start
        // keeps the default false.
        if (arg != null && !arg.isEmpty() && arg.containsKey("IsOrderMyPlace"))
            IsOrderMyPlace = arg.getBoolean("IsOrderMyPlace");
        CurrentListOrders = new ArrayList<>();
        // The adapter is set up first so _OrderAdapter already exists when LoadOrder's response
        // notifies it.
        LoadOrderRecyclerView();
        LoadOrder();
    }
    private void ShowBasketForm() {
        // Opens the order items screen with an empty group code and name and no OrderID, unlike
        // ShowOrderItemForm.
        Intent intent = new Intent(getApplicationContext(), OrderItemActivity.class);
        intent.putExtra("ItemGroupCode", "");
        intent.putExtra("ItemGroupName", "");
        startActivity(intent);
    }
    @Override
    protected void onResume() {
        // Nothing reloads on resume; the list stays as loaded during onCreate.
        super.onResume();
    }

    private void LoadOrderRecyclerView() {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(OrderActivity.this, RecyclerView.VERTICAL, false);
            RecyclerView itemRecyclerView = (RecyclerView) findViewById(R.id.item_RecyclerView);
            itemRecyclerView.setLayoutManager(layoutManager);
            _OrderAdapter = new OrderAdapter(CurrentListOrders);
            // With these method references, the adapter hands the tapped ClassOrder to the
            // matching Show method.
            _OrderAdapter.setOnOrderClickListener(this::ShowOrderItemForm);
            _OrderAdapter.setOnPreviewPayOrderClickListener(this::ShowPreviewPayOrderForm);
            itemRecyclerView.setAdapter(_OrderAdapter);
        } catch (Exception ex) {
            ShowToast("LoadItemHorizontalGalary: \n\n" + ex.getMessage());

        }
    }

    private void ShowOrderItemForm(ClassOrder item) {
        Intent intent = new Intent(getApplicationContext(), OrderItemActivity.class);
        intent.putExtra("OrderID", item.OrderID);
        // Passes the order id and this screen's IsOrderMyPlace value along.
        intent.putExtra("IsOrderMyPlace", IsOrderMyPlace);
        startActivity(intent);
    }

    private void ShowPreviewPayOrderForm(ClassOrder item) {
        Intent intent = new Intent(getApplicationContext(), LastOrderActivity.class);
        // The payment preview screen receives only the order id.
        intent.putExtra("OrderID", item.OrderID);
        startActivity(intent);
    }

    private void LoadOrder() {
        try {
            if (!IsSyncing) {
                // Both the popup and the flag are inside the guard, so a skipped call shows
                // nothing.
                ShowLoading("در حال دریافت اطلاعات سوابق خرید ...");
                IsSyncing = true;
                Parameter sendItems = new Parameter();
                sendItems.PageIndex = PageIndex;
                sendItems.UserID = MainActivity.UserID;
                // The request carries the page, the user id and the IsOrderMyPlace filter.
                sendItems.IsOrderMyPlace = IsOrderMyPlace;
                BaseWebService baseWebService = new BaseWebService();
                baseWebService.iClassOrders.GetOrders_CALL(sendItems).enqueue(new Callback<ClassOrders>() {
                    @Override
                    public void onResponse(Call<ClassOrders> call, Response<ClassOrders> response) {
                        IsSyncing = false;
                        HideLoading();
                        // Rows are appended, not replaced; Init is the only caller, so the list
                        // starts empty. A null body or a null ListOrers leaves the list as is,
                        // without a message.
                        if (response.body() != null && response.body().ListOrers != null) {
                            CurrentListOrders.addAll(response.body().ListOrers);
                            OrderActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    _OrderAdapter.notifyDataSetChanged();
                                }
                            });

                        }
                    }

                    @Override
                    public void onFailure(Call<ClassOrders> call, Throwable t) {
                        IsSyncing = false;
                        HideLoading();
                        // The failure toast shows the throwable's own message.
                        ShowToast("Throwable : " + t.getMessage());
                    }
                });
            }

        } catch (Exception ex) {
            // Catches only exceptions thrown while building or enqueuing the call.
            ShowToast("Error: " + ex.getMessage());
        }
    }

    public void Permission() {
        // Lifts all StrictMode thread checks for the calling thread, here the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    private void ShowToast(String Message) {
        // runOnUiThread lets this be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(OrderActivity.this, Message, Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void ShowLoading(String Message) {
        // The popup is created on the first call and reused afterwards with the new message.
        if (popupWaiting == null) {
            popupWaiting = new PopupWaiting(OrderActivity.this, Message);
            popupWaiting.Show();
        } else {
            popupWaiting.SetMessage(Message);
            popupWaiting.Show();
        }
    }

    private void HideLoading() {
        // Does nothing if ShowLoading was never called.
        if (popupWaiting != null)
            popupWaiting.Close();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Tools.NavigationDrawer acts on the chosen item with this activity as context; the drawer
        // closes afterwards whatever it did.
        Tools.NavigationDrawer(item,OrderActivity.this);
        //close navigation drawer
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // START follows the layout direction, so in a right-to-left layout it is the right-hand
        // drawer.
        drawer.closeDrawer(GravityCompat.START);

        // Returning true shows the item as selected.
        return true;
    }

    private void AddPlace() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The address is BaseURL plus a path. ACTION_VIEW lets the system pick an app to open it,
        // such as a browser.
        intent.setData(Uri.parse(MainActivity.BaseURL + "/Home/AddPlace"));
        startActivity(intent);
    }

    private void SearchDialog() {
        final EditText edittext = new EditText(OrderActivity.this);
        SearchDialog = new AlertDialog.Builder(OrderActivity.this).create();
        // Not cancelable, so back or an outside touch does not close it; only the two buttons
        // dismiss it.
        SearchDialog.setCancelable(false);
        SearchDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SearchDialog.dismiss();
                    }
                });
        SearchDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.search),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SearchDialog.dismiss();
                        // The text is read after dismissing, and an empty string is still
                        // searched.
                        ShowSearchForm(edittext.getText().toString());
                    }
                });
        SearchDialog.setTitle(getString(R.string.search_product));
        SearchDialog.setMessage(getString(R.string.search_product_desc));
        SearchDialog.setView(edittext);
        SearchDialog.show();
    }

    private void ShowSearchForm(String SearchWord) {
        Intent intent = new Intent(getApplicationContext(), ItemActivity.class);
        // ItemActivity is told its mode by the Mode extra: Search with a SearchWord here, ViewItem
        // and ViewFavoriteItem below, all with a blank group code and name.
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
        // The chat screen opens only when a chat id is configured; with an empty id the tap does
        // nothing.
        if (!MainActivity._ClassConfigSetting.CrispChatID.isEmpty()) {
            Intent intent = new Intent((getApplicationContext()), CrispChatActivity.class);
            startActivity(intent);
        }
    }

    private void ShowAbout() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(MainActivity.BaseURL + "/About"));
        startActivity(intent);
    }

    private void ShowItemGroupsForm(String ItemGroupCode) {
        Intent intent = new Intent(getApplicationContext(), ItemGroupsActivity.class);
        intent.putExtra("ItemGroupCode", ItemGroupCode);
        startActivity(intent);
    }

    private void ShowAccountDetailForm() {
        Intent intent = new Intent(getApplicationContext(), AccountDetailForm.class);
        startActivity(intent);
    }

    private void ShowWebSite() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A fixed address is opened in an external viewer, not built from BaseURL.
        intent.setData(Uri.parse("http://shop.example"));
        startActivity(intent);
    }

    private void SendIdia() {
        // Every configured link whose SocialName matches is opened, so two matches start two
        // viewers and no match does nothing.
        for (ClassSocialLink classSocialLink : MainActivity.Configiguration.SocialLinks) {
            if (classSocialLink.SocialName.equals("Telegram")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(classSocialLink.Link));
                startActivity(intent);
            }
        }
    }

    private void ShowOrderForm() {
        // Starts a new OrderActivity without extras, so IsOrderMyPlace is false there.
        Intent intent = new Intent(getApplicationContext(), OrderActivity.class);
        startActivity(intent);
    }
}
