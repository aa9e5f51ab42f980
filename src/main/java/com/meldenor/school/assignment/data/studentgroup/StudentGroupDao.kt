/*
 * Room access to a student_groups table that holds each group as an id and a JSON string, read
 * whole or swapped whole.
 */
package com.meldenor.school.assignment.data.studentgroup

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface StudentGroupDao {

    /**
     * Deletes then inserts inside one transaction, so an insert failure rolls back the delete;
     * passing no arguments leaves the table empty.
     */
    @Transaction
    fun replaceAll(vararg studentGroup: Entity) {
        deleteAll()
        insertAll(*studentGroup)
    }

    @Query("SELECT * FROM student_groups")
    fun loadAll(): List<Entity>

    @Query("DELETE FROM student_groups")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg studentGroup: Entity)

    @androidx.room.Entity(tableName = "student_groups")
    data class Entity(
        @PrimaryKey
        @ColumnInfo(name = "id")
        val id: String,
        @ColumnInfo(name = "json")
        val json: String,
    )
}
