/*
 * Hosts the school-book editor for one subject. A caller builds the launch intent with
 * createIntent, which stores the subject code as a serializable extra. onCreate reads that code
 * back, titles the action bar from it and, only on first creation, adds the editor fragment for
 * that subject.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.schoolbook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.students.mypage.profile.edit.SubjectCode

class SchoolBookEditorActivity : AppCompatActivity() {
    /**
     * Each subject code maps to its own title string resource; if there is no action bar, neither
     * the title nor the up arrow is set.
     */
    fun setSubjectTitle(subjectCode: SubjectCode) {
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            val title = when (subjectCode) {
                SubjectCode.ENGLISH -> R.string.k4
                SubjectCode.MATH -> R.string.o4
                SubjectCode.JAPANESE -> R.string.n4
                SubjectCode.SCIENCE -> R.string.p4
                SubjectCode.GEOGRAPHY -> R.string.l4
                SubjectCode.HISTORY -> R.string.m4
                SubjectCode.CIVICS -> R.string.j4
            }
            setTitle(title)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.q)
        // The activity must be started with an intent from createIntent, since a missing extra
        // makes this cast throw.
        val subjectCode = intent?.extras?.getSerializable(KEY_ARG_SUBJECT_CODE) as SubjectCode
        setSubjectTitle(subjectCode)
        // After recreation the fragment manager restores the existing fragment, so adding here
        // only without saved state prevents a duplicate editor.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.X1, SchoolBookEditorFragment.newInstance(subjectCode))
            transaction.commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The up arrow finishes this activity, returning to whichever screen started it.
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        fun createIntent(context: Context, subjectCode: SubjectCode): Intent =
            Intent(context, SchoolBookEditorActivity::class.java).apply {
                putExtra(KEY_ARG_SUBJECT_CODE, subjectCode)
            }
    }
}

/**
 * Extra key written by createIntent and read back in onCreate.
 */
const val KEY_ARG_SUBJECT_CODE = "argsSubjectCode"
