/*
 * Maps the single BadgeCount member of Result to and from JSON through a nullable BadgeCount
 * adapter from Moshi. fromJson reads known keys and skips the rest. It builds Result directly when
 * BadgeCount appeared, or through the cached defaults constructor when it did not.
 */
package com.zoho.workerly.data.model.api.pushnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultJsonAdapter (moshi: Moshi) : JsonAdapter<Result>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("BadgeCount")


    private val nullableBadgeCountAdapter: JsonAdapter<BadgeCount?> =
        moshi.adapter<BadgeCount?>(BadgeCount::class.java,
            emptySet(), "badgeCount")


    /**
     * Capacity 28 is the exact length of GeneratedJsonAdapter(Result): 21 plus 6 plus 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Result").append(')') }
                     override fun fromJson(reader: JsonReader): Result {
    var badgeCount: BadgeCount? = null

    reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> {
            badgeCount = nullableBadgeCountAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
            }
              -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                reader.skipValue()
            }
        }
          }
    reader.endObject()
    // Only bit 0 is tracked here, so 0xfffffffe means BadgeCount was read. A missing key keeps the
    // mask at -1, and the constructor is given that mask so badgeCount takes its default.
    if (mask0 == 0xfffffffe.toInt()) {
        @Suppress("UNCHECKED_CAST")
        return Result(
        badgeCount = badgeCount,
                )
    } else {
        val localConstructor: Constructor<Result> = this.constructorRef ?:
                Result::class.java.getDeclaredConstructor(BadgeCount::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        return localConstructor.newInstance(
        badgeCount,
                    mask0,
        null, 
          )
      }
      }

    @Volatile
private var constructorRef: Constructor<Result>? = null
  


     override fun toJson(writer: JsonWriter, result: Result?) {
    if (result == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    writer.beginObject()
    // The JSON name must stay BadgeCount, matching the options list, so that written output can be
    // read back.
    writer.name("BadgeCount")
    nullableBadgeCountAdapter.toJson(writer, result.badgeCount)
            writer.endObject()
    }
      }
