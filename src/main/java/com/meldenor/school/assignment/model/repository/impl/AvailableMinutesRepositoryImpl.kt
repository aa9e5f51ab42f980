package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.yuicoaching.Minutes
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.model.repository.AvailableMinutesRepository
import io.reactivex.Single

class AvailableMinutesRepositoryImpl(private val qService: QService) :
	AvailableMinutesRepository {
	override fun getAvailableMinutes(): Single<List<Minutes>> = qService.getAvailableMinutes()
}
