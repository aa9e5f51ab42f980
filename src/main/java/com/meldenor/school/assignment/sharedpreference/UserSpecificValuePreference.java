/*
 * Provides typed getters and setters over a per-user DataStore, which create builds from
 * Multipreference.b with a name such as usv_42 from UserSpecificValue. Each accessor uses one
 * fixed key, and getters pass defaults of 0L, false or the empty string. SharedPreferenceMigration
 * writes the legacy per-user values here through the setters.
 */
package com.meldenor.school.assignment.sharedpreference;

import android.content.Context;

import com.github.jmatsu.multipreference.DataStore;
import com.github.jmatsu.multipreference.Multipreference;

public class UserSpecificValuePreference {
    public final DataStore store;

    public UserSpecificValuePreference(DataStore store, UserSpecificValue proxy) {
        this.store = store;
    }

    /**
     * Each call makes a new wrapper, and prefsName alone selects which user's data it reaches.
     */
    public static UserSpecificValuePreference create(Context context, String prefsName) {
        return new UserSpecificValuePreference(Multipreference.b(context, prefsName), new UserSpecificValue());
    }

    public String getLastSelectedCourseSetId() {
        return store.f("lastSelectedCourseSetId", "");
    }

    public long getLastDailyTaskTick() {
        return store.b("lastDailyTaskTick", 0L);
    }

    public long getLastDateNewsCheck() {
        return store.b("lastDateNewsCheck", 0L);
    }

    public long getLastUpdateTick() {
        return store.b("lastUpdateTick", 0L);
    }

    public String getLastIabWarningDialogShown() {
        return store.f("lastIabWarningDialogShown", "");
    }

    public boolean isCoachWorkingTimeCollapsed() {
        // The key string collaspeCoachWorkingTime is shared with the setter below. Changing the
        // spelling in only one place would make the getter and the setter address different keys.
        return store.d("collaspeCoachWorkingTime", false);
    }

    public void setLastDailyTaskTick(long lastDailyTaskTick) {
        store.c("lastDailyTaskTick", lastDailyTaskTick);
    }

    public void setLastSelectedCourseSetId(String lastSelectedCourseSetId) {
        store.j("lastSelectedCourseSetId", lastSelectedCourseSetId);
    }

    public void setLastVideoPaymentReminderTick(long lastVideoPaymentReminderTick) {
        store.c("lastVideoPaymentReminderTick", lastVideoPaymentReminderTick);
    }

    public void setLastDateNewsCheck(long lastDateNewsCheck) {
        store.c("lastDateNewsCheck", lastDateNewsCheck);
    }

    public void setPostponeVideoPaymentReminder(boolean postpone) {
        store.g("postponeVideoPaymentReminder", postpone);
    }

    public void setLastUpdateTick(long tick) {
        store.c("lastUpdateTick", tick);
    }

    public void setLastIabWarningDialogShown(String productId) {
        // Stores the given product id under lastIabWarningDialogShown, which
        // getLastIabWarningDialogShown reads back with an empty-string default.
        store.j("lastIabWarningDialogShown", productId);
    }

    public void setCoachWorkingTimeCollapsed(boolean collapsed) {
        store.g("collaspeCoachWorkingTime", collapsed);
    }

    public void setVideoDownloadGuideShown(boolean showing) {
        store.g("videoDownloadGuideShown", showing);
    }
}
