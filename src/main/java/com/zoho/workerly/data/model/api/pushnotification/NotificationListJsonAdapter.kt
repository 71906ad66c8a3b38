/*
 * Converts between JSON objects and NotificationList. It reads four string members and one list of
 * PushNotifsEntity through two nested adapters from the Moshi instance. fromJson fills locals and
 * clears one mask bit per key found. When all five keys were seen it calls the constructor
 * directly; otherwise it passes the mask to Kotlin's default-argument constructor, which is found
 * by reflection once and kept in constructorRef. toJson always writes the five keys in a fixed
 * order.
 */
package com.zoho.workerly.data.model.api.pushnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.db.PushNotifsEntity
import java.lang.reflect.Constructor

class NotificationListJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationList>() {
    /**
     * Order matters: selectName returns an index into this list, and the when branches and mask
     * bits below follow it (nfchannel 0 → bit 0x01 … ntfnlist 4 → bit 0x10).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nfchannel", "prd", "ntfnbadge",
        "morekey", "ntfnlist")

    /**
     * One adapter serves all four string properties; the "nfchannel" argument only labels it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nfchannel")

    /**
     * The parameterized List<PushNotifsEntity> type makes Moshi decode each element with the
     * PushNotifsEntity adapter.
     */
    private val nullableListOfPushNotifsEntityAdapter:
            JsonAdapter<List<PushNotifsEntity>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PushNotifsEntity::class.java), emptySet(), "ntfnlist")

    @Volatile
    private var constructorRef: Constructor<NotificationList>? = null

    override fun fromJson(reader: JsonReader): NotificationList {
        var nfchannel: String? = null
        var prd: String? = null
        var ntfnbadge: String? = null
        var morekey: String? = null
        var ntfnlist: List<PushNotifsEntity>? = null
        // Each property read from JSON clears its bit; any bit still set means defaults are needed
        var mask0 = -1
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one; its bit is already
        // cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nfchannel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    prd = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    ntfnbadge = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    morekey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    ntfnlist = nullableListOfPushNotifsEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with all five keys read, -1 & ~0x1f = 0xffffffe0 and the direct path is taken.
        // If "prd" is missing, the mask is 0xffffffe2, bit 1 stays set, and the reflective path
        // runs.
        return if (mask0 == 0xffffffe0.toInt()) {
            NotificationList(
                nfchannel = nfchannel,
                prd = prd,
                ntfnbadge = ntfnbadge,
                morekey = morekey,
                ntfnlist = ntfnlist
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NotificationList> =
                this.constructorRef ?: NotificationList::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask tell the constructor which arguments to replace with their declared
            // defaults; the trailing null fills the marker slot.
            localConstructor.newInstance(
                nfchannel,
                prd,
                ntfnbadge,
                morekey,
                ntfnlist,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NotificationList?) {
        // Null top-level values are rejected here; callers needing them wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nfchannel")
        // Whether a null property actually appears in the output depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.nfchannel)
        writer.name("prd")
        nullableStringAdapter.toJson(writer, value_.prd)
        writer.name("ntfnbadge")
        nullableStringAdapter.toJson(writer, value_.ntfnbadge)
        writer.name("morekey")
        nullableStringAdapter.toJson(writer, value_.morekey)
        writer.name("ntfnlist")
        nullableListOfPushNotifsEntityAdapter.toJson(writer, value_.ntfnlist)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NotificationList").append(')')
    }
}
