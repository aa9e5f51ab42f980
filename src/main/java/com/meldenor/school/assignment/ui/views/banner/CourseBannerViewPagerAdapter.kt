/*
 * Configures each course banner page by fixing the page view to the course banner height and then
 * loading the component's content, forwarding the optional interaction listener.
 */
package com.meldenor.school.assignment.ui.views.banner

import android.content.Context
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.data.BannerComponent
import com.meldenor.school.assignment.model.banner.MultipleBannerConfig
import com.meldenor.school.assignment.ui.dashboard.courses.CourseSubsetAdapter

class CourseBannerViewPagerAdapter(
        context: Context,
        bannerConfig: MultipleBannerConfig
) : BannerViewPagerAdapter<BannerComponent>(context, bannerConfig) {
    override fun bindBanner(
            pageBannerView: PageBannerView,
            component: BannerComponent,
            bannerInteractionListener: CourseSubsetAdapter.BannerInteractionListener?
    ) {
        // getDimensionPixelSize converts the dimension resource to whole pixels for the current
        // display before it is applied.
        pageBannerView.setHeight(pageBannerView.context.resources.getDimensionPixelSize(R.dimen.course_banner_height))
        pageBannerView.loadBanner(component.content, bannerInteractionListener)
    }
}
