/*
 * Stores and reads campaign impression rows by string id; insert replaces any row with the same
 * id, and getById returns null when nothing matches.
 */
package com.meldenor.school.assignment.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.meldenor.school.assignment.db.model.CampaignImpression

@Dao
interface CampaignImpressionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg campaignImpression: CampaignImpression)

    @Query("SELECT * FROM CampaignImpression WHERE id = :id")
    fun getById(id: String): CampaignImpression?
}
