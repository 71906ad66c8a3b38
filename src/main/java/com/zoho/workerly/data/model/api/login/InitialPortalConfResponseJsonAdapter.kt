/*
 * Parses the portal configuration JSON into InitialPortalConfResponse and writes it back, with one
 * nullable string adapter handling all four keys. fromJson matches each known key by its index in
 * options and skips unknown keys together with their values. It tracks in a bit mask which of the
 * four keys appeared, and that mask chooses between the primary constructor and Kotlin's synthetic
 * default-argument constructor.
 */
package com.zoho.workerly.data.model.api.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "RedundantNullableReturnType")
class InitialPortalConfResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<InitialPortalConfResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("clientSecret", "clientId", "message", "portalName")

    /**
     * Requested once under the first property's name but reused for clientSecret, clientId,
     * message and portalName, since all four are String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "clientSecret"
        )

    /**
     * Holds the default-argument constructor after its first reflective lookup, so later partial
     * objects skip getDeclaredConstructor. Volatile makes the stored reference visible to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<InitialPortalConfResponse>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("InitialPortalConfResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): InitialPortalConfResponse {
        var clientSecret: String? = null
        var clientId: String? = null
        var message: String? = null
        var portalName: String? = null
        // Bits 0 to 3 stand for clientSecret, clientId, message and portalName, and each bit
        // clears when its key is read, whatever the value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    clientSecret = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    clientId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 ->{
                    portalName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Reading all four keys leaves 0xfffffff0. If only portalName is missing, mask0 ends as
        // 0xfffffff8 and the else branch runs. Every default in InitialPortalConfResponse is null,
        // so both branches give the same field values.
        return if (mask0 == 0xfffffff0.toInt()) {
            InitialPortalConfResponse(
                clientSecret,
                clientId,
                message,
                portalName
            )
        } else {
            val localConstructor: Constructor<InitialPortalConfResponse> = this.constructorRef
                ?: InitialPortalConfResponse::class.java.getDeclaredConstructor(

                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter, which is there
            // only to give the synthetic constructor its own signature.
            localConstructor.newInstance(
                clientSecret,
                clientId,
                message,
                portalName,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InitialPortalConfResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientSecret")
        nullableStringAdapter.toJson(writer, value.clientSecret)
        writer.name("clientId")
        nullableStringAdapter.toJson(writer, value.clientId)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("portalName")
        nullableStringAdapter.toJson(writer, value.portalName)
        writer.endObject()
    }
}
