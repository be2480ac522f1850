/*
 * Shows a dialog listing the ItemFloats of one ClassViewItem in a single-column RecyclerView
 * driven by ItemFloatAdapter, and relays the adapter's plus and minus taps to listeners registered
 * on the popup. The adapter callbacks read listenerPlus and listenerMinus at tap time. As a result
 * SetOnPlusClick and SetOnMinusClick work whether they are called before or after Show, and a tap
 * with no listener set is ignored. The list is built once, when the constructor runs Init.
 */
package ir.midenix.eshopapp.OrderItem;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.midenix.eshopapp.Item.ClassViewItem;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;

public class PopupChooseItemFloat {
    private View view;
    private Activity activity;
    private Dialog alert;
    /**
     * Supplies both the list (ItemFloats) and the ItemCode given to the adapter.
     */
    private ClassViewItem item;

    /**
     * Same signature as ItemFloatAdapter.OnPlusClickListener, so the arguments pass through
     * unchanged.
     */
    public interface OnPlusClickListener {
        void onPlusClick(String ItemCode, String ClassName, String SubClassName, double Price);
    }

    public interface OnMinusClickListener {
        void onMinusClick(String ItemCode, String ClassName, String SubClassName, double Price);
    }

    /**
     * Null until set; both relays check for null before forwarding.
     */
    private OnPlusClickListener listenerPlus;
    private OnMinusClickListener listenerMinus;

    public PopupChooseItemFloat(Activity activity, ClassViewItem item) {
        this.activity = activity;
        this.item = item;
        alert = new Dialog(activity);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = activity.getLayoutInflater().inflate(R.layout.popup_choose_itemfloat, null);
        Tools.ForceRTLIfSupported(view);
        alert.setContentView(view);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCancelable(true);
        Init();
    }

    private void Init() {
        TextView TextView_Title = (TextView) view.findViewById(R.id.TextView_Title);
        TextView_Title.setTypeface(MainActivity.IRANSansMobile);

        Button Button_Cancel = (Button) view.findViewById(R.id.Button_Cancel);
        Button_Cancel.setTypeface(MainActivity.IRANSansMobile);
        Button_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                alert.dismiss();
            }
        });

        // Called last in Init, after the cancel button is wired, so a failure here still leaves
        // the dialog closable through Cancel.
        LoadItemFloatList();
    }

    private void LoadItemFloatList() {
        try {
            RecyclerView ItemFloat_RecyclerView = (RecyclerView) view.findViewById(R.id.ItemFloat_RecyclerView);
            // A span count of 1 lays the rows out as one vertical column.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 1);
            ItemFloat_RecyclerView.setLayoutManager(layoutManager);
            ItemFloatAdapter adapter = new ItemFloatAdapter(item.ItemFloats, item.ItemCode);
            ItemFloat_RecyclerView.setAdapter(adapter);

            adapter.SetOnMinusClick(new ItemFloatAdapter.OnMinusClickListener() {
                @Override
                public void onMinusClick(String ItemCode, String ClassName, String SubClassName, double Price) {
                    if (listenerMinus != null) {
                        listenerMinus.onMinusClick(ItemCode, ClassName, SubClassName, Price);
                    }
                }
            });
            adapter.SetOnPlusClick(new ItemFloatAdapter.OnPlusClickListener() {
                @Override
                public void onPlusClick(String ItemCode, String ClassName, String SubClassName, double Price) {
                    if (listenerPlus != null) {
                        listenerPlus.onPlusClick(ItemCode, ClassName, SubClassName, Price);
                    }
                }
            });
        }
        catch (Exception ex) {
            // An exception while building the list is shown as a toast and not thrown out of the
            // constructor, so the dialog can still be shown.
            ShowToast("LoadItemGroupHorizontalGalary: \n\n" + ex.getMessage());
        }
    }

    public void Show() {
        alert.show();
    }

    /**
     * Can be called after Show; the next plus tap uses the new listener.
     */
    public void SetOnPlusClick(OnPlusClickListener listener) {
        this.listenerPlus = listener;
    }

    public void SetOnMinusClick(OnMinusClickListener listener) {
        this.listenerMinus = listener;
    }

    //Update UI(ShowMessage)
    private void ShowToast(final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast t;
                t = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
                t.show();
            }
        });
    }
}
