/*
 * Decides whether a native campaign popup may appear: the campaign must not have ended and must
 * have no recorded impression.
 */
package com.meldenor.school.assignment.ui.dashboard

import com.meldenor.schema.NativeCampaign
import java.util.concurrent.TimeUnit

internal class NativeCampaignPopupCondition(
    private val campaign: NativeCampaign,
    private val activity: DashboardActivity,
) : () -> Boolean {

    override fun invoke(): Boolean {
        // Current time is converted to seconds before comparison, e.g. 1,000,500 ms becomes 1,000
        // s, so period_end_ts is compared as seconds.
        val isNotExpired = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) < campaign.period_end_ts
        // The repository is only consulted while the campaign is still running
        return isNotExpired &&
            activity.nativePopUpRepository.getCampaignImpression(campaign.id) == null
    }
}
