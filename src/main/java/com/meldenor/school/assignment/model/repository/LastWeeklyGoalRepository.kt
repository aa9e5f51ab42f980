/*
 * Contract for the last weekly goal: fetch loads it for a date, and observeLastWeeklyGoal streams
 * the loaded values.
 */
package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.QlearnLastWeeklyGoal
import io.reactivex.Completable
import io.reactivex.Observable
import java.time.ZonedDateTime

interface LastWeeklyGoalRepository {
    fun observeLastWeeklyGoal(): Observable<QlearnLastWeeklyGoal>
    fun fetch(date: ZonedDateTime): Completable
}
