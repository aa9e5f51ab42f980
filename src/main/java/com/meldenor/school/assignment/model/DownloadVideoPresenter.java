/*
 * Downloads one chapter video into the app cache and reports progress and outcome through one
 * status-bar notification, local broadcasts and analytics events. download() builds an RxJava
 * chain on the io scheduler. The chain opens an HTTP call that starts at the partial file's
 * length, checks free space, stores the response ETag, and hands the body to VideoSaver with an
 * encrypt-mode Cipher and this presenter as its ProgressCallback. Any error along the way is
 * wrapped with the presenter. The notification builder, the request object and the timing and
 * speed fields are shared state that these steps change in place.
 */
package com.meldenor.school.assignment.model;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.meldenor.schema.DownloadInfo;
import com.meldenor.schema.DownloadedVideo;
import com.meldenor.schema.DownloadedVideoChapter;
import com.meldenor.schema.VideoDownloadRequest;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.firebase.analytics.Event;
import com.meldenor.school.assignment.firebase.analytics.Logger;
import com.meldenor.school.assignment.firebase.analytics.NotificationType;
import com.meldenor.school.assignment.io.ProgressCallback;
import com.meldenor.school.assignment.lib.CipherHelper;
import com.meldenor.school.assignment.lib.FileUtils;
import com.meldenor.school.assignment.lib.NotificationUi;
import com.meldenor.school.assignment.lib.Util;
import com.meldenor.school.assignment.lib.error.NetworkError;
import com.meldenor.school.assignment.services.DownloadVideoResultNotifyReceiver;
import com.meldenor.school.assignment.services.DownloadVideoService;
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Objects;

import javax.crypto.Cipher;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import timber.log.Timber;

/**
 * 指定のvideoを所定の場所にダウンロードします
 */
public final class DownloadVideoPresenter implements ProgressCallback {

    /**
     * Logs a NOTIFICATION_SHOWN event tagged with the lower-case name of the type; each of the
     * three notification methods calls it after posting.
     */
    private static void logNotificationEvent(NotificationType notificationType) {
        Logger.getInstance().log(Event.newBuilder().setType(Event.Type.NOTIFICATION_SHOWN)
                .setNotificationType(notificationType.toLowerCaseName()));
    }

    /**
     * Duration arrives in whole seconds, already truncated by saveDownloadedVideo.
     */
    private static void logVideoDownloaded(String chapterId, long videoSize, long durationSeconds) {
        Logger.getInstance().log(Event.newBuilder().setType(Event.Type.VIDEO_DOWNLOADED)
                .setChapterId(chapterId).setVideoSize(videoSize).setConsumedTime(durationSeconds));
    }

    /**
     * 指定のvideo Idのビデオファイルをキャッシュフォルダ内に指すFileを返します
     * キャッシュフォルダが取得できない場合はnullを返します
     */
    private File getVideoFile(String videoId) {
        File parent = FileUtils.getCachesDir(appContext); // 特定のフォルダ
        // A null caches directory makes download() fail at once with an "io_error" Throwable,
        // before any request is made.
        if (parent != null) {
            return new File(parent, videoId);
        }
        return null;
    }

    /**
     * チャプターのサムネイル画像のパス
     */
    private String getChapterPath() {
        // Uses the same thumbnail file that SaveVideoStillImageTask writes; the path is returned
        // whether or not that file exists yet.
        File thumbnailFile = FileUtils.getThumbnailFile(appContext, videoRequest.chapterId);
        return thumbnailFile.getPath();
    }

    /**
     * 全ての動画ダウンロード時に呼ばれる
     */
    private SingleSource<Response> createHttpCall(String videoUrl, File videoFile, VideoManager videoManager) {
        // The ETag is looked up by URL in the same video manager that saveDownloadInfo writes to.
        String ifNoneMatchEtag = videoManager.getEtag(videoUrl);
        // File.length() is 0 for a missing file, so a fresh download passes offset 0, while a
        // leftover partial file of 10,485,760 bytes passes that byte count as rangeStart.
        long rangeStart = videoFile.length();
        return new VideoHttpCallExecutor(appContext, videoUrl, ifNoneMatchEtag, rangeStart);
    }

    /**
     * レスポンスのETagなどのダウンロード情報を保存する
     */
    private void saveDownloadInfo(Response response, File responseFile) {
        DownloadInfo info = new DownloadInfo();
        info.fileName = responseFile.getAbsolutePath();
        info.lastModification = System.currentTimeMillis();
        // header() returns null when the response has no ETag, so the saved info can carry a null
        // etag.
        info.etag = response.header("ETag");
        // The URL comes from the request object, not from download()'s argument; setVideoUrl is
        // what changes it.
        info.uri = videoRequest.videoUrl;

        videoManager.saveDownloadInfo(info);
    }

    // helpers
    private static CharSequence formatRemainingTime(Context context, long timeMs) {
        Resources r = context.getResources();
        // Each branch rounds to the nearest unit by adding half a unit before dividing: 5,400,000
        // ms gives (5,400,000 + 1,800,000) / 3,600,000 = 2 hours, and 3,599,999 ms stays here as
        // (3,599,999 + 30,000) / 60,000 = 60 minutes.
        if (timeMs >= 3600000) {
            int hours = (int) ((timeMs + 1800000) / 3600000);
            return r.getQuantityString(R.plurals.hours, hours, hours);
        } else if (timeMs >= 60000) {
            int minutes = (int) ((timeMs + 30000) / 60000);
            return r.getQuantityString(R.plurals.minutes, minutes, minutes);
        } else {
            // The branch is picked before rounding, so 59,600 ms shows as 60 seconds rather than 1
            // minute.
            int seconds = (int) ((timeMs + 500) / 1000);
            return r.getQuantityString(R.plurals.seconds, seconds, seconds);
        }
    }

    private static PendingIntent createPendingIntent(Context context, String scheduleId,
                                                     String topicId, int chapterIndex,
                                                     String chapterId) {
        // The intent reopens the lesson screen at this chapter; the last argument is passed as
        // null.
        Intent intent = LessonActivityLauncher.createChapterSearchIntent(
                context,
                topicId,
                scheduleId,
                chapterIndex,
                chapterId,
                null);
        // NEW_TASK is needed because the activity starts from a notification through the
        // application context, outside any existing activity task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        // The request code comes from the chapter id, so each chapter keeps its own
        // PendingIntent, and FLAG_UPDATE_CURRENT only refreshes that chapter's extras.
        // FLAG_IMMUTABLE states the mutability that newer Android versions demand.
        return PendingIntent.getActivity(context, Objects.hashCode(chapterId), intent, flags);
    }

    /**
     * Success value of download(): pairs the saved file with the presenter that produced it, so a
     * subscriber running several downloads can tell which one finished.
     */
    public static class DownloadVideoResult {
        public final DownloadVideoPresenter presenter;
        public final File file;

        private DownloadVideoResult(
                DownloadVideoPresenter presenter,
                File file
        ) {
            this.presenter = presenter;
            this.file = file;
        }
    }

    /**
     * Error value of download(): carries the failing presenter and copies only the cause's
     * message, so cause must not be null.
     */
    public static class DownloadVideoException extends Throwable {
        public final DownloadVideoPresenter presenter;

        public DownloadVideoException(DownloadVideoPresenter presenter, java.lang.Throwable cause) {
            super(cause.getMessage());
            this.presenter = presenter;
        }
    }

    /**
     * Fetches the chapter thumbnail on an AsyncTask background thread with its own OkHttpClient;
     * failures are only logged and never affect download().
     */
    class SaveVideoStillImageTask extends AsyncTask<String, Void, Void> {
        private final OkHttpClient client = new OkHttpClient();

        @Override
        protected Void doInBackground(String... params) {
            String imageUrl = params[0];
            File localImageFile = FileUtils.getThumbnailFile(appContext, videoRequest.chapterId);
            // An empty URL or an existing thumbnail skips the request, so repeat calls don't
            // refetch an image already on disk.
            if (!TextUtils.isEmpty(imageUrl) && !localImageFile.exists()) {
                try {
                    downloadImage(imageUrl, localImageFile);
                } catch (IOException e) {
                    Timber.i(e);
                }
            }

            return null;
        }

        private void downloadImage(String url, File localFile) throws IOException {
            Request request = new Request.Builder().url(url).build();
            Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
            // A non-success response is closed before throwing so its connection is released; the
            // IOException ends up in the Timber log in doInBackground.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code());
            }
            try (ResponseBody body = response.body();
                 BufferedSink sink = Okio.buffer(Okio.sink(new FileOutputStream(localFile)))) {
                sink.writeAll(body.source());
            } catch (IOException e) {
                // A failed copy deletes the partly written file; otherwise the exists() check
                // would take the truncated image as finished and never retry it.
                localFile.delete();
                throw e;
            }
        }
    }

    /**
     * private final fields
     */
    private final Context appContext;
    private final AuthenticatedUserProvider userProvider;
    private final VideoManager videoManager;
    private final VideoDownloadRequest videoRequest;
    private final NotificationManager notificationManager;
    /**
     * One builder per presenter, set up in the constructor and changed in place by the progress,
     * cancel and completion methods; each notify builds from its current state.
     */
    private final NotificationCompat.Builder notificationBuilder;
    /**
     * Every notification of this download is posted under this id, so each update replaces the
     * last one.
     */
    private final int notificationId;

    /**
     * private fields
     */
    private long startTime;
    /**
     * Set in doFinally after success, error or disposal; only its difference from startTime is
     * used.
     */
    private long endTime;
    /**
     * elapsedRealtime of the last sample that passed the 500 ms throttle; zero means no sample
     * yet.
     */
    private long lastProgressTime;
    private long lastProgressBytes;
    /**
     * Smoothed rate in bytes per second; zero makes the next sample replace it outright.
     */
    private long smoothedSpeed;

    public DownloadVideoPresenter(
            Context context,
            AuthenticatedUserProvider userProvider,
            VideoManager videoManager,
            VideoDownloadRequest videoRequest,
            int notificationId
    ) {
        // Only the application context is stored, so no shorter-lived context passed in is kept by
        // the presenter.
        this.appContext = context.getApplicationContext();
        this.userProvider = userProvider;
        this.videoManager = videoManager;
        this.videoRequest = videoRequest;

        this.notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Every notify call of this presenter uses this shifted id, not the caller's value.
        this.notificationId = notificationId + 2001;
        // The cancel PendingIntent goes into the shared builder here, before any progress is
        // shown.
        PendingIntent cancelIntent = DownloadVideoService.NotificationReceiver
                .cancelPendingIntent(context);
        this.notificationBuilder = NotificationUi
                .buildChapterNotification(context, videoRequest.topicName,
                        videoRequest.chapterName, cancelIntent);
    }

    /**
     * エラーをDownloadVideoExceptionに包み、Maybeのエラーとして返す
     */
    private <T> MaybeSource<T> toErrorMaybe(Throwable e) {
        return Maybe.error(new DownloadVideoException(this, e));
    }

    // mutators

    /**
     * ダウンロードを開始した時の時刻を記録する
     */
    private void recordStartTime(Disposable disposable) {
        // The Disposable is unused; the parameter only fits doOnSubscribe's consumer type.
        startTime = System.currentTimeMillis();
    }

    /**
     * ダウンロードが完了した時の時刻を記録する
     */
    private void recordEndTime() {
        endTime = System.currentTimeMillis();
    }

    /**
     * ダウンロードでエラーが発生した場合の通知
     */
    private void handleError(Throwable throwable) {
        // Errors reaching the end of the chain switch the notification to the cancelled state,
        // whatever their cause.
        showCancelNotification();
    }


    /**
     * ダウンロードが完了した場合の通知
     */
    private void handleComplete(File file) {
        // Only updates the notification; it does not call saveDownloadedVideo.
        showCompletedNotification();
    }

    /**
     * ダウンロードしたファイルを結果オブジェクトに包む
     */
    private DownloadVideoResult toResult(File file) {
        return new DownloadVideoResult(this, file);
    }

    /**
     * 通信エラー時に、ダウンロード途中のファイルを破棄する
     */
    private void handleDownloadError(File videoFile, Throwable e) {
        // Runs only for failures of the HTTP call itself, since its doOnError sits right after
        // that flatMap; space or save failures later in the chain skip this discard.
        discardDownload(videoFile);
    }

    /**
     * ダウンロード情報を保存する
     */
    private void handleResponse(File videoFile, Response response) {
        saveDownloadInfo(response, videoFile);
    }

    /**
     * ダウンロードをキャンセル
     */
    public void cancelDownload() {
        // Cancels through the video manager by video id; the presenter keeps no Disposable of its
        // own.
        videoManager.cancelDownload(videoRequest.videoId);
    }

    // Download.
    public Maybe download(String videoUrl) {
        File videoFile = getVideoFile(videoRequest.videoId);
        if (videoFile == null) {
            // These early failures are returned outside the chain below, so they are not wrapped
            // in DownloadVideoException and post no notification.
            return Maybe.error(new Throwable("io_error"));
        }
        // ユーザーIDの取得
        String userId = userProvider.getCurrentUserId();

        // Cipher: 暗号化・復号化アルゴリズムの集合体
        Cipher cipher;
        try {
            // Any failure building the cipher aborts before the request; the cipher is handed to
            // VideoSaver together with the user id.
            cipher = CipherHelper.INSTANCE.createCipher(appContext, Cipher.ENCRYPT_MODE);
        } catch (Throwable e) {
            return Maybe.error(new Throwable("AES/ECB/NoPadding is not available"));
        }

        // Order matters: the first doOnError sees only call failures. The filter turns the Single
        // into a Maybe and either passes the response or throws. ETag info is saved before the
        // body is written. onErrorResumeNext wraps errors raised before it with this presenter.
        // doOnSubscribe and doFinally bracket the timing. subscribeOn(io) moves the whole chain,
        // including the blocking call and the file writes, off the caller's thread.
        return Single
                .just(videoManager)
                .flatMap(t -> createHttpCall(videoUrl, videoFile, t))
                .doOnError(t -> handleDownloadError(videoFile, t))
                .filter(this::verifyStorageSpace)
                .doOnSuccess(response -> handleResponse(videoFile, response))
                .flatMap(new VideoSaver(videoFile, cipher, this, userId))
                .onErrorResumeNext((Throwable e) -> toErrorMaybe(e))
                .doOnSubscribe(this::recordStartTime)
                .doFinally(this::recordEndTime)
                .doOnError(this::handleError)
                .doOnSuccess(this::handleComplete)
                .map(this::toResult)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Save video image
     * @param imageUrl
     */
    public void saveStillImage(String imageUrl) {
        // Starts the thumbnail task and returns at once; the caller gets no signal of success or
        // failure.
        new SaveVideoStillImageTask().execute(imageUrl);
    }

    /**
     * ダウンロードするビデオの URL をセットする
     * @param videoUrl URL
     */
    public void setVideoUrl(String videoUrl) {
        // saveDownloadInfo, discardDownload and saveDownloadedVideo read this field, while
        // download() uses its own argument for the HTTP call.
        videoRequest.videoUrl = videoUrl;
    }

    @Override
    public void onProgress(long current, long total) {
        // elapsedRealtime is monotonic, so changes to the wall clock don't disturb the throttle.
        long elapsed = SystemClock.elapsedRealtime();
        long elapsedDelta = elapsed - lastProgressTime;
        // Samples less than 500 ms apart are dropped and leave the markers as they are; 600,000
        // bytes received over 1,000 ms give 600,000 B/s.
        if (elapsedDelta > 500) {
            long speed = (current - lastProgressBytes) * 1000 / elapsedDelta;
            if (smoothedSpeed == 0) {
                smoothedSpeed = speed;
            } else {
                long factor = 3;
                // Weights old to new 3 to 1: a smoothed 400,000 and a sample of 800,000 give
                // (1,200,000 + 800,000) / 4 = 500,000 B/s.
                smoothedSpeed = (factor * smoothedSpeed + speed) / (factor + 1);
            }
            // The first call only seeds the markers and speed, because lastProgressTime is still
            // zero and its delta spans the whole time since boot.
            if (lastProgressTime != 0) {
                showProgressNotification(current, total, smoothedSpeed);
            }
            lastProgressTime = elapsed;
            lastProgressBytes = current;
        }
    }

    /**
     * ダウンロード対象のビデオID
     * @return videoId
     */
    public String getVideoId() {
        return videoRequest.videoId;
    }

    /**
     * ダウンロード済みのビデオとチャプター情報を保存する
     *
     * @param destFile 保存先
     */
    public void saveDownloadedVideo(File destFile) {
        // The size is read from the file on disk at save time and is also the value logged below.
        long size = destFile.length();
        // ダウンロードビデオのオブジェクト作成
        DownloadedVideo video = new DownloadedVideo("", videoRequest.videoId, destFile.getPath(),
                size, System.currentTimeMillis(), getChapterPath(), 2);
        // ダウンロードチャプター情報
        DownloadedVideoChapter chapter = new DownloadedVideoChapter(userProvider.getCurrentUserId());
        chapter.setVideoId(videoRequest.videoId);
        chapter.setChapterId(videoRequest.chapterId);
        chapter.setChapterName(videoRequest.chapterName);
        chapter.setScheduleId(videoRequest.scheduleId);
        chapter.setTopicId(videoRequest.topicId);
        chapter.setTopicName(videoRequest.topicName);
        chapter.setBundleId(videoRequest.bundleId);
        chapter.setBundleName(videoRequest.bundleName);
        chapter.setCourseId(videoRequest.courseId);
        chapter.setCourseName(videoRequest.courseName);
        chapter.setPresenterName(videoRequest.presenterName);
        chapter.setPresenterImageUrl(video.videoStillImagePath);
        chapter.setTodoId(videoRequest.todoId);
        chapter.setTodoName(videoRequest.todoName);
        chapter.setChapterIndex(videoRequest.chapterIndex);
        chapter.setUpdatedTs(System.currentTimeMillis());

        // dbに保存
        videoManager.saveVideo(video);
        videoManager.saveChapter(chapter);

        // ダウンロード用のデータを削除
        videoManager.deleteVideoData(videoRequest.videoUrl);

        // Milliseconds between doOnSubscribe and doFinally; integer division means 12,750 ms is
        // logged as 12 seconds.
        long transferTime = endTime - startTime;
        logVideoDownloaded(videoRequest.chapterId, size, transferTime / 1000);
    }

    /**
     * ダウンロードに関する通知を管理する Mutator
     */
    private void showCancelNotification() {
        // Puts the shared builder into a final, dismissible state: the ongoing flag and progress
        // bar are cleared and the icon changes.
        String label = appContext.getString(R.string.video_download_canceled);
        notificationBuilder.setAutoCancel(true)
                .setContentTitle(label)
                .setContentText(videoRequest.topicName)
                .setSubText(videoRequest.chapterName)
                .setOngoing(false)
                .setProgress(0, 0, false)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(label).setBigContentTitle(label))
                .setSmallIcon(android.R.drawable.ic_menu_close_clear_cancel);
        // Clears every action the builder carries before posting.
        notificationBuilder.mActions.clear();
        notificationManager.notify(notificationId, notificationBuilder.build());

        // Besides the notification, the manager is told to cancel, and listeners get an error
        // broadcast that always carries a NetworkError.
        videoManager.cancelDownload(videoRequest.videoId);
        Intent intent = DownloadVideoResultNotifyReceiver
                .errorIntent(videoRequest.videoId, new NetworkError());
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);

        logNotificationEvent(NotificationType.VIDEO_DOWNLOAD_CANCELED);
    }

    private void showCompletedNotification() {
        // Tapping opens the chapter, and the swipe-away goes to the service's delete receiver.
        PendingIntent intent = createPendingIntent(appContext, videoRequest.scheduleId,
                videoRequest.topicId, videoRequest.chapterIndex, videoRequest.chapterId);
        PendingIntent deletePendingIntent = DownloadVideoService.NotificationReceiver
                .deletePendingIntent(appContext);

        notificationBuilder.setContentIntent(intent)
                .setDeleteIntent(deletePendingIntent)
                .setAutoCancel(true)
                .setContentTitle(appContext.getString(R.string.video_download_completed))
                .setContentText(videoRequest.topicName)
                .setSubText(videoRequest.chapterName)
                .setOngoing(false)
                .setProgress(0, 0, false)
                .setSmallIcon(android.R.drawable.stat_sys_download_done);
        notificationBuilder.mActions.clear();
        notificationManager.notify(notificationId, notificationBuilder.build());

        logNotificationEvent(NotificationType.VIDEO_DOWNLOAD_COMPLETED);
    }

    private void showProgressNotification(long current, long total, long speed) {
        String line2 = null;
        String line3 = null;
        int percent = 0;
        // With an unknown or zero total, percent stays 0 and both text lines are null, which
        // clears them on the notification.
        if (total > 0) {
            line3 = NumberFormat.getPercentInstance().format(current / (double) total);
            if (speed > 0) {
                // Remaining time is bytes left divided by smoothed speed: 60,000,000 bytes at
                // 2,000,000 B/s gives 30,000 ms, shown as 30 seconds.
                long remainMs = (total - current) * 1000 / speed;
                line2 = appContext.getString(R.string.download_time_remaining, formatRemainingTime(appContext, remainMs));
            }

            // Truncates, so 40,999,999 of 100,000,000 bytes gives 40.
            percent = (int) (100 * current / total);
        }

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(appContext);
        Intent progressIntent = DownloadVideoResultNotifyReceiver
                .progressIntent(videoRequest.videoId, percent);
        // The same percent is broadcast locally to in-app listeners, keyed by video id.
        localBroadcastManager.sendBroadcast(progressIntent);

        notificationBuilder.setProgress(100, percent, false);
        notificationBuilder.setContentText(line2);
        notificationBuilder.setSubText(line3);
        notificationManager.notify(notificationId, notificationBuilder.build());

        // Only values that toProgressBucket maps to something other than -1 produce a progress
        // event.
        int progressAsBucket = Util.toProgressBucket(percent);
        if (progressAsBucket != -1) {
            Event ev = Event.newBuilder().setType(Event.Type.VIDEO_DOWNLOAD_PROGRESS)
                    .setChapterId(videoRequest.chapterId).setPercentage(progressAsBucket).build();
            Logger.getInstance().logEvent(ev);
        }

        logNotificationEvent(NotificationType.VIDEO_DOWNLOAD_DOWNLOADING);
    }

    /**
     * ダウンロードするビデオの容量分の空きがストレージにあるかを確認する
     * @return true
     * @param response
     */
    private boolean verifyStorageSpace(Response response) {
        // The body's reported length goes, together with the caches directory, into the space
        // check.
        long contentLength = response.body().contentLength();
        File cachesDir = FileUtils.getCachesDir(appContext);
        boolean check150Mb = FileUtils.hasSpaceFor150Mb(cachesDir, contentLength);
        if (!check150Mb) {
            // The response is closed before throwing; the exception travels on down the chain and
            // gets wrapped as DownloadVideoException.
            response.close();
            throw new RuntimeException("no_space_error");
        }
        // Either returns true or throws, so the filter never completes empty.
        return true;
    }

    /**
     * ビデオ容量、ストレージからの削除
     * @param videoFile
     */
    private void discardDownload(File videoFile) {
        // Dropping both the stored download data and the partial file means the next attempt
        // starts again at offset 0.
        videoManager.deleteVideoData(this.videoRequest.videoUrl);
        if (videoFile.exists()) {
            videoFile.delete();
        }
    }
}
