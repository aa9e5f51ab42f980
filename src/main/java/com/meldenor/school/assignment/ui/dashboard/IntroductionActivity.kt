/*
 * Hosts the introduction screen. onCreate inflates the layout through data binding and places a
 * new IntroductionFragment in fragment_container. Callers start this screen with the Intent from
 * createIntent.
 */
package com.meldenor.school.assignment.ui.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ActivityIntroductionBinding

/**
 * はじめての利用ガイド
 */
class IntroductionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityIntroductionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_introduction)

        val transaction = supportFragmentManager.beginTransaction()

        // This runs on every onCreate, so after recreation a new fragment replaces the one the
        // fragment manager restored.
        transaction.replace(R.id.fragment_container, IntroductionFragment.newInstance())
        transaction.commit()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, IntroductionActivity::class.java)
        }
    }
}
