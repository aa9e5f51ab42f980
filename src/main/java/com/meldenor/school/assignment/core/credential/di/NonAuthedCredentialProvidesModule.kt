/*
 * Creates an androidx CredentialManager from a context and hands it to
 * CredentialManagerWrapperImpl.
 */
package com.meldenor.school.assignment.core.credential.di

import android.content.Context
import androidx.credentials.CredentialManager
import com.meldenor.school.assignment.core.credential.CredentialManagerWrapper
import com.meldenor.school.assignment.core.credential.CredentialManagerWrapperImpl

internal object NonAuthedCredentialProvidesModule {

    /**
     * Each call makes a fresh CredentialManager and wrapper; this object caches neither.
     */
    fun createCredentialManagerWrapper(context: Context): CredentialManagerWrapper {
        val credentialManager = CredentialManager.create(context)
        return CredentialManagerWrapperImpl(credentialManager)
    }
}
