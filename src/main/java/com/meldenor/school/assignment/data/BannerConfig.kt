/*
 * Identifies a banner by id and lets callers dismiss it; each implementation decides what
 * dismissing does.
 */
package com.meldenor.school.assignment.data

interface BannerConfig {
    val id: String

    fun dismiss()

}
