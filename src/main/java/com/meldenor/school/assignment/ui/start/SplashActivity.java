/*
 * Entry screen that records how the app was launched, waits for a GreenDao-to-Room migration
 * service to report back, and then sends the user to the dashboard, login, first-launch screen, a
 * web page or an alert. handleIncomingIntent runs on create and on each new intent, storing the
 * push destination, notification id and launch trigger on the application object. Each resume
 * registers the migration receiver and starts the service, and the completion callback calls
 * navigateFromIntent only while the activity is resumed. Every forward uses
 * startActivityForResult, and any returned result makes the next resume finish this activity, as
 * does a shutdown extra.
 */
package com.meldenor.school.assignment.ui.start;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.meldenor.schema.DeepLinkParam;
import com.meldenor.schema.User;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.databinding.ActivitySplashBinding;
import com.meldenor.school.assignment.lib.Objects;
import com.meldenor.school.assignment.firebase.analytics.Logger;
import com.meldenor.school.assignment.log.ReproHandler;
import com.meldenor.school.assignment.services.GreenDaoToRoomMigrationReceiver;
import com.meldenor.school.assignment.services.GreenDaoToRoomMigrationService;
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity;
import com.meldenor.school.assignment.ui.start.login.FirstLaunchActivity;
import com.meldenor.school.assignment.ui.start.login.LoginActivity;

import java.util.Map;

import jp.ellanix.android.R;

public class SplashActivity extends FragmentActivity {

    public static final String logTag = SplashActivity.class.getSimpleName();

    /**
     * Starts the splash in a fresh task with the old task cleared and a shutdown extra, so
     * onResume finishes it at once instead of routing.
     */
    public static void startForShutdown(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("shutdown", true);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        startWithNextIntent(context, null);
    }

    /**
     * A non-null nextIntent is stored as an extra that navigateFromIntent reads, strips of URI
     * grants and passes on to the chosen screen.
     */
    public static void startWithNextIntent(Context context, Intent nextIntent) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (nextIntent != null) {
            intent.putExtra("nextIntent", nextIntent);
        }
        context.startActivity(intent);
    }

    // Dashboard destination for each launch type; -1 means no specific destination
    public static final Map<String, Integer> navigationIds = new ArrayMap<>();
    static {
        // Keys match the "a" extra read in navigateFromIntent; unknown keys, including null, have
        // no entry and fall back to -1 there.
        navigationIds.put("none", -1);
        navigationIds.put("webdm", R.id.dashboard_news_webdm);
        navigationIds.put("announcement", R.id.dashboard_news_announcement);
        navigationIds.put("topic", R.id.dashboard_course_gallery);
        navigationIds.put("web", -1);
        navigationIds.put("dialog", -1);
        navigationIds.put("message", R.id.dashboard_message);
        navigationIds.put("new_assignment", R.id.dashboard_todo);
        navigationIds.put("assignment_deadline", R.id.dashboard_todo);
        navigationIds.put("daily_quiz", R.id.dashboard_my_courses);
        navigationIds.put("self_study", R.id.dashboard_todo);
        navigationIds.put("mypage", R.id.dashboard_my_page);
    }

    public ApplicationSharedValuePreference sharedPreference;

    public ActivitySplashBinding binding;

    /**
     * True between onResume and onPause; loading changes and migration callbacks only touch the UI
     * or navigate while it is set.
     */
    public boolean isResumed;

    /**
     * Set when any started screen returns a result, so the following onResume finishes the splash
     * instead of starting the migration again.
     */
    public boolean activityResultReceived;

    /**
     * Migration service callbacks; results that arrive while paused are dropped, and the next
     * resume registers again and starts the service again.
     */
    public final GreenDaoToRoomMigrationReceiver.Callback migrationCallback = new GreenDaoToRoomMigrationReceiver.Callback() {
        @Override
        public void onMigrationStarted() {
            setLoading(true);
        }

        @Override
        public void onMigrationCompleted() {
            setLoading(false);
            if (isResumed) {
                // Uses the current intent, which onNewIntent may have replaced since creation.
                navigateFromIntent(getIntent());
            }
        }

        @Override
        public void onError(Throwable error) {
            Logger.logError(logTag, "Room migration failed.", error);

            setLoading(false);
            if (isResumed) {
                Toast.makeText(
                        SplashActivity.this,
                        R.string.splash_message_update_data_failed,
                        Toast.LENGTH_LONG
                ).show();
                ((QLearnApp) getApplication()).getAuthenticatedUserProvider().logoutAll();
                // An empty intent carries no type, url or next screen, so routing only chooses
                // between dashboard, login and first launch based on the current user.
                navigateFromIntent(new Intent());
            }
        }
    };

    public final GreenDaoToRoomMigrationReceiver migrationReceiver
            = new GreenDaoToRoomMigrationReceiver(migrationCallback);

    /**
     * True only when the intent explicitly targets LoginActivity by component class name; a null
     * intent or an implicit one without a component returns false.
     */
    public final boolean isLoginIntent(Intent intent) {
        return intent != null && intent.getComponent() != null &&
            LoginActivity.class.getName().equals(intent.getComponent().getClassName());
    }

    /**
     * A non-empty "a" extra marks a push launch: its value and the notification uuid are stored
     * and the trigger becomes by_push. Otherwise the "trigger" extra is used, or urlscheme for a
     * VIEW action without one; with neither, the application's launch trigger is left unchanged.
     */
    public final void handleIncomingIntent(Intent intent) {
        QLearnApp app = (QLearnApp) getApplication();
        String trigger;
        String pushNotificationId = intent.getStringExtra("a");
        if (TextUtils.isEmpty(pushNotificationId)) {
            trigger = intent.getStringExtra("trigger");
            if (trigger == null && Objects.equal(intent.getAction(), "android.intent.action.VIEW")) {
                trigger = "urlscheme";
            }
        } else {
            app.setPushDestination(pushNotificationId);
            app.setNotificationUuid(intent.getStringExtra("notification_uuid"));
            trigger = "by_push";
        }

        if (trigger != null) {
            app.setLaunchTrigger(trigger);
        }
    }

    /**
     * Ignored while paused, so a migration start reported in the background shows no loading view;
     * onPause calls it while still resumed so the view is hidden.
     */
    public final void setLoading(boolean loading) {
        if (isResumed) {
            binding.setVisible(loading);
        }
    }

    /**
     * NEWS maps to the announcement tab and TOPIC to the course gallery; any other type gives -1.
     */
    public final Integer getDestinationId(DeepLinkParam deepLinkParam) {
        if (deepLinkParam.getType() == DeepLinkParam.Type.NEWS) {
            return navigationIds.get("announcement");
        } else if (deepLinkParam.getType() == DeepLinkParam.Type.TOPIC) {
            return navigationIds.get("topic");
        }
        return navigationIds.get("none");
    }

    /**
     * Returns false, leaving the caller to continue routing, when the url is empty, no user is
     * logged in or the parsed path is INVALID; otherwise it opens the dashboard with the url and
     * nextIntent and returns true.
     */
    public final boolean handleDeepLink(User user, String url, Intent nextIntent) {
        if (!TextUtils.isEmpty(url) && user != null) {
            DeepLinkParam deepLinkParam = new DeepLinkParam(Uri.parse(url).getPath());
            if (deepLinkParam.getType() != DeepLinkParam.Type.INVALID) {
                int destinationId = getDestinationId(deepLinkParam);
                Intent dashboardIntent = DashboardActivity.Companion
                        .createDeepLinkIntent(this, nextIntent, Uri.parse(url));
                startActivityForResult(dashboardIntent, 0);
                return true;
            }
        }
        return false;
    }

    public final void navigateFromIntent(Intent intent) {
        QLearnApp application = (QLearnApp) getApplication();

        // Read before writing true, so only the first call ever recorded in the preference sees
        // firstLaunched as true.
        boolean firstLaunched = !sharedPreference.isFinishFirstLaunch();
        sharedPreference.setFinishFirstLaunch(true);
        // The same "a" extra that handleIncomingIntent treats as a push id serves as the launch
        // type here; for example, "message" selects the message tab, while "deep_link" has no map
        // entry and falls back to -1.
        String type = intent.getStringExtra("a");
        Integer destinationId = navigationIds.get(type);
        if (destinationId == null) {
            destinationId = -1;
        }

        User user = application.getAuthenticatedUserProvider().getCurrentUser();

        String url = intent.getStringExtra("u");
        // When present, the type switch is skipped; the qlearn-scheme check below runs instead
        // whenever there is a nextIntent or no type.
        Intent nextIntent = withoutUriGrants(intent.getParcelableExtra("nextIntent"));
        if (nextIntent == null && type != null) {
            switch (type) {
                case "web":
                    if (!TextUtils.isEmpty(url)) {
                        Uri uri = Uri.parse(url);
                        nextIntent = new Intent(Intent.ACTION_VIEW, uri);
                    }
                    break;
                // On success the dashboard has already been started with the deep link, so routing
                // stops; otherwise it continues to the normal choice with destination -1.
                case "deep_link":
                    if (handleDeepLink(user, url, null)) {
                        return;
                    }
                    break;
                case "dialog":
                    String message = intent.getStringExtra("m");
                    if (!TextUtils.isEmpty(message)) {
                        nextIntent = AlertActivity.Companion.createIntent(this, message);
                    }
                    break;
                default:
                    // other types only select the dashboard destination
                    break;
            }
        } else if ((intent.getData() != null) && ("qlearn".equals(intent.getData().getScheme()))) {
            // Here nextIntent is passed along with the qlearn URI, unlike the push deep_link case,
            // which passes null.
            if (handleDeepLink(user, intent.getData().toString(), nextIntent)) {
                return;
            }
        }

        // If the next screen is LoginActivity itself, all accounts are logged out and login or
        // first launch opens without forwarding that intent.
        if (isLoginIntent(nextIntent)) {
            ((QLearnApp) getApplication()).getAuthenticatedUserProvider().logoutAll();
            launchLoginOrFirstLaunch(firstLaunched, null, destinationId);
        } else if (user != null) {
            // Logged-in users go straight to the dashboard with the chosen tab and next screen.
            startActivityForResult(DashboardActivity.Companion.createIntent(this,
                    nextIntent, destinationId), 0);
        } else {
            launchLoginOrFirstLaunch(firstLaunched, nextIntent, destinationId);
        }
    }

    /**
     * Clears all four URI permission grant flags and the selector on the extra, so forwarding it
     * grants no URI permissions and it resolves by its own fields; the same object is modified and
     * returned, and null passes through.
     */
    private static Intent withoutUriGrants(Intent nextIntent) {
        if (nextIntent != null) {
            nextIntent.setFlags(nextIntent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            nextIntent.setSelector(null);
        }
        return nextIntent;
    }

    /**
     * A first launch always shows the first-launch screen and drops nextIntent and nav; later
     * launches pass both to login.
     */
    public final void launchLoginOrFirstLaunch(boolean firstLaunched, Intent nextIntent, int nav) {
        if (firstLaunched) {
            startActivityForResult(FirstLaunchActivity.Companion.createIntent(this), 0);
        } else {
            startActivityForResult(LoginActivity.Companion.createIntent(this,
                    nextIntent, nav), 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code or result counts, including a cancel.
        activityResultReceived = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((QLearnApp) getApplication()).getAppComponent()
                .inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        ReproHandler.INSTANCE.disableInAppMessages();

        Intent intent = getIntent();
        handleIncomingIntent(intent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls in onResume and in the migration
        // callback see this one.
        setIntent(intent);
        handleIncomingIntent(intent);
    }

    @Override
    public void onPause() {
        // Unregistered before isResumed is cleared; setLoading(false) must run while isResumed is
        // still true, or it would do nothing.
        migrationReceiver.unregister(this);
        setLoading(false);
        isResumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;

        Intent intent = getIntent();
        // Once a forwarded screen has returned a result, or for a shutdown launch, the splash
        // finishes instead of routing again.
        if (activityResultReceived || intent.getBooleanExtra("shutdown", false)) {
            finish();
        } else {
            // The receiver is registered before the service starts, so a result sent right after
            // the start is not missed.
            migrationReceiver.register(this);
            GreenDaoToRoomMigrationService.Companion.start(this);
        }
    }
}
