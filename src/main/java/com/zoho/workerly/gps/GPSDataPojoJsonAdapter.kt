/*
 * Converts GPSDataPojo to and from a JSON object with the keys latitude, longitude and time, using
 * a non-null String adapter. Because every field is required and has no default, no bit mask or
 * reflective constructor is involved. A key that is explicitly null fails while it is being read,
 * and a key that is missing fails only after the whole object has been consumed.
 */
package com.zoho.workerly.gps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GPSDataPojoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GPSDataPojo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude", "time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "latitude")

    /**
     * Capacity 33 is the exact built length: 21 for the prefix, 11 for "GPSDataPojo" and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("GPSDataPojo").append(')') }

    override fun fromJson(reader: JsonReader): GPSDataPojo {
        var latitude: String? = null
        var longitude: String? = null
        var time: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key whose value is JSON null throws at once through
                // Util.unexpectedNull, naming the property and the reader's path.
                0 -> latitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                        "latitude", reader)
                1 -> longitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                        "longitude", reader)
                2 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped, name and value both, so extra fields in the input
                    // do no harm.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the three keys still unset here was never in the object, so Util.missingProperty
        // throws instead of building a partial sample.
        return GPSDataPojo(
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            time = time ?: throw Util.missingProperty("time", "time", reader)
        )
    }

    /**
     * Writes the keys in the same order that GPSDataPojo.toString uses.
     */
    override fun toJson(writer: JsonWriter, value: GPSDataPojo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        stringAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        stringAdapter.toJson(writer, value.longitude)
        writer.name("time")
        stringAdapter.toJson(writer, value.time)
        writer.endObject()
    }
}
