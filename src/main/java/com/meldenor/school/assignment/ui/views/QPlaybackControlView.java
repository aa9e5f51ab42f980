/*
 * Builds an on-screen playback controller for a QExoPlayer: it inflates a layout, wires its
 * buttons, seek bar and speed and quality labels to one ComponentListener, and turns clicks, media
 * keys and seek-bar drags into player calls. Player callbacks and a self-rescheduling progress
 * runnable keep the labels, seek bar and play/pause icon in step. Each update method returns early
 * while the view is hidden or detached, so showController and onAttachedToWindow call refreshAll
 * to catch up. A second runnable hides the controller after showTimeoutMs, and its deadline is
 * kept in hideAtMs so it survives detaching. Fullscreen locks the activity to landscape and
 * restores the saved orientation on exit; chosen speed and quality go to optional listeners, and
 * quality is also stored in preferences.
 */
package com.meldenor.school.assignment.ui.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference;
import com.meldenor.school.assignment.lib.ExtensionsKt;
import com.meldenor.school.assignment.lib.QExoPlayer;
import com.meldenor.school.assignment.log.Crashlytics;
import com.meldenor.school.assignment.ui.media.MediaPresenter;
import com.meldenor.school.assignment.ui.media.Quality;

import java.util.Formatter;
import java.util.Locale;

/**
 * A view to control and display playback. It displays media buttons, a duration bar,
 * and a timer. When connected to a player it also displays buttons for selecting the
 * video quality, rate, and full screen mode.
 */
@SuppressLint("UnsafeOptInUsageError")
public class QPlaybackControlView extends FrameLayout {
    /**
     * Resolution of the seek bar: progress runs from 0 to 1000 whatever the media length, and
     * progressToPosition and positionToProgress scale between it and milliseconds.
     */
    private static final int PROGRESS_BAR_MAX = 1000;
    /**
     * Filled by the application component's inject call in the constructor, which must run before
     * the quality preference is read further down that constructor.
     */
    AcrossAccountSwitchValuePreference preferences;
    private FullscreenModeListener fullscreenModeListener;
    /** Default SeekDispatcher that seeks the player directly. */
    public static final SeekDispatcher DEFAULT_SEEK_DISPATCHER =
            (player, windowIndex, positionMs) -> {
                // Always reports success, so seekWithDispatcher never needs to refresh progress
                // itself when this default is in use.
                dispatchSeek(player, windowIndex, positionMs);
                return true;
            };
    /** Dispatches seek operations to a player. */
    public interface SeekDispatcher {
        /**
         * Dispatches a seek to the given player, window index and position in milliseconds.
         *
         * @param player The player on which to dispatch the seek.
         * @param windowIndex The index of the window.
         * @param positionMs The seek position in the specified window.
         * @return True if the seek was dispatched. False otherwise.
         */
        boolean dispatch(QExoPlayer player, int windowIndex, long positionMs);
    }

    /** The player for this layout. */
    private QExoPlayer player;

    /** A video quality listener. */
    @Nullable private VideoQualityListener videoQualityListener;

    /** A playback speed listener. */
    @Nullable private PlaybackSpeedListener playbackSpeedListener;

    /** A listener which tells whether content is loading. */
    @Nullable private LoadingListener loadingListener;

    /**
     * Told after a play/pause click only when the player reports playing once the toggle has been
     * applied.
     */
    private ControlEventListener controlEventListener;
    private final ImageView fullscreenButton;
    /**
     * Built once in the constructor so the same instance can be passed to both postDelayed and
     * removeCallbacks.
     */
    private final Runnable updateProgressAction;
    private final Runnable hideAction;
    /**
     * Orientation to restore when fullscreen ends, captured in the constructor before any
     * landscape lock is applied.
     */
    private int originalOrientation;
    private int rewindMs;
    private int fastForwardMs;
    private int showTimeoutMs;
    /**
     * Absolute uptime at which the controller should hide, or C.TIME_UNSET when no hide is
     * pending. It starts at 0 rather than C.TIME_UNSET, so a first attach with no earlier
     * showController sees a past deadline and hides the controller.
     */
    private long hideAtMs;
    /**
     * True while the user drags the seek bar; progress updates then leave the bar and the position
     * text alone so the drag is not overwritten.
     */
    private boolean isScrubbing;
    /**
     * Reused for every timeline window lookup instead of allocating a new Window on each
     * navigation update.
     */
    private final Timeline.Window currentWindow;
    private final StringBuilder formatBuilder;
    /**
     * Writes into formatBuilder, so formatTime clears that builder before each use; both are
     * shared across calls.
     */
    private final Formatter formatter;
    private final ComponentListener componentListener;
    private boolean isFullscreen;
    private SeekDispatcher seekDispatcher;
    private final TextView currentTimeView;
    private final TextView durationView;
    @Nullable private final SeekBar seekBar;
    @Nullable private final ImageView playPauseButton;
    @Nullable private final View rewindButton;
    @Nullable private final View fastForwardButton;
    private final TextView speedView;
    private final TextView qualityView;
    /**
     * Seeded from the stored movie quality and replaced when the user picks an item in the quality
     * menu.
     */
    private Quality currentQuality;
    private final ProgressBar loadingIndicator;
    /**
     * Held only while a popup is showing, so onConfigurationChanged can dismiss it; the dismiss
     * listener resets it to null.
     */
    private PopupMenu qualityMenu;
    private PopupMenu speedMenu;
    /**
     * Mirrors the window attachment state; the update methods and hideAfterTimeout check it before
     * touching views or posting callbacks.
     */
    private boolean attachedToWindow;

    public QPlaybackControlView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public QPlaybackControlView(
            Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        isFullscreen = false;
        // Method references are taken once here so later removeCallbacks calls match the very
        // instances that were posted.
        updateProgressAction = this::updateProgressAndReschedule;
        hideAction = this::hideController;
        final QLearnApp application = (QLearnApp)context.getApplicationContext();
        // Injection comes first because the quality preference is read later in this constructor.
        application.getAppComponent().inject(this);
        int controllerLayoutId = R.layout.view_q_playback_control;
        rewindMs = 10_000;
        fastForwardMs = 10_000;
        showTimeoutMs = 5_000;
        // Defaults of 10 s skips and a 5 s auto-hide apply unless the XML attributes override
        // them; with no attribute set, the defaults stand.
        if (attributeSet != null) {
            TypedArray a =
                    context
                            .getTheme()
                            .obtainStyledAttributes(attributeSet, R.styleable.QPlaybackControlView, 0, 0);
            try {
                rewindMs = a.getInt(R.styleable.QPlaybackControlView_rewind_increment, rewindMs);
                fastForwardMs = a.getInt(R.styleable.QPlaybackControlView_fastforward_increment, fastForwardMs);
                showTimeoutMs = a.getInt(R.styleable.QPlaybackControlView_show_timeout, showTimeoutMs);
                controllerLayoutId = a.getResourceId(R.styleable.QPlaybackControlView_controller_layout_id, controllerLayoutId);
            } finally {
                // TypedArray instances are pooled, so it is recycled in finally even when a lookup
                // throws.
                a.recycle();
            }
        }
        currentWindow = new Timeline.Window();
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
        componentListener = new ComponentListener();
        seekDispatcher = DEFAULT_SEEK_DISPATCHER;

        LayoutInflater.from(context).inflate(controllerLayoutId, this);
        // Lets the inflated child buttons take focus before this container, which the play/pause
        // focus request depends on.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);

        currentTimeView = findViewById(R.id.text_duration);
        durationView = findViewById(R.id.text_position);
        seekBar = findViewById(R.id.seek_bar);
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(componentListener);
            seekBar.setMax(PROGRESS_BAR_MAX);
        }
        playPauseButton = findViewById(R.id.button_play_pause);
        if (playPauseButton != null) {
            playPauseButton.setOnClickListener(componentListener);
        }
        rewindButton = findViewById(R.id.button_rewind);
        if (rewindButton != null) {
            rewindButton.setOnClickListener(componentListener);
        }
        fastForwardButton = findViewById(R.id.button_fast_forward);
        if (fastForwardButton != null) {
            fastForwardButton.setOnClickListener(componentListener);
        }
        fullscreenButton = findViewById(R.id.button_fullscreen);
        fullscreenButton.setOnClickListener(componentListener);
        speedView = findViewById(R.id.text_playback_speed);
        speedView.setOnClickListener(componentListener);
        qualityView = findViewById(R.id.text_video_quality);
        qualityView.setOnClickListener(componentListener);
        // An unknown or missing stored value falls back to the automatic quality through
        // parseOrAuto.
        currentQuality = Quality.parseOrAuto(preferences.getMovieQuality());

        loadingIndicator = findViewById(R.id.progress_loading);
        setBackgroundColor(Color.TRANSPARENT);
        if (MediaPresenter.hasActivity(context)) {
            Activity activity = ExtensionsKt.findActivity(context);
            // If the activity is already locked to landscape, UNSPECIFIED is stored so leaving
            // fullscreen does not restore that lock.
            if (MediaPresenter.isLandscapeLocked(activity)) {
                originalOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            } else {
                originalOrientation = activity.getRequestedOrientation();
            }
        } else {
            // With no activity, the fullscreen button is gone, and because enterFullscreen and
            // exitFullscreen return unless the button is visible, both become no-ops.
            hideFullscreenButton();
        }
    }

    public void exitFullscreen() {
        // A hidden fullscreen button means fullscreen is unavailable, so nothing is changed or
        // reported.
        if (fullscreenButton.getVisibility() != VISIBLE) {
            return;
        }
        Activity activity = ExtensionsKt.findActivity(getContext());
        if (activity != null) {
            isFullscreen = false;
            // Restores the orientation saved in the constructor, which may be UNSPECIFIED if
            // landscape was already locked then.
            activity.setRequestedOrientation(originalOrientation);
            fullscreenButton.setImageResource(R.drawable.ic_fullscreen);
            if (fullscreenModeListener != null) {
                fullscreenModeListener.onFullscreenChanged(isFullscreen);
            }
        } else {
            Crashlytics.log("Context of " + QPlaybackControlView.class.getSimpleName() + " is not an activity");
        }
    }

    public void hideFullscreenButton() {
        fullscreenButton.setVisibility(GONE);
    }

    public boolean handleKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Media keys are consumed on both down and up, but only ACTION_DOWN acts; next and
        // previous are claimed yet only reveal the controller.
        if (player != null && isMediaKeyCode(keyCode)) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                        fastForward();
                        break;
                    case KeyEvent.KEYCODE_MEDIA_REWIND:
                        rewind();
                        break;
                    case KeyEvent.KEYCODE_HEADSETHOOK:
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        // Headset hook and play/pause toggle against isPlaying, so a buffering
                        // player with playWhenReady already true is told to play again.
                        player.setPlayWhenReady(!player.isPlaying());
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PLAY:
                        player.setPlayWhenReady(true);
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PAUSE:
                        player.setPlayWhenReady(false);
                        break;
                    default:
                        break;
                }
            }
            // Any handled media key reveals the controller and restarts its hide timer.
            showController();
            return true;
        }
        return false;
    }

    public void enterFullscreen() {
        if (fullscreenButton.getVisibility() != VISIBLE) {
            return;
        }
        Context context = getContext();
        Activity activity = ExtensionsKt.findActivity(context);
        if (activity != null) {
            isFullscreen = true;
            MediaPresenter.lockLandscape(activity);
            fullscreenButton.setImageResource(R.drawable.ic_fullscreen_exit);
            if (fullscreenModeListener != null) {
                fullscreenModeListener.onFullscreenChanged(isFullscreen);
            }
        } else {
            Crashlytics.log("Context of " + QPlaybackControlView.class.getSimpleName() + " is not an activity");
        }
    }

    public void hideController() {
        if (isControllerVisible()) {
            setVisibility(GONE);
            // Cancels the pending hide and clears the deadline so a later attach does not post it
            // again.
            removeCallbacks(hideAction);
            hideAtMs = C.TIME_UNSET;
        }
    }

    public boolean isControllerVisible() {
        return getVisibility() == VISIBLE;
    }

    public void showController() {
        if (!isControllerVisible()) {
            setVisibility(VISIBLE);
            // Refreshing only on the hidden-to-visible switch is enough, because the update
            // methods skip their work while the view is hidden.
            refreshAll();
            requestPlaybackFocus();
        }
        // Runs even when already visible, so each call pushes the auto-hide deadline forward.
        hideAfterTimeout();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Media keys are tried first; other keys fall through to the normal view dispatch, such as
        // focus navigation, and either outcome that is handled reveals the controller.
        boolean handled = handleKeyEvent(event) || super.dispatchKeyEvent(event);
        if (handled) {
            showController();
        }
        return handled;
    }

    private static boolean isMediaKeyCode(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
                || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE
                || keyCode == KeyEvent.KEYCODE_MEDIA_NEXT
                || keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS;
    }

    private static boolean dispatchSeek(QExoPlayer player, int windowIndex, long positionMs) {
        player.seekTo(windowIndex, positionMs);
        return true;
    }
    private long progressToPosition(int progress) {
        long timelineDuration = player == null ? C.TIME_UNSET : player.getDuration();
        // Scales bar progress back to milliseconds; with a 600,000 ms duration, progress 250 gives
        // 600,000 * 250 / 1000 = 150,000 ms, and an unknown duration yields 0.
        return timelineDuration == C.TIME_UNSET ? 0 : ((timelineDuration * progress) / PROGRESS_BAR_MAX);
    }

    private int positionToProgress(long position) {
        long timelineDuration = player == null ? C.TIME_UNSET : player.getDuration();
        // The zero check prevents division by zero; a 150,000 ms position in a 600,000 ms item
        // maps to 150,000 * 1000 / 600,000 = 250.
        return timelineDuration == C.TIME_UNSET || timelineDuration == 0
                ? 0
                : (int) ((position * PROGRESS_BAR_MAX) / timelineDuration);
    }

    public int getShowTimeoutMs() {
        return showTimeoutMs;
    }

    public QExoPlayer getPlayer() {
        return player;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedToWindow = true;
        // Re-applies the landscape lock for a view that was fullscreen when it was last detached.
        if (isFullscreen) {
            enterFullscreen();
        }
        if (hideAtMs != C.TIME_UNSET) {
            // Turns the stored absolute deadline into the time left; a deadline already passed
            // while detached hides at once.
            long delayMs = hideAtMs - SystemClock.uptimeMillis();
            if (delayMs <= 0) {
                hideController();
            } else {
                postDelayed(hideAction, delayMs);
            }
        }
        refreshAll();
    }

    @Override
    protected void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Open popups are anchored to views that a configuration change may move, so both are
        // closed.
        if (qualityMenu != null) {
            qualityMenu.dismiss();
        }
        if (speedMenu != null) {
            speedMenu.dismiss();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachedToWindow = false;
        if (!isFullscreen) {
            exitFullscreen();
        }
        // Both runnables are cancelled on detach; the hide deadline stays in hideAtMs for the next
        // attach.
        removeCallbacks(updateProgressAction);
        removeCallbacks(hideAction);
    }

    public void setControllerEventListener(ControlEventListener controlEventListener) {
        this.controlEventListener = controlEventListener;
    }

    public void setFullscreenModeListener(FullscreenModeListener fullscreenModeListener) {
        this.fullscreenModeListener = fullscreenModeListener;
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setPlaybackSpeedListener(PlaybackSpeedListener playbackSpeedListener) {
        this.playbackSpeedListener = playbackSpeedListener;
    }
    public void setPlayer(QExoPlayer player) {
        // Returning early for the same player keeps the listener from being registered twice.
        if (this.player == player) {
            return;
        }
        // The listener is moved off the old player so callbacks from it stop updating this view.
        if (this.player != null) {
            this.player.removeListener(componentListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(componentListener);
        }
        // Passing null is allowed: the listener is removed and the views are redrawn in their
        // no-player state.
        refreshAll();
    }

    public void setShowTimeoutMs(int showTimeoutMs) {
        this.showTimeoutMs = showTimeoutMs;
    }

    public void setVideoQualityListener(VideoQualityListener qualityListener) {
        this.videoQualityListener = qualityListener;
    }

    public void refreshAll() {
        updateLoadingIndicator();
        updateQualityLabel();
        updateSpeedLabel();
        updatePlayPauseButton();
        updateNavigationState();
        // Runs last and also starts the periodic progress refresh for a player that is neither
        // idle nor ended.
        updateProgressAndReschedule();
    }

    private void fastForward() {
        if (fastForwardMs <= 0) {
            return;
        }
        // Clamps to the end when the length is known: at 55,000 ms in a 60,000 ms item, 55,000 +
        // 10,000 becomes 60,000; an unknown duration seeks to the raw target.
        long durationMs = player.getDuration();
        long targetMs = player.getCurrentPosition() + fastForwardMs;
        seekTo(durationMs == C.TIME_UNSET ? targetMs : Math.min(targetMs, durationMs));
    }
    private void rewind() {
        if (rewindMs <= 0) {
            return;
        }
        // Clamps at the start: at 4,000 ms a 10,000 ms rewind seeks to 0.
        seekTo(Math.max(player.getCurrentPosition() - rewindMs, 0));
    }
    private void seekWithDispatcher(int windowIndex, long positionMs) {
        // When a dispatcher declines the seek, the views are refreshed so the seek bar snaps back
        // to the real position.
        if (!seekDispatcher.dispatch(player, windowIndex, positionMs)) {
            updateProgressAndReschedule();
        }
    }

    private void seekTo(long positionMs) {
        seekWithDispatcher(player.getCurrentWindowIndex(), positionMs);
    }

    private void setButtonEnabled(boolean enabled, View view) {
        if (view == null) {
            return;
        }
        view.setEnabled(enabled);
        // Disabled controls stay visible but dimmed to 30 percent opacity.
        view.setAlpha(enabled ? 1f : 0.3f);
        view.setVisibility(VISIBLE);
    }
    @NonNull
    private String formatTime(long timeMs) {
        if (timeMs == C.TIME_UNSET) timeMs = 0;
        // Rounds to the nearest second before splitting: 3,725,400 ms plus 500 gives 3,725 s,
        // shown as 1:02:05, while 59,499 ms gives 59 s, shown as 00:59.
        long totalSeconds = (timeMs + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        // Clears the shared builder, otherwise the formatter would append to the previous result.
        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    private void updateLoadingIndicator() {
        if (!isControllerVisible() || !attachedToWindow) {
            return;
        }
        // Without a loading listener the indicator is always hidden.
        boolean shouldShowIndicator = loadingListener != null && loadingListener.isLoading();
        loadingIndicator.setVisibility(shouldShowIndicator ? VISIBLE : GONE);
    }

    private void updateNavigationState() {
        if (!isControllerVisible() || !attachedToWindow) {
            return;
        }
        Timeline timeline = player != null ? player.getCurrentTimeline() : null;
        boolean isSeekable = false;
        boolean enableRewind = true;
        // An empty or missing timeline leaves everything unseekable, so the skip buttons and seek
        // bar are disabled.
        if (timeline != null && !timeline.isEmpty()) {
            timeline.getWindow(player.getCurrentWindowIndex(), currentWindow);
            isSeekable = currentWindow.isSeekable;
        }
        setButtonEnabled(fastForwardMs > 0 && isSeekable, fastForwardButton);
        // A zero or negative increment also disables its button, matching the early return in
        // rewind and fastForward.
        enableRewind = rewindMs > 0 && isSeekable;
        setButtonEnabled(enableRewind, rewindButton);
        if (seekBar != null) {
            seekBar.setEnabled(isSeekable);
        }
    }

    private void updatePlayPauseButton() {
        if (!isControllerVisible() || !attachedToWindow) {
            return;
        }
        // The play/pause button is hidden while loading, the same condition that shows the loading
        // indicator.
        boolean shouldShowPlayButton = loadingListener == null || !loadingListener.isLoading();
        playPauseButton.setVisibility(shouldShowPlayButton ? VISIBLE : GONE);
        boolean playing = player != null && player.isPlaying();
        Resources resources = getResources();
        // The icon and content description both follow isPlaying, so a buffering player shows the
        // play state.
        playPauseButton.setContentDescription(playing ? resources.getString(R.string.pause) : resources.getString(R.string.play));
        playPauseButton.setImageResource(playing ? R.drawable.ic_pause : R.drawable.ic_play);
    }
    private void updateProgressAndReschedule() {
        updateProgressViews();
        // Clears any pending run so that calling this from several places never queues more than
        // one refresh.
        removeCallbacks(updateProgressAction);
        int playbackState = player == null ? Player.STATE_IDLE : player.getPlaybackState();
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            long delayMs;
            if (player.isPlaying() && playbackState == Player.STATE_READY) {
                // Update shortly after the next full second of media time, skipping one that is too close.
                long mediaTimeMs = player.getCurrentPosition();
                // At 12,300 ms the next refresh lands 700 ms later; at 12,850 ms only 150 ms
                // remain, under 200, so it waits 1,150 ms and lands just after 14 s.
                long mediaTimeDelayMs = 1000 - (mediaTimeMs % 1000);
                if (mediaTimeDelayMs < 200) {
                    mediaTimeDelayMs += 1000;
                }
                delayMs = mediaTimeDelayMs;
            } else {
                // Paused or buffering playback is polled once a second, since position can still
                // change through seeks.
                delayMs = 1000;
            }
            postDelayed(updateProgressAction, delayMs);
        }
    }

    private void updateProgressViews() {
        if (!isControllerVisible() || !attachedToWindow) {
            return;
        }
        long position = player == null ? 0 : player.getCurrentPosition();
        long duration = player == null ? 0 : player.getDuration();
        if (currentTimeView != null) {
            // currentTimeView receives the formatted duration here.
            currentTimeView.setText(formatTime(duration));
        }
        if (durationView != null && !isScrubbing) {
            // While the duration is unknown, the position text shows 0 instead of the player's
            // position.
            durationView.setText(formatTime(duration != C.TIME_UNSET ? position : 0L));
        }
        if (seekBar != null && !isScrubbing) {
            seekBar.setProgress(positionToProgress(position));
        }
    }

    private boolean isSupportedQuality() {
        // With no listener the quality label is shown; otherwise the listener decides.
        return videoQualityListener == null || videoQualityListener.isQualitySupported();
    }

    private void updateQualityLabel() {
        if (!isControllerVisible() || !attachedToWindow) {
            return;
        }
        Resources resources = getContext().getResources();
        Resources.Theme theme = getContext().getTheme();
        // Manual qualities get a shadow and AUTO has it removed, and the activated state below is
        // set only for AUTO.
        if (currentQuality == Quality.AUTO) {
            qualityView.setShadowLayer(0, 0, 0, 0);
        } else {
            qualityView.setShadowLayer(resources.getDimensionPixelOffset(R.dimen.video_quality_shadow_radius), 0, 0, resources.getColor(R.color.video_quality_shadow, theme));
        }
        qualityView.setText(resources.getString(currentQuality.getLabelRes()));
        qualityView.setActivated(currentQuality == Quality.AUTO);
        qualityView.setVisibility(isSupportedQuality() ? VISIBLE : GONE);
    }

    private void applyPlaybackSpeed(int speed) {
        // Speed is in percent, so 175 means 1.75x; the warning counter persists in preferences.
        int count = preferences.getHighSpeedPlaybackWarningCount();
        // Warn about high playback speeds at most three times.
        if (speed > 175 && count < 3) {
            // The counter is raised before the toast, so with a count of 2 this toast is the last;
            // at 3 no more appear.
            preferences.setHighSpeedPlaybackWarningCount(++count);
            Toast.makeText(getContext(), R.string.high_speed_playback_warning, Toast.LENGTH_SHORT).show();
        }
        player.setPlaybackSpeedPercent(speed);
        if (playbackSpeedListener != null) {
            playbackSpeedListener.onPlaybackSpeedChanged(speed);
        }
    }

    private void updateSpeedLabel() {
        if (!isControllerVisible() || !attachedToWindow) {
            return;
        }
        final float speed = (player == null ? 1 : player.getPlaybackSpeed());
        // Locale.US keeps the decimal point fixed, so 1.5 always shows as 1.50x.
        String speedString = String.format(Locale.US, "%.2fx", speed);
        speedView.setText(speedString);
    }

    /**
     * One object receives player events, seek-bar callbacks and clicks, so setPlayer can add and
     * remove it as a single player listener.
     */
    private final class ComponentListener implements Player.Listener, SeekBar.OnSeekBarChangeListener, OnClickListener {
        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            updateNavigationState();
            updateProgressAndReschedule();
        }
        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            updateNavigationState();
            updateProgressAndReschedule();
        }
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            updatePlayPauseButton();
            if (playbackState == Player.STATE_ENDED) {
                // An ended item is rewound to its start; the periodic refresh is not restarted for
                // the ended state itself.
                seekTo(0);
            }
            if (playbackState != Player.STATE_ENDED) {
                updateProgressAndReschedule();
            }
        }
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress set by code during updates is ignored; only a user drag previews the target
            // time.
            if (!fromUser) {
                return;
            }
            if (durationView != null) {
                // Shows where the drag would land without seeking; the seek itself waits for
                // onStopTrackingTouch.
                durationView.setText(formatTime(progressToPosition(progress)));
            }
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Auto-hide is suspended during a drag and restarted when the finger lifts.
            QPlaybackControlView.this.removeCallbacks(hideAction);
            isScrubbing = true;
        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (player != null) {
                // The seek uses the final bar position, converted back to milliseconds.
                seekTo(progressToPosition(seekBar.getProgress()));
            }
            isScrubbing = false;
            hideAfterTimeout();
        }
        @Override
        public void onClick(View view) {
            // Without a player, clicks do nothing except restart the hide timer below.
            if (player != null) {
                if (fastForwardButton == view) {
                    fastForward();
                } else if (rewindButton == view) {
                    rewind();
                } else if (playPauseButton == view) {
                    player.setPlayWhenReady(!player.isPlaying());
                    if (controlEventListener != null && player.isPlaying()) {
                        controlEventListener.onControlShown();
                    }
                } else if (speedView == view) {
                    showSpeedMenu();
                } else if (fullscreenButton == view) {
                    toggleFullscreen();
                } else if (qualityView == view) {
                    showQualityMenu();
                }
            }
            // Every click, handled or not, restarts the auto-hide countdown.
            hideAfterTimeout();
        }

        private void toggleFullscreen() {
            if (isFullscreen) {
                exitFullscreen();
            } else {
                enterFullscreen();
            }
        }

        private void showSpeedMenu() {
            // Each menu item's order holds a speed percentage, so the item equal to the current
            // speed is disabled; 100 is assumed with no player.
            int currentSpeed = player == null ? 100 : player.getPlaybackSpeedPercent();
            PopupMenu popup = new PopupMenu(getContext(), speedView);
            Menu menu = popup.getMenu();
            popup.getMenuInflater().inflate(R.menu.playback_speed, menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                item.setEnabled(currentSpeed != item.getOrder());
            }
            popup.setOnMenuItemClickListener(this::onSpeedItemSelected);
            popup.setOnDismissListener(this::onSpeedMenuDismissed);
            popup.show();
            // Stored for onConfigurationChanged to dismiss and cleared again by the dismiss
            // listener.
            speedMenu = popup;
        }

        private boolean onSpeedItemSelected(MenuItem item) {
            // The selected item's order is passed on as the new speed percent.
            applyPlaybackSpeed(item.getOrder());
            updateSpeedLabel();
            return true;
        }

        private void onSpeedMenuDismissed(PopupMenu popupMenu) {
            speedMenu = null;
        }

        void showQualityMenu() {
            PopupMenu qualityMenu = new PopupMenu(getContext(), qualityView);
            for (int i = 0, n = Quality.values().length; i < n; ++i) {
                Quality quality = Quality.values()[i];
                String qualityName = getContext().getResources().getString(quality.getLabelRes());
                // The item id is the enum index, which onQualityItemSelected uses to map the
                // choice back to a Quality.
                MenuItem item = qualityMenu.getMenu().add(Menu.NONE, i, Menu.NONE, qualityName);
                // The quality already in use cannot be picked again.
                item.setEnabled(currentQuality != quality);
            }
            qualityMenu.setOnMenuItemClickListener(this::onQualityItemSelected);
            qualityMenu.setOnDismissListener(this::onQualityMenuDismissed);
            qualityMenu.show();
            QPlaybackControlView.this.qualityMenu = qualityMenu;
        }

        private boolean onQualityItemSelected(MenuItem item) {
            currentQuality = Quality.values()[item.getItemId()];
            // Storing the enum name lets parseOrAuto restore the choice the next time a controller
            // is built.
            preferences.setMovieQuality(currentQuality.name());
            if (QPlaybackControlView.this.videoQualityListener != null) {
                QPlaybackControlView.this.videoQualityListener.onQualityChanged(currentQuality);
            }
            updateQualityLabel();
            return true;
        }

        private void onQualityMenuDismissed(PopupMenu popupMenu) {
            qualityMenu = null;
        }
    }



    /**
     * The deadline is recorded as absolute uptime so onAttachedToWindow can post the remaining
     * delay; a timeout of 0 or less disables auto-hide.
     */
    private void hideAfterTimeout() {
        removeCallbacks(hideAction);
        if (showTimeoutMs > 0) {
            hideAtMs = SystemClock.uptimeMillis() + showTimeoutMs;
            // Posting only while attached avoids a callback on a detached view; the attach handler
            // re-posts from hideAtMs.
            if (attachedToWindow) {
                postDelayed(hideAction, showTimeoutMs);
            }
        } else {
            hideAtMs = C.TIME_UNSET;
        }
    }

    private void requestPlaybackFocus() {
        // Focus moves to play/pause only when not playing, so a paused or absent player leaves
        // play as the obvious next action.
        if ((player == null || !player.isPlaying()) && playPauseButton != null) {
            playPauseButton.requestFocus();
        }
    }

    /**
     * Asked on each refresh whether content is loading, which shows the loading indicator and
     * hides play/pause.
     */
    public interface LoadingListener {
        boolean isLoading();
    }

    public interface ControlEventListener {
        void onControlShown();
    }

    /**
     * Receives the new speed as a percentage, such as 150 for 1.5x.
     */
    public interface PlaybackSpeedListener {
        void onPlaybackSpeedChanged(int percent);
    }

    /**
     * Supplies the chosen quality and decides whether the quality label is shown.
     */
    public interface VideoQualityListener {
        void onQualityChanged(Quality quality);
        boolean isQualitySupported();
    }

    /**
     * Told the new state after each enter or exit that reached an activity.
     */
    public interface FullscreenModeListener {
        void onFullscreenChanged(boolean isFullscreen);
    }
}
