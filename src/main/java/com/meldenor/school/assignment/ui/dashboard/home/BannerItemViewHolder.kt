/*
 * A Groupie item that shows a paged banner on the dashboard. Each bind applies the optional config
 * to the banner view, sets the click listener and attaches one adapter that is created once per
 * item. The adapter draws each page with the base binding and then removes its card elevation.
 * Page clicks go to onClickBanner.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import android.content.Context
import android.view.View
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.data.BannerComponent
import com.meldenor.school.assignment.databinding.ItemDashboardBannerBinding
import com.meldenor.school.assignment.model.banner.MultipleBannerConfig
import com.meldenor.school.assignment.ui.dashboard.courses.CourseSubsetAdapter
import com.meldenor.school.assignment.ui.views.banner.BannerViewPagerAdapter
import com.meldenor.school.assignment.ui.views.banner.PageBannerView
import com.xwray.groupie.databinding.BindableItem

class BannerItemViewHolder(
    private val context: Context,
    private val bannerConfig: MultipleBannerConfig?,
    private val onClickBanner: (banner: BannerComponent) -> Unit,
) : BindableItem<ItemDashboardBannerBinding>() {
    /**
     * Built once with the item and reused on every bind, so rebinding gives setAdapter the same
     * adapter instance.
     */
    private val bannerViewAdapter: BannerViewPagerAdapter<BannerComponent> =
        object : BannerViewPagerAdapter<BannerComponent>(context, bannerConfig) {
            override fun bindBanner(
                pageBannerView: PageBannerView,
                component: BannerComponent,
                bannerInteractionListener: CourseSubsetAdapter.BannerInteractionListener?,
            ) {
                super.bindBanner(pageBannerView, component, bannerInteractionListener)
                // Runs after super, so it overrides any elevation the base binding applies.
                pageBannerView.setCardElevation(0f)
            }
        }

    /**
     * The view argument is ignored; it is only there so the method reference fits the adapter's
     * listener type. A null component throws NullPointerException at the !! before onClickBanner
     * is reached.
     */
    private fun onBannerClicked(view: View, component: BannerComponent?) = onClickBanner(component!!)

    override fun getLayout(): Int = R.layout.item_dashboard_banner

    /**
     * Binds the banner again, as after a configuration change.
     */
    fun setupRecyclerPadding() {
        notifyChanged()
    }

    override fun bind(viewBinding: ItemDashboardBannerBinding, position: Int) {
        viewBinding.banner.run {
            applyConfig(bannerConfig)
            // The listener is set before setAdapter on every bind, so the adapter always has it
            // when it is attached.
            bannerViewAdapter.setOnClickItemListener(::onBannerClicked)
            setAdapter(bannerViewAdapter)
        }
    }
}
