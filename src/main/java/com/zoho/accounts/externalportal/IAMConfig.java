package com.zoho.accounts.externalportal;

/**
 * SDK-wide settings. By default the user's default Custom Tabs browser is used, not Chrome.
 */
class IAMConfig {

    private static IAMConfig instance;

    private boolean chromeAsDefaultCustomTab = false;

    static IAMConfig getInstance() {
        if (instance == null) {
            instance = new IAMConfig();
        }
        return instance;
    }

    boolean getChromeAsDefaultCustomTab() {
        return chromeAsDefaultCustomTab;
    }
}
