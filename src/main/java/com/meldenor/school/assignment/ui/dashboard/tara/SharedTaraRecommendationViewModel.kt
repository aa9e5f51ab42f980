package com.meldenor.school.assignment.ui.dashboard.tara

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.ui.start.signup.IABHandlerFragment
import com.meldenor.school.assignment.ui.views.coroutines.dialog.DialogResult
import com.meldenor.school.assignment.ui.views.coroutines.dialog.IABDialogCreator
import com.meldenor.school.assignment.ui.views.coroutines.dialog.IABResultDialogFragment
import jp.ellanix.client.errors.PaymentError
import jp.ellanix.client.errors.PlayError
import jp.ellanix.client.errors.ServerError

/**
 * TARA レコメンドで使う IAB dialog の表示と結果ハンドリングをまとめた ViewModel。
 */
class SharedTaraRecommendationViewModel : ViewModel() {

  /**
   * 購入 dialog を表示し、閉じられるまで待つ。
   */
  suspend fun showPurchaseDialog(context: Context, fragmentManager: FragmentManager) {
    // Suspends until the dialog closes, then discards the result. It uses the same tag as the
    // restore IABHandlerFragment.
    // IABDialogCreator has no purchase-completed creator under that name; the information dialog
    // (INFORMATION theme, title, message and a close button) is the one of that shape.
    IABDialogCreator.createInformationDialog(
      context,
      IABResultDialogFragment.DialogOwner.ACTIVITY,
    ).showAndAwaitResult(fragmentManager, IABHandlerFragment.TAG)
  }

  /**
   * 購入の復元を案内する dialog を表示する。
   * OK で Restore 用の IABHandlerFragment を表示し、それ以外は何もしない。
   */
  suspend fun restorePurchase(
    context: Context,
    fragmentManager: FragmentManager,
    currentScreen: ScreenNames
  ) {
    val params = IABResultDialogFragment.Params(
      dialogOwner = IABResultDialogFragment.DialogOwner.ACTIVITY,
      title = context.getString(R.string.restore_purchase_title),
      header = null,
      message = context.getString(R.string.restore_purchase_message),
      positiveButtonLabel = context.getString(R.string.restore_purchase_button),
      negativeButtonLabel = context.getString(R.string.iab_negative_button_label),
      theme = IABResultDialogFragment.Theme.INFORMATION,
      screenName = currentScreen,
    )
    val result = IABResultDialogFragment.newInstance(params)
      .showAndAwaitResult(fragmentManager)
    // Any result other than Ok ends here without starting a restore.
    if (result is DialogResult.Ok<*>) {
      IABHandlerFragment.newRestoreInstance().show(fragmentManager, IABHandlerFragment.TAG)
    }
    // Ok 以外は何もしない
  }

  /**
   * Error の type 別分岐:
   * - NoActivePurchaseFound → 購入が見つからない旨の dialog を表示
   * - ServerError → server error dialog を表示し、OK なら Restore 用の IABHandlerFragment を表示
   * それ以外は何もしない。
   */
  suspend fun handleFailure(context: Context, fragmentManager: FragmentManager, error: PaymentError) {
    when (error) {
      is PlayError.NoActivePurchaseFound -> {
        // Shown without awaiting, so handleFailure returns once the dialog is shown rather than
        // when it closes.
        IABDialogCreator.createNoticeDialog(context, IABResultDialogFragment.DialogOwner.ACTIVITY)
          .show(fragmentManager, IABHandlerFragment.TAG)
      }

      is ServerError -> {
        // Unlike the other dialogs here, this one is owned by PARENT_FRAGMENT. error.isRetryable
        // is passed through to the dialog.
        val dialog = IABDialogCreator.createRetryOrDismissDialog(context, IABResultDialogFragment.DialogOwner.PARENT_FRAGMENT, error.isRetryable)
        val result = dialog.showAndAwaitResult(fragmentManager)
        if (result is DialogResult.Ok<*>) {
          IABHandlerFragment.newRestoreInstance()
            .show(fragmentManager, IABHandlerFragment.TAG)
        }
      }

      else -> {
        // 他のエラーは何もしない
      }
    }
  }
}
