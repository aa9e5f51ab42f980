/*
 * Builds the ViewModels for the app's screens from one shared set of dependencies. Code outside
 * this class assigns the public lateinit fields on a factory instance. create then tests the
 * requested class against a fixed list of ViewModel types, in order, and calls the constructor of
 * the first match with the fields that type needs. Every ViewModel built by one factory receives
 * the same field objects, so repositories, the active-user holder and the preference holders are
 * shared between screens. Some constructors also take a SavedStateHandle built from the request's
 * CreationExtras, and a class that matches no entry ends in an IllegalArgumentException.
 */
package com.meldenor.school.assignment.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.aso.CommitHandler
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import com.meldenor.school.assignment.commit.CommitPusher
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.data.repository.bookmark.BookmarkRepository
import com.meldenor.school.assignment.core.data.repository.books.SchoolBookRepository
import com.meldenor.school.assignment.core.data.repository.college.CollegeRepository
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository
import com.meldenor.school.assignment.core.data.repository.coursewithusage.CourseWithUsageRepository
import com.meldenor.school.assignment.core.data.repository.department.DepartmentRepository
import com.meldenor.school.assignment.core.data.repository.departmentcategory.DepartmentCategoryRepository
import com.meldenor.school.assignment.core.data.repository.display.DisplayFlagRepository
import com.meldenor.school.assignment.core.data.repository.editinguser.EditingUserRepository
import com.meldenor.school.assignment.core.data.repository.grade.GradeRepository
import com.meldenor.school.assignment.core.data.repository.kobetunsubject.KobetunSubjectRepository
import com.meldenor.school.assignment.core.data.repository.notification.NotificationSettingsRepository
import com.meldenor.school.assignment.core.data.repository.prefecture.PrefectureRepository
import com.meldenor.school.assignment.core.data.repository.schoolname.HighSchoolNameInitialLetterRepository
import com.meldenor.school.assignment.core.data.repository.schoolname.HighSchoolSelectionRepository
import com.meldenor.school.assignment.core.data.repository.settings.AppSettingsRepository
import com.meldenor.school.assignment.core.data.repository.studyplus.StudyplusUserRepository
import com.meldenor.school.assignment.core.data.repository.survey.UnansweredSurveysCountRepository
import com.meldenor.school.assignment.core.data.repository.textbooksale.TextbookSaleRepository
import com.meldenor.school.assignment.core.data.repository.topicreview.TopicRecommendationReviewsRepository
import com.meldenor.school.assignment.core.data.repository.user.UserRepository
import com.meldenor.school.assignment.core.data.repository.usercourse.UserCourseRepository
import com.meldenor.school.assignment.core.data.repository.web.WebUrlRepository
import com.meldenor.school.assignment.core.data.repository.webdm.WebdmRepository
import com.meldenor.school.assignment.core.data.repository.weeklygoal.WeeklyGoalRepository
import com.meldenor.school.assignment.core.usecase.profile.ValidateEmailUseCase
import com.meldenor.school.assignment.core.usecase.profile.ValidateFullNameUseCase
import com.meldenor.school.assignment.core.usecase.profile.ValidatePasswordUseCase
import com.meldenor.school.assignment.core.usecase.profile.ValidatePhoneNumberUseCase
import com.meldenor.school.assignment.core.usecase.profile.ValidateUsernameUseCase
import com.meldenor.school.assignment.data.bootstrap.BootstrapRepository
import com.meldenor.school.assignment.data.coachingprofile.CoachingProfileRepository
import com.meldenor.school.assignment.data.conversations.ConversationListRepository
import com.meldenor.school.assignment.data.conversations.conversation.ConversationRepository
import com.meldenor.school.assignment.data.conversations.subjectsupport.SupportSubjectsListRepository
import com.meldenor.school.assignment.data.flags.FlagsRepository
import com.meldenor.school.assignment.data.logout.LogoutRepository
import com.meldenor.school.assignment.data.news.NewsRepository
import com.meldenor.school.assignment.data.studentgroup.StudentGroupRepository
import com.meldenor.school.assignment.data.topicrecommendation.TopicRecommendationRepository
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference
import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.model.FcmNotificationManager
import com.meldenor.school.assignment.model.TopicDownloadHelper
import com.meldenor.school.assignment.model.VideoManager
import com.meldenor.school.assignment.model.repository.AvailableMinutesRepository
import com.meldenor.school.assignment.model.repository.BasicStudyPlanRepository
import com.meldenor.school.assignment.model.repository.ChapterSearchRepository
import com.meldenor.school.assignment.model.repository.ChapterUsageHistoryRepository
import com.meldenor.school.assignment.model.repository.ChosenCollegeRepository
import com.meldenor.school.assignment.model.repository.CoachingCompletedTodoItemRepository
import com.meldenor.school.assignment.model.repository.CoachingExpiredTodoItemRepository
import com.meldenor.school.assignment.model.repository.CoachingGuidanceTodoItemRepository
import com.meldenor.school.assignment.model.repository.CoachingNotYetStartedTodoItemRepository
import com.meldenor.school.assignment.model.repository.CoachingThisWeekTodoItemRepository
import com.meldenor.school.assignment.model.repository.CoachingTodoSubjectsRepository
import com.meldenor.school.assignment.model.repository.CourseRepository
import com.meldenor.school.assignment.model.repository.DownloadedVideoRepository
import com.meldenor.school.assignment.model.repository.GuidanceTopicRepository
import com.meldenor.school.assignment.model.repository.GuidanceTopicsRepository
import com.meldenor.school.assignment.model.repository.MessageImagesRepository
import com.meldenor.school.assignment.model.repository.TodoItemRepository
import com.meldenor.school.assignment.model.repository.TopicRepository
import com.meldenor.school.assignment.model.repository.TopicUsageRepository
import com.meldenor.school.assignment.model.repository.UsageRepository
import com.meldenor.school.assignment.model.session.StudentGroupListViewModel
import com.meldenor.school.assignment.students.course.CourseOverviewViewModel
import com.meldenor.school.assignment.students.dashboard.dialog.webdm.WebdmDialogViewModel
import com.meldenor.school.assignment.students.dashboard.news.NewsViewModel
import com.meldenor.school.assignment.students.dashboard.news.WebdmViewModel
import com.meldenor.school.assignment.students.downloadedvideo.DownloadedVideoViewModel
import com.meldenor.school.assignment.students.feedback.FeedbackViewModel
import com.meldenor.school.assignment.students.mypage.UniversityChoiceViewModel
import com.meldenor.school.assignment.students.mypage.UniversitySearchViewModel
import com.meldenor.school.assignment.students.mypage.UniversityStudyOfInterestViewModel
import com.meldenor.school.assignment.students.mypage.profile.edit.ChangePasswordViewModel
import com.meldenor.school.assignment.students.mypage.profile.edit.EditEmailViewModel
import com.meldenor.school.assignment.students.mypage.profile.edit.EditPhoneNumberViewModel
import com.meldenor.school.assignment.students.mypage.profile.edit.EditUsernameViewModel
import com.meldenor.school.assignment.students.mypage.profile.edit.FromAppNotificationSettingsEditorViewModel
import com.meldenor.school.assignment.students.mypage.profile.edit.SelectSchoolBookViewModel
import com.meldenor.school.assignment.students.mypage.profile.edit.WebDmNotificationSettingsEditorViewModel
import com.meldenor.school.assignment.students.mypage.profile.edit.prefecture.SelectPrefectureViewModel
import com.meldenor.school.assignment.students.payment.PlayBillingViewModel
import com.meldenor.school.assignment.students.settings.OtherSettingsViewModel
import com.meldenor.school.assignment.students.settings.SettingsViewModel
import com.meldenor.school.assignment.students.topicrecommendationreview.TopicRecommendationReviewViewModel
import com.meldenor.school.assignment.tob.features.adaptive.AdaptiveLearningContainerViewModel
import com.meldenor.school.assignment.tob.features.examstudent.ExamStudentViewModel
import com.meldenor.school.assignment.tob.features.profile.edit.MyPageEditProfileViewModel
import com.meldenor.school.assignment.tob.features.profile.register.UniversityRegisterViewModel
import com.meldenor.school.assignment.tob.features.studyplus.StudyplusSyncTermsOfServiceViewModel
import com.meldenor.school.assignment.tob.features.studyplus.StudyplusSyncTopViewModel
import com.meldenor.school.assignment.toc.features.profile.edit.MyPageEditProfileToCViewModel
import com.meldenor.school.assignment.toc.features.profile.edit.grade.GradeSelectionViewModel
import com.meldenor.school.assignment.toc.features.profile.edit.name.EditFullNameViewModel
import com.meldenor.school.assignment.toc.features.profile.edit.schoolname.AlphabeticalListViewModel
import com.meldenor.school.assignment.toc.features.profile.edit.schoolname.HighSchoolSelectionViewModel
import com.meldenor.school.assignment.ui.dashboard.DashboardCoachingConversationViewModel
import com.meldenor.school.assignment.ui.dashboard.DashboardViewModel
import com.meldenor.school.assignment.ui.dashboard.IntroductionViewModel
import com.meldenor.school.assignment.ui.dashboard.SharedDashboardBadgeConversationViewModel
import com.meldenor.school.assignment.ui.dashboard.SharedDashboardIABStatusViewModel
import com.meldenor.school.assignment.ui.dashboard.SharedDashboardMyPageSchoolViewModel
import com.meldenor.school.assignment.ui.dashboard.SharedDashboardSapumonEntranceViewModel
import com.meldenor.school.assignment.ui.dashboard.SharedLogoutProgressViewModel
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingAssignmentConverter
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoCompletedViewModel
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoExpiredViewModel
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoGuidanceViewModel
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoNotYetStartedViewModel
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoSubjectFilterBottomSheetViewModel
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoThisWeekViewModel
import com.meldenor.school.assignment.ui.dashboard.coaching.SharedCoachingTodoFilterViewModel
import com.meldenor.school.assignment.ui.dashboard.coaching.SharedCoachingTodoThisWeekCountViewModel
import com.meldenor.school.assignment.ui.dashboard.coaching.overview.CoachingTodoCourseOverviewViewModel
import com.meldenor.school.assignment.ui.dashboard.courses.CourseGalleryViewModel
import com.meldenor.school.assignment.ui.dashboard.courses.CourseSubsetViewModel
import com.meldenor.school.assignment.ui.dashboard.courses.SharedCourseGalleryViewModel
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseViewModel
import com.meldenor.school.assignment.ui.dashboard.courses.history.CourseHistoryViewModel
import com.meldenor.school.assignment.ui.dashboard.courses.my.MyCoursesTabViewModel
import com.meldenor.school.assignment.ui.dashboard.courses.my.MyCoursesViewModel
import com.meldenor.school.assignment.ui.dashboard.courses.my.recommended.RecommendedCoursesViewModel
import com.meldenor.school.assignment.ui.dashboard.courses.search.ChapterSearchViewModel
import com.meldenor.school.assignment.ui.dashboard.courses.selection.CourseSelectionViewModel
import com.meldenor.school.assignment.ui.dashboard.home.BasicHomeViewModel
import com.meldenor.school.assignment.ui.dashboard.home.YuiHomeViewModel
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailConverter
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailViewModel
import com.meldenor.school.assignment.ui.dashboard.message.school.MessageListViewModel
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.CreateConversationViewModel
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetailConverterImpl
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetailViewModel
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.addressee.AddresseeListViewModel
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.participant.ParticipantListViewModel
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingPostImageDialogViewModel
import com.meldenor.school.assignment.ui.dashboard.message.coaching.imagelist.CoachingImageListViewModel
import com.meldenor.school.assignment.ui.dashboard.message.coaching.participant.CoachingParticipantListViewModel
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.MyPageBasicProfileViewModel
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.SwitchAccountViewModel
import com.meldenor.school.assignment.ui.dashboard.mypage.school.MyPageWebViewViewModel
import com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal.WeeklyGoalViewModel
import com.meldenor.school.assignment.ui.dashboard.news.NewsContentLoadAndStartViewModel
import com.meldenor.school.assignment.ui.dashboard.news.SharedNewsViewModel
import com.meldenor.school.assignment.ui.dashboard.studyplan.StudyPlanViewModel
import com.meldenor.school.assignment.ui.dashboard.tara.SharedTaraRecommendationViewModel
import com.meldenor.school.assignment.ui.dashboard.todo.TodoItemListViewModel
import com.meldenor.school.assignment.ui.settings.coaching.CoachingSubjectsViewModel
import com.meldenor.school.assignment.ui.study.LessonsViewModel
import com.meldenor.school.assignment.ui.study.RatingDialogFragment
import com.meldenor.school.assignment.ui.study.pdf.PdfWebViewViewModel
import com.meldenor.school.assignment.ui.study.quiz.ExaminationQuizViewModel
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswerTranslator
import com.meldenor.school.assignment.ui.study.quiz.SectionTranslator
import com.meldenor.school.assignment.ui.study.quiz.SelfStudyQuizViewModel
import com.meldenor.school.assignment.ui.study.quiz.SharedQuizViewModel
import com.meldenor.school.assignment.ui.study.quiz.SubmissionProgressViewModel
import com.meldenor.school.assignment.ui.study.quiz.dictation.QuizDictationViewModel
import com.meldenor.school.assignment.ui.study.read_aloud_training.RATChapterViewModel
import com.meldenor.school.assignment.ui.study.result.ResultViewModel
import com.meldenor.school.assignment.ui.study.text.TextChapterViewModel
import com.meldenor.school.assignment.ui.study.video.VideoChapterViewModel
import com.meldenor.school.assignment.ui.views.coroutines.dialog.CoroutinesDialogFragment
import com.meldenor.school.assignment.ui.views.coroutines.dialog.DialogWebViewViewModel
import com.meldenor.school.assignment.usecase.conversationreadall.ConversationReadAllUseCase
import com.meldenor.school.assignment.usecase.course.GetCompositeCourseViewDataUseCase
import com.meldenor.school.assignment.usecase.news.NewsUseCase
import com.meldenor.school.assignment.usecase.quiz.QuizCommitAnswerUseCase
import com.meldenor.school.assignment.usecase.quiz.QuizCommitTopicAttemptUseCase
import com.meldenor.school.assignment.usecase.study.StudyCommitLessonViewedUseCase
import com.meldenor.school.assignment.usecase.study.StudyUpdateViewedChapterUseCase
import com.squareup.picasso.Picasso

import jp.ellanix.client.PaymentsClient

/**
 * Apart from create, the class holds only its lateinit dependency fields, and nothing in the class
 * assigns them. A field is read only when a branch that passes it runs. A field can therefore stay
 * unassigned as long as no ViewModel that needs it is requested. Reading one that was never
 * assigned throws UninitializedPropertyAccessException inside create, at request time, not when
 * the factory is built.
 */
class ViewModelFactory : LoginUserViewModelFactory {

    /**
     * Passed to the ViewModels whose constructors take an app, qLearnApp or application argument.
     * QuizDictationViewModel also reads its applicationSharedValuePreference from this object's
     * own property rather than from the field of that name on this class.
     */
    lateinit var application: QLearnApp
    /**
     * Passed to many branches. Each branch gets the same reference, so every ViewModel made by
     * this factory observes one holder and sees the same active-user state.
     */
    lateinit var activeUserHolder: ActiveUserHolder
    lateinit var acrossAccountSwitchValuePreference: AcrossAccountSwitchValuePreference
    /**
     * Passed to SharedNewsViewModel, NewsViewModel, WebdmViewModel,
     * CoachingMessageDetailViewModel, SharedLogoutProgressViewModel and PlayBillingViewModel, so
     * each of them works on this one instance.
     */
    lateinit var userSpecificValuePreference: UserSpecificValuePreference
    /**
     * Passed to SharedNewsViewModel, NewsViewModel, WebdmViewModel and SharedQuizViewModel.
     * QuizDictationViewModel does not read this field; it takes the value from
     * application.applicationSharedValuePreference, so that branch needs application assigned, not
     * this field.
     */
    lateinit var applicationSharedValuePreference: ApplicationSharedValuePreference

    /**
     * Declared with the fully qualified model.repository SchoolBookRepository type, which differs
     * from the core data SchoolBookRepository imported for newSchoolBookRepository. The two fields
     * are different types and cannot be swapped.
     */
    lateinit var oldSchoolBookRepository: com.meldenor.school.assignment.model.repository.SchoolBookRepository
    lateinit var kobetunSubjectRepository: KobetunSubjectRepository

    /**
     * Passed to the Sapumon entrance, adaptive learning, exam student and both Study+ sync
     * ViewModels. All of them therefore share this one instance.
     */
    lateinit var webUrlRepository: WebUrlRepository

    /**
     * Passed to CourseSubsetViewModel and AdaptiveLearningContainerViewModel.
     */
    lateinit var displayFlagRepository: DisplayFlagRepository
    lateinit var appSettingsRepository: AppSettingsRepository
    /**
     * Passed to SharedDashboardSapumonEntranceViewModel and to both profile edit ViewModels.
     */
    lateinit var userRepository: UserRepository
    /**
     * The core data SchoolBookRepository. It reaches SelectSchoolBookViewModel under the parameter
     * name schoolBookRepository.
     */
    lateinit var newSchoolBookRepository: SchoolBookRepository
    /**
     * The core data EditingUserRepository. It is passed as editingUserRepository to
     * UniversityRegisterViewModel, MyPageEditProfileViewModel and MyPageEditProfileToCViewModel.
     * The fully qualified model.repository EditingUserRepository field further down is a different
     * type.
     */
    lateinit var newEditingUserRepository: EditingUserRepository

    lateinit var webdmRepository: WebdmRepository
    /**
     * Passed to both WebdmViewModel and WebdmDialogViewModel, so the list screen and the dialog
     * act on the same bookmark repository object.
     */
    lateinit var bookmarkRepository: BookmarkRepository

    lateinit var studyplusUserRepository: StudyplusUserRepository

    /**
     * Each of these five validators goes to exactly one edit screen, and each of those screens
     * also receives its own SavedStateHandle: username to EditUsernameViewModel, email to
     * EditEmailViewModel, phone number to EditPhoneNumberViewModel, password to
     * ChangePasswordViewModel, and full name to EditFullNameViewModel.
     */
    lateinit var validateUsernameUseCase: ValidateUsernameUseCase
    lateinit var validateEmailUseCase: ValidateEmailUseCase
    lateinit var validatePhoneNumberUseCase: ValidatePhoneNumberUseCase
    lateinit var validatePasswordUseCase: ValidatePasswordUseCase
    lateinit var validateFullNameUseCase: ValidateFullNameUseCase

    lateinit var unansweredSurveysCountRepository: UnansweredSurveysCountRepository

    lateinit var newsUseCase: NewsUseCase

    lateinit var logoutRepository: LogoutRepository

    lateinit var todoItemRepository: TodoItemRepository
    lateinit var topicDownloadHelper: TopicDownloadHelper
    lateinit var notificationSettingsRepository: NotificationSettingsRepository
    lateinit var coachingAssignmentConverter: CoachingAssignmentConverter
    lateinit var topicUsageRepository: TopicUsageRepository
    lateinit var usageRepository: UsageRepository

    /**
     * The core data CourseWithUsageRepository. It is handed to CourseOverviewViewModel under the
     * parameter name courseRepository, so it must not be confused with the courseRepository field
     * of type CourseRepository.
     */
    lateinit var courseWithUsageRepository: CourseWithUsageRepository

    lateinit var courseRepository: CourseRepository
    lateinit var videoManager: VideoManager
    lateinit var downloadedVideoRepository: DownloadedVideoRepository
    lateinit var basicStudyPlanRepository: BasicStudyPlanRepository

    lateinit var commitHandler: CommitHandler

    /**
     * The core data NewsRepository, declared with its full name because the imported
     * NewsRepository is the data.news type. NewsViewModel receives this one.
     */
    lateinit var newsRepository: com.meldenor.school.assignment.core.data.repository.news.NewsRepository
    /**
     * The imported data.news NewsRepository. Only NewsContentLoadAndStartViewModel receives it,
     * under the parameter name newsRepository.
     */
    lateinit var oldNewsRepository: NewsRepository

    lateinit var bootstrapRepository: BootstrapRepository

    lateinit var gradeRepository: GradeRepository

    lateinit var userCourseRepository: UserCourseRepository

    lateinit var coachingProfileRepository: CoachingProfileRepository
    lateinit var coachingTodoSubjectsRepository: CoachingTodoSubjectsRepository
    lateinit var flagsRepository: FlagsRepository

    lateinit var topicRecommendationRepository: TopicRecommendationRepository
    lateinit var topicRecommendationReviewsRepository: TopicRecommendationReviewsRepository

    lateinit var remoteConfigRepository: RemoteConfigRepository
    lateinit var topicRepository: TopicRepository

    /**
     * The fully qualified model.repository CourseWithUsageRepository.
     * CoachingTodoCourseOverviewViewModel receives this one, while CourseOverviewViewModel
     * receives the core data courseWithUsageRepository.
     */
    lateinit var oldCourseWithUsageRepository: com.meldenor.school.assignment.model.repository.CourseWithUsageRepository
    lateinit var oldEditingUserRepository: com.meldenor.school.assignment.model.repository.EditingUserRepository
    lateinit var coachingCompletedTodoItemRepository: CoachingCompletedTodoItemRepository
    lateinit var coachingNotYetStartedTodoItemRepository: CoachingNotYetStartedTodoItemRepository
    lateinit var coachingThisWeekTodoItemRepository: CoachingThisWeekTodoItemRepository
    lateinit var coachingGuidanceTodoItemRepository: CoachingGuidanceTodoItemRepository
    lateinit var coachingExpiredTodoItemRepository: CoachingExpiredTodoItemRepository
    lateinit var availableMinutesRepository: AvailableMinutesRepository
    /**
     * Passed to DashboardCoachingConversationViewModel, MessageListViewModel and YuiHomeViewModel.
     * YuiHomeViewModel takes it under the parameter name conversationRepository.
     */
    lateinit var conversationListRepository: ConversationListRepository
    lateinit var getCompositeCourseViewDataUseCase: GetCompositeCourseViewDataUseCase

    lateinit var envConstPreference: EnvConstPreference
    lateinit var commitPusher: CommitPusher
    lateinit var weeklyGoalRepository: WeeklyGoalRepository
    lateinit var picasso: Picasso

    lateinit var fcmNotificationManager: FcmNotificationManager

    lateinit var departmentCategoryRepository: DepartmentCategoryRepository

    lateinit var paymentsClient: PaymentsClient
    lateinit var textbookSaleRepository: TextbookSaleRepository

    /**
     * The imported model.repository ChosenCollegeRepository. Every chosenCollegeRepository
     * argument in create is filled from newChosenCollegeRepository instead.
     */
    lateinit var chosenCollegeRepository: ChosenCollegeRepository
    /**
     * The core data ChosenCollegeRepository. It is passed as chosenCollegeRepository to
     * WebdmViewModel, UniversityRegisterViewModel and both profile edit ViewModels.
     */
    lateinit var newChosenCollegeRepository: com.meldenor.school.assignment.core.data.repository.chosencollege.ChosenCollegeRepository

    lateinit var chapterSearchRepository: ChapterSearchRepository
    /**
     * Shared by TextChapterViewModel and both quiz ViewModels. The quiz ViewModels also share
     * quizAnswerTranslator and the two quiz commit use cases.
     */
    lateinit var sectionTranslator: SectionTranslator
    lateinit var quizCommitAnswerUseCase: QuizCommitAnswerUseCase
    lateinit var quizCommitTopicAttemptUseCase: QuizCommitTopicAttemptUseCase
    lateinit var studyCommitLessonViewedUseCase: StudyCommitLessonViewedUseCase
    lateinit var studyUpdateViewedChapterUseCase: StudyUpdateViewedChapterUseCase

    lateinit var quizAnswerTranslator: QuizAnswerTranslator
    lateinit var chapterUsageHistoryRepository: ChapterUsageHistoryRepository
    /**
     * The single-conversation repository. It is passed to the coaching message detail, coaching
     * participant and post-image ViewModels and to the school message detail, participant and
     * create-conversation ViewModels.
     */
    lateinit var conversationRepository: ConversationRepository
    lateinit var conversationReadAllUseCase: ConversationReadAllUseCase
    lateinit var supportSubjectsListRepository: SupportSubjectsListRepository
    lateinit var coachingMessageDetailConverter: CoachingMessageDetailConverter
    lateinit var messageImagesRepository: MessageImagesRepository
    lateinit var guidanceTopicsRepository: GuidanceTopicsRepository
    /**
     * Passed to UniversityRegisterViewModel, SharedLogoutProgressViewModel and both profile edit
     * ViewModels.
     */
    lateinit var authenticatedUserProvider: AuthenticatedUserProvider
    lateinit var highSchoolSelectionRepository: HighSchoolSelectionRepository
    lateinit var highSchoolNameInitialLetterRepository: HighSchoolNameInitialLetterRepository
    lateinit var prefectureRepository: PrefectureRepository
    lateinit var collegeRepository: CollegeRepository
    lateinit var departmentRepository: DepartmentRepository

    lateinit var studentGroupRepository: StudentGroupRepository
    lateinit var guidanceTopicRepository: GuidanceTopicRepository
    /**
     * The core data DownloadedVideoRepository. DownloadedVideoViewModel receives this one, not the
     * model.repository downloadedVideoRepository field.
     */
    lateinit var newDownloadedVideoRepository: com.meldenor.school.assignment.core.data.repository.downloadedvideo.DownloadedVideoRepository

    /**
     * when produces a value typed only as ViewModel, and the trailing cast turns it into T.
     * Generics are erased, so the cast is not checked at runtime here. What keeps it consistent is
     * each guard: a branch runs only when the class it builds is modelClass itself or a subtype of
     * it, so the built object is always an instance of modelClass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T = with(modelClass) {
        // Guards are tested top to bottom and the first true one wins.
        // modelClass.isAssignableFrom(X) is true when X is modelClass or a subtype of it. A
        // request for a listed class, or for a supertype of one, therefore matches. A request for
        // a subclass of a listed class does not match. For example, a SubDashboard that extends
        // DashboardViewModel would fall through. An unmatched class reaches the else branch, which
        // throws IllegalArgumentException carrying the class name.
        when {

            // Worked example: requesting DashboardViewModel::class.java makes this first guard
            // true, so a new DashboardViewModel is built with userCourseRepository and no other
            // field is read. Because this guard comes first, a request for a supertype such as
            // ViewModel itself would also land here.
            isAssignableFrom(DashboardViewModel::class.java) -> DashboardViewModel(userCourseRepository)
            isAssignableFrom(DashboardCoachingConversationViewModel::class.java) -> DashboardCoachingConversationViewModel(
                conversationListRepository
            )
            isAssignableFrom(SharedDashboardBadgeConversationViewModel::class.java) -> SharedDashboardBadgeConversationViewModel(
                bootstrapRepository
            )
            // Needs both activeUserHolder and paymentsClient to be assigned. The PaymentsClient
            // reference is the same one later handed to PlayBillingViewModel.
            isAssignableFrom(SharedDashboardIABStatusViewModel::class.java) -> SharedDashboardIABStatusViewModel(
                activeUserHolder,
                paymentsClient
            )
            isAssignableFrom(SharedDashboardMyPageSchoolViewModel::class.java) -> SharedDashboardMyPageSchoolViewModel(
                activeUserHolder,
                unansweredSurveysCountRepository
            )
            isAssignableFrom(SharedDashboardSapumonEntranceViewModel::class.java) -> SharedDashboardSapumonEntranceViewModel(
                userRepository,
                webUrlRepository
            )
            // Takes no constructor arguments, so this branch works even when none of the fields
            // has been assigned. The same holds for every other no-argument branch below.
            isAssignableFrom(SharedTaraRecommendationViewModel::class.java) -> SharedTaraRecommendationViewModel()

            isAssignableFrom(IntroductionViewModel::class.java) -> IntroductionViewModel(flagsRepository, topicRepository)

            // Named arguments bind each field to the parameter of the same name, so reordering
            // these lines does not change the wiring. The news use case is combined here with both
            // preference holders and the user holder.
            isAssignableFrom(SharedNewsViewModel::class.java) -> SharedNewsViewModel(
                newsUseCase = newsUseCase,
                userSpecificValuePreference = userSpecificValuePreference,
                applicationSharedValuePreference = applicationSharedValuePreference,
                activeUserHolder = activeUserHolder,
            )
            // Unlike SharedNewsViewModel, this one gets the core data newsRepository directly
            // rather than newsUseCase, and it does not get activeUserHolder.
            isAssignableFrom(NewsViewModel::class.java) -> NewsViewModel(
                newsRepository = newsRepository,
                userSpecificValuePreference = userSpecificValuePreference,
                applicationSharedValuePreference = applicationSharedValuePreference,
            )

            // The chosenCollegeRepository parameter is filled from newChosenCollegeRepository, the
            // core data type, not from the field named chosenCollegeRepository.
            isAssignableFrom(WebdmViewModel::class.java) -> WebdmViewModel(
                activeUserHolder = activeUserHolder,
                webdmRepository =  webdmRepository,
                chosenCollegeRepository = newChosenCollegeRepository,
                bookmarkRepository = bookmarkRepository,
                userSpecificValuePreference = userSpecificValuePreference,
                applicationSharedValuePreference = applicationSharedValuePreference,
            )
            isAssignableFrom(WebdmDialogViewModel::class.java) -> WebdmDialogViewModel(bookmarkRepository)

            // Gets application together with coachingMessageDetailConverter, which is an assigned
            // field. The school MessageDetailViewModel further down instead receives the
            // MessageDetailConverterImpl object directly.
            isAssignableFrom(CoachingMessageDetailViewModel::class.java) -> CoachingMessageDetailViewModel(
                conversationRepository = conversationRepository,
                conversationReadAllUseCase = conversationReadAllUseCase,
                userSpecificValuePreference = userSpecificValuePreference,
                application = application,
                messageDetailConverter = coachingMessageDetailConverter,
                supportSubjectsListRepository = supportSubjectsListRepository,
                activeUserHolder = activeUserHolder,
            )

            isAssignableFrom(CoachingParticipantListViewModel::class.java) -> CoachingParticipantListViewModel(conversationRepository)
            isAssignableFrom(CoachingImageListViewModel::class.java) -> CoachingImageListViewModel(messageImagesRepository)
            isAssignableFrom(CoachingPostImageDialogViewModel::class.java) -> CoachingPostImageDialogViewModel(conversationRepository)

            // Shares topicDownloadHelper with CourseViewModel and shares studentGroupRepository
            // with the student group list and addressee ViewModels.
            isAssignableFrom(TodoItemListViewModel::class.java) -> TodoItemListViewModel(
                todoItemRepository = todoItemRepository,
                topicDownloadHelper = topicDownloadHelper,
                usageRepository = usageRepository,
                studentGroupRepository = studentGroupRepository,
                activeUserHolder = activeUserHolder,
            )

            isAssignableFrom(CourseSelectionViewModel::class.java) -> CourseSelectionViewModel(
                courseRepository = courseRepository,
            )

            // Reads three fields. All three must be assigned before this ViewModel is requested,
            // or create fails while building it.
            isAssignableFrom(CourseSubsetViewModel::class.java) -> CourseSubsetViewModel(
                courseRepository = courseRepository,
                userCourseRepository = userCourseRepository,
                displayFlagRepository = displayFlagRepository,
            )

            isAssignableFrom(CourseHistoryViewModel::class.java) -> CourseHistoryViewModel(chapterUsageHistoryRepository)

            isAssignableFrom(CourseGalleryViewModel::class.java) -> CourseGalleryViewModel(courseRepository)

            isAssignableFrom(SharedCourseGalleryViewModel::class.java) -> SharedCourseGalleryViewModel()

            isAssignableFrom(MyCoursesViewModel::class.java) -> MyCoursesViewModel(
                courseRepository = courseRepository,
                userCourseRepository = userCourseRepository,
                bootstrapRepository = bootstrapRepository,
            )

            isAssignableFrom(MyCoursesTabViewModel::class.java) -> MyCoursesTabViewModel()

            isAssignableFrom(RecommendedCoursesViewModel::class.java) -> RecommendedCoursesViewModel(
                courseRepository = courseRepository,
                userCourseRepository = userCourseRepository,
            )

            // Built from studentGroupRepository alone, passed by position.
            isAssignableFrom(StudentGroupListViewModel::class.java) -> StudentGroupListViewModel(
                studentGroupRepository,
            )

            isAssignableFrom(AdaptiveLearningContainerViewModel::class.java) -> AdaptiveLearningContainerViewModel(
                kobetunSubjectRepository = kobetunSubjectRepository,
                displayFlagRepository = displayFlagRepository,
                webUrlRepository = webUrlRepository,
            )
            // Five fields are needed here. editingUserRepository is filled from
            // newEditingUserRepository and chosenCollegeRepository from
            // newChosenCollegeRepository.
            isAssignableFrom(UniversityRegisterViewModel::class.java) -> UniversityRegisterViewModel(
                chosenCollegeRepository = newChosenCollegeRepository,
                departmentCategoryRepository = departmentCategoryRepository,
                activeUserHolder = activeUserHolder,
                authenticatedUserProvider = authenticatedUserProvider,
                editingUserRepository = newEditingUserRepository
            )
            // extras.createSavedStateHandle() makes a new handle for this request from the extras
            // supplied by the owner. It needs the owner's saved-state registry and view-model
            // store entries in the extras, and throws IllegalArgumentException without them. Any
            // default arguments present in the extras become the handle's initial values.
            isAssignableFrom(UniversityStudyOfInterestViewModel::class.java) -> UniversityStudyOfInterestViewModel(
                savedStateHandle = extras.createSavedStateHandle(),
                departmentCategoryRepository = departmentCategoryRepository
            )
            // Gets its own SavedStateHandle, the same way as the previous branch, plus
            // departmentRepository.
            isAssignableFrom(UniversityChoiceViewModel::class.java) -> UniversityChoiceViewModel(
                savedStateHandle = extras.createSavedStateHandle(),
                departmentRepository = departmentRepository
            )
            isAssignableFrom(UniversitySearchViewModel::class.java) -> UniversitySearchViewModel(
                collegeRepository = collegeRepository,
            )
            // Each edit screen from here on receives a fresh SavedStateHandle from the current
            // extras, paired with the validator for its field.
            isAssignableFrom(EditPhoneNumberViewModel::class.java) -> EditPhoneNumberViewModel(
                savedStateHandle = extras.createSavedStateHandle(),
                validatePhoneNumberUseCase = validatePhoneNumberUseCase,
            )
            isAssignableFrom(ChangePasswordViewModel::class.java) -> ChangePasswordViewModel(
                savedStateHandle = extras.createSavedStateHandle(),
                validatePasswordUseCase = validatePasswordUseCase,
            )
            isAssignableFrom(SelectPrefectureViewModel::class.java) -> SelectPrefectureViewModel(
                prefectureRepository = prefectureRepository,
            )

            // These two notification editors need only the SavedStateHandle, so they read no
            // dependency fields. They still depend on the extras carrying saved-state entries.
            isAssignableFrom(FromAppNotificationSettingsEditorViewModel::class.java) -> FromAppNotificationSettingsEditorViewModel(
                savedStateHandle = extras.createSavedStateHandle(),
            )
            isAssignableFrom(WebDmNotificationSettingsEditorViewModel::class.java) -> WebDmNotificationSettingsEditorViewModel(
                savedStateHandle = extras.createSavedStateHandle(),
            )

            isAssignableFrom(EditEmailViewModel::class.java) -> EditEmailViewModel(
                savedStateHandle = extras.createSavedStateHandle(),
                validateEmailUseCase = validateEmailUseCase,
            )
            isAssignableFrom(EditUsernameViewModel::class.java) -> EditUsernameViewModel(
                savedStateHandle = extras.createSavedStateHandle(),
                validateUsernameUseCase = validateUsernameUseCase,
            )
            // schoolBookRepository is filled from newSchoolBookRepository, the core data type, not
            // from oldSchoolBookRepository.
            isAssignableFrom(SelectSchoolBookViewModel::class.java) -> SelectSchoolBookViewModel(
                savedStateHandle = extras.createSavedStateHandle(),
                schoolBookRepository = newSchoolBookRepository,
            )

            isAssignableFrom(SharedCoachingTodoFilterViewModel::class.java) -> SharedCoachingTodoFilterViewModel()
            isAssignableFrom(SharedCoachingTodoThisWeekCountViewModel::class.java) -> SharedCoachingTodoThisWeekCountViewModel()
            // The constructor parameter is named repository, and it is filled from
            // coachingProfileRepository.
            isAssignableFrom(CoachingSubjectsViewModel::class.java) -> CoachingSubjectsViewModel(
                repository = coachingProfileRepository,
            )
            isAssignableFrom(CoachingTodoCompletedViewModel::class.java) -> CoachingTodoCompletedViewModel(
                application = application,
                coachingCompletedTodoItemRepository = coachingCompletedTodoItemRepository,
                coachingAssignmentsConverter = coachingAssignmentConverter
            )
            isAssignableFrom(CoachingTodoNotYetStartedViewModel::class.java) -> CoachingTodoNotYetStartedViewModel(
                application = application,
                coachingNotYetStartedTodoItemRepository = coachingNotYetStartedTodoItemRepository,
                coachingAssignmentsConverter = coachingAssignmentConverter
            )
            isAssignableFrom(CoachingTodoThisWeekViewModel::class.java) -> CoachingTodoThisWeekViewModel(
                application = application,
                coachingThisWeekTodoItemRepository = coachingThisWeekTodoItemRepository,
                coachingAssignmentsConverter = coachingAssignmentConverter
            )
            isAssignableFrom(CoachingTodoGuidanceViewModel::class.java) -> CoachingTodoGuidanceViewModel(
                application = application,
                repository = coachingGuidanceTodoItemRepository,
                converter = coachingAssignmentConverter
            )
            isAssignableFrom(CoachingTodoExpiredViewModel::class.java) -> CoachingTodoExpiredViewModel(
                application = application,
                coachingExpiredTodoItemRepository = coachingExpiredTodoItemRepository,
                coachingAssignmentsConverter = coachingAssignmentConverter
            )
            isAssignableFrom(CoachingTodoSubjectFilterBottomSheetViewModel::class.java) -> CoachingTodoSubjectFilterBottomSheetViewModel(
                coachingTodoSubjectsRepository = coachingTodoSubjectsRepository,
            )

            // Receives oldCourseWithUsageRepository, the model.repository type, under the name
            // courseWithUsageRepository.
            isAssignableFrom(CoachingTodoCourseOverviewViewModel::class.java) -> CoachingTodoCourseOverviewViewModel(
                courseWithUsageRepository = oldCourseWithUsageRepository,
            )

            // envConstPreference is passed as preference and application as app. This branch reads
            // eight fields, so all of them must be assigned before a course detail screen is
            // requested.
            isAssignableFrom(CourseViewModel::class.java) -> CourseViewModel(
                app = application,
                preference = envConstPreference,
                courseRepository = courseRepository,
                userCourseRepository = userCourseRepository,
                usageRepository = usageRepository,
                textbookSaleRepository = textbookSaleRepository,
                activeUserHolder = activeUserHolder,
                topicDownloadHelper = topicDownloadHelper,
            )
            // courseRepository here is the core data courseWithUsageRepository, not the
            // courseRepository field of type CourseRepository used by CourseViewModel just above.
            isAssignableFrom(CourseOverviewViewModel::class.java) -> CourseOverviewViewModel(
                courseRepository = courseWithUsageRepository,
                textbookSaleRepository = textbookSaleRepository,
                activeUserHolder = activeUserHolder,
            )

            // RatingDialogViewModel is a nested class of RatingDialogFragment. It is matched and
            // built through its qualified name.
            isAssignableFrom(RatingDialogFragment.RatingDialogViewModel::class.java) -> RatingDialogFragment.RatingDialogViewModel(
                commitPusher = commitPusher,
                usageRepository = usageRepository,
                activeUserHolder = activeUserHolder,
            )

            // The parameter named conversationRepository receives conversationListRepository, the
            // conversation list type. The separate conversationRepository field is never passed
            // here.
            isAssignableFrom(YuiHomeViewModel::class.java) -> YuiHomeViewModel(
                conversationRepository = conversationListRepository,
                bootstrapRepository = bootstrapRepository,
                messageImagesRepository = messageImagesRepository,
                userCourseRepository = userCourseRepository,
                courseRepository = courseRepository,
                activeUserHolder = activeUserHolder,
            )

            // The widest home wiring. It reads eight fields, including the composite course view
            // use case and guidanceTopicRepository, which is different from the
            // guidanceTopicsRepository that StudyPlanViewModel uses.
            isAssignableFrom(BasicHomeViewModel::class.java) -> BasicHomeViewModel(
                topicRecommendationRepository = topicRecommendationRepository,
                courseRepository = courseRepository,
                userCourseRepository = userCourseRepository,
                bootstrapRepository = bootstrapRepository,
                guidanceTopicRepository = guidanceTopicRepository,
                getCompositeCourseViewDataUseCase = getCompositeCourseViewDataUseCase,
                activeUserHolder = activeUserHolder,
                application = application,
            )

            isAssignableFrom(TopicRecommendationReviewViewModel::class.java) -> TopicRecommendationReviewViewModel(
                topicRecommendationReviewsRepository = topicRecommendationReviewsRepository,
            )

            isAssignableFrom(SubmissionProgressViewModel::class.java) -> SubmissionProgressViewModel(
                activeUserHolder = activeUserHolder,
            )

            // The parameter named repository is filled from chapterSearchRepository.
            isAssignableFrom(ChapterSearchViewModel::class.java) -> ChapterSearchViewModel(
                repository = chapterSearchRepository,
                activeUserHolder = activeUserHolder,
            )

            isAssignableFrom(LessonsViewModel::class.java) -> LessonsViewModel(
                app = application,
                courseRepository = courseRepository,
                userCourseRepository = userCourseRepository,
                todoItemRepository = todoItemRepository,
                topicRepository = topicRepository,
                topicUsageRepository = topicUsageRepository,
                usageRepository = usageRepository,
                textbookSaleRepository = textbookSaleRepository,
                videoManager = videoManager,
                activeUserHolder = activeUserHolder,
            )

            // The read-aloud and video chapter ViewModels take application as qLearnApp.
            // TextChapterViewModel takes no application, and its use case parameters have shorter
            // names.
            isAssignableFrom(RATChapterViewModel::class.java) -> RATChapterViewModel(
                qLearnApp = application,
                studyUpdateViewedChapterUseCase = studyUpdateViewedChapterUseCase,
                studyCommitLessonViewedUseCase = studyCommitLessonViewedUseCase,
                topicRepository = topicRepository,
            )

            // The two study use cases go in under the names updateViewedChapterUseCase and
            // commitLessonViewedUseCase. The same instances go to RATChapterViewModel and
            // VideoChapterViewModel.
            isAssignableFrom(TextChapterViewModel::class.java) -> TextChapterViewModel(
                updateViewedChapterUseCase = studyUpdateViewedChapterUseCase,
                commitLessonViewedUseCase = studyCommitLessonViewedUseCase,
                sectionTranslator = sectionTranslator,
                topicRepository = topicRepository,
            )

            // The only branch that passes commitHandler. It also passes commitPusher, so both
            // commit paths must be assigned before a video chapter is requested.
            isAssignableFrom(VideoChapterViewModel::class.java) -> VideoChapterViewModel(
                qLearnApp = application,
                studyUpdateViewedChapterUseCase = studyUpdateViewedChapterUseCase,
                studyCommitLessonViewedUseCase = studyCommitLessonViewedUseCase,
                topicRepository = topicRepository,
                commitPusher = commitPusher,
                commitHandler = commitHandler,
                activeUserHolder = activeUserHolder,
                topicUsageRepository = topicUsageRepository,
                usageRepository = usageRepository,
            )

            isAssignableFrom(PdfWebViewViewModel::class.java) -> PdfWebViewViewModel()

            isAssignableFrom(StudyPlanViewModel::class.java) -> StudyPlanViewModel(
                activeUserHolder = activeUserHolder,
                guidanceTopicsRepository = guidanceTopicsRepository,
            )

            // applicationSharedValuePreference comes from application's own property. This branch
            // therefore reads application and never reads this factory's
            // applicationSharedValuePreference field.
            isAssignableFrom(QuizDictationViewModel::class.java) -> QuizDictationViewModel(
                commitPusher = commitPusher,
                applicationSharedValuePreference = application.applicationSharedValuePreference,
                activeUserHolder = activeUserHolder,
            )

            // The self-study and examination quiz ViewModels receive an identical set of four
            // dependencies, so both quiz modes share the same commit use cases and translators.
            isAssignableFrom(SelfStudyQuizViewModel::class.java) -> SelfStudyQuizViewModel(
                quizCommitAnswerUseCase = quizCommitAnswerUseCase,
                quizCommitTopicAttemptUseCase = quizCommitTopicAttemptUseCase,
                quizAnswerTranslator = quizAnswerTranslator,
                sectionTranslator = sectionTranslator,
            )

            isAssignableFrom(ExaminationQuizViewModel::class.java) -> ExaminationQuizViewModel(
                quizCommitAnswerUseCase = quizCommitAnswerUseCase,
                quizCommitTopicAttemptUseCase = quizCommitTopicAttemptUseCase,
                quizAnswerTranslator = quizAnswerTranslator,
                sectionTranslator = sectionTranslator,
            )

            isAssignableFrom(SharedQuizViewModel::class.java) -> SharedQuizViewModel(
                applicationSharedValuePreference = applicationSharedValuePreference,
            )

            isAssignableFrom(SelfStudyQuizViewModel::class.java) -> SelfStudyQuizViewModel(
                quizCommitAnswerUseCase = quizCommitAnswerUseCase,
                quizCommitTopicAttemptUseCase = quizCommitTopicAttemptUseCase,
                quizAnswerTranslator = quizAnswerTranslator,
                sectionTranslator = sectionTranslator,
            )

            isAssignableFrom(ExaminationQuizViewModel::class.java) -> ExaminationQuizViewModel(
                quizCommitAnswerUseCase = quizCommitAnswerUseCase,
                quizCommitTopicAttemptUseCase = quizCommitTopicAttemptUseCase,
                quizAnswerTranslator = quizAnswerTranslator,
                sectionTranslator = sectionTranslator,
            )

            isAssignableFrom(SharedQuizViewModel::class.java) -> SharedQuizViewModel(
                applicationSharedValuePreference = applicationSharedValuePreference,
            )

            isAssignableFrom(MyPageBasicProfileViewModel::class.java) -> MyPageBasicProfileViewModel(
                basicStudyPlanRepository = basicStudyPlanRepository,
            )

            isAssignableFrom(MyPageWebViewViewModel::class.java) -> MyPageWebViewViewModel()

            isAssignableFrom(SwitchAccountViewModel::class.java) -> SwitchAccountViewModel()

            // Combines logoutRepository, userSpecificValuePreference, authenticatedUserProvider
            // and fcmNotificationManager. All four must be assigned before a logout progress
            // ViewModel is requested.
            isAssignableFrom(SharedLogoutProgressViewModel::class.java) -> SharedLogoutProgressViewModel(
                logoutRepository = logoutRepository,
                userSpecificValuePreference = userSpecificValuePreference,
                authenticatedUserProvider = authenticatedUserProvider,
                fcmNotificationManager = fcmNotificationManager,
            )

            // newsRepository here is oldNewsRepository, the data.news type, not the core data
            // field named newsRepository.
            isAssignableFrom(NewsContentLoadAndStartViewModel::class.java) -> NewsContentLoadAndStartViewModel(
                newsRepository = oldNewsRepository,
            )

            isAssignableFrom(DialogWebViewViewModel::class.java) -> DialogWebViewViewModel()

            // Builds the profile editor from six fields. Both editing and chosen college
            // repositories are the core data ones.
            isAssignableFrom(MyPageEditProfileViewModel::class.java) -> MyPageEditProfileViewModel(
                activeUserHolder = activeUserHolder,
                authenticatedUserProvider = authenticatedUserProvider,
                editingUserRepository = newEditingUserRepository,
                departmentCategoryRepository = departmentCategoryRepository,
                chosenCollegeRepository = newChosenCollegeRepository,
                userRepository = userRepository,
            )

            //ToC Profile Edit

            isAssignableFrom(MyPageEditProfileToCViewModel::class.java) -> MyPageEditProfileToCViewModel(
                activeUserHolder = activeUserHolder,
                authenticatedUserProvider = authenticatedUserProvider,
                editingUserRepository = newEditingUserRepository,
                departmentCategoryRepository = departmentCategoryRepository,
                chosenCollegeRepository = newChosenCollegeRepository,
                gradeRepository = gradeRepository,
                userRepository = userRepository,
            )
            // gradeRepository is shared with MyPageEditProfileToCViewModel, so the grade picker
            // and the profile editor use one instance.
            isAssignableFrom(GradeSelectionViewModel::class.java) -> GradeSelectionViewModel(
                gradeRepository = gradeRepository,
            )
            // The parameter named repository is filled from highSchoolNameInitialLetterRepository,
            // together with a fresh SavedStateHandle.
            isAssignableFrom(AlphabeticalListViewModel::class.java) -> AlphabeticalListViewModel(
                savedStateHandle = extras.createSavedStateHandle(),
                repository = highSchoolNameInitialLetterRepository,
            )
            // Gets a fresh SavedStateHandle and highSchoolSelectionRepository.
            isAssignableFrom(HighSchoolSelectionViewModel::class.java) -> HighSchoolSelectionViewModel(
                savedStateHandle = extras.createSavedStateHandle(),
                highSchoolSelectionRepository = highSchoolSelectionRepository,
            )
            // Pairs the full name validator with a fresh SavedStateHandle.
            isAssignableFrom(EditFullNameViewModel::class.java) -> EditFullNameViewModel(
                savedStateHandle = extras.createSavedStateHandle(),
                validateFullNameUseCase = validateFullNameUseCase,
            )


            isAssignableFrom(ExamStudentViewModel::class.java) -> ExamStudentViewModel(
                webUrlRepository = webUrlRepository,
            )

            // Study+ Sync

            isAssignableFrom(StudyplusSyncTopViewModel::class.java) -> StudyplusSyncTopViewModel(
                repository = studyplusUserRepository,
                webUrlRepository = webUrlRepository,
            )
            // Gets the same webUrlRepository and studyplusUserRepository as
            // StudyplusSyncTopViewModel. StudyplusSyncTopViewModel names the Study+ one
            // repository, while this constructor names it studyplusUserRepository.
            isAssignableFrom(StudyplusSyncTermsOfServiceViewModel::class.java) -> StudyplusSyncTermsOfServiceViewModel(
                webUrlRepository = webUrlRepository,
                studyplusUserRepository = studyplusUserRepository,
            )
            isAssignableFrom(SettingsViewModel::class.java) -> SettingsViewModel(
                activeUserHolder = activeUserHolder,
            )

            isAssignableFrom(FeedbackViewModel::class.java) -> FeedbackViewModel()

            // paymentsClient is the same reference that SharedDashboardIABStatusViewModel
            // receives.
            isAssignableFrom(PlayBillingViewModel::class.java) -> PlayBillingViewModel(
                paymentsClient = paymentsClient,
                userSpecificValuePreference = userSpecificValuePreference,
            )

            // Needs both settings repositories assigned.
            isAssignableFrom(OtherSettingsViewModel::class.java) -> OtherSettingsViewModel(
                appSettingsRepository = appSettingsRepository,
                notificationSettingsRepository = notificationSettingsRepository,
            )
            // Gets topicUsageRepository and usageRepository, the same instances given to
            // LessonsViewModel and VideoChapterViewModel.
            isAssignableFrom(ResultViewModel::class.java) -> ResultViewModel(
                topicUsageRepository = topicUsageRepository,
                usageRepository = usageRepository,
            )

            // Receives newDownloadedVideoRepository, the core data type.
            isAssignableFrom(DownloadedVideoViewModel::class.java) -> DownloadedVideoViewModel(
                downloadedVideoRepository = newDownloadedVideoRepository,
            )

            isAssignableFrom(WeeklyGoalViewModel::class.java) -> WeeklyGoalViewModel(
                weeklyGoalRepository = weeklyGoalRepository,
            )
            // InternalViewModel is generic, and class objects carry no type arguments. A request
            // for it therefore always gets an InternalViewModel<Any>, whatever type argument the
            // caller has in mind.
            isAssignableFrom(CoroutinesDialogFragment.InternalViewModel::class.java) -> CoroutinesDialogFragment.InternalViewModel<Any>()
            isAssignableFrom(MessageListViewModel::class.java) -> MessageListViewModel(conversationListRepository, activeUserHolder)
            // Arguments are positional here, so their order must follow the constructor.
            // MessageDetailConverterImpl is referenced by name without a call, so the same
            // instance goes to every MessageDetailViewModel.
            isAssignableFrom(MessageDetailViewModel::class.java) -> MessageDetailViewModel(conversationRepository, conversationReadAllUseCase, application, MessageDetailConverterImpl, activeUserHolder)
            isAssignableFrom(ParticipantListViewModel::class.java) -> ParticipantListViewModel(conversationRepository)
            isAssignableFrom(CreateConversationViewModel::class.java) -> CreateConversationViewModel(conversationRepository)
            // Positional arguments: studentGroupRepository, then application, then
            // activeUserHolder.
            isAssignableFrom(AddresseeListViewModel::class.java) -> AddresseeListViewModel(studentGroupRepository, application, activeUserHolder)
            // MEMO: Add more ViewModels here.

            else -> throw IllegalArgumentException("${modelClass.name} is not supposed to have ModelManagerDependency.")
        }
    } as T
}
