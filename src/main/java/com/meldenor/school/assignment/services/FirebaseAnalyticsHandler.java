package com.meldenor.school.assignment.services;

import android.os.Build;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.os.operando.garum.annotations.DefaultInt;
import com.os.operando.garum.annotations.Pref;
import com.os.operando.garum.annotations.PrefKey;
import com.os.operando.garum.models.PrefModel;
import com.meldenor.schema.Profile;
import com.meldenor.schema.User;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.core.analytics.Analytics;
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;
import com.meldenor.school.assignment.firebase.analytics.Event;
import com.meldenor.school.assignment.lib.AppActivationTracker;
import com.meldenor.school.assignment.lib.Objects;
import com.meldenor.school.assignment.model.NonAuthedModelManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;

/**
 * Process-wide singleton built by init(). The constructor registers the handler with the
 * activation tracker and the analytics logger bus, so it gets callbacks without being asked.
 */
public class FirebaseAnalyticsHandler implements AppActivationTracker.Listener {
  private static FirebaseAnalyticsHandler instance;
  /**
   * Locale.US keeps first_boot dates in ASCII digits whatever the device locale is.
   */
  private static final SimpleDateFormat dateFormat =
      new SimpleDateFormat("yyyy-MM-dd", Locale.US);

  /**
   * guestUser is compared by identity, not equals, so it stands for "no user". It must never be
   * passed around as a real user.
   */
  private static final User guestUser = new User();
  private static final Profile emptyProfile = new Profile();

  ApplicationSharedValuePreference preferences;

  NonAuthedModelManager modelManager;

  /**
   * Keys dropped from every logged bundle. They are matched with equals against the event map
   * keys.
   */
  private static final List ignoredEventKeys = new ArrayList<String>() {
    {
      add("has_external_storage");
      add("device_uuid");
      add("available_storage");
      add("total_storage");
      add("battery_percentage");
      add("network_type");
      add("device_token");
      add("screen_width");
      add("screen_height");
      add("screen_density");
      add("video_action");
      add("video_current_position");
      add("video_prev_position");
      add("video_start_position");
      add("playback_speed");
      add("video_total_duration");
      add("video_quality");
    }
  };
  private final QLearnApp app;
  private final FirebaseAnalytics analytics;
  private String userId;

  @Pref(name = "firebase_analytics")
  public static class PersistentData extends PrefModel {
    @PrefKey @DefaultInt(-1) public int group;
  }

  /**
   * Injection runs first so that preferences is set before the tracker or the bus can call back.
   */
  private FirebaseAnalyticsHandler(QLearnApp app) {
    this.app = app;
    app.getAppComponent().injectFirebaseAnalyticsHandler(this);
    this.analytics = FirebaseAnalytics.getInstance(app);
    app.getAppActivationTracker().addListener(this);
    com.meldenor.school.assignment.firebase.analytics.Logger.getOrCreateInstance(app)
        .getEventBus()
        .register(this);
  }

  public void onListChanged(List newList) {}

  /**
   * A birthYear of 0 means no birthday and gives "". For example 2005/3/7 becomes "2005-03-07".
   */
  private String formatBirthday(Profile profile) {
    int year = profile.birthYear;
    if (year == 0) return "";

    return String.format(Locale.US, "%04d-%02d-%02d", year, profile.birthMonth, profile.birthDay);
  }

  /**
   * Order decides the type. Guest is checked first, then school use beats coaching, and coaching
   * beats paid.
   */
  private String getUserType(User user) {
    if (user == guestUser) {
      return "guest";
    } else if (user.aya != null && user.aya.forSchoolUse) {
      return "school_user";
    } else if (user.hasFeatureAyaOnlineCoaching()) {
      return "online_coaching_user";
    } else if (user.paid) {
      return "paid_user";
    } else {
      return "trial_user";
    }
  }

  /**
   * Returns null until init has run.
   */
  public static FirebaseAnalyticsHandler getInstance() {
    return instance;
  }

  /**
   * Each call makes a new handler that registers itself again.
   */
  public static void init(QLearnApp app) {
    instance = new FirebaseAnalyticsHandler(app);
  }

  /**
   * Turns Firebase Analytics collection on or off for this install; the setting persists across
   * launches.
   */
  public void setCollectionEnabled(boolean enabled) {
    analytics.setAnalyticsCollectionEnabled(enabled);
  }

  /**
   * A null user is sent as the guest. Every property is written on each call, with "" when
   * missing, so values from a previous user are overwritten.
   */
  public void setUserProperties(User u) {
    u = Objects.firstNonNull(u, guestUser);
    Profile profile = Objects.firstNonNull(u.aya, emptyProfile);
    analytics.setUserProperty("register_status", getUserType(u));
    analytics.setUserId(u.id == null ? "" : u.id);
    analytics.setUserProperty(
        "app_gender",
        u.gender == null ? "n" : u.gender.getValue());
    analytics.setUserProperty(
        "birthday",
        formatBirthday(profile));
    analytics.setUserProperty(
        "high_school",
        profile.enrolledSchool == null ? "" : profile.enrolledSchool.getName());
    analytics.setUserProperty(
        "school_grade",
        profile.grade == null ? "" : profile.grade.label);
    analytics.setUserProperty(
        "school_grade_code",
        profile.grade == null ? "" : String.valueOf(profile.grade.code));
    // Interest properties are cleared only for the guest. Logged-in users keep whatever was set
    // before.
    if (u == guestUser) {
      analytics.setUserProperty("dept_interested", "");
      analytics.setUserProperty("college_interested", "");
    }
    analytics.setUserProperty(
        "android_api_level",
        Integer.toString(Build.VERSION.SDK_INT));
  }

  @Override
  public void onForeground() {
    analytics.setUserProperty(
        "first_boot",
        dateFormat.format(new Date(preferences.getFirstBootTick())));

    int launchCount = preferences.getLaunchCount();
    Bundle launchBundle = new Bundle();
    // The parameter key is the event name. It is "1" only when launchCount is 0.
    launchBundle.putString(
        Event.Type.APP_ACTIVATED.getApiName(),
        launchCount == 0 ? "1" : "0"
    );
    analytics.logEvent(Event.Type.APP_ACTIVATED.getApiName(), launchBundle);

    // Assign this install to a persistent random bucket 0-99
    PersistentData persistentData = new PersistentData();
    // The default of -1 means no bucket yet. The save keeps the bucket stable across launches.
    if (persistentData.group < 0) {
      persistentData.group = new Random(System.currentTimeMillis()).nextInt(100);
      persistentData.save();
    }
    analytics.setUserProperty("group", Integer.toString(persistentData.group));
  }

  @Override
  public void onBackground() {
    // Removes itself at the first background, so this instance gets no later foreground callbacks.
    app.getAppActivationTracker().removeListener(this);
  }

  @Subscribe
  public void sendEvent(com.meldenor.school.assignment.firebase.analytics.Logger.SendEvent e) {
    Event event = e.getEvent();
    if (event.getComment() != null && event.getComment().startsWith("iab_")) {
      Map data = event.toMap();
      // These entries overwrite any same-named keys from toMap. A null userId reaches the bundle
      // as the string "null".
      data.put("event", event.getComment());
      data.put("user_id", userId);
      Bundle bundle = new Bundle();

      Iterator it = data.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry kv = (Map.Entry)it.next();
        // Ignored keys are filtered after the extra fields are added, so they never reach
        // analytics.
        if (ignoredEventKeys.contains(kv.getKey())) continue;
        // Keys must be Strings or the cast throws. Values are always stringified.
        bundle.putString((String)kv.getKey(), String.valueOf(kv.getValue()));
      }
      analytics.logEvent(event.getComment(), bundle);

    } else if (event.getType() != null) {
      Map data = event.toMap();
      data.put("event", event.getType().getApiName());
      data.put("user_id", userId);
      data.put("appsflyer_uid", AppsFlyerLib.getInstance().getAppsFlyerUID(app));
      Bundle bundle = new Bundle();

      Iterator it = data.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry kv = (Map.Entry)it.next();
        if (ignoredEventKeys.contains(kv.getKey())) continue;
        bundle.putString((String)kv.getKey(), String.valueOf(kv.getValue()));
      }
      analytics.logEvent(event.getType().getApiName(), bundle);
    }

    // Screen views go to both Firebase and Analytics.instance.
    if (event.getType() == Event.Type.SCREEN_VIEWS && event.getScreenName() != null) {
      Analytics.instance.trackScreen(event.getScreenName());
    }
  }

  @Subscribe
  public void setIdentity(com.meldenor.school.assignment.firebase.analytics.Logger.SetIdentity i) {
    User u = i.getUser();
    synchronized (this) {
      // A null user clears the id, so later events carry "null".
      if (u == null) {
        this.userId = null;
      } else {
        this.userId = u.id;
      }
    }
  }
}
