/*
 * Holds the Home screen's state and turns its timer, check-in and timesheet actions into HomeRepo
 * calls. In init it wires the repo's callbacks and LiveData into fields the screen observes:
 * timesheet responses, new jobs, network errors, and a badge count fed by a SharedPreferences
 * listener. Most action methods build an XML Timesheets document with makeXmlData and pass it to
 * the repo. They add the returned subscription to compositeDisposable so it is disposed with the
 * ViewModel. onCleared unregisters the preference listener that init registers.
 */
package com.zoho.workerly.ui.home

import android.content.SharedPreferences
import android.os.Build
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.removeFromPref
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.home.CurrentNextTimeSheetsResponse
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.home.TaskInfo
import com.zoho.workerly.data.model.db.TimeLogDataEntity
import com.zoho.workerly.data.model.ui.TaskRemovableItems
import com.zoho.workerly.gps.GPSDataPojo
import com.zoho.workerly.repository.home.HomeRepo
import com.zoho.workerly.ui.base.BaseViewModel
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.attribute
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertStringSecsToHHMMSS
import com.zoho.workerly.util.convertStringSecsToHMMSS
import com.zoho.workerly.util.document
import com.zoho.workerly.util.element
import com.zoho.workerly.util.showVLog
import org.xmlpull.v1.XmlSerializer
import java.io.File

class HomeViewModel(
        private val sPreferences: SharedPreferences,
        private val xmlSerializer: XmlSerializer,
        val homeRepo: HomeRepo
) : BaseViewModel() {

    /**
     * Receives each string the repo passes to homeRepo.callBackListener once init has installed
     * that callback.
     */
    private val callBackListenerLiveData by lazy { MutableLiveData<String>() }
    /**
     * Starts true so the full-page progress shows before the first answer arrives. The private
     * setter only stops the field being replaced; set() still changes the shown value, as
     * loading() does.
     */
    override var fullPageProgressVisibility = ObservableField<Boolean>(true)
        private set
    /**
     * Re-emits the timesheets response each time the repo's real-time check-in LiveData changes,
     * through the switchMap set up in init.
     */
    val modifiedCurrentNextTimeSheetsResponseLiveData: LiveData<CurrentNextTimeSheetsResponse>
    var currentNextTimeSheetsResponseLiveData: MediatorLiveData<CurrentNextTimeSheetsResponse>
        private set
    val badgeCountUpdateLiveData by lazy { MutableLiveData<String>() }
    val jobsList: MediatorLiveData<List<Any>>
    var errorLiveData: MediatorLiveData<NetworkError>
        private set
    var removableItems: TaskRemovableItems? = null
    var parcelCTRow: CurrentTimeSheetRow? = null
    var entryDetailNavigated: Boolean = false

    /** The last current/next timesheets answer the Home screen drew, as received and as modified. */
    var currentNextTimeSheetsResponse: CurrentNextTimeSheetsResponse? = null
    var modifiedCurrentNextTimeSheetsResponse: CurrentNextTimeSheetsResponse? = null

    /** Whether the company has timesheets, expenses or bills, so the timesheet views are shown. */
    var showTimesheetViewExport = false

    /** Shows the full-page progress while a request runs. */
    fun loading() = fullPageProgressVisibility.set(true)
    /**
     * Written by the homeRepo.homeNoMoreDataListener callback installed in init.
     */
    private val noMoreDataLiveDataBool by lazy { MutableLiveData<Boolean>() }
    /**
     * Reads the id the repo holds for a new entry; this class never sets it.
     */
    fun getTimesheetIdForNewEntry() = homeRepo.newTimesheetId
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly, so a
     * listener created inline could be collected and stop firing.
     */
    private val badgeCountPrefListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->

        showVLog(this, "SHARED PREF VALUE GOT CHANGED: KEY: $key")
        when(key){
            "badgeCount" -> {
                // Only the badgeCount key is forwarded to observers; changes to any other key are
                // logged and ignored.
                badgeCountUpdateLiveData.value = "badgeCount".readStringFromPref()

            }

        }

    }
    init {
        // Registered here and unregistered in onCleared, so badge updates flow only while the
        // ViewModel is alive.
        sPreferences.registerOnSharedPreferenceChangeListener(badgeCountPrefListener)
        homeRepo.homeNoMoreDataListener = {
            noMoreDataLiveDataBool.value = it
        }
        homeRepo.callBackListener = {
            callBackListenerLiveData.value = it
        }
        // The lambda reads currentNextTimeSheetsResponseLiveData when it runs, not here, and init
        // assigns that property below. So each real-time check-in change hands observers the
        // latest timesheets response again.
        modifiedCurrentNextTimeSheetsResponseLiveData = homeRepo.realTimeCheckInLiveData.switchMap {
            currentNextTimeSheetsResponseLiveData
        }

        // Each mediator below forwards every value of one repo LiveData unchanged. The screen
        // observes ViewModel fields while the repo owns the sources.
        val mediatorLiveData = MediatorLiveData<CurrentNextTimeSheetsResponse>()
        val liveData = homeRepo.currentNextTimeSheetsLiveData
        mediatorLiveData.addSource(liveData) { t -> mediatorLiveData.value = t}

        currentNextTimeSheetsResponseLiveData = mediatorLiveData

        val jobListResponse = MediatorLiveData<List<Any>>()
        val jobListData = homeRepo.newJobsListLiveData
        jobListResponse.addSource(jobListData) { t -> jobListResponse.value = t }

        jobsList = jobListResponse

        val netWorkErrorResponse = MediatorLiveData<NetworkError>()
        val networkErrorData = homeRepo.errorLiveData
        netWorkErrorResponse.addSource(networkErrorData) { t -> netWorkErrorResponse.value = t }

        errorLiveData = netWorkErrorResponse
    }

    override fun onCleared() {
        // Undoes the registration from init so the preferences stop calling into a cleared
        // ViewModel.
        sPreferences.unregisterOnSharedPreferenceChangeListener(badgeCountPrefListener)
        super.onCleared()
        MLog.v(this.javaClass.simpleName,"HomeViewModel param fn invoked")
    }

    /**
     * Builds the start XML with the lowercase timelogtaskid key and sends it with the timer state,
     * selfie file and location data; operation defaults to start. The ids reach makeXmlData
     * through the biLets block as tempIdl and jobIdl.
     */
    fun startTimer(tempId: String?, jobId: String?, logDate: String, timerState: String, selfiFile: File?, selfieModel: GPSDataPojo? = null, taskId:String? = null, timeLogTaskId: String? = null, operation: String = "start"){
        Pair(tempId, jobId).biLets { tempIdl, jobIdl ->
            compositeDisposable.add(
                    homeRepo.startTimer(makeXmlData(jobId = jobIdl, tempId = tempIdl, logDate = logDate, taskId = taskId, timeLogTaskId = timeLogTaskId, lowercaseKey = true).apply {
                        MLog.v(this.javaClass.simpleName, "Workerly_LOGG :: startTimer XML data : $this")
                    } ,timerState, selfiFile, selfieModel, operation))
        }
    }

    /**
     * Returns whether the repo's subscription was added to compositeDisposable, not whether the
     * submission succeeded.
     */
    fun submitTimeSheet(currentTimeSheetRow: CurrentTimeSheetRow): Boolean {
        return compositeDisposable.add(homeRepo.submitTimeSheet(currentTimeSheetRow))
    }

    fun getTimeSheetRecordById(timeSheetId: String, tag: String): Boolean {
        return compositeDisposable.add(homeRepo.getTimesheetRecordById(timeSheetId, tag))
    }

    /**
     * Same XML shape as startTimer, but without a timer state or operation.
     */
    fun stopTimer(tempId: String?, jobId: String?, logDate: String, selfiFile: File?, selfieModel: GPSDataPojo? = null, taskId:String? = null, timeLogTaskId: String? = null){
        Pair(tempId, jobId).biLets { tempIdl, jobIdl ->
            compositeDisposable.add(
                    homeRepo.stopTimer(makeXmlData(jobId = jobIdl, tempId = tempIdl, logDate = logDate, taskId = taskId, timeLogTaskId = timeLogTaskId, lowercaseKey = true).apply {
                        MLog.v(this.javaClass.simpleName, "Workerly_LOGG :: stopTimer XML data : $this")
                    },selfiFile,selfieModel))
        }
    }

    /**
     * Mirrors stopTimer, but sends the XML to the repo's pause call.
     */
    fun pauseTimer(tempId: String?, jobId: String?, logDate: String, selfiFile: File?, selfieModel: GPSDataPojo? = null, taskId:String? = null, timeLogTaskId: String? = null){
        Pair(tempId, jobId).biLets { tempIdl, jobIdl ->
            compositeDisposable.add(
                    homeRepo.pauseTimer(makeXmlData(jobId = jobIdl, tempId = tempIdl, logDate = logDate, taskId = taskId, timeLogTaskId = timeLogTaskId, lowercaseKey = true).apply {
                        MLog.v(this.javaClass.simpleName, "Workerly_LOGG :: pauseTimer XML data : $this")
                    },selfiFile,selfieModel))
        }
    }

    /**
     * Unlike start, stop and pause, reset leaves lowercaseKey false, so a given timeLogTaskId goes
     * out under timeLogTaskId, and no selfie or location is sent.
     */
    fun resetTimer(tempId: String?, jobId: String?, logDate: String, taskId:String? = null, timeLogTaskId: String? = null){
        Pair(tempId, jobId).biLets { tempIdl, jobIdl ->
            compositeDisposable.add(
                    homeRepo.resetTimer(makeXmlData(jobId = jobIdl, tempId = tempIdl, logDate = logDate, taskId = taskId, timeLogTaskId = timeLogTaskId).apply {
                        MLog.v(this.javaClass.simpleName, "Workerly_LOGG :: resetTimer XML data : $this")
                    }))
        }
    }

    /**
     * Passes the ids and date straight to the repo with no XML. The revoke method below has the
     * same shape.
     */
    fun preCheckinAction(tempId: String?, jobId: String?, logDate: String){
        Pair(tempId, jobId).biLets { tempIdl, jobIdl ->
            compositeDisposable.add(
                    homeRepo.preCheckinAction(jobIdl,tempIdl,logDate))
        }
    }

    fun preCheckinRevokeAction(tempId: String?, jobId: String?, logDate: String){
        Pair(tempId, jobId).biLets { tempIdl, jobIdl ->
            compositeDisposable.add(
                    homeRepo.preCheckinRevoke(jobIdl,tempIdl,logDate))
        }
    }

    fun updateTimesheet(jobId: String, tempId: String, logDate : String, taskId:String?, taskInfo: TaskInfo, timesheetId:String?,noteContent: String,timeLogTaskId:String?, action :String?) {
        // With no timesheet yet, two documents are built: one that creates the record with job and
        // temp ids, and one that updates it. Both go to checkForTimesheetAndUpdate.
        if (timesheetId == null) {
            // skipTimes forces dayChargeType to None and start and end to 00:00, and drops taskId.
            // totalHours and breakHours still carry their values.
            val addRecordXml = makeXmlData(jobId = jobId, tempId = tempId, logDate = logDate, taskId = taskId, noteContent = noteContent, info = taskInfo, skipTimes = true)
            // timeLogTaskId is an empty string rather than null, so an empty timeLogTaskId element
            // is still written. Action addnotes sets skipTimeLog, which leaves out all charge
            // details; a null action compares as false.
            val updateRecordXml = makeXmlData(logDate = logDate, taskId = taskId, timeLogTaskId = "",noteContent=noteContent, includeJobAndTemp =false, info = taskInfo, skipTimeLog = action.equals("addnotes"))
            addToVMDisposable(
                    homeRepo.checkForTimesheetAndUpdate(add = addRecordXml, update = updateRecordXml, action = action))
            MLog.v(this.javaClass.simpleName, "Workerly_LOGG :: Manual entry task ADD RECORDS XML data (Timesheet creation and updating XML) :: $addRecordXml\n")
            MLog.v(this.javaClass.simpleName, "Workerly_LOGG :: Manual entry task UPDATE RECORDS XML data (Timesheet creation and updating XML) :: $updateRecordXml\n")

        } else {
            // For an existing timesheet only the update document is built, keyed by the given
            // timeLogTaskId, and sent with timesheetId.
            val updateRecordXml = makeXmlData(logDate = logDate, taskId = taskId, timeLogTaskId = timeLogTaskId, noteContent = noteContent, includeJobAndTemp = false, info = taskInfo, skipTimeLog = action.equals("addnotes"))
                addToVMDisposable(
                        homeRepo.updateTimeSheet(timesheetId , updateRecordXml, action))
                MLog.v(this.javaClass.simpleName, "Workerly_LOGG :: Manual entry task XML data (Old timesheet updating XML) :: $updateRecordXml" )

        }
    }


    /**
     * Produces one Timesheets row holding one TimeLog subform row. Both branches write logDate,
     * charge details, noteContent, the timelog task id and taskId in that order. With
     * includeJobAndTemp, JOBID and TEMPID come before the subform.
     */
    fun makeXmlData(jobId: String? = null, tempId: String? = null, logDate: String, taskId: String? = null, timeLogTaskId: String? = null, noteContent: String? = null,lowercaseKey: Boolean = false,includeJobAndTemp:Boolean = true,info:TaskInfo? = null,skipTimes:Boolean = false, skipTimeLog: Boolean =false): String {
        val timeLogPreper: String
        val jobTempIdPreper : String

        // Above API 23 the injected XmlSerializer builds and returns the document; older versions
        // build the string by hand below. The two vals above are assigned only in that else
        // branch, which compiles because this branch returns.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            return xmlSerializer.document {
                element("Timesheets") {
                    element("row") {
                        attribute("no", "1")
                        if (includeJobAndTemp) {
                            // JobId & TempId
                            element("FL", jobId!!) {
                                attribute("val", "JOBID")
                            }

                            element("FL", tempId!!) {
                                attribute("val", "TEMPID")
                            }
                        }
                        // sub form Timelog
                        element("TFL") {
                            attribute("val", "TimeLog")
                            element("row") {
                                attribute("no", "1")
                                // Log date
                                element("FL", logDate) {
                                    attribute("val", "logDate")
                                }

                                // Charge details are written only when skipTimeLog is false and
                                // info is given; otherwise the row holds logDate and the optional
                                // fields after it.
                                if (!skipTimeLog){
                                    if (info != null) {
                                        // A Daily charge sends only dayChargeType, defaulting to
                                        // None when it is absent or skipTimes is set.
                                        if (info.chargeType == "Daily") {
                                            element("FL", if(!skipTimes)(info.dayChargeType ?: "None") else "None") {
                                                attribute("val", "dayChargeType")
                                            }
                                        } else {
                                            //For hourly
                                            if (info.timesheetLogType == "Hours") {
                                                // for Addhours
                                                element("FL", info.totalHours ?: info.logTotalHours?.convertStringSecsToHHMMSS()?.split(":")?.let { it[0] + ":" + it[1] } ?: "00:00") {
                                                    attribute("val", "totalHours")
                                                }
                                            } else {
                                                // for AddStart & End time
                                                element("FL", if(!skipTimes)(info.startTime ?: info.logStartTime?.let { it.split(":")[0] + ":" + info.logStartTime!!.split(":")[1] }
                                                        ?: "00:00") else "00:00") {
                                                    attribute("val", "startTime")
                                                }

                                                // Same rule for the end time, so a logEndTime of
                                                // 17:30:00 gives 17:30.
                                                element("FL", if(!skipTimes)(info.endTime ?: info.logEndTime?.let { it.split(":")[0] + ":" + info.logEndTime!!.split(":")[1] }
                                                        ?: "00:00") else "00:00") {
                                                    attribute("val", "endTime")
                                                }
                                            }
                                        }
                                        // break hours
                                        if (info.chargeType != "Daily") {
                                            element("FL", (info.logBreakHours?.convertStringSecsToHMMSS()) ?: "") {
                                                attribute("val", "breakHours")
                                            }
                                        }
                                    }
                                }
                                if (noteContent != null) {
                                    element("FL", noteContent) {
                                        attribute("val", "noteContent")
                                    }
                                }
                                if (timeLogTaskId != null) {
                                    // Timer calls pass lowercaseKey and get timelogtaskid; manual
                                    // entries get timeLogTaskId.
                                    if (lowercaseKey) {
                                        element("FL", timeLogTaskId) {
                                            attribute("val", "timelogtaskid")
                                        }
                                    } else {
                                        element("FL", timeLogTaskId) {
                                            attribute("val", "timeLogTaskId")
                                        }
                                    }
                                }
                                // taskId is left out whenever skipTimes is set, as for the record
                                // that creates a timesheet.
                                if (!skipTimes && taskId != null) {
                                    // taskId
                                    element("FL", taskId) {
                                        attribute("val", "taskId")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Builds the same charge details as the serializer branch, as text. A null info or
            // chargeType, or a set skipTimeLog, yields an empty string.
            timeLogPreper =  info?.chargeType?.let { chargeTypeNonNull ->
                if (!skipTimeLog)
                    if(chargeTypeNonNull == "Daily") "<FL val=\"dayChargeType\">${if(!skipTimes)(info.dayChargeType ?: "None") else "None"}</FL>"
                    else {
                        (if (info.timesheetLogType == "Hours") "<FL val=\"totalHours\">${info.totalHours ?: info.logTotalHours?.convertStringSecsToHHMMSS()?.split(":")?.let { it[0] + ":" + it[1] } ?: "00:00"}</FL>"
                        else "<FL val=\"startTime\">${if(!skipTimes)(info.startTime ?: info.logStartTime?.let { it.split(":")[0] + ":" + info.logStartTime!!.split(":")[1] } ?: "00:00") else "00:00"}</FL>" +
                                "<FL val=\"endTime\">${if(!skipTimes)(info.endTime ?: info.logEndTime?.let { it.split(":")[0] + ":" + info.logEndTime!!.split(":")[1] } ?: "00:00") else "00:00"}</FL>") +
                                if(info.chargeType=="Daily")""
                                else "<FL val=\"breakHours\">${info.logBreakHours?.convertStringSecsToHMMSS() ?: ""}</FL>" }
                else ""
            } ?: ""
            // Empty when includeJobAndTemp is false, so the row starts directly with the TimeLog
            // subform.
            jobTempIdPreper = if(includeJobAndTemp)"<FL val=\"JOBID\">$jobId</FL>" +
                    "<FL val=\"TEMPID\">$tempId</FL>" else ""
        }
        // The note is escaped with htmlEncode so characters such as < or & in user text keep the
        // hand-built markup well formed.
        val noteContentPrep = if(noteContent == null) "" else "<FL val=\"noteContent\">${TextUtils.htmlEncode(noteContent)}</FL>"
        // Same key choice as the serializer branch: nothing for a null id, lowercase timelogtaskid
        // for timer calls.
        val timeLogTaskIdPrep = when {
            timeLogTaskId==null -> ""
            lowercaseKey -> "<FL val=\"timelogtaskid\">$timeLogTaskId</FL>"
            else -> "<FL val=\"timeLogTaskId\">$timeLogTaskId</FL>"
        }
        val taskIdPrep = if(!skipTimes && taskId != null) "<FL val=\"taskId\">$taskId</FL>" else ""
        // Concatenated in the order the serializer branch writes its elements, so both API paths
        // send the same structure.
        return "<Timesheets><row no=\"1\">" +
                jobTempIdPreper + // jobId & tempId
                "<TFL val=\"TimeLog\">" + // timelog subform
                "<row no=\"1\">" + // timelog first row
                "<FL val=\"logDate\">$logDate</FL>" + // logdate
                timeLogPreper + // charge type details
                noteContentPrep +
                timeLogTaskIdPrep +
                taskIdPrep +
                "</row>" + // timelog first row closing
                "</TFL>" + // timelog subform closing
                "</row>" + // closing first row
                "</Timesheets>"
    }

     /**
      * Before fetching, clears the stored elapsed time of the running timer, keyed as
      * TimerElapsedTime plus the running timesheet id (id 42 gives TimerElapsedTime42). It also
      * clears the repo's running-timer preferences, then requests Home details for
      * searchCondition.
      */
     fun getDetails(searchCondition:Map<String,Any?>): Boolean {
         ("TimerElapsedTime" + "TimerRunningTimesheetId".readStringFromPref()).removeFromPref()
         homeRepo.removeRunningPrefs()
        return compositeDisposable.add(homeRepo.getHomeScreenDetails(searchCondition))
    }

    /**
     * Returns whether the subscription was added, not the outcome of the request.
     */
    fun getTempDetailsForMobile(): Boolean {
        return compositeDisposable.add(homeRepo.getTempDetailsForMobile())
    }

    fun addTimeLogInDB(timeLog: TimeLogDataEntity) {
        // The insert runs on the repo's disk IO executor, so this method returns before the row is
        // written. The log shows the row id the DAO's insert returns.
        homeRepo.appExecutors.diskIOThread().execute {
            showVLog(this, "addTimeLogInDB: added rowId: ${homeRepo.timeLogDao.insert(timeLog)}")
        }
    }
}
