package com.zoho.accounts.externalportal.listeners;

/**
 * Callback to be implemented by client, notified when a logout (revoke) succeeds or fails
 */
public interface OnLogoutListener {
    public void onLogoutFailed();

    public void onLogoutSuccess();
}
