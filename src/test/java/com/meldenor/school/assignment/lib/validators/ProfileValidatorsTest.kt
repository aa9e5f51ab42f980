package com.meldenor.school.assignment.lib.validators

import android.widget.EditText
import com.meldenor.schema.User
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** The profile editors' validators, as ProfileValidatorsFactory builds them, against the stand-in server. */
class ProfileValidatorsTest : AppTest() {
    private val context = AppRun.app()

    /** The message that [validator] refuses [text] with, or null when it passes. */
    private fun refusal(validator: ProfileValidator, text: String): String? =
        ProfileValidator.ValidationFailureException.findMessage(validator.validate(context, text).blockingGet())

    @Test
    fun localRulesRefuseWithTheirMessages() {
        val required = ProfileValidatorsFactory.createSecondRequiredValidator(context)
        assertEquals(context.getString(R.string.l1, context.getString(R.string.v5)), refusal(required, ""))
        assertEquals(null, refusal(required, " "))

        val (_, format, _) = ProfileValidatorsFactory.createUsernameValidators(context, "ken")
        assertEquals(context.getString(R.string.N4), refusal(format, "Ken"))
        assertEquals(null, refusal(format, "ken_01"))

        val password = EditText(context).apply { setText("secret12") }
        val confirm = ProfileValidatorsFactory.createPasswordConfirmValidator(password)
        assertEquals(context.getString(R.string.H4), refusal(confirm, "secret13"))
        assertEquals(null, refusal(confirm, "secret12"))

        val duplicate = ProfileValidatorsFactory.createPasswordValidators(context, User(username = "ken", email = "ken@example.com"))[1]
        assertEquals(context.getString(R.string.x4), refusal(duplicate, "xken12"))
    }

    /** A new user name is looked up on the server; the user's own name is not. */
    @Test
    fun usernameExistsOnlyForAnotherUsersName() {
        val exists = ProfileValidatorsFactory.createUsernameValidators(context, "ken")[2]
        assertEquals(context.getString(R.string.M4), refusal(exists, "hanako"))
        assertEquals(null, refusal(exists, "ken"))
        assertEquals(null, refusal(exists, "nobody_yet"))
    }

    /** The server's messages for a field come back one a line, each behind a bullet. */
    @Test
    fun serverRulesComeBackAsBulletedMessages() {
        val user = User(id = "u-ken", username = "ken", email = "ken@example.com")
        val kana = ProfileValidatorsFactory.createFirstNameKanaValidator(context, user)
        assertEquals("・ふりがなはひらがなかカタカナで入力してください", refusal(kana, "ken"))
        assertEquals(null, refusal(kana, "ケン"))
        val email = ProfileValidatorsFactory.createProfileEmailValidator(context, user)
        assertEquals("・メールアドレスの形式が正しくありません", refusal(email, "ken.example.com"))
        val phone = ProfileValidatorsFactory.createPhoneNumberValidator(context, user)
        assertEquals(null, refusal(phone, "090-1234-5678"))
    }
}
