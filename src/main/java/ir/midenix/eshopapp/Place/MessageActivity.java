/*
 * Shows the current user's message thread and lets the user send a reply. Init binds the send
 * button and the input field, and LoadMessageList attaches an adapter over CurrentListMessage
 * before the first fetch. Fetch and send share the IsSyncing flag and one waiting popup, so only
 * one request runs at a time. A successful send clears the input and starts a fresh fetch, which
 * refills the list in place and scrolls to the last entry.
 */
package ir.midenix.eshopapp.Place;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.midenix.eshopapp.App;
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

public class MessageActivity extends AppCompatActivity {
    private RecyclerView Message_RecyclerView;
    private EditText EditText_Answer;
    private ImageView ImageView_Send;
    private TextView TextView_SumOrder;

    private MessageAdapter _MessageAdapter;
    /**
     * The adapter is built on this list in LoadMessageList, and replies refill it with clear and
     * addAll instead of assigning a new list, so notifyDataSetChanged shows the new data.
     */
    private List<ClassMessage> CurrentListMessage;

    /**
     * Page sent with each fetch; nothing in this class changes it, so every fetch asks for page 0.
     */
    private int PageIndex = 0;
    /**
     * Set while a fetch or send is in flight; calls made meanwhile are ignored.
     */
    private boolean IsSyncing = false;
    private PopupWaiting popupWaiting = null;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            try {
                setContentView(R.layout.content_message_activity);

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
     * Reuses the shared search menu: the back item is shown and finishes the activity, and the
     * search view is hidden.
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_searchable_activity, menu);

        MenuItem item = menu.findItem(R.id.menu_back);
        item.setVisible(true);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override public boolean onMenuItemClick(MenuItem menuItem) {
                finish();
                return false;
            }
        });
        item = menu.findItem(R.id.menu_search_view);
        item.setVisible(false);

        return true;
    }
    private void Init() {
        CurrentListMessage = new ArrayList<>();

        this.ImageView_Send = findViewById(R.id.ImageView_Send);
        this.ImageView_Send.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                SendMessage();
            }
        });

        this.EditText_Answer = findViewById(R.id.EditText_Answer);
        this.EditText_Answer.setTypeface(MainActivity.IRANSansMobile);

        this.LoadMessageList();
    }
    /**
     * Creates the adapter before the first fetch so the reply can fill CurrentListMessage and
     * notify an existing adapter.
     */
    private void LoadMessageList() {
        try {
            // Not reversed, so index 0 is at the top and the last item sits at the bottom, where
            // each fetch scrolls.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

            Message_RecyclerView = findViewById(R.id.Message_RecyclerView);
            Message_RecyclerView.setLayoutManager(layoutManager);

            _MessageAdapter = new MessageAdapter(CurrentListMessage);
            Message_RecyclerView.setAdapter(_MessageAdapter);

            this.LoadMessage();

        } catch (Exception ex) {
            this.ShowToast("LoadMessageList: \n\n"+ex.getMessage());
        }

    }
    /**
     * Requests page PageIndex of messages for MainActivity.UserID and replaces the displayed list
     * with the reply.
     */
    private void LoadMessage() {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading("");

                Parameter Param = new Parameter();
                Param.PageIndex = PageIndex;
                Param.UserID = MainActivity.UserID;

                final BaseWebService baseWebService = new BaseWebService();

                Call<ClassMessages> call = baseWebService.iClassMesage.GetMessage_CALL(Param);
                call.enqueue(new Callback<ClassMessages>() {
                    @Override public void onResponse(Call<ClassMessages> call, Response<ClassMessages> response) {
                        // Flag and popup are cleared first so every reply, good or bad, allows the
                        // next request.
                        IsSyncing = false;
                        HideLoading();

                        if (response.body() == null) {
                            ShowToast(getString(R.string.disconnected));
                            return;
                        }
                        // A null LisMessage leaves the current list as it is.
                        if (response.body().LisMessage != null) {
                            CurrentListMessage.clear();
                            CurrentListMessage.addAll(response.body().LisMessage);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    _MessageAdapter.notifyDataSetChanged();
                                    // The count check avoids scrolling to position -1 on an empty
                                    // list; with 5 messages it scrolls to index 4.
                                    if (_MessageAdapter.getItemCount() > 0) Message_RecyclerView.scrollToPosition(_MessageAdapter.getItemCount() - 1);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassMessages> call, Throwable t) {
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
     * Posts the input text as typed, together with MainActivity.UserID; there is no empty-text
     * check here.
     */
    private void SendMessage() {
        try {
            if (!IsSyncing) {
                IsSyncing = true;
                ShowLoading("");

                ClassMessage currentMessage = new ClassMessage();
                currentMessage.Answer = EditText_Answer.getText().toString();
                currentMessage.UserID = MainActivity.UserID;

                BaseWebService baseWebService = new BaseWebService();

                Call<ClassResult> call = baseWebService.iClassMesage.SendMessage_CALL(currentMessage);
                call.enqueue(new Callback<ClassResult>() {
                    @Override public void onResponse(Call<ClassResult> call, Response<ClassResult> response) {
                        // IsSyncing must be false before the reload below, otherwise LoadMessage
                        // would see a request in flight and skip the refresh.
                        IsSyncing = false;
                        HideLoading();

                        if (response.body() == null) {
                            ShowToast(getString(R.string.disconnected));
                            return;
                        }
                        // When Result is false no message appears and the input keeps its text.
                        if (response.body().Result) {
                            runOnUiThread(new Runnable() {
                                @Override public void run() {
                                    EditText_Answer.setText("");
                                    LoadMessage();
                                }
                            });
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
        } catch (Exception ex) {
            this.ShowToast(getString(R.string.disconnected));
        }
    }
    /**
     * Permits all thread operations under StrictMode, so disk or network work on the calling
     * thread is not flagged.
     */
    public void Permission() {
        //----------- دسترسی وب سرویس
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }
    /**
     * Posts the toast to the UI thread so network callbacks can call it too.
     */
    private void ShowToast(final String Message) {
        this.runOnUiThread(new Runnable() {
            @Override public void run() {
                Toast.makeText(MessageActivity.this, Message, Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Keeps one PopupWaiting: created on first use, then only its message is updated before it is
     * shown again.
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
    private void HideLoading() {
        if (this.popupWaiting != null)
            this.popupWaiting.Close();
    }

}
