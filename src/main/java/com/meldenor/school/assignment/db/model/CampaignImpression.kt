package com.meldenor.school.assignment.db.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Marks a campaign as already shown; only its id is kept.
 */
@Entity
data class CampaignImpression(
    @PrimaryKey @NonNull val id: String,
)
