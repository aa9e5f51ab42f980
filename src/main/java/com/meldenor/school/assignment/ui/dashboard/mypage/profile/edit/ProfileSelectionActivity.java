/*
 * Hosts a ProfileSelectionFragment built from a ProfileSelectionType and an argument Bundle
 * carried in the intent, and returns the user's pick to the caller as an activity result. The
 * fragment reports a department or a college id through the Callback methods, which put it in a
 * result intent and finish with RESULT_OK. A new intent sent to a running instance pushes another
 * fragment onto the back stack. Up pops those entries first and, once none are left, finishes with
 * RESULT_CANCELED. The session is injected lazily from the logged-in user component.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meldenor.schema.College;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.model.ProfileSelectionType;
import com.meldenor.school.assignment.model.session.ProfileSelectionSession;

import javax.inject.Inject;

// ユーザー情報を選択するActivity
public class ProfileSelectionActivity extends AppCompatActivity
        implements ProfileSelectionFragment.Callback {
    /**
     * Null until getSession runs the component injection.
     */
    @Inject
    public ProfileSelectionSession session;

    /**
     * The extra keys must match createFragment, which reads the type back with
     * getSerializableExtra.
     */
    public static Intent createIntent(Context context,
            ProfileSelectionType selectionType,
            Bundle args) {
        Intent intent = new Intent(context, ProfileSelectionActivity.class);
        intent.putExtra("selection_type", selectionType);
        intent.putExtra("args", args);
        return intent;
    }

    @Override
    public void onDepartmentSelected(College.Department department) {
        Intent intent = new Intent();
        intent.putExtra("department", department);
        finishWithResult(intent);
    }

    @Override
    public void onCollegeSelected(String collegeId) {
        Intent intent = new Intent();
        intent.putExtra("college_id", collegeId);
        finishWithResult(intent);
    }

    /**
     * With two stacked entries, for example after two onNewIntent calls, each press pops one; at
     * zero entries the activity ends as canceled with an empty intent.
     */
    public void handleBackPress() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            handleBackPress();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reads back the two extras that createIntent wrote.
     */
    public final ProfileSelectionFragment createFragment(Intent intent) {
        return ProfileSelectionFragment.newInstance(
            (ProfileSelectionType) intent
                    .getSerializableExtra("selection_type"),
            intent.getBundleExtra("args"));
    }

    public final void finishWithResult(Intent intent) {
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public ProfileSelectionSession getSession() {
        // Injection runs only while the field is null, so later calls return the same session.
        if (session == null) {
            ((QLearnApp) getApplication()).getOrCreateLoginUserComponent().inject(this);
        }
        return session;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile_selection);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Called here so the session is injected before any fragment asks for it through the
        // Callback.
        getSession();

        // After recreation the FragmentManager restores its fragments itself, so the initial
        // fragment is added only on first creation.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, createFragment(getIntent()));
            transaction.commit();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Unlike onCreate, this adds to the back stack so handleBackPress can return to the
        // previous step; the four animations cover enter, exit, pop enter and pop exit.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(
            R.anim.fragment_enter, R.anim.fragment_exit, R.anim.fragment_pop_enter, R.anim.fragment_pop_exit);
        transaction.replace(R.id.fragment_container, createFragment(intent));
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
