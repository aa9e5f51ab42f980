package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.ChosenCollege
import com.meldenor.school.assignment.data.DataResult

import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface ChosenCollegeRepository {

    /**
     * Mixes RxJava and Flow return types. clearChosenCollege replaces the stored colleges with
     * the ones the server has.
     */
    fun observeChosenCollege(): Observable<List<ChosenCollege>>

    fun clearChosenCollege(): Completable

    fun get(): Flow<DataResult<List<ChosenCollege>>>

    /**
     * Stores [colleges] as the chosen ones on this device and publishes them; the server is not called.
     */
    fun saveColleges(colleges: List<ChosenCollege>)
}
