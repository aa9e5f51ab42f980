/*
 * Keeps per-user values in one named shared-preference store behind typed accessors, each tied to
 * a fixed key. create() opens the store via Multipreference and creates a UserSpecificValue, whose
 * fields are returned when a key is absent. Getters and setters share the same key literal and
 * value type. clear() wipes the whole store, after which every getter falls back to its default.
 */
package com.meldenor.school.assignment.db.sharedpreference;

public class UserSpecificValuePreference {
  /**
   * This is the single backing store for all keys; a getter and its setter are linked only by an
   * identical key literal.
   */
  private final com.github.jmatsu.multipreference.DataStore store;
  private final com.meldenor.school.assignment.db.sharedpreference.UserSpecificValue defaults;

  /**
   * Package-private; outside the package, instances come from create().
   */
  UserSpecificValuePreference(
      com.github.jmatsu.multipreference.DataStore store,
      com.meldenor.school.assignment.db.sharedpreference.UserSpecificValue defaults) {
    this.store = store;
    this.defaults = defaults;
  }

  public static com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference create(
      android.content.Context context, java.lang.String name) {
    return new com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference(
          com.github.jmatsu.multipreference.Multipreference.sharedPreference(context,name),
          new com.meldenor.school.assignment.db.sharedpreference.UserSpecificValue());
  }

  public void clear() {
    // Acts on the whole DataStore, so every getter below returns its defaults field afterwards.
    store.clear();
  }

  public int getAppReviewDisplayedCount() {
    // Counts are ints, and any increment is left to the caller: for example, read 2 here and then
    // write 3 with setAppReviewDisplayedCount.
    return store.getInt("appReviewDisplayedCount",defaults.appReviewDisplayedCount);
  }

  /**
   * Seconds and dates are kept as long. appReviewLastDisplayedSec and lastDateNewsCheck both use
   * getLong for reads and setLong for writes.
   */
  public long getAppReviewLastDisplayedSec() {
    return store.getLong("appReviewLastDisplayedSec",defaults.appReviewLastDisplayedSec);
  }

  public int getAppReviewVideoWatchCount() {
    // Kept under its own key, independent of appReviewDisplayedCount; neither setter changes the
    // other.
    return store.getInt("appReviewVideoWatchCount",defaults.appReviewVideoWatchCount);
  }

  public long getLastDateNewsCheck() {
    return store.getLong("lastDateNewsCheck",defaults.lastDateNewsCheck);
  }

  /**
   * String values are read with getString and written with setString. A missing key falls back to the matching
   * field of UserSpecificValue.
   */
  public java.lang.String getLastIabWarningDialogShown() {
    return store.getString("lastIabWarningDialogShown",defaults.lastIabWarningDialogShown);
  }

  public java.lang.String getLastSelectedCourseSetId() {
    return store.getString("lastSelectedCourseSetId",defaults.lastSelectedCourseSetId);
  }

  public java.lang.String getLastWebDmPopupShown() {
    return store.getString("lastWebDmPopupShown",defaults.lastWebDmPopupShown);
  }

  public boolean isCoachWorkingTimeCollapsed() {
    // The stored key is spelled collaspeCoachWorkingTime and the setter uses the same literal;
    // values already saved stay readable only while both keep it exactly.
    return store.getBoolean("collaspeCoachWorkingTime",defaults.coachWorkingTimeCollapsed);
  }

  public boolean isNewsIntroductionClosed() {
    // If the key is absent, the defaults field is returned, so a fresh store reports whatever
    // UserSpecificValue holds, not necessarily false.
    return store.getBoolean("newsIntroductionClosed",defaults.newsIntroductionClosed);
  }

  public void setAppReviewDisplayedCount(int value) {
    store.setInt("appReviewDisplayedCount",value);
  }

  public void setAppReviewLastDisplayedSec(long value) {
    store.setLong("appReviewLastDisplayedSec",value);
  }

  public void setAppReviewVideoWatchCount(int value) {
    store.setInt("appReviewVideoWatchCount",value);
  }

  public void setCoachWorkingTimeCollapsed(boolean value) {
    store.setBoolean("collaspeCoachWorkingTime",value);
  }

  public void setLastDateNewsCheck(long value) {
    store.setLong("lastDateNewsCheck",value);
  }

  public void setLastIabWarningDialogShown(java.lang.String value) {
    store.setString("lastIabWarningDialogShown",value);
  }

  public void setLastSelectedCourseSetId(java.lang.String value) {
    // The string is passed to the store as given; this class applies no checks to it.
    store.setString("lastSelectedCourseSetId",value);
  }

  public void setLastWebDmPopupShown(java.lang.String value) {
    store.setString("lastWebDmPopupShown",value);
  }

  public void setNewsIntroductionClosed(boolean value) {
    store.setBoolean("newsIntroductionClosed",value);
  }
}
