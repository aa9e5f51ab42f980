/*
 * Fetches reviews from the remote source in the injected scope and stores them in the shared
 * in-memory cache under a fixed key. Observers read that same key from the cache, which is how
 * fetched reviews reach them.
 */
package com.meldenor.school.assignment.core.data.repository.topicreview

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.core.model.TopicRecommendationReviewsEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow

internal class TopicRecommendationReviewsRepositoryImpl(
    private val remoteDataSource: TopicRecommendationRemoteDataSource,
    private val inMemoryDataSource: InMemoryDataSource,
    private val coroutineScope: CoroutineScope,
) : TopicRecommendationReviewsRepository {
    private var fetchJob: Job? = null

    /**
     * This key links the put in fetchReviews to the stream in observeReviews, so both must use it.
     */
    data object KeyTopicRecommendationReviews :
        InMemoryDataSource.CacheKey<TopicRecommendationReviewsEntity>

    override fun observeReviews(): Flow<TopicRecommendationReviewsEntity> {
        return inMemoryDataSource.observe(
            KeyTopicRecommendationReviews
        )
    }

    override suspend fun fetchReviews() {
        // Cancels any earlier fetch so its result cannot be cached after this one. That caller's
        // await then throws cancellation.
        fetchJob?.cancel()
        val job: Deferred<Unit> = coroutineScope.async {
            val reviews: TopicRecommendationReviewsEntity = remoteDataSource.fetchReviews()
            inMemoryDataSource.put(KeyTopicRecommendationReviews, reviews)
        }
        fetchJob = job
        job.await()
    }
}
