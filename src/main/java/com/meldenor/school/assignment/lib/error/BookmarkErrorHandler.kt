/*
 * Marker interface; implementers gain the toUserReadableError mapping extension.
 */
package com.meldenor.school.assignment.lib.error

interface BookmarkErrorHandler
