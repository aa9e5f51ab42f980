/*
 * Defines three app kinds and maps string keys to them, with any unrecognised key falling back to
 * AYA.
 */
package com.meldenor.school.assignment.students.registeruser.pages.apprecommendation

/** アプリ種別。 */
enum class AppKind {
    AYA,
    TARA_ELEMENTARY,
    TARA_JUNIOR_HIGH,
    ;

    companion object {
        fun fromKey(str: String): AppKind = when (str) {
            "tara_elementary" -> TARA_ELEMENTARY
            "tara_junior_high" -> TARA_JUNIOR_HIGH
            else -> AYA
        }
    }
}
