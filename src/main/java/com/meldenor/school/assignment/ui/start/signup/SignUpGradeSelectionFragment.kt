/*
 * A sign-up step where the user picks a grade from a list before continuing. onAttach injects the
 * view-model factory, onCreateView builds the view model and wires the views and adapter, and
 * onViewCreated starts observing the grades, so each step relies on the one before. Each emitted
 * list hides the progress indicator, sets the load-more button, enables next when a grade is
 * already chosen and hands list and selection to GradeListAdapter. Row clicks come back through
 * onGradeClick, which records the choice in the view model.
 */
package com.meldenor.school.assignment.ui.start.signup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.databinding.FragmentSignupGradeSelectionBinding
import com.meldenor.school.assignment.lib.ViewHelper
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import javax.inject.Inject
import jp.ellanix.android.R

class SignUpGradeSelectionFragment : SignUpBaseFragment(), GradeListAdapter.OnClickListener {

    override fun getScreenNames(): ScreenNames = ScreenNames.SIGNUP_GRADE_SELECTION

    lateinit var binding: FragmentSignupGradeSelectionBinding
    internal lateinit var vm: SignUpGradeSelectionViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing uses viewLifecycleOwner, which exists only once the view has been created.
        loadGrades()
    }

    /**
     * Injection runs here so viewModelFactory is set before onCreateView builds the view model.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as QLearnApp).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        binding = FragmentSignupGradeSelectionBinding.inflate(inflater, container, false)
        vm = ViewModelProvider(this, viewModelFactory)[SignUpGradeSelectionViewModel::class.java]
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        // Stays visible until the first grade list arrives in loadGrades.
        binding.progressContainer.visibility = View.VISIBLE

        binding.nextButton.setOnClickListener {
            // The selection is persisted before navigating away from this step.
            vm.persistSelection()
            navigateNext()
        }

        binding.loadMoreButton.setOnClickListener {
            vm.publishGradeList()
        }

        binding.itemsList.run {
            layoutManager = LinearLayoutManager(this@SignUpGradeSelectionFragment.context).apply {
                isAutoMeasureEnabled = true
            }
            adapter = GradeListAdapter(this@SignUpGradeSelectionFragment, context)
            ViewCompat.setNestedScrollingEnabled(this, false)
        }

        activity?.title = resources.getString(R.string.signup_title_grade_selection)
    }

    fun clearGradeSelection() {
        vm.clearSelection()
    }

    private fun loadGrades() {
        // An empty list still goes through: the toast reports a server error and the adapter ends
        // up with no rows.
        vm.getGradesLiveData().observe(viewLifecycleOwner) { gradeList ->
            if (gradeList.isEmpty()) {
                ViewHelper.showToastRes(context, R.string.common_message_server_error)
            }
            binding.progressContainer.visibility = View.GONE

            binding.loadMoreButton.visibility =
                if (vm.isGradeCountValid()) View.VISIBLE else View.GONE

            val selectedGradeId = vm.getSelectedGradeId()
            // A null id leaves the next button as it is; nothing here disables it again.
            selectedGradeId?.let {
                binding.nextButton.isEnabled = true
            }
            val listAdapter =
                binding.itemsList.adapter as GradeListAdapter
            listAdapter.updateGrades(gradeList, selectedGradeId)
        }
    }

    override fun onGradeClick(itemId: String?, position: Int) {
        val listAdapter = binding.itemsList.adapter as GradeListAdapter
        // Rebinds every row so the radio check moves; the adapter records the new selectedPosition
        // right after this callback returns.
        listAdapter.notifyDataSetChanged()

        binding.nextButton.isEnabled = true
        // The view model receives the clicked position, not the grade id.
        vm.selectGradeAt(position)
    }

    companion object {
        fun newInstance(): SignUpGradeSelectionFragment {
            return SignUpGradeSelectionFragment()
        }
    }
}
