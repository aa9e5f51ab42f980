/*
 * Hosts the college editor fragment in either edit or new mode, picking the mode from the extras
 * written by the companion's Intent builders. onCreate sets the layout and action bar, then, only
 * when there is no saved state, adds either an edit instance for the stored order or a blank new
 * instance into container T1. On recreation the fragment manager restores the existing fragment,
 * and adding another one would stack a duplicate. The home button finishes the activity.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.meldenor.school.assignment.R

/**
 * 必要としている CollegeEditorFragment を Intent からの情報を基に作成して表示するための Activity クラスです.
 */
class CollegeEditorActivity : AppCompatActivity() {
    /**
     * Stored as a Serializable extra; Java enum deserialization returns the same constant, so the
     * == comparison in onCreate holds.
     */
    enum class LaunchType {
        EDIT,
        NEW
    }

    private fun setupActionBar() {
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.t5)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.p)
        setupActionBar()
        if (savedInstanceState == null) {
            // A missing extra, or any value other than EDIT, falls through to new mode.
            val launchType = intent.getSerializableExtra(EXTRA_LAUNCH_TYPE)
            val transaction = supportFragmentManager.beginTransaction()
            if (launchType == LaunchType.EDIT) {
                // Defaults to 0 when the extra is absent, and that value is handed to the fragment
                // as if it were a real order.
                val collegeOrder = intent.getIntExtra(EXTRA_COLLEGE_ORDER, 0)
                transaction.add(R.id.T1, CollegeEditorFragment.newEditInstance(collegeOrder))
            } else {
                transaction.add(R.id.T1, CollegeEditorFragment.newInstance())
            }
            transaction.commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.k, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_LAUNCH_TYPE = "launch_type"
        private const val EXTRA_COLLEGE_ORDER = "college_order"

        /**
         * 大学・短期大学・学校 情報画面 ( Editor ) ( 編集モード ) を Launch するための Intent の作成を行います
         *
         * @param context [Context]
         * @param order   編集対象の order
         * @return instance
         */
        fun createEditIntent(context: Context, order: Int): Intent {
            val intent = Intent(context, CollegeEditorActivity::class.java)
            intent.putExtra(EXTRA_LAUNCH_TYPE, LaunchType.EDIT)
            intent.putExtra(EXTRA_COLLEGE_ORDER, order)
            return intent
        }

        /**
         * 大学・短期大学・学校 情報画面 ( Editor ) ( 新規作成モード ) を Launch するための Intent の作成を行います
         *
         * @param context [Context]
         * @return instance
         */
        fun createNewIntent(context: Context): Intent {
            val intent = Intent(context, CollegeEditorActivity::class.java)
            intent.putExtra(EXTRA_LAUNCH_TYPE, LaunchType.NEW)
            return intent
        }
    }
}
