/*
 * One page of chapter search results with paging counts; Gson reads the results and poster_url
 * keys into renamed properties.
 */
package com.meldenor.schema.response

import com.google.gson.annotations.SerializedName

data class SearchedChapterResponse(
    val page: Int,
    val totalPages: Int,
    val totalRecords: Int,
    @SerializedName("results")
    val searchedChapters: List<SearchedChapter>
) {
    /**
     * A single matched chapter, where the thumbnail and presenter name are the only nullable
     * fields.
     */
    data class SearchedChapter(
        val id: String,
        val available: Boolean,
        val courseName: String,
        val keywords: List<String>,
        val lessonIndex: Int,
        @SerializedName("poster_url")
        val thumbnailUrl: String?,
        val presenterName: String?,
        val refValue: String,
        val topicId: String,
        val topicName: String
    )
}
