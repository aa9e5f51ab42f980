/*
 * Maps the answer-type strings used by the API onto enum constants; fromApiName compares apiName
 * exactly, so matching is case-sensitive.
 */
package com.meldenor.school.assignment.model.answers

enum class AnswerType(val apiName: String) {
    UNKNOWN("unknown"),
    MULTI_SELECTION("multiple_choice"),
    EXACT_VALUE("exact_value"),
    CATEGORISE("categorise"),
    CORRECT_ORDER("correct_order"),
    GROUPED_CHOICES("grouped_choices"),
    DICTATION("dictation");

    companion object {
        // Falls back to UNKNOWN for null or unrecognised API names
        @JvmStatic
        fun fromApiName(apiName: String?): AnswerType {
            // The lookup scans every constant in declaration order, and the string "unknown"
            // matches UNKNOWN directly rather than through the fallback.
            return values().firstOrNull { it.apiName == apiName } ?: UNKNOWN
        }
    }
}
