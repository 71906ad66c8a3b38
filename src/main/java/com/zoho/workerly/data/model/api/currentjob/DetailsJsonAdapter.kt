/*
 * Converts Details to and from a JSON object whose only recognised key is "Jobs", passing the
 * value through Moshi's adapter for Any. fromJson walks the object, skips unknown keys, and then
 * picks a constructor depending on whether "Jobs" was seen. toJson always writes the "Jobs" key.
 */
package com.zoho.workerly.data.model.api.currentjob

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DetailsJsonAdapter(moshi: Moshi) : JsonAdapter<Details>() {

    /**
     * selectName returns 0 for "Jobs" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Jobs")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
        emptySet(), "job")


    override fun fromJson(reader: JsonReader): Details {
        var job: Any? = null
        // Starts with every bit set; bit 0 is cleared once "Jobs" is read, even when its value is
        // JSON null.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    job = nullableAnyAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only when "Jobs" was present, so the plain constructor gets
        // the value that was read; otherwise the mask stays -1 and the defaults constructor
        // applies job's default.
        if (_mask0 == 0xfffffffe.toInt()) {
            return Details(
                job
            )
        } else {
            // The reflective defaults constructor is looked up once and kept in constructorRef, so
            // later calls reuse it.
            val localConstructor: Constructor<Details> = this.constructorRef ?:
            Details::class.java.getDeclaredConstructor(Any::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
            return localConstructor.newInstance(
                job,
                _mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Details?) {
        // A null Details cannot be written here; callers must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Jobs")
        nullableAnyAdapter.toJson(writer, value_.job)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Details").append(')')
    }
    @Volatile
    private var constructorRef: Constructor<Details>? = null

}
