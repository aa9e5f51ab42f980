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

interface FragmentAcceptable {

    fun injectLogoutConfirmationDialogFragment(target: LogoutConfirmationDialogFragment)

    fun injectMyCoursesFragment(target: MyCoursesFragment)
    fun injectIABHandlerFragment(target: IABHandlerFragment)
    fun injectWebDMDialogFragment(target: WebDMDialogFragment)
    fun injectAboutPreferenceFragment(target: AboutPreferenceFragment)
    fun injectCoachingTodoCompletedFragment(target: CoachingTodoCompletedFragment)
    fun injectTodoItemFragment(target: TodoItemFragment)
    fun injectGanttChartModalDialogFragment(target: GanttChartModalDialogFragment)
    fun injectCourseSelectionFragment(target: CourseSelectionFragment)
    fun injectChapterSearchFragment(target: ChapterSearchFragment)
    fun injectMyPageBasicProfileFragment(target: MyPageBasicProfileFragment)
    fun injectReadAloudTrainingFragment(target: ReadAloudTrainingFragment)
    fun injectMyCoursesTabFragment(target: MyCoursesTabFragment)
    fun injectCoachingParticipantListFragment(target: CoachingParticipantListFragment)
    fun injectCoachingSubjectsViewFragment(target: CoachingSubjectsViewFragment)
    fun injectLogoutProgressFragment(target: LogoutProgressFragment)
    fun injectRatingDialogFragment(target: RatingDialogFragment)
    fun injectResultFragment(target: ResultFragment)
    fun injectVideoChapterFragment(target: VideoChapterFragment)
    fun injectRecommendedCoursesFragment(target: RecommendedCoursesFragment)
    fun injectCourseOverviewFragment(target: CourseOverviewFragment)
    fun injectPdfWebViewFragment(target: PdfWebViewFragment)
    fun injectAudioSupportFragment(target: AudioSupportFragment)
    fun injectCourseSubsetFragment(target: CourseSubsetFragment)
    fun injectStudentGroupListFragment(target: StudentGroupListFragment)
    fun injectCoachingTodoCourseOverviewFragment(target: CoachingTodoCourseOverviewFragment)
    fun injectExaminationQuizFragment(target: ExaminationQuizFragment)
    fun injectCoachingTodoNotYetStartedFragment(target: CoachingTodoNotYetStartedFragment)
    /**
     * Dagger ignores parameter names; only the ActiveTodoFragment type decides which members are
     * injected.
     */
    fun injectActiveTodoFragment(activeTodoFragment: ActiveTodoFragment)
    /**
     * LoginUserComponentInjectorImpl reaches this method through its type dispatch. Keep the
     * parameter as this exact class so the smart-cast call there injects all of its members.
     */
    fun injectAdaptiveLearningContainerFragment(target: AdaptiveLearningContainerFragment)
    fun injectCoachingTodoThisWeekFragment(target: CoachingTodoThisWeekFragment)
    fun injectCoachingTodoGuidanceFragment(target: CoachingTodoGuidanceFragment)
    fun injectVideoPreferenceFragment(target: VideoPreferenceFragment)
    fun injectCoachingImageListFragment(target: CoachingImageListFragment)
    fun injectCoachingMessageDetailFragment(target: CoachingMessageDetailFragment)
    fun injectWebdmListFragment(target: WebdmListFragment)
    fun injectHeadlessAudioSupportFragment(target: HeadlessAudioSupportFragment)
    fun injectMyPageWebViewFragment(target: MyPageWebViewFragment)
    fun injectYuiHomeFragment(target: YuiHomeFragment)
    fun injectPopupCampaignDialogFragment(target: PopupCampaignDialogFragment)
    fun injectTextChapterFragment(target: TextChapterFragment)
    fun injectNewsListFragment(target: NewsListFragment)
    fun injectSubmissionProgressFragment(target: SubmissionProgressFragment)
    fun injectWeeklyGoalFragment(target: WeeklyGoalFragment)
    fun injectQuizDictationFragment(target: QuizDictationFragment)
    fun injectSwitchAccountFragment(target: SwitchAccountFragment)
    fun injectClosedTodoConfirmationDialogFragment(target: ClosedTodoConfirmationDialogFragment)
    fun injectCoachingPostImageDialogFragment(target: CoachingPostImageDialogFragment)
    fun injectCoachingTodoSubjectFilterBottomSheetFragment(target: CoachingTodoSubjectFilterBottomSheetFragment)
    fun injectCourseListFragment(target: CourseListFragment)
    fun injectIntroductionFragment(target: IntroductionFragment)
    fun injectMyPageFragment(target: MyPageFragment)
    fun injectBasicHomeFragment(target: BasicHomeFragment)
    fun injectCourseHistoryFragment(target: CourseHistoryFragment)
    fun injectMyPageProfileFragment(target: MyPageProfileFragment)
    fun injectNewsContentLoadAndStartFragment(target: NewsContentLoadAndStartFragment)
    /**
     * As above, only the parameter type matters to Dagger, not the name.
     */
    fun injectActiveTodoTabFragment(activeTodoFragment: ActiveTodoTabFragment)
    fun injectDialogWebViewFragment(target: DialogWebViewFragment)
    fun injectCoachingTodoExpiredFragment(target: CoachingTodoExpiredFragment)
    fun injectSelfStudyQuizFragment(target: SelfStudyQuizFragment)
    fun injectCourseGalleryFragment(target: CourseGalleryFragment)
    fun injectCoachingTodoFragment(target: CoachingTodoFragment)
    fun injectStudyPlanFragment(target: StudyPlanFragment)
}
