package com.meldenor.school.assignment.core.data.repository.display

/**
 * ## 表示対象が表示済か未表示か判断するためのフラグ
 */
internal enum class ViewShownFlag {

    /**
     * ### Adaptive Learningの紹介ダイアログの表示済フラグ
     */
    ADAPTIVE_LEARNING_INTRODUCTION_DIALOG,

    /**
     * ### おすすめコース表示ダイアログを表示済フラグ
     */
    RECOMMENDED_COURSES_DIALOG,
}
