/*
 * Gives typed access to app-wide values that are not tied to an account, over a DataStore from
 * Multipreference.b. These include the first-launch and sign-up flags, the launch count, the
 * rating dialog state and the playback rates. Each getter and its setter share one literal key,
 * and each getter passes a default along with that key.
 */
package com.meldenor.school.assignment.sharedpreference;

import android.content.Context;

import com.github.jmatsu.multipreference.DataStore;
import com.github.jmatsu.multipreference.Multipreference;

public class ApplicationSharedValuePreference {

    public final DataStore store;

    public ApplicationSharedValuePreference(DataStore store, ApplicationSharedValue proxy) {
        this.store = store;
    }

    public static ApplicationSharedValuePreference create(Context context, String prefsName) {
        // A new ApplicationSharedValue is built on each call alongside the store;
        // ApplicationSharedValue.getPreference passes app_shared_pref as prefsName.
        return new ApplicationSharedValuePreference(Multipreference.b(context, prefsName),
                new ApplicationSharedValue());
    }


    /**
     * Whether or not the first launch is finished.
     */

    public boolean isFinishFirstLaunch() {
        return store.d("finishFirstLaunch", false);
    }

    public boolean isInSignUpSession() {
        return store.d("inSignUpSession", false);
    }

    public long getFirstBootTick() {
        // The default passed is 0L. Migration copies the legacy long, which is also 0 when the
        // legacy entry was missing.
        return store.b("firstBootTick", 0L);
    }

    public int getLaunchCount() {
        return store.h("launchCount", 0);
    }

    public int getRatingDialogState() {
        return store.h("ratingDialogState", 0);
    }

    public int getPlayerPlaybackRate() {
        // Both playback rates pass 100 as the default. This matches the legacy default for
        // playerPlaybackRate, so an unset legacy rate is migrated as 100.
        return store.h("playerPlaybackRate", 100);
    }

    public int getAudioPlayerPlaybackRate() {
        return store.h("audioPlayerPlaybackRate", 100);
    }


    public void setFinishFirstLaunch(boolean isFinished) {
        store.g("finishFirstLaunch", isFinished);
    }

    public void setInSignUpSession(boolean isInSignUpSession) {
        store.g("inSignUpSession", isInSignUpSession);
    }

    /**
     * The timestamp of first app boot.
     */
    public void setFirstBootTick(long timestamp) {
        store.c("firstBootTick", timestamp);
    }

    public void setLaunchCount(int count) {
        store.i("launchCount", count);
    }

    public void setRatingDialogState(int ratingDialogState) {
        // Migration fills this from the legacy ratingDialogStateKey entry, passing 0 when that
        // entry is unset, the same value the getter passes as its default.
        store.i("ratingDialogState", ratingDialogState);
    }

    public void setVideoSignUpCountry(String country) {
        store.j("videoSignUpCountry", country);
    }


    public void setVideoPlansPromoCode(String code) {
        store.j("videoPlansPromoCode", code);
    }

    public void setPlayerPlaybackRate(int value) {
        store.i("playerPlaybackRate", value);
    }

    public void setAudioPlayerPlaybackRate(int value) {
        store.i("audioPlayerPlaybackRate", value);
    }
}
