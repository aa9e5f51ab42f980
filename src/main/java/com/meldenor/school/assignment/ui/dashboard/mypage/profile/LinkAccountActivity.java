/*
 * Hosts the account-linking screen. onCreate sets the layout and, on a fresh start only, adds a
 * LinkAccountFragment to the container. When the fragment reports a successful link through its
 * Callback, the activity opens the switch-account screen and finishes itself, so pressing back
 * does not return to this screen.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meldenor.school.assignment.R;

public class LinkAccountActivity extends AppCompatActivity implements LinkAccountFragment.Callback {

    public static Intent createIntent(Context context) {
        return new Intent(context, LinkAccountActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityLinkAccount);
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // another one would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragmentContainer, LinkAccountFragment.newInstance())
                    .commit();
        }
    }

    /*
     * LinkAccountFragment.Callback
     */

    @Override
    public void onAccountLinked() {
        startActivity(SwitchAccountActivity.createIntent(this));
        finish();
    }

}
