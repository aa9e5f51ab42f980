package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.AyaSignupUser
import com.meldenor.schema.Grade
import io.reactivex.Completable
import io.reactivex.Observable

interface GradeRepository {
    /**
     * The getter is nullable, so callers must handle a missing signup user.
     */
    fun getSignUpUser(): AyaSignupUser?
    fun saveSignUpUser(signUpUser: AyaSignupUser)

    /**
     * The stored grades first, then each list that refresh or fetchGrades loads.
     */
    fun getCachedGrades(): Observable<List<Grade>>
    fun refresh(): Completable
    fun fetchGrades(): List<Grade>
}
