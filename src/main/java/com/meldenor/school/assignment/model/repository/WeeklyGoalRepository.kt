/*
 * Weekly goal access: fetch loads the goal for a date, updateOne sets it in seconds, and
 * observeWeeklyGoal streams the results of both.
 */
package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.QlearnWeeklyGoal
import io.reactivex.Completable
import io.reactivex.Observable
import java.time.ZonedDateTime

interface WeeklyGoalRepository {
    fun observeWeeklyGoal(): Observable<QlearnWeeklyGoal>
    fun fetch(date: ZonedDateTime): Completable
    fun updateOne(date: ZonedDateTime, seconds: Long): Completable
}
