/*
 * Serves an encrypted local file to the media player as decrypted bytes. open builds a fresh
 * decrypt cipher, opens the file at the URI path, seeks, and works out how many bytes remain. read
 * then takes bytes from a buffer that fillBuffer refills one cipher block at a time, decrypting in
 * place. close finishes the cipher and closes the file.
 */
package com.meldenor.school.assignment.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

/**
 * Provides reading encrypted file.
 */
@SuppressLint("UnsafeOptInUsageError")
public final class CipherFileDataSource implements DataSource {

    private final Context appContext;

    private RandomAccessFile file;

    /**
     * Thrown when reading or decrypting the file fails.
     */
    public static class FileDataSourceException extends IOException {

        public FileDataSourceException(Throwable e) {
            super(e);
        }
    }

    private int blockSize;

    public CipherFileDataSource(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        // do nothing
    }

    /**
     * Ends the current cipher with doFinal and drops it even when doFinal fails, so it is never
     * reused. Any output doFinal produces is discarded.
     */
    private void finishCipher() throws FileDataSourceException {
        if (cipher != null) {
            try {
                cipher.doFinal();
            } catch (IllegalBlockSizeException | BadPaddingException e) {
                throw new FileDataSourceException(null);
            } finally {
                cipher = null;
            }
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        finishCipher();
    }

    private Uri uri;

    private boolean opened;

    private void startCipher() throws FileDataSourceException {
        finishCipher();
        try {
            cipher = CipherHelper.INSTANCE.getDecryptCipher(appContext);
        } catch (Throwable t) {
            throw new FileDataSourceException(t);
        }
        blockSize = cipher.getBlockSize();
        // The buffer holds sixteen blocks although fillBuffer reads only one, which leaves room
        // for update to emit more than a block. A limit of zero marks the buffer empty, so the
        // first read refills it.
        buffer = ByteBuffer.wrap(new byte[blockSize * 16]);
        ((Buffer) buffer).clear();
        ((Buffer) buffer).limit(0);
    }

    private Cipher cipher;
    private ByteBuffer buffer;

    private int readBuffered(byte[] data, int offset, int length)
            throws IOException {
        // toCopy indexes into data, running from offset up to offset plus length. Bytes are copied
        // one at a time, and the buffer is refilled each time it runs dry.
        int toCopy = offset;
        while (toCopy < offset + length) {
            if (!buffer.hasRemaining()) {
                fillBuffer(0);
            }

            try {
                data[toCopy] = buffer.get();
            } catch (BufferUnderflowException e) {
                // At end of file fillBuffer leaves the limit at zero, so get underflows. The call
                // then returns end of input if it copied nothing, and otherwise the number of
                // bytes it copied.
                return toCopy == offset ? C.RESULT_END_OF_INPUT : toCopy - offset;
            }
            toCopy++;
        }
        return length;
    }

    private void fillBuffer(int offset) throws IOException {

        byte[] bufArray = buffer.array();
        // Reads up to one block of ciphertext into the start of the buffer's own array. A count of
        // -1 at end of file skips decryption and leaves the buffer empty.
        int count = this.file.read(bufArray, 0, blockSize);

        if (count > 0) {
            try {
                // Decrypts in place. count becomes the number of plaintext bytes written, and that
                // number sets the new limit.
                count = cipher.update(bufArray, 0, count, bufArray, 0);
            } catch (ShortBufferException e) {
                throw new IOException();
            }
        }

        ((Buffer) buffer).clear();
        ((Buffer) buffer).position(offset);
        ((Buffer) buffer).limit(Math.max(count, 0));
    }

    private void seekTo(long position) throws IOException {
        // Seeks to the block boundary at or below position, then skips the remainder inside the
        // refilled buffer. For position 100 and 16-byte blocks, ratio 6 and offset 4 seek to byte
        // 96, and reading starts at buffer index 4.
        long ratio = position / (long) blockSize;
        long offset = position % (long) blockSize;

        this.file.seek(ratio * (long) blockSize);
        fillBuffer((int) offset);
    }

    /**
     * Bytes remaining to read.
     */
    private long bytesRemaining;

    @Override
    public long open(DataSpec dataSpec) throws FileDataSourceException {
        startCipher();

        try {
            uri = dataSpec.uri;
            file = new RandomAccessFile(dataSpec.uri.getPath(), "r");
            seekTo(dataSpec.position);

            // With no length given, everything from the start position to the end of the file
            // remains. A start past the end gives a negative count, which fails as end of file.
            bytesRemaining = (dataSpec.length == C.LENGTH_UNSET) ? (file.length() - dataSpec.position) : dataSpec.length;
            if (bytesRemaining < 0) {
                throw new EOFException();
            }
        } catch (IOException e) {
            throw new FileDataSourceException(e);
        }


        opened = true;
        return bytesRemaining;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public void close() throws FileDataSourceException {
        // A doFinal error is held back until the file has been closed, so the file is still
        // closed. If closing the file fails, that error is thrown instead.
        FileDataSourceException finishError = null;
        try {
            finishCipher();
        } catch (FileDataSourceException e) {
            finishError = e;
        }
        uri = null;
        try {
            if (file != null) {
                file.close();
            }
        } catch (IOException e) {
            throw new FileDataSourceException(e);
        } finally {
            file = null;
            if (opened) {
                opened = false;
            }
        }
        if (finishError != null) {
            throw finishError;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength)
            throws FileDataSourceException {
        if (readLength == 0) {
            return 0;
        } else if (bytesRemaining == 0) {
            return C.RESULT_END_OF_INPUT;
        }

        int bytesRead;
        try {
            // Asks for no more than open promised. bytesRemaining drops only on a positive count,
            // because the end-of-input result is negative.
            bytesRead = readBuffered(buffer, offset, (int) Math.min(bytesRemaining, readLength));
        } catch (IOException e) {
            throw new FileDataSourceException(e);
        }

        if (bytesRead > 0) {
            bytesRemaining -= bytesRead;
        }
        return bytesRead;
    }

    /**
     * Factory for {@link CipherFileDataSource} instances.
     */
    public static class Factory implements DataSource.Factory {

        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public DataSource createDataSource() {
            return new CipherFileDataSource(this.context);
        }
    }
}
