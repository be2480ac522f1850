/*
 * Runs the app's home screen: a side drawer, a map of places, horizontal lists of top places, new
 * places, map search results and discounted items, a rotating slider, and a self-update check.
 * onCreate sets up osmdroid, loads fonts, creates the shared lists and binds each RecyclerView
 * adapter to its list, so later network responses refill those same lists in place and only notify
 * the adapters. onResume fetches the whole home payload through GetFullMainInfo, while scroll
 * listeners page more results in through LoadTopPlace, LoadNewPlace, LoadSearchMapPlace and
 * LoadItemDiscount. One IsSyncing flag serializes all these Retrofit calls and AddFavorite. A
 * background thread compares the installed version code with a server text file and can then
 * download and open a new APK.
 */
package ir.midenix.eshopapp;

import android.Manifest;
import android.app.DownloadManager;
import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import ir.midenix.eshopapp.Item.ClassUserFavorite;
import ir.midenix.eshopapp.Item.ClassViewItem;
import ir.midenix.eshopapp.Item.ClassViewItems;
import ir.midenix.eshopapp.ItemForm.ItemActivity;
import ir.midenix.eshopapp.ItemForm.ItemAdapter;
import ir.midenix.eshopapp.ItemForm.ItemDetailActivity;
import ir.midenix.eshopapp.ItemGroup.ClassViewItemGroup;
import ir.midenix.eshopapp.Login.ClassConfigiguration;
import ir.midenix.eshopapp.Main.CategoryActivity;
import ir.midenix.eshopapp.Main.ClassFullMainInfoResult;
import ir.midenix.eshopapp.Main.ClassPlaces;
import ir.midenix.eshopapp.Main.ClassSlider;
import ir.midenix.eshopapp.Main.ClassViewPlace;
import ir.midenix.eshopapp.Main.ExplorerActivity;
import ir.midenix.eshopapp.Main.MapPlaceAdapter;
import ir.midenix.eshopapp.Main.PlaceActivity;
import ir.midenix.eshopapp.Main.PlaceAdapter;
import ir.midenix.eshopapp.Main.PlaceInfoActivity;
import ir.midenix.eshopapp.OrderItem.ClassOrderItem;
import ir.midenix.eshopapp.OrderItem.OrderItemActivity;
import ir.midenix.eshopapp.WebService.BaseWebService;
import ir.midenix.eshopapp.WebService.ClassResult;
import ir.midenix.eshopapp.WebService.Parameter;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.osmdroid.api.IMapController;
import org.osmdroid.config.Configuration;
import org.osmdroid.config.IConfigurationProvider;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.tileprovider.util.StorageUtils;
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
 * Implements the navigation listener itself, so drawer item taps arrive in
 * onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    public static String DomainName = "eshop.example";

    public static String BaseURL=System.getProperty("eshop.baseUrl", "https://"+MainActivity.DomainName+"/");

    private static String UrlFileVersion = MainActivity.BaseURL + "apk/version.txt";
    /**
     * When true, shows the UserID as a toast on start and surfaces update-check exceptions as
     * toasts.
     */
    private static boolean Debug = false;
    public static int MainGridItemGroupInRow = 1;
    public static int GridItemGroupInRow = 2;
    public static boolean AllowAddRateInPopup = false;
    public static boolean AllowAddDateOrder = false;
    public static boolean AllowAddTimeOrder = true;
    public static boolean AllowAddFullAddress = false;
    public static boolean AllowOrderDeliveryType = false;
    /**
     * Shared basket; ShowBasketForm only opens the order screen when it holds at least one entry.
     */
    public static List<ClassOrderItem> BasketClassOrderItem = new ArrayList<>();
    /**
     * Copied from the stored config in onCreate and sent as UserID with each Retrofit call this
     * class makes.
     */
    public static int UserID = 0;
    public static String CrispChatID = null;
    /**
     * These fonts are null until onCreate creates them from assets; LoadDrawer and InitForm apply
     * them, so both must run after the fonts are loaded.
     */
    public static Typeface BNazanin;
    public static Typeface DroidNaskh;
    public static Typeface DroidKufi;
    public static Typeface IRANSansMobile;
    public static Typeface IranYekanWebBold;
    /**
     * Read by LoadDrawer to decide whether the owner-place drawer item is made visible; it is not
     * assigned in this class, so it has to be set before this activity is created or LoadDrawer
     * throws.
     */
    public static ClassConfigiguration Configiguration;
    public static ClassConfigSetting _ClassConfigSetting;
    /**
     * Pixel width captured in onCreate; ShowSliders derives the carousel height from it.
     */
    public static int ScreenWidth = 0;
    DrawerLayout drawer;
    /**
     * Adapters keep references to these lists, so once the adapters exist the lists are only
     * refilled with clear and addAll, never replaced.
     */
    private List<ClassSlider> CurrentListSliders;
    private List<ClassViewItem> CurrentListItems;
    /**
     * Each onCreate replaces these static lists with new empty ones before building adapters.
     * LoadAllPositions turns CurrentListPlace into map markers whose ids are indexes into it.
     */
    public static List<ClassViewPlace> CurrentListPlace;
    public static List<ClassViewPlace> CurrentListNewPlace;
    public static List<ClassViewPlace> CurrentListSearchMapPlace;
    private EditText EditText_Search;
    private LinearLayoutManager Place_LayoutManager;
    private RecyclerView Place_RecyclerView;
    private TextView TextView_TopPlace_Label;
    private PlaceAdapter _TopPlaceAdapter;
    private List<ClassViewItem> CurrentListItemDiscount;
    private LinearLayoutManager NewPlace_LayoutManager;
    private RecyclerView NewPlace_RecyclerView;
    private LinearLayoutManager SearchMapPlace_LayoutManager;
    private RecyclerView SearchMapPlace_RecyclerView;
    private PlaceAdapter _NewPlaceAdapter;
    private MapPlaceAdapter _MapPlaceAdapter;
    private LinearLayoutManager ItemDiscount_LayoutManager;
    private RecyclerView ItemDiscount_RecyclerView;
    private FloatingActionButton fab_Search;
    private FloatingActionButton fab_Basket;
    private ScrollView ScrollView_Top;
    private TextView TextView_NewPlace_Label;
    private TextView TextView_ItemDiscount_Label;
    private RelativeLayout RelativeLayout_Map;
    /**
     * Each listener pages one list and writes the page it asks for into the matching page index
     * below before calling its loader.
     */
    private EndlessRecyclerViewScrollListener scrollListenerPlace;
    private EndlessRecyclerViewScrollListener scrollListenerItemDiscount;
    private EndlessRecyclerViewScrollListener scrollListenerNewPlace;
    private EndlessRecyclerViewScrollListener scrollListenerSearchMapPlace;
    private boolean AllowLoadItem = true;
    /**
     * True while any request of this class is in flight; every loader checks it and returns
     * without queuing when it is set, so a second request is dropped rather than delayed. Each
     * callback clears it on success and on failure.
     */
    private boolean IsSyncing = false;
    private ItemAdapter _ItemDiscountAdapter;
    /**
     * Full slider image URLs; index 0 is shown first and the carousel timer cycles through the
     * rest.
     */
    private List<String> sampleImages = new ArrayList<>();
    private MapView map = null;
    private MyLocationNewOverlay _MyLocationNewOverlay;
    private ItemizedIconOverlay<OverlayItem> currentLocationOverlay;
    /**
     * Replaced rather than reused in StartTimerCurosel, because a cancelled java.util.Timer cannot
     * schedule new tasks.
     */
    private Timer timerCurosel = new Timer();
    /**
     * Next slider index the timer shows; it wraps to 0 once it reaches the list size and is not
     * reset when the timer restarts.
     */
    private int IndexCurosel = 0;
    /**
     * Page numbers sent as PageIndex; at 0 the loader clears its list before adding, at any other
     * value it appends.
     */
    private int PlacePageIndex = 0;
    private int NewPlacePageIndex = 0;
    private int SearchMapPlacePageIndex = 0;
    private int ItemDiscountPageIndex = 0;
    private TextView txt_RemainPrestige;
    private AlertDialog SearchDialog;
    private ImageView carouselView;
    /**
     * UrlFile and FileDownloadedNewVersion are filled by AllowUpdateVersion and FileDownloaded by
     * DownloadUpdateVersion, so the download step depends on the version check having run first.
     */
    private String UrlFile = "";
    private String FileDownloadedNewVersion = "";
    private String FileDownloaded = "";
    /**
     * Created on first use by ShowLoadingProgress and then reused.
     */
    private PopupWaiting popupWaiting = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            //load the osmdroid configuration
            Configuration.getInstance().load(this, PreferenceManager.getDefaultSharedPreferences(this));
            // Tile storage paths are set before setContentView inflates the MapView that reads
            // this configuration.
            IConfigurationProvider config = Configuration.getInstance();
            config.setOsmdroidBasePath(StorageUtils.getStorage());
            config.setOsmdroidTileCache(StorageUtils.getStorage());
            setContentView(R.layout.activity_main);

            ScreenWidth = Tools.GetWidth(this);
            Tools.ForceRTLIfSupported(this);

            // Clears the prestige values the order screen holds in static fields each time this
            // screen is created.
            OrderItemActivity.UsePrestige=0;
            OrderItemActivity.RemainPrestige=0;

            // Reads the stored settings; its UserID becomes the id sent with requests.
            _ClassConfigSetting = Tools.GetConfigSetting(this);
            UserID = _ClassConfigSetting.UserID;

            if (Debug)
                Toast.makeText(this, String.valueOf(UserID), Toast.LENGTH_LONG).show();

            // The field named BNazanin holds the BYEKAN font file.
            BNazanin = Typeface.createFromAsset(getAssets(), "BYEKAN.ttf");
            DroidNaskh = Typeface.createFromAsset(getAssets(), "DroidNaskh.ttf");

            DroidKufi = Typeface.createFromAsset(getAssets(), "DroidKufi.ttf");
            IRANSansMobile = Typeface.createFromAsset(getAssets(), "IRANSansMobile.ttf");
            IranYekanWebBold = Typeface.createFromAsset(getAssets(), "IranYekanWebBold.ttf");

            // The lists must exist before the Load*List methods below hand them to adapters.
            CurrentListSliders = new ArrayList<>();
            CurrentListItems = new ArrayList<>();
            CurrentListPlace = new ArrayList<>();
            CurrentListNewPlace = new ArrayList<>();
            CurrentListSearchMapPlace = new ArrayList<>();
            CurrentListItemDiscount = new ArrayList<>();

            // Permission relaxes the StrictMode thread policy; it does not request runtime
            // permissions.
            Permission();
            // LoadDrawer binds the drawer and txt_RemainPrestige, which GetFullMainInfo later
            // writes; InitForm then binds the remaining views and builds the map.
            LoadDrawer();
            InitForm();


            // These only build adapters and scroll listeners; no data is fetched here. The first
            // fetch is GetFullMainInfo in onResume, which follows onCreate.
            LoadTopPlaceList();
            LoadNewPlaceList();
            LoadSearchMapPlaceList();
            LoadItemDiscountList();

            // Starts the version check on its own thread so its blocking I/O stays off the UI
            // thread.
            Update();

        } catch (Exception ex) {
            // An exception ends setup at that step and is only shown as a toast; the steps after
            // it do not run.
            ShowToast("Error: " + ex.getMessage());
        }

    }

    /**
     * Fetches the whole home payload in one call and replaces the slider, top place, new place and
     * discount lists with it, also writing the remaining prestige into the drawer header. It is
     * dropped silently while another request holds IsSyncing.
     */
    private void GetFullMainInfo() {
        try {
            if (!IsSyncing) {
                ShowLoading();
                IsSyncing = true;
                Parameter parameter = new Parameter();
                parameter.UserID = UserID;

                BaseWebService webService = new BaseWebService();
                Call<ClassFullMainInfoResult> call = webService.iClassViewPlace.GetFullMainInfo_CALL(parameter);
                call.enqueue(new Callback<ClassFullMainInfoResult>() {
                    @Override
                    public void onResponse(Call<ClassFullMainInfoResult> call, final Response<ClassFullMainInfoResult> response) {
                        // Cleared first, on both branches, so the next loader is not blocked by
                        // this finished call.
                        IsSyncing = false;

                        HideLoading();
                        // A body with Result false shows the server Message; with no body, as
                        // Retrofit gives for an HTTP error such as 500, the toast reads Error:
                        // 500.
                        if (response.body() != null && response.body().Result) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ScrollView_Top.setVisibility(View.VISIBLE);

                                    // The remaining prestige is formatted by Tools.DoubleToString
                                    // before going into the drawer header.
                                    double remainPrestige = response.body().RemainPrestige;
                                    String _RemainPrestige = Tools.DoubleToString(remainPrestige);
                                    txt_RemainPrestige.setText(_RemainPrestige);

                                    // Each list is cleared and refilled in place because the
                                    // adapters hold these same list objects.
                                    CurrentListSliders.clear();
                                    CurrentListSliders.addAll(response.body().Sliders);
                                    // ShowSliders rebuilds the image URLs and restarts the
                                    // carousel timer when there are two or more images.
                                    ShowSliders();

                                    CurrentListPlace.clear();
                                    CurrentListPlace.addAll(response.body().TopPlace);
                                    TextView_TopPlace_Label.setVisibility(View.VISIBLE);
                                    _TopPlaceAdapter.notifyDataSetChanged();

                                    CurrentListNewPlace.clear();
                                    CurrentListNewPlace.addAll(response.body().NewPlace);
                                    TextView_NewPlace_Label.setVisibility(View.VISIBLE);
                                    _NewPlaceAdapter.notifyDataSetChanged();

                                    CurrentListItemDiscount.clear();
                                    CurrentListItemDiscount.addAll(response.body().ListItemDiscounts);
                                    TextView_ItemDiscount_Label.setVisibility(View.VISIBLE);
                                    _ItemDiscountAdapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            ShowToast(response.body() != null ? response.body().Message : "Error: " + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassFullMainInfoResult> call, Throwable t) {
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
     * Sets up the menu's SearchView; a submitted query opens the item search screen through
     * ShowSearchForm, and text changes are consumed without any action.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the options menu from XML
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_searchable_activity, menu);

        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(R.id.menu_search_view);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        // Assumes current activity is the searchable activity
        if (null != searchManager) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        searchView.setIconifiedByDefault(false); // Do not iconify the widget; expand it by default
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                ShowSearchForm(query);
                // Returning true marks the query as handled, so the SearchView does not also
                // launch its default search intent.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                return true;
            }
        });

        return true;
    }

    /**
     * Binds the home screen's views: the map first, then section labels, the category bar and the
     * bottom navigation. The three section labels start hidden and are shown once a loader or
     * GetFullMainInfo has data for them.
     */
    private void InitForm() {

        // LoadMap runs first; it also binds EditText_Search and the map search button.
        LoadMap();
        ScrollView_Top = findViewById(R.id.ScrollView_Top);
        ImageView ImageView_MenuTop = findViewById(R.id.ImageView_MenuTop);
        ImageView_MenuTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the drawer at the right edge, while onBackPressed and
                // onNavigationItemSelected close it by GravityCompat.START, which is the right
                // edge only in a right-to-left layout.
                drawer.openDrawer(Gravity.RIGHT);
            }
        });

        RelativeLayout_Map = findViewById(R.id.RelativeLayout_Map);

        TextView_TopPlace_Label = findViewById(R.id.TextView_TopPlace_Label);
        TextView_TopPlace_Label.setTypeface(MainActivity.IRANSansMobile, Typeface.BOLD);
        TextView_NewPlace_Label = findViewById(R.id.TextView_NewPlace_Label);
        TextView_NewPlace_Label.setTypeface(MainActivity.IRANSansMobile, Typeface.BOLD);
        TextView_ItemDiscount_Label = findViewById(R.id.TextView_ItemDiscount_Label);
        TextView_ItemDiscount_Label.setTypeface(MainActivity.IRANSansMobile, Typeface.BOLD);

        // Hidden until the matching list has been filled.
        TextView_TopPlace_Label.setVisibility(View.GONE);
        TextView_NewPlace_Label.setVisibility(View.GONE);
        TextView_ItemDiscount_Label.setVisibility(View.GONE);

        TextView TextView_Category = findViewById(R.id.TextView_Category);
        TextView_Category.setTypeface(MainActivity.IRANSansMobile);

        TextView TextView_Bookmark = findViewById(R.id.TextView_Bookmark);
        TextView_Bookmark.setTypeface(MainActivity.IRANSansMobile);

        TextView TextView_Map = findViewById(R.id.TextView_Map);
        TextView_Map.setTypeface(MainActivity.IRANSansMobile);

        TextView TextView_New = findViewById(R.id.TextView_New);
        TextView_New.setTypeface(MainActivity.IRANSansMobile);

        LinearLayout LinearLayout_Category = findViewById(R.id.LinearLayout_Category);
        LinearLayout_Category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowCategoryForm();
            }
        });
        LinearLayout LinearLayout_Filter = findViewById(R.id.LinearLayout_Filter);
        LinearLayout_Filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        LinearLayout LinearLayout_Bookmark = findViewById(R.id.LinearLayout_Bookmark);
        LinearLayout_Bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowBookmarkPlaceForm();
            }
        });
        LinearLayout LinearLayout_Map = findViewById(R.id.LinearLayout_Map);
        LinearLayout_Map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the map only if the permissions are already granted; otherwise
                // haveStoragePermission requests them and onRequestPermissionsResult opens the map
                // on grant.
                if (haveStoragePermission()) {
                    ShowMap();
                }
            }
        });

        LinearLayout LinearLayout_Nav_Home = findViewById(R.id.LinearLayout_Nav_Home);
        LinearLayout_Nav_Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches back from the map to the top places list, the same toggle used by
                // onBackPressed and the nav_home drawer item.
                RecyclerView TopPlace_RecyclerView = (RecyclerView) findViewById(R.id.TopPlace_RecyclerView);
                TopPlace_RecyclerView.setVisibility(View.VISIBLE);
                RelativeLayout_Map.setVisibility(View.GONE);
            }
        });

        LinearLayout LinearLayout_Nav_Category = findViewById(R.id.LinearLayout_Nav_Category);
        LinearLayout_Nav_Category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowCategoryForm();
            }
        });

        LinearLayout LinearLayout_Nav_Basket = findViewById(R.id.LinearLayout_Nav_Basket);
        LinearLayout_Nav_Basket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowBasketForm();
            }
        });

        LinearLayout LinearLayout_Nav_Map = findViewById(R.id.LinearLayout_Nav_Map);
        LinearLayout_Nav_Map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowMap();
            }
        });

        LinearLayout LinearLayout_Nav_Search = findViewById(R.id.LinearLayout_Nav_Search);
        LinearLayout_Nav_Search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowExplorerForm();
            }
        });

        carouselView = findViewById(R.id.carouselView);
        if (!sampleImages.isEmpty()) {
            Glide.with(getApplicationContext()).load(sampleImages.get(0)).into(carouselView);
        }

    }

    private void ShowExplorerForm() {
        Intent intent = new Intent(getApplicationContext(), ExplorerActivity.class);
        startActivity(intent);
    }

    private void ShowCategoryForm() {
        Intent intent = new Intent(getApplicationContext(), CategoryActivity.class);
        startActivity(intent);
    }


    /**
     * Returns true only when fine location, phone state and, below API 33, write storage are all
     * granted. Otherwise it asks for all three under request code 1 and returns false; the answer
     * arrives in onRequestPermissionsResult, which opens the map when they are granted.
     */
    public boolean haveStoragePermission() {
        // From API 33 the write-storage result is ignored, the same exemption that
        // onRequestPermissionsResult and Update apply.
        if ((Build.VERSION.SDK_INT >= 33 || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
            return true;
        else {
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
            }, 1);
            return false;
        }
    }

    /**
     * Swaps the top places list for the map panel and redraws place markers from the current
     * CurrentListPlace.
     */
    private void ShowMap() {
        RecyclerView TopPlace_RecyclerView = (RecyclerView) findViewById(R.id.TopPlace_RecyclerView);
        TopPlace_RecyclerView.setVisibility(View.GONE);
        RelativeLayout_Map.setVisibility(View.VISIBLE);
        LoadAllPositions();
    }

    /**
     * Request code 1 is the map permission set from haveStoragePermission and 2 the write-storage
     * request from isWriteStoragePermissionGranted; code 3 from isReadStoragePermissionGranted has
     * no branch, so its result causes nothing here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1:
                // Needs all three results, in the order requested: write, location, phone state.
                // Example: on API 34 with results denied, granted, granted the map still opens,
                // because index 0 is skipped from API 33 on.
                if (grantResults.length > 2 && (Build.VERSION.SDK_INT >= 33 || grantResults[0] == PackageManager.PERMISSION_GRANTED) && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    ShowMap();
                } else {
                    ShowToast("Permission denied");
                }
                return;

            case 2: {
                // A write-storage grant starts the APK download at once; that request is only made
                // by Update after AllowUpdateVersion has filled UrlFile.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    DownloadUpdateVersion();
                }

            }
        }

    }

    /**
     * Builds the osmdroid map once: tile source, gestures, overlays and the place marker layer,
     * then centres it with SetDefault. Overlays are added in this order: rotation gestures, own
     * location, compass, scale bar, place markers; osmdroid draws them in list order, so markers
     * end up on top.
     */
    private void LoadMap() {
        try {

            EditText_Search = findViewById(R.id.EditText_Search);

            ImageView ImageView_Search = findViewById(R.id.ImageView_Search);
            ImageView_Search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new search starts at page 0, so LoadSearchMapPlace clears the previous
                    // results before adding.
                    SearchMapPlacePageIndex = 0;
                    LoadSearchMapPlace();
                }
            });

        map = (MapView) findViewById(R.id.map);
        map.setTileSource(TileSourceFactory.MAPNIK);
        map.setTilesScaledToDpi(true);
        map.setBuiltInZoomControls(false);
        map.setMultiTouchControls(true);

        map.getOverlays().clear();

        RotationGestureOverlay mRotationGestureOverlay = new RotationGestureOverlay(this, map);
        mRotationGestureOverlay.setEnabled(true);
        map.getOverlays().add(mRotationGestureOverlay);

        //location
        _MyLocationNewOverlay = new MyLocationNewOverlay(map);
        _MyLocationNewOverlay.setEnabled(true);
        // Follow mode keeps the map centred on the device as new location fixes arrive.
        _MyLocationNewOverlay.enableFollowLocation();
        _MyLocationNewOverlay.enableMyLocation();
        // The same bitmap serves as person icon and as both direction arrows. A drawable that is
        // not a BitmapDrawable makes the cast throw, and the catch below ends map setup with a
        // toast; a missing drawable leaves the icon null.
        Bitmap personIcon = null;
            Drawable current_locationDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.current_location, null);
            if (current_locationDrawable != null) {
                personIcon = ((BitmapDrawable) current_locationDrawable).getBitmap();
            }
        _MyLocationNewOverlay.setDirectionArrow(personIcon, personIcon);
        _MyLocationNewOverlay.setPersonIcon(personIcon);
        map.getOverlays().add(this._MyLocationNewOverlay);

        final CompassOverlay mCompassOverlay = new CompassOverlay(this, new InternalCompassOrientationProvider(this), map);
        mCompassOverlay.setEnabled(true);
        map.getOverlays().add(mCompassOverlay);

            /* Scale bar Overlay */
        ScaleBarOverlay mScaleBarOverlay = new ScaleBarOverlay(map);
        mScaleBarOverlay.setCentred(true);
        // Centred bar with x offset of half the screen width in pixels, e.g. 540 on a 1080-pixel
        // screen, and y offset 10.
        mScaleBarOverlay.setScaleBarOffset(getResources().getDisplayMetrics().widthPixels / 2, 10);
        map.getOverlays().add(mScaleBarOverlay);

            // Marker layer for places, filled by LoadAllPositions. Each marker's uid is its
            // place's index in CurrentListPlace, and a tap parses it back to find the place.
            currentLocationOverlay = new ItemizedIconOverlay<>(new ArrayList<OverlayItem>(), new ItemizedIconOverlay.OnItemGestureListener<OverlayItem>() {
                @Override
                public boolean onItemSingleTapUp(final int index, final OverlayItem item) {
                    // The index only stays right while CurrentListPlace is unchanged since
                    // LoadAllPositions built the markers; a refresh in between can point at
                    // another place or past the end of the list.
                    final ClassViewPlace place = CurrentListPlace.get(Integer.parseInt(item.getUid()));

                    ShowPopupPlaceInfo _ShowPopupPlaceInfo = new ShowPopupPlaceInfo(MainActivity.this, place);
                    _ShowPopupPlaceInfo.Show();
                    _ShowPopupPlaceInfo.OnClickView(new ShowPopupPlaceInfo.OnClickViewClickListener() {
                        @Override
                        public void onClick() {
                            ShowPlaceInfo(place);
                        }
                    });

                    return true;
                }

                @Override
                public boolean onItemLongPress(final int index, final OverlayItem item) {
                    // Returning true consumes long presses so they have no further effect.
                    return true;
                }
            }, MainActivity.this);

            map.getOverlays().add(this.currentLocationOverlay);
            // Resumes the MapView so it starts loading and drawing tiles.
            map.onResume();

            ImageView ImageView_MyLocation = findViewById(R.id.ImageView_MyLocation);
            ImageView_MyLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SetDefault();
                }
            });

            // Centres the map once at start; without a location fix yet, SetDefault uses its fixed
            // fallback point.
            SetDefault();



        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Rebuilds all place markers from CurrentListPlace and centres on the first located place at
     * zoom 12. Places with Lat 0 count as having no position and get no marker.
     */
    private void LoadAllPositions() {

        currentLocationOverlay.removeAllItems();
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();

        GeoPoint g = null;
        for (ClassViewPlace place : CurrentListPlace) {
            // Example: with places at Lat 0, 35.7 and 36.2, only the last two get markers and the
            // map centres on the one at 35.7.
            if (place.Lat != 0) {
                if (g == null)
                    g = new GeoPoint(place.Lat, place.Lng);
                // indexOf yields the first equal element's index, which is the value
                // onItemSingleTapUp looks up again.
                OverlayItem _OverlayItem = new OverlayItem(String.valueOf(CurrentListPlace.indexOf(place)), place.Title, place.Address, new GeoPoint(place.Lat, place.Lng));
                Drawable m = getResources().getDrawable(R.drawable.place_marker);
                _OverlayItem.setMarker(m);
                items.add(_OverlayItem);

            }
        }
        currentLocationOverlay.addItems(items);
        map.onResume();
        // With no located place the map keeps its current centre and zoom.
        if (g != null) {
            map.getController().setZoom(12);
            map.getController().setCenter(g);
        }

    }

    /**
     * Centres the map at zoom 14 on the location overlay's last fix, or on a fixed coordinate when
     * there is no fix yet; errors only show a toast.
     */
    private void SetDefault() {
        try {
            GeoPoint gp = _MyLocationNewOverlay.getMyLocation();

            IMapController mapController = map.getController();

            if (gp == null) {
                mapController.setZoom(14);
                gp = new GeoPoint(32.661542, 51.669393);
                mapController.setCenter(gp);
            } else {
                mapController.setZoom(14);
                gp = new GeoPoint(gp.getLatitude(), gp.getLongitude());
                mapController.setCenter(gp);
            }
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Turns CurrentListSliders into full image URLs under BaseURL plus Images/advertize/, shows
     * the first image at a height of half the screen width, and starts the rotating timer when
     * there are two or more images. Errors, per slide and overall, are swallowed without a
     * message.
     */
    private void ShowSliders() {
        try {
            if (!CurrentListSliders.isEmpty()) {
                // The carousel is only ever made visible here; an empty list leaves its visibility
                // unchanged.
                carouselView.setVisibility(View.VISIBLE);
            }

            // Height is half the width: a ScreenWidth of 1080 gives 540 pixels.
            int height = (int) ((double) ScreenWidth * 0.5);
            LinearLayout.LayoutParams relativeParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);

            carouselView.setLayoutParams(relativeParams);
            sampleImages.clear();
            for (ClassSlider item : CurrentListSliders) {
                try {
                    String _SliderImage = BaseURL + "Images/advertize/" + item.SliderImage;
                    sampleImages.add(_SliderImage);
                    // Every pass loads index 0 again, so the first slider stays on screen until
                    // the timer advances.
                    Glide.with(getApplicationContext()).load(sampleImages.get(0)).into(carouselView);
                } catch (Exception Ex) {
                }
            }

            // A single image needs no rotation, so the timer starts only for two or more.
            if (sampleImages.size()>1){
                StartTimerCurosel();
            }

        } catch (Exception ex) {
        }
    }

    /**
     * Cancels any running carousel timer and schedules a new one that, after a 3000 ms delay and
     * then every 3000 ms, shows sampleImages at IndexCurosel and advances the index. Example with
     * three images and the index at 0: ticks show 0, 1, 2, then the index reaches 3, wraps to 0
     * and shows 0 again; the first tick repeats image 0, which ShowSliders already shows.
     */
    private void StartTimerCurosel() {
    timerCurosel.cancel();
    timerCurosel = new Timer();
            timerCurosel.schedule(new TimerTask() {
        @Override
        public void run() {
            // Timer tasks run on the Timer's own thread, so Glide and view work are posted to the
            // UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The wrap check runs before the load, so a list that shrank since the last
                    // tick is never indexed past its end.
                    if (IndexCurosel >= sampleImages.size()) {
                        IndexCurosel = 0;
                    }
                    if (!sampleImages.isEmpty()) {
                        Glide.with(getApplicationContext()).load(sampleImages.get(IndexCurosel)).into(carouselView);
                    }
                    IndexCurosel++;
                }
            });
        }
    }, 3000, 3000);


}

    /**
     * Installs the toolbar as action bar and then hides it, wires the drawer toggle and this
     * activity as item listener, styles the header and every menu and submenu title with
     * IRANSansMobile, and shows the owner-place item when Configiguration.HasOwnerPlace is true.
     */
    private void LoadDrawer() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().hide();

        drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        View headerView = navigationView.getHeaderView(0);
        TextView txt_Drawer_Title = headerView.findViewById(R.id.txt_Drawer_Title);
        TextView txt_Drawer_SubTitle = headerView.findViewById(R.id.txt_Drawer_SubTitle);
        // Kept as a field because GetFullMainInfo writes the remaining prestige into it.
        txt_RemainPrestige = headerView.findViewById(R.id.txt_RemainPrestige);
        TextView lbl_RemainPrestige = headerView.findViewById(R.id.lbl_RemainPrestige);

        txt_Drawer_Title.setTypeface(IRANSansMobile);
        txt_Drawer_SubTitle.setTypeface(IRANSansMobile);
        lbl_RemainPrestige.setTypeface(IRANSansMobile);
        txt_RemainPrestige.setTypeface(IranYekanWebBold);

        Menu menu = navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            SubMenu subMenu = item.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    // Titles become spans covering the whole text, so the custom typeface replaces
                    // the menu's default font.
                    SpannableString spanString = new SpannableString(subMenuItem.getTitle());
                    spanString.setSpan(new CustomTypefaceSpan("", MainActivity.IRANSansMobile), 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    subMenuItem.setTitle(spanString);
                }
            }
            SpannableString spanString = new SpannableString(item.getTitle());
            spanString.setSpan(new CustomTypefaceSpan("", MainActivity.IRANSansMobile), 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            item.setTitle(spanString);

            // This only ever makes the item visible; whether it starts hidden is set by the menu
            // resource.
            if (item.getItemId() == R.id.nav_my_place) {
                if (Configiguration.HasOwnerPlace)
                    item.setVisible(true);
            }

        }

    }

    /**
     * Stops location updates while the screen is not in the foreground; onResume turns them back
     * on.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (_MyLocationNewOverlay != null) {
            _MyLocationNewOverlay.disableMyLocation();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the carousel timer thread so its task no longer posts work for a destroyed
        // activity.
        timerCurosel.cancel();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check skips the first onResume, since LoadMap already enabled location during
        // onCreate.
        if (_MyLocationNewOverlay != null && !_MyLocationNewOverlay.isMyLocationEnabled()) {
            _MyLocationNewOverlay.enableMyLocation();
        }
        try {
            // Refreshes the whole home screen each time the activity comes back to the foreground.
            GetFullMainInfo();
        } catch (Exception ex) {

        }
    }

    /**
     * Replaces the main thread's StrictMode policy with one that permits everything, so disk and
     * network access on the UI thread are not flagged.
     */
    public void Permission() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Back first closes the drawer, then leaves the map for the top places list, and only then
     * finishes the activity normally.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (RelativeLayout_Map.getVisibility() == View.VISIBLE) {
                RecyclerView TopPlace_RecyclerView = (RecyclerView) findViewById(R.id.TopPlace_RecyclerView);
                TopPlace_RecyclerView.setVisibility(View.VISIBLE);
                RelativeLayout_Map.setVisibility(View.GONE);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Builds the horizontal top-places RecyclerView over CurrentListPlace; taps open the place
     * info screen, and the favorite, bookmark and more buttons go to Tools helpers. Nothing is
     * fetched here; data comes from GetFullMainInfo or the paging listener.
     */
    private void LoadTopPlaceList() {

        try {
            Place_LayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            Place_RecyclerView = (RecyclerView) findViewById(R.id.TopPlace_RecyclerView);
            Place_RecyclerView.setLayoutManager(Place_LayoutManager);

            _TopPlaceAdapter = new PlaceAdapter(CurrentListPlace, new PlaceAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final ClassViewPlace item) {
                    ShowPlaceInfo(item);
                }
            },true);
            Place_RecyclerView.setAdapter(_TopPlaceAdapter);

            // Resets the new listener's page counter so paging starts again from its first page.
            LoadListinerPlacePaging();
            if (scrollListenerPlace != null) {
                scrollListenerPlace.resetState();
            }
            _TopPlaceAdapter.OnFavoriteClick(new PlaceAdapter.OnFavoriteClickListener() {
                @Override
                public void onClick(ClassViewPlace item, ImageView img) {
                    Tools.AddFavoritePlace(MainActivity.this, item,img);
                }
            });
            _TopPlaceAdapter.OnBookmarkClick(new PlaceAdapter.OnBookmarkClickListener() {
                @Override
                public void onClick(ClassViewPlace item, ImageView img) {
                    Tools.AddBookmarkPlace(MainActivity.this, item,img);
                }
            });
            _TopPlaceAdapter.OnMoreClick(new PlaceAdapter.OnMoreClickListener() {
                @Override
                public void onClick(ClassViewPlace item, View view) {
                    Tools.ShowMoreOption(MainActivity.this, item);
                }
            });

        } catch (Exception ex) {
            ShowToast("LoadItemGroupHorizontalGalary: \n\n" + ex.getMessage());
        }
    }

    /**
     * Adds a scroll listener that asks for the next page as the user nears the end of the top
     * places list. With fewer than 20 places loaded no page is requested. The listener's page
     * number becomes PlacePageIndex before LoadTopPlace reads it.
     */
    private void LoadListinerPlacePaging() {
        scrollListenerPlace = new EndlessRecyclerViewScrollListener(Place_LayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, final RecyclerView view2) {
                // Example: with 20 places loaded and the listener passing page 1, PlacePageIndex
                // becomes 1 and LoadTopPlace appends; with 12 places nothing is fetched.
                if (CurrentListPlace.size() >= 20) {
                    PlacePageIndex = page;
                    LoadTopPlace();
                }

            }
        };
        Place_RecyclerView.addOnScrollListener(scrollListenerPlace);
    }

    /**
     * Same setup as LoadTopPlaceList for the new places list over CurrentListNewPlace, with the
     * same click handlers.
     */
    private void LoadNewPlaceList() {

        try {
            NewPlace_LayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            NewPlace_RecyclerView = (RecyclerView) findViewById(R.id.NewPlace_RecyclerView);
            NewPlace_RecyclerView.setLayoutManager(NewPlace_LayoutManager);

            _NewPlaceAdapter = new PlaceAdapter(CurrentListNewPlace, new PlaceAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final ClassViewPlace item) {
                    ShowPlaceInfo(item);
                }
            },true);
            NewPlace_RecyclerView.setAdapter(_NewPlaceAdapter);

            LoadListinerNewPlacePaging();
            if (scrollListenerPlace != null) {
                scrollListenerNewPlace.resetState();
            }

            _NewPlaceAdapter.OnFavoriteClick(new PlaceAdapter.OnFavoriteClickListener() {
                @Override
                public void onClick(ClassViewPlace item, ImageView img) {
                    Tools.AddFavoritePlace(MainActivity.this, item,img);
                }
            });
            _NewPlaceAdapter.OnBookmarkClick(new PlaceAdapter.OnBookmarkClickListener() {
                @Override
                public void onClick(ClassViewPlace item, ImageView img) {
                    Tools.AddBookmarkPlace(MainActivity.this, item,img);
                }
            });
            _NewPlaceAdapter.OnMoreClick(new PlaceAdapter.OnMoreClickListener() {
                @Override
                public void onClick(ClassViewPlace item, View view) {
                    Tools.ShowMoreOption(MainActivity.this, item);
                }
            });

        } catch (Exception ex) {
            ShowToast("LoadItemGroupHorizontalGalary: \n\n" + ex.getMessage());
        }
    }

    /**
     * Pages the new places list with the same 20-entry threshold, storing the page in
     * NewPlacePageIndex for LoadNewPlace.
     */
    private void LoadListinerNewPlacePaging() {
        scrollListenerNewPlace = new EndlessRecyclerViewScrollListener(NewPlace_LayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, final RecyclerView view2) {
                if (CurrentListNewPlace.size() >= 20) {
                    NewPlacePageIndex = page;
                    LoadNewPlace();
                }

            }
        };
        NewPlace_RecyclerView.addOnScrollListener(scrollListenerNewPlace);
    }

    /**
     * Sets up the horizontal results strip under the map over CurrentListSearchMapPlace. Tapping a
     * result zooms to 16 and animates the map to its Lat and Lng; no info screen opens from here.
     */
    private void LoadSearchMapPlaceList() {
        try {
            SearchMapPlace_LayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            SearchMapPlace_RecyclerView = (RecyclerView) findViewById(R.id.SearchMapPlace_RecyclerView);
            SearchMapPlace_RecyclerView.setLayoutManager(SearchMapPlace_LayoutManager);

            _MapPlaceAdapter = new MapPlaceAdapter(CurrentListSearchMapPlace, new MapPlaceAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final ClassViewPlace item) {
                    map.getController().setZoom(16);
                    map.getController().animateTo(new GeoPoint(item.Lat, item.Lng));
                }

            });
            SearchMapPlace_RecyclerView.setAdapter(_MapPlaceAdapter);
            LoadListinerSearchMapPlacePaging();
            if (scrollListenerSearchMapPlace != null) {
                scrollListenerSearchMapPlace.resetState();
            }
        } catch (Exception ex) {
            ShowToast("LoadSearchMapPlaceList: \n\n" + ex.getMessage());
        }
    }

    /**
     * Pages search results with the same 20-entry threshold; a further page sends whatever text is
     * in EditText_Search when the user scrolls.
     */
    private void LoadListinerSearchMapPlacePaging() {
        scrollListenerSearchMapPlace = new EndlessRecyclerViewScrollListener(SearchMapPlace_LayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, final RecyclerView view2) {
                if (CurrentListSearchMapPlace.size() >= 20) {
                    SearchMapPlacePageIndex = page;
                    LoadSearchMapPlace();
                }

            }
        };
        SearchMapPlace_RecyclerView.addOnScrollListener(scrollListenerSearchMapPlace);
    }

    /**
     * Sets up the horizontal discounted-items list over CurrentListItemDiscount. Row taps do
     * nothing; the favorite button calls AddFavorite, and the image opens item details.
     */
    private void LoadItemDiscountList() {

        try {
            ItemDiscount_LayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            ItemDiscount_RecyclerView = (RecyclerView) findViewById(R.id.ItemDiscount_RecyclerView);
            ItemDiscount_RecyclerView.setLayoutManager(ItemDiscount_LayoutManager);

            _ItemDiscountAdapter = new ItemAdapter(MainActivity.this, CurrentListItemDiscount, new ItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final ClassViewItem item) {
                }
            }, 0L, true);

            ItemDiscount_RecyclerView.setAdapter(_ItemDiscountAdapter);
            _ItemDiscountAdapter.SetOnFavoriteClick(new ItemAdapter.OnFavoriteClickListener() {
                @Override
                public void onFavoriteClick(final ClassViewItem item) {
                    AddFavorite(item);
                }
            });
            _ItemDiscountAdapter.SetOnImageClick(new ItemAdapter.OnImageClickListener() {
                @Override
                public void onImageClick(final ClassViewItem item) {
                    // The item goes through this static field, since ShowItemDetailForm adds no
                    // extras to its intent; it must be set before that call.
                    ItemActivity.SelectedClassViewItem = item;
                    ShowItemDetailForm();
                }
            });

            LoadListinerItemDiscountPaging();

            if (scrollListenerItemDiscount != null) {
                scrollListenerItemDiscount.resetState();
            }

        } catch (Exception ex) {
            ShowToast("LoadItemDiscountList: \n\n" + ex.getMessage());
        }
    }

    /**
     * Pages discounted items with the same 20-entry threshold, storing the page in
     * ItemDiscountPageIndex.
     */
    private void LoadListinerItemDiscountPaging() {
        scrollListenerItemDiscount = new EndlessRecyclerViewScrollListener(ItemDiscount_LayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, final RecyclerView view2) {
                if (CurrentListItemDiscount.size() >= 20) {
                    ItemDiscountPageIndex = page;
                    LoadItemDiscount();
                }

            }
        };
        ItemDiscount_RecyclerView.addOnScrollListener(scrollListenerItemDiscount);
    }

    private void ShowItemDetailForm() {

        Intent intent = new Intent(getApplicationContext(), ItemDetailActivity.class);
        startActivity(intent);

    }

    /**
     * Only the PlaceID travels in the intent.
     */
    private void ShowPlaceInfo(ClassViewPlace item) {
        Intent intent = new Intent(getApplicationContext(), PlaceInfoActivity.class);
        intent.putExtra("PlaceID", item.PlaceID);
        startActivity(intent);
    }

    /**
     * Opens ItemActivity in ViewItem mode for one item group, passing its code and name.
     */
    private void ShowDetail(ClassViewItemGroup item) {
        Intent intent = new Intent(getApplicationContext(), ItemActivity.class);
        intent.putExtra("Mode", "ViewItem");
        intent.putExtra("ItemGroupCode", item.ItemGroupCode);
        intent.putExtra("ItemGroupName", item.ItemGroupName);
        startActivity(intent);
    }

    /**
     * Builds a dialog with a text field that back and outside taps cannot close, so one of its two
     * buttons must. Search hands the typed text to ShowSearchForm; Cancel only dismisses.
     */
    private void SearchDialog() {
        final EditText searchInput = new EditText(this);

        SearchDialog = new AlertDialog.Builder(this).create();
        SearchDialog.setCancelable(false);
        SearchDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SearchDialog.dismiss();
            }
        });
        SearchDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.search), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SearchDialog.dismiss();
                ShowSearchForm(searchInput.getText().toString());
            }
        });
        SearchDialog.setTitle(getString(R.string.search_product));
        SearchDialog.setMessage(getString(R.string.search_product_desc));
        SearchDialog.setView(searchInput);
        SearchDialog.show();

    }

    /**
     * Opens ItemActivity in Search mode with empty group code and name, so the search word is its
     * only non-empty input.
     */
    private void ShowSearchForm(String SearchWord) {
        Intent intent = new Intent(getApplicationContext(), ItemActivity.class);
        intent.putExtra("Mode", "Search");
        intent.putExtra("ItemGroupCode", "");
        intent.putExtra("ItemGroupName", "");
        intent.putExtra("SearchWord", SearchWord);
        startActivity(intent);

    }

    /**
     * nav_home is handled here by returning from the map to the top places list; every other item
     * goes to Tools.NavigationDrawer. The drawer closes in both cases, and returning true shows
     * the item as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.nav_home) {
            RecyclerView TopPlace_RecyclerView = (RecyclerView) findViewById(R.id.TopPlace_RecyclerView);
            TopPlace_RecyclerView.setVisibility(View.VISIBLE);
            RelativeLayout_Map.setVisibility(View.GONE);

        } else {
            Tools.NavigationDrawer(item, MainActivity.this);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void onItemChanged(ClassViewItem SelectedClassViewItem) {
    }

    /**
     * Opens PlaceActivity with IsBookmark set to true.
     */
    private void ShowBookmarkPlaceForm() {
        Intent intent = new Intent(getApplicationContext(), PlaceActivity.class);
        intent.putExtra("IsBookmark", true);
        startActivity(intent);

    }

    /**
     * Opens the order screen only when the shared basket has items; an empty basket gets a toast
     * instead.
     */
    private void ShowBasketForm() {
        if (!BasketClassOrderItem.isEmpty()) {
            Intent intent = new Intent(getApplicationContext(), OrderItemActivity.class);
            intent.putExtra("ItemGroupCode", "");
            intent.putExtra("ItemGroupName", "");
            startActivity(intent);
        } else {
            ShowToast(getString(R.string.basket_is_null));
        }
    }

    /**
     * Requests page PlacePageIndex of top places; page 0 replaces CurrentListPlace and other pages
     * append. After a page 0 load it chains to LoadNewPlace, which chains to LoadItemDiscount, so
     * a first-page refresh fills all three lists one after another. The chain works because
     * IsSyncing is cleared before the runnable starts the next call.
     */
    private void LoadTopPlace() {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading();
                // Api Call
                Parameter _Filter = new Parameter();
                _Filter.PageIndex = PlacePageIndex;
                _Filter.UserID = UserID;

                BaseWebService webService = new BaseWebService();
                Call<ClassPlaces> call = webService.iClassViewPlace.GetTopPlace_CALL(_Filter);
                call.enqueue(new Callback<ClassPlaces>() {
                    @Override
                    public void onResponse(Call<ClassPlaces> call, final Response<ClassPlaces> response) {
                        IsSyncing = false;

                        HideLoading();
                        // A missing body or ListPlace leaves the list untouched and shows a toast.
                        if (response.body() != null && response.body().ListPlace != null) {
                            if (PlacePageIndex == 0)
                                CurrentListPlace.clear();
                            CurrentListPlace.addAll(response.body().ListPlace);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    TextView_TopPlace_Label.setVisibility(View.VISIBLE);
                                    _TopPlaceAdapter.notifyDataSetChanged();
                                    if (PlacePageIndex == 0)
                                        LoadNewPlace();
                                }
                            });

                        } else {
                            ShowToast(getString(R.string.item_groups_is_null));
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassPlaces> call, Throwable t) {
                        IsSyncing = false;
                        HideLoading();
                        // Failures show a fixed disconnected message, not the throwable's text.
                        ShowToast(getString(R.string.disconnected));
                    }
                });
            }
        } catch (Exception ex) {
            ShowToast(getString(R.string.disconnected));
        }
    }

    /**
     * Requests page NewPlacePageIndex from the explorer endpoint without a search word into
     * CurrentListNewPlace; page 0 clears the list first and then chains to LoadItemDiscount.
     */
    private void LoadNewPlace(){
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading();
                // Api Call
                Parameter _Filter = new Parameter();
                _Filter.PageIndex = NewPlacePageIndex;
                _Filter.UserID = UserID;

                BaseWebService webService = new BaseWebService();
                Call<ClassPlaces> call = webService.iClassViewPlace.GetExplorerPlace_CALL(_Filter);
                call.enqueue(new Callback<ClassPlaces>() {
                    @Override
                    public void onResponse(Call<ClassPlaces> call, final Response<ClassPlaces> response) {
                        IsSyncing = false;

                        HideLoading();
                        if (response.body() != null && response.body().ListPlace != null) {
                            if (NewPlacePageIndex == 0)
                                CurrentListNewPlace.clear();
                            CurrentListNewPlace.addAll(response.body().ListPlace);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    TextView_NewPlace_Label.setVisibility(View.VISIBLE);
                                    _NewPlaceAdapter.notifyDataSetChanged();
                                    if (NewPlacePageIndex == 0)
                                        LoadItemDiscount();
                                }
                            });

                        } else {
                            ShowToast(getString(R.string.item_groups_is_null));
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassPlaces> call, Throwable t) {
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

    /**
     * Searches places through the same explorer endpoint as LoadNewPlace, using the text in
     * EditText_Search, and shows results in the strip under the map only; no markers are added. It
     * uses the PopupWaiting dialog instead of the progress overlay. Page 0 replaces earlier
     * results, later pages append.
     */
    private void LoadSearchMapPlace(){
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoadingProgress("جستجو ..");
                // Api Call
                Parameter _Filter = new Parameter();
                _Filter.PageIndex = SearchMapPlacePageIndex;
                // An empty field still sends a request, with an empty SearchWord.
                _Filter.SearchWord = EditText_Search.getText().toString();
                _Filter.UserID = UserID;

                BaseWebService webService = new BaseWebService();
                Call<ClassPlaces> call = webService.iClassViewPlace.GetExplorerPlace_CALL(_Filter);
                call.enqueue(new Callback<ClassPlaces>() {
                    @Override
                    public void onResponse(Call<ClassPlaces> call, final Response<ClassPlaces> response) {
                        IsSyncing = false;

                        HideLoadingProgress();
                        if (response.body() != null && response.body().ListPlace != null) {
                            if (SearchMapPlacePageIndex==0){
                                CurrentListSearchMapPlace.clear();
                            }
                            CurrentListSearchMapPlace.addAll(response.body().ListPlace);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    _MapPlaceAdapter.notifyDataSetChanged();
                                }
                            });

                        } else {
                            ShowToast(getString(R.string.item_groups_is_null));
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassPlaces> call, Throwable t) {
                        IsSyncing = false;
                        HideLoadingProgress();
                        ShowToast(getString(R.string.disconnected));
                    }
                });
            }
        } catch (Exception ex) {
            ShowToast(getString(R.string.disconnected));
        }
    }

    /**
     * Requests page ItemDiscountPageIndex of discounted items into CurrentListItemDiscount; page 0
     * replaces, other pages append. It is the last step of the chain started by LoadTopPlace.
     */
    private void LoadItemDiscount() {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading();
                // Api Call
                Parameter _Filter = new Parameter();
                _Filter.PageIndex = ItemDiscountPageIndex;
                _Filter.UserID = UserID;

                BaseWebService webService = new BaseWebService();
                Call<ClassViewItems> call = webService.iClassViewItems.GetItemDiscount_CALL(_Filter);
                call.enqueue(new Callback<ClassViewItems>() {
                    @Override
                    public void onResponse(Call<ClassViewItems> call, final Response<ClassViewItems> response) {
                        IsSyncing = false;
                        HideLoading();
                        if (response.body() != null && response.body().ListItems != null) {
                            if (ItemDiscountPageIndex == 0)
                                CurrentListItemDiscount.clear();
                            CurrentListItemDiscount.addAll(response.body().ListItems);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    TextView_ItemDiscount_Label.setVisibility(View.VISIBLE);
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
        } catch (Exception ex) {
            ShowToast(getString(R.string.disconnected));
        }
    }

    /**
     * Sends the user, place and item code to the favorite endpoint. Only when the server returns
     * Result true does the adapter flip the item's favorite state, so the icon changes after the
     * server accepts.
     */
    private void AddFavorite(final ClassViewItem item) {
        try {
            if (!IsSyncing) {
                ShowLoading();
                IsSyncing = true;
                ClassUserFavorite SendClassUserFavorite = new ClassUserFavorite();
                SendClassUserFavorite.UserID = UserID;
                SendClassUserFavorite.PlaceID = item.PlaceID;
                SendClassUserFavorite.ItemCode = item.ItemCode;

                BaseWebService webService = new BaseWebService();
                Call<ClassResult> call = webService.iClassUserFavorite.AddUserFavorite_CALL(SendClassUserFavorite);
                call.enqueue(new Callback<ClassResult>() {
                    @Override
                    public void onResponse(Call<ClassResult> call, final Response<ClassResult> response) {
                        IsSyncing = false;
                        HideLoading();
                        if (response.body() != null && response.body().Result) {
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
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
        } catch (Exception ex) {
            ShowToast(getString(R.string.disconnected));
        }
    }

    /**
     * Posts the toast to the UI thread, so it can be called from Retrofit callbacks and from the
     * update thread alike.
     */
    private void ShowToast(final String text) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Toast.makeText(MainActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the full-screen progress layout on the UI thread; the view is looked up on every call.
     */
    private void ShowLoading() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RelativeLayout _ProgressBar_RelativeLayout = findViewById(R.id.ProgressBar_RelativeLayout);
                _ProgressBar_RelativeLayout.setVisibility(View.VISIBLE);
            }
        });

    }

    private void HideLoading() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RelativeLayout _ProgressBar_RelativeLayout = findViewById(R.id.ProgressBar_RelativeLayout);
                _ProgressBar_RelativeLayout.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Does blocking network I/O, so Update calls it from a worker thread. It reads the server
     * version file, sets FileDownloadedNewVersion and UrlFile from it, and returns true when the
     * server's version code differs from the installed one. Any failure, such as no connection,
     * fewer than two lines or a non-numeric first line, returns false.
     */
    private boolean AllowUpdateVersion() {
        try {
            URL url = new URL(UrlFileVersion);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            // Turning off caches makes the check read the current file instead of a cached copy.
            if (urlConnection.getUseCaches()) {
                urlConnection.setUseCaches(false);
            }

            urlConnection.connect();


            InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

            String line;
            List<String> txt = new ArrayList<>();
            while ((line = reader.readLine()) != null) {
                txt.add(line);
            }
            reader.close();

            PackageInfo packageInfo = null;

            packageInfo = getPackageManager().getPackageInfo(
                    getPackageName(), 0);

            // first line: version code on the server, second line: apk file name
            int storeVersion = Integer.parseInt(txt.get(0).trim());

            // The second line is the APK file name, which DownloadUpdateVersion also uses as the
            // local file name.
            FileDownloadedNewVersion = txt.get(1).trim();
            UrlFile = BaseURL + "apk/" + FileDownloadedNewVersion;

            if (storeVersion != packageInfo.versionCode) {
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            if (Debug)
                ShowToast(e.getMessage());
            return false;
        }
    }

    /**
     * Runs the reachability check and AllowUpdateVersion on a new thread, then returns to the UI
     * thread to check storage permissions before downloading.
     */
    private void Update() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (Tools.isConnectedToServer(UrlFileVersion) && AllowUpdateVersion()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // From API 33 no storage permission is checked. Below it, write must
                            // be granted and then read; && stops at the first missing one, whose
                            // method requests it, and only a write grant (code 2) later resumes
                            // the download.
                            if (Build.VERSION.SDK_INT >= 33 || (isWriteStoragePermissionGranted() && isReadStoragePermissionGranted())) {
                                DownloadUpdateVersion();
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Downloads UrlFile through the system DownloadManager into the public Downloads folder under
     * the server's file name, then opens the package installer when a download-complete broadcast
     * arrives. AllowUpdateVersion must have set UrlFile and FileDownloadedNewVersion first.
     */
    private void DownloadUpdateVersion() {
        String filepath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)) + "/";
        FileDownloaded = filepath + FileDownloadedNewVersion;
        // File URI of the destination; the same uri is reused for the install intent below API 24.
        Uri uri = Uri.parse("file://" + FileDownloaded);
        // Any older file at this path is removed before the new download is queued, so the
        // installer is not handed a copy left from an earlier download.
        final File file = new File(FileDownloaded);
        if (file.exists()) {
            file.delete();
        }

        DownloadManager.Request r = new DownloadManager.Request(Uri.parse(UrlFile));

        r.setDescription(getString(R.string.notification_description_download));
        r.setTitle(getString(R.string.app_name));
        r.setDestinationUri(uri);

        // Start download
        final DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once; the transfer runs in the system download service.
        dm.enqueue(r);

        // Install the downloaded apk once the download completes
        registerReceiver(
                new BroadcastReceiver() {
                    // Reacts to the first download-complete broadcast delivered to it and
                    // unregisters itself after starting the installer, so it acts once.
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (Build.VERSION.SDK_INT >= 24) {

                            Uri apkUri = FileProvider.getUriForFile(MainActivity.this.getApplicationContext(),
                                    MainActivity.this.getApplicationContext().getApplicationContext().getPackageName()+".provider", file);


                            Intent apkInstall = new Intent(Intent.ACTION_VIEW);
                            apkInstall.setDataAndType(apkUri, "application/vnd.android.package-archive");
                            apkInstall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            apkInstall.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            apkInstall.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                            MainActivity.this.startActivity(apkInstall);
                            unregisterReceiver(this);

                        } else {
                            Intent apkInstall = new Intent(Intent.ACTION_VIEW);
                            apkInstall.setDataAndType(uri, "application/vnd.android.package-archive");

                            apkInstall.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            MainActivity.this.startActivity(apkInstall);
                            unregisterReceiver(this);
                        }
                    }
                }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Returns true when read storage is granted; otherwise requests it under code 3 and returns
     * false.
     */
    public boolean isReadStoragePermissionGranted() {
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
            return false;
        }
    }

    /**
     * Returns true when write storage is granted; otherwise requests it under code 2, whose grant
     * onRequestPermissionsResult turns into DownloadUpdateVersion, and returns false.
     */
    public boolean isWriteStoragePermissionGranted() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            return false;
        }
    }
    /**
     * Reuses one PopupWaiting, updating its message on later calls instead of creating another.
     */
    private void ShowLoadingProgress(String _Message) {
        if (popupWaiting == null) {
            popupWaiting = new PopupWaiting(this, _Message);
            popupWaiting.Show();
        } else {
            popupWaiting.SetMessage(_Message);
            popupWaiting.Show();
        }
    }

    /**
     * Closes the popup but keeps the object for reuse; does nothing if it was never created.
     */
    private void HideLoadingProgress() {
        if (popupWaiting != null)
            popupWaiting.Close();
    }
}
