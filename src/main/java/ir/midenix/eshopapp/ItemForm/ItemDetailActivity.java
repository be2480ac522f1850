/*
 * Shows the detail screen for the product held in ItemActivity.SelectedClassViewItem and lets the
 * user change how many of it sit in the shared MainActivity.BasketClassOrderItem list. Init binds
 * the views, fills in the name, codes, price and HTML description, and wires every listener. The
 * add, plus and minus controls go through AddItemToBasket and RemoveItemOfBasket, which edit the
 * shared list. Both then call InitBsaket, which refreshes the order sum and, through
 * CheckShowHideBasket, decides which basket controls are shown. Basket entries are matched on
 * ItemCode and PlaceID together. Favorite taps send a Retrofit request and set the icon from the
 * reply, while star taps only change the stars and the item's Rate field.
 */
package ir.midenix.eshopapp.ItemForm;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import ir.midenix.eshopapp.App;
import ir.midenix.eshopapp.Item.ClassUserFavorite;
import ir.midenix.eshopapp.Item.ClassViewItem;
import ir.midenix.eshopapp.Item.UserRateActivity;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.OrderItem.ClassOrderItem;
import ir.midenix.eshopapp.OrderItem.OrderItemActivity;
import ir.midenix.eshopapp.PopupWaiting;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.SquareImageView;
import ir.midenix.eshopapp.Tools;
import ir.midenix.eshopapp.WebService.BaseWebService;
import ir.midenix.eshopapp.WebService.ClassResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps no copy of the item it shows: every read and write goes to the static
 * ItemActivity.SelectedClassViewItem, so changes to Rate, IsFavorite and the basket are visible to
 * other screens that use the same objects.
 */
public class ItemDetailActivity extends AppCompatActivity {

    private SquareImageView ImageViewItem;
    private RelativeLayout RelativeLayout_Basket;
    private TextView BasketTotal;
    private Button Button_Add_To_Basket;
    private ImageView ImageButton_Rate_1, ImageButton_Rate_2, ImageButton_Rate_3, ImageButton_Rate_4, ImageButton_Rate_5;
    private TextView TextView_Minus_Total, TextView_Plus_Total;
    private TextView TextView_ItemCode, TextView_ItemCodeTitle;
    private Button Button_Add_Rate;
    private TextView TextView_Rate_Title, TextView_Rate_Total, TextView_CodeFani,TextView_SumOrder;
    /**
     * Created on the first ShowLoading call and reused after that, so at most one waiting popup
     * exists per activity.
     */
    private PopupWaiting popupWaiting = null;
    /**
     * Set while a favorite request is in flight so that repeated taps on the heart send only one
     * request.
     */
    private boolean IsSyncing = false;
    private ImageView ImageView_Favorite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception while building the screen is swallowed, so if Init throws part way, the
        // screen stays half wired and App.AddForm is not reached.
        try {

            setContentView(R.layout.content_item_detail_activity);
            Tools.ForceRTLIfSupported(this);
            Init();
            App.AddForm(this);
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the searchable screen's menu, showing only its back item and hiding the search
        // view.
        getMenuInflater().inflate(R.menu.menu_searchable_activity, menu);
        MenuItem item = menu.findItem(R.id.menu_back);
        item.setVisible(true);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                finish();
                // Returning false leaves the click unconsumed, so the normal menu handling still
                // runs after finish().
                return false;
            }
        });
        item = menu.findItem(R.id.menu_search_view);
        item.setVisible(false);
        return true;
    }

    /**
     * Needs ItemActivity.SelectedClassViewItem to be set before the activity starts; its fields
     * are read directly, and CodeFani must be non-null because isEmpty() is called on it.
     */
    private void Init() {
        TextView_ItemCode = findViewById(R.id.TextView_ItemCode);
        TextView_ItemCode.setTypeface(MainActivity.IRANSansMobile);
        TextView_ItemCodeTitle = findViewById(R.id.TextView_ItemCodeTitle);
        TextView_ItemCodeTitle.setTypeface(MainActivity.IRANSansMobile);
        TextView_CodeFani = findViewById(R.id.TextView_CodeFani);
        TextView_CodeFani.setTypeface(MainActivity.IRANSansMobile);
        TextView_Rate_Title = findViewById(R.id.TextView_Rate_Title);
        TextView_Rate_Title.setTypeface(MainActivity.IRANSansMobile);
        TextView_Rate_Total = findViewById(R.id.TextView_Rate_Total);
        TextView_Rate_Total.setTypeface(MainActivity.IranYekanWebBold);
        TextView_Rate_Total.setText(String.valueOf(ItemActivity.SelectedClassViewItem.TotalRate));
        TextView_SumOrder=findViewById(R.id.TextView_SumOrder);
        TextView_SumOrder.setTypeface(MainActivity.IranYekanWebBold);

        ImageView_Favorite = findViewById(R.id.ImageView_Favorite);
        ImageView_Favorite.setOnClickListener(view -> AddFavorite(ItemActivity.SelectedClassViewItem));

        Button_Add_Rate = findViewById(R.id.Button_Add_Rate);
        Button_Add_Rate.setTypeface(MainActivity.IRANSansMobile);
        Button_Add_Rate.setOnClickListener(view -> ShowPopupCommentRate());

        // The filled heart is set only when the item is already a favorite; otherwise the layout's
        // own background stays until a server reply changes it.
        if (ItemActivity.SelectedClassViewItem.IsFavorite) {
            ImageView_Favorite.setBackgroundResource(R.drawable.ic_favorite_black_24dp);
        }

        ImageButton_Rate_1 = findViewById(R.id.ImageButton_Rate_1);
        ImageButton_Rate_2 = findViewById(R.id.ImageButton_Rate_2);
        ImageButton_Rate_3 = findViewById(R.id.ImageButton_Rate_3);
        ImageButton_Rate_4 = findViewById(R.id.ImageButton_Rate_4);
        ImageButton_Rate_5 = findViewById(R.id.ImageButton_Rate_5);

        // Each star sets the display through SetRate and stores the matching value in the shared
        // item's Rate; nothing here sends that rate anywhere.
        ImageButton_Rate_1.setOnClickListener(view -> {
            SetRate(1);
            ItemActivity.SelectedClassViewItem.Rate = 1.0;
        });

        ImageButton_Rate_2.setOnClickListener(view -> {
            SetRate(2);
            ItemActivity.SelectedClassViewItem.Rate = 2.0;
        });

        ImageButton_Rate_3.setOnClickListener(view -> {
            SetRate(3);
            ItemActivity.SelectedClassViewItem.Rate = 3.0;
        });

        ImageButton_Rate_4.setOnClickListener(view -> {
            SetRate(4);
            ItemActivity.SelectedClassViewItem.Rate = 4.0;
        });

        ImageButton_Rate_5.setOnClickListener(view -> {
            SetRate(5);
            ItemActivity.SelectedClassViewItem.Rate = 5.0;
        });

        TextView textView_basket_title = findViewById(R.id.textView_basket_title);
        textView_basket_title.setTypeface(MainActivity.IRANSansMobile);

        TextView TextView_TitleBar_Description = findViewById(R.id.TextView_TitleBar_Description);
        TextView_TitleBar_Description.setTypeface(MainActivity.IRANSansMobile);

        BasketTotal = findViewById(R.id.BasketTotal);
        BasketTotal.setTypeface(MainActivity.IranYekanWebBold);

        ImageViewItem = findViewById(R.id.image);
        try {
            // The stored path is relative and gets MainActivity.BaseURL in front; a null path
            // leaves the view empty, and load errors are swallowed.
            if (ItemActivity.SelectedClassViewItem.ImagePathName != null)
                Glide.with(this).load(MainActivity.BaseURL + ItemActivity.SelectedClassViewItem.ImagePathName).into(ImageViewItem);
        } catch (Exception ignored) {
        }

        // Show the item image in a zoomable dialog
        ImageViewItem.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(ItemDetailActivity.this);
            Rect displayRectangle = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

            LayoutInflater li = getLayoutInflater();
            View view = li.inflate(R.layout.dialog_custom_layout, null);
            // Both minimum sizes use the visible frame's width, which gives the zoom view a square
            // area as wide as the screen.
            view.setMinimumWidth(displayRectangle.width());
            view.setMinimumHeight(displayRectangle.width());
            PhotoView imgNote = view.findViewById(R.id.imageView);
            TextView textView_TitleZooming = view.findViewById(R.id.TextView_TitleZooming);
            textView_TitleZooming.setTypeface(MainActivity.IRANSansMobile);
            // The dialog opens only when the image view holds a BitmapDrawable at the moment of
            // the tap, i.e. an image has already been loaded into it.
            if (!(ImageViewItem.getDrawable() instanceof BitmapDrawable))
                return;
            imgNote.setImageBitmap(((BitmapDrawable) ImageViewItem.getDrawable()).getBitmap());
            builder.setView(view);
            final AlertDialog mDialog = builder.create();

            textView_TitleZooming.setOnClickListener(view1 -> mDialog.dismiss());
            // The dialog closes either from a tap on its title text or from a touch outside it.
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.show();
        });

        TextView TextViewDescription = findViewById(R.id.TextView_Description);
        TextViewDescription.setTypeface(MainActivity.IRANSansMobile);

        TextView_ItemCode.setText(ItemActivity.SelectedClassViewItem.ItemCode);
        TextView_CodeFani.setText(ItemActivity.SelectedClassViewItem.CodeFani);
        TextView_TitleBar_Description.setText(ItemActivity.SelectedClassViewItem.PlaceName);

        // The technical code view is shown only when the code is non-empty; with an empty code it
        // keeps the layout's default visibility.
        if (!ItemActivity.SelectedClassViewItem.CodeFani.isEmpty()) {
            TextView_CodeFani.setVisibility(View.VISIBLE);
        }

        TextView TextView_itemName = findViewById(R.id.itemName);
        TextView_itemName.setTypeface(MainActivity.IRANSansMobile);
        TextView_itemName.setText(ItemActivity.SelectedClassViewItem.ItemName);

        TextView TextView_Price = findViewById(R.id.price);
        TextView TextView_PriceDiscount = findViewById(R.id.PriceDiscount);
        // Adds the strike-through flag to the existing paint flags, so this view shows the
        // crossed-out original price when a discount applies.
        TextView_PriceDiscount.setPaintFlags(TextView_PriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        TextView_Price.setTypeface(MainActivity.IranYekanWebBold);
        TextView_PriceDiscount.setTypeface(MainActivity.IranYekanWebBold);

        Double TmpPrice;
        // Pick the price matching the item's price type
        Double Price = ItemActivity.SelectedClassViewItem.Price1;

        // TypePrice 2 to 7 pick Price2, Price3, Price4, ConsumerPrice, ConsumerPrice1 and
        // ConsumerPrice2 in that order; any other value, 1 included, keeps Price1. For example,
        // TypePrice 6 shows ConsumerPrice1.
        if (ItemActivity.SelectedClassViewItem.TypePrice == 2)
            Price = ItemActivity.SelectedClassViewItem.Price2;
        if (ItemActivity.SelectedClassViewItem.TypePrice == 3)
            Price = ItemActivity.SelectedClassViewItem.Price3;
        if (ItemActivity.SelectedClassViewItem.TypePrice == 4)
            Price = ItemActivity.SelectedClassViewItem.Price4;
        if (ItemActivity.SelectedClassViewItem.TypePrice == 5)
            Price = ItemActivity.SelectedClassViewItem.ConsumerPrice;
        if (ItemActivity.SelectedClassViewItem.TypePrice == 6)
            Price = ItemActivity.SelectedClassViewItem.ConsumerPrice1;
        if (ItemActivity.SelectedClassViewItem.TypePrice == 7)
            Price = ItemActivity.SelectedClassViewItem.ConsumerPrice2;

        // With a discount, the struck-through view gets the chosen list price and the main price
        // view gets PriceDiscount. For example, list 500 and PriceDiscount 450 show 500 crossed
        // out and 450 as the price.
        if (ItemActivity.SelectedClassViewItem.HasDiscount) {
            TextView_PriceDiscount.setVisibility(View.VISIBLE);
            TmpPrice = Price;
            TextView_PriceDiscount.setText(Tools.DoubleToString(TmpPrice));
            TmpPrice = ItemActivity.SelectedClassViewItem.PriceDiscount;
            TextView_Price.setText(Tools.DoubleToString(TmpPrice));
        } else {
            // Without a discount, the chosen price goes to the main view and the struck-through
            // view is filled with "0" but made invisible, so it still takes up its space.
            TextView_PriceDiscount.setText("0");
            TmpPrice = Price;
            TextView_Price.setText(Tools.DoubleToString(TmpPrice));
            TextView_PriceDiscount.setVisibility(View.INVISIBLE);
        }

        RelativeLayout_Basket = findViewById(R.id.RelativeLayout_Basket);
        RelativeLayout_Basket.setOnClickListener(view -> ShowBasketForm());

        TextView textViewTmp = findViewById(R.id.BasketTotal);
        textViewTmp.setTypeface(MainActivity.IranYekanWebBold);

        // Joins the short and full descriptions with two HTML breaks; a null part becomes empty,
        // so the text is never null.
        String Description = ((ItemActivity.SelectedClassViewItem.Description != null) ? ItemActivity.SelectedClassViewItem.Description : "");
        Description += "<br/><br/>" + ((ItemActivity.SelectedClassViewItem.DecriptionFull != null) ? ItemActivity.SelectedClassViewItem.DecriptionFull : "");

        // Plain newlines become <br> tags before parsing, because HTML parsing would otherwise
        // fold them into spaces. For example, "A\nB" shows on two lines. API 24 and up use the
        // compact mode overload, and older releases use the one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            TextViewDescription.setText(Html.fromHtml(Description.replaceAll("\\n", "<br>"), Html.FROM_HTML_MODE_COMPACT));
        } else {
            TextViewDescription.setText(Html.fromHtml(Description.replaceAll("\\n", "<br>")));
        }

        Button_Add_To_Basket = findViewById(R.id.Button_Add_To_Basket);
        Button_Add_To_Basket.setTypeface(MainActivity.IRANSansMobile);
        // Looks up the quantity already in the basket for this code and place, which is 0 when
        // absent, and makes the basket layout visible if an entry exists.
        Button_Add_To_Basket.setOnClickListener(view -> {
            Double Total = 0.0;
            for (ClassOrderItem classOrderItem : MainActivity.BasketClassOrderItem) {
                if (classOrderItem.ItemCode.equals(ItemActivity.SelectedClassViewItem.ItemCode) && classOrderItem.PlaceID == ItemActivity.SelectedClassViewItem.PlaceID) {
                    RelativeLayout_Basket.setVisibility(View.VISIBLE);
                    Total = classOrderItem.Total;
                    break;
                }
            }

            // When zero-stock buying is off, one more unit is allowed only while Remain is above
            // the basket quantity. With Remain 3, a quantity of 2 adds a third unit, but a
            // quantity of 3 shows the over-stock toast. When zero-stock buying is on, there is no
            // limit.
            if (!ItemActivity.SelectedClassViewItem.AllowBuyItemByZero && ItemActivity.SelectedClassViewItem.Remain > Total)
                AddItemToBasket(ItemActivity.SelectedClassViewItem);
            else if (ItemActivity.SelectedClassViewItem.AllowBuyItemByZero)
                AddItemToBasket(ItemActivity.SelectedClassViewItem);
            else
                Tools.ShowToast(getString(R.string.not_allow_more_than_remain_item), this);

        });

        TextView_Plus_Total = findViewById(R.id.TextView_Plus_Total);
        // Applies the same stock rule as the add button, since both end in AddItemToBasket and the
        // plus control raises an existing entry by one.
        TextView_Plus_Total.setOnClickListener(view -> {
            Double Total = 0.0;
            for (ClassOrderItem classOrderItem : MainActivity.BasketClassOrderItem) {
                if (classOrderItem.ItemCode.equals(ItemActivity.SelectedClassViewItem.ItemCode) && classOrderItem.PlaceID == ItemActivity.SelectedClassViewItem.PlaceID) {
                    RelativeLayout_Basket.setVisibility(View.VISIBLE);
                    Total = classOrderItem.Total;
                    break;
                }
            }

            if (!ItemActivity.SelectedClassViewItem.AllowBuyItemByZero && ItemActivity.SelectedClassViewItem.Remain > Total)
                AddItemToBasket(ItemActivity.SelectedClassViewItem);
            else if (ItemActivity.SelectedClassViewItem.AllowBuyItemByZero)
                AddItemToBasket(ItemActivity.SelectedClassViewItem);
            else
                Tools.ShowToast(getString(R.string.not_allow_more_than_remain_item), this);

        });

        TextView_Minus_Total = findViewById(R.id.TextView_Minus_Total);
        // Minus has no stock check; RemoveItemOfBasket removes the entry once its quantity reaches
        // zero.
        TextView_Minus_Total.setOnClickListener(view -> RemoveItemOfBasket(ItemActivity.SelectedClassViewItem));

        // Items that cannot be bought lose all three quantity controls.
        if (!ItemActivity.SelectedClassViewItem.AllowBuy) {
            TextView_Minus_Total.setVisibility(View.GONE);
            TextView_Plus_Total.setVisibility(View.GONE);
            Button_Add_To_Basket.setVisibility(View.GONE);
        }

        // With no stock and zero-stock buying off, plus and minus are hidden, but the add button
        // stays subject to the click-time stock check.
        if (!ItemActivity.SelectedClassViewItem.AllowBuyItemByZero && ItemActivity.SelectedClassViewItem.Remain <= 0) {
            TextView_Plus_Total.setVisibility(View.GONE);
            TextView_Minus_Total.setVisibility(View.GONE);
        }

        LinearLayout LinearLayout_BasketForm = findViewById(R.id.LinearLayout_BasketForm);
        LinearLayout_BasketForm.setOnClickListener(view -> ShowBasketForm());

        TextView TextView_UserRate = findViewById(R.id.TextView_UserRate);
        TextView_UserRate.setTypeface(MainActivity.IRANSansMobile);
        LinearLayout LinearLayout_UserRate = findViewById(R.id.LinearLayout_UserRate);
        LinearLayout_UserRate.setOnClickListener(view -> ShowUserRate());

        // These run after the visibility rules above, and CheckShowHideBasket shows plus and minus
        // again whenever the item is already in the basket, whatever those rules set. InitBsaket
        // also fills the order sum and repeats the same check.
        CheckShowHideBasket();
        InitBsaket();
        LoadOtherItemImage();
    }

    /**
     * The strip is set up only when the item has two or more image paths; with one or none, the
     * RecyclerView keeps no adapter. A tap in the strip loads the chosen image into the main view,
     * and later zooms use whatever image is shown there.
     */
    private void LoadOtherItemImage() {
        if (ItemActivity.SelectedClassViewItem.ImagePathNames != null && ItemActivity.SelectedClassViewItem.ImagePathNames.size() > 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            RecyclerView RecyclerView_ItemImage = findViewById(R.id.ItemImage_RecyclerView);
            RecyclerView_ItemImage.setLayoutManager(layoutManager);
            OtherItemImageAdapter OtherItemImageAdapter = new OtherItemImageAdapter(ItemActivity.SelectedClassViewItem.ImagePathNames, new OtherItemImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String ImageURL) {
                    try {
                        Glide.with(ItemDetailActivity.this).load(ImageURL).into(ImageViewItem);
                    } catch (Exception ignored) {
                    }
                }
            });
            RecyclerView_ItemImage.setAdapter(OtherItemImageAdapter);
            // Asks the list to rebind all rows right after the adapter is attached.
            OtherItemImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the user ratings screen without extras.
     */
    public void ShowUserRate() {
        Intent ClassItemActivityIntent = new Intent(getApplicationContext(), UserRateActivity.class);
        startActivity(ClassItemActivityIntent);
    }

    /**
     * The popup gets this activity and the shared selected item; how it gathers and sends the
     * comment is left to PopupAddRateComment.
     */
    private void ShowPopupCommentRate() {
        new PopupAddRateComment(this, ItemActivity.SelectedClassViewItem).Show();
    }

    /**
     * Posts through runOnUiThread so that the web-service callbacks can call it from any thread.
     */
    private void ShowToast(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ItemDetailActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the single shared popup, creating it on first use and otherwise just replacing its
     * message before showing it again.
     */
    private void ShowLoading(final String message) {
        if (popupWaiting == null) {
            popupWaiting = new PopupWaiting(this, message);
            popupWaiting.Show();
        } else {
            popupWaiting.SetMessage(message);
            popupWaiting.Show();
        }
    }

    /**
     * Closes the popup if one was ever created; the object is kept for reuse.
     */
    private void HideLoading() {
        if (popupWaiting != null) {
            popupWaiting.Close();
        }
    }

    /**
     * Sends the user, place and item code to the favorite endpoint. On a successful reply it
     * stores the returned flag in the item and updates the heart. A null body or a false Result
     * shows the items_is_null toast, and a network failure shows the disconnected toast.
     */
    private void AddFavorite(ClassViewItem item) {
        try {
            // Taps are ignored while an earlier favorite request is still pending; onResponse
            // or onFailure clears the flag.
            if (!IsSyncing) {
                IsSyncing = true;
                // The request is keyed on the current MainActivity.UserID together with the item's
                // place and code.
                ClassUserFavorite classUserFavorite = new ClassUserFavorite();
                classUserFavorite.PlaceID = item.PlaceID;
                classUserFavorite.UserID = MainActivity.UserID;
                classUserFavorite.ItemCode = item.ItemCode;
                new BaseWebService().iClassUserFavorite.AddUserFavorite_CALL(classUserFavorite).enqueue(new Callback<ClassResult>() {
                    @Override
                    public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                        IsSyncing = false;
                        if (response.body() != null && response.body().Result) {
                            // The server's Flag gives the item's new favorite state; the item keeps
                            // it and the icon follows it rather than toggling locally.
                            final boolean Flag = response.body().Flag;
                            item.IsFavorite = Flag;
                            ItemDetailActivity.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    if (Flag)
                                        ImageView_Favorite.setBackgroundResource(R.drawable.ic_favorite_black_24dp);
                                    else
                                        ImageView_Favorite.setBackgroundResource(R.drawable.ic_favorite_border_black_24dp);
                                }
                            });
                        } else {
                            // Reached when the body is missing or its Result is false; the icon
                            // and IsFavorite stay as they were.
                            ShowToast(getString(R.string.items_is_null));
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassResult> call, Throwable t) {
                        IsSyncing = false;
                        ShowToast(getString(R.string.disconnected));
                    }
                });
            }
        } catch (Exception ignored) {
            // An exception while building or queuing the call shows the same disconnected message
            // as a network failure.
            ShowToast(getString(R.string.disconnected));
        }
    }

    /**
     * Clears all five stars first and then fills stars 1 through n, so a lower rate after a higher
     * one leaves no stars selected past the new value. For example, 3 fills the first three.
     */
    private void SetRate(double Rate) {
        ImageButton_Rate_1.setImageResource(R.drawable.rate_unselected);
        ImageButton_Rate_2.setImageResource(R.drawable.rate_unselected);
        ImageButton_Rate_3.setImageResource(R.drawable.rate_unselected);
        ImageButton_Rate_4.setImageResource(R.drawable.rate_unselected);
        ImageButton_Rate_5.setImageResource(R.drawable.rate_unselected);
        // The double is truncated to an int, so 4.7 fills four stars. Any value outside 1 to 5,
        // including 0, matches no case and leaves every star unselected.
        switch ((int) Rate) {
            case 5:
                ImageButton_Rate_1.setImageResource(R.drawable.rate_selected);
                ImageButton_Rate_2.setImageResource(R.drawable.rate_selected);
                ImageButton_Rate_3.setImageResource(R.drawable.rate_selected);
                ImageButton_Rate_4.setImageResource(R.drawable.rate_selected);
                ImageButton_Rate_5.setImageResource(R.drawable.rate_selected);
                break;
            case 4:
                ImageButton_Rate_1.setImageResource(R.drawable.rate_selected);
                ImageButton_Rate_2.setImageResource(R.drawable.rate_selected);
                ImageButton_Rate_3.setImageResource(R.drawable.rate_selected);
                ImageButton_Rate_4.setImageResource(R.drawable.rate_selected);
                break;
            case 3:
                ImageButton_Rate_1.setImageResource(R.drawable.rate_selected);
                ImageButton_Rate_2.setImageResource(R.drawable.rate_selected);
                ImageButton_Rate_3.setImageResource(R.drawable.rate_selected);
                break;
            case 2:
                ImageButton_Rate_1.setImageResource(R.drawable.rate_selected);
                ImageButton_Rate_2.setImageResource(R.drawable.rate_selected);
                break;
            case 1:
                ImageButton_Rate_1.setImageResource(R.drawable.rate_selected);
                break;
        }
    }

    /**
     * Starts by hiding the basket layout and counter, then shows them again only if the list holds
     * an entry with the same code and place. In that case it writes the entry's quantity, hides
     * the add button and shows plus and minus. When there is no match, the add, plus and minus
     * visibility is left unchanged.
     */
    private void CheckShowHideBasket() {
        RelativeLayout_Basket.setVisibility(View.GONE);
        BasketTotal.setVisibility(View.GONE);
        for (ClassOrderItem classOrderItem : MainActivity.BasketClassOrderItem) {
            if (classOrderItem.ItemCode.equals(ItemActivity.SelectedClassViewItem.ItemCode) && classOrderItem.PlaceID == ItemActivity.SelectedClassViewItem.PlaceID) {
                RelativeLayout_Basket.setVisibility(View.VISIBLE);
                BasketTotal.setVisibility(View.VISIBLE);
                BasketTotal.setText(Tools.NumberToString(classOrderItem.Total));
                // An item already in the basket is changed only through plus and minus, not
                // through the add button.
                Button_Add_To_Basket.setVisibility(View.GONE);
                TextView_Plus_Total.setVisibility(View.VISIBLE);
                TextView_Minus_Total.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Opens the order screen with empty group code and name extras.
     */
    private void ShowBasketForm() {
        Intent ClassItemActivityIntent = new Intent(getApplicationContext(), OrderItemActivity.class);
        ClassItemActivityIntent.putExtra("ItemGroupCode", "");
        ClassItemActivityIntent.putExtra("ItemGroupName", "");
        startActivity(ClassItemActivityIntent);
    }

    /**
     * Raises the quantity of a matching basket entry by one, or creates a new entry with quantity
     * 1 when none matches, and then refreshes the sum and controls.
     */
    private void AddItemToBasket(ClassViewItem selectedClassViewItem) {
        boolean exist = false;
        // The loop does not stop at the first match, so every entry with the same code and place
        // gets one more unit.
        for (ClassOrderItem classOrderItem : MainActivity.BasketClassOrderItem) {
            if (classOrderItem.ItemCode.equals(selectedClassViewItem.ItemCode) && classOrderItem.PlaceID == selectedClassViewItem.PlaceID) {
                exist = true;
                classOrderItem.Total = classOrderItem.Total + 1;
            }
        }

        // Only a new entry swaps the add button for the plus and minus controls; later refreshes
        // keep that state through CheckShowHideBasket.
        if (!exist) {
            Button_Add_To_Basket.setVisibility(View.GONE);
            TextView_Plus_Total.setVisibility(View.VISIBLE);
            TextView_Minus_Total.setVisibility(View.VISIBLE);

            // Uses the same TypePrice mapping as the displayed price, with Price1 as the fallback.
            // The entry price is the list price, not PriceDiscount, and any discount is carried
            // separately in Discount.
            Double price = selectedClassViewItem.Price1;
            if (selectedClassViewItem.TypePrice == 1)
                price = selectedClassViewItem.Price1;
            if (selectedClassViewItem.TypePrice == 2)
                price = selectedClassViewItem.Price2;
            if (selectedClassViewItem.TypePrice == 3)
                price = selectedClassViewItem.Price3;
            if (selectedClassViewItem.TypePrice == 4)
                price = selectedClassViewItem.Price4;
            if (selectedClassViewItem.TypePrice == 5)
                price = selectedClassViewItem.ConsumerPrice;
            if (selectedClassViewItem.TypePrice == 6)
                price = selectedClassViewItem.ConsumerPrice1;
            if (selectedClassViewItem.TypePrice == 7)
                price = selectedClassViewItem.ConsumerPrice2;

            ClassOrderItem classOrderItem = new ClassOrderItem();
            classOrderItem.ItemCode = selectedClassViewItem.ItemCode;
            classOrderItem.ItemName = selectedClassViewItem.ItemName;
            classOrderItem.Total = 1.0;
            classOrderItem.PlaceID = selectedClassViewItem.PlaceID;
            classOrderItem.Price = price;
            classOrderItem.ImagePathName = selectedClassViewItem.ImagePathName;
            // The entry's AllowBuy takes the zero-stock buying flag, not the item's AllowBuy.
            classOrderItem.AllowBuy = selectedClassViewItem.AllowBuyItemByZero;
            classOrderItem.Remain = selectedClassViewItem.Remain;
            classOrderItem.AllowMultiPrice = selectedClassViewItem.AllowMultiPrice;
            classOrderItem.Price1 = selectedClassViewItem.Price1;
            classOrderItem.Price2 = selectedClassViewItem.Price2;
            classOrderItem.Price3 = selectedClassViewItem.Price3;
            classOrderItem.Price4 = selectedClassViewItem.Price4;
            classOrderItem.ConsumerPrice = selectedClassViewItem.ConsumerPrice;
            classOrderItem.ConsumerPrice1 = selectedClassViewItem.ConsumerPrice1;
            classOrderItem.ConsumerPrice2 = selectedClassViewItem.ConsumerPrice2;
            classOrderItem.TypePrice = selectedClassViewItem.TypePrice;
            classOrderItem.NotSaleAlone = selectedClassViewItem.NotSaleAlone;
            classOrderItem.Discount = selectedClassViewItem.Discount;

            classOrderItem.DiscountPercent = selectedClassViewItem.DiscountPercent;
            // A percentage is derived only when none was given and an amount exists. For example,
            // Price 200 and Discount 30 give (30 / 200) * 100 = 15.
            if (classOrderItem.DiscountPercent == 0.0 && classOrderItem.Discount != 0)
                classOrderItem.DiscountPercent = (classOrderItem.Discount / classOrderItem.Price) * 100;

            classOrderItem.TaxPercent = selectedClassViewItem.TaxPercent;
            // Tax and dues are per unit and taken on the price after the discount amount. For
            // example, TaxPercent 9, Price 200 and Discount 30 give 9 * 0.01 * 170 = 15.3. Dues
            // follow the same formula with DuesPercent.
            classOrderItem.Tax = selectedClassViewItem.TaxPercent * 0.01 * (classOrderItem.Price - classOrderItem.Discount);
            classOrderItem.DuesPercent = selectedClassViewItem.DuesPercent;
            classOrderItem.Dues = selectedClassViewItem.DuesPercent * 0.01 * (classOrderItem.Price - classOrderItem.Discount);

            // The entry is added to the list shared with other screens, so the order screen sees
            // it at once.
            MainActivity.BasketClassOrderItem.add(classOrderItem);
        }
        // Runs on both paths, so the sum and the basket controls reflect the new quantity.
        InitBsaket();
    }

    /**
     * Lowers the first matching entry by one and removes it once the quantity reaches zero or
     * below, restoring the add button. Items missing from the basket leave the list unchanged.
     */
    private void RemoveItemOfBasket(ClassViewItem selectedClassViewItem) {
        for (ClassOrderItem classOrderItem : MainActivity.BasketClassOrderItem) {
            if (classOrderItem.ItemCode.equals(selectedClassViewItem.ItemCode) && classOrderItem.PlaceID == selectedClassViewItem.PlaceID) {
                classOrderItem.Total = classOrderItem.Total - 1;
                if (classOrderItem.Total <= 0) {
                    Button_Add_To_Basket.setVisibility(View.VISIBLE);
                    TextView_Plus_Total.setVisibility(View.GONE);
                    TextView_Minus_Total.setVisibility(View.GONE);
                    MainActivity.BasketClassOrderItem.remove(classOrderItem);
                }
                // The loop stops right after the first match, so no further entries are visited
                // once one may have been removed from the list.
                break;
            }
        }
        InitBsaket();
    }
    /**
     * Writes the basket total from Tools.GetSumPrice to the sum view and then reapplies the basket
     * visibility rules. Any exception is swallowed, which leaves the earlier text and visibility
     * in place.
     */
    private void InitBsaket() {
        try {
            TextView_SumOrder.setText(Tools.DoubleToString(Tools.GetSumPrice()));
            CheckShowHideBasket();
        } catch (Exception ignored) {

        }
    }
}
