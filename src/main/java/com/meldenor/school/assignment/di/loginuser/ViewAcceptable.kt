/*
 * Members-injection methods for custom views, through which each listed view gets its @Inject
 * members from LoginUserComponent. Dagger does not create views, so each view must call its own
 * overload, and only the members of the declared type and its supertypes get filled.
 */
package com.meldenor.school.assignment.di.loginuser

import com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView
import com.meldenor.school.assignment.ui.views.AccountPanelView
import com.meldenor.school.assignment.ui.views.AnnouncementBalloonView
import com.meldenor.school.assignment.ui.views.GridViewItem
import com.meldenor.school.assignment.ui.views.LevelCheckBannerView
import com.meldenor.school.assignment.ui.views.MessageAttachedImageView
import com.meldenor.school.assignment.ui.views.TopicStatusItemView

interface ViewAcceptable {
    fun inject(target: TopicStatusItemView)
    fun inject(target: GridViewItem)
    fun inject(target: QuizSectionWebView)
    fun inject(target: AnnouncementBalloonView)
    fun inject(target: AccountPanelView)
    fun inject(target: LevelCheckBannerView)
    fun inject(target: MessageAttachedImageView)
}
