/*
 * Hosts WeeklyGoalSettingFragment under an action bar with an up button, and supplies the
 * WeeklyGoalSession that the fragment fetches through WeeklyGoalSession.Callback. On first
 * creation it reads the "minutes" extra, falls back to 15 when the extra is absent or not
 * positive, and adds the fragment to fragment_container. After a restore it adds nothing, leaving
 * the restored fragment in place. The session is injected lazily, on its first request, from the
 * login-user component.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.model.session.WeeklyGoalSession;

public class WeeklyGoalSettingActivity extends AppCompatActivity implements WeeklyGoalSession.Callback {

    public WeeklyGoalSession weeklyGoalSession;

    public static Intent createIntent(Context packageContext, long minutes) {
        Intent intent = new Intent(packageContext, WeeklyGoalSettingActivity.class);
        intent.putExtra("minutes", minutes);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_weekly_goal_setting);

        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setTitle(R.string.weekly_goal_setting_title);
        }

        // When state is restored, the fragment manager has already recreated the fragment, and
        // adding another would stack a second copy.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            long minutes = 0;
            if (intent != null) {
                // 15 is the default when the extra is missing.
                minutes = intent.getLongExtra("minutes", 15);
            }

            // A zero or negative extra, such as 0 or -30, is replaced by 15, so the fragment
            // always starts from a positive goal.
            if (minutes <= 0) {
                minutes = 15;
            }

            WeeklyGoalSettingFragment fragment = WeeklyGoalSettingFragment.newInstance(minutes);

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.fragment_container, fragment);
            ft.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes this screen rather than building a parent activity.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public WeeklyGoalSession getWeeklyGoalSession() {
        // inject is expected to fill weeklyGoalSession; later calls reuse the same instance.
        if (weeklyGoalSession == null) {
            ((QLearnApp) getApplication()).getOrCreateLoginUserComponent().inject(this);
        }
        return weeklyGoalSession;
    }
}
