/*
 * String codes, each the lowercase form of its constant's name, for learn and coach login, signup
 * and registration.
 */
package com.meldenor.school.assignment.lib

enum class ConsentTrailPresetCode(val code: String) {
    LEARN_ANDROID_LOGIN("learn_android_login"),
    COACH_ANDROID_LOGIN("coach_android_login"),
    LEARN_ANDROID_SIGNUP("learn_android_signup"),
    LEARN_ANDROID_REGISTRATION_PAID_ACCOUNTS("learn_android_registration_paid_accounts"),
    LEARN_ANDROID_REGISTRATION_UPSELL("learn_android_registration_upsell");
}
