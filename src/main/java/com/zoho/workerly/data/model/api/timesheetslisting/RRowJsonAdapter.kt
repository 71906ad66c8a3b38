/*
 * Reads and writes RRow JSON by handing "no", "FL" and "TFL" to three nullable adapters, obtained
 * from Moshi once per adapter instance. fromJson tracks in mask0 which of the three keys appeared
 * and uses the direct constructor only when all three did. Otherwise it calls the defaults
 * constructor, found by reflection and kept in constructorRef for later calls.
 */
package com.zoho.workerly.data.model.api.timesheetslisting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.timesheets.TFL

import java.lang.reflect.Constructor

class RRowJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RRow>() {
    private val options: JsonReader.Options = JsonReader.Options.of("no", "FL", "TFL")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "no")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "fl")

    private val nullableTFLAdapter: JsonAdapter<TFL?> =
            moshi.adapter(TFL::class.java, emptySet(), "tfl")

    /**
     * Volatile, so a constructor stored by one thread is seen by the others. Two threads racing
     * here may both look it up, and the last store remains.
     */
    @Volatile
    private var constructorRef: Constructor<RRow>? = null
    override fun toString(): String {
      return buildString(26) { append("GeneratedJsonAdapter(").append("RRow").append(')') }
    }

    override fun fromJson(reader: JsonReader): RRow {
      var no: String? = null
      var fl: Any? = null
      var tfl: TFL? = null
      // Bits 0, 1 and 2 stand for no, fl and tfl. Example: a row with only "no" and "TFL" clears
      // bits 0 and 2, leaving 0xfffffffa, so fl takes its default null.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            no = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            fl = nullableAnyAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          2 -> {
            tfl = nullableTFLAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xfffffff8 means all three low bits are cleared. An explicit JSON null still counts as
      // present, because the bit is cleared whatever value was read.
      if (mask0 == 0xfffffff8.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return RRow(
            no = no, 
            fl = fl, 
            tfl = tfl
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<RRow> = this.constructorRef ?:
            RRow::class.java.getDeclaredConstructor(String::class.java, Any::class.java,
            TFL::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
            no, 
            fl, 
            tfl, 
            mask0,
            null
        )
      }
    }

    override fun toJson(writer: JsonWriter, value: RRow?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("no")
      nullableStringAdapter.toJson(writer, value.no)
      writer.name("FL")
      nullableAnyAdapter.toJson(writer, value.fl)
      writer.name("TFL")
      nullableTFLAdapter.toJson(writer, value.tfl)
      writer.endObject()
    }
}
