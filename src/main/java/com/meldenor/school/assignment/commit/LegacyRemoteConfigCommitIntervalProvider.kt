/*
 * Supplies the pause, in milliseconds, used between commit pushes.
 */
package com.meldenor.school.assignment.commit

interface LegacyRemoteConfigCommitIntervalProvider{
    fun intervalMillis(): Long
}
