package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.school.assignment.api.QService

/**
 * The interface name is fully qualified because this class has the same simple name.
 */
class YuiProfileRepository(private val qService: QService): com.meldenor.school.assignment.model.repository.YuiProfileRepository {
    override suspend fun fetchYuiProfile(): Any? {
        return qService.getYuiProfile()
    }
}
