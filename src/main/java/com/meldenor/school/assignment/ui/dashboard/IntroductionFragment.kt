/*
 * Plays a one-off introduction video and closes its host activity when the user dismisses it or
 * playback cannot go on. The fragment gets its view model factory injected on attach, observes the
 * view model's state and asks it for the topic video. Loading state shows a spinner, and Content
 * attaches a MediaPresenter player that starts on its own. Back presses and the image tap both log
 * a close event and finish the activity. Player callbacks mark the first step as viewed once media
 * loads.
 */
package com.meldenor.school.assignment.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.meldenor.schema.VideoProviderType
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentIntroductionBinding
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.NetworkHelper
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.ui.media.MediaPresenter
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class IntroductionFragment : BaseFragment(), MediaPresenter.Callbacks.Provider {

    private var _binding: FragmentIntroductionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The factory lambda reads viewModelFactory, so the view model must not be touched before
     * injection in onAttach.
     */
    private val viewModel by viewModels<IntroductionViewModel> { viewModelFactory }

    override fun getScreenNames(): ScreenNames = ScreenNames.BASIC_INTRODUCTION

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, so viewModelFactory is set before the lazy viewModel is first
        // read.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIntroductionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.imageView.setOnClickListener { handleCloseClick(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so the callback is removed with the view; it is created
        // enabled, so back always goes through onCloseClicked.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onCloseClicked()
            }
        })

        // Observing before the request means whatever state the request produces is rendered.
        viewModel.getState().observe(viewLifecycleOwner) { state -> renderState(state) }
        viewModel.requestTopicVideo()
    }

    private fun renderState(state: IntroductionViewModel.ViewState) {

        binding.progressV.visibility =
            if (state.screenState is IntroductionViewModel.ViewState.ScreenState.Loading) View.VISIBLE else View.GONE

        when (state.screenState) {
            is IntroductionViewModel.ViewState.ScreenState.Error -> { requireActivity().finish() }
            // Content without a video is handled like an error and closes the screen.
            IntroductionViewModel.ViewState.ScreenState.Content -> state.video?.let { showVideo(it) } ?: requireActivity().finish()
            IntroductionViewModel.ViewState.ScreenState.Loading -> {}
        }
    }

    private fun showVideo(video: IntroductionViewModel.ViewState.Video) {
        binding.videoV.visibility = View.VISIBLE
        val presenter = MediaPresenter
            .builder(context)
            .setVideo(VideoProviderType.BRIGHTCOVE.value, video.id)
            .setAutoPlay(true)
            .build()
        // Clears any earlier player, so a repeated Content state does not stack players in the
        // container.
        binding.videoV.removeAllViews()
        // The builder can give null; then no player is attached and the container stays empty.
        presenter?.attachFragment(this, binding.videoV.id)
    }

    private fun onCloseClicked() {
        Logger.getInstance().logEvent(
            Event.newBuilder()
                .setType(Event.Type.BASIC_INTRODUCTION_CLOSE_CLICKED)
                .build()
        )
        requireActivity().finish()
    }

    private fun handleCloseClick(view: View) {
        onCloseClicked()
    }

    override fun getCallbacks(): MediaPresenter.Callbacks {
        return object : MediaPresenter.Callbacks {
            override fun onMediaLoaded(media: MediaPresenter.Media) {
                // Progress is recorded when media loads, not when it completes.
                viewModel.markFirstStepVideoViewed()
            }

            override fun onMediaCompleted() {
            }

            override fun onMediaPlay(media: MediaPresenter.Media) {
            }

            override fun onMediaPause(media: MediaPresenter.Media) {
            }

            override fun onMediaPlayStateChanged(media: MediaPresenter.Media, isPlaying: Boolean) {
            }

            override fun onMediaChanged(media: MediaPresenter.Media) {
            }

            override fun onError(ex: Throwable?) {
                // Only treat the error as fatal when the device is online
                if (NetworkHelper.isNetworkAvailable(requireContext())) {
                    // A null throwable is not logged, but the activity still finishes; offline
                    // errors leave the screen open.
                    ex?.let { Logger.logError("IntroductionFragment", "VIDEO_CONTENT_ERROR", it) }
                    requireActivity().finish()
                }
            }

            override fun onVideoReady() {
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep destroyed views alive.
        _binding = null
    }

    companion object {
        fun newInstance() = IntroductionFragment()
    }
}
