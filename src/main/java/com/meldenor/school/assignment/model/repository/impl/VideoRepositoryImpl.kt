/*
 * Fetches a single Video by id straight from QService and returns the service Single unchanged,
 * with no caching or scheduler applied here.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.Video
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.model.repository.VideoRepository

import io.reactivex.Single

class VideoRepositoryImpl constructor(
        private val qService: QService
) : VideoRepository {
    override fun fetchVideo(id: String): Single<Video> {
        return qService.getVideo(id)
    }
}
