/*
 * Validates one profile field on the server. The entered text is written into the held request
 * params, and the server returns messages keyed by field. The entry for this validator's field
 * becomes a failure that lists every message. Params are mutated in place, so values written
 * earlier stay on that object.
 */
package com.meldenor.school.assignment.lib.validators

import android.content.Context
import android.text.TextUtils
import com.meldenor.schema.User
import com.meldenor.schema.ValidateUserParams
import com.meldenor.schema.ValidateUserResponse
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.model.NonAuthedModelManager
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale

class ProfileValidatorImpl(private val nonAuthedModelManager: NonAuthedModelManager,
                           private val params: ValidateUserParams,
                           private val type: ProfileValidatorsFactory.Type,
                           private val user: User
) : ProfileValidator {

    override fun validate(context: Context, text: String): Completable {
        val applicationContext = context.applicationContext
        // This must run before validateUser so the request carries the current text.
        applyTextToParams(text, user)
        return nonAuthedModelManager.validateUser(params)
            .onErrorResumeNext { Single.error(ProfileValidator.ValidationFailureException(applicationContext.getString(R.string.Y0))) }
            .flatMapCompletable { messages ->
                // PROFILE_EMAIL is reported under the email key
                val name = type.name
                // Keys are lowercased type names, so FIRST_NAME looks up first_name and
                // PROFILE_EMAIL looks up email.
                val key =
                    (if (name == "PROFILE_EMAIL") "EMAIL" else name).lowercase()
                if (messages.containsKey(key)) {
                    val response = messages[key.lowercase()] as ValidateUserResponse
                    // A present entry with no messages still passes.
                    if (!response.messages.isEmpty()) {
                        // Messages become bullets joined by newlines, so [a, b] becomes ・a, a
                        // newline, then ・b.
                        return@flatMapCompletable Completable.error(
                            ProfileValidator.ValidationFailureException(String.format(Locale.getDefault(), "%s%s", "・", TextUtils.join("\n・", response.messages)))
                        )
                    }
                }

                return@flatMapCompletable Completable.complete()
            }
    }

    private fun applyTextToParams(text: String, user: User) {
        // Types without a branch leave params unchanged, so the request goes out with earlier
        // values.
        when (type) {
            ProfileValidatorsFactory.Type.FIRST_NAME -> params.firstName = text
            ProfileValidatorsFactory.Type.LAST_NAME -> params.lastName = text
            ProfileValidatorsFactory.Type.FIRST_NAME_KANA -> params.firstNameKana = text
            ProfileValidatorsFactory.Type.LAST_NAME_KANA -> params.lastNameKana = text
            // Password checks also send the user's stored email.
            ProfileValidatorsFactory.Type.PASSWORD -> params.apply {
                password = text
                email = user.email
            }
            ProfileValidatorsFactory.Type.PHONE_NUMBER -> params.phoneNumber = text
            ProfileValidatorsFactory.Type.EMAIL -> params.email = text
            ProfileValidatorsFactory.Type.PROFILE_EMAIL -> params.apply {
                email = text
                // Profile email also sets emailValidOnlyUser, unlike the EMAIL type.
                emailValidOnlyUser = true
            }
            else -> {}
        }
    }
}
