/*
 * Maps InnerJobs to and from a JSON object keyed "Current_Job", passing the value through Moshi's
 * adapter for CJob. On reading, every key other than "Current_Job" is skipped along with its
 * value. A bit mask records whether the key was seen, and that decides between the direct
 * constructor and the reflective one that fills in defaults.
 */
package com.zoho.workerly.data.model.api.currentjob

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.db.CJob

import java.lang.reflect.Constructor

class InnerJobsJsonAdapter(moshi: Moshi) : JsonAdapter<InnerJobs>() {

    /**
     * Index 0 from selectName means "Current_Job"; -1 means any unrecognised key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Current_Job")

    private val nullableCJobAdapter: JsonAdapter<CJob?> = moshi.adapter(CJob::class.java,
        emptySet(), "currentJob")


    override fun fromJson(reader: JsonReader): InnerJobs {
        var currentJob: CJob? = null
        // Bit 0 set means currentJob was not in the input; the remaining bits always stay set.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currentJob = nullableCJobAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"Current_Job": null} clears bit 0, giving 0xfffffffe, so InnerJobs(null) is
        // built directly. An empty object leaves -1, so the defaults path is taken.
        if (_mask0 == 0xfffffffe.toInt()) {
            return InnerJobs(
                currentJob
            )
        } else {
            // The lookup result is cached in the volatile constructorRef, so reflection runs at
            // most once per adapter in the common case.
            val localConstructor: Constructor<InnerJobs> = this.constructorRef ?:
            InnerJobs::class.java.getDeclaredConstructor(CJob::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
            return localConstructor.newInstance(
                currentJob,
                _mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InnerJobs?) {
        // Throws for a null InnerJobs instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Current_Job")
        nullableCJobAdapter.toJson(writer, value_.currentJob)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("InnerJobs").append(')')
    }
    @Volatile
    private var constructorRef: Constructor<InnerJobs>? = null

}
