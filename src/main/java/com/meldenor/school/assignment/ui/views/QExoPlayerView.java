/*
 * Hosts video playback for a QExoPlayer inside a FrameLayout. The constructor reads styled
 * attributes and inflates a layout into this view. It then adds a SurfaceView or TextureView at
 * the back of the aspect-ratio frame and swaps a placeholder view for a QPlaybackControlView.
 * setPlayer attaches the player to that surface and registers one inner listener, whose callbacks
 * then keep the aspect ratio, subtitles, shutter, artwork, keep-screen-on flag and controller
 * visibility in step with playback. Touch and trackball input show or toggle the controller
 * through maybeShowController, which picks the hide timeout from the player's state.
 */
package com.meldenor.school.assignment.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.media3.common.C;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.trackselection.TrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionArray;
import androidx.media3.extractor.metadata.id3.ApicFrame;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.SubtitleView;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.QExoPlayer;

@SuppressLint("UnsafeOptInUsageError")
public final class QExoPlayerView extends FrameLayout {

  /**
   * One shared instance, so setPlayer can remove from the previous player the same object it once
   * added.
   */
  private final ComponentListener componentListener;

  private final AspectRatioFrameLayout aspectRatioFrame;
  private final View shutterView;
  /**
   * Holds a TextureView for surface type 2, a SurfaceView for any other non-zero type, or null
   * when the type is 0 or the aspect-ratio frame is missing.
   */
  private final View surfaceView;
  private final ImageView artworkView;
  private final SubtitleView subtitleView;
  private final LinearLayout errorView;
  /**
   * Null when the inflated layout has no F3 placeholder.
   */
  private final QPlaybackControlView controller;

  private QExoPlayer player;

  /**
   * True only when the attribute allows artwork and the layout provides an artwork view.
   */
  private boolean useArtwork;
  private EventListener eventListener;
  /**
   * Hide delay in milliseconds used while media is playing; forced to 0 when there is no
   * controller.
   */
  private int controllerShowTimeoutMs;
  /**
   * Gates touch, trackball and player-event showing of the controller; always false when the
   * controller is null.
   */
  private boolean controllerAutoShow;

  public QExoPlayerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public QExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    int layoutId = R.layout.z3;
    int controllerShowTimeoutMs = 5000;
    boolean controllerAutoShow = true;
    boolean useArtwork = true;
    // Local defaults apply when attrs is null or an attribute is absent; the attribute values
    // below override them.
    int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
    // 0: no surface, 1: SurfaceView, 2: TextureView
    int surfaceType = 1;

    if (attrs != null) {
      TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.m2, 0, 0);
      try {
        layoutId = a.getResourceId(R.styleable.m2_player_layout_id, layoutId);
        useArtwork = a.getBoolean(R.styleable.m2_use_artwork, useArtwork);
        controllerAutoShow = a.getBoolean(R.styleable.m2_auto_show, controllerAutoShow);
        surfaceType = a.getInt(R.styleable.m2_surface_type, surfaceType);
        resizeMode = a.getInt(R.styleable.m2_resize_mode, resizeMode);
        controllerShowTimeoutMs = a.getInt(R.styleable.m2_show_timeout, controllerShowTimeoutMs);
      }
      finally {
        // Recycled in finally so the TypedArray is released even if reading an attribute throws.
        a.recycle();
      }
    }

    // Inflating with this view as root makes the layout's children this view's children, which the
    // findViewById calls below rely on.
    LayoutInflater.from(context).inflate(layoutId, /* root= */this);
    this.componentListener = new ComponentListener();
    // Lets child views such as the controller's buttons take focus before this view.
    this.setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);

    aspectRatioFrame = findViewById(R.id.E3);
    if (aspectRatioFrame != null) {
      setResizeMode(aspectRatioFrame, resizeMode);
    }
    shutterView = findViewById(R.id.G3);

    if (aspectRatioFrame != null && surfaceType != 0) {
      ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT
      );

      View surfaceView;
      if (surfaceType == 2) {
        surfaceView = new TextureView(context);
      }
      else {
        surfaceView = new SurfaceView(context);
      }
      this.surfaceView = surfaceView;
      this.surfaceView.setLayoutParams(params);
      // Index 0 makes the surface the first child, so the frame's other children draw on top of
      // it.
      aspectRatioFrame.addView(this.surfaceView, 0);
    }
    else {
      this.surfaceView = null;
    }
    artworkView = findViewById(R.id.D3);
    this.useArtwork = useArtwork && artworkView != null;

    subtitleView = findViewById(R.id.H3);
    if (subtitleView != null) {
      subtitleView.setUserDefaultStyle();
      subtitleView.setUserDefaultTextSize();
    }

    errorView = findViewById(R.id.ia);
    Button playButton = findViewById(R.id.W7);
    // Clicks are only forwarded to the EventListener; the view does not start playback itself.
    playButton.setOnClickListener((view) -> handlePlayClick(view));

    View controllerPlaceholder = findViewById(R.id.F3);
    if (controllerPlaceholder != null) {
      this.controller = new QPlaybackControlView(context, attrs);
      // The controller takes the placeholder's layout params and child index, so it keeps the
      // placeholder's place and stacking order.
      controller.setLayoutParams(controllerPlaceholder.getLayoutParams());
      ViewGroup parent = ((ViewGroup) controllerPlaceholder.getParent());
      int controllerIndex = parent.indexOfChild(controllerPlaceholder);
      parent.removeView(controllerPlaceholder);
      parent.addView(controller, controllerIndex);
    }
    else {
      this.controller = null;
    }
    this.controllerShowTimeoutMs = controller != null ? controllerShowTimeoutMs : 0;
    this.controllerAutoShow = controllerAutoShow && controller != null;
    // The controller starts hidden; it appears only through touch, trackball or the player's
    // state.
    hideController();
  }

  public QExoPlayer getPlayer() {
    return player;
  }

  public void setFullscreenMode(boolean fs) {
    if (fs) {
      controller.enterFullscreen();
    }
    else {
      controller.exitFullscreen();
    }
  }

  public void hideFullscreenButton() {
    controller.hideFullscreenButton();
  }

  public void hideController() {
    if (controller != null) {
      controller.hideController();
    }
  }

  public void resetController() {
    controller.refreshAll();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Only ACTION_DOWN reacts: a visible controller is hidden, a hidden one is force-shown.
    // Returning true consumes the gesture, while without a player or auto-show nothing is
    // consumed.
    if (controllerAutoShow && player != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      if (controller.isControllerVisible()) {
        controller.hideController();
      }
      else {
        maybeShowController(true);
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onTrackballEvent(MotionEvent ev) {
    // Unlike touch, trackball input only shows the controller and never hides it.
    if (controllerAutoShow && player != null) {
      maybeShowController(true);
      return true;
    }
    return false;
  }

  public void setControllerEventListener(QPlaybackControlView.ControlEventListener controlEventListener) {
    controller.setControllerEventListener(controlEventListener);
  }

  public void setControllerLoadingListener(QPlaybackControlView.LoadingListener loadingListener) {
    controller.setLoadingListener(loadingListener);
  }

  public void setControllerPlaybackSpeedListener(QPlaybackControlView.PlaybackSpeedListener playbackSpeedListener) {
    controller.setPlaybackSpeedListener(playbackSpeedListener);
  }

  public void setControllerVideoQualityListener(QPlaybackControlView.VideoQualityListener videoQualityListener) {
    controller.setVideoQualityListener(videoQualityListener);
  }

  public void setErrorViewVisibility(boolean visible) {
    if (errorView != null) {
      errorView.setVisibility(visible ? VISIBLE : GONE);
    }
  }

  public void setEventListener(EventListener eventListener) {
    this.eventListener = eventListener;
  }

  public void setFullscreenModeChangedListener(QPlaybackControlView.FullscreenModeListener fullscreenModeListener) {
    controller.setFullscreenModeListener(fullscreenModeListener);
  }

  public void setPlayer(QExoPlayer player) {
    // Returning early for the same player keeps componentListener from being added twice.
    if (this.player == player) {
      return;
    }
    if (this.player != null) {
      this.player.removeListener(componentListener);
      // Clearing the surface detaches the old player from this view's surface before the new one
      // is bound.
      this.player.setVideoSurface(null);
    }
    this.player = player;
    if (controllerAutoShow) {
      controller.setPlayer(player);
    }
    if (shutterView != null) {
      // The shutter covers the surface until onRenderedFirstFrame hides it, so no stale frame from
      // the previous player shows.
      shutterView.setVisibility(VISIBLE);
    }
    if (player != null) {
      // The surface view's class decides which setter is used; with no surface view the player
      // gets no video output from this view.
      QExoPlayer firstPlayer = player;
      if (surfaceView instanceof TextureView) {
        firstPlayer.setVideoTextureView((TextureView) surfaceView);
      }
      else if (surfaceView instanceof SurfaceView) {
        firstPlayer.setVideoSurfaceView((SurfaceView) surfaceView);
      }
      firstPlayer.addListener(componentListener);
      // Not forced: the controller appears only if the player is idle, ended or paused.
      maybeShowController(false);
      updateArtwork();
    }
    else {
      hideController();
      hideArtwork();
    }
  }

  private void hideArtwork() {
    if (artworkView != null) {
      // The transparent resource drops the previous bitmap, so a new player cannot show old
      // artwork.
      artworkView.setImageResource(android.R.color.transparent);
      artworkView.setVisibility(INVISIBLE);
    }
  }

  private void handlePlayClick(View view) {
    if (eventListener != null) {
      eventListener.onPlayRequested();
    }
  }

  private void maybeShowController(boolean isForced) {
    if (!controllerAutoShow) {
      return;
    }
    QExoPlayer player = this.player;
    if (player == null) {
      return;
    }
    int playbackState = player.getPlaybackState();
    // Example: a paused player gives a timeout of 0 and the controller is shown and stays up. A
    // playing player gives controllerShowTimeoutMs (default 5000), and a hidden controller stays
    // hidden unless forced.
    boolean showIndefinitely =
        playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED
            || !player.isPlaying();
    // A visible controller with a timeout of 0 or less was pinned. It is shown again after the new
    // timeout is set, so resuming playback starts its hide countdown.
    boolean wasShowingIndefinitely = controller.isControllerVisible() && controller.getShowTimeoutMs() <= 0;
    controller.setShowTimeoutMs(showIndefinitely ? 0 : controllerShowTimeoutMs);
    if (isForced || showIndefinitely || wasShowingIndefinitely) {
      controller.showController();
    }
  }

  private boolean applyArtwork(Bitmap bitmap) {
    if (bitmap != null) {
      int bitmapWidth = bitmap.getWidth();
      int bitmapHeight = bitmap.getHeight();
      // Bitmaps with a zero dimension are rejected. A 640x480 image sets the frame's ratio to
      // 640/480 ≈ 1.333.
      if (bitmapWidth > 0 && bitmapHeight > 0) {
        if (aspectRatioFrame != null) {
          aspectRatioFrame.setAspectRatio((float) bitmapWidth / bitmapHeight);
        }
        artworkView.setImageBitmap(bitmap);
        artworkView.setVisibility(VISIBLE);
        return true;
      }
    }
    return false;
  }

  private boolean extractArtwork(Metadata metadata) {
    for (int i = 0; i < metadata.length(); i++) {
      Metadata.Entry metadataEntry = metadata.get(i);
      // Only the first ApicFrame is used. If it fails to decode, the method returns false without
      // checking later entries.
      if (metadataEntry instanceof ApicFrame) {
        byte[] bitmapData = ((ApicFrame) metadataEntry).pictureData;
        // decodeByteArray yields null for data it cannot decode, and applyArtwork then returns
        // false.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length);
        return applyArtwork(bitmap);
      }
    }
    return false;
  }

  private static void setResizeMode(AspectRatioFrameLayout aspectRatioFrame, int resizeMode) {
    aspectRatioFrame.setResizeMode(resizeMode);
  }

  /**
   * Artwork is shown only when no video renderer has a selected track. The selections array index
   * is treated as the renderer index for getRendererType.
   */
  private void updateArtwork() {
    if (player == null) {
      return;
    }
    TrackSelectionArray selections = player.getCurrentTrackSelections();
    for (int i = 0; i < selections.length; i++) {
      if (player.getRendererType(i) == C.TRACK_TYPE_VIDEO && selections.get(i) != null) {
        // A selected video track will draw frames, so any artwork is removed.
        hideArtwork();
        return;
      }
    }
    // None of the renderers are video renderers with a selected track, so we should try and show artwork.
    if (shutterView != null) {
      shutterView.setVisibility(VISIBLE);
    }
    if (useArtwork) {
      // Formats are searched in renderer order, then format order, and the first picture that
      // applies wins.
      for (int i = 0; i < selections.length; i++) {
        TrackSelection selection = selections.get(i);
        if (selection != null) {
          for (int j = 0; j < selection.length(); j++) {
            Metadata metadata = selection.getFormat(j).metadata;
            if (metadata != null && extractArtwork(metadata)) {
              return;
            }
          }
        }
      }
    }
    // Reached when artwork is disabled or no format carried a usable picture.
    hideArtwork();
  }

  /**
   * A non-static inner class, so its callbacks change the outer view's child views and flags
   * directly.
   */
  private final class ComponentListener implements Player.Listener {

    @Override
    public void onCues(CueGroup cues) {
      if (subtitleView != null) {
        subtitleView.setCues(cues.cues);
      }
    }

    @Override
    public void onRenderedFirstFrame() {
      if (shutterView != null) {
        shutterView.setVisibility(INVISIBLE);
      }
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
      // Example: 1920x1080 with a pixel ratio of 1 gives 1.778. An anamorphic 1440x1080 with a
      // pixel ratio of 1.333 gives about 1.778 as well.
      if (aspectRatioFrame != null) {
        // A zero height falls back to a ratio of 1 instead of dividing by zero.
        float videoAspectRatio = videoSize.height == 0 ? 1 : videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height;
        aspectRatioFrame.setAspectRatio(videoAspectRatio);
      }
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
      // A track change can add or remove a video track, so whether artwork shows is worked out
      // again.
      updateArtwork();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
      // The screen stays on only while the player is ready and set to play. Any state change may
      // show or pin the controller.
      setKeepScreenOn(Player.STATE_READY == playbackState && playWhenReady);
      maybeShowController(false);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
      // This callback reads isPlaying from the player, since it receives no playWhenReady value.
      setKeepScreenOn(Player.STATE_READY == playbackState && getPlayer().isPlaying());
      maybeShowController(false);
    }
  }

  /**
   * Receives play-button clicks from the layout's W7 button and decides how to start playback.
   */
  public interface EventListener {

    void onPlayRequested();

  }
}
