package com.meldenor.schema

import com.google.gson.InstanceCreator

/**
 * Submission-related info of a todo item
 */
interface SubmittableTodoItem {
  val scheduleId: String
  val studentGroupId: String
  val isExamination: Boolean
  val isResultVisible: Boolean
}

/**
 * Creates an empty placeholder instance for Gson
 */
val submittableTodoItemTypeAdapter = InstanceCreator<SubmittableTodoItem> {
  // Gson needs this because an interface cannot be instantiated; every property defaults to an
  // empty string or false.
  object : SubmittableTodoItem {
    override val scheduleId: String = ""
    override val studentGroupId: String = ""
    override val isExamination: Boolean = false
    override val isResultVisible: Boolean = false
  }
}
