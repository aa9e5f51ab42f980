/*
 * A source of banner components; each MultipleBannerConfig.addComponents call reads from its
 * factory once.
 */
package com.meldenor.school.assignment.model.banner

import com.meldenor.school.assignment.data.BannerComponent

interface BannerFactory {

    fun createComponents(): Collection<BannerComponent>
}
