/*
 * Stores a List<PushNotifFeed> as one JSON text column and restores it, through the shared Moshi
 * instance.
 */
package com.zoho.workerly.data.local.db.converters

import androidx.room.TypeConverter

import com.squareup.moshi.Types
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.model.db.PushNotifFeed

import java.util.ArrayList

class PushNotifConverters {

    @TypeConverter
    fun pushNotifFeedsToString(feedList:List<PushNotifFeed>) : String {
        return WorkerlyDelegate.INSTANCE.moshi.adapter<List<PushNotifFeed>>(Types.newParameterizedType(List::class.java,PushNotifFeed::class.java)).toJson(feedList)
    }
    @TypeConverter
    fun stringToPushNotifFeeds(json:String) : List<PushNotifFeed> {
        val type = Types.newParameterizedType(List::class.java, PushNotifFeed::class.java)
        val adapter = WorkerlyDelegate.INSTANCE.moshi.adapter<List<PushNotifFeed>>(type)
        val res = adapter.fromJson(json)
        // A null parse result becomes a new empty ArrayList, so readers of this column never get
        // null; for example, stored JSON null reads back as an empty list.
        return res?: ArrayList()

    }


}
