/*
 * Holds the fields one news row needs, built from a stored news entity, and writes them into
 * Android Parcels by hand. writeToParcel and CREATOR must keep the same field order, because a
 * Parcel is read back strictly in the order it was written.
 */
package com.meldenor.school.assignment.students.dashboard.news

import android.os.Parcel
import android.os.Parcelable
import com.meldenor.school.assignment.data.news.NewsEntity
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

data class NewsUiModel(
    val id: String,
    val title: String?,
    val channelAvatar: String?,
    val sentAt: LocalDateTime,
    val isRead: Boolean,
) : Parcelable {
    companion object {
        fun fromEntity(news: NewsEntity): NewsUiModel {
            return NewsUiModel(
                id = news.id,
                title = news.title,
                channelAvatar = news.channelAvatar,
                sentAt = Instant.ofEpochSecond(news.sentAt).atZone(ZoneId.systemDefault()).toLocalDateTime(),
                isRead = news.read,
            )
        }

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsUiModel> {
            override fun createFromParcel(parcel: Parcel): NewsUiModel {
                return NewsUiModel(
                    id = parcel.readString()!!,
                    title = parcel.readString(),
                    channelAvatar = parcel.readString(),
                    sentAt = parcel.readSerializable() as LocalDateTime,
                    isRead = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<NewsUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(channelAvatar)
        // LocalDateTime is Serializable, so it goes through writeSerializable. isRead is stored as
        // 1 or 0 and read back as true for any non-zero value.
        parcel.writeSerializable(sentAt)
        parcel.writeInt(if (isRead) 1 else 0)
    }
}
