/*
 * Shows a bottom sheet where the user picks subjects to filter coaching to-dos, then hands the
 * picks to a view model shared with the parent fragment. When the view is created, it seeds its
 * own view model's selection from the parent's current filters if nothing is selected yet. It then
 * fetches the subject list and renders each view state as an error message, a list of checkable
 * rows or a progress bar. Toggling a row is passed to the view model. Apply copies the selected
 * rows into the shared view model and closes the sheet. The list height is set from the window
 * height at creation and again in onConfigurationChanged.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.window.layout.WindowMetricsCalculator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.FragmentCoachingTodoSubjectFilterBottomSheetBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.ErrorUtil
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.ext.requireBottomSheetBehavior
import com.meldenor.school.assignment.lib.ext.requireValue
import com.meldenor.school.assignment.ui.BaseBottomSheetDialogFragment
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Inject

class CoachingTodoSubjectFilterBottomSheetFragment : BaseBottomSheetDialogFragment() {
    /**
     * Set in onCreateView; requireBinding throws if it is read before then.
     */
    private var binding: FragmentCoachingTodoSubjectFilterBottomSheetBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to this fragment, so the selection made here outlives the view and is kept when the
     * view is recreated.
     */
    private val viewModel: CoachingTodoSubjectFilterBottomSheetViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )
    /**
     * Scoped to the parent fragment, so the parent reads the same instance. The sheet must
     * therefore be shown from a parent fragment's child fragment manager, or requireParentFragment
     * throws.
     */
    private val sharedViewModel: SharedCoachingTodoFilterViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val groupAdapter = GroupAdapter<GroupieViewHolder>()

        requireBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        requireBinding().recyclerView.adapter = groupAdapter

        requireBinding().reloadView.setOnClickListener(View.OnClickListener {
            onReloadClicked()
        })

        requireBinding().actionButton.setOnClickListener {
            onApplyFilterClicked(it)
        }

        // distinctUntilChanged drops a state equal to the previous one, so the adapter update and
        // sheet expansion are not repeated for identical data.
        viewModel.viewState
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { viewStat ->
                val state = viewStat.screenState
                if (state is CoachingTodoSubjectFilterBottomSheetViewModel.ViewState.ScreenState.Error) {
                    showError(state.throwable)
                } else if (state is CoachingTodoSubjectFilterBottomSheetViewModel.ViewState.ScreenState.Contents) {
                    // Every row gets the same listener, which routes toggles by subject id back to
                    // the view model.
                    val contentList = viewStat.items.map { item ->
                        CoachingTodoSubjectFilterItem.create(item, onCheckedListener)
                    }

                    groupAdapter.update(contentList)
                    // The sheet is expanded only after content arrives, so it grows to fit the
                    // loaded rows.
                    requireBottomSheetBehavior().apply {
                        this.state = BottomSheetBehavior.STATE_EXPANDED
                        this.isFitToContents = true
                    }
                }
                // This runs for every state, including Error after showError has set its message,
                // and switches which view is visible.
                showScreenState(viewStat.screenState)
            }
        // Start from the filters already applied in the parent screen
        if (viewModel.isSelectionEmpty()) {
            viewModel.setSubjects(sharedViewModel.filters.requireValue().map { coachingTodoifter -> coachingTodoifter.subjectId })
        }

        // Runs on every onViewCreated, so the list reloads whenever the view is recreated.
        viewModel.fetchCoachingTodoSubjects()
        applySheetHeight(resources.configuration.orientation)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applySheetHeight(newConfig.orientation)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun getScreenName(): ScreenNames {
        return ScreenNames.TODO_AYA_COACHING_SUBJECTS
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCoachingTodoSubjectFilterBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
        requireBinding().lifecycleOwner = this
        return requireBinding().root
    }

    private fun requireBinding(): FragmentCoachingTodoSubjectFilterBottomSheetBinding {
        return binding!!
    }

    private fun onReloadClicked() {
        viewModel.fetchCoachingTodoSubjects()
    }

    /**
     * Only forwards the id; the checked state itself lives in the view model.
     */
    private val onCheckedListener: (id: String) -> Unit = { coachingTodoSubjectId: String ->
        viewModel.toggleItemChecked(coachingTodoSubjectId)
    }

    private fun onApplyFilterClicked(it: View) {
        // Reads the latest emitted state and keeps only the selected items, converting each one to
        // an id and name pair.
        val selectedCoachingTodoSubjects =
            viewModel.viewState.requireValue().items.filter { item ->
                item.isSelected
            }.map { it.toCoachingTodoSubjectFilter() }

        sharedViewModel.setFilters(selectedCoachingTodoSubjects)
        // dialog can be null, in which case nothing is dismissed.
        dialog?.dismiss()
    }

    // The list takes 30% of the window height in landscape and 50% otherwise
    private fun applySheetHeight(orientation: Int) {
        // For example, a window 2000 px tall in portrait gives a list height of 1000 px, and a
        // window 1080 px tall in landscape gives 324 px.
        val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(requireActivity())
        val multiplier = if (orientation == Configuration.ORIENTATION_LANDSCAPE) 0.3f else 0.5f
        val height = (metrics.bounds.height() * multiplier).toInt()

        val constraintSet = ConstraintSet()
        // Cloning copies the layout's current constraints, so only the list height changes when
        // the set is applied back.
        constraintSet.clone(requireBinding().rootLayout)
        constraintSet.constrainHeight(binding!!.recyclerView.id, height)
        constraintSet.applyTo(requireBinding().rootLayout)
    }

    private fun showError(throwable: Throwable) {
        // IO-related failures show the network message; everything else shows the generic one.
        val messageResId = if (ErrorUtil.hasIoError(throwable)) {
            R.string.network_error_message
        } else {
            R.string.generic_error_message
        }
        requireBinding().reloadView.apply {
            setMessage(messageResId)
            setMessageVisibility(true)
        }
    }

    /**
     * Each of the three states shows its own view and hides the other two.
     */
    private fun showScreenState(state: CoachingTodoSubjectFilterBottomSheetViewModel.ViewState.ScreenState) {
        requireBinding().recyclerView.visibility =
            if (state is CoachingTodoSubjectFilterBottomSheetViewModel.ViewState.ScreenState.Contents) View.VISIBLE else View.GONE
        requireBinding().reloadView.visibility =
            if (state is CoachingTodoSubjectFilterBottomSheetViewModel.ViewState.ScreenState.Error) View.VISIBLE else View.GONE
        requireBinding().progressBar.visibility =
            if (state is CoachingTodoSubjectFilterBottomSheetViewModel.ViewState.ScreenState.Loading) View.VISIBLE else View.GONE
    }

    private fun CoachingTodoSubjectFilterBottomSheetViewModel.ViewState.Item.toCoachingTodoSubjectFilter(): CoachingTodoSubjectFilter {
        return CoachingTodoSubjectFilter(this.id, this.name)
    }

    companion object {
        /**
         * tag is optional and is passed straight to DialogFragment.show.
         */
        fun show(
            fragmentManager: FragmentManager,
            tag: String? = null
        ) {
            CoachingTodoSubjectFilterBottomSheetFragment().show(fragmentManager, tag)
        }
    }
}
