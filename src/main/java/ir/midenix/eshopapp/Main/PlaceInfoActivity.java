/*
 * Shows one place's page: a header with images, title, rating, address and description; a static
 * map marker; and three horizontal lists of item groups, items and discounted items, each refilled
 * from a web service. onCreate builds the views, adapters, drawer and map, and onResume re-reads
 * the place ID and fetches the full place info in one request that fills every section at once.
 * Separate paged requests append more items or discounted items as their lists scroll. A single
 * IsSyncing flag lets only one request start at a time, and chained loaders clear it before
 * starting the next call. A shared PopupWaiting shows loading.
 */
package ir.midenix.eshopapp.Main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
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
import ir.midenix.eshopapp.ItemForm.ItemActivity;
import ir.midenix.eshopapp.ItemForm.ItemAdapter;
import ir.midenix.eshopapp.ItemForm.ItemDetailActivity;
import ir.midenix.eshopapp.ItemGroup.ClassViewItemGroup;
import ir.midenix.eshopapp.ItemGroup.ClassViewItemGroups;
import ir.midenix.eshopapp.ItemGroup.ItemGroupsActivity;
import ir.midenix.eshopapp.Login.ClassSocialLink;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.OrderItem.ClassOrderItem;
import ir.midenix.eshopapp.OrderItem.OrderActivity;
import ir.midenix.eshopapp.OrderItem.OrderItemActivity;
import ir.midenix.eshopapp.Place.ItemGroupAdapter;
import ir.midenix.eshopapp.PopupWaiting;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;
import ir.midenix.eshopapp.WebService.BaseWebService;
import ir.midenix.eshopapp.WebService.ClassResult;
import ir.midenix.eshopapp.WebService.Parameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.overlay.OverlayItem;
import org.osmdroid.views.overlay.ScaleBarOverlay;
import org.osmdroid.views.overlay.compass.CompassOverlay;
import org.osmdroid.views.overlay.compass.InternalCompassOrientationProvider;
import org.osmdroid.views.overlay.gestures.RotationGestureOverlay;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own drawer-menu listener, so menu taps arrive in onNavigationItemSelected.
 */
public class PlaceInfoActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Static, so every instance of this screen shares one value; each instance sets it again in
     * Init and onResume, and every request and every intent that carries a PlaceID reads it at
     * that moment.
     */
    public static long PlaceID;
    private DrawerLayout drawer;
    /**
     * Created in Init before LoadItemGroupList builds its adapter from it; the loaders refill this
     * same list in place and then notify the adapter.
     */
    private List<ClassViewItemGroup> CurrentListItemGroups;
    private ItemGroupAdapter _MainItemGroupAdapter;
    /**
     * Request code passed to requestPermissions in Call and matched in onRequestPermissionsResult
     * to retry the call after the user grants the permission.
     */
    private static int MY_PERMISSIONS_REQUEST_CALL_PHONE = 3;
    private ScrollView ScrollView_Main;
    private AlertDialog SearchDialog;
    private LinearLayout LinearLayout_ItemGroup_Label;
    private ItemAdapter _ItemDiscountAdapter;
    private LinearLayoutManager ItemDiscount_LayoutManager;
    private RecyclerView ItemDiscount_RecyclerView;
    private LinearLayout LinearLayout_ItemDiscount_Label;
    /**
     * Filled by GetLastRemainPrestige or LoadPlaceInfo; SetPlaceInfo, SetLocation, Call and the
     * go-to-location button all read it, so each of them needs a loaded place first.
     */
    private ClassViewPlace CurrentClassViewPlace;
    /**
     * Created in LoadMap and refilled by SetLocation with the place marker, so SetLocation needs
     * LoadMap to have reached its end.
     */
    private ItemizedIconOverlay<OverlayItem> currentLocationOverlay;
    /**
     * Looked up in the drawer header by LoadDrawer and written only after GetLastRemainPrestige
     * succeeds.
     */
    private TextView txt_RemainPrestige;
    private MapView map = null;
    private LinearLayoutManager Item_LayoutManager;
    private RecyclerView Item_RecyclerView;
    private ItemAdapter _ItemAdapter;
    private LinearLayout LinearLayout_Item_Label;
    private MyLocationNewOverlay _MyLocationNewOverlay;
    private int PageIndex = 0;
    /**
     * Guard shared by every loader and by AddFavorite: a call made while it is true returns at
     * once without sending anything, and response or failure callbacks clear it.
     */
    private boolean IsSyncing = false;
    /**
     * Created on the first ShowLoading and reused after that, so one waiting popup serves all
     * requests.
     */
    private PopupWaiting popupWaiting = null;
    /**
     * Kept so LoadItemDiscountList can call resetState on it after installing it on the discount
     * list.
     */
    private EndlessRecyclerViewScrollListener scrollListenerItemDiscount;
    private EndlessRecyclerViewScrollListener scrollListenerItem;
    /**
     * Page number that the discount scroll listener sets from its own page count before
     * LoadItemDiscount reads it into the request.
     */
    private int ItemDiscountPageIndex = 0;
    /**
     * Final and passed to the discount adapter; loaders only clear it or add to it, never replace
     * it.
     */
    private final List<ClassViewItem> CurrentListItemDiscount = new ArrayList<>();
    /**
     * Page number for the item list; value 0 also tells LoadItem to clear the list first and then
     * chain the discount load.
     */
    private int ItemPageIndex = 0;
    private final List<ClassViewItem> CurrentListItem = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: Init builds the lists and reads the place ID, LoadDrawer assigns the
        // drawer field and the header text view, and LoadMap comes last. An exception in any step
        // before LoadMap skips the rest and only shows a toast; LoadMap handles its own errors.
        try {
            setContentView(R.layout.activity_placeinfo);

            Tools.ForceRTLIfSupported(this);

            // Runs first so the relaxed thread policy is already in force for everything the later
            // setup does on the main thread.
            Permission();

            // Init's top-menu click handler reads the drawer field only when tapped, so it is fine
            // that LoadDrawer assigns that field afterwards.
            Init();

            LoadDrawer();

            // Registers this screen with App; the home button wired in Init calls App.CloseAll.
            App.AddForm(this);

            InitNavaigationForm();

            LoadMap();

        } catch (Exception exp) {
            ShowToast("Error: " + exp.getMessage());
        }
    }

    /**
     * Sets up a map that only displays: touch, zoom buttons and multi-touch are off, and the
     * rotation, my-location and compass overlays are added but disabled. Only the scale bar and
     * the place-marker overlay draw anything. SetLocation later puts the marker in. Any exception
     * here is swallowed and the map is left partly set up.
     */
    private void LoadMap() {
        try {
            map = findViewById(R.id.map);
            map.setTileSource(TileSourceFactory.MAPNIK);
            map.setTilesScaledToDpi(true);
            map.setBuiltInZoomControls(false);
            map.setMultiTouchControls(false);
            // Clears what the layout's map already holds so that only the overlays added below are
            // present.
            map.getOverlays().clear();
            map.setEnabled(false);
            map.setMotionEventSplittingEnabled(false);

            RotationGestureOverlay rotationGestureOverlay = new RotationGestureOverlay(this, map);
            rotationGestureOverlay.setEnabled(false);
            map.getOverlays().add(rotationGestureOverlay);

            _MyLocationNewOverlay = new MyLocationNewOverlay(map);
            _MyLocationNewOverlay.setEnabled(false);
            _MyLocationNewOverlay.disableFollowLocation();
            _MyLocationNewOverlay.disableMyLocation();
            // float_point_down must be a bitmap resource; otherwise the cast below throws and the
            // catch ends the map setup there, before the marker overlay is created.
            Drawable icon = ResourcesCompat.getDrawable(getResources(), R.drawable.float_point_down, null);
            Bitmap blueIcon = null;
            if (icon != null)
                blueIcon = ((BitmapDrawable) icon).getBitmap();

            // The same bitmap serves as the arrow in both states and as the person icon, so the
            // location marker looks the same whether or not a bearing is known.
            _MyLocationNewOverlay.setDirectionArrow(blueIcon, blueIcon);
            _MyLocationNewOverlay.setPersonIcon(blueIcon);

            map.getOverlays().add(_MyLocationNewOverlay);

            CompassOverlay _CompassOverlay = new CompassOverlay(PlaceInfoActivity.this, new InternalCompassOrientationProvider(PlaceInfoActivity.this), map);
            _CompassOverlay.setEnabled(false);
            map.getOverlays().add(_CompassOverlay);

            ScaleBarOverlay scaleBarOverlay = new ScaleBarOverlay(map);
            scaleBarOverlay.setCentred(false);
            // Puts the left-aligned scale bar at half the screen width, 10 pixels from the top; on
            // a 1080-pixel-wide screen it starts at x = 540.
            scaleBarOverlay.setScaleBarOffset(getResources().getDisplayMetrics().widthPixels / 2, 10);
            map.getOverlays().add(scaleBarOverlay);


            ArrayList<OverlayItem> items = new ArrayList<>();
            // Both listeners return true, so a tap or long press on the marker counts as handled
            // and nothing else reacts to it.
            currentLocationOverlay = new ItemizedIconOverlay<>(items, new ItemizedIconOverlay.OnItemGestureListener<OverlayItem>() {
                @Override
                public boolean onItemSingleTapUp(final int index, final OverlayItem item) {
                    return true;
                }

                @Override
                public boolean onItemLongPress(final int index, final OverlayItem item) {
                    return true;
                }
            }, PlaceInfoActivity.this);


            // Added last, so it draws above the scale bar and the disabled overlays.
            map.getOverlays().add(currentLocationOverlay);
            map.onResume();

        } catch (Exception exp) {

        }
    }

    /**
     * Shows the loaded place as the only marker and centers the map on it at zoom 15. It needs
     * CurrentClassViewPlace and currentLocationOverlay to be set; if either is missing, the
     * exception text appears as a long toast.
     */
    private void SetLocation() {
        try {
            // Removes the previous marker first, so repeated loads on resume leave exactly one
            // marker.
            currentLocationOverlay.removeAllItems();


            List<OverlayItem> items = new ArrayList<>();
            GeoPoint geoPoint = new GeoPoint(CurrentClassViewPlace.Lat, CurrentClassViewPlace.Lng);
            // The marker gets a fixed title and an empty snippet; only its position and the
            // place_marker drawable change from place to place.
            OverlayItem mainMapMarker = new OverlayItem("محل تعیین شده", "", geoPoint);
            mainMapMarker.setMarker(getResources().getDrawable(R.drawable.place_marker));
            items.add(mainMapMarker);

            currentLocationOverlay.addItems(items);
            map.onResume();
            // Zoom is set before the animation so that the map pans to the point already at street
            // level.
            map.getController().setZoom(15);
            map.getController().animateTo(geoPoint);

        } catch (Exception exp) {
            Toast.makeText(this, exp.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Makes the toolbar the action bar but hides it and its title, ties the drawer toggle to the
     * toolbar, looks up the header views, and applies the app's fonts to the header and to every
     * menu title.
     */
    private void LoadDrawer() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().hide();

        drawer = findViewById(R.id.drawer_layout);
        // The toggle is synced after it is added as a listener, so its icon matches the drawer's
        // current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        View navHeader = navigationView.getHeaderView(0);
        TextView txt_Title = navHeader.findViewById(R.id.txt_Drawer_Title);
        TextView txt_SubTitle = navHeader.findViewById(R.id.txt_Drawer_SubTitle);
        // Kept as a field because GetLastRemainPrestige writes the remaining prestige into it
        // after each successful load.
        txt_RemainPrestige = navHeader.findViewById(R.id.txt_RemainPrestige);
        TextView txt_PrestigeTitle = navHeader.findViewById(R.id.lbl_RemainPrestige);

        txt_Title.setTypeface(MainActivity.IRANSansMobile);
        txt_SubTitle.setTypeface(MainActivity.IRANSansMobile);
        txt_PrestigeTitle.setTypeface(MainActivity.IRANSansMobile);
        txt_RemainPrestige.setTypeface(MainActivity.IranYekanWebBold);

        // Menu titles cannot take a Typeface directly, so each title is wrapped in a
        // SpannableString with a CustomTypefaceSpan over its whole length.
        Menu menu = navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem itemGroup = menu.getItem(i);

            // Submenu entries are styled too; a group without a submenu, or with an empty one,
            // only has its own title restyled.
            SubMenu subMenu = itemGroup.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    SpannableString subMenuItemTitle = new SpannableString(subMenuItem.getTitle());
                    subMenuItemTitle.setSpan(new CustomTypefaceSpan("", MainActivity.IRANSansMobile), 0, subMenuItemTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    subMenuItem.setTitle(subMenuItemTitle);
                }
            }

            SpannableString menuItemTitle = new SpannableString(itemGroup.getTitle());
            menuItemTitle.setSpan(new CustomTypefaceSpan("", MainActivity.IRANSansMobile), 0, menuItemTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemGroup.setTitle(menuItemTitle);
        }

    }

    /**
     * Main loader, called from every onResume. One request returns the remaining prestige, the
     * place details, its item groups, items and discounted items, and the response fills all of
     * them. If the body is null or Result is false, only the loading popup is closed and the
     * content stays hidden. On failure the thrown message is shown.
     */
    private void GetLastRemainPrestige() {
        try {
            // Returns without a request while another load is running, so an early resume does not
            // start a second request.
            if (!IsSyncing) {
                ShowLoading("");
                IsSyncing = true;

                Parameter param = new Parameter();
                param.UserID = MainActivity.UserID;
                param.PlaceID = PlaceID;

                BaseWebService service = new BaseWebService();
                service.iClassViewPlace.GetFullPlaceInfo_CALL(param).enqueue(new Callback<ClassFullPlaceInfoResult>() {
                    @Override
                    public void onResponse(Call<ClassFullPlaceInfoResult> call, Response<ClassFullPlaceInfoResult> response) {
                        // Cleared before anything else so that code running after this response
                        // can start a new request.
                        IsSyncing = false;
                        HideLoading();

                        final ClassFullPlaceInfoResult result = response.body();
                        if (result != null && result.Result) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The scroll view stays hidden from Init until the first
                                    // successful response, so a blank page never shows.
                                    ScrollView_Main.setVisibility(View.VISIBLE);

                                    double remainPrestige = result.RemainPrestige;
                                    txt_RemainPrestige.setText(Tools.DoubleToString(remainPrestige));

                                    // Each list is cleared before filling, so repeated resumes
                                    // replace the contents rather than add to them.
                                    CurrentListItemGroups.clear();
                                    CurrentListItemGroups.addAll(result.ListItemGroups);
                                    _MainItemGroupAdapter.notifyDataSetChanged();
                                    // A section label becomes visible once its list has items;
                                    // nothing here hides it again if a later load returns an empty
                                    // list.
                                    if (!CurrentListItemGroups.isEmpty())
                                        LinearLayout_ItemGroup_Label.setVisibility(View.VISIBLE);

                                    // The place must be assigned before SetPlaceInfo and
                                    // SetLocation, since both read only the field.
                                    CurrentClassViewPlace = result.PlaceInfo;
                                    SetPlaceInfo();
                                    SetLocation();

                                    CurrentListItem.clear();
                                    CurrentListItem.addAll(result.ListItems);
                                    _ItemAdapter.notifyDataSetChanged();
                                    if (!CurrentListItem.isEmpty())
                                        LinearLayout_Item_Label.setVisibility(View.VISIBLE);

                                    CurrentListItemDiscount.clear();
                                    CurrentListItemDiscount.addAll(result.ListItemDiscounts);
                                    _ItemDiscountAdapter.notifyDataSetChanged();
                                    if (!CurrentListItemDiscount.isEmpty())
                                        LinearLayout_ItemDiscount_Label.setVisibility(View.VISIBLE);

                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassFullPlaceInfoResult> call, Throwable t) {
                        // Failure clears the guard and closes the popup as well, so the next
                        // resume can try again.
                        IsSyncing = false;
                        HideLoading();
                        ShowToast("Throwable : " + t.getMessage());
                    }
                });
            }
        } catch (Exception exp) {
            ShowToast("Error: " + exp.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_searchable_activity, menu);

        MenuItem menuItem = menu.findItem(R.id.menu_back);
        menuItem.setVisible(true);
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                finish();
                // Returning false lets the normal options-item handling continue after finish is
                // requested.
                return false;
            }
        });

        MenuItem menuItemSearch = menu.findItem(R.id.menu_search_view);
        menuItemSearch.setVisible(false);

        return true;
    }

    /**
     * Sets up the views before any data exists: fonts on the section labels, every label and the
     * whole scroll view hidden, the place ID read from the intent, the two bottom navigation
     * buttons, and the three list adapters.
     */
    private void Init() {
        CurrentListItemGroups = new ArrayList<>();

        ImageView imgTopMenu = findViewById(R.id.ImageView_MenuTop);
        imgTopMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the drawer on the right edge; onBackPressed checks the START edge, and the
                // two name the same edge only in a right-to-left layout.
                drawer.openDrawer(Gravity.RIGHT);
            }
        });

        TextView lbl_ItemGroup = findViewById(R.id.TextView_ItemGroup_Label);
        lbl_ItemGroup.setTypeface(MainActivity.IRANSansMobile, Typeface.BOLD);

        TextView lbl_Item = findViewById(R.id.TextView_Item_Label);
        lbl_Item.setTypeface(MainActivity.IRANSansMobile, Typeface.BOLD);

        TextView lbl_ItemDiscount = findViewById(R.id.TextView_ItemDiscount_Label);
        lbl_ItemDiscount.setTypeface(MainActivity.IRANSansMobile, Typeface.BOLD);

        LinearLayout_Item_Label = findViewById(R.id.LinearLayout_Item_Label);
        LinearLayout_ItemGroup_Label = findViewById(R.id.LinearLayout_ItemGroup_Label);
        LinearLayout_ItemDiscount_Label = findViewById(R.id.LinearLayout_ItemDiscount_Label);

        // Labels start hidden and are shown only once a load finds items for their section.
        LinearLayout_Item_Label.setVisibility(View.GONE);
        LinearLayout_ItemGroup_Label.setVisibility(View.GONE);
        LinearLayout_ItemDiscount_Label.setVisibility(View.GONE);

        ScrollView_Main = findViewById(R.id.ScrollView_Main);
        ScrollView_Main.setVisibility(View.GONE);

        // Reset to 0 first, so a missing or empty extras bundle leaves 0 instead of the ID left
        // behind by another instance.
        PlaceID = 0L;
        Bundle input = getIntent().getExtras();
        if (input != null && !input.isEmpty() && input.containsKey("PlaceID")) {
            PlaceID = input.getLong("PlaceID");
        }

        LinearLayout LinearLayout_Nav_Home = findViewById(R.id.LinearLayout_Nav_Home);
        LinearLayout_Nav_Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The home button hands control to App.CloseAll, the same App that this screen
                // registered with in onCreate.
                App.CloseAll();
            }
        });

        LinearLayout LinearLayout_Nav_Search = findViewById(R.id.LinearLayout_Nav_Search);
        LinearLayout_Nav_Search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowExplorerForm();
            }
        });

        // Builds each adapter over its list and installs the paging listeners for items and
        // discounts; no data is fetched here.
        LoadItemGroupList();
        LoadItemList();
        LoadItemDiscountList();
    }

    /**
     * Opens the explorer screen with no extras.
     */
    private void ShowExplorerForm() {
        Intent AccountDetailForm = new Intent(getApplicationContext(), ExplorerActivity.class);
        startActivity(AccountDetailForm);
    }

    /**
     * Wires the basket button in the bottom bar to ShowBasketForm.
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

    @Override
    protected void onResume() {
        super.onResume();

        // Re-reads the ID from this screen's own intent, since the static field may have been
        // changed by another instance, for example one opened by ShowItemGroupsForm.
        PlaceID = getIntent().getLongExtra("PlaceID", 0L);
        GetLastRemainPrestige();
    }

    /**
     * Builds the horizontal item-group list; a tap on a group goes to ShowDetail.
     */
    private void LoadItemGroupList() {
        try {
            LinearLayoutManager MainItemGroup_LayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            RecyclerView HorizontalRecyclerView = findViewById(R.id.ItemGroup_RecyclerView);
            HorizontalRecyclerView.setLayoutManager(MainItemGroup_LayoutManager);
            _MainItemGroupAdapter = new ItemGroupAdapter(CurrentListItemGroups, new ItemGroupAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final ClassViewItemGroup item) {
                    ShowDetail(item);
                }
            });
            HorizontalRecyclerView.setAdapter(_MainItemGroupAdapter);
        } catch (Exception exp) {
            ShowToast("LoadItemGroupHorizontalGalary: \n\n" + exp.getMessage());
        }
    }

    /**
     * Fetches the first page of this place's item groups, replaces the group list, and then chains
     * LoadItem on the UI thread. A null body or a null group list shows a toast.
     */
    private void LoadItemGroup() {
        try {
            if (!IsSyncing) {
                IsSyncing = true;

                ShowLoading("دریافت اطلاعات گروه کالا و خدمات ...");

                Parameter Param = new Parameter();
                // Always asks for page 0; the group list has no scroll paging.
                Param.PageIndex = 0;
                Param.PlaceID = PlaceID;
                Param.UserID = MainActivity.UserID;

                BaseWebService service = new BaseWebService();

                service.iClassViewItemGroups.GetViewItemGroup_CALL(Param).enqueue(new Callback<ClassViewItemGroups>() {
                    @Override
                    public void onResponse(Call<ClassViewItemGroups> call, Response<ClassViewItemGroups> response) {
                        IsSyncing = false;
                        HideLoading();

                        if (response.body() != null && response.body().ListItemGroups != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CurrentListItemGroups.clear();
                                    CurrentListItemGroups.addAll(response.body().ListItemGroups);
                                    _MainItemGroupAdapter.notifyDataSetChanged();

                                    // Works because IsSyncing was cleared at the top of
                                    // onResponse; otherwise the guard in LoadItem would skip it.
                                    LoadItem();

                                }
                            });
                        } else {
                            ShowToast(getString(R.string.item_groups_is_null));
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassViewItemGroups> call, Throwable t) {
                        ShowToast(getString(R.string.disconnected));
                    }
                });
            }
        } catch (Exception exp) {
            ShowToast(getString(R.string.disconnected));
        }
    }

    /**
     * A group that has children opens the group list in ViewItem mode under that group; a group
     * without children opens its item list directly.
     */
    private void ShowDetail(ClassViewItemGroup item) {
        if (item.HasChild) {
            Intent ItemGroupsActivity = new Intent(getApplicationContext(), ItemGroupsActivity.class);
            ItemGroupsActivity.putExtra("Mode", "ViewItem");
            ItemGroupsActivity.putExtra("PlaceID", PlaceID);
            ItemGroupsActivity.putExtra("ItemGroupCode", item.ItemGroupCode);
            startActivity(ItemGroupsActivity);
        } else {
            ShowItemActivity(item);
        }
    }

    /**
     * Passes the same group code as both parent and group, together with the group name, to the
     * item screen in ViewItem mode.
     */
    private void ShowItemActivity(ClassViewItemGroup group) {
        Intent Item = new Intent(getApplicationContext(), ItemActivity.class);
        Item.putExtra("Mode", "ViewItem");
        Item.putExtra("PlaceID", PlaceID);
        Item.putExtra("ParentItemGroupCode", group.ItemGroupCode);
        Item.putExtra("ItemGroupCode", group.ItemGroupCode);
        Item.putExtra("ItemGroupName", group.ItemGroupName);
        startActivity(Item);
    }

    /**
     * Fetches only the place details. On success it sets the place, fills the header, starts
     * LoadItemGroup, and places the map marker, in that order. The chain then runs LoadItem and
     * LoadItemDiscount.
     */
    private void LoadPlaceInfo() {
        try {
            if (!IsSyncing) {
                IsSyncing = true;

                ShowLoading("دریافت اطلاعات ...");

                Parameter Param = new Parameter();
                Param.PlaceID = PlaceID;
                Param.UserID = MainActivity.UserID;

                BaseWebService service = new BaseWebService();

                service.iClassViewPlace.GetPlaceInfo_CALL(Param).enqueue(new Callback<ClassPlaceInfo>() {
                    @Override
                    public void onResponse(Call<ClassPlaceInfo> call, Response<ClassPlaceInfo> response) {
                        IsSyncing = false;
                        HideLoading();

                        if (response.body() != null && response.body().ViewPlace != null) {
                            runOnUiThread(() -> {
                                CurrentClassViewPlace = response.body().ViewPlace;

                                SetPlaceInfo();

                                LoadItemGroup();

                                SetLocation();
                            });
                        } else {
                            ShowToast(getString(R.string.item_groups_is_null));
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassPlaceInfo> call, Throwable t) {
                        ShowToast(getString(R.string.disconnected));
                    }
                });
            }
        } catch (Exception exp) {
            ShowToast(getString(R.string.disconnected));
        }
    }

    /**
     * Fills the header from CurrentClassViewPlace and does nothing while it is null: images,
     * title, rating, address and description, plus the call and go-to-location buttons.
     * Description must be non-null, because it is passed to replaceAll.
     */
    private void SetPlaceInfo() {
        if (CurrentClassViewPlace != null) {
            RelativeLayout RelativeLayout_Main = findViewById(R.id.RelativeLayout_Main);
            RelativeLayout_Main.setVisibility(View.VISIBLE);

            ImageView ImageView_Place = findViewById(R.id.ImageView_Place);
            // The banner is screen-wide with half that height; a 1080-pixel-wide screen gives 1080
            // × 540.
            ImageView_Place.setLayoutParams(new RelativeLayout.LayoutParams(MainActivity.ScreenWidth, (int) (MainActivity.ScreenWidth * 0.5)));
            try {
                // A null path leaves the view's current image; the placeholder is set only if
                // building the Glide request throws.
                if (CurrentClassViewPlace.ImagePathName != null) {
                    Glide.with(getApplicationContext()).load(MainActivity.BaseURL + CurrentClassViewPlace.ImagePathName).into(ImageView_Place);
                }
            } catch (Exception exp) {
                ImageView_Place.setImageResource(R.drawable.product);
            }

            ImageView ImageView_PlaceLogo = findViewById(R.id.ImageView_PlaceLogo);
            try {
                if (CurrentClassViewPlace.ImageLogoPathName != null) {
                    Glide.with(getApplicationContext()).load(MainActivity.BaseURL + CurrentClassViewPlace.ImageLogoPathName).into(ImageView_PlaceLogo);
                }
            } catch (Exception exp) {
                ImageView_PlaceLogo.setImageResource(R.drawable.product);
            }

            TextView TextView_Address_Title = findViewById(R.id.TextView_Address_Title);
            TextView_Address_Title.setTypeface(MainActivity.IRANSansMobile);

            TextView lbl_Title = findViewById(R.id.TextView_Title);
            lbl_Title.setTypeface(MainActivity.IRANSansMobile);
            lbl_Title.setText(CurrentClassViewPlace.Title);

            TextView txt_Rate = findViewById(R.id.TextView_Rate_Total);
            txt_Rate.setTypeface(MainActivity.IranYekanWebBold);
            txt_Rate.setText(Tools.NumberToString(CurrentClassViewPlace.UserRate));

            TextView TextView_Address = findViewById(R.id.TextView_Address);
            TextView_Address.setTypeface(MainActivity.IRANSansMobile);
            TextView_Address.setText(CurrentClassViewPlace.Address);

            TextView txt_Description = findViewById(R.id.TextView_Description);
            txt_Description.setTypeface(MainActivity.IRANSansMobile);

            Button Button_GoToLocation = findViewById(R.id.Button_GoToLocation);
            Button_GoToLocation.setTypeface(MainActivity.IRANSansMobile);
            // The handler reads the field when it is clicked, so it uses the place loaded most
            // recently.
            Button_GoToLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShowInMap(CurrentClassViewPlace);
                }
            });

            ImageView imgCall = findViewById(R.id.ImageView_Call);
            imgCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Call();
                }
            });

            // API 24 and later need the flags overload of Html.fromHtml; older versions only have
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // HTML rendering ignores plain newlines, so each one becomes a <br> first; "a\nb"
                // renders on two lines.
                txt_Description.setText(Html.fromHtml(CurrentClassViewPlace.Description.replaceAll("\\n", "<br>"), Html.FROM_HTML_MODE_COMPACT));
            } else {
                txt_Description.setText(Html.fromHtml(CurrentClassViewPlace.Description.replaceAll("\\n", "<br>")));
            }
        }
    }

    /**
     * Places a direct phone call to the loaded place. Without CALL_PHONE permission it only asks
     * for it, and onRequestPermissionsResult calls this method again once the user grants it.
     */
    private void Call() {
        try {
            if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(PlaceInfoActivity.this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
            } else {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                // Dials Mobile1 only. CurrentClassViewPlace must already be loaded, and any
                // exception here is shown as a toast.
                callIntent.setData(Uri.parse("tel:" + CurrentClassViewPlace.Mobile1));
                startActivity(callIntent);
            }
        } catch (Exception exp) {
            ShowToast("Error: " + exp.getMessage());
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Retries only for this request code and only when the first result is a grant; a denial
        // or an empty result, such as a cancelled dialog, does nothing.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Call();
        }
    }

    /**
     * Hands the place's coordinates to whichever app handles geo: URIs.
     */
    private void ShowInMap(ClassViewPlace place) {
        // Locale.ENGLISH keeps '.' as the decimal mark, and %f prints six decimals: Lat 35.7 and
        // Lng 51.4 give "geo:35.700000,51.400000".
        String uri = String.format(Locale.ENGLISH, "geo:%f,%f", place.Lat, place.Lng);
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
        startActivity(intent);
    }

    /**
     * Replaces the current thread's StrictMode policy with one that permits everything, so no disk
     * or network access on that thread is reported or penalised. onCreate calls it on the main
     * thread.
     */
    public void Permission() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Posts the toast to the UI thread, so network callbacks and other threads can call it.
     */
    private void ShowToast(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(PlaceInfoActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reuses the single popup when it exists, changing only its message; the first call creates
     * it.
     */
    private void ShowLoading(String message) {
        if (popupWaiting == null) {
            popupWaiting = new PopupWaiting(PlaceInfoActivity.this, message);
            popupWaiting.Show();
        } else {
            popupWaiting.SetMessage(message);
            popupWaiting.Show();
        }
    }

    /**
     * Does nothing before the first ShowLoading, because the popup has not been created yet.
     */
    private void HideLoading() {
        if (popupWaiting != null) {
            popupWaiting.Close();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        item.getItemId();

        Tools.NavigationDrawer(item, this);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Opens the site's add-place page under BaseURL in a browser.
     */
    private void AddPlace() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.BaseURL + "/Home/AddPlace"));
        startActivity(browserIntent);
    }

    /**
     * Builds a search prompt with one text field. It cannot be dismissed with back or an outside
     * tap, so one of its two buttons must close it. Search passes the typed text to
     * ShowSearchForm.
     */
    private void SearchDialog() {
        final EditText edittext = new EditText(PlaceInfoActivity.this);

        SearchDialog = new AlertDialog.Builder(PlaceInfoActivity.this).create();
        SearchDialog.setCancelable(false);
        SearchDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SearchDialog.dismiss();
            }
        });

        SearchDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.search), new DialogInterface.OnClickListener() {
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

    /**
     * Opens the item screen in Search mode with the word and empty group code and name; no PlaceID
     * extra is added.
     */
    private void ShowSearchForm(String searchWord) {
        Intent Item = new Intent(getApplicationContext(), ItemActivity.class);
        Item.putExtra("Mode", "Search");
        Item.putExtra("ItemGroupCode", "");
        Item.putExtra("ItemGroupName", "");
        Item.putExtra("SearchWord", searchWord);
        startActivity(Item);
    }

    /**
     * Opens the item screen in ViewItem mode with empty group code and name and no PlaceID extra.
     */
    private void ShowItemForm() {
        Intent Item = new Intent(getApplicationContext(), ItemActivity.class);
        Item.putExtra("Mode", "ViewItem");
        Item.putExtra("ItemGroupCode", "");
        Item.putExtra("ItemGroupName", "");
        startActivity(Item);
    }

    /**
     * Same as ShowItemForm but in ViewFavoriteItem mode.
     */
    private void ShowFavoriteItemForm() {
        Intent Item = new Intent(getApplicationContext(), ItemActivity.class);
        Item.putExtra("Mode", "ViewFavoriteItem");
        Item.putExtra("ItemGroupCode", "");
        Item.putExtra("ItemGroupName", "");
        startActivity(Item);
    }

    private void ShowCustomerVoucher() {
        Intent CustomerVoucherActivity = new Intent(getApplicationContext(), CustomerVoucherActivity.class);
        startActivity(CustomerVoucherActivity);
    }

    /**
     * Opens the chat screen only when the configured chat ID is non-empty; otherwise the tap does
     * nothing.
     */
    private void ShowChat() {
        if (!MainActivity._ClassConfigSetting.CrispChatID.isEmpty()) {
            Intent CrispChatActivity = new Intent(getApplicationContext(), CrispChatActivity.class);
            startActivity(CrispChatActivity);
        }
    }

    /**
     * Opens the site's About page under BaseURL in a browser.
     */
    private void ShowAbout() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.BaseURL + "/About"));
        startActivity(browserIntent);
    }

    /**
     * Starts a new PlaceInfoActivity with only an ItemGroupCode extra; that instance finds no
     * PlaceID extra and sets the shared static ID to 0.
     */
    private void ShowItemGroupsForm(String itemGroupCode) {
        Intent Item = new Intent(getApplicationContext(), PlaceInfoActivity.class);
        Item.putExtra("ItemGroupCode", itemGroupCode);
        startActivity(Item);
    }

    private void ShowAccountDetailForm() {
        Intent AccountDetailForm = new Intent(getApplicationContext(), AccountDetailForm.class);
        startActivity(AccountDetailForm);
    }

    /**
     * Opens a fixed web address in a browser.
     */
    private void ShowWebSite() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.shop-maker.example"));
        startActivity(browserIntent);
    }

    /**
     * Starts one browser intent for each configured social link whose name equals "Telegram", so
     * several matches open several pages.
     */
    private void SendIdia() {
        for (ClassSocialLink item : MainActivity.Configiguration.SocialLinks) {
            if (item.SocialName.equals("Telegram")) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.Link));
                startActivity(browserIntent);
            }
        }
    }

    /**
     * Opens the basket for this place only if the shared basket holds at least one order item for
     * it; otherwise it shows the empty-basket toast.
     */
    private void ShowBasketForm() {
        for (ClassOrderItem item : MainActivity.BasketClassOrderItem) {
            if (item.PlaceID == PlaceID) {
                Intent Basket = new Intent(getApplicationContext(), OrderItemActivity.class);
                Basket.putExtra("PlaceID", PlaceID);
                Basket.putExtra("ItemGroupCode", "");
                Basket.putExtra("ItemGroupName", "");
                startActivity(Basket);

                // Stops after the first match, so the basket screen is opened once however many
                // items match.
                return;
            }
        }

        ShowToast(getString(R.string.basket_is_null));
    }

    private void ShowOrderForm() {
        Intent OrderActivity = new Intent(getApplicationContext(), OrderActivity.class);
        startActivity(OrderActivity);
    }

    /**
     * Builds the horizontal discount list. A tap on the favorite icon calls AddFavorite, and a tap
     * on the image stores the item for the detail screen and opens it. Row taps do nothing. The
     * scroll listener for paging is installed last and reset.
     */
    private void LoadItemDiscountList() {
        try {
            ItemDiscount_LayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            ItemDiscount_RecyclerView = findViewById(R.id.ItemDiscount_RecyclerView);
            ItemDiscount_RecyclerView.setLayoutManager(ItemDiscount_LayoutManager);
            _ItemDiscountAdapter = new ItemAdapter(PlaceInfoActivity.this, CurrentListItemDiscount, new ItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ClassViewItem item) {
                }
            }, 0L, true);
            ItemDiscount_RecyclerView.setAdapter(_ItemDiscountAdapter);

            _ItemDiscountAdapter.SetOnFavoriteClick(new ItemAdapter.OnFavoriteClickListener() {
                @Override
                public void onFavoriteClick(ClassViewItem item) {
                    AddFavorite(item);
                }
            });

            _ItemDiscountAdapter.SetOnImageClick(new ItemAdapter.OnImageClickListener() {
                @Override
                public void onImageClick(ClassViewItem item) {
                    ItemActivity.SelectedClassViewItem = item;
                    ShowItemDetailForm();
                }
            });

            LoadListinerItemDiscountPaging();
            if (scrollListenerItemDiscount != null)
                scrollListenerItemDiscount.resetState();
        } catch (Exception exp) {
            ShowToast("LoadItemDiscountList: \n\n" + exp.getMessage());
        }
    }

    /**
     * Loads the next page when the user scrolls near the end, but only when the list holds at
     * least 20 items; a first load of, say, 12 items counts as complete.
     */
    private void LoadListinerItemDiscountPaging() {
        scrollListenerItemDiscount = new EndlessRecyclerViewScrollListener(ItemDiscount_LayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (CurrentListItemDiscount.size() >= 20) {
                    ItemDiscountPageIndex = page;

                    LoadItemDiscount();
                }
            }
        };
        ItemDiscount_RecyclerView.addOnScrollListener(scrollListenerItemDiscount);
    }

    /**
     * Requests page ItemDiscountPageIndex of this place's discounted items and appends it to the
     * list. It never clears the list, so page 0 is expected to come from a cleared list or from
     * the full place load.
     */
    private void LoadItemDiscount() {
        try {
            if (!IsSyncing) {
                IsSyncing = true;

                ShowLoading("");

                Parameter Param = new Parameter();
                Param.PageIndex = ItemDiscountPageIndex;
                Param.PlaceID = PlaceID;
                Param.UserID = MainActivity.UserID;

                BaseWebService service = new BaseWebService();

                service.iClassViewItems.GetItemDiscount_CALL(Param).enqueue(new Callback<ClassViewItems>() {
                    @Override
                    public void onResponse(Call<ClassViewItems> call, Response<ClassViewItems> response) {
                        IsSyncing = false;
                        HideLoading();

                        if (response.body() != null && response.body().ListItems != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // Appends on the UI thread, and the adapter is notified right
                                    // after.
                                    CurrentListItemDiscount.addAll(response.body().ListItems);
                                    _ItemDiscountAdapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            ShowToast(getString(R.string.item_groups_is_null));
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassViewItems> call, Throwable t) {
                        IsSyncing = false;
                        HideLoading();
                        ShowToast(getString(R.string.disconnected));
                    }
                });
            }
        } catch (Exception exp) {
            ShowToast(getString(R.string.disconnected));
        }
    }

    /**
     * Carries no extras; the image-click handlers put the chosen item in
     * ItemActivity.SelectedClassViewItem just before calling this.
     */
    private void ShowItemDetailForm() {
        Intent ItemDetailActivity = new Intent(getApplicationContext(), ItemDetailActivity.class);
        startActivity(ItemDetailActivity);
    }

    /**
     * Sends a favorite request for the tapped item and, if the server returns Result true, toggles
     * its favorite state in both adapters, since the same item can appear in both lists. Otherwise
     * it shows a toast.
     */
    private void AddFavorite(final ClassViewItem item) {
        try {
            if (!IsSyncing) {
                ShowLoading("");
                IsSyncing = true;

                ClassUserFavorite Param = new ClassUserFavorite();
                Param.UserID = MainActivity.UserID;
                // Uses the item's own PlaceID, not the screen's static field.
                Param.PlaceID = item.PlaceID;
                Param.ItemCode = item.ItemCode;

                BaseWebService service = new BaseWebService();

                service.iClassUserFavorite.AddUserFavorite_CALL(Param).enqueue(new Callback<ClassResult>() {
                    @Override
                    public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                        IsSyncing = false;
                        HideLoading();

                        // The heart is toggled on both lists only after the server reports
                        // success.
                        if (response.body() != null && response.body().Result) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    _ItemAdapter.ChangeFavorite(item);
                                    _ItemAdapter.notifyDataSetChanged();
                                    _ItemDiscountAdapter.ChangeFavorite(item);
                                    _ItemDiscountAdapter.notifyDataSetChanged();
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
                    }
                });
            }
        } catch (Exception exp) {
            ShowToast(getString(R.string.disconnected));
        }
    }

    /**
     * Builds the horizontal item list the same way as the discount list: favorite taps call
     * AddFavorite, image taps open the detail screen, row taps do nothing, and a paging listener
     * is installed and reset.
     */
    private void LoadItemList() {
        try {
            Item_LayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            Item_RecyclerView = findViewById(R.id.Item_RecyclerView);
            Item_RecyclerView.setLayoutManager(Item_LayoutManager);
            _ItemAdapter = new ItemAdapter(PlaceInfoActivity.this, CurrentListItem, new ItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ClassViewItem item) {
                }
            }, 0L, true);
            Item_RecyclerView.setAdapter(_ItemAdapter);

            _ItemAdapter.SetOnFavoriteClick(new ItemAdapter.OnFavoriteClickListener() {
                @Override
                public void onFavoriteClick(ClassViewItem item) {
                    AddFavorite(item);
                }
            });

            _ItemAdapter.SetOnImageClick(new ItemAdapter.OnImageClickListener() {
                @Override
                public void onImageClick(ClassViewItem item) {
                    ItemActivity.SelectedClassViewItem = item;
                    ShowItemDetailForm();
                }
            });

            LoadListinerItemPaging();
            if (scrollListenerItem != null)
                scrollListenerItem.resetState();
        } catch (Exception exp) {
            ShowToast("LoadItemList: \n\n" + exp.getMessage());
        }
    }

    /**
     * Same 20-item threshold as the discount list: shorter lists do not page.
     */
    private void LoadListinerItemPaging() {
        scrollListenerItem = new EndlessRecyclerViewScrollListener(Item_LayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (CurrentListItem.size() >= 20) {
                    ItemPageIndex = page;

                    LoadItem();
                }
            }
        };
        Item_RecyclerView.addOnScrollListener(scrollListenerItem);
    }

    /**
     * Requests page ItemPageIndex of this place's items. Page 0 replaces the list and then chains
     * LoadItemDiscount; later pages are appended. A null body or list only shows a toast.
     */
    private void LoadItem() {
        try {
            if (!IsSyncing) {
                IsSyncing = true;

                ShowLoading("");

                Parameter Param = new Parameter();
                Param.PageIndex = ItemPageIndex;
                Param.PlaceID = PlaceID;
                Param.UserID = MainActivity.UserID;

                BaseWebService service = new BaseWebService();

                service.iClassViewItems.GetViewItem_CALL(Param).enqueue(new Callback<ClassViewItems>() {
                    @Override
                    public void onResponse(Call<ClassViewItems> call, Response<ClassViewItems> response) {
                        IsSyncing = false;
                        HideLoading();

                        if (response.body() != null && response.body().ListItems != null) {
                            // Only page 0 clears, so a scroll to page 2 adds to the items already
                            // shown.
                            if (ItemPageIndex == 0)
                                CurrentListItem.clear();
                            CurrentListItem.addAll(response.body().ListItems);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    _ItemAdapter.notifyDataSetChanged();

                                    // Chains the discount load only after the first item page;
                                    // IsSyncing was already cleared, so the guard in
                                    // LoadItemDiscount lets it through.
                                    if (ItemPageIndex == 0)
                                        LoadItemDiscount();
                                }
                            });
                        } else {
                            ShowToast(getString(R.string.item_groups_is_null));
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassViewItems> call, Throwable t) {
                        IsSyncing = false;
                        HideLoading();
                        ShowToast(getString(R.string.disconnected));
                    }
                });
            }
        } catch (Exception exp) {
            ShowToast(getString(R.string.disconnected));
        }
    }

}
