package com.meldenor.school.assignment.core.ui.legacy;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.meldenor.school.assignment.firebase.analytics.Event;
import com.meldenor.school.assignment.firebase.analytics.Logger;
import com.meldenor.school.assignment.firebase.analytics.ScreenNames;

import java.util.List;

public abstract class BaseFragment extends Fragment {
  /**
   * Does anything only when tracking is on and the view is non-null. It also logs the screen view
   * itself.
   */
  private void dispatchChildLifecycleState(boolean isResumed) {
    if (isScreenTrackingEnabled() && getView() != null) {
      logScreenView();
      FragmentManager fm = getChildFragmentManager();
      List<Fragment> childFragments = fm.getFragments();
      // Null children are skipped. Every other child gets RESUMED when isResumed is true, or
      // STARTED otherwise.
      for (Fragment child : childFragments) {
        if (child != null) {
          fm.beginTransaction().setMaxLifecycle(child, isResumed ? Lifecycle.State.RESUMED : Lifecycle.State.STARTED).commit();
        }
      }
    }
  }

  /**
   * Returns the name defined in {@link ScreenNames} for Firebase Analytics.
   */
  public abstract ScreenNames getScreenNames();

  /**
   * When true, the screen view is logged and the child fragments' maximum lifecycle state is
   * updated whenever this Fragment resumes or pauses.
   */
  protected boolean isScreenTrackingEnabled() {
    return false;
  }

  /**
   * Returns the screen name to log, or null to skip logging. Defaults to the name of
   * {@link #getScreenNames()} unless that is {@code ScreenNames.EMPTY}.
   */
  protected String getScreenName() {
    ScreenNames screenNames = getScreenNames();
    return (screenNames != ScreenNames.EMPTY) ? screenNames.toLowerCaseName() : null;
  }

  /**
   * Create event builder for screen views event and you can customize it before logging it.
   * Returns null if {@link #getScreenName()} returns null.
   */
  protected Event.EventBuilder createScreenViewEventBuilder() {
    String screenName = getScreenName();
    return (screenName != null) ? Event.newBuilder().setType(Event.Type.SCREEN_VIEWS).setScreenName(screenName) :
        null;
  }

  protected final void logScreenView() {
    Event.EventBuilder builder = createScreenViewEventBuilder();
    if (builder != null) {
      Logger.getInstance().log(builder);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    dispatchChildLifecycleState(true);
    // With tracking on, dispatchChildLifecycleState has already logged, so this avoids a second
    // event. If tracking is on but the view is null, nothing is logged at all.
    if (!isScreenTrackingEnabled()) {
      logScreenView();
    }
  }

  @Override
  public void onPause() {
    // Order is the reverse of onResume: here children are updated before the super call, while in
    // onResume they are updated after it.
    dispatchChildLifecycleState(false);
    super.onPause();
  }
}
