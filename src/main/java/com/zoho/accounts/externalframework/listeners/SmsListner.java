/*
 * Two-callback contract: one receives an OTP string, the other signals a timeout.
 */
package com.zoho.accounts.externalframework.listeners;

public interface SmsListner {

    void onOtpReceived(String otp);
    void onOtpTimeout();
}
