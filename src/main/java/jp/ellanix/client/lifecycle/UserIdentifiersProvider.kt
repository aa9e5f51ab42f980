/*
 * Contract for fetching the user ID and access token by suspending call.
 */
package jp.ellanix.client.lifecycle

import jp.ellanix.client.model.UserIdentifiers

interface UserIdentifiersProvider {
    suspend fun getUserIdentifiers(): UserIdentifiers
}
