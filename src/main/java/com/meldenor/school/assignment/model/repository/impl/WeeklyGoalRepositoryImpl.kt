/*
 * Keeps the weekly goal in one upstream shared by reads and writes. fetch requests the goal for
 * the DateUtil start and end of a date, updateOne sends a new value in seconds for the same kind
 * of range, and both emit the goal the service returns. Observers of observeWeeklyGoal therefore
 * see fetched and updated goals in a single stream.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.QlearnWeeklyGoal
import com.meldenor.schema.WeeklyGoalParam
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.lib.DateUtil
import com.meldenor.school.assignment.model.repository.WeeklyGoalRepository
import com.meldenor.school.assignment.rx.Upstream
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.time.ZonedDateTime

class WeeklyGoalRepositoryImpl(
    private val qService: QService,
): WeeklyGoalRepository {
    private val upstream = Upstream.create<QlearnWeeklyGoal>()
    private val disposables = CompositeDisposable()

    override fun observeWeeklyGoal(): Observable<QlearnWeeklyGoal> {
        return upstream.asObservable()
    }

    override fun fetch(date: ZonedDateTime): Completable {
        disposables.clear()

        val start = DateUtil.startOf(date)
        val end = DateUtil.endOf(date)

        // The request runs on the io scheduler; the goal is emitted before the Completable
        // completes, and a failed request emits nothing and surfaces as the Completable's error.
        return Completable.fromSingle(
            qService.getWeeklyGoal(start, end)
                .map { it }
                .subscribeOn(Schedulers.io())
                .doOnSuccess { weeklyGoal ->
                    upstream.emit(weeklyGoal)
                }
        )
    }

    override fun updateOne(date: ZonedDateTime, seconds: Long): Completable {
        val start = DateUtil.startOf(date)
        val end = DateUtil.endOf(date)
        val param = WeeklyGoalParam(seconds)

        // Emitting the goal from the service's response, rather than one built from seconds, keeps
        // observers in step with the server's answer without a further fetch.
        return Completable.fromSingle(
            qService.updateWeeklyGoal(start, end, param)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { weeklyGoal ->
                    upstream.emit(weeklyGoal)
                }
        )
    }
}
