/*
 * Caches coaching to-do subjects. refreshTodoSubjects fetches them from QService and pushes the
 * response into upstream, which observeTodoSubjects exposes to every observer.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.ayacoaching.CoachingTodoSubjectResponse
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.model.repository.CoachingTodoSubjectsRepository
import com.meldenor.school.assignment.rx.Upstream
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class CoachingTodoSubjectsRepositoryImpl(
    private val qService: QService,
) : CoachingTodoSubjectsRepository {
    private val upstream = Upstream.create<CoachingTodoSubjectResponse>()!!
    private val disposables = CompositeDisposable()
    override fun observeTodoSubjects(): Observable<CoachingTodoSubjectResponse> =
        upstream.asObservable()

    /**
     * The returned Completable is cold, so nothing is fetched until it is subscribed. A failed
     * request reaches that subscriber and leaves upstream unchanged.
     */
    override fun refreshTodoSubjects(): Completable {
        disposables.clear()
        return Completable.fromSingle(
            qService.getCoachingTodoSubjects()
                .doOnSuccess(upstream::emit)
        )
    }
}
