/*
 * The display states that the dashboard home items switch between; both items start in LOADING.
 */
package com.meldenor.school.assignment.ui.dashboard.home

enum class BasicItemViewState {
    LOADING,
    EMPTY,
    ERROR,
    NORMAL
}
