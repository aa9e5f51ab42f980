package jp.ellanix.client.tasks

/**
 * Retrofit needs a base URL that ends in "/", so one is added when missing.
 */
internal fun String.asBaseUrl(): String = if (endsWith("/")) this else "$this/"
