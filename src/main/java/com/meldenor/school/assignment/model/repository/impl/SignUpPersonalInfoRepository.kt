/*
 * Wraps a non-authenticated model manager to keep the sign-up user and to run sign-up network
 * calls. Each Rx call runs with blockingGet inside async on the Default dispatcher. Because
 * coroutineScope waits for its children, the returned Deferred has already completed when the
 * suspend function returns. Validation results are reshaped so that split name fields come back
 * under combined keys.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.AyaSignupUser
import com.meldenor.schema.EmailConfirmation
import com.meldenor.schema.ResendEmailParam
import com.meldenor.schema.ValidateUserParams
import com.meldenor.schema.ValidateUserResponse
import com.meldenor.school.assignment.model.NonAuthedModelManager
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class SignUpPersonalInfoRepository constructor(
    val nonAuthedModelManager: NonAuthedModelManager
) : com.meldenor.school.assignment.model.repository.SignUpPersonalInfoRepository {

    /**
     * Keys for the combined entries, lowercased to "name" and "name_kana" before they are put in
     * the response map.
     */
    companion object {
        private const val USER_INFO_FIELD_NAME = "NAME"
        private const val USER_INFO_FIELD_NAME_KANA = "NAME_KANA"
    }

    /**
     * A missing sign-up user is treated as an impossible state and surfaces as an AssertionError
     * instead of null.
     */
    override fun getSignUpUser(): AyaSignupUser =
        nonAuthedModelManager.getSignupUser()
            ?: throw AssertionError("signupUser is null. This should never happen.")

    override fun saveSignUpUser(signUpUser: AyaSignupUser) {
        nonAuthedModelManager.saveSignupUser(signUpUser)
    }

    override suspend fun validateUser(params: ValidateUserParams): Deferred<Map<String, ValidateUserResponse>> =
        coroutineScope {
            async(Dispatchers.Default) {
                val response = nonAuthedModelManager.validateUser(params).blockingGet()
                // First and last name messages are merged into a single "name" entry
                val listNANAMe = arrayListOf<String>()
                // A field is removed only when its messages are non-null, so a key with null
                // messages stays in the map. Last-name messages come before first-name ones. For
                // example, last_name ["required"] with first_name absent gives name = (false,
                // ["required"]).
                response["last_name"]?.messages?.let {
                    listNANAMe.addAll(it)
                    response.remove("last_name")
                }
                response["first_name"]?.messages?.let {
                    listNANAMe.addAll(it)
                    response.remove("first_name")
                }
                // The combined entry is always written, replacing any existing "name" entry. If
                // neither field was present, it is valid with an empty message array.
                response!!.put(USER_INFO_FIELD_NAME.lowercase(), ValidateUserResponse(
                    listNANAMe.isEmpty(),
                    listNANAMe.toTypedArray()
                ))

                val listNANAKanaName = arrayListOf<String>()
                response["last_name_kana"]?.messages?.let {
                    listNANAKanaName.addAll(it)
                    response.remove("last_name_kana")
                }
                response["first_name_kana"]?.messages?.let {
                    listNANAKanaName.addAll(it)
                    response.remove("first_name_kana")
                }
                response.put(USER_INFO_FIELD_NAME_KANA.lowercase(), ValidateUserResponse(
                    listNANAKanaName.isEmpty(),
                    listNANAKanaName.toTypedArray()
                ))
                response
            }
        }

    override suspend fun recordConsent(
        email: String,
        clientId: String,
        consentTrailPresetCode: String,
    ): Deferred<EmailConfirmation> =
        coroutineScope {
            async(Dispatchers.Default) {
                // Packs the email, client id and consent preset code into one parameter for the
                // resend-email-confirmation call and returns that call's result.
                val resendEmailParam: ResendEmailParam = ResendEmailParam(email, clientId, consentTrailPresetCode)
                this@SignUpPersonalInfoRepository.nonAuthedModelManager.resendEmailConfirmation(resendEmailParam).blockingGet()
            }
        }
}
