/*
 * Shows a web page in a full-screen WebView, loading the URL from the launching intent's
 * "com.zoho.accounts.url" extra with JavaScript on and a progress bar while pages load. When the
 * WebView navigates to a URL that starts with the app's redirect URL, the activity stores that URL
 * as its intent data, clears isUserClosing and passes itself to the SDK's redirection handling.
 * The isUserClosing flag links that step to onDestroy: if no redirect was intercepted before the
 * activity is destroyed, any registered token callback is told the fetch failed with
 * user_cancelled.
 */
package com.zoho.accounts.externalportal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;

public class WebViewActivity extends AppCompatActivity {

    /**
     * Starts true so that any exit before a redirect counts as a cancellation; only the redirect
     * branch in shouldOverrideUrlLoading sets it false.
     */
    private boolean isUserClosing = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        Intent intent = getIntent();
        String URL = intent.getStringExtra("com.zoho.accounts.url");

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        WebView webView = findViewById(R.id.wvWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());

        webView.loadUrl(URL);
        ProgressBar progressBar = findViewById(R.id.pbProgress);

        // Drives the progress bar, which shows from onPageStarted until onPageFinished for each
        // page load the WebView performs.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A prefix match, so the redirect URL with any path or query appended after it is
                // also intercepted.
                if (url.startsWith(URLUtil.getRedirectURL(getApplicationContext()))) {
                    // Puts the full redirect URL, including whatever parameters were appended, on
                    // this activity's intent before the activity is handed to handleRedirection.
                    getIntent().setData(Uri.parse(url));
                    // Cleared before handleRedirection runs so that a later onDestroy does not
                    // report a cancellation for a redirect that was handled.
                    isUserClosing = false;
                    IAMClientSDK.getInstance(getApplicationContext())
                            .handleRedirection(WebViewActivity.this);
                    // Returning true stops the WebView from loading the redirect URL itself.
                    return true;
                }
                // Any other URL gets the default handling, so the WebView keeps navigating
                // normally.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IAMTokenCallback iamTokenCallback = IAMClientSDK.getTokenCallback();
        if (isUserClosing && iamTokenCallback != null) {
            iamTokenCallback.onTokenFetchFailed(IAMErrorCodes.user_cancelled);
        }
    }
}
