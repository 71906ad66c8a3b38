/*
 * Converts GetInsIdResponse to and from a JSON object with status and data keys, passing the
 * string to a String adapter and the nested object to an InsData adapter. fromJson clears one mask
 * bit per known key it meets and skips unknown keys along with their values. When both keys
 * appeared it calls the plain constructor. Otherwise it uses the cached default-argument
 * constructor so absent properties take their defaults. toJson writes status before data.
 */
package com.zoho.workerly.data.model.api.pushnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("GeneratedFileIssues")
class GetInsIdResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetInsIdResponse>() {
    /**
     * Index 0 is status and index 1 is data, matching the when branches and mask bits 0 and 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableInsDataAdapter: JsonAdapter<InsData?> =
        moshi.adapter(InsData::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<GetInsIdResponse>? = null

    /**
     * 38 equals the length of "GeneratedJsonAdapter(GetInsIdResponse)": 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GetInsIdResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GetInsIdResponse {
        var status: String? = null
        var data: InsData? = null
        // A set bit marks a property missing from the JSON, left to its default value
        var maskOK = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2; a later data key clears bit 1, giving -4.
                    maskOK = maskOK and 1.inv()
                }
                1 -> {
                    data = nullableInsDataAdapter.fromJson(reader)
                    maskOK = maskOK and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means both keys were seen; only status gives -2, only data gives -3, and neither
        // leaves -1.
        if (maskOK == -4) {
            return GetInsIdResponse(status = status, data = data)
        }
        // The trailing null fills the marker parameter that distinguishes this constructor from
        // the plain one.
        return this.getConstructorRef().newInstance(status, data, maskOK, null)
    }

    override fun toJson(writer: JsonWriter, value: GetInsIdResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("data")
        nullableInsDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    private fun getConstructorRef(): Constructor<GetInsIdResponse> =
        constructorRef ?: GetInsIdResponse::class.java
            .getDeclaredConstructor(
                String::class.java, InsData::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
}
