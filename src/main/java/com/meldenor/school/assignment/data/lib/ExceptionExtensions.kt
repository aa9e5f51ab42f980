package com.meldenor.school.assignment.data.lib

import java.net.UnknownHostException

/**
 * @return True if this [Throwable] was caused by network or connectivity issue.
 */
fun Throwable.isNetworkError(): Boolean {
    // Only a direct UnknownHostException counts; timeouts and wrapped causes return false.
    return this is UnknownHostException
}
