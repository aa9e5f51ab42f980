package com.meldenor.school.assignment.ui.dashboard.courses.details

import com.meldenor.schema.Bundle

/**
 * One bundle row of the course's topic list, with its topics in the bundle's order.
 */
data class BundleDataModel(
    val id: String,
    val title: String,
    val topics: List<TopicDataModel>,
) {
    constructor(bundle: Bundle) : this(bundle.id, bundle.name, bundle.topics.map { TopicDataModel(it) })
}
