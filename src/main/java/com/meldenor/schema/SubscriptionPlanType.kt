/*
 * Lists the subscription plan kinds, each serialized by Gson under the same string it carries for
 * lookup.
 */
package com.meldenor.schema

import com.google.gson.annotations.SerializedName

enum class SubscriptionPlanType(val value: String) {
    @SerializedName("online_coaching") ONLINE_COACHING("online_coaching"),
    @SerializedName("basic") BASIC("basic"),
    @SerializedName("trial") TRIAL("trial"),
    @SerializedName("yui") YUI("yui");

    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose value matches
         * exactly. Unknown strings, or strings that differ in case, give null.
         */
        fun getByValue(str: String): SubscriptionPlanType? {
            val enumValues = SubscriptionPlanType.values()
            enumValues.forEach {
                if (str == it.value) return it
            }
            return null
        }
    }
}
