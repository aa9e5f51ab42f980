/*
 * Fetches a PDF with a blocking GET, timed through Firebase Performance, each time a subscriber
 * subscribes. The call runs on the subscriber's thread. On success it emits the response body once
 * and then completes, and the subscriber takes over closing that body. On failure it signals an
 * error tagged by the kind of cause.
 */
package com.meldenor.school.assignment.io

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

class PdfFileSaver(
    private val client: OkHttpClient,
    url: String
) : Publisher<ResponseBody> {
    companion object

    /**
     * The request is built once, so every subscription sends the same request again.
     */
    private val request: Request = Request.Builder()
        .url(url)
        .addHeader("Content-Type", "application/pdf")
        .get()
        .build()

    override fun subscribe(subscriber: Subscriber<in ResponseBody>) {
        try {
            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            // An error answer is no PDF: it fails like a lost connection.
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}").also { response.close() }
            subscriber.onNext(response.body)
            subscriber.onComplete()
        } catch (e: IOException) {
            // IOExceptions, including the non-success status thrown above, are tagged
            // "pdf.IO_ERROR". Any other exception gets "pdf.UNKNOWN_ERROR".
            subscriber.onError(Throwable("pdf.IO_ERROR", e))
        } catch (e: Exception) {
            subscriber.onError(Throwable("pdf.UNKNOWN_ERROR", e))
        }
    }
}
