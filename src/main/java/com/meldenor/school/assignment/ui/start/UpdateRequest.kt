/*
 * Decides whether the running app must update, may update, or need not, by comparing three
 * dot-separated version strings given at construction. determineUpdateType splits each string on
 * dots and checks the parts with isValidVersion. It then parses them with parseVersion into
 * Version values, which order by major, then minor, then patch. A malformed string yields NONE
 * rather than an error. parseVersion throws on unchecked parts, so validation must always come
 * first.
 */
package com.meldenor.school.assignment.ui.start

import java.io.Serializable
import timber.log.Timber

/**
 * Compares the current app version with the minimum supported and latest versions
 * to decide which kind of update is needed.
 */
class UpdateRequest(
    private val currentVersionString: String,
    private val minSupportedVersionString: String,
    private val latestVersionString: String,
) : Serializable {

    /**
     * Versions order field by field, so 1.10.0 is greater than 1.9.5. Because a missing patch
     * parses as 0, "2.1" equals "2.1.0".
     */
    data class Version(private val major: Int, private val minor: Int, private val patch: Int) :
        Comparable<Version> {
        override fun compareTo(other: Version): Int {
            if (major != other.major) {
                return major.compareTo(other.major)
            }

            if (minor != other.minor) {
                // Minor differs at this point, so this returns the minor order: 1.2.9 is less than
                // 1.3.0 regardless of patch.
                return compareMinor(other)
            }

            return comparePatch(other)
        }

        private fun compareMinor(other: Version): Int =
            if (minor != other.minor) {
                minor.compareTo(other.minor)
            } else {
                comparePatch(other)
            }

        private fun comparePatch(other: Version): Int = patch.compareTo(other.patch)
    }

    /**
     * Kind of update the user needs.
     */
    enum class Type {
        FORCED,
        OPTIONAL,
        NONE,
    }

    private fun parseVersion(versionParts: List<String>): Version {
        if(!isValidVersion(versionParts)) {
            throw IllegalStateException("The string must be validated beforehand with ForceUpdate.isValidVersion.")
        }

        val major = versionParts[0].toInt()
        val minor = versionParts[1].toInt()
        // The patch part is optional, so "3.4" parses to Version(3, 4, 0).
        val patch = versionParts.getOrNull(2)
            ?.toInt()
            ?: 0

        return Version(major, minor, patch)
    }

    private fun isValidVersion(versionParts: List<String>): Boolean {
        // Accepts only two or three dot-separated parts, each made of one or more digit characters.
        if (versionParts.size !in 2 until 4 || versionParts.any { it.isEmpty() }) {
            return false
        }
        for (c in versionParts[0]) {
            if (!c.isDigit()) {
                return false
            }
        }
        for (c in versionParts[1]) {
            if (!c.isDigit()) {
                return false
            }
        }
        versionParts.getOrNull(2)?.let { patch ->
            for (c in patch) {
                if (!c.isDigit()) {
                    return false
                }
            }
        }
        return true
    }

    fun determineUpdateType(): Type {
        val pCurrentVersion = currentVersionString.split(".")
        val pMinSupported = minSupportedVersionString.split(".")
        val pLatestVersion = latestVersionString.split(".")

        // An unreadable current version is not logged and simply skips any update prompt.
        if (!isValidVersion(pCurrentVersion)) {
            return Type.NONE
        }

        if (!isValidVersion(pMinSupported)) {
            Timber.e("min_supported_app_version is malformed in Firebase.RemoteConfig")
            return Type.NONE
        }

        if (!isValidVersion(pLatestVersion)) {
            Timber.e("latest_app_version is malformed in firebase")
            return Type.NONE
        }

        val vCurrent = parseVersion(pCurrentVersion)
        val vMinSupported = parseVersion(pMinSupported)
        val vLatest = parseVersion(pLatestVersion)


        // This is only logged, and the result still comes from the when below. For example,
        // current 2.0 with latest 1.9 and minimum 1.0 gives NONE.
        if (vLatest < vCurrent) {
            Timber.e("latest_app_version is not updated in Firebase.RemoteConfig")
        }
        // The forced check comes first. With minimum 1.2 and latest 2.0, current 1.0 gives FORCED,
        // 1.5 gives OPTIONAL, and 2.0 gives NONE.
        return when {
            vCurrent < vMinSupported -> {
                Type.FORCED
            }
            vCurrent < vLatest -> {
                Type.OPTIONAL
            }
            else -> Type.NONE
        }
    }
}
