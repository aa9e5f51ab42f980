/*
 * Shows a weekly study goal, either for the current week or for last week, in a RecyclerView whose
 * adapter is rebuilt from each state WeeklyGoalViewModel emits. The week flag travels as a Bundle
 * argument from newInstance. It is read in onAttach and handed to the view model before any view
 * exists, and later it picks the background colour and the screen name. Each onResume calls
 * viewModel.load, and the resulting state swaps adapters. One-off events show toasts or open an
 * hour/quarter-hour picker dialog, whose OK button sends the total seconds back through
 * updateWeeklyGoal.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.common.noOp
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.core.ui.util.collectEventInFragment
import com.meldenor.school.assignment.databinding.DialogWeeklyGoalSettingBinding
import com.meldenor.school.assignment.databinding.FragmentWeeklyGoalBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal.WeeklyGoalViewModel.ViewEvent
import com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal.WeeklyGoalViewModel.ViewState
import com.meldenor.school.assignment.ui.itemdecoration.MiddleDividerItemDecoration
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WeeklyGoalFragment : BaseFragment() {
	companion object {
		private const val ARGS_LAST_WEEK = "lastWeek"

		/**
		 * The flag goes into arguments so that a recreated fragment still has it, and onAttach
		 * reads it with requireArguments, which throws if the fragment was built without
		 * arguments.
		 */
		fun newInstance(lastWeek: Boolean): WeeklyGoalFragment =
			WeeklyGoalFragment().apply {
				arguments = Bundle().apply {
					putBoolean(ARGS_LAST_WEEK, lastWeek)
				}
			}
	}

	@Inject
	lateinit var viewModelFactory: ViewModelFactory

	private var _binding: FragmentWeeklyGoalBinding? = null
	/**
	 * This is only valid between onCreateView and onDestroyView, and any access outside that
	 * window throws from the non-null assertion.
	 */
	private val binding: FragmentWeeklyGoalBinding get() = _binding!!

	private var lastWeek: Boolean = false
	private val viewModel: WeeklyGoalViewModel by viewModels { viewModelFactory }

	private var callback: Callback? = null

	interface Callback {
		fun onGoalUpdated()
		fun onNavigateBack()
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Injection has to run before the next lines first touch viewModel, because the viewModels
		// delegate reads viewModelFactory on first access. requireNotNull throws if the
		// application is not a QLearnApp.
		requireNotNull(requireActivity().application as? QLearnApp)
			.getOrCreateLoginUserComponent()
			.inject(this)

		lastWeek = requireArguments().getBoolean(ARGS_LAST_WEEK)
		viewModel.setUseLastWeek(lastWeek)

		// コンテキストか親FragmentがCallbackを実装していれば保持する
		if (context is Callback) {
			// The activity wins over the parent fragment, and when neither implements Callback the
			// adapters receive null.
			callback = context
		} else if (parentFragment is Callback) {
			callback = parentFragment as Callback
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weekly_goal, null, false)
		binding.lifecycleOwner = viewLifecycleOwner
		binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
		binding.recyclerView.addItemDecoration(MiddleDividerItemDecoration(requireContext()))
		binding.setViewModel(viewModel)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		activity?.run {
			binding.recyclerView.setBackgroundColor(
				ContextCompat.getColor(
					this,
					if (lastWeek) R.color.weekly_goal_last_week_background else R.color.weekly_goal_this_week_background
				)
			)
		}
		// Collection runs in the view lifecycle scope, so it is cancelled with the view and stops
		// before the binding is cleared.
		viewModel.viewState
			.onEach { viewState ->
				binding.setViewState(viewState)
				when (viewState) {
					is ViewState.Idle -> noOp()

					is ViewState.Error -> noOp()

					is ViewState.Contents -> {
						when (val state = viewState.state) {
							is ViewState.WeeklyGoalState.CurrentWeek -> {
								binding.recyclerView.run {
									// Every CurrentWeek emission creates a fresh adapter, so each
									// reload resets the list. The dialog lambda uses the goal
									// captured in the state this adapter was built from.
									adapter = WeeklyGoalContentListAdapter(
										context = requireContext(),
										callback = this@WeeklyGoalFragment.callback,
										onChangeSettingButtonPressed = {
											showSettingDialog(
												(viewState.state as ViewState.WeeklyGoalState.CurrentWeek)
													.weeklyGoal.weeklyGoal.roundedSeconds
											)
										},
										qlearnWeeklyGoal = state.weeklyGoal
									)
								}
							}

							is ViewState.WeeklyGoalState.LastWeek -> {
								binding.recyclerView.run {
									adapter = LastWeekGoalContentListAdapter(
										context = requireContext(),
										callback = this@WeeklyGoalFragment.callback,
										qlearnLastWeeklyGoal = state.weeklyGoal
									)
								}
							}
						}
					}
				}
			}.launchIn(viewLifecycleOwner.lifecycleScope)

		collectEventInFragment(
			fragment = this,
			flow = viewModel.event,
			action = { event ->
				when (event) {
					is ViewEvent.ShowToast -> context?.showResToast(event.messageResId)

					is ViewEvent.ShowSettingDialog -> {
						// The dialog opens on the seconds carried by the event rather than on the
						// goal shown in the list.
						context?.showResToast(event.messageResId)
						showSettingDialog(event.seconds)
					}
				}
			}
		)
	}

	override fun getScreenNames(): ScreenNames {
		// This follows the same argument flag as the background colour.
		return when (lastWeek) {
			true -> ScreenNames.WEEKLY_GOAL_LAST_WEEK
			false -> ScreenNames.WEEKLY_GOAL_THIS_WEEK
		}
	}

	override fun onResume() {
		super.onResume()
		// Loading on every resume refreshes the goal whenever the screen comes back into view.
		viewModel.load()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		setTargetFragment(null, -1)
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		// アダプターを再割り当て
		val adapter = binding.recyclerView.adapter
		// Detaching and reattaching the same adapter forces the RecyclerView to discard its item
		// views and bind new ones under the new configuration.
		binding.recyclerView.adapter = null
		binding.recyclerView.adapter = adapter
	}

	override fun onDestroyView() {
		_binding = null
		super.onDestroyView()
	}

	private fun showSettingDialog(currentSettingSeconds: Int) {
		val dialogBinding: DialogWeeklyGoalSettingBinding =
			DialogWeeklyGoalSettingBinding.inflate(requireActivity().layoutInflater, null, false)

		dialogBinding.hoursPicker.run {
			minValue = 0
			maxValue = 99
			// For example, 5400 seconds gives 1 hour here, and the minutes line gives 5400/60=90,
			// then 90%60=30, then 30/15=index 2. Leftover minutes below a quarter are dropped, so
			// 1000 seconds (16 minutes) lands on index 1.
			value = currentSettingSeconds / 3600
			setFormatter {
				it.toString().padStart(length = 2, padChar = '0')
			}
		}

		dialogBinding.minutesPicker.run {
			minValue = 0
			maxValue = 3
			value = currentSettingSeconds / 60 % 60 / 15
			setFormatter {
				(it * 15).toString().padStart(length = 2, padChar = '0')
			}
			// The picker value stays an index from 0 to 3, and these labels show it as 15-minute
			// steps.
			displayedValues = arrayOf("00", "15", "30", "45")
		}

		AlertDialog.Builder(requireContext())
			.setView(dialogBinding.root)
			.setTitle(requireContext().getString(R.string.weekly_goal_setting_title))
			.setPositiveButton(requireContext().getString(R.string.ok)) { _, _ ->
				val seconds =
					dialogBinding.hoursPicker.value * 3600 + dialogBinding.minutesPicker.value * 900
				// The total is hours×3600 plus index×900, so 1 hour at index 2 sends
				// 3600+1800=5400, and the largest possible total is 99×3600+3×900=359100.
				viewModel.updateWeeklyGoal(seconds)
			}
			.setNegativeButton(requireContext().getString(R.string.cancel)) { _, _ ->
				noOp()
			}.create()
			.run {
				show()
			}
	}
}
