/*
 * Shows the upsell screen: the activity sets up an up-arrow action bar with the upsell title,
 * inflates its layout through data binding and places an UpsellFragment in the fragment container,
 * which holds the screen's actual content. Other screens open it through createIntent.
 */
package com.meldenor.school.assignment.ui.upsell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ActivityUpsellBinding

class UpsellActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUpsellBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setUpActionBar()

        binding = DataBindingUtil.setContentView<ActivityUpsellBinding>(this, R.layout.activity_upsell).apply {
            // Adds the fragment only on a fresh start; after recreation the fragment manager
            // restores the existing fragment, so adding again would stack a second copy.
            if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
                add(fragmentContainer.id, UpsellFragment.newInstance())
            }.commit()
        }
    }

    private fun setUpActionBar() {
        val actionBar = this.supportActionBar ?: return
        actionBar.setDisplayHomeAsUpEnabled(true)
        this.title = getString(R.string.upsell_title)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action-bar up arrow closes this screen rather than navigating to a parent.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun createIntent(context: Context) =
            Intent(context, UpsellActivity::class.java)
    }
}
