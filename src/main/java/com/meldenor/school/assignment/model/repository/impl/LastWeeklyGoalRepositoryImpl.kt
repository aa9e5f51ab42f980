/*
 * Loads the last weekly goal from the service and broadcasts it. fetch turns the given date into
 * start and end bounds via DateUtil, requests that range and pushes the result into upstream,
 * while observeLastWeeklyGoal hands out that same upstream as an Observable. Callers subscribe to
 * the observable for values and use fetch's Completable only for success or failure.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.QlearnLastWeeklyGoal
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.lib.DateUtil
import com.meldenor.school.assignment.model.repository.LastWeeklyGoalRepository
import com.meldenor.school.assignment.rx.Upstream
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.time.ZonedDateTime

class LastWeeklyGoalRepositoryImpl(
    private val qService: QService,
): LastWeeklyGoalRepository {
    private val upstream = Upstream.create<QlearnLastWeeklyGoal>()
    private val disposables = CompositeDisposable()

    override fun observeLastWeeklyGoal(): Observable<QlearnLastWeeklyGoal> {
        return upstream.asObservable()
    }

    override fun fetch(date: ZonedDateTime): Completable {
        disposables.clear()

        val start = DateUtil.startOf(date)
        val end = DateUtil.endOf(date)

        // fromSingle drops the value after doOnSuccess has emitted it, so completion follows the
        // emit, and a request error fails the Completable without emitting anything.
        return Completable.fromSingle(
            qService.getLastWeeklyGoal(start, end)
                .map { it }
                .subscribeOn(Schedulers.io())
                .doOnSuccess { lastWeeklyGoal ->
                    upstream.emit(lastWeeklyGoal)
                }
        )
    }
}
