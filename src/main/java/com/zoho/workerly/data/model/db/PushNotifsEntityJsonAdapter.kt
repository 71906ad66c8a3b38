/*
 * Converts a PushNotifsEntity to and from a JSON object with Moshi. It maps one int, eight strings
 * and a list of PushNotifFeed to JSON keys whose names differ from the property names. fromJson
 * records each key it sees in a bit mask. If all ten keys appeared, it calls the constructor
 * directly; otherwise it calls the Kotlin defaults constructor through a reflected handle cached
 * in constructorRef, so missing keys get the class's declared defaults. toJson writes all ten keys
 * with the same names, and the list is handed to the adapter Moshi supplies for PushNotifFeed.
 */
package com.zoho.workerly.data.model.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unchecked_cast", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
public class PushNotifsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PushNotifsEntity>() {
  /**
   * Index order must match the when branches. The names map, for example, Feed.viewkey to viewKey,
   * isNew to iisNew, Feed.type to feedType and ap_aOwner to apaOwner.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "Feed.viewkey", "Feed.fdk",
      "ap_TempsActivity", "ap_TimesheetActivity", "time", "isNew", "Feed.type", "ap_aOwner",
      "listOfFeed")

  /**
   * Non-null Int adapter for id, the only property that may not be null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "viewKey")

  /**
   * Built from a parameterized List<PushNotifFeed> type, so each element is read and written by
   * Moshi's adapter for PushNotifFeed.
   */
  private val nullableListOfPushNotifFeedAdapter: JsonAdapter<List<PushNotifFeed>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PushNotifFeed::class.java),
      emptySet(), "listOfFeed")

  @Volatile
  private var constructorRef: Constructor<PushNotifsEntity>? = null

  override fun fromJson(reader: JsonReader): PushNotifsEntity {
    // The 0 only gives the variable a starting value; whether the class default is used is decided
    // by bit 0 of mask0.
    var id: Int? = 0
    var viewKey: String? = null
    var fdk: String? = null
    var apTempsActivity: String? = null
    var apTimesheetActivity: String? = null
    var time: String? = null
    var iisNew: String? = null
    var feedType: String? = null
    var apaOwner: String? = null
    var listOfFeed: List<PushNotifFeed>? = null
    // Bits 0 to 9 track the ten keys in options order, and a bit still set at the end marks a key
    // that was absent.
    var mask0: Int = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for id throws instead of clearing the bit, since the property is a
          // non-null Int.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          viewKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          fdk = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          apTempsActivity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          apTimesheetActivity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          iisNew = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          feedType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          apaOwner = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // An explicit null here yields a null list, while an absent key leaves bit 9 set, so the
          // class default, an empty mutable list, is used.
          listOfFeed = nullableListOfPushNotifFeedAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 has bits 0 to 9 cleared, meaning every key appeared, so id was read non-null and
    // the !! below holds. For JSON with only id and isNew, the mask is 0xffffffbe, the reflective
    // branch runs, and the other eight parameters take their defaults.
    if (mask0 == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PushNotifsEntity(
          id = id!!,
          viewKey = viewKey,
          fdk = fdk,
          apTempsActivity = apTempsActivity,
          apTimesheetActivity = apTimesheetActivity,
          time = time,
          iisNew = iisNew,
          feedType = feedType,
          apaOwner = apaOwner,
          listOfFeed = listOfFeed)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PushNotifsEntity> = this.constructorRef ?:
          PushNotifsEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, 
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The reflected signature lists the ten parameter types in declaration order, then the int
      // mask and the marker type. Here mask0 selects which parameters get defaults, and null fills
      // the marker slot.
      return localConstructor.newInstance(
          id,
          viewKey,
          fdk,
          apTempsActivity,
          apTimesheetActivity,
          time,
          iisNew,
          feedType,
          apaOwner,
          listOfFeed,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: PushNotifsEntity?) {
    // A null value is rejected here, so callers that may hold null must wrap this adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("Feed.viewkey")
    nullableStringAdapter.toJson(writer, value.viewKey)
    writer.name("Feed.fdk")
    nullableStringAdapter.toJson(writer, value.fdk)
    writer.name("ap_TempsActivity")
    nullableStringAdapter.toJson(writer, value.apTempsActivity)
    writer.name("ap_TimesheetActivity")
    nullableStringAdapter.toJson(writer, value.apTimesheetActivity)
    writer.name("time")
    nullableStringAdapter.toJson(writer, value.time)
    writer.name("isNew")
    nullableStringAdapter.toJson(writer, value.iisNew)
    writer.name("Feed.type")
    nullableStringAdapter.toJson(writer, value.feedType)
    writer.name("ap_aOwner")
    nullableStringAdapter.toJson(writer, value.apaOwner)
    writer.name("listOfFeed")
    nullableListOfPushNotifFeedAdapter.toJson(writer, value.listOfFeed)
    writer.endObject()
  }

  /**
   * 38 is the exact length of the resulting text.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PushNotifsEntity").append(')') }
}
