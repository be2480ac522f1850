/*
 * Lets the user view, delete and add images for the currently selected item of a place. Two
 * three-column grids are filled from copies of the approved and uploaded path lists held by
 * VitrinActivity.CurrentSelectedItem. Tapping an image opens a zoomable viewer, and a long press
 * leads through a confirmation to a delete request. Adding an image runs the gallery picker, then
 * a square crop, then a multipart upload whose reply replaces the uploaded list. Delete and upload
 * share the IsSyncing flag so only one request runs at a time, and uploads also need RecordID from
 * the launching intent.
 */
package ir.midenix.eshopapp.Place;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kodmap.app.library.PopopDialogBuilder;
import com.kodmap.app.library.model.BaseItem;
import com.yalantis.ucrop.UCrop;

import ir.midenix.eshopapp.App;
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
import java.util.UUID;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemImageActivity extends AppCompatActivity implements ProgressRequestBody.UploadCallbacks {

    /**
     * Request code for the gallery pick; onActivityResult tells a pick result apart from a crop
     * result by this value.
     */
    private static int Item_IMG_RESULT = 1;

    /**
     * Section containers, hidden when their list starts empty; the uploaded section is made
     * visible again after a successful upload.
     */
    private LinearLayout LinearLayout_ImageApproved;
    private LinearLayout LinearLayout_ImageUploaded;

    private ImageAdapter _ImageAdapter_ImageApproved;
    private ImageAdapter _ImageAdapter_ImageUploaded;

    /**
     * Activity-owned copies of the item's approved and pending paths; the adapters render these
     * lists, so deletes and uploads edit them in place and then notify the adapter.
     */
    private ArrayList<String> ImagePathNames = new ArrayList<>();
    private ArrayList<String> ImageTempPathNames = new ArrayList<>();

    private PopupWaiting popupWaiting = null;
    private ProgressDialog progressDialog = null;

    /**
     * Marks which upload the next crop result belongs to; PictureItem sets it, and
     * onActivityResult only uploads when it is Item.
     */
    private String CurrentRequest = "Item";

    /**
     * Target record for uploads, read from the RecordID intent extra; while it is null,
     * UploadPictureItem does nothing.
     */
    public String RecordID = null;
    /**
     * True while a delete or upload call is in flight; both callback paths reset it, and new
     * requests are ignored until then.
     */
    private boolean IsSyncing = false;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            // Any exception during setup is shown as a toast instead of ending the activity.
            try {
                setContentView(R.layout.activity_image_item);

                Tools.ForceRTLIfSupported(this);
                this.Permission();
                this.Init();
                App.AddForm(this);

            } catch (Exception ex) {
                this.ShowToast("Error: "+ex.getMessage());
            }
        }
    }
    /**
     * Reads the record id, styles the labels, wires the upload area to the picker and fills both
     * grids; it runs after setContentView because every view lookup here needs the inflated
     * layout.
     */
    private void Init() {
        Bundle extras = getIntent().getExtras();
        // Missing or empty extras leave RecordID null, which later blocks uploads.
        if (extras != null && extras.size() > 0) {
            if (extras.containsKey("RecordID"))
                RecordID = extras.getString("RecordID");
        }

        TextView TextView_Title = findViewById(R.id.TextView_Title);
        TextView_Title.setTypeface(MainActivity.IRANSansMobile);
        TextView_Title.setText(String.format("تصاویر کالا و خدمات %s", MyPlaceActivity.SelectedViewPlace.Title));

        TextView TextView_ImageApproved = findViewById(R.id.TextView_ImageApproved);
        TextView_ImageApproved.setTypeface(MainActivity.IRANSansMobile);

        TextView TextView_ImageUploaded = findViewById(R.id.TextView_ImageUploaded);
        TextView_ImageUploaded.setTypeface(MainActivity.IRANSansMobile);

        TextView TextView_UploadImage = findViewById(R.id.TextView_UploadImage);
        TextView_UploadImage.setTypeface(MainActivity.IRANSansMobile);

        LinearLayout_ImageApproved = findViewById(R.id.LinearLayout_ImageApproved);
        LinearLayout_ImageUploaded = findViewById(R.id.LinearLayout_ImageUploaded);

        LinearLayout LinearLayout_UploadImage = findViewById(R.id.LinearLayout_UploadImage);
        LinearLayout_UploadImage.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                PictureItem();
            }
        });

        // Both loaders read from VitrinActivity.CurrentSelectedItem, so that item must be set
        // before this activity opens.
        this.LoadImageApprovedList();
        this.LoadImageUploadedList();
    }
    /**
     * Copies the approved paths into ImagePathNames and binds them to a grid where a tap previews
     * and a long press offers deletion; any exception is swallowed here.
     */
    private void LoadImageApprovedList() {
        try {
            ImagePathNames.addAll(VitrinActivity.CurrentSelectedItem.ImagePathNames);

            // Visibility follows the source list, so an item with no approved images shows neither
            // the heading nor an empty grid.
            if (VitrinActivity.CurrentSelectedItem.ImagePathNames.size() == 0)
                LinearLayout_ImageApproved.setVisibility(View.GONE);

            RecyclerView ImageApproved_RecyclerView = findViewById(R.id.ImageApproved_RecyclerView);

            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            ImageApproved_RecyclerView.setLayoutManager(layoutManager);

            _ImageAdapter_ImageApproved = new ImageAdapter(ImagePathNames, new ImageAdapter.OnItemClickListener() {
                @Override public void onItemClick(String path) {
                    ShowPopupImage(path);
                }
            }, true);
            _ImageAdapter_ImageApproved.setOnItemLongClickListener(new ImageAdapter.OnItemLongClickListener() {
                @Override public void onItemClick(String path) {
                    ConfirmDelete(path);
                }
            });

            ImageApproved_RecyclerView.setAdapter(_ImageAdapter_ImageApproved);

        } catch (Exception ex) {
        }

    }

    /**
     * Only the positive button goes on to DeleteImageByPath; the negative one just closes the
     * dialog and keeps the image.
     */
    private void ConfirmDelete(final String path) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage("آیا تمایل دارید تصویر کالا و خدمات حذف گردد؟");
        builder1.setTitle("حذف تصویر");
        builder1.setIcon(android.R.drawable.ic_dialog_alert);

        builder1.setPositiveButton("بله", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                DeleteImageByPath(path);
            }
        });
        builder1.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        builder1.show();
    }
    /**
     * Sends the path to the server in Parameter.SearchWord and, on success, drops it from
     * whichever local list holds it. A call made while IsSyncing is set is ignored, so a second
     * long press during a request has no effect.
     */
    private void DeleteImageByPath(final String path) {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                this.ShowLoading("حذف تصویر");

                Parameter Param = new Parameter();
                Param.SearchWord = path;

                final BaseWebService baseWebService = new BaseWebService();

                Call<ClassResult> call = baseWebService.iClassViewPlace.DeleteImageByPath_CALL(Param);
                call.enqueue(new Callback<ClassResult>() {
                    @Override public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                        // The flag and the waiting popup are cleared before the body is inspected,
                        // so every reply outcome unlocks the next request.
                        IsSyncing = false;
                        HideLoading();

                        // A null body, which Retrofit gives for a non-2xx reply, is reported as a
                        // lost connection; a body with Result false shows the server's Message
                        // instead.
                        if (response.body() == null) {
                            ShowToast(getString(R.string.disconnected));
                        } else if (response.body().Result) {

                            // List edits and adapter notifications are posted to the UI thread
                            // because the adapters draw directly from these lists.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Both lists are searched because the same long-press handler
                                    // serves both grids; a path found only in ImageTempPathNames
                                    // leaves the approved grid unchanged.
                                    for (int i = 0; i < ImagePathNames.size(); i++) {
                                        String CurrentPath = ImagePathNames.get(i);
                                        if (CurrentPath.equals(path)) {
                                            ImagePathNames.remove(i);
                                            _ImageAdapter_ImageApproved.notifyDataSetChanged();
                                        }
                                    }

                                    for (int i = 0; i < ImageTempPathNames.size(); i++) {
                                        String CurrentPath = ImageTempPathNames.get(i);
                                        if (CurrentPath.equals(path)) {
                                            ImageTempPathNames.remove(i);
                                            _ImageAdapter_ImageUploaded.notifyDataSetChanged();
                                        }
                                    }
                                }
                            });
                        } else {
                            ShowToast(response.body().Message);
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassResult> call, Throwable t) {
                        // A transport failure also unlocks the flag and closes the popup, then
                        // reports a lost connection.
                        IsSyncing = false;
                        HideLoading();
                        ShowToast(getString(R.string.disconnected));
                    }
                });
            }
        } catch (Exception ex) {
            this.ShowToast(getString(R.string.disconnected));
        }
    }
    /**
     * Opens a zoomable viewer for one image; the URL is MainActivity.BaseURL concatenated directly
     * with the path, with no separator added.
     */
    private void ShowPopupImage(String path) {
        List<BaseItem> itemList = new ArrayList<>();

        BaseItem Item = new BaseItem();
        Item.setImageUrl(MainActivity.BaseURL+path);
        itemList.add(Item);

        new PopopDialogBuilder(this)
            .setList(itemList,1)
            .setHeaderBackgroundColor(R.color.colorPrimaryDark)
            .setDialogBackgroundColor(R.color.color_dialog_bg)
            .setCloseDrawable(com.kodmap.app.library.R.drawable.ic_close_white_24dp)
            .showThumbSlider(true)
            .setSliderImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
            .setIsZoomable(true)
            .build()
            .show();
    }
    /**
     * Same setup as the approved grid, but for pending uploads; UploadPictureItem later refills
     * this list and notifies this adapter, so the adapter must exist before any upload completes.
     */
    private void LoadImageUploadedList() {
        try {
            ImageTempPathNames.addAll(VitrinActivity.CurrentSelectedItem.ImageTempPathNames);

            if (VitrinActivity.CurrentSelectedItem.ImageTempPathNames.isEmpty())
                LinearLayout_ImageUploaded.setVisibility(View.GONE);

            RecyclerView ImageUploaded_RecyclerView = findViewById(R.id.ImageUploaded_RecyclerView);

            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            ImageUploaded_RecyclerView.setLayoutManager(layoutManager);

            _ImageAdapter_ImageUploaded = new ImageAdapter(ImageTempPathNames, new ImageAdapter.OnItemClickListener() {
                @Override public void onItemClick(String path) {
                    ShowPopupImage(path);
                }
            }, true);
            _ImageAdapter_ImageUploaded.setOnItemLongClickListener(new ImageAdapter.OnItemLongClickListener() {
                @Override public void onItemClick(String path) {
                    ConfirmDelete(path);
                }
            });

            ImageUploaded_RecyclerView.setAdapter(_ImageAdapter_ImageUploaded);

        } catch (Exception ex) {
        }

    }
    /**
     * Posts the toast to the UI thread so it can be called from network callbacks as well as from
     * UI code.
     */
    private void ShowToast(final String Message) {
        this.runOnUiThread(new Runnable() {
            @Override public void run() {
                Toast.makeText(ItemImageActivity.this, Message, Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Installs a StrictMode thread policy that permits everything, so disk or network work on the
     * calling thread is no longer flagged.
     */
    public void Permission() {
        //----------- دسترسی وب سرویس
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }
    /**
     * Reuses a single PopupWaiting: the first call creates it, and later calls only change its
     * message and show it again.
     */
    private void ShowLoading(String Message) {
        if (this.popupWaiting == null) {
            this.popupWaiting = new PopupWaiting(this, Message);
            this.popupWaiting.Show();
        }
        else {
            this.popupWaiting.SetMessage(Message);
            this.popupWaiting.Show();
        }
    }
    /**
     * Does nothing if no popup has been created yet.
     */
    private void HideLoading() {
        if (this.popupWaiting != null)
            this.popupWaiting.Close();
    }
    /**
     * Creates one non-cancelable horizontal progress dialog scaled 0 to 100 on first use; later
     * calls only replace the message, keeping the title and scale.
     */
    private void ShowLoadingProgress(String Message) {
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            this.progressDialog.setTitle("بارگذاری تصویر");
            this.progressDialog.setMessage(Message);
            this.progressDialog.setIndeterminate(false);
            this.progressDialog.setCancelable(false);
            this.progressDialog.setMax(100);
            this.progressDialog.show();
        }
        else {
            this.progressDialog.setMessage(Message);
            this.progressDialog.show();
        }
    }
    private void HideLoadingProgress() {
        if (this.progressDialog != null)
            this.progressDialog.dismiss();
    }
    /**
     * Receives upload progress from the ProgressRequestBody built in UploadPictureItem; with the
     * dialog max at 100, a percentage of 42 fills 42 percent of the bar.
     */
    @Override public void onProgressUpdate(int percentage) {
        progressDialog.setProgress(percentage);
    }
    @Override public void onError() {}
    /**
     * Pins the bar at 100 when the request body reports that it has finished.
     */
    @Override public void onFinish() {
        progressDialog.setProgress(100);
    }

    //---------- بارگذاری تصویر کالا و خدمات
    private void PictureItem() {
        // Opens the gallery picker; its result comes back to onActivityResult under
        // Item_IMG_RESULT and is cropped before upload.
        this.CurrentRequest = "Item";
        //اکتیویتی انتخاب تصویر
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Item_IMG_RESULT);
    }
    /**
     * Uploads the cropped file as a multipart form to the item-image endpoint. Nothing happens
     * while another request is in flight or while RecordID is null; otherwise the progress dialog
     * tracks the send, and a successful reply replaces the pending list with the server's
     * ArrayResult.
     */
    private void UploadPictureItem(File ImageUri) {
        try {
            if (!this.IsSyncing) {
                if (RecordID != null) {
                    this.IsSyncing = true;

                    this.ShowLoadingProgress("ارسال تصویر کالا");

                    int len = (int) ImageUri.length();
                    byte[] b = new byte[len];

                    try {
                        BufferedInputStream buf = new BufferedInputStream(new FileInputStream(ImageUri));
                        buf.read(b, 0, len);
                        buf.close();
                    } catch (IOException ignored) {
                    }

                    // FORM makes the body multipart/form-data, the encoding used for file fields.
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    builder.setType(MultipartBody.FORM);

                    // Wrapping the file in ProgressRequestBody with this activity as callback is
                    // what drives onProgressUpdate and onFinish during the send.
                    ProgressRequestBody fileBody = new ProgressRequestBody(ImageUri, "image", this);
                    // The file goes in the files part under its own name, such as temp_ plus a
                    // UUID and .jpg from Crop, and the record id goes alongside as a plain field.
                    builder.addFormDataPart("files", ImageUri.getName(), fileBody);
                    builder.addFormDataPart("RecordID", RecordID);

                    MultipartBody requestBody = builder.build();
                    
                    BaseWebService Service = new BaseWebService();
                    Call<ClassResult> call = Service.iClassViewItems.UploadImageItem(requestBody);

                    call.enqueue(new Callback<ClassResult>() {
                        @Override
                        public void onResponse(Call<ClassResult> call, final Response<ClassResult> response) {
                            // The progress dialog closes on any reply, but the list changes only
                            // when the body is non-null and Result is true; other replies show no
                            // message.
                            IsSyncing = false;

                            HideLoadingProgress();

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (response.body() != null && response.body().Result) {
                                        // The uploaded section may have been hidden at start
                                        // because its list was empty, so it is shown again here.
                                        LinearLayout_ImageUploaded.setVisibility(View.VISIBLE);

                                        // The server returns the full pending list, so the local
                                        // list is replaced rather than appended to.
                                        ImageTempPathNames.clear();
                                        ImageTempPathNames.addAll(response.body().ArrayResult);
                                        _ImageAdapter_ImageUploaded.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                        public void onFailure(Call<ClassResult> call, Throwable t) {
                            IsSyncing = false;
                            ShowToast("ارسال تصویر با خطا مواجهه گردید");
                            HideLoadingProgress();
                        }
                    });
                }
            }
        }
        catch (Exception ex) {
            // An exception while preparing the upload closes the progress dialog and shows the
            // error text followed by the disconnected message.
            this.HideLoadingProgress();
            this.ShowToast(ex.getMessage() + getString(R.string.disconnected));
        }
    }
    /**
     * Starts UCrop with a 1:1 aspect ratio and a 1500 by 1500 pixel cap; its result comes back to
     * onActivityResult under UCrop.REQUEST_CROP.
     */
    private void Crop(Uri sourceUri) {
        // Each crop writes to a fresh file in the app cache named with a random UUID, so
        // successive crops never overwrite each other.
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "/temp_"+ UUID.randomUUID()+".jpg"));

        UCrop.of(sourceUri, destinationUri)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(1500,1500)
                .start(this);
    }
    /**
     * Chains the two steps: a picked gallery image is sent to Crop, and a finished crop is turned
     * into a File and uploaded. Results whose resultCode is not RESULT_OK match neither branch and
     * are ignored.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            if(requestCode == Item_IMG_RESULT && resultCode == RESULT_OK && data != null) {
                Uri ImageUri = data.getData();
                Crop(ImageUri);
            }
            else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
                if (CurrentRequest == "Item") {
                    final Uri resultUriCrop = UCrop.getOutput(data);

                    if (resultUriCrop != null) {
                        // The crop output is the file Uri built in Crop, so its path names the
                        // cached crop file directly.
                        File file = new File(resultUriCrop.getPath());
                        UploadPictureItem(file);
                    }
                }
            }
        }
        catch (Exception e) {
            Toast.makeText(ItemImageActivity.this, e.getMessage(),
                    Toast.LENGTH_LONG).show();
        }
    }

}
