/*
 * Converts TimesheetLogTypePickList to and from a JSON object whose only key, "row", maps to the
 * timeLogRow property. The value is read and written as Any through Moshi's generic object
 * adapter, so any JSON shape is accepted. An absent "row" routes construction through the cached
 * constructor that applies defaults.
 */
package com.zoho.workerly.data.model.api.fieldvalues

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FieldValues_TimesheetLogTypePickListJsonAdapter(moshi: Moshi) :
    JsonAdapter<FieldValues.TimesheetLogTypePickList>() {

    @Volatile
    private var constructorRef: Constructor<FieldValues.TimesheetLogTypePickList>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("row")

    /**
     * With Any as the target, Moshi yields plain maps, lists, strings, numbers, booleans or null
     * rather than TimesheetLogRow instances.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "timeLogRow")

    override fun toJson(writer: JsonWriter, value: FieldValues.TimesheetLogTypePickList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("row")
        nullableAnyAdapter.toJson(writer, value.timeLogRow)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("FieldValues.TimesheetLogTypePickList").append(')')
    }

    override fun fromJson(reader: JsonReader): FieldValues.TimesheetLogTypePickList {
        var timeLogRow: Any? = null
        // A set bit marks a parameter that was absent and must take its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    timeLogRow = nullableAnyAdapter.fromJson(reader)
                    // Setting 0xfffffffe (-2) directly is the same as clearing bit 0 from -1,
                    // since this is the only tracked key.
                    mask0 = 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // A value of -2 means "row" was seen, even if its value was JSON null. Otherwise mask0
        // stays -1 and the default for timeLogRow applies.
        if (mask0 == 0xfffffffe.toInt()) {
            return FieldValues.TimesheetLogTypePickList(
                timeLogRow = timeLogRow
            )
        }
        val localConstructor = constructorRef ?: FieldValues.TimesheetLogTypePickList::class.java
            .getDeclaredConstructor(
                java.lang.Object::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(timeLogRow, mask0, null)
    }
}
