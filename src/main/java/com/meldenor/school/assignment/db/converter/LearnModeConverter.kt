package com.meldenor.school.assignment.db.converter

/**
 * Listed in OldUserSpecificDatabase's @TypeConverters. Its entities keep their payloads as JSON
 * text, so no column holds this type and it has nothing to convert.
 */
class LearnModeConverter
