/*
 * Serializes Resultt, whose only member is read from and written to the NotificationList key using
 * a nullable NotificationList adapter obtained from Moshi. Parsing clears bit 0 of a mask when
 * that key is seen. The final mask picks the plain constructor or a reflectively found defaults
 * constructor, which is looked up once and kept in constructorRef.
 */
package com.zoho.workerly.data.model.api.pushnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResulttJsonAdapter (moshi: Moshi) : JsonAdapter<Resultt>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("NotificationList")


    private val nullableNotificationListAdapter: JsonAdapter<NotificationList?> =
        moshi.adapter<NotificationList?>(NotificationList::class.java,
            emptySet(), "notificationList")


    /**
     * Capacity 29 equals the length of GeneratedJsonAdapter(Resultt), so the builder never has to
     * grow.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Resultt").append(')') }
                     override fun fromJson(reader: JsonReader): Resultt {
    var notificationList: NotificationList? = null

    reader.beginObject()
        // For {"NotificationList":null} the mask becomes 0xfffffffe and the direct constructor
        // receives null; for {} it stays -1 and the defaults apply.
        var mask0 = -1
        while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> {
            notificationList = nullableNotificationListAdapter.fromJson(reader)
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
    if (mask0 == 0xfffffffe.toInt()) {
        @Suppress("UNCHECKED_CAST")
        return Resultt(
        notificationList = notificationList,
                )
    } else {
        val localConstructor: Constructor<Resultt> = this.constructorRef ?:
                Resultt::class.java.getDeclaredConstructor(NotificationList::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        return localConstructor.newInstance(
        notificationList,
                    mask0,
        null, 
          )
      }
      }

    @Volatile
private var constructorRef: Constructor<Resultt>? = null
  


     override fun toJson(writer: JsonWriter, resultt: Resultt?) {
    // Null input throws rather than writing JSON null; the adapter must be wrapped with nullSafe
    // for that.
    if (resultt == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    writer.beginObject()
    writer.name("NotificationList")
    nullableNotificationListAdapter.toJson(writer, resultt.notificationList)
            writer.endObject()
    }
      }
