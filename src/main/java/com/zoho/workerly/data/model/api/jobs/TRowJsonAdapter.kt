/*
 * Converts TRow objects to and from a JSON object with eleven string-or-null fields, all read and
 * written through one shared String adapter. fromJson accepts the keys in any order and records in
 * a bit mask which known keys appeared. It then builds TRow with its plain constructor when every
 * key was present, or otherwise through the reflective defaults constructor cached in
 * constructorRef. toJson writes every field back under the same names in a fixed order.
 */
package com.zoho.workerly.data.model.api.jobs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TRowJsonAdapter(moshi: Moshi) : JsonAdapter<TRow>() {
    /**
     * The position of a name in this list is the index selectName returns and the bit that
     * fromJson clears, so reordering names means changing the when branches to match. For example,
     * "no" is index 7 and bit 0x80.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timesheetLogType",
            "timesheetSubmittedTime", "timesheetEndPeriod", "timesheetId", "timesheetStatus",
            "timesheetStartPeriod", "timesheetHours", "no", "timesheetCreatedTime",
            "timesheetModifiedTime", "timesheetLoggedDays")

    /**
     * One adapter instance serves all eleven fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "timesheetLogType")

    /**
     * This is filled on the first fromJson call that finds a key missing. It is volatile so other
     * threads see the stored constructor, and a race only means the lookup runs more than once.
     */
    @Volatile
    private var constructorRef: Constructor<TRow>? = null

    /**
     * The capacity 26 is the exact length of "GeneratedJsonAdapter(TRow)": 21 + 4 + 1.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("TRow").append(')') }

    public override fun fromJson(reader: JsonReader): TRow {
        var timesheetLogType: String? = null
        var timesheetSubmittedTime: String? = null
        var timesheetEndPeriod: String? = null
        var timesheetId: String? = null
        var timesheetStatus: String? = null
        var timesheetStartPeriod: String? = null
        var timesheetHours: String? = null
        var no: String? = null
        var timesheetCreatedTime: String? = null
        var timesheetModifiedTime: String? = null
        var timesheetLoggedDays: String? = null
        // The mask starts with all 32 bits set, and each key found clears its bit even when its
        // value is JSON null, so a set bit means the key never appeared. A repeated key overwrites
        // the variable and leaves its bit cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timesheetLogType = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    timesheetSubmittedTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    timesheetEndPeriod = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    timesheetId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    timesheetStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    timesheetStartPeriod = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    timesheetHours = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    no = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    timesheetCreatedTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    timesheetModifiedTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    timesheetLoggedDays = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 is -1 with bits 0 to 10 cleared, meaning all eleven keys were present. If
        // only timesheetId came in, mask is 0xfffffff7 and the else branch runs.
        if (mask == 0xfffff800.toInt()) {
            return TRow(
                    timesheetLogType = timesheetLogType,
                    timesheetSubmittedTime = timesheetSubmittedTime,
                    timesheetEndPeriod = timesheetEndPeriod,
                    timesheetId = timesheetId,
                    timesheetStatus = timesheetStatus,
                    timesheetStartPeriod = timesheetStartPeriod,
                    timesheetHours = timesheetHours,
                    no = no,
                    timesheetCreatedTime = timesheetCreatedTime,
                    timesheetModifiedTime = timesheetModifiedTime,
                    timesheetLoggedDays = timesheetLoggedDays
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            // This is the Kotlin defaults constructor signature: the eleven parameters, then an
            // int whose set bits choose which parameters take their declared default, then a
            // marker argument passed as null. Adding or removing a TRow property means changing
            // this list and the newInstance arguments together.
            if (localConstructor == null) {
                localConstructor = TRow::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            }
            // Absent keys are passed as null here, but for a parameter with a default, its
            // still-set mask bit makes the constructor use that default instead.
            return localConstructor.newInstance(
                    timesheetLogType,
                    timesheetSubmittedTime,
                    timesheetEndPeriod,
                    timesheetId,
                    timesheetStatus,
                    timesheetStartPeriod,
                    timesheetHours,
                    no,
                    timesheetCreatedTime,
                    timesheetModifiedTime,
                    timesheetLoggedDays,
                    mask,
                    null
            )
        }
    }

    /**
     * All eleven names are written even for null fields, and whether a null pair appears in the
     * output depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: TRow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timesheetLogType")
        nullableStringAdapter.toJson(writer, value_.timesheetLogType)
        writer.name("timesheetSubmittedTime")
        nullableStringAdapter.toJson(writer, value_.timesheetSubmittedTime)
        writer.name("timesheetEndPeriod")
        nullableStringAdapter.toJson(writer, value_.timesheetEndPeriod)
        writer.name("timesheetId")
        nullableStringAdapter.toJson(writer, value_.timesheetId)
        writer.name("timesheetStatus")
        nullableStringAdapter.toJson(writer, value_.timesheetStatus)
        writer.name("timesheetStartPeriod")
        nullableStringAdapter.toJson(writer, value_.timesheetStartPeriod)
        writer.name("timesheetHours")
        nullableStringAdapter.toJson(writer, value_.timesheetHours)
        writer.name("no")
        nullableStringAdapter.toJson(writer, value_.no)
        writer.name("timesheetCreatedTime")
        nullableStringAdapter.toJson(writer, value_.timesheetCreatedTime)
        writer.name("timesheetModifiedTime")
        nullableStringAdapter.toJson(writer, value_.timesheetModifiedTime)
        writer.name("timesheetLoggedDays")
        nullableStringAdapter.toJson(writer, value_.timesheetLoggedDays)
        writer.endObject()
    }
}
