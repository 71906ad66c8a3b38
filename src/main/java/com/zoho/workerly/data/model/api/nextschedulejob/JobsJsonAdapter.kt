/*
 * Maps Jobs to and from a JSON object with keys details and message, each handled by a nullable
 * adapter from Moshi. The reader clears one mask bit for each key it sees. When both were seen,
 * the primary constructor is called; otherwise a reflected default-argument constructor, cached
 * after first use, receives the mask so missing properties take their declared defaults. Writing
 * names both keys in a fixed order.
 */
package com.zoho.workerly.data.model.api.nextschedulejob

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JobsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Jobs>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("details", "message")

    private val nullableDetailsAdapter: JsonAdapter<Details?> =
        moshi.adapter(Details::class.java, emptySet(), "details")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<Jobs>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(Jobs)"

    override fun fromJson(reader: JsonReader): Jobs {
        var details: Details? = null
        var message: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the matched key in options, or -1 for any other
            // key.
            when (reader.selectName(options)) {
                0 -> {
                    details = nullableDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1, so after details and message both appear, mask0 is 0xfffffffc.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffc.toInt()) {
            Jobs(details = details, message = message)
        } else {
            // Example: if only message is present, the mask is 0xfffffffd; bit 0 is still set,
            // which tells the constructor to default details while message keeps its parsed value.
            val localConstructor: Constructor<Jobs> = this.constructorRef ?:
            Jobs::class.java.getDeclaredConstructor(Details::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            localConstructor.newInstance(details, message, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Jobs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        nullableDetailsAdapter.toJson(writer, value_.details)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
