/*
 * Performs one blocking HTTP GET for a video URL and hands the Response to a single RxJava
 * observer. The constructor injects an OkHttp client builder through the application component and
 * reads an API host label and an on/off flag from the application. subscribe builds the client,
 * adds the resume and host headers, and runs the call on the subscribing thread. A successful
 * response is passed on with its body still open; a failed status or an I/O error becomes onError.
 */
package com.meldenor.school.assignment.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.meldenor.school.assignment.QLearnApp;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposables;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class VideoHttpCallExecutor implements SingleSource<Response> {

    /**
     * Filled by app.getAppComponent().inject(this) in the constructor, and buildClient depends on
     * it.
     */
    @Inject
    OkHttpClient.Builder clientBuilder;

    private final String url;
    private final String etag;
    private final long rangeStart;

    private final String apiHost;
    private final Boolean sendSapuriHost;

    VideoHttpCallExecutor(@NonNull Context context,
            @NonNull String url,
            @Nullable String etag,
            long rangeStart) {
        this.url = url;
        this.etag = etag;
        this.rangeStart = rangeStart;

        QLearnApp app = (QLearnApp) context.getApplicationContext();
        app.getAppComponent().inject(this);

        apiHost = app.getSourceLabel();
        sendSapuriHost = app.isActive();
    }

    /**
     * The 5-minute connect, read and write timeouts are set on the injected builder, so a stalled
     * transfer fails only after five minutes without progress.
     */
    private OkHttpClient buildClient() {
        return clientBuilder
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .build();
    }

    /**
     * Open-ended byte range: a rangeStart of 1024 gives "bytes=1024-", which asks for everything
     * from byte 1024 to the end.
     */
    private String rangeHeader() {
        return "bytes=" + rangeStart + "-";
    }

    @Override
    public void subscribe(SingleObserver singleObserver) {
        // The SingleObserver contract requires onSubscribe before onSuccess or onError. The empty
        // disposable means disposing does not stop the running request.
        singleObserver.onSubscribe(Disposables.empty());
        OkHttpClient client = buildClient();

        Request.Builder requestBuilder = new Request.Builder()
            .url(url)
            .get();
        // With a known etag, resume the download from rangeStart
        if (etag != null) {
            // If-Match makes the server reject the range request with a non-2xx status when the
            // stored etag no longer matches, and that lands in the error branch below. Without an
            // etag, rangeStart is ignored and the whole file is requested.
            requestBuilder
                .header("If-Match", etag)
                .header("Range", rangeHeader());
        }

        if (sendSapuriHost) {
            requestBuilder.header("X-Sapuri-Api-Host", apiHost);
        }

        Request request = requestBuilder.build();

        try {
            // The call blocks this thread and runs through Firebase Performance's OkHttp wrapper,
            // which records network metrics. A 206 partial reply counts as successful because
            // isSuccessful covers 200 to 299.
            Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
            if (response.isSuccessful()) {
                // The observer now owns the open body; VideoSaver.apply, which takes a Response,
                // closes it in its finally block.
                singleObserver.onSuccess(response);
            } else {
                // request completed with a non-successful code
                response.close();
                singleObserver.onError(new IOException("Response failed."));
            }
        } catch (IOException e) {
            // Transport failures carry the message "io_error", so callers can tell them apart from
            // the plain IOException used for a bad status.
            singleObserver.onError(new Throwable("io_error", e));
            return;
        }
    }
}
