/*
 * Holds one attachment's metadata as seven nullable strings and lets Android pass it through a
 * Parcel. The secondary constructor reads the fields back in the exact order that writeToParcel
 * writes them.
 */
package com.zoho.workerly.data.model.api.attachment

import android.os.Parcel
import android.os.Parcelable

data class FileAttachment(
    var attachmentId : String? = null,
    var fileName : String ? = null,
    var size : String ? = null,
    var modifiedTime : String ? = null,
    var smOwnerId : String? = null ,
    var attachedBy : String ? = null  ,
    var category : String ? = null

) : Parcelable {
    /**
     * Each readString may return null, which lands in the matching nullable property. Adding,
     * removing or reordering a property needs the same change in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attachmentId)
        parcel.writeString(fileName)
        parcel.writeString(size)
        parcel.writeString(modifiedTime)
        parcel.writeString(smOwnerId)
        parcel.writeString(attachedBy)
        parcel.writeString(category)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it as the static creator field when it rebuilds the
     * object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FileAttachment> {
        override fun createFromParcel(parcel: Parcel): FileAttachment {
            return FileAttachment(parcel)
        }

        override fun newArray(size: Int): Array<FileAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
