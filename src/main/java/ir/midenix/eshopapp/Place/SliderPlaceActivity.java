/*
 * Shows two grids of slider images for the place held in MyPlaceActivity.SelectedViewPlace:
 * approved images and uploaded (pending) ones, each backed by a local list copied from that place.
 * Tapping an image opens a zoomable popup of the server file. A long-press asks for confirmation
 * and then deletes the image by path on the server, removing it locally on success. The upload
 * button goes from gallery pick to a 2:1 UCrop crop, then a multipart upload whose byte progress
 * reaches this activity through the UploadCallbacks methods. Delete and upload share the IsSyncing
 * flag, so only one request runs at a time.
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

public class SliderPlaceActivity extends AppCompatActivity implements ProgressRequestBody.UploadCallbacks {

    /**
     * Request code for the gallery pick; onActivityResult uses it to tell that result apart from
     * UCrop.REQUEST_CROP.
     */
    private static final int Item_IMG_RESULT = 1;
    private LinearLayout LinearLayout_ImageApproved;
    private LinearLayout LinearLayout_ImageUploaded;
    private ImageAdapter _ImageAdapter_ImageApproved;
    private ImageAdapter _ImageAdapter_ImageUploaded;

    /**
     * Backing list of the approved adapter; the adapter keeps this reference, so changes are made
     * in place and followed by a notify call.
     */
    private ArrayList<String> ImagePathNames = new ArrayList<>();
    /**
     * Backing list of the uploaded adapter; uploads clear and refill it rather than replacing the
     * reference, so the adapter keeps seeing it.
     */
    private ArrayList<String> ImageTempPathNames = new ArrayList<>();

    private PopupWaiting popupWaiting = null;
    private ProgressDialog progressDialog = null;
    /**
     * PictureItem sets this to "Item" and onActivityResult checks it before uploading a cropped
     * result.
     */
    private String CurrentRequest = "Item";
    /**
     * Read from the "RecordID" intent extra and sent with every delete and upload; while it is
     * null, UploadPictureItem does nothing.
     */
    public String RecordID = null;

    /**
     * While a delete or upload is in flight, a second request is dropped silently. onResponse and
     * onFailure clear this flag.
     */
    private boolean IsSyncing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Init Layout
            setContentView(R.layout.activity_image_item);
            Tools.ForceRTLIfSupported(this);

            // Relaxes the StrictMode thread policy before Init runs; no runtime permissions are
            // requested here.
            Permission();
            Init();

            App.AddForm(SliderPlaceActivity.this);
        } catch (Exception ex) {
            // Any setup exception becomes a toast instead of a crash, which may leave the screen
            // only partly initialised.
            ShowToast("Error: " + ex.getMessage());
        }
    }

    private void Init() {


        // RecordID stays null when there are no extras or the key is absent.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.size() > 0) {
                if (extras.containsKey("RecordID"))
                    RecordID = extras.getString("RecordID");
            }
        }

        TextView TextView_Title = (TextView) findViewById(R.id.TextView_Title);
        TextView_Title.setTypeface(MainActivity.IRANSansMobile);

        // SelectedViewPlace must be set before this activity starts; if it is null, the exception
        // reaches the catch in onCreate.
        TextView_Title.setText(String.format("تصاویر اسلایدرهای %s", MyPlaceActivity.SelectedViewPlace.Title));

        TextView TextView_ImageApproved = (TextView) findViewById(R.id.TextView_ImageApproved);
        TextView_ImageApproved.setTypeface(MainActivity.IRANSansMobile);
        TextView_ImageApproved.setText("اسلایدر های قابل نمایش و تائید شده");

        TextView TextView_ImageUploaded = (TextView) findViewById(R.id.TextView_ImageUploaded);
        TextView_ImageUploaded.setTypeface(MainActivity.IRANSansMobile);

        TextView TextView_UploadImage = (TextView) findViewById(R.id.TextView_UploadImage);
        TextView_UploadImage.setTypeface(MainActivity.IRANSansMobile);

        LinearLayout_ImageApproved = (LinearLayout) findViewById(R.id.LinearLayout_ImageApproved);

        LinearLayout_ImageUploaded = (LinearLayout) findViewById(R.id.LinearLayout_ImageUploaded);

        LinearLayout LinearLayout_UploadImage = (LinearLayout) findViewById(R.id.LinearLayout_UploadImage);
        LinearLayout_UploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureItem();
            }
        });

        // Both loaders run after the section layouts are looked up, because each may hide its
        // section when its list is empty.
        LoadImageApprovedList();

        LoadImageUploadedList();
    }








    /**
     * Copies the approved paths into ImagePathNames and hides the section when there are none. It
     * then builds a two-column grid with tap-to-view and long-press-to-delete. Exceptions are
     * swallowed, so a failure just leaves the grid empty.
     */
    private void LoadImageApprovedList() {
        try {


            // addAll copies the elements, so local deletions do not change SelectedViewPlace's own
            // list.
            ImagePathNames.addAll(MyPlaceActivity.SelectedViewPlace.ImagePathNames);

            // Visibility is decided once here; the section is not hidden again when later
            // deletions empty the list.
            if (MyPlaceActivity.SelectedViewPlace.ImagePathNames.size() == 0) {
                LinearLayout_ImageApproved.setVisibility(View.GONE);
            }

            RecyclerView ImageApproved_RecyclerView = (RecyclerView) findViewById(R.id.ImageApproved_RecyclerView);
            ImageApproved_RecyclerView.setLayoutManager(new GridLayoutManager(this, 2));


            _ImageAdapter_ImageApproved = new ImageAdapter(ImagePathNames, new ImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String path) {
                    ShowPopupImage(path);
                }
            }, false);

            _ImageAdapter_ImageApproved.setOnItemLongClickListener(new ImageAdapter.OnItemLongClickListener() {
                @Override
                public void onItemClick(final String path) {
                    ConfirmDelete(path);
                }
            });

            ImageApproved_RecyclerView.setAdapter(_ImageAdapter_ImageApproved);
        } catch (Exception ex) {

        }
    }

    /**
     * Only the positive button leads to DeleteImageByPath; both buttons dismiss the dialog first.
     */
    private void ConfirmDelete(final String path){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("آیا تمایل دارید اسلایدر حذف گردد؟");
        builder.setTitle("حذف تصویر");
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setPositiveButton("بله",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.dismiss();

                        DeleteImageByPath(path);
                    }
                });

        builder.setNegativeButton("خیر",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        androidx.appcompat.app.AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Sends RecordID and the image path (carried in SearchWord) to the server. It does nothing
     * while another request holds IsSyncing.
     */
    private void DeleteImageByPath(final String path){
        try {
            if (!IsSyncing) {
                IsSyncing = true;

                ShowLoading("حذف تصویر");

                Parameter p = new Parameter();
                p.RecordID = RecordID;
                p.SearchWord = path;

                BaseWebService baseWebService = new BaseWebService();
                baseWebService.iClassViewPlace.DeleteImageByPath_CALL(p).enqueue(new Callback<ClassResult>() {
                    @Override
                    public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {

                        // The flag and loader are cleared before the result is checked, so a
                        // rejected response also unlocks the screen.
                        IsSyncing = false;
                        HideLoading();

                        if (response.body() != null && response.body().Result) {
                            // List edits and adapter notifications are posted through
                            // runOnUiThread so they happen on the UI thread.
                            SliderPlaceActivity.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    for(int i=0;i<ImagePathNames.size();i++){
                                        if(ImagePathNames.get(i).equals(path)) {
                                            ImagePathNames.remove(i);
                                            _ImageAdapter_ImageApproved.notifyDataSetChanged();
                                        }
                                    }

                                // The uploaded list is searched too, because a long-press in
                                // either grid leads to this same handler, which does not know
                                // which list the path came from.
                                for(int i=0;i<ImageTempPathNames.size();i++){
                                    if(ImageTempPathNames.get(i).equals(path)) {
                                        ImageTempPathNames.remove(i);
                                        _ImageAdapter_ImageUploaded.notifyDataSetChanged();
                                    }
                                }


                                }
                            });

                        }else{
                            // A missing body is reported as a disconnection; otherwise the
                            // server's Message is shown.
                            ShowToast(response.body() != null ? response.body().Message : getString(R.string.disconnected));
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
        }catch(Exception ex){
            // Exceptions thrown while building or enqueueing the call are reported as a
            // disconnection toast.
            ShowToast(getString(R.string.disconnected));
        }
    }

    /**
     * The stored paths are relative, so the popup URL is MainActivity.BaseURL followed by the
     * path, shown as a single-item slider.
     */
    private void ShowPopupImage(String path){
        List<BaseItem> slideList = new ArrayList<>();

        BaseItem baseItem = new BaseItem();

        baseItem.setImageUrl(MainActivity.BaseURL + path);

        slideList.add(baseItem);

        new PopopDialogBuilder(this)
                .setList(slideList, 1)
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
     * Does the same for pending images: copies them into ImageTempPathNames, hides their section
     * when empty and wires the same tap and long-press actions.
     */
    private void LoadImageUploadedList() {
        try {

            ImageTempPathNames.addAll(MyPlaceActivity.SelectedViewPlace.ImageTempPathNames);

            if (MyPlaceActivity.SelectedViewPlace.ImageTempPathNames.size() == 0) {
                LinearLayout_ImageUploaded.setVisibility(View.GONE);
            }

            RecyclerView ImageUploaded_RecyclerView = (RecyclerView) findViewById(R.id.ImageUploaded_RecyclerView);
            ImageUploaded_RecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

            _ImageAdapter_ImageUploaded = new ImageAdapter(ImageTempPathNames, new ImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String path) {
                    ShowPopupImage(path);
                }
            }, false);

            _ImageAdapter_ImageUploaded.setOnItemLongClickListener(new ImageAdapter.OnItemLongClickListener() {
                @Override
                public void onItemClick(final String path) {
                    ConfirmDelete(path);
                }
            });

            ImageUploaded_RecyclerView.setAdapter(_ImageAdapter_ImageUploaded);
        } catch (Exception ex) {

        }
    }

    /**
     * Posts to the UI thread so network callbacks can call it from any thread.
     */
    private void ShowToast(final String message) {
        SliderPlaceActivity.this.runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(SliderPlaceActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * permitAll turns off StrictMode checks for the calling thread, so work such as disk or
     * network access on the main thread is not flagged.
     */
    public void Permission() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * A single PopupWaiting is created on first use and reused afterwards with an updated message.
     */
    private void ShowLoading(String msg) {
        if (popupWaiting == null) {
            popupWaiting = new PopupWaiting(this, msg);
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

    /**
     * The dialog is created once as a determinate horizontal bar that the user cannot cancel, so
     * it stays up while the upload runs; later calls only change the message and show it again.
     */
    private void ShowLoadingProgress(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("بارگذاری تصویر");
            progressDialog.setMessage(msg);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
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

    /**
     * ProgressRequestBody calls this with percentages while the body is written; the dialog
     * already exists because UploadPictureItem shows it before building the body.
     */
    @Override
    public void onProgressUpdate(int percentage) {
        progressDialog.setProgress(percentage);
    }

    @Override
    public void onError() {

    }

    /**
     * Forces the bar to 100 once the body has been fully written, whatever the last reported
     * percentage was.
     */
    @Override
    public void onFinish() {
        progressDialog.setProgress(100);
    }


    /**
     * Opens the system image picker; the chosen image comes back in onActivityResult under
     * Item_IMG_RESULT.
     */
    private void PictureItem() {
        CurrentRequest = "Item";
        startActivityForResult(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Item_IMG_RESULT);
    }

    /**
     * Runs only when idle and RecordID is set. It posts the file with RecordID and folder "Slider"
     * as form fields, and on success replaces the pending list with the server's ArrayResult.
     */
    private void UploadPictureItem(File file) {
        try {
            if (!IsSyncing && RecordID != null) {
                IsSyncing = true;
                ShowLoadingProgress("ارسال تصویر کالا");

                byte[] bArray = new byte[(int) file.length()];
                try {
                    BufferedInputStream bs = new BufferedInputStream(new FileInputStream(file));
                    bs.read(bArray, 0, bArray.length);
                    bs.close();
                } catch (IOException e) {
                }

                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                // Wraps the file with media type "image" and reports write progress to this
                // activity's UploadCallbacks methods.
                ProgressRequestBody ProgressBody = new ProgressRequestBody(file, "image", this);
                builder.addFormDataPart("files", file.getName(), ProgressBody);
                builder.addFormDataPart("RecordID", RecordID);
                builder.addFormDataPart("folder", "Slider");
                MultipartBody requestBody = builder.build();

                BaseWebService baseWebService = new BaseWebService();
                baseWebService.iClassViewPlace.UploadDocumentPlace(requestBody).enqueue(new Callback<ClassResult>() {

                    @Override
                    public void onResponse(Call<ClassResult> call, final Response<ClassResult> response) {
                        // A response with Result false or no body just closes the dialog without a
                        // message.
                        IsSyncing = false;
                        HideLoadingProgress();

                        SliderPlaceActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                if (response.body() != null && response.body().Result) {
                                    // The section is made visible because the loader may have
                                    // hidden it when the place had no pending images.
                                    LinearLayout_ImageUploaded.setVisibility(View.VISIBLE);
                                    ImageTempPathNames.clear();
                                    // The server returns the full pending list, so clearing and
                                    // refilling keeps the local list in step with it.
                                    ImageTempPathNames.addAll(response.body().ArrayResult);
                                    _ImageAdapter_ImageUploaded.notifyDataSetChanged();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<ClassResult> call, Throwable t) {
                        IsSyncing = false;
                        ShowToast("ارسال تصویر با خطا مواجهه گردید");
                        HideLoadingProgress();
                    }
                });
            }
        } catch (Exception ex) {
            // Failures before the call is enqueued close the progress dialog and show the
            // exception message with the disconnection text.
            HideLoadingProgress();
            ShowToast(ex.getMessage() + getString(R.string.disconnected));
        }
    }

    private void Crop(Uri selectedUri) {
        // Each crop goes to a uniquely named temp file in the cache directory, so repeated crops
        // never overwrite each other. The 2:1 ratio and the 1500 px cap mean a 3000×1500 crop is
        // saved as 1500×750.
        UCrop.of(selectedUri, Uri.fromFile(new File(getCacheDir(), "/" + "temp_" + UUID.randomUUID() + ".jpg"))).withAspectRatio(2.0F, 1.0F).withMaxResultSize(1500, 1500).start(SliderPlaceActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        try {

            // First stage: a picked image goes to cropping. The second branch handles UCrop's
            // result and starts the upload.
            if (requestCode == Item_IMG_RESULT && resultCode == RESULT_OK && intent != null) {
                Uri pickedUri = intent.getData();
                Crop(pickedUri);
            }
            else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP && CurrentRequest == "Item") {
                Uri resultUri = UCrop.getOutput(intent);
                if (resultUri != null) {
                    // UCrop's output is a file URI, so getPath gives a usable file path.
                    File file = new File(resultUri.getPath());

                    UploadPictureItem(file);
                }
            }
        } catch (Exception ex) {
            // Exceptions while handling a result are shown as a long toast.
            Toast.makeText(SliderPlaceActivity.this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

}// End Main Class
