/*
 * How the PDF is shown: beside video, full screen or not at all.
 */
package com.meldenor.school.assignment.ui.study

enum class PdfViewMode {
    WITH_VIDEO,
    FULL_SCREEN,
    HIDDEN,
}
