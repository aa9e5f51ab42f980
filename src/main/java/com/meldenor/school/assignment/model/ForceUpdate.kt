package com.meldenor.school.assignment.model

import java.io.Serializable
import timber.log.Timber

class ForceUpdate(
    val currentVer: String,
    val minSupportedVer: String,
    val latestVer: String
): Serializable {

    /**
     * Expects a version already split on "."; a missing third portion gives patch 0, so "2.5"
     * parses as 2.5.0.
     */
    fun parseVersion(portions: List<String>): Version {
        if (!isValidVersion(portions)) {
            throw IllegalStateException("The string must be validated beforehand with ForceUpdate.isValidVersion.")
        }

        val major = portions[0].toInt()
        val minor = portions[1].toInt()
        val patch = portions.getOrNull(2)?.toInt() ?: 0
        return Version(major, minor, patch)
    }

    fun isValidVersion(portions: List<String>): Boolean {
        val numberOfPortions = portions.size
        if (numberOfPortions < 2 || numberOfPortions > 3) {
            return false
        }

        // Every portion, the optional third included, must be one or more digits.
        return portions.all { portion -> portion.isNotEmpty() && portion.all { it.isDigit() } }
    }

    /**
     * Check if the current version of the app is satisfied the latest version
     * and returns an appropriate update type.
     *
     * @return Type.FORCE if upgrading is a must, Type.SUGGEST upgrading is optional,
     * and Type.NONE when no upgrade should be done.
     */
    fun checkUpdate(): Type {
        val current = currentVer.split(".")
        val minSupported = minSupportedVer.split(".")
        val latest = latestVer.split(".")
        // A malformed version in any input turns off both forced and suggested updates instead of
        // failing.
        if (!isValidVersion(current)) {
            return Type.NONE
        }
        if (!isValidVersion(minSupported)) {
            Timber.w("min_supported_app_version is malformed in Firebase.RemoteConfig")
            return Type.NONE
        }
        if (!isValidVersion(latest)) {
            Timber.w("latest_app_version is malformed in firebase")
            return Type.NONE
        }

        // At this point all the inputs are valid.
        val thisVer = parseVersion(current)
        val minVer = parseVersion(minSupported)
        val latestVer = parseVersion(latest)
        // A latest version below the running one is only logged; the result still follows the
        // comparisons below.
        if (latestVer.compareTo(thisVer) < 0) {
            Timber.w("latest_app_version is not updated in Firebase.RemoteConfig")
        }
        // The minimum check comes first, so a version below both minimum and latest is FORCE. With
        // minimum 1.3 and latest 2.0, current 1.2 gives FORCE and current 1.4 gives SUGGEST.
        return when {
            thisVer < minVer -> Type.FORCE
            thisVer < latestVer -> Type.SUGGEST
            else -> Type.NONE
        }
    }

    data class Version(
        val major: Int,
        val minor: Int,
        val patch: Int
    ): Comparable<Version> {

        /**
         * Compares major, then minor, then patch as numbers, so 1.10.0 is newer than 1.9.5.
         */
        override fun compareTo(other: Version): Int {
            return when {
                this.major != other.major -> major.compareTo(other.major)
                else -> compareMinor(other)
            }
        }

        fun compareMinor(other: Version): Int {
            return when {
                this.minor != other.minor -> minor.compareTo(other.minor)
                else -> comparePatch(other)
            }
        }

        fun comparePatch(other: Version): Int {
            return patch.compareTo(other.patch)
        }
    }

    enum class Type {
        FORCE, SUGGEST, NONE
    }

}
