/*
 * Holds a push notification's title, body, optional image link and data pairs so they can travel
 * in an Intent as a Parcelable. Equality and hashing cover all four fields. Writing and reading
 * must keep the same order: title, body, image, entry count, then each key followed by its value.
 */
package com.meldenor.school.assignment.firebase.messaging

import android.os.Parcel
import android.os.Parcelable

class PushMessage(
		val notificationTitle: String,
		val notificationBody: String,
		val imageUrl: String?,
		val data: Map<String, String>
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PushMessage) return false

		if (notificationTitle != other.notificationTitle) return false
		if (notificationBody != other.notificationBody) return false
		if (imageUrl != other.imageUrl) return false
		if (data != other.data) return false

		return true
	}

	override fun hashCode(): Int {
		var result = notificationTitle.hashCode()
		result = 31 * result + notificationBody.hashCode()
		result = 31 * result + (imageUrl?.hashCode() ?: 0)
		result = 31 * result + data.hashCode()
		return result
	}

	override fun toString(): String {
		return "PushMessage(notificationTitle=$notificationTitle, notificationBody=$notificationBody, imageUrl=$imageUrl, data=$data)"
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(notificationTitle)
		parcel.writeString(notificationBody)
		parcel.writeString(imageUrl)
		// The count goes first so the reader knows how many key-value pairs follow.
		parcel.writeInt(data.size)
		data.entries.forEach {
			parcel.writeString(it.key)
			parcel.writeString(it.value)
		}
	}

	companion object CREATOR : Parcelable.Creator<PushMessage> {

		// Map entries are taken exactly as read from the parcel.
		@Suppress("UNCHECKED_CAST")
		override fun createFromParcel(parcel: Parcel): PushMessage {
			val notificationTitle = parcel.readString()!!
			val notificationBody = parcel.readString()!!
			val imageUrl = parcel.readString()
			val dataSize = parcel.readInt()
			// Keys and values are read as nullable strings, so the map is typed nullable and cast
			// unchecked at the end.
			val data = LinkedHashMap<String?, String?>(dataSize)

			// For dataSize 0 the range 0..-1 is empty, and no entries are read.
			for (i in 0..(dataSize - 1)) {
				data[parcel.readString()] = parcel.readString()
			}
			return PushMessage(notificationTitle, notificationBody, imageUrl, data as Map<String, String>)
		}

		override fun newArray(size: Int): Array<PushMessage?> {
			return arrayOfNulls(size)
		}
	}
}
