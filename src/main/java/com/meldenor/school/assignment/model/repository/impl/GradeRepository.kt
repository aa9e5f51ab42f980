/*
 * Keeps grade lists in a shared upstream that observers read from. That upstream is filled first
 * from the local cache, then from network fetches. Construction starts an asynchronous cache load,
 * and refresh and fetchGrades both fetch, save, then emit to the same upstream. Sign-up user data
 * goes straight to the manager.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.AyaSignupUser
import com.meldenor.schema.Grade
import com.meldenor.school.assignment.model.NonAuthedModelManager
import com.meldenor.school.assignment.rx.Upstream
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class GradeRepository(private val nonAuthedModelManager: NonAuthedModelManager) :
    com.meldenor.school.assignment.model.repository.GradeRepository {

  private val upstream: Upstream<List<Grade>> = Upstream.create()

  private val disposables = CompositeDisposable()

  /**
   * A failed load, or a null result that RxJava rejects inside map, ends as empty, so observers
   * see nothing rather than an error.
   */
  init {
    disposables.add(
        findCache()
            .onErrorResumeNext(Maybe.empty())
            .subscribe(upstream::emit)
    )
  }

  override fun getCachedGrades(): Observable<List<Grade>> = upstream.asObservable()

  override fun refresh(): Completable {
    // Disposes the pending cache load so that it cannot emit after the freshly fetched list.
    disposables.clear()
    return Completable.fromSingle(nonAuthedModelManager.fetchGrades()
        .doOnSuccess { nonAuthedModelManager.saveGrades(it) }
        .subscribeOn(Schedulers.io())
        .doOnSuccess { upstream.emit(it) }
    )
  }

  override fun getSignUpUser(): AyaSignupUser = nonAuthedModelManager.getSignupUser() ?: AyaSignupUser()

  override fun saveSignUpUser(signUpUser: AyaSignupUser) = nonAuthedModelManager.saveSignupUser(signUpUser)

  /**
   * Blocks the calling thread until grades arrive; a fetch error is rethrown to the caller as an
   * exception.
   */
  override fun fetchGrades(): List<Grade> {
    return nonAuthedModelManager.fetchGrades()
        .doOnSuccess { nonAuthedModelManager.saveGrades(it) }
        .subscribeOn(Schedulers.io())
        .doOnSuccess { upstream.emit(it) }
        .blockingGet()
  }

  private fun findCache(): Maybe<List<Grade>> =
      Maybe.just<NonAuthedModelManager>(nonAuthedModelManager)
          .map(NonAuthedModelManager::loadCachedGrades)
          .subscribeOn(Schedulers.io())
}
