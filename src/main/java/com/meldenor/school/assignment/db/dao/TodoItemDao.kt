/*
 * Abstract class with no members, so subclasses inherit no behaviour.
 */
package com.meldenor.school.assignment.db.dao

abstract class TodoItemDao
