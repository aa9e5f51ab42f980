/*
 * Hosts FirstLaunchFragment as the sole content of the first-launch screen; createIntent builds
 * the intent that opens it.
 */
package com.meldenor.school.assignment.ui.start.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meldenor.school.assignment.R

/**
 * Hosts the first launch screen, from which the user can log in or sign up.
 */
class FirstLaunchActivity : AppCompatActivity() {
    companion object {
        fun createIntent(context: Context) = Intent(context, FirstLaunchActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_launch)
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, FirstLaunchFragment.newInstance())
                .commit()
        }
    }
}
