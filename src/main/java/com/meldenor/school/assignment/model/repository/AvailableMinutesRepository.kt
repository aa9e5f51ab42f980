package com.meldenor.school.assignment.model.repository

/**
 * Declares no members, so an implementation needs no code at all.
 */
interface AvailableMinutesRepository
