/*
 * Converts Timesheets to and from JSON, field by field, with one Moshi delegate adapter per field
 * type. fromJson reads each known key, records which of the eight were seen in a bit mask, and
 * skips unknown keys. When all eight keys are present it calls the constructor directly; otherwise
 * it calls Kotlin's default-arguments constructor, found by reflection and cached in
 * constructorRef. That way absent fields, including the parsed ones derived from raw values, take
 * their declared defaults. toJson writes all eight keys, parsed ones included, so reading that
 * output back supplies the parsed fields directly and their defaults do not run.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimesheetsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Timesheets>() {
    /**
     * The position of each name is the index selectName returns. The when branches 0 to 7 and the
     * mask bits 0x1 to 0x80 must follow this same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "upcomingJobDetails",
            "newJobs",
            "currentTimesheetDetails",
            "parsedCurrentTimesheetDetails",
            "upcomingTimesheetDetails",
            "parsedUpcomingTimesheetDetails",
            "currentRunningAndNightshiftDetails",
            "parsedCurrentRunningAndNightShiftDetails",
        )

    private val nullableUpcomingJobDetailsAdapter: JsonAdapter<UpcomingJobDetails?> =
        moshi.adapter<UpcomingJobDetails?>(
            UpcomingJobDetails::class.java,
            emptySet(),
            "upcomingJobDetails",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "newJobs")

    /**
     * This one adapter is shared by the three raw fields and decodes any JSON value into Moshi's
     * generic maps, lists, strings, numbers or booleans.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter<Any?>(Any::class.java, emptySet(), "currentTimesheetDetails")

    private val nullableListOfCurrentTimesheetDetailsAdapter:
            JsonAdapter<List<CurrentTimesheetDetails>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CurrentTimesheetDetails::class.java,
            ),
            emptySet(),
            "parsedCurrentTimesheetDetails",
        )

    private val nullableUpcomingTimesheetDetailsAdapter: JsonAdapter<UpcomingTimesheetDetails?> =
        moshi.adapter<UpcomingTimesheetDetails?>(
            UpcomingTimesheetDetails::class.java,
            emptySet(),
            "parsedUpcomingTimesheetDetails",
        )

    private val nullableListOfCurrentRunningAndNightShiftDetailsAdapter:
            JsonAdapter<List<CurrentRunningAndNightShiftDetails>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CurrentRunningAndNightShiftDetails::class.java,
            ),
            emptySet(),
            "parsedCurrentRunningAndNightShiftDetails",
        )

    /**
     * Volatile, so a constructor cached by one thread is seen by others. Two threads racing here
     * may both look it up, which only repeats the reflection work.
     */
    @Volatile
    private var constructorRef: Constructor<Timesheets>? = null

    override fun fromJson(reader: JsonReader): Timesheets {
        // Each bit stays set while its field is absent, so its default is used.
        var mask0 = -1
        reader.beginObject()
        var upcomingJobDetails: UpcomingJobDetails? = null
        var newJobs: String? = null
        var currentTimesheetDetails: Any? = null
        var parsedCurrentTimesheetDetails: List<CurrentTimesheetDetails>? = null
        var upcomingTimesheetDetails: Any? = null
        var parsedUpcomingTimesheetDetails: UpcomingTimesheetDetails? = null
        var currentRunningAndNightShiftDetails: Any? = null
        var parsedCurrentRunningAndNightShiftDetails: List<CurrentRunningAndNightShiftDetails>? =
            null
        // Keys may come in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    upcomingJobDetails = nullableUpcomingJobDetailsAdapter.fromJson(reader)
                    // Clearing a bit marks this field as present, even when its JSON value is
                    // null, so an explicit null replaces the default.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    newJobs = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    currentTimesheetDetails = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    parsedCurrentTimesheetDetails =
                        nullableListOfCurrentTimesheetDetailsAdapter.fromJson(
                            reader,
                        )
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    upcomingTimesheetDetails = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    parsedUpcomingTimesheetDetails =
                        nullableUpcomingTimesheetDetailsAdapter.fromJson(
                            reader,
                        )
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    currentRunningAndNightShiftDetails = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    parsedCurrentRunningAndNightShiftDetails =
                        nullableListOfCurrentRunningAndNightShiftDetailsAdapter.fromJson(
                            reader,
                        )
                    mask0 = mask0 and 0x80.inv()
                }

                -1 -> {
                    // An unrecognised key is dropped together with its whole value, so extra
                    // server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 is every bit set except the low eight, which happens only when all eight fields
        // were seen. For example, if only newJobs is missing the mask is -254 and the reflective
        // path below is taken instead.
        if (mask0 == -256) {
            return Timesheets(
                upcomingJobDetails = upcomingJobDetails,
                newJobs = newJobs,
                currentTimesheetDetails = currentTimesheetDetails,
                parsedCurrentTimesheetDetails = parsedCurrentTimesheetDetails,
                upcomingTimesheetDetails = upcomingTimesheetDetails,
                parsedUpcomingTimesheetDetails = parsedUpcomingTimesheetDetails,
                currentRunningAndNightshiftDetails = currentRunningAndNightShiftDetails,
                parsedCurrentRunningAndNightShiftDetails = parsedCurrentRunningAndNightShiftDetails,
            )
        }
        // This constructor takes the eight values, then an Int mask and a
        // DefaultConstructorMarker. Its parameter types must match the declared parameter types of
        // Timesheets exactly or the lookup throws.
        val localConstructor: Constructor<Timesheets> =
            this.constructorRef
                ?: Timesheets::class.java
                    .getDeclaredConstructor(
                        UpcomingJobDetails::class.java,
                        String::class.java,
                        Any::class.java,
                        List::class.java,
                        Any::class.java,
                        UpcomingTimesheetDetails::class.java,
                        Any::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // Each bit still set in mask0 makes Kotlin use that parameter's default instead of the
        // passed value. For example, an absent parsedCurrentTimesheetDetails is derived from the
        // currentTimesheetDetails just read.
        return localConstructor.newInstance(
            upcomingJobDetails,
            newJobs,
            currentTimesheetDetails,
            parsedCurrentTimesheetDetails,
            upcomingTimesheetDetails,
            parsedUpcomingTimesheetDetails,
            currentRunningAndNightShiftDetails,
            parsedCurrentRunningAndNightShiftDetails,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Timesheets?,
    ) {
        // The adapter does not accept null itself; callers wrap it with nullSafe to allow null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written in the same order as the options list, each through the same delegate
        // adapter used for reading.
        writer.beginObject()
        writer.name("upcomingJobDetails")
        nullableUpcomingJobDetailsAdapter.toJson(writer, value.upcomingJobDetails)
        writer.name("newJobs")
        nullableStringAdapter.toJson(writer, value.newJobs)
        writer.name("currentTimesheetDetails")
        nullableAnyAdapter.toJson(writer, value.currentTimesheetDetails)
        writer.name("parsedCurrentTimesheetDetails")
        nullableListOfCurrentTimesheetDetailsAdapter.toJson(
            writer,
            value.parsedCurrentTimesheetDetails,
        )
        writer.name("upcomingTimesheetDetails")
        nullableAnyAdapter.toJson(writer, value.upcomingTimesheetDetails)
        writer.name("parsedUpcomingTimesheetDetails")
        nullableUpcomingTimesheetDetailsAdapter.toJson(
            writer,
            value.parsedUpcomingTimesheetDetails,
        )
        writer.name("currentRunningAndNightshiftDetails")
        nullableAnyAdapter.toJson(writer, value.currentRunningAndNightshiftDetails)
        writer.name("parsedCurrentRunningAndNightShiftDetails")
        nullableListOfCurrentRunningAndNightShiftDetailsAdapter.toJson(
            writer,
            value.parsedCurrentRunningAndNightShiftDetails,
        )
        writer.endObject()
    }

    /**
     * Gives the adapter a readable label in logs and error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Timesheets)"
    }
}
