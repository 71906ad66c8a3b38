/*
 * Converts CurrentTimesheetDetails to and from a JSON object with the keys "row" and "parsedRow".
 * Writing emits both keys in a fixed order through two delegate adapters that are taken from the
 * Moshi instance when this adapter is built. Reading fills local variables and records in a bit
 * mask which keys appeared. It then calls the plain constructor when both keys appeared, or a
 * cached reflective defaults constructor when either is absent.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrentTimesheetDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentTimesheetDetails>() {
    /**
     * The index order here is what selectName returns, so 0 means "row" and 1 means "parsedRow";
     * the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("row", "parsedRow")

    /**
     * Reads "row" as untyped JSON, so objects, arrays and scalars come back as Moshi's generic
     * maps, lists, strings, numbers or booleans.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "row")

    private val nullableListOfCurrentTimeSheetRowAdapter: JsonAdapter<List<CurrentTimeSheetRow>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CurrentTimeSheetRow::class.java),
            emptySet(), "parsedRow")

    /**
     * Caches Kotlin's defaults constructor after its first reflective lookup; it is volatile so
     * other threads see the stored reference, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CurrentTimesheetDetails>? = null

    override fun toJson(writer: JsonWriter, value: CurrentTimesheetDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("row")
        nullableAnyAdapter.toJson(writer, value.row)
        writer.name("parsedRow")
        nullableListOfCurrentTimeSheetRowAdapter.toJson(writer, value.parsedRow)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CurrentTimesheetDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): CurrentTimesheetDetails {
        var row: Any? = null
        var parsedRow: List<CurrentTimeSheetRow>? = null
        // Every bit starts set; reading a key clears its bit, bit 0 for "row" and bit 1 for
        // "parsedRow", even when the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    row = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    parsedRow = nullableListOfCurrentTimeSheetRowAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing both bits gives 0xfffffffc, meaning every argument came from the JSON. If only
        // "row" is present, the mask stays 0xfffffffe, and the set bit 1 tells the defaults
        // constructor to use parsedRow's declared default instead of the passed null.
        if (mask0 == 0xfffffffc.toInt()) {
            return CurrentTimesheetDetails(row, parsedRow)
        } else {
            val localConstructor = constructorRef
                    ?: CurrentTimesheetDetails::class.java.getDeclaredConstructor(Any::class.java,
                            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            return localConstructor.newInstance(row, parsedRow, mask0, null)
        }
    }
}
