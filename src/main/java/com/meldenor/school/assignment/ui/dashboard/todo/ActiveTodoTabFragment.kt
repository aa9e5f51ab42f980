/*
 * Shows a to-do screen as a ViewPager2 with one or two pages, linked to a TabLayout, plus a
 * toolbar menu for news and submitted to-dos. The boolean argument stored by newInstance sets the
 * page count and whether the tab row shows. Injection in onAttach must come before onCreateView,
 * which builds the adapter from toBDestinationFactory and sets binding for setupToolbarMenu.
 * Unread-news state from the shared view model and membership from the list view model both call
 * invalidateMenu, so onPrepareMenu re-reads isNewsMode and the membership value.
 */
package com.meldenor.school.assignment.ui.dashboard.todo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.data.lib.TodoType
import com.meldenor.school.assignment.databinding.FragmentActiveTodoViewpagerBinding
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.ext.setToolbar
import com.meldenor.school.assignment.tob.navigation.ToBDestinationFactory
import com.meldenor.school.assignment.ui.dashboard.news.NewsActivity
import com.meldenor.school.assignment.ui.dashboard.news.SharedNewsViewModel
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class ActiveTodoTabFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var toBDestinationFactory: ToBDestinationFactory

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not keep a
     * destroyed view.
     */
    private var binding: FragmentActiveTodoViewpagerBinding? = null
    /**
     * A fragment field, so it outlives view recreation and lets onCreateView reopen the last page.
     */
    private var currentPosition: Int = 0

    /**
     * True when the last Contents state had unread news; onPrepareMenu reads it to choose between
     * the plain and badge news items.
     */
    private var isNewsMode: Boolean = false

    /**
     * Lazy because requireContext only works once attached; index 0 and 1 match the pager
     * positions in ViewPagerAdapter.
     */
    private val tabTitles: Array<String> by lazy {
        arrayOf(
            requireContext().getString(R.string.tab_active_todo),
            requireContext().getString(R.string.tab_recommended_topic),
        )
    }

    private val todoItemListViewModel: TodoItemListViewModel by viewModels { viewModelFactory }
    private val sharedNewsViewModel: SharedNewsViewModel by activityViewModels { viewModelFactory }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Re-requests news state on each resume; the result reaches isNewsMode through the
        // viewState observer set in onViewCreated.
        sharedNewsViewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarMenu()

        // Observed once per view; the view lifecycle pauses it while stopped.
        sharedNewsViewModel.viewState.observe(viewLifecycleOwner) {
            // Other screen states leave isNewsMode and the menu as they were.
            if (it.screenState is SharedNewsViewModel.ScreenState.Contents) {
                isNewsMode = it.hasUnreadNews
                requireActivity().invalidateMenu()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fills viewModelFactory and toBDestinationFactory before onCreateView uses them, directly
        // or through the lazily created view models.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentActiveTodoViewpagerBinding.inflate(inflater, container, false)
        val adapter = ViewPagerAdapter(
            fragment = this,
            toBDestinationFactory = toBDestinationFactory,
            shouldShowAdaptiveTab = shouldShowAdaptiveTab()
        )

        binding.apply {
            lifecycleOwner = viewLifecycleOwner

            // With one page the tab row is hidden, though the mediator still attaches a single
            // tab.
            if (!shouldShowAdaptiveTab()) {
                tabLayout.isVisible = false
            }

            viewPager.adapter = adapter
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                bindTabTitle(tab, position)
            }.attach()
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
            // Restores the page held in currentPosition after the view is recreated.
            viewPager.setCurrentItem(currentPosition)
            tabLayout.apply {
                tabMode = TabLayout.MODE_FIXED
                tabGravity = TabLayout.GRAVITY_FILL
            }
        }

        this.binding = binding
        return binding.root
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // A page that is being scrolled in counts as the current one
            currentPosition = if (positionOffsetPixels != 0) {
                position + 1
            } else {
                position
            }
        }

        // Selection overwrites any value set while scrolling and also logs analytics.
        override fun onPageSelected(position: Int) {
            currentPosition = position
            trackTab(position)
        }
    }

    private fun shouldShowAdaptiveTab() =
        requireArguments().getBoolean(KEY_SHOULD_SHOW_ADAPTIVE_TAB)

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }

    private fun trackTab(position: Int) {
        // Only position 1, the recommended-topic page, logs an event; that page exists only when
        // the adaptive tab is shown.
        if (position == 1) {
            Logger.getInstance().log(
                Event.newBuilder().setType(Event.Type.CLICKS_TAB_KOBETUN_RECOMMENDED_TOPIC)
            )
        }
    }

    private fun setupToolbarMenu() {
        // Relies on onCreateView having set binding; this is only called from onViewCreated.
        val toolbar: Toolbar = binding!!.toolbar
        setToolbar(toolbar)

        val menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_active_todo, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                // Exactly one of the two news items is visible at a time.
                Util.setMenuItemVisible(menu, R.id.menu_news, !isNewsMode)
                Util.setMenuItemVisible(menu, R.id.menu_news_badge, isNewsMode)

                val item = menu.findItem(R.id.menu_news_badge)
                // Route clicks on the custom action view to the menu item handler
                (item.actionView as FrameLayout).setOnClickListener { _ ->
                    onMenuItemSelected(item)
                }

                // Null means membership is not loaded yet, so the submitted item keeps its
                // inflated visibility.
                val hasMembership = todoItemListViewModel.userMembershipData.value
                if (hasMembership != null) {
                    val submittedItem = menu.findItem(R.id.menu_submitted_todo)
                    // A missing item gives null, which differs from the Boolean, so
                    // setMenuItemVisible is still called.
                    if (submittedItem?.isVisible != hasMembership) {
                        Util.setMenuItemVisible(menu, R.id.menu_submitted_todo, hasMembership)
                    }
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.menu_submitted_todo -> {
                        startActivity(
                            TodoItemActivity.createIntent(
                                requireContext(),
                                TodoType.SUBMITTED
                            )
                        )
                        true
                    }

                    // The badge and plain news items open the same screen; only their look
                    // differs.
                    R.id.menu_news_badge -> {
                        startActivity(NewsActivity.createIntent(requireContext()))
                        true
                    }

                    R.id.menu_news -> {
                        startActivity(NewsActivity.createIntent(requireContext()))
                        true
                    }

                    else -> false
                }
            }
        }
        // Bound to the view lifecycle and active only while RESUMED, so the menu is removed with
        // the view.
        requireActivity().addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
        )
        // Each membership update re-runs onPrepareMenu to show or hide the submitted item.
        todoItemListViewModel.userMembershipData.observe(viewLifecycleOwner) {
            requireActivity().invalidateMenu()
        }
    }

    /**
     * Uses the child fragment manager and view lifecycle, so pages belong to this fragment's view.
     */
    private class ViewPagerAdapter(
        fragment: Fragment,
        private val toBDestinationFactory: ToBDestinationFactory,
        private val shouldShowAdaptiveTab: Boolean,
    ) : FragmentStateAdapter(
        fragment.childFragmentManager,
        fragment.viewLifecycleOwner.lifecycle,
    ) {

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> ActiveTodoFragment.newInstance()
            // The second page comes from the injected factory.
            1 -> toBDestinationFactory.createFragment()
            else -> throw IllegalArgumentException("Invalid position: $position")
        }

        /**
         * Must agree with createFragment, which only accepts positions 0 and 1.
         */
        override fun getItemCount(): Int = if (shouldShowAdaptiveTab) {
            2
        } else {
            1
        }
    }

    companion object {
        private const val KEY_SHOULD_SHOW_ADAPTIVE_TAB = "shouldShowAdaptiveTab"

        /**
         * Stores the flag in arguments; shouldShowAdaptiveTab uses requireArguments, which throws
         * if the fragment was built without them.
         */
        fun newInstance(shouldShowAdaptiveTab: Boolean): ActiveTodoTabFragment {
            val fragment = ActiveTodoTabFragment()

            fragment.arguments = bundleOf(
                KEY_SHOULD_SHOW_ADAPTIVE_TAB to shouldShowAdaptiveTab
            )

            return fragment
        }
    }
}
