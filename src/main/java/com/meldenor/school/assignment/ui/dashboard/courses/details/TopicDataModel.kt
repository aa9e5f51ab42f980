package com.meldenor.school.assignment.ui.dashboard.courses.details

import com.meldenor.schema.Bundle

/**
 * One topic row of a bundle. An unavailable meta topic is locked.
 */
data class TopicDataModel(val metaTopic: Bundle.MetaTopic)
