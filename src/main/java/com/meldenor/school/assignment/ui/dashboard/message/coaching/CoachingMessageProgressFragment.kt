/*
 * Shows an indeterminate progress layout: the progress bar is shown once the view exists, and
 * there is no other behavior. The binding lives only between onCreateView and onDestroyView.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentCoachingMessageProgressBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames

class CoachingMessageProgressFragment : BaseFragment() {

    private var _binding: FragmentCoachingMessageProgressBinding? = null
    /**
     * Non-null access that throws outside the onCreateView to onDestroyView window, so use it only
     * while the view exists.
     */
    private val binding: FragmentCoachingMessageProgressBinding
        get() = _binding!!

    override fun getScreenNames(): ScreenNames =
        ScreenNames.EMPTY

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment
        // instance.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressBar.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCoachingMessageProgressBinding.inflate(inflater, container, false).apply {
            // Binds data-binding observers to the view lifecycle rather than the fragment's.
            setLifecycleOwner(viewLifecycleOwner)
        }
        return binding.root
    }

    companion object {

        fun newInstance(): CoachingMessageProgressFragment {
            return CoachingMessageProgressFragment()
        }
    }
}
