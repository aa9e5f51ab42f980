/*
 * Retry settings, defaulting to a 5-second duration and a count of 3.
 */
package jp.ellanix.client.lifecycle

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

data class RetryConfig(
    val duration: Duration = 5.seconds,
    val count: Int = 3
)
