package com.meldenor.school.assignment.model.repository

interface YuiProfileRepository {
    /**
     * The result is untyped and may be null, so callers must check it.
     */
    suspend fun fetchYuiProfile(): Any?
}
