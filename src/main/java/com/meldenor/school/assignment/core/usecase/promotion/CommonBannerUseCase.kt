/*
 * Contract for fetching a banner to show, or null when none exists.
 */
package com.meldenor.school.assignment.core.usecase.promotion

import com.meldenor.school.assignment.data.BannerComponent

interface CommonBannerUseCase {
    fun getBanner(): BannerComponent?

}
