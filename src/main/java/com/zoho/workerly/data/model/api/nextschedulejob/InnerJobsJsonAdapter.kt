/*
 * Converts between a JSON object and InnerJobs, handing the "Next_Job" value to the adapter Moshi
 * resolves for NJob in the constructor. fromJson skips unknown keys and uses one mask bit to note
 * whether "Next_Job" appeared. It then picks the plain constructor or a cached default-argument
 * one. toJson always writes the single key.
 */
package com.zoho.workerly.data.model.api.nextschedulejob

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.db.NJob
import java.lang.reflect.Constructor

@Suppress("unused", "RedundantNullableReturnType")
class InnerJobsJsonAdapter(moshi: Moshi) : JsonAdapter<InnerJobs>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Next_Job")

    /**
     * Resolved once per adapter instance, so an adapter for NJob has to be obtainable from the
     * Moshi passed in when this adapter is built.
     */
    private val nullableNJobAdapter: JsonAdapter<NJob?> = moshi.adapter(NJob::class.java,
        emptySet(), "nextJob")

    @Volatile
    private var constructorRef: Constructor<InnerJobs>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("InnerJobs").append(')')
    }

    override fun fromJson(reader: JsonReader): InnerJobs {
        var nextJob: NJob? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nextJob = nullableNJobAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // A JSON body of {} leaves mask0 at -1, fails this test and goes through the synthetic
        // constructor, which gives nextJob its declared default of null.
        return if (mask0 == 0xfffffffe.toInt()) {
            InnerJobs(nextJob = nextJob)
        } else {
            val localConstructor: Constructor<InnerJobs> = this.constructorRef
                ?: InnerJobs::class.java.getDeclaredConstructor(NJob::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(nextJob, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: InnerJobs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Next_Job")
        nullableNJobAdapter.toJson(writer, value.nextJob)
        writer.endObject()
    }
}
