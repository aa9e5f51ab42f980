/*
 * Effect that asks the screen to open the given chapter item.
 */
package com.meldenor.school.assignment.ui.study

import com.meldenor.school.assignment.ui.study.drawer.ChapterItem

class OpenChapter(val chapterItem: ChapterItem) : LessonViewEffect()
