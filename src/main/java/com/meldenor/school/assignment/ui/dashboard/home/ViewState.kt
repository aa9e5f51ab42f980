package com.meldenor.school.assignment.ui.dashboard.home

/**
 * 表示状態.
 */
enum class ViewState {

    /** 読み込み中. */
    LOADING,

    /** 一覧0件. */
    EMPTY,

    /** 読み込みエラー. */
    ERROR,

    /** 表示. */
    NORMAL,
}
