/*
 * Downloads the media referenced in an HTML string through MediaManager under the tag "$$NEWS$$"
 * and reports one success or error for the whole batch. reset extracts URIs from the content and
 * starts a Session, and PictureCallback converts that session's outcome into this fetcher's
 * notifications. Per-URL progress is not forwarded.
 */
package com.meldenor.school.assignment.model;

import com.meldenor.school.assignment.lib.HtmlTranslator;

import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

public class NewsContentFetcher extends Fetcher {
    private String content;
    private final MediaManager mediaManager;

    private class PictureCallback implements Fetcher.Callback<MediaManager.Session> {
        @Override
        public void onSuccess(MediaManager.Session session) {
            for (String url : session.getFailedUrls()) {
                Timber.e("fail %s", url);
            }
            // getAndSet lets only the first of success or error notify. Later outcomes, or
            // outcomes after a cancel request, are dropped.
            if (!cancelRequested.getAndSet(true)) {
                notifySuccess(NewsContentFetcher.this);
            }
        }

        @Override
        public void onProgress(MediaManager.Session session, float progress) {
        }

        @Override
        public void onError(MediaManager.Session session) {
            if (!cancelRequested.getAndSet(true)) {
                notifyError(NewsContentFetcher.this);
            }
        }
    }

    public NewsContentFetcher(MediaManager mediaManager, String rawHtml, Callback callback) {
        super(callback);
        this.mediaManager = mediaManager;
        this.content = rawHtml;
    }

    @Override
    public void reset() {
        super.reset();

        HtmlTranslator translator = new HtmlTranslator();
        Set<String> urls = new HashSet<>();
        // Null content leaves the set empty. The session then finds nothing pending and reports
        // success at once.
        if (content != null) {
            urls = translator.extractUris(content);
        }
        mediaManager.startFetch(urls, "$$NEWS$$", new PictureCallback());
    }
}
