/*
 * Binds one push-notification row. It takes the message from the first feed entry's title and
 * turns the notification time into a relative label measured against the supplied company clock
 * string. It tints unread rows and wires a throttled click to the caller's callback. The label is
 * built in steps in bindTo, and unless it already holds an AM or PM marker, the job's clock time
 * is appended.
 */
package com.zoho.workerly.ui.pushnotification

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zoho.workerly.R
import com.zoho.workerly.data.model.db.PushNotifsEntity
import com.zoho.workerly.databinding.PushNotifItemBinding
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.applyHtml
import com.zoho.workerly.util.setOnClickWithThrottle
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

class PushNotificationViewHolder(private val pushNotifItemBinding: PushNotifItemBinding) :
    RecyclerView.ViewHolder(pushNotifItemBinding.root) {
    /**
     * Created on first use and then reused across every bind of this holder; it formats a 12-hour
     * clock with its marker.
     */
    private val sdf by lazy { SimpleDateFormat("hh:mm a", Locale.getDefault()) }

    fun bindTo(
        position: Int,
        pushNotifsEntity: PushNotifsEntity?,
        onNotificationItemClick: ((position: Int, pushNotifsEntity: PushNotifsEntity?) -> Unit)?,
        companyTime: String
    ) {
        if (pushNotifsEntity?.listOfFeed?.isNotEmpty() == true)
            // The title goes through applyHtml, toString, then applyHtml again, so markup that is
            // still plain text after the first pass is rendered on the second.
            pushNotifItemBinding.notifMsg.text =
                pushNotifsEntity.listOfFeed?.get(0)?.displayValueTitle?.applyHtml()?.toString()?.applyHtml()
        else
            pushNotifItemBinding.notifMsg.text = ""
        // Cleared first so that a recycled row shows no stale time when this entity has no time.
        pushNotifItemBinding.notifTime.text = ""
        pushNotifsEntity?.time?.let {
            // The time is held as epoch millis in a string; toLong throws if the string is not
            // numeric.
            val jobTimeInMillis = it.toLong()
            val initialDateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.getDefault())
            // companyTime must match "MM/dd/yyyy HH:mm", and a parse failure throws.
            val companyTimeInMillis = initialDateFormat.parse(companyTime)!!.time
            MLog.v(
                PushNotificationViewHolder::class.java.simpleName,
                "Millis : jobTimeInMillis = $jobTimeInMillis, companyTimeInMillis = $companyTimeInMillis"
            )
            var result = ""
            val diff: Long
            // A future job gets the prefix "In " and a past job gets the suffix " ago"; equal
            // times count as past.
            val pair: Pair<String, String> =
                if (jobTimeInMillis > companyTimeInMillis) {
                    diff = jobTimeInMillis - companyTimeInMillis
                    Pair("In ", "")
                } else {
                    diff = companyTimeInMillis - jobTimeInMillis
                    Pair("", " ago")
                }
            initialDateFormat.applyPattern("MM/dd/yyyy")
            // These are total elapsed units, truncated, not remainders within a day: a diff of
            // 5,400,000 ms gives 90 minutes and 1 hour.
            val seconds = diff / 1000
            val minutes = seconds / 60
            val hours = minutes / 60

            // Formatting and reparsing with the date-only pattern drops the time of day, leaving
            // midnight of each date.
            val formattedCompanyTimeDate = initialDateFormat.format(companyTimeInMillis)
            val formattedJobTimeDate = initialDateFormat.format(jobTimeInMillis)
            val companyTimeDate = initialDateFormat.parse(formattedCompanyTimeDate)!!.time
            val jobTimeDate = initialDateFormat.parse(formattedJobTimeDate)!!.time

            // Difference in calendar days, ignoring the time of day
            val days = Math.round(abs(
                Pair(jobTimeDate, companyTimeDate).let {
                    it.first - it.second
                }
            ) / (1000.0 * 60 * 60 * 24))
            // On the same day, the label shows minutes when under an hour and hours otherwise; 90
            // minutes back gives "1 hour ago".
            if (days == 0L) {
                result += pair.first
                result += if (hours == 0L) {
                    if (minutes in 0..1) "$minutes minute" else "$minutes minutes"
                } else {
                    if (hours == 1L) "$hours hour" else "$hours hours"
                }
                result += pair.second
            } else if (days == 1L) {
                // An empty prefix means the job is in the past.
                result += if (pair.first.isEmpty()) "Yesterday" else "Tomorrow"
            } else if (days in 2..5) {
                result += "${pair.first}$days days${pair.second}"
            } else {
                // More than five days apart shows only the job's month and day.
                initialDateFormat.applyPattern("MMM dd")
                result += initialDateFormat.format(jobTimeInMillis)
            }

            // Any result containing the ConstantsUtil AM or PM text, ignoring case, is shown as it
            // is.
            if (result.contains(ConstantsUtil.AM, true) || result.contains(
                    ConstantsUtil.PM,
                    true
                )
            )
                pushNotifItemBinding.notifTime.text = result
            else {
                val getJobTimeAsString = sdf.format(jobTimeInMillis)
                if (getJobTimeAsString != null) {
                    MLog.v(
                        PushNotificationViewHolder::class.java.simpleName,
                        "Time check 2 : $result"
                    )
                    result += ", "
                    // Only the last two characters, the marker, are uppercased, so "03:15 pm"
                    // becomes "03:15 PM" and the label reads "Yesterday, 03:15 PM".
                    result += getJobTimeAsString.substring(0, getJobTimeAsString.length - 2)
                    result += getJobTimeAsString.substring(getJobTimeAsString.length - 2)
                        .uppercase(Locale.ROOT)
                    MLog.v(
                        PushNotificationViewHolder::class.java.simpleName,
                        "Time check 3 : $result"
                    )
                    pushNotifItemBinding.notifTime.text = result
                } else
                    pushNotifItemBinding.notifTime.text = result
            }
        }
        pushNotifItemBinding.notifBaseLayout.setBackgroundColor(
            if (pushNotifsEntity?.iisNew.equals("true", true)) {
                ContextCompat.getColor(
                    pushNotifItemBinding.root.context,
                    R.color.notif_item_text_red
                )
            } else {
                ContextCompat.getColor(
                    pushNotifItemBinding.root.context,
                    android.R.color.transparent
                )
            }
        )
        pushNotifItemBinding.notifBaseLayout.setOnClickWithThrottle {
            // The position is captured at bind time, not read when the click happens.
            onNotificationItemClick?.invoke(position, pushNotifsEntity)
        }
        pushNotifItemBinding.notifAgentAvatar.bindToAgentLogoVisibility(true)
    }

    private fun ImageView.bindToAgentLogoVisibility(visible: Boolean) {
        // This sets the binding variable, not the ImageView itself, and runs pending bindings at
        // once so the visibility applies before the row is drawn.
        pushNotifItemBinding.agentAvatarVisibility = visible
        pushNotifItemBinding.executePendingBindings()
    }
}
