/*
 * Supplies the entrance data by calling the authed Retrofit API once per fetch and passing on only
 * the token from its response.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed

import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi
import com.meldenor.school.assignment.core.data.repository.sapumonentrance.SapumonEntranceRemoteDataSource

class SapumonEntranceRemoteDataSourceImpl(
    private val api: AuthedRetrofitApi,
) : SapumonEntranceRemoteDataSource {

    /**
     * The API result is mapped, so callers see just the token inside the same result type.
     */
    override suspend fun fetchEntrance() = api.getSapumonEntrance().map { it.token }
}
