package com.meldenor.school.assignment.db.converter

/**
 * Listed in AppDatabase's @TypeConverters. No entity of that database holds this type any more,
 * so it has nothing to convert.
 */
class CountryInfoConverter
