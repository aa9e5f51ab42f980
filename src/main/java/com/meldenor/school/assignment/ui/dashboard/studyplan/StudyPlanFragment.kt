/*
 * Shows the study plan screen as a list that always starts with a banner and a guidance title,
 * followed by a loading row, the fetched guidance topics or an error row. The view model's
 * enquete-needed flow writes binding.isEnabled, rebuilds the toolbar menu and starts a fetch only
 * when the enquete is not needed. The status LiveData then rebuilds the list and stops the
 * pull-to-refresh spinner. Dependencies must be set in onAttach before any view work, and the
 * binding is only usable between onCreateView and onDestroyView.
 */
package com.meldenor.school.assignment.ui.dashboard.studyplan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.ext.applyDisposeStrategy
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentStudyPlanBinding
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.ext.setToolbar
import com.meldenor.school.assignment.students.dashboard.studyplan.StudyPlanEmptyScreen
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StudyPlanFragment : BaseFragment() {

    companion object {

        fun newInstance(): StudyPlanFragment {
            return StudyPlanFragment()
        }
    }

    /**
     * Non-null only from onCreateView until onDestroyView; the binding getter's checkNotNull
     * throws IllegalStateException outside that window.
     */
    private var _binding: FragmentStudyPlanBinding? = null

    /**
     * Not assigned anywhere in this class, so reading it before onAttach's inject call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var uriNavigator: UriNavigator

    /**
     * The factory lambda runs on the first access to viewModel, so viewModelFactory must already
     * be set by then.
     */
    private val viewModel: StudyPlanViewModel by viewModels { viewModelFactory }

    private lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>
    private lateinit var studyPlanBannerViewHolder: StudyPlanBannerViewHolder
    private lateinit var loadingItemViewHolder: LoadingItemViewHolder
    private lateinit var fetchErrorViewHolder: FetchErrorViewHolder
    private lateinit var guidanceTitleViewHolder: GuidanceTitleViewHolder

    /**
     * replaceAll swaps the whole list each time, with the banner and title always first. A null or
     * empty list leaves just those two rows, and three topics give five rows.
     */
    private fun updateAdapterItems(guidanceTopics: List<Group>?) {
        groupAdapter.replaceAll(buildList<Group> {
            add(studyPlanBannerViewHolder)
            add(guidanceTitleViewHolder)
            guidanceTopics?.let { addAll(it) }
        })
    }

    override fun getScreenNames() = ScreenNames.BASIC_STUDY_PLAN

    private val binding get() = checkNotNull(_binding)

    // region - Setup toolbar menu

    private fun setupToolbarMenu() {
        setToolbar(binding.toolbar)

        // Tied to viewLifecycleOwner at RESUMED, so the menu is only present while the view is
        // resumed and goes away with the view.
        requireActivity().addMenuProvider(
            /* provider = */ object : MenuProvider {

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Returns true only for the Gantt chart item, so other items fall through to
                    // other handlers.
                    var handled = false
                    if (menuItem.itemId == R.id.action_study_plan_gantt_chart) {
                        uriNavigator.navigate(requireActivity(), UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.StudyPlanGanttChart))
                        handled = true
                    }
                    return handled
                }

                // Runs on every menu preparation and clears the action bar title each time.
                override fun onPrepareMenu(menu: Menu) {
                    (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(null as CharSequence?)
                }

                // When binding.isEnabled is true the Gantt chart item is hidden; when it is false
                // the item is shown.
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.menu_study_plan, menu)
                    // Depends on binding.isEnabled being set before the menu is invalidated.
                    // Before the first emission, it reads the binding's default value.
                    menu.findItem(R.id.action_study_plan_gantt_chart).isVisible = !binding.isEnabled
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    // endregion - Setup toolbar menu

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().getOrCreateLoginUserComponent().inject(this@StudyPlanFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached here because the fragment returns the root itself. Setting
        // lifecycleOwner lets data-binding expressions follow LiveData for the view's lifetime.
        _binding = FragmentStudyPlanBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        groupAdapter = GroupAdapter()

        binding.composeView.applyDisposeStrategy {
            setContent {
                // The empty screen's action opens the enquete page in a web view.
                StudyPlanEmptyScreen {
                    uriNavigator.navigate(requireActivity(), UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.StudyPlanEnquete))
                }
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = groupAdapter
        }

        binding.swipeRefreshLayout.apply {
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.swipe_refresh_color))

            // A pull to refresh refetches the topics. The spinner is cleared by the status
            // observer when the next status arrives.
            setOnRefreshListener {
                viewModel.fetchGuidanceLessons()
            }
        }

        // The retry action on the error row calls the same fetch as pull to refresh.
        fetchErrorViewHolder = FetchErrorViewHolder {
            viewModel.fetchGuidanceLessons()
        }

        studyPlanBannerViewHolder = StudyPlanBannerViewHolder {
            Logger.getInstance().log(Event.newBuilder().setType(Event.Type.APP_STUDYPLAN_CLICK))
            uriNavigator.navigate(requireActivity(), UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.StudyPlanGanttChart))
        }

        guidanceTitleViewHolder = GuidanceTitleViewHolder()
        loadingItemViewHolder = LoadingItemViewHolder()
        // Until the first status arrives, the list shows the banner, the title and a loading row.
        updateAdapterItems(listOf(loadingItemViewHolder))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarMenu()

        // Collected in the view's lifecycleScope, so collection stops when the view is destroyed.
        // Each emission re-runs onCreateMenu through invalidateOptionsMenu. A fetch starts only
        // when no enquete is needed; otherwise the list keeps its current rows.
        viewModel.getEnqueteNeededFlow()
            .onEach { isEnqueteNeeded ->
                binding.isEnabled = isEnqueteNeeded
                activity?.invalidateOptionsMenu()

                if (!isEnqueteNeeded) {
                    viewModel.fetchGuidanceLessons()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The spinner reset at the end runs for every status, including those that fall to the
        // else branch and leave the list unchanged.
        viewModel.getStatusLiveData().observe(viewLifecycleOwner) { status ->
            when (status) {
                // Initial loading status
                is FetchGuidanceStatus.Loading -> {
                    updateAdapterItems(listOf(loadingItemViewHolder))
                }

                // OnSuccess, populate fetched lessons
                is FetchGuidanceStatus.Success -> {
                    // Each topic becomes one row. Tapping a row starts the lesson for that topic
                    // id and passes this screen's name as the referrer.
                    val items = status.result.map { topic ->
                        GuidanceContentViewHolder(topic) { topicId ->
                            requireActivity().startActivity(LessonActivityLauncher.createReferrerIntent(requireActivity(), topicId, getScreenNames()))
                        }
                    }
                    updateAdapterItems(items)
                }

                // OnNetworkError status
                is FetchGuidanceStatus.NetworkError -> {
                    updateAdapterItems(listOf(fetchErrorViewHolder))
                }

                else -> Unit
            }

            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks the view model to refresh the status each time the fragment resumes, including
        // returning from a lesson or web view.
        viewModel.updateGuidanceLessonsStatus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the old view hierarchy can be released, while the fragment instance
        // stays alive.
        _binding = null
    }
}
