/*
 * Posts flags by turning enum keys into their string values, calling the service on the IO
 * dispatcher, and wrapping the outcome in a DataResult flow.
 */
package com.meldenor.school.assignment.data.flags

import com.meldenor.school.assignment.data.toResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FlagsRepositoryImpl(
    private val service: FlagsService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : FlagsRepository {

    override fun postFlags(flags: Map<FlagsRepository.Flag, Boolean>) = flow<Unit> {
        // Each entry's value string becomes the JSON key, e.g.
        // HAS_VIEWED_AYA_BASIC_FIRST_STEP_VIDEO to true is sent as
        // has_viewed_aya_basic_first_step_video: true.
        val params = FlagsService.RequestParams(flags.entries.associate { it.key.value to it.value })
        service.postFlags(params)
        // Emits only after the service call returns without throwing.
        emit(Unit)
    }.toResult()
        .flowOn(ioDispatcher)
}
