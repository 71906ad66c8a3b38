/*
 * Reads and writes a Result as a JSON object whose only known key, Jobs, is decoded by the Moshi
 * adapter for Jobs. Any other key is skipped along with its value. toJson always writes the Jobs
 * key.
 */
package com.zoho.workerly.data.model.api.job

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
        moshi.adapter(
            Jobs::class.java,
            emptySet(),
            "job",
        )

    /**
     * Filled on the first read that lacks Jobs, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<Result>? = null

    override fun toString(): String =
        buildString(28) {
            append("GeneratedJsonAdapter(").append("Result").append(')')
        }

    override fun fromJson(reader: JsonReader): Result {
        var job: Jobs? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    job = nullableJobsAdapter.fromJson(reader)
                    // Assigning the cleared value outright has the same effect as and-ing out bit
                    // 0, because there is only one parameter.
                    mask = 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // If Jobs was absent, the mask stays -1 and the branch below uses the synthetic default
        // constructor, so job takes its declared default of null. An explicit "Jobs": null also
        // ends as null, but it goes through the plain constructor.
        if (mask == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return Result(
                job,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Result> =
                constructorRef ?: Result::class.java.getDeclaredConstructor(
                    Jobs::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                job,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: Result?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Jobs")
        nullableJobsAdapter.toJson(writer, value.job)
        writer.endObject()
    }
}
