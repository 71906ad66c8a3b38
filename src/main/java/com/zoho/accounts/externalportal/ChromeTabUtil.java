/*
 * Opens a URL in a Custom Tab of an installed browser, falling back to WebViewActivity when no
 * suitable browser can be bound or no activity handles the launch. The constructor resolves the
 * toolbar color and calls bind, which picks a browser package and binds its Custom Tabs service.
 * On connection the ServiceCallback is told first; then the client is warmed up, the URL is
 * announced in advance on a session, and the service is unbound, which clears the client, session,
 * connection and callback. launchChromeTab builds the intent from the session and launches it, and
 * it needs the stored context to still be set.
 */
package com.zoho.accounts.externalportal;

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
import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

class ChromeTabUtil {

    private Context context = null;
    private int color;
    private String url = null;

    private CustomTabsClient tabClient = null;
    private CustomTabsServiceConnection connection = null;
    private String browserPackageName = null;
    private CustomTabsSession session = null;
    private ServiceCallback callback = null;

    ChromeTabUtil(Context context, String url, int color, ServiceCallback callback) {
        this.context = context;
        this.url = url;
        // -1 means no color was passed, so the theme's colorPrimary is used for the toolbar.
        if (color != -1) {
            this.color = color;
        } else {
            this.color = ContextCompat.getColor(context, Util.getColorID("colorPrimary", context)); // No I18N
        }
        this.callback = callback;
        bind();
    }

    private CustomTabsIntent buildCustomTabsIntent() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(getSession());
        builder.setShowTitle(true);
        builder.setToolbarColor(color);
        return builder.build();
    }

    private void clearReferences() {
        tabClient = null;
        session = null;
        connection = null;
        callback = null;
    }

    /**
     * Returns null for an empty list, which makes bind take the WebView fallback.
     */
    private String getBrowserName(List<CustomTabBrowser> browserList) {
        if (!browserList.isEmpty()) {
            return getOtherBrowser(browserList);
        }
        return null;
    }

    /**
     * Collects every app that handles an https VIEW intent and also exposes the Custom Tabs
     * service, flagging the one that is the default VIEW handler. A null context, or no handlers,
     * gives an empty list.
     */
    private static ArrayList<CustomTabBrowser> getCustomTabsPackages(Context context) {
        ArrayList<CustomTabBrowser> browsersList = new ArrayList<>();

        if (context == null) {
            return browsersList;
        }

        PackageManager pm = context.getPackageManager();
        // Get default VIEW intent handler.
        Intent activityIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse("https://www.sample-site.example"));

        // Get all apps that can handle VIEW intents.
        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, PackageManager.MATCH_ALL); // Retrieve all activities that can handle the given intent
        ResolveInfo defaultActivity = pm.resolveActivity(activityIntent, PackageManager.MATCH_DEFAULT_ONLY); // Find the best matching activity for the given intent, null if none
        if (resolvedActivityList == null || resolvedActivityList.isEmpty()) {
            return browsersList;
        }
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
            serviceIntent.setPackage(info.activityInfo.packageName);
            // Check if this package also resolves the Custom Tabs service.
            if (pm.resolveService(serviceIntent, 0) != null) {
                String defaultActivityPackageName = defaultActivity != null && defaultActivity.activityInfo != null ? defaultActivity.activityInfo.packageName: null;
                if (defaultActivityPackageName != null && defaultActivityPackageName.equals(info.activityInfo.packageName)) {
                    browsersList.add(new CustomTabBrowser(info.activityInfo.packageName, true));
                } else {
                    browsersList.add(new CustomTabBrowser(info.activityInfo.packageName));
                }
            }
        }
        return browsersList;
    }

    /**
     * Picks Chrome when the config prefers it and Chrome is present, else the first browser
     * flagged as default, else the first in the list. For example, [A as default,
     * com.android.chrome] gives A unless the Chrome preference is on.
     */
    private String getOtherBrowser(List<CustomTabBrowser> browsersList) {
        String otherBrowserName = null;
        String otherBrowserNameProbablyDefault = null;
        for (CustomTabBrowser browser : browsersList) {
            if ("com.android.chrome".equals(browser.getPackageName())) { //Chrome is preferred when configured as default custom tab
                otherBrowserName = browser.getPackageName();
            }
            if (browser.isDefault() && otherBrowserNameProbablyDefault == null) {
                otherBrowserNameProbablyDefault = browser.getPackageName();
            }
        }
        if (IAMConfig.getInstance().getChromeAsDefaultCustomTab() && otherBrowserName != null) {
            return otherBrowserName;
        }
        return otherBrowserNameProbablyDefault == null ? browsersList.get(0).getPackageName() : otherBrowserNameProbablyDefault;
    }

    /**
     * Creates the session lazily once a client is connected, then reuses it. Before a connection
     * it returns null, and the builder then uses no session.
     */
    private CustomTabsSession getSession() {
        if (tabClient == null) {
            session = null;
        } else if (session == null) {
            CustomTabsCallback callback;
            callback = new CustomTabsCallback() {
                @Override
                public void onNavigationEvent(int navigationEvent, Bundle extras) {

                }
            };
            session = tabClient.newSession(callback);
        }
        return session;
    }

    private void launchWebView(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // NEW_TASK is needed because callers pass the application context, which is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com.zoho.accounts.url", url);
        context.startActivity(intent);
    }

    /**
     * Does nothing when a client is already connected.
     */
    void bind() {
        if (tabClient != null) {
            return;
        }
        connection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
                // A null callback means unBind already ran, so late connections are ignored.
                if (callback == null) {
                    return;
                }
                tabClient = customTabsClient;
                callback.connected(tabClient);
                // The callback is notified before warmup, so ChromeTabActivity starts the tab
                // launch before the URL is announced in advance.
                customTabsClient.warmup(0L);
                CustomTabsSession customTabsSession = getSession();
                if (customTabsSession != null) {
                    customTabsSession.mayLaunchUrl(Uri.parse(url), null, null);
                }
                // Unbinding right after the launch also clears the session and callback, so each
                // connection serves a single launch.
                unBind();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                tabClient = null;
                context = null;
                if (callback != null) {
                    callback.disconnected();
                }
            }
        };
        browserPackageName = getBrowserName(getCustomTabsPackages(context));
        try {
            // Falls back to the WebView when no browser was found or the bind call returns false.
            // An Activity context is taken to be ChromeTabActivity, which is marked as not
            // user-closing before it finishes, so no cancellation is reported.
            if (browserPackageName == null || !CustomTabsClient.bindCustomTabsService(context, browserPackageName, connection)) {
                unBind();
                connection = null;
                if (context instanceof Activity) {
                    ((ChromeTabActivity)context).setUserClosing();
                    ((Activity) context).finish();
                }
                launchWebView(context.getApplicationContext(), url);
                context = null;
            }
        } catch (Exception ignored) {
        }
    }

    void launchChromeTab() {
        launchChromeTab(IAMClientSDK.getInstance(context).isForceWebView());
    }

    void launchChromeTab(boolean isForcedWebView) {
        try {
            // When the SDK forces WebView, or no activity can show the Custom Tab, the URL opens
            // in WebViewActivity instead.
            if (!isForcedWebView) {
                CustomTabsIntent intent = buildCustomTabsIntent();
                // Clear activities above the target instead of stacking a new one
                intent.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.launchUrl(context, Uri.parse(url));
            } else {
                launchWebView(context.getApplicationContext(), url);
            }
        } catch (ActivityNotFoundException ignored) {
            launchWebView(context.getApplicationContext(), url);
        }
    }

    /**
     * Does nothing without a connection. Errors from unbindService are ignored, and all references
     * are cleared afterwards, so later calls return at once.
     */
    void unBind() {
        if (connection == null)
            return;
        try {
            context.unbindService(connection);
        } catch (Exception ignored) {
        }
        clearReferences();
    }

    interface ServiceCallback {
        void connected(CustomTabsClient customTabsClient);

        void disconnected();
    }
}
