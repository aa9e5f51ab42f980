package com.meldenor.schema

import com.google.gson.annotations.SerializedName

/**
 * Chapter types, with the names used in serialized data.
 */
enum class ChapterType {
    @SerializedName("")
    UNKNOWN,

    /**
     * Gson uses these names, not the constant names; changing one breaks stored data.
     */
    @SerializedName("video")
    VIDEO,

    @SerializedName("lesson")
    LESSON,

    @SerializedName("read_aloud_training")
    READ_ALOUD_TRAINING,
}
