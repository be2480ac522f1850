/*
 * Shows a screen of item groups fetched from the web service, with one tab and one pager page per
 * group, each page an ItemFragment for that group's code. onCreate runs Init, which reads the
 * intent extras into fields, wires the basket bar and starts LoadItemGroup. Its asynchronous
 * callback fills CurrentListItemGroups and then calls setupViewPager, which builds the tabs and
 * adapter and jumps to the tab whose code equals ItemGroupCode. onResume recomputes the basket
 * total from MainActivity.BasketClassOrderItem. The static fields are shared by every instance of
 * the class, and Init resets them.
 */
package ir.midenix.eshopapp.ItemForm;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ir.midenix.eshopapp.Item.ClassViewItem;
import ir.midenix.eshopapp.ItemGroup.ClassViewItemGroup;
import ir.midenix.eshopapp.ItemGroup.ClassViewItemGroups;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.OrderItem.ClassOrderItem;
import ir.midenix.eshopapp.OrderItem.OrderItemActivity;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;
import ir.midenix.eshopapp.WebService.BaseWebService;
import ir.midenix.eshopapp.WebService.Parameter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TabItemActivity extends AppCompatActivity {
    /**
     * Group whose tab is selected first. Init sets it from the extras or leaves it null.
     */
    public static String ItemGroupCode;
    public static String ItemGroupName;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView TextView_SumOrder;
    private boolean FormLoaded = false;
    /**
     * Sent as Parameter.ItemGroupCode by LoadItemGroup, so the request carries this parent code.
     * It is null when the extra is absent.
     */
    public static String ParentItemGroupCode;
    private SearchView searchView;
    private CountDownTimer cntr;
    /**
     * Length in milliseconds of each timer that onQueryTextChange starts.
     */
    private int waitingTime = 1000;
    public static ClassViewItem SelectedClassViewItem;


    /**
     * Holds the word from the extras or the latest typed text. onCreateOptionsMenu puts it back
     * into the search field.
     */
    private String SearchWord = "";
    private String Mode = "ViewItem";
    /**
     * Set while a group request is pending so that a second LoadItemGroup call does nothing. Both
     * callbacks clear it.
     */
    private boolean IsSyncing = false;
    /**
     * Order of this list is the tab order and the page order.
     */
    private List<ClassViewItemGroup> CurrentListItemGroups;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Must come before Init, which looks up views in this layout.
            setContentView(R.layout.tab_content_item_activity);
            Tools.ForceRTLIfSupported(this);
            Permission();
            Init();
        } catch (Exception e) {
            // Any failure in layout or Init is only shown as a toast, and the activity stays open.
            ShowToast("Error: " + e.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_searchable_activity, menu);

        MenuItem Menu_Back = menu.findItem(R.id.menu_back);
        Menu_Back.setVisible(true);
        Menu_Back.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(@NonNull MenuItem menuItem) {
                // Returning false leaves the click unconsumed, so normal menu handling still runs
                // after finish.
                finish();
                return false;
            }
        });

        searchView = (SearchView) menu.findItem(R.id.menu_search_view).getActionView();
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // Get SearchableInfo.
        SearchableInfo info = null;
        // Searchable info is only attached when the search service is available.
        if (searchManager != null) {
            info = searchManager.getSearchableInfo(getComponentName());
            searchView.setSearchableInfo(info);
        }
        // Keeps the search field expanded instead of showing only an icon.
        searchView.setIconifiedByDefault(false);

        SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                SearchWord = newText;
                // Restart the debounce timer on every change
                if (cntr != null) {
                    cntr.cancel();
                }
                // A fresh timer of waitingTime ms (1000 by default), ticking every 100 ms,
                // replaces the cancelled one.
                cntr = new CountDownTimer(waitingTime, 100) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                    }
                };
                cntr.start();
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true marks the submit as handled, so SearchView does not run its
                // default search action.
                return true;
            }
        };
        searchView.setOnQueryTextListener(textChangeListener);
        // Init runs before the menu exists, so its searchView check usually finds null and the
        // word from the extras is placed here instead.
        if (SearchWord.length() != 0) {
            searchView.setQuery(SearchWord, false);
        }
        return true;
    }

    /**
     * Needs CurrentListItemGroups already filled. addTab never clears existing tabs, so each call
     * appends one tab per group.
     */
    private void setupViewPager() {
        try {
            for (int i = 0; i < CurrentListItemGroups.size(); i++) {
                tabLayout.addTab(tabLayout.newTab().setText(CurrentListItemGroups.get(i).ItemGroupName));
            }

            // Page i of the adapter shows group i of the same list, and the page count equals the
            // tab count just added.
            final ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), CurrentListItemGroups);
            viewPager.setAdapter(adapter);
            // Swiping the pager updates the selected tab. The listener set below handles the other
            // direction.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

            for (int i = 0; i < CurrentListItemGroups.size(); i++) {
                // With codes [A, B, C] and ItemGroupCode B, index is 1. A null ItemGroupCode
                // matches nothing and the pager stays on page 0.
                if (CurrentListItemGroups.get(i).ItemGroupCode.equals(ItemGroupCode)) {
                    final int index = i;
                    // Posting defers the jump until the current message ends, after the pager has
                    // taken the new adapter.
                    Handler mHandler = new Handler();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            viewPager.setCurrentItem(index);
                        }
                    }); // Index is Zero-based
                    break;
                }
            }

            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } catch (Exception e) {
            ShowToast(e.getMessage());
        }

    }

    private void Init() {
        // A fresh list per Init, so the response is never appended to groups from an earlier load.
        CurrentListItemGroups = new ArrayList<ClassViewItemGroup>();

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Reset so that values from an earlier instance do not carry over when the extras lack
        // these keys. ItemGroupName is not reset and keeps its last value.
        ItemGroupCode = null;
        ParentItemGroupCode = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.size() > 0) {
            if (bundle.containsKey("Mode")) {
                Mode = bundle.getString("Mode");
            }
            if (bundle.containsKey("SearchWord")) {
                SearchWord = bundle.getString("SearchWord");
                if (searchView != null) {
                    searchView.setQuery(SearchWord, false);
                    searchView.clearFocus();
                }

            }
            if (bundle.containsKey("ItemGroupCode")) {
                ItemGroupCode = bundle.getString("ItemGroupCode");
                ItemGroupName = bundle.getString("ItemGroupName");
            }
            if (bundle.containsKey("ParentItemGroupCode")) {
                ParentItemGroupCode = bundle.getString("ParentItemGroupCode");
            }
        }

        // Mode comes from the extras and defaults to "ViewItem".
        if (Mode.equals("Search")) {

        }

        TextView_SumOrder = ((TextView) findViewById(R.id.TextView_SumOrder));
        // Typefaces come from static fields of MainActivity.
        TextView_SumOrder.setTypeface(MainActivity.IranYekanWebBold);

        TextView textView_basket_title = ((TextView) findViewById(R.id.textView_basket_title));
        textView_basket_title.setTypeface(MainActivity.IRANSansMobile);

        LinearLayout LinearLayout_BasketForm = ((LinearLayout) findViewById(R.id.LinearLayout_BasketForm));
        LinearLayout_BasketForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowBasketForm();
            }
        });


        // Called last because its callback uses viewPager and tabLayout, which are looked up
        // above.
        LoadItemGroup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on every resume so basket changes made on the order screen show on return.
        InitBsaket();
    }

    private void ShowBasketForm() {
        Intent intent = new Intent(getApplicationContext(), OrderItemActivity.class);
        // Empty strings are passed for both group extras.
        intent.putExtra("ItemGroupCode", "");
        intent.putExtra("ItemGroupName", "");
        startActivity(intent);
    }

    public void InitBsaket() {
        try {
            double sum = 0;
            for (ClassOrderItem orderCommodity : MainActivity.BasketClassOrderItem)
                sum += orderCommodity.Price * orderCommodity.Total;
            TextView_SumOrder.setText(Tools.DoubleToString(sum));

        } catch (Exception e) {

        }
    }

    private void ShowLoading() {
        RelativeLayout ProgressBar_RelativeLayout = (RelativeLayout) findViewById(R.id.ProgressBar_RelativeLayout);
        // The overlay is shown and hidden around each group request.
        ProgressBar_RelativeLayout.setVisibility(View.VISIBLE);
    }

    private void HideLoading() {
        RelativeLayout ProgressBar_RelativeLayout = (RelativeLayout) findViewById(R.id.ProgressBar_RelativeLayout);
        ProgressBar_RelativeLayout.setVisibility(View.GONE);
    }

    /**
     * Builds one ItemFragment per page from the group list passed in.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        int mNumOfTabs;
        Fragment fragment = null;
        private List<ClassViewItemGroup> ListItemGroups;

        public ViewPagerAdapter(FragmentManager fm, int NumberOfTabs, List<ClassViewItemGroup> ListItemGroups) {
            super(fm);
            this.ListItemGroups = ListItemGroups;
            this.mNumOfTabs = NumberOfTabs;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The default title is null, because setupViewPager sets the tab text directly.
            return super.getPageTitle(position);
        }

        @Override
        public Fragment getItem(int position) {
            // For a position from 0 to mNumOfTabs - 1, the loop stops at i == position and builds
            // a new fragment for that group's code.
            for (int i = 0; i < mNumOfTabs; i++) {
                if (i == position) {
                    fragment = ItemFragment.newInstance(ListItemGroups.get(position).ItemGroupCode);
                    break;
                }
            }
            return fragment;
        }


        @Override
        public int getCount() {
            return mNumOfTabs;
        }
    }

    /*
     * Get Item Groups from Web Service Api
     * */
    private void LoadItemGroup() {
        try {
            // Skips the call while a request is pending.
            if (IsSyncing == false) {
                ShowLoading();
                IsSyncing = true;

                Parameter Parame = new Parameter();
                Parame.PageIndex = 0;
                // The parent code is sent, not ItemGroupCode, and PageIndex is always 0.
                Parame.ItemGroupCode = ParentItemGroupCode;
                new BaseWebService().iClassViewItemGroups.GetViewItemGroup_CALL(Parame).enqueue(new Callback<ClassViewItemGroups>() {
                    @Override
                    public void onResponse(Call<ClassViewItemGroups> call, Response<ClassViewItemGroups> response) {
                        // The flag and overlay are cleared before the body is checked, so the
                        // error path also unlocks later loads.
                        IsSyncing = false;
                        HideLoading();
                        if (response.body() != null && response.body().ListItemGroups != null) {
                            // Tabs are built only after the list is filled, because setupViewPager
                            // reads it.
                            CurrentListItemGroups.addAll(response.body().ListItemGroups);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setupViewPager();
                                }
                            });
                        } else {
                            // With a missing body or list no tabs are built.
                            ShowToast("Null");
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassViewItemGroups> call, Throwable t) {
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

    public void Permission() {
        // Replaces the current thread's StrictMode policy with one that permits all operations.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    private void ShowToast(final String message) {
        // Posted to the UI thread so it can be called from any thread, including Retrofit
        // callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(TabItemActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
