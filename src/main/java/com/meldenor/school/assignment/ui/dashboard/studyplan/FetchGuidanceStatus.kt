/*
 * States of a guidance topic fetch: network failure, loading in progress, or the fetched topic
 * list.
 */
package com.meldenor.school.assignment.ui.dashboard.studyplan

import com.meldenor.schema.response.GuidanceTopic

sealed class FetchGuidanceStatus {
  object NetworkError : FetchGuidanceStatus()
  object Loading : FetchGuidanceStatus()
  data class Success(val result: List<GuidanceTopic>) : FetchGuidanceStatus()
}
