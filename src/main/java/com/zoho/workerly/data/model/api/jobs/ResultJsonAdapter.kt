/*
 * Converts Result to and from JSON with Moshi. The capitalised "Jobs" key maps to the jobs
 * property, and its value goes to the Jobs adapter. A one-bit mask records whether that key was
 * read, and it picks either the plain constructor or a cached reflective one that keeps the
 * default. Writing always emits the "Jobs" name.
 */
package com.zoho.workerly.data.model.api.jobs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Result>() {
    /**
     * Key matching is exact, so a lowercase "jobs" in the JSON counts as unknown and is skipped,
     * leaving jobs null.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Jobs")

    private val nullableJobsAdapter: JsonAdapter<Jobs?> = moshi.adapter(Jobs::class.java, emptySet(), "jobs")

    @Volatile
    private var constructorRef: Constructor<Result>? = null



    override fun toString(): String = StringBuilder(28).append("GeneratedJsonAdapter(").append("Result").append(')').toString()

    override fun fromJson(reader: JsonReader): Result {
        var result0: Jobs? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = nullableJobsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Only bit 0 is cleared when "Jobs" was read; otherwise the mask is still -1 and the
        // reflective constructor applies the default.
        return if (mask0 == 0xfffffffe.toInt()) {
            Result(
                jobs = result0,
            )
        } else {
            val localConstructor: Constructor<Result> = this.constructorRef ?:
                Result::class.java.getDeclaredConstructor(Jobs::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                    this@ResultJsonAdapter.constructorRef = this
                }
            localConstructor.newInstance(
                result0,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The capitalised name is written back, so serialized output uses the same key that
        // fromJson reads.
        writer.name("Jobs")
        nullableJobsAdapter.toJson(writer, value_.jobs)
        writer.endObject()
    }
}
