/*
 * Holds one push-notification record with nine scalar fields and an optional list of PushNotifFeed
 * items; it is marked for a Moshi JSON adapter and can pass through an Android Parcel. equals and
 * hashCode use all ten constructor properties, so two entities are equal only when every field,
 * list included, matches. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order, because a Parcel is read back strictly in the order it was written.
 */
package com.zoho.workerly.data.model.db

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.marker.SomeItem

@JsonClass(generateAdapter = true)
class PushNotifsEntity(
	val id: Int = 0,
	val viewKey: String? = null,
	val fdk: String? = null,
	var apTempsActivity: String? = null,
	var apTimesheetActivity: String? = null,
	val time: String? = null,
	var iisNew: String? = null,
	val feedType: String? = null,
	val apaOwner: String? = null,
	val listOfFeed: List<PushNotifFeed>? = mutableListOf()
) : SomeItem, Parcelable {

	override fun toString(): String {
		return "PushNotifsEntity(id=$id, viewKey=$viewKey, fdk=$fdk, apTempsActivity=$apTempsActivity, apTimesheetActivity=$apTimesheetActivity, time=$time, iisNew=$iisNew, feedType=$feedType, apaOwner=$apaOwner, listOfFeed=$listOfFeed)"
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PushNotifsEntity) return false

		if (id != other.id) return false
		if (viewKey != other.viewKey) return false
		if (fdk != other.fdk) return false
		if (apTempsActivity != other.apTempsActivity) return false
		if (apTimesheetActivity != other.apTimesheetActivity) return false
		if (time != other.time) return false
		if (iisNew != other.iisNew) return false
		if (feedType != other.feedType) return false
		if (apaOwner != other.apaOwner) return false
		if (listOfFeed != other.listOfFeed) return false

		return true
	}

	/**
	 * Folds the fields in with the multiplier 31, with null counting as 0. With every field but id
	 * null, the result is id multiplied by 31 nine times, wrapping on Int overflow.
	 */
	override fun hashCode(): Int {
		var result = id
		result = 31 * result + (viewKey?.hashCode() ?: 0)
		result = 31 * result + (fdk?.hashCode() ?: 0)
		result = 31 * result + (apTempsActivity?.hashCode() ?: 0)
		result = 31 * result + (apTimesheetActivity?.hashCode() ?: 0)
		result = 31 * result + (time?.hashCode() ?: 0)
		result = 31 * result + (iisNew?.hashCode() ?: 0)
		result = 31 * result + (feedType?.hashCode() ?: 0)
		result = 31 * result + (apaOwner?.hashCode() ?: 0)
		result = 31 * result + (listOfFeed?.hashCode() ?: 0)
		return result
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(id)
		dest.writeString(viewKey)
		dest.writeString(fdk)
		dest.writeString(apTempsActivity)
		dest.writeString(apTimesheetActivity)
		dest.writeString(time)
		dest.writeString(iisNew)
		dest.writeString(feedType)
		dest.writeString(apaOwner)
		// A leading int flags the list: 0 for null, or 1 followed by the size and then each item
		// written by PushNotifFeed itself. An empty list is written as 1 then 0, so it stays
		// distinct from null.
		if (listOfFeed == null)
			dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(listOfFeed.size)
			for (i in listOfFeed) {
				i.writeToParcel(dest, flags)
			}
		}
	}

	class Creator : Parcelable.Creator<PushNotifsEntity> {
		override fun createFromParcel(parcel: Parcel): PushNotifsEntity {
			val id = parcel.readInt()
			val viewKey = parcel.readString()
			val fdk = parcel.readString()
			val apTempsActivity = parcel.readString()
			val apTimesheetActivity = parcel.readString()
			val time = parcel.readString()
			val iisNew = parcel.readString()
			val feedType = parcel.readString()
			val apaOwner = parcel.readString()
			val check = parcel.readInt()
			// Any flag other than 0 means a list follows. The count items are read with
			// PushNotifFeed.CREATOR, which must consume exactly what PushNotifFeed.writeToParcel
			// wrote, or every later read shifts.
			val listOfFeed: MutableList<PushNotifFeed>? = if (check == 0) null else {
				val count = parcel.readInt()
				val list = ArrayList<PushNotifFeed>(count)
				for (i in 0 until count) {
					list.add(PushNotifFeed.CREATOR.createFromParcel(parcel))
				}
				list
			}

			return PushNotifsEntity(
				id,
				viewKey,
				fdk,
				apTempsActivity,
				apTimesheetActivity,
				time,
				iisNew,
				feedType,
				apaOwner,
				listOfFeed
			)
		}

		override fun newArray(size: Int): Array<PushNotifsEntity?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PushNotifsEntity> = Creator()
	}
}
