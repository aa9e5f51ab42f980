/*
 * Checks that two overlapping fetches on the same repository leave the newer answer in place. The
 * first fetch is held until released; the second answers at once; only then is the first let go.
 * Each test builds its repository around a remote source whose answer comes from a shared counter,
 * so which call answers what depends only on call order.
 */
package com.meldenor.school.assignment.core.data.repository

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.repository.kobetunsubject.KobetunSubjectRemoteDataSource
import com.meldenor.school.assignment.core.data.repository.kobetunsubject.KobetunSubjectRepositoryImpl
import com.meldenor.school.assignment.core.data.repository.tocappavailability.ToCAppAvailabilityRepositoryImpl
import com.meldenor.school.assignment.core.data.repository.tocappavailability.TocAppAvailabilityRemoteDataSource
import com.meldenor.school.assignment.core.model.KobetunSubjectEntity
import com.meldenor.school.assignment.core.model.ToCAppAvailabilityEntity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

/** A fetch started while an earlier one still runs cancels it, so the older answer never lands after the newer. */
class OverlappingFetchTest {
    /**
     * Handed to each repository as its own scope; an unconfined dispatcher starts work on the
     * caller's thread until it first suspends.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * Holds the first fetch until `overlap` completes it with "old".
     */
    private val firstAnswer = CompletableDeferred<String>()
    /**
     * JUnit makes a new instance for each test, so every test starts this count at zero.
     */
    private var calls = 0

    /** The first call answers "old", and only once released; the next answers "new" at once. */
    private suspend fun answer() = if (++calls == 1) firstAnswer.await() else "new"

    /**
     * `launch` on the runBlocking thread does not start until `yield` hands the thread over. The
     * first fetch then runs until it suspends on `firstAnswer` (calls is now 1). The second fetch
     * runs inline and gets "new" (calls is 2). Only then is "old" released, and `join` waits for
     * the first fetch to end.
     */
    private fun overlap(fetch: suspend () -> Unit) = runBlocking {
        val first = launch { fetch() }
        yield()
        fetch()
        firstAnswer.complete("old")
        first.join()
    }

    @Test
    fun aNewerAvailabilityStays() {
        val repository = ToCAppAvailabilityRepositoryImpl(object : TocAppAvailabilityRemoteDataSource {
            override suspend fun fetchAvailability(gradeCode: Int) = ToCAppAvailabilityEntity(answer())
        }, scope)
        overlap { repository.fetchAvailability(1) }
        // Reads "new" only if the released "old" answer did not overwrite it.
        assertEquals("new", runBlocking { repository.observeAvailability().first() }?.primaryAppKind)
    }

    @Test
    fun newerKobetunSubjectsStay() {
        val cache = mutableMapOf<Any, Any>()
        val repository = KobetunSubjectRepositoryImpl(object : KobetunSubjectRemoteDataSource {
            override suspend fun fetchKobetunSubjects() = listOf(KobetunSubjectEntity(answer(), emptyList()))
        }, object : InMemoryDataSource {
            // Nothing is read back through `observe`, so the test checks only what the repository
            // puts.
            override fun <T : Any> observe(key: InMemoryDataSource.CacheKey<T>) = emptyFlow<T>()
            override suspend fun <T : Any> put(key: InMemoryDataSource.CacheKey<T>, value: T) { cache[key] = value }
        }, scope)
        overlap { repository.fetchKobetunSubjects() }
        // The last value put under the repository's list key must be the newer list.
        assertEquals(listOf(KobetunSubjectEntity("new", emptyList())), cache[KobetunSubjectRepositoryImpl.KeyKobetunSubjectList])
    }
}
