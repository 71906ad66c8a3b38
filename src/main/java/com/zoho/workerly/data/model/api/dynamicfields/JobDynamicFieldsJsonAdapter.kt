/*
 * Converts JobDynamicFields to and from a JSON object with a single section key, whose value is
 * kept as untyped JSON through an Any adapter. fromJson notes whether section appeared. If it did,
 * the constructor is called directly; otherwise a cached reflective default-arguments constructor
 * is used. toJson rejects null and always writes section.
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
class JobDynamicFieldsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JobDynamicFields>() {
    private val options: JsonReader.Options = JsonReader.Options.of("section")
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(), "section"
    )

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("JobDynamicFields").append(')')
    }

    override fun fromJson(reader: JsonReader): JobDynamicFields {
        var section: Any? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    section = nullableAnyAdapter.fromJson(reader)
                    // With one property, setting -2 directly equals clearing bit 0 of -1. A
                    // repeated key overwrites section.
                    mask0 = -2
                }
            }
        }
        reader.endObject()
        // An object without section, such as {}, keeps the mask at -1 and goes through the
        // reflective constructor, which leaves section at its default.
        return if (mask0 == -2) {
            JobDynamicFields(
                section = section
            )
        } else {
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<JobDynamicFields> =
                this.constructorRef
                    ?: JobDynamicFields::class.java.getDeclaredConstructor(
                        Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.constructorRef = it
                    }
            // The arguments are the value, the mask and a null marker.
            localConstructor.newInstance(
                section, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: JobDynamicFields?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("section")
        nullableAnyAdapter.toJson(writer, value.section)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<JobDynamicFields>? = null
}
