/*
 * Base class for sign-up step fragments that forward step changes, grade choices and user
 * submission to the hosting context as a SignUpNavigator. The navigator is captured in onAttach,
 * so the protected helpers work only after the fragment is attached.
 */
package com.meldenor.school.assignment.core.ui.legacy

import android.content.Context
import com.meldenor.schema.AyaSignupUser

abstract class SignUpBaseFragment : BaseFragment() {

    interface SignUpNavigator {
        fun onGradeSelected(selectedGradeCode: Int)
        fun onBackStep()
        fun onNextStep()
        fun onSignUpFinished()
        fun onGradeConfirmed(selectedGradeCode: Int)
        fun onUserSubmitted(ayaSignUpUser: AyaSignupUser)
    }

    private lateinit var signUpNavigator: SignUpNavigator

    protected fun goToNextStep() = signUpNavigator.onNextStep()

    protected fun goToPreviousStep() = signUpNavigator.onBackStep()

    protected fun selectGrade(selectedGradeCode: Int) {
        signUpNavigator.onGradeSelected(selectedGradeCode)
    }

    protected fun confirmGrade(selectedGradeCode: Int) {
        signUpNavigator.onGradeConfirmed(selectedGradeCode)
    }

    protected fun finishSignUp() = signUpNavigator.onSignUpFinished()

    protected fun submitUser(ayaSignUpUser: AyaSignupUser) {
        signUpNavigator.onUserSubmitted(ayaSignUpUser)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement SignUpNavigator; otherwise this cast throws ClassCastException
        // during attach.
        signUpNavigator = context as SignUpNavigator
    }
}
