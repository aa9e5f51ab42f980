package com.meldenor.school.assignment.di.loginuser

import com.meldenor.school.assignment.tob.appTob.ToBMainActivity
import com.meldenor.school.assignment.toc.appToc.ToCMainActivity
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity
import com.meldenor.school.assignment.ui.dashboard.LogoutActivity
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseDetailActivity
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailActivity
import com.meldenor.school.assignment.ui.dashboard.message.coaching.participant.CoachingParticipantListActivity
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.SwitchAccountActivity
import com.meldenor.school.assignment.ui.dashboard.news.NewsContentActivity
import com.meldenor.school.assignment.ui.dashboard.news.NewsMultipleTabsActivity
import com.meldenor.school.assignment.ui.dashboard.news.NewsNoTabActivity
import com.meldenor.school.assignment.ui.dashboard.tara.ElementaryTaraRecommendationActivity
import com.meldenor.school.assignment.ui.dashboard.tara.TaraRecommendationActivity
import com.meldenor.school.assignment.ui.dashboard.todo.TodoItemActivity
import com.meldenor.school.assignment.ui.settings.coaching.CoachingSubjectsActivity
import com.meldenor.school.assignment.ui.settings.school.StudentGroupListActivity
import com.meldenor.school.assignment.ui.study.LessonsActivity

interface ActivityAcceptable {
    fun injectCoachingParticipantListActivity(target: CoachingParticipantListActivity)
    fun injectTaraRecommendationActivity(target: TaraRecommendationActivity)
    fun injectCoachingSubjectsActivity(target: CoachingSubjectsActivity)
    fun injectNewsMultipleTabsActivity(target: NewsMultipleTabsActivity)
    fun injectLogoutActivity(target: LogoutActivity)
    fun injectNewsNoTabActivity(target: NewsNoTabActivity)
    fun injectCoachingMessageDetailActivity(target: CoachingMessageDetailActivity)
    fun injectStudentGroupListActivity(target: StudentGroupListActivity)
    fun injectDashboardActivity(target: DashboardActivity)
    fun injectToCMainActivity(target: ToCMainActivity)
    fun injectElementaryTaraRecommendationActivity(target: ElementaryTaraRecommendationActivity)
    fun injectNewsContentActivity(target: NewsContentActivity)
    fun injectTodoItemActivity(target: TodoItemActivity)
    /**
     * LoginUserComponentInjectorImpl also reaches this method, so the parameter must stay the
     * exact class it checks.
     */
    fun injectToBMainActivity(target: ToBMainActivity)
    fun injectLessonsActivity(target: LessonsActivity)
    fun injectCourseDetailActivity(target: CourseDetailActivity)
    fun injectSwitchAccountActivity(target: SwitchAccountActivity)
}
