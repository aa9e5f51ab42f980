package com.meldenor.school.assignment.ui.dashboard

/**
 * A dashboard tab with no page of its own: selecting it opens another screen and the selection
 * stays where it was.
 */
interface NoContents
