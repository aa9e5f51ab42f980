/*
 * Serves available minutes by delegating straight to the injected QService, with no caching,
 * mapping or error handling of its own.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.model.repository.AvailableMinutesRepository

class AvailableMinutesRepositoryImpl(private val qService: QService) :
	AvailableMinutesRepository {
	override fun getAvailableMinutes() = qService.getAvailableMinutes()
}
