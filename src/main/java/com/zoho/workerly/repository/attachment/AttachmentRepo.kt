/*
 * Deletes timesheet attachments, one or several, through Rx connections whose results come back to
 * onSuccess keyed by endpoint tag, and downloads one attachment into a local folder. Each download
 * builds its own Retrofit client, whose interceptor passes progress to generalPurposeBiCallback.
 * Status strings and the saved File reach callers through generalPurposeCallback. Both callbacks
 * are shared mutable fields, so callers must set them before starting a request, and each event
 * replaces nothing but is delivered on the thread that raises it.
 */
package com.zoho.workerly.repository.attachment

import com.zoho.workerly.data.model.api.attachment.DeleteAttachmentResponse
import com.zoho.workerly.data.model.api.attachment.FileAttachment
import com.zoho.workerly.data.model.api.generic.ErrorLiveData
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.remote.WorkerlyAPIs
import com.zoho.workerly.data.remote.download.DownloadProgressRequestBody
import com.zoho.workerly.data.remote.download.OnAttachmentDownloadListener
import com.zoho.workerly.repository.base.BaseRepository
import com.zoho.workerly.rx.makeFlowableRxConnection
import com.zoho.workerly.util.FilePathUtil
import com.zoho.workerly.util.copyInputStreamToFile
import com.zoho.workerly.util.showVLog

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.TestScheduler

import java.io.File
import java.io.InputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Interceptor
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class AttachmentRepo(
    errorLiveData: ErrorLiveData,
    private val api: WorkerlyAPIs,
    private val retrofitBuilder: Retrofit.Builder,
    private val okHttpBuilder: OkHttpClient.Builder,
    private val testScheduler: TestScheduler?
) : BaseRepository(errorLiveData) {

    /**
     * Receives "copied_successfully", "copying_failed", "Deleted" or "Error", and after a download
     * also the saved File or null.
     */
    var generalPurposeCallback: ((data: Any?) -> Unit?)? = null
    var generalPurposeBiCallback: ((data: String, percent: Int) -> Unit?)? = null

    fun deleteAttachment(attachmentId: String): Disposable =
        makeFlowableRxConnection(
            api.deleteAttachment(attachmentId),
            this,
            "internal/json/Timesheets/deleteFile",
            testScheduler
        )

    fun downloadAttachment(
        fileAttachment: FileAttachment,
        attachmentId: String,
        version: String,
        coroutineScope: CoroutineScope
    ) {

        val listener: OnAttachmentDownloadListener = object : OnAttachmentDownloadListener {
            override fun onAttachmentDownloadUpdate(percent: Int) {
                showVLog(this, "DOWNLOAD ATTACHMENT onAttachmentDownloadUpdate() percent: $percent")
                generalPurposeBiCallback?.invoke("internal/json/Timesheets/downloadFile", percent)
            }

        }

        // A separate API instance is built for each download so the progress interceptor wraps
        // only this call; it shadows the constructor api inside this method.
        val api = retrofitBuilder.client(
            getDownloadOkHttpClientBuilder(listener, fileAttachment).build()
        ).build().create(WorkerlyAPIs::class.java)

        api.downloadAttachment(attachmentId, version).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Failures go to the shared errorLiveData only; generalPurposeCallback is not
                // invoked here.
                errorLiveData.setNetworkError(NetworkError.UNKNOWN)
                t.printStackTrace()
                showVLog(
                    this,
                    "downloadAttachment: onFailure() : ${Unit}"
                )
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                showVLog(this, "downloadAttachment: onResponse() response: ${response}")
                // Unsuccessful responses and null bodies end here without any callback firing.
                if (response.isSuccessful) {
                    val input: InputStream? = response.body()?.byteStream()
                    input?.let { stream ->

                        coroutineScope.launch {
                            val downloadFolder = FilePathUtil.getZohoWorkerlyAttachmentDownloadFolder()
                            // The file is written only when its canonical path stays inside the
                            // download folder; a name such as "../x" resolves outside it, so
                            // takeIf yields null and the failure branch runs.
                            val file: File? = fileAttachment.fileName?.let { fileName ->
                                File(downloadFolder, fileName)
                                    .takeIf { isWithinFolder(File(downloadFolder, "."), it) }
                                    ?.also { target ->
                                        copyInputStreamToFile(stream, target.absolutePath)
                                        generalPurposeCallback?.invoke("copied_successfully")
                                    }
                            }
                            // Covers both a null fileName and a rejected path; the stream is
                            // closed here because nothing has consumed it.
                            if (file == null) {
                                stream.close()
                                generalPurposeCallback?.invoke("copying_failed")
                            }

                            // Runs after the status string in both branches, so each handled
                            // download invokes the callback twice.
                            generalPurposeCallback?.invoke(file)
                        }

                    }

                }

            }
        })

    }

    private fun isWithinFolder(folder: File, target: File): Boolean {
        // Appending the separator stops a sibling such as "/a/downloads2" from matching the prefix
        // of "/a/downloads"; trimming first avoids a doubled separator.
        val folderPath = folder.canonicalPath.trimEnd(File.separatorChar) + File.separator
        return target.canonicalPath.startsWith(folderPath)
    }

    private fun getDownloadOkHttpClientBuilder(
        listener: OnAttachmentDownloadListener?,
        attachment: FileAttachment
    ): OkHttpClient.Builder {
        // Wraps the response body so the listener receives download progress
        val builder = okHttpBuilder.build().newBuilder()
        // Starting from the shared builder's built client through newBuilder keeps this
        // interceptor off the injected builder used elsewhere.
        builder.addInterceptor { chain: Interceptor.Chain ->
            if (listener == null) {
                return@addInterceptor chain.proceed(chain.request())
            }

            val originalResponse = chain.proceed(chain.request())
            // The body is swapped for a DownloadProgressRequestBody that is handed the listener
            // and attachment, so reading the stream later is what drives the progress updates.
            originalResponse.newBuilder().body(
                DownloadProgressRequestBody(
                    originalResponse.body!!,
                    listener,
                    attachment
                )
            ).build()
        }

        return builder
    }

    fun deleteMultiAttachments(
        attachmentList: List<FileAttachment?>,
        posList: ArrayList<*>
    ): Disposable {
        // Positions [0, 2] whose ids are "a" and "c" build "a;c;", and the substring then drops
        // the final semicolon to give "a;c".
        var keyItem = ""

        // posList is cast to Ints that index attachmentList, and it must be non-empty so there is
        // a trailing semicolon for substring to remove.
        for (pos: Int in posList as ArrayList<Int>) {
            val attachment = attachmentList[pos]?.attachmentId
            keyItem += "$attachment;"
        }
        keyItem = keyItem.substring(0, keyItem.length - 1)

        return makeFlowableRxConnection(
            api.deleteMultiAttachments(keyItem),
            this, "internal/json/Timesheets/deleteFileidlist"
        )
    }


    override fun onSuccess(data: Any?, tag: String) {

        when (tag) {
            "internal/json/Timesheets/deleteFileidlist",
            "internal/json/Timesheets/deleteFile" -> {
                val deleteAttachmentResponse: DeleteAttachmentResponse? = data as? DeleteAttachmentResponse
                deleteAttachmentResponse?.let { dar ->
                    dar.response?.success?.code?.let { code ->
                        if (code.equals("4800", ignoreCase = true)) {
                            generalPurposeCallback?.invoke("Deleted")
                        }
                    }
                }
            }
        }

    }

    override fun onExceptionMsg(e: Throwable?) {
        // Base handling runs first, then callers receive "Error".
        super.onExceptionMsg(e)
        generalPurposeCallback?.invoke("Error")
    }

}
