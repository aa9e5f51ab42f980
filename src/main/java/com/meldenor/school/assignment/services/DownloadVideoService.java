/*
 * Foreground service that downloads videos, several of which may be in flight at once. Each start
 * intent is decoded into a VideoDownloadRequest. If the network rule allows it, a
 * DownloadVideoPresenter is added to activePresenters, the video metadata is fetched, a download
 * URL is chosen and the presenter's download is subscribed. Results and errors come back on the
 * main thread, remove their presenter and call stopIfIdle, which stops the service once the list
 * is empty. Notification cancel or delete broadcasts stop the service through
 * NotificationReceiver, and onDestroy disposes of every pending subscription.
 */
package com.meldenor.school.assignment.services;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meldenor.schema.Video;
import com.meldenor.schema.VideoDownloadRequest;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.core.ui.ext.ContextExtensionsKt;
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference;
import com.meldenor.school.assignment.firebase.analytics.Logger;
import com.meldenor.school.assignment.lib.NetworkHelper;
import com.meldenor.school.assignment.lib.VideoNotFoundException;
import com.meldenor.school.assignment.log.Crashlytics;
import com.meldenor.school.assignment.model.DownloadVideoPresenter;
import com.meldenor.school.assignment.model.VideoManager;
import com.meldenor.school.assignment.model.repository.VideoRepository;
import com.meldenor.school.assignment.ui.media.Quality;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Video download service.
 */
public class DownloadVideoService extends Service {
    private static final String TAG = DownloadVideoService.class.getSimpleName();

    // Video request extra key used by start intent
    public static final String EXTRA_VIDEO_REQUEST = "extra_video_request";
    // Cancel action for stopping service
    public static final String ACTION_CANCEL = "action_cancel";
    /**
     * Static flag set to true when a download start command arrives and to false in onDestroy. A
     * cancel command leaves it unchanged.
     */
    public static boolean isRunning = false;

    /**
     * These fields are package-visible so DownloadVideoService_MembersInjector can assign them.
     * onStartCommand and startDownload read them.
     */
    VideoManager videoManager;
    VideoRepository videoRepository;
    AcrossAccountSwitchValuePreference preference;
    AuthenticatedUserProvider authenticatedUserProvider;

    /**
     * Holds every fetch and download subscription so that onDestroy can dispose of them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final NotificationReceiver notificationReceiver = new NotificationReceiver();
    /**
     * Downloads in flight. The service stays alive while this list is non-empty, and stopIfIdle
     * checks it after each removal.
     */
    private final List<DownloadVideoPresenter> activePresenters = new CopyOnWriteArrayList<>();

    /**
     * The request travels as a Bundle extra, which onStartCommand turns back into a request with
     * VideoDownloadRequest.fromBundle.
     */
    public static Intent createIntent(Context context, VideoDownloadRequest videoRequest) {
        final Intent intent = new Intent(context, DownloadVideoService.class);
        intent.putExtra(EXTRA_VIDEO_REQUEST, videoRequest.toBundle());
        return intent;
    }

    /**
     * Start intent with ACTION_CANCEL and no request. NotificationReceiver passes it to
     * stopService.
     */
    public static Intent createCancelIntent(Context context) {
        final Intent intent = new Intent(context, DownloadVideoService.class);
        intent.setAction(ACTION_CANCEL);
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((QLearnApp) getApplication()).getOrCreateLoginUserComponent().inject(this);

        // Registered here and unregistered in onDestroy, so the notification actions are handled
        // only while the service exists.
        notificationReceiver.register(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // We don't provide binding, so return null
        return null;
    }

    @Override
    public void onDestroy() {
        notificationReceiver.unregister(this);
        // Disposing here ends in-flight fetches and downloads, so their callbacks do not reach a
        // destroyed service.
        disposables.dispose();
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A cancel command has no request extra, so it has to return before the bundle is decoded.
        // It stops the service only when no download is active.
        if (intent.getAction() != null && intent.getAction().equals(ACTION_CANCEL)) {
            stopIfIdle();
            // START_REDELIVER_INTENT asks the system to redeliver this intent if the process is
            // killed before the service stops.
            return START_REDELIVER_INTENT;
        }

        isRunning = true;

        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.download_channel_id))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.notification_downloading_video))
                .setContentText("")
                .setColor(ContextCompat.getColor(this, R.color.notification_color));

        // startForeground runs before the network check. Every start command therefore posts the
        // notification with id 2000, including one whose request is then dropped.
        startForeground(2000, notificationBuilder.build());

        final VideoDownloadRequest request = VideoDownloadRequest.fromBundle(intent.getBundleExtra(EXTRA_VIDEO_REQUEST));

        // Without Wi-Fi and without allowAnyNetwork the request is dropped. No presenter is added,
        // and the service stops if no other download is active.
        if (request.allowAnyNetwork || NetworkHelper.isWifiConnected(this)) {
            // Each accepted request takes the stored offset and saves the next one modulo 300, so
            // offsets cycle from 0 to 299. With a stored value of 299, this request gets 299 and
            // the next one gets 0.
            int notificationIdOffset = preference.getNotificationIdOffset();
            preference.setNotificationIdOffset((notificationIdOffset + 1) % 300);

            final DownloadVideoPresenter presenter = new DownloadVideoPresenter(getApplicationContext(),
                    authenticatedUserProvider,
                    videoManager,
                    request,
                    notificationIdOffset);

            // The presenter is listed before the fetch starts, so a failure can always find and
            // remove it.
            activePresenters.add(presenter);

            // Any fetch error is rewrapped as VideoNotFoundException before it reaches
            // handleFailure. Both callbacks run on the main thread.
            disposables.add(videoRepository.fetchVideo(request.videoId)
                    .onErrorResumeNext(error ->  wrapNotFound(error))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(video -> startDownload(presenter, video), error -> handleFailure(presenter, error)));

        } else {
            stopIfIdle();
        }

        return START_REDELIVER_INTENT;
    }

    /**
     * Chooses a URL for the stored quality, hands it to the presenter and starts the download. If
     * the video has a poster image, that image is saved too.
     */
    private void startDownload(DownloadVideoPresenter presenter, Video video) {
        String url;
        Quality quality = Quality.parseOrMiddle(preference.getDownloadVideoQuality());
        try {
            url = AWSTranscoderHelper.getDownloadUrl(video, quality);
        } catch (Exception e) {
            Crashlytics.logFatal(e.getMessage());
            // If AWSTranscoderHelper throws, the URL falls back to an MP4 source taken from the
            // video itself. For AUTO the target bitrate is 831000; otherwise it is the quality's
            // own bitrate. The fallback is null when the video has no MP4 source.
            url = getSourceUrl(video, quality == Quality.AUTO ? 831000 : quality.getBitrate());
        }

        final String stillImageUrl = video.posterUrl;

        presenter.setVideoUrl(url);

        // Results and errors return on the main thread, where activePresenters is also changed in
        // onStartCommand.
        disposables.add(presenter.download(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleResult((DownloadVideoPresenter.DownloadVideoResult) result), error -> handleError((Throwable) error)));

        // saveStillImage is called right after the download is subscribed, not after the download
        // completes.
        if (stillImageUrl != null) {
            presenter.saveStillImage(stillImageUrl);
        }
    }

    /**
     * Returns null for a null video, or when selectSource finds no MP4 source.
     */
    private String getSourceUrl(Video video, int suggestedBitrate) {
        if (video != null) {
            Video.Source source = selectSource(video, suggestedBitrate);
            if (source != null) {
                return source.url;
            }
        }
        return null;
    }

    // Picks the MP4 source closest to the suggested bitrate, preferring ones not above it
    private Video.Source selectSource(Video video, int suggestedBitrate) {
        Integer playbackBitrate = null;
        Video.Source playbackSource = null;

        for (Video.Source source : video.sources) {
            // Example with a target of 831000 and MP4 sources at 1200000, 600000, 800000 and
            // 400000. The first source, 1200000, is taken because nothing is chosen yet. 600000 is
            // taken because the current choice is above the target and 600000 is lower. 800000 is
            // taken because it is at or below the target and higher than 600000. 400000 is
            // skipped. The result is 800000. When every source is above the target, the lowest one
            // ends up chosen.
            if (source.isMP4() && (playbackBitrate == null || (playbackBitrate > suggestedBitrate ?
                    source.encodingRate < playbackBitrate :
                    source.encodingRate <= suggestedBitrate && source.encodingRate > playbackBitrate)
            )) {
                playbackBitrate = source.encodingRate;
                playbackSource = source;
            }
        }

        return playbackSource;
    }

    /**
     * Every fetch error, whatever its kind, becomes a VideoNotFoundException that wraps the
     * original error.
     */
    private static SingleSource<Video> wrapNotFound(Throwable it) {
        return Single.error(new VideoNotFoundException(it));
    }

    /**
     * The downloaded file is saved first. The presenter is then removed before finishDownload, so
     * that stopIfIdle sees the updated list.
     */
    private void handleResult(DownloadVideoPresenter.DownloadVideoResult result) {
        DownloadVideoPresenter completedPresenter = result.presenter;
        completedPresenter.saveDownloadedVideo(result.file);
        activePresenters.remove(completedPresenter);
        finishDownload(completedPresenter, DownloadVideoResultNotifyReceiver.completedIntent(completedPresenter.getVideoId()));
    }

    /**
     * Only DownloadVideoException carries a presenter. Other errors are just logged, which leaves
     * the list unchanged, so the service keeps running. No result intent is broadcast on this
     * path.
     */
    private void handleError(Throwable error) {
        Logger.logError(TAG, error.getMessage(), error);
        if (error instanceof DownloadVideoPresenter.DownloadVideoException) {
            DownloadVideoPresenter erroredPresenter = ((DownloadVideoPresenter.DownloadVideoException) error).presenter;
            activePresenters.remove(erroredPresenter);
            stopIfIdle();
        }
    }

    /**
     * Wrapping the fetch error together with its presenter lets handleError remove that presenter;
     * otherwise it would stay in activePresenters and keep the service alive.
     */
    private void handleFailure(DownloadVideoPresenter presenter, Throwable error) {
        handleError(new DownloadVideoPresenter.DownloadVideoException(presenter, error));
    }

    /**
     * The result is broadcast first, then the service may be asked to stop, and cancelDownload is
     * still called on the presenter that has just finished.
     */
    private void finishDownload(DownloadVideoPresenter presenter, Intent intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        stopIfIdle();

        presenter.cancelDownload();
    }

    /**
     * stopService on this service's own component stops it no matter how many start commands it
     * has received.
     */
    private void stopIfIdle() {
        if (activePresenters.isEmpty()) {
            stopService(new Intent(getApplicationContext(), DownloadVideoService.class));
        }
    }

    /**
     * Listens for the notification cancel and delete actions, and either one stops the service.
     */
    public static class NotificationReceiver extends BroadcastReceiver {

        /**
         * Request code 0 with FLAG_CANCEL_CURRENT means each call cancels the earlier
         * PendingIntent for the same action and creates a new immutable one.
         */
        public static PendingIntent cancelPendingIntent(Context context) {
            return PendingIntent.getBroadcast(context, 0, new Intent("action_cancel_notification"), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        public static PendingIntent deletePendingIntent(Context context) {
            return PendingIntent.getBroadcast(context, 0, new Intent("action_delete_notification"), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        public void register(Context context) {
            final IntentFilter filter = new IntentFilter();
            filter.addAction("action_delete_notification");
            filter.addAction("action_cancel_notification");
            ContextExtensionsKt.registerReceiverCompat(context, this, filter, false);
        }

        public void unregister(Context context) {
            context.unregisterReceiver(this);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "action_delete_notification":
                case "action_cancel_notification":
                    stopService(context);
                    break;
            }
        }

        private void stopService(Context context) {
            // stopService matches the service by its component, so the ACTION_CANCEL on this
            // intent plays no part. The service stops even while downloads are listed, and
            // onDestroy then disposes of their subscriptions.
            context.stopService(createCancelIntent(context));
        }
    }
}
