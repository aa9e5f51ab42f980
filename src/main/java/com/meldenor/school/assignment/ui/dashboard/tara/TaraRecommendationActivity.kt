/*
 * Shows a full-screen Compose recommendation screen to a logged-in user and wires each of its
 * buttons to external-app navigation, analytics, a stored list of user ids, purchase restore or
 * logout. onCreate first injects dependencies from the login-user component and only then builds
 * the view model, binding and content, so that order must hold. Purchase outcomes arrive through
 * the IABHandlerFragment callback and are passed to the shared view model inside lifecycleScope
 * coroutines. Back presses are swallowed, so the user leaves only through the buttons.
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
import com.meldenor.school.assignment.databinding.ActivityTaraRecommendationBinding
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.students.dashboard.apprecommendation.juniorhightara.JuniorHighTaraRecommendationForLoginUserScreen
import com.meldenor.school.assignment.ui.dashboard.LogoutActivity
import com.meldenor.school.assignment.ui.start.signup.IABHandlerFragment
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import jp.ellanix.client.errors.PaymentError
import jp.ellanix.client.model.PurchaseResult
import kotlinx.coroutines.launch

class TaraRecommendationActivity : AppCompatActivity(), IABHandlerFragment.Callback {
  companion object {
    private const val ARG_HAS_FEATURE_AYA_SHINKOBETSU = "arg_has_feature_aya_shinkobetsu"
    /**
     * The flag is read back in onCreate to set showHint; if the extra is absent, the hint stays
     * hidden.
     */
    fun createIntent(context: Context, hasFeatureAyaShinkobetsu: Boolean): Intent {
      return Intent(context, TaraRecommendationActivity::class.java).apply {
        putExtra(ARG_HAS_FEATURE_AYA_SHINKOBETSU, hasFeatureAyaShinkobetsu)
      }
    }
  }

  @Inject
  lateinit var uriNavigator: UriNavigator

  @Inject
  lateinit var applicationSharedValuePreference: ApplicationSharedValuePreference

  @Inject
  lateinit var activeUserHolder: ActiveUserHolder

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  private lateinit var binding: ActivityTaraRecommendationBinding

  /**
   * The factory is read lazily on first access, so the view model must not be touched before
   * inject() sets viewModelFactory.
   */
  private val viewModel by viewModels<SharedTaraRecommendationViewModel> {
    viewModelFactory
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // This must run before activeUserHolder or viewModel is used, since both depend on lateinit
    // fields that inject() sets.
    getQLearnApp().getOrCreateLoginUserComponent().inject(this)

    val binding = DataBindingUtil.setContentView<ActivityTaraRecommendationBinding>(
      this,
      R.layout.activity_tara_recommendation
    )

    // The user is read once here, and every button callback reuses this snapshot, including its
    // id.
    val user = activeUserHolder.getActiveUser()
    binding.composeView.setContent {
      JuniorHighTaraRecommendationForLoginUserScreen(
        username = user.username,
        displayName = user.displayName,
        // The hint (about continuing in this app) shows for users with the Aya Shinkobetsu feature.
        showHint = intent?.getBooleanExtra(
          ARG_HAS_FEATURE_AYA_SHINKOBETSU,
          false
        ) ?: false,
        onClickInstallApp = {
          logButtonClick(Event.ClickedButtonInTaraRecommend.OPEN_TARA_APP)
          uriNavigator.navigate(this, UriNavigator.Destination.ExternalApp.Tara)
        },
        onClickContinue = {
          logButtonClick(Event.ClickedButtonInTaraRecommend.OPEN_AYA_APP)
          // 現状擬似的に配列を文字で持っているのでのちのちkeyを分けて配列として持ったほうが良い
          applicationSharedValuePreference.ayaWhiteListedUserIds = "" + applicationSharedValuePreference.ayaWhiteListedUserIds + ", ${user.id}"
          finish()
        },
        onClickRestorePurchase = {
          lifecycleScope.launch {
            // Because the coroutine runs in lifecycleScope, it is cancelled if the activity is
            // destroyed before the restore finishes.
            viewModel.restorePurchase(this@TaraRecommendationActivity, supportFragmentManager, ScreenNames.LOGIN_TARA_RECOMMENDATION)
          }
        },
        onClickLogout = {
          logButtonClick(Event.ClickedButtonInTaraRecommend.LOGOUT)
          startActivity(LogoutActivity.createIntent(this))
          finish()
        },
      )
    }
    // The local binding shadows the field, so the field is set only after the content is built.
    this.binding = binding
  }

  override fun onPurchased(purchaseResult: PurchaseResult) {
    lifecycleScope.launch {
      // Only the outcome of the purchase is used here; the dialog is shown on the main lifecycle
      // scope.
      viewModel.showPurchaseDialog(this@TaraRecommendationActivity, supportFragmentManager)
    }
  }

  override fun onFailure(error: PaymentError) {
    lifecycleScope.launch {
      viewModel.handleFailure(this@TaraRecommendationActivity, supportFragmentManager, error)
    }
  }

  override fun onResume() {
    super.onResume()
    // This runs on every resume, so returning from the Tara app logs the screen again.
    Logger.getInstance().logScreen(ScreenNames.LOGIN_TARA_RECOMMENDATION)
  }

  /**
   * Skipping super leaves back presses with no effect.
   */
  override fun onBackPressed() {
    // noop
  }

  /**
   * The installed flag is checked at click time; for example, if Tara is installed when Logout is
   * tapped, the event carries "1".
   */
  private fun logButtonClick(button: Event.ClickedButtonInTaraRecommend) {
    Logger.getInstance().log(
      Event.newBuilder()
        .setType(Event.Type.CLICKS_BUTTON_IN_TARA_RECOMMEND)
        .setClickedButtonInTaraRecommend(button.value)
        .setIsTaraAppInstalled(if (UriNavigator.Destination.ExternalApp.Tara.isInstalled(this)) "1" else "0")
    )
  }
}
