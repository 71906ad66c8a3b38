/*
 * Loads, updates and uploads the temp's profile, and downloads the profile photo as a Bitmap.
 * getTempDetail, updateTempDetail and uploadProfilePic each hand a flowable and a tag to
 * makeFlowableRxConnection. onSuccess switches on that tag: profile rows go to the profileRows
 * live data, while update and upload outcomes go to generalPurposeCallback. The temp-detail
 * response is kept in memory, so a repeat request emits the earlier result before the fresh one.
 * Photo download instead uses a Retrofit callback and reports through BitmapCommnInterface.
 */
package com.zoho.workerly.repository.profile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.MutableLiveData

import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.generic.ErrorLiveData
import com.zoho.workerly.data.model.api.photouploadresponse.PhotoUploadResponse
import com.zoho.workerly.data.model.api.repomappers.ProfileMapper
import com.zoho.workerly.data.model.api.tempdetail.FL
import com.zoho.workerly.data.model.api.tempdetail.TempDetailResponse
import com.zoho.workerly.data.model.api.timer.TimerResponse
import com.zoho.workerly.data.remote.WorkerlyAPIs
import com.zoho.workerly.repository.base.BaseRepository
import com.zoho.workerly.rx.makeFlowableRxConnection
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.showVLog

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.TestScheduler

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import okio.BufferedSource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.io.ByteArrayOutputStream
import java.nio.charset.Charset

class ProfileRepo(errorLiveData: ErrorLiveData, private val api: WorkerlyAPIs,private val profileMapper: ProfileMapper, private val context: Context, private val testScheduler: TestScheduler?) : BaseRepository(errorLiveData) {

    /**
     * Created lazily. With a cached response, observers can get two updates per request, one for
     * the cached emission and one for the fresh one.
     */
    val profileRows: MutableLiveData<MutableList<FL>> by lazy {
        MutableLiveData()
    }


    /**
     * Holds the last temp-detail response seen. It is written on every emission and never cleared
     * here.
     */
    private var cachedTempDetailResponse: TempDetailResponse? = null


    private fun getTempDetailFlowable(): Flowable<TempDetailResponse> {
        // Read once into a local so the null check and Flowable.just use the same value.
        val cachedResponse = cachedTempDetailResponse
        return if (cachedResponse == null) {
            api.getTempDetail()
                .doOnNext {
                    cachedTempDetailResponse = it
                }
        } else {
            // Emit the cached response first, then the fresh one from the server
            val rxCachedFlowable = Flowable.just(cachedResponse).mergeWith(
                api.getTempDetail()
            )
            // Every emission, including the cached one, is written back to the cache.
            rxCachedFlowable.doOnNext {
                cachedTempDetailResponse = it
            }
        }
    }

    fun getTempDetail(): Disposable {
        return makeFlowableRxConnection(getTempDetailFlowable(), this, "internal/json/Temps/getRecordById", testScheduler)
    }

    override fun onSuccess(response: Any?, tag: String) {
        when (tag) {
            "internal/json/Temps/getRecordById" -> {
                (response as? TempDetailResponse)?.let { tempDetailResponse ->
                    tempDetailResponse.response?.error?.message?.let {
                        it.showToast()
                    }
                    (profileMapper.map(response) as? MutableList<FL>)?.let {
                        // This uses setValue, not postValue, so it has to run on the main thread.
                        profileRows.value = it
                    }

                }
            }

            "internal/json/Temps/updateRecords" -> {
                (response as? TimerResponse)?.let { timerResponse ->
                    timerResponse.response?.error?.convertCodeToString()?.let { errorMessage ->
                        generalPurposeCallback?.invoke(errorMessage)
                    }
                    // Success is recognised only by this exact message, compared ignoring case.
                    // The callback gets the message and the RefreshSettings pref is set to true;
                    // any other result message is dropped.
                    timerResponse.response?.result?.message?.let { successMessage ->
                        if (successMessage.equals("Record(s) updated successfully", true)) {
                            generalPurposeCallback?.invoke(successMessage)
                            true.writeToPref("RefreshSettings")
                        }
                    }
                }
            }

            "private/json/Temps/uploadPhoto" -> {
                (response as? PhotoUploadResponse)?.let {
                    // A null code makes equals return false, so only an exact 4800 success code
                    // triggers the callback and the analytics event.
                    if (it.response?.success?.code.equals("4800", true)) {
                        generalPurposeCallback?.invoke("4800")
                        AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.photouploadedfromapp)
                    }
                }
            }
        }
    }

    /**
     * Shared by the update and upload branches, so a receiver gets String payloads from both and
     * must tell them apart by content.
     */
    var generalPurposeCallback: ((Any) -> Unit)? = null


    fun updateTempDetail(tempXML: String) : Disposable {
        // The XML is sent under the xmlData key of the request map.
        val hashMap = mutableMapOf<String, Any?>("xmlData" to tempXML)
        return makeFlowableRxConnection(api.updateTempRecord(hashMap), this, "internal/json/Temps/updateRecords", testScheduler)
    }

    fun uploadProfilePic(multiPartBody: MultipartBody.Part) : Disposable {
        showVLog("uploadProfilePic, multiPartBody : $multiPartBody")
        // The record id comes from the stored TEMP_ID pref.
        return makeFlowableRxConnection(api.uploadTempProfilePic(
            "TEMP_ID".readStringFromPref(),
            multiPartBody
        ), this, "private/json/Temps/uploadPhoto", testScheduler)
    }

    /**
     * Runs asynchronously through enqueue. The callback fires only when the body has bytes, and
     * its Bitmap may be null if they do not decode. A failure or a no-photo reply only logs.
     */
    fun downloadProfilePic(callback: BitmapCommnInterface?) {
        api.downloadTempProfilePic("TEMP_ID".readStringFromPref())
            .enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    showVLog("downloadProfilePic : image onResponse : response?.isSuccessful : ${response.isSuccessful}")

                    val os = ByteArrayOutputStream()
                    val body = response.body()
                    val source: BufferedSource? = body?.source()
                    // Buffering the whole body lets the text check below inspect it while
                    // byteStream can still yield every byte.
                    source?.request(Long.MAX_VALUE) // request the entire body.
                    val buffered = source?.buffer

                    // The clone is read, so the original buffer keeps its bytes for byteStream.
                    val responseBodyString = buffered?.clone()?.readString(Charset.forName("UTF-8"))
                    showVLog("downloadProfilePic : responseBodyString : $responseBodyString")
                    // When no photo exists the server replies with this text instead of image
                    // bytes. The match ignores case.
                    if (responseBodyString?.contains("No photo attached to this record id", true) == true) {
                        showVLog("No photo attached to this record id")
                        body?.close()
                    } else {
                        // use closes both the input stream and os. ByteArrayOutputStream still
                        // returns its bytes after close.
                        body?.byteStream().use { input ->
                            os.use { input?.copyTo(it) }
                        }
                        val byteArray: ByteArray = os.toByteArray()
                        showVLog("downloadProfilePic : byteArray : $byteArray, image onResponse : byteArray.size : ${byteArray.size}")
                        // A null body, as on an unsuccessful response, leaves the array empty and
                        // skips the callback.
                        if (byteArray.isNotEmpty()) {
                            val bitmapImage =
                                BitmapFactory.decodeByteArray(
                                    byteArray,
                                    0,
                                    byteArray.size
                                )
                            callback?.onBitmapAvailable(bitmapImage)
                        }
                    }
                }

                // A network failure is only logged, and the callback is never told.
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    showVLog("downloadProfilePic is onFailure t?.message : ${t.message}")
                }
            })
    }

    /**
     * Receives the decoded photo. The Bitmap is null when BitmapFactory cannot decode the bytes.
     */
    interface BitmapCommnInterface {
        fun onBitmapAvailable(bitmap: Bitmap?)
    }

}
