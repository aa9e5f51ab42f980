/*
 * Pages through conversation images via QService; each method passes page and perPage straight
 * through and returns the service's Single.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.MessageImage
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.model.repository.MessageImagesRepository

import io.reactivex.Single

/**
 * Implementation of [MessageImagesRepository]
 */
class MessageImagesRepositoryImpl(
  private val qService: QService
) : MessageImagesRepository {

  override fun fetchMessageImages(page: Int, perPage: Int): Single<List<MessageImage>> {
    return qService.getSentConversationImages(page, perPage)
  }

  /**
   * Reads received conversation images, whereas fetchMessageImages above reads sent ones.
   */
  override fun fetchOlderMessageImages(page: Int, perPage: Int): Single<List<MessageImage>> {
    return qService.getReceivedConversationImages(page, perPage)
  }

}
