/*
 * Replaces characters not allowed in file names, including the pipe, with the given replacement
 * string.
 */
package com.meldenor.school.assignment.core.data.network.utils

object FileUtils {

    fun sanitizeFileName(source: String, replacement: String): String {
        val pattern = "[<|>|:|*|?|\"|/|\\\\|\\\\|]"
        return source.replace(pattern.toRegex(), replacement)
    }
}
