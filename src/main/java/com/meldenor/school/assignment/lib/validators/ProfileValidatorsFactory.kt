/*
 * Builds the validators that check profile form fields, all through static methods on the
 * companion, since the abstract class declares no members of its own. The required-field factories
 * differ only in which string resource becomes the error message. Field validators are
 * ProfileValidatorImpl instances that share one shape: the NonAuthedModelManager looked up from
 * the app component through the Context, a default-constructed ValidateUserParams, a Type tag and
 * the user. Password and username checks come back as ordered lists, so a caller can run them in
 * sequence.
 */
package com.meldenor.school.assignment.lib.validators

import android.content.Context
import android.widget.EditText
import com.meldenor.schema.User
import com.meldenor.schema.ValidateUserParams
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.model.NonAuthedModelManager
import java.util.Arrays

/**
 * Profileまわりのvalidator生成を行うためのFactoryクラスです
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
abstract class ProfileValidatorsFactory {

    /**
     * Tells a ProfileValidatorImpl which field it checks; each field factory below passes exactly
     * one constant along with the user.
     */
    enum class Type {
        FIRST_NAME,
        LAST_NAME,
        FIRST_NAME_KANA,
        LAST_NAME_KANA,
        PASSWORD,
        PHONE_NUMBER,
        EMAIL,
        PROFILE_EMAIL;
    }

    companion object {

        /**
         * Builds the second password check from the username as given; the first constructor
         * argument is always false here.
         */
        private fun createUsernameAndPasswordDuplicateValidator(username: String): ProfileValidator {
            return ProfileUsernameAndPasswordDuplicateValidator(false, username)
        }

        /**
         * Looks the manager up again on every call, through the application's component reached
         * from the Context, rather than keeping a reference in the factory.
         */
        private fun getNonAuthedModelManager(context: Context): NonAuthedModelManager {
            return context.getQLearnApp().appComponent.nonAuthedModelManager
        }

        /**
         * 1つ目のRequiredValidator
         */
        fun createFirstRequiredValidator(context: Context): ProfileValidator {
            // The four required-validator factories are identical apart from the message resource;
            // each call returns a new validator instance.
            val message = context.getString(R.string.s5)
            return ProfileRequiredValidator(message)
        }

        /**
         * 2つ目のRequiredValidator
         */
        fun createSecondRequiredValidator(context: Context): ProfileValidator {
            val message = context.getString(R.string.v5)
            return ProfileRequiredValidator(message)
        }

        /**
         * 3つ目のRequiredValidator
         */
        fun createThirdRequiredValidator(context: Context): ProfileValidator {
            val message = context.getString(R.string.t5)
            return ProfileRequiredValidator(message)
        }

        /**
         * 4つ目のRequiredValidator
         */
        fun createFourthRequiredValidator(context: Context): ProfileValidator {
            val message = context.getString(R.string.u5)
            return ProfileRequiredValidator(message)
        }

        /**
         * 名のProfileValidator
         */
        fun createFirstNameValidator(context: Context, user: User): ProfileValidator {
            // The name, kana, phone and email factories all build the validator the same way,
            // changing only the Type constant passed in.
            return ProfileValidatorImpl(
                nonAuthedModelManager = getNonAuthedModelManager(context),
                params = ValidateUserParams(),
                type = Type.FIRST_NAME,
                user = user
            )
        }

        /**
         * 名（カナ）のProfileValidator
         */
        fun createFirstNameKanaValidator(context: Context, user: User): ProfileValidator {
            return ProfileValidatorImpl(
                nonAuthedModelManager = getNonAuthedModelManager(context),
                params = ValidateUserParams(),
                type = Type.FIRST_NAME_KANA,
                user = user
            )
        }

        /**
         * 姓（カナ）のProfileValidator
         */
        fun createLastNameKanaValidator(context: Context, user: User): ProfileValidator {
            return ProfileValidatorImpl(
                nonAuthedModelManager = getNonAuthedModelManager(context),
                params = ValidateUserParams(),
                type = Type.LAST_NAME_KANA,
                user = user
            )
        }

        /**
         * 姓のProfileValidator
         */
        fun createLastNameValidator(context: Context, user: User): ProfileValidator {
            return ProfileValidatorImpl(
                nonAuthedModelManager = getNonAuthedModelManager(context),
                params = ValidateUserParams(),
                type = Type.LAST_NAME,
                user = user
            )
        }

        /**
         * 確認用パスワードのProfileValidator
         */
        fun createPasswordConfirmValidator(passwordEditText: EditText): ProfileValidator {
            // Holds the password EditText itself rather than a snapshot of its text.
            return ProfilePasswordConfirmValidator(passwordEditText)
        }

        /**
         * パスワードのProfileValidator
         */
        fun createPasswordValidators(context: Context, user: User): List<ProfileValidator> {
            // Returns two validators in a fixed order: the Type.PASSWORD check first, then the
            // check built from user.username.
            val validators = mutableListOf<ProfileValidator>()

            validators.add(
                ProfileValidatorImpl(
                    nonAuthedModelManager = getNonAuthedModelManager(context),
                    params = ValidateUserParams(),
                    type = Type.PASSWORD,
                    user = user
                )
            )
            validators.add(createUsernameAndPasswordDuplicateValidator(user.username))

            return validators
        }

        /**
         * 電話番号のProfileValidator
         */
        fun createPhoneNumberValidator(context: Context, user: User): ProfileValidator {
            return ProfileValidatorImpl(
                nonAuthedModelManager = getNonAuthedModelManager(context),
                params = ValidateUserParams(),
                type = Type.PHONE_NUMBER,
                user = user
            )
        }

        /**
         * メールのProfileValidator
         */
        fun createProfileEmailValidator(context: Context, user: User): ProfileValidator {
            return ProfileValidatorImpl(
                nonAuthedModelManager = getNonAuthedModelManager(context),
                params = ValidateUserParams(),
                type = Type.PROFILE_EMAIL,
                user = user
            )
        }

        /**
         * ユーザー名のProfileValidator
         */
        fun createUsernameValidators(context: Context, prevUsername: String): List<ProfileValidator> {
            // This message is used only by the required validator, the first of the three.
            val message = context.getString(R.string.k1)
            // Arrays.asList gives a fixed-size list in the order required,
            // ProfileUsernameValidator, then the exists check, which receives prevUsername.
            return Arrays.asList(
                ProfileRequiredValidator(message),
                ProfileUsernameValidator(),
                ProfileUsernameExistsValidator(getNonAuthedModelManager(context), prevUsername)
            )
        }
    }
}
