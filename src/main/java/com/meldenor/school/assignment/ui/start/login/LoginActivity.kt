/*
 * Hosts the login screen and acts on a successful login. On first creation it adds a
 * LoginFragment, which calls back into onLogin. The launching intent may carry a follow-up intent
 * and a page id, which onLogin passes on to the dashboard. It then clears this task's stack and
 * hands the entered credentials to the credential-saving activity.
 */
package com.meldenor.school.assignment.ui.start.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.students.appBase.ext.getParcelableExtraCompat
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity
import com.meldenor.school.assignment.ui.start.SmartLockPasswordGatewayActivity

class LoginActivity : AppCompatActivity(), LoginFragment.Callback {

    companion object {
        /**
         * CLEAR_TOP plus SINGLE_TOP reuses an existing LoginActivity in the task and removes the
         * activities above it. The extra keys must match the ones read in onLogin.
         */
        fun createIntent(activity: Activity, nextIntent: Intent?, initialPageId: Int): Intent {
            val loginIntent = Intent(activity, LoginActivity::class.java)
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            loginIntent.putExtra("nextIntent", nextIntent)
            loginIntent.putExtra("initialPageId", initialPageId)
            return loginIntent
        }
    }

    override fun onLogin(userNameOrEmail: String?, password: String?) {
        val launchIntent = intent ?: Intent()
        val nextIntent = launchIntent.getParcelableExtraCompat("nextIntent", Intent::class.java)
        // This is -1 when the launcher supplied no page id.
        val pageId = launchIntent.getIntExtra("initialPageId", -1)

        // Finishes this activity and those below it with the same affinity, so Back from the
        // dashboard does not return here.
        finishAffinity()

        val dashboard = DashboardActivity.createIntent(this, nextIntent, pageId)
        startActivityForResult(dashboard, 0)

        SmartLockPasswordGatewayActivity.startSaveCredential(this, userNameOrEmail, password)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setContentView(R.layout.q)

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.X1, LoginFragment())
            }.commit()
        }
    }
}
