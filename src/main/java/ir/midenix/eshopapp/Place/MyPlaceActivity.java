/*
 * Shows the places, subscription plans and factors of the user in MainActivity.UserID as three
 * horizontal paged lists fetched through BaseWebService. From these lists the user can buy a plan
 * for one of their places, pay a factor through a chosen bank gateway, or send Logo, NCard or
 * Licence images for a place. Each time the activity resumes, GetLastRemainPrestige starts a
 * refresh chain: the remain-prestige request, then subscriptions, then places, then factors, each
 * step started from the previous step's success callback. A single IsSyncing flag lets one request
 * run at a time, so a call made while it is set does nothing. Sending an image runs a gallery
 * pick, then a UCrop crop, then a multipart upload, with the target folder and place kept in
 * fields across both activity results.
 */
package ir.midenix.eshopapp.Place;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.kodmap.app.library.PopopDialogBuilder;
import com.kodmap.app.library.model.BaseItem;
import com.yalantis.ucrop.UCrop;

import ir.midenix.eshopapp.AccountDetail.AccountDetailForm;
import ir.midenix.eshopapp.App;
import ir.midenix.eshopapp.CrispChatActivity;
import ir.midenix.eshopapp.CustomTypefaceSpan;
import ir.midenix.eshopapp.CustomerVoucher.CustomerVoucherActivity;
import ir.midenix.eshopapp.EndlessRecyclerViewScrollListener;
import ir.midenix.eshopapp.ItemForm.ItemActivity;
import ir.midenix.eshopapp.Login.ClassSocialLink;
import ir.midenix.eshopapp.Main.ClassPlaces;
import ir.midenix.eshopapp.Main.ClassViewPlace;
import ir.midenix.eshopapp.Main.PlaceInfoActivity;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.OrderItem.ClassClubCustomerRemainPrestige;
import ir.midenix.eshopapp.OrderItem.OrderActivity;
import ir.midenix.eshopapp.OrderItem.OrderItemActivity;
import ir.midenix.eshopapp.PopupWaiting;
import ir.midenix.eshopapp.ProgressRequestBody;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;
import ir.midenix.eshopapp.WebService.BaseWebService;
import ir.midenix.eshopapp.WebService.ClassResult;
import ir.midenix.eshopapp.WebService.Parameter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the navigation-view listener so drawer item taps reach onNavigationItemSelected;
 * LoadDrawer registers this instance on the NavigationView.
 */
public class MyPlaceActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * A single waiting popup, created by the first ShowLoading call and reused by every later
     * request. HideLoading only closes it, so the same object serves the whole refresh chain.
     */
    private PopupWaiting popupWaiting = null;
    /**
     * The three horizontal lists: places, subscription plans and factors. Each is built once in
     * Init by its Load...List method and refilled by its Load... request method.
     */
    private RecyclerView MyPlace_RecyclerView, Subscribe_RecyclerView, Factor_RecyclerView;
    private MyPlaceAdapter _MyPlaceAdapter;
    private SubscribeAdapter _SubscribeAdapter;
    private FactorAdapter _FactorAdapter;
    private LinearLayoutManager MyPlace_LayoutManager, Subscribe_LayoutManager, Factor_LayoutManager;
    private boolean IsFavorite = false;
    private boolean IsBookmark = false;
    /**
     * Zero-based page numbers sent as Parameter.PageIndex. A response for page 0 replaces its list
     * and any other page appends to it. GetLastRemainPrestige sets all three to 0 before each
     * refresh, and the scroll listeners raise them to the page they report.
     */
    private int PlacePageIndex = 0, SubscribePageIndex = 0, FactorPageIndex = 0;
    private AlertDialog SearchDialog;
    /**
     * Backing lists, created in Init before any adapter is built. The request methods clear or
     * append to these same objects and then call notifyDataSetChanged on the matching adapter.
     */
    private List<ClassSubscribe> ListSubscribe;
    private List<ClassViewPlace> ListMyPlace;
    private List<ClassFactor> ListFactor;
    private EndlessRecyclerViewScrollListener scrollListenerPlace, scrollListenerSubscribe, scrollListenerFactor;
    /**
     * Gateway name picked most recently in ConfirmBank and sent as Parameter.BankName by
     * OnlinePayFactor.
     */
    private String BankName="";
    /**
     * Position in ListMyPlace chosen in the subscription dialog. The dialog lists place titles in
     * ListMyPlace order, so the index can be used on ListMyPlace directly.
     */
    private int IndexPlaceSelected = 0;
    /**
     * Request guard. Each network method returns without sending anything while this is true. It
     * is set just before enqueue and cleared first in every callback. A request asked for during
     * another one is dropped, not queued.
     */
    private boolean IsSyncing = false;
    /**
     * Found in the drawer header by LoadDrawer and written with the remain-prestige value returned
     * by the server.
     */
    private TextView txt_RemainPrestige;

    //PictureDocument
    private ProgressDialog progressDialog = null;
    /**
     * Request code for the gallery pick started in PictureDocumentPlace. onActivityResult matches
     * it to decide that the returned image must be cropped next.
     */
    private static int PictureDocument_IMG_RESULT = 1;
    /**
     * Not reassigned anywhere in this class. onActivityResult compares it with this same literal
     * before uploading a cropped image.
     */
    private String CurrentRequest = "PictureDocument";
    /**
     * Set by PictureDocumentPlace to "Logo", "NCard" or "Licence" and sent as the "folder" form
     * part of the upload.
     */
    private String CurrentFolder = "NCard";
    /**
     * The place whose RecordID goes with the upload. It is kept in a field because neither the
     * picker result nor the crop result carries the place back.
     */
    private ClassViewPlace CurrentSelectedPlace = null;
    /**
     * Set each time the per-place menu opens. ShowFormSliderPlace and ShowAddPlace read its
     * RecordID, so they depend on ShowPickMenu having run first.
     */
    public static  ClassViewPlace SelectedViewPlace;

    /**
     * The layout must be set first, because Init and LoadDrawer look up views in it. Any exception
     * during setup becomes a toast instead of a crash. No data is requested here; onResume, which
     * runs after onCreate, starts loading.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_myplace);
            Tools.ForceRTLIfSupported(this);
            Permission();
            Init();
            LoadDrawer();
            App.AddForm(MyPlaceActivity.this);
        } catch (Exception e) {
            ShowToast("Error: " + e.getMessage());
        }
    }

    /**
     * The first back press closes an open drawer. Only when the drawer is already closed does the
     * default back handling run.
     */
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
     * The toolbar is made the support action bar before the toggle is created, so the toggle can
     * attach its drawer icon to it. syncState sets that icon to match the drawer's current open or
     * closed state.
     */
    private void LoadDrawer() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        View headerView = navigationView.getHeaderView(0);
        TextView txt_Drawer_Title = headerView.findViewById(R.id.txt_Drawer_Title);
        TextView txt_Drawer_SubTitle = headerView.findViewById(R.id.txt_Drawer_SubTitle);
        txt_RemainPrestige= headerView.findViewById(R.id.txt_RemainPrestige);
        TextView lbl_RemainPrestige= headerView.findViewById(R.id.lbl_RemainPrestige);
        txt_Drawer_Title.setTypeface(MainActivity.IRANSansMobile);
        txt_Drawer_SubTitle.setTypeface(MainActivity.IRANSansMobile);
        lbl_RemainPrestige.setTypeface(MainActivity.IRANSansMobile);
        txt_RemainPrestige.setTypeface(MainActivity.IranYekanWebBold);
        Menu menu = navigationView.getMenu();

        // Walks each top-level item and one level of submenu items, wrapping every title in a
        // SpannableString with a CustomTypefaceSpan over its whole length. Submenus nested deeper
        // than one level are not visited.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            SubMenu subMenu = menuItem.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    SpannableString subMenuTitle = new SpannableString(subMenuItem.getTitle());
                    subMenuTitle.setSpan(new CustomTypefaceSpan("", MainActivity.IRANSansMobile), 0, subMenuTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    subMenuItem.setTitle(subMenuTitle);
                }
            }
            SpannableString menuTitle = new SpannableString(menuItem.getTitle());
            menuTitle.setSpan(new CustomTypefaceSpan("", MainActivity.IRANSansMobile), 0, menuTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            menuItem.setTitle(menuTitle);
        }
    }

    /**
     * Entry point of the refresh chain, called from onResume. It resets all three page indexes to
     * 0 so that the chained loads replace their lists instead of appending. While IsSyncing is
     * true, the whole refresh, including the page resets, is skipped.
     */
    private void GetLastRemainPrestige()
    {
        try {
            if (!IsSyncing) {
                PlacePageIndex = 0;
                SubscribePageIndex = 0;
                FactorPageIndex = 0;
                ShowLoading("دریافت مانده اعتبار کیف پول");
                IsSyncing = true;
                Parameter _Parameter = new Parameter();
                _Parameter.UserID = MainActivity.UserID;

                BaseWebService _BaseWebService = new BaseWebService();
                Call<ClassClubCustomerRemainPrestige> call = _BaseWebService.iClassClubCustomerRemainPrestige.GetRemain_CALL(_Parameter);
                call.enqueue(new Callback<ClassClubCustomerRemainPrestige>() {
                    @Override
                    public void onResponse(Call<ClassClubCustomerRemainPrestige> call, Response<ClassClubCustomerRemainPrestige> response) {
                        // IsSyncing must be cleared before LoadSubscribe is posted. Otherwise
                        // LoadSubscribe's own guard would return at once and the chain would stop
                        // here.
                        IsSyncing = false;
                        HideLoading();
                        // With a null body, the text and toast are skipped but the chain still
                        // goes on to LoadSubscribe. A false Result shows the server's Message and
                        // also continues.
                        if (response.body() != null) {
                            if (response.body().Result) {
                                double n_RemainPrestige = response.body().RemainPrestige;
                                txt_RemainPrestige.setText(Tools.DoubleToString(n_RemainPrestige));
                            } else {
                                ShowToast(response.body().Message);
                            }
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadSubscribe();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<ClassClubCustomerRemainPrestige> call, Throwable t) {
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

    /**
     * Reuses the shared searchable menu, shows its back item and hides its search view. The back
     * item finishes this activity, and returning false leaves the click unconsumed for the default
     * menu handling.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_searchable_activity, menu);

        MenuItem menu_back = menu.findItem(R.id.menu_back);
        menu_back.setVisible(true);
        menu_back.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                finish();
                return false;
            }
        });

        menu.findItem(R.id.menu_search_view).setVisible(false);
        return true;
    }

    /**
     * Creates the three backing lists before the adapters that receive them, then wires
     * subscriptions, places and factors in that order. Nothing is fetched here.
     */
    private void Init() {
        ListMyPlace = new ArrayList<>();
        ListSubscribe = new ArrayList<>();
        ListFactor = new ArrayList<>();
        LinearLayout LinearLayout_Nav_Home = findViewById(R.id.LinearLayout_Nav_Home);
        // The home entry in the layout asks App to close all forms.
        LinearLayout_Nav_Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.CloseAll();
            }
        });
        LoadSubscribeList();
        LoadMyPlaceList();
        LoadFactorList();
    }

    /**
     * Runs on every return to the foreground, for example after the bank gateway viewer or another
     * form closes, so the prestige value and all three lists are fetched again each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GetLastRemainPrestige();
    }

    /**
     * Places are shown in a horizontal, non-reversed list. A tap on a card opens the place info
     * form, and its more button opens the per-place action menu. A setup exception is shown as a
     * toast with this method's name.
     */
    private void LoadMyPlaceList() {
        try {
            MyPlace_LayoutManager = new LinearLayoutManager(MyPlaceActivity.this, LinearLayoutManager.HORIZONTAL, false);
            MyPlace_RecyclerView = findViewById(R.id.MyPlace_RecyclerView);
            MyPlace_RecyclerView.setLayoutManager(MyPlace_LayoutManager);
            _MyPlaceAdapter = new MyPlaceAdapter(ListMyPlace, new MyPlaceAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ClassViewPlace item) {
                    ShowPlaceInfo(item);
                }
            });
            _MyPlaceAdapter.OnMoreClick(new MyPlaceAdapter.OnMoreClickListener() {
                @Override
                public void onClick(ClassViewPlace item, View v) {
                    ShowPickMenu(item,v);
                }
            });
            MyPlace_RecyclerView.setAdapter(_MyPlaceAdapter);
            LoadListinerPlacePaging();
        } catch (Exception ex) {
            ShowToast("LoadMyPlaceList: \n\n" + ex.getMessage());
        }
    }

    /**
     * Builds six actions, or eight when either sent document path differs from the empty string.
     * Entries 6 and 7 exist only in the longer array, so the switch below fits both lengths.
     */
    private void ShowPickMenu(ClassViewPlace place,View v) {
        SelectedViewPlace=place;
        AlertDialog.Builder builder = new AlertDialog.Builder(MyPlaceActivity.this);
        CharSequence[] ListMenu= {"ویترین من","ویرایش مکان","مدیریت اسلایدرها",String.format("ارسال تصویر لوگو جهت %s",place.Title),"ارسال تصویر کارت ملی",String.format("ارسال جواز کسب جهت %s",place.Title)};
        if(!"".equals(place.ImageLogoPathLicence) || !"".equals(place.ImageLogoPathNCard))
        {
            ListMenu= new CharSequence[]{"ویترین من","ویرایش مکان","مدیریت اسلایدرها", String.format("ارسال تصویر لوگو جهت %s",place.Title),"ارسال تصویر کارت ملی",String.format("ارسال جواز کسب جهت %s",place.Title),"نمایش کارت ملی ارسال شده","نمایش جواز کسب ارسال شده"};
        }
        builder.setItems(ListMenu, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Maps the tapped position to an action: 0 opens the vitrin, 1 edits the place, 2
                // manages its sliders, 3 to 5 upload an image to folder Logo, NCard or Licence,
                // and 6 and 7 show the sent NCard and Licence images.
                switch (which){
                    case 0:
                        ShowVitrin();
                        break;
                    case 1:
                        ShowAddPlace();
                        break;
                    case 2:
                        //SliderPlace
                        ShowFormSliderPlace();
                        break;
                    case 3:
                        //ارسال تصویر لوگو مکان
                        PictureDocumentPlace(place,"Logo");
                        break;
                    case 4:
                        PictureDocumentPlace(place,"NCard");
                        //ارسال تصویر کارت ملی مکان
                        break;
                    case 5:
                        //ارسال تصویر جواز مکان
                        PictureDocumentPlace(place,"Licence");
                        break;
                    case 6:
                        //نمایش تصویر کارت ملی ارسال شده
                        ZoomImage(place.ImageLogoPathNCard);
                        break;
                    case 7:
                        //نمایش تصویر تصویر جواز ارسال شده
                        ZoomImage(place.ImageLogoPathLicence);
                        break;
                    default:
                        break;
                }
            }
        });
        builder.show();
    }

    /**
     * Wraps one stored image path in a list so the multi-image viewer can show it alone.
     */
    private void ZoomImage(String ImageName) {
        ArrayList<String> _List=new ArrayList<String>();
        _List.add(ImageName);
        ShowImages( _List);
    }

    /**
     * Each entry is a server-relative path joined to MainActivity.BaseURL by plain concatenation.
     * For example, "/Upload/a.jpg" becomes BaseURL followed by "/Upload/a.jpg", so the path must
     * supply its own separator. The popup shows the images zoomable, scaled center-inside, with a
     * thumbnail slider.
     */
    private void ShowImages(ArrayList<String> ListImage) {
        List<BaseItem> _List=new ArrayList<>() ;
        for (String Image :ListImage)
        {
            BaseItem baseItem=new BaseItem();
            baseItem.setImageUrl(MainActivity.BaseURL+Image);
            _List.add(baseItem);
        }

        new PopopDialogBuilder(this)
                .setList(_List, 1)
                .setHeaderBackgroundColor(R.color.colorPrimaryDark)
                .setDialogBackgroundColor(R.color.color_dialog_bg)
                .setCloseDrawable(R.drawable.ic_clear_black_24dp)
                .showThumbSlider(true)
                .setSliderImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setIsZoomable(true)
                .build()
                .show();

    }

    /**
     * Sends the RecordID of the place whose menu was opened last, taken from SelectedViewPlace.
     */
    private void ShowFormSliderPlace() {
        Intent intent = new Intent(getApplicationContext(), SliderPlaceActivity.class);
        intent.putExtra("RecordID", SelectedViewPlace.RecordID);

        startActivity(intent);
    }

    /**
     * Opens the vitrin form with no extras.
     */
    private void ShowVitrin() {
        Intent intent = new Intent(getApplicationContext(), VitrinActivity.class);
        startActivity(intent);
    }

    /**
     * Opens AddPlaceActivity with the RecordID of the place whose menu was opened, through the
     * "edit place" entry at position 1.
     */
    private void ShowAddPlace() {
        Intent intent = new Intent(getApplicationContext(), AddPlaceActivity.class);
        intent.putExtra("RecordID", SelectedViewPlace.RecordID);

        startActivity(intent);
    }

    private void applyFontToMenuItem(MenuItem item) {
        SpannableString spannableString = new SpannableString(item.getTitle());
        spannableString.setSpan(new CustomTypefaceSpan("", MainActivity.IRANSansMobile), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        item.setTitle(spannableString);
    }

    /**
     * The listener reports the page it wants. That page is stored in PlacePageIndex before
     * LoadMyPlace is called, so the request carries it. Paging is asked for only once the list
     * holds at least 20 places; with 12 places, scrolling never requests more. If IsSyncing is set
     * at that moment, the index still changes but LoadMyPlace sends nothing.
     */
    private void LoadListinerPlacePaging() {
        scrollListenerPlace = new EndlessRecyclerViewScrollListener(MyPlace_LayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (ListMyPlace.size() >= 20) {
                    PlacePageIndex = page;
                    LoadMyPlace();
                }
            }
        };
        MyPlace_RecyclerView.addOnScrollListener(scrollListenerPlace);
    }

    /**
     * Subscription plans are shown in a horizontal list. A tap on a plan opens the dialog for
     * choosing which place it is bought for.
     */
    private void LoadSubscribeList() {
        try {
            Subscribe_LayoutManager = new LinearLayoutManager(MyPlaceActivity.this,LinearLayoutManager.HORIZONTAL, false);
            Subscribe_RecyclerView = findViewById(R.id.Subscribe_RecyclerView);
            Subscribe_RecyclerView.setLayoutManager(Subscribe_LayoutManager);
            _SubscribeAdapter = new SubscribeAdapter(ListSubscribe, new SubscribeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ClassSubscribe item) {
                    ChoosePlaceForSubscribe(item);
                }
            });
            Subscribe_RecyclerView.setAdapter(_SubscribeAdapter);
            LoadListinerSubscribePaging();
        } catch (Exception ex) {
            ShowToast("LoadSubscribeList: \n\n" + ex.getMessage());
        }
    }

    /**
     * Same at-least-20 rule as the place list. LoadSubscribe then continues to LoadMyPlace with
     * PlacePageIndex as it currently stands.
     */
    private void LoadListinerSubscribePaging() {
        scrollListenerSubscribe = new EndlessRecyclerViewScrollListener(Subscribe_LayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (ListSubscribe.size() >= 20) {
                    SubscribePageIndex = page;
                    LoadSubscribe();
                }
            }
        };
        Subscribe_RecyclerView.addOnScrollListener(scrollListenerSubscribe);
    }

    /**
     * Factors are shown in a horizontal list. A tap starts online payment for the tapped factor.
     */
    private void LoadFactorList() {
        try {
            Factor_LayoutManager = new LinearLayoutManager(MyPlaceActivity.this,LinearLayoutManager.HORIZONTAL, false);
            Factor_RecyclerView = findViewById(R.id.MyFactor_RecyclerView);
            Factor_RecyclerView.setLayoutManager(Factor_LayoutManager);
            _FactorAdapter = new FactorAdapter(ListFactor, new FactorAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ClassFactor item) {
                    PayFactorOnline(item);
                }
            });
            Factor_RecyclerView.setAdapter(_FactorAdapter);
            LoadListinerFactorPaging();
        } catch (Exception ex) {
            ShowToast("LoadFactorList: \n\n" + ex.getMessage());
        }
    }

    /**
     * Payment runs in three steps: LoadBank fetches the gateways, ConfirmBank lets the user pick
     * one, and OnlinePayFactor asks the server for the gateway address.
     */
    private void PayFactorOnline(ClassFactor item) {
        LoadBank(item);
    }

    /**
     * Titles are added in LisBank order, so the tapped position `which` also indexes LisBank. The
     * picked gateway's BankName is stored in the field and sent together with the factor's
     * FactorID as the record to pay.
     */
    private void ConfirmBank(ArrayList<ClassBank> LisBank,ClassFactor item ) {
        AlertDialog.Builder builder = new AlertDialog.Builder(MyPlaceActivity.this);
        List<String> listItems = new ArrayList<>();
        for (ClassBank _BankItem:LisBank) {
            listItems.add(_BankItem.BankTitle);
        }
        builder.setTitle("لطفا درگاه زیر انتخاب نمائید");
        builder.setItems(listItems.toArray(new CharSequence[listItems.size()]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BankName=LisBank.get(which).BankName;
                dialog.dismiss();
                OnlinePayFactor(item.FactorID,BankName);
            }
        });
        builder.show();
    }

    /**
     * On success the server returns a Url, which is opened through an ACTION_VIEW intent by
     * whichever app handles it. Payment then happens outside this activity, and onResume refreshes
     * the lists when the user comes back.
     */
    private void OnlinePayFactor(String RecordID, String BankName) {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading("پرداخت آنلاین");
                Parameter _Parameter = new Parameter();
                _Parameter.UserID = MainActivity.UserID;
                _Parameter.RecordID=RecordID;
                _Parameter.BankName=BankName;
                BaseWebService _BaseWebService = new BaseWebService();
                Call<ClassResult> call = _BaseWebService.iClassBank.OnlinePayFactor_CALL(_Parameter);
                call.enqueue(new Callback<ClassResult>() {
                    @Override
                    public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                        IsSyncing = false;
                        HideLoading();
                        // A null body and a false Result both end with the same long toast, and
                        // nothing is opened.
                        if (response.body() != null && response.body().Result) {
                            String URL=response.body().Url;
                            //اتصال مستقیم به درگاه بانکی
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(URL));
                                    startActivity(i);
                                }
                            });

                        } else {
                            Toast.makeText(getApplicationContext(), "عدم ارتباط با درگاه بانک", Toast.LENGTH_LONG).show();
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
        } catch (Exception e) {
            ShowToast(getString(R.string.disconnected));
        }
    }

    /**
     * Fetches the user's payment gateways and, on success, hands them with the factor to
     * ConfirmBank. A null body or a false Result just closes the waiting popup without any
     * message. A failure shows the disconnected string.
     */
    private void LoadBank(ClassFactor item) {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading("در حال دریافت اطلاعات درگاه ها");
                Parameter _Parameter = new Parameter();
                _Parameter.UserID = MainActivity.UserID;

                BaseWebService _BaseWebService = new BaseWebService();
                Call<ClassBanks> call = _BaseWebService.iClassBank.GetBank_CALL(_Parameter);
                call.enqueue(new Callback<ClassBanks>() {
                    @Override
                    public void onResponse(Call<ClassBanks> call, Response<ClassBanks> response) {
                        IsSyncing = false;
                        HideLoading();
                        if (response.body() != null && response.body().Result) {
                            ArrayList<ClassBank> LisBank=response.body().LisBank;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ConfirmBank(LisBank,item);
                                }
                            });
                        }

                    }

                    @Override
                    public void onFailure(Call<ClassBanks> call, Throwable t) {
                        IsSyncing = false;
                        HideLoading();
                        ShowToast(getString(R.string.disconnected));
                    }
                });
            }
        } catch (Exception e) {
            ShowToast(getString(R.string.disconnected));
        }
    }

    /**
     * Same at-least-20 rule before paging is requested.
     */
    private void LoadListinerFactorPaging() {
        // The factor list has no later step, so loading more factors starts no other request.
        scrollListenerFactor = new EndlessRecyclerViewScrollListener(Factor_LayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (ListFactor.size() >= 20) {
                    FactorPageIndex = page;
                    LoadFactor();
                }
            }
        };
        Factor_RecyclerView.addOnScrollListener(scrollListenerFactor);
    }

    /**
     * The dialog's custom title shows the plan's title, net price and description. The
     * single-choice list holds the user's place titles, taken from ListMyPlace at the moment the
     * dialog opens.
     */
    private void ChoosePlaceForSubscribe(ClassSubscribe item) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(MyPlaceActivity.this);

        List<String> listItems = new ArrayList<>();
        for (ClassViewPlace item_place : ListMyPlace) {
            listItems.add(item_place.Title);
        }

        LayoutInflater li = getLayoutInflater();
        View view = li.inflate(R.layout.layout_title_message_subscribe, null);
        TextView txt_Title = view.findViewById(R.id.TextView_Title);
        TextView txt_Price = view.findViewById(R.id.TextView_Price);
        TextView txt_Description = view.findViewById(R.id.TextView_Description);
        txt_Title.setTypeface(MainActivity.IRANSansMobile);
        txt_Price.setTypeface(MainActivity.IRANSansMobile);
        txt_Description.setTypeface(MainActivity.IRANSansMobile);

        txt_Title.setText(item.SubscribeTitle);
        // The discount is a percentage of Price. For example, Price 200000 with DiscountPercent 15
        // gives 200000 - 200000*15*0.01 = 200000 - 30000 = 170000.
        double NetPrice=item.Price-(item.Price*item.DiscountPercent*0.01);
        txt_Price.setText(Tools.DoubleToString(NetPrice));
        txt_Description.setText(item.Description);
        builder.setCustomTitle(view);
        // Reset to 0 to match the item checked first below, so pressing OK without tapping buys
        // for the first place. A choice from an earlier dialog is not carried over.
        IndexPlaceSelected = 0;
        builder.setSingleChoiceItems(listItems.toArray(new CharSequence[listItems.size()]), 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Starts at the entry checked first (0) and changes when the user taps an entry.
                // OK reads whatever index this field holds at that moment.
                IndexPlaceSelected = which;
            }
        });
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // With no places loaded there is nothing to attach the plan to, so OK only closes
                // the dialog.
                if (!ListMyPlace.isEmpty()) {
                    BuySubscribe(item, ListMyPlace.get(IndexPlaceSelected));
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog _Dialog = builder.create();
        // A touch outside does not close the dialog; only its buttons or the back key do.
        _Dialog.setCanceledOnTouchOutside(false);
        _Dialog.show();
    }

    /**
     * Sends the user, the chosen place's PlaceID and the plan's SubscribeID.
     */
    private void BuySubscribe(ClassSubscribe ItemSubscribe, ClassViewPlace ItemViewPlace) {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading("ثبت درخواست اشتراک");
                Parameter _Parameter = new Parameter();
                _Parameter.UserID = MainActivity.UserID;
                _Parameter.PlaceID = ItemViewPlace.PlaceID;
                _Parameter.SubscribeID = ItemSubscribe.SubscribeID;

                BaseWebService _BaseWebService = new BaseWebService();
                Call<ClassResult> call = _BaseWebService.iClassSubscribe.BuySubscribe_CALL(_Parameter);
                call.enqueue(new Callback<ClassResult>() {
                    @Override
                    public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                        IsSyncing = false;
                        HideLoading();
                        // A null body shows the disconnected string and returns before the message
                        // dialog is built.
                        if (response.body() == null) {
                            ShowToast(getString(R.string.disconnected));
                            return;
                        }
                        // On success the factor list is reloaded from page 0. After that, the
                        // server's Message is shown in a dialog whether Result is true or false.
                        if (response.body().Result) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    FactorPageIndex = 0;
                                    LoadFactor();
                                }
                            });
                        }

                        AlertDialog.Builder dialog = new AlertDialog.Builder(MyPlaceActivity.this);
                        dialog.setMessage(response.body().Message);
                        dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }

                    @Override
                    public void onFailure(Call<ClassResult> call, Throwable t) {
                        IsSyncing = false;
                        HideLoading();
                        ShowToast(getString(R.string.disconnected));
                    }
                });
            }
        } catch (Exception e) {
            ShowToast(getString(R.string.disconnected));
        }
    }

    private void LoadMyFactor() {
    }

    /**
     * Passes the place's PlaceID, whereas the edit and slider forms receive RecordID.
     */
    private void ShowPlaceInfo(ClassViewPlace item) {
        Intent intent = new Intent(getApplicationContext(), PlaceInfoActivity.class);
        intent.putExtra("PlaceID", item.PlaceID);
        startActivity(intent);
    }

    /**
     * Requests page PlacePageIndex of the user's places. On success the next step resets
     * FactorPageIndex to 0 and reloads factors, so every places load, even of a later page,
     * refreshes the factor list from its start. A null body or null ListPlace shows a toast and
     * the chain stops before factors.
     */
    private void LoadMyPlace() {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading("دریافت اطلاعات ...");
                Parameter _Parameter = new Parameter();
                _Parameter.PageIndex = PlacePageIndex;
                _Parameter.UserID = MainActivity.UserID;

                BaseWebService _BaseWebService = new BaseWebService();
                Call<ClassPlaces> call = _BaseWebService.iClassViewPlace.GetMyPlace_CALL(_Parameter);
                call.enqueue(new Callback<ClassPlaces>() {
                    @Override
                    public void onResponse(Call<ClassPlaces> call, Response<ClassPlaces> response) {
                        IsSyncing = false;
                        HideLoading();
                        if (response.body() != null && response.body().ListPlace != null) {
                            // resetState is called whenever the list is cleared, so the scroll
                            // listener starts counting pages again with the emptied list.
                            if (PlacePageIndex == 0) {
                                ListMyPlace.clear();
                                scrollListenerPlace.resetState();
                            }
                            ListMyPlace.addAll(response.body().ListPlace);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    _MyPlaceAdapter.notifyDataSetChanged();
                                    FactorPageIndex = 0;
                                    LoadFactor();
                                }
                            });

                        } else {
                            ShowToast(getString(R.string.item_my_place_is_null));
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
        } catch (Exception e) {
            ShowToast(getString(R.string.disconnected));
        }
    }

    /**
     * Requests page SubscribePageIndex of subscription plans; the response carries them in
     * LastSubscribe. After the adapter is notified, the chain continues to LoadMyPlace. A null
     * body or null LastSubscribe shows a toast and stops the chain there.
     */
    private void LoadSubscribe() {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading("دریافت اطلاعات ...");
                Parameter _Parameter = new Parameter();
                _Parameter.PageIndex = SubscribePageIndex;
                _Parameter.UserID = MainActivity.UserID;

                BaseWebService _BaseWebService = new BaseWebService();
                Call<ClassSubscribes> call = _BaseWebService.iClassSubscribe.GetSubscribe_CALL(_Parameter);
                call.enqueue(new Callback<ClassSubscribes>() {
                    @Override
                    public void onResponse(Call<ClassSubscribes> call, Response<ClassSubscribes> response) {
                        IsSyncing = false;
                        HideLoading();
                        if (response.body() != null && response.body().LastSubscribe != null) {
                            if (SubscribePageIndex == 0) {
                                ListSubscribe.clear();
                                scrollListenerSubscribe.resetState();
                            }
                            ListSubscribe.addAll(response.body().LastSubscribe);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    _SubscribeAdapter.notifyDataSetChanged();
                                    LoadMyPlace();
                                }
                            });

                        } else {
                            ShowToast(getString(R.string.item_my_place_is_null));
                        }

                    }

                    @Override
                    public void onFailure(Call<ClassSubscribes> call, Throwable t) {
                        IsSyncing = false;
                        HideLoading();
                        ShowToast(getString(R.string.disconnected));
                    }
                });
            }
        } catch (Exception e) {
            ShowToast(getString(R.string.disconnected));
        }
    }

    /**
     * Last link of the chain. Page 0 replaces the factor list, and any other page appends.
     */
    private void LoadFactor() {
        // No further request is started from here. A null body or null ListFactor shows the same
        // string resource the other two lists use.
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading("دریافت اطلاعات ...");
                Parameter _Parameter = new Parameter();
                _Parameter.PageIndex = FactorPageIndex;
                _Parameter.UserID = MainActivity.UserID;

                BaseWebService _BaseWebService = new BaseWebService();
                Call<ClassFactors> call = _BaseWebService.iClassFactor.GetFactorByUser_CALL(_Parameter);
                call.enqueue(new Callback<ClassFactors>() {
                    @Override
                    public void onResponse(Call<ClassFactors> call, Response<ClassFactors> response) {
                        IsSyncing = false;
                        HideLoading();
                        if (response.body() != null && response.body().ListFactor != null) {
                            if (FactorPageIndex == 0) {
                                ListFactor.clear();
                                scrollListenerFactor.resetState();
                            }
                            ListFactor.addAll(response.body().ListFactor);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    _FactorAdapter.notifyDataSetChanged();
                                }
                            });

                        } else {
                            ShowToast(getString(R.string.item_my_place_is_null));
                        }

                    }

                    @Override
                    public void onFailure(Call<ClassFactors> call, Throwable t) {
                        IsSyncing = false;
                        HideLoading();
                        ShowToast(getString(R.string.disconnected));
                    }
                });
            }
        } catch (Exception e) {
            ShowToast(getString(R.string.disconnected));
        }
    }

    /**
     * Replaces the thread policy of the calling thread (the main thread, since onCreate calls
     * this) with one that permits everything, so StrictMode reports nothing for work done on that
     * thread.
     */
    public void Permission() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Posts through runOnUiThread, so it can be called from any callback or thread.
     */
    private void ShowToast(String str) {
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(MyPlaceActivity.this, str, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Creates the popup on the first call. Later calls replace its message and show the same popup
     * again.
     */
    private void ShowLoading(String str) {
        if (popupWaiting == null) {
            popupWaiting = new PopupWaiting(MyPlaceActivity.this, str);
            popupWaiting.Show();
        } else {
            popupWaiting.SetMessage(str);
            popupWaiting.Show();
        }

    }

    /**
     * Does nothing if ShowLoading has not yet created the popup.
     */
    private void HideLoading() {
        if (popupWaiting != null) {
            popupWaiting.Close();
        }
    }

    /**
     * Every drawer item is handed to Tools.NavigationDrawer with this activity, then the drawer is
     * closed. Returning true marks the item as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        item.getItemId();
        Tools.NavigationDrawer(item, MyPlaceActivity.this);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void AddPlace() {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(MainActivity.BaseURL + "/Home/AddPlace")));
    }

    private void SearchDialog() {
        final EditText input = new EditText(MyPlaceActivity.this);
        SearchDialog = new AlertDialog.Builder(MyPlaceActivity.this).create();
        SearchDialog.setCancelable(false); // This blocks the 'BACK' button
        SearchDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SearchDialog.dismiss();
            }
        });

        SearchDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.search), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SearchDialog.dismiss();
                ShowSearchForm(input.getText().toString());
            }
        });

        SearchDialog.setTitle(getString(R.string.search_product));
        SearchDialog.setMessage(getString(R.string.search_product_desc));
        SearchDialog.setView(input);
        SearchDialog.show();
    }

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
        if (MainActivity._ClassConfigSetting.CrispChatID.length() != 0) {
            Intent intent = new Intent(getApplicationContext(), CrispChatActivity.class);
            startActivity(intent);
        }
    }

    private void ShowAbout() {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(MainActivity.BaseURL + "/About")));
    }

    private void ShowItemGroupsForm(String RecordID) {
        Intent intent = new Intent(getApplicationContext(), MyPlaceActivity.class);
        intent.putExtra("ItemGroupCode", RecordID);
        startActivity(intent);
    }

    private void ShowAccountDetailForm() {
        Intent intent = new Intent(getApplicationContext(), AccountDetailForm.class);
        startActivity(intent);
    }

    private void ShowWebSite() {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://vendor.example")));
    }

    private void SendIdia() {
        for (ClassSocialLink item : MainActivity.Configiguration.SocialLinks) {
            if (item.SocialName.equals("Telegram")) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(item.Link)));
            }
        }
    }

    private void ShowBasketForm() {
        if (MainActivity.BasketClassOrderItem.size() > 0) {
            Intent intent = new Intent(getApplicationContext(), OrderItemActivity.class);
            intent.putExtra("ItemGroupCode", "");
            intent.putExtra("ItemGroupName", "");

            startActivity(intent);
        } else {
            ShowToast(getString(R.string.basket_is_null));
        }
    }

    private void ShowOrderForm() {
        Intent intent = new Intent(getApplicationContext(), OrderActivity.class);
        startActivity(intent);
    }

    /**
     * The dialog is created once, with indeterminate set to false and a fixed title. Later calls
     * change only its message and show it again.
     */
    private void ShowLoadingProgress(String str) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(MyPlaceActivity.this, "بارگذاری تصویر", str, false);
        } else {
            progressDialog.setMessage(str);
            progressDialog.show();
        }
    }

    /**
     * Does nothing before the first ShowLoadingProgress call.
     */
    private void HideLoadingProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Folder and place are stored before the picker starts, because the chosen image comes back
     * later through onActivityResult and then through the crop, without these values.
     */
    private void PictureDocumentPlace(ClassViewPlace place,String Folder) {
        CurrentFolder=Folder;
        CurrentSelectedPlace=place;
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, PictureDocument_IMG_RESULT);
    }

    /**
     * Guarded by the same IsSyncing flag as the list requests, so an upload asked for while a list
     * load is running sends nothing.
     */
    private void UploadPictureDocument(File image) {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoadingProgress("ارسال مدارک");

                File file = image;
                int size = (int) file.length();
                byte[] bytes = new byte[size];
                try {
                    BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
                    buf.read(bytes, 0, bytes.length);
                    buf.close();
                } catch (IOException e) {
                }


                // The form has three parts. For example, a Licence image for a place with RecordID
                // X sends "files" named temp_<uuid>.jpg, "RecordID" X and "folder" Licence.
                MultipartBody.Builder requestBody = new MultipartBody.Builder();
                requestBody.setType(MultipartBody.FORM);
                // Upload progress is written to the progress dialog, and onFinish sets it to 100
                // at the end.
                ProgressRequestBody fileBody = new ProgressRequestBody(file, "image", new ProgressRequestBody.UploadCallbacks() {
                    @Override
                    public void onProgressUpdate(int percentage) {
                        progressDialog.setProgress(percentage);
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFinish() {
                        progressDialog.setProgress(100);
                    }
                });
                requestBody.addFormDataPart("files", file.getName(), fileBody);
                requestBody.addFormDataPart("RecordID", CurrentSelectedPlace.RecordID);
                requestBody.addFormDataPart("folder", CurrentFolder);

                MultipartBody requestBody2 = requestBody.build();

                BaseWebService _BaseWebService = new BaseWebService();
                Call<ClassResult> call = _BaseWebService.iClassViewPlace.UploadDocumentPlace(requestBody2);
                call.enqueue(new Callback<ClassResult>() {
                    // The dialog closes and IsSyncing clears on both response and failure. A
                    // missing body, a false Result or a failure shows a message.
                    @Override
                    public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                        IsSyncing = false;
                        HideLoadingProgress();
                        if (response.body() == null) {
                            ShowToast(getString(R.string.disconnected));
                        } else if (!response.body().Result) {
                            ShowToast(response.body().Message);
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassResult> call, Throwable t) {
                        IsSyncing = false;
                        HideLoadingProgress();
                        ShowToast(getString(R.string.disconnected));
                    }
                });
            }
        } catch (Exception e) {
            HideLoadingProgress();
            ShowToast(e.getMessage() + getString(R.string.disconnected));
        }
    }

    /**
     * Each crop writes to its own new file in the cache directory, named temp_ plus a random UUID
     * and .jpg. The output is limited to 2000 by 2000 pixels, and start(this) returns the result
     * to this activity's onActivityResult under UCrop.REQUEST_CROP.
     */
    private void Crop(Uri PictureDocumentUri) {
        UCrop.of(PictureDocumentUri, Uri.fromFile(new File(getCacheDir(), "/temp_" + UUID.randomUUID() + ".jpg")))
                .withMaxResultSize(2000, 2000)
                .start(this);
    }

    /**
     * Handles two steps of the image flow, since both return here: the gallery pick, which starts
     * a crop, and the crop result, which starts the upload. A cancelled pick or crop does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // First step: the picked image's Uri goes to the cropper. A null Intent is skipped, so
            // there is no Uri to crop.
            if (requestCode == PictureDocument_IMG_RESULT) {
                if (resultCode == RESULT_OK && null != data) {
                    Crop(data.getData());
                }
            }
            // Second step: the cropped file's Uri path is turned into a File and uploaded to
            // CurrentFolder for CurrentSelectedPlace. A null output Uri skips the upload.
            if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {

                if (CurrentRequest == "PictureDocument") {
                    Uri imageUri = UCrop.getOutput(data);
                    if (imageUri != null) {
                        File f_PictureDocument = new File(imageUri.getPath());
                        UploadPictureDocument(f_PictureDocument);
                    }
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
