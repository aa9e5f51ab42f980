/*
 * Models the recommendation response: a title and its topics, decoded with kotlinx.serialization.
 */
package com.meldenor.school.assignment.data.topicrecommendation

import kotlinx.serialization.Serializable

@Serializable
data class TopicRecommendationEntity(
  val title: String,
  val topics: List<Topic>
) {
  /**
   * Only posterUrl and presenterName may be null; the other fields have no defaults, so a response
   * missing any of them fails to decode.
   */
  @Serializable
  data class Topic(
    /// 学習単元ID
    val id: String,
    /// 学習単元名
    val name: String,
    /// ポスター画像のURL
    val posterUrl: String?,
    /// 授業に割り当てるためのコード
    val recommendCode: String,
    // コースID
    val courseId: String,
    /// コース名
    val courseName: String,
    /// 配信ステータス
    val status: String,
    /// プレゼンター名
    val presenterName: String?
  )
}
