/*
 * A callback for an acted-on banner; MultipleBannerConfig.notifyHandlers hands the chosen
 * component to every registered handler, along with the same activity, navigator and user id.
 */
package com.meldenor.school.assignment.model.banner

import android.app.Activity
import com.meldenor.school.assignment.data.BannerConfig
import com.meldenor.school.assignment.legacy.navigation.UriNavigator

interface BannerHandler {

    fun handle(
        activity: Activity,
        bannerConfig: BannerConfig,
        uriNavigator: UriNavigator,
        userId: String,
    )
}
