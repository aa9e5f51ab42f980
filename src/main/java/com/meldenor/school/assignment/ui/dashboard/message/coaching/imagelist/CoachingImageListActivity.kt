/*
 * Shows coaching images in a two-tab pager, one tab for each ImageListType, and closes when the
 * image view is tapped. The titles list drives both the pages and the tab labels. Each pager
 * position indexes into it: getItem builds a CoachingImageListFragment for that position's type,
 * and getPageTitle resolves the paired string. setupWithViewPager then uses those titles to label
 * the tabs. Callers start this screen with the Intent from createIntent.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching.imagelist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ActivityCoachingImageListBinding
import com.meldenor.school.assignment.model.ImageListType

class CoachingImageListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityCoachingImageListBinding>(
            this,
            R.layout.activity_coaching_image_list
        )
        // The order of this list sets the tab order: position 0 is RECEIVED and position 1 is
        // SENT.
        val titles = listOf(
            ImageListType.RECEIVED to R.string.coaching_image_list_tab_received,
            ImageListType.SENT to R.string.coaching_image_list_tab_sent
        )

        val viewPager = binding.viewPager
        val adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                val (imageType, _) = titles[position]
                return CoachingImageListFragment.newInstance(imageType)
            }

            // The count comes from titles, so each pair in the list becomes exactly one page.
            override fun getCount(): Int {
                return titles.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                val (_, titleRes) = titles[position]
                return viewPager.resources.getString(titleRes)
            }
        }

        viewPager.adapter = adapter
        // The tabs take their labels from getPageTitle above.
        binding.tabLayout.setupWithViewPager(viewPager)

        binding.image.setOnClickListener {
            finish()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, CoachingImageListActivity::class.java)
        }
    }
}
