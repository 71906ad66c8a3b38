/*
 * Converts Result to and from JSON with Moshi, mapping temps to the single key "Temps". The
 * contents of that key are handed to the Moshi adapter for Temps. fromJson skips every other key
 * and chooses between the plain constructor and a cached defaults constructor by whether "Temps"
 * appeared.
 */
package com.zoho.workerly.data.model.api.tempdetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {

    /**
     * Only "Temps" matches, as index 0; any other key, including a different case such as "temps",
     * gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Temps")

    private val nullableTempsAdapter: JsonAdapter<Temps?> = moshi.adapter<Temps?>(
        Temps::class.java, emptySet(), "temps",
    )

    @Volatile
    private var constructorRef: Constructor<Result>? = null

    override fun toJson(writer: JsonWriter, value: Result?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Temps")
        nullableTempsAdapter.toJson(writer, value.temps)

        writer.endObject()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String =
        buildString(28) {
            append("GeneratedJsonAdapter(").append("Result").append(')')
        }

    override fun fromJson(reader: JsonReader): Result {
        var temps: Temps? = null

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    temps = nullableTempsAdapter.fromJson(reader)
                    // With only one property, assigning the cleared mask directly gives the same
                    // value as clearing bit 0 from -1.
                    mask0 = 0xfffffffe.toInt()
                }

            }
        }
        reader.endObject()
        // A set bit marks a property absent from the JSON; the defaults constructor fills those in.
        if (mask0 == 0xfffffffe.toInt()) {
            return Result(
                temps = temps
            )
        } else {
            // An object without "Temps", such as {}, leaves mask0 at -1 and reaches this branch,
            // where the defaults constructor sets temps to null.
            val localConstructor: Constructor<Result> = this.constructorRef ?:
            Result::class.java.getDeclaredConstructor(
                Temps::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                temps,
                mask0,
                null
            )
        }
    }
}
