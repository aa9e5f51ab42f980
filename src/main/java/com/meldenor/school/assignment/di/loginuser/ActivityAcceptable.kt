/*
 * Declares the Dagger members-injection methods that LoginUserComponent inherits for activities,
 * so each listed activity can receive its @Inject members from the login-user graph, including
 * LoginUserModule's user id, QService and per-user storage. An activity passes itself to the
 * overload for its own class. Dagger picks the method by that declared type and fills in the
 * injected members of that type and its supertypes, but not members that only a subclass declares.
 * An activity that needs these bindings needs its own overload here.
 */
package com.meldenor.school.assignment.di.loginuser

import com.meldenor.school.assignment.students.mypage.profile.edit.UniversityStudyOfInterestActivity
import com.meldenor.school.assignment.tob.appTob.ToBMainActivity
import com.meldenor.school.assignment.ui.settings.SettingsActivity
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
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.addressee.AddresseeListActivity
import com.meldenor.school.assignment.ui.settings.notifications.AppPreferenceActivity
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.DepartmentCategorySelectionActivity
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.GradeSelectionActivity
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.HighSchoolSelectionActivity
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetailActivity
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.PrefectureSelectionEditorActivity
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.ProfileSelectionActivity

/**
 * Each overload takes exactly one argument and returns nothing, which is what makes Dagger treat
 * it as members injection rather than as a provision method. Parameter types must all be distinct,
 * because Kotlin rejects two overloads with the same signature.
 */
interface ActivityAcceptable {
    fun inject(target: CoachingParticipantListActivity)
    fun inject(target: TaraRecommendationActivity)
    fun inject(target: CoachingSubjectsActivity)
    fun inject(target: NewsMultipleTabsActivity)
    fun inject(target: LogoutActivity)
    fun inject(target: NewsNoTabActivity)
    fun inject(target: CoachingMessageDetailActivity)
    fun inject(target: StudentGroupListActivity)
    fun inject(target: DashboardActivity)
    /**
     * ToCMainActivity, ToBMainActivity and UniversityStudyOfInterestActivity are also reached
     * through LoginUserComponentInjectorImpl. It calls these overloads after a smart cast in its
     * when branches, so removing one of them breaks that branch at compile time.
     */
    fun inject(target: ToCMainActivity)
    fun inject(target: ElementaryTaraRecommendationActivity)
    fun inject(target: NewsContentActivity)
    fun inject(target: TodoItemActivity)
    fun inject(target: ToBMainActivity)
    fun inject(target: UniversityStudyOfInterestActivity)
    fun inject(target: SettingsActivity)
    fun inject(target: LessonsActivity)
    fun inject(target: CourseDetailActivity)
    fun inject(target: SwitchAccountActivity)
    fun inject(target: AddresseeListActivity)
    fun inject(target: AppPreferenceActivity)
    fun inject(target: DepartmentCategorySelectionActivity)
    fun inject(target: GradeSelectionActivity)
    fun inject(target: HighSchoolSelectionActivity)
    fun inject(target: MessageDetailActivity)
    fun inject(target: PrefectureSelectionEditorActivity)
    fun inject(target: ProfileSelectionActivity)
}
