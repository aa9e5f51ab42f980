/*
 * Describes a course's mutable fields. hasPresenter and hasVideo return true only when preview
 * exists and its presenter name or video id is non-empty.
 */
package com.meldenor.schema

interface ICourse {
    var id: String
    var iconUrl: String
    var name: String
    var description: String
    var desc: String
    var numberOfTopics: Int
    var numberOfQuestions: Int
    var numberOfBundles: Int
    var hasAyaStudyGuide: Boolean
    var documents: List<Document>
    var preview: CoursePreview?

    fun hasPresenter() = preview?.presenter?.name?.isNotEmpty() == true
    fun hasVideo() = preview?.videoId?.isNotEmpty() == true
}
