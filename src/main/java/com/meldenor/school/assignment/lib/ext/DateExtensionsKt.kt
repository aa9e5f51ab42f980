/*
 * Parses and formats LocalDate values with one shared Japanese year-month-day pattern.
 */
package com.meldenor.school.assignment.lib.ext

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * M and d are unpadded, so single-digit months and days have no leading zero.
 */
private val japaneseDateFormatter =
    DateTimeFormatter.ofPattern("yyyy年M月d日", Locale.JAPAN)

/**
 * Throws DateTimeParseException when the text does not match the pattern.
 */
fun String.parseJapaneseDate(): LocalDate = LocalDate.parse(this, japaneseDateFormatter)

fun LocalDate.formatJapaneseDate(): String = format(japaneseDateFormatter)
