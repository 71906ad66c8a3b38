/*
 * Converts Job to and from JSON with two fields: row, kept untyped in jobRow, and parsedJobRow, a
 * list of JobsDBEntity. Reading uses a two-bit mask of the keys that appeared to choose between
 * the plain constructor and the cached default-arguments constructor.
 */
package com.zoho.workerly.data.model.api.jobs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.db.JobsDBEntity
import java.lang.reflect.Constructor

class JobJsonAdapter(moshi: Moshi) : JsonAdapter<Job>() {
    private val options: JsonReader.Options = JsonReader.Options.of("row","parsedJobRow")
    /**
     * The Any adapter returns whatever JSON shape arrives (maps, lists, strings, numbers or
     * booleans), so row stays loosely typed here.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "jobRow")
    private val nullableListOfJobsDBEntityAdapter: JsonAdapter<List<JobsDBEntity>?> = moshi.adapter(Types.newParameterizedType(List::class.java, JobsDBEntity::class.java), emptySet(), "parsedJobRow")

    @Volatile
    private var constructorRef: Constructor<Job>? = null

    override fun fromJson(reader: JsonReader): Job? {
        reader.beginObject()
        var jobRow: Any? = null
        var parsedJobRow: List<JobsDBEntity>? = null
        // A set bit marks a field missing from the JSON, which then takes the constructor default
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    jobRow = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    parsedJobRow = nullableListOfJobsDBEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing both bits turns -1 into -4. If only row was present, bit 0x2 remains, the mask
        // is -2, and parsedJobRow falls back to its default.
        if (mask0 == -4) {
            return Job(jobRow, parsedJobRow)
        }
        val localConstructor: Constructor<Job> = this.constructorRef
            ?: Job::class.java.getDeclaredConstructor(Any::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // mask0 tells the constructor which of the two arguments to replace with defaults; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(jobRow, parsedJobRow, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Job?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The JSON name row is written from the property jobRow, mirroring the read side.
        writer.name("row")
        nullableAnyAdapter.toJson(writer, value.jobRow)
        writer.name("parsedJobRow")
        nullableListOfJobsDBEntityAdapter.toJson(writer, value.parsedJobRow)
        writer.endObject()
    }

    /**
     * The capacity 25 is the length of GeneratedJsonAdapter(Job).
     */
    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Job").append(')') }
}
