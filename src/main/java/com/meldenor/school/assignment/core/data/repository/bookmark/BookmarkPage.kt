package com.meldenor.school.assignment.core.data.repository.bookmark

/**
 * Enum class representing bookmark pages.
 */
enum class BookmarkPage {
    /**
     * Bookmarks on the MODAL page.
     */
    MODAL,
    /**
     * Bookmarks on the LIST page.
     */
    LIST,
}
