/*
 * Opens a URL in a browser custom tab, or in WebViewActivity when no custom tab can be used. The
 * constructor binds at once to a custom tabs service. When it connects, the owner's
 * ServiceCallback runs first, then the browser is warmed up and told the URL may be launched on a
 * session that getSession creates lazily. A failed bind ends the owning ChromeTabActivity and
 * opens the WebView instead, and unBind releases the connection and drops the client and session.
 */
package com.zoho.accounts.clientframework;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

class ChromeTabUtil {

    private Activity activity;
    private String url;
    private CustomTabsClient tabClient;
    private CustomTabsSession session;
    private CustomTabsServiceConnection connection;
    private ServiceCallback callback;
    private int color;

    ChromeTabUtil(Activity activity, String url, int color, ServiceCallback callback) {
        this.activity = activity;
        this.url = url;
        // -1 selects the app's colorPrimary resource; opaque white is also -1 as an int, so
        // passing white gives the primary colour too.
        if(color!=-1)
            this.color=color;
        else this.color= ContextCompat.getColor(activity, Util.getColorID("colorPrimary",activity));
        this.callback = callback;
        bind();
    }

    private void bind(){
        if(tabClient != null){
            return;
        }
        connection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
                tabClient = customTabsClient;
                // With ChromeTabActivity as owner, connected already launches the tab, so the
                // session is created during that launch and mayLaunchUrl runs on it afterwards.
                callback.connected(tabClient);
                tabClient.warmup(0);
                CustomTabsSession customTabsSession = getSession();
                if(customTabsSession != null) {
                    customTabsSession.mayLaunchUrl(Uri.parse(url), null, null);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                tabClient = null;
                callback.disconnected();
            }
        };

        String packageName = "com.android.chrome";

        ArrayList<String> packageNameList = getCustomTabsPackages(activity.getApplicationContext());

        // Chrome is kept when it supports custom tabs or when no package does; otherwise the first
        // supporting package is used.
        if (packageNameList.size() != 0 && !packageNameList.contains(packageName)) {
            packageName = packageNameList.get(0);
        }

        final boolean isBound = CustomTabsClient.bindCustomTabsService(activity.getApplicationContext(), packageName, connection);

        // When binding fails, the activity is marked as not closed by the user, so its onDestroy
        // sends no user_cancelled; it is then finished and the WebView opens instead. The cast
        // requires the owner to be a ChromeTabActivity.
        if(!isBound) {
            unBind();
            connection = null;
            if(activity instanceof Activity){
                ((ChromeTabActivity)(activity)).setUserClosing();
                activity.finish();
            }
            launchWebView(activity.getApplicationContext(),url);
        }
    }

    private CustomTabsIntent buildCustomTabsIntent(){
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(getSession());
        builder.setShowTitle(true);
        builder.setToolbarColor(color);
        return builder.build();
    }

    /**
     * Lists packages that both handle VIEW of an https URL (MATCH_ALL includes non-default
     * handlers) and expose a service for the custom tabs action; the list is empty when none
     * qualify.
     */
    private static ArrayList<String> getCustomTabsPackages(Context context) {
        PackageManager pm = context.getPackageManager();

        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example"));

        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent,
                PackageManager.MATCH_ALL);

        ArrayList<String> packagesSupportingCustomTabs = new ArrayList<>();

        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);

            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }

        return packagesSupportingCustomTabs;
    }

    /**
     * Creates at most one session per connected client and returns null while none is connected,
     * in which case buildCustomTabsIntent builds an intent without a session.
     */
    private CustomTabsSession getSession() {
        if (tabClient == null)
            session = null;
        else if (session == null) {
            session = tabClient.newSession(new CustomTabsCallback() {
                @Override
                public void onNavigationEvent(int navigationEvent, Bundle extras) {
                }
            });
        }
        return session;
    }

    /**
     * NEW_TASK is needed because callers pass the application context, not an activity.
     */
    private void launchWebView(Context context, String url) {
        Intent intent=new Intent(context,WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com.zoho.accounts.url",url);
        context.startActivity(intent);
    }


    void launchChromeTab() {
        launchChromeTab(false);
    }

    void launchChromeTab(boolean forceWebView) {
        try {
            if (!forceWebView) {
                CustomTabsIntent customTabsIntent = buildCustomTabsIntent();
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                customTabsIntent.launchUrl(activity, Uri.parse(url));
            } else{
                launchWebView(activity.getApplicationContext(),url);
            }
        } catch (ActivityNotFoundException e) {
            launchWebView(activity.getApplicationContext(), url);
        }
    }

    /**
     * Returns early only when connection is null, which is before bind runs or after a failed bind
     * has cleared it. Errors from unbindService are caught and logged, and the client and session
     * are always dropped.
     */
    void unBind(){
        if(connection == null){
            return;
        }
        try {
            activity.getApplicationContext().unbindService(connection);
        } catch (Exception e){
            e.printStackTrace();
        }
        tabClient = null;
        session = null;
    }

    interface ServiceCallback{
        void connected(CustomTabsClient tabClient);
        void disconnected();
    }
}
