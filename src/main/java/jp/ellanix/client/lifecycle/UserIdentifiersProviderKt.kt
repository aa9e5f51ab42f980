package jp.ellanix.client.lifecycle

import jp.ellanix.client.errors.ConfigError

internal suspend fun requireUserId(provider: UserIdentifiersProvider): String =
    verify { provider.getUserIdentifiers().userId }

internal suspend fun requireAccessToken(provider: UserIdentifiersProvider): String =
    verify { provider.getUserIdentifiers().accessToken }

/**
 * A provider exception or a blank value both become ConfigError.InvalidUserIdentifiers.
 */
private suspend fun verify(retrieve: suspend () -> String): String = runCatching { retrieve() }
    .getOrElse { throw ConfigError.InvalidUserIdentifiers }
    .takeIf { it.isNotBlank() }
    ?: throw ConfigError.InvalidUserIdentifiers
