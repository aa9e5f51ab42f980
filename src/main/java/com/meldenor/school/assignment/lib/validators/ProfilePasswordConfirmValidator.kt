/*
 * Compares a confirmation entry with the linked password field's text, completing on a match and
 * failing with a validation error otherwise.
 */
package com.meldenor.school.assignment.lib.validators

import android.content.Context
import android.widget.EditText
import com.meldenor.school.assignment.R
import io.reactivex.Completable

class ProfilePasswordConfirmValidator(private val passwordEditText: EditText?) : ProfileValidator {

    override fun validate(context: Context, text: String): Completable {
        // A missing field compares as empty text.
        if ((passwordEditText?.text?.toString() ?: "") == text) {
            return Completable.complete()
        }
        return Completable.error(ProfileValidator.ValidationFailureException(context.getString(R.string.H4)))
    }

}
