/*
 * Forwards a lookup of app availability for one grade code to the unauthenticated API and returns
 * its result unchanged.
 */
package com.meldenor.school.assignment.core.data.network.datasource.nonauthed

import com.meldenor.school.assignment.core.data.network.retrofit.NonAuthedRetrofitApi
import com.meldenor.school.assignment.core.data.repository.tocappavailability.TocAppAvailabilityRemoteDataSource

/**
 * [TocAppAvailabilityRemoteDataSource]の実態クラス
 *
 */
internal class TocAppAvailabilityRemoteDataSourceImpl(
    private val api: NonAuthedRetrofitApi,
) : TocAppAvailabilityRemoteDataSource {

    /**
     * gradeCode is passed on by name without any check, and the return type follows
     * getToCAppAvailability.
     */
    override suspend fun fetchAvailability(gradeCode: Int) =
        api.getToCAppAvailability(gradeCode = gradeCode)
}
