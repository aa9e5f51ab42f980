/*
 * Holds a document and a weak reference to the activity until permission is granted. grant then
 * calls mayDownloadCourseText, or does nothing if the activity is gone.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.details

import com.meldenor.schema.Document

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

internal class CourseDetailActivityMayDownloadCourseTextPermissionRequest(
    target: CourseDetailActivity,
    private val document: Document
) : GrantableRequest {

    private val weakTarget: WeakReference<CourseDetailActivity> = WeakReference(target)

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.mayDownloadCourseText(document)
    }
}
