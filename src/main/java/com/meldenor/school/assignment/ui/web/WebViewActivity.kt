/*
 * Shows a web page in a single screen: it reads a URL, an optional fixed title and a close-icon
 * flag from the launching intent, finishes at once if the URL is not valid, and otherwise adds a
 * WebViewFragment built from those values. Callers build the intent with createIntent, so the
 * extra keys match the ones onCreate reads.
 */
package com.meldenor.school.assignment.ui.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.students.appBase.ext.getParcelableExtraCompat

class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layoutResW)
        val url = intent.getParcelableExtraCompat(extraUrl, Uri::class.java).toString()
        val fixedTitle = intent?.getStringExtra(extraFixedTitle)
        val replaceHomeIconToClose = intent?.getBooleanExtra(extraReplaceHomeIconToClose, false) ?: false

        // An invalid URL ends the activity before any fragment is added, so the fragment never
        // receives a bad address.
        if (!URLUtil.isValidUrl(url)) {
            finish()
            return
        }

        // On recreation the fragment manager restores the existing fragment, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                val homeIconMode = if (replaceHomeIconToClose) {
                    WebViewFragment.HomeIconMode.CLOSE
                } else {
                    WebViewFragment.HomeIconMode.DEFAULT
                }
                add(R.id.container, WebViewFragment.newInstance(url = url, fixedTitle = fixedTitle, homeIconMode = homeIconMode))
            }
        }
    }

    companion object {
        private const val extraUrl = "extra.url"
        private const val extraFixedTitle = "extra.title"
        private const val extraReplaceHomeIconToClose = "extra.replace.home.icon.to.close"

        fun createIntent(
            context: Context,
            url: Uri,
            fixedTitle: String? = null,
            replaceHomeIconToClose: Boolean = false
        ): Intent {
            return Intent(context, WebViewActivity::class.java)
                .putExtra(extraUrl, url)
                .putExtra(extraFixedTitle, fixedTitle)
                .putExtra(extraReplaceHomeIconToClose, replaceHomeIconToClose)
        }
    }
}
