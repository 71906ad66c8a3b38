/*
 * Reads and writes AppDynamicFieldWrapper as a JSON object with keys "tempsDynamicFields",
 * "jobsDynamicFields" and "timeSheetsDynamicFields". A single AppDynamicFields adapter handles all
 * three values. fromJson fills local variables, clears one mask bit per key it finds, and then
 * builds the object. If all three keys were found, it calls the constructor directly; otherwise it
 * passes the mask to a cached reflective defaults constructor, so missing keys take their declared
 * defaults. toJson writes the three names in a fixed order.
 */
package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AppDynamicFieldWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppDynamicFieldWrapper>() {

    /**
     * selectName returns 0, 1 or 2 by position in this list, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tempsDynamicFields",
        "jobsDynamicFields", "timeSheetsDynamicFields")

    /**
     * All three properties share the AppDynamicFields type, so one adapter serves every key.
     */
    private val nullableAppDynamicFieldsAdapter: JsonAdapter<AppDynamicFields?> =
        moshi.adapter(AppDynamicFields::class.java, emptySet(), "tempsDynamicFields")


    override fun fromJson(reader: JsonReader): AppDynamicFieldWrapper {
        var tempsDynamicFields: AppDynamicFields? = null
        var jobsDynamicFields: AppDynamicFields? = null
        var timeSheetsDynamicFields: AppDynamicFields? = null
        // Bit 0 tracks tempsDynamicFields, bit 1 jobsDynamicFields and bit 2
        // timeSheetsDynamicFields; a cleared bit means the key was read.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tempsDynamicFields = nullableAppDynamicFieldsAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    jobsDynamicFields = nullableAppDynamicFieldsAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    timeSheetsDynamicFields = nullableAppDynamicFieldsAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three low bits are cleared. Example: if only the temps and time
        // sheets keys appear, the mask is 0xfffffffa, so the defaults path runs and
        // jobsDynamicFields gets its default because bit 1 is still set.
        if (_mask0 == 0xfffffff8.toInt()) {
            return AppDynamicFieldWrapper(
                tempsDynamicFields,
                jobsDynamicFields,
                timeSheetsDynamicFields
            )
        } else {
            // Parameter order here must match the primary constructor, followed by the mask and
            // the marker.
            val localConstructor: Constructor<AppDynamicFieldWrapper> = this.constructorRef ?:
            AppDynamicFieldWrapper::class.java.getDeclaredConstructor(AppDynamicFields::class.java,
                AppDynamicFields::class.java, AppDynamicFields::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
            return localConstructor.newInstance(
                tempsDynamicFields,
                jobsDynamicFields,
                timeSheetsDynamicFields,
                _mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AppDynamicFieldWrapper?) {
        // A null wrapper makes this throw; wrap with nullSafe() to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tempsDynamicFields")
        nullableAppDynamicFieldsAdapter.toJson(writer, value_.tempsDynamicFields)
        writer.name("jobsDynamicFields")
        nullableAppDynamicFieldsAdapter.toJson(writer, value_.jobsDynamicFields)
        writer.name("timeSheetsDynamicFields")
        nullableAppDynamicFieldsAdapter.toJson(writer, value_.timeSheetsDynamicFields)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AppDynamicFieldWrapper").append(')')
    }
    @Volatile
    private var constructorRef: Constructor<AppDynamicFieldWrapper>? = null

}
