/*
 * Builds ViewModelFactory objects for Dagger by constructor-free assembly. The constructor, or the
 * static create method, stores one dagger.internal.Provider per dependency. Each get() call makes
 * a bare ViewModelFactory through newInstance, then asks every stored provider for its value and
 * passes that value, with the new instance, to a matching ViewModelFactory_MembersInjector method.
 * The stored providers are the only state and are final, so one factory can serve any number of
 * get() calls, and each call yields a new ViewModelFactory. Because Provider is used without a
 * type argument, get() casts every value to its concrete type before handing it over.
 */
package com.meldenor.school.assignment.viewmodel.factory;

import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.aso.CommitHandler;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.commit.CommitPusher;
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.core.data.repository.bookmark.BookmarkRepository;
import com.meldenor.school.assignment.core.data.repository.books.SchoolBookRepository;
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
import com.meldenor.school.assignment.model.repository.TodoItemRepository;
import com.meldenor.school.assignment.model.repository.TopicRepository;
import com.meldenor.school.assignment.model.repository.TopicUsageRepository;
import com.meldenor.school.assignment.model.repository.UsageRepository;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingAssignmentConverter;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailConverter;
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswerTranslator;
import com.meldenor.school.assignment.ui.study.quiz.SectionTranslator;
import com.meldenor.school.assignment.usecase.conversationreadall.ConversationReadAllUseCase;
import com.meldenor.school.assignment.usecase.course.GetCompositeCourseViewDataUseCase;
import com.meldenor.school.assignment.usecase.news.NewsUseCase;
import com.meldenor.school.assignment.usecase.quiz.QuizCommitAnswerUseCase;
import com.meldenor.school.assignment.usecase.quiz.QuizCommitTopicAttemptUseCase;
import com.meldenor.school.assignment.usecase.study.StudyCommitLessonViewedUseCase;
import com.meldenor.school.assignment.usecase.study.StudyUpdateViewedChapterUseCase;
import com.squareup.picasso.Picasso;

import dagger.internal.Provider;

import jp.ellanix.client.PaymentsClient;

/**
 * Implements the raw Provider interface, so anything holding a Provider can ask it for a
 * ViewModelFactory. Nothing here caches the built object. A second get() call repeats the whole
 * assembly and returns a different ViewModelFactory. Whether the dependencies inside two such
 * objects are the same objects is decided by each stored provider, not by this class.
 */
public final class ViewModelFactory_Factory implements Provider {
  /**
   * Source of the Picasso image loader. Like every field below, it holds a provider rather than
   * the dependency itself, so nothing is resolved until get() runs, and the provider is asked
   * again on every get() call.
   */
  private final Provider picasso;

  private final Provider topicDownloadHelper;

  /**
   * Each repository field is typed only as raw Provider. The compiler therefore cannot tell two
   * fields apart, and the real type is checked only by the cast in get().
   */
  private final Provider usageRepository;

  /**
   * Holds the model.repository CourseRepository. No core variant of this name is imported, so
   * get() casts to the simple name.
   */
  private final Provider courseRepository;

  private final Provider userCourseRepository;

  /**
   * Holds the core.data.repository.coursewithusage type, which is the imported one. Its
   * model.repository namesake sits in modelCourseWithUsageRepository. Swapping the two providers
   * in the constructor would still compile, but get() would then throw ClassCastException at the
   * first of the two casts.
   */
  private final Provider courseWithUsageRepository;

  private final Provider getCompositeCourseViewDataUseCase;

  /**
   * Pairs with courseWithUsageRepository. Its prefix matches the injector method it feeds,
   * injectModelCourseWithUsageRepository.
   */
  private final Provider modelCourseWithUsageRepository;

  private final Provider chapterUsageHistoryRepository;

  /**
   * Unprefixed, yet it holds the model.repository DownloadedVideoRepository. The core.data variant
   * is coreDownloadedVideoRepository, and get() sends it to injectCoreDownloadedVideoRepository.
   */
  private final Provider downloadedVideoRepository;

  private final Provider coreDownloadedVideoRepository;

  private final Provider notificationSettingsRepository;

  private final Provider messageImagesRepository;

  private final Provider unansweredSurveysCountRepository;

  private final Provider remoteConfigRepository;

  /**
   * Holds the data.news NewsRepository, which get() passes to injectDataNewsRepository.
   * coreNewsRepository goes to the unprefixed injectNewsRepository. For this pair the field prefix
   * and the injector prefix do not line up, so when editing, trace each one by its cast type
   * rather than by its name.
   */
  private final Provider newsRepository;

  private final Provider coreNewsRepository;

  private final Provider webdmRepository;

  private final Provider bookmarkRepository;

  private final Provider weeklyGoalRepository;

  private final Provider studentGroupRepository;

  private final Provider conversationListRepository;

  private final Provider conversationRepository;

  private final Provider supportSubjectsListRepository;

  private final Provider todoItemRepository;

  /**
   * Two layers of providing: this Dagger provider returns an AuthenticatedUserProvider object.
   * get() calls the outer get() once and hands over that object as it is, without asking it for a
   * user.
   */
  private final Provider authenticatedUserProvider;

  /**
   * Holds the imported model.repository ChosenCollegeRepository and feeds
   * injectModelChosenCollegeRepository. The core.data.repository.chosencollege type is in
   * coreChosenCollegeRepository and feeds the unprefixed injectChosenCollegeRepository.
   */
  private final Provider modelChosenCollegeRepository;

  private final Provider gradeRepository;

  private final Provider kobetunSubjectRepository;

  private final Provider displayFlagRepository;

  private final Provider studyplusUserRepository;

  private final Provider webUrlRepository;

  private final Provider collegeRepository;

  private final Provider departmentRepository;

  /**
   * Here the core variant goes to the unprefixed injector method, the opposite of the
   * downloaded-video pair, where the core variant gets the Core-prefixed injector.
   */
  private final Provider coreChosenCollegeRepository;

  private final Provider userRepository;

  private final Provider departmentCategoryRepository;

  /**
   * Holds the imported core.data SchoolBookRepository and feeds injectSchoolBookRepository. The
   * model.repository type is in modelSchoolBookRepository and feeds
   * injectModelSchoolBookRepository.
   */
  private final Provider coreSchoolBookRepository;

  /**
   * Holds the imported core.data EditingUserRepository and feeds injectCoreEditingUserRepository.
   * The model.repository variant, modelEditingUserRepository, feeds the unprefixed
   * injectEditingUserRepository. The school book pair just above uses the reverse naming.
   */
  private final Provider coreEditingUserRepository;

  private final Provider prefectureRepository;

  /**
   * These five profile-validation use cases are separate providers with separate types. Each is
   * resolved and cast on its own in get(), in the order username, email, phone number, password,
   * full name.
   */
  private final Provider validateUsernameUseCase;

  private final Provider validateEmailUseCase;

  private final Provider validatePhoneNumberUseCase;

  private final Provider validatePasswordUseCase;

  private final Provider validateFullNameUseCase;

  private final Provider modelEditingUserRepository;

  private final Provider availableMinutesRepository;

  private final Provider modelSchoolBookRepository;

  /**
   * One of three preference holders passed in, alongside userSpecificValuePreference and
   * applicationSharedValuePreference. Each has its own type and its own injector call, so none can
   * stand in for another at runtime.
   */
  private final Provider acrossAccountSwitchValuePreference;

  private final Provider envConstPreference;

  private final Provider coachingProfileRepository;

  /**
   * Converter objects and translators, including sectionTranslator, quizAnswerTranslator and
   * coachingMessageDetailConverter further down, are provided just like repositories. Nothing here
   * tells stateless helpers apart from data sources.
   */
  private final Provider coachingAssignmentConverter;

  /**
   * Starts a run of six coaching to-do providers: subjects, completed, not yet started, this week,
   * expired and guidance items. Each has a distinct type, so a misplaced argument among them
   * surfaces as ClassCastException at its cast in get().
   */
  private final Provider coachingTodoSubjectsRepository;

  private final Provider coachingCompletedTodoItemRepository;

  private final Provider coachingNotYetStartedTodoItemRepository;

  private final Provider coachingThisWeekTodoItemRepository;

  private final Provider coachingExpiredTodoItemRepository;

  private final Provider coachingGuidanceTodoItemRepository;

  private final Provider flagsRepository;

  private final Provider topicRepository;

  private final Provider topicUsageRepository;

  private final Provider videoManager;

  /**
   * commitPusher and commitHandler come from different packages, commit and aso. They are resolved
   * one right after the other in get().
   */
  private final Provider commitPusher;

  private final Provider commitHandler;

  /**
   * The application object itself is supplied through a provider and cast to QLearnApp, the same
   * way as every other dependency.
   */
  private final Provider qLearnApp;

  private final Provider bootstrapRepository;

  private final Provider topicRecommendationRepository;

  private final Provider topicRecommendationReviewsRepository;

  private final Provider textbookSaleRepository;

  private final Provider chapterSearchRepository;

  private final Provider highSchoolNameInitialLetterRepository;

  private final Provider highSchoolSelectionRepository;

  private final Provider guidanceTopicsRepository;

  private final Provider guidanceTopicRepository;

  private final Provider basicStudyPlanRepository;

  private final Provider logoutRepository;

  /**
   * Start of the use-case providers. Conversation read-all, the quiz commits and the study commits
   * are resolved in this field order.
   */
  private final Provider conversationReadAllUseCase;

  private final Provider quizCommitTopicAttemptUseCase;

  private final Provider quizCommitAnswerUseCase;

  private final Provider studyCommitLessonViewedUseCase;

  private final Provider studyUpdateViewedChapterUseCase;

  private final Provider sectionTranslator;

  private final Provider quizAnswerTranslator;

  private final Provider coachingMessageDetailConverter;

  private final Provider newsUseCase;

  private final Provider appSettingsRepository;

  private final Provider userSpecificValuePreference;

  private final Provider applicationSharedValuePreference;

  /**
   * Its value type comes from the jp.ellanix.client import. It is still stored and resolved
   * exactly like the app's own types.
   */
  private final Provider paymentsClient;

  private final Provider activeUserHolder;

  /**
   * Last field, and the last argument of both the constructor and create, and the last injection
   * in get(). A new dependency has to be added in four matching places: field, constructor, create
   * and get().
   */
  private final Provider fcmNotificationManager;

  /**
   * Stores the providers by position. There are no null checks, and no provider is called. Since
   * every parameter is raw Provider, passing two arguments in the wrong order compiles. For
   * example, exchanging courseWithUsageRepository and modelCourseWithUsageRepository only fails
   * later, inside get(), when the core-typed cast receives a model-typed object. A null argument
   * is kept as is and causes a NullPointerException at that field's get() call.
   */
  public ViewModelFactory_Factory(Provider picasso, Provider topicDownloadHelper,
      Provider usageRepository, Provider courseRepository, Provider userCourseRepository,
      Provider courseWithUsageRepository, Provider getCompositeCourseViewDataUseCase,
      Provider modelCourseWithUsageRepository, Provider chapterUsageHistoryRepository,
      Provider downloadedVideoRepository, Provider coreDownloadedVideoRepository,
      Provider notificationSettingsRepository, Provider messageImagesRepository,
      Provider unansweredSurveysCountRepository, Provider remoteConfigRepository,
      Provider newsRepository, Provider coreNewsRepository, Provider webdmRepository,
      Provider bookmarkRepository, Provider weeklyGoalRepository,
      Provider studentGroupRepository, Provider conversationListRepository,
      Provider conversationRepository, Provider supportSubjectsListRepository,
      Provider todoItemRepository, Provider authenticatedUserProvider,
      Provider modelChosenCollegeRepository, Provider gradeRepository,
      Provider kobetunSubjectRepository, Provider displayFlagRepository,
      Provider studyplusUserRepository, Provider webUrlRepository, Provider collegeRepository,
      Provider departmentRepository, Provider coreChosenCollegeRepository,
      Provider userRepository, Provider departmentCategoryRepository,
      Provider coreSchoolBookRepository, Provider coreEditingUserRepository,
      Provider prefectureRepository, Provider validateUsernameUseCase,
      Provider validateEmailUseCase, Provider validatePhoneNumberUseCase,
      Provider validatePasswordUseCase, Provider validateFullNameUseCase,
      Provider modelEditingUserRepository, Provider availableMinutesRepository,
      Provider modelSchoolBookRepository, Provider acrossAccountSwitchValuePreference,
      Provider envConstPreference, Provider coachingProfileRepository,
      Provider coachingAssignmentConverter, Provider coachingTodoSubjectsRepository,
      Provider coachingCompletedTodoItemRepository,
      Provider coachingNotYetStartedTodoItemRepository,
      Provider coachingThisWeekTodoItemRepository, Provider coachingExpiredTodoItemRepository,
      Provider coachingGuidanceTodoItemRepository, Provider flagsRepository,
      Provider topicRepository, Provider topicUsageRepository, Provider videoManager,
      Provider commitPusher, Provider commitHandler, Provider qLearnApp,
      Provider bootstrapRepository, Provider topicRecommendationRepository,
      Provider topicRecommendationReviewsRepository, Provider textbookSaleRepository,
      Provider chapterSearchRepository, Provider highSchoolNameInitialLetterRepository,
      Provider highSchoolSelectionRepository, Provider guidanceTopicsRepository,
      Provider guidanceTopicRepository, Provider basicStudyPlanRepository,
      Provider logoutRepository, Provider conversationReadAllUseCase,
      Provider quizCommitTopicAttemptUseCase, Provider quizCommitAnswerUseCase,
      Provider studyCommitLessonViewedUseCase, Provider studyUpdateViewedChapterUseCase,
      Provider sectionTranslator, Provider quizAnswerTranslator,
      Provider coachingMessageDetailConverter, Provider newsUseCase,
      Provider appSettingsRepository, Provider userSpecificValuePreference,
      Provider applicationSharedValuePreference, Provider paymentsClient,
      Provider activeUserHolder, Provider fcmNotificationManager) {
    // Plain assignments only. Constructing the factory never creates any dependency, so building
    // it is cheap, and provider failures are deferred to get().
    this.picasso = picasso;
    this.topicDownloadHelper = topicDownloadHelper;
    this.usageRepository = usageRepository;
    this.courseRepository = courseRepository;
    this.userCourseRepository = userCourseRepository;
    this.courseWithUsageRepository = courseWithUsageRepository;
    this.getCompositeCourseViewDataUseCase = getCompositeCourseViewDataUseCase;
    this.modelCourseWithUsageRepository = modelCourseWithUsageRepository;
    this.chapterUsageHistoryRepository = chapterUsageHistoryRepository;
    this.downloadedVideoRepository = downloadedVideoRepository;
    this.coreDownloadedVideoRepository = coreDownloadedVideoRepository;
    this.notificationSettingsRepository = notificationSettingsRepository;
    this.messageImagesRepository = messageImagesRepository;
    this.unansweredSurveysCountRepository = unansweredSurveysCountRepository;
    this.remoteConfigRepository = remoteConfigRepository;
    this.newsRepository = newsRepository;
    this.coreNewsRepository = coreNewsRepository;
    this.webdmRepository = webdmRepository;
    this.bookmarkRepository = bookmarkRepository;
    this.weeklyGoalRepository = weeklyGoalRepository;
    this.studentGroupRepository = studentGroupRepository;
    this.conversationListRepository = conversationListRepository;
    this.conversationRepository = conversationRepository;
    this.supportSubjectsListRepository = supportSubjectsListRepository;
    this.todoItemRepository = todoItemRepository;
    this.authenticatedUserProvider = authenticatedUserProvider;
    this.modelChosenCollegeRepository = modelChosenCollegeRepository;
    this.gradeRepository = gradeRepository;
    this.kobetunSubjectRepository = kobetunSubjectRepository;
    this.displayFlagRepository = displayFlagRepository;
    this.studyplusUserRepository = studyplusUserRepository;
    this.webUrlRepository = webUrlRepository;
    this.collegeRepository = collegeRepository;
    this.departmentRepository = departmentRepository;
    this.coreChosenCollegeRepository = coreChosenCollegeRepository;
    this.userRepository = userRepository;
    this.departmentCategoryRepository = departmentCategoryRepository;
    this.coreSchoolBookRepository = coreSchoolBookRepository;
    this.coreEditingUserRepository = coreEditingUserRepository;
    this.prefectureRepository = prefectureRepository;
    this.validateUsernameUseCase = validateUsernameUseCase;
    this.validateEmailUseCase = validateEmailUseCase;
    this.validatePhoneNumberUseCase = validatePhoneNumberUseCase;
    this.validatePasswordUseCase = validatePasswordUseCase;
    this.validateFullNameUseCase = validateFullNameUseCase;
    this.modelEditingUserRepository = modelEditingUserRepository;
    this.availableMinutesRepository = availableMinutesRepository;
    this.modelSchoolBookRepository = modelSchoolBookRepository;
    this.acrossAccountSwitchValuePreference = acrossAccountSwitchValuePreference;
    this.envConstPreference = envConstPreference;
    this.coachingProfileRepository = coachingProfileRepository;
    this.coachingAssignmentConverter = coachingAssignmentConverter;
    this.coachingTodoSubjectsRepository = coachingTodoSubjectsRepository;
    this.coachingCompletedTodoItemRepository = coachingCompletedTodoItemRepository;
    this.coachingNotYetStartedTodoItemRepository = coachingNotYetStartedTodoItemRepository;
    this.coachingThisWeekTodoItemRepository = coachingThisWeekTodoItemRepository;
    this.coachingExpiredTodoItemRepository = coachingExpiredTodoItemRepository;
    this.coachingGuidanceTodoItemRepository = coachingGuidanceTodoItemRepository;
    this.flagsRepository = flagsRepository;
    this.topicRepository = topicRepository;
    this.topicUsageRepository = topicUsageRepository;
    this.videoManager = videoManager;
    this.commitPusher = commitPusher;
    this.commitHandler = commitHandler;
    this.qLearnApp = qLearnApp;
    this.bootstrapRepository = bootstrapRepository;
    this.topicRecommendationRepository = topicRecommendationRepository;
    this.topicRecommendationReviewsRepository = topicRecommendationReviewsRepository;
    this.textbookSaleRepository = textbookSaleRepository;
    this.chapterSearchRepository = chapterSearchRepository;
    this.highSchoolNameInitialLetterRepository = highSchoolNameInitialLetterRepository;
    this.highSchoolSelectionRepository = highSchoolSelectionRepository;
    this.guidanceTopicsRepository = guidanceTopicsRepository;
    this.guidanceTopicRepository = guidanceTopicRepository;
    this.basicStudyPlanRepository = basicStudyPlanRepository;
    this.logoutRepository = logoutRepository;
    this.conversationReadAllUseCase = conversationReadAllUseCase;
    this.quizCommitTopicAttemptUseCase = quizCommitTopicAttemptUseCase;
    this.quizCommitAnswerUseCase = quizCommitAnswerUseCase;
    this.studyCommitLessonViewedUseCase = studyCommitLessonViewedUseCase;
    this.studyUpdateViewedChapterUseCase = studyUpdateViewedChapterUseCase;
    this.sectionTranslator = sectionTranslator;
    this.quizAnswerTranslator = quizAnswerTranslator;
    this.coachingMessageDetailConverter = coachingMessageDetailConverter;
    this.newsUseCase = newsUseCase;
    this.appSettingsRepository = appSettingsRepository;
    this.userSpecificValuePreference = userSpecificValuePreference;
    this.applicationSharedValuePreference = applicationSharedValuePreference;
    this.paymentsClient = paymentsClient;
    this.activeUserHolder = activeUserHolder;
    this.fcmNotificationManager = fcmNotificationManager;
  }

  /**
   * Assembles one ViewModelFactory per call. It resolves all 91 providers in field order,
   * interleaved with their injector calls. If any provider or cast throws, the exception leaves
   * get(). The half-filled instance lives only in a local variable, so it is never returned.
   * Providers earlier in the order have already been called by then.
   */
  @Override
  public ViewModelFactory get() {
    // The instance is created bare, before any dependency is resolved. Until the last injection
    // finishes, it holds only what the injector calls so far have passed to it.
    ViewModelFactory instance = newInstance();
    // get() on the raw Provider returns Object, so every value is cast. A provider that yields the
    // wrong type throws ClassCastException on this kind of line, before the injector method is
    // called.
    ViewModelFactory_MembersInjector.injectPicasso(instance, (Picasso) picasso.get());
    ViewModelFactory_MembersInjector.injectTopicDownloadHelper(instance,
        (TopicDownloadHelper) topicDownloadHelper.get());
    // From here on, each line follows the same pattern: one provider get(), one cast, one injector
    // call. The injector call's order matches the field order.
    ViewModelFactory_MembersInjector.injectUsageRepository(instance, (UsageRepository) usageRepository.get());
    ViewModelFactory_MembersInjector.injectCourseRepository(instance, (CourseRepository) courseRepository.get());
    ViewModelFactory_MembersInjector.injectUserCourseRepository(instance, (UserCourseRepository) userCourseRepository.get());
    ViewModelFactory_MembersInjector.injectCourseWithUsageRepository(instance, (CourseWithUsageRepository) courseWithUsageRepository.get());
    ViewModelFactory_MembersInjector.injectGetCompositeCourseViewDataUseCase(instance, (GetCompositeCourseViewDataUseCase) getCompositeCourseViewDataUseCase.get());
    // Fully qualified cast because the simple name CourseWithUsageRepository is already taken by
    // the core.data import. Dropping the qualifier would cast to the wrong type.
    ViewModelFactory_MembersInjector.injectModelCourseWithUsageRepository(instance, (com.meldenor.school.assignment.model.repository.CourseWithUsageRepository) modelCourseWithUsageRepository.get());
    ViewModelFactory_MembersInjector.injectChapterUsageHistoryRepository(instance, (ChapterUsageHistoryRepository) chapterUsageHistoryRepository.get());
    ViewModelFactory_MembersInjector.injectDownloadedVideoRepository(instance, (DownloadedVideoRepository) downloadedVideoRepository.get());
    // Same qualification reason: the imported DownloadedVideoRepository is the model.repository
    // type, so the core.data one must be spelled out.
    ViewModelFactory_MembersInjector.injectCoreDownloadedVideoRepository(instance, (com.meldenor.school.assignment.core.data.repository.downloadedvideo.DownloadedVideoRepository) coreDownloadedVideoRepository.get());
    ViewModelFactory_MembersInjector.injectNotificationSettingsRepository(instance, (NotificationSettingsRepository) notificationSettingsRepository.get());
    ViewModelFactory_MembersInjector.injectMessageImagesRepository(instance, (MessageImagesRepository) messageImagesRepository.get());
    ViewModelFactory_MembersInjector.injectUnansweredSurveysCountRepository(instance, (UnansweredSurveysCountRepository) unansweredSurveysCountRepository.get());
    ViewModelFactory_MembersInjector.injectRemoteConfigRepository(instance, (RemoteConfigRepository) remoteConfigRepository.get());
    // The data.news value goes to the Data-prefixed injector method. The next line sends the
    // core.data value to the unprefixed one.
    ViewModelFactory_MembersInjector.injectDataNewsRepository(instance, (NewsRepository) newsRepository.get());
    // Fully qualified because NewsRepository here refers to the data.news import.
    ViewModelFactory_MembersInjector.injectNewsRepository(instance, (com.meldenor.school.assignment.core.data.repository.news.NewsRepository) coreNewsRepository.get());
    ViewModelFactory_MembersInjector.injectWebdmRepository(instance, (WebdmRepository) webdmRepository.get());
    ViewModelFactory_MembersInjector.injectBookmarkRepository(instance, (BookmarkRepository) bookmarkRepository.get());
    ViewModelFactory_MembersInjector.injectWeeklyGoalRepository(instance, (WeeklyGoalRepository) weeklyGoalRepository.get());
    ViewModelFactory_MembersInjector.injectStudentGroupRepository(instance, (StudentGroupRepository) studentGroupRepository.get());
    ViewModelFactory_MembersInjector.injectConversationListRepository(instance, (ConversationListRepository) conversationListRepository.get());
    ViewModelFactory_MembersInjector.injectConversationRepository(instance, (ConversationRepository) conversationRepository.get());
    ViewModelFactory_MembersInjector.injectSupportSubjectsListRepository(instance, (SupportSubjectsListRepository) supportSubjectsListRepository.get());
    ViewModelFactory_MembersInjector.injectTodoItemRepository(instance, (TodoItemRepository) todoItemRepository.get());
    // Hands over the AuthenticatedUserProvider object itself. Any user lookup happens later, in
    // code that receives it.
    ViewModelFactory_MembersInjector.injectAuthenticatedUserProvider(instance, (AuthenticatedUserProvider) authenticatedUserProvider.get());
    // The imported ChosenCollegeRepository is the model.repository type, hence the Model-prefixed
    // injector method.
    ViewModelFactory_MembersInjector.injectModelChosenCollegeRepository(instance, (ChosenCollegeRepository) modelChosenCollegeRepository.get());
    ViewModelFactory_MembersInjector.injectGradeRepository(instance, (GradeRepository) gradeRepository.get());
    ViewModelFactory_MembersInjector.injectKobetunSubjectRepository(instance, (KobetunSubjectRepository) kobetunSubjectRepository.get());
    ViewModelFactory_MembersInjector.injectDisplayFlagRepository(instance, (DisplayFlagRepository) displayFlagRepository.get());
    ViewModelFactory_MembersInjector.injectStudyplusUserRepository(instance, (StudyplusUserRepository) studyplusUserRepository.get());
    ViewModelFactory_MembersInjector.injectWebUrlRepository(instance, (WebUrlRepository) webUrlRepository.get());
    ViewModelFactory_MembersInjector.injectCollegeRepository(instance, (CollegeRepository) collegeRepository.get());
    ViewModelFactory_MembersInjector.injectDepartmentRepository(instance, (DepartmentRepository) departmentRepository.get());
    // Core variant, fully qualified, sent to the unprefixed injectChosenCollegeRepository.
    ViewModelFactory_MembersInjector.injectChosenCollegeRepository(instance, (com.meldenor.school.assignment.core.data.repository.chosencollege.ChosenCollegeRepository) coreChosenCollegeRepository.get());
    ViewModelFactory_MembersInjector.injectUserRepository(instance, (UserRepository) userRepository.get());
    ViewModelFactory_MembersInjector.injectDepartmentCategoryRepository(instance, (DepartmentCategoryRepository) departmentCategoryRepository.get());
    // Casts to the imported core.data SchoolBookRepository and uses the unprefixed injector. The
    // model variant follows at injectModelSchoolBookRepository.
    ViewModelFactory_MembersInjector.injectSchoolBookRepository(instance, (SchoolBookRepository) coreSchoolBookRepository.get());
    // Casts to the imported core.data EditingUserRepository, but uses the Core-prefixed injector
    // method.
    ViewModelFactory_MembersInjector.injectCoreEditingUserRepository(instance, (EditingUserRepository) coreEditingUserRepository.get());
    ViewModelFactory_MembersInjector.injectPrefectureRepository(instance, (PrefectureRepository) prefectureRepository.get());
    ViewModelFactory_MembersInjector.injectValidateUsernameUseCase(instance, (ValidateUsernameUseCase) validateUsernameUseCase.get());
    ViewModelFactory_MembersInjector.injectValidateEmailUseCase(instance, (ValidateEmailUseCase) validateEmailUseCase.get());
    ViewModelFactory_MembersInjector.injectValidatePhoneNumberUseCase(instance, (ValidatePhoneNumberUseCase) validatePhoneNumberUseCase.get());
    ViewModelFactory_MembersInjector.injectValidatePasswordUseCase(instance, (ValidatePasswordUseCase) validatePasswordUseCase.get());
    ViewModelFactory_MembersInjector.injectValidateFullNameUseCase(instance, (ValidateFullNameUseCase) validateFullNameUseCase.get());
    // Model variant, fully qualified, sent to the unprefixed injectEditingUserRepository. This is
    // the reverse of the school book pair.
    ViewModelFactory_MembersInjector.injectEditingUserRepository(instance, (com.meldenor.school.assignment.model.repository.EditingUserRepository) modelEditingUserRepository.get());
    ViewModelFactory_MembersInjector.injectAvailableMinutesRepository(instance, (AvailableMinutesRepository) availableMinutesRepository.get());
    // Fully qualified model.repository SchoolBookRepository, since the simple name belongs to the
    // core.data import.
    ViewModelFactory_MembersInjector.injectModelSchoolBookRepository(instance, (com.meldenor.school.assignment.model.repository.SchoolBookRepository) modelSchoolBookRepository.get());
    ViewModelFactory_MembersInjector.injectAcrossAccountSwitchValuePreference(instance, (AcrossAccountSwitchValuePreference) acrossAccountSwitchValuePreference.get());
    ViewModelFactory_MembersInjector.injectEnvConstPreference(instance, (EnvConstPreference) envConstPreference.get());
    ViewModelFactory_MembersInjector.injectCoachingProfileRepository(instance, (CoachingProfileRepository) coachingProfileRepository.get());
    ViewModelFactory_MembersInjector.injectCoachingAssignmentConverter(instance, (CoachingAssignmentConverter) coachingAssignmentConverter.get());
    ViewModelFactory_MembersInjector.injectCoachingTodoSubjectsRepository(instance, (CoachingTodoSubjectsRepository) coachingTodoSubjectsRepository.get());
    ViewModelFactory_MembersInjector.injectCoachingCompletedTodoItemRepository(instance, (CoachingCompletedTodoItemRepository) coachingCompletedTodoItemRepository.get());
    ViewModelFactory_MembersInjector.injectCoachingNotYetStartedTodoItemRepository(instance, (CoachingNotYetStartedTodoItemRepository) coachingNotYetStartedTodoItemRepository.get());
    ViewModelFactory_MembersInjector.injectCoachingThisWeekTodoItemRepository(instance, (CoachingThisWeekTodoItemRepository) coachingThisWeekTodoItemRepository.get());
    ViewModelFactory_MembersInjector.injectCoachingExpiredTodoItemRepository(instance, (CoachingExpiredTodoItemRepository) coachingExpiredTodoItemRepository.get());
    ViewModelFactory_MembersInjector.injectCoachingGuidanceTodoItemRepository(instance, (CoachingGuidanceTodoItemRepository) coachingGuidanceTodoItemRepository.get());
    ViewModelFactory_MembersInjector.injectFlagsRepository(instance, (FlagsRepository) flagsRepository.get());
    ViewModelFactory_MembersInjector.injectTopicRepository(instance, (TopicRepository) topicRepository.get());
    ViewModelFactory_MembersInjector.injectTopicUsageRepository(instance, (TopicUsageRepository) topicUsageRepository.get());
    ViewModelFactory_MembersInjector.injectVideoManager(instance, (VideoManager) videoManager.get());
    ViewModelFactory_MembersInjector.injectCommitPusher(instance, (CommitPusher) commitPusher.get());
    ViewModelFactory_MembersInjector.injectCommitHandler(instance, (CommitHandler) commitHandler.get());
    // The application object is injected in the same sequence as the repositories around it. A
    // provider for it is needed just like for any other field.
    ViewModelFactory_MembersInjector.injectQLearnApp(instance, (QLearnApp) qLearnApp.get());
    ViewModelFactory_MembersInjector.injectBootstrapRepository(instance, (BootstrapRepository) bootstrapRepository.get());
    ViewModelFactory_MembersInjector.injectTopicRecommendationRepository(instance, (TopicRecommendationRepository) topicRecommendationRepository.get());
    ViewModelFactory_MembersInjector.injectTopicRecommendationReviewsRepository(instance, (TopicRecommendationReviewsRepository) topicRecommendationReviewsRepository.get());
    ViewModelFactory_MembersInjector.injectTextbookSaleRepository(instance, (TextbookSaleRepository) textbookSaleRepository.get());
    ViewModelFactory_MembersInjector.injectChapterSearchRepository(instance, (ChapterSearchRepository) chapterSearchRepository.get());
    ViewModelFactory_MembersInjector.injectHighSchoolNameInitialLetterRepository(instance, (HighSchoolNameInitialLetterRepository) highSchoolNameInitialLetterRepository.get());
    ViewModelFactory_MembersInjector.injectHighSchoolSelectionRepository(instance, (HighSchoolSelectionRepository) highSchoolSelectionRepository.get());
    ViewModelFactory_MembersInjector.injectGuidanceTopicsRepository(instance, (GuidanceTopicsRepository) guidanceTopicsRepository.get());
    ViewModelFactory_MembersInjector.injectGuidanceTopicRepository(instance, (GuidanceTopicRepository) guidanceTopicRepository.get());
    ViewModelFactory_MembersInjector.injectBasicStudyPlanRepository(instance, (BasicStudyPlanRepository) basicStudyPlanRepository.get());
    ViewModelFactory_MembersInjector.injectLogoutRepository(instance, (LogoutRepository) logoutRepository.get());
    ViewModelFactory_MembersInjector.injectConversationReadAllUseCase(instance, (ConversationReadAllUseCase) conversationReadAllUseCase.get());
    ViewModelFactory_MembersInjector.injectQuizCommitTopicAttemptUseCase(instance, (QuizCommitTopicAttemptUseCase) quizCommitTopicAttemptUseCase.get());
    ViewModelFactory_MembersInjector.injectQuizCommitAnswerUseCase(instance, (QuizCommitAnswerUseCase) quizCommitAnswerUseCase.get());
    ViewModelFactory_MembersInjector.injectStudyCommitLessonViewedUseCase(instance, (StudyCommitLessonViewedUseCase) studyCommitLessonViewedUseCase.get());
    ViewModelFactory_MembersInjector.injectStudyUpdateViewedChapterUseCase(instance, (StudyUpdateViewedChapterUseCase) studyUpdateViewedChapterUseCase.get());
    ViewModelFactory_MembersInjector.injectSectionTranslator(instance, (SectionTranslator) sectionTranslator.get());
    ViewModelFactory_MembersInjector.injectQuizAnswerTranslator(instance, (QuizAnswerTranslator) quizAnswerTranslator.get());
    ViewModelFactory_MembersInjector.injectCoachingMessageDetailConverter(instance, (CoachingMessageDetailConverter) coachingMessageDetailConverter.get());
    ViewModelFactory_MembersInjector.injectNewsUseCase(instance, (NewsUseCase) newsUseCase.get());
    ViewModelFactory_MembersInjector.injectAppSettingsRepository(instance, (AppSettingsRepository) appSettingsRepository.get());
    ViewModelFactory_MembersInjector.injectUserSpecificValuePreference(instance, (UserSpecificValuePreference) userSpecificValuePreference.get());
    ViewModelFactory_MembersInjector.injectApplicationSharedValuePreference(instance, (ApplicationSharedValuePreference) applicationSharedValuePreference.get());
    // PaymentsClient comes from the jp.ellanix.client package, not the app's own packages, but
    // it is injected just like every other dependency.
    ViewModelFactory_MembersInjector.injectPaymentsClient(instance, (PaymentsClient) paymentsClient.get());
    // Follows the payments client. Only the last two injections remain after this before the
    // instance is returned.
    ViewModelFactory_MembersInjector.injectActiveUserHolder(instance, (ActiveUserHolder) activeUserHolder.get());
    // Final injection. If it completes, every one of the 91 providers has been called exactly once
    // for this instance.
    ViewModelFactory_MembersInjector.injectFcmNotificationManager(instance, (FcmNotificationManager) fcmNotificationManager.get());
    // Returned only after all injections succeed. Callers never see a partly injected object from
    // get().
    return instance;
  }

  /**
   * Static entry point that takes the same 91 providers, in the same order, as the constructor. It
   * shares the constructor's rules: no null checks, no provider calls, and misordered arguments
   * show up only when get() casts.
   */
  public static ViewModelFactory_Factory create(Provider picasso, Provider topicDownloadHelper,
      Provider usageRepository, Provider courseRepository, Provider userCourseRepository,
      Provider courseWithUsageRepository, Provider getCompositeCourseViewDataUseCase,
      Provider modelCourseWithUsageRepository, Provider chapterUsageHistoryRepository,
      Provider downloadedVideoRepository, Provider coreDownloadedVideoRepository,
      Provider notificationSettingsRepository, Provider messageImagesRepository,
      Provider unansweredSurveysCountRepository, Provider remoteConfigRepository,
      Provider newsRepository, Provider coreNewsRepository, Provider webdmRepository,
      Provider bookmarkRepository, Provider weeklyGoalRepository,
      Provider studentGroupRepository, Provider conversationListRepository,
      Provider conversationRepository, Provider supportSubjectsListRepository,
      Provider todoItemRepository, Provider authenticatedUserProvider,
      Provider modelChosenCollegeRepository, Provider gradeRepository,
      Provider kobetunSubjectRepository, Provider displayFlagRepository,
      Provider studyplusUserRepository, Provider webUrlRepository, Provider collegeRepository,
      Provider departmentRepository, Provider coreChosenCollegeRepository,
      Provider userRepository, Provider departmentCategoryRepository,
      Provider coreSchoolBookRepository, Provider coreEditingUserRepository,
      Provider prefectureRepository, Provider validateUsernameUseCase,
      Provider validateEmailUseCase, Provider validatePhoneNumberUseCase,
      Provider validatePasswordUseCase, Provider validateFullNameUseCase,
      Provider modelEditingUserRepository, Provider availableMinutesRepository,
      Provider modelSchoolBookRepository, Provider acrossAccountSwitchValuePreference,
      Provider envConstPreference, Provider coachingProfileRepository,
      Provider coachingAssignmentConverter, Provider coachingTodoSubjectsRepository,
      Provider coachingCompletedTodoItemRepository,
      Provider coachingNotYetStartedTodoItemRepository,
      Provider coachingThisWeekTodoItemRepository, Provider coachingExpiredTodoItemRepository,
      Provider coachingGuidanceTodoItemRepository, Provider flagsRepository,
      Provider topicRepository, Provider topicUsageRepository, Provider videoManager,
      Provider commitPusher, Provider commitHandler, Provider qLearnApp,
      Provider bootstrapRepository, Provider topicRecommendationRepository,
      Provider topicRecommendationReviewsRepository, Provider textbookSaleRepository,
      Provider chapterSearchRepository, Provider highSchoolNameInitialLetterRepository,
      Provider highSchoolSelectionRepository, Provider guidanceTopicsRepository,
      Provider guidanceTopicRepository, Provider basicStudyPlanRepository,
      Provider logoutRepository, Provider conversationReadAllUseCase,
      Provider quizCommitTopicAttemptUseCase, Provider quizCommitAnswerUseCase,
      Provider studyCommitLessonViewedUseCase, Provider studyUpdateViewedChapterUseCase,
      Provider sectionTranslator, Provider quizAnswerTranslator,
      Provider coachingMessageDetailConverter, Provider newsUseCase,
      Provider appSettingsRepository, Provider userSpecificValuePreference,
      Provider applicationSharedValuePreference, Provider paymentsClient,
      Provider activeUserHolder, Provider fcmNotificationManager) {
    // Forwards every argument unchanged and in identical order. The parameter list here, the
    // constructor's and the field list must be kept in step.
    return new ViewModelFactory_Factory(picasso, topicDownloadHelper, usageRepository,
        courseRepository, userCourseRepository, courseWithUsageRepository,
        getCompositeCourseViewDataUseCase, modelCourseWithUsageRepository,
        chapterUsageHistoryRepository, downloadedVideoRepository, coreDownloadedVideoRepository,
        notificationSettingsRepository, messageImagesRepository,
        unansweredSurveysCountRepository, remoteConfigRepository, newsRepository,
        coreNewsRepository, webdmRepository, bookmarkRepository, weeklyGoalRepository,
        studentGroupRepository, conversationListRepository, conversationRepository,
        supportSubjectsListRepository, todoItemRepository, authenticatedUserProvider,
        modelChosenCollegeRepository, gradeRepository, kobetunSubjectRepository,
        displayFlagRepository, studyplusUserRepository, webUrlRepository, collegeRepository,
        departmentRepository, coreChosenCollegeRepository, userRepository,
        departmentCategoryRepository, coreSchoolBookRepository, coreEditingUserRepository,
        prefectureRepository, validateUsernameUseCase, validateEmailUseCase,
        validatePhoneNumberUseCase, validatePasswordUseCase, validateFullNameUseCase,
        modelEditingUserRepository, availableMinutesRepository, modelSchoolBookRepository,
        acrossAccountSwitchValuePreference, envConstPreference, coachingProfileRepository,
        coachingAssignmentConverter, coachingTodoSubjectsRepository,
        coachingCompletedTodoItemRepository, coachingNotYetStartedTodoItemRepository,
        coachingThisWeekTodoItemRepository, coachingExpiredTodoItemRepository,
        coachingGuidanceTodoItemRepository, flagsRepository, topicRepository,
        topicUsageRepository, videoManager, commitPusher, commitHandler, qLearnApp,
        bootstrapRepository, topicRecommendationRepository,
        topicRecommendationReviewsRepository, textbookSaleRepository, chapterSearchRepository,
        highSchoolNameInitialLetterRepository, highSchoolSelectionRepository,
        guidanceTopicsRepository, guidanceTopicRepository, basicStudyPlanRepository,
        logoutRepository, conversationReadAllUseCase, quizCommitTopicAttemptUseCase,
        quizCommitAnswerUseCase, studyCommitLessonViewedUseCase,
        studyUpdateViewedChapterUseCase, sectionTranslator, quizAnswerTranslator,
        coachingMessageDetailConverter, newsUseCase, appSettingsRepository,
        userSpecificValuePreference, applicationSharedValuePreference, paymentsClient,
        activeUserHolder, fcmNotificationManager);
  }

  /**
   * Creates a ViewModelFactory through its no-argument constructor and injects nothing. get() uses
   * it as the first step. A caller that uses it directly gets an instance that none of this
   * class's injector calls have touched.
   */
  public static ViewModelFactory newInstance() {
    // Needs ViewModelFactory to have a no-argument constructor reachable from this package. All of
    // its dependencies arrive afterwards through the injector calls in get().
    return new ViewModelFactory();
  }
}
