/*
 * Shows a two-column grid of subject buttons built from the list passed to newInstance, and ends
 * with a result or a cancel. A tap on a subject passes that subject with a "＃" prefix to complete
 * and then dismisses the dialog. The close button calls cancel and then dismisses. The view
 * binding exists only between onCreateView and onDestroyView, and every view access goes through
 * requireBinding within that span.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching.subjectsupport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.DialogSubjectHelpBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.ui.views.coroutines.dialog.CoroutinesDialogFragment

class SubjectHelpDialogFragment: CoroutinesDialogFragment<String>() {
    companion object {
        fun newInstance(
            subjectsList: List<String>
        ): SubjectHelpDialogFragment {
            return SubjectHelpDialogFragment().also {
                it.isCancelable = true
                // The list is copied into an ArrayList so that getStringArrayList in onViewCreated
                // can read it back under the same "subject_list" key.
                it.arguments = bundleOf(
                    "subject_list" to ArrayList(subjectsList)
                )
            }
        }
    }

    /**
     * Holds the binding only while the view exists: it is set in onCreateView and nulled in
     * onDestroyView.
     */
    private var binding: DialogSubjectHelpBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val requireBinding: DialogSubjectHelpBinding
        get() = binding!!

    override fun getScreenName(): ScreenNames = ScreenNames.KAMOKU_SUPPORTER_DIALOG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = DialogSubjectHelpBinding.inflate(
            inflater,
            container,
            false
        ).also {
            // Ties the layout's data binding to the view's lifecycle rather than the fragment's,
            // which outlives its view.
            it.lifecycleOwner = viewLifecycleOwner
        }

        binding = newBinding

        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding destroyed views while it stays
        // alive without one.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument gives an empty list, so the grid shows no buttons.
        val subjectsList = requireArguments().getStringArrayList("subject_list") ?: emptyList()

        with(requireBinding.subjectList) {
            adapter = SupportSubjectsListAdapter().also {
                it.setSubjects(subjectsList)
                it.setSubjectClickListener { subject ->
                    complete("＃$subject")
                    dismiss()
                }
            }
            // Two columns, so the subjects fill the grid row by row, two per row.
            layoutManager = GridLayoutManager(requireContext(), 2)
        }

        requireBinding.closeButton.setOnClickListener(::onCloseClicked)
    }

    private fun onCloseClicked(view: View) {
        // Cancel is called before dismiss, in the same order as complete then dismiss in the
        // subject click handler.
        cancel()
        dismiss()
    }
}
