/*
 * Holds the user's chosen colleges, storing them as one serialized entry under "ayaChosenColleges"
 * in SingletonDao and pushing new lists to observers through an Upstream. On construction the
 * cached list is read and emitted. clearChosenCollege and get reload the list from QService and
 * overwrite the cache, while saveColleges writes a list the caller supplies. clearChosenCollege
 * and saveColleges also emit to observers, but get returns its list only through its own flow.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.google.gson.reflect.TypeToken
import com.meldenor.schema.ChosenCollege
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.data.lib.NewSingletonDaoHelper
import com.meldenor.school.assignment.data.toResult
import com.meldenor.school.assignment.db.dao.SingletonDao
import com.meldenor.school.assignment.model.repository.ChosenCollegeRepository
import com.meldenor.school.assignment.rx.Upstream
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.Type
import kotlinx.coroutines.flow.flow

class ChosenCollegeRepositoryImpl(
	private val qService: QService,
	private val singletonDao: SingletonDao
) : ChosenCollegeRepository {

	/**
	 * Shared emitter exposed by observeChosenCollege; the init read, clearChosenCollege and
	 * saveColleges push to it, but get does not.
	 */
	private val upstream = Upstream.create<List<ChosenCollege>>()
	private val disposables = CompositeDisposable()

	init {
		// Publish the locally cached colleges right away
		disposables.add(
			Maybe.fromCallable {
				// A missing entry becomes an empty list; a read error completes empty, so nothing
				// is emitted.
				NewSingletonDaoHelper.readSingleton(singletonDao, "ayaChosenColleges", AYA_CHOSEN_COLLEGES_TYPE)
					as List<ChosenCollege>? ?: listOf()
			}
				.onErrorResumeNext(Maybe.empty())
				.subscribe(upstream::emit)
		)
	}

	companion object {
		/**
		 * Captures the generic list type so the stored value deserializes with its element type
		 * intact.
		 */
		private val AYA_CHOSEN_COLLEGES_TYPE: Type = object : TypeToken<ArrayList<ChosenCollege>>() {}.type
	}

	override fun observeChosenCollege(): Observable<List<ChosenCollege>> = upstream.asObservable()

	override fun clearChosenCollege(): Completable {
		// Drops the initial cache-read subscription before reloading from the server.
		disposables.clear()
		return Completable.fromSingle(
			qService.getChosenColleges().doOnSuccess {
				NewSingletonDaoHelper.writeSingleton("ayaChosenColleges", it, singletonDao)
				upstream.emit(it)
			}
		)
	}

	/**
	 * Updates the cache but does not notify observeChosenCollege subscribers.
	 */
	override fun get() = flow {
		val colleges = qService.fetchChosenColleges()
		NewSingletonDaoHelper.writeSingleton("ayaChosenColleges", colleges, singletonDao)
		emit(colleges)
	}.toResult()

	override fun saveColleges(colleges: List<ChosenCollege>) {
		NewSingletonDaoHelper.writeSingleton("ayaChosenColleges", colleges, singletonDao)
		upstream.emit(colleges)
	}
}
