/*
 * Rejects text that contains the configured username anywhere, picking the message by whether the
 * checked field is the username; runs on the computation scheduler when subscribed.
 */
package com.meldenor.school.assignment.lib.validators

import android.content.Context
import android.text.TextUtils
import com.meldenor.school.assignment.R
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class ProfileUsernameAndPasswordDuplicateValidator(private val isUserNameType: Boolean, private val username: String) : ProfileValidator {

    override fun validate(context: Context, text: String): Completable{
        val applicationContext = context.applicationContext
        val validator = this
        return Completable.fromAction {
            // If either value is empty the check passes, because any string contains an empty
            // username; with username abc, the text xabc1 fails.
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(validator.username) && text.contains(validator.username)) {
                throw ProfileValidator.ValidationFailureException(applicationContext.getString(
                    if (validator.isUserNameType) R.string.w4 else R.string.x4)
                )
            }
        }
            .subscribeOn(Schedulers.computation())
    }

}
