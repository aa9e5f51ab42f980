package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.yuicoaching.SchoolSegment
import io.reactivex.Single

interface YuiProfileRepository {
    /**
     * The school segments a Yui student profile can take.
     */
    fun fetchYuiProfile(): Single<List<SchoolSegment>>
}
