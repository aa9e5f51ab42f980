/*
 * Returns QService's coaching level-check status Single unchanged; no scheduler is applied here,
 * so the caller decides threading and when to subscribe.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.ayacoaching.CoachingLevelCheckStatus
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.model.repository.LevelCheckRepository

import io.reactivex.Single

/**
 * Implementation of [LevelCheckRepository]
 */
class LevelCheckRepositoryImpl(
  private val qService: QService
) : LevelCheckRepository {

  override fun observeLevelCheck(): Single<CoachingLevelCheckStatus> {
    return qService.getCoachingLevelCheckStatus()
  }
}
