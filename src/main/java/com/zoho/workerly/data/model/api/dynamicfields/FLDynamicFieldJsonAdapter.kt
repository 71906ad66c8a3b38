/*
 * Converts FLDynamicField objects to and from JSON objects with Moshi. Each of fourteen known keys
 * is read through a shared nullable String adapter, except val, which goes through an Any adapter
 * into vall. fromJson records in a bitmask which keys appeared. When all fourteen were seen it
 * calls the constructor directly; otherwise it calls the default-arguments constructor found by
 * reflection, passing the mask so that missing properties take their defaults. toJson writes all
 * fourteen keys in a fixed order and rejects a null value.
 */
package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName",
    "UnusedImport"
)
class FLDynamicFieldJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FLDynamicField>() {
    /**
     * The position of each name here is what selectName returns, so the when branches and the mask
     * bits in fromJson depend on this order. Names match exactly, so a differently cased key falls
     * through to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dv", "colName",
        "isQcreate", "maxlength",
        "isreadonly", "id", "label", "type", "req", "categoryid", "enabled",
        "lm", "val", "categoryName"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "dv"
    )
    /**
     * vall is decoded as untyped JSON, so its runtime type depends on the input, such as a String,
     * Double, List or Map with Moshi's built-in adapter.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(), "vall"
    )

    /**
     * Volatile so that a constructor stored by one thread becomes visible to other threads that
     * read it later.
     */
    @Volatile
    private var constructorRef: Constructor<FLDynamicField>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FLDynamicField").append(')')
    }

    override fun fromJson(reader: JsonReader): FLDynamicField {
        reader.beginObject()
        var dv: String? = null
        var colName: String? = null
        var isQcreate: String? = null
        var maxlength: String? = null
        var isreadonly: String? = null
        var id: String? = null
        var label: String? = null
        var type: String? = null
        var req: String? = null
        var categoryid: String? = null
        var enabled: String? = null
        var lm: String? = null
        var vall: Any? = null
        var categoryName: String? = null
        // Starts with all bits set, and reading key i clears bit i (value 2^i). A bit still set
        // after the loop means that property was absent and should take its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value so the loop can
                    // continue, and they never change the mask.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    dv = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    colName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    isQcreate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }

                3 -> {
                    maxlength = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }

                4 -> {
                    isreadonly = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }

                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }

                6 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }

                7 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }

                8 -> {
                    req = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }

                9 -> {
                    categoryid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }

                10 -> {
                    enabled = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }

                11 -> {
                    lm = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }

                12 -> {
                    // The JSON key is val, a Kotlin keyword, so the value lands in vall. Option
                    // index 12 clears bit 4096.
                    vall = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (4096.inv())
                }

                13 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8192.inv())
                }
            }
        }
        reader.endObject()
        // -16384 is -1 with the low 14 bits cleared, meaning every key was present, even if some
        // were JSON null. For example, input with only dv and id leaves the mask at -1 & ~1 & ~32
        // = -34, so the reflective path runs.
        return if (mask0 == -16384) {
            FLDynamicField(
                dv = dv,
                colName = colName,
                isQcreate = isQcreate,
                maxlength = maxlength,
                isreadonly = isreadonly,
                id = id,
                label = label,
                type = type,
                req = req,
                categoryid = categoryid,
                enabled = enabled,
                lm = lm,
                vall = vall,
                categoryName = categoryName
            )
        } else {
            // The synthetic constructor takes the fourteen values, then the int mask and a marker
            // parameter, and it fills in the default for each property whose bit is still set.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<FLDynamicField> =
                this.constructorRef
                    ?: FLDynamicField::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java, String::class.java,
                        String::class.java,
                        String::class.java, String::class.java,
                        String::class.java, String::class.java,
                        String::class.java, String::class.java,
                        String::class.java,
                        Any::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        // Stored so that later reads with missing keys reuse the constructor
                        // instead of looking it up again.
                        this.constructorRef = it
                    }
            // The trailing null fills the marker slot that the synthetic constructor's signature
            // requires.
            localConstructor.newInstance(
                dv,
                colName,
                isQcreate,
                maxlength,
                isreadonly,
                id,
                label,
                type,
                req,
                categoryid,
                enabled,
                lm,
                vall,
                categoryName,
                mask0,
                null
            )
        }
    }

    /**
     * Throws for null instead of writing JSON null; callers that need nulls wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: FLDynamicField?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dv")
        nullableStringAdapter.toJson(writer, value.dv)
        writer.name("colName")
        nullableStringAdapter.toJson(writer, value.colName)
        writer.name("isQcreate")
        nullableStringAdapter.toJson(writer, value.isQcreate)
        writer.name("maxlength")
        nullableStringAdapter.toJson(writer, value.maxlength)
        writer.name("isreadonly")
        nullableStringAdapter.toJson(writer, value.isreadonly)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("req")
        nullableStringAdapter.toJson(writer, value.req)
        writer.name("categoryid")
        nullableStringAdapter.toJson(writer, value.categoryid)
        writer.name("enabled")
        nullableStringAdapter.toJson(writer, value.enabled)
        writer.name("lm")
        nullableStringAdapter.toJson(writer, value.lm)
        // Written under val to mirror fromJson, so a round trip keeps the key name.
        writer.name("val")
        nullableAnyAdapter.toJson(writer, value.vall)
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value.categoryName)
        writer.endObject()
    }
}
