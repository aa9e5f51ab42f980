/*
 * Pairs a letter string with two boolean flags, isTarget and isAlphabet.
 */
package com.meldenor.schema

data class DictationLetter(
    val letter: String,
    val isTarget: Boolean,
    val isAlphabet: Boolean
)
