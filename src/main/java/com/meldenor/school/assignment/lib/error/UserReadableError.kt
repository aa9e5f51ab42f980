package com.meldenor.school.assignment.lib.error

import com.meldenor.school.assignment.R

/**
 * ユーザが読めるエラーを表す。
 */
abstract class UserReadableError(val errorMsgResourceId: Int = R.string.D1) : Exception()
