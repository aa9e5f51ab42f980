/*
 * Downloads one study-guide PDF for a PdfRequest and keeps a notification in step with it.
 * download() builds an RxJava Maybe on the io scheduler. PdfFileSaver fetches the response body,
 * and a free-space check can abort it. FileSaver then writes the file and reports progress back
 * through onProgress. The stream ends either with a completed notification and a
 * DownloadPdfResult, or with a cancelled notification and a DownloadPdfException. Start and end
 * times are recorded around the stream, and saveToDatabase, called with the saved file, stores a
 * DownloadedPdf record and logs how long the download took.
 */
package com.meldenor.school.assignment.model;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meldenor.media.PdfManager;
import com.meldenor.media.PdfRequest;
import com.meldenor.schema.DownloadedPdf;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.firebase.analytics.Event;
import com.meldenor.school.assignment.firebase.analytics.Logger;
import com.meldenor.school.assignment.firebase.analytics.NotificationType;
import com.meldenor.school.assignment.io.FileSaver;
import com.meldenor.school.assignment.io.PdfFileSaver;
import com.meldenor.school.assignment.io.ProgressCallback;
import com.meldenor.school.assignment.lib.FileUtils;
import com.meldenor.school.assignment.lib.NotificationUi;
import com.meldenor.school.assignment.services.DownloadStudyGuidePdfService;
import com.meldenor.school.assignment.services.DownloadStudyGuideResultNotifyReceiver;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.NumberFormat;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public class DownloadPdfPresenter implements ProgressCallback {

    /**
     * Carries the presenter with the failure, so whoever handles the error can tell which download
     * failed. Only the cause's message is kept, not the cause itself.
     */
    public static class DownloadPdfException extends Throwable {
        public final DownloadPdfPresenter presenter;

        private DownloadPdfException(DownloadPdfPresenter presenter, Throwable throwable) {
            super(throwable.getMessage());
            this.presenter = presenter;
        }
    }

    /**
     * Pairs the saved file with its presenter, so the subscriber has the presenter at hand, for
     * example for saveToDatabase.
     */
    public static class DownloadPdfResult {
        public final File file;
        public final DownloadPdfPresenter presenter;

        private DownloadPdfResult(DownloadPdfPresenter presenter, File file) {
            this.presenter = presenter;
            this.file = file;
        }
    }

    private final AuthenticatedUserProvider userProvider;
    private final PdfManager pdfManager;
    private final PdfRequest request;
    private final NotificationCompat.Builder notificationBuilder;
    private final NotificationManagerCompat notificationManager;
    private final Context context;
    private final int notificationId;
    private final OkHttpClient httpClient;

    /**
     * Wall-clock times set when the download is subscribed and when the stream ends. Their
     * difference is what saveToDatabase logs as the download time.
     */
    private long startTimeMillis;
    private long endTimeMillis;

    /**
     * Throttling and speed state for onProgress. A lastProgressTime of 0 marks that no sample has
     * been taken yet, and an averageSpeed of 0 makes the next sample replace the average outright.
     */
    private long lastProgressTime;
    private long lastDownloadedBytes;
    private long averageSpeed;

    public DownloadPdfPresenter(Context context, AuthenticatedUserProvider userProvider, PdfManager pdfManager, PdfRequest request, int requestId, OkHttpClient httpClient) {
        this.context = context.getApplicationContext();
        this.userProvider = userProvider;
        this.request = request;
        this.pdfManager = pdfManager;
        this.notificationManager = NotificationManagerCompat.from(context);
        // Each request id maps to its own notification id, so updates for one download replace
        // only its own notification. For example, request 4 uses 3005.
        this.notificationId = requestId + 3001;
        this.httpClient = httpClient;
        // The builder is created once and changed by every notification method, so the progress,
        // completed and cancelled states all reuse and overwrite it.
        this.notificationBuilder = NotificationUi.INSTANCE.buildFileNotification(context, request.getTopicName(), DownloadStudyGuidePdfService.NotificationReceiver.cancelPendingIntent(context));
    }

    private void showCancelledNotification() {
        String message = context.getString(R.string.r3);
        this.notificationBuilder
                .setAutoCancel(true)
                .setContentTitle(message)
                .setContentText(request.getTopicName())
                .setOngoing(false)
                .setProgress(0, 0, false)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message).setBigContentTitle(message))
                .setSmallIcon(android.R.drawable.ic_menu_close_clear_cancel);
        // Clears the actions left on the shared builder from the in-progress state, so the final
        // notification shows none.
        this.notificationBuilder.mActions.clear();
        this.notificationManager.notify(this.notificationId, this.notificationBuilder.build());
        logNotificationShown(NotificationType.STUDY_GUIDE_DOWNLOAD_CANCELED);
    }

    private boolean checkSpaceAvailable(ResponseBody responseBody) {
        // OkHttp reports -1 when the length is unknown, and that value is passed to FileUtils as
        // it is.
        long downloadSize = responseBody.contentLength();
        boolean hasSpace = FileUtils.hasSpaceFor30Mb(PdfManager.getPdfDirectory(context), downloadSize);
        // On too little space the body is closed before throwing, which releases the connection.
        // The exception then goes through onErrorResumeNext and reaches subscribers as a
        // DownloadPdfException with the message no_space_error.
        if (!hasSpace) {
            responseBody.close();
            throw new RuntimeException("no_space_error");
        }
        // Never returns false, so the filter never empties the stream; the failure case is the
        // exception above.
        return true;
    }

    private void showCompletedNotification(File file) {
        final PendingIntent pendingIntent = createOpenFilePendingIntent(context, file);
        this.notificationBuilder
                .setContentIntent(pendingIntent)
                .setDeleteIntent(DownloadStudyGuidePdfService.NotificationReceiver.deletePendingIntent(context))
                .setAutoCancel(true)
                .setContentTitle(context.getString(R.string.z5))
                .setContentText(request.getFilename())
                .setOngoing(false)
                .setProgress(0, 0, false)
                .setSmallIcon(android.R.drawable.stat_sys_download_done);
        this.notificationBuilder.mActions.clear();
        this.notificationManager.notify(notificationId, this.notificationBuilder.build());
        logNotificationShown(NotificationType.STUDY_GUIDE_DOWNLOAD_COMPLETED);
    }

    private static PendingIntent createOpenFilePendingIntent(Context context, File file) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the intent is launched from a notification, outside any
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The authority has to match the app's declared FileProvider, or getUriForFile throws
        // IllegalArgumentException.
        final Uri downloadUri = FileProvider.getUriForFile(context,
                context.getPackageName() + ".fileprovider",
                file);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // NO_HISTORY keeps the viewer off the back stack, and the read grant lets the viewing app
        // open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(downloadUri, "application/pdf");
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Picks the largest unit that fits and rounds half up by adding half a unit before integer
     * division. For example, 5,400,000 ms gives (5,400,000+1,800,000)/3,600,000 = 2 hours, and
     * 89,999 ms gives (89,999+30,000)/60,000 = 1 minute. Values just under a boundary can round up
     * to 60 seconds or 60 minutes, such as 59,600 ms giving 60 seconds.
     */
    private static CharSequence formatRemainingTime(Context context, long millis) {
        Resources res = context.getResources();
        if (millis >= 60 * 60 * 1000) { // an hour or more
            int hours = (int)(((millis + 30 * 60 * 1000) / (60 * 60 * 1000))); // round to closest hour
            return res.getQuantityString(R.plurals.b, hours, hours);
        } else if (millis >= 60 * 1000) { // a minute or more
            int minutes = (int)(((millis + 30 * 1000) / (60 * 1000))); // round to closest minute
            return res.getQuantityString(R.plurals.c, minutes, minutes);
        } else { // less than a minute
            int seconds = (int)((millis + 500) / 1000); // round to closest second
            return res.getQuantityString(R.plurals.d, seconds, seconds);
        }
    }

    /**
     * Wraps any error from the steps before it, so subscribers get a DownloadPdfException tied to
     * this presenter.
     */
    private <T> MaybeSource<T> toDownloadError(Throwable throwable) {
        return Maybe.error(new DownloadPdfException(this, throwable));
    }

    /**
     * The parameter is unused; it exists only to match doOnSubscribe's consumer.
     */
    private void recordStartTime(Disposable disposable) {
        startTimeMillis = System.currentTimeMillis();
    }

    private void recordEndTime() {
        endTimeMillis = System.currentTimeMillis();
    }

    /**
     * Every error, including the no-space case, ends with the cancelled notification.
     */
    private void handleDownloadError(Throwable throwable) {
        showCancelledNotification();
    }

    private DownloadPdfResult createResult(File file) {
        return new DownloadPdfResult(this, file);
    }

    /**
     * Deletes any earlier file with the same name, so the new download starts from nothing. A null
     * means PdfManager gave no location, which download() turns into an io_error.
     */
    private File prepareDestinationFile() {
        final File destinationFile = PdfManager.getPdfFile(context, request.getFilename());
        if (destinationFile == null) {
            return null;
        }
        if (destinationFile.exists()) {
            destinationFile.delete();
        }
        return destinationFile;
    }

    private void logDownloadedEvent(long durationMillis) {
        Logger.getInstance().log(Event.newBuilder()
                .setType(Event.Type.TEXT_DOWNLOADED)
                .setTopicId(request.getTopicId())
                .setChapterId(request.getChapterId())
                .setDescription(request.getDescription())
                .setConsumedTime(durationMillis));
    }

    private static void logNotificationShown(NotificationType type) {
        Logger.getInstance().log(Event.newBuilder()
                .setType(Event.Type.NOTIFICATION_SHOWN)
                .setNotificationType(type.toLowerCaseName()));
    }

    /**
     * Example: 2,500,000 of 10,000,000 bytes at 500,000 B/s gives a ratio of 0.25, shown as a
     * locale percent, and 25 for the progress bar. The remaining time is 7,500,000*1000/500,000 =
     * 15,000 ms, shown as 15 seconds. With a total of 0 or less, the bar stays at 0 and there is
     * no subtitle or time text.
     */
    private void showDownloadProgress(long downloadedBytes, long totalBytes, long speedBytesPerSecond) {
        CharSequence contentTitle;
        CharSequence contentText = null;
        int percentage = 0;
        if (totalBytes > 0) {
            NumberFormat percentFormat = NumberFormat.getPercentInstance();
            double ratio = downloadedBytes / (double) totalBytes;
            // Multiplying before dividing keeps whole-percent precision in long arithmetic,
            // instead of truncating a fraction to 0.
            percentage = (int) (downloadedBytes * 100 / totalBytes);
            contentTitle = percentFormat.format(ratio);
            if (speedBytesPerSecond > 0) {
                long remainingBytes = totalBytes - downloadedBytes;
                long eta = remainingBytes * 1000 / speedBytesPerSecond;
                contentText = context.getString(R.string.m3, formatRemainingTime(context, eta));
            }
        } else {
            contentTitle = null;
        }
        // A broadcast goes out on every shown update, carrying the topic id and percentage to
        // in-app listeners.
        LocalBroadcastManager.getInstance(context).sendBroadcast(DownloadStudyGuideResultNotifyReceiver.progressIntent(request.getTopicId(), percentage));
        this.notificationBuilder.setProgress(100, percentage, false);
        this.notificationBuilder.setContentText(contentText);
        this.notificationBuilder.setSubText(contentTitle);

        this.notificationManager.notify(this.notificationId, this.notificationBuilder.build());
        // A notification-shown event is logged on every progress update, not once per download.
        logNotificationShown(NotificationType.STUDY_GUIDE_DOWNLOAD_DOWNLOADING);
    }

    /**
     * Example: the last accepted call was at 1,000 ms with 0 bytes, and this one is at 1,600 ms
     * with 300,000 bytes. The elapsed 600 ms is over 500, so the sample is 300,000*1000/600 =
     * 500,000 B/s. With a previous average of 400,000, the new average is (1,200,000+500,000)/4 =
     * 425,000.
     */
    @Override
    public void onProgress(long downloadedBytes, long totalBytes) {
        // elapsedRealtime is monotonic, so wall-clock changes don't affect the interval. On the
        // first call lastProgressTime is still 0, so elapsedTime spans the whole time since boot.
        long now = SystemClock.elapsedRealtime();
        long elapsedTime = now - this.lastProgressTime;
        if (elapsedTime > 500) { // not update too often
            // Calls within 500 ms of the last accepted one change nothing, so their bytes are
            // counted in the next accepted sample.
            long downloadedBytesSinceLastProgress = downloadedBytes - this.lastDownloadedBytes;
            long bytesPerSecond = downloadedBytesSinceLastProgress * 1000 / elapsedTime;
            // Moving average: the previous speed weighs 3/4, the latest sample 1/4.
            this.averageSpeed = this.averageSpeed == 0 ? bytesPerSecond : (3 * averageSpeed + bytesPerSecond) / 4;

            if (this.lastProgressTime != 0) { // Do not show on the first progress callback, because the speed would be inaccurate.
                showDownloadProgress(downloadedBytes, totalBytes, this.averageSpeed);
            }
            // Updated only when a sample is accepted, so the 500 ms gap is measured from the last
            // accepted call.
            this.lastProgressTime = now;
            this.lastDownloadedBytes = downloadedBytes;
        }
    }

    public String getTopicId() {
        return request.getTopicId();
    }

    public void saveToDatabase(File destinationFile) {
        final DownloadedPdf downloadedPdf = new DownloadedPdf();
        downloadedPdf.topicId = request.getTopicId();
        downloadedPdf.topicName = request.getTopicName();
        downloadedPdf.url = request.getUrl();
        downloadedPdf.chapterId = request.getChapterId();
        downloadedPdf.fileName = request.getFilename();
        downloadedPdf.filePath = destinationFile.getPath();
        // The length is read from the file on disk, so it is what was actually written, not the
        // announced content length.
        downloadedPdf.fileSize = destinationFile.length();
        downloadedPdf.updatedTs = System.currentTimeMillis();
        this.pdfManager.saveDownloadedPdf(downloadedPdf);
        // Uses the times set by the Rx stream in download(); both are 0 if no download has run on
        // this presenter.
        logDownloadedEvent(endTimeMillis - startTimeMillis);
    }

    public void cancel() {
        // Cancelling goes through the shared queue by topic id; no subscription is disposed here.
        DownloadPdfRequestQueue.getInstance().cancelTopic(this.context, this.request.getTopicId());
    }

    public Maybe<DownloadPdfResult> download() {
        // This runs when download() is called, before anyone subscribes, so an existing file is
        // deleted even if the Maybe is never subscribed.
        final File destinationFile = prepareDestinationFile();
        if (destinationFile == null) {
            return Maybe.error(new Throwable("io_error"));
        }

        // A missing signed-in user fails at once, before any network work.
        if (userProvider.getCurrentUser() == null) {
            return Maybe.error(new RuntimeException("WTF"));
        }

        // Operator order matters. The space check and FileSaver come before onErrorResumeNext, so
        // their errors get wrapped. doOnError and doOnSuccess come after it and see the wrapped
        // error and the saved File, before map builds the DownloadPdfResult. doFinally sets the
        // end time on success, error or disposal. subscribeOn moves the whole chain, including the
        // HTTP call and file writes, onto the io scheduler.
        final Maybe<DownloadPdfResult> pdfResultMaybe =
                Single.fromPublisher(new PdfFileSaver(httpClient, request.getUrl()))
                        .filter(responseBody -> checkSpaceAvailable(responseBody))
                        .flatMap(new FileSaver(destinationFile, this))
                        .onErrorResumeNext((Throwable throwable) -> toDownloadError(throwable))
                        .doOnSubscribe(disposable -> recordStartTime(disposable))
                        .doFinally(() -> recordEndTime())
                        .doOnError(throwable -> handleDownloadError(throwable))
                        .doOnSuccess(file -> showCompletedNotification(file))
                        .map(file -> createResult(file))
                        .subscribeOn(Schedulers.io());
        return pdfResultMaybe;
    }
}
