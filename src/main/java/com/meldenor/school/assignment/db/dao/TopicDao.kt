/*
 * Reads and writes per-topic usage rows filtered by an optional schedule id; with topicId as the
 * primary key, each topic has at most one row.
 */
package com.meldenor.school.assignment.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.meldenor.school.assignment.db.model.Usage

@Dao
interface TopicDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTopicUsages(vararg usage: Usage)

    /**
     * scheduleId = NULL is never true in SQL, so the extra branch lets a null argument select rows
     * whose scheduleId is null. The cast sorts ids as numbers, placing "10" after "9" rather than
     * before it.
     */
    @Query("SELECT * FROM Usage " +
        "WHERE topicId IN (:topicIds) " +
        "  AND (scheduleId = :scheduleId OR (:scheduleId IS NULL AND scheduleId IS NULL)) " +
        "ORDER BY CAST (topicId AS INTEGER)")
    fun getTopicUsages(scheduleId: String?, vararg topicIds: String): List<Usage>

    @Query("SELECT * FROM Usage WHERE topicId IN (:topicIds) AND (scheduleId = :scheduleId OR (:scheduleId IS NULL AND scheduleId IS NULL))")
    fun observeTopicUsages(scheduleId: String?, vararg topicIds: String): LiveData<List<Usage>>

    @Query("SELECT * FROM Usage " +
           "WHERE topicId = :topicId " +
           "  AND (scheduleId = :scheduleId OR (:scheduleId IS NULL AND scheduleId IS NULL))")
    fun getTopicsByIdAndSchedule(topicId: String, scheduleId: String?): List<Usage>
}
