/*
 * Defines a GraphQL query with no variables that fetches the user's subjects and, for each
 * subject, its recommended topics, each with its course, topic and usage status. The Apollo client
 * sends id(), document() and name(), and parses the JSON reply through adapter() into the nested
 * Data tree. rootField() gives the same selection tree to Apollo's normalized cache. The
 * kobetunSubjects result is a sealed type whose implementations mirror the document: one per
 * inline fragment, plus one holding only __typename.
 */
package com.meldenor.school.assignment.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.meldenor.school.assignment.graphql.adapter.KobetunRecommendedTopicsQuery_ResponseAdapter
import com.meldenor.school.assignment.graphql.selections.KobetunRecommendedTopicsQuerySelections
import com.meldenor.school.assignment.graphql.type.TopicUsageStatus

class KobetunRecommendedTopicsQuery : Query<KobetunRecommendedTopicsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = KobetunRecommendedTopicsQuery_ResponseAdapter.Data.obj()

    /**
     * The query declares no variables, so nothing is written to the writer.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Describes the selection set rooted at the schema's Query type, so the normalized cache can
     * read and write this operation's fields.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.meldenor.school.assignment.graphql.type.Query.queryType
    )
        .selections(KobetunRecommendedTopicsQuerySelections.rootFields)
        .build()

    // The query has no variables, so all instances are equal.
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == KobetunRecommendedTopicsQuery::class.java

    /**
     * Every instance returns the same hash, which keeps hashCode consistent with equals, where any
     * two instances are equal.
     */
    override fun hashCode(): Int = KobetunRecommendedTopicsQuery::class.hashCode()

    data class Data(
        val kobetunSubjects: KobetunSubjects
    ) : Query.Data {
        // Read it with a `when` over the implementations, or use asKobetunSubjectCollection, which
        // returns null for the error and fallback shapes.
        sealed interface KobetunSubjects {
            companion object {
                fun KobetunSubjects.asKobetunSubjectCollection(): KobetunSubjectCollectionKobetunSubjects? =
                    this as? KobetunSubjectCollectionKobetunSubjects
            }
        }

        // Carries the fields of the `... on Error` fragment.
        data class ErrorKobetunSubjects(
            val typename: String,
            val errorMessage: String,
            val errorType: String
        ) : KobetunSubjects

        // Carries the `... on KobetunSubjectCollection` fragment. An empty nodes list means no
        // subjects, not an error.
        data class KobetunSubjectCollectionKobetunSubjects(
            val typename: String,
            val nodes: List<Node>
        ) : KobetunSubjects {
            /**
             * A subject's name together with the topics recommended for it.
             */
            data class Node(
                val name: String,
                val kobetunRecommendedTopics: KobetunRecommendedTopics
            ) {
                data class KobetunRecommendedTopics(
                    val nodes: List<Node_2>
                ) {
                    /**
                     * Named Node_2 so that it does not shadow the outer Node in this scope.
                     */
                    data class Node_2(
                        val course: Course,
                        val topic: Topic,
                        val topicUsage: TopicUsage
                    ) {
                        /**
                         * Only the course name is selected, so no other course fields are
                         * available here.
                         */
                        data class Course(
                            val name: String
                        )

                        data class Topic(
                            val guid: String,
                            val name: String
                        )

                        data class TopicUsage(
                            val status: TopicUsageStatus
                        )
                    }
                }
            }
        }

        // Fallback shape holding only __typename, the one field selected outside the fragments.
        data class OtherKobetunSubjects(
            val typename: String
        ) : KobetunSubjects
    }

    companion object {
        /**
         * Opaque operation identifier returned by id(). It is kept beside the document text, which
         * it is meant to identify.
         */
        const val OPERATION_ID: String = "e7c61674f97e90988afbae90ebacb41fcfa25683af57d198125ded2ed28bae52"

        /**
         * The field selection here must match the Data classes field for field, because the
         * response adapter reads exactly these fields.
         */
        val OPERATION_DOCUMENT: String
            get() = "query KobetunRecommendedTopics { kobetunSubjects { __typename ... on Error { errorMessage errorType } ... on KobetunSubjectCollection { nodes { name kobetunRecommendedTopics { nodes { course { name } topic { guid name } topicUsage { status } } } } } } }"

        const val OPERATION_NAME: String = "KobetunRecommendedTopics"
    }
}
