/*
 * Lesson view effect that carries the drawer chapter item to open.
 */
package com.meldenor.school.assignment.ui.study.v2

import com.meldenor.school.assignment.ui.study.v2.drawer.ChapterItem

class OpenChapter(val chapterItem: ChapterItem) : LessonViewEffect()
