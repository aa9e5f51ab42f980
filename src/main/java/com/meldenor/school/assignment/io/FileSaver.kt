/*
 * Streams a downloaded response body into a file and reports how many bytes have been written
 * through ProgressSink. It is an RxJava Function, so it can be used in a flatMap-style step that
 * turns a ResponseBody into a Maybe of the saved file. The output stream is opened in the
 * constructor, before apply runs. When apply runs, the result is either the file or an error.
 */
package com.meldenor.school.assignment.io

import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.lib.FileUtils
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import okhttp3.ResponseBody
import okio.BufferedSink
import okio.buffer

class FileSaver(
    private val file: File,
    private val progressCallback: ProgressCallback?
) : Function<ResponseBody, MaybeSource<File>> {

    companion object {
        private val logTag = FileSaver::class.java.simpleName
    }

    /**
     * This stays null when opening the stream in init failed, and apply then returns an error
     * without writing anything.
     */
    private var outputStream: OutputStream? = null

    init {
        try {
            outputStream = FileOutputStream(file)
        } catch (e: Exception) {
            Logger.logError(logTag, "Failed to open file output stream", e)
        }
    }

    override fun apply(responseBody: ResponseBody): MaybeSource<File> {
        return if (outputStream == null) {
            Maybe.error<File>(FileNotFoundException("It's me?"))
        } else {
            var sink: BufferedSink? = null
            try {
                // The sink is buffered over ProgressSink, so progress is reported per flushed
                // chunk. The total comes from contentLength, which OkHttp gives as -1 when it is
                // unknown.
                sink = (
                    ProgressSink(
                        outputStream!!,
                        responseBody.contentLength(),
                        progressCallback
                    )
                ).buffer()
                sink.writeAll(responseBody.source())
                Maybe.just(file)
            } catch (e: IOException) {
                // The partly written file is deleted so that a failed download leaves no truncated
                // file behind.
                FileUtils.deleteFile(file)
                Maybe.error<File>(Throwable("cancel_io_error", e))
            } finally {
                FileUtils.closeQuietly(responseBody)
                // Closing the buffered sink also closes the file stream beneath it.
                FileUtils.closeQuietly(sink)
            }
        }
    }
}
