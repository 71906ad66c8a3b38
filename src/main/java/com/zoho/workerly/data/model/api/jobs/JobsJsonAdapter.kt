/*
 * Converts Jobs to and from a JSON object with the keys details and message. Both properties
 * default to null, so reading needs no presence mask: missing keys leave the locals null and the
 * constructor is called directly.
 */
package com.zoho.workerly.data.model.api.jobs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JobsJsonAdapter(moshi: Moshi) : JsonAdapter<Jobs>() {
    private val options: JsonReader.Options = JsonReader.Options.of("details","message")
    private val nullableDetailsAdapter: JsonAdapter<Details?> = moshi.adapter(Details::class.java, emptySet(), "details")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): Jobs? {
        reader.beginObject()
        var details: Details? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> details = nullableDetailsAdapter.fromJson(reader)
                // A repeated key keeps the last value read, and unknown keys are skipped below.
                1 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Jobs(details, message)
    }

    override fun toJson(writer: JsonWriter, value: Jobs?) {
        // A null Jobs is rejected; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        nullableDetailsAdapter.toJson(writer, value.details)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    /**
     * The capacity 26 is the length of GeneratedJsonAdapter(Jobs).
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Jobs").append(')') }
}
