package com.meldenor.school.assignment.core.credential

import android.app.Activity
import com.meldenor.school.assignment.core.model.user.UserPasswordCredential
import com.meldenor.school.assignment.data.DataResult

/**
 * A wrapper for [CredentialManager] that abstracts away the details of creating and retrieving credentials.
 */
interface CredentialManagerWrapper {

    /**
     * Retrieves a credential from the credential manager.
     *
     * @param activity The activity that is invoking this method.
     * @return A [DataResult] containing the retrieved credentials or an error.
     */
    suspend fun requestPassword(activity: Activity): DataResult<UserPasswordCredential>

    /**
     * Creates a password registration in the credential manager.
     *
     * @param activity The activity that is invoking this method.
     * @param username The user's username.
     * @param userPassword The user's password.
     */
    suspend fun requestPasswordRegistration(
        activity: Activity,
        username: String,
        userPassword: String,
    )

    /**
     * Drops any saved registration, so a later resume does nothing.
     */
    fun clearPendingRegistration()

    /**
     * Only one registration is kept; calling this again replaces the earlier one.
     */
    fun savePendingRegistration(username: String, userPassword: String)

    /**
     * Submits the saved registration, if any, then clears it even when creation fails, so each
     * save is attempted at most once.
     */
    suspend fun resumePendingPasswordRegistration(activity: Activity)
}
