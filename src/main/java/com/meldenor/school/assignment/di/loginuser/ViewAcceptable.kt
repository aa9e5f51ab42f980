package com.meldenor.school.assignment.di.loginuser

import com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView
import com.meldenor.school.assignment.ui.views.AccountPanelView
import com.meldenor.school.assignment.ui.views.AnnouncementBalloonView
import com.meldenor.school.assignment.ui.views.GridViewItem
import com.meldenor.school.assignment.ui.views.LevelCheckBannerView
import com.meldenor.school.assignment.ui.views.MessageAttachedImageView
import com.meldenor.school.assignment.ui.views.TopicStatusItemView

interface ViewAcceptable {
    fun injectTopicStatusItemView(target: TopicStatusItemView)
    fun injectGridViewItem(target: GridViewItem)
    fun injectQuizSectionWebView(target: QuizSectionWebView)
    fun injectAnnouncementBalloonView(target: AnnouncementBalloonView)
    fun injectAccountPanelView(target: AccountPanelView)
    fun injectLevelCheckBannerView(target: LevelCheckBannerView)
    fun injectMessageAttachedImageView(target: MessageAttachedImageView)
}
