package com.meldenor.school.assignment.model;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.URLUtil;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.meldenor.school.assignment.db.dao.MediaDao;
import com.meldenor.school.assignment.db.model.Media;
import com.meldenor.school.assignment.lib.HtmlTranslator;
import com.meldenor.school.assignment.log.Crashlytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import timber.log.Timber;

public class MediaManager {
    /**
     * Runs enqueueRequests and cancelCalls off the caller's thread. With the default single-thread
     * executor these run one at a time in submission order, so a cancel queued after reset sees
     * the calls that reset enqueued.
     */
    private final ExecutorService executor;
    private final MediaDao mediaDao;
    private final OkHttpClient httpClient;
    private final String baseUrl;
    private final File primaryDir;
    private final File fallbackDir;
    /**
     * Combined with sessionCounter by createSessionId to give each downloaded Media its id.
     */
    private long createdAt = System.currentTimeMillis();
    private AtomicInteger sessionCounter = new AtomicInteger(0);

    /**
     * Note the parameter order: fallbackDir comes before primaryDir.
     */
    public MediaManager(MediaDao mediaDao, OkHttpClient httpClient, File fallbackDir, File primaryDir, String baseUrl) {
        this(mediaDao, httpClient, fallbackDir, primaryDir, baseUrl, Executors.newSingleThreadExecutor());
    }

    /**
     * Lets the caller supply the executor. The public constructor passes a new single-thread
     * executor.
     */
    MediaManager(MediaDao mediaDao, OkHttpClient httpClient, File fallbackDir, File primaryDir, String baseUrl, ExecutorService executor) {
        this.mediaDao = mediaDao;
        this.primaryDir = primaryDir;
        this.fallbackDir = fallbackDir;
        this.httpClient = httpClient;
        this.baseUrl = baseUrl;
        this.executor = executor;
    }

    /**
     * For example, with createdAt 5000 the ids are "5000-1", "5000-2" and so on. The atomic
     * increment keeps them distinct within one instance even when OkHttp callbacks run
     * concurrently.
     */
    private String createSessionId() {
        return String.format(Locale.US, "%d-%d", createdAt, sessionCounter.incrementAndGet());
    }

    public static String toMathUrl(String latex) {
        return "math://" + latex;
    }

    /**
     * Writes always target primaryDir. Reads use primaryDir only if the file exists there,
     * otherwise fallbackDir, whether or not it exists. For example, "a.png" missing from
     * primaryDir resolves to fallbackDir/a.png.
     */
    private File resolveFile(String filename, boolean writeOperation) {
        File primary = new File(primaryDir, filename);
        if (writeOperation || primary.exists()) {
            return primary;
        }
        return new File(fallbackDir, filename);
    }

    /**
     * Removes the tag from each row's referrers. A row left with no referrers is deleted along
     * with its file, and the result of File.delete is not checked. Otherwise the shortened
     * referrer list is written back through insertMedia.
     */
    private void detachTagFromMedia(String tag, List<Media> mediaList) {
        for (Media media : mediaList) {
            media.getReferrers().remove(tag);
            if (media.getReferrers().isEmpty()) {
                mediaDao.deleteMedia(media);
                File file = resolveFile(media.getFilename(), false);
                file.delete();
            } else {
                mediaDao.insertMedia(media);
            }
        }
    }

    /**
     * Overwrites (append false) the file in primaryDir. On an IOException the partial file is
     * deleted and false is returned, so no row is saved for it. The body is closed in every case
     * by the finally block.
     */
    private boolean writeBodyToFile(ResponseBody body, String filename) {
        File file = resolveFile(filename, true);
        try {
            try (BufferedSink sink = Okio.buffer(Okio.sink(new FileOutputStream(file, false)))) {
                sink.writeAll(body.source());
            }
        } catch (IOException e) {
            file.delete();
            Timber.e(e.toString());
            return false;
        } finally {
            body.close();
        }
        return true;
    }

    void saveMedia(Media media) {
        mediaDao.updateMedia(media);
    }

    /**
     * Returns at once; downloading starts when reset schedules enqueueRequests. Callback
     * notifications arrive on the main thread through SessionHandler.
     */
    public Fetcher startFetch(Collection<String> urls, final String tag, Fetcher.Callback callback) {
        Fetcher fetcher = new Session(urls, tag, callback);
        fetcher.reset();
        return fetcher;
    }

    /**
     * When several rows share the URL, the first one the DAO returns is used.
     */
    public Media findMedia(String url) {
        List<Media> urlMedias = mediaDao.getMediaByUrl(url);
        if (urlMedias.size() > 0) {
            return urlMedias.get(0);
        }
        return null;
    }

    File getMediaFile(String filename) {
        return resolveFile(filename, false);
    }

    /**
     * The stored file of a downloaded media, or null when it has not been downloaded.
     */
    private File findStoredFile(String url) {
        Media media = findMedia(url);
        if (media == null || media.getFilename() == null) {
            return null;
        }
        File file = getMediaFile(media.getFilename());
        return file.exists() ? file : null;
    }

    /**
     * Where a media is read from: its downloaded file, else the URL itself when it is a network
     * URL; null when neither can be read.
     */
    public String retrieveAbsoluteUrl(String url) {
        File file = findStoredFile(url);
        if (file != null) {
            return Uri.fromFile(file).toString();
        }
        return URLUtil.isNetworkUrl(url) ? url : null;
    }

    /**
     * An image load of the downloaded file when there is one (math images exist only as
     * downloads), else of the URL.
     */
    public RequestCreator imageRequest(Context context, String url) {
        File file = findStoredFile(url);
        return file != null ? Picasso.get().load(file) : Picasso.get().load(url);
    }

    public void removeTag(String tag, String url) {
        // For example, tag "T1" is passed as "%T1%". Each row found then has the exact string "T1"
        // removed from its referrers.
        String referrer = "%" + tag + "%";
        List<Media> mediaList = mediaDao.getMediaByUrlAndReferrer(url, referrer);
        detachTagFromMedia(tag, mediaList);
    }

    /**
     * One fetch run over a set of URLs. pendingUrls shrinks as URLs are found in the database or
     * finish downloading, failedUrls collects failures, and successCount drives progress. Handler
     * codes are 0 for success, 1 for progress with the count in arg1, and 2 for error.
     */
    public class Session extends Fetcher {
        private final Collection<String> requestedUrls;
        private final String tag;
        private final Set<String> pendingUrls;
        private final Set<String> failedUrls;
        /**
         * Bound to the main looper, so every notify call runs on the main thread regardless of
         * which thread finished a request.
         */
        private final SessionHandler handler = new SessionHandler(Looper.getMainLooper());
        private int successCount = 0;

        private Set<Call> activeCalls;
        private okhttp3.Callback okHttpCallback = new OkHttpCallback();

        Session(Collection<String> urls, String tag, Callback callback) {
            super(callback);
            requestedUrls = urls;
            this.tag = tag;

            // Copied into a set, so duplicate requested URLs are fetched and counted once.
            pendingUrls = new HashSet<>(requestedUrls);
            failedUrls = new HashSet<>();
            activeCalls = new HashSet<>();
        }

        /**
         * Runs on OkHttp's dispatcher threads, which is why onRequestFinished synchronizes.
         */
        private class OkHttpCallback implements okhttp3.Callback {
            @Override
            public void onFailure(Call call, IOException e) {
                Timber.e(e.toString());
                // Network errors and cancelled calls both end here and are recorded as failures
                // for this URL.
                onRequestFinished(call.request(), false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The try-with-resources closes the body on every path, including the early
                // failure return.
                try (ResponseBody resultBody = response.body()) {
                    // A cancelled session, a non-2xx status or a missing body counts as a failure
                    // without writing anything.
                    if (isCancelled() || !response.isSuccessful() || resultBody == null) {
                        Timber.e(response.toString());
                        onRequestFinished(response.request(), false);
                        return;
                    }

                    // Stays empty when the response has no Content-Type.
                    String mimeType = "";
                    if (resultBody.contentType() != null) {
                        mimeType = resultBody.contentType().toString();
                    }
                    String url = (String) response.request().tag();

                    String sessionId = createSessionId();
                    List<String> referrers = new ArrayList<>();
                    referrers.add(tag);

                    // A new row starts with only this session's tag as referrer.
                    Media media = new Media(url, sessionId, mimeType, referrers);
                    // The file is written before the row is saved, so a saved row always has a
                    // completed write behind it.
                    if (writeBodyToFile(response.body(), media.getFilename())) {
                        saveMedia(media);
                        onRequestFinished(response.request(), true);
                    } else {
                        onRequestFinished(response.request(), false);
                    }
                }
            }
        }

        private RequestBody buildMathBody(String url) throws UnsupportedEncodingException {
            String query = url.replaceFirst("math://", "");
            String encodedQuery = HtmlTranslator.Companion.translateMath(query);
            MediaType type = MediaType.parse("application/x-www-form-urlencoded");
            return RequestBody.create("q=" + URLEncoder.encode(encodedQuery, "UTF-8"), type);
        }

        /**
         * Touches activeCalls only on the executor thread, as enqueueRequests does, so the plain
         * HashSet is not shared across threads.
         */
        private void cancelCalls() {
            for (Call call : activeCalls) {
                call.cancel();
            }
        }

        private void enqueueRequests() {
            // URLs already stored count as successes without a download. If this session's tag is
            // missing from such a row, it is added and the row is written back.
            List<Media> mediaList = queryMediaByUrls(pendingUrls);
            for (Media media : mediaList) {
                if (!media.getReferrers().contains(tag)) {
                    media.getReferrers().add(tag);
                    mediaDao.insertMedia(media);
                }
                pendingUrls.remove(media.getUrl());
                ++successCount;
            }

            // When every URL was already stored, cancelRequested is set so no later path sends a
            // second final code, and success is posted directly. An empty URL collection also ends
            // here with success.
            if (pendingUrls.isEmpty()) {
                cancelRequested.set(true);
                handler.sendEmptyMessage(0);
                return;
            }

            // For example, with 3 URLs of which 1 is stored, progress 1 is posted and 2 requests
            // follow.
            if (successCount > 0) { // show existing progress
                handler.sendMessageWithArg(1, successCount);
            }

            // Iterates over an array copy because callbacks remove entries from pendingUrls while
            // this loop runs.
            for (String url : pendingUrls.toArray(new String[]{})) {
                Request.Builder builder = new Request.Builder().tag(url);
                if (url != null && url.startsWith("math://")) {
                    builder.url(baseUrl);
                    try {
                        builder.post(buildMathBody(url));
                    } catch (UnsupportedEncodingException ignore) {
                        // On an encoding failure the URL is skipped and no request is made for it.
                        continue;
                    }
                } else {
                    if (URLUtil.isNetworkUrl(url)) {
                        builder.url(url);
                    } else {
                        Crashlytics.log(String.format("`%s` is not valid url", url));
                        // Recorded as failed so that the session still reaches its final code.
                        onRequestFinished(builder.url(baseUrl).build(), false);
                        continue;
                    }
                }
                Call call = httpClient.newCall(builder.build());
                // Tracked so cancelCalls can cancel it. Calls are never removed from this set.
                activeCalls.add(call);
                // Enqueues through the Firebase Performance wrapper so the call is traced. The
                // callback runs asynchronously.
                FirebasePerfOkHttpClient.enqueue(call, okHttpCallback);
            }
        }

        private List<Media> queryMediaByUrls(Set<String> pendingUrls) {
            List<Media> mediaList = new ArrayList<>();

            List<String> urls = new ArrayList<>(pendingUrls);
            // Splits the DAO lookup into groups of at most 899 URLs. For example, 2000 URLs become
            // queries of 899, 899 and 202.
            for (List<String> group : CollectionsKt.chunked(urls, 899)) {
                List<Media> groupList = mediaDao.getMediaByUrls(group.toArray(new String[]{}));
                mediaList.addAll(groupList);
            }
            return mediaList;
        }

        /**
         * Called from OkHttp threads and from the executor thread, so the bookkeeping is done
         * under the lock.
         */
        private void onRequestFinished(Request request, boolean succeed) {
            String url = (String) request.tag();
            boolean success = true;
            boolean atFinish = false;
            synchronized (this) {
                pendingUrls.remove(url);
                if (succeed) {
                    ++successCount;
                } else {
                    failedUrls.add(url);
                }
                // getAndSet ensures the final code is sent at most once, even if two callbacks
                // empty the set at nearly the same time. For example, with 3 URLs and one failure,
                // the third finish posts code 2.
                if (pendingUrls.isEmpty() && !cancelRequested.getAndSet(true)) {
                    success = this.failedUrls.isEmpty();
                    atFinish = true;
                }
            }
            if (atFinish) {
                if (success) {
                    handler.sendEmptyMessage(0);
                } else {
                    handler.sendEmptyMessage(2);
                }
            } else {
                // When no final code is sent, progress with the current success count is posted
                // instead. This includes finishes that arrive after cancelRequested was already
                // set.
                handler.sendMessageWithArg(1, successCount);
            }
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // cancelCalls is scheduled only when the base cancel reports success.
            boolean result = super.cancel(mayInterruptIfRunning);
            if (result) {
                executor.execute(this::cancelCalls);
            }
            return result;
        }

        @Override
        public void reset() {
            super.reset();
            // Scheduled after super.reset, so the base state is reset before any request is made.
            executor.execute(this::enqueueRequests);
        }

        public Set<String> getFailedUrls() {
            // Returns the live set, not a copy, so it can still grow while requests are running.
            return failedUrls;
        }

        public boolean hasMathFailures() {
            for (String url : failedUrls) {
                if (url.startsWith("math://")) {
                    return true;
                }
            }
            return false;
        }

        private class SessionHandler extends Handler {
            public SessionHandler(Looper looper) {
                super(looper);
            }

            public void sendMessageWithArg(int what, int arg) {
                Message msg = new Message();
                msg.what = what;
                msg.arg1 = arg;
                sendMessage(msg);
            }

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Codes other than 0, 1 and 2 are ignored.
                switch (msg.what) {
                    case 0:
                        notifySuccess(Session.this);
                        break;
                    case 1:
                        notifyProgress(Session.this, msg.arg1);
                        break;
                    case 2:
                        notifyError(Session.this);
                        break;
                }
            }
        }
    }
}
