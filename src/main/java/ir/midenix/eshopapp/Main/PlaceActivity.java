/*
 * Shows a one-column list of places, filtered by the category and the favorite, bookmark and
 * newest flags passed in the starting Intent, inside a screen with a toolbar and a navigation
 * drawer. onCreate calls Init, which reads the extras and attaches a PlaceAdapter to an empty
 * list. On every resume, GetLastRemainPrestige asks the server for the wallet balance, and when a
 * response arrives it calls LoadItemGroup, which fetches the places and refills that same list.
 * The IsSyncing flag, shared by both requests, lets only one request run at a time, and
 * popupWaiting is a single loading popup reused by both. Tapping a row opens PlaceInfoActivity;
 * the favorite, bookmark and more taps are passed to Tools.
 */
package ir.midenix.eshopapp.Main;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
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

public class PlaceActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * The list object shared with _MainItemGroupAdapter. It is cleared and refilled in place,
     * never replaced, so the adapter keeps seeing it.
     */
    private List<ClassViewPlace> CurrentListItemGroups;
    private PlaceAdapter _MainItemGroupAdapter;
    /**
     * Stays null unless the extras contain both CategoryID and CategoryName; it is sent as the
     * category filter.
     */
    private Integer CategoryID = null;
    private String CategoryName = null;
    private boolean IsFavorite = false;
    private boolean IsBookmark = false;
    private boolean IsNewest = false;
    /**
     * Sent as the page number; this class never changes it from 0.
     */
    private int PageIndex = 0;
    /**
     * Set to true before each request is queued and back to false in both callbacks. While it is
     * true, GetLastRemainPrestige and LoadItemGroup return without sending anything.
     */
    private boolean IsSyncing = false;
    /**
     * Found in the drawer header by LoadDrawer and updated when the balance arrives.
     */
    private TextView txt_RemainPrestige;
    /**
     * Created on first use by ShowLoading, then reused for later messages.
     */
    private PopupWaiting popupWaiting = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView must run first, because the later steps look up views from it. Init runs
        // before LoadDrawer, and an exception in any step shows a toast and leaves the screen only
        // partly set up.
        try {
            setContentView(R.layout.activity_item);
            Tools.ForceRTLIfSupported(this);
            Permission();
            Init(); //راه اندازی اولیه برنامه
            LoadDrawer(); //ایجاد منوی کناری
            App.AddForm(this); //ارسال فرم جاری به لیست فرم های موجود در برنامه
        } catch (Exception ex) {
            ShowToast("Error: " + ex.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press closes the drawer if it is open; only a press with the drawer
        // closed leaves the screen.
        DrawerLayout ForwardDrawerLayout = findViewById(R.id.drawer_layout);
        if (ForwardDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            ForwardDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    private void LoadDrawer() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's drawer button to the drawer, and syncState sets the
        // button icon to match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        View HeaderView = navigationView.getHeaderView(0);

        TextView txt_Drawer_Title = HeaderView.findViewById(R.id.txt_Drawer_Title);
        TextView txt_Drawer_SubTitle = HeaderView.findViewById(R.id.txt_Drawer_SubTitle);
        // Kept as a field so the balance callback can write into it later.
        txt_RemainPrestige = HeaderView.findViewById(R.id.txt_RemainPrestige);
        TextView lbl_RemainPrestige = HeaderView.findViewById(R.id.lbl_RemainPrestige);
        txt_Drawer_Title.setTypeface(MainActivity.IRANSansMobile);
        txt_Drawer_SubTitle.setTypeface(MainActivity.IRANSansMobile);
        lbl_RemainPrestige.setTypeface(MainActivity.IRANSansMobile);
        txt_RemainPrestige.setTypeface(MainActivity.IranYekanWebBold);

        // Menu items can't take a typeface directly, so each title is wrapped in a SpannableString
        // with a CustomTypefaceSpan over its full length (a 5-character title gets a span from 0
        // to 5). Submenus are handled one level deep.
        Menu m = navigationView.getMenu();
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);

            //for applying a font to subMenu ...
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    SpannableString mNewTitle1 = new SpannableString(subMenuItem.getTitle());
                    mNewTitle1.setSpan(new CustomTypefaceSpan("", MainActivity.IRANSansMobile), 0, mNewTitle1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    subMenuItem.setTitle(mNewTitle1);
                }
            }
            SpannableString mNewTitle = new SpannableString(mi.getTitle());
            mNewTitle.setSpan(new CustomTypefaceSpan("", MainActivity.IRANSansMobile), 0, mNewTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mi.setTitle(mNewTitle);
        }
    }

    /**
     * Requests the wallet balance for MainActivity.UserID. If another request is already in
     * progress, it does nothing at all, so the list reload chained after the balance is skipped as
     * well.
     */
    private void GetLastRemainPrestige() {
        try {
            if (!IsSyncing) {
                ShowLoading("دریافت مانده اعتبار کیف پول");
                IsSyncing = true;

                Parameter parameter = new Parameter();
                parameter.UserID = MainActivity.UserID;
                new BaseWebService().iClassClubCustomerRemainPrestige.GetRemain_CALL(parameter)
                        .enqueue(new Callback<ClassClubCustomerRemainPrestige>() {
                            @Override
                            public void onResponse(Call<ClassClubCustomerRemainPrestige> call, Response<ClassClubCustomerRemainPrestige> response) {
                                // IsSyncing must be cleared before LoadItemGroup runs below;
                                // otherwise LoadItemGroup would see a request in progress and
                                // return.
                                IsSyncing = false;
                                HideLoading();
                                // Result false with a body shows the server's Message, and a null
                                // body shows nothing. In both cases the list is still loaded
                                // afterwards.
                                if (response.body() != null && response.body().Result) {
                                    double RemainPrestige = response.body().RemainPrestige;
                                    txt_RemainPrestige.setText(Tools.DoubleToString(RemainPrestige));
                                } else if (response.body() != null) {
                                    ShowToast(response.body().Message);
                                }

                                // The list reload follows every response, whether or not the
                                // balance succeeded, but it does not follow onFailure.
                                PlaceActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoadItemGroup();
                                    }
                                });
                            }

                            @Override
                            public void onFailure(Call<ClassClubCustomerRemainPrestige> call, Throwable ex) {
                                IsSyncing = false;
                                HideLoading();
                                ShowToast("Throwable : " + ex.getMessage());
                            }
                        });
            }
        } catch (Exception ex) {
            ShowToast("Error: " + ex.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Shows the back item, which finishes the activity, and hides the search view. Returning
        // true is what makes the menu appear.
        getMenuInflater().inflate(R.menu.menu_searchable_activity, menu);

        MenuItem Menu_Back = menu.findItem(R.id.menu_back);
        Menu_Back.setVisible(true);
        Menu_Back.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                PlaceActivity.this.finish();
                return false;
            }
        });
        MenuItem menu_SearchView = menu.findItem(R.id.menu_search_view);
        menu_SearchView.setVisible(false);
        return true;
    }

    /* مقدار دهی اولیه */
    private void Init() {
        CurrentListItemGroups = new ArrayList<ClassViewPlace>();

        /* دریافت ردیف جاری اتتخاب شده توسط کاربر */
        CategoryID = null;
        Bundle Parameters = getIntent().getExtras();
        // Flags missing from the extras keep their default of false, and CategoryID is set only
        // when both the category keys are present.
        if (Parameters != null) {
            if (Parameters.size() > 0) {
                if (Parameters.containsKey("CategoryID")
                        && Parameters.containsKey("CategoryName")) {
                    CategoryID = Parameters.getInt("CategoryID");
                    CategoryName = Parameters.getString("CategoryName");
                }
                if (Parameters.containsKey("IsFavorite")) {
                    IsFavorite = Parameters.getBoolean("IsFavorite");
                }
                if (Parameters.containsKey("IsBookmark")) {
                    IsBookmark = Parameters.getBoolean("IsBookmark");
                }
                if (Parameters.containsKey("IsNewest")) {
                    IsNewest = Parameters.getBoolean("IsNewest");
                }
            }
        }

        LinearLayout Main_Nav_Home = findViewById(R.id.LinearLayout_Nav_Home);
        Main_Nav_Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The home button calls App.CloseAll instead of finishing only this screen.
                App.CloseAll();
            }
        });

        /* لود کردن لیس گروه کالاها */
        LoadItemGroupList();
    }

    /**
     * Runs after onCreate and again on each return to this screen, so the balance and the list are
     * fetched again every time.
     */
    @Override
    protected void onResume() {
        super.onResume();

        GetLastRemainPrestige();
    }

    /* لود کردن دسته بندی گروه کالا ها */
    private void LoadItemGroupList() {
        try {
            /* انتصاب ابتدایی به ژرفنمای */
            RecyclerView ItemRecyclerView = findViewById(R.id.item_RecyclerView);

            // A span count of 1 gives one place per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
            ItemRecyclerView.setLayoutManager(gridLayoutManager);
            _MainItemGroupAdapter = new PlaceAdapter(CurrentListItemGroups, new PlaceAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final ClassViewPlace item) {
                    ShowPlaceInfo(item);
                }
            }, false);
            ItemRecyclerView.setAdapter(_MainItemGroupAdapter);
            _MainItemGroupAdapter.OnFavoriteClick(new PlaceAdapter.OnFavoriteClickListener() {
                @Override
                public void onClick(@NonNull ClassViewPlace Place, ImageView imageView) {
                    Tools.AddFavoritePlace(PlaceActivity.this, Place, imageView);
                }
            });
            _MainItemGroupAdapter.OnBookmarkClick(new PlaceAdapter.OnBookmarkClickListener() {
                @Override
                public void onClick(@NonNull ClassViewPlace Place, ImageView imageView) {
                    Tools.AddBookmarkPlace(PlaceActivity.this, Place, imageView);
                }
            });
            _MainItemGroupAdapter.OnMoreClick(new PlaceAdapter.OnMoreClickListener() {
                @Override
                public void onClick(ClassViewPlace Place, View imageView) {
                    Tools.ShowMoreOption(PlaceActivity.this, Place);
                }
            });
        } catch (Exception ex) {
            ShowToast("LoadItemGroupHorizontalGalary: \n\n" + ex.getMessage());
        }
    }

    /**
     * Opens the detail screen; only PlaceID is passed to it.
     */
    private void ShowPlaceInfo(final ClassViewPlace item) {
        Intent _Intent = new Intent(getApplicationContext(), PlaceInfoActivity.class);
        _Intent.putExtra("PlaceID", item.PlaceID);
        startActivity(_Intent);
    }

    /* لود کردن لیس اطلاعات بر روی اداپتر */
    private void LoadItemGroup() {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading("دریافت اطلاعات ...");

                Parameter parameter = new Parameter();
                parameter.PageIndex = PageIndex;
                parameter.CategoryID = CategoryID;
                parameter.IsBookmark = IsBookmark;
                parameter.IsNewest = IsNewest;
                parameter.IsFavorite = IsFavorite;
                parameter.UserID = MainActivity.UserID;

                Call<ClassPlaces> call = new BaseWebService().iClassViewPlace.GetPlace_CALL(parameter);
                call.enqueue(new Callback<ClassPlaces>() {
                    @Override
                    public void onResponse(Call<ClassPlaces> call, Response<ClassPlaces> response) {
                        IsSyncing = false;
                        HideLoading();
                        if (response.body() != null && response.body().ListPlace != null) {
                            // clear followed by addAll keeps the list object the adapter holds, so
                            // notifyDataSetChanged is enough to redraw with the new rows.
                            CurrentListItemGroups.clear();
                            CurrentListItemGroups.addAll(response.body().ListPlace);
                            PlaceActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    _MainItemGroupAdapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            ShowToast(getString(R.string.item_groups_is_null));
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassPlaces> call, Throwable ex) {
                        IsSyncing = false;
                        HideLoading();
                        ShowToast(getString(R.string.disconnected));
                    }
                });
            }
        } catch (Exception ex) {
            // An exception thrown while building or queuing the call shows the same disconnected
            // message as a network failure.
            ShowToast(getString(R.string.disconnected));
        }
    }

    /**
     * Replaces the current thread's StrictMode policy with one that permits all operations, so
     * disk and network calls on that thread are no longer reported.
     */
    public void Permission() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /* ایجاد متد برای Show Toasast */
    private void ShowToast(final String Message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(PlaceActivity.this, Message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Only one popup exists; calling this while the popup is already created only changes its
     * message and shows it again.
     */
    private void ShowLoading(String Message) {
        if (popupWaiting == null) {
            popupWaiting = new PopupWaiting(this, Message);
            popupWaiting.Show();
        } else {
            popupWaiting.SetMessage(Message);
            popupWaiting.Show();
        }
    }

    /**
     * Does nothing if no popup was ever created.
     */
    private void HideLoading() {
        if (popupWaiting != null) {
            popupWaiting.Close();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        item.getItemId();

        // Tools.NavigationDrawer handles the chosen item. The drawer is then closed, and returning
        // true marks the item as selected.
        Tools.NavigationDrawer(item, PlaceActivity.this);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void AddPlace() {
        // Opens the BaseURL add-place page in whatever app handles ACTION_VIEW for the URL.
        final String url = MainActivity.BaseURL + "/Home/AddPlace";
        Intent Main_Nav_AddPlace_Intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(Main_Nav_AddPlace_Intent);
    }

    /**
     * Kept as a field so the button listeners can dismiss the same dialog.
     */
    private AlertDialog SearchDialog;

    private void SearchDialog() {
        final EditText SearchWord = new EditText(this);
        //Dialog
        SearchDialog = new AlertDialog.Builder(this).create();
        // Not cancelable, so only its two buttons close it. Search passes the typed text, which
        // may be empty, to ShowSearchForm.
        SearchDialog.setCancelable(false);
        SearchDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SearchDialog.dismiss();
            }
        });
        SearchDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.search), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SearchDialog.dismiss();
                ShowSearchForm(SearchWord.getText().toString());
            }
        });
        SearchDialog.setTitle(getString(R.string.search_product));
        SearchDialog.setMessage(getString(R.string.search_product_desc));
        SearchDialog.setView(SearchWord);
        SearchDialog.show();
    }

    private void ShowSearchForm(String SearchWord) {
        /**********************************************************
         ارسال اطلاعات به صفحه بعدی
         **********************************************************/
        Intent _Intent = new Intent(getApplicationContext(), ItemActivity.class);
        // Opens ItemActivity in "Search" mode with an empty group code and name, together with the
        // search word.
        _Intent.putExtra("Mode", "Search");
        _Intent.putExtra("ItemGroupCode", "");
        _Intent.putExtra("ItemGroupName", "");
        _Intent.putExtra("SearchWord", SearchWord);
        startActivity(_Intent);
    }

    private void ShowItemForm() {
        /**********************************************************
         ارسال اطلاعات به صفحه بعدی
         **********************************************************/
        Intent _Intent = new Intent(getApplicationContext(), ItemActivity.class);
        // Same target as ShowSearchForm, but in "ViewItem" mode with no search word.
        _Intent.putExtra("Mode", "ViewItem");
        _Intent.putExtra("ItemGroupCode", "");
        _Intent.putExtra("ItemGroupName", "");
        startActivity(_Intent);
    }

    private void ShowFavoriteItemForm() {
        /**********************************************************
         ارسال اطلاعات به صفحه بعدی
         **********************************************************/
        Intent _Intent = new Intent(getApplicationContext(), ItemActivity.class);
        // Opens ItemActivity in "ViewFavoriteItem" mode.
        _Intent.putExtra("Mode", "ViewFavoriteItem");
        _Intent.putExtra("ItemGroupCode", "");
        _Intent.putExtra("ItemGroupName", "");
        startActivity(_Intent);
    }

    private void ShowCustomerVoucher() {
        /**********************************************************
         ارسال اطلاعات به صفحه بعدی
         **********************************************************/
        Intent _Intent = new Intent(getApplicationContext(), CustomerVoucherActivity.class);
        startActivity(_Intent);
    }

    private void ShowChat() {
        /**********************************************************
         ارسال اطلاعات به صفحه بعدی
         **********************************************************/
        if (!MainActivity._ClassConfigSetting.CrispChatID.isEmpty()) {
            Intent _Intent = new Intent(getApplicationContext(), CrispChatActivity.class);
            startActivity(_Intent);
        }
    }

    private void ShowAbout() {
        // Opens the BaseURL about page in an external viewer.
        final String url = MainActivity.BaseURL + "/About";
        Intent Main_Nav_Contact_Intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(Main_Nav_Contact_Intent);
    }

    private void ShowItemGroupsForm(String ItemGroupCode) {
        /* ارسال اطلاعات به صفحه بعدی */
        Intent _Intent = new Intent(getApplicationContext(), PlaceActivity.class);
        _Intent.putExtra("ItemGroupCode", ItemGroupCode);
        startActivity(_Intent);
    }

    private void ShowAccountDetailForm() {
        Intent _Intent = new Intent(getApplicationContext(), AccountDetailForm.class);
        startActivity(_Intent);
    }

    private void ShowWebSite() {
        // Opens a fixed web address in an external viewer.
        final String url = "http://vendor.example";
        Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(_Intent);
    }

    private void SendIdia() {
        // Opens every configured social link whose SocialName equals the fixed name, so several
        // matches would start several activities.
        for (ClassSocialLink SocialLink : MainActivity.Configiguration.SocialLinks) {
            if (SocialLink.SocialName.equals("Telegram")) {
                Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SocialLink.Link));
                startActivity(_Intent);
            }
        }
    }

    private void ShowBasketForm() {
        //اگر کفه خریداری خالی نباشد لیست اقلام را نشان بده
        if (!MainActivity.BasketClassOrderItem.isEmpty()) {
            /* ارسال اطلاعات به صفحه بعدی */
            Intent _Intent = new Intent(getApplicationContext(), OrderItemActivity.class);
            _Intent.putExtra("ItemGroupCode", "");
            _Intent.putExtra("ItemGroupName", "");
            startActivity(_Intent);
        } else {
            ShowToast(getString(R.string.basket_is_null));
        }
    }

    private void ShowOrderForm() {
        /* ارسال اطلاعات به صفحه بعدی */
        Intent _Intent = new Intent(getApplicationContext(), OrderActivity.class);
        startActivity(_Intent);
    }
}
