/*
 * Hosts the account-switch screen. On first creation it puts a SwitchAccountFragment for the
 * active user into container1. Back and up either leave at once or, when the view model reports a
 * changed user, show container2 and ask the session to switch the active user. The result comes
 * back as a sticky event on the session's event bus, which the activity listens to only between
 * onResume and onPause. Success opens the dashboard and finishes; failure undoes the switching UI.
 * onNewIntent flags the intent so the next onResume swaps in a fresh fragment.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.meldenor.schema.User;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.commit.CommitPusher;
import com.meldenor.school.assignment.core.analytics.FirebaseHandler;
import com.meldenor.school.assignment.core.analytics.KarteHandler;
import com.meldenor.school.assignment.databinding.ActivitySwitchAccountBinding;
import com.meldenor.school.assignment.lib.EventBusUtil;
import com.meldenor.school.assignment.model.session.SwitchAccountSession;
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class SwitchAccountActivity extends AppCompatActivity {

    /**
     * Supplies the active user, performs the switch, and owns the event bus on which the switch
     * result arrives.
     */
    SwitchAccountSession session;
    ViewModelFactory viewModelFactory;
    CommitPusher commitPusher;
    SwitchAccountViewModel viewModel;
    ActivitySwitchAccountBinding binding;

    public static Intent createIntent(Context context) {
        return new Intent(context, SwitchAccountActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((QLearnApp) getApplication())
                .getOrCreateLoginUserComponent()
                .inject(this);
        // This needs viewModelFactory, which is set only by the inject call above, so the
        // injection must stay first.
        viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(SwitchAccountViewModel.class);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_switch_account);

        setupActionBar();

        // This runs only on first creation, because after recreation the fragment manager restores
        // the fragment itself and adding here would stack a second copy. requireNonNull throws if
        // there is no active user.
        if (savedInstanceState == null) {
            User user = Objects.requireNonNull(session.getActiveUser());
            getSupportFragmentManager().beginTransaction().add(R.id.container1, SwitchAccountFragment.newInstance(user.id)).commit();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onResume runs after onNewIntent, reads this flag from the stored intent and replaces the
        // fragment.
        intent.putExtra("key.replace", true);
        setIntent(intent);
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.switch_account__action_bar_title);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The activity is registered only while resumed. A result posted while paused stays sticky
        // and is delivered when the activity registers again.
        EventBusUtil.registerIfNeeded(session.eventBus, this);

        if (getIntent().getBooleanExtra("key.replace", false)) {
            // The flag is cleared first so later resumes with the same intent do not replace the
            // fragment again.
            getIntent().removeExtra("key.replace");
            User user = Objects.requireNonNull(session.getActiveUser());
            getSupportFragmentManager().beginTransaction().replace(R.id.container1, SwitchAccountFragment.newInstance(user.id))
                    .commit();
        }
    }

    @Override
    protected void onPause() {
        EventBusUtil.unregisterIfNeeded(session.eventBus, this);
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            // Up goes through onBackPressed so it follows the same switch-or-leave logic.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // NotChanged and Deleted just leave. Any other state is read as Changed and starts a
        // switch instead of leaving.
        SwitchAccountViewModel.UserState userState = viewModel.getUserState();
        if (userState instanceof SwitchAccountViewModel.UserState.NotChanged ||
            userState instanceof SwitchAccountViewModel.UserState.Deleted) {
            super.onBackPressed();
            return;
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Up stays hidden until the failure handler calls setupActionBar again; on success the
            // activity finishes.
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        // container2 stays visible during the switch and is hidden again only by the failure
        // handler.
        binding.container2.setVisibility(View.VISIBLE);
        String changedUserId = ((SwitchAccountViewModel.UserState.Changed) userState).getChangedUserId();
        session.switchActiveUser(changedUserId, commitPusher);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onObserve(@NonNull SwitchAccountSession.ActiveUserChangedEvent event) {
        // Removing the sticky event keeps it from being redelivered on the next registration, such
        // as after a pause and resume.
        session.eventBus.removeStickyEvent(event);
        Timber.d("ActiveUserChangedEvent");

        User user = event.user;

        Toast.makeText(this, getString(R.string.phrase__2param__switched_to_important, user.username), Toast.LENGTH_SHORT).show();
        Intent intent = DashboardActivity.Companion.createIntent(this);
        startActivity(intent);
        KarteHandler.INSTANCE.resumeSession("25.03.00");
        FirebaseHandler.INSTANCE.syncKarteVisitorId();
        // Finishing after starting the dashboard removes this screen instead of leaving it under
        // the dashboard.
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onObserve(@NonNull SwitchAccountSession.ActiveUserChangedFailureEvent event) {
        session.eventBus.removeStickyEvent(event);
        Timber.e(event.throwable, "ActiveUserChangedFailureEvent");

        // This undoes what onBackPressed changed: container2 is hidden and the up button is
        // restored.
        binding.container2.setVisibility(View.GONE);
        setupActionBar();
        Toast.makeText(this, R.string.common__switch__failed_to_switch, Toast.LENGTH_SHORT).show();
    }
}
