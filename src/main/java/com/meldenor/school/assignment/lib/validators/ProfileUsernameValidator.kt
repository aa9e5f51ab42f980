/*
 * Accepts only non-empty usernames that match a fixed pattern of lowercase letters, digits and a
 * few punctuation characters, failing with one validation message otherwise; runs on the
 * computation scheduler.
 */
package com.meldenor.school.assignment.lib.validators

import android.content.Context
import android.text.TextUtils
import com.meldenor.school.assignment.R
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern

class ProfileUsernameValidator : ProfileValidator {

    override fun validate(context: Context, text: String): Completable {
        val applicationContext = context.applicationContext
        return Completable.fromAction {
            if (TextUtils.isEmpty(text) || !usernamePattern.matcher(text).matches()) {
                throw ProfileValidator.ValidationFailureException(applicationContext.getString(R.string.N4))
            }
        }
            .subscribeOn(Schedulers.computation())
    }

    companion object {
        /**
         * Compiled once and shared by all instances; uppercase fails, so Abc is rejected while
         * abc1 passes.
         */
        private val usernamePattern = Pattern.compile("^[0-9a-z-_.]+$")
    }

}
