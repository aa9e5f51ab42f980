/*
 * Shows logged-in elementary users a Compose screen that recommends the Tara app, and wires its
 * buttons to web pages, logout, purchase restore and a shared-preference update. Each button
 * callback first logs an analytics event tagged with whether Tara is installed, then acts.
 * Dependencies are injected at the start of onCreate, and the lazily created view model uses the
 * injected factory. Purchase results from IABHandlerFragment arrive through the Callback methods
 * and are handed to the same view model.
 */
package com.meldenor.school.assignment.ui.dashboard.tara

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.ui.util.ElementarySupportedDevice
import com.meldenor.school.assignment.core.ui.util.screenMetrics
import com.meldenor.school.assignment.databinding.ActivityElementaryTaraRecommendationBinding
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.students.dashboard.apprecommendation.elementarytara.ElementaryTaraRecommendationForLoginUserScreen
import com.meldenor.school.assignment.ui.dashboard.LogoutActivity
import com.meldenor.school.assignment.ui.start.signup.IABHandlerFragment
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import jp.ellanix.client.errors.PaymentError
import jp.ellanix.client.model.PurchaseResult
import javax.inject.Inject
import kotlinx.coroutines.launch

class ElementaryTaraRecommendationActivity : AppCompatActivity(),
    IABHandlerFragment.Callback {

    @Inject
    lateinit var activeUserHolder: ActiveUserHolder

    @Inject
    lateinit var uriNavigator: UriNavigator

    @Inject
    lateinit var sharedPreference: ApplicationSharedValuePreference

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access, which only happens in click or payment callbacks, so
     * viewModelFactory is already injected by then.
     */
    private val viewModel: SharedTaraRecommendationViewModel by viewModels { viewModelFactory }

    /**
     * Assigned once in onCreate; it stays null until then.
     */
    private var binding: ActivityElementaryTaraRecommendationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any injected lateinit field is read, or that field throws
        // UninitializedPropertyAccessException.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_elementary_tara_recommendation)
        // Read once, so username and displayName stay fixed for the screen's lifetime, while
        // onClickContinue reads the active user again when tapped.
        val user = activeUserHolder.getActiveUser()
        (binding as ActivityElementaryTaraRecommendationBinding).composeView.setContent {
            ElementaryTaraRecommendationForLoginUserScreen(
                username = user.username,
                displayName = user.displayName,
                // Devices the elementary app supports get the large-screen layout.
                isLargeScreen = ElementarySupportedDevice.isSupportedDevice(screenMetrics),
                onClickDetailLink = {
                    logButtonClick(Event.ClickedButtonInTaraRecommend.OPEN_FAQ)
                    uriNavigator.navigate(
                        this@ElementaryTaraRecommendationActivity,
                        UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.ElementaryTaraRecommendedEnv),
                    )
                },
                onClickHowToUse = {
                    logButtonClick(Event.ClickedButtonInTaraRecommend.OPEN_GUIDE)
                    uriNavigator.navigate(
                        this@ElementaryTaraRecommendationActivity,
                        UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.ElementaryTaraHowToUse),
                    )
                },
                onClickContinue = {
                    logButtonClick(Event.ClickedButtonInTaraRecommend.OPEN_AYA_APP)
                    activeUserHolder.getActiveUser().let {
                        // Appends a comma, a space and the user id to the stored string, so a
                        // stored value of "12" becomes "12, 42" for id 42. The activity then
                        // finishes.
                        sharedPreference.ayaWhiteListedUserIds += ", ${it.id}"
                    }
                    finish()
                },
                onClickRestorePurchase = {
                    logButtonClick(Event.ClickedButtonInTaraRecommend.CLICK_RESTORE)
                    lifecycleScope.launch {
                        // Runs in lifecycleScope, so the coroutine is cancelled if the activity is
                        // destroyed mid-restore; the screen name tells the view model which screen
                        // the restore came from.
                        viewModel.restorePurchase(
                            this@ElementaryTaraRecommendationActivity,
                            supportFragmentManager,
                            ScreenNames.LOGIN_TARA_ELEMENTARY_RECOMMENDATION,
                        )
                    }
                },
                onClickLogout = {
                    logButtonClick(Event.ClickedButtonInTaraRecommend.LOGOUT)
                    startActivity(LogoutActivity.createIntent(this))
                    finish()
                },
            )
        }
    }

    /**
     * Logs a screen view on every resume, not just on creation, with the supported-device check
     * turned into 1 or 0.
     */
    override fun onResume() {
        super.onResume()
        Logger.getInstance().logScreenView(
            Event.newBuilder().setScreenName(ScreenNames.LOGIN_TARA_ELEMENTARY_RECOMMENDATION.toLowerCaseName())
                .setDeviceSupported(if (ElementarySupportedDevice.isSupportedDevice(screenMetrics)) 1 else 0)
                .build(),
        )
    }

    /**
     * Called through IABHandlerFragment.Callback when a payment fails; the view model gets the
     * fragment manager so it can report the error on this screen.
     */
    override fun onFailure(error: PaymentError) {
        lifecycleScope.launch {
            viewModel.handleFailure(this@ElementaryTaraRecommendationActivity, supportFragmentManager, error)
        }
    }

    /**
     * The purchase result itself is not used here; a successful purchase only leads to the view
     * model's dialog.
     */
    override fun onPurchased(purchaseResult: PurchaseResult) {
        lifecycleScope.launch {
            viewModel.showPurchaseDialog(this@ElementaryTaraRecommendationActivity, supportFragmentManager)
        }
    }

    /**
     * Checked at each call, so the flag matches the install state at the moment of the click.
     */
    private fun getTaraAppInstalledFlag(): String {
        return if (UriNavigator.Destination.ExternalApp.Tara.isInstalled(this)) "1" else "0"
    }

    /**
     * The button's value becomes the component id, and the recommend code carries the
     * Tara-installed flag ("1" or "0").
     */
    private fun logButtonClick(button: Event.ClickedButtonInTaraRecommend) {
        Logger.getInstance().log(
            Event.newBuilder()
                .setType(Event.Type.TAP_IN_LOGIN_TARA_ELEMENTARY_RECOMMEND)
                .setComponentId(button.value)
                .setRecommendCode(getTaraAppInstalledFlag()),
        )
    }

    companion object {

        /**
         * The intent carries no extras; the screen reads everything it needs from injected
         * holders.
         */
        fun createIntent(context: Context) = Intent(context, ElementaryTaraRecommendationActivity::class.java)
    }
}
