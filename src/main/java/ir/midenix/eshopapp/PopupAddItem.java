/*
 * Shows a dialog for one catalogue item in which the user picks a purchase quantity, rates and
 * comments on the item, marks it as a favourite, or opens its detail screen. The constructor seeds
 * the quantity from the matching entry in MainActivity.BasketClassOrderItem, inflates the layout
 * and calls Init, which binds each control and its click handler. The quantity buttons update
 * Total, the quantity label and the price line through Calc, and report each new quantity to the
 * registered OnTotalChangeListener. Favourite and rate requests go through Retrofit, share the
 * IsSyncing guard and one reused PopupWaiting, and report their outcome with toasts.
 */
package ir.midenix.eshopapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ir.midenix.eshopapp.Item.ClassUserFavorite;
import ir.midenix.eshopapp.Item.ClassUserRate;
import ir.midenix.eshopapp.Item.ClassViewItem;
import ir.midenix.eshopapp.ItemForm.ItemActivity;
import ir.midenix.eshopapp.ItemForm.ItemDetailActivity;
import ir.midenix.eshopapp.OrderItem.ClassOrderItem;
import ir.midenix.eshopapp.WebService.BaseWebService;
import ir.midenix.eshopapp.WebService.ClassResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PopupAddItem {

    /**
     * Dialog owned by this popup; Show opens it, and the minus button cancels it when the quantity
     * drops to zero.
     */
    private Dialog alert;
    private View view;
    /**
     * Used to inflate the layout, start the detail screen, read string resources and post toasts
     * to the UI thread.
     */
    private Activity activity = null;

    private EditText EditText_Comment;

    /**
     * Five star images; SetRate redraws them so that stars 1 to n appear selected.
     */
    private ImageView ImageButton_Rate_1, ImageButton_Rate_2, ImageButton_Rate_3, ImageButton_Rate_4, ImageButton_Rate_5;

    private TextView TextView_TotalBuy, TextView_SumRow;

    private Button Button_AddToBasket, Button_Add_Rate, Button_add_favorite, Button_More_Detail;

    /**
     * Quantity the user has chosen. It is kept as a double so it can go straight to
     * Tools.DoubleToString and be multiplied by item.Price1. Zero means the item is not in the
     * basket.
     */
    private double Total = 0;

    /**
     * Receives each new quantity. It stays null until setOnOnTotalChangeListener is called, which
     * is why every call to it is guarded.
     */
    private OnTotalChangeListener listener = null;

    /**
     * True while a favourite or rate request is pending. Both AddFavorite and AddRate check it, so
     * a second tap is ignored until onResponse or onFailure clears it.
     */
    private boolean IsSyncing = false;

    /**
     * Created lazily by ShowLoading and reused for every later request from this popup.
     */
    private PopupWaiting popupWaiting = null;

    public PopupAddItem(Activity activity_, final ClassViewItem item)
    {
        activity = activity_;

        alert = new Dialog(activity);

        // Seeds Total from the basket line with the same ItemCode. If no line matches, Total stays
        // 0. If several lines match, the last one wins because the loop never breaks.
        for (final ClassOrderItem item_ : MainActivity.BasketClassOrderItem) {
            if (item_.ItemCode.equals(item.ItemCode)) {
                Total = item_.Total;
            }
        }

        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = activity.getLayoutInflater().inflate(R.layout.popup_add_item, null);

        Tools.ForceRTLIfSupported(view);

        alert.setContentView(view);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCancelable(true);

        // Bind Component
        try
        {
            // Any exception thrown while binding is shown as a toast with its message instead of
            // escaping, so the constructor still completes.
            Init(item);
        }
        catch (Exception ex)
        {
            ShowToast(ex.getMessage());
        }
    }

    private void  Init(final ClassViewItem item)
    {
        LinearLayout LinearLayout_AddRate = view.findViewById(R.id.LinearLayout_AddRate);
        // The rating section is visible only when MainActivity.AllowAddRateInPopup is set, but its
        // handlers below are bound either way.
        LinearLayout_AddRate.setVisibility(MainActivity.AllowAddRateInPopup ? View.VISIBLE : View.GONE);

        EditText_Comment = view.findViewById(R.id.EditText_Comment);
        EditText_Comment.setTypeface(MainActivity.IRANSansMobile);

        TextView_TotalBuy = view.findViewById(R.id.TextView_TotalBuy);
        TextView_TotalBuy.setTypeface(MainActivity.IranYekanWebBold);
        TextView_TotalBuy.setText(Tools.DoubleToString(Total));

        Button_add_favorite = view.findViewById(R.id.Button_add_favorite);
        Button_add_favorite.setTypeface(MainActivity.IRANSansMobile);
        Button_add_favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddFavorite(item);
            }
        });

        Button_More_Detail = view.findViewById(R.id.Button_More_Detail);
        Button_More_Detail.setTypeface(MainActivity.IRANSansMobile);
        Button_More_Detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowItemDetailForm(item);
            }
        });

        // Bind Rate Button
        ImageButton_Rate_1 = view.findViewById(R.id.ImageButton_Rate_1);
        ImageButton_Rate_2 = view.findViewById(R.id.ImageButton_Rate_2);
        ImageButton_Rate_3 = view.findViewById(R.id.ImageButton_Rate_3);
        ImageButton_Rate_4 = view.findViewById(R.id.ImageButton_Rate_4);
        ImageButton_Rate_5 = view.findViewById(R.id.ImageButton_Rate_5);

        // Each star records its value in two places: on screen through SetRate and in item.Rate,
        // which AddRate later sends. For example, tapping star 3 and then Button_Add_Rate sends
        // Rate 3.
        ImageButton_Rate_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SetRate(1);
                item.Rate = 1.0;
            }
        });

        ImageButton_Rate_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SetRate(2);
                item.Rate = 2.0;
            }
        });

        ImageButton_Rate_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SetRate(3);
                item.Rate = 3.0;
            }
        });

        ImageButton_Rate_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SetRate(4);
                item.Rate = 4.0;
            }
        });

        ImageButton_Rate_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SetRate(5);
                item.Rate = 5.0;
            }
        });

        // Hide Button Added To Favorite
        if (item.IsFavorite)
            Button_add_favorite.setVisibility(View.GONE);

        Button_Add_Rate = view.findViewById(R.id.Button_Add_Rate);
        Button_Add_Rate.setTypeface(MainActivity.IRANSansMobile);
        Button_Add_Rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddRate(item);
            }
        });

        Button_AddToBasket = view.findViewById(R.id.Button_AddToBasket);
        Button_AddToBasket.setTypeface(MainActivity.IRANSansMobile);
        Button_AddToBasket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Adding to the basket always starts the quantity at 1. The add button is then
                // swapped for the quantity controls in LinearLayout_Basket.
                Total =  1;

                TextView_TotalBuy.setText(Tools.DoubleToString(Total));

                Calc(item);

                // This class never writes to MainActivity.BasketClassOrderItem, so the listener is
                // the only way a new quantity leaves the dialog.
                if (listener != null)
                    listener.onChangeTotal(Total);

                Button_AddToBasket.setVisibility(View.GONE);

                // The view is looked up through PopupAddItem.this.view because the click parameter
                // named view hides the field.
                LinearLayout LinearLayout_Basket = (LinearLayout) PopupAddItem.this.view.findViewById(R.id.LinearLayout_Basket);
                LinearLayout_Basket.setVisibility(View.VISIBLE);
            }
        });

        // Basket
        if (Total != 0) {
            // If the item was already in the basket (Total seeded non-zero), the popup opens on
            // the quantity controls instead of the add button.
            Button_AddToBasket.setVisibility(View.GONE);

            LinearLayout LinearLayout_Basket = (LinearLayout) view.findViewById(R.id.LinearLayout_Basket);
            LinearLayout_Basket.setVisibility(View.VISIBLE);
        }

        TextView_TotalBuy = view.findViewById(R.id.TextView_TotalBuy);
        TextView_TotalBuy.setTypeface(MainActivity.IranYekanWebBold);
        TextView_TotalBuy.setText(Tools.DoubleToString(Total));

        TextView_SumRow = view.findViewById(R.id.TextView_SumRow);
        TextView_SumRow.setTypeface(MainActivity.IranYekanWebBold);

        // Fills the price line once so it matches the seeded Total before any button is pressed.
        // Calc needs TextView_SumRow, which must be bound first.
        Calc(item);

        ImageButton ImageButton_plus = view.findViewById(R.id.ImageButton_plus);
        ImageButton_plus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Each tap adds one. For example, 2 becomes 3, the listener gets 3 and the price
                // line is recomputed.
                Total = Total + 1;

                if (listener != null)
                    listener.onChangeTotal(Total);

                TextView_TotalBuy.setText(Tools.DoubleToString(Total));

                Calc(item);
            }
        });

        ImageButton ImageButton_minus = view.findViewById(R.id.ImageButton_minus);
        ImageButton_minus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Going from 1 to 0 reports 0 to the listener first and then cancels the dialog.
                // The labels are still refreshed afterwards on the closing dialog.
                Total =  Total - 1;

                if (listener != null)
                    listener.onChangeTotal(Total);

                if (Total == 0)
                {
                    alert.cancel();
                }

                TextView_TotalBuy.setText(Tools.DoubleToString(Total));

                Calc(item);
            }
        });
    }

    /**
     * Hands the item over in the static ItemActivity.SelectedClassViewItem. The Intent carries no
     * extras, and this dialog is not dismissed when the detail screen opens.
     */
    private void ShowItemDetailForm(ClassViewItem item)
    {
        // View Selected Item
        ItemActivity.SelectedClassViewItem = item;

        Intent intent = new Intent(activity.getApplicationContext() , ItemDetailActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Resets all five stars to unselected, then selects stars 1 through Rate. For example, Rate 3
     * selects stars 1 to 3 and leaves 4 and 5 unselected. A value outside 1 to 5 leaves every star
     * unselected.
     */
    private void SetRate(int Rate)
    {
        ImageButton_Rate_1.setImageResource(R.drawable.rate_unselected);
        ImageButton_Rate_2.setImageResource(R.drawable.rate_unselected);
        ImageButton_Rate_3.setImageResource(R.drawable.rate_unselected);
        ImageButton_Rate_4.setImageResource(R.drawable.rate_unselected);
        ImageButton_Rate_5.setImageResource(R.drawable.rate_unselected);

        switch (Rate)
        {
            case 1:
                ImageButton_Rate_1.setImageResource(R.drawable.rate_selected);
                break;

            case 2:
                ImageButton_Rate_1.setImageResource(R.drawable.rate_selected);
                ImageButton_Rate_2.setImageResource(R.drawable.rate_selected);
                break;

            case 3:
                ImageButton_Rate_1.setImageResource(R.drawable.rate_selected);
                ImageButton_Rate_2.setImageResource(R.drawable.rate_selected);
                ImageButton_Rate_3.setImageResource(R.drawable.rate_selected);
                break;

            case 4:
                ImageButton_Rate_1.setImageResource(R.drawable.rate_selected);
                ImageButton_Rate_2.setImageResource(R.drawable.rate_selected);
                ImageButton_Rate_3.setImageResource(R.drawable.rate_selected);
                ImageButton_Rate_4.setImageResource(R.drawable.rate_selected);
                break;

            case 5:
                ImageButton_Rate_1.setImageResource(R.drawable.rate_selected);
                ImageButton_Rate_2.setImageResource(R.drawable.rate_selected);
                ImageButton_Rate_3.setImageResource(R.drawable.rate_selected);
                ImageButton_Rate_4.setImageResource(R.drawable.rate_selected);
                ImageButton_Rate_5.setImageResource(R.drawable.rate_selected);
                break;
        }
    }

    /**
     * Builds the line "quantity x unit price = product" from Total and item.Price1. For example,
     * Total 3 and Price1 2500 give a price of 7500, with each number formatted by
     * Tools.DoubleToString.
     */
    private void Calc(ClassViewItem item)
    {
        double price = Total * item.Price1;
        TextView_SumRow.setText(Tools.DoubleToString(Total) + " x " + Tools.DoubleToString(item.Price1) + " = " + Tools.DoubleToString(price));
    }

    public void Show()
    {
        alert.show();
    }

    /**
     * Should be called before the user touches a quantity button, or earlier changes go
     * unreported. A later call replaces the earlier listener.
     */
    public void setOnOnTotalChangeListener(OnTotalChangeListener listener) {
        this.listener = listener;
    }

    public  interface  OnTotalChangeListener
    {
        /**
         * Called with the new quantity after add, plus or minus, including 0 just before the
         * dialog is cancelled.
         */
        void onChangeTotal(double Total);
    }

    /**
     * Sends the user ID and item code to the favourite service. A true Result hides the favourite
     * button. A null body or a false Result shows the items_is_null toast, and a transport failure
     * shows the disconnected toast.
     */
    private void AddFavorite(ClassViewItem item)
    {
        try {

            if (!IsSyncing) {
                ShowLoading(activity.getString(R.string.recive_items));

                // The flag is set on the calling thread before enqueue, so a second tap arriving
                // before the reply already sees it.
                IsSyncing = true;

                ClassUserFavorite ClassUserFavorite_ = new ClassUserFavorite();

                ClassUserFavorite_.UserID = MainActivity.UserID;
                ClassUserFavorite_.ItemCode = item.ItemCode;

                BaseWebService baseWebService = new BaseWebService();
                Call<ClassResult> resultCall = baseWebService.iClassUserFavorite.AddUserFavorite_CALL(ClassUserFavorite_);
                resultCall.enqueue(new Callback<ClassResult>() {
                    @Override
                    public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {

                        IsSyncing = false;

                        HideLoading();

                        // Retrofit returns a null body for a non-2xx reply, which falls into the
                        // same toast as a false Result.
                        ClassResult result = response.body();
                        if (result != null && result.Result) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Button_add_favorite.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            ShowToast(activity.getString(R.string.items_is_null));
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassResult> call, Throwable t) {
                        IsSyncing = false;

                        HideLoading();

                        ShowToast(activity.getString(R.string.disconnected));
                    }
                });

            }

        } catch (Exception ex) {
            ShowToast(activity.getString(R.string.disconnected));

        }
    }

    /**
     * Sends the typed comment together with item.Rate, the value stored by the last star tap. On
     * success the comment box is cleared; the error handling matches AddFavorite.
     */
    private void AddRate(ClassViewItem item)
    {
        try {

            if (!IsSyncing) {
                ShowLoading(activity.getString(R.string.recive_items));

                IsSyncing = true;

                ClassUserRate ClassUserRate_ = new ClassUserRate();

                ClassUserRate_.UserID = MainActivity.UserID;
                ClassUserRate_.ItemCode = item.ItemCode;
                ClassUserRate_.Comment = EditText_Comment.getText().toString();
                // The star handlers store only whole values, so intValue keeps the tapped star
                // exactly, for example 4.0 becomes 4.
                ClassUserRate_.Rate = item.Rate.intValue();

                BaseWebService baseWebService = new BaseWebService();
                Call<ClassResult> resultCall = baseWebService.iClassUserRate.AddUserRate_CALL(ClassUserRate_);
                resultCall.enqueue(new Callback<ClassResult>() {
                    @Override
                    public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {

                        IsSyncing = false;

                        HideLoading();

                        ClassResult result = response.body();
                        if (result != null && result.Result) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    EditText_Comment.setText("");
                                }
                            });
                        } else {
                            ShowToast(activity.getString(R.string.items_is_null));
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassResult> call, Throwable t) {
                        IsSyncing = false;

                        HideLoading();

                        ShowToast(activity.getString(R.string.disconnected));
                    }
                });

            }

        } catch (Exception ex) {
            ShowToast(activity.getString(R.string.disconnected));
        }
    }

    /**
     * Posts the toast to the UI thread so it can be called from any callback or catch block.
     */
    private void ShowToast(final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message , Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Creates the waiting dialog on the first request. Later calls only replace its text and show
     * it again.
     */
    private void ShowLoading(String Message)
    {
        if (popupWaiting == null) {
            popupWaiting = new PopupWaiting(activity, Message);
            popupWaiting.Show();
        } else {
            popupWaiting.SetMessage(Message);
            popupWaiting.Show();
        }
    }

    /**
     * Does nothing if no request has created the waiting dialog yet.
     */
    private void HideLoading()
    {
        if (popupWaiting != null)
            popupWaiting.Close();
    }
}
