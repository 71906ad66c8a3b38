/*
 * Builds the app's folder tree under the external files directory: a "Zoho Workerly" root holding
 * "Profile Pic", "Upload" and "Download" subfolders, plus the path of an app log file. Every
 * folder getter rebuilds its path through getZohoWorkerlyRootFolderPath, which creates the root if
 * it is absent. Each getter then creates its own subfolder, so callers need no setup order.
 * deleteFilesRecursive removes a tree depth-first, by default the whole root.
 */
package com.zoho.workerly.util

import com.zoho.workerly.WorkerlyDelegate
import java.io.File

object FilePathUtil
{
    fun getZohoWorkerlyRootFolderPath(): String
    {
        val basePath = WorkerlyDelegate.INSTANCE.applicationContext.getExternalFilesDir(null)
        val zohoFolder =
            File("${basePath?.absolutePath}${File.separator}Zoho Workerly")
        if (!zohoFolder.exists())
        {
            // The result of mkdirs is ignored, so the path is returned even when creation fails.
            zohoFolder.mkdirs()
        }
        showVLog("getZohoWorkerlyRootFolderPath absolutePath:${zohoFolder.absolutePath}")
        return zohoFolder.absolutePath
    }

    // Each call runs the existence check and logging of getZohoWorkerlyRootFolderPath again.
    fun getZohoWorkerlyRootFolder() = File(getZohoWorkerlyRootFolderPath())

    fun getZohoWorkerlyProfilePicFolder(): File
    {
        val profilePic =
            File("${getZohoWorkerlyRootFolderPath()}${File.separator}Profile Pic")
        if (!profilePic.exists())
        {
            profilePic.mkdirs()
        }
        showVLog("getZohoWorkerlyProfilePicFolder absolutePath:${profilePic.absolutePath}")

        return profilePic.absoluteFile
    }

    fun getZohoWorkerlyAttachmentUploadFolder(): File
    {
        val attachment = File("${getZohoWorkerlyRootFolderPath()}${File.separator}Upload")
        if (!attachment.exists())
        {
            attachment.mkdirs()
        }

        showVLog("getZohoWorkerlyAttachmentUploadFolder absolutePath:${attachment.absolutePath}")

        return attachment.absoluteFile
    }

    // @JvmName gives Java callers the getter zohoWorkerlyAttachmentDownloadFolder(), since the
    // default name getZohoWorkerlyAttachmentDownloadFolder() would clash on the JVM with the
    // function below.
    val zohoWorkerlyAttachmentDownloadFolder: File
        @JvmName("zohoWorkerlyAttachmentDownloadFolder") get() = getZohoWorkerlyAttachmentDownloadFolder()

    fun getZohoWorkerlyAttachmentDownloadFolder(): File
    {
        val attachment = File("${getZohoWorkerlyRootFolderPath()}${File.separator}Download")
        if (!attachment.exists())
        {
            attachment.mkdirs()
        }

        showVLog("getZohoWorkerlyAttachmentDownloadFolder absolutePath:${attachment.absolutePath}")

        return attachment.absoluteFile
    }

    // Children go first because File.delete removes only empty directories; an unlistable
    // directory returns null and its children are skipped. Called with no argument, it wipes the
    // root, and the getters recreate folders on their next call.
    fun deleteFilesRecursive(fileOrDirectory: File = getZohoWorkerlyRootFolder())
    {
        if (fileOrDirectory.isDirectory)
        {
            fileOrDirectory.listFiles()?.forEach { child ->
                deleteFilesRecursive(child)
            }
        }
        fileOrDirectory.delete()
    }

    fun getAppLogFile(): File
    {
        // Only the path is built; the log file itself is not created here.
        return File(getZohoWorkerlyRootFolder(), "app.log")
    }

}
