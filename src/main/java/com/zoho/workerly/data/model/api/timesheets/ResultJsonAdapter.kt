/*
 * Converts a Result to and from a JSON object with the keys "Timesheets" and "setupMeta",
 * delegating each value to its own nullable adapter. fromJson clears one mask bit per key it
 * finds, skips unknown keys, and uses the plain constructor only when both keys were present. In
 * every other case it builds the object through the cached default-argument constructor and passes
 * the mask, so absent keys take Result's defaults. toJson always writes both keys.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.tempdetailsformobile.TempDetailsForMobileResponse
import java.lang.reflect.Constructor

class ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Result>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Timesheets", "setupMeta")

    private val nullableTimesheetsAdapter: JsonAdapter<Timesheets?> = moshi.adapter(Timesheets::class.java, emptySet(), "timesheets")

    private val nullableTempDetailsForMobileResponseAdapter: JsonAdapter<TempDetailsForMobileResponse?> = moshi.adapter(TempDetailsForMobileResponse::class.java, emptySet(), "tempDetailsForMobileResponse")

    /**
     * This is looked up once and reused; a concurrent first use can only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Result>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Result").append(')')
    }

    override fun fromJson(reader: JsonReader): Result {
        var timesheets: Timesheets? = null
        var tempDetailsForMobileResponse: TempDetailsForMobileResponse? = null
        // Bit 0 tracks "Timesheets" and bit 1 tracks "setupMeta"; an explicit null clears a bit
        // just as a value does.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    timesheets = this.nullableTimesheetsAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffe).toInt()
                }
                1 -> {
                    tempDetailsForMobileResponse = this.nullableTempDetailsForMobileResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffd).toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a body with only "Timesheets" leaves mask0 at 0xfffffffe, not 0xfffffffc, so
        // bit 1 is passed as set and tempDetailsForMobileResponse falls back to its default.
        if (mask0 == (0xfffffffc).toInt()) {
            return Result(
                timesheets,
                tempDetailsForMobileResponse
            )
        } else {
            val localConstructor = this.constructorRef ?: Result::class.java.getDeclaredConstructor(Timesheets::class.java,
                TempDetailsForMobileResponse::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                timesheets,
                tempDetailsForMobileResponse,
                mask0,
                null)
        }
    }

    /**
     * A null Result throws at once; nested null values are handed to the writer, which omits them
     * when serializeNulls is off.
     */
    override fun toJson(writer: JsonWriter, value_: Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Timesheets")
        this.nullableTimesheetsAdapter.toJson(writer, value_.timesheets)
        writer.name("setupMeta")
        this.nullableTempDetailsForMobileResponseAdapter.toJson(writer, value_.tempDetailsForMobileResponse)
        writer.endObject()
    }
}
