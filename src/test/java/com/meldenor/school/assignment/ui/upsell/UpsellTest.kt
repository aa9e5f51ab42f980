/*
 * Opens the upsell screen the way a user reaches it and checks how it behaves when no subscription
 * is bought. Before each test the process's payments client is cleared, so the app builds its own
 * client against this test's server. Both tests start from the same helper: it taps the action
 * button on the unpaid home user's My Page and returns the upsell activity with its fragment's
 * binding.
 */
package com.meldenor.school.assignment.ui.upsell

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.FragmentUpsellBinding
import com.meldenor.school.assignment.ui.Screens
import com.meldenor.school.assignment.ui.start.signup.IABHandlerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class UpsellTest : AppTest() {
    /**
     * install() with no argument only clears the static client and returns, so no store is set
     * here.
     */
    @Before
    fun freshPaymentsClient() = PaidPlay.install()

    /** The unpaid home user's My Page leads to the upsell screen. */
    private fun upsell(): Pair<AppCompatActivity, FragmentUpsellBinding> {
        val dashboard = Screens.myPage("taro")
        // The button may appear only after the page loads, so the click waits for it.
        AppRun.waitUntil { dashboard.findViewById<View>(R.id.action_button) != null }
        dashboard.findViewById<View>(R.id.action_button).performClick()
        val upsell = AppRun.next() as AppCompatActivity
        assertEquals(UpsellActivity::class.java, upsell.javaClass)
        val fragment = upsell.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        // The !! fails the test at once if the fragment's root view has no data binding.
        return upsell to DataBindingUtil.getBinding<FragmentUpsellBinding>(fragment.requireView())!!
    }

    /** The subscribe button waits for the agreement to the terms. */
    @Test
    fun upsellIsShownToTheUnpaidHomeUser() {
        val (upsell, binding) = upsell()
        assertEquals(upsell.getString(R.string.upsell_title), upsell.title)
        assertFalse(binding.basicSubscription.subscribeButton.isEnabled)

        binding.basicSubscription.checkedLabel.performClick()

        assertTrue(binding.basicSubscription.subscribeButton.isEnabled)
    }

    /** Without a store the purchase ends before the consent is posted; the user stays unpaid. */
    @Test
    fun purchaseWithoutAStoreStaysUnpaid() {
        val (upsell, binding) = upsell()
        binding.basicSubscription.checkedLabel.performClick()
        binding.basicSubscription.subscribeButton.performClick()
        // Lets the work started by the click run before the fragment is read.
        AppRun.settle()
        val fragment = upsell.supportFragmentManager.findFragmentById(R.id.fragment_container)!!

        // The purchase counts as over once the IAB handler fragment is removed from the upsell
        // fragment's children.
        AppRun.waitUntil { fragment.childFragmentManager.findFragmentByTag(IABHandlerFragment.TAG) == null }

        // The server holds no consent for u-taro, and both its user record and the app's current
        // user stay unpaid.
        assertTrue(AppRun.server.store.purchaseAccount("u-taro").purchaseConsents.isEmpty())
        assertFalse(AppRun.server.store.userJson("u-taro")["paid"].asBoolean)
        assertFalse(AppRun.app().authenticatedUserProvider.getCurrentUser()!!.paid)
        assertFalse(upsell.isFinishing)
    }
}
