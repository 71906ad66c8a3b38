/*
 * Fetches notification badge counts, the company's current time and the app's dynamic field
 * definitions. Each public method starts one request through makeFlowableRxConnection with a
 * path-like tag, and onSuccess switches on that tag to handle the reply. Badge replies are written
 * to the "badgeCount" preference. Field definitions go to appDynamicFieldsMapper and
 * WorkerlyDelegate's fieldValuesMap. Time and field results are announced through
 * generalPurposeCallback, which must be set beforehand for anything to be reported.
 */
package com.zoho.workerly.repository.navigation

import com.squareup.moshi.Moshi
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.dynamicfields.AppDynamicFieldWrapper
import com.zoho.workerly.data.model.api.dynamicfields.AppDynamicFieldsMapper
import com.zoho.workerly.data.model.api.dynamicfields.FL
import com.zoho.workerly.data.model.api.generic.ErrorLiveData
import com.zoho.workerly.data.model.api.pushnotification.BadgeCountResponse
import com.zoho.workerly.data.model.api.timechange.TimeChangeResponse
import com.zoho.workerly.data.remote.WorkerlyAPIs
import com.zoho.workerly.repository.base.BaseRepository
import com.zoho.workerly.rx.makeFlowableRxConnection
import com.zoho.workerly.util.MLog
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.TestScheduler

class BottomNavigationRepo(
    errorLiveDataa: ErrorLiveData,
    private val moshi: Moshi,
    private val api: WorkerlyAPIs,
    private val appDynamicFieldsMapper: AppDynamicFieldsMapper,
    private val testScheduler: TestScheduler?
) : BaseRepository(errorLiveDataa) {
    /**
     * Receives "COMPANY_DATE_TIMESuccess", "COMPANY_DATE_TIMEFail:" plus the error message, or the
     * combined field tag once the field sets are mapped.
     */
    var generalPurposeCallback: ((String?) -> Unit)? = null

    fun pNBadgeCount(): Disposable {
        return makeFlowableRxConnection(
            api.pNBadgeCount("UNS"),
            this,
            "internal/json/MobileFeeds/badgeCount",
            testScheduler
        )
    }

    fun pNResetBadge(): Disposable {
        return makeFlowableRxConnection(
            api.pNResetBadge("UNS"),
            this,
            "internal/json/MobileFeeds/resetBadge",
            testScheduler
        )
    }

    /**
     * Builds one AppDynamicFieldWrapper from four requests. Temps and jobs fields form a new
     * wrapper, and each wrapper is then paired in order with a timesheet fields result and a
     * status fields result. The same wrapper object is mutated and passed on. The status step
     * fills WorkerlyDelegate's fieldValuesMap as a side effect and stores nothing on the wrapper.
     */
    fun getAppFieldValues() : Disposable{
        return makeFlowableRxConnection(
            Flowable.combineLatest(
                api.getTempsFieldValues(),
                api.getJobsFieldValues(),
                BiFunction { tempFieldValue, jobFieldValue ->
                    AppDynamicFieldWrapper(tempFieldValue, jobFieldValue)
                }
            ).zipWith(
                api.getTimeSheetsFieldValues(),
                BiFunction { wrapper, tmsFieldValue ->
                    wrapper.timeSheetsDynamicFields = tmsFieldValue
                    wrapper
                }
            )
                .zipWith(
                    api.getTimeSheetStatusFieldValues(),
                    BiFunction { wrapper, timeSheetFieldValue ->
                        val timeSheetStatusFieldArray =
                            timeSheetFieldValue.response?.result?.statusList?.fl ?: return@BiFunction wrapper
                        // A missing status list returns the wrapper untouched above. A list not
                        // deserialized as an ArrayList adds nothing to the map.
                        if (timeSheetStatusFieldArray is ArrayList<*>) {
                            for (item in timeSheetStatusFieldArray) {
                                // Each status entry is re-serialized to JSON and read back as FL
                                moshi.adapter(FL::class.java)
                                    .fromJson(moshi.adapter(Any::class.java).toJson(item))?.let {
                                        // Keyed by the entry's value, so a repeated value
                                        // overwrites the earlier content.
                                        WorkerlyDelegate.INSTANCE.fieldValuesMap[it.value] = it.content
                                    }
                            }
                        }
                        wrapper
                    }),
            this,
            "internal/json/Temps/getAllFieldsinternal/json/Jobs/getAllFieldsinternal/json/Timesheets/getAllFields",
            testScheduler
        )
    }

    override fun onSuccess(obj: Any?, tag: String) {
        when (tag) {
            "internal/json/MobileFeeds/badgeCount" -> {
                val response = (obj as? BadgeCountResponse)
                response?.response?.result?.badgeCount?.uns?.uNSs?.let {
                    it.writeToPref("badgeCount")
                }
            }
            "internal/json/MobileFeeds/resetBadge" -> {
                val response = (obj as? BadgeCountResponse)
                response?.response?.result?.badgeCount?.uns?.uNSs?.let {
                    // Only a zero count is persisted; a reply of "3" leaves the stored badge count
                    // unchanged.
                    if (it == "0") {
                        it.writeToPref("badgeCount")
                    }
                }
            }
            "private/json/info/getCurrentTime" -> {
                MLog.v(BottomNavigationRepo::class.java.simpleName,
                    "company info : onSuccess FUNCTION BLOCK CAME 2 :GET_USER_CURRENT_TIME "
                )
                MLog.v(BottomNavigationRepo::class.java.simpleName,
                    "Company date : obj = "+obj
                )
                val timeChangeResponse = (obj as TimeChangeResponse)
                // Error and result are checked separately, so a reply carrying both triggers the
                // fail callback and then the success callback. An error message "X" arrives as
                // "COMPANY_DATE_TIMEFail:X".
                timeChangeResponse.response?.error?.message?.let {
                    generalPurposeCallback?.invoke("COMPANY_DATE_TIMEFail:" + it)
                }
                if(timeChangeResponse.response?.result != null){
                    generalPurposeCallback?.invoke("COMPANY_DATE_TIMESuccess")
                }

            }
            "internal/json/Temps/getAllFieldsinternal/json/Jobs/getAllFieldsinternal/json/Timesheets/getAllFields" -> {
                // The combined tag is split back into the three endpoint paths, so the mapper
                // handles each field set as if it came from its own request.
                val allFieldWrapper = obj as? AppDynamicFieldWrapper
                allFieldWrapper?.tempsDynamicFields?.let {
                    appDynamicFieldsMapper.mapFieldValues(it, "internal/json/Temps/getAllFields")
                }
                allFieldWrapper?.jobsDynamicFields?.let {
                    appDynamicFieldsMapper.mapFieldValues(it, "internal/json/Jobs/getAllFields")
                }
                allFieldWrapper?.timeSheetsDynamicFields?.let {
                    appDynamicFieldsMapper.mapFieldValues(it, "internal/json/Timesheets/getAllFields")
                }
                // Fires for any non-null wrapper, even when some field sets were null and skipped.
                if (allFieldWrapper != null) {
                    generalPurposeCallback?.invoke("internal/json/Temps/getAllFieldsinternal/json/Jobs/getAllFieldsinternal/json/Timesheets/getAllFields")
                }
            }
        }
    }

    /**
     * This request is started without the test scheduler argument that the other requests pass.
     */
    fun getCompanyTime(): Disposable {
        return makeFlowableRxConnection(
            api.getUserCurrentTime(),
            this,
            "private/json/info/getCurrentTime"
        )
    }
}
