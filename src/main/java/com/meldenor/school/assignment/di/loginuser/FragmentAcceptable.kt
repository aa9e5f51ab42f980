/*
 * Declares the members-injection methods that LoginUserComponent inherits for fragments, dialog
 * fragments, a bottom sheet and preference fragments, so each can receive its @Inject members from
 * the login-user graph, including LoginUserModule's user id, QService and per-user storage. A
 * fragment passes itself to the overload for its own class, and Dagger generates one method per
 * overload that fills the declared class's injected members and those of its supertypes. Dagger
 * checks at build time that every such member has a binding in this subcomponent or its parent, so
 * a missing binding fails compilation rather than at runtime.
 */
package com.meldenor.school.assignment.di.loginuser

import com.meldenor.school.assignment.tob.features.adaptive.AdaptiveLearningContainerFragment
import com.meldenor.school.assignment.ui.dashboard.IntroductionFragment
import com.meldenor.school.assignment.ui.dashboard.LogoutProgressFragment
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoCompletedFragment
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoExpiredFragment
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoFragment
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoGuidanceFragment
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoNotYetStartedFragment
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoSubjectFilterBottomSheetFragment
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoThisWeekFragment
import com.meldenor.school.assignment.ui.dashboard.coaching.GanttChartModalDialogFragment
import com.meldenor.school.assignment.ui.dashboard.coaching.overview.CoachingTodoCourseOverviewFragment
import com.meldenor.school.assignment.ui.dashboard.courses.CourseGalleryFragment
import com.meldenor.school.assignment.ui.dashboard.courses.CourseSubsetFragment
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseListFragment
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseOverviewFragment
import com.meldenor.school.assignment.ui.dashboard.courses.history.CourseHistoryFragment
import com.meldenor.school.assignment.ui.dashboard.courses.my.MyCoursesFragment
import com.meldenor.school.assignment.ui.dashboard.courses.my.MyCoursesTabFragment
import com.meldenor.school.assignment.ui.dashboard.courses.my.recommended.RecommendedCoursesFragment
import com.meldenor.school.assignment.ui.dashboard.courses.search.ChapterSearchFragment
import com.meldenor.school.assignment.ui.dashboard.courses.selection.CourseSelectionFragment
import com.meldenor.school.assignment.ui.dashboard.home.BasicHomeFragment
import com.meldenor.school.assignment.ui.dashboard.home.YuiHomeFragment
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailFragment
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingPostImageDialogFragment
import com.meldenor.school.assignment.ui.dashboard.message.coaching.imagelist.CoachingImageListFragment
import com.meldenor.school.assignment.ui.dashboard.message.coaching.participant.CoachingParticipantListFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.MyPageFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.LogoutConfirmationDialogFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.MyPageBasicProfileFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.MyPageProfileFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.SwitchAccountFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.school.MyPageWebViewFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal.WeeklyGoalFragment
import com.meldenor.school.assignment.ui.dashboard.news.NewsContentLoadAndStartFragment
import com.meldenor.school.assignment.ui.dashboard.news.NewsListFragment
import com.meldenor.school.assignment.ui.dashboard.news.WebdmListFragment
import com.meldenor.school.assignment.ui.dashboard.popup.PopupCampaignDialogFragment
import com.meldenor.school.assignment.ui.dashboard.studyplan.StudyPlanFragment
import com.meldenor.school.assignment.ui.dashboard.todo.ActiveTodoFragment
import com.meldenor.school.assignment.ui.dashboard.todo.ActiveTodoTabFragment
import com.meldenor.school.assignment.ui.dashboard.todo.ClosedTodoConfirmationDialogFragment
import com.meldenor.school.assignment.ui.dashboard.todo.TodoItemFragment
import com.meldenor.school.assignment.ui.media.AudioSupportFragment
import com.meldenor.school.assignment.ui.media.HeadlessAudioSupportFragment
import com.meldenor.school.assignment.ui.settings.about.AboutPreferenceFragment
import com.meldenor.school.assignment.ui.settings.coaching.CoachingSubjectsViewFragment
import com.meldenor.school.assignment.ui.settings.school.StudentGroupListFragment
import com.meldenor.school.assignment.ui.settings.video.VideoPreferenceFragment
import com.meldenor.school.assignment.ui.start.signup.IABHandlerFragment
import com.meldenor.school.assignment.ui.study.RatingDialogFragment
import com.meldenor.school.assignment.ui.study.pdf.PdfWebViewFragment
import com.meldenor.school.assignment.ui.study.quiz.ExaminationQuizFragment
import com.meldenor.school.assignment.ui.study.quiz.SelfStudyQuizFragment
import com.meldenor.school.assignment.ui.study.quiz.SubmissionProgressFragment
import com.meldenor.school.assignment.ui.study.quiz.dictation.QuizDictationFragment
import com.meldenor.school.assignment.ui.study.read_aloud_training.ReadAloudTrainingFragment
import com.meldenor.school.assignment.ui.study.result.ResultFragment
import com.meldenor.school.assignment.ui.study.text.TextChapterFragment
import com.meldenor.school.assignment.ui.study.video.VideoChapterFragment
import com.meldenor.school.assignment.ui.views.coroutines.dialog.DialogWebViewFragment
import com.meldenor.school.assignment.ui.views.coroutines.dialog.WebDMDialogFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.AttendanceNumberEditorFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.AvailableMinutesEditorFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.ClassNameEditorFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.CollegeEditorFragment
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.CreateConversationFragment
import com.meldenor.school.assignment.ui.dashboard.courses.downloaded.DownloadedVideosFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.EmailEditorFragment
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetailFragment
import com.meldenor.school.assignment.ui.dashboard.message.school.MessageListFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.MyPageProfileEditorFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.NameEditorFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.NameKanaEditorFragment
import com.meldenor.school.assignment.ui.dashboard.news.NewsFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.NotificationEditorFragment
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.participant.ParticipantListFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.PasswordEditorFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.PhoneNumberEditorFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.PushEditingUserFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.PushPasswordConfirmationFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.schoolbook.SchoolBookEditorFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.SchoolSegmentEditorFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.UserNameEditorFragment
import com.meldenor.school.assignment.ui.settings.SettingsFragment
import com.meldenor.school.assignment.ui.settings.feedback.FeedbackInputFragment

/**
 * Declaration order has no effect. Each overload must name a distinct type, since listing one type
 * twice is a conflicting-overloads compile error.
 */
interface FragmentAcceptable {

    /**
     * The overload is chosen from the static type at the call site. Code that holds only a
     * Fragment reference cannot reach any of these methods, and a subclass passed in gets no
     * injection for members it declares itself.
     */
    fun inject(target: LogoutConfirmationDialogFragment)

    fun inject(target: MyCoursesFragment)
    /**
     * IABHandlerFragment sits under the signup package but is still injected from this login-user
     * graph.
     */
    fun inject(target: IABHandlerFragment)
    fun inject(target: WebDMDialogFragment)
    fun inject(target: AboutPreferenceFragment)
    fun inject(target: CoachingTodoCompletedFragment)
    fun inject(target: TodoItemFragment)
    fun inject(target: GanttChartModalDialogFragment)
    fun inject(target: CourseSelectionFragment)
    fun inject(target: ChapterSearchFragment)
    fun inject(target: MyPageBasicProfileFragment)
    fun inject(target: ReadAloudTrainingFragment)
    fun inject(target: MyCoursesTabFragment)
    fun inject(target: CoachingParticipantListFragment)
    fun inject(target: CoachingSubjectsViewFragment)
    fun inject(target: LogoutProgressFragment)
    fun inject(target: RatingDialogFragment)
    fun inject(target: ResultFragment)
    fun inject(target: VideoChapterFragment)
    fun inject(target: RecommendedCoursesFragment)
    fun inject(target: CourseOverviewFragment)
    fun inject(target: PdfWebViewFragment)
    /**
     * AudioSupportFragment and HeadlessAudioSupportFragment each need their own entry, because an
     * entry for one does not inject members that only the other declares.
     */
    fun inject(target: AudioSupportFragment)
    fun inject(target: CourseSubsetFragment)
    fun inject(target: StudentGroupListFragment)
    fun inject(target: CoachingTodoCourseOverviewFragment)
    fun inject(target: ExaminationQuizFragment)
    fun inject(target: CoachingTodoNotYetStartedFragment)
    /**
     * This parameter name differs from the others, but Dagger ignores parameter names, so the
     * ActiveTodoFragment type alone selects this method.
     */
    fun inject(activeTodoFragment: ActiveTodoFragment)
    /**
     * LoginUserComponentInjectorImpl reaches this overload from its
     * AdaptiveLearningContainerFragment branch, so removing it breaks that branch at compile time.
     */
    fun inject(target: AdaptiveLearningContainerFragment)
    fun inject(target: CoachingTodoThisWeekFragment)
    fun inject(target: CoachingTodoGuidanceFragment)
    fun inject(target: VideoPreferenceFragment)
    fun inject(target: CoachingImageListFragment)
    fun inject(target: CoachingMessageDetailFragment)
    fun inject(target: WebdmListFragment)
    fun inject(target: HeadlessAudioSupportFragment)
    fun inject(target: MyPageWebViewFragment)
    fun inject(target: YuiHomeFragment)
    /**
     * Injection is done per instance. Every new fragment instance, including one the system
     * recreates, must call its overload again before it reads its injected members.
     */
    fun inject(target: PopupCampaignDialogFragment)
    fun inject(target: TextChapterFragment)
    fun inject(target: NewsListFragment)
    fun inject(target: SubmissionProgressFragment)
    fun inject(target: WeeklyGoalFragment)
    fun inject(target: QuizDictationFragment)
    fun inject(target: SwitchAccountFragment)
    fun inject(target: ClosedTodoConfirmationDialogFragment)
    fun inject(target: CoachingPostImageDialogFragment)
    fun inject(target: CoachingTodoSubjectFilterBottomSheetFragment)
    fun inject(target: CourseListFragment)
    fun inject(target: IntroductionFragment)
    fun inject(target: MyPageFragment)
    fun inject(target: BasicHomeFragment)
    fun inject(target: CourseHistoryFragment)
    fun inject(target: MyPageProfileFragment)
    fun inject(target: NewsContentLoadAndStartFragment)
    /**
     * This one is also named activeTodoFragment, but its ActiveTodoTabFragment type keeps it a
     * separate overload from the ActiveTodoFragment one above.
     */
    fun inject(activeTodoFragment: ActiveTodoTabFragment)
    fun inject(target: DialogWebViewFragment)
    fun inject(target: CoachingTodoExpiredFragment)
    fun inject(target: SelfStudyQuizFragment)
    fun inject(target: CourseGalleryFragment)
    fun inject(target: CoachingTodoFragment)
    fun inject(target: StudyPlanFragment)
    /**
     * The profile editor fragments from here down read the same user-bound bindings. The user id
     * they receive is read, at the moment of injection, from the ActiveUserHolder given to
     * LoginUserModule.
     */
    fun inject(target: AttendanceNumberEditorFragment)
    fun inject(target: AvailableMinutesEditorFragment)
    fun inject(target: ClassNameEditorFragment)
    fun inject(target: CollegeEditorFragment)
    fun inject(target: CreateConversationFragment)
    fun inject(target: DownloadedVideosFragment)
    fun inject(target: EmailEditorFragment)
    fun inject(target: MessageDetailFragment)
    fun inject(target: MessageListFragment)
    fun inject(target: MyPageProfileEditorFragment)
    fun inject(target: NameEditorFragment)
    fun inject(target: NameKanaEditorFragment)
    fun inject(target: NewsFragment)
    fun inject(target: NotificationEditorFragment)
    fun inject(target: ParticipantListFragment)
    fun inject(target: PasswordEditorFragment)
    fun inject(target: PhoneNumberEditorFragment)
    fun inject(target: PushEditingUserFragment)
    fun inject(target: PushPasswordConfirmationFragment)
    fun inject(target: SchoolBookEditorFragment)
    fun inject(target: SchoolSegmentEditorFragment)
    fun inject(target: UserNameEditorFragment)
    fun inject(target: SettingsFragment)
    /**
     * Of the fragments listed here, LoginUserComponentInjectorImpl has a dispatch branch only for
     * AdaptiveLearningContainerFragment. A new fragment that is injected through that injector
     * needs a branch there as well as an overload here.
     */
    fun inject(target: FeedbackInputFragment)
}
