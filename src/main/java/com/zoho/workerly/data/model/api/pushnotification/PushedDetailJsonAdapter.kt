/*
 * Converts between JSON objects and PushedDetail, whose seven optional members are six strings
 * plus the numeric tempZuid. fromJson reads each known key with the string or boxed-Long adapter
 * and clears one mask bit per key seen. When all seven were present it constructs directly.
 * Otherwise it hands the mask to Kotlin's default-argument constructor, which is looked up
 * reflectively on first need and then reused from constructorRef. toJson emits all seven keys in
 * declaration order and rejects a null object.
 */
package com.zoho.workerly.data.model.api.pushnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushedDetailJsonAdapter(moshi: Moshi) : JsonAdapter<PushedDetail>() {
    /**
     * Index order here drives the when branches and bits below: module 0 (0x01) through operation
     * 6 (0x40).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("module", "entityId", "action",
        "tempStatus", "tempZuid", "forceLogOut","operation")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "module")

    /**
     * The boxed Long type is used so that JSON null maps to a null tempZuid and the type matches
     * the nullable constructor parameter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "tempZuid")

    @Volatile
    private var constructorRef: Constructor<PushedDetail>? = null

    override fun fromJson(reader: JsonReader): PushedDetail {
        var module: String? = null
        var entityId: String? = null
        var action: String? = null
        var tempStatus: String? = null
        var tempZuid: Long? = null
        var forceLogOut: String? = null
        var operation: String? = null
        // Each property read from JSON clears its bit; any bit still set means defaults are needed
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. Keys missing from options return -1 and
            // are skipped entirely.
            when (reader.selectName(options)) {
                0 -> {
                    module = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    entityId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    tempStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    tempZuid = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    forceLogOut = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                 // operation is the seventh option, so it owns bit 0x40; the all-read mask below
                 // depends on this.
                 6 ->{
                     operation = nullableStringAdapter.fromJson(reader)
                     mask0 = mask0 and 0x00000040.inv()
                 }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: reading all seven keys gives -1 & ~0x7f = 0xffffff80. If only "forceLogOut" is
        // absent, the mask is 0xffffffa0 and the reflective constructor applies its default.
        return if (mask0 == 0xffffff80.toInt()) {
            PushedDetail(
                module = module,
                entityId = entityId,
                action = action,
                tempStatus = tempStatus,
                tempZuid = tempZuid,
                forceLogOut = forceLogOut,
                operation = operation
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PushedDetail> =
                this.constructorRef ?: PushedDetail::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java, Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the same order as the lookup. The mask selects which parameters
            // take defaults, and null fills the marker slot.
            localConstructor.newInstance(
                module,
                entityId,
                action,
                tempStatus,
                tempZuid,
                forceLogOut,
                operation,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PushedDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("module")
        nullableStringAdapter.toJson(writer, value_.module)
        writer.name("entityId")
        nullableStringAdapter.toJson(writer, value_.entityId)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("tempStatus")
        nullableStringAdapter.toJson(writer, value_.tempStatus)
        writer.name("tempZuid")
        // tempZuid goes through the Long adapter so it is written as a JSON number, not a string.
        nullableLongAdapter.toJson(writer, value_.tempZuid)
        writer.name("forceLogOut")
        nullableStringAdapter.toJson(writer, value_.forceLogOut)
        writer.name("operation")
        nullableStringAdapter.toJson(writer, value_.operation)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PushedDetail").append(')')
    }
}
