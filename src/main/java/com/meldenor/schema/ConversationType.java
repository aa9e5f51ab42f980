/*
 * Conversation kinds that Gson reads and writes as the lowercase names announcement, private and
 * news.
 */
package com.meldenor.schema;

import com.google.gson.annotations.SerializedName;

public enum ConversationType {
    @SerializedName("announcement")
    ANNOUNCEMENT,
    @SerializedName("private")
    PRIVATE,
    @SerializedName("news")
    NEWS
}
