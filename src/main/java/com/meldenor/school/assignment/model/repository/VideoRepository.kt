/*
 * Fetches one video by id as an Rx Single.
 */
package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.Video
import io.reactivex.Single

interface VideoRepository {
    fun fetchVideo(id: String): Single<Video>
}
