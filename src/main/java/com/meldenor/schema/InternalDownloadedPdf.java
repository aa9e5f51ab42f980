/*
 * Records a PDF held for a user, with its path, url, size, update time and topic, but no file name
 * or chapter.
 */
package com.meldenor.schema;

import androidx.annotation.NonNull;

public class InternalDownloadedPdf {

    public String filePath;

    public String topicId;

    @NonNull
    public String userId;

    public String url;

    public long fileSize;

    public long updatedTs;

    public String topicName;
}
