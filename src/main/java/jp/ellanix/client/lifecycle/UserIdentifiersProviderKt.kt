/*
 * Reads the user ID or access token from a UserIdentifiersProvider and turns any thrown error or
 * blank value into ConfigError.InvalidUserIdentifiers.
 */
package jp.ellanix.client.lifecycle

import jp.ellanix.client.errors.ConfigError

internal suspend fun UserIdentifiersProvider.requireUserId(): String =
    verify { getUserIdentifiers().userId }

internal suspend fun UserIdentifiersProvider.requireAccessToken(): String =
    verify { getUserIdentifiers().accessToken }

/**
 * A value such as "   " is returned without error but still fails the blank check.
 */
private suspend fun verify(retrieve: suspend () -> String): String = runCatching { retrieve() }
    .getOrElse { throw ConfigError.InvalidUserIdentifiers }
    .takeIf { it.isNotBlank() }
    ?: throw ConfigError.InvalidUserIdentifiers
