package com.meldenor.school.assignment.db.converter

import org.junit.Assert.assertEquals
import org.junit.Test

class MediaRefererConverterTest {
    /** A media's referrers come back from their stored text as they went in, none as none. */
    @Test
    fun referrersRoundTrip() {
        val converter = MediaRefererConverter()
        listOf(listOf(), listOf("s-1:t-1"), listOf("s-1:t-1", "\$\$NEWS\$\$")).forEach {
            assertEquals(it, converter.stringToList(converter.listToString(it)))
        }
    }
}
