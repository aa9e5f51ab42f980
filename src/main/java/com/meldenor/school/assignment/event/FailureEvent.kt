/*
 * Base type for events that carry the throwable of a failure.
 */
package com.meldenor.school.assignment.event

abstract class FailureEvent(val throwable: Throwable)
