/*
 * Provides the basic study plan profile through a suspending call that forwards directly to
 * QService and adds no caching or transformation.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.model.repository.BasicStudyPlanRepository

class BasicStudyPlanRepositoryImpl(
	private val qService: QService
) : BasicStudyPlanRepository {
	override suspend fun fetchBasicStudyPlan() = qService.getBasicStudyPlanProfile()
}
