/*
 * Pulls the field list of a single profile row out of a temp detail response whose parts arrive as
 * untyped Maps and lists. Each nested level is written back to JSON with a generic Moshi adapter
 * and parsed with its typed adapter: result as a Map, then its row as a Map, then fl as an
 * ArrayList. The list returned is a field reused across calls and cleared at the start of each.
 */
package com.zoho.workerly.data.model.api.repomappers

import com.squareup.moshi.Moshi
import com.zoho.workerly.data.model.api.tempdetail.FL
import com.zoho.workerly.data.model.api.tempdetail.Result
import com.zoho.workerly.data.model.api.tempdetail.Row
import com.zoho.workerly.data.model.api.tempdetail.TempDetailResponse
import com.zoho.workerly.util.showVLog

class ProfileMapper(private val moshi: Moshi) {

    /**
     * The same instance is returned on every call, so a list a caller already holds is emptied by
     * the next call.
     */
    private val flRows: MutableList<FL> = mutableListOf()

    /**
     * Never returns null: any other input, or a result, row or fl of another shape, gives an empty
     * list.
     */
    fun map(apiResponse: Any?): Any {
        flRows.clear()
        when (apiResponse) {

            is TempDetailResponse -> {
                apiResponse.response?.let { profileResponse ->
                    profileResponse.result?.let { resultElement ->
                        when (resultElement) {

                            is Map<*, *> -> {
                                val adapter = moshi.adapter(Result::class.java)
                                val json = moshi.adapter(Any::class.java).toJson(resultElement)
                                adapter.fromJson(json)?.let { result ->
                                    result.temps?.row?.let { rowElement ->
                                        when (rowElement) {
                                            is Map<*, *> -> {
                                                val rowAdapter = moshi.adapter(Row::class.java)
                                                val rowJson = moshi.adapter(Any::class.java).toJson(rowElement)
                                                rowAdapter.fromJson(rowJson)?.let { row ->
                                                    row.fl?.let { flElement ->
                                                        when (flElement) {
                                                            is ArrayList<*> -> {
                                                                flElement.forEach {
                                                                    val fieldAdapter = moshi.adapter(FL::class.java)
                                                                    val fieldJson = moshi.adapter(Any::class.java).toJson(it)
                                                                    // Each element gives one entry, a default FL when
                                                                    // parsing yields null, so the list length equals the
                                                                    // element count.
                                                                    flRows.add(fieldAdapter.fromJson(fieldJson) ?: FL())
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        showVLog(this, "Profile Mapper flRows.size : ${flRows.size}")
        return flRows
    }

}
