/*
 * An image attached to a message, carried as full and thumbnail URLs.
 */
package com.meldenor.schema

data class MessageImage(val imageUrl: String, val thumbnailUrl: String)
