package com.meldenor.school.assignment.ui.dashboard.todo

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.data.repository.web.WebUrlRepository
import com.meldenor.school.assignment.core.model.web.WebUrlType
import com.meldenor.school.assignment.core.ui.ext.applyDisposeStrategy
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.getParcelableCompat
import com.meldenor.school.assignment.students.dashboard.todo.closed.ClosedTodoConfirmationDialog
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class ClosedTodoConfirmationDialogFragment : DialogFragment() {

    @Inject
    lateinit var webUrlRepository: WebUrlRepository

    @Inject
    lateinit var uriNavigator: UriNavigator

    /**
     * Parcelable so it can travel in the arguments Bundle and come back after the fragment is
     * recreated; the two data classes below decide which lesson intent startLesson builds.
     */
    interface Args : Parcelable {
        val topicId: String
        val scheduleId: String

        @Parcelize
        data class Questions(
                override val topicId: String,
                override val scheduleId: String,
                val quizAndReview: Boolean,
        ) : Args

        @Parcelize
        data class Assignment(
                override val topicId: String,
                override val scheduleId: String,
                val studentGroupId: String?,
        ) : Args
    }

    /**
     * Read fresh from arguments on each access; it yields null if arguments are unset or hold
     * nothing under KEY_ARGS, and then the positive button only dismisses.
     */
    private val args: Args?
        get() = arguments?.getParcelableCompat(KEY_ARGS, Args::class.java) as Args?

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the @Inject lateinit fields; they are read only from click callbacks, which run
        // after attach.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the dialog itself is created later in the lifecycle, so this
        // style applies to it.
        setStyle(STYLE_NO_TITLE, R.style.ClosedTodoConfirmationDialogStyle)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).applyDisposeStrategy {
            setContent {
                ClosedTodoConfirmationDialog(
                        onClickShowDetail = { openClosedTodoDetail() },
                        onClickPositive = {
                            dismiss()
                            args?.let(::startLesson)
                        },
                        onClickNegative = { dismiss() },
                )
            }
        }
    }

    /**
     * Args is not sealed, so this when is a plain statement: an Args implementation other than
     * these two starts no activity.
     */
    private fun startLesson(args: Args) {
        val activity = requireActivity()
        when (args) {
            is Args.Assignment -> {
                val intent = LessonActivityLauncher.createGroupIntent(
                        context = activity,
                        topicId = args.topicId,
                        scheduleId = args.scheduleId,
                        studentGroupId = args.studentGroupId)
                context?.startActivity(intent)
            }
            is Args.Questions -> {
                val intent = LessonActivityLauncher.createScheduleIntent(
                        context = activity,
                        topicId = args.topicId,
                        scheduleId = args.scheduleId,
                        isQuizAndReviewMode = args.quizAndReview)
                context?.startActivity(intent)
            }
        }
    }

    private fun openClosedTodoDetail() {
        // The URL comes from the repository by its WebUrlType, so this fragment holds no address
        // itself.
        uriNavigator.navigate(
                context = requireContext(),
                destination = UriNavigator.Destination.BrowserApp.Uri(
                        uri = webUrlRepository.getUrl(WebUrlType.ClosedTodoDetail)
                )
        )
    }

    companion object {

        private const val KEY_ARGS = "argArgs"

        fun show(fragmentManager: FragmentManager, args: Args) {
            ClosedTodoConfirmationDialogFragment()
                    .apply {
                        // Args go into the arguments Bundle rather than a constructor so the
                        // system can recreate the fragment with them.
                        arguments = bundleOf(KEY_ARGS to args)
                    }
                    .show(fragmentManager, "ClosedTodoConfirmationDialogFragment")
        }
    }
}
