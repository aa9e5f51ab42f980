package com.meldenor.school.assignment.ui.dashboard.message.coaching.imagelist

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.meldenor.schema.MessageImage
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentCoachingMessageImageListBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.ViewHelper
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.model.ImageListType
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import timber.log.Timber

class CoachingImageListFragment : BaseFragment(), CoachingImageListAdapter.OnThumbnailClickedListener {

    /**
     * The factory is injected in onAttach. The lazy delegate is first read in onCreateView, so
     * injection has already happened.
     */
    private val viewModel by viewModels<CoachingImageListViewModel> { viewModelFactory }

    private var binding: FragmentCoachingMessageImageListBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws.
     */
    private val requireBinding: FragmentCoachingMessageImageListBinding
        get() = binding!!

    @Inject lateinit var viewModelFactory: ViewModelFactory

    override fun getScreenNames(): ScreenNames = ScreenNames.MESSAGE_IMAGE_LIST

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not hold on to the destroyed view tree.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = CoachingImageListAdapter(this)

        requireBinding.apply {
            viewModel = this@CoachingImageListFragment.viewModel
            imageList.adapter = adapter
            imageList.layoutManager = run {
                // The span count comes from resources, so it can vary by configuration.
                // onConfigurationChanged reads it again.
                val defaultSpanCount = resources.getInteger(R.integer.coaching_image_list_span_count)
                GridLayoutManager(activity, defaultSpanCount)
            }
        }

        viewModel.apply {
            imageData.observe(viewLifecycleOwner) { data ->
                adapter.submitList(data)
            }
            networkState.observe(viewLifecycleOwner) { throwable ->
                ViewHelper.showToastRes(requireContext(), R.string.coaching_image_list_error)
                Timber.d(throwable)
            }

            // This code only ever shows the empty view. Nothing here hides it again.
            event.observe(viewLifecycleOwner) { isEmpty ->
                if (isEmpty!!) {
                    requireBinding.emptyViewGroup.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Called when the activity handles configuration changes itself. The view is not recreated
     * then, so the grid's span count must be updated by hand.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val grid = requireBinding.imageList
        val defaultSpanCount = resources.getInteger(R.integer.coaching_image_list_span_count)
        (grid.layoutManager as GridLayoutManager).spanCount = defaultSpanCount
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Must finish before viewModel is first read, because the viewModels factory lambda uses
        // the injected field.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentCoachingMessageImageListBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = viewLifecycleOwner
            }

        // The key must match the one written in newInstance. A missing argument, or one that is
        // not an ImageListType, loads nothing. This runs on every view creation.
        arguments?.get("key_type")?.let { param ->
            if (param is ImageListType) {
                viewModel.loadImages(param)
            }
        }

        return requireBinding.root
    }

    override fun onThumbnailClicked(data: MessageImage) {
        // When the fragment is detached, activity is null and the click is dropped. The dialog is
        // shown on the activity's manager.
        activity?.supportFragmentManager?.let { manager ->
            CoachingImagePreviewDialogFragment.newInstance(data.imageUrl)
                .show(manager, "ImagePreviewDialogFragment")
        }
    }

    companion object {
        fun newInstance(type: ImageListType): CoachingImageListFragment {
            val fragment = CoachingImageListFragment()
            // bundleOf throws IllegalArgumentException for a value type that a Bundle cannot hold.
            val args = bundleOf(
                "key_type" to type
            )
            fragment.arguments = args
            return fragment
        }
    }
}
