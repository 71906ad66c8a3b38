/*
 * Turns loosely typed timesheet responses into one shared PeriodDataWrapper. map accepts either a
 * periodic-dates response or a list-of-dates response. Nested fields that arrive as untyped values
 * (a string, a map or a list) are re-serialized to JSON with Moshi's Any adapter and parsed again
 * into typed classes. The same wrapper instance is filled and returned on every call, so state
 * that a call does not reset carries over from earlier calls. Any other input type yields null.
 */
package com.zoho.workerly.data.model.api.repomappers

import com.squareup.moshi.Moshi
import com.zoho.workerly.data.model.api.listofdates.ListOfDatesResponse
import com.zoho.workerly.data.model.api.listofdates.Row
import com.zoho.workerly.data.model.api.timesheetperiodicdates.Details
import com.zoho.workerly.data.model.api.timesheetperiodicdates.PRow
import com.zoho.workerly.data.model.api.timesheetperiodicdates.PeriodicDatesResponse
import com.zoho.workerly.data.model.api.timesheetperiodicdates.TempInfo
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.showVLog

class DetailActivityRepoMapper(private val moshi: Moshi) {
  private var submissionPossiblee: String? = null
  /**
   * A single wrapper is created with the mapper and returned by every successful map call, so
   * callers holding an earlier result see later changes.
   */
  private var dataWrapper: PeriodDataWrapper? = PeriodDataWrapper()

  /**
   * Only the no-timesheets flag is reset up front. The lists, tempInfo and isTaskBased change only
   * when the response carries the matching fields.
   */
  fun map(repsonse: Any?): Any? {
    dataWrapper?.noTimeSheetsFound = false

    (repsonse as? PeriodicDatesResponse)?.let {
      MLog.v(this::class.java.simpleName, "Timesheet Details : ${it.response?.result?.timesheets?.detail}")

      it.response?.error?.message?.showToast()
      it.response?.result?.timesheets?.detail?.let { detail ->
        if (detail is String) {

          // Matched case-insensitively, so "no rows FOUND" also sets the flag. Any other string
          // leaves it false.
          if (detail.equals("No Rows found", true)) {
            dataWrapper?.noTimeSheetsFound = true
          }

        } else {

          moshi.adapter(Details::class.java).fromJson(
            moshi.adapter(Any::class.java).toJson(
              detail,
            ),
          )?.let { it ->
            it.tempInfo?.let { tempInfo ->
              dataWrapper?.tempInfo = null
              (tempInfo as? Map<*, *>)?.let {
                // tempInfo was nulled just before this, so a tempInfo that is not a map ends up
                // null rather than keeping the previous value.
                dataWrapper?.tempInfo =
                  moshi.adapter(TempInfo::class.java).fromJson(
                    moshi.adapter(Any::class.java).toJson(
                      it,
                    ),
                  )
              }
            }

            // The PRow list is cleared only when a row field exists. A response without one keeps
            // the rows from the previous call.
            it.row?.let { it ->
              dataWrapper?.listOfPRows?.clear()
              if (it is ArrayList<*>) {
                showVLog(this, "api 8 response ArrayList: it : $it")
                // Appends one PRow per list element. A failed parse adds an empty PRow, so three
                // input rows always give three entries.
                it.mapTo(dataWrapper?.listOfPRows!!) { row ->
                  moshi.adapter(PRow::class.java).fromJson(
                    moshi.adapter(Any::class.java).toJson(
                      row,
                    ),
                  ) ?: PRow()
                }
              }
              (it as? Map<*, *>)?.also { rows ->
                showVLog(this, "api 8 response MAP: it : $it")
                // A single row sent as an object becomes a one-element list.
                dataWrapper?.listOfPRows?.add(
                  moshi.adapter(PRow::class.java).fromJson(
                    moshi.adapter(Any::class.java).toJson(
                      rows,
                    ),
                  ) ?: PRow(),
                )
              }
            }
          }
        }
      }

      showVLog(this, "api 8 response : dataWrapper : $dataWrapper")
      return dataWrapper
    }

    (repsonse as? ListOfDatesResponse)?.let {
      it.response?.result?.timesheets?.detail?.let { detail ->
        when (detail!!) {
          is String -> {
            showVLog(this, "ListOfDatesResponse Detail is a String : ${detail}")
          }
          is Map<*, *> -> {
            // Fully qualified because the Details type from the periodic-dates package is the one
            // imported under the short name.
            moshi.adapter(com.zoho.workerly.data.model.api.listofdates.Details::class.java)
              .fromJson(
                moshi.adapter(Any::class.java).toJson(
                  detail,
                ),
              )?.let { detailz ->
                submissionPossiblee = detailz.submissionPossible

                // submissionPossiblee is a field, so its value stays set after this call even when
                // later responses lack it.
                detailz.row?.let { row ->
                  dataWrapper?.listOfDatesRows?.clear()
                  // A string row only logs, leaving the list empty after the clear above.
                  when (row!!) {
                    is String -> {
                      showVLog(this, "ListOfDatesResponse Row is a String : ${row}")
                    }
                    is Map<*, *> -> {
                      showVLog(this, "ListOfDatesResponse robin this is row it is Map ${row!!}")
                      moshi.adapter(Row::class.java).fromJson(
                        moshi.adapter(Any::class.java).toJson(
                          row,
                        ),
                      )?.let { row ->
                          row.submissionPossible = submissionPossiblee
                          // True only for an exact match: "Based on Task Rate" gives true, while
                          // "based on task rate" gives false. Because it is set per parsed row, it
                          // stays at its old value when no row parses.
                          dataWrapper?.isTaskBased =
                            detailz.billingMethod == "Based on Task Rate"
                          dataWrapper?.listOfDatesRows?.add(row)
                        }
                    }
                    is ArrayList<*> -> {
                      showVLog(this, "ListOfDatesResponse this is row it is ArrayList Array : it : $row")

                      (row as ArrayList<Map<String, Any>>)?.forEach {
                        moshi.adapter(Row::class.java).fromJson(
                          moshi.adapter(Any::class.java).toJson(it),
                        )
                          ?.let { row ->
                            row.submissionPossible = submissionPossiblee
                            dataWrapper?.isTaskBased =
                              detailz.billingMethod == "Based on Task Rate"
                            dataWrapper?.listOfDatesRows?.add(row)
                          }
                      }
                    }
                  }
                }
              }
          }
        }
      }

      showVLog(this, "api 9 response : dataWrapper : $dataWrapper")

      return dataWrapper
    }

    // Reached for null or any unrecognised response type.
    return null
  }

  class PeriodDataWrapper {
    var tempInfo: TempInfo? = TempInfo()
    var noTimeSheetsFound: Boolean = false
    /**
     * Lazily created on first access and never null, despite the nullable type.
     */
    val listOfPRows: MutableList<PRow>? by lazy { arrayListOf() }
    val listOfDatesRows: MutableList<Row>? by lazy { arrayListOf() }

    var submittedTime: String? = null
    var isTaskBased: Boolean? = null
    var taskRatesList: List<*>? = null
    /**
     * Omits submittedTime, isTaskBased and taskRatesList from the text.
     */
    override fun toString(): String {
      return "PeriodDataWrapper(tempInfo=$tempInfo, noTimeSheetsFound=$noTimeSheetsFound, listOfPRows=$listOfPRows, listOfDatesRows=$listOfDatesRows)"
    }
  }
}
