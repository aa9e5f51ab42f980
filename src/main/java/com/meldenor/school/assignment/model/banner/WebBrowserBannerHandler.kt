/*
 * Treats a banner's id as a URI, opens it through the navigator and then dismisses the banner.
 */
package com.meldenor.school.assignment.model.banner

import android.app.Activity
import android.net.Uri
import com.meldenor.school.assignment.data.BannerConfig
import com.meldenor.school.assignment.legacy.navigation.UriNavigator

class WebBrowserBannerHandler : BannerHandler {

    override fun handle(
        activity: Activity,
        bannerConfig: BannerConfig,
        uriNavigator: UriNavigator,
        userId: String,
    ) {
        // Uri.parse does not validate its input, so a malformed id still reaches openUri.
        val parsedUri = Uri.parse(bannerConfig.id)
        uriNavigator.openUri(activity, parsedUri)
        // Dismissal runs only after openUri returns.
        bannerConfig.dismiss()
    }
}
