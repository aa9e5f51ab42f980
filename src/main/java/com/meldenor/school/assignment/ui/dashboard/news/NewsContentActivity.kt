/*
 * Shows one news article. createIntent packs the article's id, title and HTML body into extras,
 * and onCreate reads them back. The body is converted from HTML and its links go through the
 * injected UriNavigator. Each resume logs a notification-screen analytics event tagged with the
 * article id.
 */
package com.meldenor.school.assignment.ui.dashboard.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.ext.installUriNavigatorMovement
import com.meldenor.school.assignment.databinding.ActivityNewsContentBinding
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.ext.getStringExtraOrThrow
import javax.inject.Inject

class NewsContentActivity : AppCompatActivity() {

    /**
     * Assigned by the inject call at the start of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var uriNavigator: UriNavigator

    /**
     * These three fields are filled from the extras in onCreate, so onResume can read newsId
     * afterwards.
     */
    private lateinit var newsId: String
    private lateinit var content: String
    private lateinit var title: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before anything else so uriNavigator is ready when the body text's link
        // handling is installed.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
        super.onCreate(savedInstanceState)
        val binding: ActivityNewsContentBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_news_content)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.news_title)
        }

        intent.apply {
            // All three keys are written by createIntent; an intent built any other way needs the
            // same extras.
            newsId = getStringExtraOrThrow(NEWS_ID_KEY)
            content = getStringExtraOrThrow(CONTENT_KEY)
            title = getStringExtraOrThrow(TITLE_KEY)
        }

        binding.titleText.text = title
        binding.bodyText.text = Util.fromHtml(content)
        // Taps on links in the HTML body go through uriNavigator.
        binding.bodyText.installUriNavigatorMovement(uriNavigator)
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

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so one visit can log several
        // events.
        Logger.getInstance().logEvent(
            Event.newBuilder()
                .setScreenName(ScreenNames.NOTIFICATION.toLowerCaseName())
                .setNewsId(newsId)
                .build()
        )
    }

    companion object {
        private const val NEWS_ID_KEY = "news_id"
        private const val CONTENT_KEY = "content"
        private const val TITLE_KEY = "title"

        /**
         * The parameter order (title, then body) differs from the order of the putExtra calls;
         * body is stored under CONTENT_KEY.
         */
        fun createIntent(
            context: Context,
            newsId: String,
            title: String,
            body: String
        ): Intent {
            val intent = Intent(context, NewsContentActivity::class.java)
            intent.putExtra(NEWS_ID_KEY, newsId)
            intent.putExtra(CONTENT_KEY, body)
            intent.putExtra(TITLE_KEY, title)
            return intent
        }
    }
}
