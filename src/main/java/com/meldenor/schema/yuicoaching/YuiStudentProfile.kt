/*
 * Groups a school segment, per-weekday available minutes and optional prefecture and enquete;
 * every field has a default, so a no-argument constructor works.
 */
package com.meldenor.schema.yuicoaching

import com.meldenor.schema.Prefecture

data class YuiStudentProfile(
    val schoolSegment: SchoolSegment = SchoolSegment(),
    val availableMinutesInWeek: List<AvailableMinutes> = emptyList(),
    val prefecture: Prefecture? = null,
    val preparationEnquete: PreparationEnquete? = null
)
