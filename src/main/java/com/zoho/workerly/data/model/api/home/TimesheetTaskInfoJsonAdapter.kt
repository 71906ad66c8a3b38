/*
 * Converts TimesheetTaskInfo to and from JSON with Moshi. The raw payload travels under the key
 * "row", and the typed list travels under "parsedTaskInfo". fromJson tracks whether the list key
 * was present at all. That decides whether the constructor's listParser default runs or the JSON
 * value is used as given. toJson always writes both keys.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TimesheetTaskInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TimesheetTaskInfo>() {
    /**
     * Index 0 ("row") fills taskInfo and index 1 fills parsedTaskInfo. Any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("row", "parsedTaskInfo")
    /**
     * Reading through Any lets "row" hold whatever JSON shape arrives, whether an object, array,
     * string or number.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "taskInfo")
    private val nullableMutableListOfTaskInfoAdapter: JsonAdapter<MutableList<TaskInfo>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, TaskInfo::class.java),
                    emptySet(), "parsedTaskInfo")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TimesheetTaskInfo").append(')') }

    override fun fromJson(reader: JsonReader): TimesheetTaskInfo {
        reader.beginObject()
        var taskInfo: Any? = null
        var parsedTaskInfo: MutableList<TaskInfo>? = null
        // A plain null check cannot tell "parsedTaskInfo": null apart from a missing key. This
        // flag records which case occurred.
        var parsedTaskInfo_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> taskInfo = nullableAnyAdapter.fromJson(reader)
                1 -> {
                    parsedTaskInfo = nullableMutableListOfTaskInfoAdapter.fromJson(reader)
                    parsedTaskInfo_set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Given {"row":[...]}, the else branch runs and the list is parsed from row. Given
        // {"row":[...],"parsedTaskInfo":null}, the list stays null. Given an explicit array, that
        // array is used unchanged.
        return if (parsedTaskInfo_set) {
            TimesheetTaskInfo(
                    taskInfo = taskInfo,
                    parsedTaskInfo = parsedTaskInfo
            )
        } else {
            TimesheetTaskInfo(
                    taskInfo = taskInfo
            )
        }
    }

    /**
     * A null value is rejected because this adapter is not null-safe. Callers needing null support
     * must wrap it with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: TimesheetTaskInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("row")
        nullableAnyAdapter.toJson(writer, value.taskInfo)
        // Writing the list, even as null, means a later fromJson takes this value instead of
        // re-deriving it from "row".
        writer.name("parsedTaskInfo")
        nullableMutableListOfTaskInfoAdapter.toJson(writer, value.parsedTaskInfo)
        writer.endObject()
    }
}
