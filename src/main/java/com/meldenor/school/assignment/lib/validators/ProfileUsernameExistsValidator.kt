/*
 * Asks the server whether a username is already taken, failing with one message when it is and
 * another when the lookup itself fails.
 */
package com.meldenor.school.assignment.lib.validators

import android.content.Context
import android.text.TextUtils
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.lib.Objects
import com.meldenor.school.assignment.model.NonAuthedModelManager
import io.reactivex.Completable
import io.reactivex.Single

/**
 * prevUsername may be null, in which case any non-empty text is checked.
 */
class ProfileUsernameExistsValidator(private val nonAuthedModelManager: NonAuthedModelManager, private val prevUsername: String?) : ProfileValidator {

    override fun validate(context: Context, text: String): Completable {
        // Only ask the server when the username is set and differs from the previous one
        return if (!TextUtils.isEmpty(text) && !Objects.equal(prevUsername, text)) {
            val applicationContext = context.applicationContext
            // Because this sits before flatMapCompletable, it maps only lookup errors to a
            // validation failure; the taken-username error raised afterwards passes through
            // unchanged.
            nonAuthedModelManager.checkUsernameExists(text).onErrorResumeNext {
                Single.error(ProfileValidator.ValidationFailureException(
                    applicationContext.getString(R.string.Y0)
                ))
            }
                .flatMapCompletable { exists -> if(exists) Completable.error(
                    ProfileValidator.ValidationFailureException(applicationContext.getString(R.string.M4))
                ) else Completable.complete() }
        }
        else {
            Completable.complete()
        }
    }

}
