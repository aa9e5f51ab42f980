/*
 * Hosts DepartmentCategorySelectionFragment under a toolbar and acts as its Callback, supplying a
 * ProfileSelectionSession injected from the app's login-user component. The session is injected
 * lazily in getProfileSelectionSession. When the activity is recreated, a restored fragment can
 * attach during super.onCreate and ask for the session before onCreate reaches its own call. The
 * fragment is added only on a fresh start. After recreation the fragment manager restores the
 * existing one, so no duplicate is stacked. The Up button simply finishes the activity.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.databinding.ActivityProfileSelectionBinding;
import com.meldenor.school.assignment.model.session.ProfileSelectionSession;

import jp.ellanix.android.R;

public class DepartmentCategorySelectionActivity extends AppCompatActivity
        implements DepartmentCategorySelectionFragment.Callback {

    public ProfileSelectionSession profileSelectionSession;

    public static Intent createIntent(Activity activity) {
        Intent intent = new Intent(activity, DepartmentCategorySelectionActivity.class);
        // With SINGLE_TOP, an instance already on top of the task is reused instead of stacking a
        // second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityProfileSelectionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_selection);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The action bar is non-null here because setSupportActionBar was called just above.
        actionBar.setDisplayHomeAsUpEnabled(true);

        setTitle(R.string.signup_title_profile_section_department_categories_of_interest);

        // Called only for its injection side effect. The return value is discarded.
        getProfileSelectionSession();

        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, DepartmentCategorySelectionFragment.newInstance());
            fragmentTransaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up finishes the activity without setting a result.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public ProfileSelectionSession getProfileSelectionSession() {
        // Injection runs only while the field is still null. Afterwards, repeated calls return the
        // same session.
        if (profileSelectionSession == null) {
            QLearnApp app = (QLearnApp) getApplication();
            app.getOrCreateLoginUserComponent().inject(this);
        }

        return profileSelectionSession;
    }
}
