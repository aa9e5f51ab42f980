/*
 * Exception without a message or cause, reported when login replaces an existing active user.
 */
package com.meldenor.school.assignment.core.usecase.login

class AlreadyLoggedInException : Exception()
