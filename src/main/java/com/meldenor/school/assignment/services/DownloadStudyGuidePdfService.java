/*
 * Foreground service that runs study guide PDF downloads, several of which may be in flight at
 * once. Each start intent carries a PdfRequest bundle. onStartCommand builds a
 * DownloadPdfPresenter, adds it to activePresenters, posts the foreground notification and
 * subscribes to its download. Results and presenter errors arrive on the main thread. Each one
 * removes its presenter, broadcasts a completed, canceled or error intent through
 * LocalBroadcastManager and calls stopIfIdle, which stops the service once no presenter remains.
 * Cancel or delete actions from the notification stop the service through NotificationReceiver.
 */
package com.meldenor.school.assignment.services;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meldenor.media.PdfManager;
import com.meldenor.media.PdfRequest;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.core.ui.ext.ContextExtensionsKt;
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference;
import com.meldenor.school.assignment.firebase.analytics.Logger;
import com.meldenor.school.assignment.model.DownloadPdfPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;

/**
 * Foreground service to download study guide pdf.
 */
public class DownloadStudyGuidePdfService extends Service {
    private static final String TAG = DownloadStudyGuidePdfService.class.getSimpleName();

    // PDF request extra key used by start intent
    public static final String EXTRA_PDF_REQUEST = "extra_pdf_request";
    // Cancel action for stopping service
    public static final String ACTION_CANCEL = "action_cancel";

    /**
     * These fields are package-visible so DownloadStudyGuidePdfService_MembersInjector can assign
     * them. onStartCommand reads all four, so they must be set before the first start command.
     */
    AcrossAccountSwitchValuePreference preference;
    AuthenticatedUserProvider authenticatedUserProvider;
    OkHttpClient httpClient;
    PdfManager pdfManager;

    /**
     * Holds every download subscription so that onDestroy can dispose of them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final NotificationReceiver notificationReceiver = new NotificationReceiver();
    /**
     * Downloads still in flight. The service stays alive while this list is non-empty, and
     * stopIfIdle checks it after each removal and on each cancel command.
     */
    private final List<DownloadPdfPresenter> activePresenters = new CopyOnWriteArrayList<>();

    /**
     * The request travels as a Bundle extra, which onStartCommand turns back into a PdfRequest
     * with PdfRequest.Builder.fromBundle.
     */
    public static Intent createIntent(Context context, PdfRequest pdfRequest) {
        final Intent intent = new Intent(context, DownloadStudyGuidePdfService.class);
        intent.putExtra(EXTRA_PDF_REQUEST, pdfRequest.toBundle());
        return intent;
    }

    /**
     * Start intent with ACTION_CANCEL and no request bundle; onStartCommand only checks whether
     * the service can stop.
     */
    public static Intent createCancelIntent(Context context) {
        final Intent intent = new Intent(context, DownloadStudyGuidePdfService.class);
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
        // Disposing here ends downloads still running, so their callbacks do not reach a destroyed
        // service.
        disposables.dispose();

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A cancel command has no request extra, so it has to return before the bundle is read. It
        // stops the service only when no download is active.
        if (intent.getAction() != null && intent.getAction().equals(ACTION_CANCEL)) {
            stopIfIdle();
            // START_REDELIVER_INTENT asks the system to redeliver this intent if the process is
            // killed before the service stops.
            return START_REDELIVER_INTENT;
        }

        // An intent not built by createIntent has no such extra, and getBundleExtra then returns
        // null.
        Bundle bundle = intent.getBundleExtra(EXTRA_PDF_REQUEST);
        final PdfRequest request = new PdfRequest.Builder().fromBundle(bundle);

        // Each request takes the stored offset and saves the next one modulo 300, so offsets cycle
        // from 0 to 299. With a stored value of 299, this request gets 299 and the next one gets
        // 0.
        int notificationIdOffset = preference.getNotificationIdOffset();
        preference.setNotificationIdOffset((notificationIdOffset + 1) % 300);

        final DownloadPdfPresenter presenter = new DownloadPdfPresenter(getApplicationContext(),
                authenticatedUserProvider,
                pdfManager,
                request,
                notificationIdOffset,
                httpClient);

        // The presenter is listed before the subscription starts, so a result or error can always
        // find and remove it.
        activePresenters.add(presenter);

        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.download_channel_id))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.notification_downloading_study_guide))
                .setContentText("")
                .setColor(ContextCompat.getColor(this, R.color.notification_color));

        // The fixed id 3000 is not the 2000 used by DownloadVideoService, so the two foreground
        // notifications stay separate.
        startForeground(3000, notificationBuilder.build());

        // Both callbacks run on the main thread, the same thread on which onStartCommand adds to
        // activePresenters.
        disposables.add(presenter.download()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleResult(result), error -> handleError(error)));

        return START_REDELIVER_INTENT;
    }

    /**
     * The file is saved to the database first. The presenter is then removed before
     * finishDownload, so that stopIfIdle sees the updated list.
     */
    private void handleResult(DownloadPdfPresenter.DownloadPdfResult result) {
        final DownloadPdfPresenter completedPresenter = result.presenter;
        completedPresenter.saveToDatabase(result.file);
        activePresenters.remove(completedPresenter);
        finishDownload(completedPresenter, DownloadStudyGuideResultNotifyReceiver.completedIntent(completedPresenter.getTopicId()));
    }

    /**
     * Only DownloadPdfException carries a presenter. Other errors are just logged, which leaves
     * the list unchanged and sends no broadcast. A message of exactly cancel_io_error is reported
     * as a cancellation; any other message is reported as an error that carries the exception.
     */
    private void handleError(Throwable error) {
        Logger.logError(TAG, error.getMessage(), error);
        if (error instanceof DownloadPdfPresenter.DownloadPdfException) {
            DownloadPdfPresenter erroredPresenter = ((DownloadPdfPresenter.DownloadPdfException) error).presenter;
            activePresenters.remove(erroredPresenter);
            if ("cancel_io_error".equals(error.getMessage())) {
                finishDownload(erroredPresenter, DownloadStudyGuideResultNotifyReceiver.canceledIntent(erroredPresenter.getTopicId()));
            } else {
                finishDownload(erroredPresenter, DownloadStudyGuideResultNotifyReceiver.errorIntent(erroredPresenter.getTopicId(), error));
            }
        }
    }

    /**
     * Used for completed, canceled and error intents alike. The broadcast goes out, the service
     * may be asked to stop, and the finished presenter is then cancelled.
     */
    private void finishDownload(DownloadPdfPresenter presenter, Intent erroredIntent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(erroredIntent);

        stopIfIdle();

        presenter.cancel();
    }

    /**
     * stopService on this service's own component stops it no matter how many start commands it
     * has received.
     */
    private void stopIfIdle() {
        if (activePresenters.isEmpty()) {
            // If no presenter is active, stop the service
            stopService(new Intent(getApplicationContext(), DownloadStudyGuidePdfService.class));
        }
    }

    /**
     * The study_guide prefix keeps these actions apart from the action_cancel_notification and
     * action_delete_notification names used by DownloadVideoService's receiver.
     */
    public static class NotificationReceiver extends BroadcastReceiver {

        /**
         * Request code 0 with FLAG_CANCEL_CURRENT means each call cancels the earlier
         * PendingIntent for the same action and creates a new immutable one.
         */
        public static PendingIntent cancelPendingIntent(Context context) {
            return PendingIntent.getBroadcast(context, 0, new Intent("study_guide.action_cancel_notification"), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        public static PendingIntent deletePendingIntent(Context context) {
            return PendingIntent.getBroadcast(context, 0, new Intent("study_guide.action_delete_notification"), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        public void register(Context context) {
            final IntentFilter filter = new IntentFilter();
            filter.addAction("study_guide.action_delete_notification");
            filter.addAction("study_guide.action_cancel_notification");
            ContextExtensionsKt.registerReceiverCompat(context, this, filter, false);
        }

        public void unregister(Context context) {
            context.unregisterReceiver(this);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "study_guide.action_cancel_notification":
                case "study_guide.action_delete_notification":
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
