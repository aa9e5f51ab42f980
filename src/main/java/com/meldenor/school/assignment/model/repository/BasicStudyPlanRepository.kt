package com.meldenor.school.assignment.model.repository

interface BasicStudyPlanRepository {
    /**
     * The result is untyped and nullable, so callers must cast and null-check it.
     */
    suspend fun fetchBasicStudyPlan(): Any?
}
