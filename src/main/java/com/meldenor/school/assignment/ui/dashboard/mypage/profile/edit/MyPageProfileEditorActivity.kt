/*
 * Hosts MyPageProfileEditorFragment under an action bar with an up button and the profile editor
 * title, and passes along whether the screen was opened from a deep link. The fragment signals
 * completion through InteractionListener.onEditFinished, after which the activity returns
 * RESULT_OK and closes.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.meldenor.school.assignment.R

class MyPageProfileEditorActivity : AppCompatActivity(), MyPageProfileEditorFragment.InteractionListener {
    /**
     * The deep-link flag travels as the isLaunchedFromDeepLink extra and defaults to false both
     * here and when onCreate reads it.
     */
    companion object {
        /**
         * 本アクティビティを起動するインテントを生成します。
         *
         * @param context
         * @return Intent
         */
        fun newIntent(context: Context, isFromDeepLink: Boolean = false) = Intent(context, MyPageProfileEditorActivity::class.java).putExtra("isLaunchedFromDeepLink", isFromDeepLink)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        setupActionBar()
        // Adding the fragment only on a fresh start keeps the restored fragment from being
        // duplicated after recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, MyPageProfileEditorFragment.newInstance(intent.getBooleanExtra("isLaunchedFromDeepLink", false)))
                .commit()
        }
    }

    /**
     * ActionBarをセットアップする。
     */
    private fun setupActionBar() {
        supportActionBar?.apply {
            // 戻るボタンを表示
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.profile_editor_title)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.profile_editor, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // 戻るボタンが押された時、Activityを終了する
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onEditFinished() {
        // The result is set before finish so the caller sees RESULT_OK, while leaving through the
        // up button finishes without setting one.
        setResult(RESULT_OK)
        finish()
    }
}
