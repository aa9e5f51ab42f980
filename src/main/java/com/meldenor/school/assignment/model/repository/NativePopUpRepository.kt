/*
 * Synchronous campaign and impression reads and an impression save, next to one suspending fetch.
 */
package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.CampaignImpression
import com.meldenor.schema.NativeCampaign

interface NativePopUpRepository {
    fun getNativeCampaign(): NativeCampaign?

    fun getCampaignImpression(id: String): CampaignImpression?

    fun saveCampaignImpression(campaignImpression: CampaignImpression)

    /**
     * The fetch is typed Any?, so callers get no typed result and must cast it or ignore it.
     */
    suspend fun fetchNativeCampaign(): Any?
}
