/*
 * Picks one promotional banner from three fixed keys through KarteHandler, querying the keys in a
 * new random order on each call so repeated calls can return different banners.
 */
package com.meldenor.school.assignment.core.usecase.promotion

import com.meldenor.school.assignment.core.analytics.KarteHandler
import com.meldenor.school.assignment.core.analytics.model.CommonBannerKey
import com.meldenor.school.assignment.data.BannerComponent

class CommonBannerUseCaseImpl : CommonBannerUseCase {

    override fun getBanner(): BannerComponent? {
        // Try the banner keys in random order and return the first available banner
        bannerKeys.shuffled().forEach { key ->
            KarteHandler.getBanner(key)?.also { banner ->
                return banner
            }
        }
        // Reached only when KarteHandler returned null for all three keys.
        return null
    }

    companion object {
        private val bannerKeys = listOf(
            CommonBannerKey.BANNER_1,
            CommonBannerKey.BANNER_2,
            CommonBannerKey.BANNER_3
        )
    }
}
