/*
 * Shows a modal progress dialog that pushes a topic-attempted commit once its view exists, then
 * closes itself. On success it notifies the parent fragment, and on failure it shows an error
 * toast. The parent must implement Callback, which supplies the TopicQuiz and receives
 * onSubmitted. Dependencies are injected in onAttach and the view model is created in
 * onCreateView, and both happen before onViewCreated starts the submission.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.commit.CommitPusher
import com.meldenor.school.assignment.lib.TopicQuiz
import com.meldenor.school.assignment.lib.showToast
import com.meldenor.school.assignment.ui.ProgressFragment
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import jp.ellanix.android.R
import javax.inject.Inject

class SubmissionProgressFragment : ProgressFragment() {

    /**
     * Implemented by the parent fragment. A hosting activity is not checked.
     */
    interface Callback {
        fun onSubmitted()
        fun getTopicQuiz(): TopicQuiz
    }

    private lateinit var callback: Callback
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var commitPusher: CommitPusher

    private lateinit var viewModel: SubmissionProgressViewModel

    /**
     * Leaving the screen closes the dialog, even while a push is still pending.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val topicQuiz = callback.getTopicQuiz()
        viewModel.submit(topicQuiz, commitPusher)
        // The dialog is dismissed before either branch runs, so the toast or the parent's handler
        // runs with the dialog already closed.
        viewModel.submitResult.observe(this, { success ->
            dismiss()
            if (success) {
                callback.onSubmitted()
            } else {
                showToast(requireContext(), R.string.message_submit_error)
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A parent that does not implement Callback fails here, with a ClassCastException
            // carrying this message.
            callback = parentFragment as Callback
        } catch (e: ClassCastException) {
            throw ClassCastException("Calling fragment must implement ResponseCallback interface")
        }
        (context.applicationContext as QLearnApp).component().inject(this)
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        setStyle(STYLE_NO_TITLE, R.style.WrapContentStyleDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Taps outside the dialog cannot close it while the push is running.
        requireDialog().setCanceledOnTouchOutside(false)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(SubmissionProgressViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        /**
         * Uses the class name as the fragment tag.
         */
        fun show(fragmentManager: FragmentManager): SubmissionProgressFragment {
            val f = SubmissionProgressFragment()
            f.show(fragmentManager, SubmissionProgressFragment::class.java.name)
            return f
        }
    }
}
