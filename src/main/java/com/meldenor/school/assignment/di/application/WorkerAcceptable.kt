package com.meldenor.school.assignment.di.application

import com.meldenor.school.assignment.services.DeleteExpiredContentsWorker

/**
 * The interface provides all Worker functions for QLearnAppComponent.
 */
interface WorkerAcceptable {

    /**
     * Injects all functions related for DeleteExpiredContentsWorker function by Dagger.
     *
     * @param worker DeleteExpiredContentsWorker
     */
    fun inject(worker: DeleteExpiredContentsWorker)
}
