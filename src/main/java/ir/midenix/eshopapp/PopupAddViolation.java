/*
 * Shows a dialog in which the user writes a violation report and sends it to the server. The
 * comment box is prefilled from OrderDeliveryTypeActivity.DeliveryMessage. Button_OK reads the
 * text, passes it to SendMessage and dismisses the dialog without waiting for the reply.
 * SendMessage posts a ClassViolation through Retrofit under the IsSyncing guard, shows a
 * PopupWaiting with an empty message meanwhile, and reports only failures, as toasts.
 */
package ir.midenix.eshopapp;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import ir.midenix.eshopapp.OrderItem.OrderDeliveryTypeActivity;
import ir.midenix.eshopapp.Place.ClassViolation;
import ir.midenix.eshopapp.WebService.BaseWebService;
import ir.midenix.eshopapp.WebService.ClassResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PopupAddViolation {

    private Dialog alert;
    private View view;
    private Activity activity = null;

    private EditText EditText_Comment;

    /**
     * True while a report is pending; further sends are ignored until onResponse or onFailure
     * resets it.
     */
    private boolean IsSyncing = false;

    private PopupWaiting popupWaiting = null;

    public PopupAddViolation(final Activity activity_)
    {
        activity = activity_;

        alert = new Dialog(activity);

        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = activity.getLayoutInflater().inflate(R.layout.popup_add_violation, null);
        Tools.ForceRTLIfSupported(view);
        alert.setContentView(view);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCancelable(true);

        // Bind Component
        Init();
    }

    private void  Init()
    {
        TextView TextView_Title = view.findViewById(R.id.TextView_Title);
        TextView_Title.setTypeface(MainActivity.IRANSansMobile);

        TextView TextView_Comment = view.findViewById(R.id.TextView_Comment);
        TextView_Comment.setTypeface(MainActivity.IRANSansMobile);

        EditText_Comment = view.findViewById(R.id.EditText_Comment);
        EditText_Comment.setTypeface(MainActivity.IRANSansMobile);

        // Starts with the text held in the static DeliveryMessage, which the user can edit before
        // sending.
        EditText_Comment.setText(OrderDeliveryTypeActivity.DeliveryMessage);

        Button Button_OK = view.findViewById(R.id.Button_OK);
        Button_OK.setTypeface(MainActivity.IRANSansMobile);
        Button_OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String Comment = EditText_Comment.getText().toString();

                SendMessage(Comment);

                // Dismissing right away is possible because later toasts and the waiting dialog
                // are tied to the activity, not to this dialog.
                alert.dismiss();
            }
        });
    }

    public void Show()
    {
        alert.show();
    }

    /**
     * A null body shows the disconnected toast, a false Result shows the server's own Message, and
     * a true Result gives no feedback at all.
     */
    private void SendMessage(String Message)
    {
        try {

            if (!IsSyncing) {

                IsSyncing = true;

                // The waiting dialog is shown with an empty message, so it carries no text.
                ShowLoading("");

                ClassViolation ClassViolation_ = new ClassViolation();

                ClassViolation_.Description = Message;
                // The report carries only the description and the current MainActivity.UserID as
                // its creator.
                ClassViolation_.CreateUserID = MainActivity.UserID;

                BaseWebService baseWebService = new BaseWebService();
                Call<ClassResult> resultCall = baseWebService.iClassViolation.SendMessage_CALL(ClassViolation_);
                resultCall.enqueue(new Callback<ClassResult>() {
                    @Override
                    public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {

                        IsSyncing = false;

                        HideLoading();

                        if (response.body() == null)
                            ShowToast(activity.getString(R.string.disconnected));
                        else if (!response.body().Result)
                            ShowToast(response.body().Message);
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
     * Creates the waiting dialog once, then only updates its text and shows it again on later
     * sends.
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

    private void HideLoading()
    {
        if (popupWaiting != null)
            popupWaiting.Close();
    }

    /**
     * Installs a StrictMode policy that permits every operation, including network and disk
     * access, on the calling thread only.
     */
    public void Permission()
    {
        // Permission StrictMode
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Posts the toast to the UI thread so network callbacks and catch blocks can use it.
     */
    private void ShowToast(final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message , Toast.LENGTH_SHORT).show();
            }
        });
    }
}
