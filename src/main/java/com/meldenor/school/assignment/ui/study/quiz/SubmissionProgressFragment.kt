/*
 * Shows a progress dialog while a topic quiz attempt is submitted, then reports the outcome to the
 * parent fragment. onAttach takes the parent as Callback and injects viewModelFactory and
 * commitPusher. onViewCreated hands the quiz and pusher to SubmissionProgressViewModel and
 * observes its boolean result. When the result arrives the dialog closes and either calls
 * onSubmitSuccess or shows a failure toast. Both injected fields must be set before the view is
 * created.
 */
package com.meldenor.school.assignment.ui.study.quiz

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.commit.CommitPusher
import com.meldenor.school.assignment.lib.TopicQuiz
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.ui.ProgressFragment
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory

class SubmissionProgressFragment : ProgressFragment() {

    interface Callback {
        val topicQuiz: TopicQuiz
        fun onSubmitSuccess()
    }

    companion object {
        /**
         * Tags the dialog with the class name and returns the instance so the caller can keep a
         * reference to it.
         */
        fun show(fragmentManager: FragmentManager): SubmissionProgressFragment {
            return SubmissionProgressFragment().apply {
                show(fragmentManager, SubmissionProgressFragment::class.java.name)
            }
        }
    }

    private val viewModel: SubmissionProgressViewModel by viewModels { viewModelFactory }

    /**
     * Set by the inject call in onAttach; the viewModels delegate reads it lazily on first access
     * to viewModel.
     */
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var callback: Callback

    lateinit var commitPusher: CommitPusher

    /**
     * The dialog is dismissed on every pause, so it never stays open while the host is in the
     * background.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The commit starts before the observer is added; its result is delivered through
        // postValue, so it reaches the observer registered just below.
        viewModel.submit(callback.topicQuiz, commitPusher)
        viewModel.result.observe(this) { isSubmissionSuccessful ->
            dismiss()
            if (isSubmissionSuccessful) {
                callback.onSubmitSuccess()
            } else {
                requireContext().showResToast(R.string.submission_failed)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement Callback; any other parent type ends in a
        // ClassCastException.
        callback = try {
            parentFragment as Callback
        } catch (e: ClassCastException) {
            throw ClassCastException("Calling fragment must implement ResponseCallback interface")
        }
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only outside touches are blocked here; the dialog is closed by the result observer
        // instead.
        requireDialog().setCanceledOnTouchOutside(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
