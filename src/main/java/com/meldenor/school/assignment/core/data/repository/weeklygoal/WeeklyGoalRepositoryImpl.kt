/*
 * Fetches and posts weekly goals through a remote data source on the IO dispatcher, and hands each
 * response to toRequestResult with a callback that writes the value into an in-memory cache. The
 * Flow getters only observe that cache and send no request, so a fetch or post must run before
 * observers receive a value. Reads and writes build their keys from the date the same way, so
 * every date in one ISO week shares one entry.
 */
package com.meldenor.school.assignment.core.data.repository.weeklygoal

import com.meldenor.schema.QlearnLastWeeklyGoal
import com.meldenor.schema.QlearnWeeklyGoal
import com.meldenor.school.assignment.core.common.ext.isoWeekBasedYear
import com.meldenor.school.assignment.core.common.ext.isoWeekOfYear
import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.repository.ext.toRequestResult
import com.meldenor.school.assignment.core.model.result.RequestResult
import java.time.LocalDate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

internal class WeeklyGoalRepositoryImpl(
    private val weeklyGoalRemoteDataSource: WeeklyGoalRemoteDataSource,
    private val inMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : WeeklyGoalRepository {

    // Cache key for last week's goal, by ISO year and week
    data class KeyLastWeekWeeklyGoal(
        val year: Int,
        val weekOfYear: Int
    ) : InMemoryDataSource.CacheKey<QlearnLastWeeklyGoal>

    // Cache key for the current week's goal, by ISO year and week
    data class KeyWeeklyGoal(
        val year: Int,
        val weekOfYear: Int
    ) : InMemoryDataSource.CacheKey<QlearnWeeklyGoal>

    override suspend fun fetchLastWeekWeeklyGoal(date: LocalDate): RequestResult {
        /**
         * Switches to the injected dispatcher so the remote call runs off the caller's context,
         * and returns the RequestResult from inside it.
         */
        return withContext(ioDispatcher) {
            weeklyGoalRemoteDataSource.fetchLastWeeklyGoal(
                date.isoWeekBasedYear(),
                date.isoWeekOfYear()
            ).toRequestResult {
                // Builds the key exactly as getLastWeekWeeklyGoalFlow does (ISO week-based year plus
                // ISO week), so observers of that week receive this value. Any date in the same week
                // maps to the same entry.
                inMemoryDataSource.put(
                    KeyLastWeekWeeklyGoal(date.isoWeekBasedYear(), date.isoWeekOfYear()),
                    it
                )
            }
        }
    }

    /**
     * Cache-only, so it emits nothing until fetchLastWeekWeeklyGoal stores a value for the same
     * week. The ISO week-based year can differ from the calendar year: a date in early January may
     * fall in week 52 or 53 of the previous year, and it is keyed that way.
     */
    override fun getLastWeekWeeklyGoalFlow(dateTime: LocalDate): Flow<QlearnLastWeeklyGoal> {
        return inMemoryDataSource.observe(
            KeyLastWeekWeeklyGoal(
                dateTime.isoWeekBasedYear(),
                dateTime.isoWeekOfYear()
            )
        )
    }

    override suspend fun postWeeklyGoal(date: LocalDate, amount: Int): RequestResult {
        return withContext(ioDispatcher) {
            weeklyGoalRemoteDataSource.postWeeklyGoal(
                date.isoWeekBasedYear(),
                date.isoWeekOfYear(),
                amount
            ).toRequestResult {
                // Uses the same key as fetchWeeklyGoal, so a posted goal replaces any fetched one
                // and reaches getWeeklyGoalFlow observers for that week.
                inMemoryDataSource.put(
                    KeyWeeklyGoal(date.isoWeekBasedYear(), date.isoWeekOfYear()),
                    it
                )
            }
        }
    }

    /**
     * Cache-only, like getLastWeekWeeklyGoalFlow. It is fed by fetchWeeklyGoal and
     * postWeeklyGoal.
     */
    override fun getWeeklyGoalFlow(dateTime: LocalDate): Flow<QlearnWeeklyGoal> {
        return inMemoryDataSource.observe(
            KeyWeeklyGoal(
                dateTime.isoWeekBasedYear(),
                dateTime.isoWeekOfYear()
            )
        )
    }

    override suspend fun fetchWeeklyGoal(date: LocalDate): RequestResult {
        return withContext(ioDispatcher) {
            weeklyGoalRemoteDataSource.fetchWeeklyGoal(
                date.isoWeekBasedYear(),
                date.isoWeekOfYear()
            ).toRequestResult {
                // Overwrites whatever postWeeklyGoal or an earlier fetch stored for this week, so
                // the latest response wins.
                inMemoryDataSource.put(
                    KeyWeeklyGoal(date.isoWeekBasedYear(), date.isoWeekOfYear()),
                    it
                )
            }
        }
    }
}
