/*
 * Base news screen: createIntent sends high-school-and-above users to NewsMultipleTabsActivity and
 * everyone else to NewsNoTabActivity. It handles callbacks from the news list fragments. Opening
 * an article shows a loading dialog fragment. A dismiss request starts the profile-edit screen of
 * either the ToB or ToC flow, chosen by whether the active user is a school user. If that screen
 * returns RESULT_OK, this screen closes and the dashboard opens. On first creation, an article id
 * passed in the intent opens that article directly. The injected factories and user holder are
 * read in onDismissRequested, so they must be injected before that callback runs.
 */
package com.meldenor.school.assignment.ui.dashboard.news

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.students.dashboard.news.NewsTab
import com.meldenor.school.assignment.tob.navigation.ToBDestinationFactory
import com.meldenor.school.assignment.tob.navigation.ToBNavigationRoute
import com.meldenor.school.assignment.toc.navigation.ToCDestinationFactory
import com.meldenor.school.assignment.toc.navigation.ToCNavigationRoute
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity
import javax.inject.Inject

sealed class NewsActivity : AppCompatActivity(),
    NewsListFragment.InteractionListener,
    WebdmListFragment.InteractionListener {

    @Inject
    lateinit var toCDestinationFactory: ToCDestinationFactory

    @Inject
    lateinit var toBDestinationFactory: ToBDestinationFactory

    @Inject
    lateinit var activeUserHolder: ActiveUserHolder

    /**
     * Both routes use the same request code, so onActivityResult handles the result of either flow
     * the same way.
     */
    override fun onDismissRequested() {
        startActivityForResult(
            if (activeUserHolder.getActiveUser().isSchoolUser) {
                toBDestinationFactory.createToBIntent(this, ToBNavigationRoute.MY_PAGE_EDIT_PROFILE)
            } else {
                toCDestinationFactory.createToCIntent(this, ToCNavigationRoute.MY_PAGE_EDIT_PROFILE)
            },
            REQ_REDIRECT_EDIT_PROFILE
        )
    }

    override fun openNewsContent(newsId: String) {
        // The tag identifies the dialog in the fragment manager.
        NewsContentLoadAndStartFragment.newInstance(newsId)
            .show(supportFragmentManager, "newsContentLoading")
    }

    /**
     * Does nothing when the theme gives no action bar, because supportActionBar is null then.
     */
    protected fun setUpActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.news_title)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results leave the news screen open.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQ_REDIRECT_EDIT_PROFILE -> {
                // Finishing first means pressing back on the new dashboard does not return to this
                // news screen.
                finish()
                startActivity(DashboardActivity.createIntent(this))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Matched in onActivityResult to recognize the profile-edit result.
         */
        private const val REQ_REDIRECT_EDIT_PROFILE = 1
        /**
         * ARG_NEWS_ID is read back in onCreate.
         */
        const val ARG_NEWS_ID = "arg_news_id"
        const val ARG_SELECTED_TAB = "arg_selected_tab"

        fun createIntent(
            context: Context,
            newsId: String? = null,
            newsTab: NewsTab? = null
        ): Intent = (
            if (context.getQLearnApp().authenticatedUserProvider.getCurrentUser()?.isHighSchoolAndAbove == true) {
                Intent(context, NewsMultipleTabsActivity::class.java)
            } else {
                Intent(context, NewsNoTabActivity::class.java)
            }
            ).also {
            // Null arguments add no extra, so onCreate then finds no id and opens nothing.
            if (newsId != null) {
                it.putExtra(ARG_NEWS_ID, newsId)
            }
            if (newsTab != null) {
                it.putExtra(ARG_SELECTED_TAB, newsTab)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on first creation, so a rotation or restore does not open a second loading
        // dialog.
        if (savedInstanceState == null) {
            val newsIdArg = intent.getStringExtra(ARG_NEWS_ID)
            if (newsIdArg != null) {
                openNewsContent(newsIdArg)
            }
        }
    }
}
