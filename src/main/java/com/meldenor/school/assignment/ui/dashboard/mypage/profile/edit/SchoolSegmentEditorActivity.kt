/*
 * Hosts the school segment editor fragment. It reads the SchoolSegment passed in by createIntent,
 * shows an action bar with an up arrow, and adds the fragment on first creation. Callers must
 * start it through createIntent, because onCreate throws when the extra is missing.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.meldenor.schema.yuicoaching.SchoolSegment
import com.meldenor.school.assignment.R

/**
 * 高校属性更新画面のActivity
 */
class SchoolSegmentEditorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_school_segment_editor)

        // API 33 and later use the typed overload; older versions fall back to the deprecated
        // untyped one.
        val serializableExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(KEY_SCHOOL_SEGMENT, SchoolSegment::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(KEY_SCHOOL_SEGMENT)
        }
        // When the extra is absent or of another type, the safe cast yields null and the hard cast
        // then throws, crashing onCreate.
        val schoolSegment = (serializableExtra as? SchoolSegment) as SchoolSegment

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = getString(R.string.school_segment_editor_title)
        }

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(
                    R.id.fragment_container,
                    SchoolSegmentEditorFragment.newInstance(schoolSegment)
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow simply finishes this activity and returns to whichever screen started
            // it.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val KEY_SCHOOL_SEGMENT = "SCHOOL_SEGMENT"

        /**
         * The segment is stored as a Serializable extra under the same key that onCreate reads
         * back.
         */
        fun createIntent(context: Context, item: SchoolSegment): Intent {
            return Intent(context, SchoolSegmentEditorActivity::class.java).apply {
                putExtra(KEY_SCHOOL_SEGMENT, item)
            }
        }
    }
}
