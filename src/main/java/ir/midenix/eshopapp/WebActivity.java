/*
 * Shows the online payment page of an order in a WebView with JavaScript on, and hides the
 * progress bar when a page finishes loading. The "isurl" extra decides whether "url" is fetched as
 * an address or rendered as HTML. The screen registers itself with App.AddForm only if setup
 * succeeds. Any exception during setup becomes a short toast and leaves the screen open.
 */
package ir.midenix.eshopapp;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Online payment page of an order. Extras: "url" (the target) and "isurl" (true: load it as a URL,
 * false: show it as HTML content).
 */
public class WebActivity extends AppCompatActivity {

    private WebView webview;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_web);
            Tools.ForceRTLIfSupported(this);

            progressBar = (ProgressBar) findViewById(R.id.progressBar);
            webview = (WebView) findViewById(R.id.webview);
            webview.getSettings().setJavaScriptEnabled(true);
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Nothing here shows the bar again, so after the first finished page it stays
                    // hidden for later navigation.
                    progressBar.setVisibility(View.GONE);
                }
            });

            String url = getIntent().getStringExtra("url");
            // A missing "isurl" extra counts as false, so the extra is then rendered as HTML.
            if (getIntent().getBooleanExtra("isurl", false))
                webview.loadUrl(url);
            else
                webview.loadDataWithBaseURL(MainActivity.BaseURL, url, "text/html", "UTF-8", null);

            // Skipped when an earlier step throws, so a failed screen is not registered.
            App.AddForm(this);
        } catch (Exception ex) {
            Toast.makeText(this, "Error: " + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
