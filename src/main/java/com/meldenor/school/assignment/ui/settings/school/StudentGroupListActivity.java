/*
 * A settings screen that hosts StudentGroupListFragment in fragment_container, shows an up arrow
 * that acts as back, and sets its title.
 */
package com.meldenor.school.assignment.ui.settings.school;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.R;

public class StudentGroupListActivity extends AppCompatActivity {
    public static Intent createIntent(Context context) {
        return new Intent(context, StudentGroupListActivity.class);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves exactly like back.
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((QLearnApp)getApplication()).getOrCreateLoginUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_base_activity);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.student_group_list_title);

        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            final StudentGroupListFragment fragment = new StudentGroupListFragment();
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }
}
