/*
 * Abstract class with no members, so subclasses inherit no state.
 */
package com.meldenor.school.assignment.db.model

abstract class Topic
