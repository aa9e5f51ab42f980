/*
 * Base for sign-up step fragments that passes back, next and completion requests to the hosting
 * activity, which must implement SignUpNavigator.
 */
package com.meldenor.school.assignment.ui.start.signup

import android.content.Context
import com.meldenor.schema.AyaSignupUser
import com.meldenor.school.assignment.ui.BaseFragment

abstract class SignUpBaseFragment : BaseFragment() {
    interface SignUpNavigator {
        fun onNext()
        fun onBack()
        fun onSignUpComplete(ayaSignupUser: AyaSignupUser)
    }

    private lateinit var signUpNavigator: SignUpNavigator

    protected fun navigateBack() {
        signUpNavigator.onBack()
    }

    protected fun navigateNext() {
        signUpNavigator.onNext()
    }

    protected fun completeSignUp(ayaSignUpUser: AyaSignupUser) {
        signUpNavigator.onSignUpComplete(ayaSignUpUser)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach must run before any navigate call; a host that does not implement the interface
        // throws ClassCastException here.
        signUpNavigator = context as SignUpNavigator
    }
}
