/*
 * Receives the running count of bytes written and the expected total.
 */
package com.meldenor.school.assignment.io

interface ProgressCallback {

    fun onProgress(currentBytes: Long, totalBytes: Long)
}
