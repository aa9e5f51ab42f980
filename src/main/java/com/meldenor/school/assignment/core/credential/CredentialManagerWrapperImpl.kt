/*
 * Bridges the AndroidX CredentialManager to the app's DataResult and user model types. A password
 * registration can be stored as pending and later resumed with an Activity, which submits it once
 * and then clears it. clearPendingRegistration drops it without submitting. Reads go through
 * requestPassword, which turns a PasswordCredential into a UserPasswordCredential and any other
 * credential type or thrown failure into DataResult.Error.
 */
package com.meldenor.school.assignment.core.credential

import android.app.Activity
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import com.meldenor.school.assignment.core.common.runSuspendCatching
import com.meldenor.school.assignment.core.model.user.UserName
import com.meldenor.school.assignment.core.model.user.UserPassword
import com.meldenor.school.assignment.core.model.user.UserPasswordCredential
import com.meldenor.school.assignment.data.DataResult

/**
 * A wrapper for [CredentialManager] that abstracts away the details of creating and retrieving credentials.
 */
internal class CredentialManagerWrapperImpl(
    private val credentialManager: CredentialManager,
) : CredentialManagerWrapper {

    /**
     * Holds at most one request, since each save replaces the previous one.
     */
    private var pendingRequest: CreatePasswordRequest? = null

    override fun savePendingRegistration(username: String, userPassword: String) {
        pendingRequest = CreatePasswordRequest(username, userPassword)
    }

    override suspend fun resumePendingPasswordRegistration(activity: Activity) {
        // With nothing saved, this returns without calling the credential manager.
        pendingRequest?.let { request ->
            // Fire and forget: the result is ignored
            runSuspendCatching {
                credentialManager.createCredential(
                    context = activity,
                    request = request,
                )
            }
            // Clearing after the attempt keeps a resumed request from being submitted a second
            // time.
            clearPendingRegistration()
        }
    }
    override fun clearPendingRegistration() {
        pendingRequest = null
    }

    override suspend fun requestPassword(activity: Activity): DataResult<UserPasswordCredential> {
        return runSuspendCatching {
            // Failures thrown here, such as no stored password or the user dismissing the prompt,
            // end up as DataResult.Error through getOrElse.
            val response = credentialManager.getCredential(
                context = activity,
                request = GetCredentialRequest(
                    credentialOptions = listOf(GetPasswordOption()),
                ),
            )
            // The credential's id holds the stored username.
            when (val credential = response.credential) {
                is PasswordCredential -> DataResult.Success(
                    UserPasswordCredential(
                        username = UserName(credential.id),
                        password = UserPassword(credential.password),
                    )
                )
                else -> DataResult.Error(IllegalStateException("Credential is not PasswordCredential"))
            }
        }.getOrElse { DataResult.Error(it) }
    }

    override suspend fun requestPasswordRegistration(
        activity: Activity,
        username: String,
        userPassword: String,
    ) {
        // Unlike the resume path, this submits right away and leaves pendingRequest untouched.
        val request = CreatePasswordRequest(username, userPassword)
        // Fire and forget: the result is ignored
        runSuspendCatching {
            credentialManager.createCredential(
                context = activity,
                request = request,
            )
        }
    }
}
