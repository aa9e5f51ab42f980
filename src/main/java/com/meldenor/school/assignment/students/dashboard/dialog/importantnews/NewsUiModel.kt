/*
 * Maps a NewsEntity to the id and nullable title the dialog shows, copying both fields unchanged.
 */
package com.meldenor.school.assignment.students.dashboard.dialog.importantnews

import com.meldenor.school.assignment.data.news.NewsEntity

data class NewsUiModel(
  val id: String,
  val title: String?,
) {

  companion object {
    fun fromEntity(news: NewsEntity): NewsUiModel {
      return NewsUiModel(
        id = news.id,
        title = news.title,
      )
    }
  }
}
