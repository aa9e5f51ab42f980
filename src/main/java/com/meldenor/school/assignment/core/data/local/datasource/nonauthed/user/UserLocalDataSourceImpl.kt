/*
 * Records a signed-in user by copying the token and user id into an app-side Credential and
 * handing both to the authenticated user provider.
 */
package com.meldenor.school.assignment.core.data.local.datasource.nonauthed.user

import com.meldenor.schema.Credential
import com.meldenor.schema.User
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import com.meldenor.school.assignment.core.data.repository.user.UserLocalDataSource
import com.meldenor.school.assignment.core.model.user.UserTokenCredential

class UserLocalDataSourceImpl(
    private val authenticatedUserProvider: AuthenticatedUserProvider
) : UserLocalDataSource {
    override suspend fun saveUser(user: User, credential: UserTokenCredential) {
        // ここは文字列のcredentialをそのまま保存するわけではなく、構造化情報を保存します
        val appSideCredential = Credential().also {
            it.accessToken = credential.accessToken
            it.userId = credential.userId
        }
        // Only the two copied fields are set on the new Credential; the rest keep whatever
        // Credential() gives them.
        authenticatedUserProvider.setCurrentUser(user, appSideCredential)
    }
}
