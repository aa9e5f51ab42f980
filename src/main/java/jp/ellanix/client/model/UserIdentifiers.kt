/*
 * User ID and access token, as returned by UserIdentifiersProvider.
 */
package jp.ellanix.client.model

data class UserIdentifiers(
    val userId: String,
    val accessToken: String
)
