package com.meldenor.school.assignment.model.repository

import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface ChosenCollegeRepository {

    /**
     * Mixes RxJava and Flow return types, and all element types are unchecked wildcards.
     */
    fun observeChosenCollege(): Observable<*>

    fun clearChosenCollege(): Completable

    fun get(): Flow<*>
}
