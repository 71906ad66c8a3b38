/*
 * Converts Result objects to and from JSON objects whose only key is "FL", passing the value to
 * the FL adapter from Moshi. fromJson clears bit 0 of the mask when "FL" is read. If the key is
 * missing, fromJson uses the cached defaults constructor, so fl gets its default. toJson always
 * hands fl to that adapter under "FL".
 */
package com.zoho.workerly.data.model.api.timechange

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {

    /**
     * Matching is on the exact name "FL"; a lowercase "fl" key counts as unknown and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("FL")

    private val nullableFLAdapter: JsonAdapter<FL?> = moshi.adapter(
        FL::class.java,
        emptySet(), "fl"
    )
    @Volatile
    private var constructorRef: Constructor<Result>? = null
    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Result").append(')')
        }

    override fun fromJson(reader: JsonReader): Result {
        reader.beginObject()
        var mask = -1
        var fl: FL? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fl = nullableFLAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, meaning "FL" was read. An empty object {} leaves
        // mask at -1 and goes to the defaults constructor.
        return if (mask == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Result(
                fl = fl
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Result> =
                this.constructorRef ?:
                    Result::class.java.getDeclaredConstructor(FL::class.java, Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bit 0 of mask is set here, so the constructor replaces fl with its default.
            localConstructor.newInstance(
                    fl,
                    mask, null 
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Result?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FL")
        nullableFLAdapter.toJson(writer, value.fl)
        writer.endObject()
    }
}
