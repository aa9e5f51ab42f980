package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.yuicoaching.SchoolSegment
import io.reactivex.Single

interface YuiProfileRepository {
    /**
     * The school segments to choose from.
     */
    fun fetchYuiProfile(): Single<List<SchoolSegment>>
}
