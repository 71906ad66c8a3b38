/*
 * Hosts the Custom Tab launch: onCreate reads the URL and toolbar color from the intent and lets
 * ChromeTabUtil bind to a browser. The browser's connected callback registers this activity with
 * IAMClientSDK and opens the tab. When the user returns, onResume finishes the activity. onDestroy
 * then unbinds, clears the SDK reference, and reports user_cancelled to the SDK token callback
 * unless the close was marked as not user-driven.
 */
package com.zoho.accounts.externalportal;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsClient;

import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;

public class ChromeTabActivity extends AppCompatActivity {

    private boolean isUserClosing = true;
    private boolean isReturning = false;

    private ChromeTabUtil chromeTabUtil = null;

    /**
     * Relaunches itself with CLEAR_TOP and isUserClosing set to false, so the activity that closes
     * does not report a cancellation.
     */
    void finishActivity() {
        isUserClosing = false;
        Intent intent = new Intent(this, ChromeTabActivity.class);
        intent.putExtra("isUserClosing", isUserClosing);
        intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION
        );

        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chrome_tab);
        Intent intent = getIntent();
        // A missing extra counts as a user close, so when the URL is missing the immediate finish
        // below also reports user_cancelled.
        isUserClosing = intent.getBooleanExtra("isUserClosing", true);
        String url = intent.getStringExtra("com.zoho.accounts.url");
        if (url != null && !url.isEmpty()) {
            int color = intent.getIntExtra("com.zoho.accounts.color", -1);
            chromeTabUtil = new ChromeTabUtil(this, url, color, new ChromeTabUtil.ServiceCallback() {
                @Override
                public void connected(CustomTabsClient tabClient) {
                    IAMClientSDK.setChromeTabActivity(ChromeTabActivity.this);
                    chromeTabUtil.launchChromeTab();
                    // Set only after the tab is launched, so the next resume, when the user comes
                    // back from the tab, finishes this activity.
                    isReturning = true;
                }

                @Override
                public void disconnected() {

                }
            });
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (chromeTabUtil != null) {
            chromeTabUtil.unBind();
            chromeTabUtil = null;
        }
        IAMClientSDK.setChromeTabActivity(null);
        if (isUserClosing) {

            IAMTokenCallback callback = IAMClientSDK.getTokenCallback();
            if (callback != null) {
                callback.onTokenFetchFailed(IAMErrorCodes.user_cancelled);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isReturning) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * ChromeTabUtil calls this when it falls back to a WebView, so finishing this activity then is
     * not reported as a cancel.
     */
    void setUserClosing() {
        isUserClosing = false;
    }
}
