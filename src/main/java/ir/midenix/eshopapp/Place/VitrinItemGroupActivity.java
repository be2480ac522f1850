/*
 * Shows one level of a place's item-group tree as a single-column list and lets the user add,
 * rename, delete, picture or open groups, or add items to a group. Init reads the optional parent
 * code from the intent, attaches the adapter to the shared CurrentListItemGroups, and
 * LoadAllItemGroup fetches that level from the web service, refilling the list and the breadcrumb
 * header. Menu choices lead to dialogs that call SaveItemGroup, DeleteItemGroup or the
 * gallery-to-crop-to-upload chain, and each success reloads the level. The IsSyncing flag lets one
 * of these network calls run at a time, and a call started while it is set does nothing. Opening a
 * child level starts another instance of this same activity with the child's code.
 */
package ir.midenix.eshopapp.Place;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.UCrop;

import ir.midenix.eshopapp.App;
import ir.midenix.eshopapp.ItemGroup.ClassViewItemGroup;
import ir.midenix.eshopapp.ItemGroup.ClassViewItemGroups;
import ir.midenix.eshopapp.MainActivity;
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
import java.util.Objects;
import java.util.UUID;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VitrinItemGroupActivity extends AppCompatActivity implements ProgressRequestBody.UploadCallbacks {
    /**
     * Parent of the level shown; it stays null at the top level unless the intent carries the
     * extra. It is sent as ItemGroupCode when loading, and it is the parent used by the header add
     * button.
     */
    private String ParentItemGroupCode = null;
    /**
     * The adapter holds this same list object, so LoadAllItemGroup clears and refills it in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<ClassViewItemGroup> CurrentListItemGroups = new ArrayList<>();
    /**
     * Set by AddEditItemGroup and read later by SaveItemGroup. When it is null the save has no
     * RecordID and creates a group; otherwise its RecordID makes the save an edit.
     */
    private ClassViewItemGroup CurrentItemGroup = null;
    /**
     * The name typed in the add/edit dialog, passed to SaveItemGroup through this field rather
     * than as an argument.
     */
    private String ItemGroupName = "";
    private RecyclerView ItemGroup_RecyclerView;
    private TextView TextView_ParentItemGroup;
    /**
     * Set before each web call and cleared in its callbacks. While it is true, load, save, delete
     * and upload return without doing anything.
     */
    private boolean IsSyncing = false;
    /**
     * Created on first use and reused, so later loads only change its message.
     */
    private PopupWaiting popupWaiting = null;
    private ProgressDialog progressDialog = null;
    private NodeItemGroupAdapter _NodeItemGroupAdapter;
    private static int ItemGroup_IMG_RESULT = 1;
    private static int ItemGroup_CROP_RESULT = 2;
    /**
     * Checked when the crop result arrives; only the "ItemGroup" value leads to an upload.
     */
    private String CurrentRequest = "ItemGroup";
    /**
     * The group whose picture is being replaced. It has to outlive the gallery and crop
     * activities, because their results reach onActivityResult without any item attached.
     */
    private ClassViewItemGroup CurrentSelectedItemGroup = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup is shown as a toast instead of ending the activity.
        try {
            setContentView(R.layout.content_vitrin_item_group_activity);
            Tools.ForceRTLIfSupported(VitrinItemGroupActivity.this);
            // Relaxes the StrictMode thread policy before any other setup runs.
            Permission();
            Init();
            App.AddForm(this);
        } catch (Exception e) {
            ShowToast("Error: " + e.getMessage());
        }
    }

    private void Init() {
        TextView_ParentItemGroup = findViewById(R.id.TextView_ParentItemGroup);
        TextView_ParentItemGroup.setTypeface(MainActivity.IRANSansMobile);
        // Tapping the breadcrumb header closes this level, which returns to the instance that
        // opened it.
        TextView_ParentItemGroup.setOnClickListener(v -> finish());

        TextView btnAdd = findViewById(R.id.TextView_AddItemGroup);
        btnAdd.setTypeface(MainActivity.IRANSansMobile);

        LinearLayout LinearLayout_AddItemGroup = findViewById(R.id.LinearLayout_AddItemGroup);
        // A null item with the current parent code makes the dialog create a sibling on this
        // level.
        LinearLayout_AddItemGroup.setOnClickListener(v -> AddEditItemGroup(null, ParentItemGroupCode));

        // The extras are read before LoadItemGroupList, so the first fetch already uses the parent
        // code.
        Bundle extras = getIntent().getExtras();
        if (extras != null && !extras.isEmpty()) {
            if (extras.containsKey("ParentItemGroupCode")) {
                ParentItemGroupCode = extras.getString("ParentItemGroupCode");
            }
        }

        LoadItemGroupList();
    }

    private void LoadItemGroupList() {
        try {
            ItemGroup_RecyclerView = findViewById(R.id.ItemGroup_RecyclerView);
            // A span count of 1 makes the grid lay out as one column.
            ItemGroup_RecyclerView.setLayoutManager(new GridLayoutManager(VitrinItemGroupActivity.this, 1));
            _NodeItemGroupAdapter = new NodeItemGroupAdapter(CurrentListItemGroups, new NodeItemGroupAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ClassViewItemGroup item) {
                    // Groups with TypeLevel 1 get a menu that can add items but cannot open
                    // children. Every other value gets a menu that can open children.
                    if (item.TypeLevel == 1) {
                        ShowOptionMenuLastLevel(item);
                    } else {
                        ShowOptionMenu(item);
                    }
                }
            });
            ItemGroup_RecyclerView.setAdapter(_NodeItemGroupAdapter);
        } catch (Exception e) {
            ShowToast("LoadItemGroupHorizontalGalary: \n\n" + e.getMessage());
        }

        // Runs after the adapter is attached, because the response handler calls
        // notifyDataSetChanged on it.
        LoadAllItemGroup();
    }

    private void ShowOptionMenuLastLevel(ClassViewItemGroup item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Position maps to action through the switch below: 0 adds a child under this group, 1
        // renames it, 2 picks its picture, 3 asks to delete it, 4 opens AddItemActivity for it.
        builder.setItems(new CharSequence[]{"درج زیر گروه و خدمات", "ویرایش گروه و خدمات", "تصویر گروه کالا", "حذف", "درج کالا و خدمات"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                switch (which) {
                    case 0:
                        // A null item with this group's code as the parent makes SaveItemGroup
                        // create a child of the tapped row.
                        AddEditItemGroup(null, item.ItemGroupCode);
                        break;
                    case 1:
                        // A non-null item with a null parent makes the save an edit; after success
                        // it reloads this level.
                        AddEditItemGroup(item, null);
                        break;
                    case 2:
                        PictureItemGroup(item);
                        break;
                    case 3:
                        ConfirmDelete(item);
                        break;
                    case 4:
                        AddItem(item);
                        break;
                }

            }
        });
        builder.show();
    }

    private void ShowOptionMenu(ClassViewItemGroup item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Same actions as the last-level menu, but position 0 opens the children and there is no
        // add-item option.
        builder.setItems(new CharSequence[]{"نمایش زیر دسته ها", "درج زیر گروه و خدمات", "ویرایش گروه و خدمات", "تصویر گروه کالا", "حذف"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                switch (which) {
                    case 0:
                        // Starts a new instance of this activity for the child level, stacked
                        // above this one.
                        ShowVitrinItemGroup(item.ItemGroupCode);
                        break;
                    case 1:
                        AddEditItemGroup(null, item.ItemGroupCode);
                        break;
                    case 2:
                        AddEditItemGroup(item, null);
                        break;
                    case 3:
                        PictureItemGroup(item);
                        break;
                    case 4:
                        ConfirmDelete(item);
                        break;
                }

            }
        });
        builder.show();
    }

    private void AddItem(ClassViewItemGroup item) {
        Intent intent = new Intent(getApplicationContext(), AddItemActivity.class);
        // The destination gets the full path as text. For example, header "A / B" and group "C"
        // give "A / B / C".
        intent.putExtra("ItemGroupName", TextView_ParentItemGroup.getText().toString() + " / " + item.ItemGroupName);
        intent.putExtra("ItemGroupCode", item.ItemGroupCode);
        startActivity(intent);
    }

    private void ConfirmDelete(ClassViewItemGroup item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("آیا تمایل دارید گروه کالا و خدمات حذف گردد؟");
        builder.setTitle("حذف");
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        // Only the positive button goes on to delete; the negative button just closes the dialog.
        builder.setPositiveButton("بله", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                DeleteItemGroup(item);
            }
        });
        builder.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Called in one of two ways: with item set and ParentIGC null to rename, or with item null and
     * a parent code to create under that parent.
     */
    private void AddEditItemGroup(ClassViewItemGroup item, String ParentIGC) {
        // Stored in a field because SaveItemGroup runs later from the button callback and reads it
        // from there.
        CurrentItemGroup = item;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("درج و ویرایش گروه کالا و خدمات");
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setView(input);

        if (item != null) {
            input.setText(item.ItemGroupName);
        }

        builder.setPositiveButton("ثبت", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ItemGroupName = input.getText().toString();
                // An empty name skips the save. The dialog still closes, because AlertDialog
                // buttons dismiss it by default.
                if (!ItemGroupName.isEmpty()) {
                    dialog.cancel();
                    SaveItemGroup(ParentIGC);
                }
            }
        });

        builder.setNegativeButton("انصراف", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    /**
     * Builds the request from the shared fields. ParentIGC is the new group's parent, and it is
     * null for edits.
     */
    private void SaveItemGroup(String ParentIGC) {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading("ذخیره گروه کالا");
                Parameter mParameter = new Parameter();
                mParameter.UserID = MainActivity.UserID;
                // Needs MyPlaceActivity.SelectedViewPlace to be set already; the place ID scopes
                // the group to that place.
                mParameter.PlaceID = MyPlaceActivity.SelectedViewPlace.PlaceID;
                mParameter.ItemGroupCode = ParentIGC;
                // RecordID is set only when editing. For a new group it keeps Parameter's default.
                if (CurrentItemGroup != null) {
                    mParameter.RecordID = CurrentItemGroup.RecordID;
                }
                mParameter.ItemGroupName = ItemGroupName;

                BaseWebService mBaseWebService = new BaseWebService();
                mBaseWebService.iClassViewItemGroups.SaveItemGroupsByPlace_CALL(mParameter)
                        .enqueue(new Callback<ClassResult>() {
                            @Override
                            public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                                // Cleared before any reload, because LoadAllItemGroup does nothing
                                // while the flag is set.
                                IsSyncing = false;
                                HideLoading();
                                // When the body is null the call ends with no message and no
                                // reload.
                                if (response.body() != null) {
                                    if (response.body().Result) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // If the new group went under a different parent
                                                // than this screen's, that parent's level is opened
                                                // so the new entry is visible. Otherwise this level
                                                // is reloaded. Example: on level "10", adding under
                                                // row "15" opens level "15", while the header button
                                                // passes "10" and reloads. Edits pass null and
                                                // always reload.
                                                if (ParentIGC != null && !ParentIGC.equals(ParentItemGroupCode)) {
                                                    ShowVitrinItemGroup(ParentIGC);
                                                } else {
                                                    LoadAllItemGroup();
                                                }
                                            }
                                        });
                                    } else {
                                        // The server's Message is shown when Result is false.
                                        ShowToast(response.body().Message);
                                    }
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
            // Resets the flag and the popup so a failed request setup does not block later calls.
            IsSyncing = false;
            HideLoading();
            ShowToast(getString(R.string.disconnected));
        }
    }

    private void ShowVitrinItemGroup(String ParentIGC) {
        // Using the same activity class for every depth gives each level its own instance and
        // back-stack entry.
        Intent intent = new Intent(getApplicationContext(), VitrinItemGroupActivity.class);
        intent.putExtra("ParentItemGroupCode", ParentIGC);
        startActivity(intent);
    }

    public void Permission() {
        // permitAll removes all StrictMode checks on this thread, including disk and network
        // access.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    private void ShowToast(String msg) {
        // Posting to the UI thread lets this be called from any thread, including the web-service
        // callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(VitrinItemGroupActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void LoadAllItemGroup() {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading("دریافت اطلاعات گروه کالا");
                Parameter outdata = new Parameter();
                // Always asks for page 0; this screen fetches no further pages.
                outdata.PageIndex = 0;
                outdata.UserID = MainActivity.UserID;
                // Null at the top level, and the server decides what that returns.
                outdata.ItemGroupCode = ParentItemGroupCode;
                outdata.PlaceID = MyPlaceActivity.SelectedViewPlace.PlaceID;

                BaseWebService mBaseWebService = new BaseWebService();
                mBaseWebService.iClassViewItemGroups.GetItemGroupsByPlace_CALL(outdata)
                        .enqueue(new Callback<ClassViewItemGroups>() {
                            @Override
                            public void onResponse(Call<ClassViewItemGroups> call, Response<ClassViewItemGroups> response) {
                                IsSyncing = false;
                                HideLoading();
                                // Both the body and its ListItemGroups must be non-null. Otherwise
                                // the list is left unchanged and a toast is shown.
                                if (response.body() != null && response.body().ListItemGroups != null) {
                                    // Clearing and adding in place keeps the adapter bound to the
                                    // same list.
                                    CurrentListItemGroups.clear();
                                    CurrentListItemGroups.addAll(response.body().ListItemGroups);
                                    // Parent names used for the breadcrumb. For example, ["A",
                                    // "B"] is shown as "A / B".
                                    ArrayList<String> ListParent = response.body().ListParent;

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            _NodeItemGroupAdapter.notifyDataSetChanged();
                                            TextView_ParentItemGroup.setText(TextUtils.join(" / ", ListParent));
                                            // An empty level opens the add dialog straight away,
                                            // asking for the first group under the current parent.
                                            if (response.body().ListItemGroups.isEmpty()) {
                                                AddEditItemGroup(null, ParentItemGroupCode);
                                            }
                                        }
                                    });
                                } else {
                                    ShowToast(getString(R.string.item_groups_is_null));
                                }
                            }

                            @Override
                            public void onFailure(Call<ClassViewItemGroups> call, Throwable t) {
                                IsSyncing = false;
                                HideLoading();
                                ShowToast(getString(R.string.disconnected));
                            }
                        });
            }
        } catch (Exception e) {
            IsSyncing = false;
            HideLoading();
            ShowToast(getString(R.string.disconnected));
        }
    }

    private void DeleteItemGroup(ClassViewItemGroup item) {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading("حذف گروه کالا");
                Parameter mParameter = new Parameter();
                // Only RecordID is sent; the server finds the group from that alone.
                mParameter.RecordID = item.RecordID;

                BaseWebService mBaseWebService = new BaseWebService();
                mBaseWebService.iClassViewItemGroups.DeleteItemGroupsByPlace_CALL(mParameter)
                        .enqueue(new Callback<ClassResult>() {
                            @Override
                            public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                                IsSyncing = false;
                                HideLoading();
                                if (response.body() != null) {
                                    if (response.body().Result) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // After a successful delete, this level is reloaded
                                                // so the removed row disappears.
                                                LoadAllItemGroup();
                                            }
                                        });
                                    } else {
                                        ShowToast(response.body().Message);
                                    }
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

    private void ShowLoading(String msg) {
        // Created lazily the first time, then reused with the new message.
        if (popupWaiting == null) {
            popupWaiting = new PopupWaiting(VitrinItemGroupActivity.this, msg);
            popupWaiting.Show();
        } else {
            popupWaiting.SetMessage(msg);
            popupWaiting.Show();
        }
    }

    private void HideLoading() {
        if (popupWaiting != null) {
            popupWaiting.Close();
        }
    }

    private void ShowLoadingProgress(String msg) {
        // A horizontal determinate bar that cannot be cancelled. It is created once and reused,
        // and onProgressUpdate writes into it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setTitle("بارگذاری تصویر");
            progressDialog.setMessage(msg);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            progressDialog.setMessage(msg);
            progressDialog.show();
        }
    }

    private void HideLoadingProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // Called through ProgressRequestBody.UploadCallbacks while the image part is written.
        // ShowLoadingProgress creates the dialog before the upload starts.
        progressDialog.setProgress(percentage);
    }

    @Override
    public void onError() {
    }

    @Override
    public void onFinish() {
        // Sets the bar to 100 when the body has been fully sent, before the server replies.
        progressDialog.setProgress(100);
    }

    private void PictureItemGroup(ClassViewItemGroup item) {
        // First step of the picture chain: gallery pick, then onActivityResult, then Crop, then
        // the crop result in onActivityResult, then UploadPictureItemGroup.
        CurrentRequest = "ItemGroup";
        CurrentSelectedItemGroup = item;

        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The picked image comes back in onActivityResult under ItemGroup_IMG_RESULT.
        startActivityForResult(galleryIntent, ItemGroup_IMG_RESULT);
    }

    private void UploadPictureItemGroup(File file) {
        try {
            // Needs a group chosen by PictureItemGroup; without one, or while another call runs,
            // nothing is sent.
            if (!IsSyncing && CurrentSelectedItemGroup != null) {
                IsSyncing = true;

                ShowLoadingProgress("ارسال تصویر گروه کالا");

                byte[] b = new byte[(int) file.length()];
                try {
                    BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
                    buf.read(b, 0, b.length);
                    buf.close();
                } catch (IOException e) {
                }

                // A multipart form with two parts. "files" is the cropped image, streamed through
                // ProgressRequestBody so this activity receives progress. "RecordID" names the
                // group the image belongs to.
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                ProgressRequestBody requestFile = new ProgressRequestBody(file, "image", this);
                builder.addFormDataPart("files", file.getName(), requestFile);
                builder.addFormDataPart("RecordID", CurrentSelectedItemGroup.RecordID);
                MultipartBody requestBody = builder.build();

                BaseWebService mBaseWebService = new BaseWebService();
                mBaseWebService.iClassViewItemGroups.UploadImageItemGroup(requestBody).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Any HTTP response, error codes included, counts as done: the body is not
                        // read, and the level is reloaded to show the current picture.
                        IsSyncing = false;
                        HideLoadingProgress();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadAllItemGroup();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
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

    private void Crop(Uri sourceUri) {
        // Writes the crop to a uniquely named jpg in the cache directory, with a square 1:1 ratio
        // and at most 1500 by 1500 pixels. UCrop sends its result back under UCrop.REQUEST_CROP.
        UCrop.of(sourceUri, Uri.fromFile(new File(VitrinItemGroupActivity.this.getCacheDir(), "/" + ("temp_" + UUID.randomUUID() + ".jpg"))))
                .withAspectRatio(1, 1)
                .withMaxResultSize(1500, 1500)
                .start(VitrinItemGroupActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A successful gallery pick is passed straight to the cropper; a cancelled pick ends
            // the chain.
            if (requestCode == ItemGroup_IMG_RESULT) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Uri filePath = data.getData();
                    Crop(filePath);
                }
            }

            // The crop result holds the output Uri. Its path becomes the File that is uploaded,
            // provided the pending request is an item-group picture.
            if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
                if (Objects.equals(CurrentRequest, "ItemGroup") && data != null) {
                    Uri resultUri = UCrop.getOutput(data);

                    if (resultUri != null) {
                        File file = new File(resultUri.getPath());
                        UploadPictureItemGroup(file);
                    }
                }
            }
        } catch (Exception e) {
            // Errors from either result step are shown as a long toast.
            Toast.makeText(VitrinItemGroupActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

}
