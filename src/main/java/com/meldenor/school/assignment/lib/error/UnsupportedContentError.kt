/*
 * Error type that shows the default UserReadableError message resource.
 */
package com.meldenor.school.assignment.lib.error

class UnsupportedContentError: UserReadableError()
