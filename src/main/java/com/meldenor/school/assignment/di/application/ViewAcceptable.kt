package com.meldenor.school.assignment.di.application

import com.meldenor.school.assignment.core.ui.view.web.QLearnWebView
import com.meldenor.school.assignment.ui.views.QPlaybackControlView
import com.meldenor.school.assignment.ui.views.UserStatusView

/**
 * The interface provides all View functions for QLearnAppComponent.
 */
interface ViewAcceptable {

    /**
     * Injects all functions related UserStatusView.
     *
     * @param view UserStatusView
     */
    fun inject(view: UserStatusView)

    /**
     * Injects all functions related QLearnWebView.
     *
     * @param qLearnWebView QLearnWebView
     */
    fun inject(qLearnWebView: QLearnWebView)

    /**
     * Injects all functions related QPlaybackControlView.
     *
     * @param view QPlaybackControlView
     */
    fun inject(view: QPlaybackControlView)
}
