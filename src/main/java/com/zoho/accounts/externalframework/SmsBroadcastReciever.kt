/*
 * Handles the SMS Retriever broadcast and reports the result to a listener set through
 * setSmsListener. On success it pulls the first seven-digit run out of the message and passes it
 * on as the OTP. On timeout it signals the listener instead. Other actions and statuses are
 * ignored, and nothing is reported while no listener is set.
 */
package com.zoho.accounts.externalframework

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.zoho.accounts.externalframework.listeners.SmsListner

import java.util.regex.Pattern

class SmsBroadcastReciever : BroadcastReceiver() {
    private var smsListener: SmsListner? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // The intent is assumed non-null; broadcasts with any other action are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent!!.action) {
            val extras = intent.extras
            val extra = extras?.get(SmsRetriever.EXTRA_STATUS)
            // Statuses other than SUCCESS and TIMEOUT fall through the when and produce no
            // callback.
            when ((extra as Status).statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val message = extras!!.getString(SmsRetriever.EXTRA_SMS_MESSAGE)!!
                    // The OTP is the first 7-digit number in the message
                    val otp = run {
                        // The pattern has no word boundaries. "Code 1234567" gives "1234567", and
                        // "123456789" also gives "1234567". A message with no seven-digit run
                        // yields an empty string.
                        val matcher = Pattern.compile("(\\d{7})").matcher(message)
                        if (matcher.find()) {
                            matcher.group(0)
                        } else ""
                    }
                    smsListener?.onOtpReceived(otp)
                }
                CommonStatusCodes.TIMEOUT -> smsListener?.onOtpTimeout()
            }
        }
    }

    /**
     * Passing null detaches the listener, so later broadcasts are dropped.
     */
    fun setSmsListener(smsListener: SmsListner?) {
        this.smsListener = smsListener
    }
}
