/*
 * Does nothing; it can be passed wherever an action is required.
 */
package com.meldenor.school.assignment.core.common

fun noOp() {
}
