package com.meldenor.schema

/**
 * One page of images sent or received in conversations.
 */
typealias ConversationImages = List<MessageImage>
