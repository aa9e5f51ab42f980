package com.meldenor.school.assignment.db.sharedpreference;

/**
 * Per-user values over a DataStore, with defaults from a new UserSpecificValue built in create().
 * clear() passes straight to the store.
 */
public class UserSpecificValuePreference {
  private final com.github.jmatsu.multipreference.DataStore store;
  private final com.meldenor.school.assignment.db.sharedpreference.UserSpecificValue defaults;

  UserSpecificValuePreference(
      com.github.jmatsu.multipreference.DataStore store,
      com.meldenor.school.assignment.db.sharedpreference.UserSpecificValue defaults) {
    this.store = store;
    this.defaults = defaults;
  }

  public static com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference create(
      android.content.Context context, java.lang.String name) {
    return new com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference(
          com.github.jmatsu.multipreference.Multipreference.b(context,name),
          new com.meldenor.school.assignment.db.sharedpreference.UserSpecificValue());
  }

  public void clear() {
    store.clear();
  }

  public int getAppReviewDisplayedCount() {
    return store.getInt("appReviewDisplayedCount",defaults.appReviewDisplayedCount);
  }

  /**
   * Seconds and dates are kept as long. appReviewLastDisplayedSec and lastDateNewsCheck both use
   * getLong for reads and b for writes.
   */
  public long getAppReviewLastDisplayedSec() {
    return store.getLong("appReviewLastDisplayedSec",defaults.appReviewLastDisplayedSec);
  }

  public int getAppReviewVideoWatchCount() {
    return store.getInt("appReviewVideoWatchCount",defaults.appReviewVideoWatchCount);
  }

  public long getLastDateNewsCheck() {
    return store.getLong("lastDateNewsCheck",defaults.lastDateNewsCheck);
  }

  /**
   * String values are read with d and written with h. A missing key falls back to the matching
   * field of UserSpecificValue.
   */
  public java.lang.String getLastIabWarningDialogShown() {
    return store.d("lastIabWarningDialogShown",defaults.lastIabWarningDialogShown);
  }

  public java.lang.String getLastSelectedCourseSetId() {
    return store.d("lastSelectedCourseSetId",defaults.lastSelectedCourseSetId);
  }

  public java.lang.String getLastWebDmPopupShown() {
    return store.d("lastWebDmPopupShown",defaults.lastWebDmPopupShown);
  }

  /**
   * The key "collaspeCoachWorkingTime" is spelled differently from the method name. It is the name
   * values are saved under, so changing it in the getter or setter loses what was saved.
   */
  public boolean isCoachWorkingTimeCollapsed() {
    return store.getBoolean("collaspeCoachWorkingTime",defaults.coachWorkingTimeCollapsed);
  }

  public boolean isNewsIntroductionClosed() {
    return store.getBoolean("newsIntroductionClosed",defaults.newsIntroductionClosed);
  }

  public void setAppReviewDisplayedCount(int value) {
    store.g("appReviewDisplayedCount",value);
  }

  public void setAppReviewLastDisplayedSec(long value) {
    store.b("appReviewLastDisplayedSec",value);
  }

  public void setAppReviewVideoWatchCount(int value) {
    store.g("appReviewVideoWatchCount",value);
  }

  public void setCoachWorkingTimeCollapsed(boolean value) {
    store.e("collaspeCoachWorkingTime",value);
  }

  public void setLastDateNewsCheck(long value) {
    store.b("lastDateNewsCheck",value);
  }

  public void setLastIabWarningDialogShown(java.lang.String value) {
    store.h("lastIabWarningDialogShown",value);
  }

  public void setLastSelectedCourseSetId(java.lang.String value) {
    store.h("lastSelectedCourseSetId",value);
  }

  public void setLastWebDmPopupShown(java.lang.String value) {
    store.h("lastWebDmPopupShown",value);
  }

  public void setNewsIntroductionClosed(boolean value) {
    store.e("newsIntroductionClosed",value);
  }
}
