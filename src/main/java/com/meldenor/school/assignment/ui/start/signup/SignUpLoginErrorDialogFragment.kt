/*
 * Shows a login error alert, configured with a title, a message and an OK label from string
 * resources. If an instance already sits under the same tag, it is reused instead of being stacked
 * again. Both dialog actions only dismiss. Because the host is notified from onDismiss, closing
 * through either action reaches the listener when the host activity implements
 * SignUpLoginErrorListener.
 */
package com.meldenor.school.assignment.ui.start.signup

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.AlertDialogFragment

class SignUpLoginErrorDialogFragment : AlertDialogFragment() {

    //region 定数
    companion object {
        private val tag = SignUpLoginErrorDialogFragment::class.java.simpleName

        fun show(activity: FragmentActivity) {
            val fragmentManager = activity.supportFragmentManager
            // The dialog is looked up by the class's simple name. A found instance keeps its
            // earlier configuration, and only a new one is configured, with null as the fourth
            // argument.
            val fragment = (fragmentManager.findFragmentByTag(tag) as? SignUpLoginErrorDialogFragment)
                ?: SignUpLoginErrorDialogFragment().also {
                    val title = activity.getString(R.string.signup_login_error_title)
                    val content = activity.getString(R.string.signup_login_error_message)
                    val okMessage = activity.getString(R.string.signup_login_error_ok)
                    it.configure(title, content, okMessage, null)
                }
            // The isAdded check stops a second show when the found instance is already attached.
            if (!fragment.isAdded) fragment.show(fragmentManager, tag)
        }
    }
    //endregion

    //region SignUpLoginErrorListenerインターフェース
    interface SignUpLoginErrorListener {
        fun onErrorDismissed()
    }
    //endregion

    //region フィールド
    private var listener: SignUpLoginErrorListener? = null
    //endregion

    //region 親クラスオーバーライド
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is null when the host does not implement the interface, and dismissal then
        // notifies no one.
        listener?.onErrorDismissed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the attaching context, which is the host activity, is checked. A parent fragment is
        // never picked up as the listener.
        if (context is SignUpLoginErrorListener) {
            this.listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both actions are registered in onCreate and only dismiss. onDismiss then does the
        // notifying.
        setPositiveAction { dismiss() }
        setNegativeAction { dismiss() }
    }
    //endregion
}
