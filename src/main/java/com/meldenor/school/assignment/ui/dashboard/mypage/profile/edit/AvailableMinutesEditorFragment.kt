/*
 * Shows a list of Minutes choices for one AvailableMinutes item and applies the one picked. The
 * item comes from the fragment arguments. AvailableMinutesEditorViewModel supplies the choices
 * through availableMinutesLiveData, which feeds a ProfileSelectionAdapter diffed with
 * itemCallback. Picking a row calls updateMinutes with the pick and the original item, then
 * finishes the activity. An errorEvent hides the content and shows the reload view; clicking it
 * hides the view again and asks the view model to fetch.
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

import com.meldenor.schema.yuicoaching.AvailableMinutes
import com.meldenor.schema.yuicoaching.Minutes
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.views.ReloadView
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentProfileSelectionBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.ui.itemdecoration.DividerItemDecoration
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory

import javax.inject.Inject

// 利用可能時間を選ぶ Fragment
class AvailableMinutesEditorFragment : BaseFragment() {

    companion object {
        fun newInstance(item: AvailableMinutes): AvailableMinutesEditorFragment {
            return AvailableMinutesEditorFragment().apply {
                // Stored under the same key the activity uses for its intent extra, so both read
                // the item the same way.
                arguments = Bundle().apply {
                    putSerializable(
                        AvailableMinutesEditorFragment.ARGS_AVAILABLE_MINUTES,
                        item
                    )
                }
            }
        }

        private fun hideButtonAndRefresh(
            binding: FragmentProfileSelectionBinding,
            viewModel: AvailableMinutesEditorViewModel
        ) {
            // The reload view is hidden before fetching, so a later errorEvent can show it again.
            binding.reloadView.visibility = View.GONE
            viewModel.fetchAvailableMinutes()
        }

        internal const val ARGS_AVAILABLE_MINUTES = "AVAILABLE_MINUTES"
        /**
         * Rows are matched by value alone. For example, an old and a new entry with value 30 but
         * different labels count as the same row with changed contents, so that row is rebound
         * rather than removed and re-inserted.
         */
        internal val itemCallback: DiffUtil.ItemCallback<Minutes> =
            object : DiffUtil.ItemCallback<Minutes>() {
                override fun areItemsTheSame(
                    oldItem: Minutes,
                    newItem: Minutes
                ) = oldItem.value == newItem.value

                override fun areContentsTheSame(
                    oldItem: Minutes,
                    newItem: Minutes
                ) = oldItem == newItem
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun getScreenNames(): ScreenNames {
        return ScreenNames.MY_PAGE_AVAILABLE_MINUTES_EDITOR
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        // Scoped to this fragment's ViewModelStore, so each onCreateView of the same fragment gets
        // back the same view model.
        val viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(AvailableMinutesEditorViewModel::class.java)

        // newInstance sets this argument; without it, or with another type, the cast throws.
        val item = arguments?.get(ARGS_AVAILABLE_MINUTES) as AvailableMinutes

        return FragmentProfileSelectionBinding.inflate(
            inflater, container, false
        )
            .also { binding ->
                val adapter = ProfileSelectionAdapter(
                    Minutes(item.minutes, item.minutesLabel),
                    itemCallback,
                    object : OnItemSelectedListener<Minutes> {
                        override fun onItemSelected(minutes: Minutes) {
                            // The view model gets both the picked Minutes and the original item;
                            // the activity finishes as soon as updateMinutes returns.
                            viewModel.updateMinutes(minutes, item)
                            // 選択し終わったらActivityを終了
                            requireActivity().finish()
                        }
                    }
                )
                // Observing with viewLifecycleOwner drops this observer at onDestroyView, so a
                // rebuilt view feeds only its own new adapter.
                viewModel.availableMinutesLiveData.observe(
                    viewLifecycleOwner
                ) { adapter.submitList(it) }

                viewModel.errorEvent.observe(viewLifecycleOwner) {
                    // The whole content layout is hidden on error, not just the list.
                    binding.contentLayout.visibility = View.GONE
                    binding.reloadView.run {
                        visibility = View.VISIBLE
                        setMessage(R.string.load_error_message)
                        setMessageVisibility(true)
                    }
                }
                // A click both hides the reload view and triggers a new fetch through
                // hideButtonAndRefresh.
                binding.reloadView.setOnClickListener(ReloadView.OnClickListener {
                    hideButtonAndRefresh(binding, viewModel)
                })

                binding.recyclerView.run {
                    // Lays the choices out as a single vertical list, with a divider between rows.
                    layoutManager = LinearLayoutManager(requireContext())
                    addItemDecoration(
                        DividerItemDecoration(requireContext())
                    )
                    this.adapter = adapter
                }
            }.root
    }
}
