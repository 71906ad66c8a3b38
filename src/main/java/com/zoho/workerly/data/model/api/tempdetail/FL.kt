/*
 * Makes a two-string JSON value, with its property value read from the key "val", passable between
 * Android components as a Parcel.
 */
package com.zoho.workerly.data.model.api.tempdetail

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FL(
    @Json(name = "val") val value: String? = null,
    val content: String? = null
) : Parcelable {

    /**
     * Reads the strings in the order writeToParcel writes them, so swapping either side would
     * exchange value and content.
     */
    constructor(source: Parcel) : this(source.readString(), source.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(content)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FL> = object : Parcelable.Creator<FL> {
            override fun createFromParcel(source: Parcel): FL = FL(source)

            override fun newArray(size: Int): Array<FL?> = arrayOfNulls(size)
        }
    }
}
