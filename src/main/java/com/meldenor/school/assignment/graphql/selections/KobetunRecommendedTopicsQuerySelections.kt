/*
 * Describes, as a static tree of compiled selections, which fields the recommended-topics query
 * requests and their GraphQL types. The single root field returns either an error or a subject
 * collection, and the two are told apart by __typename and two type-conditioned fragments. Each
 * subject lists its name and a collection of recommended topics. Each topic entry carries its
 * course name, topic id and name, and usage status. The smaller lists come first because object
 * properties initialize in textual order, so a list must be built before a later one embeds it.
 */
package com.meldenor.school.assignment.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.meldenor.school.assignment.graphql.type.Course
import com.meldenor.school.assignment.graphql.type.GraphQLID
import com.meldenor.school.assignment.graphql.type.GraphQLString
import com.meldenor.school.assignment.graphql.type.KobetunRecommendedTopic
import com.meldenor.school.assignment.graphql.type.KobetunRecommendedTopicCollection
import com.meldenor.school.assignment.graphql.type.KobetunSubjectCollectionOrError
import com.meldenor.school.assignment.graphql.type.Subject
import com.meldenor.school.assignment.graphql.type.Topic
import com.meldenor.school.assignment.graphql.type.TopicUsage
import com.meldenor.school.assignment.graphql.type.TopicUsageStatus

object KobetunRecommendedTopicsQuerySelections {
  /**
   * These fields apply only when __typename is Error, and both the message and the type are
   * required strings.
   */
  private val error: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorMessage", 
      type = GraphQLString.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorType", 
      type = GraphQLString.stringType.notNull()
    ).build()
  )

  private val course: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.stringType.notNull()
    ).build()
  )

  private val topic: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "guid", 
      type = GraphQLID.idType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.stringType.notNull()
    ).build()
  )

  private val topicUsage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status", 
      type = TopicUsageStatus.enumType.notNull()
    ).build()
  )

  /**
   * Describes one recommended topic: each of its three child objects is non-null and narrows to
   * its own selection list declared above.
   */
  private val nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "course", 
      type = Course.courseType.notNull()
    ).selections(course).build(),
    CompiledField.Builder(
      name = "topic", 
      type = Topic.topicType.notNull()
    ).selections(topic).build(),
    CompiledField.Builder(
      name = "topicUsage", 
      type = TopicUsage.topicUsageType.notNull()
    ).selections(topicUsage).build()
  )

  /**
   * notNull().list().notNull() describes a required list whose items are also never null, though
   * an empty list still satisfies both constraints.
   */
  private val kobetunRecommendedTopics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes", 
      type = KobetunRecommendedTopic.kobetunRecommendedTopicType.notNull().list().notNull()
    ).selections(nodes).build()
  )

  /**
   * Describes one subject: its name plus the nested topic collection, reusing the lists above.
   */
  private val subjectNodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "kobetunRecommendedTopics", 
      type = KobetunRecommendedTopicCollection.kobetunRecommendedTopicCollectionType.notNull()
    ).selections(kobetunRecommendedTopics).build()
  )

  private val kobetunSubjects: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes", 
      type = Subject.subjectType.notNull().list().notNull()
    ).selections(subjectNodes).build()
  )

  /**
   * __typename is selected unconditionally so the reader can tell which fragment applies. A
   * typename matching neither possibleTypes list receives only this field.
   */
  private val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Error",
      possibleTypes = listOf("Error")
    ).selections(error).build(),
    CompiledFragment.Builder(
      typeCondition = "KobetunSubjectCollection",
      possibleTypes = listOf("KobetunSubjectCollection")
    ).selections(kobetunSubjects).build()
  )

  /**
   * This is the only public member. The root field is declared non-null, so a response must supply
   * one of the two fragment types.
   */
  public val rootFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kobetunSubjects", 
      type = KobetunSubjectCollectionOrError.subjectCollectionOrErrorType.notNull()
    ).selections(__root).build()
  )
}
