/*
 * Hosts the web page for a SchoolMenu inside MyPageWebViewFragment, with the menu's title on the
 * action bar. The menu arrives as a serializable extra set by createIntent or by the Contract.
 * onCreate reads it and adds the fragment only on first creation. Leaving through the up button,
 * or through back when no back callback is enabled, asks for confirmation. Only confirming sets
 * RESULT_OK with an intent, which the Contract turns into true for the caller.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.school

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.ui.ConfirmationDialogFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.school.MyPageSchoolFragment.SchoolMenu

class MyPageWebViewActivity : AppCompatActivity(), ConfirmationDialogFragment.OnClickPositiveButtonListener {
    /**
     * Lets a caller launch this screen for a menu and learn whether the user confirmed quitting.
     */
    class Contract : ActivityResultContract<SchoolMenu, Boolean>() {
        override fun createIntent(context: Context, input: SchoolMenu): Intent {
            return Intent(context, MyPageWebViewActivity::class.java)
                .putExtra(EXTRA_SCHOOL_MENU, input)
        }

        /**
         * True only for RESULT_OK with a non-null intent, which onPositiveClick supplies. A plain
         * finish yields RESULT_CANCELED and false.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
            resultCode == Activity.RESULT_OK && intent != null
    }

    companion object {
        const val EXTRA_SCHOOL_MENU = "SCHOOL_MENU"

        fun createIntent(context: Context, schoolMenu: SchoolMenu): Intent =
            Intent(context, MyPageWebViewActivity::class.java).apply {
                putExtra(EXTRA_SCHOOL_MENU, schoolMenu)
            }
    }

    /**
     * Set in onCreate before setupActionBar reads its title.
     */
    private lateinit var schoolMenu: SchoolMenu

    private fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = resources.getString(schoolMenu.titleRes)
        }
    }

    private fun showExitConfirmation() {
        ConfirmationDialogFragment.Builder()
            .setScreen(
                supportFragmentManager,
                ScreenNames.DOWNLOADED_VIDEOS_DELETE_CONFIRMATION_DIALOG,
            )
            .setTitle(getString(R.string.quit_confirmation_title))
            .setDescription(getString(R.string.quit_confirmation_message))
            .setPositiveButton(getString(R.string.quit_confirmation_positive))
            .setNegativeButton(getString(R.string.quit_confirmation_negative))
            .setListener(this)
            .show()
    }

    override fun onPositiveClick(extra: Bundle?) {
        // The empty Intent is still non-null, so parseResult returns true.
        setResult(RESULT_OK, Intent())
        finish()
    }

    override fun onBackPressed() {
        // An enabled back callback takes precedence, and the quit confirmation appears only when
        // none is enabled.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            showExitConfirmation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra is required, so a missing value or one that is not a SchoolMenu makes the
        // final cast throw. API 33 and later use the typed getter, and older versions use the
        // deprecated one.
        schoolMenu = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_SCHOOL_MENU, SchoolMenu::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_SCHOOL_MENU)
        } as? SchoolMenu as SchoolMenu

        setContentView(R.layout.activity_my_page_web_view)
        setupActionBar()

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(
                    R.id.fragment_container,
                    MyPageWebViewFragment.newInstance(schoolMenu),
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up button never navigates directly and always goes through the same confirmation
            // as back.
            showExitConfirmation()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
