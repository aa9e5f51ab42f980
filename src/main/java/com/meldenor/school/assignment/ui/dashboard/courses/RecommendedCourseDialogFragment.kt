/*
 * Shows the recommended-course screen as a dialog whose whole view is a ComposeView hosting
 * RecommendedCourseDialog, with its close button dismissing the fragment. Callers open it through
 * the companion show, which attaches a new instance under a fixed tag.
 */
package com.meldenor.school.assignment.ui.dashboard.courses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.meldenor.school.assignment.core.ui.ext.setup
import com.meldenor.school.assignment.students.coursesoverview.recommendedcourse.RecommendedCourseDialog

class RecommendedCourseDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).setup {
            setContent {
                RecommendedCourseDialog(
                    onClickCloseButton = { dismiss() }
                )
            }
        }
    }

    companion object {

        private const val TAG = "RecommendedCourseDialogFragment"

        /**
         * Each call creates a new instance. The tag lets callers find it later with
         * findFragmentByTag.
         */
        fun show(fragmentManager: FragmentManager) {
            RecommendedCourseDialogFragment().show(fragmentManager, TAG)
        }
    }
}
