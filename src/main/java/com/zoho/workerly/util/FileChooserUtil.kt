/*
 * Copies the content behind a picked Uri into the app's upload folder, and recovers a display name
 * for such a Uri. writeURIStreamToFile opens the stream through the ContentResolver and builds the
 * target under the folder from FilePathUtil. It checks with isInsideFolder that the target stays
 * inside that folder, replaces any earlier file of that name, and copies the bytes. A null Uri, an
 * unopenable stream or a name that leaves the folder gives null, while a failed copy is rethrown
 * as IllegalStateException. getFileNameFromURI stands alone and needs no call order.
 */
package com.zoho.workerly.util

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import com.zoho.workerly.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

object FileChooserUtil
{
    fun writeURIStreamToFile(context: Context, uri: Uri?, fileName: String): File?
    {
        if (uri == null)
        {
            showVLog("FileHandling writeURIStreamToFile  NULL-----")
            return null
        }
        // Fetching the folder also creates it on disk when absent, and this happens only after the
        // null check, so a null Uri creates nothing.
        val outputFolder = FilePathUtil.getZohoWorkerlyAttachmentUploadFolder()
        showVLog("FileHandling writeURIStreamToFile :$uri")
        var inputStream: InputStream?
        try
        {
            inputStream = context.contentResolver.openInputStream(uri)
            showVLog("FileHandling writeURIStreamToFile  inputStream:$inputStream")
        }
        catch (exception: FileNotFoundException)
        {
            exception.printStackTrace()
            showVLog("FileHandling writeURIStreamToFile  FileNotFoundException:$exception")
            // Posting to the main looper makes the toast run on the main thread whatever thread
            // the caller is on.
            Handler(Looper.getMainLooper()).post {
                // The provider refused access because the account is no longer authenticated
                if (exception.toString().lowercase(Locale.ROOT)
                        .contains("authentication_failure")
                )
                {
                    val errMsg =
                        context.getString(R.string.auth_failure)
                    showToast(errMsg)
                }

            }
            // Every FileNotFoundException returns null, but the toast appears only when its text
            // contains the authentication-failure marker.
            return null
        }

        val file = File(outputFolder, fileName)
        // fileName comes from the caller and may hold ".." or separators; "../x.pdf" resolves into
        // the parent of Upload and fails the prefix test, so it is rejected.
        if (!isInsideFolder(outputFolder, file))
        {
            showVLog("FileHandling writeURIStreamToFile  invalid file name:$fileName")
            try
            {
                // The stream opened above must be closed here because the copy block, whose
                // finally would close it, is skipped.
                inputStream?.close()
            }
            catch (ioException: IOException)
            {
                ioException.printStackTrace()
            }
            return null
        }

        return try
        {

            try
            {
                showVLog("FileHandling writeURIStreamToFile file: $file")
                // A failed delete is only logged; FileOutputStream opened without append truncates
                // the file anyway.
                if (file.exists())
                {
                    file.delete()
                }

            }
            catch (e: Exception)
            {
                showVLog("FileHandling writeURIStreamToFile  Exception:$e")
            }
            var outputStream: OutputStream? = null
            try
            {
                outputStream = FileOutputStream(file)
                // If openInputStream returned null, nothing is copied and an empty file is
                // returned.
                inputStream?.copyTo(outputStream)
            }
            catch (e: Exception)
            {
                showVLog("FileHandling writeURIStreamToFile  Exception1:$e")
                e.printStackTrace()
                // This exception is caught again by the outer catch and replaced there, so callers
                // only see the outer message; the finally below still closes both streams first.
                throw IllegalStateException("writeURIStreamToFile  Something went wrong! one")
            }
            finally
            {
                try
                {
                    outputStream?.close()

                    inputStream?.close()

                }
                catch (ioException: IOException)
                {
                    ioException.printStackTrace()
                    // Close failures are logged and not thrown, so a successful copy still returns
                    // the file.
                    showVLog("FileHandling writeURIStreamToFile  IOException:$ioException")
                }
            }

            file
        }
        catch (e: Exception)
        {
            showVLog("FileHandling writeURIStreamToFile  Exception2:$e")
            e.printStackTrace()
            throw IllegalStateException("writeURIStreamToFile  Something went wrong! ")

        }
    }

    // Compares canonical paths, which resolve "." and ".." segments; the trailing separator keeps
    // a sibling such as "Upload2" or the folder itself from matching, and an IOException while
    // resolving counts as outside.
    private fun isInsideFolder(folder: File, file: File): Boolean
    {
        return try
        {
            val basePath = folder.canonicalPath
            file.canonicalPath.startsWith(basePath + File.separator)
        }
        catch (ioException: IOException)
        {
            false
        }
    }

    // For a content Uri, the name is the DISPLAY_NAME of the first row, or empty when the provider
    // returns no row; a null column value falls back to the Uri path.
    fun getFileNameFromURI(context: Context, uri: Uri): String
    {
        var result: String? = ""
        if (uri.scheme.equals("content", true))
        {
            result = context.contentResolver.query(uri, null, null, null, null).use { cursor ->
                if (cursor != null && cursor.moveToFirst())
                {
                    cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
                else ""
            }
        }
        if (result == null)
        {
            result = uri.path
            // For the path "/storage/docs/report.pdf" the last '/' is at index 13, so
            // substring(14) gives "report.pdf"; a null path leaves the result null and "" is
            // returned.
            val cut = result?.lastIndexOf('/') ?: 0
            if (cut != -1)
            {
                result = result?.substring(cut + 1)
            }
        }
        return result ?: ""
    }

}
