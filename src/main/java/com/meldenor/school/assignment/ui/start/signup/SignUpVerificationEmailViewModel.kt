/*
 * Runs the e-mail verification step of sign-up: it reads the pending sign-up user from
 * nonAuthedModelManager and adds the password held in application.pairValue.first. validateUser
 * checks the user's fields first and only then calls signUp, passing itself as the callback.
 * Results reach the screen through signUpResult, either from onSuccess or onError or from a failed
 * validation call. navigationEvent fires when a field is invalid. resendEmail reports its outcome
 * as a ViewEffect, and setVerificationCode writes the typed code back into the stored user.
 */
package com.meldenor.school.assignment.ui.start.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.meldenor.schema.AyaSignupUser
import com.meldenor.schema.EmailConfirmation
import com.meldenor.schema.ResendEmailParam
import com.meldenor.schema.SignUpUserResponse
import com.meldenor.schema.ValidateUserParams
import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.lib.ConsentTrailPresetCode
import com.meldenor.school.assignment.lib.JsonUtil
import com.meldenor.school.assignment.log.Crashlytics
import com.meldenor.school.assignment.model.NonAuthedModelManager
import com.meldenor.school.assignment.model.repository.SignUpPersonalInfoRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import retrofit2.HttpException
import retrofit2.Response

class SignUpVerificationEmailViewModel(
    private val signUpPersonalInfoRepository: SignUpPersonalInfoRepository,
    private val nonAuthedModelManager: NonAuthedModelManager,
    private val envConstPreference: EnvConstPreference,
    private val application: QLearnApp
) : ViewModel(), NonAuthedModelManager.Callback<SignUpUserResponse> {

    /**
     * Set with value, so it is written on the main thread, from onSuccess, from onError and from
     * validateUser's request-failure path; observers get only the latest response.
     */
    private val signUpResult = MutableLiveData<SignUpUserResponse>()
    /**
     * Filled with postValue from the IO coroutine in resendEmail.
     */
    private val viewEffects = LiveEvent<ViewEffect>()
    private val navigationEvent = LiveEvent<Unit>()

    /**
     * A getter, so each read builds fresh params from the current stored e-mail; it throws
     * AssertionError when that e-mail is null.
     */
    private val resendEmailParam: ResendEmailParam
            get() {
                return ResendEmailParam(
                    email = getEmail(),
                    clientId = envConstPreference.clientId,
                )
            }

    /**
     * The generic response used when no server response can be read.
     */
    private fun unknownErrorResponse() =
        SignUpUserResponse(arrayOf(application.applicationContext.resources.getString(R.string.unknown_error_message)), "unknown")

    /**
     * A non-blank error body is parsed as snake_case JSON into the same response type used for
     * success; a null error or blank body falls back to the generic unknown-error response.
     */
    override fun onError(error: NonAuthedModelManager.LegacyRetrofitError?) {
        val body = error?.extraMessage
        val response = if (!body.isNullOrBlank())
            JsonUtil.snakeCaseGson.fromJson(body, SignUpUserResponse::class.java)
        else
            unknownErrorResponse()

        Crashlytics.logException(RuntimeException("Error occurred during /aya/v2/native/users : " + response!!.internalMessage))

        signUpResult.value = response
    }

    /**
     * Clears both password slots and the saved user, so any later getSignUpUser call starts from
     * whatever the manager returns after a null save.
     */
    fun resetSignUpState() {
        application.pairValue = Pair("", "")
        nonAuthedModelManager.saveSignupUser(null)
    }

    /**
     * Each call reloads the stored user and overwrites its password and consent preset code. It
     * logs a breadcrumb first if a password slot is empty.
     */
    fun getSignUpUser(): AyaSignupUser {
        logEmptyPassword("EmailViewModel.getAyaSignUpUser()")
        val user = nonAuthedModelManager.getSignupUser()
        user.password = application.pairValue.first
        user.consentTrailPresetCode = ConsentTrailPresetCode.LEARN_ANDROID_SIGNUP.code
        return user
    }

    fun getEmail(): String {
        return nonAuthedModelManager.getSignupUser().email ?: throw AssertionError("Email can not be null.")
    }

    fun getSignUpResult(): MutableLiveData<SignUpUserResponse> {
        return signUpResult
    }

    fun getNavigationEvent(): LiveData<Unit> {
        return navigationEvent
    }

    /**
     * Returns an empty string when no code has been saved.
     */
    fun getVerificationCode(): String {
        return getSignUpUser().code.orEmpty()
    }

    fun getViewEffects(): LiveData<ViewEffect> {
        return viewEffects
    }

    fun validateUser() {
        val signUpUser = getSignUpUser()
        val params = ValidateUserParams().apply {
            gradeId = signUpUser.grade?.id
            lastName = signUpUser.lastName
            firstName = signUpUser.firstName
            lastNameKana = signUpUser.lastNameKana
            firstNameKana = signUpUser.firstNameKana
            phoneNumber = signUpUser.phoneNumber
            email = signUpUser.email
            username = signUpUser.username
            password = signUpUser.password
        }

        // The sign-up is sent once the fields are valid, so the validation never sees the new
        // account's own e-mail as taken.
        viewModelScope.launch {
            val validateResponse = try {
                // Suspends on the repository's Rx source until it emits the map of per-field
                // results.
                signUpPersonalInfoRepository.validateUser(params).await()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cleared ViewModel stops here instead of reporting
                // an unknown error.
                throw e
            } catch (e: Exception) {
                Crashlytics.logException(e)
                signUpResult.value = unknownErrorResponse()
                return@launch
            }
            // The event fires as soon as any field fails validation.
            for (response in validateResponse.values)
                if (!response.validate) {
                    // Returning here means signUp is not called, so no signUpResult is produced
                    // for this attempt.
                    navigationEvent.postValue(Unit)
                    return@launch
                }
            // The outcome arrives later through onSuccess or onError on this ViewModel.
            nonAuthedModelManager.signUp(signUpUser, this@SignUpVerificationEmailViewModel)
        }
    }

    fun resendEmail() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                nonAuthedModelManager.resendEmailConfirmation(resendEmailParam).await()
            }.onSuccess {
                viewEffects.postValue(ViewEffect.ResendEmailSucceed(it))
            }.exceptionOrNull()?.also {
                if (it is HttpException) {
                    // The parsed confirmation may be null, in which case the logged message ends
                    // in "null".
                    val emailConfirmation = EmailConfirmationConverter.parseConfirmation(it)
                    Crashlytics.logException(RuntimeException("Error during native/signup_verifications : " + emailConfirmation?.internalMessage))
                }

                // Every failure posts ResendEmailFailed, whether or not it was an HTTP error.
                viewEffects.postValue(ViewEffect.ResendEmailFailed)
            }
        }
    }

    /**
     * The user from getSignUpUser already carries the password and preset code, so the saved copy
     * keeps them along with the new code.
     */
    fun setVerificationCode(code: String) {
        val signUpUser = getSignUpUser()
        signUpUser.code = code
        nonAuthedModelManager.saveSignupUser(signUpUser)
    }

    /**
     * Records a non-fatal exception, unlike logEmptyPassword, which only adds a log line. Because
     * of the else-if, the second slot is checked only when the first is set. For example, the pair
     * ("", "") reports only passwordFirst.
     */
    fun reportEmptyPassword(log: String) {
        val passwordFirst = application.pairValue.first
        val passwordSecond = application.pairValue.second
        if (passwordFirst.isNullOrEmpty()) {
            Crashlytics.logException(Throwable(log + "passwordFirst isNullOrEmpty"))
        } else if (passwordSecond.isNullOrEmpty()) {
            Crashlytics.logException(Throwable(log + "passwordSecond isNullOrEmpty"))
        }
    }

    fun logEmptyPassword(log: String) {
        val passwordFirst = application.pairValue.first
        val passwordSecond = application.pairValue.second
        if (passwordFirst.isNullOrEmpty()) {
            Crashlytics.log(log + "passwordFirst isNullOrEmpty")
        } else if (passwordSecond.isNullOrEmpty()) {
            Crashlytics.log(log + "passwordSecond isNullOrEmpty")
        }
    }

    /**
     * Publishes the successful sign-up response to signUpResult observers.
     */
    override fun onSuccess(signUpUserResponse: Any?, response: Response<*>?) {
        signUpResult.value = signUpUserResponse as SignUpUserResponse
    }

    /**
     * The two outcomes of resendEmail. Only a success carries the server's confirmation.
     */
    sealed class ViewEffect {
        data class ResendEmailSucceed(val emailConfirmation: EmailConfirmation) : ViewEffect()
        object ResendEmailFailed : ViewEffect()
    }
}
