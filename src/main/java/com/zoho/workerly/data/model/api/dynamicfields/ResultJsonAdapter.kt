/*
 * Converts a Result to and from a JSON object whose only key used is "StatusList". The value is
 * handed to a StatusList adapter from the given Moshi. fromJson ignores any other key, and a bit
 * mask records whether "StatusList" appeared, which decides how the object is constructed.
 */
package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Result>() {
    private val options: JsonReader.Options = JsonReader.Options.of("StatusList")

    private val nullableStatusListAdapter: JsonAdapter<StatusList?> = moshi.adapter(StatusList::class.java,
        emptySet(), "statusList")

    @Volatile
    private var constructorRef: Constructor<Result>? = null

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("Result").append(')') }

    override fun fromJson(reader: JsonReader): Result {
        var statusList: StatusList? = null
        // All bits start set, and bit 0 is cleared once "StatusList" is read, even when its value
        // is null. A second occurrence overwrites the first.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {

                    statusList = nullableStatusListAdapter.fromJson(reader)

                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 is cleared, so the key was present. An empty object {} leaves the
        // mask at -1 and goes through the reflective defaults constructor, which is cached after
        // its first lookup.
        if (mask == 0xfffffffe.toInt()) {

            return Result(
                statusList = statusList
            )
        } else {
            val localConstructor: Constructor<Result> = this.constructorRef ?:
            Result::class.java.getDeclaredConstructor(StatusList::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return localConstructor.newInstance(
                statusList,
                mask,
                null
            )
        }
    }

    /**
     * Passing null throws. The "StatusList" name is always written, even when the value is null.
     */
    override fun toJson(writer: JsonWriter, value_: Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("StatusList")
        nullableStatusListAdapter.toJson(writer, value_.statusList)
        writer.endObject()
    }
}
