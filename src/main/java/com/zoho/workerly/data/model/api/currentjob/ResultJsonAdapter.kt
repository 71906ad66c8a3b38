/*
 * Converts a Result to and from a JSON object with one key, Jobs, and hands the value to the Jobs
 * adapter obtained from the Moshi instance. While reading, a bit mask records which properties
 * were present. Result is then built either directly or through its default-argument constructor,
 * which is looked up by reflection once and cached.
 */
package com.zoho.workerly.data.model.api.currentjob

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Result>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Jobs")

    private val nullableJobsAdapter: JsonAdapter<Jobs?> =
        moshi.adapter(Jobs::class.java, emptySet(), "jobs")

    @Volatile
    private var constructorRef: Constructor<Result>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"Result"})"

    override fun fromJson(reader: JsonReader): Result {
        var jobs: Jobs? = null
        // Every bit starts set, meaning "use the default"; reading Jobs clears bit 0, so a present
        // key leaves 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    jobs = nullableJobsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values; a repeated Jobs key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return Result(
                jobs = jobs,
            )
        } else {
            // Reached only when Jobs was absent: passing the mask with bit 0 set makes Kotlin use
            // the declared default for jobs.
            val localConstructor: Constructor<Result> = this.constructorRef ?:
                Result::class.java.getDeclaredConstructor(Jobs::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                    }
            return localConstructor.newInstance(jobs, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Jobs")
        nullableJobsAdapter.toJson(writer, value_.jobs)
        writer.endObject()
    }
}
