package com.meldenor.school.assignment.core.data.local.datastore

/**
 * Enumeration of the local storage file names
 *
 * @property value Name of the local storage file
 * - APP_SETTINGS: Data store for the app settings
 *
 */
enum class ApplicationPreferenceName(val value: String) {
    /**
     * Each value becomes a DataStore file name, so renaming one leaves existing data behind.
     */
    VIEW_SHOWN_FLAG("view_shown_flag"),
    APP_SETTINGS("app_settings")
}
