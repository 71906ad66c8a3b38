/*
 * Turns lists of TRow and JobDetailRow into JSON strings for storage, and parses them back when
 * Room reads a row, using the app-wide Moshi instance from WorkerlyDelegate. Each write converter
 * has a read converter for the same list type, which Room needs in order to map the column in both
 * directions.
 */
package com.zoho.workerly.data.local.db.converters

import androidx.room.TypeConverter

import com.squareup.moshi.Types
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.model.api.jobs.JobDetailRow
import com.zoho.workerly.data.model.api.jobs.TRow

import java.lang.reflect.ParameterizedType

class DbConverters {
    @TypeConverter
    fun timeSheetToString(list:List<TRow>) : String {
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, TRow::class.java)
        return  WorkerlyDelegate.INSTANCE.moshi.adapter<List<TRow>>(type).toJson(list);
    }
    @TypeConverter
    fun stringToTimeSheet(json:String) : List<TRow>? {
           // Returns null if Moshi parses the stored text as JSON null; malformed text makes Moshi
           // throw rather than return an empty list.
           return WorkerlyDelegate.INSTANCE.moshi.adapter<List<TRow>>(Types.newParameterizedType(List::class.java, TRow::class.java)).fromJson(json)
    }
    @TypeConverter
    fun shiftToString(list: List<JobDetailRow>): String {
        return WorkerlyDelegate.INSTANCE.moshi.adapter<List<JobDetailRow>>(
            Types.newParameterizedType(
                List::class.java,
                JobDetailRow::class.java
            )
        ).toJson(list)
    }
    @TypeConverter
    fun stringToShift(json: String): List<JobDetailRow>? {

        return WorkerlyDelegate.INSTANCE.moshi.adapter<List<JobDetailRow>>(
            Types.newParameterizedType(
                List::class.java,
                JobDetailRow::class.java
            )
        )
            .fromJson(json)
    }

}
