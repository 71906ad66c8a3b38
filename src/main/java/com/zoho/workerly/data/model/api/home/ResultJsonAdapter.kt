/*
 * Reads a Result from a JSON object, taking the "Timesheets" and "parsedTimesheets" keys and
 * skipping any others, and writes both fields back under the same names. fromJson records in a
 * bitmask which of the two keys it saw, and uses that to choose between passing parsedTimesheets
 * and leaving it to the constructor default.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("Timesheets", "parsedTimesheets")

    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "timesheets")
    private val nullableListOfTimesheetsAdapter: JsonAdapter<List<Timesheets>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Timesheets::class.java),
            emptySet(), "parsedTimesheets",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"Result"})"

    override fun fromJson(reader: JsonReader): Result? {
        reader.beginObject()
        var localTimesheets: Any? = null
        var parsedTimesheets: List<Timesheets>? = null
        // Every bit starts set; key 0 clears the bit for 1 and key 1 clears the bit for 2. Both
        // keys seen gives -4, only Timesheets gives -2, only parsedTimesheets gives -3, and
        // neither leaves -1.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localTimesheets = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    parsedTimesheets = nullableListOfTimesheetsAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // With -2 or -1 the bit for 2 is still set, so the second branch runs. With -3 the last
        // branch runs, with timesheets left null.
        return if (mask == -4) {
            Result(localTimesheets, parsedTimesheets)
        } else if ((mask and 2) != 0) {
            // parsedTimesheets was absent: let the constructor derive it from timesheets
            Result(timesheets = localTimesheets)
        } else {
            Result(localTimesheets, parsedTimesheets)
        }
    }

    override fun toJson(writer: JsonWriter, value: Result?) {
        // A null Result is rejected rather than written as JSON null.
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("Timesheets")
        nullableAnyAdapter.toJson(writer, value.timesheets)
        writer.name("parsedTimesheets")
        nullableListOfTimesheetsAdapter.toJson(writer, value.parsedTimesheets)
        writer.endObject()
    }
}
