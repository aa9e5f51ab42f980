/*
 * Room access to a conversations table keyed by id, where each row keeps the whole conversation as
 * a JSON string next to its update timestamp.
 */
package com.meldenor.school.assignment.data.conversations

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ConversationListDao {

    @androidx.room.Entity(tableName = "conversations", primaryKeys = ["id"])
    data class Entity(
        val id: String,
        @ColumnInfo(name = "updated_ts")
        val updatedTs: Long,
        val json: String
    )

    /**
     * REPLACE overwrites any row with the same id, so inserting again updates a conversation in
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg entity: Entity)

    @Query("select * from conversations where id = :id")
    fun findById(id: String): Entity?

    @Query("delete from conversations")
    fun deleteAll()
}
