/*
 * Converts between JSON objects and TempDetailsForMobileResponse instances in both directions,
 * using Moshi's streaming reader and writer. Reading matches each key against a fixed table of 27
 * names, sends the value to a type-specific adapter, and clears one bit per key in an int mask.
 * The mask then decides how the object is built: the regular constructor if every key was present,
 * or a reflective constructor that fills in defaults for the keys that were missing. Writing emits
 * the same 27 keys in the same order, so the key table, the read branches and the write calls must
 * stay in step.
 */
package com.zoho.workerly.data.model.api.tempdetailsformobile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.error.Error
import java.lang.reflect.Constructor

/**
 * Holds no per-call state besides the cached reflective constructor, so one instance can serve
 * repeated reads and writes.
 */
class TempDetailsForMobileResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TempDetailsForMobileResponse>() {
    @Volatile
    private var constructorRef: Constructor<TempDetailsForMobileResponse>? = null

    /**
     * The position of each name here is the index that selectName returns, the branch number in
     * fromJson and the bit that branch clears. Several JSON names differ from their property
     * names, for example "Email" fills mailID and "isBulk" fills attachmentIsBulk, so reordering
     * or renaming an entry breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "tempId", "mobile", "Email", "message", "zuid",
        "error", "logoUrl", "orgName", "response", "uri",
        "timeZone", "showMultiBreakHours", "mandatePhoto", "timesheet_permissions", "weekStart",
        "gpsCheckIn", "allowPreCheckIn",
        "orgUnavailability",
        "attachTypeId", "isBulk",
        "realTimeCheckin",
        "kioskKey", "forceLogOut",
        "allowTempEditRealTimeCheckIn", "unavailabilityTerm",
        "isResetBtnHidedInTempMobileApp", "hideReset",
    )

    /**
     * One shared String? adapter serves every string property; the name argument only labels the
     * adapter and does not tie it to tempId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "tempId"
    )

    private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter(
        Error::class.java, emptySet(), "error"
    )

    private val nullableResponseAdapter: JsonAdapter<Response?> = moshi.adapter(
        Response::class.java, emptySet(), "response"
    )

    /**
     * Primitive boolean adapter used only for showMultiBreakHours, the single non-nullable
     * property, so a JSON null for it ends up in the unexpectedNull error in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "showMultiBreakHours"
    )

    /**
     * Boxed Boolean? adapter shared by attachmentIsBulk and hideReset, both of which accept JSON
     * null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "attachmentIsBulk"
    )

    /**
     * Gives a fixed label for debugging and logs; it does not depend on any value.
     */
    override fun toString(): String {
        return StringBuilder(50).append("GeneratedJsonAdapter(")
            .append("TempDetailsForMobileResponse").append(')').toString()
    }

    /**
     * Reads exactly one JSON object. For each of the 27 properties it records whether the key
     * appeared, and builds the object from what was seen; keys that are not in the table are
     * skipped.
     */
    override fun fromJson(reader: JsonReader): TempDetailsForMobileResponse? {
        // Starts as false only so the variable is initialised; if the key never appears, the
        // constructor default replaces this value because its mask bit stays set.
        var showMultiBreakHours = false
        reader.beginObject()
        // All 32 bits start set, and each key that is read clears its bit, so a bit that is still
        // set marks a property whose key never appeared.
        @Suppress("NAME_SHADOWING") var mask0 = -1
        var tempId: String? = null
        var mobile: String? = null
        var mailID: String? = null
        var message: String? = null
        var zuid: String? = null
        var error: Error? = null
        var logoUrl: String? = null
        var orgName: String? = null
        var response: Response? = null
        var uri: String? = null
        var timeZone: String? = null
        var mandatePhoto: String? = null
        var timesheetPermissions: String? = null
        var weekStart: String? = null
        var gpsCheckIn: String? = null
        var allowpreCheckIn: String? = null
        var orgUnavailability: String? = null
        var attachTypeId: String? = null
        var attachmentIsBulk: Boolean? = null
        var realTimeCheckin: String? = null
        var kioskKey: String? = null
        var forceLogout: String? = null
        var canEditRealtimeCheckIn: String? = null
        var unavailabilityTerm: String? = null
        var isResetBtnHidedInTempMobileApp: String? = null
        var hideReset: Boolean? = null
        // A repeated key is read again and overwrites the earlier value; clearing its bit a second
        // time changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped along with its value, including nested objects or
                    // arrays, so extra server fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null still clears the bit, so the property becomes null rather
                // than taking its constructor default.
                0 -> {
                    tempId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv())
                }

                1 -> {
                    mobile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2.inv())
                }

                2 -> {
                    mailID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4.inv())
                }

                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8.inv())
                }

                4 -> {
                    zuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv())
                }

                5 -> {
                    error = nullableErrorAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv())
                }

                6 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40.inv())
                }

                7 -> {
                    orgName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80.inv())
                }

                8 -> {
                    response = nullableResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100.inv())
                }

                9 -> {
                    uri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200.inv())
                }

                10 -> {
                    timeZone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400.inv())
                }

                11 -> {
                    // A JSON null, or any other value the adapter returns as null, throws a
                    // JsonDataException that names the property and the reader path, instead of
                    // storing a placeholder.
                    showMultiBreakHours = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showMultiBreakHours", "showMultiBreakHours", reader
                    )
                    mask0 = mask0 and (0x800.inv())
                }

                12 -> {
                    mandatePhoto = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1000.inv())
                }

                13 -> {
                    timesheetPermissions = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2000.inv())
                }

                14 -> {
                    weekStart = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4000.inv())
                }

                15 -> {
                    gpsCheckIn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8000.inv())
                }

                16 -> {
                    allowpreCheckIn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10000.inv())
                }

                17 -> {
                    orgUnavailability = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20000.inv())
                }

                18 -> {
                    attachTypeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40000.inv())
                }

                19 -> {
                    // The JSON key here is "isBulk", which is stored in attachmentIsBulk.
                    attachmentIsBulk = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80000.inv())
                }

                20 -> {
                    realTimeCheckin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100000.inv())
                }

                21 -> {
                    kioskKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200000.inv())
                }

                22 -> {
                    forceLogout = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400000.inv())
                }

                23 -> {
                    canEditRealtimeCheckIn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x800000.inv())
                }

                24 -> {
                    unavailabilityTerm = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1000000.inv())
                }

                25 -> {
                    isResetBtnHidedInTempMobileApp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2000000.inv())
                }

                26 -> {
                    hideReset = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4000000.inv())
                }
            }
        }
        // Consumes the closing brace; endObject fails if the loop stopped while the object still
        // had unread content.
        reader.endObject()
        // Every property was read, so no defaults are needed
        return if (mask0 == 0xf8000000.toInt()) {
            // Named arguments keep each value tied to its property even though the key order
            // differs from the parameter order; unavailabilityTerm is passed as
            // unavailabilityLabel.
            TempDetailsForMobileResponse(
                tempId = tempId,
                mobile = mobile,
                mailID = mailID,
                message = message,
                zuid = zuid,
                error = error,
                logoUrl = logoUrl,
                orgName = orgName,
                response = response,
                uri = uri,
                timeZone = timeZone,
                showMultiBreakHours = showMultiBreakHours,
                mandatePhoto = mandatePhoto,
                timesheetPermissions = timesheetPermissions,
                weekStart = weekStart,
                gpsCheckIn = gpsCheckIn,
                allowpreCheckIn = allowpreCheckIn,
                orgUnavailability = orgUnavailability,
                attachTypeId = attachTypeId,
                attachmentIsBulk = attachmentIsBulk,
                realTimeCheckin = realTimeCheckin,
                kioskKey = kioskKey,
                forceLogout = forceLogout,
                canEditRealtimeCheckIn = canEditRealtimeCheckIn,
                unavailabilityLabel = unavailabilityTerm,
                isResetBtnHidedInTempMobileApp = isResetBtnHidedInTempMobileApp,
                hideReset = hideReset,
            )
        } else {
            // Missing properties take their defaults through the synthetic constructor
            @Suppress("DEPRECATION") val localConstructor: Constructor<TempDetailsForMobileResponse> =
                this.constructorRef ?: TempDetailsForMobileResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Error::class.java,
                    String::class.java,
                    String::class.java,
                    Response::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )!!.also { constructorRef = it }
            // The arguments must follow the parameter order looked up above. The mask tells the
            // constructor which parameters to replace with their declared defaults, one bit per
            // parameter. The trailing null fills the marker parameter that is used only to select
            // this constructor overload.
            localConstructor.newInstance(
                tempId, mobile, mailID, message, zuid, error, logoUrl, orgName, response,
                uri, timeZone, showMultiBreakHours, mandatePhoto, timesheetPermissions, weekStart,
                gpsCheckIn, allowpreCheckIn, orgUnavailability, attachTypeId,
                attachmentIsBulk, realTimeCheckin, kioskKey, forceLogout, canEditRealtimeCheckIn,
                unavailabilityTerm, isResetBtnHidedInTempMobileApp, hideReset, mask0,
                null
            )
        }
    }

    /**
     * Writes every property, including null ones, under the same JSON names that fromJson reads;
     * whether nulls appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TempDetailsForMobileResponse?) {
        if (value_ == null) {
            // The adapter does not accept a null value itself; callers that may pass null must
            // wrap it with nullSafe(), which writes a JSON null before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order matches the options table, so output read back through fromJson clears the
        // same bits in sequence.
        writer.beginObject()
        writer.name("tempId")
        nullableStringAdapter.toJson(writer, value_.tempId)
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value_.mobile)
        // The property is mailID, but it is written under "Email" so that fromJson can read it
        // back.
        writer.name("Email")
        nullableStringAdapter.toJson(writer, value_.mailID)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("zuid")
        nullableStringAdapter.toJson(writer, value_.zuid)
        writer.name("error")
        nullableErrorAdapter.toJson(writer, value_.error)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("orgName")
        nullableStringAdapter.toJson(writer, value_.orgName)
        writer.name("response")
        nullableResponseAdapter.toJson(writer, value_.response)
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value_.uri)
        writer.name("timeZone")
        nullableStringAdapter.toJson(writer, value_.timeZone)
        writer.name("showMultiBreakHours")
        booleanAdapter.toJson(writer, value_.showMultiBreakHours)
        writer.name("mandatePhoto")
        nullableStringAdapter.toJson(writer, value_.mandatePhoto)
        writer.name("timesheet_permissions")
        nullableStringAdapter.toJson(writer, value_.timesheetPermissions)
        writer.name("weekStart")
        nullableStringAdapter.toJson(writer, value_.weekStart)
        writer.name("gpsCheckIn")
        nullableStringAdapter.toJson(writer, value_.gpsCheckIn)
        writer.name("allowPreCheckIn")
        nullableStringAdapter.toJson(writer, value_.allowpreCheckIn)
        writer.name("orgUnavailability")
        nullableStringAdapter.toJson(writer, value_.orgUnavailability)
        writer.name("attachTypeId")
        nullableStringAdapter.toJson(writer, value_.attachTypeId)
        // attachmentIsBulk is written under "isBulk", matching option index 19.
        writer.name("isBulk")
        nullableBooleanAdapter.toJson(writer, value_.attachmentIsBulk)
        writer.name("realTimeCheckin")
        nullableStringAdapter.toJson(writer, value_.realTimeCheckin)
        writer.name("kioskKey")
        nullableStringAdapter.toJson(writer, value_.kioskKey)
        writer.name("forceLogOut")
        nullableStringAdapter.toJson(writer, value_.forceLogout)
        // canEditRealtimeCheckIn goes under "allowTempEditRealTimeCheckIn", the key at option
        // index 23.
        writer.name("allowTempEditRealTimeCheckIn")
        nullableStringAdapter.toJson(writer, value_.canEditRealtimeCheckIn)
        // unavailabilityLabel is written under "unavailabilityTerm", the name fromJson reads into
        // its unavailabilityTerm local.
        writer.name("unavailabilityTerm")
        nullableStringAdapter.toJson(writer, value_.unavailabilityLabel)
        writer.name("isResetBtnHidedInTempMobileApp")
        nullableStringAdapter.toJson(writer, value_.isResetBtnHidedInTempMobileApp)
        writer.name("hideReset")
        // hideReset uses the nullable Boolean adapter, so a null is written as JSON null rather
        // than causing an exception.
        nullableBooleanAdapter.toJson(writer, value_.hideReset)
        writer.endObject()
    }
}
