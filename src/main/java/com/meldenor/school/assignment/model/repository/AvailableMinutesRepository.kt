package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.yuicoaching.Minutes
import io.reactivex.Single

interface AvailableMinutesRepository {
    /**
     * The study minutes a Yui student can choose for a day of the week.
     */
    fun getAvailableMinutes(): Single<List<Minutes>>
}
