/*
 * Maps three banner slots each to a fixed pair of key strings, one for the image and one for the
 * destination. Both getters return the stored key string itself, not a value looked up with it.
 */
package com.meldenor.school.assignment.core.analytics.model

enum class CommonBannerKey private constructor(
    private val imageKey: String,
    private val destinationKey: String,
) {
    BANNER_1(
        imageKey = "aya_banner_1_image_url",
        destinationKey = "aya_banner_1_destination_url",
    ),
    BANNER_2(
        imageKey = "aya_banner_2_image_url",
        destinationKey = "aya_banner_2_destination_url",
    ),
    BANNER_3(
        imageKey = "aya_banner_3_image_url",
        destinationKey = "aya_banner_3_destination_url",
    );

    fun getImageUrl(): String {
        return imageKey
    }

    fun getDestinationUrl(): String {
        return destinationKey
    }
}
