/*
 * Hosts a browser custom tab for a sign-in URL and reports a cancelled sign-in when it goes away
 * without being told otherwise. onCreate hands the URL and toolbar colour to ChromeTabUtil; once
 * its service connects, the activity registers itself with IAMClientSDK, opens the tab and
 * finishes on the next resume, when the user comes back. isUserClosing decides whether onDestroy
 * sends user_cancelled, and finishActivity and setUserClosing clear it so that a completed or
 * redirected flow is not reported as cancelled.
 */
package com.zoho.accounts.clientframework;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsClient;

public class ChromeTabActivity extends AppCompatActivity {
    private ChromeTabUtil chromeTabUtil =null;
    private boolean isUserClosing=true;
    private boolean isReturning=false;

    /**
     * Clears isUserClosing and restarts this activity with CLEAR_TOP, which closes whatever sits
     * above it in the task. The new instance gets no URL and finishes at once, and neither
     * instance reports cancellation.
     */
    void finishActivity(){
        isUserClosing=false;
        Intent intent = new Intent(ChromeTabActivity.this, ChromeTabActivity.class);
        intent.putExtra("isUserClosing",isUserClosing);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chrome_tab);
        Intent intent=getIntent();
        isUserClosing=intent.getBooleanExtra("isUserClosing",true);
        String url=intent.getStringExtra("com.zoho.accounts.url");
        if(url == null || url.isEmpty()) {
            finish();
        }
        else {
            int color=intent.getIntExtra("com.zoho.accounts.color",-1);
           chromeTabUtil =new ChromeTabUtil(this,
                    url,
                    color,
                    new ChromeTabUtil.ServiceCallback() {
                        @Override
                        public void connected(CustomTabsClient tabClient) {
                            IAMClientSDK.setChromeTabActivity(ChromeTabActivity.this);
                            chromeTabUtil.launchChromeTab();
                            isReturning=true;
                        }

                        @Override
                        public void disconnected() {
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(chromeTabUtil !=null)
            chromeTabUtil.unBind();
        IAMClientSDK.setChromeTabActivity(null);
        if(isUserClosing){
            IAMTokenCallback callback=IAMClientSDK.getTokenCallback();
            if(callback!=null){
                callback.onTokenFetchFailed(IAMErrorCodes.user_cancelled);
            }
        }
    }

    void setUserClosing(){
        isUserClosing=false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isReturning){
            finish();
        }
    }
}
