/*
 * Parses and serialises NextScheduleJobResponse as an object with one response key, handing the
 * nested value to the Response adapter from Moshi. Keys other than response are skipped, and a
 * later duplicate replaces an earlier one. Presence is tracked in a bit mask that decides between
 * the primary constructor and a reflected default-argument constructor.
 */
package com.zoho.workerly.data.model.api.nextschedulejob

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NextScheduleJobResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NextScheduleJobResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("response")

    private val nullableResponseAdapter: JsonAdapter<Response?> =
        moshi.adapter(Response::class.java, emptySet(), "response")

    /**
     * Volatile so a constructor cached by one thread is visible to others; a race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NextScheduleJobResponse>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(NextScheduleJobResponse)"

    override fun fromJson(reader: JsonReader): NextScheduleJobResponse {
        var response: Response? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    response = nullableResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null for response still counts as present, so the primary constructor receives
        // null.
        return if (mask0 == 0xfffffffe.toInt()) {
            NextScheduleJobResponse(response = response)
        } else {
            val localConstructor: Constructor<NextScheduleJobResponse> = this.constructorRef ?:
            NextScheduleJobResponse::class.java.getDeclaredConstructor(Response::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            localConstructor.newInstance(response, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NextScheduleJobResponse?) {
        // Null input is rejected rather than written; wrapping the adapter with nullSafe() makes
        // it emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        nullableResponseAdapter.toJson(writer, value_.response)
        writer.endObject()
    }
}
