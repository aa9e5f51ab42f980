/*
 * Reads and writes media records by URL; lookups return lists because url is not a key, while
 * update and delete match rows by their generated id.
 */
package com.meldenor.school.assignment.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.meldenor.school.assignment.db.model.Media

@Dao
interface MediaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMedia(media: Media)

    @Query("SELECT * FROM Media WHERE url IN (:mediaUrl)")
    fun getMediaByUrls(vararg mediaUrl: String): List<Media>

    @Query("SELECT * FROM Media WHERE url = :mediaUrl")
    fun getMediaByUrl(mediaUrl: String): List<Media>

    /**
     * referrer is a LIKE pattern matched against the whole stored referrers column, so finding one
     * entry among several needs wildcards such as %x%.
     */
    @Query("SELECT * FROM Media WHERE url = :mediaUrl AND referrers LIKE :referrer")
    fun getMediaByUrlAndReferrer(mediaUrl: String, referrer: String): List<Media>

    @Update
    fun updateMedia(media: Media)

    @Delete
    fun deleteMedia(media: Media)
}
