/*
 * Per-prefecture loader and stream: observeInitialLetters streams letters for one prefecture code,
 * while fetchInitialLetters loads them and returns only a RequestResult.
 */
package com.meldenor.school.assignment.core.data.repository.schoolname

import com.meldenor.schema.HighSchoolInitialLetter
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

interface HighSchoolNameInitialLetterRepository {
    fun observeInitialLetters(prefectureCode: String): Flow<List<HighSchoolInitialLetter>>
    suspend fun fetchInitialLetters(prefectureCode: String): RequestResult
}
