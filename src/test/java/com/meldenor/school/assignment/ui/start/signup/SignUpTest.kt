package com.meldenor.school.assignment.ui.start.signup

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.FragmentSignupCompletedBinding
import com.meldenor.school.assignment.databinding.FragmentSignupPersonalInfoInputBinding
import com.meldenor.school.assignment.databinding.FragmentSignupVerificationEmailBinding
import com.meldenor.school.assignment.lib.ext.formatJapaneseDate
import com.meldenor.school.assignment.students.FeaturesRun
import com.meldenor.school.assignment.ui.start.StartActivity
import java.time.LocalDate
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

class SignUpTest : AppTest() {
    /** The sign-up page that the activity shows, once it is of [type]. */
    private fun <T : ViewDataBinding> page(signUp: AppCompatActivity, type: Class<*>): T {
        AppRun.waitUntil("no ${type.simpleName} page") { type.isInstance(signUp.supportFragmentManager.findFragmentById(R.id.z1)) }
        return DataBindingUtil.getBinding(signUp.supportFragmentManager.findFragmentById(R.id.z1)!!.requireView())!!
    }

    /**
     * The first-launch screen's sign-up: the grade, the personal info (each field scrolled to, focused and typed in, as a
     * finger does; the optional phone number left empty), the code that the email verification sent; the new user is
     * signed in on the completed page, whose trial leads to the app's start.
     */
    @Test
    fun signUpInSteps() {
        val signUp = FeaturesRun.signUpWithGrade("高校1年生")
        val info = page<FragmentSignupPersonalInfoInputBinding>(signUp, SignUpPersonalInfoInputFragment::class.java)
        val model = ViewModelProvider(signUp.supportFragmentManager.findFragmentById(R.id.z1)!!)[SignUpPersonalInfoInputViewModel::class.java]
        listOf(info.lastNameInput to "山田", info.firstNameInput to "花子", info.lastNameKanaInput to "ヤマダ",
            info.firstNameKanaInput to "ハナコ", info.emailInput to "yamada@example.com",
            info.passwordFieldInput to "yamada01", info.passwordInput to "yamada-pass1", info.passwordConfirmationInput to "yamada-pass1",
        ).forEach { (field, text) ->
            AppRun.reach(field).requestFocus()
            // At a finger's pace: the field just left is validated before the next is typed in.
            AppRun.waitUntil { model.viewModelScope.coroutineContext.job.children.none { it.isActive } }
            field.setText(text)
        }
        info.passwordConfirmationInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppRun.tapShown(info.agreementCheckBox)
        AppRun.waitUntil { info.infoButton2.isEnabled }
        AppRun.tapShown(info.infoButton2)

        val email = page<FragmentSignupVerificationEmailBinding>(signUp, SignUpVerificationEmailFragment::class.java)
        assertEquals("yamada@example.com", email.verificationTextView4.text.toString())
        AppRun.reach(email.verificationEditText).requestFocus()
        email.verificationEditText.setText(AppRun.server.store.verificationCodes["yamada@example.com"])
        AppRun.tapShown(email.verificationButton)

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

    /** A birthday cleared on the personal-info page puts the birthday prompt back on its button. */
    @Test
    fun clearedBirthdayShowsTheBirthdayPrompt() {
        val signUp = FeaturesRun.signUpWithGrade("高校1年生")
        val info = page<FragmentSignupPersonalInfoInputBinding>(signUp, SignUpPersonalInfoInputFragment::class.java)
        ViewModelProvider(signUp.supportFragmentManager.findFragmentById(R.id.z1)!!)[SignUpPersonalInfoInputViewModel::class.java]
            .birthdayLiveData.value = null
        assertEquals(signUp.getString(R.string.select_birthday), info.infoButton1.text.toString())
    }

    /** A birthday picked after the page is recreated (the device turned) with the picker open is taken. */
    @Test
    fun birthdayPickedAfterRecreationIsTaken() {
        lateinit var controller: ActivityController<SignUpActivity>
        FeaturesRun.signUpWithGrade("高校1年生") {
            controller = Robolectric.buildActivity(SignUpActivity::class.java, shadowOf(AppRun.app()).nextStartedActivity).setup()
            controller.get()
        }
        AppRun.tapShown(page<FragmentSignupPersonalInfoInputBinding>(controller.get(), SignUpPersonalInfoInputFragment::class.java).infoButton1)
        val signUp = controller.recreate().get()
        AppRun.settle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2008, 4, 10)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.settle()
        val info = page<FragmentSignupPersonalInfoInputBinding>(signUp, SignUpPersonalInfoInputFragment::class.java)
        assertEquals(LocalDate.of(2008, 5, 10).formatJapaneseDate(), info.infoButton1.text.toString())
    }
}
