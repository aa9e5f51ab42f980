/*
 * Shows a Compose dialog saying the grade cannot be changed, and picks one of two variants from a
 * flag kept in the fragment arguments. Both variants get the injected UriNavigator and close the
 * dialog from their close button. Only the exceptional-user variant has a positive button, which
 * reports a fragment result under key_on_click_positive_button with an empty bundle before
 * dismissing.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.meldenor.school.assignment.core.ui.ext.setup
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.students.mypage.profile.edit.GradeChangeProhibitedCommonUserDialog
import com.meldenor.school.assignment.students.mypage.profile.edit.GradeChangeProhibitedExceptionalUserDialog
import javax.inject.Inject

/**
 * 学年の変更を禁止するダイアログです。
 */
class GradeChangingProhibitedDialogFragment : DialogFragment() {

    @Inject
    lateinit var uriNavigator: UriNavigator

    companion object {
        fun show(fragmentManager: FragmentManager, isExceptionalUser: Boolean) {
            val dialog = GradeChangingProhibitedDialogFragment()
            // Keeping the flag in the arguments lets it survive recreation, because the getter
            // reads it from there every time.
            dialog.arguments = bundleOf("is_exceptional_user" to isExceptionalUser)
            dialog.show(fragmentManager, "GradeChangingProhibitedDialogFragment")
        }
    }

    private val isExceptionalUser: Boolean
        get() = requireArguments().getBoolean("is_exceptional_user")

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // uriNavigator is injected here so it is ready before onCreateView builds the content.
        getQLearnApp().appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).setup {
            setContent {
                if (isExceptionalUser) {
                    // A listener registered for that key on the parent fragment manager learns
                    // that the positive button was pressed; the empty bundle carries no data.
                    GradeChangeProhibitedExceptionalUserDialog(
                        uriNavigator = uriNavigator,
                        onClickPositiveButton = {
                            setFragmentResult("key_on_click_positive_button", bundleOf())
                            dismiss()
                        },
                        onClickCloseButton = { dismiss() },
                    )
                } else {
                    GradeChangeProhibitedCommonUserDialog(
                        uriNavigator = uriNavigator,
                        onClickCloseButton = { dismiss() },
                    )
                }
            }
        }
    }
}
