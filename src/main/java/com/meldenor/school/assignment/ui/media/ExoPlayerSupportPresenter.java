/*
 * Tracks one video's download state for a player fragment. It reads the downloaded record through
 * the video manager, hears download results through a receiver whose callback passes completions
 * back here, and registers with the manager for a failure notice. Both toasts show only while the
 * fragment is set and added, and then ask the fragment to refresh its download state. detach
 * clears both references, after which getDownloadedVideo returns null and the receiver methods do
 * nothing. So unregisterReceiver must run before detach.
 */
package com.meldenor.school.assignment.ui.media;

import android.content.Context;
import android.widget.Toast;

import com.meldenor.schema.DownloadedVideo;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.model.VideoManager;
import com.meldenor.school.assignment.services.DownloadVideoResultNotifyReceiver;

class ExoPlayerSupportPresenter {
    /**
     * Set to null by detach; every path that touches the UI checks it for null first.
     */
    private ExoPlayerSupportFragment fragment;
    private final String videoId;
    /**
     * Built once per presenter. Its callback holds this presenter, so completion events reach
     * showDownloadedToast.
     */
    private final DownloadVideoResultNotifyReceiver downloadReceiver = new DownloadVideoResultNotifyReceiver(new DownloadVideoResultNotifyReceiverCallback(this));
    /**
     * Set to null by detach. getDownloadedVideo checks for that, but observeDownload and
     * cancelDownload use it directly, so they must run while attached.
     */
    private VideoManager videoManager;

    ExoPlayerSupportPresenter(ExoPlayerSupportFragment fragment, VideoManager videoManager, String videoId) {
        this.fragment = fragment;
        this.videoManager = videoManager;
        this.videoId = videoId;
    }

    /**
     * After this, unregisterReceiver no longer reaches the receiver, so call it first.
     */
    void detach() {
        fragment = null;
        videoManager = null;
    }

    /**
     * Returns null when detached, or when the manager has no downloaded record for this videoId.
     */
    DownloadedVideo getDownloadedVideo() {
        return videoManager == null ? null : videoManager.getDownloadedVideo(videoId);
    }

    boolean isDownloaded() {
        return getDownloadedVideo() != null;
    }

    void unregisterReceiver() {
        if (fragment != null) {
            downloadReceiver.unregister(fragment.getContext());
        }
    }

    /**
     * Registers only while the fragment is added and the presenter is not detached.
     */
    void registerReceiver() {
        if (fragment != null && fragment.isAdded()) {
            downloadReceiver.register(fragment.getContext());
        }
    }

    /**
     * Registers under videoId; cancelDownload removes the registration by the same id.
     */
    void observeDownload() {
        // The failure toast runs only if the fragment is still attached and added when the
        // callback fires.
        videoManager.registerPlayer(videoId, () -> showDownloadFailedToast());
    }

    void cancelDownload() {
        videoManager.unregisterPlayer(videoId);
    }

    private void showDownloadFailedToast() {
        if (fragment != null && fragment.isAdded()) {
            final Context context = fragment.getContext();
            Toast.makeText(context, context.getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
            fragment.updateDownloadState();
        }
    }

    /**
     * Static, with an explicit presenter reference. Only completion is acted on; progress, cancel
     * and error events are ignored.
     */
    private static class DownloadVideoResultNotifyReceiverCallback implements DownloadVideoResultNotifyReceiver.Callback {
        private final ExoPlayerSupportPresenter presenter;

        DownloadVideoResultNotifyReceiverCallback(ExoPlayerSupportPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onDownloadCompleted(String videoId) {
            presenter.showDownloadedToast(videoId);
        }

        @Override
        public void onProgressChanged(String videoId, int percentage) {
        }

        @Override
        public void onDownloadCanceled(String videoId) {
        }

        @Override
        public void onError(String videoId, Throwable throwable) {
        }
    }

    private void showDownloadedToast(String downloadedVideoId) {
        // The callback reports whichever id completed. A completion for a different id fails the
        // equals check and is ignored.
        if (downloadedVideoId.equals(videoId) && fragment != null && fragment.isAdded()) {
            final Context context = fragment.getContext();
            Toast.makeText(context, context.getString(R.string.download_completed), Toast.LENGTH_SHORT).show();
            fragment.updateDownloadState();
        }
    }
}
