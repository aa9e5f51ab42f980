/*
 * Fails with a validation error naming the configured field when the text is empty; the check runs
 * on the computation scheduler when subscribed.
 */
package com.meldenor.school.assignment.lib.validators

import android.content.Context
import android.text.TextUtils
import com.meldenor.school.assignment.R
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class ProfileRequiredValidator(private val fieldName: String) : ProfileValidator {

    override fun validate(context: Context, text: String): Completable {
        // The application context is captured because the deferred action may run later on another
        // thread.
        val applicationContext = context.applicationContext
        val validator = this
        return Completable.fromAction {
            if (TextUtils.isEmpty(text)) {
                throw ProfileValidator.ValidationFailureException(applicationContext.getString(R.string.l1, validator.fieldName))
            }
        }
            .subscribeOn(Schedulers.computation())
    }

}
