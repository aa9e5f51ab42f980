/*
 * Converts user-entered text between halfwidth and fullwidth forms with ICU transliterators,
 * optionally removing every whitespace character after the conversion.
 */
package com.meldenor.school.assignment.core.ui.util

import android.icu.text.Transliterator

object UserInfoInputUtils {
    private fun toFullwidth(value: String): String =
        Transliterator.getInstance("Halfwidth-Fullwidth").transliterate(value)

    fun stripWhitespaceFullwidth(value: String): String {
        // Whitespace is filtered after conversion, so a space that becomes an ideographic space is
        // still removed.
        return toFullwidth(value).filterNot { it.isWhitespace() }
    }

    fun toHalfwidth(value: String): String =
        Transliterator.getInstance("Fullwidth-Halfwidth").transliterate(value)

    fun stripWhitespaceHalfwidth(value: String): String {
        return toHalfwidth(value).filterNot { it.isWhitespace() }
    }

}
