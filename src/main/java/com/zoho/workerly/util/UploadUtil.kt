/*
 * Turns the URIs from a picker Intent into local file URIs on a background HandlerThread, then
 * hands the result to dataCallback on the main thread. getUploadFilesURIList collects the URIs and
 * starts FileSavingWorkerThread. The worker keeps readable paths that lie outside the app's data
 * directory and copies other content through FileChooserUtil. When it finishes, it posts a message
 * to mainThreadHandler. getUploadFilesList later filters Files by extension and adds their sizes,
 * and cleanUp resets the size and deletes the listed upload copies. All of this state lives in the
 * singleton, so dataCallback must be set before a pick is processed.
 */
package com.zoho.workerly.util

import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.Cursor.FIELD_TYPE_NULL
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import androidx.core.content.IntentCompat
import androidx.core.database.getStringOrNull
import androidx.core.os.BundleCompat
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import java.io.File

object UploadUtil {
    private val TAG = UploadUtil::class.java.simpleName
    private val context : Context by lazy { WorkerlyDelegate.INSTANCE.applicationContext }

    /**
     * Reused across calls: it is cleared at the start of getUploadFilesList and returned as the
     * same instance, so callers see later changes to it.
     */
    private val uploadingFilesList: ArrayList<File> = ArrayList()
    /**
     * A running sum that getUploadFilesList never resets; only cleanUp sets it back to zero, so
     * repeated calls keep adding to it.
     */
    var uploadFilesSize: Long = 0L
        private set
    var dataCallback: ((ArrayList<Uri>) -> Unit)? = null
    private var fThread: HandlerThread? = null
    private val mainThreadHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // If nothing is stored under "ARRAY_LIST", the callback is skipped, but the worker
                // is still asked to quit.
                BundleCompat.getParcelableArrayList(msg.data, "ARRAY_LIST", Uri::class.java)?.let {
                    dataCallback?.invoke(it)
                }
                fThread?.quitSafely()
            }
        }

    private class FileSavingWorkerThread(
        private val listOfUri: ArrayList<Uri>,
        private val mainThreadHandler: Handler,
        name: String
    ) : HandlerThread(name) {
        private val resp = ArrayList<Uri>()

        override fun start() {
            super.start()
            // The work is posted to the thread's own looper after super.start(), so it runs on the
            // background thread rather than the caller's thread.
            Handler(looper).post {
                listOfUri.forEach {
                    // A URI with no scheme is treated as a plain path; content URIs go through the
                    // query in getImageFilePath.
                    val isFileUri = it.scheme == null || it.scheme == ContentResolver.SCHEME_FILE
                    val imagePath = if (isFileUri) {
                        it.path
                    } else {
                        getImageFilePath(it)
                    }
                    MLog.v(TAG, "Attachment : Image path = $imagePath")
                    // A path is accepted only if it exists and lies outside the app's data
                    // directory; otherwise file URIs are dropped and content URIs are copied.
                    if (imagePath != null && File(imagePath).exists() && isOutsideDataDir(imagePath)) {
                        MLog.v(TAG, "Attachment : Image path exists")
                        resp.add(Uri.fromFile(File(imagePath)))
                    } else if (isFileUri) {
                        MLog.v(TAG, "Attachment : Image path is not accessible")
                    } else {
                        MLog.v(TAG, "Attachment :Image path is null or it doesn't exists")
                        var displayName = FileChooserUtil.getFileNameFromURI(context, it)
                        // An empty display name is replaced with a fixed one, so the copy still
                        // gets a file name.
                        if (displayName == "") {
                            displayName = "temporary name"
                        }
                        val file = FileChooserUtil.writeURIStreamToFile(
                            context,
                            it,
                            displayName
                        )
                        // A failed copy is skipped, so the result can be shorter than the input.
                        if (file != null) {
                            resp.add(Uri.fromFile(file))
                        }
                    }
                }

                // Let's inform Main Thread that this thread execution has been completed
                // and return the resultant bundle.
                mainThreadHandler.post {
                    // The message is built inside a runnable that already runs on the main thread,
                    // so handleMessage sees the result on a later turn of the main loop.
                    val msg = Message.obtain()
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("ARRAY_LIST", resp)
                    msg.data = bundle
                    mainThreadHandler.sendMessage(msg)
                }
                quitSafely()
            }
        }
    }

    /**
     * Comparing canonical paths resolves ".." and symlinks. With dataDir /d/app, /d/app/f gives
     * false and /d/appx/f gives true, because the separator is appended before the prefix check.
     */
    private fun isOutsideDataDir(path: String): Boolean {
        val dataDir = File(context.applicationInfo.dataDir).canonicalPath
        val canonical = File(path).canonicalPath
        return canonical != dataDir && !canonical.startsWith(dataDir + File.separator)
    }

    /**
     * Copies of picked content are written to the Upload folder (FileChooserUtil); any other file
     * in the list is the user's own.
     */
    private fun isUploadCopy(file: File): Boolean =
        file.canonicalPath.startsWith(FilePathUtil.getZohoWorkerlyAttachmentUploadFolder().canonicalPath + File.separator)

    /**
     * Deletes each existing file in either list; the result of delete is ignored.
     */
    private fun deleteFiles(fileList: List<File?>? = null, uriList: List<Uri?>? = null) {
        fileList?.forEach {
            if (it != null) {
                if (it.exists()) {
                    it.delete()
                }
            }
        }
        uriList?.forEach {
            val file = File(it?.path)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    fun getUploadFilesList(uriList: List<Uri>): ArrayList<File> {
        uploadingFilesList.clear()
        uriList.forEach {
            // URIs without a path are skipped silently.
            val path = it.path ?: return@forEach
            val file = File(path)

            // Audio, video and extensionless files skip the extension check. Files with an
            // unsupported extension trigger a toast and, if they are the app's own copies, are
            // deleted from disk.
            if (!isAudioFile(file) && !isVideoFile(file)) {
                if (file.extension.isNotEmpty()) {
                    // The extension check ignores case, so "PDF" and "pdf" are treated alike.
                    if (!ConstantsUtil.SUPPORTED_FILE_EXTNS.contains(file.extension, true)) {
                        val errorMessage =
                            context.getString(R.string.file_format_not_supported).format(file.name)
                        showToast(errorMessage)
                        if (file.exists() && isUploadCopy(file)) {
                            file.delete()
                        }
                    } else {
                        updateFileList(file)
                    }
                } else {
                    updateFileList(file)
                }
            } else {
                updateFileList(file)
            }

        }
        return uploadingFilesList
    }

    private fun updateFileList(file: File) {
        // A missing file has a length of 0, so it adds nothing to the size but is still listed.
        uploadFilesSize += file.length()

        uploadingFilesList.add(file)
    }


    /**
     * Returns nothing; the resolved URIs arrive later through dataCallback.
     */
    fun getUploadFilesURIList(
        intent: Intent
    ) {
        val cData: ClipData?
        val listString by lazy {
            ArrayList<Uri>()
        }
        cData = intent.clipData
        if (cData != null) {
            // Multi-select picks arrive as ClipData items, one URI per item.
            for (i in 0 until cData.itemCount) {
                MLog.w(TAG, "UploadUtil multiple files count: ${cData.itemCount}")
                cData.getItemAt(i).let {
                    listString.add(it.uri)
                }
            }
        } else {
            MLog.w(TAG, "UploadUtil handling other files")
            listString.add(handleOtherFiles(intent))
        }
        // Replaces any earlier worker reference, so only the newest thread is quit from
        // mainThreadHandler.
        fThread =
            FileSavingWorkerThread(
                listString,
                mainThreadHandler,
                "HeHe"
            )
        fThread?.start()
    }

    /**
     * Reads the first column of the first row and keeps the text after the last colon, so "ab:cd"
     * gives "cd". A null column gives an empty path, and an empty cursor gives null.
     */
    private fun getImageFilePath(imgUri: Uri): String? {
        var path: String? = null
        val cursor: Cursor? = context.contentResolver.query(imgUri, null, null, null, null)

        if (cursor != null) {
            if (!cursor.moveToFirst()) {
                cursor.close()
                return null
            }
            MLog.v(TAG, "cursor's value = " + cursor)
            MLog.v(TAG, "cursor's count = " + cursor.count)
            MLog.v(TAG, "cursor's column count = " + cursor.columnCount)
            MLog.v(TAG, "cursor's type = " + cursor.getType(0))
            MLog.v(TAG, "cursor's cursor1.getStringOrNull(0) = " + cursor.getStringOrNull(0))

            val idData = if (cursor.getType(0) != FIELD_TYPE_NULL) {
                cursor.getString(0)
            } else {
                ""
            }

            path = idData.substring(idData.lastIndexOf(":") + 1)

            cursor.close()
        }
        return path
    }

    private fun handleOtherFiles(
        intent: Intent
    ): Uri {
        // EXTRA_STREAM takes priority over intent.data; at least one of them must be present.
        return IntentCompat.getParcelableExtra(
            intent,
            Intent.EXTRA_STREAM,
            Uri::class.java
        ) ?: intent.data!!
    }

    /**
     * The list itself is not cleared here; only its upload-folder copies are deleted.
     */
    fun cleanUp() {
        uploadFilesSize = 0L
        // Files still in the list that are the app's own copies are deleted from disk.
        deleteFiles(uploadingFilesList.filter { isUploadCopy(it) })
    }

}
