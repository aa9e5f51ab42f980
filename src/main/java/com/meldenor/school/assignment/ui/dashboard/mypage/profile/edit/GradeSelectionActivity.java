/*
 * Hosts a GradeSelectionFragment and gives it the ProfileSelectionSession through the fragment's
 * Callback interface. createIntent packs the show-all-grades flag into the extras, and onCreate
 * reads it back and passes it on when it first adds the fragment. The session field starts as null
 * and is filled by injection from the app's login user component the first time getSession runs.
 * Because the fragment also gets the session through getSession, the activity and the fragment
 * share the same instance.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.databinding.ActivityProfileSelectionBinding;
import com.meldenor.school.assignment.model.session.ProfileSelectionSession;

public class GradeSelectionActivity extends AppCompatActivity implements GradeSelectionFragment.Callback {
    public ProfileSelectionSession session;

    public static Intent createIntent(Activity activity, boolean canShowAllGrades) {
        Bundle args = new Bundle();
        args.putBoolean(GradeSelectionFragment.PARAM_CAN_SHOW_ALL_GRADES, canShowAllGrades);

        Intent intent = new Intent(activity, GradeSelectionActivity.class);
        // SINGLE_TOP reuses an instance that is already at the top of the task instead of stacking
        // a second selection screen on it.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtras(args);
        return intent;
    }

    @Override
    public ProfileSelectionSession getSession() {
        // A restored fragment can attach and ask for the session during super.onCreate, before
        // onCreate reaches its own getSession call. Injection therefore happens here, on demand,
        // rather than at one fixed point.
        if (session == null) {
            ((QLearnApp) getApplication()).getOrCreateLoginUserComponent().inject(this);
        }
        return session;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityProfileSelectionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_selection);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.grade_selection_title);

        boolean canShowAllGrades = false;

        // ensures the session is injected
        getSession();

        Bundle args = getIntent().getExtras();
        if (args != null) {
            canShowAllGrades = args.getBoolean(GradeSelectionFragment.PARAM_CAN_SHOW_ALL_GRADES);
        }

        // A new fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment along with its arguments.
        if (null == savedInstanceState) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.fragment_container, GradeSelectionFragment.newInstance(canShowAllGrades));
            ft.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
