/*
 * Holds one picked calendar day as separate day, month and year strings, plus two text forms of
 * the date, an optional unavailability record and that day's events. It can be put in an Android
 * Parcel and read or written as JSON by DateWrapperJsonAdapter.
 */
package com.zoho.workerly.data.model.api.unavailability

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.db.UnAvailabilityEntity
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class DateWrapper(
    var dayNo: String? = null,
    var monthNo: String? = null,
    var yearNo: String? = null,
    var selectedDateInText: String? = null,
    var selectedDateString: String? = null,
    var unAvailabilityEntity: UnAvailabilityEntity? = null,
    val listOfEventsInADay: MutableList<GeneralItem> = mutableListOf()
) : Parcelable {
    /**
     * Resets the object in place so it can be reused. The strings become empty rather than null,
     * so a cleared object does not match a newly built one. The event list is emptied, not
     * replaced, so anyone holding the list sees it empty too.
     */
    fun clear() {
        dayNo = ""
        monthNo = ""
        yearNo = ""
        selectedDateInText = ""
        selectedDateString = ""
        unAvailabilityEntity = null
        listOfEventsInADay.clear()
    }

    /**
     * The event list is left out of this text.
     */
    override fun toString(): String {
        return "DateWrapper(dayNo=$dayNo, monthNo=$monthNo, yearNo=$yearNo, " +
                "selectedDateInText=$selectedDateInText, selectedDate=$selectedDateString, " +
                "unAvailabilityEntity=$unAvailabilityEntity)"
    }

}
