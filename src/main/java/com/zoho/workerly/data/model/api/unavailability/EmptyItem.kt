/*
 * A GeneralItem with no fields of its own, parcelled by hand: it writes one int marker and reads
 * it back on creation. Moshi can also read it through a generated adapter.
 */
package com.zoho.workerly.data.model.api.unavailability

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmptyItem  : GeneralItem(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Marker value; the item itself carries no fields
        dest.writeInt(1)
    }

    /**
     * Named CREATOR so Android's Parcel machinery can find the static creator.
     */
    companion object CREATOR : Parcelable.Creator<EmptyItem>{
        override fun createFromParcel(parcel: Parcel): EmptyItem {
            // The value is thrown away, but reading it takes the int that writeToParcel wrote, so
            // later reads from the same Parcel stay in step.
            parcel.readInt()
            return EmptyItem()
        }

        override fun newArray(size: Int): Array<EmptyItem?> {
            return arrayOfNulls(size)
        }
    }
}
