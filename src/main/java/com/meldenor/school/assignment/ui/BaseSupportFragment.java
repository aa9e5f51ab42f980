package com.meldenor.school.assignment.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.meldenor.school.assignment.lib.EventBusUtil;
import com.meldenor.school.assignment.lib.Util;
import com.meldenor.school.assignment.services.WiredHeadsetStateReceiver;

import org.greenrobot.eventbus.EventBus;

/**
 * Base fragment that handles key events on its root view, reacts to wired headset state
 * changes and can optionally register itself with the {@link EventBus}.
 */
abstract public class BaseSupportFragment extends Fragment implements WiredHeadsetStateReceiver.Callback {

    private final WiredHeadsetStateReceiver wiredHeadsetReceiver = new WiredHeadsetStateReceiver(this);

    /**
     * Built once per fragment, so onResume attaches the same listener instance every time.
     */
    private final View.OnKeyListener keyListener = Util.createKeyListener(this::onPlayKeyPressed, this::onPauseKeyPressed, this::onPlayPauseKeyPressed);

    protected EventBus eventBus = EventBus.getDefault();

    // ================================================
    //  Abstract Methods
    // ================================================

    /**
     * Called when the key listener's play key is pressed.
     */
    public abstract void onFocusGained();

    /**
     * Called when the key listener's pause key is pressed, when the wired
     * headset is unplugged and from {@link #onPause()}.
     */
    public abstract void onFocusLost();

    /**
     * Called when the key listener's play/pause key is pressed.
     */
    protected abstract void onConfirmKey();

    /**
     * Called from {@link #onDestroyView()} before the superclass implementation.
     */
    protected abstract void cleanUp();

    // ================================================
    //  Private Methods
    // ================================================

    /**
     * Handles the play key of the key listener by invoking {@link #onFocusGained()}.
     */
    private void onPlayKeyPressed(Void dummy) {
        onFocusGained();
    }

    /**
     * Handles the pause key of the key listener by invoking {@link #onFocusLost()}.
     */
    private void onPauseKeyPressed(Void dummy) {
        onFocusLost();
    }

    /**
     * Handles the play/pause key of the key listener by invoking {@link #onConfirmKey()}.
     */
    private void onPlayPauseKeyPressed(Void dummy) {
        onConfirmKey();
    }

    // ================================================
    //  Implementation of WiredHeadsetStateReceiver.Callback
    // ================================================

    @Override
    public void onHeadsetUnplugged() {
        // Runs on every unplug without checking whether playback runs, so onFocusLost may run
        // repeatedly.
        onFocusLost();
    }

    /**
     * Return true to register with eventBus at the end of onResume and unregister at the start of
     * onPause.
     */
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Returning true skips both attaching the key listener in onResume and removing it in onPause.
     */
    protected boolean loadData() {
        return false;
    }

    // ================================================
    //  Base Methods of Fragment
    // ================================================

    @Override
    public void onDestroyView() {
        cleanUp();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Teardown mirrors onResume in reverse: event bus, key listener, headset receiver, then
        // onFocusLost, with super last.
        if (useEventBus()) {
            EventBusUtil.unregisterIfNeeded(eventBus, this);
        }

        View view = getView();

        // loadData() must return the same value here as in onResume, or the listener attached there
        // stays on the view.
        if (!loadData() && view != null) {
            // Remove the key listener set in onResume().
            view.setOnKeyListener(null);
        }

        wiredHeadsetReceiver.unregister(getContext());

        // Runs on every onPause even if onFocusGained never ran, so implementations must tolerate
        // unmatched or repeated calls.
        onFocusLost();

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        wiredHeadsetReceiver.register(getContext());

        View view = getView();

        if (!loadData() && view != null) {
            view.setOnKeyListener(keyListener);

            // Request focus so the view receives key events.
            view.setFocusable(true);
            // requestFocusFromTouch takes focus only if the view is focusable in touch mode, so
            // this must come first.
            view.setFocusableInTouchMode(true);
            view.requestFocusFromTouch();
        }

        if (useEventBus()) {
            EventBusUtil.registerIfNeeded(eventBus, this);
        }
    }
}
