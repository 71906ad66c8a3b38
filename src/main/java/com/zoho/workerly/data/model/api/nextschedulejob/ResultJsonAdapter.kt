/*
 * Moshi adapter that reads and writes Result objects through a single "Jobs" key and hands the
 * nested value to a Jobs adapter obtained from Moshi. fromJson records in a bit mask whether
 * "Jobs" appeared and then picks either the plain constructor or a cached reflective defaults
 * constructor. toJson always writes the "Jobs" name.
 */
package com.zoho.workerly.data.model.api.nextschedulejob

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Result>() {
    /**
     * Names are matched exactly, so a lowercase "jobs" key falls into the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Jobs")

    private val nullableJobsAdapter: JsonAdapter<Jobs?> =
        moshi.adapter(Jobs::class.java, emptySet(), "jobs")

    @Volatile
    private var constructorRef: Constructor<Result>? = null

    override fun toString(): String {
        // A capacity of 28 fits "GeneratedJsonAdapter(Result)": 21 + 6 + 1 characters.
        return buildString(28) {
            append("GeneratedJsonAdapter(")
            append("Result")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Result {
        var jobs: Jobs? = null

        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    jobs = nullableJobsAdapter.fromJson(reader)

                    mask = mask and (1).inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 means bit 0 was cleared, that is, "Jobs" was read. If the key is missing, mask stays
        // -1 and the defaults constructor fills jobs.
        return if (mask == -2) {
            Result(
                jobs
            )
        } else {
            val localConstructor: Constructor<Result> = constructorRef
                ?: Result::class.java.getDeclaredConstructor(
                    Jobs::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            localConstructor.newInstance(
                jobs,
                mask,
                null
            )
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
