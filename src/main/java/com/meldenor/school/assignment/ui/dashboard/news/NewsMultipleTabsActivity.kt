/*
 * Builds a pager whose pages follow the order of NewsTab's values. The adapter creates a new
 * fragment for each position, and the mediator titles each tab from its titleRes. The injected
 * factory is also the activity's default view model factory, so view models asked for at activity
 * scope come from it.
 */
package com.meldenor.school.assignment.ui.dashboard.news

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ActivityNewsMultipleTabsBinding
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.students.dashboard.news.NewsTab
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

/**
 * The news screen of high school users and above: one tab for the service's news and one for the
 * web DMs from universities, opened on the tab that the intent names.
 */
class NewsMultipleTabsActivity : NewsActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The web DM tab shares its WebdmViewModel with this activity.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so the factory is set before any fragment restored there
        // can ask for a view model.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityNewsMultipleTabsBinding>(
            this,
            R.layout.activity_news_multiple_tabs,
        )
        setUpActionBar()
        val tabs = NewsTab.values()
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            // The when has no else, so it covers every NewsTab value; adding a value makes this
            // fail to compile until it gets a branch.
            override fun createFragment(position: Int): Fragment = when (tabs[position]) {
                NewsTab.FROM_ELLANIX -> NewsListFragment.newInstance()
                NewsTab.FROM_UNIVERSITY -> WebdmListFragment.newInstance()
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(tabs[position].titleRes)
        }.attach()
        // Only on first creation; after recreation the pager keeps the page it restored.
        if (savedInstanceState == null) {
            (intent.getSerializableExtra(ARG_SELECTED_TAB) as? NewsTab)?.let {
                // A missing or non-NewsTab extra leaves the first page showing; otherwise the
                // tab's ordinal is its page, since the adapter uses the same order, and the switch
                // is not animated.
                binding.viewPager.setCurrentItem(it.ordinal, false)
            }
        }
    }
}
