/*
 * Screen that shows places from the explorer endpoint in a two-column grid, with a navigation
 * drawer and a wallet balance in the drawer header. onCreate relaxes the thread policy, builds the
 * list and adapter in Init, then styles the drawer; every onResume fetches the balance first and,
 * once that response arrives, loads the places. A single IsSyncing flag lets only one of these two
 * requests run at a time, and the shared CurrentListItemGroups list is what the adapter is built
 * with and notified about. The remaining private methods each start another screen or an external
 * viewer with the extras that screen expects.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class ExplorerActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Built once in LoadItemGroupList and notified after each successful place load.
     */
    private ExplorerAdapter _ExplorerAdapter;
    /**
     * Nothing in this class changes this from 0, so every successful load clears the list before
     * adding, which replaces the list rather than appending a page.
     */
    private int PageIndex =0;
    /**
     * Created in Init before the adapter receives it, so the adapter is never handed a null list.
     */
    private List<ClassViewPlace> CurrentListItemGroups ;
    private PopupWaiting popupWaiting =null;
    /**
     * Set before a request is queued and cleared in both onResponse and onFailure; a call made
     * while it is true is skipped entirely rather than queued.
     */
    private boolean IsSyncing =false;
    private AlertDialog SearchDialog;
    /**
     * Kept as a field because the asynchronous balance callback writes into it after LoadDrawer
     * has finished.
     */
    private TextView txt_RemainPrestige ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Order matters: Init and LoadDrawer look up views that exist only after the layout is
            // set, and any exception in this chain is shown as a toast instead of crashing.
            setContentView(R.layout.activity_item);
            Tools.ForceRTLIfSupported(this);
            Permission();
            Init();
            LoadDrawer();
            App.AddForm(this);
        }
        catch (Exception ex){
            ShowToast("Error: " + ex.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only a second press with the drawer closed leaves the
        // screen.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
    private void LoadDrawer(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's hamburger button to the drawer; syncState sets its icon
        // to match whether the drawer is open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        View headerView = navigationView.getHeaderView(0);
        TextView txt_Drawer_Title = (TextView) headerView.findViewById(R.id.txt_Drawer_Title);
        TextView txt_Drawer_SubTitle = (TextView) headerView.findViewById(R.id.txt_Drawer_SubTitle);
        txt_RemainPrestige = (TextView) headerView.findViewById(R.id.txt_RemainPrestige);
        TextView lbl_RemainPrestige = (TextView) headerView.findViewById(R.id.lbl_RemainPrestige);

        txt_Drawer_Title.setTypeface(MainActivity.IRANSansMobile);
        txt_Drawer_SubTitle.setTypeface(MainActivity.IRANSansMobile);
        lbl_RemainPrestige.setTypeface(MainActivity.IRANSansMobile);
        txt_RemainPrestige.setTypeface(MainActivity.IranYekanWebBold);
        Menu _Menu = navigationView.getMenu();
        // Each top-level menu title, and each title in a non-empty submenu, is rebuilt as a
        // SpannableString whose typeface span covers it from 0 to its length; for a six-character
        // title that span is [0, 6).
        for (int i = 0; i < _Menu.size(); i++) {
            MenuItem menuItemParent = _Menu.getItem(i);
            SubMenu subMenu = menuItemParent.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    SpannableString mNewTitle = new SpannableString(subMenuItem.getTitle());
                    mNewTitle.setSpan(new CustomTypefaceSpan("", MainActivity.IRANSansMobile), 0 , mNewTitle.length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    subMenuItem.setTitle(mNewTitle);
                }
            }
            SpannableString mNewTitle = new SpannableString(menuItemParent.getTitle());
            mNewTitle.setSpan(new CustomTypefaceSpan("", MainActivity.IRANSansMobile), 0 , mNewTitle.length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            menuItemParent.setTitle(mNewTitle);
        }
    }
    private void GetLastRemainPrestige() {
        try {

            // When a place load is still running, this returns without fetching, so that resume
            // also triggers no new place load.
            if (!IsSyncing) {
                ShowLoading("دریافت مانده اعتبار کیف پول");
                IsSyncing = true;
                Parameter Parameter = new Parameter();
                Parameter.UserID = MainActivity.UserID ;
                BaseWebService _BaseWebService = new BaseWebService();
                Call<ClassClubCustomerRemainPrestige> GetItem = _BaseWebService.iClassClubCustomerRemainPrestige.GetRemain_CALL(Parameter);
                GetItem.enqueue(new Callback<ClassClubCustomerRemainPrestige>() {
                    @Override
                    public void onResponse(Call<ClassClubCustomerRemainPrestige> GetItem, Response<ClassClubCustomerRemainPrestige> response) {
                        IsSyncing = false;
                        HideLoading();
                        // A body with Result true shows the balance; a body with Result false
                        // shows the server's Message; a null body, such as on an HTTP error, shows
                        // nothing.
                        if (response.body() != null && response.body().Result){
                            ExplorerActivity.this.txt_RemainPrestige.setText(Tools.DoubleToString(response.body().RemainPrestige));

                        }else if (response.body() != null) {
                            ExplorerActivity.this.ShowToast(response.body().Message);
                        }
                        // Reached for every response, whatever its content, so the place list
                        // loads only after IsSyncing has been cleared above; on failure below the
                        // places are not loaded.
                        ExplorerActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadItemGroup();
                            }
                        });
                    }
                    @Override
                    public void onFailure(Call<ClassClubCustomerRemainPrestige> GetItem, Throwable t) {
                        IsSyncing = false;
                        HideLoading();
                        ShowToast("Throwable : " + t.getMessage());
                    }
                });
            }
        }catch (Exception ex){ ShowToast("Error: " + ex.getMessage()); }}
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_searchable_activity, menu);
        MenuItem item =menu.findItem(R.id.menu_back);
        item.setVisible(true);
        // Returning false leaves the item's normal handling running after the activity has been
        // finished.
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener(){
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                ExplorerActivity.this.finish();
                return false;
            }});
        MenuItem Search =menu.findItem(R.id.menu_search_view);
        // The search action from the shared menu is hidden on this screen.
        Search.setVisible(false);
        return true;
    }
    private void Init(){
        // Must run before LoadItemGroupList, which passes this list to the adapter.
        CurrentListItemGroups =new ArrayList<>();
        final LinearLayout LinearLayout_Nav_Home =findViewById(R.id.LinearLayout_Nav_Home);
        LinearLayout_Nav_Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the home area calls App.CloseAll.
                App.CloseAll();
            }});
        LoadItemGroupList();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on first start and again on every return to this screen, so the
        // balance and the place list are refetched each time.
        GetLastRemainPrestige();
    }

    private void ShowCategoryForm(ClassViewCategory _ClassViewCategory){
        Intent intent = new Intent(getApplicationContext(), CategoryActivity.class);
        // The receiving category screen reads these two extras by their exact key names.
        intent.putExtra("CategoryID", _ClassViewCategory.CategoryID);
        intent.putExtra("CategoryName", _ClassViewCategory.CategoryName);
        startActivity(intent);
    }
    private void LoadItemGroupList(){
        try {
            RecyclerView _RecyclerView = this.findViewById(R.id.item_RecyclerView);
            // Two columns; the adapter draws from the shared list, so it shows nothing until the
            // first load succeeds.
            _RecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            _ExplorerAdapter = new ExplorerAdapter(CurrentListItemGroups, new ExplorerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ClassViewPlace _ClassViewPlace) {
                    ShowPlaceInfo(_ClassViewPlace);
                }
            });
            _RecyclerView.setAdapter(_ExplorerAdapter);

        }
        catch (Exception ex){
            ShowToast("LoadItemGroupHorizontalGalary: \n\n" + ex.getMessage());
        }
    }
    private void ShowPlaceInfo(ClassViewPlace _ClassViewPlace){
        Intent intent = new Intent(getApplicationContext(), PlaceInfoActivity.class);
        intent.putExtra("PlaceID",_ClassViewPlace.PlaceID);
        startActivity(intent);
    }
    /**
     * Sends the page index and user id to the explorer endpoint, copies the returned places into
     * the shared list, and refreshes the grid.
     */
    private void LoadItemGroup(){
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading("دریافت اطلاعات ...");
                Parameter _Parameter = new Parameter();
                _Parameter.PageIndex = PageIndex;
                _Parameter.UserID = MainActivity.UserID ;
                BaseWebService _BaseWebService = new BaseWebService();
                Call<ClassPlaces> GetItem = _BaseWebService.iClassViewPlace.GetExplorerPlace_CALL(_Parameter);
                GetItem.enqueue(new Callback<ClassPlaces>() {
                    @Override
                    public void onResponse(Call<ClassPlaces> GetItem, Response<ClassPlaces> response) {
                        IsSyncing = false;
                        HideLoading();
                        // A null body or a null ListPlace is reported as an empty result and the
                        // current list is left untouched.
                        if (response.body() != null && response.body().ListPlace != null ) {
                            if (PageIndex == 0) {
                                CurrentListItemGroups.clear();
                            }
                            CurrentListItemGroups.addAll(response.body().ListPlace);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The adapter refresh is posted through runOnUiThread because
                                    // RecyclerView must be updated on the UI thread.
                                    _ExplorerAdapter.notifyDataSetChanged();
                                }
                            });
                        }else{
                            ShowToast(getString(R.string.item_groups_is_null));
                        }
                    }
                    @Override
                    public void onFailure(Call<ClassPlaces> GetItem, Throwable t) {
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
    // Lifts StrictMode limits on the main thread, e.g. for network access
    public void Permission() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Posted through runOnUiThread so network callbacks and catch blocks can call this from any
     * thread; Message is final so the Runnable can capture it.
     */
    private void ShowToast(final  String Message){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ExplorerActivity.this, Message, Toast.LENGTH_SHORT).show();
            }
        });

    }
    private void ShowLoading(String Message){
        // One PopupWaiting is reused for the activity's life: the first call creates it, and later
        // calls only change its text and show it again.
        if ( popupWaiting==null ) {
            popupWaiting =new PopupWaiting(this,Message);
            popupWaiting.Show();
        }
        else {
            popupWaiting.SetMessage(Message);
            popupWaiting.Show();
        }
    }
    private void HideLoading(){
        // Does nothing if no popup was ever created.
        if (popupWaiting!=null){
            popupWaiting.Close();
        }
    }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Tools.NavigationDrawer handles the chosen item; the drawer is then closed, and returning
        // true marks the item as selected.
        Tools.NavigationDrawer(item,this);
        final DrawerLayout _DrawerLayout = findViewById(R.id.drawer_layout);
        _DrawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    private void AddPlace(){
        Intent intent = new Intent(getApplicationContext(), AddPlaceActivity.class);
        startActivity(intent);
    }
    private void SearchDialog(){
        final EditText edittext = new EditText(this);
        SearchDialog = new AlertDialog.Builder(this).create();
        // Back presses and outside touches do not close the dialog, so only its two buttons
        // dismiss it.
        SearchDialog.setCancelable(false);

        SearchDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SearchDialog.dismiss();
            }
        });
        SearchDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.search), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SearchDialog.dismiss();
                // The typed text is passed as it stands, even when empty.
                ShowSearchForm(edittext.getText().toString());
            }
        });
        SearchDialog.setTitle(getString(R.string.search_product));
        SearchDialog.setMessage(getString(R.string.search_product_desc));
        SearchDialog.setView(edittext);
        SearchDialog.show();
    }
    private void ShowBookmarkPlaceForm(){
        Intent intent = new Intent(getApplicationContext(), PlaceActivity.class);
        intent.putExtra("IsBookmark",true);
        startActivity(intent);
    }
    private void ShowSearchForm(String SearchWord ){
        Intent intent = new Intent(getApplicationContext(), ItemActivity.class);
        // The item screen picks its behavior from the Mode extra; search passes an empty group
        // code and name plus the word to search for.
        intent.putExtra("Mode","Search");
        intent.putExtra("ItemGroupCode","");
        intent.putExtra("ItemGroupName","");
        intent.putExtra("SearchWord", SearchWord);
        startActivity(intent);
    }
    private void ShowItemForm(){
        Intent intent = new Intent(getApplicationContext(), ItemActivity.class);
        intent.putExtra("Mode","ViewItem");
        intent.putExtra("ItemGroupCode","");
        intent.putExtra("ItemGroupName","");
        startActivity(intent);
    }
    private void ShowFavoriteItemForm(){
        Intent intent = new Intent(getApplicationContext(), ItemActivity.class);
        intent.putExtra("Mode","ViewFavoriteItem");
        intent.putExtra("ItemGroupCode","");
        intent.putExtra("ItemGroupName","");
        startActivity(intent);
    }
    private void ShowCustomerVoucher(){
        Intent intent = new Intent(getApplicationContext(), CustomerVoucherActivity.class);
        startActivity(intent);
    }
    private void ShowChat(){
        // When no chat id is configured, this returns silently and no chat screen opens.
        if (MainActivity._ClassConfigSetting.CrispChatID.length() == 0) return;
        Intent intent = new Intent(getApplicationContext(), CrispChatActivity.class);
        startActivity(intent);
    }

    private void ShowAbout(){
        // Opens BaseURL followed by "/About" with ACTION_VIEW, so whichever app handles that
        // address shows it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.BaseURL + "/About") );
        startActivity(intent);
    }
    private void ShowItemGroupsForm(String ItemGroupCode){
        Intent intent = new Intent(getApplicationContext(), CategoryActivity.class);
        intent.putExtra("ItemGroupCode",ItemGroupCode);
        startActivity(intent);
    }
    private void ShowAccountDetailForm(){
        Intent intent = new Intent(getApplicationContext(), AccountDetailForm.class);
        startActivity(intent);
    }
    private void ShowWebSite(){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://shop.example") );
        startActivity(intent);
    }
    private void SendIdia(){
        // Every configured link whose name equals the fixed name exactly, case included, is
        // opened, so duplicates open more than once and no match opens nothing.
        for (ClassSocialLink _ClassSocialLink : MainActivity.Configiguration.SocialLinks  ){
            if (_ClassSocialLink.SocialName.equals("Telegram")   ){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(_ClassSocialLink.Link ) );
                startActivity(intent);
            }
        }
    }
    private void ShowBasketForm(){
        // The order item screen opens only when the shared basket holds at least one item; an
        // empty basket shows a toast instead.
        if (MainActivity.BasketClassOrderItem.size()>0){
            Intent intent = new Intent(getApplicationContext(), OrderItemActivity.class);
            intent.putExtra("ItemGroupCode","");
            intent.putExtra("ItemGroupName","");
            startActivity(intent);
        }else {
            ShowToast(getString(R.string.basket_is_null)) ;
        }
    }
    private void ShowOrderForm(){
        Intent intent = new Intent(getApplicationContext(), OrderActivity.class);
        startActivity(intent);
    }


}
