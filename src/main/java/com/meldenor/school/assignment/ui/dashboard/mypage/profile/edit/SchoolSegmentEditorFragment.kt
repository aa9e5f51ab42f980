/*
 * Shows a list of school segments for picking one and stores the pick in the profile being edited.
 * The view model loads the list when it is created, and the fragment hands each loaded list to the
 * adapter. Tapping a row saves that segment through the view model and closes the host activity. A
 * load failure hides the content and shows a reload view, and tapping that view starts the fetch
 * again.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldenor.schema.yuicoaching.SchoolSegment
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.views.ReloadView
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentProfileSelectionBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.ui.itemdecoration.DividerItemDecoration
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class SchoolSegmentEditorFragment : BaseFragment() {

    companion object {
        /**
         * Rows are matched by label alone, so two segments with the same label but different keys
         * count as one row whose contents changed. Full equality then decides whether the row is
         * rebound.
         */
        private val segmentDiffCallback = object : DiffUtil.ItemCallback<SchoolSegment>() {
            override fun areItemsTheSame(oldItem: SchoolSegment, newItem: SchoolSegment): Boolean =
                oldItem.label == newItem.label
            override fun areContentsTheSame(oldItem: SchoolSegment, newItem: SchoolSegment): Boolean = oldItem == newItem
        }

        /**
         * Stores the segment as a Serializable argument under the key that onCreateView reads
         * back, so this is the way to create the fragment.
         */
        fun newInstance(item: SchoolSegment) = SchoolSegmentEditorFragment().apply {
            arguments = Bundle().apply {
                putSerializable("SCHOOL_SEGMENT", item)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun getScreenNames() = ScreenNames.MY_PAGE_AVAILABLE_MINUTES_EDITOR

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so that viewModelFactory is set before onCreateView builds the
        // view model.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)

        val viewModel = ViewModelProvider(this, viewModelFactory)
            .get(SchoolSegmentEditorViewModel::class.java)

        // The cast expects the argument that newInstance put in. The adapter is given this segment
        // as the current selection.
        val currentlySelectedSegment = arguments?.get("SCHOOL_SEGMENT") as SchoolSegment

        val binding = FragmentProfileSelectionBinding.inflate(inflater, container, false).apply {
            val adapter = ProfileSelectionAdapter(
                currentlySelectedSegment,
                segmentDiffCallback,
                object : OnItemSelectedListener<SchoolSegment> {
                    // Saving and closing run at once on a tap, and nothing waits for the save to
                    // finish before the activity ends.
                    override fun onItemSelected(schoolSegment: SchoolSegment) {
                        viewModel.saveSchoolSegment(schoolSegment)
                        requireActivity().finish()
                    }
                }
            )

            viewModel.segmentsLiveData.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }

            // Each failed fetch swaps the content for the reload view and shows a fixed message
            // resource.
            viewModel.loadErrorEvent.observe(viewLifecycleOwner) {
                contentLayout.visibility = View.GONE
                reloadView.setMessage(R.string.Y0)
                reloadView.setMessageVisibility(true)
                reloadView.visibility = View.VISIBLE
            }

            // The reload view is hidden before fetching again, so a second failure shows it anew
            // through loadErrorEvent.
            reloadView.setOnClickListener(ReloadView.OnClickListener {
                reloadView.visibility = View.GONE
                viewModel.fetchSchoolSegments()
            })

            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(DividerItemDecoration(requireContext()))
                this.adapter = adapter
            }
        }

        return binding.root
    }
}
