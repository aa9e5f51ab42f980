package com.meldenor.school.assignment.ui.dashboard.news

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ActivityNewsNoTabBinding
import com.meldenor.school.assignment.lib.ext.getQLearnApp

/**
 * The news screen of users below high school: the service's news alone, without the web DM tab.
 */
class NewsNoTabActivity : NewsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityNewsNoTabBinding>(this, R.layout.activity_news_no_tab)
        setUpActionBar()
        // On recreation the fragment manager restores the list.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, NewsListFragment.newInstance())
                .commit()
        }
    }
}
