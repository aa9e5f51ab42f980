package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.model.repository.AvailableMinutesRepository

/**
 * Adds no members, so AvailableMinutesRepository must leave nothing abstract.
 */
class AvailableMinutesRepositoryImpl(private val qService: QService) :
	AvailableMinutesRepository
