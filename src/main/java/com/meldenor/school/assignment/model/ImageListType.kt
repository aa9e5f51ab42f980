/*
 * Chooses which image list MessageImageDataSource pages through: sent or received images.
 */
package com.meldenor.school.assignment.model

enum class ImageListType {
    SENT,
    RECEIVED
}
