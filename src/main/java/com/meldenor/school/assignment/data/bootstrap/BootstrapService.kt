/*
 * Retrofit endpoints for the bootstrap payload and the separate reminder-permission check that the
 * repository merges.
 */
package com.meldenor.school.assignment.data.bootstrap

import retrofit2.http.GET

interface BootstrapService {
    @GET("/qlearn/v1/bootstrap")
    suspend fun fetchBootstrap(): BootstrapEntity

    @GET("/aya/v1/user/webdm_remind_permission")
    suspend fun fetchWebDmPermission(): WebDMPermissionResponse
}
