/*
 * Moshi adapter that maps MultipleBreakFL to and from a JSON object with the keys "val" and
 * "content", reading and writing both through one shared String adapter. fromJson collects the two
 * values and a bit mask of which keys were seen. It uses the direct constructor when both keys
 * arrived and a cached defaults constructor, found by reflection, otherwise. toJson writes both
 * keys and throws on a null object.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MultipleBreakFLJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MultipleBreakFL>() {
    private val options: JsonReader.Options = JsonReader.Options.of("val", "content")

    /**
     * Both fields share this adapter. The name "value" passed here is the Kotlin property, while
     * the JSON key read for it is "val".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<MultipleBreakFL>? = null

    override fun toString(): String {
        // A capacity of 37 fits "GeneratedJsonAdapter(MultipleBreakFL)": 21 + 15 + 1 characters.
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("MultipleBreakFL")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MultipleBreakFL {
        var value_: String? = null
        var content: String? = null

        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value_ = nullableStringAdapter.fromJson(reader)

                    mask = mask and (1).inv()
                }

                1 -> {
                    content = nullableStringAdapter.fromJson(reader)

                    mask = mask and (2).inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -4 means bits 0 and 1 were both cleared. Example: {"val":"x"} leaves mask at -1 & ~1 =
        // -2, so the defaults constructor runs with bit 1 still set and content takes its default.
        return if (mask == -4) {
            MultipleBreakFL(
                value_,
                content
            )
        } else {
            val localConstructor: Constructor<MultipleBreakFL> = constructorRef
                ?: MultipleBreakFL::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            localConstructor.newInstance(
                value_,
                content,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MultipleBreakFL?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("val")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
