/*
 * Converts BackgroundApiPojo to and from a JSON object whose only known key is "data", handing the
 * list itself to a Moshi adapter for List<Datum>. fromJson keeps a bit mask of which keys it saw
 * and uses it to choose between the plain constructor and a cached reflective constructor that
 * fills in defaults.
 */
package com.zoho.workerly.gps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BackgroundApiPojoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BackgroundApiPojo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableListOfDatumAdapter: JsonAdapter<List<Datum>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Datum::class.java),
            emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<BackgroundApiPojo>? = null

    /**
     * Capacity 39 is exactly the length of the text built: 21 for the prefix, 17 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("BackgroundApiPojo").append(')') }

    override fun fromJson(reader: JsonReader): BackgroundApiPojo {
        var data: List<Datum>? = null
        // All bits start set, and reading "data" clears bit 0, so a body containing it ends with
        // mask 0xfffffffe.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfDatumAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "data" was present, its value goes to the constructor directly, even when it is JSON
        // null. If it was absent, mask stays -1 and the Kotlin defaults constructor gets that
        // mask, so the set bit 0 selects the declared default of null.
        return if (mask == 0xfffffffe.toInt()) {
            BackgroundApiPojo(
                data = data)
        } else {
            // The reflective constructor is looked up once, on the first body that lacks "data",
            // and reused after that.
            val localConstructor: Constructor<BackgroundApiPojo> = this.constructorRef ?:
                    BackgroundApiPojo::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                data,
                mask,
                null)
        }
    }

    /**
     * A null value throws, so callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BackgroundApiPojo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfDatumAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
