/*
 * Lesson view effect that carries the video chapter item whose download failed.
 */
package com.meldenor.school.assignment.ui.study

import com.meldenor.school.assignment.ui.study.drawer.VideoChapterItem

class ShowVideoDownloadFailure(val videoChapterItem: VideoChapterItem) : LessonViewEffect()
