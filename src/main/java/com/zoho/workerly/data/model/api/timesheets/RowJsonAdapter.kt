/*
 * Converts a Row to and from JSON with the keys "no", "FL", "taskRates", "parsedTaskRates" and
 * "TFL". "FL" and "taskRates" share one adapter for Any, so they come out as Moshi's untyped
 * values: maps, lists, strings, doubles or booleans. A five-bit mask records the keys that were
 * found. That mask decides between the plain constructor and the default-argument constructor, and
 * only the default-argument constructor lets Row derive parsedTaskRates from taskRates.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.home.TaskRatesDetails
import java.lang.reflect.Constructor

class RowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Row>() {
    /**
     * "parsedTaskRates" is read as an ordinary key, so when the JSON carries it, that value
     * replaces the list Row would otherwise derive.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("no", "FL", "taskRates",
        "parsedTaskRates", "TFL")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "no")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "fl")

    private val nullableListOfTaskRatesDetailsAdapter: JsonAdapter<List<TaskRatesDetails>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TaskRatesDetails::class.java),
        emptySet(), "parsedTaskRates")

    private val nullableTFLAdapter: JsonAdapter<TFL?> =
        moshi.adapter(TFL::class.java, emptySet(), "tfl")

    @Volatile
    private var constructorRef: Constructor<Row>? = null

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Row").append(')')
    }

    override fun fromJson(reader: JsonReader): Row {
        var no: String? = null
        var fl: Any? = null
        var taskRates: Any? = null
        var parsedTaskRates: List<TaskRatesDetails>? = null
        var tfl: TFL? = null
        // Bits 0 to 4 follow the option indexes: no, FL, taskRates, parsedTaskRates and TFL.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    no = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffe).toInt()
                }
                1 -> {
                    fl = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffd).toInt()
                }
                2 -> {
                    taskRates = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffb).toInt()
                }
                3 -> {
                    parsedTaskRates = this.nullableListOfTaskRatesDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffff7).toInt()
                }
                4 -> {
                    tfl = this.nullableTFLAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffef).toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means all five keys were present, and then parsedTaskRates comes straight
        // from the JSON, even when it is null. Example: {"no":"1","taskRates":[]} leaves mask0 at
        // 0xfffffffa, so bits 1, 3 and 4 stay set and the reflective constructor computes
        // parsedTaskRates from taskRates.
        if (mask0 == (0xffffffe0).toInt()) {
            return Row(
                no,
                fl,
                taskRates,
                parsedTaskRates,
                tfl
            )
        } else {
            val localConstructor = this.constructorRef ?: Row::class.java.getDeclaredConstructor(String::class.java,
                Any::class.java, Any::class.java, List::class.java, TFL::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                no,
                fl,
                taskRates,
                parsedTaskRates,
                tfl,
                mask0,
                null)
        }
    }

    /**
     * A null Row throws; every other Row writes all five names in option order.
     */
    override fun toJson(writer: JsonWriter, value_: Row?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("no")
        this.nullableStringAdapter.toJson(writer, value_.no)
        writer.name("FL")
        this.nullableAnyAdapter.toJson(writer, value_.fl)
        writer.name("taskRates")
        this.nullableAnyAdapter.toJson(writer, value_.taskRates)
        // The stored list is written back here, so reading this output again takes the list from
        // the JSON instead of recomputing it.
        writer.name("parsedTaskRates")
        this.nullableListOfTaskRatesDetailsAdapter.toJson(writer, value_.parsedTaskRates)
        writer.name("TFL")
        this.nullableTFLAdapter.toJson(writer, value_.tfl)
        writer.endObject()
    }
}
