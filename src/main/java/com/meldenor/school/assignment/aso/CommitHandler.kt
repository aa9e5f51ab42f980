package com.meldenor.school.assignment.aso

import com.meldenor.schema.CommitResponse
import com.meldenor.schema.TopicUsage
import com.meldenor.schema.Usage

/**
 * Manage commit related update of [TopicUsage] and [Usage] objects.
 */
interface CommitHandler {

    /**
     * @Params commits to be apply
     * @Params lessonIndex index of the lesson in [Usage.lessons] to be updated
     * @Params chapterId of the video chapter usages to be updated
     * @Params topicUsage to be updated
     * @Params usage to be updated
     */
    fun applyCommits(
            commits: List<CommitResponse>,
            lessonIndex: Int,
            chapterId: String,
            topicUsage: TopicUsage,
            usage: Usage
    );


}
