/*
 * Exposes app-wide settings held in one named shared-preference store as typed accessors over
 * fixed keys. create() opens the store through Multipreference and builds an
 * ApplicationSharedValue, whose fields are the fallbacks returned when a key has no value. Each
 * getter pairs a key with one default field, and each setter writes that same key with the same
 * type. Unlike the other two preference wrappers here, this class offers neither clear() nor
 * flush().
 */
package com.meldenor.school.assignment.db.sharedpreference;

public class ApplicationSharedValuePreference {
  /**
   * Holds every value; only the literal key strings link a setter to its getter.
   */
  private final com.github.jmatsu.multipreference.DataStore store;
  private final com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValue defaults;

  /**
   * Package-private, so callers outside the package obtain instances through create().
   */
  ApplicationSharedValuePreference(
      com.github.jmatsu.multipreference.DataStore store,
      com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValue defaults) {
    this.store = store;
    this.defaults = defaults;
  }

  public static com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference create(
      android.content.Context context, java.lang.String name) {
    return new com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference(
          com.github.jmatsu.multipreference.Multipreference.sharedPreference(context,name),
          new com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValue());
  }

  public int getAudioPlayerPlaybackRate() {
    // Returns the int stored under audioPlayerPlaybackRate, or the defaults field when nothing has
    // been stored yet.
    return store.getInt("audioPlayerPlaybackRate",defaults.maxDownloadSize);
  }

  public java.lang.String getAyaWhiteListedUserIds() {
    return store.getString("ayaWhiteListedUserIds",defaults.defaultLanguage);
  }

  /**
   * Tick and date values are long on both sides: read with getLong and written with setLong. Getter and
   * setter must keep the same key and type.
   */
  public long getFirstBootTick() {
    return store.getLong("firstBootTick",defaults.lastSyncTime);
  }

  public long getLastDailyTaskTick() {
    return store.getLong("lastDailyTaskTick",defaults.installTime);
  }

  public long getLastDateImportantDialogShown() {
    return store.getLong("lastDateImportantDialogShown",defaults.lastActivationTime);
  }

  public int getLaunchCount() {
    // There is no increment helper, so the caller must read, add and write back: for example,
    // getLaunchCount() returns 3 and the caller then calls setLaunchCount(4).
    return store.getInt("launchCount",defaults.launchCount);
  }

  public int getPlayerPlaybackRate() {
    // playerPlaybackRate is a separate key from audioPlayerPlaybackRate, so the two rates are
    // stored and defaulted independently.
    return store.getInt("playerPlaybackRate",defaults.maxCacheSize);
  }

  /**
   * finishFirstLaunch is read with getBoolean and written with setBoolean. The key string is the saved
   * name, so both sides must match exactly.
   */
  public int getRatingDialogState() {
    return store.getInt("ratingDialogState",defaults.ratingDialogState);
  }

  public boolean isFinishFirstLaunch() {
    // When finishFirstLaunch was never written, the result is the defaults field rather than a
    // fixed false.
    return store.getBoolean("finishFirstLaunch",defaults.isActivated);
  }

  public void setAudioPlayerPlaybackRate(int value) {
    store.setInt("audioPlayerPlaybackRate",value);
  }

  public void setAyaWhiteListedUserIds(java.lang.String value) {
    store.setString("ayaWhiteListedUserIds",value);
  }

  public void setFinishFirstLaunch(boolean value) {
    store.setBoolean("finishFirstLaunch",value);
  }

  public void setFirstBootTick(long value) {
    store.setLong("firstBootTick",value);
  }

  public void setLastDailyTaskTick(long value) {
    store.setLong("lastDailyTaskTick",value);
  }

  public void setLastDateImportantDialogShown(long value) {
    store.setLong("lastDateImportantDialogShown",value);
  }

  public void setLaunchCount(int value) {
    store.setInt("launchCount",value);
  }

  public void setRatingDialogState(int value) {
    // The state is a plain int and the class places no limit on its range, so any value written is
    // stored as given.
    store.setInt("ratingDialogState",value);
  }

  public void setPlayerPlaybackRate(int value) {
    store.setInt("playerPlaybackRate",value);
  }
}
