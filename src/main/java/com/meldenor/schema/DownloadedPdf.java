/*
 * Records a PDF stored for a user, with its path, url, size, update time, topic and chapter.
 */
package com.meldenor.schema;

import androidx.annotation.NonNull;

public class DownloadedPdf {

    public String filePath;

    public String topicId;

    @NonNull
    public String userId;

    public String url;

    public long fileSize;

    public long updatedTs;

    public String fileName;

    public String topicName;

    public String chapterId;
}
