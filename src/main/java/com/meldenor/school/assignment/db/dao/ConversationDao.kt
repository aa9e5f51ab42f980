/*
 * Interface with no members, so implementers gain no methods from it.
 */
package com.meldenor.school.assignment.db.dao

interface ConversationDao
