/*
 * Shows a two-column, paged grid of items for one place, a horizontal strip of item groups above
 * it, a delayed search box in the toolbar and a navigation drawer, and lets the user fill the
 * shared basket from the grid. Startup runs as a chain: onCreate reads the intent extras and
 * builds both adapters, then the remaining-prestige request starts, its response or failure starts
 * the item-group request, and that request's result starts the first item request. All four web
 * requests share the IsSyncing flag, so at most one is in flight at a time. Basket edits change
 * the static MainActivity.BasketClassOrderItem list directly, matching a line by ItemCode and
 * PlaceID, plus ItemCode2 for items with floats. The public static PlaceID and ItemGroupCode
 * outlive each instance of this screen, and SelectedClassViewItem is set just before the item
 * detail screen opens.
 */
package ir.midenix.eshopapp.ItemForm;

import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import ir.midenix.eshopapp.AccountDetail.AccountDetailForm;
import ir.midenix.eshopapp.App;
import ir.midenix.eshopapp.CrispChatActivity;
import ir.midenix.eshopapp.CustomTypefaceSpan;
import ir.midenix.eshopapp.CustomerVoucher.CustomerVoucherActivity;
import ir.midenix.eshopapp.EndlessRecyclerViewScrollListener;
import ir.midenix.eshopapp.Item.ClassUserFavorite;
import ir.midenix.eshopapp.Item.ClassViewItem;
import ir.midenix.eshopapp.Item.ClassViewItems;
import ir.midenix.eshopapp.ItemGroup.ClassViewItemGroup;
import ir.midenix.eshopapp.ItemGroup.ClassViewItemGroups;
import ir.midenix.eshopapp.ItemGroup.ItemGroupsActivity;
import ir.midenix.eshopapp.ItemGroup.TopItemGroupAdapter;
import ir.midenix.eshopapp.Login.ClassSocialLink;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.OrderItem.ClassClubCustomerRemainPrestige;
import ir.midenix.eshopapp.OrderItem.ClassOrderItem;
import ir.midenix.eshopapp.OrderItem.OrderActivity;
import ir.midenix.eshopapp.OrderItem.OrderItemActivity;
import ir.midenix.eshopapp.OrderItem.PopupChooseItemFloat;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;
import ir.midenix.eshopapp.WebService.BaseWebService;
import ir.midenix.eshopapp.WebService.ClassResult;
import ir.midenix.eshopapp.WebService.Parameter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Drawer menu clicks come back through onNavigationItemSelected, because LoadDrawer registers this
 * activity as the NavigationView listener.
 */
public class ItemActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    //Variables
    private boolean FormLoaded = false;
    /**
     * Delay in milliseconds after the last keystroke before a typed query reloads the list, so
     * fast typing sends one request rather than one per letter.
     */
    private int waitingTime = 1000;
    private SearchView searchView;
    /**
     * The pending delay timer; each keystroke cancels it and starts a new one.
     */
    private CountDownTimer cntr;
    /**
     * SearchWord goes with every item request. Mode comes from the extras: "ViewFavoriteItem" adds
     * the favorite filter, and "Search" leaves the group strip with no selected group.
     */
    private String SearchWord = "", Mode = "ViewItem";
    private GridLayoutManager _GridLayoutManager;
    /**
     * Counts pages as the grid scrolls; it is reset whenever the list is cleared for a new query
     * or group, so paging starts again from the first page.
     */
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Page sent with the next item request; 0 means a first page, which is how LoadItem tells a
     * fresh list from a later page.
     */
    private int PageIndex = 0;
    /**
     * Static, and Init only overwrites it when the intent has a PlaceID, so a screen opened
     * without one keeps the place of the previous instance.
     */
    public static long PlaceID;
    /**
     * ItemGroupCode is the group sent with item requests and marked in the strip;
     * ParentItemGroupCode chooses which groups the strip lists.
     */
    public static String ItemGroupCode, ItemGroupName, ParentItemGroupCode;
    /**
     * Set just before ItemDetailActivity starts; that screen is opened with no extras.
     */
    public static ClassViewItem SelectedClassViewItem;
    /**
     * One flag guards all four web requests on this screen. While it is set, a new request is
     * skipped without notice, except a first page of items, which waits in ItemReload.
     */
    private boolean IsSyncing = false;
    /**
     * Set when a search or group asks for the first page of items while another request is in
     * flight. The items are loaded when that request ends, and an item page it brings is dropped.
     */
    private boolean ItemReload = false;
    /**
     * Both lists are handed by reference to the adapters, so they are only changed in place
     * (addAll, clear) and then the adapter is notified.
     */
    private List<ClassViewItemGroup> CurrentListItemGroups;
    private List<ClassViewItem> CurrentListItems;
    private RecyclerView ItemGroup_RecyclerView;
    private LinearLayoutManager LinearLayoutManager_ItemGroup_RecyclerView;
    private RecyclerView mRecyclerView;
    private ItemAdapter _ItemAdapter;
    private TopItemGroupAdapter _TopItemGroupAdapter;
    private AlertDialog SearchDialog;
    private TextView TextView_SumOrder;
    /**
     * Remaining prestige shown in the drawer header; assigned in LoadDrawer and filled by
     * GetLastRemainPrestige.
     */
    private TextView txt_RemainPrestige;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: Init builds the two adapters and LoadDrawer finds the header
        // views before GetLastRemainPrestige starts the request chain whose callbacks use them.
        // Any exception stops the remaining steps and is only shown as a toast.
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_item);
            Tools.ForceRTLIfSupported(this);
            Permission();
            Init();
            LoadDrawer();
            App.AddForm(this);
            InitNavaigationForm();
            GetLastRemainPrestige();
        } catch (Exception e) {
            ShowToast("Error: " + e.getMessage());
        }
    }

    /**
     * Wires the bottom bar's basket button; the basket screen opens only when the basket holds a
     * line for this place.
     */
    private void InitNavaigationForm() {
        LinearLayout LinearLayout_Nav_Basket = findViewById(R.id.LinearLayout_Nav_Basket);
        LinearLayout_Nav_Basket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowBasketForm();
            }
        });
    }

    /**
     * Sets the toolbar as action bar with a drawer toggle, then gives the header labels and every
     * drawer menu title the app fonts.
     */
    private void LoadDrawer() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Brings the toggle icon in line with the drawer's current open or closed state.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);


        navigationView.setNavigationItemSelectedListener(this);
        View headerView = navigationView.getHeaderView(0);
        TextView txt_Drawer_Title = (TextView) headerView.findViewById(R.id.txt_Drawer_Title);
        TextView txt_Drawer_SubTitle = (TextView) headerView.findViewById(R.id.txt_Drawer_SubTitle);
        // Kept in a field because the prestige response writes to it later.
        txt_RemainPrestige = (TextView) headerView.findViewById(R.id.txt_RemainPrestige);
        TextView lbl_RemainPrestige = (TextView) headerView.findViewById(R.id.lbl_RemainPrestige);

        txt_Drawer_Title.setTypeface(MainActivity.IRANSansMobile);
        txt_Drawer_SubTitle.setTypeface(MainActivity.IRANSansMobile);
        lbl_RemainPrestige.setTypeface(MainActivity.IRANSansMobile);

        txt_RemainPrestige.setTypeface(MainActivity.IranYekanWebBold);

        //set font to all items.
        Menu m = navigationView.getMenu();
        // Titles can't take a typeface directly, so each one is rebuilt as a SpannableString with
        // a CustomTypefaceSpan covering its whole length.
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);

            //for aapplying a font to subMenu ...
            SubMenu subMenu = mi.getSubMenu();
            // Submenu titles are handled before the parent item's own title; items without a
            // submenu skip this block.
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
     * First request of the startup chain. Whatever the response, and also on failure,
     * LoadItemGroup runs next, so the strip and items load even when the prestige can't be
     * fetched. If the flag were already set, nothing here would run and the chain would not start
     * from this call.
     */
    private void GetLastRemainPrestige() {
        try {
            if (IsSyncing == false) {
                ShowLoading();
                IsSyncing = true;
                Parameter _Parameter = new Parameter();
                _Parameter.UserID = MainActivity.UserID;
                new BaseWebService().iClassClubCustomerRemainPrestige.GetRemain_CALL(_Parameter).enqueue(new Callback<ClassClubCustomerRemainPrestige>() {
                    @Override
                    public void onResponse(Call<ClassClubCustomerRemainPrestige> call, Response<ClassClubCustomerRemainPrestige> response) {
                        IsSyncing = false;
                        HideLoading();
                        // A null body, as when the server returns an error status, is shown as a
                        // disconnection; a body with Result false shows the server's own Message.
                        if (response.body() == null) {
                            ShowToast(getString(R.string.disconnected));
                        } else if (response.body().Result) {
                            double RemainPrestige = response.body().RemainPrestige;
                            txt_RemainPrestige.setText(Tools.DoubleToString(RemainPrestige));
                        } else {
                            ShowToast(response.body().Message);
                        }
                        // The flag is already cleared above, so LoadItemGroup can start its own
                        // request.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadItemGroup();
                            }

                        });
                    }

                    @Override
                    public void onFailure(Call<ClassClubCustomerRemainPrestige> call, Throwable t) {
                        IsSyncing = false;
                        HideLoading();
                        ShowToast("Throwable : " + t.getMessage());
                        LoadItemGroup();
                    }
                });
            }
        } catch (Exception e) {
            ShowToast("Error: " + e.getMessage());
        }
    }

    /**
     * Adds a visible back item that finishes the screen, and a search view that reloads the list
     * from page 0 on submit or after the typing delay.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_searchable_activity, menu);

        MenuItem mm_back = menu.findItem(R.id.menu_back);
        mm_back.setVisible(true);
        mm_back.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                finish();
                return false;
            }
        });

        // Associate searchable configuration with the SearchView
        MenuItem searchItem = menu.findItem(R.id.menu_search_view);
        // searchView exists only from here on, so Init, which runs earlier in onCreate, can't fill
        // it.
        searchView = (SearchView) searchItem.getActionView();
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        // Keeps the search field expanded instead of collapsing it to an icon.
        searchView.setIconifiedByDefault(false);
        SearchView.OnQueryTextListener textListener = new SearchView.OnQueryTextListener() {
            // The word is stored at once, but the reload waits. Example: typing "a" then "b" 300
            // ms later cancels the first timer, and one request for "ab" goes out 1000 ms after
            // the "b".
            public boolean onQueryTextChange(final String newText) {
                SearchWord = newText;
                if (cntr != null) {
                    cntr.cancel();
                }
                cntr = new CountDownTimer(waitingTime, 100) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // Clearing the list and setting page 0 before LoadItem makes it a
                        // first-page request, which LoadItem queues through ItemReload if another
                        // request is running.
                        if (scrollListener != null)
                            scrollListener.resetState();
                        PageIndex = 0;
                        CurrentListItems.clear();
                        LoadItem();

                    }
                }.start();
                return true;
            }

            // A submitted query reloads at once, without the typing delay.
            public boolean onQueryTextSubmit(String query) {
                if (scrollListener != null)
                    scrollListener.resetState();
                SearchWord = query;
                PageIndex = 0;
                CurrentListItems.clear();
                LoadItem();
                return true;
            }
        };
        searchView.setOnQueryTextListener(textListener);
        // Puts a search word from the intent extras into the box, since the view didn't exist when
        // Init read it.
        if (SearchWord.length() != 0) {
            searchView.setQuery(SearchWord, false);
        }
        return true;
    }

    /**
     * Reads the intent extras, wires the home button and builds both lists and adapters; the data
     * itself is loaded later by the request chain from onCreate.
     */
    private void Init() {
        CurrentListItemGroups = new ArrayList<>();
        CurrentListItems = new ArrayList<>();
        // ItemGroupCode is static, so it is cleared first to keep a group from an earlier instance
        // out of this one when the intent names none.
        ItemGroupCode = null;
        Bundle extras = getIntent().getExtras();
        // Each key only overrides its default when present; Mode stays "ViewItem" when no Mode is
        // given.
        if (extras != null && extras.size() > 0) {
            if (extras.containsKey("PlaceID"))
                PlaceID = extras.getLong("PlaceID");
            if (extras.containsKey("Mode"))
                Mode = extras.getString("Mode");
            if (extras.containsKey("SearchWord")) {
                SearchWord = extras.getString("SearchWord");
                if (searchView != null) {
                    searchView.setQuery(SearchWord, false);
                    searchView.clearFocus();
                }
            }
            // ItemGroupName is only read together with ItemGroupCode.
            if (extras.containsKey("ItemGroupCode")) {
                ItemGroupCode = extras.getString("ItemGroupCode");
                ItemGroupName = extras.getString("ItemGroupName");
            }
            if (extras.containsKey("ParentItemGroupCode")) {
                ParentItemGroupCode = extras.getString("ParentItemGroupCode");
            }
        }

        if (Mode.equals("Search")) {

        }

        LinearLayout LinearLayout_Nav_Home = findViewById(R.id.LinearLayout_Nav_Home);
        LinearLayout_Nav_Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home closes every form through App rather than just this one.
                App.CloseAll();
            }
        });

        //Fill data
        LoadItemRecyclerView();
        LoadItemGroupList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        _ItemAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the horizontal group strip. A group tap selects it, resets paging, clears the grid
     * and asks for the first page of that group's items.
     */
    private void LoadItemGroupList() {
        try {
            LinearLayoutManager_ItemGroup_RecyclerView = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            ItemGroup_RecyclerView = findViewById(R.id.ItemGroup_RecyclerView);
            ItemGroup_RecyclerView.setLayoutManager(LinearLayoutManager_ItemGroup_RecyclerView);
            //Fill data
            _TopItemGroupAdapter = new TopItemGroupAdapter(CurrentListItemGroups, new TopItemGroupAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ClassViewItemGroup item) {
                    ItemGroupCode = item.ItemGroupCode;
                    _TopItemGroupAdapter.SetItemGroupCode(ItemGroupCode);
                    // Redraws the strip so the new selection is marked before the items arrive.
                    _TopItemGroupAdapter.notifyDataSetChanged();
                    PageIndex = 0;
                    if (scrollListener != null)
                        scrollListener.resetState();
                    CurrentListItems.clear();
                    LoadItem();
                }
            });
            ItemGroup_RecyclerView.setAdapter(_TopItemGroupAdapter);
        } catch (Exception e) {
            ShowToast("LoadItemGroupHorizontalGalary: \n\n" + e.getMessage());
        }
    }

    /**
     * Builds the two-column item grid; PlaceID is read here, after Init has set it from the
     * extras, and passed to the adapter.
     */
    private void LoadItemRecyclerView() {
        try {
            mRecyclerView = findViewById(R.id.item_RecyclerView);
            _GridLayoutManager = new GridLayoutManager(this, 2);
            mRecyclerView.setLayoutManager(_GridLayoutManager);
            //Fill data
            _ItemAdapter = new ItemAdapter(this, CurrentListItems, new ItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ClassViewItem item) {

                }
            }, PlaceID, false);
            _ItemAdapter.SetOnPlusClick(new ItemAdapter.OnPlusClickListener() {
                @Override
                public void onPlusClick(ClassViewItem item) {
                    AddItemToBasket(item);
                }
            });
            _ItemAdapter.SetOnMinusClick(new ItemAdapter.OnMinusClickListener() {
                @Override
                public void onMinusClick(ClassViewItem item) {
                    RemoveItemOfBasket(item);
                }
            });
            _ItemAdapter.SetOnImageClick(new ItemAdapter.OnImageClickListener() {
                @Override
                public void onImageClick(ClassViewItem item) {
                    // Stored statically because ItemDetailActivity is started without extras.
                    SelectedClassViewItem = item;
                    ShowItemDetailForm();
                }
            });
            _ItemAdapter.SetOnFavoriteClick(new ItemAdapter.OnFavoriteClickListener() {
                @Override
                public void onFavoriteClick(ClassViewItem item) {
                    AddFavorite(item);
                }
            });
            _ItemAdapter.SetOnBasketClick(new ItemAdapter.OnBasketClickListener() {
                @Override
                public void onBasketClick() {
                    ShowBasketForm();
                }
            });
            mRecyclerView.setAdapter(_ItemAdapter);
            LoadListinerItemPaging();
        } catch (Exception e) {
            ShowToast("LoadItemHorizontalGalary: \n\n" + e.getMessage());
        }
    }

    /**
     * Attaches the endless-scroll listener that asks for later pages as the grid nears its end.
     */
    private void LoadListinerItemPaging() {
        scrollListener = new EndlessRecyclerViewScrollListener(_GridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                // Add whatever code is needed to append new items to the bottom of the list
                if (CurrentListItems.size() >= 20) {
                    PageIndex = page;
                    LoadItem();
                }
            }
        };
        // Adds the scroll listener to RecyclerView
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Opens the detail screen for the item stored in SelectedClassViewItem.
     */
    private void ShowItemDetailForm() {
        Intent intent = new Intent(getApplicationContext(), ItemDetailActivity.class);
        startActivity(intent);
    }

    /**
     * Called from the float popup with the new absolute count for one float of the item. A
     * matching line has its Total replaced rather than increased; otherwise a new line is built.
     */
    private void AddItemByFloatItem(ClassViewItem item, String ItemFloat, String Des, double Total) {
        boolean exist = false;
        // Every line with the same item, float and place gets the count, since the loop doesn't
        // stop at the first match.
        for (ClassOrderItem p : MainActivity.BasketClassOrderItem) {
            if (p.ItemCode.equals(item.ItemCode)
                    && p.ItemCode2.equals(ItemFloat)
                    && p.PlaceID == PlaceID
            ) {
                p.Total = Total;
                exist = true;
            }
        }
        if (!exist) {
            // Picks the price by TypePrice: 1 to 4 use Price1 to Price4, 5 to 7 use ConsumerPrice,
            // ConsumerPrice1 and ConsumerPrice2, and any other value keeps Price1.
            Double Price = item.Price1;
            if (item.TypePrice == 1)
                Price = item.Price1;
            if (item.TypePrice == 2)
                Price = item.Price2;
            if (item.TypePrice == 3)
                Price = item.Price3;
            if (item.TypePrice == 4)
                Price = item.Price4;
            if (item.TypePrice == 5)
                Price = item.ConsumerPrice;
            if (item.TypePrice == 6)
                Price = item.ConsumerPrice1;
            if (item.TypePrice == 7)
                Price = item.ConsumerPrice2;

            ClassOrderItem _ClassOrderItem = new ClassOrderItem();
            _ClassOrderItem.PlaceID = PlaceID;
            _ClassOrderItem.ItemCode = item.ItemCode;
            _ClassOrderItem.ItemCode2 = ItemFloat;
            // The line's name carries the popup's unit in brackets, e.g. "Rice(5kg)" for a unit
            // "5kg".
            _ClassOrderItem.ItemName = item.ItemName + "(" + Des + ")";
            _ClassOrderItem.Total = Total;
            _ClassOrderItem.Price = Price;

            _ClassOrderItem.ImagePathName = item.ImagePathName;
            _ClassOrderItem.AllowBuy = item.AllowBuyItemByZero;
            _ClassOrderItem.Remain = item.Remain;
            _ClassOrderItem.AllowMultiPrice = item.AllowMultiPrice;
            _ClassOrderItem.Price1 = item.Price1;
            _ClassOrderItem.Price2 = item.Price2;
            _ClassOrderItem.Price3 = item.Price3;
            _ClassOrderItem.Price4 = item.Price4;
            _ClassOrderItem.ConsumerPrice = item.ConsumerPrice;
            _ClassOrderItem.ConsumerPrice1 = item.ConsumerPrice1;
            _ClassOrderItem.ConsumerPrice2 = item.ConsumerPrice2;
            _ClassOrderItem.Discount = item.Discount;
            _ClassOrderItem.DiscountPercent = item.DiscountPercent;
            // A fixed discount without a percent becomes a percent of the price: Discount 20000 on
            // Price 200000 gives 10.
            if (_ClassOrderItem.DiscountPercent == 0 && _ClassOrderItem.Discount != 0)
                _ClassOrderItem.DiscountPercent = (_ClassOrderItem.Discount / _ClassOrderItem.Price) * 100;
            _ClassOrderItem.TaxPercent = item.TaxPercent;
            _ClassOrderItem.DuesPercent = item.DuesPercent;
            _ClassOrderItem.TypePrice = item.TypePrice;
            _ClassOrderItem.NotSaleAlone = item.NotSaleAlone;
            // Discount is then rebuilt from the percent, and tax and dues apply to the discounted
            // price: 10% of 200000 is 20000, and TaxPercent 9 gives 9 * 0.01 * 180000 = 16200.
            _ClassOrderItem.Discount = _ClassOrderItem.DiscountPercent * 0.01 * _ClassOrderItem.Price;
            _ClassOrderItem.Tax = _ClassOrderItem.TaxPercent * 0.01 * (_ClassOrderItem.Price - _ClassOrderItem.Discount);
            _ClassOrderItem.Dues = _ClassOrderItem.DuesPercent * 0.01 * (_ClassOrderItem.Price - _ClassOrderItem.Discount);
            MainActivity.BasketClassOrderItem.add(_ClassOrderItem);
        }
        _ItemAdapter.notifyDataSetChanged();
    }

    /**
     * Items with floats open the float popup, whose plus and minus set each float's count; other
     * items add one unit to this place's line, or create it with Total 1.
     */
    private void AddItemToBasket(ClassViewItem item) {
        if (item.ItemFloats.size() > 0) {
            PopupChooseItemFloat _PopupChooseItemFloat = new PopupChooseItemFloat(this, item);
            // The listeners are set after Show, so they only act once the user taps inside the
            // popup.
            _PopupChooseItemFloat.Show();
            _PopupChooseItemFloat.SetOnPlusClick(new PopupChooseItemFloat.OnPlusClickListener() {
                @Override
                public void onPlusClick(String ItemCode, String ItemFloat, String Unit, double TotalOfFoat) {
                    AddItemByFloatItem(item, ItemFloat, Unit, TotalOfFoat);
                }
            });
            _PopupChooseItemFloat.SetOnMinusClick(new PopupChooseItemFloat.OnMinusClickListener() {
                @Override
                public void onMinusClick(String ItemCode, String ItemFloat, String Unit, double TotalOfFoat) {
                    RemoveItemByFloatItem(item, ItemFloat, TotalOfFoat);
                }
            });
        } else {
            boolean exist = false;
            // Every matching line is raised by one, since the loop doesn't break on a match.
            for (ClassOrderItem p : MainActivity.BasketClassOrderItem) {
                if (p.ItemCode.equals(item.ItemCode) && p.PlaceID == PlaceID) {
                    p.Total = p.Total + 1;
                    exist = true;
                }
            }

            if (!exist) {
                Double Price = item.Price1;
                if (item.TypePrice == 1)
                    Price = item.Price1;
                if (item.TypePrice == 2)
                    Price = item.Price2;
                if (item.TypePrice == 3)
                    Price = item.Price3;
                if (item.TypePrice == 4)
                    Price = item.Price4;
                if (item.TypePrice == 5)
                    Price = item.ConsumerPrice;
                if (item.TypePrice == 6)
                    Price = item.ConsumerPrice1;
                if (item.TypePrice == 7)
                    Price = item.ConsumerPrice2;

                ClassOrderItem _ClassOrderItem = new ClassOrderItem();
                _ClassOrderItem.PlaceID = PlaceID;
                _ClassOrderItem.ItemCode = item.ItemCode;
                _ClassOrderItem.ItemName = item.ItemName;
                _ClassOrderItem.Total = 1;
                _ClassOrderItem.Price = Price;

                _ClassOrderItem.ImagePathName = item.ImagePathName;
                _ClassOrderItem.AllowBuyItemByZero = item.AllowBuyItemByZero;
                _ClassOrderItem.AllowBuy = item.AllowBuyItemByZero;
                _ClassOrderItem.Remain = item.Remain;
                _ClassOrderItem.AllowMultiPrice = item.AllowMultiPrice;
                _ClassOrderItem.Price1 = item.Price1;
                _ClassOrderItem.Price2 = item.Price2;
                _ClassOrderItem.Price3 = item.Price3;
                _ClassOrderItem.Price4 = item.Price4;
                _ClassOrderItem.ConsumerPrice = item.ConsumerPrice;
                _ClassOrderItem.ConsumerPrice1 = item.ConsumerPrice1;
                _ClassOrderItem.ConsumerPrice2 = item.ConsumerPrice2;
                _ClassOrderItem.Discount = item.Discount;
                _ClassOrderItem.DiscountPercent = item.DiscountPercent;
                // Same discount-to-percent rule as for float lines, but here Discount itself keeps
                // the item's value rather than being rebuilt from the percent.
                if (_ClassOrderItem.DiscountPercent == 0 && _ClassOrderItem.Discount != 0)
                    _ClassOrderItem.DiscountPercent = (_ClassOrderItem.Discount / _ClassOrderItem.Price) * 100;
                _ClassOrderItem.TaxPercent = item.TaxPercent;
                _ClassOrderItem.DuesPercent = item.DuesPercent;
                _ClassOrderItem.TypePrice = item.TypePrice;
                _ClassOrderItem.NotSaleAlone = item.NotSaleAlone;
                // Example: Price 100000, Discount 5000 and TaxPercent 9 give Tax 9 * 0.01 * 95000
                // = 8550; Dues is worked out the same way.
                _ClassOrderItem.Tax = _ClassOrderItem.TaxPercent * 0.01 * (_ClassOrderItem.Price - _ClassOrderItem.Discount);
                _ClassOrderItem.Dues = _ClassOrderItem.DuesPercent * 0.01 * (_ClassOrderItem.Price - _ClassOrderItem.Discount);
                MainActivity.BasketClassOrderItem.add(_ClassOrderItem);
            }
            // Redraws the grid for the plain-item branch only; the popup branch redraws from its
            // callbacks.
            _ItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets one float line to the popup's count and drops the line once the count reaches 0 or
     * below.
     */
    private void RemoveItemByFloatItem(ClassViewItem item, String ItemFloat, double Total) {
        for (ClassOrderItem p : MainActivity.BasketClassOrderItem) {
            if (p.ItemCode.equals(item.ItemCode)
                    && p.ItemCode2.equals(ItemFloat)
                    && p.PlaceID == PlaceID
            ) {
                p.Total = Total;
                if (p.Total <= 0)
                    MainActivity.BasketClassOrderItem.remove(p);
                // Leaving the loop right after a remove keeps the for-each iterator from advancing
                // over a changed list, which would throw a ConcurrentModificationException.
                break;
            }
        }
        _ItemAdapter.notifyDataSetChanged();
    }

    /**
     * Plain items lose one unit from the first matching line for this place, and the line is
     * removed at zero; with no matching line nothing changes. Items with floats open the popup
     * instead.
     */
    private void RemoveItemOfBasket(ClassViewItem item) {
        if (item.ItemFloats.size() <= 0) {
            for (ClassOrderItem p : MainActivity.BasketClassOrderItem) {
                if (p.ItemCode.equals(item.ItemCode)
                        && p.PlaceID == PlaceID
                ) {
                    p.Total = p.Total - 1;
                    if (p.Total <= 0)
                        MainActivity.BasketClassOrderItem.remove(p);
                    // Stops after the first match, which also keeps the iterator from running on
                    // after a remove.
                    break;
                }
            }
        } else {
            PopupChooseItemFloat _PopupChooseItemFloat = new PopupChooseItemFloat(this, item);
            _PopupChooseItemFloat.Show();
            _PopupChooseItemFloat.SetOnPlusClick(new PopupChooseItemFloat.OnPlusClickListener() {
                @Override
                public void onPlusClick(String ItemCode, String ItemFloat, String Unit, double TotalOfFoat) {
                    AddItemByFloatItem(item, ItemFloat, Unit, TotalOfFoat);
                }
            });
            _PopupChooseItemFloat.SetOnMinusClick(new PopupChooseItemFloat.OnMinusClickListener() {
                @Override
                public void onMinusClick(String ItemCode, String ItemFloat, String Unit, double TotalOfFoat) {
                    RemoveItemByFloatItem(item, ItemFloat, TotalOfFoat);
                }
            });
        }
        // Runs as soon as the popup opens, before any choice is made in it. The popup callbacks
        // redraw the grid themselves.
        _ItemAdapter.notifyDataSetChanged();
    }

    /**
     * Asks for one page of items for the current word, group and place and appends it to the grid;
     * the caller decides whether it is a fresh list by clearing it and setting PageIndex to 0.
     */
    private void LoadItem() {
        try {
            // While any other request is in flight, a later page is skipped, and a first page (a
            // caller has already cleared CurrentListItems) waits for that request to end.
            if (IsSyncing == false) {
                // Cleared as this request starts, so a queued reload runs only once.
                ItemReload = false;
                ShowLoading();
                IsSyncing = true;
                Parameter _Parameter = new Parameter();
                _Parameter.PageIndex = PageIndex;
                _Parameter.SearchWord = SearchWord;
                _Parameter.ItemGroupCode = ItemGroupCode;
                _Parameter.UserID = MainActivity.UserID;
                _Parameter.PlaceID = PlaceID;
                // Favorite mode adds the favorite filter to the same request.
                if (Mode.equals("ViewFavoriteItem")) {
                    _Parameter.IsFavorite = true;
                }
                new BaseWebService().iClassViewItems.GetViewItem_CALL(_Parameter).enqueue(new Callback<ClassViewItems>() {
                    @Override
                    public void onResponse(Call<ClassViewItems> call, final Response<ClassViewItems> response) {
                        // Cleared before the ItemReload check so the queued LoadItem below can
                        // start its own request.
                        IsSyncing = false;
                        HideLoading();
                        // Asked for before the list was cleared for another search or group.
                        if (ItemReload) {
                            LoadItem();
                            return;
                        }
                        // A null body or a null list leaves the grid unchanged and only shows a
                        // toast.
                        if (response.body() != null && response.body().ListItems != null) {
                            CurrentListItems.addAll(response.body().ListItems);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    _ItemAdapter.notifyDataSetChanged();
                                }

                            });
                        } else {
                            ShowToast(getString(R.string.items_is_null));
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassViewItems> call, Throwable t) {
                        // A failed request still starts a queued first page, so a reload asked for
                        // meanwhile is not lost.
                        IsSyncing = false;
                        HideLoading();
                        ShowToast(getString(R.string.disconnected));
                        if (ItemReload)
                            LoadItem();
                    }
                });
            } else if (PageIndex == 0)
                ItemReload = true;
        } catch (Exception e) {
            ShowToast(getString(R.string.disconnected));
        }
    }

    /**
     * Shows the progress overlay; each request shows it as it starts and hides it on response or
     * failure.
     */
    private void ShowLoading() {
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.ProgressBar_RelativeLayout);
        rl.setVisibility(View.VISIBLE);
    }

    private void HideLoading() {
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.ProgressBar_RelativeLayout);
        rl.setVisibility(View.GONE);
    }

    /**
     * Loads the groups under ParentItemGroupCode for this place into the strip, then starts the
     * first item request. The groups are appended, not replaced, since this runs once per startup.
     */
    private void LoadItemGroup() {
        try {
            if (IsSyncing == false) {
                ShowLoading();
                IsSyncing = true;
                Parameter _Parameter = new Parameter();
                _Parameter.PageIndex = 0;
                _Parameter.PlaceID = PlaceID;
                _Parameter.ItemGroupCode = ParentItemGroupCode;
                new BaseWebService().iClassViewItemGroups.GetViewItemGroup_CALL(_Parameter).enqueue(new Callback<ClassViewItemGroups>() {
                    @Override
                    public void onResponse(Call<ClassViewItemGroups> call, Response<ClassViewItemGroups> response) {
                        IsSyncing = false;
                        HideLoading();
                        // With a null body only a toast is shown, and no item request follows from
                        // here.
                        if (response.body() != null && response.body().ListItemGroups != null) {
                            CurrentListItemGroups.addAll(response.body().ListItemGroups);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // In Search mode no group is marked in the strip.
                                    if (!Mode.equals("Search"))
                                        _TopItemGroupAdapter.SetItemGroupCode(ItemGroupCode);
                                    _TopItemGroupAdapter.notifyDataSetChanged();
                                    // Scrolls the strip so the selected group sits 10 pixels from
                                    // the start edge.
                                    LinearLayoutManager_ItemGroup_RecyclerView.scrollToPositionWithOffset(_TopItemGroupAdapter.GetPositionSelected(), 10);
                                    // Runs after the flag is cleared above, so this first item
                                    // request is not skipped.
                                    LoadItem();
                                }

                            });
                        } else {
                            ShowToast("Null");
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassViewItemGroups> call, Throwable t) {
                        IsSyncing = false;
                        HideLoading();
                        ShowToast("Throwable : " + t.getMessage());
                        // On failure the items are still asked for, without any group list.
                        LoadItem();
                    }
                });
            }
        } catch (Exception e) {
            ShowToast("Error: " + e.getMessage());
        }
    }

    /**
     * Sends the item as a favorite of the current user, using the item's own PlaceID; on success
     * the adapter toggles the item's favorite mark. A tap while another request runs is ignored.
     */
    private void AddFavorite(ClassViewItem item) {
        try {
            if (IsSyncing == false) {
                ShowLoading();
                IsSyncing = true;
                ClassUserFavorite _ClassUserFavorite = new ClassUserFavorite();
                _ClassUserFavorite.UserID = MainActivity.UserID;
                _ClassUserFavorite.PlaceID = item.PlaceID;
                _ClassUserFavorite.ItemCode = item.ItemCode;
                new BaseWebService().iClassUserFavorite.AddUserFavorite_CALL(_ClassUserFavorite).enqueue(new Callback<ClassResult>() {
                    @Override
                    public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                        IsSyncing = false;
                        HideLoading();
                        // A first page queued while this request ran starts here, before the
                        // favorite result is shown.
                        if (ItemReload)
                            LoadItem();
                        if (response.body() != null && response.body().Result) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    _ItemAdapter.ChangeFavorite(item);
                                    _ItemAdapter.notifyDataSetChanged();
                                }

                            });
                        } else {
                            ShowToast(getString(R.string.items_is_null));
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassResult> call, Throwable t) {
                        IsSyncing = false;
                        HideLoading();
                        ShowToast(getString(R.string.disconnected));
                        if (ItemReload)
                            LoadItem();
                    }
                });
            }
        } catch (Exception e) {
            ShowToast(getString(R.string.disconnected));
        }
    }

    /**
     * Replaces the calling thread's StrictMode policy with one that permits every operation, so
     * StrictMode doesn't flag network or disk work on the main thread.
     */
    public void Permission() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Posts the toast to the UI thread so any callback, on any thread, can call it.
     */
    private void ShowToast(final String MSG) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ItemActivity.this, MSG, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Hands the tapped drawer item to Tools.NavigationDrawer, then closes the drawer; returning
     * true shows the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        item.getItemId();
        // Handle navigation view item clicks here.
        Tools.NavigationDrawer(item, this);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Opens the add-place page under MainActivity.BaseURL in an external browser.
     */
    private void AddPlace() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.BaseURL + "/Home/AddPlace"));
        startActivity(browserIntent);
    }

    /**
     * Asks for a search word in a dialog that only closes through its buttons; Search opens a new
     * item screen in Search mode with the typed text.
     */
    private void SearchDialog() {
        //Initialize input edittext
        final EditText edittext = new EditText(this);

        //Initialiaze Alertdialog
        SearchDialog = new AlertDialog.Builder(this).create();
        SearchDialog.setCancelable(false);

        //Set cancel button to Alertdialog
        SearchDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                SearchDialog.dismiss();
            }
        });

        //Set OK button to Alertdialog
        SearchDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.search), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SearchDialog.dismiss();
                ShowSearchForm(edittext.getText().toString());
            }
        });

        //Set tilte to AlertDialog
        SearchDialog.setTitle(getString(R.string.search_product));

        //Set message to AlertDialog
        SearchDialog.setMessage(getString(R.string.search_product_desc));

        //Set edittext below message
        SearchDialog.setView(edittext);

        SearchDialog.show();
    }

    /**
     * Opens a new instance of this screen in Search mode. PlaceID isn't passed, so the new
     * instance keeps the static PlaceID, while the empty group code clears the group filter.
     */
    private void ShowSearchForm(String SearchWord) {
        Intent _Intent = new Intent(getApplicationContext(), ItemActivity.class);
        _Intent.putExtra("Mode", "Search");
        _Intent.putExtra("ItemGroupCode", "");
        _Intent.putExtra("ItemGroupName", "");
        _Intent.putExtra("SearchWord", SearchWord);
        startActivity(_Intent);
    }

    /**
     * Opens a new item screen with no search word and an empty group code, keeping the static
     * PlaceID.
     */
    private void ShowItemForm() {
        Intent _Intent = new Intent(getApplicationContext(), ItemActivity.class);
        _Intent.putExtra("Mode", "ViewItem");
        _Intent.putExtra("ItemGroupCode", "");
        _Intent.putExtra("ItemGroupName", "");
        startActivity(_Intent);
    }

    /**
     * Same as the plain item screen, but Mode "ViewFavoriteItem" makes its item requests ask for
     * favorites only.
     */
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

    /**
     * The chat screen opens only when a chat ID is configured; with an empty ID the tap does
     * nothing.
     */
    private void ShowChat() {
        if (MainActivity._ClassConfigSetting.CrispChatID.length() != 0) {
            Intent _Intent = new Intent(getApplicationContext(), CrispChatActivity.class);
            startActivity(_Intent);
        }
    }

    /**
     * Opens the About page under MainActivity.BaseURL in a browser.
     */
    private void ShowAbout() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.BaseURL + "/About"));
        startActivity(browserIntent);
    }

    /**
     * Opens the item-group screen for the given group code.
     */
    private void ShowItemGroupsForm(String ItemGroupCode) {
        Intent _Intent = new Intent(getApplicationContext(), ItemGroupsActivity.class);
        _Intent.putExtra("ItemGroupCode", ItemGroupCode);
        startActivity(_Intent);
    }

    private void ShowAccountDetailForm() {
        Intent _Intent = new Intent(getApplicationContext(), AccountDetailForm.class);
        startActivity(_Intent);
    }

    /**
     * Opens a fixed web address in a browser.
     */
    private void ShowWebSite() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor.example"));
        startActivity(browserIntent);
    }

    /**
     * Opens each configured social link named "Telegram"; every match starts its own view intent.
     */
    private void SendIdia() {
        for (ClassSocialLink p : MainActivity.Configiguration.SocialLinks) {
            if (p.SocialName.equals("Telegram")) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(p.Link));
                startActivity(browserIntent);
            }
        }
    }

    /**
     * Opens the basket screen for this place only if the shared basket holds at least one line
     * with this PlaceID; otherwise it shows an empty-basket toast.
     */
    private void ShowBasketForm() {
        for (ClassOrderItem p : MainActivity.BasketClassOrderItem) {
            if (p.PlaceID == PlaceID) {
                Intent _Intent = new Intent(getApplicationContext(), OrderItemActivity.class);
                _Intent.putExtra("PlaceID", PlaceID);
                _Intent.putExtra("ItemGroupCode", "");
                _Intent.putExtra("ItemGroupName", "");
                startActivity(_Intent);
                return;
            }
        }
        ShowToast(getString(R.string.basket_is_null));
    }

    /**
     * Opens the orders screen with no extras.
     */
    private void ShowOrderForm() {
        Intent _Intent = new Intent(getApplicationContext(), OrderActivity.class);
        startActivity(_Intent);
    }

}
