/*
 * Room converter that stores a string list as one comma-joined column; an empty string reads back
 * as an empty list.
 */
package com.meldenor.school.assignment.db.converter

import androidx.room.TypeConverter

class MediaRefererConverter {
    /**
     * A list holding one empty string is stored as "" and reads back empty, and an item that
     * contains a comma reads back as two items.
     */
    @TypeConverter
    fun stringToList(string: String): MutableList<String> =
        if (string.isEmpty()) mutableListOf() else string.split(",").toMutableList()

    @TypeConverter
    fun listToString(strings: List<String>): String =
        strings.joinToString(separator = ",")
}
