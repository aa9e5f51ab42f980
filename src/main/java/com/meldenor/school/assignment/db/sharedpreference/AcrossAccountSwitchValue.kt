/*
 * Holds the fields of a preference record kept across account switches, and its companion hands
 * out the matching AcrossAccountSwitchValuePreference created under one fixed name.
 */
package com.meldenor.school.assignment.db.sharedpreference

import android.content.Context

/**
 * Values for shared preferences which are shared across accounts.
 */
class AcrossAccountSwitchValue {


    companion object {

        /**
         * Every caller of the companion passes this same name to create.
         */
        private const val ACROSS_ACCOUNT_SWITCH_PREFERENCE_NAME = "across_account_switch_pref"

        /**
         * A new preference object is created on each call.
         */
        fun getAcrossAccountSwitchPreference(context: Context): AcrossAccountSwitchValuePreference =
            AcrossAccountSwitchValuePreference.create(context, ACROSS_ACCOUNT_SWITCH_PREFERENCE_NAME)
    }

    @JvmField
    var accountName: String? = null

    @JvmField
    val previousAccountId: String = ""

    @JvmField
    val currentAccountId: String = ""

    @JvmField
    var accountToken: String? = null

    @JvmField
    var accountEmail: String? = null

    @JvmField
    var switchCount: Int = 0

    @JvmField
    var switchVersion: Int = 0
}
