/*
 * Hosts the video settings screen. It sets the layout and gives the action bar a title and an up
 * arrow. On first creation it adds the preference fragment to the fragment container. The up arrow
 * finishes this activity.
 */
package com.meldenor.school.assignment.ui.settings.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.meldenor.school.assignment.R;

public final class VideoPreferenceActivity extends AppCompatActivity {
    public static Intent createIntent(Context context) {
        return new Intent(context, VideoPreferenceActivity.class);
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();

        // With no action bar, for example under a theme without one, the title and up arrow are
        // skipped.
        if (actionBar == null) {
            return;
        }

        actionBar.setTitle(R.string.video_settings_title);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preference);

        setupActionBar();

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would put a second copy on screen.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, VideoPreferenceFragment.newInstance());
            transaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items other than the up arrow go to the default handling.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }
}
