/*
 * Base for presenters that put a player fragment into a container. Builder picks the concrete
 * subclass from an explicit video, then a course preview, then an audio URL. Static helpers lock
 * landscape orientation and size the player at 16:9. Media and the callback interfaces carry
 * playback events, with no-op defaults for when no listener exists.
 */
package com.meldenor.school.assignment.ui.media;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.meldenor.schema.CoursePreview;
import com.meldenor.schema.VideoProviderType;
import com.meldenor.school.assignment.lib.ExtensionsKt;
import com.meldenor.school.assignment.lib.Util;

import java.security.InvalidParameterException;

public abstract class MediaPresenter {
    /**
     * attachFragment falls back to this as a FragmentActivity when no parent fragment is given.
     */
    protected final Context context;

    /**
     * Immutable value handed to Callbacks; every field is fixed at construction.
     */
    public static class Media {
        public final int width;
        public final int height;
        public final int bitrate;
        public final boolean autoSelected;
        public final int index;

        public Media(int width, int height, int bitrate, boolean autoSelected, int index) {
            this.width = width;
            this.height = height;
            this.bitrate = bitrate;
            this.autoSelected = autoSelected;
            this.index = index;
        }
    }

    public interface Callbacks {
        void onMediaLoaded(Media media);

        void onMediaPlay(Media media);

        void onMediaPause(Media media);

        void onMediaPlayStateChanged(Media media, boolean isPlaying);

        void onVideoReady();

        void onMediaCompleted();

        void onMediaChanged(Media media);

        void onError(Throwable throwable);

        interface Provider {
            Callbacks getCallbacks();
        }
    }

    public interface FullscreenModeListener {
        void onFullscreenModeChanged(boolean isFullscreen);
    }

    public interface VideoCallback {
        int getPlaybackPosition();
    }

    /**
     * Every method does nothing, so it can be passed wherever no listener is wanted.
     */
    public static final Callbacks noOpCallbacks = new Callbacks() {
        @Override
        public void onMediaLoaded(Media media) {
        }

        @Override
        public void onMediaPlay(Media media) {
        }

        @Override
        public void onMediaPause(Media media) {
        }

        @Override
        public void onMediaPlayStateChanged(Media media, boolean isPlaying) {
        }

        @Override
        public void onVideoReady() {
        }

        @Override
        public void onMediaCompleted() {
        }

        @Override
        public void onMediaChanged(Media media) {
        }

        @Override
        public void onError(Throwable throwable) {
        }
    };

    /**
     * Always reports position 0.
     */
    public static final VideoCallback noOpVideoCallback = new VideoCallback() {
        @Override
        public int getPlaybackPosition() {
            return 0;
        }
    };

    public static final FullscreenModeListener fullscreenListener = isFullscreen -> onFullscreenChanged(isFullscreen);

    private static void onFullscreenChanged(boolean isFullscreen) {
    }

    protected MediaPresenter(Context context) {
        this.context = context;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Uses the parent's child manager when a parent is given, otherwise the activity's support
     * manager when the context is a FragmentActivity. Any other context throws
     * InvalidParameterException. createFragment in the subclass does the actual adding.
     */
    public Fragment attachFragment(Fragment parent, int containerId) {
        FragmentManager fragmentManager;
        if (parent != null) {
            fragmentManager = parent.getChildFragmentManager();
        } else if (context instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        } else {
            throw new InvalidParameterException();
        }

        return createFragment(fragmentManager, containerId);
    }

    /**
     * A null context gives false; otherwise the result is true only when findActivity resolves an
     * Activity.
     */
    public static boolean hasActivity(Context context) {
        if (context == null) {
            return false;
        }

        final Activity activity = ExtensionsKt.findActivity(context);
        return activity != null;
    }

    /**
     * Only SCREEN_ORIENTATION_USER_LANDSCAPE counts; any other orientation constant, including
     * other landscape ones, returns false.
     */
    public static boolean isLandscapeLocked(Activity activity) {
        return activity != null && activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
    }

    /**
     * Does nothing when the context resolves to no activity.
     */
    public static void lockLandscape(Context context) {
        final Activity activity = ExtensionsKt.findActivity(context);

        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        }
    }

    /**
     * Width always matches the parent. Example: a 1080x1920 portrait screen gives expected height
     * 1080 / 1.7777778 = 607, which is used as is.
     */
    public static void applyVideoSize(Activity activity, ViewGroup.LayoutParams lp) {
        final Point screenSize = Util.getScreenSize(activity);
        // 16:9 height for the full screen width
        final int expectedHeight = (int) (screenSize.x / 1.7777778F);

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // A square screen, where x equals y, counts as not portrait.
        final boolean isPortrait = screenSize.y > screenSize.x;
        final boolean isLandscapeLocked = isLandscapeLocked(activity);

        if (isLandscapeLocked || isPortrait) {
            lp.height = expectedHeight;
        } else {
            // Example: an unlocked 1920x1080 landscape screen gives min(1080, 1080 / 3 = 360), so
            // the height is 360.
            lp.height = Math.min(expectedHeight, screenSize.y / 3);
        }
    }

    /**
     * Subclasses add their fragment to containerId with the given manager and return it.
     */
    protected abstract Fragment createFragment(FragmentManager fragmentManager, int containerId);

    public static class Builder {
        private final Context context;
        private boolean autoPlay;
        private boolean fullscreen;
        private String providerType;
        private String videoId;
        private CoursePreview coursePreview;
        private String audioUrl;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Only BRIGHTCOVE yields a presenter. Any other type returns null, so build falls through
         * to its next source. autoPlay comes from the builder field; fullscreen is passed in.
         */
        private MediaPresenter createPresenter(String providerType, String videoId, boolean fullscreen) {
            VideoProviderType videoProviderType = VideoProviderType.fromString(providerType);
            if (videoProviderType == VideoProviderType.BRIGHTCOVE) {
                return new ExoPlayerMediaPresenter(context, videoId, autoPlay, fullscreen);
            }
            return null;
        }

        /**
         * Tries sources in fixed order, each only if the previous gave null. Example: setVideo
         * with a non-BRIGHTCOVE type plus setUrl gives an AudioMediaPresenter. Returns null when
         * no source yields one.
         */
        public MediaPresenter build() {
            MediaPresenter mediaPresenter = null;

            if (providerType != null && videoId != null) {
                mediaPresenter = createPresenter(providerType, videoId, fullscreen);
            }

            if (mediaPresenter == null && coursePreview != null) {
                mediaPresenter = createPresenter(coursePreview.getVideoType(), coursePreview.getVideoId(), fullscreen);
            }

            if (mediaPresenter == null && audioUrl != null) {
                mediaPresenter = new AudioMediaPresenter(context, audioUrl);
            }

            return mediaPresenter;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public Builder setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
            return this;
        }

        public Builder setCoursePreview(CoursePreview coursePreview) {
            this.coursePreview = coursePreview;
            return this;
        }

        public Builder setUrl(String audioUrl) {
            this.audioUrl = audioUrl;
            return this;
        }

        /**
         * build uses this pair only when both values are non-null.
         */
        public Builder setVideo(String videoType, String videoId) {
            this.providerType = videoType;
            this.videoId = videoId;
            return this;
        }
    }
}
