/*
 * Shows an order's lines and, for a new order, the shared basket, where the user can change
 * quantities, pick a price column and continue to delivery. Init reads OrderID, PlaceID and
 * IsOrderMyPlace from the intent. With an OrderID it builds the list at once and fetches that
 * order's lines from the server; otherwise it first fetches the remaining club prestige and builds
 * the list only when that reply succeeds. The adapter's plus, minus and delete callbacks edit
 * MainActivity.BasketClassOrderItem in place and refresh the adapter. Saving may open a
 * price-choice popup that rewrites every basket entry's Price and TypePrice before moving on to a
 * delivery screen.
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
import android.widget.Button;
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
import ir.midenix.eshopapp.WebService.BaseWebService;
import ir.midenix.eshopapp.WebService.Parameter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also receives navigation drawer selections, which it passes to Tools.NavigationDrawer.
 */
public class OrderItemActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{


    private OrderItemAdapter _OrderItemAdapter;
    /**
     * Static, so it is shared by all instances; Init resets it to null on every creation, so a
     * value from an earlier screen is gone before the intent is read.
     */
    public static String OrderID;
    private AlertDialog SearchDialog;
    private List<ClassOrderItem> CurrentListOrderItem;
    private TextView TextView_SumOrder;
    /**
     * Static values. RemainPrestige is set from the server reply before the basket list is built;
     * UsePrestige is not changed in this class.
     */
    public static double UsePrestige = 0;
    public static double RemainPrestige = 0;
    private TextView txt_RemainPrestige;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception while building the screen is shown as a toast instead of stopping the
        // activity, and the steps after the failing one are skipped.
        try {
            setContentView(R.layout.activity_item);

            Tools.ForceRTLIfSupported(this);
            Permission();
            Init();
            LoadDrawer();
            // Registers this activity with App; the home button set up in Init calls App.CloseAll.
            App.AddForm(this);
        } catch (Exception ex)
        {
            ShowToast("Error: " + ex.getMessage());
        }
    }


    /**
     * Wires the toolbar to the drawer toggle and sets fonts on the drawer header views and on
     * every menu title.
     */
    private void LoadDrawer() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Makes the toggle icon match the drawer's current open or closed state.
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        View headerView = navigationView.getHeaderView(0);
        TextView txtTitle = (TextView) headerView.findViewById(R.id.txt_Drawer_Title);
        TextView txtSubTitle = (TextView) headerView.findViewById(R.id.txt_Drawer_SubTitle);
        txt_RemainPrestige = (TextView) headerView.findViewById(R.id.txt_RemainPrestige);
        TextView lbl_RemainPrestige = (TextView) headerView.findViewById(R.id.lbl_RemainPrestige);
        txtTitle.setTypeface(MainActivity.IRANSansMobile);
        txtSubTitle.setTypeface(MainActivity.IRANSansMobile);
        lbl_RemainPrestige.setTypeface(MainActivity.IRANSansMobile);
        txt_RemainPrestige.setTypeface(MainActivity.IranYekanWebBold);


        Menu m = navigationView.getMenu();
        // MenuItem has no typeface setter, so each title is wrapped in a SpannableString with a
        // CustomTypefaceSpan covering its full length. Submenu items are handled the same way,
        // before their parent item.
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);

            //for aapplying a font to subMenu ...
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    SpannableString subMenuItemTitle = new SpannableString(subMenuItem.getTitle());
                    subMenuItemTitle.setSpan(new CustomTypefaceSpan("", MainActivity.IRANSansMobile), 0, subMenuItemTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    subMenuItem.setTitle(subMenuItemTitle);
                }
            }

            SpannableString s = new SpannableString(mi.getTitle());
            s.setSpan(new CustomTypefaceSpan("", MainActivity.IRANSansMobile), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mi.setTitle(s);
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Reuses the searchable activity menu, with only the back item left visible.
        getMenuInflater().inflate(R.menu.menu_searchable_activity, menu);

        MenuItem Menu_back = menu.findItem(R.id.menu_back);
        Menu_back.setVisible(true);
        Menu_back.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                finish();
                // Returning false leaves the click unconsumed, so normal menu handling can still
                // run after finish().
                return false;
            }
        });

        MenuItem SearchItem = menu.findItem(R.id.menu_search_view);

        SearchItem.setVisible(false);

        // Returning true makes the inflated menu appear.
        return true;
    }

    private PopupWaiting popupWaiting = null;
    /**
     * Sent with each order-item request. It is not changed in this class, so every request asks
     * for page 0.
     */
    private int PageIndex = 0;
    /**
     * True while a server call is in flight. LoadOrderItem and GetLastRemainPrestige both skip
     * their request while it is set, and all of their callbacks clear it.
     */
    private boolean IsSyncing = false;
    private boolean IsOrderMyPlace = false;
    private long PlaceID = 0;
    /**
     * Price options built by SaveOrder; the index that the price popup returns refers to this
     * list.
     */
    private List<ClassChooseItem> ListChooseItem = new ArrayList<>();
    /**
     * Stays -1 until the user picks a price in the popup; after that, the popup opens on that
     * choice instead of on the default.
     */
    private int IndexTypePriceSelected = -1;
    /**
     * Position in ListChooseItem of the option that matches the entry's TypePrice. It keeps its
     * last value when no option matches.
     */
    private int IndexDefaultSelected = 0;
    private void Init() {

        OrderID = null;
        CurrentListOrderItem = new ArrayList<>();

        Button Button_DescriptionOrder = (Button) findViewById(R.id.Button_DescriptionOrder);
        Button_DescriptionOrder.setTypeface(MainActivity.IRANSansMobile);
        Button_DescriptionOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PopupAddDeliveryMessage(OrderItemActivity.this).Show();

            }
        });

        // Extras are optional. A missing or empty bundle leaves OrderID null and PlaceID 0, which
        // means a new order built from the basket.
        Bundle b = getIntent().getExtras();
        if (b != null && !b.isEmpty() )
        {

            if (b.containsKey("OrderID"))
                OrderID = b.getString("OrderID");

            if (b.containsKey("PlaceID"))
                PlaceID = b.getLong("PlaceID");

            if (b.containsKey("IsOrderMyPlace"))
                IsOrderMyPlace = b.getBoolean("IsOrderMyPlace");
        }

        // The description and save buttons are made visible only for a new order; when an existing
        // order is viewed, they keep the visibility set in the layout.
        if (OrderID == null) {
            ((Button) findViewById(R.id.Button_DescriptionOrder)).setVisibility(View.VISIBLE);
            ((Button) findViewById(R.id.Button_SaveOrder)).setVisibility(View.VISIBLE);

        }


        Button Button_SaveOrder = (Button) findViewById(R.id.Button_SaveOrder);
        Button_SaveOrder.setTypeface(MainActivity.IRANSansMobile);
        Button_SaveOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SaveOrder();

            }
        });


        // With an OrderID, the list shows server lines and is built at once. Otherwise it is built
        // only after the prestige reply succeeds, so the basket stays hidden if that call fails.
        if (OrderID != null) {

            LoadItemRecyclerView();
            LoadOrderItem();

        } else
        {
            // get remain
            GetLastRemainPrestige();
        }

        LinearLayout LinearLayout_Nav_Home = (LinearLayout) findViewById(R.id.LinearLayout_Nav_Home);
        LinearLayout_Nav_Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.CloseAll();
            }
        });

    }


    /**
     * Adds one unit to every basket entry with the same ItemCode, ItemCode2 and PlaceID. When the
     * stored entry has AllowBuy false, Total may only grow while it is below Remain. For example,
     * Remain 3 and Total 3 shows the toast, while Total 2 becomes 3.
     */
    private void AddItemToBasket(ClassOrderItem Item)
    {

        for(ClassOrderItem _ClassOrderItem :MainActivity.BasketClassOrderItem)
        {
            if (_ClassOrderItem.ItemCode.equals(Item.ItemCode) && _ClassOrderItem.ItemCode2.equals(Item.ItemCode2) &&
                    (_ClassOrderItem.PlaceID == Item.PlaceID)
            )
            {

                // The else-if reads AllowBuy from the clicked Item, not from the stored entry. So
                // a stored entry with AllowBuy true always gains one unit whenever the clicked
                // Item also allows buying.
                if ((_ClassOrderItem.AllowBuy == false) && (_ClassOrderItem.Remain > _ClassOrderItem.Total))
                {
                    _ClassOrderItem.Total += 1;
                }
                else if (Item.AllowBuy)
                {
                    _ClassOrderItem.Total += 1;
                } else
                {
                    Tools.ShowToast(getString(R.string.not_allow_more_than_remain_item), this);
                }
            }
        }


        // Redraws the whole list, because any number of entries may have changed.
        _OrderItemAdapter.notifyDataSetChanged();


    }


    /**
     * Takes one unit from the first basket entry with the same ItemCode, ItemCode2 and PlaceID,
     * and drops that entry once Total falls to zero or below. For example, Total 1 becomes 0 and
     * the row is removed, while Total 3 simply becomes 2.
     */
    private void RemoveItemOfBasket(ClassOrderItem Item)
    {

        for(ClassOrderItem _ClassOrderItem :MainActivity.BasketClassOrderItem)
        {
            if (_ClassOrderItem.ItemCode.equals(Item.ItemCode) && _ClassOrderItem.ItemCode2.equals(Item.ItemCode2) &&
                    (_ClassOrderItem.PlaceID == Item.PlaceID))
            {

                _ClassOrderItem.Total -= 1;

                if (_ClassOrderItem.Total <= 0)
                {
                    MainActivity.BasketClassOrderItem.remove(_ClassOrderItem);
                }

                // Leaving the loop right after remove stops the for-each iterator from moving on
                // over the changed list, which would throw ConcurrentModificationException.
                break;
            }
        }
        _OrderItemAdapter.notifyDataSetChanged();


    }

    /**
     * Removes the whole row. The entry is matched by ItemCode, ItemCode2 and PlaceID.
     */
    private void DeleteItemOfBasket(ClassOrderItem Item)
    {
        for(ClassOrderItem _ClassOrderItem :MainActivity.BasketClassOrderItem)
        {
            if (_ClassOrderItem.ItemCode.equals(Item.ItemCode) && _ClassOrderItem.ItemCode2.equals(Item.ItemCode2) &&
                    _ClassOrderItem.PlaceID == Item.PlaceID)
            {
                MainActivity.BasketClassOrderItem.remove(_ClassOrderItem);
                // Same early exit as in RemoveItemOfBasket, so only the first matching entry is
                // removed.
                break;
            }
        }

        _OrderItemAdapter.notifyDataSetChanged();

    }


    /**
     * Builds the price options from the first basket entry that allows multiple prices and has at
     * least one nonzero price. It then either asks the user to choose or goes straight to
     * delivery.
     */
    private void SaveOrder()
    {
        try {

            // check allow many selected prices for order
            ListChooseItem.clear();

            for (ClassOrderItem _ClassOrderItem : MainActivity.BasketClassOrderItem)
            {
                if ((_ClassOrderItem.AllowMultiPrice) &&
                        ((_ClassOrderItem.Price1 != 0) || (_ClassOrderItem.Price2 != 0) ||(_ClassOrderItem.Price3 != 0) ||(_ClassOrderItem.Price4 != 0)))
                {
                    if (_ClassOrderItem.Price1 != 0) {
                        // An option is marked as the default when its number equals the entry's
                        // TypePrice. The second argument is the title that is listed in the popup.
                        ListChooseItem.add(new ClassChooseItem("Price1", "نقد", _ClassOrderItem.TypePrice == 1, 1));
                    }

                    if (_ClassOrderItem.Price2 != 0) {
                        ListChooseItem.add(new ClassChooseItem("Price2", "روال", _ClassOrderItem.TypePrice == 2, 2));
                    }

                    if (_ClassOrderItem.Price3 != 0) {
                        ListChooseItem.add(new ClassChooseItem("Price3", "مدت", _ClassOrderItem.TypePrice == 3, 3));
                    }

                    if (_ClassOrderItem.Price4 != 0) {
                        ListChooseItem.add(new ClassChooseItem("Price4", "دیگر", _ClassOrderItem.TypePrice == 4, 4));
                    }

                    // Only this first qualifying entry supplies options; later entries are not
                    // examined.
                    break;
                }

            }

            // With zero or one option there is nothing to choose. Example: Price1 100, Price2 0,
            // Price3 120, Price4 0 and TypePrice 3 give two options, Price1 then Price3, so the
            // dialog opens with IndexDefaultSelected 1.
            if (ListChooseItem.size() > 1)
            {
                // show dialog
                List<String> listArray = new ArrayList<>();
                int index = 0;
                for(ClassChooseItem item : ListChooseItem)
                {
                    listArray.add(item.Title);
                    if (item.DefaultSelected)
                        IndexDefaultSelected = index;

                    index++;
                }

                ShowDialogChoosePrice(listArray.toArray(new String[listArray.size()]));

            } else {
                GoToOrderAddress();
            }

        } catch (Exception ex)
        {
            ShowToast(ex.getMessage());
        }
    }


    /**
     * Opens PopupSelectPrice on the user's last choice if there is one, otherwise on the default
     * option.
     */
    public void ShowDialogChoosePrice(String[] items)
    {

        PopupSelectPrice Popup = new PopupSelectPrice(this,
                IndexTypePriceSelected == -1 ? IndexDefaultSelected : IndexTypePriceSelected,
                items);

        Popup.Show();
        Popup.SetOnChangePrice(new PopupSelectPrice.OnChangePriceListener() {
            @Override
            public void OnChangePrice(int index) {
                // Each change is applied to all basket entries at once and the list is redrawn, so
                // the shown prices follow the selection before OK is pressed.
                IndexTypePriceSelected = index;
                // set selected price for item
                SelectTypePrice(index, true);
            }
        });

        Popup.SetOnOkClick(new PopupSelectPrice.OnOkClickListener() {
            @Override
            public void OkClick() {

                // Delivery starts only from the popup's OK button.
                GoToOrderAddress();

            }
        });

    }


    /**
     * Copies the chosen option's TypePrice and matching Price column onto every basket entry, not
     * only onto the entry the options came from. For index 1 in the SaveOrder example, Value is
     * Price3, so each entry gets TypePrice 3 and Price set to its own Price3, which is 0 for an
     * entry whose Price3 is 0.
     */
    private void SelectTypePrice(int index, boolean UpdateRV)
    {

        try {

            for (ClassOrderItem _ClassOrderItem : MainActivity.BasketClassOrderItem) {
                _ClassOrderItem.TypePrice = ListChooseItem.get(index).TypePrice;

                if (ListChooseItem.get(index).Value.equals("Price1")) {
                    _ClassOrderItem.Price = _ClassOrderItem.Price1;
                }

                if (ListChooseItem.get(index).Value.equals("Price2")) {
                    _ClassOrderItem.Price = _ClassOrderItem.Price2;
                }

                if (ListChooseItem.get(index).Value.equals("Price3")) {
                    _ClassOrderItem.Price = _ClassOrderItem.Price3;
                }

                if (ListChooseItem.get(index).Value.equals("Price4")) {
                    _ClassOrderItem.Price = _ClassOrderItem.Price4;
                }

            }

            // UpdateRV lets a caller skip the redraw; the popup callback always passes true.
            if (UpdateRV) {
                _OrderItemAdapter.notifyDataSetChanged();
            }

        } catch (Exception ex)
        {
            ShowToast(ex.getMessage());
        }

    }


    private void GoToOrderAddress()
    {

        try {

            // AllowOrderDeliveryType decides whether the user first picks a delivery type or goes
            // straight to the address screen. PlaceID is passed to either screen.
            if (MainActivity.AllowOrderDeliveryType) {
                Intent in = new Intent(getApplicationContext(), OrderDeliveryTypeActivity.class);
                in.putExtra("PlaceID", PlaceID);
                startActivity(in);
            } else {

                Intent in = new Intent(getApplicationContext(), OrderDeliveryAddressActivity.class);
                in.putExtra("PlaceID", PlaceID);
                startActivity(in);
            }

        } catch (Exception ex)
        {
            Tools.ShowToast(ex.getMessage(), getApplicationContext());
        }
    }




    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Creates the single adapter that the basket methods and the order-item reply refresh. It
     * shows MainActivity.BasketClassOrderItem for a new order and CurrentListOrderItem for an
     * existing one.
     */
    private void LoadItemRecyclerView()
    {

        try {
            LinearLayoutManager layoutManager_RecyclerView = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);

            RecyclerView recyclerView_Item = (RecyclerView) findViewById(R.id.item_RecyclerView);
            recyclerView_Item.setLayoutManager(layoutManager_RecyclerView);
            _OrderItemAdapter = new OrderItemAdapter( OrderID == null ? MainActivity.BasketClassOrderItem : CurrentListOrderItem,
                    new OrderItemAdapter.OnItemClickListener() {

                        // Row clicks are ignored; only the plus, minus and delete buttons act.
                        @Override
                        public void onItemClick(ClassOrderItem item) {

                        }
                    }, PlaceID);
            // Plus, minus and delete always edit the shared basket, whichever list the adapter
            // shows.
            _OrderItemAdapter.SetOnPlusClick(new OrderItemAdapter.OnPlusClickListener() {
                @Override
                public void onPlusClick(ClassOrderItem item) {

                    AddItemToBasket(item);

                }
            });

            _OrderItemAdapter.SetOnMinusClick(new OrderItemAdapter.OnMinusClickListener() {
                @Override
                public void onMinusClick(ClassOrderItem item) {
                    RemoveItemOfBasket(item);
                }
            });

            _OrderItemAdapter.SetOnDeleteRowClick(new OrderItemAdapter.OnDeleteRowClickListener() {
                @Override
                public void onClick(ClassOrderItem item) {

                    DeleteItemOfBasket(item);

                }
            });


            recyclerView_Item.setAdapter(_OrderItemAdapter);

        } catch (Exception ex)
        {
            ShowToast("LoadItemHorizontalGalary: \n\n" + ex.getMessage());
        }

    }


    /**
     * Requests the lines of OrderID for MainActivity.UserID and appends them to
     * CurrentListOrderItem. The request is skipped while another call is running.
     */
    private void LoadOrderItem() {

        try {


            if (!IsSyncing)
            {

                ShowLoading(getString(R.string.waiting_recive_order_items));

                IsSyncing = true;

                Parameter Parameter = new Parameter();
                Parameter.PageIndex = this.PageIndex;
                Parameter.OrderID = OrderID;
                Parameter.UserID = MainActivity.UserID;
                Parameter.IsOrderMyPlace = IsOrderMyPlace;

                new BaseWebService().iClassOrderItems.GetOrderItems_CALL(Parameter).enqueue(new Callback<ClassOrderItems>() {
                    @Override
                    public void onResponse(Call<ClassOrderItems> call, Response<ClassOrderItems> response) {


                        // The flag and the loading popup are cleared before the body is checked,
                        // so an empty or failed reply does not leave the popup open.
                        IsSyncing = false;
                        HideLoading();

                        if ((response.body() == null) || (response.body().ListOrerItems == null)) {

                            ShowToast(getString(R.string.error_null_order_item));

                        } else {

                            // Lines are appended, so a second successful call would add them after
                            // the existing ones.
                            CurrentListOrderItem.addAll(response.body().ListOrerItems);

                            // The adapter refresh is posted to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    _OrderItemAdapter.notifyDataSetChanged();
                                }
                            });

                        }

                    }

                    @Override
                    public void onFailure(Call<ClassOrderItems> call, Throwable t) {

                        IsSyncing = false;
                        HideLoading();
                        ShowToast(getString(R.string.disconnected));

                    }


                });


            }

        } catch (Exception ex)
        {
            // A throw while building or sending the request shows the same disconnected message as
            // a network failure.
            ShowToast(getString(R.string.disconnected));
        }

    }




    /**
     * Replaces this thread's StrictMode policy with one that permits everything, so blocking work
     * such as network access on the main thread is not flagged.
     */
    public void Permission() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Posts to the UI thread, so callbacks and catch blocks can call it whatever thread they run
     * on.
     */
    private void ShowToast(final String msg)
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(OrderItemActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * One PopupWaiting is created on first use and then reused with each new message.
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
     * Does nothing if loading was never shown.
     */
    private void HideLoading() {
        if (popupWaiting != null) {
            popupWaiting.Close();
        }
    }



    /**
     * Every selection goes to Tools.NavigationDrawer and the drawer then closes. Returning true
     * marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        Tools.NavigationDrawer(item,this);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    /**
     * Opens the AddPlace page under MainActivity.BaseURL in a browser.
     */
    private void AddPlace() {

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.BaseURL + "/Home/AddPlace"));
        startActivity(browserIntent);
    }

    /**
     * Builds a dialog with a text field that cannot be dismissed by tapping outside it. The search
     * button closes it and passes the typed text, which may be empty, to ShowSearchForm.
     */
    private void SearchDialog() {

        final EditText edittext = new EditText(this);

        SearchDialog = new AlertDialog.Builder(this).create();

        SearchDialog.setCancelable(false);
        SearchDialog.setButton(AlertDialog.BUTTON_NEGATIVE,  getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SearchDialog.dismiss();
            }
        });

        SearchDialog.setButton(AlertDialog.BUTTON_POSITIVE,  getString(R.string.search), new DialogInterface.OnClickListener() {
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
     * Opens ItemActivity in Search mode with an empty group code and name and the typed word.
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
     * Same target as ShowSearchForm, but in ViewItem mode and without a search word.
     */
    private void ShowItemForm() {

        Intent intent = new Intent(getApplicationContext(), ItemActivity.class);
        intent.putExtra("Mode", "ViewItem");
        intent.putExtra("ItemGroupCode", "");
        intent.putExtra("ItemGroupName", "");
        startActivity(intent);

    }

    /**
     * Same as ShowItemForm, but in ViewFavoriteItem mode.
     */
    private void ShowFavoriteItemForm() {

        Intent intent = new Intent(getApplicationContext(), ItemActivity.class);
        intent.putExtra("Mode", "ViewFavoriteItem");
        intent.putExtra("ItemGroupCode", "");
        intent.putExtra("ItemGroupName", "");
        startActivity(intent);

    }

    private void ShowCustomerVoucher() {
        Intent _Intent = new Intent(getApplicationContext(), CustomerVoucherActivity.class);
        startActivity(_Intent);

    }

    /**
     * Chat opens only when a CrispChatID is configured; with an empty one, nothing happens.
     */
    private void ShowChat() {

        // open chat
        if (! MainActivity._ClassConfigSetting.CrispChatID.isEmpty()) {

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
     * PlaceInfoActivity receives the given value as ItemGroupCode.
     */
    private void ShowItemGroupsForm(String Value) {

        Intent intent = new Intent(getApplicationContext(), PlaceInfoActivity.class);
        intent.putExtra("ItemGroupCode", Value);
        startActivity(intent);

    }

    private void ShowAccountDetailForm() {

        Intent intent = new Intent(getApplicationContext(), AccountDetailForm.class);
        startActivity(intent);
    }


    /**
     * Opens a fixed web address in a browser.
     */
    private void ShowWebSite() {

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor.example"));
        startActivity(browserIntent);

    }

    /**
     * Opens every configured social link whose name is exactly Telegram, with one browser intent
     * per match. If there is no match, nothing opens.
     */
    private void SendIdia() {

        for(ClassSocialLink item : MainActivity.Configiguration.SocialLinks) {

            if (item.SocialName.equals("Telegram")) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.Link));
                startActivity(browserIntent);
            }

        }

    }



    /**
     * Opens a new basket screen for this PlaceID as soon as one basket entry has that PlaceID. If
     * none does, it shows the empty-basket message instead.
     */
    private void ShowBasketForm() {

        for(ClassOrderItem item : MainActivity.BasketClassOrderItem) {

            if (item.PlaceID == PlaceID) {
                Intent intent = new Intent(getApplicationContext(), OrderItemActivity.class);
                intent.putExtra("PlaceID", PlaceID);
                intent.putExtra("ItemGroupCode", "");
                intent.putExtra("ItemGroupName", "");
                startActivity(intent);
                return;
            }
        }

        // if not found
        ShowToast(getString(R.string.basket_is_null));

    }



    /**
     * Opens the order list screen.
     */
    private void ShowOrderForm() {

        Intent intent = new Intent(getApplicationContext(), OrderActivity.class);
        startActivity(intent);


    }

    /**
     * Fetches the user's remaining club prestige before the basket list is shown, using the same
     * IsSyncing flag as LoadOrderItem.
     */
    private void GetLastRemainPrestige() {

        try {

            if (!IsSyncing) {

                ShowLoading("برسی اعتبار باشگاه مشتریان ..." );
                IsSyncing = true;


                Parameter Parameter = new Parameter();
                Parameter.UserID = MainActivity.UserID;


                new BaseWebService().iClassClubCustomerRemainPrestige.GetRemain_CALL(Parameter).enqueue(new Callback<ClassClubCustomerRemainPrestige>() {
                    @Override
                    public void onResponse(Call<ClassClubCustomerRemainPrestige> call, Response<ClassClubCustomerRemainPrestige> response) {

                        IsSyncing = false;
                        HideLoading();

                        // A null body only hides the loading popup, so the list is not built.
                        if (response.body() == null) {

                        } else if (response.body().Result)
                        {

                            // Stored before LoadItemRecyclerView runs, so the value is already set
                            // when the adapter is created.
                            RemainPrestige = response.body().RemainPrestige;
                            LoadItemRecyclerView();

                        } else
                        {
                            // A false Result shows the server's message and leaves the list
                            // unbuilt.
                            ShowToast(response.body().Message);
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassClubCustomerRemainPrestige> call, Throwable t) {

                        IsSyncing = false;
                        HideLoading();
                        // A network failure shows the throwable's message, and the list stays
                        // unbuilt.
                        ShowToast("Throwable : " + t.getMessage());
                    }
                });

            }

        } catch (Exception ex)
        {
            ShowToast("Error: " + ex.getMessage() );
        }

    }



}
