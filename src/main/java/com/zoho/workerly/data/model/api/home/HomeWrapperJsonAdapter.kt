/*
 * Converts HomeWrapper to and from a JSON object whose keys match its two property names. Writing
 * emits both keys in declaration order and hands each value to an adapter looked up from Moshi
 * when this adapter is built. Reading collects the values and tracks in a bit mask which keys were
 * seen, then picks the direct constructor or a cached defaults constructor. Unknown keys are
 * skipped, so extra fields in the input do not make parsing fail.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.jobs.JobsResponse
import java.lang.reflect.Constructor

class HomeWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<HomeWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("currentNextTimeSheetsResponse",
            "jobsResponse")

    private val nullableCurrentNextTimeSheetsResponseAdapter:
            JsonAdapter<CurrentNextTimeSheetsResponse?> =
            moshi.adapter(CurrentNextTimeSheetsResponse::class.java, emptySet(),
            "currentNextTimeSheetsResponse")

    private val nullableJobsResponseAdapter: JsonAdapter<JobsResponse?> =
            moshi.adapter(JobsResponse::class.java, emptySet(), "jobsResponse")

    @Volatile
    private var constructorRef: Constructor<HomeWrapper>? = null

    override fun toJson(writer: JsonWriter, value: HomeWrapper?) {
        if (value == null) {
            // Null input is rejected here rather than written as JSON null; callers who want null
            // output must wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("currentNextTimeSheetsResponse")
        nullableCurrentNextTimeSheetsResponseAdapter.toJson(writer, value.currentNextTimeSheetsResponse)
        writer.name("jobsResponse")
        nullableJobsResponseAdapter.toJson(writer, value.jobsResponse)
        writer.endObject()
    }

    /**
     * The capacity of 33 is the exact length of the result: 21 characters for the prefix, 11 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("HomeWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): HomeWrapper {
        var currentNextTimeSheetsResponse: CurrentNextTimeSheetsResponse? = null
        var jobsResponse: JobsResponse? = null
        // Bit 0 is cleared when "currentNextTimeSheetsResponse" is read and bit 1 when
        // "jobsResponse" is read; a repeated key just overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currentNextTimeSheetsResponse = nullableCurrentNextTimeSheetsResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    jobsResponse = nullableJobsResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffc.toInt()) {
            return HomeWrapper(currentNextTimeSheetsResponse, jobsResponse)
        } else {
            // This branch runs when a key was missing. For example, JSON with only "jobsResponse"
            // gives the mask 0xfffffffe, which leaves bit 0 set, so the constructor applies the
            // default for currentNextTimeSheetsResponse.
            val localConstructor = constructorRef
                    ?: HomeWrapper::class.java.getDeclaredConstructor(CurrentNextTimeSheetsResponse::class.java,
                            JobsResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            return localConstructor.newInstance(currentNextTimeSheetsResponse, jobsResponse, mask0, null)
        }
    }
}
