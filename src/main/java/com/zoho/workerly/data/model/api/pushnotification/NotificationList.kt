/*
 * Mutable holder for a notification list reply: four optional strings and an optional
 * PushNotifsEntity list, all null by default.
 */
package com.zoho.workerly.data.model.api.pushnotification

import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.db.PushNotifsEntity

@JsonClass(generateAdapter = true)
data class NotificationList(
    var nfchannel: String?=null,
    var prd: String?=null,
    var ntfnbadge: String?=null,
    var morekey: String?=null,
    var ntfnlist: List<PushNotifsEntity>?= null
)
