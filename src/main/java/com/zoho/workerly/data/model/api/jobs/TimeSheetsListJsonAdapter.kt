/*
 * Maps TimeSheetsList to a JSON object with raw rows under "row" and typed rows under
 * "parsedTRow". The raw value goes through Moshi's adapter for Any, so it holds whatever maps,
 * lists and scalars the JSON had. As in TRowJsonAdapter, fromJson tracks absent keys in a mask and
 * falls back to a cached defaults constructor.
 */
package com.zoho.workerly.data.model.api.jobs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TimeSheetsListJsonAdapter(moshi: Moshi) : JsonAdapter<TimeSheetsList>() {
    /**
     * The JSON key "row" fills the property trow. Bit 0 stands for "row" and bit 1 for
     * "parsedTRow".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("row", "parsedTRow")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "trow")

    private val nullableListOfTRowAdapter: JsonAdapter<List<TRow>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TRow::class.java), emptySet(), "parsedTRow")

    @Volatile
    private var constructorRef: Constructor<TimeSheetsList>? = null

    /**
     * 36 is the length of "GeneratedJsonAdapter(TimeSheetsList)": 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("TimeSheetsList").append(')') }

    public override fun fromJson(reader: JsonReader): TimeSheetsList {
        var trow: Any? = null
        var parsedTRow: List<TRow>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    trow = nullableAnyAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    parsedTRow = nullableListOfTRowAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both keys arrived, so the plain constructor takes both values as they
        // are and a parsedTRow from the JSON is not re-derived from row. With only "row", mask is
        // 0xfffffffe, bit 1 stays set, and the defaults constructor computes parsedTRow from trow.
        if (mask == 0xfffffffc.toInt()) {
            return TimeSheetsList(
                    trow = trow,
                    parsedTRow = parsedTRow
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = TimeSheetsList::class.java.getDeclaredConstructor(Any::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            }
            return localConstructor.newInstance(
                    trow,
                    parsedTRow,
                    mask,
                    null
            )
        }
    }

    /**
     * Both properties are written, and when both come back on a later read, the stored parsedTRow
     * is used instead of re-parsing row.
     */
    public override fun toJson(writer: JsonWriter, value_: TimeSheetsList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("row")
        nullableAnyAdapter.toJson(writer, value_.trow)
        writer.name("parsedTRow")
                nullableListOfTRowAdapter.toJson(writer, value_.parsedTRow)
        writer.endObject()
    }
}
