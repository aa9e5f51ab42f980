/*
 * Sends an analytics screen-view event for a fragment through one of two triggers. A subclass that
 * overrides shouldTrackScreenView to return true sends from setUserVisibleHint and passes the hint
 * on to its child fragments. Every other subclass sends from onResume. The event is built from the
 * subclass's getScreenNames value. ScreenNames.EMPTY sends nothing, because getScreenName returns
 * null, createScreenViewEvent then returns null, and sendScreenViewEvent skips a null builder.
 */
package com.meldenor.school.assignment.ui;

import androidx.fragment.app.Fragment;

import com.meldenor.school.assignment.firebase.analytics.Event;
import com.meldenor.school.assignment.firebase.analytics.Logger;
import com.meldenor.school.assignment.firebase.analytics.ScreenNames;

import java.util.List;

public abstract class BaseFragment extends Fragment {

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Screen views go out here only for fragments that opt into tracking. Fragments that don't
        // opt in send theirs from onResume, so each fragment uses exactly one path.
        if (shouldTrackScreenView() && (getView() != null)) {
            sendScreenViewEvent();
            // Pass the visibility change on to the child fragments
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment != null) {
                        fragment.setUserVisibleHint(visible);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!shouldTrackScreenView()) {
            sendScreenViewEvent();
        }
    }

    public abstract ScreenNames getScreenNames();

    /**
     * The default of false selects the onResume path. Override it to return true to switch to the
     * visibility-hint path.
     */
    public boolean shouldTrackScreenView() {
        return false;
    }

    /**
     * Returns null when there is no screen name, and sendScreenViewEvent treats null as nothing to
     * log.
     */
    public Event.EventBuilder createScreenViewEvent() {
        String screenName = getScreenName();
        if (screenName == null) {
            return null;
        } else {
            return Event.newBuilder()
                    .setType(Event.Type.SCREEN_VIEWS)
                    .setScreenName(screenName);
        }
    }

    public String getScreenName() {
        ScreenNames screenNames = getScreenNames();
        // EMPTY maps to null. Any other constant maps to its lower-case name.
        return screenNames != ScreenNames.EMPTY ? screenNames.toLowerCaseName() : null;
    }

    /**
     * This method is final, so subclasses can change what is sent only by overriding
     * createScreenViewEvent or getScreenName.
     */
    public final void sendScreenViewEvent() {
        Event.EventBuilder eventBuilder = createScreenViewEvent();
        if (eventBuilder != null) {
            Event event = eventBuilder.build();
            Logger.getInstance().logEvent(event);
        }
    }
}
