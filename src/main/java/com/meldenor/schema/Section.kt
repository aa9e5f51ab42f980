/*
 * Holds one content section and classifies it by its MIME type, or as dictation when it has
 * dictation letters.
 */
package com.meldenor.schema

data class Section(
    val mimeType: String?,
    val text: String?,
    val mediaUrl: String?,
    val sectionContent: SectionContent?,
    val dictationLetters: List<DictationLetter>?
) {
    val type: Type
        get() {
            // Dictation letters take precedence, so a non-empty list yields DICTATION whatever the
            // MIME type.
            if (!dictationLetters.isNullOrEmpty()) {
                return Type.DICTATION
            }

            // A null MIME type yields UNKNOWN. The prefix checks below cover whole families, so
            // "image/png" gives IMAGE.
            val mimeType = mimeType ?: return Type.UNKNOWN

            return when {
                mimeType.startsWith("text/") -> Type.TEXT
                mimeType.startsWith("image/") -> Type.IMAGE
                // Flash content is classed as VIDEO along with any "video/" type.
                mimeType.startsWith("video/") ||
                        mimeType == "application/x-shockwave-flash" -> Type.VIDEO

                mimeType == "application/x-passage" -> Type.PASSAGE
                mimeType == "application/mathml+xml" -> Type.MATH
                mimeType == "application/octet-stream" -> Type.DIALOG
                else -> Type.UNKNOWN
            }
        }

    enum class Type {
        TEXT,
        IMAGE,
        PASSAGE,
        MATH,
        VIDEO,
        DIALOG,
        DICTATION,
        UNKNOWN
    }
}
