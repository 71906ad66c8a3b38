/*
 * Reads and writes a Result as a JSON object with the single key Timesheets. fromJson delegates
 * that key's value to the Timesheets adapter that Moshi supplies, skips every other key, and
 * tracks with one mask bit whether the key appeared. toJson always writes the key, even when the
 * value is null.
 */
package com.zoho.workerly.data.model.api.timesheetperiodicdates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {
    /**
     * selectName returns 0 for Timesheets and -1 for any other key, and this matches the when
     * branches below. The match is case-sensitive.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Timesheets")

    private val nullableTimesheetsAdapter: JsonAdapter<Timesheets?> =
            moshi.adapter(Timesheets::class.java, emptySet(), "timesheets")

    @Volatile
    private var constructorRef: Constructor<Result>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Result").append(')')
    }

    override fun fromJson(reader: JsonReader): Result {
        // Each bit is cleared once its property has been read; remaining set bits select defaults
        var result = -1
        var result0: Timesheets? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here still clears the bit, so timesheets becomes null through
                    // the primary path.
                    result0 = nullableTimesheetsAdapter.fromJson(reader)
                    result = result and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 is tracked, so -1 and not 1 gives 0xfffffffe when the key was seen. If the
        // key is missing, the mask stays -1 and the defaults constructor applies null.
        return if (result == 0xfffffffe.toInt()) {
            Result(
                    timesheets = result0
            )
        } else {
            // The lookup happens once and the result is cached. The mask and a null marker follow
            // the single value.
            val localConstructor = constructorRef ?:
            Result::class.java.getDeclaredConstructor(Timesheets::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                    result0,
                    result,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, result: Result?) {
        // Null input is rejected here; callers with nullable values must wrap this adapter in
        // nullSafe().
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Timesheets")
        nullableTimesheetsAdapter.toJson(writer, result.timesheets)
        writer.endObject()
    }
}
