package com.meldenor.school.assignment.ui.dashboard.mypage.profile

import android.app.Activity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.FragmentLinkAccountBinding
import com.meldenor.school.assignment.databinding.FragmentSwitchAccountBinding
import com.meldenor.school.assignment.databinding.ItemSwitchAccountUnlessUserExistsBinding
import com.meldenor.school.assignment.databinding.VAccountPanelBinding
import com.meldenor.school.assignment.ui.Screens
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity
import com.meldenor.school.assignment.ui.views.AccountPanelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class SwitchAccountTest : AppTest() {
    /** The binding of the screen's fragment, once its view is there. */
    private fun <T : ViewDataBinding> page(activity: Activity): T {
        val fragments = (activity as AppCompatActivity).supportFragmentManager
        AppRun.waitUntil { fragments.fragments.firstOrNull()?.view != null }
        return DataBindingUtil.getBinding(fragments.fragments.first().requireView())!!
    }

    /**
     * From the account switch, the user links another account by its login; the switch screen then offers it, and a
     * tap on it and Back switch the app to it.
     */
    @Test
    fun linkAnotherAccountAndSwitchToIt() {
        val dashboard = AppRun.login("hanako", "hanako-pass1")
        // Kept by its controller: the link screen that opens over it pauses and stops it, as Android does.
        val first = Robolectric.buildActivity(SwitchAccountActivity::class.java, SwitchAccountActivity.createIntent(dashboard)).setup()
        val switch = page<FragmentSwitchAccountBinding>(first.get())
        AppRun.waitUntil { switch.viewStubProxy3.isInflated }
        AppRun.tapShown(DataBindingUtil.getBinding<ItemSwitchAccountUnlessUserExistsBinding>(switch.viewStubProxy3.root)!!.iconView)
        first.pause().stop()

        val link = page<FragmentLinkAccountBinding>(AppRun.next()!!)
        link.emailInput.setText("ken@example.com")
        link.passwordInput.setText("ken-pass1")
        link.submitButton.performClick()

        val switchAgain = AppRun.next()!!
        val accounts = page<FragmentSwitchAccountBinding>(switchAgain)
        AppRun.waitUntil { accounts.viewStubProxy1.isInflated && (accounts.viewStubProxy2.root as? AccountPanelView)?.userId == "u-ken" }
        // Its panel shows the linked account's name beside its picture, with a width, and its school's icon.
        val ken = DataBindingUtil.getBinding<VAccountPanelBinding>((accounts.viewStubProxy2.root as AccountPanelView).getChildAt(0))!!
        assertTrue("name without width: ${ken.titleView.text}", ken.titleView.width > 0)
        assertNotNull("no school icon", (ken.badgeView.parent as ViewGroup).getChildAt(0).background)
        // It opens out of edit mode: the menu offers Delete, not Cancel.
        val menu = Screens.first(switchAgain.window.decorView, Toolbar::class.java)!!.menu
        AppRun.waitUntil("neither Delete nor Cancel offered") { menu.findItem(R.id.j)?.isVisible == true || menu.findItem(R.id.i)?.isVisible == true }
        assertEquals(listOf(true, false), listOf(R.id.j, R.id.i).map { menu.findItem(it).isVisible })
        AppRun.tapShown(accounts.viewStubProxy2.root)
        switchAgain.onBackPressed()
        assertEquals(DashboardActivity::class.java, AppRun.next()?.javaClass)
        assertEquals("u-ken", AppRun.app().authenticatedUserProvider.getCurrentUser()!!.id)
    }
}
