package com.meldenor.school.assignment.ui.start.signup

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.FragmentSignupCompletedBinding
import com.meldenor.school.assignment.databinding.FragmentSignupPersonalInfoInputBinding
import com.meldenor.school.assignment.databinding.FragmentSignupVerificationEmailBinding
import com.meldenor.school.assignment.students.FeaturesRun
import com.meldenor.school.assignment.ui.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SignUpTest : AppTest() {
    /** The sign-up page that the activity shows, once it is of [type]. */
    private fun <T : ViewDataBinding> page(signUp: AppCompatActivity, type: Class<*>): T {
        AppRun.waitUntil("no ${type.simpleName} page") { type.isInstance(signUp.supportFragmentManager.findFragmentById(R.id.z1)) }
        return DataBindingUtil.getBinding(signUp.supportFragmentManager.findFragmentById(R.id.z1)!!.requireView())!!
    }

    /**
     * The first-launch screen's sign-up: the grade, the personal info, the email verification's code; the new user is
     * signed in on the completed page, whose trial leads to the app's start.
     */
    @Test
    fun signUpInSteps() {
        val signUp = FeaturesRun.signUpWithGrade("高校1年生")
        val info = page<FragmentSignupPersonalInfoInputBinding>(signUp, SignUpPersonalInfoInputFragment::class.java)
        info.lastNameInput.setText("山田")
        info.firstNameInput.setText("花子")
        info.lastNameKanaInput.setText("ヤマダ")
        info.firstNameKanaInput.setText("ハナコ")
        info.phoneNumberInput.setText("090-1234-5678")
        info.emailInput.setText("yamada@example.com")
        info.passwordFieldInput.setText("yamada01")
        info.passwordInput.setText("yamada-pass1")
        info.passwordConfirmationInput.setText("yamada-pass1")
        info.emailInput.requestFocus()
        info.passwordInput.requestFocus()
        info.agreementCheckBox.performClick()
        AppRun.waitUntil { info.infoButton2.isEnabled }
        info.infoButton2.performClick()

        val email = page<FragmentSignupVerificationEmailBinding>(signUp, SignUpVerificationEmailFragment::class.java)
        assertEquals("yamada@example.com", email.verificationTextView4.text.toString())
        email.verificationEditText.setText("123456")
        email.verificationButton.performClick()

        val completed = page<FragmentSignupCompletedBinding>(signUp, SignUpCompletedFragment::class.java)
        assertTrue(AppRun.server.store.accounts.values.any { it.user.get("email").asString == "yamada@example.com" })
        completed.titleText.performClick()
        assertEquals(StartActivity::class.java, AppRun.next()?.javaClass)
    }

    /** The personal-info page refuses differing passwords, and an address that an account has, offering the login. */
    @Test
    fun personalInfoRefusesDifferentPasswordsAndATakenAddress() {
        val signUp = FeaturesRun.signUpWithGrade("高校2年生")
        val info = page<FragmentSignupPersonalInfoInputBinding>(signUp, SignUpPersonalInfoInputFragment::class.java)
        info.passwordInput.setText("sato-pass1")
        info.passwordConfirmationInput.setText("sato-pass2")
        info.emailInput.setText("hanako@example.com")
        info.passwordInput.requestFocus()
        info.emailInput.requestFocus()
        info.passwordInput.requestFocus()
        AppRun.waitUntil { info.infoTextView21.text.contains(signUp.getString(R.string.f5)) }
        assertEquals(View.VISIBLE, info.infoTextView21.visibility)
        AppRun.waitUntil { signUp.supportFragmentManager.findFragmentByTag("EmailDuplicatedDialogFragment") != null }
        assertEquals(View.VISIBLE, info.infoTextView15.visibility)
    }
}
