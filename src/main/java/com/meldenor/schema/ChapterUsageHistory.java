/*
 * Describes one viewed chapter: its place in a topic, its course, images, watched flag and view
 * time.
 */
package com.meldenor.schema;

import com.google.gson.annotations.SerializedName;

public class ChapterUsageHistory {
    public String id;
    public int chapterIndex;
    public String title;
    public String topicName;
    public String bundleName;
    public String topicId;
    public CourseLite course;
    public String thumbnailUrl;
    public String posterUrl;
    public Boolean watched;

    /**
     * Read from and written to the JSON key viewed_at instead of the field name.
     */
    @SerializedName("viewed_at")
    public long viewedAtInSec;
}
