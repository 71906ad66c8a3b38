/*
 * Converts UNS objects to and from JSON with Moshi, mapping the single JSON key "UNS" to the uNSs
 * property through a nullable String adapter. fromJson records in a bit mask whether the key
 * appeared, then picks either the plain constructor or a cached defaults constructor. toJson
 * writes the value back under the same key.
 */
package com.zoho.workerly.data.model.api.pushnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UNSJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UNS>() {
    /**
     * selectName returns 0 for the key "UNS" and -1 for any other key; fromJson skips other keys
     * together with their values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("UNS")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "uNSs",
        )

    /**
     * Holds the defaults constructor after its first reflective lookup. Volatile makes a stored
     * value visible to other threads, and concurrent first calls at worst repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UNS>? = null

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("UNS").append(')')
    }

    override fun fromJson(reader: JsonReader): UNS {
        var uNSs: String? = null
        // Starts with all bits set (-1). Reading "UNS" turns it into -2, the value tested after
        // the loop, so only an absent key reaches the reflective path.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uNSs = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks the "UNS" field as present
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return UNS(
                uNSs = uNSs,
            )
        }
        // A missing field goes through the synthetic constructor that applies the declared defaults
        val localConstructor: Constructor<UNS> = this.constructorRef
            ?: UNS::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Bit 0, still set in mask0, tells the constructor to apply the declared default for uNSs
        // instead of the passed null.
        return localConstructor.newInstance(uNSs, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UNS?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("UNS")
        nullableStringAdapter.toJson(writer, value_.uNSs)
        writer.endObject()
    }
}
