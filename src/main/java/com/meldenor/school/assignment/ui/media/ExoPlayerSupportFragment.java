/*
 * Plays one video, fetched by id or read from a downloaded file, in a Media3 player owned by this
 * fragment, and reports playback state to a parent fragment. The player is built in onStart, or in
 * onResume if none exists, and released in onStop, with its window, position and playing flag
 * saved so the next player resumes there. Each new player marks a source as pending, and
 * startPlayback then prepares one: a local progressive source for a download, otherwise a
 * transcoded HLS stream, then the video's first DASH or first HLS source, fetching the video first
 * when none is held. Player state callbacks drive a repeating position checker that pushes
 * progress to the parent callbacks. A quality choice either swaps in a new source at the same
 * position or overrides the video track, and errors re-create the player at the live edge, refetch
 * the video, or wait for the network to return.
 */
package com.meldenor.school.assignment.ui.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.meldenor.schema.DownloadedVideo;
import com.meldenor.schema.Video;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository;
import com.meldenor.school.assignment.core.model.config.RemoteConfigKey;
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference;
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;
import com.meldenor.school.assignment.firebase.analytics.Logger;
import com.meldenor.school.assignment.lib.CipherFileDataSource;
import com.meldenor.school.assignment.lib.HandlerProvider;
import com.meldenor.school.assignment.lib.JsonUtil;
import com.meldenor.school.assignment.lib.NetworkHelper;
import com.meldenor.school.assignment.lib.QExoPlayer;
import com.meldenor.school.assignment.lib.VideoNotFoundException;
import com.meldenor.school.assignment.log.Crashlytics;
import com.meldenor.school.assignment.model.NetworkState;
import com.meldenor.school.assignment.model.VideoManager;
import com.meldenor.school.assignment.model.repository.VideoRepository;
import com.meldenor.school.assignment.network.NetworkUtil;
import com.meldenor.school.assignment.services.AWSTranscoderHelper;
import com.meldenor.school.assignment.ui.BaseSupportFragment;
import com.meldenor.school.assignment.ui.NetworkStateLiveData;
import com.meldenor.school.assignment.ui.views.QExoPlayerView;
import com.meldenor.school.assignment.ui.views.QPlaybackControlView;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 * Serves as the player's listener, the controller's quality, loading and speed listener, and the
 * seek listener, so all player and control events arrive at this one object and share its fields.
 */
@SuppressLint("UnsafeOptInUsageError")
public class ExoPlayerSupportFragment extends BaseSupportFragment
        implements Player.Listener, QPlaybackControlView.VideoQualityListener, QPlaybackControlView.LoadingListener,
        QPlaybackControlView.PlaybackSpeedListener, QExoPlayer.SeekEventListener {

    /**
     * Set by dependency injection during onAttach; okHttpClient must be in place before onCreate
     * builds the data source factory.
     */
    OkHttpClient okHttpClient;
    RemoteConfigRepository remoteConfigRepository;
    ApplicationSharedValuePreference applicationSharedPreference;
    AcrossAccountSwitchValuePreference acrossAccountSwitchPreference;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private VideoRepository videoRepository;
    private VideoManager videoManager;
    private Handler handler;
    private QExoPlayerView playerView;
    private NetworkStateLiveData networkStateLiveData;
    private DataSource.Factory dataSourceFactory;
    private QExoPlayer player;
    private DefaultTrackSelector trackSelector;

    /**
     * True while a source still has to be prepared: set for each new player, on errors and on
     * retry, and cleared by prepareSource and replaceSource; clearing it also removes any
     * network-state observers.
     */
    private boolean isActive;
    private boolean playWhenReady;
    /**
     * Window and position in ms used by prepareSource; windowIndex starts at 0, so the first
     * prepare seeks to the parent's position unless resetPosition has unset both.
     */
    private int windowIndex;
    private long resumePosition;
    /**
     * Speed as a percent, e.g. 100 for normal and 150 for 1.5x, passed to setPlaybackSpeedPercent.
     */
    private int playbackSpeed = 100;
    /**
     * Seconds between progress reports, read from remote config in onAttach.
     */
    private long attemptInterval;
    private String videoId;
    private Video currentVideo;
    /**
     * Currently applied quality; it starts at AUTO, so a stored AUTO preference makes
     * onQualityChanged return at once.
     */
    private Quality quality = Quality.AUTO;
    private boolean isLoading;
    private boolean isBuffering;
    private boolean fullscreenDisabled;
    private ExoPlayerSupportPresenter presenter;
    private PlaybackPositionChecker positionChecker;
    private boolean isProgressReporting;

    /**
     * No-op defaults, so calls do nothing before onAttach wires the parent and after
     * onDestroyView.
     */
    private MediaPresenter.Callbacks callbacks = MediaPresenter.noOpCallbacks;
    private MediaPresenter.VideoCallback videoCallback = MediaPresenter.noOpVideoCallback;
    private MediaPresenter.FullscreenModeListener fullscreenListener = MediaPresenter.fullscreenListener;

    @Override
    public boolean isQualitySupported() {
        // Quality choices apply only to streams, not to downloaded files.
        return !presenter.isDownloaded();
    }

    @Override
    public boolean isLoading() {
        // The controller shows loading both while the video metadata is fetched and while the
        // player buffers.
        return isLoading || isBuffering;
    }

    @Override
    public void onFocusGained() {
        /* NO OP */
    }

    @Override
    public void onFocusLost() {
        // Losing focus pauses; gaining focus leaves playback as it is.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onConfirmKey() {
        /* NO OP */
    }

    @Override
    public void onQualityChanged(Quality quality) {
        // The early return also ends the cycle in which onTracksChanged reapplies the stored
        // quality after a source swap produces new tracks.
        if (this.quality == quality) return;
        this.quality = quality;

        // First choice: build a fresh source for the new quality (transcoded HLS, else DASH, else
        // HLS) and swap it in at the current position; only when none is built, or building
        // throws, does the code fall back to overriding the video track below.
        try {
            final MediaSource mediaSource = createMediaSource(currentVideo);
            if (mediaSource != null) {
                replaceSource(mediaSource);
                return;
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

        // adaptive stream
        if (trackSelector == null) return;
        // Null until the player has mapped tracks for a prepared source, in which case nothing
        // changes.
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo != null) {
            Integer videoRendererIndexWaitingToChange = null;
            // Picks the first renderer that is a video renderer and has at least one track group.
            for (int rendererIndex = 0;
                 rendererIndex < mappedTrackInfo.getRendererCount();
                 rendererIndex++) {
                TrackGroupArray rendererTrackGroup = mappedTrackInfo.getTrackGroups(rendererIndex);
                if (rendererTrackGroup.length != 0 &&
                        player.getRendererType(rendererIndex) == C.TRACK_TYPE_VIDEO) {
                    videoRendererIndexWaitingToChange = rendererIndex;
                    break;
                }
            }

            if (videoRendererIndexWaitingToChange != null) {
                // AUTO drops any override on that renderer so adaptive selection takes over again.
                if (quality == Quality.AUTO) {
                    trackSelector.setParameters(trackSelector.buildUponParameters().clearSelectionOverrides(videoRendererIndexWaitingToChange));
                    return;
                }

                // Find default format
                TrackGroupArray qualityTrackGroups = mappedTrackInfo.getTrackGroups(
                        videoRendererIndexWaitingToChange);
                int matchedGroupIndex = -1;
                int matchedTrackIndex = -1;
                int matchedBitrate = -1;

                // Scans every handled track: while the best so far exceeds the target, any lower
                // bitrate replaces it, and once it is at or under the target, only a higher
                // bitrate still within the target does. With target 1,000,000 and tracks
                // 2,000,000, 1,500,000, 700,000 and 900,000, it picks 2,000,000, then 1,500,000,
                // then 700,000, then 900,000. If every track exceeds the target, the lowest wins.
                for (int groupIndex = 0; groupIndex < qualityTrackGroups.length; groupIndex++) {
                    final TrackGroup group = qualityTrackGroups.get(groupIndex);

                    if (group != null) {
                        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                            Format format = group.getFormat(trackIndex);
                            if (format != null &&
                                    mappedTrackInfo.getTrackSupport(videoRendererIndexWaitingToChange,
                                            groupIndex, trackIndex) == C.FORMAT_HANDLED &&
                                    // only pick a lower track if the matched one is higher than the quality
                                    // otherwise pick a higher track that is still lesser or equal to the quality
                                    (matchedBitrate == -1 ||
                                    (matchedBitrate > quality.getBitrate()
                                            ? format.bitrate < matchedBitrate
                                            : (format.bitrate <= quality.getBitrate() &&
                                            format.bitrate > matchedBitrate)))) {
                                matchedGroupIndex = groupIndex;
                                matchedTrackIndex = trackIndex;
                                matchedBitrate = format.bitrate;
                            }
                        }
                    }
                }


                // Pins the chosen track; if no handled track was found, the selection is left as
                // it was.
                if (matchedGroupIndex != -1 && matchedTrackIndex != -1) {
                    TrackSelectionOverride selectionOverride = new TrackSelectionOverride(
                            qualityTrackGroups.get(matchedGroupIndex), matchedTrackIndex);
                    TrackSelectionParameters parameters =
                            new TrackSelectionParameters.Builder(requireContext())
                                    .addOverride(selectionOverride)
                                    .build();
                    trackSelector.setParameters(parameters);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments bundle is read without a null check, so the fragment has to be created
        // through newInstance.
        final Bundle args = getArguments();
        videoId = args.getString("videoId");
        fullscreenDisabled = args.getBoolean("disableFullScreen");
        // videoManager is already set here because onAttach runs before onCreate.
        presenter = new ExoPlayerSupportPresenter(this, videoManager, videoId);
        networkStateLiveData = NetworkStateLiveData.getInstance(
                requireActivity().getApplication());
        playWhenReady = false;
        // Built after onAttach injected okHttpClient; the same factory serves every DASH and HLS
        // source.
        dataSourceFactory = createDataSourceFactory();
        handler = HandlerProvider.getHandler();
        // The parent reports seconds, e.g. 42 becomes 42000 ms, used as the resume point for the
        // first prepare.
        resumePosition = videoCallback.getPlaybackPosition() * 1000;
        playbackSpeed = applicationSharedPreference.getPlayerPlaybackRate();
        if (playbackSpeed == 140) { // hack previous saved speed for 1.5x
            playbackSpeed = 150;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        final QLearnApp app = (QLearnApp) context.getApplicationContext();
        // Injects the client, preferences and remote config before anything reads them.
        app.getAppComponent().inject(this);

        // When no user is logged in, both fields stay null.
        final LoginScopeContainer loginScopeContainer = new LoginScopeContainer(app);
        videoRepository = loginScopeContainer.videoRepository;
        videoManager = loginScopeContainer.videoManager;


        Fragment parentFragment = getParentFragment();

        // The parent may be the callbacks itself or may provide them; otherwise, or if the
        // provider returns null, the no-op callbacks stay.
        if (parentFragment instanceof MediaPresenter.Callbacks) {
            callbacks = (MediaPresenter.Callbacks) parentFragment;
        } else if (parentFragment instanceof MediaPresenter.Callbacks.Provider) {
            callbacks = ((MediaPresenter.Callbacks.Provider) parentFragment).getCallbacks();
        }

        if (callbacks == null) {
            callbacks = MediaPresenter.noOpCallbacks;
        }

        if (parentFragment instanceof MediaPresenter.VideoCallback) {
            videoCallback = (MediaPresenter.VideoCallback) parentFragment;
        }

        if (videoCallback == null) {
            videoCallback = MediaPresenter.noOpVideoCallback;
        }

        // With fullscreen disabled, the parent is never used as a fullscreen listener.
        if (!getArguments().getBoolean("disableFullScreen")) {
            if (parentFragment instanceof MediaPresenter.FullscreenModeListener) {
                fullscreenListener = (MediaPresenter.FullscreenModeListener) parentFragment;
            }
        }

        if (fullscreenListener == null) {
            fullscreenListener = MediaPresenter.fullscreenListener;
        }

        attemptInterval = remoteConfigRepository.getLong(
                RemoteConfigKey.VideoTopicAttemptInterval.INSTANCE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exo_player, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        playerView = view.findViewById(R.id.player_view);

        // Disabled fullscreen hides the button; otherwise each toggle goes to the parent's
        // listener.
        if (fullscreenDisabled) {
            playerView.hideFullscreenButton();
        } else {
            playerView.setFullscreenModeChangedListener(this::onFullscreenModeChanged);
        }

        // The view's event triggers retryPlayback, which refetches the video.
        playerView.setEventListener(this::retryPlayback);
        playerView.setControllerEventListener(this::notifyControllerEvent);
        playerView.setControllerVideoQualityListener(this);
        playerView.setControllerLoadingListener(this);
        playerView.setControllerPlaybackSpeedListener(this);
        playerView.requestFocusFromTouch();
        playerView.setFullscreenMode(
                getArguments().getBoolean("isFullscreenMode"));
        // Restores the video saved in onSaveInstanceState, so startPlayback can prepare it without
        // a new fetch.
        if (savedInstanceState != null) {
            currentVideo = JsonUtil.snakeCaseGson.fromJson(
                    savedInstanceState.getString("currentVideo"),
                    Video.class);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Each start builds a fresh player, since onStop releases it.
        initializePlayer();

    }


    @Override
    public void onResume() {
        super.onResume();
        // The presenter's receiver is registered only while paused; initialization here runs only
        // when no player exists.
        presenter.unregisterReceiver();
        if (player == null) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        presenter.registerReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releasing saves the play state and position into fields, so the next onStart resumes
        // there.
        releasePlayer();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Resets to no-ops so no further events reach the parent once the view is gone.
        callbacks = MediaPresenter.noOpCallbacks;
        videoCallback = MediaPresenter.noOpVideoCallback;
        fullscreenListener = MediaPresenter.fullscreenListener;
    }

    @Override
    public void onDestroy() {
        presenter.detach();
        // Disposing drops an in-flight fetch, so onVideoLoaded never runs on a destroyed fragment.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onPlaybackSpeedChanged(int speed) {
        // The stored speed is what the next fragment reads in onCreate.
        playbackSpeed = speed;
        applicationSharedPreference.setPlayerPlaybackRate(speed);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved as snake-case JSON and parsed back in onViewCreated.
        outState.putString("currentVideo", JsonUtil.snakeCaseGson.toJson(currentVideo));
    }

    private DataSource.Factory createDataSourceFactory() {
        // Requests go through the injected OkHttp client with the app's user agent; the resolver
        // leaves URIs unchanged and, only while the app reports itself active, adds a header
        // carrying the app's source label to each request.
        OkHttpDataSource.Factory okdataSource = new OkHttpDataSource.Factory(okHttpClient)
                .setUserAgent(NetworkUtil.USER_AGENT);
        return new ResolvingDataSource.Factory(okdataSource, new ResolvingDataSource.Resolver() {
            @Override
            public Uri resolveReportedUri(Uri uri) {
                return uri;
            }

            @Override
            public DataSpec resolveDataSpec(DataSpec dataSpec) {
                final QLearnApp qLearnApp = (QLearnApp) requireContext().getApplicationContext();
                if (!qLearnApp.isActive()) {
                    return dataSpec;
                }

                final Map<String, String> additionalHeaders = new HashMap<>();
                additionalHeaders.put("X-Sapuri-Api-Host", qLearnApp.getSourceLabel());
                return dataSpec.withAdditionalHeaders(additionalHeaders);
            }
        });
    }

    private MediaSource createProgressiveSource(Uri uri) {
        // Downloaded files are read through CipherFileDataSource instead of the network factory,
        // and the default extractors detect the container format.
        return new ProgressiveMediaSource.Factory(new CipherFileDataSource.Factory(requireContext()),
                new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(uri));
    }

    /**
     * Turns any fetch failure into a VideoNotFoundException wrapping the cause, so
     * onVideoLoadError receives one error type.
     */
    private static <T> SingleSource<T> toVideoNotFoundSource(Throwable error) {
        return Single.error(new VideoNotFoundException(error));
    }

    /**
     * Tries sources in a fixed order and returns null for a null video or one with no DASH or HLS
     * source; callers then skip preparing.
     */
    private MediaSource createMediaSource(Video video) {
        MediaSource source = createTranscodedSource(video, quality);
        if (source != null) return source;

        String dashUrl = findDashUrl(video);
        if (dashUrl != null) {
            return createDashSource(Uri.parse(dashUrl));
        }

        String hlsUrl = findHlsUrl(video);
        if (hlsUrl != null) {
            return createHlsSource(Uri.parse(hlsUrl));
        }

        return null;
    }

    private MediaSource createTranscodedSource(Video video, Quality quality) {
        if (video == null) return null;
        // Any failure from the helper is logged and yields null, so the DASH and HLS fallbacks
        // run.
        try {
            String transcodedHLS = AWSTranscoderHelper.getStreamingUrl(video, quality);
            return createHlsSource(Uri.parse(transcodedHLS));
        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Returns the first DASH source's URL, or null for a null video or when there is no DASH
     * source.
     */
    private String findDashUrl(Video video) {
        return video != null
                ? video.sources.stream()
                .filter(Video.Source::isDash)
                .map(ExoPlayerSupportFragment::getDashSourceUrl)
                .findFirst().orElse(null)
                : null;
    }

    private String findHlsUrl(Video video) {
        return video != null ? video.sources.stream()
                .filter(Video.Source::isHLS)
                .map(ExoPlayerSupportFragment::getHlsSourceUrl).findFirst().orElse(null)
                : null;
    }

    private static String getDashSourceUrl(Video.Source source) {
        return source.url;
    }

    private static String getHlsSourceUrl(Video.Source source) {
        return source.url;
    }

    private MediaSource createDashSource(Uri uri) {
        return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
    }

    private MediaSource createHlsSource(Uri uri) {
        return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
    }

    private long getCurrentPosition() {
        // Without a player, falls back to the last saved position.
        return player != null ? player.getCurrentPosition() : this.resumePosition;
    }

    private void notifyMediaChanged() {
        callbacks.onMediaLoaded(buildMediaState());
    }

    private void notifyProgress() {
        // Sends progress only between startProgressReporting and stopProgressReporting.
        if (isProgressReporting) {
            callbacks.onMediaChanged(buildMediaState());
        }
    }

    /**
     * Runs before a seek moves the player: reporting stops, which reports the old position once.
     */
    @Override
    public void onSeek() {
        onPlaybackEnded();
    }

    private void notifyPlayWhenReady(boolean playWhenReady) {
        callbacks.onMediaPlayStateChanged(buildMediaState(), playWhenReady);
    }

    private void startProgressReporting() {
        // The flag makes each start notify once; repeated READY callbacks do not notify again.
        if (!isProgressReporting) {
            callbacks.onMediaPause(buildMediaState());
            isProgressReporting = true;
        }
    }

    private void stopProgressReporting() {
        // Repeated calls do nothing while not reporting.
        if (isProgressReporting) {
            callbacks.onMediaPlay(buildMediaState());
            isProgressReporting = false;
        }
    }

    private void resetPosition() {
        // With both unset, prepareSource skips the seek, so the next source starts from its
        // default position, such as the live edge.
        this.windowIndex = C.INDEX_UNSET;
        this.resumePosition = C.TIME_UNSET;
    }

    private MediaPresenter.Media buildMediaState() {
        // Positions and buffered time are sent in whole seconds, e.g. 65,400 ms becomes 65;
        // without a player the position is 0 and the buffered time 1. The bandwidth is the stored
        // quality's bitrate, or a fixed figure when the preference parses to AUTO.
        final int position = player == null ? 0 : (int) (player.getCurrentPosition() / 1000);
        final int buffered = player == null ? 1 : (int) (player.getTotalBufferedDuration() / 1000);
        final Quality desiredQuality = Quality.parseOrAuto(acrossAccountSwitchPreference.getMovieQuality());
        final boolean isDesiredQualityAuto = desiredQuality == Quality.AUTO;
        final int bandwidth = isDesiredQualityAuto
                ? 831000
                : desiredQuality.getBitrate();
        return new MediaPresenter.Media(position, buffered, playbackSpeed,
                isDesiredQualityAuto, bandwidth);
    }

    private void loadVideo() {
        // isLoading blocks retryPlayback from starting a second fetch until this one succeeds or
        // fails.
        isLoading = true;
        // Results are handled on the main thread, and the subscription is held so onDestroy can
        // dispose it.
        disposables.add(videoRepository.fetchVideo(videoId)
                .onErrorResumeNext(ExoPlayerSupportFragment::toVideoNotFoundSource)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVideoLoaded, this::onVideoLoadError));
    }

    private void initializePlayer() {
        // A new player is built only when none exists; either way startPlayback runs, and it
        // prepares a source only while one is pending.
        if (player == null) {
            // Extension renderers are off, so only built-in decoders are used.
            final DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(requireContext()).setExtensionRendererMode(
                    DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);
            final AdaptiveTrackSelection.Factory trackSelectionFactory =
                    new AdaptiveTrackSelection.Factory();
            trackSelector = new DefaultTrackSelector(requireContext(), trackSelectionFactory);
            // trackSelector is kept so onQualityChanged and onTracksChanged can read the mapped
            // tracks and set overrides.
            player = new QExoPlayer(requireContext(), renderersFactory, trackSelector);
            player.addListener(this);
            player.setSeekEventListener(this);

            playerView.setPlayer(player);
            player.setPlaybackSpeedPercent(playbackSpeed);
            // Restores whether the released player was playing.
            player.setPlayWhenReady(playWhenReady);
            // Marks that the new player still needs a source.
            setPlaybackActive(true);
        }

        startPlayback();
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        refreshController();

        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

        if (mappedTrackInfo != null) {
            // Each unsupported type is reported separately, so one track change can raise both
            // errors.
            if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                // Video renderer could not initialize properly
                callbacks.onError(
                        new RuntimeException("unsupported video"));
            }
            if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_AUDIO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                // Audio renderer could not initialize properly
                callbacks.onError(
                        new RuntimeException("unsupported audio"));
            }
        }
        // Reapplies the stored quality to the new tracks; onQualityChanged returns at once when it
        // matches the current one.
        onQualityChanged(Quality.parseOrAuto(acrossAccountSwitchPreference.getMovieQuality()));
    }

    private void onVideoLoaded(Video video) {
        isLoading = false;
        currentVideo = video;

        // Prepares only when a player exists and still awaits a source; otherwise the video is
        // kept for startPlayback.
        if (isActive && player != null ) {
            final MediaSource mediaSource = createMediaSource(video);
            if (mediaSource != null) {
                prepareSource(mediaSource);
            }
        }

        refreshController();
    }

    private void onVideoLoadError(Throwable throwable) {
        callbacks.onError(throwable);
        // Clearing isLoading lets a retry start a new fetch.
        isLoading = false;
        refreshController();
    }

    private void onNetworkStateChanged(NetworkState state) {
        // Only a reconnect reinitializes; disconnect events are ignored.
        if (state.isConnected()) {
            reinitializePlayer();
        }
    }

    private void onFullscreenModeChanged(boolean isFullscreenMode) {
        fullscreenListener.onFullscreenModeChanged(isFullscreenMode);
    }

    private void notifyControllerEvent() {
        callbacks.onVideoReady();
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Progress stops first, so nothing is reported from the failed state.
        stopPositionChecker();
        stopProgressReporting();
        // Offline errors are not logged; instead a network observer reinitializes the player on
        // reconnect, and the observer is removed once a source is prepared.
        if (NetworkHelper.isNetworkAvailable(requireContext())) {
            Logger.logError("ExoPlayerSupportFragment", "Exoplayer error", error);
        } else {
            networkStateLiveData.observe(getViewLifecycleOwner(), this::onNetworkStateChanged);
        }
        callbacks.onError(error);
        // Marks that a source must be prepared again on the next startPlayback.
        setPlaybackActive(true);
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            // Re-initialize player at the live edge.
            resetPosition();
            initializePlayer();
        } else if (error.errorCode == PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS) {
            // A bad HTTP status refetches the video metadata, which then prepares a source from
            // it.
            retryPlayback();
        } else {
            // Other errors keep the position, so a later retry or restart resumes there.
            savePlaybackPosition();
            refreshController();
        }
    }

    public void restartPlayback() {
        releasePlayer();
        // releasePlayer already saved the position, and with no player getCurrentPosition returns
        // that same saved value.
        this.resumePosition = getCurrentPosition();
        initializePlayer();
    }

    private void retryPlayback() {
        if (isLoading) return;
        // The error view stays until the player next reaches READY.
        playerView.setErrorViewVisibility(true);
        savePlaybackPosition();
        setPlaybackActive(true);
        loadVideo();
    }

    private void reinitializePlayer() {
        // Keeps the live player's position; initializePlayer reuses this player and prepares only
        // if a source is pending.
        this.resumePosition = getCurrentPosition();
        initializePlayer();
    }

    private void setPlaybackActive(boolean isActive) {
        this.isActive = isActive;

        // Clearing active means a source was prepared, so waiting for the network ends.
        if (!this.isActive) {
            // clear the observer
            networkStateLiveData.removeObservers(getViewLifecycleOwner());
        }
    }

    private void startPlayback() {
        // A downloaded copy takes priority over streaming.
        DownloadedVideo downloadedVideo = presenter.getDownloadedVideo();
        boolean isDownloaded = downloadedVideo != null;

        if (isActive) {
            MediaSource mediaSource;

            if (isDownloaded) {
                final Uri localUri = new Uri.Builder()
                        .scheme("file")
                        .path(downloadedVideo.filePath)
                        .build();

                mediaSource = createProgressiveSource(localUri);
                // Pairs with presenter.cancelDownload in releasePlayer.
                presenter.observeDownload();
            } else {
                // currentVideo is null until fetched, in which case no source is built here.
                mediaSource = createMediaSource(currentVideo);
            }

            if (mediaSource != null) {
                prepareSource(mediaSource);
                refreshController();
            }
        }

        // Fetches only when there is neither a download nor a held video; onVideoLoaded then
        // prepares if a source is still pending.
        if (!isDownloaded && currentVideo == null) {
            loadVideo();
        }
    }

    /**
     * The presenter calls this when a download of this video ends: being downloaded decides
     * whether the controller offers a quality choice.
     */
    void updateDownloadState() {
        refreshController();
    }

    private void startPositionChecker() {
        // Stopping first keeps at most one checker posted.
        stopPositionChecker();
        positionChecker = new PlaybackPositionChecker();
        // Runs at once, then reschedules itself every attemptInterval seconds.
        handler.postDelayed(positionChecker, 0);
    }

    private void stopPositionChecker() {
        if (positionChecker != null) {
            handler.removeCallbacks(positionChecker);
            positionChecker = null;
        }
    }

    private void refreshController() {
        playerView.resetController();
    }

    private void prepareSource(MediaSource mediaSource) {
        // windowIndex starts at 0 and is unset only by resetPosition, so normally a seek is made
        // before the source is set, and the flag passed below is true only after resetPosition.
        boolean hasResumePosition = windowIndex != C.INDEX_UNSET;
        if (hasResumePosition
                && resumePosition != C.TIME_UNSET) {
            player.seekTo(windowIndex, resumePosition);
        }

        player.setMediaSourceAndPrepare(mediaSource, !hasResumePosition);
        // Marks the pending source as handled.
        setPlaybackActive(false);
    }

    private void replaceSource(MediaSource mediaSource) {
        // Captured before the swap and sought to afterwards, so a quality change keeps the
        // playback point.
        final long currentPosition = player.getCurrentPosition();
        player.setMediaSourceAndPrepare(mediaSource, false);
        player.seekToPosition(currentPosition);
        setPlaybackActive(false);
    }

    private void savePlaybackPosition() {
        // Reads from the live player, so in releasePlayer it runs before release.
        this.windowIndex = player.getCurrentWindowIndex();
        // Negative positions are clamped to 0.
        this.resumePosition = Math.max(0, player.getCurrentPosition());
    }

    private void releasePlayer() {
        stopPositionChecker();
        if (player != null) {
            // Saves whether it was playing, so the next player starts playing or stays paused to
            // match.
            playWhenReady = player.isPlaying();
            savePlaybackPosition();
            player.release();
            player = null;
            // The selector belongs to the released player and is rebuilt with the next one.
            trackSelector = null;
            presenter.cancelDownload();
        }
    }


    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (player != null) {
            // Every state change reports the current playing flag to the parent.
            notifyPlayWhenReady(player.isPlaying());
        }
        // Position is saved only while a source is pending, so the next prepare resumes from the
        // latest point.
        if (isActive) {
            savePlaybackPosition();
        }
    }

    public void onPlaybackEnded() {
        // Also runs from onSeek before a seek moves the player.
        stopPositionChecker();
        stopProgressReporting();
    }

    public static ExoPlayerSupportFragment newInstance(
            String videoId,
            boolean disableFullScreen,
            boolean isFullscreenMode) {
        Bundle args = new Bundle();

        // These keys are read back in onCreate, onAttach and onViewCreated.
        args.putString("videoId", videoId);
        args.putBoolean("disableFullScreen", disableFullScreen);
        args.putBoolean("isFullscreenMode", isFullscreenMode);

        ExoPlayerSupportFragment fragment = new ExoPlayerSupportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean loadData() {
        return true;
    }

    @Override
    protected void cleanUp() {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only READY with playWhenReady starts reporting and the checker; every other state stops
        // both.
        switch (playbackState) {
            case Player.STATE_IDLE:
                isBuffering = false;
                stopPositionChecker();
                stopProgressReporting();
                break;
            case Player.STATE_READY:
                isBuffering = false;
                // Reaching READY hides the error view that retryPlayback showed.
                playerView.setErrorViewVisibility(false);
                // The parent hears of the loaded media on every READY, including after buffering.
                notifyMediaChanged();
                if (playWhenReady) {
                    startProgressReporting();
                    startPositionChecker();
                } else {
                    stopPositionChecker();
                    stopProgressReporting();
                }
                break;
            case Player.STATE_BUFFERING:
                isBuffering = true;
                stopPositionChecker();
                stopProgressReporting();
                break;
            case Player.STATE_ENDED:
                isBuffering = false;
                stopPositionChecker();
                stopProgressReporting();
                // Clearing playWhenReady means a repeated ENDED callback arrives with it false, so
                // completion is reported once.
                if (playWhenReady) {
                    if (player != null) {
                        player.setPlayWhenReady(false);
                    }
                    callbacks.onMediaCompleted();
                }
                break;

        }

        // The controller is rebuilt after every state change, so its loading state follows
        // isBuffering.
        refreshController();
    }

    /**
     * Holds login-scoped dependencies; when no user is logged in nothing is injected and both
     * fields stay null.
     */
    public static final class LoginScopeContainer {
        VideoRepository videoRepository;
        VideoManager videoManager;

        LoginScopeContainer(QLearnApp app) {
            if (app.isLoggedIn()) {
                app.getOrCreateLoginUserComponent().inject(this);
            }
        }
    }

    /**
     * Reschedules itself unconditionally, so only stopPositionChecker ends the cycle; progress is
     * sent only while READY and playing, e.g. an interval of 30 means about one report every 30
     * seconds.
     */
    private class PlaybackPositionChecker implements Runnable {
        @Override
        public void run() {
            if (player != null && player.getPlaybackState() == Player.STATE_READY
                    && player.isPlaying()) {
                ExoPlayerSupportFragment.this.notifyProgress();
            }
            handler.postDelayed(this, attemptInterval * 1000);
        }
    }
}
