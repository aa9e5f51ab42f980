/*
 * Two paged image fetches with the same page and perPage parameters, one for current and one for
 * older images, each returned as a Single list.
 */
package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.MessageImage
import io.reactivex.Single

interface MessageImagesRepository {

    fun fetchMessageImages(
        page: Int,
        perPage: Int
    ): Single<List<MessageImage>>

    fun fetchOlderMessageImages(
        page: Int,
        perPage: Int
    ): Single<List<MessageImage>>
}
