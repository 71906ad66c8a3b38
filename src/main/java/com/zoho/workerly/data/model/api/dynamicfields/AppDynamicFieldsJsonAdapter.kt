/*
 * Reads and writes the AppDynamicFields JSON object with Moshi, mapping the keys "Temps", "Jobs",
 * "Timesheets" and "response" onto four nullable properties, each handled by its own delegate
 * adapter. fromJson records in a bit mask which keys it saw. When all four appeared it calls the
 * primary constructor; otherwise it calls a cached reflective constructor that fills the absent
 * ones with the class's default values. toJson writes all four keys on every call, passing each
 * property to its delegate.
 */
package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppDynamicFieldsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppDynamicFields>() {
    /**
     * selectName returns the index of the matching name in this list, so the order here must match
     * the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Temps", "Jobs", "Timesheets",
            "response")

    private val nullableTempDynamicFieldsAdapter: JsonAdapter<TempDynamicFields?> =
            moshi.adapter(TempDynamicFields::class.java, emptySet(), "temps")

    private val nullableJobDynamicFieldsAdapter: JsonAdapter<JobDynamicFields?> =
            moshi.adapter(JobDynamicFields::class.java, emptySet(), "jobs")

    private val nullableTimeSheetDynamicFieldsAdapter: JsonAdapter<TimeSheetDynamicFields?> =
            moshi.adapter(TimeSheetDynamicFields::class.java, emptySet(), "timeSheets")

    private val nullableResponseAdapter: JsonAdapter<Response?> =
            moshi.adapter(Response::class.java, emptySet(), "response")

    /**
     * Cached synthetic constructor used when some properties are missing from the JSON.
     */
    @Volatile
    private var constructorRef: Constructor<AppDynamicFields>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AppDynamicFields").append(')')
    }

    override fun fromJson(reader: JsonReader): AppDynamicFields {
        var temps: TempDynamicFields? = null
        var jobs: JobDynamicFields? = null
        var timeSheets: TimeSheetDynamicFields? = null
        var response: Response? = null
        // Each of the low four bits stands for one property and stays set until that key is read.
        // Example: if only "Jobs" appears, the mask goes from -1 to -1 and ~0x2, which is -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values, so extra fields in the
            // payload don't stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    temps = nullableTempDynamicFieldsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    jobs = nullableJobDynamicFieldsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    timeSheets = nullableTimeSheetDynamicFieldsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    response = nullableResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the four low bits cleared, meaning every key was present, so no defaults
        // are needed.
        if (mask0 == -16) return AppDynamicFields(temps, jobs, timeSheets,
            response)
        // The defaults constructor is looked up once and kept in the volatile field. Its mask
        // argument tells it which parameters to replace with defaults, and the trailing null fills
        // the marker parameter.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<AppDynamicFields> = this.constructorRef
                ?: AppDynamicFields::class.java.getDeclaredConstructor(TempDynamicFields::class.java, JobDynamicFields::class.java, TimeSheetDynamicFields::class.java, Response::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(temps, jobs, timeSheets, response, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: AppDynamicFields?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Temps")
        nullableTempDynamicFieldsAdapter.toJson(writer, value_.temps)
        writer.name("Jobs")
        nullableJobDynamicFieldsAdapter.toJson(writer, value_.jobs)
        writer.name("Timesheets")
        nullableTimeSheetDynamicFieldsAdapter.toJson(writer, value_.timeSheets)
        writer.name("response")
        nullableResponseAdapter.toJson(writer, value_.response)
        writer.endObject()
    }
}
