/*
 * Lesson view effect that names the video chapter whose download failed.
 */
package com.meldenor.school.assignment.ui.study.v2

import com.meldenor.school.assignment.ui.study.v2.drawer.VideoChapterItem

class ShowVideoDownloadFailure(val videoChapterItem: VideoChapterItem) : LessonViewEffect()
