/*
 * Dialog that sends a comment together with the rate already held in the item to the user-rate web
 * service. The constructor builds the dialog and Init wires its buttons, but nothing appears until
 * the caller calls Show. AddRate guards against double sends with IsSyncing, shows one reusable
 * PopupWaiting during the call and dismisses the dialog only when the server returns Result true;
 * any other outcome leaves it open with a toast so the user can try again.
 */
package ir.midenix.eshopapp.ItemForm;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import ir.midenix.eshopapp.Item.ClassUserRate;
import ir.midenix.eshopapp.Item.ClassViewItem;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.PopupWaiting;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;
import ir.midenix.eshopapp.WebService.BaseWebService;
import ir.midenix.eshopapp.WebService.ClassResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the item's chosen rate (item.Rate, set by the caller's stars) with a comment, as
 * PopupAddItem.AddRate does. The popup closes once the server accepts it.
 */
public class PopupAddRateComment {
    private View view;
    private Activity activity;
    private Dialog alert;
    private ClassViewItem item;
    private EditText EditText_Comment;
    private boolean IsSyncing = false;
    private PopupWaiting popupWaiting = null;

    public PopupAddRateComment(Activity activity, ClassViewItem item) {
        this.activity = activity;
        this.item = item;
        alert = new Dialog(activity);
        // No title bar and a transparent window background, so only the inflated layout's own
        // shape is drawn; a tap outside or back closes it since it is cancelable.
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = activity.getLayoutInflater().inflate(R.layout.popup_add_rate_comment, null);
        Tools.ForceRTLIfSupported(view);
        alert.setContentView(view);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCancelable(true);
        Init();
    }

    private void Init() {
        ((TextView) view.findViewById(R.id.TextView_Title)).setTypeface(MainActivity.IRANSansMobile);
        ((TextView) view.findViewById(R.id.TextView_Comment)).setTypeface(MainActivity.IRANSansMobile);

        EditText_Comment = (EditText) view.findViewById(R.id.EditText_Comment);
        EditText_Comment.setTypeface(MainActivity.IRANSansMobile);

        Button Button_Add_Rate = (Button) view.findViewById(R.id.Button_Add_Rate);
        Button_Add_Rate.setTypeface(MainActivity.IRANSansMobile);
        Button_Add_Rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                AddRate();
            }
        });

        Button Button_Cancel = (Button) view.findViewById(R.id.Button_Cancel);
        Button_Cancel.setTypeface(MainActivity.IRANSansMobile);
        Button_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                alert.dismiss();
            }
        });
    }

    private void AddRate() {
        try {
            // A second tap while a send is in flight is ignored until a callback clears IsSyncing.
            if (!IsSyncing) {
                ShowLoading(activity.getString(R.string.sending_rate_comment));
                IsSyncing = true;

                ClassUserRate ClassUserRate_ = new ClassUserRate();
                ClassUserRate_.UserID = MainActivity.UserID;
                // Place and item come from the item shown; the user comes from MainActivity.
                ClassUserRate_.PlaceID = item.PlaceID;
                ClassUserRate_.ItemCode = item.ItemCode;
                ClassUserRate_.Comment = EditText_Comment.getText().toString();
                // A null Rate makes this unboxing throw; the catch below then resets the flag,
                // hides the waiting popup and shows the disconnected toast.
                ClassUserRate_.Rate = item.Rate.intValue();

                new BaseWebService().iClassUserRate.AddUserRate_CALL(ClassUserRate_).enqueue(new Callback<ClassResult>() {
                    @Override
                    public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                        IsSyncing = false;
                        HideLoading();
                        // A null body, as Retrofit gives for a non-2xx reply, counts as a failed
                        // save.
                        if (response.body() != null && response.body().Result) {
                            // runOnUiThread keeps the dismiss on the main thread whichever thread
                            // calls back; on the main thread it runs at once.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    alert.dismiss();
                                }
                            });
                        } else {
                            ShowToast(activity.getString(R.string.error_save_rate_comment));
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
            IsSyncing = false;
            HideLoading();
            ShowToast(activity.getString(R.string.disconnected));
        }
    }

    public void Show() {
        alert.show();
    }

    private void ShowToast(final String message) {
        // Toasts are posted to the main thread so callers on any thread can use this.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * One PopupWaiting is created on first use and reused, with only its message changed, for
     * later sends.
     */
    private void ShowLoading(String Message) {
        if (popupWaiting == null)
            popupWaiting = new PopupWaiting(activity, Message);
        else
            popupWaiting.SetMessage(Message);
        popupWaiting.Show();
    }

    /**
     * The null check is needed because the waiting popup exists only after the first ShowLoading.
     */
    private void HideLoading() {
        if (popupWaiting != null)
            popupWaiting.Close();
    }
}
