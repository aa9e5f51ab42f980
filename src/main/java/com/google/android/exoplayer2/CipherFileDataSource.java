/*
 * Serves a local file to ExoPlayer, with every byte passed through a Cipher before it is handed
 * out. open makes a fresh cipher, opens the file and positions it. read copies transformed bytes
 * out of a shared ByteBuffer, and fillBuffer refills that buffer one block at a time. close ends
 * the cipher and then the file. open must run before read, because the cipher, blockSize and file
 * are only set there.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.meldenor.school.assignment.lib.CipherHelper;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;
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
 * Provides data from a file source
 */
public final class CipherFileDataSource implements DataSource {

    public static class FileDataSourceException extends IOException {

        public FileDataSourceException(Throwable cause) {
            super(cause);
        }

    }

    public final Context context;
    public RandomAccessFile file;
    public Uri uri;
    /**
     * Bytes still owed to the caller for the current open; read clamps each request to it and
     * reports end of input once it reaches zero.
     */
    public long bytesRemaining;
    public boolean opened;

    public Cipher cipher;
    /**
     * Holds cipher output between reads; its limit marks how many transformed bytes are valid and
     * its position marks the next byte to hand out.
     */
    public ByteBuffer buffer;
    /**
     * Set in initCipher; skipToPosition divides by it, so initCipher must run first.
     */
    public int blockSize;

    public CipherFileDataSource(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void addTransferListener(TransferListener listener) {
        // Unused
    }

    @Override
    public long open(DataSpec dataSpec) throws FileDataSourceException {
        // The new cipher must exist before the file is positioned, because skipToPosition already
        // pushes the first block through it.
        initCipher();

        long bytesRemaining = 0;
        try {
            uri = dataSpec.uri;
            file = new RandomAccessFile(dataSpec.uri.getPath(), "r");
            skipToPosition(dataSpec.f);
            // Example: a 1000-byte file opened at position 40 with unset length gives 960; a given
            // length is used as is.
            bytesRemaining = dataSpec.length == C.LENGTH_UNSET ? file.length() - dataSpec.f
                    : dataSpec.length;
            this.bytesRemaining = bytesRemaining;
            // A position past the file end makes the count negative, which is reported as an
            // EOFException wrapped like the other IO failures here.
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
    public int read(byte[] buffer, int offset, int readLength) throws FileDataSourceException {
        if (readLength == 0) {
            return 0;
        } else if (bytesRemaining == 0) {
            return C.RESULT_END_OF_INPUT;
        } else {
            int bytesRead = 0;
            try {
                // The cast cannot overflow because the minimum is never larger than readLength.
                bytesRead = readFromBuffer(buffer, offset,
                        (int) Math.min(bytesRemaining, readLength));
            } catch (IOException e) {
                throw new FileDataSourceException(e);
            }

            // readFromBuffer returns -1 when no byte was read, and that value must not be
            // subtracted from the remaining count.
            if (bytesRead > 0) {
                bytesRemaining -= bytesRead;
            }

            return bytesRead;
        }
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
        // The cipher error is held back so the file still gets closed; if closing the file fails,
        // that error is thrown instead and the held one is dropped.
        FileDataSourceException cipherError = null;
        try {
            releaseCipher();
        } catch (FileDataSourceException e) {
            cipherError = e;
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
        if (cipherError != null) {
            throw cipherError;
        }
    }

    public final void initCipher() throws FileDataSourceException {
        releaseCipher();

        try {
            cipher = CipherHelper.INSTANCE.createCipher(context);
        } catch (Throwable cause) {
            throw new FileDataSourceException(cause);
        }

        blockSize = cipher.getBlockSize();
        // Limit 0 leaves the buffer empty, so hasRemaining is false until fillBuffer runs.
        buffer = ByteBuffer.wrap(new byte[blockSize * 16]);
        buffer.clear();
        buffer.limit(0);
    }

    public final void releaseCipher() throws FileDataSourceException {
        if (cipher == null) {
            return;
        }

        try {
            // doFinal ends the current cipher operation; the field is cleared only when it
            // completes without an exception.
            cipher.doFinal();
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            throw new FileDataSourceException(null);
        }

        cipher = null;
    }

    public final void skipToPosition(long offset) throws IOException {
        // Example with a 16-byte block: offset 40 gives block 2 and index 8, so the file seeks to
        // 32, one block is filled, and the buffer position skips its first 8 bytes.
        long blockNum = offset / blockSize;
        int startIndex = (int) (offset % blockSize);
        file.seek(blockNum * blockSize);
        fillBuffer(startIndex);
    }

    public final int readFromBuffer(byte[] b, int offset, int length) throws IOException {
        int i = offset;
        while (i < offset + length) {
            // At end of file fillBuffer leaves the buffer empty, so the get below throws
            // BufferUnderflowException.
            if (!buffer.hasRemaining()) {
                fillBuffer(0);
            }

            try {
                b[i] = buffer.get();
                i++;
            } catch (BufferUnderflowException e) {
                // Gives -1 if nothing was copied, otherwise the count copied before the file ran
                // out.
                return i == offset ? -1 : i - offset;
            }
        }

        return length;
    }

    public final void fillBuffer(int startIndex) throws IOException {
        byte[] array = buffer.array();
        int readSize = file.read(array, 0, blockSize);

        int remainingSize = -1;
        if (readSize > 0) {
            try {
                // update writes its output over the input in the same array; the returned count is
                // how many output bytes are valid.
                remainingSize = cipher.update(array, 0, readSize, array, 0);
            } catch (ShortBufferException e) {
                throw new IOException();
            }
        }

        buffer.clear();
        buffer.position(startIndex);
        // With no input the limit becomes 0; ByteBuffer pulls a start index that lies past the new
        // limit back to the limit.
        buffer.limit(Math.max(remainingSize, 0));
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // Ends the cipher if the source is collected without close having run.
        releaseCipher();
    }

}
