/*
 * Feeds the unavailability screen from UnAvailabilityRepo with month-level day markers and the
 * sorted events of one chosen day. queryMonthData posts a DateWrapper that both month sources
 * switch to, and it also starts a repo query. The combined month output lists the day numbers that
 * hold schedules and unavailability. queryDayEventsFromDB posts a date that switches the two
 * per-day sources, and combinedLiveDataEventsInDay merges their lists and sorts them by start
 * time.
 */
package com.zoho.workerly.ui.unavailability

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.zoho.workerly.data.model.api.unavailability.DateWrapper
import com.zoho.workerly.data.model.api.unavailability.DaysToMarkWrapper
import com.zoho.workerly.data.model.api.unavailability.GeneralItem
import com.zoho.workerly.data.model.db.SchedulesEntity
import com.zoho.workerly.data.model.db.UnAvailabilityEntity
import com.zoho.workerly.repository.unavailability.UnAvailabilityRepo
import com.zoho.workerly.ui.base.BaseViewModel
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.CombineLiveData
import com.zoho.workerly.util.MLog

class UnAvailabilityViewModel(private val unAvailabilityRepo: UnAvailabilityRepo) : BaseViewModel() {

    /**
     * Starts true, so the full-page progress shows from creation.
     */
    override var fullPageProgressVisibility: ObservableField<Boolean> = ObservableField(true)

    private val monthYearWrapperLiveData: MutableLiveData<DateWrapper> by lazy { MutableLiveData() }
    /**
     * switchMap drops the previous month's database source whenever a new DateWrapper is posted.
     * The !! holds for values from queryMonthData, which sets both fields first.
     */
    private val schedulesLiveData: LiveData<List<SchedulesEntity>> = monthYearWrapperLiveData.switchMap { monthWrapper ->
        unAvailabilityRepo.getSchedulesFromDB(monthWrapper.monthNo!!, monthWrapper.yearNo!!)
    }
    private val unAvailabilityLiveData: LiveData<List<UnAvailabilityEntity>> =
        monthYearWrapperLiveData.switchMap { monthWrapper ->
            unAvailabilityRepo.getUnAvailabilityFromDB(monthWrapper.monthNo!!, monthWrapper.yearNo!!)
        }

    private val monthYearWrapper by lazy { DateWrapper() }
    private val scheduleDaysToMark = ArrayList<String?>()
    private val unAvailabilityDaysToMark = ArrayList<String?>()
    /**
     * Both marker lists are view-model fields reused on every emission. They are cleared, refilled
     * from the latest lists, and then passed by reference into the returned wrapper.
     */
    val combinedDaysToMarkLiveData = CombineLiveData(schedulesLiveData, unAvailabilityLiveData) { schedules, unAvailability ->
        Pair(schedules, unAvailability).biLets { sList, uList ->
            scheduleDaysToMark.clear()
            unAvailabilityDaysToMark.clear()

            sList.forEach { entity ->
                scheduleDaysToMark.add(entity.dayNo)
            }
            uList.forEach { entity ->
                unAvailabilityDaysToMark.add(entity.dayNo)
            }
        }
        return@CombineLiveData DaysToMarkWrapper(
           schedulesDaysToMark = scheduleDaysToMark,
           unAvailabilityDaysToMark =  unAvailabilityDaysToMark
        )
    }

    private val listOfEventsInDay by lazy { ArrayList<GeneralItem>() }
    private val dateTriggerLiveData by lazy { MutableLiveData<String>() }
    private val schedulesInDayLiveData = dateTriggerLiveData.switchMap {
        unAvailabilityRepo.getSchedulesOfDayFromDB(it)
    }
    private val unAvailabilityInDayLiveData = dateTriggerLiveData.switchMap {
        unAvailabilityRepo.getUnAvailabilityOfDayFromDB(it)
    }
    fun getCombinedLiveDataEventsInDay() = combinedLiveDataEventsInDay

    /**
     * The explicit getter name keeps this property's JVM getter from clashing with
     * getCombinedLiveDataEventsInDay, which has the same signature.
     */
    @get:JvmName("combinedLiveDataEventsInDayValue")
    val combinedLiveDataEventsInDay = CombineLiveData(schedulesInDayLiveData, unAvailabilityInDayLiveData) { schedulesInDay, unavailabilityInDay ->
        return@CombineLiveData getListOfEventsInDay(schedulesInDay, unavailabilityInDay)
    }

    private val jobQueryTriggerLiveData by lazy { MutableLiveData<String>() }
    private val jobQueryLiveData = jobQueryTriggerLiveData.switchMap {
        unAvailabilityRepo.queryJobFromDB(it)
    }

    /********Month Data***********/
    fun queryMonthData(month: String, year: String) {
        monthYearWrapper.monthNo = month
        monthYearWrapper.yearNo = year
        // The same DateWrapper instance is mutated and reposted on every call.
        monthYearWrapperLiveData.value = monthYearWrapper

        // The disposable from the repo query is kept in compositeDisposable with the view model's
        // other subscriptions.
        compositeDisposable.add(
            unAvailabilityRepo.queryUnAvailabilitySchedules(
                monthNo = month,
                yearNo = year
            )
        )
    }

    /********Date Data***********/
    private fun getListOfEventsInDay(
        listOfSchedules: List<GeneralItem>?,
        listOfUnavailability: List<GeneralItem>?
    ): List<GeneralItem> {
        // One shared list is cleared on each call, so every emission returns the same instance
        // with new contents.
        listOfEventsInDay.clear()
        listOfSchedules?.let { listOfEventsInDay.addAll(it) }
        listOfUnavailability?.let { listOfEventsInDay.addAll(it) }

        // The key is the start time in seconds. sortBy puts null keys first and is stable, so when
        // a schedule and an unavailability both start at 3600, the schedule stays ahead because it
        // was added first.
        listOfEventsInDay.sortBy { (it as? UnAvailabilityEntity)?.startTimeInSecs ?: (it as? SchedulesEntity)?.startTimeInSecs }

        return listOfEventsInDay
    }

    fun queryDayEventsFromDB(date: String) {
        MLog.w(this::class.java.simpleName, "queryDayEventsFromDB: date: $date")
        // Posting the date switches both per-day sources at once. Setting value this way must
        // happen on the main thread.
        dateTriggerLiveData.value = date
    }

}
