/*
 * Shows a grid of item groups fetched from a web service for the PlaceID and ItemGroupCode passed
 * in the launching intent, and routes each tap either deeper into the group tree or to the item
 * screen. Init reads the extras and gives the adapter the CurrentListItemGroups list. onResume
 * then calls LoadItemGroup, whose callback refills that same list in place and notifies the
 * adapter, so Init must run before any load completes. The IsSyncing flag is shared by
 * LoadItemGroup and GetLastRemainPrestige, so only one request is in flight at a time. The single
 * PopupWaiting is reused for every loading message. Drawer menu taps are handed to
 * Tools.NavigationDrawer.
 */
package ir.midenix.eshopapp.ItemGroup;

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
import ir.midenix.eshopapp.Main.ExplorerActivity;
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

/**
 * Each group level opens a new instance of this activity, so moving down the tree builds a back
 * stack with one screen per level.
 */
public class ItemGroupsActivity extends AppCompatActivity implements com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener {

    /**
     * The adapter holds this exact list instance. Callbacks therefore clear and refill it rather
     * than assign a new list, or the grid would keep showing the old one.
     */
    private List<ClassViewItemGroup> CurrentListItemGroups ;
    private AlertDialog SearchDialog;
    /**
     * ItemGroupCode stays null when the intent has no such extra, and null is then sent as the
     * group code in the request.
     */
    private String OrderID=null, ItemGroupCode=null;
    /**
     * Stays 0 when the intent carries no PlaceID. It is passed on to child group screens and to
     * ShowDetail.
     */
    private long PlaceID=0;
    private int PageIndex=0;
    /**
     * True while a request started here is pending. Both loaders return without doing anything
     * while it is set.
     */
    private boolean IsSyncing=false;
    private MainItemGroupAdapter _MainItemGroupAdapter;
    /**
     * Created on the first ShowLoading call and reused after that.
     */
    private PopupWaiting popupWaiting = null;
    private TextView TextView_SumOrder,txt_RemainPrestige;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_item);
            Tools.ForceRTLIfSupported(ItemGroupsActivity.this);
            // Permission relaxes the main thread's StrictMode policy with permitAll. It does not
            // request any runtime permission.
            Permission();
            Init();
            LoadDrawer();
            // Registers this screen with App. App.CloseAll is what the Home nav button calls.
            App.AddForm(this);
        }
        catch (Exception ex){
            // Any exception during setup becomes a toast, so the activity stays open even if it is
            // only partly set up.
            ShowToast("Error: " + ex.getMessage());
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
     * The toggle ties the drawer to the toolbar's navigation button, and syncState draws the icon
     * for the drawer's current state. The header labels and every menu title are then given the
     * app fonts.
     */
    private void LoadDrawer(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        com.google.android.material.navigation.NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        View hView =  navigationView.getHeaderView(0);
        TextView txt_Drawer_Title = (TextView)hView.findViewById(R.id.txt_Drawer_Title);
        TextView txt_Drawer_SubTitle = (TextView)hView.findViewById(R.id.txt_Drawer_SubTitle);
        // Stored as a field because GetLastRemainPrestige writes the fetched value into it later.
        txt_RemainPrestige = (TextView) hView.findViewById(R.id.txt_RemainPrestige);
        TextView lbl_RemainPrestige = (TextView)hView.findViewById(R.id.lbl_RemainPrestige);

        txt_Drawer_Title.setTypeface(MainActivity.IRANSansMobile);
        txt_Drawer_SubTitle.setTypeface(MainActivity.IRANSansMobile);
        lbl_RemainPrestige.setTypeface(MainActivity.IRANSansMobile);

        txt_RemainPrestige.setTypeface(MainActivity.IranYekanWebBold);

        Menu m = navigationView.getMenu();
        for (int i=0;i<m.size();i++) {
            MenuItem mi = m.getItem(i);

            //apply the font to submenu items
            SubMenu subMenu = mi.getSubMenu();
            // Submenu items are not reached through the top-level loop, so their titles are
            // restyled here one by one.
            if (subMenu!=null && subMenu.size() >0 ) {
                for (int j=0; j <subMenu.size();j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);

                    SpannableString spannableString = new SpannableString(subMenuItem.getTitle());
                    spannableString.setSpan(new CustomTypefaceSpan("" , MainActivity.IRANSansMobile), 0 , spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    subMenuItem.setTitle(spannableString);
                }
            }

            SpannableString spannableString = new SpannableString(mi.getTitle());
            // The span covers the whole title, from 0 to its length. EXCLUSIVE_EXCLUSIVE means
            // text later inserted at either edge does not pick up the font.
            spannableString.setSpan(new CustomTypefaceSpan("" , MainActivity.IRANSansMobile), 0 , spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mi.setTitle(spannableString);
        }
    }

    private void GetLastRemainPrestige(){
        try{
            // Shares IsSyncing with LoadItemGroup, so this call is skipped while a group load is
            // still pending.
            if(!IsSyncing) {
                ShowLoading("دریافت مانده اعتبار باشگاه مشتریان");
                IsSyncing = true;
                Parameter parameter = new Parameter();
                parameter.UserID = MainActivity.UserID;
                new BaseWebService().iClassClubCustomerRemainPrestige.GetRemain_CALL(parameter)
                        .enqueue(new Callback<ClassClubCustomerRemainPrestige>() {
                            @Override
                            public void onResponse(Call<ClassClubCustomerRemainPrestige> call, final Response<ClassClubCustomerRemainPrestige> response) {
                                // The flag is cleared before the body is read, so another request
                                // may start once this response has arrived.
                                IsSyncing = false;
                                HideLoading();
                                // When Result is true, RemainPrestige is formatted by
                                // Tools.DoubleToString into the drawer header. Otherwise the
                                // server's Message is shown as a toast.
                                if (response.body().Result) {
                                    double _Remain = response.body().RemainPrestige;
                                    txt_RemainPrestige.setText(Tools.DoubleToString(_Remain));
                                } else {
                                    ShowToast(response.body().Message);
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }

                            @Override
                            public void onFailure(Call<ClassClubCustomerRemainPrestige> call, Throwable t) {
                                ShowToast("Throwable : " + t.getMessage());
                            }
                        });
            }
        }
        catch (Exception ex){
            ShowToast("Error: " + ex.getMessage());

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_searchable_activity, menu);

        MenuItem _back = menu.findItem(R.id.menu_back);
        _back.setVisible(true);
        _back.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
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
     * Resets the list and the group code, then reads the extras. PlaceID is read as a long and
     * ItemGroupCode as a String, and a missing key keeps the default of 0 or null. No data is
     * loaded here: the first load comes from onResume.
     */
    private void Init(){

        CurrentListItemGroups = new ArrayList<>();
        ItemGroupCode=null;

        Bundle _bandle = getIntent().getExtras();
        // Keys are checked one at a time, so an intent carrying only ItemGroupCode leaves PlaceID
        // at 0.
        if(_bandle != null && !_bandle.isEmpty()) {
            if(_bandle.containsKey("PlaceID"))
                PlaceID = _bandle.getLong("PlaceID");
            if(_bandle.containsKey("ItemGroupCode"))
                ItemGroupCode = _bandle.getString("ItemGroupCode");
        }

        LinearLayout linearLayout_nav_Home = findViewById(R.id.LinearLayout_Nav_Home);
        linearLayout_nav_Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.CloseAll();
            }
        });

        LinearLayout linearLayout_nav_search = findViewById(R.id.LinearLayout_Nav_Search);
        linearLayout_nav_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowExplorerForm();
            }
        });

        LoadItemGroupList();

    }
    private void ShowExplorerForm(){
        Intent intent = new Intent(getApplicationContext(), ExplorerActivity.class);
        startActivity(intent);
    }
    @Override
    protected void onResume() {
        // Reloads every time the screen comes to the front, for example when returning from a
        // child group, so the grid shows the server's current list.
        super.onResume();
        LoadItemGroup();
    }

    /**
     * MainActivity.GridItemGroupInRow sets both the number of grid columns and the adapter's card
     * layout. For example, a value of 2 gives two columns of item_group_card2. The true argument
     * selects each card's vertical section.
     */
    private void LoadItemGroupList(){
        try {
            RecyclerView recyclerView = findViewById(R.id.item_RecyclerView);
            // Initialize the RecyclerView with a GridLayoutManager
            recyclerView.setLayoutManager(new GridLayoutManager(this, MainActivity.GridItemGroupInRow));
            // Initialize the adapter with an OnItemClickListener
            _MainItemGroupAdapter = new MainItemGroupAdapter(CurrentListItemGroups, new MainItemGroupAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ClassViewItemGroup item) {
                    // A group with children opens another group screen for its code. A leaf group
                    // opens the items of that group.
                    if (item.HasChild)
                        ShowItemGroupsForm(item.ItemGroupCode);
                    else
                        ShowDetail(item);
                }
            },true,MainActivity.GridItemGroupInRow);        // Set the adapter to the RecyclerView
            recyclerView.setAdapter(_MainItemGroupAdapter);
        }
        catch (Exception ex){
            ShowToast("LoadItemGroupHorizontalGalary: \n\n" + ex.getMessage());
        }
    }

    /**
     * Opens ItemActivity in ViewItem mode. This screen's ItemGroupCode, which may be null, goes as
     * ParentItemGroupCode, and the tapped group's code and name go as the group to show.
     */
    private void ShowDetail(ClassViewItemGroup item){
        Intent intent = new Intent(getApplicationContext(), ItemActivity.class);
        intent.putExtra("Mode", "ViewItem");
        intent.putExtra("PlaceID", PlaceID);
        intent.putExtra("ParentItemGroupCode", ItemGroupCode);
        intent.putExtra("ItemGroupCode", item.ItemGroupCode);
        intent.putExtra("ItemGroupName", item.ItemGroupName);
        startActivity(intent);
    }

    /**
     * Sends PageIndex, ItemGroupCode, PlaceID and the user id to the web service, then replaces
     * the grid contents with the returned ListItemGroups.
     */
    private void   LoadItemGroup(){
        try {
            if(!IsSyncing) {
                IsSyncing=true;
                ShowLoading("دریافت اطلاعات گروه کالا ...");
                Parameter parameter = new Parameter();
                parameter.PageIndex=PageIndex;
                parameter.ItemGroupCode=ItemGroupCode;
                parameter.PlaceID=PlaceID;
                parameter.UserID=MainActivity.UserID;
                new BaseWebService().iClassViewItemGroups.GetViewItemGroup_CALL(parameter)
                        .enqueue(new Callback<ClassViewItemGroups>() {
                            @Override
                            public void onResponse(Call<ClassViewItemGroups> call, final Response<ClassViewItemGroups> response) {
                                IsSyncing=false;
                                HideLoading();
                                // A null body or a null list leaves the current grid untouched and
                                // shows a toast. A non-null empty list clears the grid.
                                if (response.body()!=null && response.body().ListItemGroups!=null) {
                                    // The list is cleared and refilled in place because the
                                    // adapter holds a reference to it. notifyDataSetChanged then
                                    // redraws every card.
                                    CurrentListItemGroups.clear();
                                    CurrentListItemGroups.addAll(response.body().ListItemGroups);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            _MainItemGroupAdapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                                else
                                    ShowToast(getString(R.string.item_groups_is_null));
                            }

                            @Override
                            public void onFailure(Call<ClassViewItemGroups> call, Throwable t) {
                                // The flag is reset on failure so the next onResume can try again.
                                IsSyncing=false;
                                HideLoading();
                                ShowToast(getString(R.string.disconnected));
                            }
                        });
            }
        }
        catch (Exception ex){
            ShowToast(getString(R.string.disconnected));
        }
    }

    public void Permission() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }


    /**
     * Posts to the UI thread, so the method can be called from callbacks on any thread.
     */
    private void ShowToast(final String Message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ItemGroupsActivity.this,Message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A second call while the popup exists only changes its message and shows it again, so one
     * popup serves every load.
     */
    private void ShowLoading(final String Message) {
        if(popupWaiting==null){
            popupWaiting = new PopupWaiting(ItemGroupsActivity.this, Message);
            popupWaiting.Show();
        }
        else {
            popupWaiting.SetMessage(Message);
            popupWaiting.Show();
        }
    }

    /**
     * Does nothing if ShowLoading has never run.
     */
    private void HideLoading() {
        if (popupWaiting != null)
            popupWaiting.Close();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        Tools.NavigationDrawer(item,ItemGroupsActivity.this);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void AddPlace(){
        // Opens the device browser at BaseURL followed by "/Home/AddPlace".
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.BaseURL + "/Home/AddPlace"));
        startActivity(browserIntent);
    }
    /**
     * The dialog cannot be cancelled by touching outside it or pressing back, so only the two
     * buttons close it. Search hands the typed text, which may be empty, to ShowSearchForm.
     */
    private void SearchDialog(){
        final EditText edittext = new EditText(ItemGroupsActivity.this);
        SearchDialog = new AlertDialog.Builder(ItemGroupsActivity.this).create();
        SearchDialog.setCancelable(false);
        SearchDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SearchDialog.dismiss();
                    }
                });
        SearchDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.search),
                new DialogInterface.OnClickListener() {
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
     * Opens ItemActivity in Search mode with an empty group code and name, so the search is not
     * tied to this screen's group or PlaceID.
     */
    private void ShowSearchForm(String searchWord){
        Intent intent = new Intent(getApplicationContext(), ItemActivity.class);
        intent.putExtra("Mode", "Search");
        intent.putExtra("ItemGroupCode", "");
        intent.putExtra("ItemGroupName", "");
        intent.putExtra("SearchWord", searchWord);
        startActivity(intent);
    }

    /**
     * Opens ItemActivity in ViewItem mode with an empty group and without PlaceID.
     */
    private void ShowItemForm(){
        Intent intent = new Intent(getApplicationContext(), ItemActivity.class);
        intent.putExtra("Mode", "ViewItem");
        intent.putExtra("ItemGroupCode", "");
        intent.putExtra("ItemGroupName", "");
        startActivity(intent);
    }

    /**
     * Same as ShowItemForm but in ViewFavoriteItem mode.
     */
    private void ShowFavoriteItemForm(){
        Intent intent = new Intent(getApplicationContext(), ItemActivity.class);
        intent.putExtra("Mode", "ViewFavoriteItem");
        intent.putExtra("ItemGroupCode", "");
        intent.putExtra("ItemGroupName", "");
        startActivity(intent);
    }

    private void ShowCustomerVoucher(){
        Intent intent = new Intent(getApplicationContext(), CustomerVoucherActivity.class);
        startActivity(intent);
    }

    private void ShowChat(){
        // Opens the chat screen only when a chat id is configured. Otherwise the call does
        // nothing.
        if(!MainActivity._ClassConfigSetting.CrispChatID.isEmpty()) {
            Intent intent = new Intent(getApplicationContext(), CrispChatActivity.class);
            startActivity(intent);
        }
    }

    private void ShowAbout(){
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.BaseURL + "/About"));
        startActivity(browserIntent);
    }

    /**
     * Passes the child group's code and this screen's PlaceID, so the new screen loads the
     * children of the tapped group for the same place.
     */
    private void ShowItemGroupsForm(String ItemGroupsCode){
        Intent intent = new Intent(getApplicationContext(), ItemGroupsActivity.class);
        intent.putExtra("ItemGroupCode", ItemGroupsCode);
        intent.putExtra("PlaceID", PlaceID);
        startActivity(intent);
    }

    private void ShowAccountDetailForm(){
        Intent intent = new Intent(getApplicationContext(), AccountDetailForm.class);
        startActivity(intent);
    }

    private void ShowWebSite(){
        // Opens a fixed website in the device browser.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://eshop-vendor.example"));
        startActivity(browserIntent);
    }

    private void SendIdia(){
        // Checks every configured social link and opens the browser for each one whose SocialName
        // is exactly "Telegram". Two matches start two browser intents, and no match does nothing.
        for(ClassSocialLink item :MainActivity.Configiguration.SocialLinks){
            if(item.SocialName.equals("Telegram")) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.Link));
                startActivity(browserIntent);
            }
        }
    }

    private void ShowBasketForm(){
        // Opens the basket screen only when MainActivity's basket list has entries. An empty
        // basket shows a toast instead.
        if(! MainActivity.BasketClassOrderItem.isEmpty() ) {
            Intent intent = new Intent(getApplicationContext(), OrderItemActivity.class);
            intent.putExtra("ItemGroupCode", "");
            intent.putExtra("ItemGroupName", "");
            startActivity(intent);
        }
        else
            ShowToast(getString(R.string.basket_is_null));
    }
    private void ShowOrderForm(){
        Intent intent = new Intent(getApplicationContext(), OrderActivity.class);
        startActivity(intent);
    }

}
