/*
 * Forwards the grade-list request to the unauthenticated API and adds nothing to it.
 */
package com.meldenor.school.assignment.core.data.network.datasource.nonauthed

import com.meldenor.school.assignment.core.data.network.retrofit.NonAuthedRetrofitApi
import com.meldenor.school.assignment.core.data.repository.grade.GradeRemoteDataSource

/**
 * [GradeRemoteDataSource]の実態クラス
 *
 */
internal class GradeRemoteDataSourceImpl(
    private val api: NonAuthedRetrofitApi,
) : GradeRemoteDataSource {
    /**
     * The return type is inferred from getGrades.
     */
    override suspend fun fetchGrades() = api.getGrades()
}
