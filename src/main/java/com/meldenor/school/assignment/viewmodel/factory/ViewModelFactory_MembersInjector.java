/*
 * Fills the dependencies of an existing ViewModelFactory by writing each one straight into a field
 * of that object, one static method per field, instead of passing them all through a constructor.
 * No method here reads a field, returns a value or checks its argument. The calls can therefore
 * run in any order, and a null argument is simply stored. These assignments come from a separate
 * class, so the target fields can be neither final nor private, and ViewModelFactory must sit in
 * this same package. A field that no caller injects keeps its Java default of null.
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
import com.meldenor.school.assignment.core.data.repository.chosencollege.ChosenCollegeRepository;
import com.meldenor.school.assignment.core.data.repository.college.CollegeRepository;
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository;
import com.meldenor.school.assignment.core.data.repository.coursewithusage.CourseWithUsageRepository;
import com.meldenor.school.assignment.core.data.repository.department.DepartmentRepository;
import com.meldenor.school.assignment.core.data.repository.departmentcategory.DepartmentCategoryRepository;
import com.meldenor.school.assignment.core.data.repository.display.DisplayFlagRepository;
import com.meldenor.school.assignment.core.data.repository.grade.GradeRepository;
import com.meldenor.school.assignment.core.data.repository.kobetunsubject.KobetunSubjectRepository;
import com.meldenor.school.assignment.core.data.repository.news.NewsRepository;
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
import com.meldenor.school.assignment.model.repository.CoachingCompletedTodoItemRepository;
import com.meldenor.school.assignment.model.repository.CoachingExpiredTodoItemRepository;
import com.meldenor.school.assignment.model.repository.CoachingGuidanceTodoItemRepository;
import com.meldenor.school.assignment.model.repository.CoachingNotYetStartedTodoItemRepository;
import com.meldenor.school.assignment.model.repository.CoachingThisWeekTodoItemRepository;
import com.meldenor.school.assignment.model.repository.CoachingTodoSubjectsRepository;
import com.meldenor.school.assignment.model.repository.CourseRepository;
import com.meldenor.school.assignment.model.repository.DownloadedVideoRepository;
import com.meldenor.school.assignment.model.repository.EditingUserRepository;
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

import jp.ellanix.client.PaymentsClient;

/**
 * Abstract and holding only static methods, so it keeps no state and is used without an instance.
 * Each method first dereferences its instance argument, so a null instance throws
 * NullPointerException before anything is stored. Repeated calls overwrite:
 * injectUserRepository(f, a) followed by injectUserRepository(f, b) leaves f.userRepository
 * holding b, and a is no longer reachable through the factory.
 */
public abstract class ViewModelFactory_MembersInjector {
  /**
   * ConversationListRepository and ConversationRepository (set further down) are distinct types
   * kept in distinct fields. Injecting one leaves the other exactly as it was, so a caller must
   * supply both.
   */
  public static void injectConversationListRepository(
      ViewModelFactory instance, ConversationListRepository conversationListRepository) {
    instance.conversationListRepository = conversationListRepository;
  }

  /**
   * usageRepository is its own field, separate from topicUsageRepository and
   * chapterUsageHistoryRepository. Setting any one of the three has no effect on the other two.
   */
  public static void injectUsageRepository(ViewModelFactory instance,
      UsageRepository usageRepository) {
    instance.usageRepository = usageRepository;
  }

  /**
   * The use case is stored as given, with no wrapping. Whatever object the caller passes is the
   * one later reachable through conversationReadAllUseCase.
   */
  public static void injectConversationReadAllUseCase(ViewModelFactory instance,
      ConversationReadAllUseCase conversationReadAllUseCase) {
    instance.conversationReadAllUseCase = conversationReadAllUseCase;
  }

  /**
   * Only the reference is assigned. Java does not copy the object, so the factory and every other
   * holder of this UserCourseRepository share one instance and see the same state.
   */
  public static void injectUserCourseRepository(ViewModelFactory instance,
      UserCourseRepository userCourseRepository) {
    instance.userCourseRepository = userCourseRepository;
  }

  /**
   * Pairs with injectConversationListRepository above. The two methods write different fields, and
   * neither checks whether the other has run yet.
   */
  public static void injectConversationRepository(ViewModelFactory instance,
      ConversationRepository conversationRepository) {
    instance.conversationRepository = conversationRepository;
  }

  /**
   * Same single assignment as every other method here, just written on one line. Calling it with
   * null clears userRepository rather than failing.
   */
  public static void injectUserRepository(ViewModelFactory instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * The model-package CourseRepository goes into courseRepository. It is unrelated to either
   * CourseWithUsageRepository field, which have their own methods.
   */
  public static void injectCourseRepository(ViewModelFactory instance,
      CourseRepository courseRepository) {
    instance.courseRepository = courseRepository;
  }

  /**
   * One of three preference holders with separate fields. The other two are
   * acrossAccountSwitchValuePreference and applicationSharedValuePreference, and injecting one
   * sets nothing in the others.
   */
  public static void injectUserSpecificValuePreference(ViewModelFactory instance,
      UserSpecificValuePreference userSpecificValuePreference) {
    instance.userSpecificValuePreference = userSpecificValuePreference;
  }

  /**
   * Takes the core-package CourseWithUsageRepository and writes the unprefixed field. The
   * model-package type of the same simple name goes through injectModelCourseWithUsageRepository
   * into oldCourseWithUsageRepository.
   */
  public static void injectCourseWithUsageRepository(ViewModelFactory instance,
      CourseWithUsageRepository courseWithUsageRepository) {
    instance.courseWithUsageRepository = courseWithUsageRepository;
  }

  /**
   * First of five validation use cases: email, full name, password, phone number and username.
   * Each has its own method and field, interleaved here with unrelated repositories. That
   * placement has no effect, because no method depends on another having run.
   */
  public static void injectValidateEmailUseCase(ViewModelFactory instance,
      ValidateEmailUseCase validateEmailUseCase) {
    instance.validateEmailUseCase = validateEmailUseCase;
  }

  /**
   * Stores the category repository apart from departmentRepository. The two need separate calls
   * even though both deal with departments by name.
   */
  public static void injectDepartmentCategoryRepository(ViewModelFactory instance,
      DepartmentCategoryRepository departmentCategoryRepository) {
    instance.departmentCategoryRepository = departmentCategoryRepository;
  }

  public static void injectValidateFullNameUseCase(ViewModelFactory instance,
      ValidateFullNameUseCase validateFullNameUseCase) {
    instance.validateFullNameUseCase = validateFullNameUseCase;
  }

  /**
   * Writes departmentRepository only. departmentCategoryRepository, set just above, stays
   * untouched.
   */
  public static void injectDepartmentRepository(ViewModelFactory instance,
      DepartmentRepository departmentRepository) {
    instance.departmentRepository = departmentRepository;
  }

  public static void injectValidatePasswordUseCase(ViewModelFactory instance,
      ValidatePasswordUseCase validatePasswordUseCase) {
    instance.validatePasswordUseCase = validatePasswordUseCase;
  }

  /**
   * displayFlagRepository is a different field and type from flagsRepository, injected by
   * injectFlagsRepository. Supplying one does not satisfy the other.
   */
  public static void injectDisplayFlagRepository(ViewModelFactory instance,
      DisplayFlagRepository displayFlagRepository) {
    instance.displayFlagRepository = displayFlagRepository;
  }

  public static void injectValidatePhoneNumberUseCase(ViewModelFactory instance,
      ValidatePhoneNumberUseCase validatePhoneNumberUseCase) {
    instance.validatePhoneNumberUseCase = validatePhoneNumberUseCase;
  }

  /**
   * The model-package DownloadedVideoRepository lands in the unprefixed downloadedVideoRepository.
   * The core-package type of the same simple name uses injectCoreDownloadedVideoRepository and
   * newDownloadedVideoRepository instead.
   */
  public static void injectDownloadedVideoRepository(ViewModelFactory instance,
      DownloadedVideoRepository downloadedVideoRepository) {
    instance.downloadedVideoRepository = downloadedVideoRepository;
  }

  public static void injectValidateUsernameUseCase(ViewModelFactory instance,
      ValidateUsernameUseCase validateUsernameUseCase) {
    instance.validateUsernameUseCase = validateUsernameUseCase;
  }

  /**
   * The method name carries no prefix, but the field does. The model-package EditingUserRepository
   * is stored in oldEditingUserRepository, while the core-package type goes through
   * injectCoreEditingUserRepository into newEditingUserRepository.
   */
  public static void injectEditingUserRepository(ViewModelFactory instance,
      EditingUserRepository editingUserRepository) {
    instance.oldEditingUserRepository = editingUserRepository;
  }

  /**
   * The reference is assigned directly. Any state held by this VideoManager is shared with every
   * other holder of the same object.
   */
  public static void injectVideoManager(ViewModelFactory instance, VideoManager videoManager) {
    instance.videoManager = videoManager;
  }

  /**
   * Plain assignment with no defaulting. If a caller passes null, envConstPreference becomes null
   * rather than keeping an earlier value.
   */
  public static void injectEnvConstPreference(ViewModelFactory instance,
      EnvConstPreference envConstPreference) {
    instance.envConstPreference = envConstPreference;
  }

  public static void injectWebUrlRepository(ViewModelFactory instance,
      WebUrlRepository webUrlRepository) {
    instance.webUrlRepository = webUrlRepository;
  }

  /**
   * Stored like every other dependency here, with no registration or startup call. Injecting the
   * manager does not invoke any of its methods.
   */
  public static void injectFcmNotificationManager(ViewModelFactory instance,
      FcmNotificationManager fcmNotificationManager) {
    instance.fcmNotificationManager = fcmNotificationManager;
  }

  public static void injectWebdmRepository(ViewModelFactory instance,
      WebdmRepository webdmRepository) {
    instance.webdmRepository = webdmRepository;
  }

  /**
   * Pairs with injectDisplayFlagRepository as described there. The two fields are independent.
   */
  public static void injectFlagsRepository(ViewModelFactory instance,
      FlagsRepository flagsRepository) {
    instance.flagsRepository = flagsRepository;
  }

  public static void injectWeeklyGoalRepository(ViewModelFactory instance,
      WeeklyGoalRepository weeklyGoalRepository) {
    instance.weeklyGoalRepository = weeklyGoalRepository;
  }

  /**
   * The use case object is shared, not copied. Two factories injected with the same instance refer
   * to one object.
   */
  public static void injectGetCompositeCourseViewDataUseCase(ViewModelFactory instance,
      GetCompositeCourseViewDataUseCase getCompositeCourseViewDataUseCase) {
    instance.getCompositeCourseViewDataUseCase = getCompositeCourseViewDataUseCase;
  }

  public static void injectGradeRepository(ViewModelFactory instance,
      GradeRepository gradeRepository) {
    instance.gradeRepository = gradeRepository;
  }

  /**
   * GuidanceTopicRepository and GuidanceTopicsRepository differ only by a plural. They are
   * separate types with separate fields, so each needs its own call.
   */
  public static void injectGuidanceTopicRepository(ViewModelFactory instance,
      GuidanceTopicRepository guidanceTopicRepository) {
    instance.guidanceTopicRepository = guidanceTopicRepository;
  }

  public static void injectGuidanceTopicsRepository(ViewModelFactory instance,
      GuidanceTopicsRepository guidanceTopicsRepository) {
    instance.guidanceTopicsRepository = guidanceTopicsRepository;
  }

  /**
   * One of two high-school repositories with separate fields. The other,
   * highSchoolSelectionRepository, is set by the next method.
   */
  public static void injectHighSchoolNameInitialLetterRepository(ViewModelFactory instance,
      HighSchoolNameInitialLetterRepository highSchoolNameInitialLetterRepository) {
    instance.highSchoolNameInitialLetterRepository = highSchoolNameInitialLetterRepository;
  }

  public static void injectHighSchoolSelectionRepository(ViewModelFactory instance,
      HighSchoolSelectionRepository highSchoolSelectionRepository) {
    instance.highSchoolSelectionRepository = highSchoolSelectionRepository;
  }

  /**
   * The name is used exactly as the type spells it. Like the others, this method only stores the
   * reference.
   */
  public static void injectKobetunSubjectRepository(ViewModelFactory instance,
      KobetunSubjectRepository kobetunSubjectRepository) {
    instance.kobetunSubjectRepository = kobetunSubjectRepository;
  }

  /**
   * Injecting the logout repository runs none of its methods. It is simply made reachable through
   * logoutRepository.
   */
  public static void injectLogoutRepository(ViewModelFactory instance,
      LogoutRepository logoutRepository) {
    instance.logoutRepository = logoutRepository;
  }

  public static void injectMessageImagesRepository(ViewModelFactory instance,
      MessageImagesRepository messageImagesRepository) {
    instance.messageImagesRepository = messageImagesRepository;
  }

  /**
   * Despite its plain name, this method takes the core-package ChosenCollegeRepository and fills
   * newChosenCollegeRepository. The field named chosenCollegeRepository is filled by
   * injectModelChosenCollegeRepository with the model-package type.
   */
  public static void injectChosenCollegeRepository(ViewModelFactory instance,
      ChosenCollegeRepository newChosenCollegeRepository) {
    instance.newChosenCollegeRepository = newChosenCollegeRepository;
  }

  /**
   * Two DownloadedVideoRepository types share a simple name, so this parameter is written with its
   * full package. Its value goes only to newDownloadedVideoRepository.
   */
  public static void injectCoreDownloadedVideoRepository(ViewModelFactory instance,
      com.meldenor.school.assignment.core.data.repository.downloadedvideo.DownloadedVideoRepository newDownloadedVideoRepository) {
    instance.newDownloadedVideoRepository = newDownloadedVideoRepository;
  }

  /**
   * The core-package EditingUserRepository is spelled out in full to tell it apart from the
   * imported model-package type. It is stored in newEditingUserRepository.
   */
  public static void injectCoreEditingUserRepository(ViewModelFactory instance,
      com.meldenor.school.assignment.core.data.repository.editinguser.EditingUserRepository newEditingUserRepository) {
    instance.newEditingUserRepository = newEditingUserRepository;
  }

  /**
   * The imported core-package SchoolBookRepository goes into newSchoolBookRepository, and the
   * model-package type goes into oldSchoolBookRepository. Neither method in this class writes a
   * field named schoolBookRepository.
   */
  public static void injectSchoolBookRepository(ViewModelFactory instance,
      SchoolBookRepository schoolBookRepository) {
    instance.newSchoolBookRepository = schoolBookRepository;
  }

  /**
   * Kept separately from the user-specific and application-shared preferences. Each of the three
   * must be injected on its own.
   */
  public static void injectAcrossAccountSwitchValuePreference(ViewModelFactory instance,
      AcrossAccountSwitchValuePreference acrossAccountSwitchValuePreference) {
    instance.acrossAccountSwitchValuePreference = acrossAccountSwitchValuePreference;
  }

  /**
   * The imported core-package NewsRepository fills newsRepository. The data-package type of the
   * same simple name fills oldNewsRepository through injectDataNewsRepository, and NewsUseCase has
   * a field of its own.
   */
  public static void injectNewsRepository(ViewModelFactory instance,
      NewsRepository newsRepository) {
    instance.newsRepository = newsRepository;
  }

  /**
   * activeUserHolder and authenticatedUserProvider are separate fields set by separate methods.
   * Nothing here keeps them consistent with each other.
   */
  public static void injectActiveUserHolder(ViewModelFactory instance,
      ActiveUserHolder activeUserHolder) {
    instance.activeUserHolder = activeUserHolder;
  }

  /**
   * Stores the news use case independently of both news repository fields. Injecting it does not
   * supply either repository.
   */
  public static void injectNewsUseCase(ViewModelFactory instance, NewsUseCase newsUseCase) {
    instance.newsUseCase = newsUseCase;
  }

  public static void injectAppSettingsRepository(ViewModelFactory instance,
      AppSettingsRepository appSettingsRepository) {
    instance.appSettingsRepository = appSettingsRepository;
  }

  /**
   * Notification settings live in their own field, apart from appSettingsRepository. The two are
   * set by different calls.
   */
  public static void injectNotificationSettingsRepository(ViewModelFactory instance,
      NotificationSettingsRepository notificationSettingsRepository) {
    instance.notificationSettingsRepository = notificationSettingsRepository;
  }

  /**
   * The parameter type is QLearnApp, but the field is named application. The field's declared type
   * must accept a QLearnApp, either QLearnApp itself or a supertype.
   */
  public static void injectQLearnApp(ViewModelFactory instance, QLearnApp application) {
    instance.application = application;
  }

  /**
   * The model-package CourseWithUsageRepository is written with its full package and stored in
   * oldCourseWithUsageRepository. The core-package type uses courseWithUsageRepository.
   */
  public static void injectModelCourseWithUsageRepository(ViewModelFactory instance,
      com.meldenor.school.assignment.model.repository.CourseWithUsageRepository oldCourseWithUsageRepository) {
    instance.oldCourseWithUsageRepository = oldCourseWithUsageRepository;
  }

  /**
   * The application-shared preference has its own field. Replacing it later with another call
   * leaves the two other preference fields as they were.
   */
  public static void injectApplicationSharedValuePreference(ViewModelFactory instance,
      ApplicationSharedValuePreference applicationSharedValuePreference) {
    instance.applicationSharedValuePreference = applicationSharedValuePreference;
  }

  /**
   * The data-package NewsRepository goes into oldNewsRepository. This keeps it apart from the
   * core-package NewsRepository held in newsRepository.
   */
  public static void injectDataNewsRepository(ViewModelFactory instance,
      com.meldenor.school.assignment.data.news.NewsRepository oldNewsRepository) {
    instance.oldNewsRepository = oldNewsRepository;
  }

  /**
   * The same Picasso instance the caller holds becomes reachable through picasso. No new instance
   * is built here, so its configuration is shared.
   */
  public static void injectPicasso(ViewModelFactory instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * The payments client reference is shared with the caller. Storing it makes no call on the
   * client.
   */
  public static void injectPaymentsClient(ViewModelFactory instance, PaymentsClient paymentsClient) {
    instance.paymentsClient = paymentsClient;
  }

  public static void injectAuthenticatedUserProvider(ViewModelFactory instance,
      AuthenticatedUserProvider authenticatedUserProvider) {
    instance.authenticatedUserProvider = authenticatedUserProvider;
  }

  /**
   * The prefecture repository is stored unchanged. A later call with a different instance replaces
   * it.
   */
  public static void injectPrefectureRepository(ViewModelFactory instance,
      PrefectureRepository prefectureRepository) {
    instance.prefectureRepository = prefectureRepository;
  }

  public static void injectAvailableMinutesRepository(ViewModelFactory instance,
      AvailableMinutesRepository availableMinutesRepository) {
    instance.availableMinutesRepository = availableMinutesRepository;
  }

  /**
   * One of two quiz translators. SectionTranslator is injected separately into sectionTranslator.
   */
  public static void injectQuizAnswerTranslator(ViewModelFactory instance,
      QuizAnswerTranslator quizAnswerTranslator) {
    instance.quizAnswerTranslator = quizAnswerTranslator;
  }

  public static void injectBasicStudyPlanRepository(ViewModelFactory instance,
      BasicStudyPlanRepository basicStudyPlanRepository) {
    instance.basicStudyPlanRepository = basicStudyPlanRepository;
  }

  /**
   * Answer commits and topic-attempt commits use separate use cases and fields. Injecting one does
   * not provide the other.
   */
  public static void injectQuizCommitAnswerUseCase(ViewModelFactory instance,
      QuizCommitAnswerUseCase quizCommitAnswerUseCase) {
    instance.quizCommitAnswerUseCase = quizCommitAnswerUseCase;
  }

  public static void injectBookmarkRepository(ViewModelFactory instance,
      BookmarkRepository bookmarkRepository) {
    instance.bookmarkRepository = bookmarkRepository;
  }

  public static void injectQuizCommitTopicAttemptUseCase(ViewModelFactory instance,
      QuizCommitTopicAttemptUseCase quizCommitTopicAttemptUseCase) {
    instance.quizCommitTopicAttemptUseCase = quizCommitTopicAttemptUseCase;
  }

  /**
   * Assigning the bootstrap repository triggers nothing. It only sets bootstrapRepository for
   * later readers.
   */
  public static void injectBootstrapRepository(ViewModelFactory instance,
      BootstrapRepository bootstrapRepository) {
    instance.bootstrapRepository = bootstrapRepository;
  }

  /**
   * Stored as given. A null argument leaves remoteConfigRepository null.
   */
  public static void injectRemoteConfigRepository(ViewModelFactory instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectChapterSearchRepository(ViewModelFactory instance,
      ChapterSearchRepository chapterSearchRepository) {
    instance.chapterSearchRepository = chapterSearchRepository;
  }

  /**
   * The model-package SchoolBookRepository is spelled with its full package to avoid a clash with
   * the imported core type. It is stored in oldSchoolBookRepository.
   */
  public static void injectModelSchoolBookRepository(ViewModelFactory instance,
      com.meldenor.school.assignment.model.repository.SchoolBookRepository oldSchoolBookRepository) {
    instance.oldSchoolBookRepository = oldSchoolBookRepository;
  }

  public static void injectChapterUsageHistoryRepository(ViewModelFactory instance,
      ChapterUsageHistoryRepository chapterUsageHistoryRepository) {
    instance.chapterUsageHistoryRepository = chapterUsageHistoryRepository;
  }

  public static void injectSectionTranslator(ViewModelFactory instance,
      SectionTranslator sectionTranslator) {
    instance.sectionTranslator = sectionTranslator;
  }

  /**
   * Field prefixes do not follow the package by one rule. Model-package types land in
   * oldEditingUserRepository, oldCourseWithUsageRepository and oldSchoolBookRepository, but in the
   * unprefixed downloadedVideoRepository and, here, chosenCollegeRepository.
   */
  public static void injectModelChosenCollegeRepository(ViewModelFactory instance,
      com.meldenor.school.assignment.model.repository.ChosenCollegeRepository chosenCollegeRepository) {
    instance.chosenCollegeRepository = chosenCollegeRepository;
  }

  public static void injectStudentGroupRepository(ViewModelFactory instance,
      StudentGroupRepository studentGroupRepository) {
    instance.studentGroupRepository = studentGroupRepository;
  }

  /**
   * Two coaching converters have separate fields. This one and coachingMessageDetailConverter are
   * each set by their own method.
   */
  public static void injectCoachingAssignmentConverter(ViewModelFactory instance,
      CoachingAssignmentConverter coachingAssignmentConverter) {
    instance.coachingAssignmentConverter = coachingAssignmentConverter;
  }

  public static void injectStudyCommitLessonViewedUseCase(ViewModelFactory instance,
      StudyCommitLessonViewedUseCase studyCommitLessonViewedUseCase) {
    instance.studyCommitLessonViewedUseCase = studyCommitLessonViewedUseCase;
  }

  public static void injectCoachingCompletedTodoItemRepository(ViewModelFactory instance,
      CoachingCompletedTodoItemRepository coachingCompletedTodoItemRepository) {
    instance.coachingCompletedTodoItemRepository = coachingCompletedTodoItemRepository;
  }

  public static void injectStudyUpdateViewedChapterUseCase(ViewModelFactory instance,
      StudyUpdateViewedChapterUseCase studyUpdateViewedChapterUseCase) {
    instance.studyUpdateViewedChapterUseCase = studyUpdateViewedChapterUseCase;
  }

  public static void injectCoachingExpiredTodoItemRepository(ViewModelFactory instance,
      CoachingExpiredTodoItemRepository coachingExpiredTodoItemRepository) {
    instance.coachingExpiredTodoItemRepository = coachingExpiredTodoItemRepository;
  }

  /**
   * The name is used exactly as the type spells it. This method only stores the reference in
   * studyplusUserRepository.
   */
  public static void injectStudyplusUserRepository(ViewModelFactory instance,
      StudyplusUserRepository studyplusUserRepository) {
    instance.studyplusUserRepository = studyplusUserRepository;
  }

  public static void injectCoachingGuidanceTodoItemRepository(ViewModelFactory instance,
      CoachingGuidanceTodoItemRepository coachingGuidanceTodoItemRepository) {
    instance.coachingGuidanceTodoItemRepository = coachingGuidanceTodoItemRepository;
  }

  public static void injectSupportSubjectsListRepository(ViewModelFactory instance,
      SupportSubjectsListRepository supportSubjectsListRepository) {
    instance.supportSubjectsListRepository = supportSubjectsListRepository;
  }

  public static void injectCoachingMessageDetailConverter(ViewModelFactory instance,
      CoachingMessageDetailConverter coachingMessageDetailConverter) {
    instance.coachingMessageDetailConverter = coachingMessageDetailConverter;
  }

  public static void injectTextbookSaleRepository(ViewModelFactory instance,
      TextbookSaleRepository textbookSaleRepository) {
    instance.textbookSaleRepository = textbookSaleRepository;
  }

  public static void injectCoachingNotYetStartedTodoItemRepository(ViewModelFactory instance,
      CoachingNotYetStartedTodoItemRepository coachingNotYetStartedTodoItemRepository) {
    instance.coachingNotYetStartedTodoItemRepository = coachingNotYetStartedTodoItemRepository;
  }

  public static void injectTodoItemRepository(ViewModelFactory instance,
      TodoItemRepository todoItemRepository) {
    instance.todoItemRepository = todoItemRepository;
  }

  public static void injectCoachingProfileRepository(ViewModelFactory instance,
      CoachingProfileRepository coachingProfileRepository) {
    instance.coachingProfileRepository = coachingProfileRepository;
  }

  /**
   * Stores the download helper and calls nothing on it. No download starts from this method.
   */
  public static void injectTopicDownloadHelper(ViewModelFactory instance,
      TopicDownloadHelper topicDownloadHelper) {
    instance.topicDownloadHelper = topicDownloadHelper;
  }

  public static void injectCoachingThisWeekTodoItemRepository(ViewModelFactory instance,
      CoachingThisWeekTodoItemRepository coachingThisWeekTodoItemRepository) {
    instance.coachingThisWeekTodoItemRepository = coachingThisWeekTodoItemRepository;
  }

  /**
   * topicRecommendationRepository and topicRecommendationReviewsRepository are separate types and
   * fields. Both need their own injection.
   */
  public static void injectTopicRecommendationRepository(ViewModelFactory instance,
      TopicRecommendationRepository topicRecommendationRepository) {
    instance.topicRecommendationRepository = topicRecommendationRepository;
  }

  public static void injectCoachingTodoSubjectsRepository(ViewModelFactory instance,
      CoachingTodoSubjectsRepository coachingTodoSubjectsRepository) {
    instance.coachingTodoSubjectsRepository = coachingTodoSubjectsRepository;
  }

  public static void injectTopicRecommendationReviewsRepository(ViewModelFactory instance,
      TopicRecommendationReviewsRepository topicRecommendationReviewsRepository) {
    instance.topicRecommendationReviewsRepository = topicRecommendationReviewsRepository;
  }

  public static void injectCollegeRepository(ViewModelFactory instance,
      CollegeRepository collegeRepository) {
    instance.collegeRepository = collegeRepository;
  }

  /**
   * topicRepository stands apart from guidanceTopicRepository and topicUsageRepository. Each has
   * its own setter.
   */
  public static void injectTopicRepository(ViewModelFactory instance,
      TopicRepository topicRepository) {
    instance.topicRepository = topicRepository;
  }

  /**
   * The commit handler and the commit pusher, set below, are separate fields. Nothing here checks
   * that both are present.
   */
  public static void injectCommitHandler(ViewModelFactory instance, CommitHandler commitHandler) {
    instance.commitHandler = commitHandler;
  }

  public static void injectTopicUsageRepository(ViewModelFactory instance,
      TopicUsageRepository topicUsageRepository) {
    instance.topicUsageRepository = topicUsageRepository;
  }

  /**
   * The reference is assigned only. Injecting the pusher sends nothing.
   */
  public static void injectCommitPusher(ViewModelFactory instance, CommitPusher commitPusher) {
    instance.commitPusher = commitPusher;
  }

  /**
   * Last setter, following the same rule as the rest: a single assignment with no null check and
   * no return value.
   */
  public static void injectUnansweredSurveysCountRepository(ViewModelFactory instance,
      UnansweredSurveysCountRepository unansweredSurveysCountRepository) {
    instance.unansweredSurveysCountRepository = unansweredSurveysCountRepository;
  }
}
