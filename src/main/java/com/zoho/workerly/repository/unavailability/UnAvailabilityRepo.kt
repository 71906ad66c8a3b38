/*
 * Fetches a worker's schedule and unavailability data for a month from the API, stores it in local
 * tables, and sends create, edit and delete results to observers through LiveData. Each API call
 * is wrapped by makeFlowableRxConnection with a string tag, and the base class calls back into
 * onSuccess or onExceptionMsg, where the tag picks the branch. For a month query, onSuccess
 * indexes the returned schedules and unavailabilities by id, expands them over the days listed in
 * monthDays on an executor thread, and hands the month's lists to the DAOs.
 * queryUnAvailabilitySchedules must run before its result arrives, because it records the month
 * and year that this write uses. The DB getters expose the stored rows as LiveData for a month or
 * for a single day.
 */
package com.zoho.workerly.repository.unavailability

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.squareup.moshi.Moshi
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.data.local.db.dao.JobsDao
import com.zoho.workerly.data.local.db.dao.SchedulesDao
import com.zoho.workerly.data.local.db.dao.UnAvailabilityDao
import com.zoho.workerly.data.model.api.generic.ErrorLiveData
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.unavailability.Meta
import com.zoho.workerly.data.model.api.unavailability.MonthDays
import com.zoho.workerly.data.model.api.unavailability.UnAvailability
import com.zoho.workerly.data.model.api.unavailability.UnAvailabilityDeleteResponse
import com.zoho.workerly.data.model.api.unavailability.UnAvailabilityResponse
import com.zoho.workerly.data.model.api.unavailability.UnAvailabilitySchedulesResponse
import com.zoho.workerly.data.model.db.SchedulesEntity
import com.zoho.workerly.data.model.db.UnAvailabilityEntity
import com.zoho.workerly.data.remote.WorkerlyAPIs
import com.zoho.workerly.repository.base.BaseRepository
import com.zoho.workerly.rx.makeFlowableRxConnection
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.util.AppExecutors
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.convertStringHHMMAToSecs
import com.zoho.workerly.util.showVLog

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.TestScheduler

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

/**
 * errorLiveData goes to BaseRepository, and doOnError in updateMidDateUnAvailability writes to it.
 * testScheduler, when not null, is passed to every connection except the one built by
 * updateMidDateUnAvailability.
 */
class UnAvailabilityRepo(
    errorLiveData: ErrorLiveData,
    private val api: WorkerlyAPIs,
    private val jobsDao: JobsDao,
    private val unAvailabilityDao: UnAvailabilityDao,
    private val schedulesDao: SchedulesDao,
    private val appExecutors: AppExecutors,
    private val moshi: Moshi,
    private val testScheduler: TestScheduler?
) : BaseRepository(errorLiveData) {

    /**
     * Set only by queryUnAvailabilitySchedules and read by the executor task in onSuccess to
     * choose which month's rows are replaced; reading either one before any query has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentMonthNo: String
    private lateinit var currentYearNo: String

    /**
     * Written with .value, which LiveData allows only on the main thread. onSuccess and
     * onExceptionMsg must therefore be called there; updateMidDateUnAvailability's flatMap runs
     * on the IO thread and posts instead.
     */
    val _createUnAvailabilityLiveData: MutableLiveData<UnAvailabilityResponse> by lazy {
        MutableLiveData()
    }

    /**
     * Receives results for all three delete tags, and also the message parsed from an Availability
     * error body in onExceptionMsg; it is written with .value, so both writers must run on the
     * main thread.
     */
    val _deleteUnAvailabilityLiveData: MutableLiveData<UnAvailabilityDeleteResponse> by lazy {
        MutableLiveData()
    }

    /**
     * Keyed by id, so a duplicate id in the response replaces the earlier entity. Filled and
     * cleared on the main thread while executor tasks read it, hence ConcurrentHashMap.
     */
    private val mapOfScheduleEntities: MutableMap<String, SchedulesEntity> by lazy {
        ConcurrentHashMap()
    }

    /**
     * Keyed by availabilityId the same way the schedule map is keyed by scheduleId; entities whose
     * id is null never enter it.
     */
    private val mapOfUnAvailabilityEntities: MutableMap<String, UnAvailabilityEntity> by lazy {
        ConcurrentHashMap()
    }

    /**
     * Per-day rows are added on the executor thread and then written to the DB, while the main
     * thread clears the list when a new month result arrives, so both threads touch it.
     */
    private val listOfSchedules: CopyOnWriteArrayList<SchedulesEntity> by lazy {
        CopyOnWriteArrayList()
    }

    private val listOfUnAvailabilities: CopyOnWriteArrayList<UnAvailabilityEntity> by lazy {
        CopyOnWriteArrayList()
    }

    /**
     * Reads stored rows only; the data changes when onSuccess writes a month's result through the
     * same DAO.
     */
    fun getSchedulesFromDB(monthNo: String, yearNo: String): LiveData<List<SchedulesEntity>> {
        return schedulesDao.getSchedulesListForMonth(monthNo, yearNo)
    }

    fun getUnAvailabilityFromDB(monthNo: String, yearNo: String): LiveData<List<UnAvailabilityEntity>> {
        return unAvailabilityDao.getUnAvailabilityListForMonth(monthNo, yearNo)
    }

    fun getSchedulesOfDayFromDB(date: String): LiveData<List<SchedulesEntity>> {
        return schedulesDao.getSchedulesListForDay(date)
    }

    fun getUnAvailabilityOfDayFromDB(date: String): LiveData<List<UnAvailabilityEntity>> {
        return unAvailabilityDao.getUnAvailabilityListForDay(date)
    }

    /**
     * Records month and year before the request so the write in onSuccess targets this month; the
     * Availability tag routes the result to that branch.
     */
    fun queryUnAvailabilitySchedules(monthNo: String, yearNo: String): Disposable {
        currentMonthNo = monthNo
        currentYearNo = yearNo
        val observable = api.getUnAvailability(month = monthNo, year = yearNo)
        return observable.makeFlowableRxConnection(this, "Availability", testScheduler)
    }

    /**
     * The fields are nested under one Availability key before sending, so a map {a: 1} goes out as
     * {Availability: {a: 1}}; the result reaches _createUnAvailabilityLiveData.
     */
    fun createUnAvailability(map: Map<String, Any?>): Disposable {
        val availabilityMap = mapOf("Availability" to map)
        showVLog(this, "createUnAvailability map: $availabilityMap")
        val observable = api.createUnAvailability(map = availabilityMap)
        return observable.makeFlowableRxConnection(this, "AvailabilityCreateUnAvailability", testScheduler)
    }

    fun queryJobFromDB(jobId: String) = jobsDao.getJob(jobId)

    /**
     * The three delete methods differ only in endpoint, analytics event and tag; all three tags
     * route to _deleteUnAvailabilityLiveData in onSuccess.
     */
    fun deleteCurrentDateUnAvailability(date: String, id: String): Disposable {
        showVLog(this, "deleteCurrentDateUnAvailability date: $date")
        AppticsTrackingUtil.trackWithEnum(ZAEvents.UnAvailability.unAvailability_Delete_Selected)
        val observable = api.deleteCurrentDateUnAvailability(id = id, date = date)
        return observable.makeFlowableRxConnection(this, "AvailabilityDeleteUnAvailabilityCurrentDate", testScheduler)
    }

    fun deleteFutureDaysUnAvailability(date: String, id: String): Disposable {
        showVLog(this, "deleteFutureDaysUnAvailability date: $date")
        AppticsTrackingUtil.trackWithEnum(ZAEvents.UnAvailability.unAvailability_Delete_Future_Entries)
        val observable = api.deleteFutureDaysUnAvailability(id = id, date = date)
        return observable.makeFlowableRxConnection(this, "AvailabilityDeleteUnAvailabilityFutureDates", testScheduler)
    }

    fun deleteAllUnAvailability(id: String): Disposable {
        showVLog(this, "deleteAllUnAvailability id: $id")
        AppticsTrackingUtil.trackWithEnum(ZAEvents.UnAvailability.unAvailability_Delete_All)
        val observable = api.deleteAllUnAvailability(id = id)
        return observable.makeFlowableRxConnection(this, "AvailabilityDeleteUnAvailabilityAll", testScheduler)
    }

    /**
     * Uses the same Availability nesting as createUnAvailability, and its tag shares the create
     * branch in onSuccess, so edit and create results arrive on the same LiveData.
     */
    fun updateUnAvailability(id: String, map: Map<String, Any?>): Disposable {
        val availabilityMap = mapOf("Availability" to map)
        showVLog(this, "updateUnAvailability map: $availabilityMap")
        val observable = api.updateUnAvailability(id = id, map = availabilityMap)
        return observable.makeFlowableRxConnection(this, "AvailabilityEditUnAvailability", testScheduler)
    }

    // Creates a new unavailability for the changed part, then updates the original one with the new id
    fun updateMidDateUnAvailability(
        id: String,
        currentDate: String,
        origMap: Map<String, Any?>,
        map: Map<String, Any?>
    ): Disposable {
        // Step one sends map, nested under Availability, to obtain an id for the new
        // unavailability covering the changed part.
        val observable = api.makeUnAvailabilityId(id = id, map = mapOf("Availability" to map))
        val observableSwitch = observable
            .flatMap { unAvailResponse ->
                unAvailResponse.errorCode?.let { errCode ->
                    _createUnAvailabilityLiveData.postValue(UnAvailabilityResponse(errorCode = errCode))
                    // An errorCode in the first response is posted with postValue because this
                    // runs off the main thread; the throw then ends the chain, so the second
                    // request is never made and doOnError runs.
                    return@flatMap throw IllegalStateException(Throwable())
                }
                // If the response lists several unavailabilities, the id of the last one with a
                // non-null id wins.
                var toBeUpdatedId = ""
                unAvailResponse.unAvailability?.forEach { unavailability ->
                    unavailability.id?.let {
                        toBeUpdatedId = it
                    }
                }
                // Step two is returned from flatMap, so the chain emits the update response rather
                // than the id response.
                api.updateWithAddedUnAvailabilityId(
                    id = id,
                    addedId = toBeUpdatedId,
                    map = mapOf("Availability" to origMap)
                )
            }
            .doOnError {
                // Runs for the thrown IllegalStateException and for a failure in either request,
                // before the error travels on to the subscriber.
                errorLiveData.networkError = NetworkError.UNKNOWN
            }
        // The trailing dot makes a separate tag, which the edit/create branch of onSuccess still
        // matches.
        return observableSwitch.makeFlowableRxConnection(this, "AvailabilityEditUnAvailability.")
    }

    override fun onSuccess(response: Any?, tag: String) {
        when (tag) {
            "Availability" -> {
                (response as? UnAvailabilitySchedulesResponse)?.let {
                    // All four collections are emptied first, so what is built next comes only
                    // from this response.
                    mapOfScheduleEntities.clear()
                    mapOfUnAvailabilityEntities.clear()
                    listOfSchedules.clear()
                    listOfUnAvailabilities.clear()
                    it.meta?.let { meta: Meta ->
                        meta.eventJSON?.forEach { event ->
                            event.schedulesList?.forEach { schedulesEntity ->
                                schedulesEntity.scheduleId?.let { scheduleId ->
                                    mapOfScheduleEntities[scheduleId] = schedulesEntity
                                }
                            }
                            event.unAvailabilitysList?.forEach {
                                it.availabilityId?.let { availId ->
                                    mapOfUnAvailabilityEntities[availId] = it
                                }
                            }
                            MLog.v(
                                UnAvailabilityRepo::class.java.simpleName,
                                "MAPS mapOfScheduleEntities: ${mapOfScheduleEntities}"
                            )
                            MLog.v(
                                UnAvailabilityRepo::class.java.simpleName,
                                "MAPS mapOfUnAvailabilityEntities: ${mapOfUnAvailabilityEntities}"
                            )
                            // One task is queued per event; each walks that event's monthDays,
                            // appends to the shared lists, then passes the whole lists for
                            // currentMonthNo and currentYearNo to the DAOs.
                            appExecutors.networkIOThread().execute {
                                // For each day, ids from scheduleIds and availabilityIds are
                                // turned into a Long and back to a String to look them up in the
                                // maps; ids with no matching entity are skipped, and an entity
                                // listed on several days yields one row per day.
                                event.monthDays?.forEach { monthDays: MonthDays ->
                                    monthDays.scheduleIds?.forEach inner@{ scheduleId ->
                                        mapOfScheduleEntities[scheduleId.toLong().toString()]?.let { scheduleEntity ->
                                            listOfSchedules.add(
                                                scheduleEntity.merge(SchedulesEntity(), scheduleEntity).apply {
                                                    // Each row gets this day's date and its year, month
                                                    // and day parts, which the by-month and by-day DAO
                                                    // queries take as arguments.
                                                    date = monthDays.date
                                                    monthDays.date?.split("-")?.let { // 0 year, 1 month, 2 day
                                                        dayNo = it[2]
                                                        monthNo = it[1]
                                                        yearNo = it[0]
                                                    }
                                                    startTimeInSecs = scheduleEntity.startTime?.convertStringHHMMAToSecs(false)
                                                }
                                            )
                                        }
                                    }
                                    monthDays.availabilityIds?.forEach inner@{ availId ->
                                        mapOfUnAvailabilityEntities[availId.toLong().toString()]?.let { unavailEntity ->
                                            listOfUnAvailabilities.add(
                                                unavailEntity.merge(UnAvailabilityEntity(), unavailEntity).apply {
                                                    date = monthDays.date
                                                    monthDays.date?.split("-")?.let { // 0 year, 1 month, 2 day
                                                        dayNo = it[2]
                                                        monthNo = it[1]
                                                        yearNo = it[0]
                                                    }
                                                    // Start and end times are read as H:M:S and turned
                                                    // into seconds, e.g. 09:30:15 gives 9*3600 + 30*60 +
                                                    // 15 = 34215; a value with fewer than three
                                                    // colon-separated parts gives null, and parts after
                                                    // the third are ignored.
                                                    startTimeInSecs = unavailEntity.startTime?.let { timeStr ->
                                                        val split = timeStr.split(":")
                                                        if (split.size > 2) {
                                                            split[0].toInt().times(3600).plus(
                                                                split[1].toInt().times(60).plus(
                                                                    split[2].toInt()
                                                                )
                                                            )
                                                        } else null
                                                    }?.toLong()
                                                    endTimeInSecs = unavailEntity.endTime?.let { timeStr ->
                                                        val split = timeStr.split(":")
                                                        if (split.size > 2) {
                                                            split[0].toInt().times(3600).plus(
                                                                split[1].toInt().times(60).plus(
                                                                    split[2].toInt()
                                                                )
                                                            )
                                                        } else null
                                                    }?.toLong()
                                                }
                                            )
                                        }
                                    }
                                }
                                MLog.v(
                                    this.javaClass.simpleName,
                                    "LIST listOfSchedules.size: ${listOfSchedules.size} listOfSchedules: $listOfSchedules"
                                )
                                MLog.v(
                                    UnAvailabilityRepo::class.java.simpleName,
                                    "LIST listOfUnAvailabilities.size: ${listOfUnAvailabilities.size} listOfUnAvailabilities: $listOfUnAvailabilities"
                                )
                                // The schedules DAO is called before the unavailability DAO; each
                                // call gets the month, year and the complete list built above.
                                schedulesDao.deleteAndInsertInTransaction(
                                    currentMonthNo,
                                    currentYearNo,
                                    listOfSchedules
                                )
                                unAvailabilityDao.deleteAndInsertInTransaction(
                                    currentMonthNo,
                                    currentYearNo,
                                    listOfUnAvailabilities
                                )
                            }
                        }
                    }
                }
            }

            "AvailabilityEditUnAvailability", "AvailabilityEditUnAvailability.", "AvailabilityCreateUnAvailability"
            -> {
                (response as? UnAvailabilityResponse)?.let {
                    // Plain edit, mid-date edit and create results all land here, so observers
                    // cannot tell them apart from the LiveData alone.
                    _createUnAvailabilityLiveData.value = it
                }
            }

            "AvailabilityDeleteUnAvailabilityCurrentDate",
            "AvailabilityDeleteUnAvailabilityAll",
            "AvailabilityDeleteUnAvailabilityFutureDates" ->
                (response as? UnAvailabilityDeleteResponse)?.let { unAvailabilityDeleteResponse ->
                    _deleteUnAvailabilityLiveData.value = unAvailabilityDeleteResponse
                }
        }
    }

    /**
     * Only an HttpException body is inspected; any other throwable is just logged. An Availability
     * object in the body is posted as a delete result, while a string errorCode is posted as a
     * create result.
     */
    override fun onExceptionMsg(throwable: Throwable?) {
        showVLog(this, "ERROR onExceptionMsg 1 throwable: $throwable")

        (throwable as? HttpException)?.let { httpException: HttpException ->
            httpException.response()?.errorBody()?.string()?.let { errorMsg ->
                showVLog(this, "ERROR onExceptionMsg 2 errorMsg : $errorMsg")
                val jobjError = try {
                    JSONObject(errorMsg)
                } catch (e: JSONException) {
                    // A body that is not a JSON object ends handling with nothing posted.
                    return@let
                }
                showVLog(this, "ERROR onExceptionMsg 2 jobjError : $jobjError")
                // Availability is checked first, so a body holding both keys reports only the
                // Availability message.
                if (jobjError.has("Availability")) {
                    // An Availability value that is not a JSONObject, such as an array or a
                    // string, posts nothing.
                    when (val availabilityError = jobjError.get("Availability")) {
                        is JSONObject -> {
                            showVLog(this, "ERROR JSONObject: 3 availabilityError: $availabilityError")
                            // The JSONObject is turned back into a string for Moshi to parse; if
                            // fromJson returns null, nothing is posted.
                            val errorAdapter = moshi.adapter(UnAvailability::class.java)
                            val str: String = availabilityError.toString()
                            errorAdapter.fromJson(str)?.let {
                                showVLog(this, "ERROR 4 onExceptionMsg: it.message: ${it.message}")
                                _deleteUnAvailabilityLiveData.value = UnAvailabilityDeleteResponse(UnAvailability(it.message))
                            }
                        }
                    }
                } else if (jobjError.has("errorCode")) {
                    showVLog(this, "ERROR JSONObject: 5 availabilityError:")
                    val availabilityError = jobjError.get("errorCode")
                    showVLog(this, "ERROR JSONObject: 5 availabilityError: errorCode: $availabilityError")
                    // Only a string errorCode is posted; a numeric or other value is logged and
                    // dropped.
                    when (availabilityError) {
                        is String -> {
                            showVLog(this, "ERROR JSONObject: 5 availabilityError: $availabilityError")
                            _createUnAvailabilityLiveData.value = UnAvailabilityResponse(errorCode = availabilityError)
                        }
                    }
                }
            }
        }
    }

}
