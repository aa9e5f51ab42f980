package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.response.BasicStudyPlanProfileResponse

interface BasicStudyPlanRepository {
    /**
     * The user's basic study plan profile: the chosen college and the exam subjects.
     */
    suspend fun fetchBasicStudyPlan(): BasicStudyPlanProfileResponse
}
