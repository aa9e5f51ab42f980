/*
 * Retrofit description of the news endpoints. Suspend calls fetch the latest unread important
 * item, the unread count, one item by id and the web DM list, and a POST marks one item with a
 * NewsPostParam body.
 */
package com.meldenor.school.assignment.data.news

import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface NewsService {

    /**
     * markAs is "read" or "unread".
     */
    @Serializable
    data class NewsPostParam(
        val markAs: String,
    )

    @Serializable
    data class UnreadCount(
        val count: Int,
    )

    @GET("/aya/v2/news/latest_unread_important")
    suspend fun getLatestUnreadImportant(): NewsEntity

    @GET("/aya/v2/news/unread_count")
    suspend fun getUnreadCount(): UnreadCount

    @GET("/aya/v1/webdms")
    suspend fun getWebdms(): List<WebdmEntity>

    @POST("/aya/v2/news/{id}")
    suspend fun markNews(@Path("id") id: String, @Body param: NewsPostParam)

    @GET("/aya/v2/news/{id}")
    suspend fun getNews(@Path("id") newsId: String): NewsEntity
}
