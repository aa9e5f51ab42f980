package com.meldenor.school.assignment.di.application;

import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.aso.CommitHandler;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.commit.CommitPusher;
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.core.data.repository.bookmark.BookmarkRepository;
import com.meldenor.school.assignment.core.data.repository.college.CollegeRepository;
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository;
import com.meldenor.school.assignment.core.data.repository.coursewithusage.CourseWithUsageRepository;
import com.meldenor.school.assignment.core.data.repository.department.DepartmentRepository;
import com.meldenor.school.assignment.core.data.repository.departmentcategory.DepartmentCategoryRepository;
import com.meldenor.school.assignment.core.data.repository.display.DisplayFlagRepository;
import com.meldenor.school.assignment.core.data.repository.editinguser.EditingUserRepository;
import com.meldenor.school.assignment.core.data.repository.grade.GradeRepository;
import com.meldenor.school.assignment.core.data.repository.kobetunsubject.KobetunSubjectRepository;
import com.meldenor.school.assignment.core.data.repository.notification.NotificationSettingsRepository;
import com.meldenor.school.assignment.core.data.repository.prefecture.PrefectureRepository;
import com.meldenor.school.assignment.core.data.repository.schoolname.HighSchoolNameInitialLetterRepository;
import com.meldenor.school.assignment.core.data.repository.schoolname.HighSchoolSelectionRepository;
import com.meldenor.school.assignment.core.data.repository.settings.AppSettingsRepository;
import com.meldenor.school.assignment.core.data.repository.studyplus.StudyplusUserRepository;
import com.meldenor.school.assignment.core.data.repository.survey.UnansweredSurveysCountRepository;
import com.meldenor.school.assignment.core.data.repository.textbooksale.TextbookSaleRepository;
import com.meldenor.school.assignment.core.data.repository.topicreview.TopicRecommendationReviewsRepository;
import com.meldenor.school.assignment.core.data.repository.user.UserRepository;
import com.meldenor.school.assignment.core.data.repository.usercourse.UserCourseRepository;
import com.meldenor.school.assignment.core.data.repository.web.WebUrlRepository;
import com.meldenor.school.assignment.core.data.repository.webdm.WebdmRepository;
import com.meldenor.school.assignment.core.data.repository.weeklygoal.WeeklyGoalRepository;
import com.meldenor.school.assignment.core.usecase.profile.ValidateEmailUseCase;
import com.meldenor.school.assignment.core.usecase.profile.ValidateFullNameUseCase;
import com.meldenor.school.assignment.core.usecase.profile.ValidatePasswordUseCase;
import com.meldenor.school.assignment.core.usecase.profile.ValidatePhoneNumberUseCase;
import com.meldenor.school.assignment.core.usecase.profile.ValidateUsernameUseCase;
import com.meldenor.school.assignment.data.bootstrap.BootstrapRepository;
import com.meldenor.school.assignment.data.coachingprofile.CoachingProfileRepository;
import com.meldenor.school.assignment.data.conversations.ConversationListRepository;
import com.meldenor.school.assignment.data.conversations.conversation.ConversationRepository;
import com.meldenor.school.assignment.data.conversations.subjectsupport.SupportSubjectsListRepository;
import com.meldenor.school.assignment.data.flags.FlagsRepository;
import com.meldenor.school.assignment.data.logout.LogoutRepository;
import com.meldenor.school.assignment.data.news.NewsRepository;
import com.meldenor.school.assignment.data.studentgroup.StudentGroupRepository;
import com.meldenor.school.assignment.data.topicrecommendation.TopicRecommendationRepository;
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference;
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;
import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference;
import com.meldenor.school.assignment.di.loginuser.LoginUserComponent;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.model.FcmNotificationManager;
import com.meldenor.school.assignment.model.TopicDownloadHelper;
import com.meldenor.school.assignment.model.VideoManager;
import com.meldenor.school.assignment.model.repository.AvailableMinutesRepository;
import com.meldenor.school.assignment.model.repository.BasicStudyPlanRepository;
import com.meldenor.school.assignment.model.repository.ChapterSearchRepository;
import com.meldenor.school.assignment.model.repository.ChapterUsageHistoryRepository;
import com.meldenor.school.assignment.model.repository.ChosenCollegeRepository;
import com.meldenor.school.assignment.model.repository.CoachingCompletedTodoItemRepository;
import com.meldenor.school.assignment.model.repository.CoachingExpiredTodoItemRepository;
import com.meldenor.school.assignment.model.repository.CoachingGuidanceTodoItemRepository;
import com.meldenor.school.assignment.model.repository.CoachingNotYetStartedTodoItemRepository;
import com.meldenor.school.assignment.model.repository.CoachingThisWeekTodoItemRepository;
import com.meldenor.school.assignment.model.repository.CoachingTodoSubjectsRepository;
import com.meldenor.school.assignment.model.repository.CourseRepository;
import com.meldenor.school.assignment.model.repository.DownloadedVideoRepository;
import com.meldenor.school.assignment.model.repository.GuidanceTopicRepository;
import com.meldenor.school.assignment.model.repository.GuidanceTopicsRepository;
import com.meldenor.school.assignment.model.repository.MessageImagesRepository;
import com.meldenor.school.assignment.model.repository.SchoolBookRepository;
import com.meldenor.school.assignment.model.repository.TodoItemRepository;
import com.meldenor.school.assignment.model.repository.TopicRepository;
import com.meldenor.school.assignment.model.repository.TopicUsageRepository;
import com.meldenor.school.assignment.model.repository.UsageRepository;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingAssignmentConverter;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailConverter;
import com.meldenor.school.assignment.ui.dashboard.tara.ElementaryTaraRecommendationActivity;
import com.meldenor.school.assignment.ui.dashboard.tara.ElementaryTaraRecommendationActivity_MembersInjector;
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswerTranslator;
import com.meldenor.school.assignment.ui.study.quiz.SectionTranslator;
import com.meldenor.school.assignment.usecase.conversationreadall.ConversationReadAllUseCase;
import com.meldenor.school.assignment.usecase.course.GetCompositeCourseViewDataUseCase;
import com.meldenor.school.assignment.usecase.news.NewsUseCase;
import com.meldenor.school.assignment.usecase.quiz.QuizCommitAnswerUseCase;
import com.meldenor.school.assignment.usecase.quiz.QuizCommitTopicAttemptUseCase;
import com.meldenor.school.assignment.usecase.study.StudyCommitLessonViewedUseCase;
import com.meldenor.school.assignment.usecase.study.StudyUpdateViewedChapterUseCase;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory_MembersInjector;
import com.squareup.picasso.Picasso;
import dagger.internal.Provider;

import jp.ellanix.client.PaymentsClient;

/**
 * Outer holder for the app component; only the nested login-user component is defined in this
 * file.
 */
public abstract class DaggerQLearnAppComponent {

    /**
     * Component for bindings that belong to a logged-in user. It keeps its own providers for
     * per-user repositories and use cases, and reads app-wide bindings from the parent component
     * through the static accessors on QLearnAppComponentImpl.
     */
    private static final class LoginUserComponentImpl implements LoginUserComponent {
        /**
         * The providers are raw dagger.internal.Provider fields, so every get() below needs a
         * cast. If a provider of the wrong type is stored here, the code still compiles and fails
         * only at the cast, with a ClassCastException. These fields are not final, so each one
         * must be set before an inject method runs, or get() on a null field throws a
         * NullPointerException.
         */
        private Provider unansweredSurveysCountThirdDependencyProvider;
        private Provider logoutRepositoryProvider;
        private Provider unansweredSurveysCountRepositoryProvider;
        private Provider conversationReadAllUseCaseProvider;
        private Provider newsDependencyProvider;
        private Provider userRepositoryProvider;
        private Provider quizCommitTopicAttemptUseCaseProvider;
        private Provider newsRepositoryProvider;
        private Provider quizCommitAnswerUseCaseProvider;
        private Provider coreNewsDependencyProvider;
        private Provider studyCommitLessonViewedUseCaseProvider;
        private Provider bootstrapFifthDependencyProvider;
        private Provider coreNewsSecondDependencyProvider;
        private Provider departmentCategoryRepositoryProvider;
        private Provider bootstrapSixthDependencyProvider;
        private Provider coreNewsThirdDependencyProvider;
        private Provider schoolBookRepositoryProvider;
        private Provider studyUpdateViewedChapterUseCaseProvider;
        private Provider bootstrapSeventhDependencyProvider;
        private Provider coreNewsRepositoryProvider;
        private Provider coreSchoolBookDependencyProvider;
        private Provider newsUseCaseProvider;
        private Provider bootstrapRepositoryProvider;
        private Provider webdmDependencyProvider;
        private Provider coreSchoolBookRepositoryProvider;
        private Provider userSpecificValuePreferenceProvider;
        private Provider webdmSecondDependencyProvider;
        private Provider editingUserRepositoryProvider;
        private Provider paymentsClientProvider;
        private Provider commitPusherDependencyProvider;
        private Provider webdmThirdDependencyProvider;
        private Provider commitPusherSecondDependencyProvider;
        private Provider webdmRepositoryProvider;
        private Provider finalBindingProvider;
        private Provider commitPusherThirdDependencyProvider;
        private Provider bookmarkDependencyProvider;
        private Provider commitPusherProvider;
        private Provider coreEditingUserRepositoryProvider;
        private Provider picassoProvider;
        private Provider activeUserHolderProvider;
        private Provider bookmarkRepositoryProvider;
        private Provider prefectureRepositoryProvider;
        private Provider topicRepositoryProvider;
        private Provider videoManagerProvider;
        private Provider validateUsernameUseCaseProvider;
        private Provider usageRepositoryProvider;
        private Provider topicDownloadHelperDependencyProvider;
        private Provider weeklyGoalRepositoryProvider;
        private Provider validateEmailUseCaseProvider;
        private Provider topicDownloadHelperProvider;
        private Provider courseRepositoryProvider;
        private Provider validatePhoneNumberUseCaseProvider;
        private Provider userCourseDependencyProvider;
        private Provider studentGroupRepositoryProvider;
        private Provider userCourseSecondDependencyProvider;
        private Provider validatePasswordUseCaseProvider;
        private Provider userCourseThirdDependencyProvider;
        private Provider conversationListRepositoryProvider;
        private Provider userCourseFourthDependencyProvider;
        private Provider validateFullNameUseCaseProvider;
        private Provider userCourseFifthDependencyProvider;
        private Provider conversationRepositoryProvider;
        private Provider availableMinutesRepositoryProvider;
        private Provider userCourseRepositoryProvider;
        private Provider coachingProfileRepositoryProvider;
        private Provider coreCourseWithUsageDependencyProvider;
        private Provider supportSubjectsListRepositoryProvider;
        private Provider coachingAssignmentConverterProvider;
        private Provider coreCourseWithUsageSecondDependencyProvider;
        private Provider todoItemRepositoryProvider;
        private Provider coachingTodoSubjectsRepositoryProvider;
        private Provider coreCourseWithUsageThirdDependencyProvider;
        private Provider chosenCollegeRepositoryProvider;
        private Provider coachingCompletedTodoItemRepositoryProvider;
        private Provider coreCourseWithUsageFourthDependencyProvider;
        private Provider coachingNotYetStartedTodoItemRepositoryProvider;
        private Provider coreCourseWithUsageFifthDependencyProvider;
        private Provider coachingThisWeekTodoItemRepositoryProvider;
        private Provider coreCourseWithUsageSixthDependencyProvider;
        private Provider coachingExpiredTodoItemRepositoryProvider;
        private Provider initialBindingProvider;
        private Provider coreCourseWithUsageRepositoryProvider;
        private Provider coachingGuidanceTodoItemRepositoryProvider;
        private Provider compositeCourseViewDataDependencyProvider;
        private Provider getCompositeCourseViewDataUseCaseProvider;
        private Provider kobetunSubjectRepositoryProvider;
        private Provider flagsRepositoryProvider;
        private Provider courseWithUsageRepositoryProvider;
        private Provider topicUsageRepositoryProvider;
        private Provider chapterUsageHistoryDependencyProvider;
        private Provider chapterUsageHistoryRepositoryProvider;
        private Provider topicRecommendationRepositoryProvider;
        private Provider downloadedVideoRepositoryProvider;
        private Provider studyplusUserRepositoryProvider;
        private Provider coreDownloadedVideoDependencyProvider;
        private Provider coreDownloadedVideoSecondDependencyProvider;
        private Provider collegeRepositoryProvider;
        private Provider coreDownloadedVideoThirdDependencyProvider;
        private Provider topicRecommendationReviewsRepositoryProvider;
        private Provider coreDownloadedVideoRepositoryProvider;
        private Provider departmentRepositoryProvider;
        private Provider notificationSettingsDependencyProvider;
        private Provider notificationSettingsSecondDependencyProvider;
        private Provider coreChosenCollegeRepositoryProvider;
        private Provider bootstrapDependencyProvider;
        private Provider notificationSettingsThirdDependencyProvider;
        private Provider textbookSaleRepositoryProvider;
        private Provider bootstrapSecondDependencyProvider;
        private Provider notificationSettingsRepositoryProvider;
        private Provider chapterSearchRepositoryProvider;
        private Provider bootstrapThirdDependencyProvider;
        private Provider messageImagesRepositoryProvider;
        private Provider guidanceTopicsRepositoryProvider;
        private Provider bootstrapFourthDependencyProvider;
        private Provider unansweredSurveysCountDependencyProvider;
        private Provider guidanceTopicRepositoryProvider;
        private Provider unansweredSurveysCountSecondDependencyProvider;
        private Provider basicStudyPlanRepositoryProvider;
        /**
         * Refers to this same instance, so code that expects a loginUserComponentImpl reference
         * gets this component and not a second one.
         */
        private final LoginUserComponentImpl loginUserComponentImpl = this;
        /**
         * Parent component for app-wide bindings such as preferences, translators and the
         * application object. It is final, so a login component stays tied to one parent for its
         * whole life.
         */
        private final QLearnAppComponentImpl qLearnAppComponentImpl;

        // Hands every binding the view-model factory needs to its members injector.
        private ViewModelFactory injectViewModelFactory(ViewModelFactory factory) {
            // Every get() in this method runs during the call, so all of the roughly one hundred
            // bindings are resolved whenever a factory is injected, even ones a given view model
            // never uses. If any provider throws, the whole injection fails, and the factory can
            // be left with only some members set.
            ViewModelFactory_MembersInjector.injectPicasso(factory, (Picasso) picassoProvider.get());
            ViewModelFactory_MembersInjector.injectTopicDownloadHelper(factory, (TopicDownloadHelper) topicDownloadHelperProvider.get());
            ViewModelFactory_MembersInjector.injectUsageRepository(factory, (UsageRepository) usageRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectCourseRepository(factory, (CourseRepository) courseRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectUserCourseRepository(factory, (UserCourseRepository) userCourseRepositoryProvider.get());
            // This type and the one on the next call share the simple name
            // CourseWithUsageRepository but come from different packages
            // (core.data.repository.coursewithusage and model.repository). Because the providers
            // are raw, swapping coreCourseWithUsageRepositoryProvider and
            // courseWithUsageRepositoryProvider would still compile and then fail at the cast.
            ViewModelFactory_MembersInjector.injectCoreCourseWithUsageRepository(factory, (CourseWithUsageRepository) coreCourseWithUsageRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectGetCompositeCourseViewDataUseCase(factory, (GetCompositeCourseViewDataUseCase) getCompositeCourseViewDataUseCaseProvider.get());
            // The fully qualified name is needed because the simple name is already imported from
            // the core package.
            ViewModelFactory_MembersInjector.injectCourseWithUsageRepository(factory,
                    (com.meldenor.school.assignment.model.repository.CourseWithUsageRepository) courseWithUsageRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectChapterUsageHistoryRepository(factory, (ChapterUsageHistoryRepository) chapterUsageHistoryRepositoryProvider.get());
            // Same pattern as the course-with-usage pair. The model.repository
            // DownloadedVideoRepository comes from downloadedVideoRepositoryProvider, and the
            // core.data variant comes from coreDownloadedVideoRepositoryProvider on the next call.
            // Keep each provider paired with its own package.
            ViewModelFactory_MembersInjector.injectDownloadedVideoRepository(factory, (DownloadedVideoRepository) downloadedVideoRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectCoreDownloadedVideoRepository(factory,
                    (com.meldenor.school.assignment.core.data.repository.downloadedvideo.DownloadedVideoRepository) coreDownloadedVideoRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectNotificationSettingsRepository(factory, (NotificationSettingsRepository) notificationSettingsRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectMessageImagesRepository(factory, (MessageImagesRepository) messageImagesRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectUnansweredSurveysCountRepository(factory, (UnansweredSurveysCountRepository) unansweredSurveysCountRepositoryProvider.get());
            // The remote config repository is not held by this component. It is read from the
            // parent on every injection, so whether two factories share one instance depends on
            // how the parent scopes it.
            ViewModelFactory_MembersInjector.injectRemoteConfigRepository(factory, (RemoteConfigRepository) QLearnAppComponentImpl.getRemoteConfigRepository(qLearnAppComponentImpl).get());
            // The imported NewsRepository is the data.news one. The core.data.repository.news
            // variant on the next call must come from coreNewsRepositoryProvider, not
            // newsRepositoryProvider.
            ViewModelFactory_MembersInjector.injectNewsRepository(factory, (NewsRepository) newsRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectCoreNewsRepository(factory,
                    (com.meldenor.school.assignment.core.data.repository.news.NewsRepository) coreNewsRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectWebdmRepository(factory, (WebdmRepository) webdmRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectBookmarkRepository(factory, (BookmarkRepository) bookmarkRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectWeeklyGoalRepository(factory, (WeeklyGoalRepository) weeklyGoalRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectStudentGroupRepository(factory, (StudentGroupRepository) studentGroupRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectConversationListRepository(factory, (ConversationListRepository) conversationListRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectConversationRepository(factory, (ConversationRepository) conversationRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectSupportSubjectsListRepository(factory, (SupportSubjectsListRepository) supportSubjectsListRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectTodoItemRepository(factory, (TodoItemRepository) todoItemRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectAuthenticatedUserProvider(factory, (AuthenticatedUserProvider) QLearnAppComponentImpl.getAuthenticatedUserProvider(qLearnAppComponentImpl).get());
            // The imported ChosenCollegeRepository is the model.repository one. The core variant
            // is injected separately further down from coreChosenCollegeRepositoryProvider.
            ViewModelFactory_MembersInjector.injectChosenCollegeRepository(factory, (ChosenCollegeRepository) chosenCollegeRepositoryProvider.get());
            // The grade repository comes from the parent, not from a field of this component, so
            // it is shared by every login component built on the same parent as far as the parent
            // keeps one instance.
            ViewModelFactory_MembersInjector.injectGradeRepository(factory, (GradeRepository) QLearnAppComponentImpl.getGradeRepository(qLearnAppComponentImpl).get());
            ViewModelFactory_MembersInjector.injectKobetunSubjectRepository(factory, (KobetunSubjectRepository) kobetunSubjectRepositoryProvider.get());
            // This parent accessor uses the ...ProviderOf naming instead of get..., but like the
            // others it returns a provider that is then resolved with get().
            ViewModelFactory_MembersInjector.injectDisplayFlagRepository(factory, (DisplayFlagRepository) QLearnAppComponentImpl.displayFlagRepositoryProviderOf(qLearnAppComponentImpl).get());
            ViewModelFactory_MembersInjector.injectStudyplusUserRepository(factory, (StudyplusUserRepository) studyplusUserRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectWebUrlRepository(factory, (WebUrlRepository) QLearnAppComponentImpl.getWebUrlRepository(qLearnAppComponentImpl).get());
            ViewModelFactory_MembersInjector.injectCollegeRepository(factory, (CollegeRepository) collegeRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectDepartmentRepository(factory, (DepartmentRepository) departmentRepositoryProvider.get());
            // Fully qualified because ChosenCollegeRepository is already imported from
            // model.repository. Its provider is the core one declared near the bottom of the field
            // list.
            ViewModelFactory_MembersInjector.injectCoreChosenCollegeRepository(factory,
                    (com.meldenor.school.assignment.core.data.repository.chosencollege.ChosenCollegeRepository) coreChosenCollegeRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectUserRepository(factory, (UserRepository) userRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectDepartmentCategoryRepository(factory, (DepartmentCategoryRepository) departmentCategoryRepositoryProvider.get());
            // The core.data.repository.books SchoolBookRepository. The imported model.repository
            // SchoolBookRepository is injected later from schoolBookRepositoryProvider, and the
            // two providers must not be swapped.
            ViewModelFactory_MembersInjector.injectCoreSchoolBookRepository(factory,
                    (com.meldenor.school.assignment.core.data.repository.books.SchoolBookRepository) coreSchoolBookRepositoryProvider.get());
            // The imported EditingUserRepository here is the core.data one, and it comes from
            // coreEditingUserRepositoryProvider. The model.repository variant is injected a few
            // lines below from editingUserRepositoryProvider, so the field names run opposite to
            // the import.
            ViewModelFactory_MembersInjector.injectCoreEditingUserRepository(factory, (EditingUserRepository) coreEditingUserRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectPrefectureRepository(factory, (PrefectureRepository) prefectureRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectValidateUsernameUseCase(factory, (ValidateUsernameUseCase) validateUsernameUseCaseProvider.get());
            ViewModelFactory_MembersInjector.injectValidateEmailUseCase(factory, (ValidateEmailUseCase) validateEmailUseCaseProvider.get());
            ViewModelFactory_MembersInjector.injectValidatePhoneNumberUseCase(factory, (ValidatePhoneNumberUseCase) validatePhoneNumberUseCaseProvider.get());
            ViewModelFactory_MembersInjector.injectValidatePasswordUseCase(factory, (ValidatePasswordUseCase) validatePasswordUseCaseProvider.get());
            ViewModelFactory_MembersInjector.injectValidateFullNameUseCase(factory, (ValidateFullNameUseCase) validateFullNameUseCaseProvider.get());
            // Fully qualified because EditingUserRepository is already imported from the core
            // package for the call above.
            ViewModelFactory_MembersInjector.injectEditingUserRepository(factory,
                    (com.meldenor.school.assignment.model.repository.EditingUserRepository) editingUserRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectAvailableMinutesRepository(factory, (AvailableMinutesRepository) availableMinutesRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectSchoolBookRepository(factory, (SchoolBookRepository) schoolBookRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectAcrossAccountSwitchValuePreference(factory,
                    (AcrossAccountSwitchValuePreference) QLearnAppComponentImpl.getAcrossAccountSwitchValuePreference(qLearnAppComponentImpl).get());
            // The environment constants preference is read from the parent, so every login
            // component on that parent sees the same source of environment values.
            ViewModelFactory_MembersInjector.injectEnvConstPreference(factory, (EnvConstPreference) QLearnAppComponentImpl.getEnvConstPreference(qLearnAppComponentImpl).get());
            ViewModelFactory_MembersInjector.injectCoachingProfileRepository(factory, (CoachingProfileRepository) coachingProfileRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectCoachingAssignmentConverter(factory, (CoachingAssignmentConverter) coachingAssignmentConverterProvider.get());
            ViewModelFactory_MembersInjector.injectCoachingTodoSubjectsRepository(factory, (CoachingTodoSubjectsRepository) coachingTodoSubjectsRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectCoachingCompletedTodoItemRepository(factory, (CoachingCompletedTodoItemRepository) coachingCompletedTodoItemRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectCoachingNotYetStartedTodoItemRepository(factory, (CoachingNotYetStartedTodoItemRepository) coachingNotYetStartedTodoItemRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectCoachingThisWeekTodoItemRepository(factory, (CoachingThisWeekTodoItemRepository) coachingThisWeekTodoItemRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectCoachingExpiredTodoItemRepository(factory, (CoachingExpiredTodoItemRepository) coachingExpiredTodoItemRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectCoachingGuidanceTodoItemRepository(factory, (CoachingGuidanceTodoItemRepository) coachingGuidanceTodoItemRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectFlagsRepository(factory, (FlagsRepository) flagsRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectTopicRepository(factory, (TopicRepository) topicRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectTopicUsageRepository(factory, (TopicUsageRepository) topicUsageRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectVideoManager(factory, (VideoManager) videoManagerProvider.get());
            // CommitPusher is resolved from this component, while the CommitHandler on the next
            // call comes from the parent. The factory therefore holds a per-login pusher next to
            // an app-wide handler.
            ViewModelFactory_MembersInjector.injectCommitPusher(factory, (CommitPusher) commitPusherProvider.get());
            ViewModelFactory_MembersInjector.injectCommitHandler(factory, (CommitHandler) QLearnAppComponentImpl.getCommitHandler(qLearnAppComponentImpl).get());
            // Passes the application object itself. A view-model factory built here holds a
            // reference to it for as long as the factory lives.
            ViewModelFactory_MembersInjector.injectQLearnApp(factory, (QLearnApp) QLearnAppComponentImpl.getQLearnApp(qLearnAppComponentImpl).get());
            ViewModelFactory_MembersInjector.injectBootstrapRepository(factory, (BootstrapRepository) bootstrapRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectTopicRecommendationRepository(factory, (TopicRecommendationRepository) topicRecommendationRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectTopicRecommendationReviewsRepository(factory, (TopicRecommendationReviewsRepository) topicRecommendationReviewsRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectTextbookSaleRepository(factory, (TextbookSaleRepository) textbookSaleRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectChapterSearchRepository(factory, (ChapterSearchRepository) chapterSearchRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectHighSchoolNameInitialLetterRepository(factory,
                    (HighSchoolNameInitialLetterRepository) QLearnAppComponentImpl.getHighSchoolNameInitialLetterRepository(qLearnAppComponentImpl).get());
            ViewModelFactory_MembersInjector.injectHighSchoolSelectionRepository(factory,
                    (HighSchoolSelectionRepository) QLearnAppComponentImpl.getHighSchoolSelectionRepository(qLearnAppComponentImpl).get());
            ViewModelFactory_MembersInjector.injectGuidanceTopicsRepository(factory, (GuidanceTopicsRepository) guidanceTopicsRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectGuidanceTopicRepository(factory, (GuidanceTopicRepository) guidanceTopicRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectBasicStudyPlanRepository(factory, (BasicStudyPlanRepository) basicStudyPlanRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectLogoutRepository(factory, (LogoutRepository) logoutRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectConversationReadAllUseCase(factory, (ConversationReadAllUseCase) conversationReadAllUseCaseProvider.get());
            ViewModelFactory_MembersInjector.injectQuizCommitTopicAttemptUseCase(factory, (QuizCommitTopicAttemptUseCase) quizCommitTopicAttemptUseCaseProvider.get());
            ViewModelFactory_MembersInjector.injectQuizCommitAnswerUseCase(factory, (QuizCommitAnswerUseCase) quizCommitAnswerUseCaseProvider.get());
            ViewModelFactory_MembersInjector.injectStudyCommitLessonViewedUseCase(factory, (StudyCommitLessonViewedUseCase) studyCommitLessonViewedUseCaseProvider.get());
            ViewModelFactory_MembersInjector.injectStudyUpdateViewedChapterUseCase(factory, (StudyUpdateViewedChapterUseCase) studyUpdateViewedChapterUseCaseProvider.get());
            ViewModelFactory_MembersInjector.injectSectionTranslator(factory, (SectionTranslator) QLearnAppComponentImpl.getSectionTranslator(qLearnAppComponentImpl).get());
            ViewModelFactory_MembersInjector.injectQuizAnswerTranslator(factory, (QuizAnswerTranslator) QLearnAppComponentImpl.getQuizAnswerTranslator(qLearnAppComponentImpl).get());
            ViewModelFactory_MembersInjector.injectCoachingMessageDetailConverter(factory,
                    (CoachingMessageDetailConverter) QLearnAppComponentImpl.getCoachingMessageDetailConverter(qLearnAppComponentImpl).get());
            ViewModelFactory_MembersInjector.injectNewsUseCase(factory, (NewsUseCase) newsUseCaseProvider.get());
            ViewModelFactory_MembersInjector.injectAppSettingsRepository(factory, (AppSettingsRepository) QLearnAppComponentImpl.appSettingsRepositoryProviderOf(qLearnAppComponentImpl).get());
            // The user-specific preference comes from this login component, while the
            // application-shared preference on the next call comes from the parent. Values kept
            // for one user are reached through the former, and values shared by the whole app
            // through the latter.
            ViewModelFactory_MembersInjector.injectUserSpecificValuePreference(factory, (UserSpecificValuePreference) userSpecificValuePreferenceProvider.get());
            ViewModelFactory_MembersInjector.injectApplicationSharedValuePreference(factory,
                    (ApplicationSharedValuePreference) QLearnAppComponentImpl.getApplicationSharedValuePreference(qLearnAppComponentImpl).get());
            ViewModelFactory_MembersInjector.injectPaymentsClient(factory, (PaymentsClient) paymentsClientProvider.get());
            // The same activeUserHolderProvider also feeds ElementaryTaraRecommendationActivity
            // below, so the factory and that activity read the active user from one provider.
            ViewModelFactory_MembersInjector.injectActiveUserHolder(factory, (ActiveUserHolder) activeUserHolderProvider.get());
            ViewModelFactory_MembersInjector.injectFcmNotificationManager(factory, (FcmNotificationManager) QLearnAppComponentImpl.getFcmNotificationManager(qLearnAppComponentImpl).get());
            // Returns the same instance it was given, so callers can build and inject in one
            // expression.
            return factory;
        }

        /**
         * Injects the elementary recommendation screen. The active-user holder comes from this
         * component, while the navigator and the shared preference come from the parent. As with
         * the factory, each get() is resolved during this call.
         */
        private ElementaryTaraRecommendationActivity injectElementaryTaraRecommendationActivity(ElementaryTaraRecommendationActivity activity) {
            ElementaryTaraRecommendationActivity_MembersInjector.injectActiveUserHolder(activity, (ActiveUserHolder) activeUserHolderProvider.get());
            ElementaryTaraRecommendationActivity_MembersInjector.injectUriNavigator(activity,
                    (UriNavigator) QLearnAppComponentImpl.getUriNavigator(qLearnAppComponentImpl).get());
            ElementaryTaraRecommendationActivity_MembersInjector.injectApplicationSharedValuePreference(activity,
                    (ApplicationSharedValuePreference) QLearnAppComponentImpl.getApplicationSharedValuePreference(qLearnAppComponentImpl).get());
            // viewModelFactory() is called once for each activity injection, so the activity holds
            // whatever that method returns at this moment. It is not cached in the activity
            // injection itself.
            ElementaryTaraRecommendationActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }
    }
}
