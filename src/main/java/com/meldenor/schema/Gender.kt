/*
 * Gender codes; @SerializedName makes Gson read and write each constant as its code, and
 * getByValue scans the constants for that code, returning null when none matches.
 */
package com.meldenor.schema

import com.google.gson.annotations.SerializedName

enum class Gender(val value: String) {
    @SerializedName("m")
    MALE("m"),

    @SerializedName("f")
    FEMALE("f"),

    @SerializedName("na")
    NOT_SELECTED("na");

    companion object {
        fun getByValue(str: String): Gender? {
            for (e in values()) {
                if (e.value == str) {
                    return e
                }
            }
            return null
        }
    }
}
