/*
 * Converts DaysToMarkWrapper to and from JSON with Moshi. Both lists are required when reading: a
 * missing key fails and so does an explicit null. Unknown keys are skipped. The class declares no
 * defaults, so reading needs no bitmask or reflective constructor and calls the constructor
 * directly.
 */
package com.zoho.workerly.data.model.api.unavailability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DaysToMarkWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DaysToMarkWrapper>() {

    private val options: JsonReader.Options = JsonReader.Options.of("schedulesDaysToMark",
            "unAvailabilityDaysToMark")

    /**
     * One adapter for a list of nullable strings serves both fields, so entries inside a list may
     * be null even though the list itself may not.
     */
    private val listOfNullableStringAdapter: JsonAdapter<List<String?>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "schedulesDaysToMark")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DaysToMarkWrapper").append(')') }

    override fun fromJson(reader: JsonReader): DaysToMarkWrapper {
        var schedulesDaysToMark: List<String?>? = null
        var unAvailabilityDaysToMark: List<String?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Consumes an unknown name and its whole value so reading can go on to the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null list fails at once, naming both the property and the JSON
                    // key.
                    schedulesDaysToMark = listOfNullableStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("schedulesDaysToMark", "schedulesDaysToMark",
                                    reader)
                }
                1 -> {
                    unAvailabilityDaysToMark = listOfNullableStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("unAvailabilityDaysToMark",
                                    "unAvailabilityDaysToMark", reader)
                }
            }
        }
        reader.endObject()
        // Runs only after the whole object is read, so a key that never appeared is reported as
        // missing here, not while reading.
        return DaysToMarkWrapper(
            schedulesDaysToMark = schedulesDaysToMark ?:
                    throw Util.missingProperty("schedulesDaysToMark", "schedulesDaysToMark", reader),
            unAvailabilityDaysToMark = unAvailabilityDaysToMark ?:
                    throw Util.missingProperty("unAvailabilityDaysToMark",
                            "unAvailabilityDaysToMark", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DaysToMarkWrapper?) {
            if (value_ == null) {
        // Writing a null wrapper is refused; wrap the adapter in nullSafe to allow it.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("schedulesDaysToMark")
        listOfNullableStringAdapter.toJson(writer, value_.schedulesDaysToMark)
        writer.name("unAvailabilityDaysToMark")
        listOfNullableStringAdapter.toJson(writer, value_.unAvailabilityDaysToMark)
        writer.endObject()
    }
}
