/*
 * Hosts EmailEditorFragment in a fragment container under an action bar with an up button and the
 * email editor title. The activity inflates the options menu but handles only the up button
 * itself, and leaves the other items to the hosted fragment.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.meldenor.school.assignment.R

class EmailEditorActivity : AppCompatActivity() {
    companion object {
        /**
         * 本アクティビティを起動するインテントを生成します。
         *
         * @param activity 遷移なもとAcivity
         * @return 生成したインテント
         */
        fun newIntent(activity: Activity): Intent = Intent(activity, EmailEditorActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        setupActionBar()
        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // a fresh start keeps a second editor from being stacked on top.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, EmailEditorFragment.newInstance())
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
            setTitle(R.string.email_editor_title)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.email_editor, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // 戻るボタン押下時の処理
            finish()
            return true
        }
        // Other items go to super and return its result, so the hosted fragment can still handle
        // them.
        return super.onOptionsItemSelected(item)
    }
}
