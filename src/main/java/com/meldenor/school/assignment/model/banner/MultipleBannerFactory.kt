/*
 * Adapts CommonBannerUseCase to BannerFactory.
 */
package com.meldenor.school.assignment.model.banner

import com.meldenor.school.assignment.core.usecase.promotion.CommonBannerUseCase
import com.meldenor.school.assignment.data.BannerComponent

class MultipleBannerFactory(
    private val bannerUseCase: CommonBannerUseCase,
) : BannerFactory {

    /**
     * listOfNotNull turns a null banner into an empty list, so the factory yields zero or one
     * component.
     */
    override fun createComponents(): List<BannerComponent> = listOfNotNull(bannerUseCase.getBanner())
}
