/*
 * Forwards create, update and delete requests to the repository and adds each returned disposable
 * to compositeDisposable, tying it to the view model. Results come back through the repository's
 * two live data fields, exposed here unchanged. Create and update log an analytics event for the
 * "repeat" value first. clearLiveData nulls both results, so a newly attached observer does not
 * receive a stale value.
 */
package com.zoho.workerly.ui.unavailability.detail

import androidx.databinding.ObservableField
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.repository.unavailability.UnAvailabilityRepo
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseViewModel

class UnAvailabilityActionViewModel(
    val unAvailabilityRepo: UnAvailabilityRepo
) :
    BaseViewModel() {
    /**
     * Same instances as the repository's, so values the repository posts reach observers here.
     */
    val deleteUnAvailabilityLiveData = unAvailabilityRepo._deleteUnAvailabilityLiveData
    val createUnAvailabilityLiveData = unAvailabilityRepo._createUnAvailabilityLiveData
    fun setDataUpdate(value: Boolean) { isDataUpdate = value }

    fun isDataUpdate() = isDataUpdate

    /**
     * The JvmName overrides keep the property accessors from clashing on the JVM with the explicit
     * isDataUpdate() and setDataUpdate() functions.
     */
    @get:JvmName("isDataUpdateValue")
    @set:JvmName("setDataUpdateValue")
    var isDataUpdate: Boolean = false
    /**
     * Starts visible; the activity hides it once it has placed a fragment.
     */
    // Its getter is the getFullPageProgressVisibility() the bindings call.
    override var fullPageProgressVisibility: ObservableField<Boolean> = ObservableField(true)

    fun createUnAvailability(
        map: Map<String, String?>
    ): Boolean {
        trackRepeatEvent(map)
        // Returns false if the composite was already disposed; in that case the request's
        // disposable is disposed at once.
        return compositeDisposable.add(
            unAvailabilityRepo.createUnAvailability(map)
        )
    }
    private fun trackRepeatEvent(data: Map<String, String?>) {
        // Case-sensitive match; a missing key, null or any other value is logged as repeat_NONE.
        if(data["repeat"] == "Daily") {
            AppticsTrackingUtil.trackWithEnum(ZAEvents.UnAvailability.repeat_Daily)
        }
        else if(data["repeat"] == "Weekly") {
            AppticsTrackingUtil.trackWithEnum(ZAEvents.UnAvailability.repeat_Weekly)
        }
        else{
            AppticsTrackingUtil.trackWithEnum(ZAEvents.UnAvailability.repeat_NONE)
        }
    }


    fun deleteAllUnAvailability(
        id: String
    ): Boolean {
        return compositeDisposable.add(
            unAvailabilityRepo.deleteAllUnAvailability(id)
        )
    }

    fun deleteCurrentDateUnAvailability(
        date: String, id: String
    ): Boolean {
        return compositeDisposable.add(
            unAvailabilityRepo.deleteCurrentDateUnAvailability(date, id)
        )
    }

    fun deleteFutureDaysUnAvailability(
        date: String, id: String
    ): Boolean {
        return compositeDisposable.add(
            unAvailabilityRepo.deleteFutureDaysUnAvailability(date, id)
        )
    }

    fun updateUnAvailability(id: String, map: Map<String, String?>
    ): Boolean {
        trackRepeatEvent(map)
        return compositeDisposable.add(
            unAvailabilityRepo.updateUnAvailability(id,map)
        )
    }

    /**
     * Returns the repository so the caller can chain further calls.
     */
    fun clearLiveData(): UnAvailabilityRepo {
        unAvailabilityRepo._createUnAvailabilityLiveData.value = null
        unAvailabilityRepo._deleteUnAvailabilityLiveData.value = null
        return unAvailabilityRepo
    }

    fun updateMidDateUnAvailability(
        id: String,
        currentDate: String,
        origMap: Map<String,String?>,
        map: Map<String,String?>
    ): Boolean {
        // Sends both the original and the edited maps, and unlike the other update path logs no
        // repeat event.
        return compositeDisposable.add(
            unAvailabilityRepo.updateMidDateUnAvailability(id,currentDate,origMap, map)
        )

    }
}
