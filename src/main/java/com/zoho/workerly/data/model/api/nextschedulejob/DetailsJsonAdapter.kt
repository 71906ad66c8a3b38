/*
 * Converts between a JSON object and Details, passing the "Jobs" value through Moshi's adapter for
 * Any. That value arrives as whatever Moshi builds for untyped JSON, such as maps, lists, strings,
 * numbers or booleans. fromJson skips any other key, and toJson always writes "Jobs".
 */
package com.zoho.workerly.data.model.api.nextschedulejob

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "RedundantNullableReturnType")
class DetailsJsonAdapter(moshi: Moshi) : JsonAdapter<Details>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Jobs")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(), "job"
    )

    @Volatile
    private var constructorRef: Constructor<Details>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Details").append(')')
    }

    override fun fromJson(reader: JsonReader): Details {
        var job: Any? = null
        // Only bit 0 is used; it clears when "Jobs" is read, including when its value is JSON
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    job = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means "Jobs" was present, so job is passed as read. If the key is absent,
        // mask0 stays -1 and the cached synthetic constructor puts in the declared default, which
        // is null.
        return if (mask0 == 0xfffffffe.toInt()) {
            Details(job = job)
        } else {
            val localConstructor: Constructor<Details> = this.constructorRef
                ?: Details::class.java.getDeclaredConstructor(
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(job, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Details?) {
        // A null Details is rejected here, so callers that must write JSON null have to wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Jobs")
        nullableAnyAdapter.toJson(writer, value.job)
        writer.endObject()
    }
}
