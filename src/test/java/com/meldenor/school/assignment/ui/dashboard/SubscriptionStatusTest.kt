package com.meldenor.school.assignment.ui.dashboard

import android.app.Dialog
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.Screens
import com.meldenor.school.assignment.ui.upsell.PaidPlay
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** A home user whose store holds a subscription that the server does not know (the test sets the store paid). */
class SubscriptionStatusTest : AppTest() {
    @After
    fun forgetThePaidStore() = PaidPlay.install()

    private fun dialogShowing(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text in Screens.texts(it.window!!.decorView) }

    /**
     * My Page shows that the purchase is to be restored; the restore runs to the server, which finds
     * no subscription: the error dialog shows, the user stays unpaid.
     */
    @Test
    fun restoreRefusedByTheServerLeavesTheUserUnpaid() {
        PaidPlay.install(PaidPlay())
        val dashboard = Screens.myPage("taro")
        val status = dashboard.getString(R.string.iab_status_await_restoration)
        AppRun.waitUntil { status in AppRun.texts(dashboard) }

        Screens.tapView(dashboard.window.decorView, status)
        val ask = dashboard.getString(R.string.restore_purchase_dialog_title)
        AppRun.waitUntil { dialogShowing(ask) != null }
        Screens.tapView(dialogShowing(ask)!!.window!!.decorView, dashboard.getString(R.string.restore_purchase_dialog_positive_button))

        AppRun.waitUntil { dialogShowing(dashboard.getString(R.string.iab_retry_or_dismiss_header)) != null }
        assertFalse(AppRun.server.store.userJson("u-taro")["paid"].asBoolean)
        assertFalse(AppRun.app().authenticatedUserProvider.getCurrentUser()!!.paid)
    }
}
