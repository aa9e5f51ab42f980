/*
 * Writes an HTTP response body into a file through a Cipher, reports progress, and returns the
 * file as a Maybe. apply opens the file for appending when the server advertises byte ranges and
 * for overwriting otherwise. It copies the whole body through a ProgressSink, then writes a header
 * block after the body, so the header sits at the end of the encrypted data. Failures become Maybe
 * errors, and the body is closed in every case.
 */
package com.meldenor.school.assignment.model;

import androidx.annotation.Nullable;

import com.meldenor.school.assignment.io.ProgressCallback;
import com.meldenor.school.assignment.io.ProgressSink;
import com.meldenor.school.assignment.lib.FileUtils;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

final class VideoSaver implements Function<Response, MaybeSource<File>> {

    /**
     * Formatted with Locale.US so the text does not depend on the device locale.
     */
    private static final String USER_AGENT = String.format(Locale.US, "QLearnAndroid/%1$s", "25.03.00");

    private final File file;
    private final Cipher cipher;
    private final ProgressCallback progressCallback;
    private final String userId;

    VideoSaver(File file, Cipher cipher, @Nullable ProgressCallback progressCallback, String userId) {
        this.file = file;
        this.progressCallback = progressCallback;
        this.cipher = cipher;
        this.userId = userId;
    }

    /**
     * The cipher must already be initialized by the caller; with append false, an existing file is
     * truncated.
     */
    private OutputStream openOutputStream(boolean append) throws FileNotFoundException {
        OutputStream fileStream = new FileOutputStream(file, append);
        return new CipherOutputStream(fileStream, cipher);
    }

    private void writeHeader(BufferedSink output) throws IOException {
        byte[] userAgent = String.format(Locale.US, "%s, %s", userId, USER_AGENT).getBytes("US-ASCII");
        // The header is a 4-byte length, 4 bytes of "uuid", two 8-byte UUID halves and the agent
        // text, i.e. 24 plus the agent length, so a 30-byte agent gives 54. The length counts
        // itself, ByteBuffer writes big-endian, and non-ASCII characters in userId become '?'.
        int headerSize = (Integer.SIZE / Byte.SIZE) + 4 + (Long.SIZE / Byte.SIZE) + (Long.SIZE / Byte.SIZE) + userAgent.length;
        ByteBuffer header = ByteBuffer.wrap(new byte[headerSize]);
        header.putInt(headerSize);
        header.put("uuid".getBytes("US-ASCII"));
        UUID fileId = UUID.randomUUID();
        header.putLong(fileId.getMostSignificantBits());
        header.putLong(fileId.getLeastSignificantBits());
        header.put(userAgent);
        output.write(header.array());
    }

    @Override
    public MaybeSource<File> apply(Response response) {
        BufferedSink sink = null;
        ResponseBody body = response.body();
        try {
            // A missing Accept-Ranges header gives false, so the file is rewritten from the start.
            OutputStream fileStream = openOutputStream("bytes".equals(response.header("Accept-Ranges")));
            // contentLength is -1 when the server sent no length, and ProgressSink receives that
            // value as the total.
            sink = Okio.buffer(new ProgressSink(fileStream, body.contentLength(), progressCallback));
            sink.writeAll(body.source());
            writeHeader(sink);
            // Closed before Maybe.just so the cipher's final block is written before the file is
            // emitted.
            sink.close();
            return Maybe.just(file);
        } catch (FileNotFoundException e) {
            // The original exception is replaced by a new one with no message and no cause.
            return Maybe.error(new FileNotFoundException());
        } catch (IOException e) {
            // Other read or write failures carry the message "cancel_io_error" with the cause
            // attached.
            return Maybe.error(new Throwable("cancel_io_error", e));
        } finally {
            FileUtils.closeQuietly(body);
            // Closing the sink flushes its buffer and lets the cipher stream write its final
            // block. On success the sink was already closed above; this releases it on failure.
            FileUtils.closeQuietly(sink);
        }
    }

}
