/*
 * Keeps department categories keyed by id. On construction the stored list is read from
 * SingletonDao and pushed into upstream. refreshCategories fetches a fresh list from QService,
 * writes it back to SingletonDao, then pushes it as well. observeCategories hands out upstream, so
 * observers see the cached map first and the refreshed one later.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.DepartmentCategory
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.data.lib.getAyaDepartmentCategories
import com.meldenor.school.assignment.data.lib.setAyaDepartmentCategories
import com.meldenor.school.assignment.db.dao.SingletonDao
import com.meldenor.school.assignment.model.repository.DepartmentCategoryRepository
import com.meldenor.school.assignment.rx.Upstream
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class DepartmentCategoryRepositoryImpl(
    private val qService: QService,
    private val singletonDao: SingletonDao,
) : DepartmentCategoryRepository {
    private val upstream = Upstream.create<Map<String, DepartmentCategory>>()
    private val disposables = CompositeDisposable()


    private fun findCaches(): Maybe<Map<String, DepartmentCategory>> =
        Maybe.just(singletonDao)
            .map { dao -> readCategories(dao).associateBy { it.id } }
            .subscribeOn(Schedulers.io())

    private fun readCategories(dao: SingletonDao): List<DepartmentCategory> =
        dao.getAyaDepartmentCategories()                                 //   get Categories from singletonDao
    private fun saveCategories(departmentCategories: List<DepartmentCategory>) {
        singletonDao.setAyaDepartmentCategories(departmentCategories)   //set the category to the local cache
    }

    init {
        // A failed cache read is swallowed by the empty error handler, which leaves upstream
        // without a value until a refresh succeeds.
        disposables.add(
            findCaches()
                .switchIfEmpty(Maybe.empty())
                .subscribe(upstream::emit, { }))
    }
    override fun observeCategories(): Observable<Map<String, DepartmentCategory>> =
        upstream.asObservable()


    override fun refreshCategories(): Completable {
        // Disposes the startup cache read if it is still running, so that read cannot emit after
        // this refresh has started.
        disposables.clear()

        // The DAO is saved before keying, so it gets the raw list. With duplicate ids, associateBy
        // keeps the last one, e.g. [a1, b, a2] becomes {a→a2, b→b}.
        return Completable.fromSingle(
            qService.getDepartmentCategoriesOfInterest()
                .doOnSuccess(::saveCategories)
                .subscribeOn(Schedulers.io())
                .map { it.associateBy(DepartmentCategory::id) }
                .doOnSuccess(upstream::emit)
        )
    }


}
