package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.yuicoaching.Minutes
import io.reactivex.Single

/**
 * The study minutes a weekday can be given.
 */
interface AvailableMinutesRepository {
    fun getAvailableMinutes(): Single<List<Minutes>>
}
