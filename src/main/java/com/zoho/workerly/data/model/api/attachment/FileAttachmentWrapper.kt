/*
 * Bundles a list of attachments with an optional selected timesheet row so both can travel through
 * one Parcel. The Parcel constructor reads back exactly what writeToParcel writes, in the same
 * order.
 */
package com.zoho.workerly.data.model.api.attachment

import android.os.Parcel
import android.os.Parcelable

import com.zoho.workerly.data.model.api.jobs.TRow

data class FileAttachmentWrapper(
    val attachmentList: MutableList<FileAttachment> = arrayListOf(),
    var selectedTimeSheetObj: TRow? = null,
) : Parcelable {
    /**
     * Layout: the attachment count, each attachment's seven strings, then 0 for no row or 1
     * followed by the row. For example, two attachments and a row give 2, fourteen strings, 1,
     * then the row data. An empty list writes 0 and reads back as an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { count ->
            ArrayList<FileAttachment>(count).apply {
                repeat(count) { add(FileAttachment.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0)
            null
        else TRow.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(attachmentList.size); for (i in attachmentList) i.writeToParcel(parcel, flags)
        selectedTimeSheetObj.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileAttachmentWrapper> {
        override fun createFromParcel(parcel: Parcel) = FileAttachmentWrapper(parcel)
        override fun newArray(size: Int): Array<FileAttachmentWrapper?> = arrayOfNulls(size)
    }
}
