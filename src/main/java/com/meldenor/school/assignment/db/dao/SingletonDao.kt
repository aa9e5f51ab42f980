/*
 * Key-value store of JSON strings: insertSingleton overwrites the value for an existing key,
 * getValue returns null for an absent key, and observeValue emits null until the key has a row.
 */
package com.meldenor.school.assignment.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.meldenor.school.assignment.db.model.Singleton

@Dao
interface SingletonDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingleton(singleton: Singleton)

    @Query("SELECT json FROM Singleton WHERE `key` = :key")
    fun getValue(key: String): String?

    @Query("SELECT json FROM Singleton WHERE `key` = :key")
    fun observeValue(key: String): LiveData<String?>
}
