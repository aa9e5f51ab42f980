/*
 * Shows a coaching course as a bottom-anchored dialog with its title, a plain-text description and
 * a media preview of the course video. The companion's show packs three strings into the
 * arguments, and getters read them back on every access. When the view is created, the fragment
 * sizes the window, starts observing the view model's state and then asks it to load the overview
 * for the course id. Each state emission toggles the media frame, the progress bar and the error
 * panel. Connection-type errors get a retry button and an automatic one-shot retry when the
 * network comes back. Configuration changes resize both the window and the video frame.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching.overview

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.window.layout.WindowMetricsCalculator
import com.meldenor.schema.CoursePreview
import com.meldenor.schema.Presenter
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.data.RepositoryException
import com.meldenor.school.assignment.databinding.FragmentCoachingTodoCourseOverviewBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.ext.requireValue
import com.meldenor.school.assignment.lib.getRequiredString
import com.meldenor.school.assignment.ui.BaseDialogFragment
import com.meldenor.school.assignment.ui.NetworkStateLiveData
import com.meldenor.school.assignment.ui.dashboard.coaching.overview.CoachingTodoCourseOverviewViewModel.CourseOverview
import com.meldenor.school.assignment.ui.dashboard.coaching.overview.CoachingTodoCourseOverviewViewModel.ViewState
import com.meldenor.school.assignment.ui.media.MediaPresenter
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class CoachingTodoCourseOverviewFragment : BaseDialogFragment() {

    companion object {
        fun show(
            activity: FragmentActivity,
            courseId: String,
            courseName: String,
            courseDescription: String
        ) {
            // The keys written here must match those read by the courseId, courseName and
            // courseDescription getters, and the class simple name serves as the fragment manager
            // tag.
            CoachingTodoCourseOverviewFragment()
                .apply {
                    arguments = bundleOf(
                        "course_id" to courseId,
                        "course_name" to courseName,
                        "course_description" to courseDescription
                    )
                }
                .show(
                    activity.supportFragmentManager,
                    CoachingTodoCourseOverviewFragment::class.java.simpleName
                )
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel by viewModels<CoachingTodoCourseOverviewViewModel> {
        viewModelFactory
    }

    /**
     * These getters read from the arguments bundle on every access rather than caching, so they
     * depend on arguments surviving recreation.
     */
    private val courseId: String
        get() = requireArguments().getRequiredString("course_id")
    private val courseName: String
        get() = requireArguments().getRequiredString("course_name")
    private val courseDescription: String
        get() = requireArguments().getRequiredString("course_description")

    /**
     * The binding exists only between onCreateView and onDestroyView, and the non-null accessor
     * below throws if it is used outside that window.
     */
    private var _binding: FragmentCoachingTodoCourseOverviewBinding? = null

    /**
     * Holds the current network observer source so that a later error can detach the previous one
     * before registering a new one.
     */
    private var networkStateData: NetworkStateLiveData? = null

    private val binding: FragmentCoachingTodoCourseOverviewBinding
        get() = _binding!!

    override fun getScreenName() = ScreenNames.TODO_AYA_COACHING_COURSE_OVERVIEW

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The injection must happen before the lazy viewModel delegate is first read, because
        // viewModelFactory is lateinit.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme_TransParentAppCompatDialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set course title and description
        binding.titleTextView.text = courseName
        // Converting the parsed HTML to a String drops the span styling, so only the plain text is
        // shown.
        binding.detailTextView.text = Util.fromHtml(courseDescription).toString()

        // assign back click listener
        binding.iconImageView.setOnClickListener { dismiss() }

        // setup dialog layout
        updateDialogLayout()

        // start observing viewmodel
        observeViewModel()

        // fetch course overview data from viewmodel
        viewModel.fetchCourseOverview(courseId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoachingTodoCourseOverviewBinding.inflate(inflater, container, false)
            .also {
                // Data-binding expressions in the layout need a lifecycle owner to react to
                // LiveData.
                it.lifecycleOwner = this
            }

        return binding.root
    }

    private fun observeViewModel() {
        viewModel
            .viewStateData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { viewState ->
                // Screen State handling
                val screenState = viewState.screenState
                // The frame is hidden first so that only a Contents state with a non-null overview
                // reveals it; every other state leaves it hidden.
                binding.leftFrameLayout.isVisible = false
                when (screenState) {
                    is ViewState.ScreenState.Contents -> {
                        binding.leftFrameLayout.isVisible = viewState.courseOverview != null
                        viewState.courseOverview?.let(::bindOverview)
                    }

                    is ViewState.ScreenState.Error -> {
                        // An error counts as connection-related only if it is a
                        // RepositoryException whose hasMatchingException is true; any other
                        // throwable falls to the generic message.
                        val hasMatchingException = (screenState.throwable as? RepositoryException)
                            ?.hasMatchingException()
                            ?: false
                        // isInvisible keeps the button's space in the layout while hiding it, so
                        // the error panel does not shift.
                        binding.actionButton.isInvisible = !hasMatchingException
                        if (hasMatchingException) {
                            binding.actionButton.setOnClickListener {
                                screenState.onRetry?.invoke()
                            }
                            binding.labelTextView.setText(R.string.error_connection_title)
                            binding.subtitleTextView.setText(R.string.error_connection_desc)

                            // add network change listener to retry after network is active
                            networkStateData?.removeObservers(viewLifecycleOwner)
                            val networkState = NetworkStateLiveData(requireContext())
                            networkStateData = networkState
                            networkState
                                .observe(viewLifecycleOwner) {
                                    // The observer is one-shot: the first connected emission
                                    // triggers onRetry and then removes the observer.
                                    if (it.isConnected) {
                                        screenState.onRetry?.invoke()
                                        networkState.removeObservers(viewLifecycleOwner)
                                    }
                                }
                        } else {
                            binding.labelTextView.setText(R.string.error_something_went_wrong_title)
                            binding.subtitleTextView.setText(R.string.error_something_went_wrong_desc)
                        }
                    }

                    else -> Unit
                }

                // Loading Screen handling
                binding.progressBar.isVisible =
                    screenState is ViewState.ScreenState.Loading

                // Error view handling
                binding.bottomLayout.isVisible =
                    screenState is ViewState.ScreenState.Error
            }
    }

    private fun bindOverview(overview: CourseOverview) {
        // The builder may yield null, and in that case the frame is cleared and left empty.
        val presenter = MediaPresenter.builder(context)
            .setCoursePreview(overview.toCoursePreview())
            .build()
        // Views from a previously bound overview are removed before the new presenter attaches its
        // fragment into the same container id.
        binding.leftFrameLayout.removeAllViews()
        presenter?.attachFragment(this, binding.leftFrameLayout.id)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The video frame is only resized once an overview has been loaded, while the dialog size
        // is always recomputed.
        if (viewModel.viewStateData.requireValue().courseOverview != null) {
            updateVideo()
        }

        updateDialogLayout()
    }

    private fun updateVideo() {
        // applyVideoSize changes the existing layout params in place, so requestLayout is needed
        // for the new size to take effect.
        MediaPresenter.applyVideoSize(requireActivity(), binding.leftFrameLayout.layoutParams)
        binding.leftFrameLayout.requestLayout()
    }

    /**
     * This maps the view model's overview into the schema types that MediaPresenter consumes.
     */
    private fun CourseOverview.toCoursePreview(): CoursePreview {
        return CoursePreview(
            presenter = Presenter(presenter.id, presenter.name, presenter.pictureUrl),
            videoId = videoId,
            videoType = videoType
        )
    }

    /**
     * For a 1080x2400 window, this yields a 1080x2208 layout (2400 × 0.92) anchored at the bottom,
     * and the transparent background leaves the top 192 pixels see-through.
     */
    private fun updateDialogLayout() {
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // transparent background
            val metrics = WindowMetricsCalculator
                .getOrCreate()
                .computeCurrentWindowMetrics(requireActivity())
            val width = metrics.bounds.width()
            val height = (metrics.bounds.height() * 0.92).toInt() // 92% of the height
            window.setLayout(width, height) // set new layout
            window.setGravity(Gravity.BOTTOM) // anchor at the bottom
        }
        // This call runs even before an overview exists, unlike the guarded call in
        // onConfigurationChanged.
        updateVideo()
    }
}
