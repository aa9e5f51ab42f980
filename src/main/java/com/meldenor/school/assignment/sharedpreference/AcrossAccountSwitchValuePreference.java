/*
 * Wraps a DataStore from Multipreference.b with typed getters and setters for values kept across
 * account switches, each bound to one fixed string key. Getters pass their key together with a
 * default: the null defaults come from AcrossAccountSwitchValue, and the rest are literals such as
 * 0 or the empty string. The transaction methods forward directly to the same store, and
 * endTransaction returns whatever store.a gives for the commit flag.
 */
package com.meldenor.school.assignment.sharedpreference;

import android.content.Context;

import com.github.jmatsu.multipreference.DataStore;
import com.github.jmatsu.multipreference.Multipreference;

public class AcrossAccountSwitchValuePreference {

    public final DataStore store;

    public AcrossAccountSwitchValuePreference(DataStore store, AcrossAccountSwitchValue proxy) {
        this.store = store;
    }

    public static AcrossAccountSwitchValuePreference create(Context context,
            String prefsName) {

        // Each call builds a new wrapper over the store chosen by prefsName;
        // AcrossAccountSwitchValue.getPreference passes across_account_switch_pref.
        return new AcrossAccountSwitchValuePreference(Multipreference.b(context, prefsName),
                new AcrossAccountSwitchValue());
    }

    public void beginTransaction() {
        store.beginTransaction();
    }

    public Boolean endTransaction(Boolean commit) {
        return store.a(commit);
    }

    /**
     * Clear entire stored data.
     */
    public void clearAll() {
        store.clear();
    }

    public String getDownloadVideoQuality() {
        return store.k("downloadVideoQuality", AcrossAccountSwitchValue.downloadVideoQualityDefault);
    }

    public String getActiveUserId() {
        // Unlike the other keys here, this key carries a key. prefix. setActiveUserId uses the
        // same string, so the two must change together.
        return store.k("key.activeUserId", AcrossAccountSwitchValue.activeUserIdDefault);
    }


    public String getFcmRegisteredInstanceIdToken() {
        return store.f("fcmRegisteredInstanceIdToken", "");
    }

    public String getFcmTokenSentUidList() {
        return store.k("fcmTokenSentUidList", "");
    }
    public String getMovieQuality() {
        // The default passed is the null movieQualityDefault, so callers have to handle a null
        // result.
        return store.k("movieQuality", AcrossAccountSwitchValue.movieQualityDefault);
    }

    public int getHighSpeedPlaybackWarningCount() {
        return store.h("highSpeedPlaybackWarningCount", 0);
    }

    public int getNotificationIdOffset() {
        return store.h("notificationIdOffset", 0);
    }

    public void setActiveUserId(String userId) {
        store.e("key.activeUserId", userId);
    }


    public void setMovieQuality(String movieQuality) {
        store.e("movieQuality", movieQuality);
    }

    public void setLastCoursesSearchDataFetchedTimeMills(long timestamp) {
        store.c("lastCoursesSearchDataFetchedTimeMills", timestamp);
    }

    public void setDownloadVideoQuality(String videoQuality) {
        store.e("downloadVideoQuality", videoQuality);
    }

    public void setFcmFreshInstanceIdToken(String token) {
        store.j("fcmFreshInstanceIdToken", token);
    }

    public void setFcmRegisteredInstanceIdToken(String token) {
        store.j("fcmRegisteredInstanceIdToken", token);
    }

    public void setFcmTokenSentUidList(String uidList) {
        store.e("fcmTokenSentUidList", uidList);
    }

    public void setNotificationIdOffset(int offset) {
        // notificationIdOffset and highSpeedPlaybackWarningCount are plain ints. Migration seeds
        // both from the legacy store, passing 0 when the legacy entry is unset.
        store.i("notificationIdOffset", offset);
    }

    public void setHighSpeedPlaybackWarningCount(int count) {
        store.i("highSpeedPlaybackWarningCount", count);
    }


}
