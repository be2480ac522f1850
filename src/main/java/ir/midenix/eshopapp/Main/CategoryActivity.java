/*
 * Shows one level of a category tree as a single-column list, with a navigation drawer and a
 * bottom bar for moving to other screens. onCreate builds the layout, reads CategoryID and
 * CategoryName from the intent, binds the adapter to CurrentListItemGroups and styles the drawer.
 * Each onResume then fetches the customer's remaining prestige and, once that call answers,
 * fetches the categories. Both requests share the IsSyncing flag, so the second starts only after
 * the first has cleared it. Tapping a category with children opens another CategoryActivity for
 * it, and tapping a leaf opens PlaceActivity.
 */
package ir.midenix.eshopapp.Main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import ir.midenix.eshopapp.AccountDetail.AccountDetailForm;
import ir.midenix.eshopapp.App;
import ir.midenix.eshopapp.CrispChatActivity;
import ir.midenix.eshopapp.CustomTypefaceSpan;
import ir.midenix.eshopapp.CustomerVoucher.CustomerVoucherActivity;
import ir.midenix.eshopapp.ItemForm.ItemActivity;
import ir.midenix.eshopapp.Login.ClassSocialLink;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.OrderItem.ClassClubCustomerRemainPrestige;
import ir.midenix.eshopapp.OrderItem.OrderActivity;
import ir.midenix.eshopapp.OrderItem.OrderItemActivity;
import ir.midenix.eshopapp.Place.AddPlaceActivity;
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

public class CategoryActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Parent category to list. It stays null unless the intent carries both CategoryID and
     * CategoryName, and a null value is sent to the service as is.
     */
    private Integer CategoryID = null;
    private String CategoryName = null;
    /**
     * Page sent with every category request; it starts at 0 and is not reassigned in this class.
     */
    private int PageIndex = 0;
    /**
     * The one list instance the adapter is built on; LoadItemGroup refills it in place so the
     * adapter sees the new rows.
     */
    private List<ClassViewCategory> CurrentListItemGroups;
    private AlertDialog SearchDialog;
    private MainCategoryAdapter _MainCategoryAdapter;
    private TextView txt_RemainPrestige;
    /**
     * True while a web call is in flight; GetLastRemainPrestige and LoadItemGroup both do nothing
     * while it is set.
     */
    private boolean IsSyncing = false;
    /**
     * Created by the first ShowLoading call and reused by every later one.
     */
    private PopupWaiting popupWaiting = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_item);
            Tools.ForceRTLIfSupported(this);
            Permission();
            Init();
            // Runs before onResume, so txt_RemainPrestige is already assigned when the prestige
            // response writes into it.
            LoadDrawer();
            // Registers this screen with App; the bottom Home button calls App.CloseAll.
            App.AddForm(this);
        } catch (Exception e) {
            // Any exception during setup is only shown as a toast, and the activity stays open in
            // whatever state it reached.
            ShowToast("Error: " + e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; the activity finishes only when the drawer is already
        // closed.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START))
            drawer.closeDrawer(Gravity.START);
        else
            super.onBackPressed();
    }

    private void LoadDrawer() {
        //Drawer Layout
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar icon to the drawer, and syncState makes the icon match the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item taps arrive in onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);

        //set fonts of the drawer header TextViews
        View headerView = navigationView.getHeaderView(0);
        TextView navUsername = headerView.findViewById(R.id.txt_Drawer_Title);
        TextView navMobile = headerView.findViewById(R.id.txt_Drawer_SubTitle);
        // Kept as a field because the prestige response later writes its value here.
        txt_RemainPrestige = headerView.findViewById(R.id.txt_RemainPrestige);
        TextView lbl_RemainPrestige = headerView.findViewById(R.id.lbl_RemainPrestige);
        navUsername.setTypeface(MainActivity.IRANSansMobile);
        navMobile.setTypeface(MainActivity.IRANSansMobile);
        lbl_RemainPrestige.setTypeface(MainActivity.IRANSansMobile);
        txt_RemainPrestige.setTypeface(MainActivity.IranYekanWebBold);

        //Change Menu Font
        Menu m = navigationView.getMenu();
        // Each top-level item, and every item of its submenu, gets its title rewrapped in a span
        // that applies the app font across the whole text.
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);

            //for applying a font to subMenu ...
            SubMenu subMenu = mi.getSubMenu();
            // Submenu items are restyled first; items without a submenu go straight to restyling
            // their own title.
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    SpannableString mNewTitle = new SpannableString(subMenuItem.getTitle());
                    mNewTitle.setSpan(new CustomTypefaceSpan("", MainActivity.IRANSansMobile), 0, mNewTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    subMenuItem.setTitle(mNewTitle);
                }
            }

            SpannableString mNewTitle = new SpannableString(mi.getTitle());
            mNewTitle.setSpan(new CustomTypefaceSpan("", MainActivity.IRANSansMobile), 0, mNewTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mi.setTitle(mNewTitle);
        }
    }

    /**
     * Fetches the user's remaining prestige for the drawer header, then chains into LoadItemGroup
     * when any response arrives. It does nothing if another request is already running.
     */
    private void GetLastRemainPrestige() {
        try {
            if (!IsSyncing) {
                ShowLoading("");
                IsSyncing = true;
                Parameter _Parameter = new Parameter();
                _Parameter.UserID = MainActivity.UserID;
                new BaseWebService().iClassClubCustomerRemainPrestige.GetRemain_CALL(_Parameter).enqueue(new Callback<ClassClubCustomerRemainPrestige>() {
                    @Override
                    public void onResponse(Call<ClassClubCustomerRemainPrestige> call, Response<ClassClubCustomerRemainPrestige> response) {
                        // Cleared before LoadItemGroup is queued below; if it were still set,
                        // LoadItemGroup's own IsSyncing check would skip the load.
                        IsSyncing = false;
                        HideLoading();
                        // A null body, which Retrofit gives for a non-success HTTP status, is
                        // shown as a lost connection. Result false shows the server's Message
                        // instead.
                        if (response.body() == null)
                            ShowToast(getString(R.string.disconnected));
                        else if (response.body().Result == true) {
                            double RemainPrestige = response.body().RemainPrestige;
                            // The number is formatted by Tools.DoubleToString before it reaches
                            // the header.
                            txt_RemainPrestige.setText(Tools.DoubleToString(RemainPrestige));
                        } else {
                            ShowToast(response.body().Message);
                        }
                        // The category load runs after every response, whether or not the prestige
                        // value was shown.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadItemGroup();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<ClassClubCustomerRemainPrestige> call, Throwable t) {
                        // On failure only the flag and the popup are reset, and the category list
                        // is not requested on this path.
                        IsSyncing = false;
                        HideLoading();
                        ShowToast("Throwable : " + t.getMessage());
                    }
                });
            }
        } catch (Exception e) {
            ShowToast("Error: " + e.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_searchable_activity, menu);
        // The back item closes this screen. Returning false leaves the click unconsumed, so normal
        // menu handling still runs.
        MenuItem myMenu = menu.findItem(R.id.menu_back);
        myMenu.setVisible(true);
        myMenu.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem arg0) {
                finish();
                return false;
            }
        });
        // The search view from the shared menu resource is hidden on this screen.
        MenuItem _mnu_searchView = menu.findItem(R.id.menu_search_view);
        _mnu_searchView.setVisible(false);
        return true;
    }

    private void Init() {
        CurrentListItemGroups = new ArrayList<>();
        Bundle Bundle = getIntent().getExtras();
        if (Bundle != null)
            if (Bundle.size() > 0)
                if (Bundle.containsKey("CategoryID") && Bundle.containsKey("CategoryName")) {
                    CategoryID = Bundle.getInt("CategoryID");
                    CategoryName = Bundle.getString("CategoryName");
                }
        //Define Bottom Navigation Elements
        ((LinearLayout) findViewById(R.id.LinearLayout_Nav_Home)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Home delegates to App.CloseAll instead of starting a new screen.
                App.CloseAll();
            }
        });
        ((LinearLayout) findViewById(R.id.LinearLayout_Nav_Bookmark)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ShowBookmarkPlaceForm();
            }
        });
        ((LinearLayout) findViewById(R.id.LinearLayout_Nav_Basket)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ShowBasketForm();
            }
        });
        // Binds the adapter to the still-empty list; rows are filled later through onResume.
        LoadItemGroupList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so both the prestige value and the category list
        // are refreshed each time.
        GetLastRemainPrestige();
    }

    /**
     * Opens a new instance of this activity one level deeper, with the tapped category as its
     * parent.
     */
    private void ShowCategoryForm(ClassViewCategory _Category) {
        Intent _Intent = new Intent(getApplicationContext(), CategoryActivity.class);
        _Intent.putExtra("CategoryID", _Category.CategoryID);
        _Intent.putExtra("CategoryName", _Category.CategoryName);
        startActivity(_Intent);
    }

    private void LoadItemGroupList() {
        try {
            RecyclerView recyclerView = findViewById(R.id.item_RecyclerView);
            // A grid with a span count of 1 lays the rows out as a single column.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            _MainCategoryAdapter = new MainCategoryAdapter(CurrentListItemGroups, new MainCategoryAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ClassViewCategory item) {
                    // HasChild decides the route: true drills into subcategories, and false opens
                    // the place list for that category.
                    if (item.HasChild == true)
                        ShowCategoryForm(item);
                    else
                        ShowDetail(item);
                }
            });
            recyclerView.setAdapter(_MainCategoryAdapter);
        } catch (Exception ex) {
            ShowToast("LoadItemGroupHorizontalGalary: \n\n" + ex.getMessage());
        }
    }

    private void ShowDetail(ClassViewCategory Category) {
        // Leaf categories open PlaceActivity with the same CategoryID and CategoryName extras that
        // this screen reads.
        Intent intent = new Intent(getApplicationContext(), PlaceActivity.class);
        intent.putExtra("CategoryID", Category.CategoryID);
        intent.putExtra("CategoryName", Category.CategoryName);
        startActivity(intent);
    }

    /**
     * Requests the child categories of CategoryID for PageIndex and the shared
     * MainActivity.UserID, then replaces the list contents with the result.
     */
    private void LoadItemGroup() {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading("");
                Parameter _Parameter = new Parameter();
                _Parameter.PageIndex = PageIndex;
                _Parameter.CategoryID = CategoryID;
                _Parameter.UserID = MainActivity.UserID;
                BaseWebService _BaseWebService = new BaseWebService();
                Call<ClassCategories> _Result = _BaseWebService.iClassViewCategory.GetCategory_CALL(_Parameter);
                _Result.enqueue(new Callback<ClassCategories>() {
                    @Override
                    public void onResponse(Call<ClassCategories> call, Response<ClassCategories> response) {
                        IsSyncing = false;
                        HideLoading();
                        // If the body or its Data list is null, the current rows stay untouched
                        // and only a toast is shown.
                        if (response.body() != null && response.body().ListCategory != null) {
                            // The list is cleared and refilled rather than reassigned, because the
                            // adapter holds this exact list; a new list would leave the screen
                            // showing the old rows.
                            CurrentListItemGroups.clear();
                            CurrentListItemGroups.addAll(response.body().ListCategory);
                            // Posted to the UI thread so the adapter is notified there, whichever
                            // thread the callback runs on.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    _MainCategoryAdapter.notifyDataSetChanged();
                                }
                            });
                        } else
                            ShowToast(getString(R.string.item_groups_is_null));
                    }

                    @Override
                    public void onFailure(Call<ClassCategories> call, Throwable t) {
                        IsSyncing = false;
                        HideLoading();
                        ShowToast(getString(R.string.disconnected));
                    }
                });
            }
        } catch (Exception ex) {
            ShowToast(getString(R.string.disconnected));
        }
    }

    // Allows every operation (including network access) on the main thread
    public void Permission() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Posts to the UI thread, so it can be called from network callbacks as well as from the main
     * thread.
     */
    private void ShowToast(final String Message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(CategoryActivity.this, Message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The first call creates the popup; later calls reuse it, updating its message before showing
     * it again.
     */
    private void ShowLoading(String Message) {
        if (popupWaiting == null) {
            popupWaiting = new PopupWaiting(CategoryActivity.this, Message);
            popupWaiting.Show();
        } else {
            popupWaiting.SetMessage(Message);
            popupWaiting.Show();
        }
    }

    private void HideLoading() {
        // Does nothing if ShowLoading has never run.
        if (popupWaiting != null)
            popupWaiting.Close();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        item.getItemId();
        // Navigation itself is handled by Tools.NavigationDrawer. This method only closes the
        // drawer and returns true, so NavigationView shows the item as selected.
        Tools.NavigationDrawer(item, this);
        DrawerLayout mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    private void AddPlace() {
        Intent _Intent = new Intent(getApplicationContext(), AddPlaceActivity.class);
        startActivity(_Intent);
    }

    /**
     * Builds a non-cancelable dialog around a plain EditText, so only its two buttons close it.
     * Search hands the typed text to ShowSearchForm, which opens ItemActivity in Search mode.
     */
    private void SearchDialog() {
        final EditText edittext = new EditText(this);
        SearchDialog = new AlertDialog.Builder(CategoryActivity.this).create();
        // With cancelable false, back presses and outside taps do not dismiss the dialog.
        SearchDialog.setCancelable(false);
        SearchDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SearchDialog.dismiss();
            }
        });
        SearchDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.search), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SearchDialog.dismiss();
                ShowSearchForm(edittext.getText().toString());
            }
        });
        SearchDialog.setTitle(getString(R.string.search_product));
        SearchDialog.setMessage(getString(R.string.search_product_desc));
        SearchDialog.setView(edittext);
        SearchDialog.show();
    }

    private void ShowBookmarkPlaceForm() {
        Intent _Intent = new Intent(getApplicationContext(), PlaceActivity.class);
        // Opens PlaceActivity with only the IsBookmark flag and no category extras.
        _Intent.putExtra("IsBookmark", true);
        startActivity(_Intent);
    }

    private void ShowSearchForm(String SearchWord) {
        Intent _Intent = new Intent(getApplicationContext(), ItemActivity.class);
        _Intent.putExtra("Mode", "Search");
        _Intent.putExtra("ItemGroupCode", "");
        _Intent.putExtra("ItemGroupName", "");
        _Intent.putExtra("SearchWord", SearchWord);
        startActivity(_Intent);
    }

    /**
     * ShowItemForm and ShowFavoriteItemForm differ only in the Mode extra they pass to
     * ItemActivity.
     */
    private void ShowItemForm() {
        Intent _Intent = new Intent(getApplicationContext(), ItemActivity.class);
        _Intent.putExtra("Mode", "ViewItem");
        _Intent.putExtra("ItemGroupCode", "");
        _Intent.putExtra("ItemGroupName", "");
        startActivity(_Intent);
    }

    private void ShowFavoriteItemForm() {
        Intent _Intent = new Intent(getApplicationContext(), ItemActivity.class);
        _Intent.putExtra("Mode", "ViewFavoriteItem");
        _Intent.putExtra("ItemGroupCode", "");
        _Intent.putExtra("ItemGroupName", "");
        startActivity(_Intent);
    }

    private void ShowCustomerVoucher() {
        Intent _Intent = new Intent(getApplicationContext(), CustomerVoucherActivity.class);
        startActivity(_Intent);
    }

    private void ShowChat() {
        // Chat opens only when the configured chat ID is non-empty; otherwise the call does
        // nothing.
        if (MainActivity._ClassConfigSetting.CrispChatID.length() != 0) {
            Intent notifyIntent = new Intent(getApplicationContext(), CrispChatActivity.class);
            startActivity(notifyIntent);
        }
    }

    private void ShowAbout() {
        // Builds the About address from MainActivity.BaseURL and hands it to whichever app handles
        // ACTION_VIEW for it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.BaseURL + "/About"));
        startActivity(intent);
    }

    private void ShowItemGroupsForm(String _ItemGroupCode) {
        Intent _Intent = new Intent(getApplicationContext(), CategoryActivity.class);
        // Passes only ItemGroupCode. Init looks for CategoryID and CategoryName, so the opened
        // screen starts with CategoryID null.
        _Intent.putExtra("ItemGroupCode", _ItemGroupCode);
        startActivity(_Intent);
    }

    private void ShowAccountDetailForm() {
        Intent _Intent = new Intent(getApplicationContext(), AccountDetailForm.class);
        startActivity(_Intent);
    }

    private void ShowWebSite() {
        Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://shop.example"));
        startActivity(_Intent);
    }

    private void SendIdia() {
        // Starts a view intent for every SocialLinks entry named Telegram, so several matching
        // entries each open an activity.
        for (ClassSocialLink Link : MainActivity.Configiguration.SocialLinks) {
            if (Link.SocialName.equals("Telegram")) {
                Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link.Link));
                startActivity(_Intent);
            }
        }
    }

    private void ShowBasketForm() {
        // The basket screen opens only when MainActivity's basket holds at least one item; an
        // empty basket just shows a toast.
        if (MainActivity.BasketClassOrderItem.size() > 0) {
            Intent _Intent1 = new Intent(getApplicationContext(), OrderItemActivity.class);
            _Intent1.putExtra("ItemGroupCode", "");
            _Intent1.putExtra("ItemGroupName", "");
            startActivity(_Intent1);
        } else
            ShowToast(getString(R.string.basket_is_null));
    }

    private void ShowOrderForm() {
        Intent _Intent = new Intent(getApplicationContext(), OrderActivity.class);
        startActivity(_Intent);
    }
}
