/*
 * Keeps the native pop-up campaign in memory after fetching it from the dashboard, and stores
 * campaign impressions through a local DAO. getNativeCampaign returns null until
 * fetchNativeCampaign has completed once.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.CampaignImpression
import com.meldenor.schema.NativeCampaign
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.data.toCampaignImpressionEntity
import com.meldenor.school.assignment.data.toCampaignImpressionSchema
import com.meldenor.school.assignment.db.dao.CampaignImpressionDao
import com.meldenor.school.assignment.model.repository.NativePopUpRepository

import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.await

/**
 * Implementation of [NativePopUpRepository]
 */
class NativePopUpRepositoryImpl(
  private val qService: QService,
  private val campaignImpressionDao: CampaignImpressionDao
) : NativePopUpRepository {

  /**
   * Replaced on each successful fetch and lost with this instance.
   */
  private var campaign: NativeCampaign? = null

  override fun getNativeCampaign(): NativeCampaign? {
    return campaign
  }

  override suspend fun fetchNativeCampaign() {
    // Runs the request on the io scheduler and suspends until it finishes; a failed request throws
    // from await and leaves the previous campaign in place.
    qService.getDashboard().subscribeOn(Schedulers.io()).doOnSuccess {
      campaign = it.nativePopup
    }.await()
  }

  override fun saveCampaignImpression(campaignImpression: CampaignImpression) {
    campaignImpressionDao.insert(campaignImpression.toCampaignImpressionEntity())
  }

  override fun getCampaignImpression(id: String): CampaignImpression? {
    return campaignImpressionDao.getById(id)?.toCampaignImpressionSchema()
  }

}
