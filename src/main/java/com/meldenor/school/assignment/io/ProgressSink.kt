/*
 * An Okio Sink decorator that passes every call on to the sink it wraps. After each write it adds
 * the byte count to a running total and reports that total to the optional callback.
 */
package com.meldenor.school.assignment.io

import java.io.OutputStream
import okio.Buffer
import okio.sink
import okio.Sink
import okio.Timeout

internal class ProgressSink private constructor(
    private val sink: Sink,
    private val contentLength: Long,
    private val progressCallback: ProgressCallback?
) : Sink {

    constructor(
        outputStream: OutputStream,
        contentLength: Long,
        progressCallback: ProgressCallback?
    ) : this(outputStream.sink(), contentLength, progressCallback)

    private var bytesWritten: Long = 0

    override fun close() {
        sink.close()
    }

    override fun flush() {
        sink.flush()
    }

    override fun timeout(): Timeout {
        return sink.timeout()
    }

    /**
     * The count is added only after the wrapped write returns, so a write that throws is never
     * reported. With a length of 10 and writes of 4 and then 6 bytes, the callback gets (4, 10)
     * and then (10, 10).
     */
    override fun write(source: Buffer, byteCount: Long) {
        sink.write(source, byteCount)
        bytesWritten += byteCount
        progressCallback?.onProgress(bytesWritten, contentLength)
    }
}
