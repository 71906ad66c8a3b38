/*
 * Converts PreCheckin to and from JSON with Moshi and treats the single data key as required.
 * Array elements are read and written through the array adapter Moshi supplies for DataObject. No
 * defaults constructor is needed because the only parameter has no default.
 */
package com.zoho.workerly.data.model.api.precheckin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PreCheckinJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PreCheckin>() {
        private val options: JsonReader.Options = JsonReader.Options.of("data")
        private val arrayOfDataObjectAdapter: JsonAdapter<Array<DataObject>> = moshi.adapter(Types.arrayOf(DataObject::class.java),
                emptySet(), "data")

        override fun toString(): String = buildString(32) {
                append("GeneratedJsonAdapter(").append("PreCheckin").append(')') }

        override fun fromJson(reader: JsonReader): PreCheckin {
                var data_: Array<DataObject>? = null
                reader.beginObject()
                while (reader.hasNext()) {
                        when (reader.selectName(options)) {
                                // An explicit JSON null for data throws at once instead of being
                                // stored.
                                0 -> data_ = arrayOfDataObjectAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("data_", "data", reader)
                                -1 -> {
                                        reader.skipName()
                                        reader.skipValue()
                                }
                        }
                }
                reader.endObject()
                // A missing data key throws here, after the whole object has been consumed.
                return PreCheckin(
                        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
                )
        }

        override fun toJson(writer: JsonWriter, value: PreCheckin?) {
                if (value == null) { throw
                NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
                writer.beginObject()
                // The data array is always written, even when it is empty.
                writer.name("data")
                arrayOfDataObjectAdapter.toJson(writer, value.data)
                writer.endObject()
        }
}
