package com.meldenor.school.assignment.data.logout

interface LogoutRepository {

    suspend fun logout()

}
