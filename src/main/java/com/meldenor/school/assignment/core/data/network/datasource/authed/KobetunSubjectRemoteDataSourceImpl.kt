/*
 * Loads subjects with their recommended topics from the GraphQL API and maps them into
 * KobetunSubjectEntity values. The response is unwrapped, narrowed to the subject collection type
 * and flattened to its nodes. Each node then goes through the private mapper, and the subjects it
 * returns null for are dropped.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed

import com.apollographql.apollo3.ApolloClient
import com.meldenor.school.assignment.core.data.repository.kobetunsubject.KobetunSubjectRemoteDataSource
import com.meldenor.school.assignment.core.model.KobetunSubjectEntity
import com.meldenor.school.assignment.graphql.KobetunRecommendedTopicsQuery
import com.meldenor.school.assignment.graphql.KobetunRecommendedTopicsQuery.Data.KobetunSubjects.Companion.asKobetunSubjectCollection
import com.meldenor.school.assignment.graphql.type.TopicUsageStatus
import timber.log.Timber

internal class KobetunSubjectRemoteDataSourceImpl(
    private val apolloClient: ApolloClient,
) : KobetunSubjectRemoteDataSource {

    override suspend fun fetchKobetunSubjects(): List<KobetunSubjectEntity> {
        val response = apolloClient.query(KobetunRecommendedTopicsQuery()).execute()
        // dataAssertNoErrors throws when the response has GraphQL errors or no data, so those
        // failures reach the caller. If the subjects field is not the collection type, or its
        // nodes are null, the result is an empty list.
        val subjects = response.dataAssertNoErrors.kobetunSubjects.asKobetunSubjectCollection()?.nodes.orEmpty()
        return subjects.mapNotNull { it.toEntity() }
    }

    /**
     * The return inside the status when is a non-local return from this whole function, not just
     * the map lambda. That is how a single bad topic turns the subject into null.
     */
    private fun KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.toEntity(): KobetunSubjectEntity? = KobetunSubjectEntity(
        name = name,
        kobetunRecommendedTopics = kobetunRecommendedTopics.nodes.map { node ->
            val course = KobetunSubjectEntity.KobetunRecommendedTopic.Course(
                name = node.course.name,
            )
            val topic = KobetunSubjectEntity.KobetunRecommendedTopic.Topic(
                guid = node.topic.guid,
                name = node.topic.name,
            )
            val usage = KobetunSubjectEntity.KobetunRecommendedTopic.TopicUsage(
                status = when (node.topicUsage.status) {
                    TopicUsageStatus.in_progress -> KobetunSubjectEntity.KobetunRecommendedTopic.TopicUsageStatus.IN_PROGRESS
                    TopicUsageStatus.mastered -> KobetunSubjectEntity.KobetunRecommendedTopic.TopicUsageStatus.MASTERED
                    TopicUsageStatus.not_started -> KobetunSubjectEntity.KobetunRecommendedTopic.TopicUsageStatus.NOT_STARTED
                    TopicUsageStatus.try_it_again -> KobetunSubjectEntity.KobetunRecommendedTopic.TopicUsageStatus.TRY_IT_AGAIN
                    // An unknown status drops the whole subject.
                    TopicUsageStatus.UNKNOWN__ -> return null.also { Timber.w("Unknown value.") }
                },
            )
            KobetunSubjectEntity.KobetunRecommendedTopic(
                course = course,
                topic = topic,
                topicUsage = usage,
            )
        },
    )
}
