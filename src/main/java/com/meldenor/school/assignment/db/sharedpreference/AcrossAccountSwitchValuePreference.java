/*
 * Wraps one named shared-preference store in typed getters and setters, each bound to a fixed
 * string key. create() opens the store by name through Multipreference and pairs it with a fresh
 * AcrossAccountSwitchValue, whose fields are returned when a key is absent. Setters write through
 * the DataStore, while flush() and clear() act on the whole store and so affect every key used
 * here.
 */
package com.meldenor.school.assignment.db.sharedpreference;

public class AcrossAccountSwitchValuePreference {
  /**
   * Every accessor reads and writes through this store, and the key strings are the persisted
   * names, so renaming a key leaves data already saved under the old name unread.
   */
  private final com.github.jmatsu.multipreference.DataStore store;
  /**
   * Supplies the fallback for each getter; this class only reads its fields and never writes them,
   * so stored values never flow back into it.
   */
  private final com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValue defaults;

  /**
   * Package-private: code outside this package must obtain instances through create().
   */
  AcrossAccountSwitchValuePreference(
      com.github.jmatsu.multipreference.DataStore store,
      com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValue defaults) {
    this.store = store;
    this.defaults = defaults;
  }

  public static com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference create(
      android.content.Context context, java.lang.String name) {
    return new com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference(
          com.github.jmatsu.multipreference.Multipreference.sharedPreference(context,name),
          new com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValue());
  }

  /**
   * Delegates to the store's flush, which covers every key written through this class.
   */
  public void flush() {
    store.flush();
  }

  /**
   * Clears the whole store, so afterwards every getter returns its defaults field until the
   * matching setter runs again.
   */
  public void clear() {
    store.clear();
  }

  /**
   * Passes the value straight to the store's endTransaction and returns its result; none of the
   * keys in this class are read or written here.
   */
  public java.lang.Boolean toggleAcrossAccountSwitch(java.lang.Boolean value) {
    return store.endTransaction(value);
  }

  public java.lang.String getActiveUserId() {
    // Returns the stored string under key.activeUserId, or the defaults field given as the second
    // argument when the key is absent.
    return store.getString("key.activeUserId",defaults.accountName);
  }

  public java.lang.String getDownloadVideoQuality() {
    return store.getString("downloadVideoQuality",defaults.accountEmail);
  }

  public java.lang.String getFcmRegisteredInstanceIdToken() {
    return store.getString("fcmRegisteredInstanceIdToken",defaults.previousAccountId);
  }

  public java.lang.String getFcmTokenSentUidList() {
    return store.getString("fcmTokenSentUidList",defaults.currentAccountId);
  }

  /**
   * int values are read with getInt and an int default, and written back through setInt under the same
   * key.
   */
  public int getHighSpeedPlaybackWarningCount() {
    return store.getInt("highSpeedPlaybackWarningCount",defaults.switchVersion);
  }

  public java.lang.String getMovieQuality() {
    return store.getString("movieQuality",defaults.accountToken);
  }

  public int getNotificationIdOffset() {
    // Reads notificationIdOffset as an int; if the key is absent from the store, the defaults
    // field is returned instead.
    return store.getInt("notificationIdOffset",defaults.switchCount);
  }

  public void setActiveUserId(java.lang.String value) {
    store.setString("key.activeUserId",value);
  }

  public void setDownloadVideoQuality(java.lang.String value) {
    store.setString("downloadVideoQuality",value);
  }

  public void setFcmRegisteredInstanceIdToken(java.lang.String value) {
    store.setString("fcmRegisteredInstanceIdToken",value);
  }

  public void setFcmTokenSentUidList(java.lang.String value) {
    store.setString("fcmTokenSentUidList",value);
  }

  public void setHighSpeedPlaybackWarningCount(int value) {
    store.setInt("highSpeedPlaybackWarningCount",value);
  }

  public void setMovieQuality(java.lang.String value) {
    store.setString("movieQuality",value);
  }

  public void setNotificationIdOffset(int value) {
    store.setInt("notificationIdOffset",value);
  }
}
