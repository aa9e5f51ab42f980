package com.meldenor.school.assignment.ui.dashboard.mypage.profile

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.databinding.FragmentLinkAccountBinding
import com.meldenor.school.assignment.databinding.FragmentSwitchAccountBinding
import com.meldenor.school.assignment.databinding.ItemSwitchAccountUnlessUserExistsBinding
import com.meldenor.school.assignment.students.FeaturesRun
import com.meldenor.school.assignment.ui.views.AccountPanelView
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchAccountTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppRun.startServer()
        }
    }

    /** The binding of the screen's fragment, once its view is there. */
    private fun <T : ViewDataBinding> page(activity: Activity): T {
        val fragments = (activity as AppCompatActivity).supportFragmentManager
        assertTrue(FeaturesRun.waitFor { fragments.fragments.firstOrNull()?.view != null })
        return DataBindingUtil.getBinding(fragments.fragments.first().requireView())!!
    }

    /** From the account switch, the user links another account by its login; the switch screen then offers it. */
    @Test
    fun linkAnotherAccount() {
        val dashboard = AppRun.login("hanako", "hanako-pass1")
        val switch = page<FragmentSwitchAccountBinding>(AppRun.start(SwitchAccountActivity.createIntent(dashboard)))
        assertTrue(FeaturesRun.waitFor { switch.viewStubProxy3.isInflated })
        DataBindingUtil.getBinding<ItemSwitchAccountUnlessUserExistsBinding>(switch.viewStubProxy3.root)!!.iconView.performClick()

        val link = page<FragmentLinkAccountBinding>(AppRun.next()!!)
        link.emailInput.setText("ken@example.com")
        link.passwordInput.setText("ken-pass1")
        link.submitButton.performClick()

        val switchAgain = AppRun.next()!!
        val accounts = page<FragmentSwitchAccountBinding>(switchAgain)
        assertTrue(FeaturesRun.waitFor { (accounts.viewStubProxy2.root as? AccountPanelView)?.userId == "u-ken" })
    }
}
