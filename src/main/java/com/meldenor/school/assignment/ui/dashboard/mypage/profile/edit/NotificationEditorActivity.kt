/*
 * Shows the notification settings editor for one of two delivery types. createIntent stores the
 * type's enum name as a string extra. onCreate parses that name back with valueOf, sets the title
 * from the type's titleRes and, on first creation only, places a NotificationEditorFragment for
 * that type into the container. Up navigation finishes the activity.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ActivityProfileSelectionBinding
import com.meldenor.school.assignment.lib.ext.getStringExtraOrThrow

/**
 * 必要としている NotificationEditorFragment を Intent からの情報を基に作成して表示するための Activity クラスです.
 */
class NotificationEditorActivity : AppCompatActivity() {

    /**
     * Each constant carries three string resources; only titleRes is read in this class, and the
     * type itself is passed on to the fragment.
     */
    enum class NotificationType(@param:StringRes val titleRes: Int, @param:StringRes val headerRes: Int, @param:StringRes val footerRes: Int) {
        FROM_ELLANIX(R.string.B3, R.string.U3, R.string.T3),
        FROM_UNIVERSITY(R.string.C3, R.string.W3, R.string.V3);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityProfileSelectionBinding>(this, R.layout.r)

        val intent = intent
        // valueOf throws IllegalArgumentException when the string names no constant, so the extra
        // must hold a name written by createIntent.
        val type = NotificationType.valueOf(intent.getStringExtraOrThrow(EXTRA_NOTIFICATION_TYPE))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }
        setTitle(type.titleRes)

        // Uses replace, and only without saved state; after recreation the restored fragment is
        // kept as it is.
        savedInstanceState ?: run {
            val manager = supportFragmentManager
            val transaction = manager.beginTransaction()
            transaction.replace(R.id.fragment_container, NotificationEditorFragment.newInstance(type))
            transaction.commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.k, menu)
        // Returns true directly rather than the superclass result, so the inflated menu is always
        // displayed.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        private const val EXTRA_NOTIFICATION_TYPE = "arg_notification_type"

        /**
         * 学生生活向けお知らせ設定画面 ( Editor ) または 大学からのお知らせ設定画面を Launch するための
         * Intent の作成を行います.
         *
         * @param activity          [Activity]
         * @param notificationType  配信種別
         * @return instance
         */
        fun createIntent(activity: Activity, notificationType: NotificationType): Intent {
            val intent = Intent(activity, NotificationEditorActivity::class.java)
            // With SINGLE_TOP, an instance already on top of the task receives this intent instead
            // of a new instance being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Stores the name string rather than the enum itself, which matches the valueOf parse
            // in onCreate.
            intent.putExtra(EXTRA_NOTIFICATION_TYPE, notificationType.name)
            return intent
        }
    }
}
