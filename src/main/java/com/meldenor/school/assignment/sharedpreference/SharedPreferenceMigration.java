/*
 * Moves values from the legacy DashboardActivity SharedPreferences into three newer stores, then
 * deletes the legacy file. migrate checks that the legacy file exists and reads each value through
 * the nested SimpleStore. It writes each value with the matching setter on the application-wide,
 * across-account or per-user preference object. Several keys are renamed on the way, such as
 * movieQualityKey to movieQuality and highSpeedPlaybackWarningKey to
 * highSpeedPlaybackWarningCount. Deleting the legacy file last is what makes later calls return
 * early.
 */
package com.meldenor.school.assignment.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.meldenor.school.assignment.lib.SharedPreferenceCompat;
import com.meldenor.school.assignment.log.Logger;

import java.io.File;

import timber.log.Timber;

public final class SharedPreferenceMigration {

    public static final String TAG = "SharedPreferenceMigration";

    public static boolean hasLegacyPreferences(Context context) {
        // DashboardActivity must match the name that SimpleStore opens and that
        // deleteLegacyPreferences removes. A null file from getSharedPrefsFile counts as no legacy
        // data.
        File legacyPrefsFile = SharedPreferenceCompat.getSharedPrefsFile(context, "DashboardActivity");
        return legacyPrefsFile != null && legacyPrefsFile.exists();
    }

    public static boolean deleteLegacyPreferences(Context context) {
        return SharedPreferenceCompat.deleteSharedPrefs(context, "DashboardActivity");
    }

    /**
     * Migrate the legacy SharedPreferences to Multipreference stores and delete the legacy one.
     */
    public static void migrate(Context context,
            ApplicationSharedValuePreference applicationSharedValuePreference,
            AcrossAccountSwitchValuePreference acrossAccountSwitchValuePreference,
            String userId) {

        // Without the legacy file there is nothing to copy. A repeat call after a successful
        // migration therefore writes nothing and leaves the new stores as they are.
        if (!hasLegacyPreferences(context)) {
            return;
        }

        // Migrate
        SimpleStore simpleStore = new SimpleStore(context);

        // Store the previous launch info.
        applicationSharedValuePreference.setFirstBootTick(simpleStore.getFirstBootTick());
        // Missing legacy entries come through as the SimpleStore defaults. For example, an unset
        // launchCount is written as 0 and an unset playerPlaybackRate as 100, the same values the
        // new getters pass as defaults.
        applicationSharedValuePreference.setInSignUpSession(simpleStore.isInSignUpSession());
        applicationSharedValuePreference.setLaunchCount(simpleStore.getLaunchCount());
        applicationSharedValuePreference.setRatingDialogState(simpleStore.getRatingDialogState());
        // Country and promo code default to the empty string in SimpleStore, so the setters are
        // passed an empty string when the legacy entry is unset.
        applicationSharedValuePreference.setVideoSignUpCountry(simpleStore.getVideoSignUpCountry());
        applicationSharedValuePreference.setVideoPlansPromoCode(simpleStore.getVideoPlansPromoCode());
        applicationSharedValuePreference.setPlayerPlaybackRate(simpleStore.getPlayerPlaybackRate());

        // Both quality values are read with a null default, matching the null defaults in
        // AcrossAccountSwitchValue, so an unset legacy value is passed on as null.
        acrossAccountSwitchValuePreference.setMovieQuality(simpleStore.getMovieQuality());
        acrossAccountSwitchValuePreference.setDownloadVideoQuality(simpleStore.getDownloadVideoQuality());

        acrossAccountSwitchValuePreference.setFcmFreshInstanceIdToken(simpleStore.getFcmFreshInstanceIdToken());
        acrossAccountSwitchValuePreference.setFcmRegisteredInstanceIdToken(simpleStore.getFcmRegisteredInstanceIdToken());


        acrossAccountSwitchValuePreference.setLastCoursesSearchDataFetchedTimeMills
                (simpleStore.getLastCoursesSearchDataFetchedTimeMills());

        acrossAccountSwitchValuePreference.setNotificationIdOffset(simpleStore.getNotificationIdOffset());
        // Old and new key names differ for several values, for example highSpeedPlaybackWarningKey
        // feeding highSpeedPlaybackWarningCount. Each old-to-new pairing is fixed only by these
        // calls.
        acrossAccountSwitchValuePreference.setHighSpeedPlaybackWarningCount(simpleStore.getHighSpeedPlaybackWarningCount());

        // A null userId still migrates the per-user values, into the store named usv_unknown. With
        // userId 42 the store is usv_42.
        String actualUserID = userId != null ? userId : "unknown";

        UserSpecificValuePreference userSpecificValuePreference = UserSpecificValue.getUserSpecificPreference(context,
                actualUserID);

        userSpecificValuePreference.setLastDailyTaskTick(simpleStore.getLastDailyTaskTick());
        userSpecificValuePreference.setLastSelectedCourseSetId(simpleStore.getLastSelectedCourseSetId());
        userSpecificValuePreference.setLastVideoPaymentReminderTick(simpleStore.getLastVideoPaymentReminderTick());
        userSpecificValuePreference.setLastUpdateTick(simpleStore.getLastUpdateTick());
        // The legacy postponeVideoPaymentReminderKey and videoDownloadGuideShownKey entries are
        // written under names without the Key suffix.
        userSpecificValuePreference.setPostponeVideoPaymentReminder(simpleStore.isPostponeVideoPaymentReminder());
        userSpecificValuePreference.setVideoDownloadGuideShown(simpleStore.isVideoDownloadGuideShown());

        // Deletion runs after every copy, so if a write throws partway the legacy data is still
        // there. If deletion returns false, the legacy file stays, and the next call copies the
        // legacy values over the new stores again.
        if (deleteLegacyPreferences(context)) {
            Timber.f(TAG, "Migrated shared preferences.");
        } else {
            Logger.logError(TAG, "Failed to migrate shared preferences.",
                    new RuntimeException("Clean up of shared preferences migration failed"));
        }
    }

    /**
     * Only to read the stored shared preference records
     */
    public static final class SimpleStore {
        /**
         * Each getter reads one legacy key and returns its given default when the key is absent,
         * as SharedPreferences does. Nothing in this class writes.
         */
        public final SharedPreferences preferences;

        public SimpleStore(Context context) {
            // Opens the same DashboardActivity name that hasLegacyPreferences checks, so the reads
            // and the later deletion target one store.
            preferences = context.getSharedPreferences("DashboardActivity", Context.MODE_PRIVATE);
        }

        public boolean isVideoDownloadGuideShown() {
            return preferences.getBoolean("videoDownloadGuideShownKey", false);
        }

        public int getLaunchCount() {
            return preferences.getInt("launchCount", 0);
        }

        public int getRatingDialogState() {
            return preferences.getInt("ratingDialogStateKey", 0);
        }

        public boolean isInSignUpSession() {
            return preferences.getBoolean("inSignUpSession", false);
        }

        public long getFirstBootTick() {
            return preferences.getLong("firstBootTick", 0);
        }

        public String getVideoSignUpCountry() {
            return preferences.getString("videoSignUpCountry", "");
        }

        public String getVideoPlansPromoCode() {
            return preferences.getString("videoPlansPromoCode", "");
        }

        public String getMovieQuality() {
            // The two quality keys use a null default, unlike the empty string used for the other
            // string entries.
            return preferences.getString("movieQualityKey", null);
        }

        public String getDownloadVideoQuality() {
            return preferences.getString("downloadVideoQualityKey", null);
        }

        public long getLastDailyTaskTick() {
            return preferences.getLong("lastDailyTaskTick", 0);
        }

        public int getPlayerPlaybackRate() {
            return preferences.getInt("playerPlaybackRate", 100);
        }

        public long getLastCoursesSearchDataFetchedTimeMills() {
            return preferences.getLong("lastCoursesSearchDataFetchedTimeMills", 0);
        }

        public String getLastSelectedCourseSetId() {
            return preferences.getString("lastSelectedCourseSetId", "");
        }

        public long getLastVideoPaymentReminderTick() {
            return preferences.getLong("lastVideoPaymentReminderTick", 0);
        }

        public boolean isPostponeVideoPaymentReminder() {
            return preferences.getBoolean("postponeVideoPaymentReminderKey", false);
        }

        public long getLastUpdateTick() {
            return preferences.getLong("lastUpdateTick", 0);
        }

        public int getNotificationIdOffset() {
            return preferences.getInt("notificationIdOffset", 0);
        }

        public int getHighSpeedPlaybackWarningCount() {
            return preferences.getInt("highSpeedPlaybackWarningKey", 0);
        }

        public String getFcmRegisteredInstanceIdToken() {
            return preferences.getString("fcmRegisteredInstanceIdToken", "");
        }

        public String getFcmFreshInstanceIdToken() {
            return preferences.getString("fcmFreshInstanceIdToken", "");
        }
    }
}
