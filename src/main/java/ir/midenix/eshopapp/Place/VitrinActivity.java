/*
 * Runs the storefront screen for the place held in MyPlaceActivity.SelectedViewPlace, with one
 * horizontal list of item groups and one of items, both filled page by page from BaseWebService
 * through Retrofit calls. Tapping an entry opens an option menu that can edit, delete, zoom or
 * replace the picture. A new picture goes through the system image picker, then a UCrop square
 * crop, then a multipart upload. A single IsSyncing flag lets only one web request run at a time:
 * each request sets it and both of its callbacks clear it. CurrentRequest and the CurrentSelected
 * fields carry the upload target across those activity-result round trips.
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
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kodmap.app.library.PopopDialogBuilder;
import com.kodmap.app.library.model.BaseItem;
import com.yalantis.ucrop.UCrop;

import ir.midenix.eshopapp.App;
import ir.midenix.eshopapp.EndlessRecyclerViewScrollListener;
import ir.midenix.eshopapp.Item.ClassViewItem;
import ir.midenix.eshopapp.Item.ClassViewItems;
import ir.midenix.eshopapp.Item.MainItemAdapter;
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

/**
 * Implements ProgressRequestBody.UploadCallbacks so the request body built in the upload methods
 * can report upload progress back into the ProgressDialog pd.
 */
public class VitrinActivity extends AppCompatActivity implements ProgressRequestBody.UploadCallbacks {
    /**
     * Page index sent with the next item request. The item scroll listener sets it, and LoadItem
     * resets it to 0 as soon as it has been copied into a request, so any load not started by
     * scrolling asks for page 0.
     */
    private int Item_PageIndexItem = 0;
    /**
     * Page index sent with the next group request. Only the group scroll listener changes it, and
     * LoadItemGroup never resets it.
     */
    private int ItemGroup_PageIndexItem = 0;
    /**
     * Request code for AddItemActivity. onActivityResult compares against the literal 10, so the
     * two must stay equal.
     */
    private final int Add_Item_Result = 10;
    /**
     * The image-pick codes for groups and items share the value 1. onActivityResult therefore
     * tells the two apart through CurrentRequest, not through the request code.
     */
    private static int ItemGroup_IMG_RESULT = 1;
    private static int ItemGroup_CROP_RESULT = 2;
    private static int Item_IMG_RESULT = 1;
    private static int Item_CROP_RESULT = 2;
    /**
     * Guard shared by every web call in this activity. A call returns at once while it is true,
     * and each onResponse or onFailure sets it back to false before doing anything else.
     */
    private boolean IsSyncing = false;
    /**
     * Backing lists for the two adapters. The callbacks clear and refill these same list objects
     * in place, then call notifyDataSetChanged.
     */
    private List<ClassViewItemGroup> ListItemGroup=new ArrayList<>();
    private List<ClassViewItem> ListItem=new ArrayList<>();
    /**
     * Target of an item picture upload. PictureItem and ShowAllItemPicture set it, and
     * UploadPictureItem reads it. It is public static, so code outside this activity can see it.
     */
    public static ClassViewItem CurrentSelectedItem = null;
    /**
     * Group whose picture is being replaced. PictureItemGroup sets it before the picker starts,
     * because onActivityResult receives only codes and the intent.
     */
    private ClassViewItemGroup CurrentSelectedItemGroup = null;
    /**
     * Either "Item" or "ItemGroup". Once UCrop returns, it decides whether the cropped file goes
     * to UploadPictureItem or to UploadPictureItemGroup.
     */
    private String CurrentRequest = "Item";
    private RecyclerView ItemGroup_RecyclerView;
    private LinearLayoutManager ItemGroup_LayoutManager;

    private RecyclerView Item_RecyclerView;
    private LinearLayoutManager Item_LayoutManager;

    private ItemGroupAdapter ItemGroupAdapter;
    private MainItemAdapter ItemAdapter;
    /**
     * Group being edited in the name dialog. Null means a new group is being created, and a
     * successful save resets it to null.
     */
    private ClassViewItemGroup CurrentItemGroup = null;
    /**
     * Created on first use and reused afterwards. ShowLoading and HideLoading only ever touch this
     * one instance.
     */
    private PopupWaiting popupWaiting = null;
    /**
     * Upload progress dialog. It is created on the first upload and updated from the
     * UploadCallbacks methods.
     */
    private ProgressDialog pd = null;
    private EndlessRecyclerViewScrollListener scrollListenerItemGroup;
    private EndlessRecyclerViewScrollListener scrollListenerItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every setup step runs inside the try, so a failure, for example a null
        // SelectedViewPlace, shows a toast instead of crashing the activity.
        super.onCreate(savedInstanceState);
        try
        {
            setContentView(R.layout.content_vitrin_activity);
            Tools.ForceRTLIfSupported(this);
            // Runs before Init so that the relaxed thread policy is already in force when the
            // first loads start.
            Permission();
            Init();
            // Registers the activity with App. The home button wired up in Init calls
            // App.CloseAll.
            App.AddForm(this);
        }
        catch (Exception ex)
        {
            ShowToast("Error: "+ex.getMessage());
        }
    }

    private void Init()
    {
        TextView TextView_Title=(TextView) findViewById(R.id.TextView_Title);
        TextView_Title.setTypeface(MainActivity.IRANSansMobile);
        // Reads the title of the selected place, so MyPlaceActivity.SelectedViewPlace must be set
        // before this activity starts.
        TextView_Title.setText(String.format("کالا و خدمات %s",MyPlaceActivity.SelectedViewPlace.Title));
        TextView TextView_Description=(TextView) findViewById(R.id.TextView_Description);
        TextView_Description.setTypeface(MainActivity.IRANSansMobile);
        TextView TextView_Warning=(TextView) findViewById(R.id.TextView_Warning);
        TextView_Warning.setTypeface(MainActivity.IRANSansMobile);
        TextView TextView_AddItem=(TextView) findViewById(R.id.TextView_AddItem);
        TextView_AddItem.setTypeface(MainActivity.IRANSansMobile);
        TextView TextView_AddItemGroup=(TextView) findViewById(R.id.TextView_AddItemGroup);
        TextView_AddItemGroup.setTypeface(MainActivity.IRANSansMobile);

        LinearLayout LinearLayout_AddItemGroup=(LinearLayout) findViewById(R.id.LinearLayout_AddItemGroup);
        LinearLayout_AddItemGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null opens the name dialog in create mode.
                VitrinActivity.this.AddEditItemGroup(null);
            }
        });

        LinearLayout LinearLayout_AddItem=(LinearLayout) findViewById(R.id.LinearLayout_AddItem);
        LinearLayout_AddItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null makes AddItem send an empty RecordID, so AddItemActivity opens for
                // a new item.
                VitrinActivity.this.AddItem(null);
            }
        });

        LinearLayout LinearLayout_Nav_Home=(LinearLayout) findViewById(R.id.LinearLayout_Nav_Home);
        LinearLayout_Nav_Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.CloseAll();
            }
        });

        // Both recycler views and adapters must exist before LoadItemGroup runs. Passing true
        // makes the group response chain into LoadItem(true), so items load only after the groups
        // have arrived.
        LoadItemGroupHorizontal();
        LoadItemHorizontal();
        LoadItemGroup(true);
    }

    private void AddItem(ClassViewItem viewItem)
    {
        Intent intent = new Intent(getApplicationContext(), AddItemActivity.class);
        // An empty string marks a new item, while an existing item passes its RecordID for
        // editing.
        intent.putExtra("RecordID",viewItem==null?"":viewItem.RecordID);
        // Started for a result, so a RESULT_OK return reloads the item list in onActivityResult.
        startActivityForResult(intent,Add_Item_Result);
    }

    private void AddItemByItemGroup(ClassViewItemGroup viewItemGroup)
    {
        // Opens AddItemActivity with the group's name and code. It is started without a result, so
        // the item list is not refreshed when the user comes back.
        Intent intent = new Intent(getApplicationContext(), AddItemActivity.class);
        intent.putExtra("ItemGroupName",viewItemGroup.ItemGroupName);
        intent.putExtra("ItemGroupCode",viewItemGroup.ItemGroupCode);
        startActivity(intent);
    }

    public void Permission()
    {
        // permitAll lifts every thread-policy check for this thread, including disk and network
        // access on the main thread. The upload methods read the picture file on that thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    private void ShowToast(String text)
    {
        // Posts the toast to the UI thread, so Retrofit callbacks and catch blocks can call this
        // from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(VitrinActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void LoadItemGroupHorizontal(){
        try
        {
            ItemGroup_LayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            ItemGroup_RecyclerView=(RecyclerView) findViewById(R.id.ItemGroup_RecyclerView);
            ItemGroup_RecyclerView.setLayoutManager(ItemGroup_LayoutManager);
            // A tap on a group opens its option menu.
            ItemGroupAdapter=new ItemGroupAdapter(ListItemGroup, new ItemGroupAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ClassViewItemGroup item) {
                    ShowOptionMenuItemGroup(item);
                }
            });
            ItemGroup_RecyclerView.setAdapter(ItemGroupAdapter);
            // Attaches a new scroll listener, so the resetState call below always acts on a fresh
            // listener.
            LoadListinerItemGroupPaging();

            if (scrollListenerItemGroup!=null)
                scrollListenerItemGroup.resetState();
        }
        catch (Exception ex)
        {
        }
    }

    private void LoadListinerItemGroupPaging() {
        scrollListenerItemGroup=new EndlessRecyclerViewScrollListener(ItemGroup_LayoutManager){
            @Override
            public void onLoadMore(int pageIndex, int totalItemsCount, RecyclerView view) {
                // Paging starts only once at least 20 groups are shown. With fewer, scrolling
                // never asks for another page.
                if (ListItemGroup.size()>=20)
                {
                    ItemGroup_PageIndexItem=pageIndex;
                    // Each response replaces the whole group list, so a scrolled page shows in
                    // place of the earlier groups rather than after them.
                    LoadItemGroup(false);
                }
            }
        };
        ItemGroup_RecyclerView.addOnScrollListener(scrollListenerItemGroup);
    }

    private void LoadItemGroup(final boolean loadAfter)
    {
        try
        {
            if (IsSyncing) return;
            IsSyncing=true;
            ShowLoading("دریافت اطلاعات گروه کالا");
            Parameter parameter=new Parameter();
            parameter.PageIndex=ItemGroup_PageIndexItem;
            parameter.UserID= MainActivity.UserID;
            // Sends the fixed group code "0" together with the selected place and user.
            parameter.ItemGroupCode="0";
            parameter.PlaceID= MyPlaceActivity.SelectedViewPlace.PlaceID;
            BaseWebService webService=new BaseWebService();
            Call<ClassViewItemGroups> viewItemGroups=webService.iClassViewItemGroups.GetItemGroupsByPlace_CALL(parameter);
            viewItemGroups.enqueue(new Callback<ClassViewItemGroups>() {
                @Override
                public void onResponse(Call<ClassViewItemGroups> call, Response<ClassViewItemGroups> response) {
                    // The flag is cleared before the UI work below, so the chained LoadItem(true)
                    // is not stopped by the guard.
                    IsSyncing=false;
                    HideLoading();
                    // A missing body or a null list leaves the current groups on screen and only
                    // shows a toast.
                    if (response.body()!=null && response.body().ListItemGroups!=null)
                    {
                        ListItemGroup.clear();
                        ListItemGroup.addAll(response.body().ListItemGroups);
                        // The adapter is notified, and the item load chained, on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ItemGroupAdapter.notifyDataSetChanged();
                                if (loadAfter)
                                    LoadItem(true);
                            }
                        });
                    }
                    else
                    {
                        ShowToast(getString(R.string.item_groups_is_null));
                    }
                }

                @Override
                public void onFailure(Call<ClassViewItemGroups> call, Throwable t) {
                    IsSyncing=false;
                    HideLoading();
                    ShowToast(getString(R.string.disconnected));
                }
            });
        }
        catch (Exception ex)
        {
            // Any exception thrown while building or queuing the request ends up in the same
            // disconnected toast.
            ShowToast(getString(R.string.disconnected));
        }
    }

    private void LoadItemHorizontal(){
        try {
            Item_LayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            Item_RecyclerView = (RecyclerView) findViewById(R.id.Item_RecyclerView);
            Item_RecyclerView.setLayoutManager(Item_LayoutManager);
            // The list is passed in before any data arrives, and later responses fill it in place.
            ItemAdapter = new MainItemAdapter(ListItem, false);
            Item_RecyclerView.setAdapter(ItemAdapter);
            // A tap on an item opens ShowOptionMenuItem for that item.
            ItemAdapter.SetOnItemClick(new MainItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ClassViewItem item) {
                    ShowOptionMenuItem(item);
                }
            });
            LoadListinerItemPaging();

            if (scrollListenerItem!=null)
                scrollListenerItem.resetState();
        }
        catch (Exception ex)
        {
        }
    }

    private void ShowOptionMenuItemGroup(final ClassViewItemGroup item)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The menu depends on HasChild. A group with children gets five entries, and the first
        // opens its sub-groups. A group without children gets six, and the sixth (which == 5)
        // starts AddItemActivity pre-filled with the group.
        if (item.HasChild)
        {
            builder.setItems(new CharSequence[]
                            {"نمایش زیر دسته ها", "ویرایش گروه و خدمات", "تصویر گروه کالا", "بزرگنمایی", "حذف"},
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // which is the index of the tapped entry in the array above, so the
                            // case numbers must follow the array order.
                            switch (which) {
                                case 0:
                                    ShowVitrinItemGroup(item);
                                    break;
                                case 1:
                                    AddEditItemGroup(item);
                                    break;
                                case 2:
                                    PictureItemGroup(item);
                                    break;
                                case 3:
                                    ZoomImage(item.ImageLargePathName);
                                    break;
                                case 4:
                                    ConfirmItemGroupDelete(item);
                                    break;
                                case 5:
                                    AddItemByItemGroup(item);
                                    break;
                            }
                        }
                    });
            builder.show();
        }
        else
        {
            // The first entry here also calls ShowVitrinItemGroup, the same as in the branch for
            // groups with children.
            builder.setItems(new CharSequence[]
                            {"درج زیر گروه و خدمات", "ویرایش گروه و خدمات", "تصویر گروه کالا", "بزرگنمایی", "حذف","درج کالا و خدمات"},
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            switch (which) {
                                case 0:
                                    ShowVitrinItemGroup(item);
                                    break;
                                case 1:
                                    AddEditItemGroup(item);
                                    break;
                                case 2:
                                    PictureItemGroup(item);
                                    break;
                                case 3:
                                    ZoomImage(item.ImageLargePathName);
                                    break;
                                case 4:
                                    ConfirmItemGroupDelete(item);
                                    break;
                                case 5:
                                    AddItemByItemGroup(item);
                                    break;
                            }
                        }
                    });
            builder.show();
        }
    }

    private void ConfirmItemGroupDelete(final ClassViewItemGroup item)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage("آیا تمایل دارید گروه کالا و خدمات حذف گردد؟");
        builder.setTitle("حذف");
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        // Only the positive button deletes anything; the negative one just closes the dialog.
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

    private void DeleteItemGroup(final ClassViewItemGroup item)
    {
        try
        {
            if (IsSyncing) return;
            IsSyncing=true;
            ShowLoading("حذف گروه کالا");
            Parameter parameter=new Parameter();
            // The server is sent only the group's RecordID.
            parameter.RecordID=item.RecordID;
            BaseWebService webService=new BaseWebService();
            Call<ClassResult> viewCall=webService.iClassViewItemGroups.DeleteItemGroupsByPlace_CALL(parameter);
            viewCall.enqueue(new Callback<ClassResult>() {
                @Override
                public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                    IsSyncing=false;
                    HideLoading();
                    // A response with no body only closes the loading popup, with no message.
                    if (response.body()!=null)
                    {
                        // On success the groups are reloaded with loadAfter true, so the item list
                        // is fetched again as well. On failure the server's Message is shown.
                        if (response.body().Result)
                        {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LoadItemGroup(true);
                                }
                            });
                        }
                        else
                        {
                            ShowToast(response.body().Message);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ClassResult> call, Throwable t) {
                    IsSyncing=false;
                    HideLoading();
                    ShowToast(getString(R.string.disconnected));
                }
            });
        }
        catch (Exception ex)
        {
            ShowToast(getString(R.string.disconnected));
        }
    }

    private void DeleteItem(final ClassViewItem item)
    {
        try
        {
            if (IsSyncing) return;
            IsSyncing=true;
            ShowLoading("حذف کالا");
            Parameter parameter=new Parameter();
            parameter.RecordID=item.RecordID;
            BaseWebService webService=new BaseWebService();
            Call<ClassResult> viewCall=webService.iClassViewItems.DeleteItemByPlace_CALL(parameter);
            viewCall.enqueue(new Callback<ClassResult>() {
                @Override
                public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                    IsSyncing=false;
                    HideLoading();
                    if (response.body()!=null)
                    {
                        if (response.body().Result)
                        {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Reloads the items using the pending page index. That index
                                    // is normally 0, because LoadItem resets it after every
                                    // request.
                                    LoadItem(false);
                                }
                            });
                        }
                        else
                        {
                            ShowToast(response.body().Message);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ClassResult> call, Throwable t) {
                    IsSyncing=false;
                    HideLoading();
                    ShowToast(getString(R.string.disconnected));
                }
            });
        }
        catch (Exception ex)
        {
            ShowToast(getString(R.string.disconnected));
        }
    }

    private void PictureItemGroup(ClassViewItemGroup item)
    {
        // The target is recorded before the picker starts, because the result comes back later
        // through onActivityResult.
        CurrentRequest="ItemGroup";
        CurrentSelectedItemGroup=item;
        Intent pickImageIntent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickImageIntent, ItemGroup_IMG_RESULT);
    }

    private void UploadPictureItemGroup(File fileData)
    {
        try{
            if (IsSyncing) return;
            // Without a selected group there is no RecordID to send, so nothing is uploaded.
            if (CurrentSelectedItemGroup==null) return;
            IsSyncing=true;
            // pd is created or shown here, before the ProgressRequestBody exists, so the progress
            // callbacks always find a dialog.
            ShowLoadingProgress("ارسال تصویر گروه کالا");
            byte[] fileBytes;
            int size = (int) fileData.length();
            fileBytes = new byte[size];
            try {
                BufferedInputStream buf = new BufferedInputStream(new FileInputStream(fileData));
                buf.read(fileBytes, 0, fileBytes.length);
                buf.close();
            } catch (IOException ex) {
            }
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            // The body streams the file and reports its progress to this activity through
            // onProgressUpdate and onFinish.
            ProgressRequestBody requestBody=new ProgressRequestBody(fileData,"image",this);
            // The multipart form has a file part named "files", carrying the cropped file's own
            // name, and a text part holding the group's RecordID.
            builder.addFormDataPart("files",fileData.getName(),requestBody);
            builder.addFormDataPart("RecordID",CurrentSelectedItemGroup.RecordID);
            MultipartBody body = builder.build();
            BaseWebService webService=new BaseWebService();
            Call<ResponseBody> callItem = webService.iClassViewItemGroups.UploadImageItemGroup(body);
            callItem.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Any HTTP response counts as done here. The body is not inspected before the
                    // groups are reloaded with loadAfter false.
                    IsSyncing=false;
                    HideLoadingProgress();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadItemGroup(false);
                        }
                    });
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // On a transport failure the progress dialog is closed and no toast is shown.
                    IsSyncing=false;
                    HideLoadingProgress();
                }
            });
        }
        catch (Exception ex)
        {
            // Exceptions from building the request close the dialog and show the exception message
            // followed by the disconnected text.
            HideLoadingProgress();
            ShowToast(ex.getMessage()+getString(R.string.disconnected));
        }
    }

    private void PictureItem(ClassViewItem item)
    {
        // The item is recorded before the picker starts, so that UploadPictureItem knows which
        // record to update.
        CurrentRequest="Item";
        CurrentSelectedItem=item;
        Intent pickImageIntent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickImageIntent, Item_IMG_RESULT);
    }

    private void UploadPictureItem(File fileData)
    {
        try{
            if (IsSyncing) return;
            if (CurrentSelectedItem==null) return;
            IsSyncing=true;
            ShowLoadingProgress("ارسال تصویر کالا");
            byte[] fileBytes;
            int size = (int) fileData.length();
            fileBytes = new byte[size];
            try {
                BufferedInputStream buf = new BufferedInputStream(new FileInputStream(fileData));
                buf.read(fileBytes, 0, fileBytes.length);
                buf.close();
            } catch (IOException ex) {
            }
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            ProgressRequestBody requestBody=new ProgressRequestBody(fileData,"image",this);
            builder.addFormDataPart("files",fileData.getName(),requestBody);
            // Identical form layout to the group upload, except that the RecordID part comes from
            // CurrentSelectedItem.
            builder.addFormDataPart("RecordID",CurrentSelectedItem.RecordID);
            MultipartBody body = builder.build();
            BaseWebService webService=new BaseWebService();
            // The item endpoint answers with a ClassResult, although only arrival of the response
            // is checked before the items are reloaded.
            Call<ClassResult> callItem = webService.iClassViewItems.UploadImageItem(body);
            callItem.enqueue(new Callback<ClassResult>() {
                @Override
                public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                    IsSyncing=false;
                    HideLoadingProgress();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadItem(false);
                        }
                    });
                }

                @Override
                public void onFailure(Call<ClassResult> call, Throwable t) {
                    IsSyncing=false;
                    HideLoadingProgress();
                }
            });
        }
        catch (Exception ex)
        {
            HideLoadingProgress();
            ShowToast(ex.getMessage()+getString(R.string.disconnected));
        }
    }

    private void Crop(Uri uri)
    {
        // Writes the crop to a new cache file named with a random UUID, so repeated crops never
        // overwrite one another. The crop is fixed at 1:1 and capped at 1500 by 1500 pixels. UCrop
        // returns its result to onActivityResult under UCrop.REQUEST_CROP.
        UCrop.of(uri, Uri.fromFile(new File(this.getCacheDir(),"/temp_"+ UUID.randomUUID()+".jpg")))
                .withAspectRatio(1,1)
                .withMaxResultSize(1500, 1500)
                .start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try
        {
            // 10 is the request code AddItem uses, so a saved item triggers a reload of the items.
            if (requestCode==10 && resultCode== Activity.RESULT_OK )
            {
                LoadItem(false);
            }

            // A picked image, whether for a group or an item, arrives under request code 1. Its
            // content Uri is handed straight to Crop.
            if (requestCode == ItemGroup_IMG_RESULT || requestCode == Item_IMG_RESULT)
                if (resultCode == Activity.RESULT_OK && data != null)
                    Crop(data.getData());

            // Example trace: the group menu's picture entry sets CurrentRequest to "ItemGroup",
            // the picker returns code 1, Crop starts, and UCrop returns REQUEST_CROP. This branch
            // then uploads the file found at the output Uri's path.
            if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP && Objects.equals(CurrentRequest, "ItemGroup") && data != null)
            {
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri!=null)
                    UploadPictureItemGroup(new File(resultUri.getPath()));
            }
            else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP && Objects.equals(CurrentRequest, "Item") && data != null)
            {
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri!=null)
                    UploadPictureItem(new File(resultUri.getPath()));
            }
        }
        catch (Exception ex)
        {
            // onActivityResult runs on the main thread, so the toast is shown directly rather than
            // through ShowToast.
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void AddEditItemGroup(final ClassViewItemGroup item)
    {
        // Stores the group for SaveItemGroup, which reads this field rather than taking the group
        // as a parameter.
        CurrentItemGroup=item;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("درج و ویرایش گروه کالا و خدمات");
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setView(input);
        // In edit mode the box starts with the current name; in create mode it starts empty.
        if (item!=null)
            input.setText(item.ItemGroupName);

        builder.setPositiveButton("ثبت", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final String catName = input.getText().toString();
                // An empty name sends nothing to the server.
                if (!catName.isEmpty()) {
                    dialog.cancel();
                    SaveItemGroup(catName);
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

    private void SaveItemGroup(String itemGroupName)
    {
        try
        {
            if (IsSyncing) return;
            IsSyncing=true;
            ShowLoading("ذخیره گروه کالا");
            Parameter parameter=new Parameter();
            parameter.UserID= MainActivity.UserID;
            parameter.PlaceID= MyPlaceActivity.SelectedViewPlace.PlaceID;
            parameter.ItemGroupCode="0";
            // RecordID is filled in only when editing. A new group leaves it at whatever Parameter
            // holds by default.
            if (CurrentItemGroup!=null)
                parameter.RecordID=CurrentItemGroup.RecordID;
            parameter.ItemGroupName=itemGroupName;

            BaseWebService webService=new BaseWebService();
            Call<ClassResult> viewCall=webService.iClassViewItemGroups.SaveItemGroupsByPlace_CALL(parameter);
            viewCall.enqueue(new Callback<ClassResult>() {
                @Override
                public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                    IsSyncing=false;
                    HideLoading();
                    // Without a body the method only clears the guard and hides the popup, and
                    // CurrentItemGroup is kept.
                    if (response.body()==null) return;
                    if (response.body().Result)
                    {
                        // Cleared only after a successful save, so the next dialog opened from the
                        // add button starts in create mode.
                        CurrentItemGroup=null;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadItemGroup(false);
                            }
                        });
                    }
                    else
                    {
                        ShowToast(response.body().Message);
                    }
                }

                @Override
                public void onFailure(Call<ClassResult> call, Throwable t) {
                    IsSyncing=false;
                    HideLoading();
                    ShowToast(getString(R.string.disconnected));
                }
            });
        }
        catch (Exception ex)
        {
            ShowToast(getString(R.string.disconnected));
        }
    }

    private void ShowVitrinItemGroup(ClassViewItemGroup item)
    {
        Intent intent = new Intent(getApplicationContext(),VitrinItemGroupActivity.class);
        // The group's own code becomes the parent code for the sub-group screen.
        intent.putExtra("ParentItemGroupCode",item.ItemGroupCode);
        startActivity(intent);
    }

    private void ShowOptionMenuItem(final ClassViewItem item)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The menu is chosen from the two image lists, which must both be non-null. Tracing the
        // branches: ImagePathNames [a] with an empty ImageTempPathNames gives this five-entry
        // menu. [a] with [b] gives the six-entry menu below. Two empty lists give the three-entry
        // menu. An empty first list with [b] gives the final five-entry menu.
        if (!item.ImagePathNames.isEmpty() && item.ImageTempPathNames.isEmpty())
        {
            builder.setItems(new CharSequence[]
                            {"ویرایش کالا و خدمات", "تصویر کالا و خدمات", "نمایش تصاویر کالا و خدمات","نمایش تصاویر تائید شده", "حذف"},
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            switch (which) {
                                case 0:
                                    AddItem(item);
                                    break;
                                case 1:
                                    PictureItem(item);
                                    break;
                                case 2:
                                    ShowAllItemPicture(item);
                                    break;
                                case 3:
                                    // Shows the ImagePathNames list in the image viewer popup.
                                    ShowImages(item.ImagePathNames);
                                    break;
                                case 4:
                                    ConfirmItemDelete(item);
                                    break;
                            }
                        }
                    });
        }
        else if (!item.ImagePathNames.isEmpty() || (item.ImageTempPathNames.size() <= 0))
        {
            if (item.ImagePathNames.size() > 0 && item.ImageTempPathNames.size() > 0)
            {
                builder.setItems(new CharSequence[]
                                {"ویرایش کالا و خدمات", "تصویر کالا و خدمات", "نمایش تصاویر کالا و خدمات","نمایش تصاویر تائید شده", "نمایش تصاویر آپلود شده", "حذف"},
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                switch (which) {
                                    case 0:
                                        AddItem(item);
                                        break;
                                    case 1:
                                        PictureItem(item);
                                        break;
                                    case 2:
                                        ShowAllItemPicture(item);
                                        break;
                                    case 3:
                                        ShowImages(item.ImagePathNames);
                                        break;
                                    case 4:
                                        // The sixth-menu variant also offers the
                                        // ImageTempPathNames list on its own.
                                        ShowImages(item.ImageTempPathNames);
                                        break;
                                    case 5:
                                        ConfirmItemDelete(item);
                                        break;
                                }
                            }
                        });
            }
            else
            {
                // With both lists empty there is nothing to view, so only edit, picture and delete
                // are offered.
                builder.setItems(new CharSequence[]
                                {"ویرایش کالا و خدمات", "تصویر کالا و خدمات", "حذف"},
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                switch (which) {
                                    case 0:
                                        AddItem(item);
                                        break;
                                    case 1:
                                        PictureItem(item);
                                        break;
                                    case 2:
                                        ConfirmItemDelete(item);
                                        break;
                                }
                            }
                        });
            }
        }
        else
        {
            // Reached when ImagePathNames is empty and ImageTempPathNames is not, so only the
            // temporary images can be viewed.
            builder.setItems(new CharSequence[]
                            {"ویرایش کالا و خدمات", "تصویر کالا و خدمات", "نمایش تصاویر کالا و خدمات","نمایش تصاویر آپلود شده", "حذف"},
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            switch (which) {
                                case 0:
                                    AddItem(item);
                                    break;
                                case 1:
                                    PictureItem(item);
                                    break;
                                case 2:
                                    ShowAllItemPicture(item);
                                    break;
                                case 3:
                                    ShowImages(item.ImageTempPathNames);
                                    break;
                                case 4:
                                    ConfirmItemDelete(item);
                                    break;
                            }
                        }
                    });
        }
        builder.show();
    }

    private void ZoomImage(String imagePath)
    {
        // Wraps the single path in a list so that the gallery popup can show it.
        ArrayList<String> path=new ArrayList<>();
        path.add(imagePath);
        ShowImages(path);
    }

    private void ShowImages(ArrayList<String> paths)
    {
        List<BaseItem> list = new ArrayList<>();
        for (String path : paths) {
            BaseItem item = new BaseItem();
            // Each stored path is relative and is prefixed with MainActivity.BaseURL to form the
            // URL that is loaded.
            item.setImageUrl(MainActivity.BaseURL+path);
            list.add(item);
        }

        new PopopDialogBuilder(this)
                .setList(list, 1)
                .setHeaderBackgroundColor(R.color.colorPrimaryDark)
                .setDialogBackgroundColor(R.color.color_dialog_bg)
                .setCloseDrawable(R.drawable.ic_clear_black_24dp)
                .showThumbSlider(true)
                .setSliderImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setIsZoomable(true)
                .build()
                .show();
    }

    private void ShowAllItemPicture(ClassViewItem item)
    {
        // Sets the shared static before ItemImageActivity starts, alongside the RecordID extra.
        CurrentSelectedItem=item;
        Intent intent = new Intent(getApplicationContext(), ItemImageActivity.class);
        intent.putExtra("RecordID",item.RecordID);
        startActivity(intent);
    }

    private void ConfirmItemDelete(final ClassViewItem item)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage("آیا تمایل دارید کالا و خدمات حذف گردد؟");
        builder.setTitle("حذف");
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        // Only the positive button calls DeleteItem.
        builder.setPositiveButton("بله", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                DeleteItem(item);
            }
        });
        builder.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void LoadListinerItemPaging()
    {
        scrollListenerItem=new EndlessRecyclerViewScrollListener(Item_LayoutManager){
            @Override
            public void onLoadMore(int pageIndex, int totalItemsCount, RecyclerView view) {
                // The same threshold of 20 as for groups. Here the page index set below is
                // non-zero, so LoadItem appends the new page.
                if (ListItem.size()>=20)
                {
                    Item_PageIndexItem=pageIndex;
                    LoadItem(true);
                }
            }
        };
        Item_RecyclerView.addOnScrollListener(scrollListenerItem);
    }

    /**
     * Page 0 replaces the whole item list with the response; a page asked for by scrolling is
     * appended. The next load asks for page 0 again.
     */
    private void LoadItem(final boolean loadAfter)
    {
        try
        {
            if (IsSyncing) return;
            IsSyncing=true;
            ShowLoading("دریافت اطلاعات کالا");
            Parameter parameter=new Parameter();
            parameter.PageIndex=Item_PageIndexItem;
            // Reset right after copying, so the next load that does not come from scrolling, such
            // as a reload after a save or delete, asks for page 0. If the guard returned above, a
            // pending scrolled index stays until the next call.
            Item_PageIndexItem=0;
            parameter.UserID= MainActivity.UserID;
            parameter.PlaceID= MyPlaceActivity.SelectedViewPlace.PlaceID;
            BaseWebService webService=new BaseWebService();
            Call<ClassViewItems> viewItems=webService.iClassViewItems.GetItemsByPlace_CALL(parameter);
            viewItems.enqueue(new Callback<ClassViewItems>() {
                @Override
                public void onResponse(Call<ClassViewItems> call, Response<ClassViewItems> response) {
                    IsSyncing=false;
                    HideLoading();
                    if (response.body()!=null && response.body().ListItems!=null)
                    {
                        // The callback reads the index that was actually sent, through the
                        // captured parameter, not the field, which is already 0 by now.
                        if (parameter.PageIndex==0)
                        {
                            ListItem.clear();
                            // Resets the scroll listener together with the cleared list, so paging
                            // counts again from the first page.
                            scrollListenerItem.resetState();
                        }
                        ListItem.addAll(response.body().ListItems);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ItemAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                    else
                    {
                        // Shares the null-result toast text used for the group list.
                        ShowToast(getString(R.string.item_groups_is_null));
                    }
                }

                @Override
                public void onFailure(Call<ClassViewItems> call, Throwable t) {
                    IsSyncing=false;
                    HideLoading();
                    ShowToast(getString(R.string.disconnected));
                }
            });
        }
        catch (Exception ex)
        {
            ShowToast(getString(R.string.disconnected));
        }
    }

    private void ShowLoading(String Message) {
        // The popup is built on first use; later calls reuse it with the new message.
        if (popupWaiting == null)
        {
            popupWaiting = new PopupWaiting(this, Message);
            popupWaiting.Show();
        }
        else
        {
            popupWaiting.SetMessage(Message);
            popupWaiting.Show();
        }
    }

    private void HideLoading() {
        // Safe to call before any loading has been shown; it then does nothing.
        if (popupWaiting != null)
            popupWaiting.Close();
    }

    private void ShowLoadingProgress(String Message){
        if (pd==null) {
            // The last argument false makes the dialog show a determinate progress value, which
            // the upload callbacks set.
            pd = ProgressDialog.show(this, "بارگذاری تصویر", Message, false);
        }
        else
        {
            pd.setMessage(Message);
            pd.show();
        }
    }

    private void HideLoadingProgress(){
        // Does nothing if no upload has run yet.
        if (pd!=null)
            pd.dismiss();
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // Called by ProgressRequestBody while the file is sent. pd already exists because the
        // upload methods show it before building the body.
        pd.setProgress(percentage);
    }

    /**
     * Upload errors are handled in the Retrofit callbacks, so this callback does nothing.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {
        // Sets the bar to full when the body has been written, before the server's response comes
        // back.
        pd.setProgress(100);
    }
}
