/*
 * Converts DateWrapper to and from JSON with Moshi. Reading collects each known name into a local
 * variable and records which ones appeared in a bitmask. When every field was present it calls the
 * normal constructor. Otherwise it calls the Kotlin default-arguments constructor, found by
 * reflection once and then cached, so absent fields get their declared defaults. Writing always
 * emits all seven names in a fixed order.
 */
package com.zoho.workerly.data.model.api.unavailability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.db.UnAvailabilityEntity
import java.lang.reflect.Constructor

class DateWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DateWrapper>() {

    /**
     * The position of each name here is the index selectName returns, so the cases 0 to 6 below
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dayNo", "monthNo",
            "yearNo", "selectedDateInText", "selectedDateString", "unAvailabilityEntity",
            "listOfEventsInADay")

    /**
     * One nullable String adapter serves all five string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "dayNo")

    private val nullableUnAvailabilityEntityAdapter:
            JsonAdapter<UnAvailabilityEntity?> =
            moshi.adapter(UnAvailabilityEntity::class.java, emptySet(), "unAvailabilityEntity")

    /**
     * Built for List<GeneralItem>; its result is stored as the class's MutableList.
     */
    private val mutableListOfGeneralItemAdapter: JsonAdapter<MutableList<GeneralItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GeneralItem::class.java),
                    emptySet(), "listOfEventsInADay")

    /**
     * Looking up the constructor by reflection is costly, so it is cached. Two threads may both
     * look it up the first time; each gets an equal constructor, so the last write simply wins.
     */
    @Volatile
    private var constructorRef: Constructor<DateWrapper>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DateWrapper").append(')') }

    override fun fromJson(reader: JsonReader): DateWrapper? {
        var dayNo: String? = null
        var monthNo: String? = null
        var yearNo: String? = null
        var selectedDateInText: String? = null
        var selectedDateString: String? = null
        var unAvailabilityEntity: UnAvailabilityEntity? = null
        var listOfEventsInADay: MutableList<GeneralItem>? = null
        // All 32 bits start set. Each field read clears its own bit, from bit 0 for dayNo up to
        // bit 6 for listOfEventsInADay, whether the JSON value was null or not.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are consumed with their values, so unknown keys are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dayNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    monthNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    yearNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    selectedDateInText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    selectedDateString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    unAvailabilityEntity = nullableUnAvailabilityEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // The list can be missing, which gives the default empty list, but an explicit
                    // JSON null fails here.
                    listOfEventsInADay = mutableListOfGeneralItemAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("listOfEventsInADay",
                                    "listOfEventsInADay", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 means the low seven bits are all cleared, so all seven names were seen. For
        // example, if only dayNo and monthNo came, mask0 is 0xfffffffc and the else branch runs.
        if (mask0 == 0xffffff80.toInt()) {
            return DateWrapper(
                dayNo = dayNo,
                monthNo = monthNo,
                yearNo = yearNo,
                selectedDateInText = selectedDateInText,
                selectedDateString = selectedDateString,
                unAvailabilityEntity = unAvailabilityEntity,
                listOfEventsInADay = listOfEventsInADay as MutableList<GeneralItem>
            )
        } else {
            // The synthetic constructor takes the seven values, then the int mask, then a marker.
            // Each set bit in the mask makes Kotlin use that parameter's default instead of the
            // value passed, so the locals that stayed null are replaced by their defaults.
            val localConstructor = constructorRef ?:
                    DateWrapper::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, UnAvailabilityEntity::class.java,
                            List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            constructorRef = it
                    }
            // The trailing null fills the marker parameter that the synthetic constructor
            // requires.
            return localConstructor.newInstance(
                dayNo,
                monthNo,
                yearNo,
                selectedDateInText,
                selectedDateString,
                unAvailabilityEntity,
                listOfEventsInADay,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DateWrapper?) {
            // A null DateWrapper is refused; callers that need to write null must use the nullSafe
            // wrapper.
            if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dayNo")
        nullableStringAdapter.toJson(writer, value_.dayNo)
        writer.name("monthNo")
        nullableStringAdapter.toJson(writer, value_.monthNo)
        writer.name("yearNo")
        nullableStringAdapter.toJson(writer, value_.yearNo)
        writer.name("selectedDateInText")
        nullableStringAdapter.toJson(writer, value_.selectedDateInText)
        writer.name("selectedDateString")
        nullableStringAdapter.toJson(writer, value_.selectedDateString)
        writer.name("unAvailabilityEntity")
        nullableUnAvailabilityEntityAdapter.toJson(writer, value_.unAvailabilityEntity)
        writer.name("listOfEventsInADay")
        mutableListOfGeneralItemAdapter.toJson(writer, value_.listOfEventsInADay)
        writer.endObject()
    }
}
