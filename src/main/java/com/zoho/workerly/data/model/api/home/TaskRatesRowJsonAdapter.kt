/*
 * Converts TaskRatesRow to and from JSON with Moshi's streaming reader and writer, without
 * reflection. fromJson matches each key against a fixed options table and routes its value through
 * a string adapter. It then builds the row and enforces that "name" is present and non-null.
 * toJson writes every key in the same order, including explicit nulls. The JSON keys are the @Json
 * names, plus "workedHrs", which has no annotation and so keeps its property name.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaskRatesRowJsonAdapter(moshi: Moshi) : JsonAdapter<TaskRatesRow>() {
    /**
     * The position of each key here is the index that selectName returns. The when branches in
     * fromJson depend on this order. For example, "name" is index 4 and so fills taskName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jobid",
            "rowNo", "clientid", "rate", "name", "description", "id", "status", "workedHrs")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "jobId")

    /**
     * This non-null adapter is used only for taskName. It is the one property the model requires.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "taskName")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TaskRatesRow").append(')') }

    /**
     * Starts every local as null and fills only the keys that appear. Absent optional keys
     * therefore stay null rather than taking some other default.
     */
    override fun fromJson(reader: JsonReader): TaskRatesRow {
        reader.beginObject()
        var jobId: String? = null
        var rowNo: String? = null
        var clientId: String? = null
        var rate: String? = null
        var taskName: String? = null
        var description: String? = null
        var taskId: String? = null
        var status: String? = null
        var workedHrs: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> jobId = nullableStringAdapter.fromJson(reader)
                1 -> rowNo = nullableStringAdapter.fromJson(reader)
                2 -> clientId = nullableStringAdapter.fromJson(reader)
                3 -> rate = nullableStringAdapter.fromJson(reader)
                // An explicit "name": null fails at once with a message that names both the
                // property and the JSON key.
                4 -> taskName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskName", "name", reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> taskId = nullableStringAdapter.fromJson(reader)
                7 -> status = nullableStringAdapter.fromJson(reader)
                8 -> workedHrs = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for any key not in options. Skipping both the name and
                    // the value keeps the reader aligned on the next key. Unknown fields are
                    // ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "name" never appeared, taskName is still null here and missingProperty throws. For
        // example, {"rate":"10"} fails, while {"name":"Cleaning"} succeeds with every other field
        // null.
        return TaskRatesRow(
                jobId = jobId,
                rowNo = rowNo,
                clientId = clientId,
                rate = rate,
                taskName = taskName ?: throw Util.missingProperty("taskName", "name", reader),
                description = description,
                taskId = taskId,
                status = status,
                workedHrs = workedHrs
        )
    }

    /**
     * A null value is rejected because this adapter is not null-safe. Callers needing null support
     * must wrap it with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: TaskRatesRow?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jobid")
        nullableStringAdapter.toJson(writer, value.jobId)
        writer.name("rowNo")
        nullableStringAdapter.toJson(writer, value.rowNo)
        writer.name("clientid")
        nullableStringAdapter.toJson(writer, value.clientId)
        writer.name("rate")
        nullableStringAdapter.toJson(writer, value.rate)
        writer.name("name")
        stringAdapter.toJson(writer, value.taskName)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.taskId)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("workedHrs")
        nullableStringAdapter.toJson(writer, value.workedHrs)
        writer.endObject()
    }
}
