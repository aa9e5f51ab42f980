package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.response.BasicStudyPlanProfileResponse

interface BasicStudyPlanRepository {
    suspend fun fetchBasicStudyPlan(): BasicStudyPlanProfileResponse
}
