/*
 * Converts BadgeCount to and from a JSON object keyed prd and uns, handing each value to a Moshi
 * adapter obtained once at construction. fromJson walks the object's keys and records in a bit
 * mask which known keys appeared. It then builds the result through the plain constructor, or,
 * when a key was absent, through the cached Kotlin default-argument constructor so the declared
 * defaults apply. toJson always writes both keys, prd first.
 */
package com.zoho.workerly.data.model.api.pushnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("GeneratedFileIssues")
class BadgeCountJsonAdapter(moshi: Moshi) : JsonAdapter<BadgeCount>() {
    /**
     * selectName returns an index into this list, so this order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prd", "uns")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "prd")

    private val nullableUNSAdapter: JsonAdapter<UNS?> =
        moshi.adapter(UNS::class.java, emptySet(), "uns")

    /**
     * Looked up lazily on first need, and volatile so a constructor cached by one thread is
     * visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<BadgeCount>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BadgeCount").append(')')
    }

    override fun fromJson(reader: JsonReader): BadgeCount {
        var prd: String? = null
        var uns: UNS? = null
        // A set bit marks a property missing from the JSON, left to its default value
        var maskOK = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    prd = nullableStringAdapter.fromJson(reader)
                    maskOK = maskOK and 1.inv()
                }
                1 -> {
                    uns = nullableUNSAdapter.fromJson(reader)
                    maskOK = maskOK and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 were both cleared, so every key appeared and no default is needed;
        // if only uns was present the mask stays -3 and the reflective path runs.
        if (maskOK == -4) {
            return BadgeCount(prd = prd, uns = uns)
        }
        // The mask's set bits tell the default-argument constructor which parameters to replace
        // with their defaults; the trailing null fills its marker parameter.
        return this.getConstructorRef().newInstance(prd, uns, maskOK, null)
    }

    override fun toJson(writer: JsonWriter, value: BadgeCount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("prd")
        nullableStringAdapter.toJson(writer, value.prd)
        writer.name("uns")
        nullableUNSAdapter.toJson(writer, value.uns)
        writer.endObject()
    }

    private fun getConstructorRef(): Constructor<BadgeCount> =
        constructorRef ?: BadgeCount::class.java
            .getDeclaredConstructor(
                String::class.java, UNS::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
}
