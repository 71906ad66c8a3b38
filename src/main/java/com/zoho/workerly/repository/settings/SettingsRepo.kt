/*
 * Loads the temp's profile detail through a reactive connection and separately downloads the
 * temp's profile picture. getTempDetail builds a Flowable that, once a response has been cached,
 * emits that cached value merged with a fresh network call; every emitted value is stored back as
 * the new cache. The stream is handed to makeFlowableRxConnection tagged with GET_TEMPS_PATH, and
 * onSuccess routes results by that tag into profileRows. downloadProfilePic uses its own API
 * instance and reports a decoded Bitmap through BitmapCommnInterface.
 */
package com.zoho.workerly.repository.settings

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.generic.ErrorLiveData
import com.zoho.workerly.data.model.api.repomappers.ProfileMapper
import com.zoho.workerly.data.model.api.tempdetail.TempDetailResponse
import com.zoho.workerly.data.remote.WorkerlyAPIs
import com.zoho.workerly.repository.base.BaseRepository
import com.zoho.workerly.rx.makeFlowableRxConnection
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.showVLog
import io.reactivex.Flowable
import io.reactivex.schedulers.TestScheduler
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Serves both as the request tag passed to makeFlowableRxConnection and as the key onSuccess
 * matches on.
 */
const val GET_TEMPS_PATH = "internal/json/Temps/getRecordById"

class SettingsRepo(
    errorLiveData: ErrorLiveData, private val api: WorkerlyAPIs,
    private val profileMapper: ProfileMapper,
    private val okHttpClient: OkHttpClient,
    private val retrofitBuilder: Retrofit.Builder,
    private val testScheduler: TestScheduler?
) : BaseRepository(errorLiveData) {

    /**
     * Written by doOnNext on every emission and read only when the next detail Flowable is built.
     */
    private var cachedTempDetailResponse: TempDetailResponse? = null

    /**
     * Only assigned when the mapper's result is a MutableList; any other result leaves the
     * previous value.
     */
    val profileRows = MutableLiveData<Any?>()

    fun getTempDetail() = makeFlowableRxConnection(getTempDetailFlowable(), this, GET_TEMPS_PATH, testScheduler)


    private fun getTempDetailFlowable(): Flowable<*> {
        // With a cache, a second call emits the cached response as well as the network result, so
        // observers can see two values; with no cache, only the network call runs.
        var message: Flowable<TempDetailResponse> = cachedTempDetailResponse?.run {
            Flowable.just(this).mergeWith(api.getTempDetail())
        } ?: run { api.getTempDetail() }
        return message.doOnNext { data ->
            cachedTempDetailResponse = data
        }
    }

    fun downloadProfilePic(bci: BitmapCommnInterface?) {
        // A new WorkerlyAPIs instance is built on each call from the injected builder and OkHttp
        // client.
        val api = retrofitBuilder.client(okHttpClient)
            .build()
            .create(WorkerlyAPIs::class.java)

        api.downloadTempProfilePic("TEMP_ID".readStringFromPref()).enqueue(object : Callback<ResponseBody> {

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                showVLog(this, "downloadProfilePic is onFailure t?.message : "+t.message)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                showVLog(this, "downloadProfilePic : image onResponse : response?.isSuccessful : " + (response?.isSuccessful))
                var body = response?.body()
                // Read a copy of the buffered body so it can still be streamed below
                val source = body?.source()
                // Buffers the entire body so the cloned buffer can be read as text without
                // consuming the bytes that byteStream copies below.
                source?.request(Long.MAX_VALUE)
                val buffer = source?.buffer
                val responseBodyString = buffer?.clone()?.readString(Charset.forName("UTF-8"))
                showVLog(this, "downloadProfilePic : responseBodyString : " + responseBodyString)
                // The no-photo reply is recognized only by its text; returning here means the
                // callback is not invoked.
                if (responseBodyString!=null && responseBodyString.contains("No photo attached to this record id", ignoreCase = true)) {
                    showVLog(this, "No photo attached to this record id")
                    return
                }

                // If the body is null the result is an empty array, which the size check below
                // skips.
                val byteArray = ByteArrayOutputStream().use { out ->
                    body?.byteStream()?.use {
                        it.copyTo(out)
                    }
                    out.toByteArray()
                }
                showVLog(this, "downloadProfilePic : byteArray : " + byteArray + ", image onResponse : byteArray.size : " + byteArray.size)
                if (byteArray.isNotEmpty()) {
                    // decodeByteArray returns null for undecodable data, which reaches the
                    // callback as a null Bitmap.
                    bci?.onBitmapAvailable(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size))
                }
            }
        })
    }

    interface BitmapCommnInterface {
        fun onBitmapAvailable(bitmap: Bitmap?)
    }

    override fun onSuccess(o: Any?, tag: String) {
        when (tag) {
            GET_TEMPS_PATH -> {
                (o as? TempDetailResponse)?.run {
                    // An error message is toasted, but the response is still mapped and published.
                    this.response?.error?.message?.let { it.showToast() }
                    profileMapper.map(this).let { rows ->
                        (rows as? MutableList<*>)?.apply {
                            profileRows.value = this
                        }
                    }
                }


            }
        }
    }

}
