/*
 * Opens the support chat page in a WebView that is created in code and added to fl_crisp_container
 * so that it fills the container. JavaScript and DOM storage are enabled for the embedded page. A
 * plain WebViewClient keeps page navigation inside the view instead of handing it to a browser.
 * The URL ends with MainActivity._ClassConfigSetting.CrispChatID, read when the screen is created.
 */
package ir.midenix.eshopapp;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Support chat: the chat service's page for the stored CrispChatID in a WebView.
 */
public class CrispChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_crisp_chat);
            Tools.ForceRTLIfSupported(this);

            WebView webView = new WebView(this);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            ((FrameLayout) findViewById(R.id.fl_crisp_container)).addView(webView,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            webView.loadUrl("https://go.crisp.chat/chat/embed/?website_id=" + MainActivity._ClassConfigSetting.CrispChatID);

            // Registered last, so a failure in any earlier step leaves the screen out of App's
            // list.
            App.AddForm(this);
        } catch (Exception ex) {
            // The failure is shown as a toast and the screen stays open.
            Toast.makeText(this, "Error: " + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
