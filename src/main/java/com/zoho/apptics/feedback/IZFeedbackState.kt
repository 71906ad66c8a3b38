/*
 * Holds a snapshot of the feedback form (message, account lists, selected index, log and
 * diagnostics toggles, and attachments) and converts it to and from a JSON string. toJsonString
 * writes each field under a fixed key, with lists as JSON arrays and each image attachment as its
 * own nested JSON string. fromJsonString reads the same keys back, so any key change has to be
 * made in both methods. Only image attachments are kept across a round trip.
 */
package com.zoho.apptics.feedback

import com.zoho.apptics.feedback.data.IZAFeedbackAttachment
import org.json.JSONArray
import org.json.JSONObject

class IZFeedbackState(val feedbackMessage: String,
                      val accounts: List<String>,
                      val guestAccounts: List<String>,
                      val selectedIndex: Int,
                      val isLogsEnabled: Boolean,
                      val isDiagnosticsEnabled: Boolean,
                      val attachments: List<IZAFeedbackAttachment>) {

    companion object {
        /**
         * Each get call throws a JSONException if its key is missing, so the input needs all seven
         * keys that toJsonString writes.
         */
        fun fromJsonString(jsonString: String): IZFeedbackState {
            val jsonObject = JSONObject(jsonString)

            val feedbackMessage = jsonObject.getString("feedbackMessage")
            val isLogsEnabled = jsonObject.getBoolean("isLogsEnabled")
            val isDiagnosticsEnabled = jsonObject.getBoolean("isDiagnosticsEnabled")
            val accountsArray = jsonObject.getJSONArray("accounts")
            val guestAccountsArray = jsonObject.getJSONArray("guestAccounts")
            val attachmentsArray = jsonObject.getJSONArray("attachments")
            val selectedIndex = jsonObject.getInt("selectedIndex")

            val accounts = mutableListOf<String>()
            for (i in 0 until accountsArray.length()) {
                accounts.add(accountsArray.getString(i))
            }

            val guestAccounts = mutableListOf<String>()
            for (i in 0 until guestAccountsArray.length()) {
                guestAccounts.add(guestAccountsArray.getString(i))
            }

                  val attachments = mutableListOf<IZAFeedbackAttachment>()
            for (i in 0 until attachmentsArray.length()) {
                      // Each array element is itself a JSON string. Elements for which
                      // ImageAttachment.fromJsonString returns null are skipped, so the restored
                      // list can be shorter than the saved one.
                      val attachment = IZAFeedbackAttachment.ImageAttachment.fromJsonString(attachmentsArray.getString(i))
                if (attachment != null) {
                          attachments.add(attachment)
                      }
            }

            return IZFeedbackState(feedbackMessage, accounts, guestAccounts, selectedIndex, isLogsEnabled, isDiagnosticsEnabled, attachments)
        }
    }

    fun toJsonString(): String {
        val jsonObject = JSONObject()
        jsonObject.put("feedbackMessage", feedbackMessage)
        jsonObject.put("isLogsEnabled", isLogsEnabled)
        jsonObject.put("isDiagnosticsEnabled", isDiagnosticsEnabled)

        val accountsArray = JSONArray()
        for (account in accounts) {
            accountsArray.put(account)
        }

        val guestAccountsArray = JSONArray()
        for (account in guestAccounts) {
            guestAccountsArray.put(account)
        }

        val attachmentsArray = JSONArray()

        // Attachments of any other subtype are silently left out of the output.
        for (attachment in attachments) {
            if (attachment is IZAFeedbackAttachment.ImageAttachment) {
                attachmentsArray.put(attachment.toJsonString())
            }
        }
        jsonObject.put("attachments", attachmentsArray)

        jsonObject.put("accounts", accountsArray)
        jsonObject.put("guestAccounts", guestAccountsArray)
        jsonObject.put("selectedIndex", selectedIndex)

        return jsonObject.toString()
    }
}
