/*
 * Holds HTTP logging settings and maps its own Level enum to OkHttp's interceptor level through a
 * fixed table; the defaults are no logging and redactAuthToken set to true.
 */
package jp.ellanix.client.lifecycle

import okhttp3.logging.HttpLoggingInterceptor

data class HttpLoggingConfig(
    val loggingLevel: Level = Level.NONE,
    val redactAuthToken: Boolean = true
) {

    enum class Level {
        HEADERS, BODY, BASIC, NONE;
    }

    /**
     * Every Level constant needs an entry in levelMap, or getValue throws.
     */
    val okHttpLevel: HttpLoggingInterceptor.Level
        get() = levelMap.getValue(loggingLevel)

    companion object {
        private val levelMap = mapOf(
            Level.HEADERS to HttpLoggingInterceptor.Level.HEADERS,
            Level.BASIC to HttpLoggingInterceptor.Level.BASIC,
            Level.BODY to HttpLoggingInterceptor.Level.BODY,
            Level.NONE to HttpLoggingInterceptor.Level.NONE,
        )
    }
}
