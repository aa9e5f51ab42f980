/*
 * Writes chapter usage history rows, overwriting any row with the same id, and reads or clears the
 * whole table; getAll has no ORDER BY, so row order is unspecified.
 */
package com.meldenor.school.assignment.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.meldenor.school.assignment.db.model.ChapterUsageHistory

@Dao
interface ChapterUsageHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg chapterUsageHistory: ChapterUsageHistory)

    @Query("SELECT * FROM ChapterUsageHistory")
    fun getAll(): List<ChapterUsageHistory>

    @Query("DELETE FROM ChapterUsageHistory")
    fun deleteAll()
}
