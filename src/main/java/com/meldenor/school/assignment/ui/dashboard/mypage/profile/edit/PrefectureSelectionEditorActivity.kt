/*
 * Shows the prefecture list and stores the tapped prefecture as the user's first choice. The
 * activity injects the profile edit session, hosts PrefectureSelectionEditorFragment and acts as
 * its PrefecturesAdapter.Callback. A tap therefore comes back here through onPrefectureSelected,
 * which updates the editing user, saves it and closes the screen.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.meldenor.schema.Prefecture
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ActivityProfileSelectionBinding
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.model.session.ProfileEditSession
import javax.inject.Inject

class PrefectureSelectionEditorActivity : AppCompatActivity(), PrefecturesAdapter.Callback {

    @Inject
    lateinit var profileEditSession: ProfileEditSession

    override fun onPrefectureSelected(prefecture: Prefecture) {
        val user = profileEditSession.editingUser
        // When editingUser is null nothing is changed or saved, but the screen still finishes.
        user?.run {
            aya?.firstChoicePrefecture = prefecture
            // Keep the coaching profile's prefecture in sync with the first choice
            aya?.yuiStudentProfile?.let { profile ->
                aya?.yuiStudentProfile =
                    profile.copy(prefecture = prefecture)
            }
            profileEditSession.saveUser(this)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before the fragment is added, because the fragment's taps call
        // onPrefectureSelected, which reads profileEditSession.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)

        val binding: ActivityProfileSelectionBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_profile_selection)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                // Adding only on a fresh start keeps the restored fragment after recreation, and
                // replace clears anything else in the container.
                replace(R.id.fragment_container, PrefectureSelectionEditorFragment.newInstance())
                commit()
            }
        }
        setTitle(R.string.first_choice_prefecture_editor_title)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun createIntent(activity: Activity): Intent {
            val intent = Intent(activity, PrefectureSelectionEditorActivity::class.java)
            // SINGLE_TOP reuses an instance already at the top of the task instead of stacking a
            // second selection screen on it.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            return intent
        }
    }
}
