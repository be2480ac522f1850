/*
 * Screen that creates a new shop item or edits an existing one for the place held in
 * MyPlaceActivity.SelectedViewPlace, then sends it to the web service. Extras from the starting
 * intent pick the mode: a RecordID loads the stored item into the form, otherwise an optional
 * group code and name preselect the category. Tapping the group label fetches the place's item
 * groups and shows them as a pick list, and the save button validates the form, builds a
 * ClassViewItem from the fields and radio buttons and posts it. All three server calls share one
 * IsSyncing flag and one waiting popup, so only one request runs at a time. A successful save
 * returns RESULT_OK to the caller and closes the screen.
 */
package ir.midenix.eshopapp.Place;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ir.midenix.eshopapp.App;
import ir.midenix.eshopapp.Component.MoneyEditText;
import ir.midenix.eshopapp.Item.ClassViewItem;
import ir.midenix.eshopapp.Item.ClassViewItemRow;
import ir.midenix.eshopapp.ItemGroup.ClassViewItemGroup;
import ir.midenix.eshopapp.ItemGroup.ClassViewItemGroups;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.PopupWaiting;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;
import ir.midenix.eshopapp.WebService.BaseWebService;
import ir.midenix.eshopapp.WebService.ClassResult;
import ir.midenix.eshopapp.WebService.Parameter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddItemActivity extends AppCompatActivity {

    /**
     * Id of the item being edited; it stays null unless the intent supplies one or a loaded item
     * sets it, and it is sent as is in the saved model.
     */
    private String RecordID = null;
    /**
     * Category chosen for the item, set from the intent, a loaded item or the group pick list;
     * Save refuses to continue while it is null or empty.
     */
    private String ItemGroupCode = null;
    private EditText EditText_ItemName;
    private EditText EditText_UnitName;
    private EditText EditText_CodeFani;
    private EditText EditText_Price;
    private MoneyEditText EditText_DiscountPercent;
    private EditText EditText_Description;
    private TextView TextView_ItemGroup;

    /**
     * Three-way choices for each setting; SaveItem maps the checked button to 1, 2 or 3 and
     * SetInfoItem maps the stored number back to a button.
     */
    private RadioButton RB_SettingShowItemRemain_1;
    private RadioButton RB_SettingShowItemRemain_2;
    private RadioButton RB_SettingShowItemRemain_3;
    private RadioButton RB_SettingAllowBuyItem_1;
    private RadioButton RB_SettingAllowBuyItem_2;
    private RadioButton RB_SettingAllowBuyItem_3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception during setup, for example when no place is selected in MyPlaceActivity, is
        // shown as a toast instead of ending the activity.
        try {
            // The layout must be set before Init, since Init looks up every view by id.
            setContentView(R.layout.activity_add_item);

            Tools.ForceRTLIfSupported(this);
            Permission();
            Init();

            App.AddForm(AddItemActivity.this);
        } catch (Exception e) {
            ShowToast("Error: " + e.getMessage());
        }
    }

    private void Init() {
        TextView_ItemGroup = findViewById(R.id.TextView_ItemGroup);
        TextView_ItemGroup.setTypeface(MainActivity.IRANSansMobile);
        TextView_ItemGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadItemGroups();
            }
        });

        // RecordID wins over the group extras: ItemGroupCode and its name are read only when no
        // RecordID is passed, and an edited item gets its group from SetInfoItem instead.
        Bundle serializedData = getIntent().getExtras();
        if (serializedData != null && !serializedData.isEmpty()) {
            if (serializedData.containsKey("RecordID")) {
                RecordID = serializedData.getString("RecordID");
            } else {
                if (serializedData.containsKey("ItemGroupCode")) {
                    ItemGroupCode = serializedData.getString("ItemGroupCode");
                    TextView_ItemGroup.setText(serializedData.getString("ItemGroupName"));
                }
            }
        }

        TextView TextView_Title = findViewById(R.id.TextView_Title);
        TextView_Title.setTypeface(MainActivity.IRANSansMobile);
        // The title embeds the selected place's title, so MyPlaceActivity.SelectedViewPlace must
        // be set before this screen opens.
        TextView_Title.setText(String.format("کالا و خدمات %s", MyPlaceActivity.SelectedViewPlace.Title));

        TextView TextView_Description = findViewById(R.id.TextView_Description);
        TextView_Description.setTypeface(MainActivity.IRANSansMobile);

        EditText_ItemName = findViewById(R.id.EditText_ItemName);
        EditText_UnitName = findViewById(R.id.EditText_UnitName);
        EditText_CodeFani = findViewById(R.id.EditText_CodeFani);
        EditText_Price = findViewById(R.id.EditText_Price);
        EditText_DiscountPercent = findViewById(R.id.EditText_DiscountPercent);
        EditText_Description = findViewById(R.id.EditText_Description);

        TextView TextView_SettingShowItemRemain = findViewById(R.id.TextView_SettingShowItemRemain);
        TextView_SettingShowItemRemain.setTypeface(MainActivity.IRANSansMobile);
        RB_SettingShowItemRemain_1 = findViewById(R.id.RB_SettingShowItemRemain_1);
        RB_SettingShowItemRemain_2 = findViewById(R.id.RB_SettingShowItemRemain_2);
        RB_SettingShowItemRemain_3 = findViewById(R.id.RB_SettingShowItemRemain_3);

        RB_SettingShowItemRemain_1.setTypeface(MainActivity.IRANSansMobile);
        RB_SettingShowItemRemain_2.setTypeface(MainActivity.IRANSansMobile);
        RB_SettingShowItemRemain_3.setTypeface(MainActivity.IRANSansMobile);

        TextView TextView_SettingAllowBuyItem = findViewById(R.id.TextView_SettingAllowBuyItem);
        TextView_SettingAllowBuyItem.setTypeface(MainActivity.IRANSansMobile);
        RB_SettingAllowBuyItem_1 = findViewById(R.id.RB_SettingAllowBuyItem_1);
        RB_SettingAllowBuyItem_2 = findViewById(R.id.RB_SettingAllowBuyItem_2);
        RB_SettingAllowBuyItem_3 = findViewById(R.id.RB_SettingAllowBuyItem_3);

        RB_SettingAllowBuyItem_1.setTypeface(MainActivity.IRANSansMobile);
        RB_SettingAllowBuyItem_2.setTypeface(MainActivity.IRANSansMobile);
        RB_SettingAllowBuyItem_3.setTypeface(MainActivity.IRANSansMobile);

        Button Button_Save = findViewById(R.id.Button_Save);
        Button Button_SetLocation = findViewById(R.id.Button_SetLocation);

        Button_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Save();
            }
        });

        // Loading runs last so the views that SetInfoItem fills are already found.
        if (RecordID != null) {
            LoadInfoPlace();
        }
    }

    /**
     * Posts the toast to the UI thread, so it can be called from network callbacks and catch
     * blocks alike.
     */
    private void ShowToast(String Message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AddItemActivity.this, Message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Lifts every StrictMode thread check for the calling thread, so disk or network work on the
     * main thread raises no StrictMode penalty.
     */
    public void Permission() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Guard shared by SaveItem, LoadInfoPlace and LoadItemGroups: while one request is pending,
     * the others return without doing anything.
     */
    private boolean IsSyncing = false;
    /**
     * Created on first use and reused afterwards, with only its message changing.
     */
    private PopupWaiting popupWaiting = null;

    /**
     * A second call does not build another popup; it swaps the message and shows the same one
     * again.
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
     * Does nothing if no request has ever shown the popup.
     */
    private void HideLoading() {
        if (popupWaiting != null) popupWaiting.Close();
    }

    /**
     * Checks the required inputs and collects every failure, so the dialog lists all problems at
     * once, one per line. Example: a one-letter name with no group chosen gives two lines; a name
     * of two or more characters with a group goes straight to SaveItem.
     */
    private void Save() {
        boolean IsValidate = true;
        List<String> list_ValidationText = new ArrayList<>();
        if (EditText_ItemName.getText().length() < 2) {
            list_ValidationText.add("نام کالا صحیح درج نشده.");
            IsValidate = false;
        }
        if (ItemGroupCode == null || ItemGroupCode.isEmpty()) {
            list_ValidationText.add("گروه و دسته بندی کالا و خدمات انتخاب نشده است.");
            IsValidate = false;
        }
        if (IsValidate) {
            SaveItem();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("مقادیر اجباری")
                    .setMessage(TextUtils.join("\n", list_ValidationText))
                    .setPositiveButton("متوجه شدم",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setIcon(android.R.drawable.ic_dialog_alert).show();
        }
    }

    /**
     * Builds the item from the form and posts it asynchronously; the flag is set before the call
     * and cleared in both callbacks and in the catch, so the save button works again after any
     * outcome.
     */
    private void SaveItem() {
        try {
            if (!IsSyncing) {
                ShowLoading("ثبت اطلاعات کالا و خدمات");
                IsSyncing = true;

                ClassViewItem Model = new ClassViewItem();
                // Null here means a new item; a loaded item keeps its id, so the same record id is
                // sent back.
                Model.RecordID = RecordID;

                Model.PlaceID = MyPlaceActivity.SelectedViewPlace.PlaceID;
                Model.ItemGroupCode = ItemGroupCode;
                Model.ItemName = EditText_ItemName.getText().toString();
                Model.UnitName = EditText_UnitName.getText().toString();

                // If no button in a group is checked the setting keeps the model's initial value;
                // if several were checked, the later check wins.
                if (RB_SettingAllowBuyItem_1.isChecked()) Model.SettingAllowBuyItem = 1;
                if (RB_SettingAllowBuyItem_2.isChecked()) Model.SettingAllowBuyItem = 2;
                if (RB_SettingAllowBuyItem_3.isChecked()) Model.SettingAllowBuyItem = 3;

                if (RB_SettingShowItemRemain_1.isChecked()) Model.SettingShowItemRemain = 1;
                if (RB_SettingShowItemRemain_2.isChecked()) Model.SettingShowItemRemain = 2;
                if (RB_SettingShowItemRemain_3.isChecked()) Model.SettingShowItemRemain = 3;

                // An empty price leaves Price1 at the model's initial value, while an empty
                // discount is forced to 0.0. Text that is not a plain number makes Double.valueOf
                // throw before any request is sent, and the catch below clears the flag and shows
                // the error.
                if (!EditText_Price.getText().toString().isEmpty())
                    Model.Price1 = Double.valueOf(EditText_Price.getText().toString());
                Model.DiscountPercent = 0.0;
                if (!EditText_DiscountPercent.getText().toString().isEmpty())
                    Model.DiscountPercent = Double.valueOf(EditText_DiscountPercent.getText().toString());

                Model.CodeFani = EditText_CodeFani.getText().toString();
                Model.Description = EditText_Description.getText().toString();

                // The result arrives in exactly one of the two callbacks below, each of which
                // releases the flag and the popup first.
                new BaseWebService().iClassViewItems.SaveItemByPlace_CALL(Model)
                        .enqueue(new Callback<ClassResult>() {
                            @Override
                            public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                                IsSyncing = false;
                                HideLoading();

                                // A body with Result true shows the server's message in a dialog.
                                // A null body or Result false shows an error toast.
                                if (response.body() != null) {
                                    String Message = response.body().Message;
                                    boolean IsSuccess = response.body().Result;
                                    if (IsSuccess) {
                                        // The success dialog cannot be dismissed by back or
                                        // outside taps, so the screen closes only through its
                                        // button.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                new AlertDialog.Builder(AddItemActivity.this)
                                                        .setTitle("ثبت کالای جدید")
                                                        .setMessage(Message)
                                                        .setCancelable(false)
                                                        .setPositiveButton("بله",
                                                                new DialogInterface.OnClickListener() {
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        dialog.dismiss();
                                                                        // RESULT_OK tells the calling screen that an item
                                                                        // was saved before this one finishes.
                                                                        setResult(Activity.RESULT_OK);
                                                                        finish();
                                                                    }
                                                                }).setIcon(android.R.drawable.ic_dialog_info).show();
                                            }
                                        });
                                    } else {
                                        ShowToast(Message != null ? Message : "Error");
                                    }
                                } else {
                                    // A missing body reports only the HTTP status code, for
                                    // example Error: 500.
                                    ShowToast("Error: " + response.code());
                                }
                            }

                            @Override
                            public void onFailure(Call<ClassResult> call, Throwable t) {
                                IsSyncing = false;
                                HideLoading();
                                ShowToast("Error: " + t.getMessage());
                            }
                        });
            }
        } catch (Exception e) {
            // Reached for errors raised before the call is queued, such as a bad number in the
            // price fields.
            IsSyncing = false;
            HideLoading();
            ShowToast("Error: " + e.getMessage());
        }
    }

    /**
     * Copies a server item into the form and into the activity's state, including RecordID and
     * ItemGroupCode, so a later save sends the same id and group.
     */
    private void SetInfoItem(ClassViewItem Model) {
        RecordID = Model.RecordID;
        ItemGroupCode = Model.ItemGroupCode;
        TextView_ItemGroup.setText(Model.ItemGroupName);
        EditText_ItemName.setText(Model.ItemName);
        EditText_UnitName.setText(Model.UnitName);
        EditText_CodeFani.setText(Model.CodeFani);
        // The price is shown without decimals: a Price1 of 12500.75 appears as 12500, and saving
        // again sends 12500.
        EditText_Price.setText(String.valueOf(Model.Price1.longValue()));
        // The discount keeps its decimal form, for example 10.0.
        EditText_DiscountPercent.setText(Model.DiscountPercent.toString());
        // Description is shown as stored, so its markup is kept when the item is saved again.
        EditText_Description.setText(Model.Description);

        // A stored value outside 1 to 3 checks no button and leaves the layout's default choice.
        if (Model.SettingAllowBuyItem == 1) RB_SettingAllowBuyItem_1.setChecked(true);
        if (Model.SettingAllowBuyItem == 2) RB_SettingAllowBuyItem_2.setChecked(true);
        if (Model.SettingAllowBuyItem == 3) RB_SettingAllowBuyItem_3.setChecked(true);

        if (Model.SettingShowItemRemain == 1) RB_SettingShowItemRemain_1.setChecked(true);
        if (Model.SettingShowItemRemain == 2) RB_SettingShowItemRemain_2.setChecked(true);
        if (Model.SettingShowItemRemain == 3) RB_SettingShowItemRemain_3.setChecked(true);
    }

    /**
     * Fetches the item by RecordID with the current user id and fills the form on the UI thread; a
     * null body, a missing item or a failure leaves the form empty, with only the popup closed.
     */
    private void LoadInfoPlace() {
        try {
            if (!IsSyncing) {
                ShowLoading("دریافت اطلاعات ...");
                IsSyncing = true;
                Parameter Model_Parameter = new Parameter();
                Model_Parameter.UserID = MainActivity.UserID;
                Model_Parameter.RecordID = RecordID;

                new BaseWebService().iClassViewItems.GetItemByID_CALL(Model_Parameter)
                        .enqueue(new Callback<ClassViewItemRow>() {
                            @Override
                            public void onResponse(Call<ClassViewItemRow> call, Response<ClassViewItemRow> response) {
                                IsSyncing = false;
                                HideLoading();

                                if (response.body() != null && response.body().Item != null) {
                                    ClassViewItem Model = response.body().Item;

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            SetInfoItem(Model);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFailure(Call<ClassViewItemRow> call, Throwable t) {
                                IsSyncing = false;
                                HideLoading();
                            }
                        });
            }
        } catch (Exception e) {
            HideLoading();
        }
    }

    /**
     * Shows the groups as a one-choice list; the name array is built in the same order as the
     * list, so the tapped index i picks the matching group. An empty list gives a dialog with only
     * its title.
     */
    private void ShowPopupListItemGroup(ArrayList<ClassViewItemGroup> ListItemGroups) {
        //PopUp List
        CharSequence[] listItem = new CharSequence[ListItemGroups.size()];
        for (int i = 0; i < ListItemGroups.size(); i++) {
            listItem[i] = ListItemGroups.get(i).ItemGroupName;
        }
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("انتخاب دسته بندی کالا و خدمات");
        // Choosing a row only updates the code and label; nothing is sent until Save.
        dialogBuilder.setItems(listItem, (dialogInterface, i) -> {
            ClassViewItemGroup Model = ListItemGroups.get(i);
            ItemGroupCode = Model.ItemGroupCode;
            TextView_ItemGroup.setText(Model.ItemGroupName);
        });
        //List divider
        AlertDialog alertDialog = dialogBuilder.create();
        ListView listDialog = alertDialog.getListView();
        listDialog.setDivider(getResources().getDrawable(R.drawable.extraDull));
        listDialog.setDividerHeight(2);

        alertDialog.show();
    }

    /**
     * Fetches the item groups for the selected place and opens the pick list with them; if a
     * request is already running the tap is ignored, and a null body, null list or network failure
     * just closes the popup with no message.
     */
    private void LoadItemGroups() {
        try {
            if (!IsSyncing) {
                ShowLoading("دریافت اطلاعات دسته بندی کالا و خدمات");
                IsSyncing = true;
                Parameter Model_Parameter = new Parameter();
                Model_Parameter.UserID = MainActivity.UserID;
                Model_Parameter.PlaceID = MyPlaceActivity.SelectedViewPlace.PlaceID;

                new BaseWebService().iClassViewItemGroups.GetLastItemGroupsByPlace_CALL(Model_Parameter)
                        .enqueue(new Callback<ClassViewItemGroups>() {
                            @Override
                            public void onResponse(Call<ClassViewItemGroups> call, Response<ClassViewItemGroups> response) {
                                IsSyncing = false;
                                HideLoading();

                                if (response.body() != null && response.body().ListItemGroups != null) {
                                    ArrayList<ClassViewItemGroup> listCategory = response.body().ListItemGroups;

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ShowPopupListItemGroup(listCategory);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFailure(Call<ClassViewItemGroups> call, Throwable t) {
                                IsSyncing = false;
                                HideLoading();
                            }
                        });
            }
        } catch (Exception e) {
            HideLoading();
        }
    }
}
