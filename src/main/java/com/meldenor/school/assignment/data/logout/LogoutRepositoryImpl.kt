package com.meldenor.school.assignment.data.logout

import com.meldenor.school.assignment.api.QService

class LogoutRepositoryImpl(
    qService: QService
) : LogoutRepository {

    private val service = qService

    override suspend fun logout() {
        service.logout()
    }
}
