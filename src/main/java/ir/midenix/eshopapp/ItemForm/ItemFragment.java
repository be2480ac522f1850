/*
 * Shows one item group's items in a two-column grid, loading them page by page from the item web
 * service and letting the user change basket quantities in place. onCreateView reads the group
 * code, empties the list and loads page 0; the scroll listener then supplies later page numbers,
 * which LoadItem sends. CurrentListItems is handed to ItemAdapter and grows with each reply before
 * the adapter is notified. Basket lines live in MainActivity.BasketClassOrderItem and are matched
 * by item code and ItemActivity.PlaceID, and the host must be a TabItemActivity so its basket can
 * be refreshed.
 */
package ir.midenix.eshopapp.ItemForm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.midenix.eshopapp.EndlessRecyclerViewScrollListener;
import ir.midenix.eshopapp.Item.ClassViewItem;
import ir.midenix.eshopapp.Item.ClassViewItems;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.OrderItem.ClassOrderItem;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.WebService.BaseWebService;
import ir.midenix.eshopapp.WebService.Parameter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One tab of TabItemActivity: the items of one group, paged like ItemActivity. Plus and minus
 * change an item's basket line; an item not yet in the basket (or with floats) opens
 * ItemDetailActivity, which adds it.
 */
public class ItemFragment extends Fragment {
    private String ItemGroupCode;
    private int PageIndex = 0;
    /**
     * True while a page request is in flight; LoadItem ignores calls until a reply or failure
     * clears it.
     */
    private boolean IsSyncing = false;
    private List<ClassViewItem> CurrentListItems = new ArrayList<>();
    private ItemAdapter _ItemAdapter;
    private View view;

    public static ItemFragment newInstance(String ItemGroupCode) {
        ItemFragment fragment = new ItemFragment();
        Bundle args = new Bundle();
        args.putString("ItemGroupCode", ItemGroupCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_item, container, false);
        ItemGroupCode = getArguments().getString("ItemGroupCode");
        // A recreated view (tab paged back in) loads its list again from page 0.
        CurrentListItems.clear();
        PageIndex = 0;

        RecyclerView mRecyclerView = view.findViewById(R.id.item_RecyclerView);
        GridLayoutManager _GridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(_GridLayoutManager);
        _ItemAdapter = new ItemAdapter(getActivity(), CurrentListItems, new ItemAdapter.OnItemClickListener() {
            // Row taps do nothing; details open from the image, or from a plus on an item not yet
            // in the basket.
            @Override
            public void onItemClick(ClassViewItem item) {
            }
        }, ItemActivity.PlaceID, false);
        _ItemAdapter.SetOnPlusClick(new ItemAdapter.OnPlusClickListener() {
            @Override
            public void onPlusClick(ClassViewItem item) {
                ChangeBasket(item, 1);
            }
        });
        _ItemAdapter.SetOnMinusClick(new ItemAdapter.OnMinusClickListener() {
            @Override
            public void onMinusClick(ClassViewItem item) {
                ChangeBasket(item, -1);
            }
        });
        _ItemAdapter.SetOnImageClick(new ItemAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(ClassViewItem item) {
                ShowItemDetailForm(item);
            }
        });
        mRecyclerView.setAdapter(_ItemAdapter);
        mRecyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(_GridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // With fewer than 20 loaded items no later page is asked for; otherwise the
                // listener's page number, 1 on its first call, becomes the request's page index.
                if (CurrentListItems.size() >= 20) {
                    PageIndex = page;
                    LoadItem();
                }
            }
        });
        LoadItem();
        return view;
    }

    /**
     * Redraws rows on return so basket changes made while another activity was in front appear.
     */
    @Override
    public void onResume() {
        super.onResume();
        _ItemAdapter.notifyDataSetChanged();
    }

    private void ShowItemDetailForm(ClassViewItem item) {
        // The item is passed through this static field, not the intent, so it is set before
        // startActivity.
        ItemActivity.SelectedClassViewItem = item;
        startActivity(new Intent(getActivity(), ItemDetailActivity.class));
    }

    private void ChangeBasket(ClassViewItem item, int Change) {
        // Items without floats are changed in place: the basket line with the same item code and
        // place gets Change added, e.g. a minus on Total 1 gives 0 and removes the line, then the
        // grid and the activity's basket are refreshed.
        if (item.ItemFloats.size() <= 0) {
            for (ClassOrderItem p : MainActivity.BasketClassOrderItem) {
                if (p.ItemCode.equals(item.ItemCode) && p.PlaceID == ItemActivity.PlaceID) {
                    p.Total = p.Total + Change;
                    if (p.Total <= 0)
                        MainActivity.BasketClassOrderItem.remove(p);
                    _ItemAdapter.notifyDataSetChanged();
                    ((TabItemActivity) getActivity()).InitBsaket();
                    // Returning right after a removal keeps the for-each loop from touching the
                    // list again.
                    return;
                }
            }
        }
        // Reached when the item has floats or no basket line matched: plus opens the detail form,
        // while minus on an item not in the basket does nothing.
        if (Change > 0 || item.ItemFloats.size() > 0)
            ShowItemDetailForm(item);
    }

    private void LoadItem() {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                // The progress overlay stays until onResponse or onFailure hides it.
                view.findViewById(R.id.ProgressBar_RelativeLayout).setVisibility(View.VISIBLE);
                Parameter _Parameter = new Parameter();
                _Parameter.PageIndex = PageIndex;
                _Parameter.ItemGroupCode = ItemGroupCode;
                _Parameter.UserID = MainActivity.UserID;
                _Parameter.PlaceID = ItemActivity.PlaceID;
                new BaseWebService().iClassViewItems.GetViewItem_CALL(_Parameter).enqueue(new Callback<ClassViewItems>() {
                    @Override
                    public void onResponse(Call<ClassViewItems> call, Response<ClassViewItems> response) {
                        IsSyncing = false;
                        view.findViewById(R.id.ProgressBar_RelativeLayout).setVisibility(View.GONE);
                        // A missing body or list, as with a non-2xx reply, shows a toast instead;
                        // the getActivity checks skip toasts once the fragment is detached.
                        if (response.body() != null && response.body().ListItems != null) {
                            CurrentListItems.addAll(response.body().ListItems);
                            _ItemAdapter.notifyDataSetChanged();
                        } else if (getActivity() != null) {
                            Toast.makeText(getActivity(), R.string.items_is_null, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassViewItems> call, Throwable t) {
                        IsSyncing = false;
                        view.findViewById(R.id.ProgressBar_RelativeLayout).setVisibility(View.GONE);
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), R.string.disconnected, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            if (getActivity() != null)
                Toast.makeText(getActivity(), R.string.disconnected, Toast.LENGTH_SHORT).show();
        }
    }
}
