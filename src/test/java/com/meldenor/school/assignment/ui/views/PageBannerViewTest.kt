package com.meldenor.school.assignment.ui.views

import android.app.Activity
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.databinding.DataBindingUtil
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.data.BannerComponent
import com.meldenor.school.assignment.databinding.VPageBannerBinding
import com.meldenor.school.assignment.model.banner.BannerFactory
import com.meldenor.school.assignment.model.banner.MultipleBannerConfig
import com.meldenor.school.assignment.ui.views.banner.CourseBannerViewPagerAdapter
import com.meldenor.school.assignment.ui.views.banner.PageBannerView
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class PageBannerViewTest : AppTest() {
    /** A banner shows the spinner while its image loads, and the image once it has loaded. */
    @Test
    fun loadedBannerShowsTheImageNotTheSpinner() {
        // Robolectric does not start the manifest's PicassoProvider, which gives Picasso.get() its context.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banner = PageBannerView(activity)
        activity.setContentView(banner)
        val binding = DataBindingUtil.getBinding<VPageBannerBinding>(banner.getChildAt(0))!!
        banner.loadBanner("${AppRun.server.url}media/cp-1.png", null)
        AppRun.waitUntil("the banner image is loaded") { binding.imageView.drawable != null && binding.uiModel!!.loadingVisibility == View.GONE }
        assertEquals(View.VISIBLE, binding.imageView.visibility)
    }

    /** A course banner pager laid out before its adapter gets the interaction listener (a course list bound again) still shows its page. */
    @Test
    fun courseBannerPageMadeBeforeItsListenerIsShown() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pager = ViewPager(activity)
        activity.setContentView(pager)
        AppRun.waitUntil { pager.isLaidOut }
        val banner = object : BannerComponent {
            override val id = "b-1"
            // An image of its own: a load still running when this test ends must not take the other test's request.
            override val content = "${AppRun.server.url}media/course-banner-b-1.png"
            override fun dismiss() {}
        }
        val config = MultipleBannerConfig().apply { addComponents(object : BannerFactory { override fun createComponents() = listOf(banner) }) }
        pager.adapter = CourseBannerViewPagerAdapter(activity, config)
        assertEquals(1, pager.childCount)
    }
}
