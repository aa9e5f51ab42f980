/*
 * Tracks one downloaded resource for a user: its uri, etag, modification time and file name.
 */
package com.meldenor.schema;

import androidx.annotation.NonNull;

public class DownloadInfo {

    @NonNull
    public String uri;

    @NonNull
    public String userId;

    public String etag;

    public long lastModification;

    public String fileName;
}
