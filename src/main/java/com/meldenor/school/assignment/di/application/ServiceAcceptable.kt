package com.meldenor.school.assignment.di.application

import com.meldenor.school.assignment.services.DueDateNotifyService

/**
 * The interface provides all Service functions for QLearnAppComponent.
 */
interface ServiceAcceptable {

    /**
     * Injects all functions related DueDateNotifyService.
     *
     * @param service DueDateNotifyService
     */
    fun inject(service: DueDateNotifyService)
}
