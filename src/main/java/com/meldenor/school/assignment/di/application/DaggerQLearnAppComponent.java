package com.meldenor.school.assignment.di.application;

import android.content.Context;
import android.content.res.Resources;
import com.google.common.collect.ImmutableSet;
import com.meldenor.media.DownloadPdfModule;
import com.meldenor.media.DownloadPdfModule_ProvideDownloadPdfDao$media_releaseFactory;
import com.meldenor.media.DownloadPdfModule_ProvidePdfManager$media_releaseFactory;
import com.meldenor.media.DownloadVideoModule;
import com.meldenor.media.DownloadVideoModule_ProvideVideoDao$media_releaseFactory;
import com.meldenor.media.PdfManager;
import com.meldenor.school.assignment.AppInitializerImpl;
import com.meldenor.school.assignment.AuthenticatedUserProviderCallback;
import com.meldenor.school.assignment.CommonModule;
import com.meldenor.school.assignment.CommonModule_ProvideClientIdFactory;
import com.meldenor.school.assignment.CommonModule_ProvideClientSecretFactory;
import com.meldenor.school.assignment.CommonModule_ProvideEndpointFactory;
import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.MigrationModule;
import com.meldenor.school.assignment.MigrationModule_ProvideAnyThreadAcrossAccountSwitchDatabaseFactory;
import com.meldenor.school.assignment.MigrationModule_ProvideAnyThreadAuthenticationDaoRequirementsFactory;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.QLearnApp_MembersInjector;
import com.meldenor.school.assignment.aso.CommitHandler;
import com.meldenor.school.assignment.auth.AuthModule;
import com.meldenor.school.assignment.auth.AuthModule_ProvideAuthenticateManagerFactory;
import com.meldenor.school.assignment.auth.AuthModule_ProvideAuthenticationInterceptorFactory;
import com.meldenor.school.assignment.auth.AuthModule_ProvideAuthenticationLoaderFactory;
import com.meldenor.school.assignment.auth.AuthModule_ProvideAuthenticationServiceFactory;
import com.meldenor.school.assignment.auth.AuthenticateManager;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.commit.CommitModule;
import com.meldenor.school.assignment.commit.CommitModule_ProvideCommitApiClient$commit_releaseFactory;
import com.meldenor.school.assignment.commit.CommitModule_ProvideCommitDao$commit_releaseFactory;
import com.meldenor.school.assignment.commit.CommitModule_ProvideCommitManager$commit_releaseFactory;
import com.meldenor.school.assignment.commit.CommitModule_ProvideCommitPusher$commit_releaseFactory;
import com.meldenor.school.assignment.commit.CommitPusher;
import com.meldenor.school.assignment.commit.model.CommitDao;
import com.meldenor.school.assignment.core.appenvironment.server.ServerEnvironmentDefinitionProviderImpl_Factory;
import com.meldenor.school.assignment.core.common.di.CoroutinesModule_ProvidesCoroutineScopeFactory;
import com.meldenor.school.assignment.core.common.di.CoroutinesModule_ProvidesDefaultDispatcherFactory;
import com.meldenor.school.assignment.core.common.di.CoroutinesModule_ProvidesIoDispatcherFactory;
import com.meldenor.school.assignment.core.credential.CredentialManagerWrapper;
import com.meldenor.school.assignment.core.credential.di.NonAuthedCredentialProvidesModule_ProvideCredentialManagerWrapper$credential_releaseFactory;
import com.meldenor.school.assignment.core.data.local.datasource.AppSettingsDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.local.datasource.ApplicationViewShownFlagDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.local.datasource.coursewithusage.CourseWithUsageLocalDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.local.datasource.nonauthed.user.UserLocalDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.local.datasource.video.DownloadedVideoLocalDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.local.datasource.web.WebUrlLocalDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.local.datastore.ApplicationPreferencesDataStoreFactory_Factory;
import com.meldenor.school.assignment.core.data.local.di.AuthedLocalProvidesModule_ProvideInMemoryDataSource$local_releaseFactory;
import com.meldenor.school.assignment.core.data.local.di.NonAuthedLocalProvidesModule_ProvideInMemoryDataSource$local_releaseFactory;
import com.meldenor.school.assignment.core.data.network.config.FirebaseRemoteConfigInitializer;
import com.meldenor.school.assignment.core.data.network.config.FirebaseRemoteConfigInitializerImpl_Factory;
import com.meldenor.school.assignment.core.data.network.config.FirebaseRemoteConfigProviderImpl_Factory;
import com.meldenor.school.assignment.core.data.network.config.FirebaseRemoteConfigVariantConstantImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.authed.CourseWithUsageRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.authed.NotificationSettingsDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.authed.PrefectureRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.authed.TextbookSaleRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.authed.TopicRecommendationRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.authed.UserCourseRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.nonauthed.GradeRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.nonauthed.LoginRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.nonauthed.TocAppAvailabilityRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.nonauthed.ValidateUserRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.nonauthed.config.RemoteConfigDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.nonauthed.user.UserRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.di.AuthedNetworkProvidesModule;
import com.meldenor.school.assignment.core.data.network.di.AuthedNetworkProvidesModule_ProvideApiService$network_releaseFactory;
import com.meldenor.school.assignment.core.data.network.di.NonAuthedNetworkProvidesModule;
import com.meldenor.school.assignment.core.data.network.di.NonAuthedNetworkProvidesModule_ProvideApiService$network_releaseFactory;
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.core.data.repository.auth.LoginRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.bookmark.BookmarkRepository;
import com.meldenor.school.assignment.core.data.repository.college.CollegeRepository;
import com.meldenor.school.assignment.core.data.repository.config.LegacyRemoteConfigCommitIntervalProviderImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository;
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.coursewithusage.CourseWithUsageRepository;
import com.meldenor.school.assignment.core.data.repository.coursewithusage.CourseWithUsageRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.department.DepartmentRepository;
import com.meldenor.school.assignment.core.data.repository.departmentcategory.DepartmentCategoryRepository;
import com.meldenor.school.assignment.core.data.repository.display.DisplayFlagRepository;
import com.meldenor.school.assignment.core.data.repository.display.DisplayFlagRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.downloadedvideo.DownloadedVideoRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.editinguser.EditingUserRepository;
import com.meldenor.school.assignment.core.data.repository.grade.GradeRepository;
import com.meldenor.school.assignment.core.data.repository.grade.GradeRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.kobetunsubject.KobetunSubjectRepository;
import com.meldenor.school.assignment.core.data.repository.notification.NotificationSettingsRepository;
import com.meldenor.school.assignment.core.data.repository.notification.NotificationSettingsRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.prefecture.PrefectureRepository;
import com.meldenor.school.assignment.core.data.repository.schoolname.HighSchoolNameInitialLetterRepository;
import com.meldenor.school.assignment.core.data.repository.schoolname.HighSchoolNameInitialLetterRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.schoolname.HighSchoolSelectionRepository;
import com.meldenor.school.assignment.core.data.repository.schoolname.HighSchoolSelectionRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.settings.AppSettingsRepository;
import com.meldenor.school.assignment.core.data.repository.settings.AppSettingsRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.signup.AyaSignupUserRepository;
import com.meldenor.school.assignment.core.data.repository.signup.AyaSignupUserRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.studyplus.StudyplusUserRepository;
import com.meldenor.school.assignment.core.data.repository.survey.UnansweredSurveysCountRepository;
import com.meldenor.school.assignment.core.data.repository.textbooksale.TextbookSaleRepository;
import com.meldenor.school.assignment.core.data.repository.textbooksale.TextbookSaleRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.tocappavailability.ToCAppAvailabilityRepository;
import com.meldenor.school.assignment.core.data.repository.tocappavailability.ToCAppAvailabilityRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.topicreview.TopicRecommendationReviewsRepository;
import com.meldenor.school.assignment.core.data.repository.topicreview.TopicRecommendationReviewsRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.user.SingletonUserRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.user.UserRepository;
import com.meldenor.school.assignment.core.data.repository.usercourse.UserCourseRepository;
import com.meldenor.school.assignment.core.data.repository.usercourse.UserCourseRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.web.WebUrlRepository;
import com.meldenor.school.assignment.core.data.repository.web.WebUrlRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.webdm.WebdmRepository;
import com.meldenor.school.assignment.core.data.repository.weeklygoal.WeeklyGoalRepository;
import com.meldenor.school.assignment.core.ui.compose.coil.ImageLoaderInitializer;
import com.meldenor.school.assignment.core.ui.compose.coil.ImageLoaderInitializerImpl_Factory;
import com.meldenor.school.assignment.core.ui.view.web.BaseWebViewFragment_MembersInjector;
import com.meldenor.school.assignment.core.ui.view.web.QLearnWebView;
import com.meldenor.school.assignment.core.ui.view.web.QLearnWebView_MembersInjector;
import com.meldenor.school.assignment.core.usecase.login.LoginAndUpdateUserUseCase;
import com.meldenor.school.assignment.core.usecase.login.LoginAndUpdateUserUseCaseImpl_Factory;
import com.meldenor.school.assignment.core.usecase.profile.ValidateEmailUseCase;
import com.meldenor.school.assignment.core.usecase.profile.ValidateFullNameUseCase;
import com.meldenor.school.assignment.core.usecase.profile.ValidateFullNameUseCaseImpl_Factory;
import com.meldenor.school.assignment.core.usecase.profile.ValidatePasswordUseCase;
import com.meldenor.school.assignment.core.usecase.profile.ValidatePasswordUseCaseImpl_Factory;
import com.meldenor.school.assignment.core.usecase.profile.ValidatePhoneNumberUseCase;
import com.meldenor.school.assignment.core.usecase.profile.ValidateUsernameUseCase;
import com.meldenor.school.assignment.core.usecase.promotion.CommonBannerUseCase;
import com.meldenor.school.assignment.core.usecase.promotion.CommonBannerUseCaseImpl_Factory;
import com.meldenor.school.assignment.data.bootstrap.BootstrapRepository;
import com.meldenor.school.assignment.data.coachingprofile.CoachingProfileRepository;
import com.meldenor.school.assignment.data.conversations.ConversationListRepository;
import com.meldenor.school.assignment.data.conversations.conversation.ConversationRepository;
import com.meldenor.school.assignment.data.conversations.subjectsupport.SupportSubjectsListRepository;
import com.meldenor.school.assignment.data.di.ApplicationDataModule;
import com.meldenor.school.assignment.data.di.ApplicationDataModule_ProvideConversationImageUploaderService$data_releaseFactory;
import com.meldenor.school.assignment.data.di.ApplicationDataModule_ProvideMediaHttpClient$data_releaseFactory;
import com.meldenor.school.assignment.data.di.ApplicationDataModule_ProvideMediaRetrofitBuilderFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideBootstrapRepository$data_releaseFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideBootstrapService$data_releaseFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideFlagsRepository$data_releaseFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideFlagsService$data_releaseFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideLogoutRepositoryFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideRetrofitBuilderFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideTopicRecommendationRepository$data_releaseFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideTopicRecommendationService$data_releaseFactory;
import com.meldenor.school.assignment.data.flags.FlagsRepository;
import com.meldenor.school.assignment.data.logout.LogoutRepository;
import com.meldenor.school.assignment.data.news.NewsRepository;
import com.meldenor.school.assignment.data.studentgroup.StudentGroupRepository;
import com.meldenor.school.assignment.data.topicrecommendation.TopicRecommendationRepository;
import com.meldenor.school.assignment.db.di.UserSpecificDatabaseModule;
import com.meldenor.school.assignment.db.di.UserSpecificDatabaseModule_ProvideChapterUsageHistoryDaoFactory;
import com.meldenor.school.assignment.db.di.UserSpecificDatabaseModule_ProvideCourseDaoFactory;
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference;
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;
import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference;
import com.meldenor.school.assignment.di.LoginUserViewModelFactory;
import com.meldenor.school.assignment.di.loginuser.LoginUserComponent;
import com.meldenor.school.assignment.di.loginuser.LoginUserModule;
import com.meldenor.school.assignment.di.loginuser.LoginUserModule_ProvideActiveUserHolder$app_releaseFactory;
import com.meldenor.school.assignment.di.loginuser.LoginUserModule_ProvideActiveUserId$app_releaseFactory;
import com.meldenor.school.assignment.di.loginuser.LoginUserModule_ProvideAppReviewHandler$app_releaseFactory;
import com.meldenor.school.assignment.di.loginuser.LoginUserModule_ProvidePaymentsClient$app_releaseFactory;
import com.meldenor.school.assignment.di.loginuser.LoginUserModule_ProvideQService$app_releaseFactory;
import com.meldenor.school.assignment.di.loginuser.LoginUserModule_ProvideUserIdentifiersProvider$app_releaseFactory;
import com.meldenor.school.assignment.di.loginuser.LoginUserModule_ProvideUserSpecificDatabase$app_releaseFactory;
import com.meldenor.school.assignment.di.loginuser.LoginUserModule_ProvideUserSpecificValuePreference$app_releaseFactory;
import com.meldenor.school.assignment.legacy.navigation.DeepLinkToDestinationConverter;
import com.meldenor.school.assignment.legacy.navigation.LegacyActivityDestinationFactory;
import com.meldenor.school.assignment.legacy.navigation.LegacyDestinationFactory;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.lib.AppActivationTracker;
import com.meldenor.school.assignment.lib.AppReviewHandler;
import com.meldenor.school.assignment.lib.LegacyApiUtilImpl;
import com.meldenor.school.assignment.model.AcrossAccountModelModule;
import com.meldenor.school.assignment.model.AcrossAccountModelModule_ProvideAcrossAccountVideoManagerFactory;
import com.meldenor.school.assignment.model.AcrossAccountModelModule_ProvideSwitchAccountSessionFactory;
import com.meldenor.school.assignment.model.AcrossAccountVideoManager;
import com.meldenor.school.assignment.model.FcmNotificationManager;
import com.meldenor.school.assignment.model.LoginUserScopeModelModule;
import com.meldenor.school.assignment.model.LoginUserScopeModelModule_ProvideAuthenticatedHttpClient$app_releaseFactory;
import com.meldenor.school.assignment.model.LoginUserScopeModelModule_ProvideAuthenticatedImageDownloader$app_releaseFactory;
import com.meldenor.school.assignment.model.LoginUserScopeModelModule_ProvideCoachingAssignmentConverter$app_releaseFactory;
import com.meldenor.school.assignment.model.LoginUserScopeModelModule_ProvideMediaManager$app_releaseFactory;
import com.meldenor.school.assignment.model.LoginUserScopeModelModule_ProvideProfileSession$app_releaseFactory;
import com.meldenor.school.assignment.model.LoginUserScopeModelModule_ProvideQVideoHttpClient$app_releaseFactory;
import com.meldenor.school.assignment.model.LoginUserScopeModelModule_ProvideTopicContentFetcherManager$app_releaseFactory;
import com.meldenor.school.assignment.model.LoginUserScopeModelModule_ProvideTopicDownloadHelper$app_releaseFactory;
import com.meldenor.school.assignment.model.LoginUserScopeModelModule_ProvideVideoManager$app_releaseFactory;
import com.meldenor.school.assignment.model.MediaManager;
import com.meldenor.school.assignment.model.NonAuthedModelManager;
import com.meldenor.school.assignment.model.TopicDownloadHelper;
import com.meldenor.school.assignment.model.VideoHttpCallExecutor;
import com.meldenor.school.assignment.model.VideoHttpCallExecutor_MembersInjector;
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
import com.meldenor.school.assignment.model.repository.HighSchoolInitialLetterRepository;
import com.meldenor.school.assignment.model.repository.HighSchoolRepository;
import com.meldenor.school.assignment.model.repository.MessageImagesRepository;
import com.meldenor.school.assignment.model.repository.NativePopUpRepository;
import com.meldenor.school.assignment.model.repository.SchoolBookRepository;
import com.meldenor.school.assignment.model.repository.SignUpPersonalInfoRepository;
import com.meldenor.school.assignment.model.repository.TodoItemRepository;
import com.meldenor.school.assignment.model.repository.TopicRepository;
import com.meldenor.school.assignment.model.repository.TopicUsageRepository;
import com.meldenor.school.assignment.model.repository.UsageRepository;
import com.meldenor.school.assignment.model.repository.VideoRepository;
import com.meldenor.school.assignment.model.repository.impl.AcrossAccountRepositoryModule;
import com.meldenor.school.assignment.model.repository.impl.AcrossAccountRepositoryModule_ProvideCollegeRepositoryFactory;
import com.meldenor.school.assignment.model.repository.impl.AcrossAccountRepositoryModule_ProvideGradeRepositoryFactory;
import com.meldenor.school.assignment.model.repository.impl.AcrossAccountRepositoryModule_ProvideHighSchoolInitialLetterRepositoryFactory;
import com.meldenor.school.assignment.model.repository.impl.AcrossAccountRepositoryModule_ProvideHighSchoolRepositoryFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideAvailableMinutesRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideAyaCoachingCompletedTodoItemRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideAyaCoachingExpiredTodoItemRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideAyaCoachingGuidanceTodoItemRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideAyaCoachingNotYetStartedTodoItemRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideAyaCoachingRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideAyaCoachingThisWeekTodoItemRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideBasicStudyPlanRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideChapterSearchRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideChapterUsageHistoryRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideCoachingTodoSubjectsRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideCompleteCoursesRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideCourseWithUsageRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideDownloadedVideoRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideFeaturedTopicRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideGuidanceTopicsRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideLevelCheckRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideMessageImagesRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideNativePopUpRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideTopicRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideTopicUsageRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideUsageRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideVideoRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.session.ProfileSession;
import com.meldenor.school.assignment.model.session.SwitchAccountSession;
import com.meldenor.school.assignment.navigation.DeepLinkToDestinationConverterImpl_Factory;
import com.meldenor.school.assignment.navigation.LegacyActivityDestinationFactoryImpl_Factory;
import com.meldenor.school.assignment.navigation.LegacyDestinationFactoryImpl_Factory;
import com.meldenor.school.assignment.navigation.LegacyFragmentDestinationFactoryImpl_Factory;
import com.meldenor.school.assignment.navigation.UriNavigatorImpl_Factory;
import com.meldenor.school.assignment.network.CommonNetworkModule;
import com.meldenor.school.assignment.network.CommonNetworkModule_ProvideOkHttpClientBuilderFactory;
import com.meldenor.school.assignment.services.DeleteExpiredContentsWorker;
import com.meldenor.school.assignment.services.DeleteExpiredContentsWorker_MembersInjector;
import com.meldenor.school.assignment.services.DownloadPdfService;
import com.meldenor.school.assignment.services.DownloadPdfService_MembersInjector;
import com.meldenor.school.assignment.services.DownloadStudyGuidePdfService;
import com.meldenor.school.assignment.services.DownloadStudyGuidePdfService_MembersInjector;
import com.meldenor.school.assignment.services.DownloadVideoService;
import com.meldenor.school.assignment.services.DownloadVideoService_MembersInjector;
import com.meldenor.school.assignment.services.DueDateNotifyService;
import com.meldenor.school.assignment.services.DueDateNotifyService_MembersInjector;
import com.meldenor.school.assignment.services.FetchNativeCampaignWorker;
import com.meldenor.school.assignment.services.FetchNativeCampaignWorker_MembersInjector;
import com.meldenor.school.assignment.services.FirebaseAnalyticsHandler;
import com.meldenor.school.assignment.services.FirebaseAnalyticsHandler_MembersInjector;
import com.meldenor.school.assignment.services.FlushCommitsWorker;
import com.meldenor.school.assignment.services.FlushCommitsWorker_MembersInjector;
import com.meldenor.school.assignment.students.appBase.LauncherActivity;
import com.meldenor.school.assignment.students.appBase.LauncherActivity_MembersInjector;
import com.meldenor.school.assignment.students.appBase.navigation.StudentsActivityDestinationFactoryImpl;
import com.meldenor.school.assignment.students.mypage.profile.edit.UniversityStudyOfInterestActivity;
import com.meldenor.school.assignment.model.LoginUserScopeModelModule_ProvideSettingsSession$app_releaseFactory;
import com.meldenor.school.assignment.model.session.SettingsSession;
import com.meldenor.school.assignment.ui.settings.SettingsActivity;
import com.meldenor.school.assignment.ui.settings.SettingsFragment;
import com.meldenor.school.assignment.ui.settings.SettingsFragment_MembersInjector;
import com.meldenor.school.assignment.ui.settings.feedback.FeedbackInputFragment;
import com.meldenor.school.assignment.ui.settings.feedback.FeedbackInputFragment_MembersInjector;
import com.meldenor.school.assignment.students.mypage.profile.edit.UniversityStudyOfInterestActivity_MembersInjector;
import com.meldenor.school.assignment.students.appBase.navigation.StudentsDestinationFactoryImpl;
import com.meldenor.school.assignment.students.appBase.navigation.StudentsFragmentDestinationFactoryImpl;
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.elementarytara.ElementaryTaraRecommendationFragment;
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.elementarytara.ElementaryTaraRecommendationFragment_MembersInjector;
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.elementarytaralarge.ElementaryTaraRecommendationLargeFragment;
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.elementarytaralarge.ElementaryTaraRecommendationLargeFragment_MembersInjector;
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.juniorhightara.JuniorHighTaraRecommendationFragment;
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.juniorhightara.JuniorHighTaraRecommendationFragment_MembersInjector;
import com.meldenor.school.assignment.students.registeruser.pages.grade.SignupGradeFragment;
import com.meldenor.school.assignment.students.registeruser.pages.grade.SignupGradeFragment_MembersInjector;
import com.meldenor.school.assignment.tob.appTob.ToBMainActivity;
import com.meldenor.school.assignment.tob.appTob.ToBMainActivity_MembersInjector;
import com.meldenor.school.assignment.tob.appTob.navigation.ToBActivityDestinationFactoryImpl;
import com.meldenor.school.assignment.tob.appTob.navigation.ToBActivityDestinationFactoryImpl_Factory;
import com.meldenor.school.assignment.tob.appTob.navigation.ToBDestinationFactoryImpl;
import com.meldenor.school.assignment.tob.appTob.navigation.ToBDestinationFactoryImpl_Factory;
import com.meldenor.school.assignment.tob.appTob.navigation.ToBFragmentDestinationFactoryImpl;
import com.meldenor.school.assignment.tob.appTob.navigation.ToBFragmentDestinationFactoryImpl_Factory;
import com.meldenor.school.assignment.tob.features.adaptive.AdaptiveLearningContainerFragment;
import com.meldenor.school.assignment.tob.features.adaptive.AdaptiveLearningContainerFragment_MembersInjector;
import com.meldenor.school.assignment.toc.appToc.ToCMainActivity;
import com.meldenor.school.assignment.toc.appToc.ToCMainActivity_MembersInjector;
import com.meldenor.school.assignment.toc.appToc.navigation.ToCActivityDestinationFactoryImpl;
import com.meldenor.school.assignment.toc.appToc.navigation.ToCActivityDestinationFactoryImpl_Factory;
import com.meldenor.school.assignment.toc.appToc.navigation.ToCDestinationFactoryImpl;
import com.meldenor.school.assignment.toc.appToc.navigation.ToCDestinationFactoryImpl_Factory;
import com.meldenor.school.assignment.toc.appToc.navigation.ToCFragmentDestinationFactoryImpl;
import com.meldenor.school.assignment.toc.appToc.navigation.ToCFragmentDestinationFactoryImpl_Factory;
import com.meldenor.school.assignment.ui.MaintenanceModeDialogFragment;
import com.meldenor.school.assignment.ui.MaintenanceModeDialogFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity;
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.IntroductionFragment;
import com.meldenor.school.assignment.ui.dashboard.IntroductionFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.LogoutActivity;
import com.meldenor.school.assignment.ui.dashboard.LogoutActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.LogoutProgressFragment;
import com.meldenor.school.assignment.ui.dashboard.LogoutProgressFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingAssignmentConverter;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoCompletedFragment;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoCompletedFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoExpiredFragment;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoExpiredFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoFragment;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoGuidanceFragment;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoGuidanceFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoNotYetStartedFragment;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoNotYetStartedFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoSubjectFilterBottomSheetFragment;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoSubjectFilterBottomSheetFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoThisWeekFragment;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoThisWeekFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.coaching.GanttChartModalDialogFragment;
import com.meldenor.school.assignment.ui.dashboard.coaching.GanttChartModalDialogFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.coaching.overview.CoachingTodoCourseOverviewFragment;
import com.meldenor.school.assignment.ui.dashboard.coaching.overview.CoachingTodoCourseOverviewFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.courses.CourseGalleryFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.CourseGalleryFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.courses.CourseSubsetFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.CourseSubsetFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseDetailActivity;
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseDetailActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseListFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseListFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseOverviewFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseOverviewFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.courses.history.CourseHistoryFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.history.CourseHistoryFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.courses.my.MyCoursesFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.my.MyCoursesFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.courses.my.MyCoursesTabFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.my.MyCoursesTabFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.courses.my.recommended.RecommendedCoursesFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.my.recommended.RecommendedCoursesFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.courses.search.ChapterSearchFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.search.ChapterSearchFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.courses.selection.CourseSelectionFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.selection.CourseSelectionFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.home.BasicHomeFragment;
import com.meldenor.school.assignment.ui.dashboard.home.BasicHomeFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.home.YuiHomeFragment;
import com.meldenor.school.assignment.ui.dashboard.home.YuiHomeFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailActivity;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailConverter;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailFragment;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingPostImageDialogFragment;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingPostImageDialogFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.imagelist.CoachingImageListFragment;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.imagelist.CoachingImageListFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.participant.CoachingParticipantListActivity;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.participant.CoachingParticipantListFragment;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.participant.CoachingParticipantListFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.MyPageFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.MyPageFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.LinkAccountFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.LinkAccountFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.LogoutConfirmationDialogFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.LogoutConfirmationDialogFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.MyPageBasicProfileFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.MyPageBasicProfileFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.MyPageProfileFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.MyPageProfileFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.SwitchAccountActivity;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.SwitchAccountActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.SwitchAccountFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.SwitchAccountFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.school.MyPageSchoolFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.school.MyPageSchoolFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.school.MyPageWebViewFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.school.MyPageWebViewFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal.WeeklyGoalFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal.WeeklyGoalFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.news.NewsActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.news.NewsContentActivity;
import com.meldenor.school.assignment.ui.dashboard.news.NewsContentActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.news.NewsContentLoadAndStartFragment;
import com.meldenor.school.assignment.ui.dashboard.news.NewsContentLoadAndStartFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.news.NewsListFragment;
import com.meldenor.school.assignment.ui.dashboard.news.NewsListFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.news.NewsMultipleTabsActivity;
import com.meldenor.school.assignment.ui.dashboard.news.NewsMultipleTabsActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.news.NewsNoTabActivity;
import com.meldenor.school.assignment.ui.dashboard.news.WebdmListFragment;
import com.meldenor.school.assignment.ui.dashboard.news.WebdmListFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.popup.PopupCampaignDialogFragment;
import com.meldenor.school.assignment.ui.dashboard.popup.PopupCampaignDialogFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.studyplan.StudyPlanFragment;
import com.meldenor.school.assignment.ui.dashboard.studyplan.StudyPlanFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.tara.ElementaryTaraRecommendationActivity;
import com.meldenor.school.assignment.ui.dashboard.tara.ElementaryTaraRecommendationActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.tara.TaraRecommendationActivity;
import com.meldenor.school.assignment.ui.dashboard.tara.TaraRecommendationActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.todo.ActiveTodoFragment;
import com.meldenor.school.assignment.ui.dashboard.todo.ActiveTodoFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.todo.ActiveTodoTabFragment;
import com.meldenor.school.assignment.ui.dashboard.todo.ActiveTodoTabFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.todo.ClosedTodoConfirmationDialogFragment;
import com.meldenor.school.assignment.ui.dashboard.todo.ClosedTodoConfirmationDialogFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.todo.TodoItemActivity;
import com.meldenor.school.assignment.ui.dashboard.todo.TodoItemActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.todo.TodoItemFragment;
import com.meldenor.school.assignment.ui.dashboard.todo.TodoItemFragment_MembersInjector;
import com.meldenor.school.assignment.ui.media.AudioSupportFragment;
import com.meldenor.school.assignment.ui.media.AudioSupportFragment_MembersInjector;
import com.meldenor.school.assignment.ui.media.ExoPlayerSupportFragment;
import com.meldenor.school.assignment.ui.media.ExoPlayerSupportFragment_LoginScopeContainer_MembersInjector;
import com.meldenor.school.assignment.ui.media.ExoPlayerSupportFragment_MembersInjector;
import com.meldenor.school.assignment.ui.media.HeadlessAudioSupportFragment;
import com.meldenor.school.assignment.ui.media.HeadlessAudioSupportFragment_MembersInjector;
import com.meldenor.school.assignment.ui.settings.about.AboutPreferenceFragment;
import com.meldenor.school.assignment.ui.settings.about.AboutPreferenceFragment_MembersInjector;
import com.meldenor.school.assignment.ui.settings.coaching.CoachingSubjectsActivity;
import com.meldenor.school.assignment.ui.settings.coaching.CoachingSubjectsViewFragment;
import com.meldenor.school.assignment.ui.settings.coaching.CoachingSubjectsViewFragment_MembersInjector;
import com.meldenor.school.assignment.ui.settings.school.StudentGroupListActivity;
import com.meldenor.school.assignment.ui.settings.school.StudentGroupListFragment;
import com.meldenor.school.assignment.ui.settings.school.StudentGroupListFragment_MembersInjector;
import com.meldenor.school.assignment.ui.settings.video.VideoPreferenceFragment;
import com.meldenor.school.assignment.ui.settings.video.VideoPreferenceFragment_MembersInjector;
import com.meldenor.school.assignment.ui.start.StartActivity;
import com.meldenor.school.assignment.ui.start.StartActivity_MembersInjector;
import com.meldenor.school.assignment.ui.start.login.FirstLaunchFragment;
import com.meldenor.school.assignment.ui.start.login.FirstLaunchFragment_MembersInjector;
import com.meldenor.school.assignment.ui.start.signup.IABHandlerFragment;
import com.meldenor.school.assignment.ui.start.signup.IABHandlerFragment_MembersInjector;
import com.meldenor.school.assignment.ui.start.signup.SignUpActivity;
import com.meldenor.school.assignment.ui.start.signup.SignUpActivity_MembersInjector;
import com.meldenor.school.assignment.ui.start.signup.SignUpCompletedFragment;
import com.meldenor.school.assignment.ui.start.signup.SignUpCompletedFragment_MembersInjector;
import com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputFragment;
import com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputFragment_MembersInjector;
import com.meldenor.school.assignment.ui.start.signup.SignUpVerificationEmailFragment;
import com.meldenor.school.assignment.ui.start.signup.SignUpVerificationEmailFragment_MembersInjector;
import com.meldenor.school.assignment.ui.study.RatingDialogFragment;
import com.meldenor.school.assignment.ui.study.RatingDialogFragment_MembersInjector;
import com.meldenor.school.assignment.ui.study.drawer.TopicPaneFragment;
import com.meldenor.school.assignment.ui.study.drawer.TopicPaneFragment_MembersInjector;
import com.meldenor.school.assignment.ui.study.pdf.PdfWebViewFragment;
import com.meldenor.school.assignment.ui.study.pdf.PdfWebViewFragment_MembersInjector;
import com.meldenor.school.assignment.ui.study.quiz.ExaminationQuizFragment;
import com.meldenor.school.assignment.ui.study.quiz.ExaminationQuizFragment_MembersInjector;
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswerTranslator;
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswerTranslatorImpl_Factory;
import com.meldenor.school.assignment.ui.study.quiz.QuizMarkdownParserModule;
import com.meldenor.school.assignment.ui.study.quiz.QuizMarkdownParserModule_ProvideQuizMarkdownParserFactory;
import com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView;
import com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView_MembersInjector;
import com.meldenor.school.assignment.ui.study.quiz.SectionTranslator;
import com.meldenor.school.assignment.ui.study.quiz.SectionTranslatorImpl_Factory;
import com.meldenor.school.assignment.ui.study.quiz.SelfStudyQuizFragment;
import com.meldenor.school.assignment.ui.study.quiz.SelfStudyQuizFragment_MembersInjector;
import com.meldenor.school.assignment.ui.study.quiz.SubmissionProgressFragment;
import com.meldenor.school.assignment.ui.study.quiz.SubmissionProgressFragment_MembersInjector;
import com.meldenor.school.assignment.ui.study.quiz.dictation.QuizDictationFragment;
import com.meldenor.school.assignment.ui.study.quiz.dictation.QuizDictationFragment_MembersInjector;
import com.meldenor.school.assignment.ui.study.read_aloud_training.ReadAloudTrainingFragment;
import com.meldenor.school.assignment.ui.study.read_aloud_training.ReadAloudTrainingFragment_MembersInjector;
import com.meldenor.school.assignment.ui.study.result.ResultFragment;
import com.meldenor.school.assignment.ui.study.result.ResultFragment_MembersInjector;
import com.meldenor.school.assignment.ui.study.text.TextChapterFragment;
import com.meldenor.school.assignment.ui.study.text.TextChapterFragment_MembersInjector;
import com.meldenor.school.assignment.ui.study.video.VideoChapterFragment;
import com.meldenor.school.assignment.ui.study.video.VideoChapterFragment_MembersInjector;
import com.meldenor.school.assignment.ui.upsell.UpsellFragment;
import com.meldenor.school.assignment.ui.upsell.UpsellFragment_MembersInjector;
import com.meldenor.school.assignment.ui.views.AccountPanelView;
import com.meldenor.school.assignment.ui.views.AccountPanelView_MembersInjector;
import com.meldenor.school.assignment.ui.views.AnnouncementBalloonView;
import com.meldenor.school.assignment.ui.views.AnnouncementBalloonView_MembersInjector;
import com.meldenor.school.assignment.ui.views.GridViewItem;
import com.meldenor.school.assignment.ui.views.GridViewItem_MembersInjector;
import com.meldenor.school.assignment.ui.views.MessageAttachedImageView;
import com.meldenor.school.assignment.ui.views.MessageAttachedImageView_MembersInjector;
import com.meldenor.school.assignment.ui.views.QPlaybackControlView;
import com.meldenor.school.assignment.ui.views.QPlaybackControlView_MembersInjector;
import com.meldenor.school.assignment.ui.views.TopicStatusItemView;
import com.meldenor.school.assignment.ui.views.TopicStatusItemView_MembersInjector;
import com.meldenor.school.assignment.ui.views.UserStatusView;
import com.meldenor.school.assignment.ui.views.UserStatusView_MembersInjector;
import com.meldenor.school.assignment.ui.views.coroutines.dialog.DialogWebViewFragment;
import com.meldenor.school.assignment.ui.views.coroutines.dialog.DialogWebViewFragment_MembersInjector;
import com.meldenor.school.assignment.ui.views.coroutines.dialog.WebDMDialogFragment;
import com.meldenor.school.assignment.ui.views.coroutines.dialog.WebDMDialogFragment_MembersInjector;
import com.meldenor.school.assignment.ui.web.WebViewFragment;
import com.meldenor.school.assignment.ui.web.WebViewUrlHandlerImpl;
import com.meldenor.school.assignment.ui.web.WebViewUrlHandlerImpl_Factory;
import com.meldenor.school.assignment.usecase.conversationreadall.ConversationReadAllUseCase;
import com.meldenor.school.assignment.usecase.course.GetCompositeCourseViewDataUseCase;
import com.meldenor.school.assignment.usecase.course.GetCompositeCourseViewDataUseCaseImpl_Factory;
import com.meldenor.school.assignment.usecase.di.LoginUserScopeUseCaseModule;
import com.meldenor.school.assignment.usecase.di.LoginUserScopeUseCaseModule_ProvideConversationReadAllUseCase$app_releaseFactory;
import com.meldenor.school.assignment.usecase.di.LoginUserScopeUseCaseModule_ProvideNewsUseCase$app_releaseFactory;
import com.meldenor.school.assignment.usecase.di.LoginUserScopeUseCaseModule_ProvideQuizCommitAnswerUseCase$app_releaseFactory;
import com.meldenor.school.assignment.usecase.di.LoginUserScopeUseCaseModule_ProvideQuizTopicAttemptUseCase$app_releaseFactory;
import com.meldenor.school.assignment.usecase.di.LoginUserScopeUseCaseModule_ProvideStudyCommitLessonViewedUseCase$app_releaseFactory;
import com.meldenor.school.assignment.usecase.news.NewsUseCase;
import com.meldenor.school.assignment.usecase.quiz.QuizCommitAnswerUseCase;
import com.meldenor.school.assignment.usecase.quiz.QuizCommitTopicAttemptUseCase;
import com.meldenor.school.assignment.usecase.study.StudyCommitLessonViewedUseCase;
import com.meldenor.school.assignment.usecase.study.StudyUpdateViewedChapterUseCase;
import com.meldenor.school.assignment.usecase.study.StudyUpdateViewedChapterUseCaseImpl_Factory;
import com.meldenor.school.assignment.viewmodel.factory.NonAuthViewModelFactory;
import com.meldenor.school.assignment.viewmodel.factory.NonAuthViewModelFactory_Factory;
import com.meldenor.school.assignment.viewmodel.factory.NonAuthViewModelFactory_MembersInjector;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory_Factory;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory_MembersInjector;
import com.squareup.picasso.Picasso;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Set;
import jp.ellanix.client.PaymentsClient;
import okhttp3.OkHttpClient;
import com.meldenor.school.assignment.core.data.network.di.AuthedNetworkProvidesModule_ProvideApolloClient$network_releaseFactory;
import com.meldenor.school.assignment.core.data.network.di.AuthedNetworkProvidesModule_ProvideApolloClientMemoryCacheFactory$network_releaseFactory;
import com.meldenor.school.assignment.core.data.network.datasource.authed.BookmarkRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.bookmark.BookmarkRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.chosencollege.ChosenCollegeRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.college.CollegeRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.departmentcategory.DepartmentCategoryRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.department.DepartmentRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.authed.EditingUserRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.editinguser.EditingUserRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.authed.KobetunSubjectRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.kobetunsubject.KobetunSubjectRepositoryImpl_Factory;
import com.meldenor.school.assignment.ui.study.LessonsActivity;
import com.meldenor.school.assignment.ui.study.LessonsActivity_MembersInjector;
import com.meldenor.school.assignment.ui.views.LevelCheckBannerView;
import com.meldenor.school.assignment.ui.views.LevelCheckBannerView_MembersInjector;
import com.meldenor.school.assignment.model.repository.LevelCheckRepository;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideConversationListRepository$data_releaseFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideConversationListService$data_releaseFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideConversationRepository$data_releaseFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideConversationService$data_releaseFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideNewsRepository$data_releaseFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideNewsService$data_releaseFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideStudentGroupQService$data_releaseFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideStudentGroupRepository$data_releaseFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideSupportSubjectsListRepository$data_releaseFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideSupportSubjectsListService$data_releaseFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideUserSpecificDatabase$data_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideChosenCollegeRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideDepartmentCategoryRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideEditingUserRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideSchoolBookRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideTodoItemRepository$app_releaseFactory;
import com.meldenor.school.assignment.core.data.network.datasource.authed.NewsRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.news.NewsRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.prefecture.PrefectureRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.authed.SapumonEntranceRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.books.SchoolBookRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.authed.StudyplusUserRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.studyplus.StudyplusUserRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.authed.UnansweredSurveyRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.survey.UnansweredSurveysCountRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.authed.UserExistRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.authed.UserPasswordCheckRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.user.UserRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.usecase.profile.ValidateEmailUseCaseImpl_Factory;
import com.meldenor.school.assignment.core.usecase.profile.ValidatePhoneNumberUseCaseImpl_Factory;
import com.meldenor.school.assignment.core.usecase.profile.ValidateUsernameUseCaseImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.authed.WebdmRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.webdm.WebdmRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.authed.WeeklyGoalRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.weeklygoal.WeeklyGoalRepositoryImpl_Factory;
import com.meldenor.school.assignment.ui.start.login.LoginFragment;
import com.meldenor.school.assignment.ui.start.login.LoginSupportDialogFragment;
import com.meldenor.school.assignment.ui.start.signup.SignUpGradeSelectionFragment;
import com.meldenor.school.assignment.ui.start.SplashActivity;
import com.meldenor.school.assignment.ui.dashboard.popup.GooglePlayRatingDialogFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.GradeChangingProhibitedDialogFragment;
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.addressee.AddresseeListActivity;
import com.meldenor.school.assignment.ui.settings.notifications.AppPreferenceActivity;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.AttendanceNumberEditorFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.AvailableMinutesEditorFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.ClassNameEditorFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.CollegeEditorFragment;
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.CreateConversationFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.DepartmentCategorySelectionActivity;
import com.meldenor.school.assignment.ui.dashboard.courses.downloaded.DownloadedVideosFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.EmailEditorFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.GradeSelectionActivity;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.HighSchoolSelectionActivity;
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetailActivity;
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetailFragment;
import com.meldenor.school.assignment.ui.dashboard.message.school.MessageListFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.MyPageProfileEditorFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.NameEditorFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.NameKanaEditorFragment;
import com.meldenor.school.assignment.ui.dashboard.news.NewsFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.NotificationEditorFragment;
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.participant.ParticipantListFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.PasswordEditorFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.PhoneNumberEditorFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.PrefectureSelectionEditorActivity;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.ProfileSelectionActivity;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.PushEditingUserFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.PushPasswordConfirmationFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.schoolbook.SchoolBookEditorFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.SchoolSegmentEditorFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.UserNameEditorFragment;
import com.meldenor.school.assignment.ui.start.login.LoginFragment_MembersInjector;
import com.meldenor.school.assignment.ui.start.login.LoginSupportDialogFragment_MembersInjector;
import com.meldenor.school.assignment.ui.start.signup.SignUpGradeSelectionFragment_MembersInjector;
import com.meldenor.school.assignment.ui.start.SplashActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.popup.GooglePlayRatingDialogFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.GradeChangingProhibitedDialogFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.addressee.AddresseeListActivity_MembersInjector;
import com.meldenor.school.assignment.ui.settings.notifications.AppPreferenceActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.AttendanceNumberEditorFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.AvailableMinutesEditorFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.ClassNameEditorFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.CollegeEditorFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.CreateConversationFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.DepartmentCategorySelectionActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.courses.downloaded.DownloadedVideosFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.EmailEditorFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.GradeSelectionActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.HighSchoolSelectionActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetailActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetailFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.message.school.MessageListFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.MyPageProfileEditorFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.NameEditorFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.NameKanaEditorFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.news.NewsFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.NotificationEditorFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.participant.ParticipantListFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.PasswordEditorFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.PhoneNumberEditorFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.PrefectureSelectionEditorActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.ProfileSelectionActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.PushEditingUserFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.PushPasswordConfirmationFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.schoolbook.SchoolBookEditorFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.SchoolSegmentEditorFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.UserNameEditorFragment_MembersInjector;
import com.meldenor.school.assignment.model.LoginUserInstanceScopeModelModule;
import com.meldenor.school.assignment.model.LoginUserInstanceScopeModelModule_ProvideProfileEditSessionFactory;
import com.meldenor.school.assignment.model.session.ProfileEditSession;
import com.meldenor.school.assignment.model.session.ProfileSelectionSession;
import com.meldenor.school.assignment.model.session.ProfileSelectionSessionImpl;

public abstract class DaggerQLearnAppComponent {
  /**
   * Each call returns a new, independent builder. Separate builders share no modules and give
   * separate component instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Holds the application graph; bindings without a known type are numbered in their wiring order.
  private static final class QLearnAppComponentImpl implements QLearnAppComponent {

    /**
     * Fields typed as plain Provider have no type argument. Their get() returns Object and any
     * consumer must cast, so a wrong cast fails only at run time.
     */
    private Provider<Resources> applicationResourceProvider;

    private Provider bindingProvider130;

    private Provider bindingProvider79;

    private Provider bindingProvider131;

    private Provider<DeepLinkToDestinationConverter> deepLinkToDestinationConverterProvider;

    private Provider bindingProvider132;

    private Provider<LegacyActivityDestinationFactory> legacyActivityDestinationFactoryProvider;

    private Provider bindingProvider133;

    private Provider bindingProvider82;

    private Provider bindingProvider134;

    private Provider bindingProvider31;

    private Provider bindingProvider83;

    private Provider bindingProvider135;

    private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    private Provider bindingProvider84;

    private Provider bindingProvider136;

    private Provider bindingProvider33;

    private Provider bindingProvider85;

    private Provider bindingProvider137;

    private Provider bindingProvider34;

    private Provider<UriNavigator> uriNavigatorProvider;

    private Provider bindingProvider138;

    private Provider<EnvConstPreference> envConstPreferenceProvider;

    private Provider bindingProvider87;

    private Provider bindingProvider139;

    private Provider bindingProvider36;

    private Provider bindingProvider88;

    private Provider bindingProvider140;

    private Provider<NonAuthedModelManager> nonAuthedModelManagerProvider;

    private Provider<ApplicationSharedValuePreference> applicationSharedValuePreferenceProvider;

    private Provider bindingProvider141;

    private Provider<SignUpPersonalInfoRepository> signUpPersonalInfoRepositoryProvider;

    /**
     * This OkHttpClient is handed only to ExoPlayerSupportFragment in the shown methods, so
     * changes to it affect media playback rather than the general network client.
     */
    private Provider<OkHttpClient> mediaHttpClientProvider;

    private Provider bindingProvider142;

    private Provider<HighSchoolInitialLetterRepository> highSchoolInitialLetterRepositoryProvider;

    private Provider bindingProvider91;

    private Provider<HighSchoolRepository> highSchoolRepositoryProvider;

    private Provider bindingProvider92;

    private Provider bindingProvider41;

    private Provider bindingProvider93;

    private Provider bindingProvider42;

    private Provider bindingProvider94;

    private Provider bindingProvider43;

    private Provider bindingProvider95;

    private Provider bindingProvider44;

    private Provider bindingProvider96;

    private Provider bindingProvider45;

    private Provider<FcmNotificationManager> fcmNotificationManagerProvider;

    private Provider<GradeRepository> gradeRepositoryProvider;

    private Provider bindingProvider98;

    private Provider bindingProvider47;

    private Provider<LegacyDestinationFactory> legacyDestinationFactoryProvider;

    private Provider bindingProvider48;

    private Provider bindingProvider100;

    private Provider bindingProvider49;

    private Provider bindingProvider101;

    private Provider<AyaSignupUserRepository> ayaSignupUserRepositoryProvider;

    private Provider bindingProvider102;

    private Provider bindingProvider51;

    private Provider bindingProvider103;

    private Provider bindingProvider52;

    private Provider bindingProvider104;

    private Provider bindingProvider53;

    private Provider bindingProvider105;

    private Provider<ToCAppAvailabilityRepository> toCAppAvailabilityRepositoryProvider;

    private Provider<AppActivationTracker> appActivationTrackerProvider;

    private Provider bindingProvider55;

    private Provider bindingProvider107;

    private Provider bindingProvider56;

    private Provider bindingProvider108;

    private Provider bindingProvider57;

    private Provider bindingProvider109;

    private Provider bindingProvider58;

    private Provider bindingProvider110;

    private Provider<WebUrlRepository> webUrlRepositoryProvider;

    private Provider bindingProvider111;

    private Provider bindingProvider60;

    private Provider bindingProvider112;

    private Provider bindingProvider61;

    private Provider bindingProvider113;

    private Provider bindingProvider62;

    private Provider bindingProvider114;

    private Provider bindingProvider63;

    private Provider bindingProvider115;

    private Provider bindingProvider64;

    private Provider bindingProvider116;

    private Provider bindingProvider65;

    private Provider bindingProvider117;

    private Provider<AcrossAccountSwitchValuePreference> acrossAccountSwitchValuePreferenceProvider;

    private Provider bindingProvider118;

    private Provider<QLearnApp> qLearnAppProvider;

    private Provider bindingProvider119;

    private Provider bindingProvider68;

    private Provider bindingProvider120;

    private Provider bindingProvider69;

    private Provider bindingProvider121;

    private Provider<AuthenticatedUserProvider> authenticatedUserProviderProvider;

    private Provider bindingProvider122;

    private Provider bindingProvider71;

    private Provider bindingProvider123;

    private Provider bindingProvider72;

    private Provider bindingProvider124;

    private Provider bindingProvider73;

    private Provider bindingProvider125;

    private Provider bindingProvider22;

    private Provider bindingProvider74;

    private Provider bindingProvider126;

    private Provider bindingProvider23;

    private Provider bindingProvider75;

    private Provider bindingProvider127;

    private Provider bindingProvider24;

    private Provider<LoginAndUpdateUserUseCase> loginAndUpdateUserUseCaseProvider;

    private Provider bindingProvider128;

    private Provider<CredentialManagerWrapper> credentialManagerWrapperProvider;

    private Provider bindingProvider129;

    /**
     * This refers to the same object. As a final field initializer it is set before the
     * constructor body runs, so it is already non-null when the init steps use this object.
     */
    private final QLearnAppComponentImpl qLearnAppComponentImpl = this;

    private final AcrossAccountModelModule acrossAccountModelModule;

    private final QLearnAppModule qLearnAppModule;

    private final CommonNetworkModule commonNetworkModule;


    /**
     * The fields are raw Provider, so every get() below is cast. Wiring a provider of the wrong
     * type into a field still compiles and only fails with ClassCastException at the first get().
     */
    private Provider firebaseRemoteConfigProvider;


    private Provider remoteConfigDataSourceImplProvider;


    private Provider remoteConfigDataSourceProvider;


    private Provider remoteConfigRepositoryImplProvider;


    private Provider applicationContextProvider;


    private Provider databaseProvider;


    private Provider okHttpClientBuilderProvider;


    private Provider apiServiceProvider;


    private Provider gradeRemoteDataSourceImplProvider;


    private Provider gradeRemoteDataSourceProvider;


    private Provider inMemoryDataSourceProvider;


    private Provider gradeRepositoryImplProvider;


    private Provider acrossAccountGradeRepositoryProvider;


    private Provider coroutineScopeProvider;


    private Provider ayaSignupUserRepositoryImplProvider;


    private Provider tocAppAvailabilityRemoteDataSourceImplProvider;


    private Provider tocAppAvailabilityRemoteDataSourceProvider;


    private Provider toCAppAvailabilityRepositoryImplProvider;


    private Provider serverEnvironmentDefinitionProvider;


    private Provider webUrlLocalDataSourceImplProvider;


    private Provider webUrlLocalDataSourceProvider;


    private Provider webUrlRepositoryImplProvider;


    private Provider loginRemoteDataSourceImplProvider;


    private Provider loginRemoteDataSourceProvider;


    private Provider loginRepositoryImplProvider;


    private Provider loginRepositoryProvider;


    private Provider userRemoteDataSourceImplProvider;


    private Provider userRemoteDataSourceProvider;


    private Provider anyThreadAuthenticationDaoRequirementsProvider;


    private Provider authenticationLoaderProvider;


    private Provider userLocalDataSourceImplProvider;


    private Provider userLocalDataSourceProvider;


    private Provider singletonUserRepositoryImplProvider;


    private Provider singletonUserRepositoryProvider;


    private Provider loginAndUpdateUserUseCaseImplProvider;


    private Provider commonBindingProvider;


    private Provider applicationDataBindingProvider;


    private Provider provideAuthenticateManagerProvider;


    private Provider downloadPdfBindingProvider;


    private Provider downloadPdfManagerProvider;


    private Provider downloadVideoBindingProvider;


    private Provider downloadVideoManagerProvider;


    private Provider provideQuizMarkdownParserProvider;


    private Provider markdownRendererProvider;


    private Provider acrossAccountModelProvider;


    private Provider acrossAccountSessionProvider;


    private Provider studentsBindingProvider;


    private Provider toBBindingProvider;


    private Provider toCBindingProvider;


    private Provider firebaseRemoteConfigInitializerProvider;


    private Provider imageLoaderInitializerProvider;


    private Provider imageLoaderProvider;


    private Provider mediaDownloaderProvider;


    private Provider videoPlayerProvider;


    private Provider viewModelFactoryProvider;

    private Provider highSchoolNameInitialLetterRepositoryProvider;

    private Provider deepLinkToDestinationConverterImplProvider;

    private Provider highSchoolSelectionRepositoryImplProvider;

    private Provider highSchoolSelectionRepositoryProvider;

    private Provider webViewUrlHandlerProvider;

    private Provider sectionBuilderProvider;

    private Provider toCDestinationFactoryProvider;

    private Provider sectionTranslatorProvider;

    private Provider toBDestinationFactoryProvider;

    private Provider quizAnswerTranslatorImplProvider;

    private Provider uriNavigatorImplProvider;

    private Provider quizAnswerTranslatorProvider;

    private Provider provideCoachingMessageDetailConverterProvider;

    private Provider provideAnyThreadAcrossAccountSwitchDatabaseProvider;

    private Provider appSettingsDataSourceImplProvider;

    private Provider provideCommitDaoRequirementsProvider;

    private Provider appSettingsDataSourceProvider;

    private Provider settingsRepositoryImplProvider;

    private Provider appSettingsRepositoryProvider;

    private Provider provideClientSecretProvider;

    private Provider provideClientIdProvider;

    private Provider provideEndpointProvider;

    private Provider provideAuthenticationServiceProvider;

    private Provider provideNotificationServiceProvider;

    private Provider legacyDestinationFactoryImplProvider;

    private Provider provideDownloadPdfDaoRequirementsProvider;

    private Provider provideDownloadPdfDaoProvider;

    private Provider sharedProvider;

    private Provider downloadPdfTrackedRepositoryImplProvider;

    private Provider provideVideoDaoRequirementsProvider;

    private Provider provideVideoDaoProvider;

    private Provider provideAcrossAccountVideoManagerProvider;

    private Provider firebaseRemoteConfigVariantConstantImplProvider;

    private Provider firebaseRemoteConfigInitializerImplProvider;

    private Provider provideAuthenticationInterceptorProvider;

    private Provider imageLoaderInitializerImplProvider;

    private Provider provideErrorResponseHandlerProvider;

    private Provider legacyRemoteConfigCommitIntervalProviderImplProvider;

    private Provider commitIntervalProvider;

    private Provider provideContentResolverProvider;

    private Provider provideMediaRetrofitBuilderProvider;

    private Provider provideConversationImageUploaderServiceProvider;

    private Provider applicationViewShownFlagDataSourceImplProvider;

    private Provider applicationViewShownFlagDataSourceProvider;

    private Provider displayFlagRepositoryImplProvider;

    private Provider displayFlagRepositoryProvider;

    private Provider scopedProvider;

    private Provider provideCollegeRepositoryProvider;

    private Provider deferredProvider;

    private Provider validateUserRemoteDataSourceImplProvider;

    private Provider cachedBindingProvider;

    private Provider validateUserRemoteDataSourceProvider;

    private Provider singletonBindingProvider;

    private Provider prefectureRemoteDataSourceImplProvider;

    private Provider retainedProvider;

    private Provider delegateProvider;

    private Provider prefectureRemoteDataSourceProvider;

    private Provider cachedProvider;

    private Provider boundProvider;

    private Provider commitHandlerProvider;

    private Provider componentBindingProvider;

    private Provider highSchoolNameInitialLetterRepositoryImplProvider;

    /**
     * Untyped providers. A value read from them needs a cast where it is used.
     */
    private Provider appScopeProvider1;

    private Provider appScopeProvider2;

    private Provider appScopeProvider3;

    private Provider appScopeProvider4;

    private Provider appScopeProvider5;

    private Provider appScopeProvider6;

    private Provider appScopeProvider7;

    private Provider appScopeProvider8;

    private Provider appScopeProvider9;

    private Provider appScopeProvider10;

    private Provider appScopeProvider11;

    private Provider appScopeProvider12;


    /**
     * Self reference handed to child builders so they can reach this component's providers.
     */
    private final QLearnAppComponentImpl component = this;

//////// METHODS


    /**
     * This receives every module, including the defaulted ones. Only three of them are kept in
     * fields; the rest are visible only to the init steps below.
     */
    private QLearnAppComponentImpl(QLearnAppModule qLearnAppModuleParam,
        AuthModule authModuleParam, QuizMarkdownParserModule quizMarkdownParserModuleParam,
        CommonModule commonModuleParam, CommonNetworkModule commonNetworkModuleParam,
        ApplicationDataModule applicationDataModuleParam,
        DownloadPdfModule downloadPdfModuleParam, DownloadVideoModule downloadVideoModuleParam,
        MigrationModule migrationModuleParam, AcrossAccountModelModule acrossAccountModelModuleParam,
        AcrossAccountRepositoryModule acrossAccountRepositoryModuleParam,
        NonAuthedNetworkProvidesModule nonAuthedNetworkProvidesModuleParam) {
      // These are stored before the init steps run, so anything those steps build from these
      // fields sees the modules instead of null.
      this.acrossAccountModelModule = acrossAccountModelModuleParam;
      this.qLearnAppModule = qLearnAppModuleParam;
      this.commonNetworkModule = commonNetworkModuleParam;


      // The five init steps run in this fixed order on every construction. The provider fields
      // have no initializers and stay null until a step assigns them, so every inject and access
      // method depends on all five having finished.
      initialize(qLearnAppModuleParam, authModuleParam, quizMarkdownParserModuleParam, commonModuleParam, commonNetworkModuleParam, applicationDataModuleParam, downloadPdfModuleParam, downloadVideoModuleParam, migrationModuleParam, acrossAccountModelModuleParam, acrossAccountRepositoryModuleParam, nonAuthedNetworkProvidesModuleParam);
      initialize2(qLearnAppModuleParam, authModuleParam, quizMarkdownParserModuleParam, commonModuleParam, commonNetworkModuleParam, applicationDataModuleParam, downloadPdfModuleParam, downloadVideoModuleParam, migrationModuleParam, acrossAccountModelModuleParam, acrossAccountRepositoryModuleParam, nonAuthedNetworkProvidesModuleParam);
      initializeNavigationAndAuth(qLearnAppModuleParam, authModuleParam, quizMarkdownParserModuleParam, commonModuleParam, commonNetworkModuleParam, applicationDataModuleParam, downloadPdfModuleParam, downloadVideoModuleParam, migrationModuleParam, acrossAccountModelModuleParam, acrossAccountRepositoryModuleParam, nonAuthedNetworkProvidesModuleParam);
      initializeMediaAndData(qLearnAppModuleParam, authModuleParam, quizMarkdownParserModuleParam, commonModuleParam, commonNetworkModuleParam, applicationDataModuleParam, downloadPdfModuleParam, downloadVideoModuleParam, migrationModuleParam, acrossAccountModelModuleParam, acrossAccountRepositoryModuleParam, nonAuthedNetworkProvidesModuleParam);
      initializeRepositories(qLearnAppModuleParam, authModuleParam, quizMarkdownParserModuleParam, commonModuleParam, commonNetworkModuleParam, applicationDataModuleParam, downloadPdfModuleParam, downloadVideoModuleParam, migrationModuleParam, acrossAccountModelModuleParam, acrossAccountRepositoryModuleParam, nonAuthedNetworkProvidesModuleParam);

    }


    /**
     * The members of a web view are set after construction, so the view must not read the URL
     * handler or user provider before this method has run on it. Each call gets a new handler from
     * webViewUrlHandlerImpl().
     */
    private QLearnWebView injectQLearnWebView(QLearnWebView instance) {
      QLearnWebView_MembersInjector.injectWebViewUrlHandler(instance, webViewUrlHandlerImpl());
      QLearnWebView_MembersInjector.injectAuthenticatedUserProvider(instance, authenticatedUserProviderProvider.get());
      return instance;
    }


    /**
     * Two different preference stores go in here: the across-account switch store and the
     * application-wide store. Swapping the injector calls would still compile whenever their types
     * allow it.
     */
    private ExoPlayerSupportFragment injectExoPlayerSupportFragment(
        ExoPlayerSupportFragment instance) {
      ExoPlayerSupportFragment_MembersInjector.injectAcrossAccountSwitchPreference(instance, acrossAccountSwitchValuePreferenceProvider.get());
      ExoPlayerSupportFragment_MembersInjector.injectApplicationSharedPreference(instance, applicationSharedValuePreferenceProvider.get());
      ExoPlayerSupportFragment_MembersInjector.injectOkHttpClient(instance, mediaHttpClientProvider.get());
      ExoPlayerSupportFragment_MembersInjector.injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
      return instance;
    }


    /**
     * Each call builds a new destination factory and a new view-model factory. Two injections
     * never share them through this method.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      SignUpActivity_MembersInjector.injectStudentsDestinationFactory(instance, studentsDestinationFactoryImpl());
      SignUpActivity_MembersInjector.injectViewModelProviderFactory(instance, createNonAuthViewModelFactory());
      return instance;
    }


    private SignUpVerificationEmailFragment injectSignUpVerificationEmailFragment(
        SignUpVerificationEmailFragment instance) {
      SignUpVerificationEmailFragment_MembersInjector.injectViewModelProviderFactory(instance, createNonAuthViewModelFactory());
      return instance;
    }


    private SignUpPersonalInfoInputFragment injectSignUpPersonalInfoInputFragment(
        SignUpPersonalInfoInputFragment instance) {
      SignUpPersonalInfoInputFragment_MembersInjector.injectViewModelProviderFactory(instance, createNonAuthViewModelFactory());
      SignUpPersonalInfoInputFragment_MembersInjector.injectUriNavigator(instance, uriNavigatorProvider.get());
      SignUpPersonalInfoInputFragment_MembersInjector.injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
      return instance;
    }


    private SignUpCompletedFragment injectSignUpCompletedFragment(SignUpCompletedFragment instance) {
      SignUpCompletedFragment_MembersInjector.injectUriNavigator(instance, uriNavigatorProvider.get());
      return instance;
    }


    private FirstLaunchFragment injectFirstLaunchFragment(FirstLaunchFragment instance) {
      FirstLaunchFragment_MembersInjector.injectUriNavigator(instance, uriNavigatorProvider.get());
      FirstLaunchFragment_MembersInjector.injectEnvConstPreference(instance, envConstPreferenceProvider.get());
      FirstLaunchFragment_MembersInjector.injectWebUrlRepository(instance, webUrlRepositoryProvider.get());
      return instance;
    }


    private MyPageSchoolFragment injectMyPageSchoolFragment(MyPageSchoolFragment instance) {
      // A new ToBActivityDestinationFactoryImpl is built on every injection instead of coming from
      // a provider, so it cannot carry shared state between fragments.
      MyPageSchoolFragment_MembersInjector.injectDestinationFactory(instance, new ToBActivityDestinationFactoryImpl());
      return instance;
    }


    private LinkAccountFragment injectLinkAccountFragment(LinkAccountFragment instance) {
      // The switch-account session comes from switchAccountSession() on every injection,
      // while the navigator and remote config come from the long-lived provider fields.
      LinkAccountFragment_MembersInjector.injectSwitchAccountSession(instance, switchAccountSession());
      LinkAccountFragment_MembersInjector.injectUriNavigator(instance, uriNavigatorProvider.get());
      LinkAccountFragment_MembersInjector.injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
      return instance;
    }


    private QPlaybackControlView injectQPlaybackControlView(QPlaybackControlView instance) {
      QPlaybackControlView_MembersInjector.injectAcrossAccountSwitchValuePreference(instance, acrossAccountSwitchValuePreferenceProvider.get());
      return instance;
    }


    private StartActivity injectStartActivity(StartActivity instance) {
      StartActivity_MembersInjector.injectDeepLinkConverter(instance, deepLinkToDestinationConverterProvider.get());
      StartActivity_MembersInjector.injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
      return instance;
    }


    /**
     * The members of the application object are set in this order. The authenticated user provider
     * is assigned before the feature callbacks and the app initializer that are built next.
     * Nothing here calls into the app, so any use of these members has to wait until this method
     * returns.
     */
    private QLearnApp injectQLearnApp(QLearnApp instance) {
      QLearnApp_MembersInjector.injectNonAuthedModelManager(instance, nonAuthedModelManagerProvider.get());
      QLearnApp_MembersInjector.injectActivationTracker(instance, appActivationTrackerProvider.get());
      QLearnApp_MembersInjector.injectAuthenticatedUserProvider(instance, authenticatedUserProviderProvider.get());
      // The feature callbacks are created fresh here and are not shared with any other inject
      // method shown.
      QLearnApp_MembersInjector.injectFeatures(instance, setOfAuthenticatedUserProviderCallback());
      // Each injection builds its own initializer, so injecting the app twice would give it a
      // second, separate initializer.
      QLearnApp_MembersInjector.injectAppInitializer(instance, appInitializerImpl());
      QLearnApp_MembersInjector.injectSharedValuePreference(instance, applicationSharedValuePreferenceProvider.get());
      QLearnApp_MembersInjector.injectAccountSwitchPreference(instance, acrossAccountSwitchValuePreferenceProvider.get());
      QLearnApp_MembersInjector.injectFcmNotificationManager(instance, fcmNotificationManagerProvider.get());
      QLearnApp_MembersInjector.injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
      return instance;
    }


    private JuniorHighTaraRecommendationFragment injectJuniorHighTaraRecommendationFragment(
        JuniorHighTaraRecommendationFragment instance) {
      JuniorHighTaraRecommendationFragment_MembersInjector.injectUriNavigator(instance, uriNavigatorProvider.get());
      return instance;
    }


    private MaintenanceModeDialogFragment injectMaintenanceModeDialogFragment(
        MaintenanceModeDialogFragment instance) {
      MaintenanceModeDialogFragment_MembersInjector.injectUriNavigator(instance, uriNavigatorProvider.get());
      return instance;
    }


    private TopicPaneFragment injectTopicPaneFragment(TopicPaneFragment instance) {
      TopicPaneFragment_MembersInjector.injectEnvConstPreference(instance, envConstPreferenceProvider.get());
      TopicPaneFragment_MembersInjector.injectUriNavigator(instance, uriNavigatorProvider.get());
      return instance;
    }


    private SignupGradeFragment injectSignupGradeFragment(SignupGradeFragment instance) {
      // The destination factory here comes from legacyDestinationFactoryProvider. LauncherActivity
      // uses legacyActivityDestinationFactoryProvider, which is a different binding.
      SignupGradeFragment_MembersInjector.injectDestinationFactory(instance, legacyDestinationFactoryProvider.get());
      SignupGradeFragment_MembersInjector.injectViewModelFactory(instance, createNonAuthViewModelFactory());
      return instance;
    }


    private FirebaseAnalyticsHandler injectFirebaseAnalyticsHandler2(
        FirebaseAnalyticsHandler instance) {
      FirebaseAnalyticsHandler_MembersInjector.injectPreferences(instance, applicationSharedValuePreferenceProvider.get());
      FirebaseAnalyticsHandler_MembersInjector.injectModelManager(instance, nonAuthedModelManagerProvider.get());
      return instance;
    }


    /**
     * This is the widest injection in the graph: fifteen members, covering most repositories, the
     * login use case, the credential wrapper, the app object and Resources. It only works after
     * every one of those provider fields has been assigned during construction.
     */
    private NonAuthViewModelFactory injectNonAuthViewModelFactory(NonAuthViewModelFactory instance) {
      NonAuthViewModelFactory_MembersInjector.injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
      NonAuthViewModelFactory_MembersInjector.injectSignUpPersonalInfoRepository(instance, signUpPersonalInfoRepositoryProvider.get());
      NonAuthViewModelFactory_MembersInjector.injectHighSchoolInitialLetterRepository(instance, highSchoolInitialLetterRepositoryProvider.get());
      NonAuthViewModelFactory_MembersInjector.injectHighSchoolRepository(instance, highSchoolRepositoryProvider.get());
      NonAuthViewModelFactory_MembersInjector.injectGradeRepository(instance, gradeRepositoryProvider.get());
      NonAuthViewModelFactory_MembersInjector.injectAyaSignupUserRepository(instance, ayaSignupUserRepositoryProvider.get());
      NonAuthViewModelFactory_MembersInjector.injectToCAppAvailabilityRepository(instance, toCAppAvailabilityRepositoryProvider.get());
      NonAuthViewModelFactory_MembersInjector.injectWebUrlRepository(instance, webUrlRepositoryProvider.get());
      NonAuthViewModelFactory_MembersInjector.injectLoginAndUpdateUserUseCase(instance, loginAndUpdateUserUseCaseProvider.get());
      NonAuthViewModelFactory_MembersInjector.injectCredentialManagerWrapper(instance, credentialManagerWrapperProvider.get());
      NonAuthViewModelFactory_MembersInjector.injectEnvConstPreference(instance, envConstPreferenceProvider.get());
      NonAuthViewModelFactory_MembersInjector.injectNonAuthedModelManager(instance, nonAuthedModelManagerProvider.get());
      // This passes the application object itself from qLearnAppProvider, not a
      // generic Context, so the factory can reach app-level members.
      NonAuthViewModelFactory_MembersInjector.injectQLearnApp(instance, qLearnAppProvider.get());
      NonAuthViewModelFactory_MembersInjector.injectResources(instance, applicationResourceProvider.get());
      // A new LegacyApiUtilImpl is made for each factory instance rather than shared.
      NonAuthViewModelFactory_MembersInjector.injectLegacyApiUtil(instance, new LegacyApiUtilImpl());
      return instance;
    }


    /**
     * The view-model factory is built fresh on each call, while the destination factory and
     * navigator come from the shared provider fields.
     */
    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      LauncherActivity_MembersInjector.injectViewModelFactory(instance, createNonAuthViewModelFactory());
      LauncherActivity_MembersInjector.injectDestinationFactory(instance, legacyActivityDestinationFactoryProvider.get());
      LauncherActivity_MembersInjector.injectUriNavigator(instance, uriNavigatorProvider.get());
      return instance;
    }


    /**
     * The access methods are static and take the component explicitly, so code outside the
     * instance can read a provider field. They return the field as it is at that moment, which is
     * null if called before construction finishes, and they return a raw Provider that the caller
     * must cast.
     */
    static Provider accessProvideGradeRepositoryProvider(QLearnAppComponentImpl impl) {
      return impl.gradeRepositoryProvider;
    }


    /**
     * Numbered bindings are reached only through these accessors. Renumbering or removing a
     * binding field breaks every caller of its accessor.
     */
    static Provider accessBindingProvider130(QLearnAppComponentImpl impl) {
      return impl.bindingProvider130;
    }


    static Provider accessBindingProvider132(QLearnAppComponentImpl impl) {
      return impl.bindingProvider132;
    }


    static Provider accessLegacyDestinationFactoryProvider(QLearnAppComponentImpl impl) {
      return impl.legacyDestinationFactoryProvider;
    }


    static Provider accessBindingProvider115(QLearnAppComponentImpl impl) {
      return impl.bindingProvider115;
    }


    static Provider accessBindingProvider127(QLearnAppComponentImpl impl) {
      return impl.bindingProvider127;
    }


    static Provider accessBindingProvider137(QLearnAppComponentImpl impl) {
      return impl.bindingProvider137;
    }


    static Provider accessRemoteConfigRepositoryProvider(QLearnAppComponentImpl impl) {
      return impl.remoteConfigRepositoryProvider;
    }


    static Provider accessBindingProvider135(QLearnAppComponentImpl impl) {
      return impl.bindingProvider135;
    }


    static Provider accessUriNavigatorProvider(QLearnAppComponentImpl impl) {
      return impl.uriNavigatorProvider;
    }


    static Provider accessBindingProvider125(QLearnAppComponentImpl impl) {
      return impl.bindingProvider125;
    }


    static Provider accessWebUrlRepositoryProvider(QLearnAppComponentImpl impl) {
      return impl.webUrlRepositoryProvider;
    }


    static Provider accessAcrossAccountSwitchValuePreferenceProvider(QLearnAppComponentImpl impl) {
      return impl.acrossAccountSwitchValuePreferenceProvider;
    }


    static Provider accessBindingProvider105(QLearnAppComponentImpl impl) {
      return impl.bindingProvider105;
    }


    static Provider accessApplicationSharedValuePreferenceProvider(QLearnAppComponentImpl impl) {
      return impl.applicationSharedValuePreferenceProvider;
    }


    static Provider accessAuthenticatedUserProviderProvider(QLearnAppComponentImpl impl) {
      return impl.authenticatedUserProviderProvider;
    }


    static Provider accessBindingProvider110(QLearnAppComponentImpl impl) {
      return impl.bindingProvider110;
    }


    static Provider accessBindingProvider138(QLearnAppComponentImpl impl) {
      return impl.bindingProvider138;
    }


    static Provider accessBindingProvider123(QLearnAppComponentImpl impl) {
      return impl.bindingProvider123;
    }


    static Provider accessBindingProvider88(QLearnAppComponentImpl impl) {
      return impl.bindingProvider88;
    }


    /**
     * Sets the navigator on an existing fragment and returns that same fragment, so the call can
     * be chained after construction.
     */
    private UpsellFragment injectUpsellFragment(UpsellFragment fragment) {
      UpsellFragment_MembersInjector.injectNavigator(fragment, uriNavigatorProvider.get());
      return fragment;
    }


    private UserStatusView injectUserStatusView(UserStatusView view) {
      UserStatusView_MembersInjector.injectUserProvider(view, authenticatedUserProviderProvider.get());
      return view;
    }


    /**
     * The executor gets its builder from okHttpClientBuilder(), not from a cached provider.
     */
    private VideoHttpCallExecutor injectVideoHttpCallExecutor(VideoHttpCallExecutor executor) {
      VideoHttpCallExecutor_MembersInjector.injectClientBuilder(executor, okHttpClientBuilder());
      return executor;
    }


    private WebViewFragment injectWebViewFragment(WebViewFragment fragment) {
      BaseWebViewFragment_MembersInjector.injectUriNavigator(fragment, uriNavigatorProvider.get());
      return fragment;
    }


    /**
     * A new factory on each call, with its members filled in before it is returned.
     */
    private NonAuthViewModelFactory createNonAuthViewModelFactory() {
      return nonAuthViewModelFactory();
    }

    private NonAuthViewModelFactory nonAuthViewModelFactory() {
      return injectNonAuthViewModelFactory(NonAuthViewModelFactory_Factory.newInstance());
    }


    /**
     * Not cached: each call asks the module for a new callback, although the five dependencies
     * passed in are the cached singletons.
     */
    private AuthenticatedUserProvider.Callback authenticatedUserProviderCallback() {
      return QLearnAppModule_ProvideAuthenticatedUserProviderCallbackFactory.proxyProvideAuthenticatedUserProviderCallback(qLearnAppModule,
          qLearnAppProvider.get(), authenticatedUserProviderProvider.get(),
          acrossAccountSwitchValuePreferenceProvider.get(),
          fcmNotificationManagerProvider.get(), nonAuthedModelManagerProvider.get());
    }


    /**
     * ImmutableSet.of rejects a null element, so a null callback from the module throws
     * NullPointerException here. The set always holds exactly one callback, newly built on each
     * call.
     */
    private Set setOfAuthenticatedUserProviderCallback() {
      return ImmutableSet.of(authenticatedUserProviderCallback());
    }


    /**
     * Not cached: every call returns a new factory wrapping new fragment and activity factories.
     * The ToB and ToC variants below behave the same way.
     */
    private StudentsDestinationFactoryImpl studentsDestinationFactoryImpl() {
      return new StudentsDestinationFactoryImpl(new StudentsFragmentDestinationFactoryImpl(),
          new StudentsActivityDestinationFactoryImpl());
    }


    /**
     * Built anew on every call. The manager, user provider and notification manager it receives
     * are the shared singletons.
     */
    private SwitchAccountSession switchAccountSession() {
      return AcrossAccountModelModule_ProvideSwitchAccountSessionFactory.proxyProvideSwitchAccountSession(acrossAccountModelModule,
          (AuthenticateManager) provideAuthenticateManagerProvider.get(), authenticatedUserProviderProvider.get(),
          fcmNotificationManagerProvider.get());
    }


    private ToBDestinationFactoryImpl toBDestinationFactoryImpl() {
      return new ToBDestinationFactoryImpl(new ToBFragmentDestinationFactoryImpl(),
          new ToBActivityDestinationFactoryImpl());
    }


    private ToCDestinationFactoryImpl toCDestinationFactoryImpl() {
      return new ToCDestinationFactoryImpl(new ToCFragmentDestinationFactoryImpl(),
          new ToCActivityDestinationFactoryImpl());
    }


    /**
     * A new handler on each call, built over the shared EnvConstPreference.
     */
    private WebViewUrlHandlerImpl webViewUrlHandlerImpl() {
      return new WebViewUrlHandlerImpl(envConstPreferenceProvider.get());
    }


    /**
     * A new initializer on each call. Both initializers passed in are singletons, so two calls
     * give the same two objects to two separate initializers.
     */
    private AppInitializerImpl appInitializerImpl() {
      return new AppInitializerImpl((FirebaseRemoteConfigInitializer) firebaseRemoteConfigInitializerProvider.get(), (ImageLoaderInitializer) imageLoaderInitializerProvider.get());
    }


    /**
     * Calls the module directly rather than going through okHttpClientBuilderProvider, so each
     * call runs the module method again.
     */
    private OkHttpClient.Builder okHttpClientBuilder() {
      return CommonNetworkModule_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(commonNetworkModule, (Context) applicationContextProvider.get());
    }


    // Wires remote config, context, database, network, grade, sign-up and app availability bindings.
    private void initialize(final QLearnAppModule appModule, final AuthModule authModule,
        final QuizMarkdownParserModule quizMarkdownParserModule, final CommonModule commonModule,
        final CommonNetworkModule networkModule, final ApplicationDataModule applicationDataModule,
        final DownloadPdfModule downloadPdfModule, final DownloadVideoModule downloadVideoModule,
        final MigrationModule migrationModule, final AcrossAccountModelModule modelModule,
        final AcrossAccountRepositoryModule acrossAccountRepositoryModule,
        final NonAuthedNetworkProvidesModule nonAuthedNetworkProvidesModule) {

      this.firebaseRemoteConfigProvider = DoubleCheck.provider(FirebaseRemoteConfigProviderImpl_Factory.create());
      // Each factory keeps the provider object it is handed here, so a field has to be assigned
      // above its first use. Moving a line above the assignment of a field it reads would hand the
      // factory null.
      this.remoteConfigDataSourceImplProvider = RemoteConfigDataSourceImpl_Factory.create(firebaseRemoteConfigProvider);
      // DoubleCheck caches the result: the first get() builds the instance and every later get()
      // returns that same one, also across threads. The Impl provider on the line above builds a
      // fresh object on every get(), so consumers read only the wrapped field.
      this.remoteConfigDataSourceProvider = DoubleCheck.provider(remoteConfigDataSourceImplProvider);
      // The IO dispatcher factory is created inline wherever it is needed rather than kept in a
      // field.
      this.remoteConfigRepositoryImplProvider = RemoteConfigRepositoryImpl_Factory.create(remoteConfigDataSourceProvider,
          CoroutinesModule_ProvidesIoDispatcherFactory.create());
      this.remoteConfigRepositoryProvider = DoubleCheck.provider(remoteConfigRepositoryImplProvider);
      this.applicationContextProvider = DoubleCheck.provider(QLearnAppModule_ProvideContextFactory.create(appModule));
      // The database, the preferences and the non-authed model manager are all built from the same
      // cached application context.
      this.databaseProvider = DoubleCheck.provider(QLearnAppModule_ProvideDatabaseFactory.create(appModule, applicationContextProvider));
      this.envConstPreferenceProvider = DoubleCheck.provider(QLearnAppModule_ProvideEnvConstPreferenceFactory.create(appModule));
      // Not wrapped, so the module method runs again on every get(). The component holds no single
      // builder for the model manager and the API service to share.
      this.okHttpClientBuilderProvider = CommonNetworkModule_ProvideOkHttpClientBuilderFactory.create(networkModule, applicationContextProvider);
      this.nonAuthedModelManagerProvider = DoubleCheck.provider(QLearnAppModule_ProvideNonAuthedModelManagerFactory.create(appModule,
          applicationContextProvider, databaseProvider, envConstPreferenceProvider, okHttpClientBuilderProvider));
      this.signUpPersonalInfoRepositoryProvider = DoubleCheck.provider(QLearnAppModule_ProvideSignUpPersonalInfoRepositoryFactory.create(appModule,
          nonAuthedModelManagerProvider));
      this.highSchoolInitialLetterRepositoryProvider = DoubleCheck.provider(AcrossAccountRepositoryModule_ProvideHighSchoolInitialLetterRepositoryFactory.create(acrossAccountRepositoryModule,
          nonAuthedModelManagerProvider));
      this.highSchoolRepositoryProvider = DoubleCheck.provider(AcrossAccountRepositoryModule_ProvideHighSchoolRepositoryFactory.create(acrossAccountRepositoryModule,
          nonAuthedModelManagerProvider));
      this.apiServiceProvider = DoubleCheck.provider(NonAuthedNetworkProvidesModule_ProvideApiService$network_releaseFactory.create(nonAuthedNetworkProvidesModule,
          envConstPreferenceProvider, okHttpClientBuilderProvider));
      this.gradeRemoteDataSourceImplProvider = GradeRemoteDataSourceImpl_Factory.create(apiServiceProvider);
      this.gradeRemoteDataSourceProvider = DoubleCheck.provider(gradeRemoteDataSourceImplProvider);
      // The grade repository and the sign-up user repository both receive this one wrapped
      // provider, so they see the same in-memory instance.
      this.inMemoryDataSourceProvider = DoubleCheck.provider(NonAuthedLocalProvidesModule_ProvideInMemoryDataSource$local_releaseFactory.create());
      this.gradeRepositoryImplProvider = GradeRepositoryImpl_Factory.create(gradeRemoteDataSourceProvider, inMemoryDataSourceProvider,
          CoroutinesModule_ProvidesIoDispatcherFactory.create());
      this.gradeRepositoryProvider = DoubleCheck.provider(gradeRepositoryImplProvider);
      // A second grade repository, built from the non-authed model manager. It is distinct from
      // gradeRepositoryProvider, and it is the one the sign-up repository receives.
      this.acrossAccountGradeRepositoryProvider = DoubleCheck.provider(AcrossAccountRepositoryModule_ProvideGradeRepositoryFactory.create(acrossAccountRepositoryModule,
          nonAuthedModelManagerProvider));
      // A single scope on the default dispatcher. The sign-up user repository and the ToC
      // availability repository share it.
      this.coroutineScopeProvider = DoubleCheck.provider(CoroutinesModule_ProvidesCoroutineScopeFactory.create(CoroutinesModule_ProvidesDefaultDispatcherFactory.create()));
      this.ayaSignupUserRepositoryImplProvider = AyaSignupUserRepositoryImpl_Factory.create(acrossAccountGradeRepositoryProvider,
          inMemoryDataSourceProvider, coroutineScopeProvider);
      this.ayaSignupUserRepositoryProvider = DoubleCheck.provider(ayaSignupUserRepositoryImplProvider);
      this.tocAppAvailabilityRemoteDataSourceImplProvider = TocAppAvailabilityRemoteDataSourceImpl_Factory.create(apiServiceProvider);
      this.tocAppAvailabilityRemoteDataSourceProvider = DoubleCheck.provider(tocAppAvailabilityRemoteDataSourceImplProvider);
    }


    // Wires app availability, web URL, login, user and credential bindings.
    private void initialize2(final QLearnAppModule appModule, final AuthModule authModule,
        final QuizMarkdownParserModule quizMarkdownParserModule, final CommonModule commonModule,
        final CommonNetworkModule networkModule, final ApplicationDataModule applicationDataModule,
        final DownloadPdfModule downloadPdfModule, final DownloadVideoModule downloadVideoModule,
        final MigrationModule migrationModule, final AcrossAccountModelModule modelModule,
        final AcrossAccountRepositoryModule acrossAccountRepositoryModule,
        final NonAuthedNetworkProvidesModule nonAuthedNetworkProvidesModule) {

      // Reads tocAppAvailabilityRemoteDataSourceProvider and coroutineScopeProvider, which are
      // assigned in initialize, so initialize has to run before initialize2.
      this.toCAppAvailabilityRepositoryImplProvider = ToCAppAvailabilityRepositoryImpl_Factory.create(tocAppAvailabilityRemoteDataSourceProvider,
          coroutineScopeProvider);
      this.toCAppAvailabilityRepositoryProvider = DoubleCheck.provider(toCAppAvailabilityRepositoryImplProvider);
      this.serverEnvironmentDefinitionProvider = DoubleCheck.provider(ServerEnvironmentDefinitionProviderImpl_Factory.create());
      this.webUrlLocalDataSourceImplProvider = WebUrlLocalDataSourceImpl_Factory.create(envConstPreferenceProvider,
          serverEnvironmentDefinitionProvider);
      this.webUrlLocalDataSourceProvider = DoubleCheck.provider(webUrlLocalDataSourceImplProvider);
      this.webUrlRepositoryImplProvider = WebUrlRepositoryImpl_Factory.create(webUrlLocalDataSourceProvider);
      this.webUrlRepositoryProvider = DoubleCheck.provider(webUrlRepositoryImplProvider);
      this.loginRemoteDataSourceImplProvider = LoginRemoteDataSourceImpl_Factory.create(apiServiceProvider);
      this.loginRemoteDataSourceProvider = DoubleCheck.provider(loginRemoteDataSourceImplProvider);
      this.loginRepositoryImplProvider = LoginRepositoryImpl_Factory.create(loginRemoteDataSourceProvider,
          CoroutinesModule_ProvidesIoDispatcherFactory.create());
      this.loginRepositoryProvider = DoubleCheck.provider(loginRepositoryImplProvider);
      this.userRemoteDataSourceImplProvider = UserRemoteDataSourceImpl_Factory.create(apiServiceProvider);
      this.userRemoteDataSourceProvider = DoubleCheck.provider(userRemoteDataSourceImplProvider);
      this.acrossAccountSwitchValuePreferenceProvider = DoubleCheck.provider(QLearnAppModule_ProvideAcrossAccountSwitchValuePreferenceFactory.create(appModule,
          applicationContextProvider));
      this.qLearnAppProvider = DoubleCheck.provider(QLearnAppModule_ProvideQLearnAppFactory.create(appModule));
      // The chain runs from the app instance to the migration DAO requirements, then the
      // authentication loader, then the authenticated user provider. Each step has to be assigned
      // before the next one reads it.
      this.anyThreadAuthenticationDaoRequirementsProvider = DoubleCheck.provider(MigrationModule_ProvideAnyThreadAuthenticationDaoRequirementsFactory.create(migrationModule,
          qLearnAppProvider));
      this.authenticationLoaderProvider = DoubleCheck.provider(AuthModule_ProvideAuthenticationLoaderFactory.create(authModule,
          anyThreadAuthenticationDaoRequirementsProvider));
      // This one authenticated user provider is shared by the local user data source, the login
      // use case, the user status view, the account-switch session and the app callback.
      this.authenticatedUserProviderProvider = DoubleCheck.provider(QLearnAppModule_ProvideAuthenticatedUserProviderFactory.create(appModule,
          acrossAccountSwitchValuePreferenceProvider, authenticationLoaderProvider));
      this.userLocalDataSourceImplProvider = UserLocalDataSourceImpl_Factory.create(authenticatedUserProviderProvider);
      this.userLocalDataSourceProvider = DoubleCheck.provider(userLocalDataSourceImplProvider);
      this.singletonUserRepositoryImplProvider = SingletonUserRepositoryImpl_Factory.create(userRemoteDataSourceProvider,
          userLocalDataSourceProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create());
      this.singletonUserRepositoryProvider = DoubleCheck.provider(singletonUserRepositoryImplProvider);
      // Needs loginRepositoryProvider, singletonUserRepositoryProvider and
      // authenticatedUserProviderProvider, all assigned earlier in this method.
      this.loginAndUpdateUserUseCaseImplProvider = LoginAndUpdateUserUseCaseImpl_Factory.create(loginRepositoryProvider,
          singletonUserRepositoryProvider, authenticatedUserProviderProvider);
      this.loginAndUpdateUserUseCaseProvider = DoubleCheck.provider(loginAndUpdateUserUseCaseImplProvider);
      this.credentialManagerWrapperProvider = DoubleCheck.provider(NonAuthedCredentialProvidesModule_ProvideCredentialManagerWrapper$credential_releaseFactory.create(applicationContextProvider));
    }


    // Navigation, authentication, notification and PDF bindings.
    private void initializeNavigationAndAuth(QLearnAppModule qLearnAppModuleParam,
        AuthModule authModuleParam, QuizMarkdownParserModule quizMarkdownParserModuleParam,
        CommonModule commonModuleParam, CommonNetworkModule commonNetworkModuleParam,
        ApplicationDataModule applicationDataModuleParam, DownloadPdfModule downloadPdfModuleParam,
        DownloadVideoModule downloadVideoModuleParam, MigrationModule migrationModuleParam,
        AcrossAccountModelModule acrossAccountModelModuleParam,
        AcrossAccountRepositoryModule acrossAccountRepositoryModuleParam,
        NonAuthedNetworkProvidesModule nonAuthedNetworkProvidesModuleParam) {
      // This method must run before initializeMediaAndData and initializeRepositories, because
      // both read providers assigned here. Examples are the shared-value preference, media HTTP
      // client and across-account database providers. It also reads envConstPreferenceProvider,
      // applicationContextProvider, qLearnAppProvider, okHttpClientBuilderProvider,
      // authenticatedUserProviderProvider and acrossAccountSwitchValuePreferenceProvider, so those must already be
      // assigned.
      applicationResourceProvider = DoubleCheck.provider(QLearnAppModule_ProvideApplicationResourceFactory.create(qLearnAppModuleParam));
      // Two fields for one binding: deepLinkToDestinationConverterImplProvider keeps the bare
      // factory, which makes a new converter per get(). deepLinkToDestinationConverterProvider wraps it so
      // every consumer shares a single converter.
      deepLinkToDestinationConverterProvider = DoubleCheck.provider(deepLinkToDestinationConverterImplProvider = DeepLinkToDestinationConverterImpl_Factory.create(envConstPreferenceProvider));
      legacyActivityDestinationFactoryProvider = DoubleCheck.provider((Provider) LegacyActivityDestinationFactoryImpl_Factory.create());
      // Not wrapped in DoubleCheck, so each get() builds a new handler. The ToC and ToB
      // destination factories below are likewise uncached.
      webViewUrlHandlerProvider = WebViewUrlHandlerImpl_Factory.create(envConstPreferenceProvider);
      toCDestinationFactoryProvider = ToCDestinationFactoryImpl_Factory.create((Provider) ToCFragmentDestinationFactoryImpl_Factory.getInstance(),
          (Provider) ToCActivityDestinationFactoryImpl_Factory.getInstance());
      // The cast only retypes the value just stored in the Provider-typed field, so it cannot
      // fail. The navigator then receives the same factory object as the field.
      ToBDestinationFactoryImpl_Factory factory = (ToBDestinationFactoryImpl_Factory) (toBDestinationFactoryProvider = ToBDestinationFactoryImpl_Factory.create(ToBFragmentDestinationFactoryImpl_Factory.create(),
          ToBActivityDestinationFactoryImpl_Factory.create()));
      // The navigator is cached, so the uncached launcher and destination factories it receives
      // are resolved for one navigator instance only.
      uriNavigatorProvider = DoubleCheck.provider(uriNavigatorImplProvider = UriNavigatorImpl_Factory.create(envConstPreferenceProvider, webViewUrlHandlerProvider, deepLinkToDestinationConverterProvider, toCDestinationFactoryProvider, factory, authenticatedUserProviderProvider));
      // The across-account database provider is created here and cached. The commit, PDF and video
      // DAO requirements all read this same field, so they share one database instance. Moving
      // those later bindings ahead of this line would hand them a null provider.
      provideCommitDaoRequirementsProvider = DoubleCheck.provider(QLearnAppModule_ProvideCommitDaoRequirementsFactory.create(qLearnAppModuleParam,
          provideAnyThreadAcrossAccountSwitchDatabaseProvider = DoubleCheck.provider(MigrationModule_ProvideAnyThreadAcrossAccountSwitchDatabaseFactory.create(migrationModuleParam, qLearnAppProvider))));
      applicationSharedValuePreferenceProvider = DoubleCheck.provider(QLearnAppModule_ProvideApplicationSharedValuePreferenceFactory.create(qLearnAppModuleParam, applicationContextProvider));
      mediaHttpClientProvider = DoubleCheck.provider(ApplicationDataModule_ProvideMediaHttpClient$data_releaseFactory.create(applicationDataModuleParam, okHttpClientBuilderProvider));
      provideClientSecretProvider = DoubleCheck.provider(CommonModule_ProvideClientSecretFactory.create(commonModuleParam));
      provideClientIdProvider = DoubleCheck.provider(CommonModule_ProvideClientIdFactory.create(commonModuleParam));
      // The endpoint provider is created inline and only stored in its field as a side effect. The
      // authentication service is its only consumer in this method.
      provideAuthenticationServiceProvider = DoubleCheck.provider(AuthModule_ProvideAuthenticationServiceFactory.create(authModuleParam,
          provideEndpointProvider = DoubleCheck.provider(CommonModule_ProvideEndpointFactory.create(commonModuleParam)), okHttpClientBuilderProvider));
      // Client secret and client id must be assigned above this line, since their current field
      // values are captured here.
      provideAuthenticateManagerProvider = DoubleCheck.provider(AuthModule_ProvideAuthenticateManagerFactory.create(authModuleParam, provideClientSecretProvider, provideClientIdProvider, provideAuthenticationServiceProvider, authenticatedUserProviderProvider));
      // The notification manager on the next line receives the same cached service that the
      // field holds.
      provideNotificationServiceProvider = DoubleCheck.provider(QLearnAppModule_ProvideNotificationServiceFactory.create(qLearnAppModuleParam, envConstPreferenceProvider, okHttpClientBuilderProvider));
      fcmNotificationManagerProvider = DoubleCheck.provider(QLearnAppModule_ProvideNotificationManagerFactory.create(qLearnAppModuleParam, applicationContextProvider, authenticatedUserProviderProvider, acrossAccountSwitchValuePreferenceProvider, provideNotificationServiceProvider));
      // The legacy destination factory is given new, uncached activity and fragment factories. It
      // does not reuse the cached legacyActivityDestinationFactoryProvider, so it holds its own
      // instance.
      legacyDestinationFactoryProvider = DoubleCheck.provider(legacyDestinationFactoryImplProvider = LegacyDestinationFactoryImpl_Factory.create(LegacyActivityDestinationFactoryImpl_Factory.create(),
          LegacyFragmentDestinationFactoryImpl_Factory.create()));
      provideDownloadPdfDaoProvider = DoubleCheck.provider(DownloadPdfModule_ProvideDownloadPdfDao$media_releaseFactory.create(downloadPdfModuleParam,
          provideDownloadPdfDaoRequirementsProvider = DoubleCheck.provider(QLearnAppModule_ProvideDownloadPdfDaoRequirementsFactory.create(qLearnAppModuleParam, provideAnyThreadAcrossAccountSwitchDatabaseProvider))));
      // The provider stored under this name produces the value later cast to PdfManager when
      // injecting DeleteExpiredContentsWorker. The factory it wraps must keep yielding a
      // PdfManager-compatible type.
      downloadPdfTrackedRepositoryImplProvider = DoubleCheck.provider(DownloadPdfModule_ProvidePdfManager$media_releaseFactory.create(downloadPdfModuleParam, authenticatedUserProviderProvider, provideDownloadPdfDaoProvider));
    }


    // Video, remote config, image loading, media upload and data source bindings.
    private void initializeMediaAndData(QLearnAppModule qLearnAppModuleParam,
        AuthModule authModuleParam, QuizMarkdownParserModule quizMarkdownParserModuleParam,
        CommonModule commonModuleParam, CommonNetworkModule commonNetworkModuleParam,
        ApplicationDataModule applicationDataModuleParam, DownloadPdfModule downloadPdfModuleParam,
        DownloadVideoModule downloadVideoModuleParam, MigrationModule migrationModuleParam,
        AcrossAccountModelModule acrossAccountModelModuleParam,
        AcrossAccountRepositoryModule acrossAccountRepositoryModuleParam,
        NonAuthedNetworkProvidesModule nonAuthedNetworkProvidesModuleParam) {
      // The video DAO factory is left uncached; only the video manager around it is wrapped. So
      // the manager is built with one DAO, and any other consumer of provideVideoDaoProvider gets
      // a fresh DAO per get(). The DAO requirements read the database provider from
      // initializeNavigationAndAuth, so that method must run first.
      provideAcrossAccountVideoManagerProvider = DoubleCheck.provider(AcrossAccountModelModule_ProvideAcrossAccountVideoManagerFactory.create(acrossAccountModelModuleParam,
          provideVideoDaoProvider = DownloadVideoModule_ProvideVideoDao$media_releaseFactory.create(downloadVideoModuleParam,
          provideVideoDaoRequirementsProvider = DoubleCheck.provider(QLearnAppModule_ProvideVideoDaoRequirementsFactory.create(qLearnAppModuleParam, provideAnyThreadAcrossAccountSwitchDatabaseProvider)))));
      // Reads applicationSharedValuePreferenceProvider, which initializeNavigationAndAuth
      // assigns.
      appActivationTrackerProvider = DoubleCheck.provider(QLearnAppModule_ProvideAppActivationTrackerFactory.create(qLearnAppModuleParam, qLearnAppProvider, applicationSharedValuePreferenceProvider));
      // The variant constant is cached on its own, so any other consumer of that field shares the
      // instance the remote config initializer uses.
      firebaseRemoteConfigInitializerProvider = DoubleCheck.provider(firebaseRemoteConfigInitializerImplProvider = FirebaseRemoteConfigInitializerImpl_Factory.create(firebaseRemoteConfigVariantConstantImplProvider = DoubleCheck.provider(FirebaseRemoteConfigVariantConstantImpl_Factory.create())));
      // The image loader initializer receives the cached interceptor, so image requests and
      // other consumers share one interceptor.
      provideAuthenticationInterceptorProvider = DoubleCheck.provider(AuthModule_ProvideAuthenticationInterceptorFactory.create(authModuleParam, authenticatedUserProviderProvider));
      imageLoaderInitializerProvider = DoubleCheck.provider(imageLoaderInitializerImplProvider = ImageLoaderInitializerImpl_Factory.create(applicationContextProvider, authenticatedUserProviderProvider, provideAuthenticationInterceptorProvider));
      provideErrorResponseHandlerProvider = DoubleCheck.provider(QLearnAppModule_ProvideErrorResponseHandlerFactory.create(qLearnAppModuleParam, qLearnAppProvider));
      // remoteConfigRepositoryImplProvider is not assigned in this method and must be set before
      // it runs.
      commitIntervalProvider = DoubleCheck.provider(legacyRemoteConfigCommitIntervalProviderImplProvider = LegacyRemoteConfigCommitIntervalProviderImpl_Factory.create(remoteConfigRepositoryImplProvider));
      provideContentResolverProvider = DoubleCheck.provider(QLearnAppModule_ProvideContentResolverFactory.create(qLearnAppModuleParam));
      // The media Retrofit builder wraps mediaHttpClientProvider from
      // initializeNavigationAndAuth. That method must run first or the builder captures null.
      provideConversationImageUploaderServiceProvider = DoubleCheck.provider(ApplicationDataModule_ProvideConversationImageUploaderService$data_releaseFactory.create(applicationDataModuleParam,
          provideMediaRetrofitBuilderProvider = DoubleCheck.provider(ApplicationDataModule_ProvideMediaRetrofitBuilderFactory.create(applicationDataModuleParam, envConstPreferenceProvider, mediaHttpClientProvider))));
      // The data source is cached separately from the repository. Both the repository and any
      // direct user of applicationViewShownFlagDataSourceProvider see the same data source.
      displayFlagRepositoryProvider = DoubleCheck.provider(displayFlagRepositoryImplProvider = DisplayFlagRepositoryImpl_Factory.create(applicationViewShownFlagDataSourceProvider = DoubleCheck.provider(applicationViewShownFlagDataSourceImplProvider = ApplicationViewShownFlagDataSourceImpl_Factory.create(applicationContextProvider,
          ApplicationPreferencesDataStoreFactory_Factory.create())),
          CoroutinesModule_ProvidesIoDispatcherFactory.create()));
      // nonAuthedModelManagerProvider and apiServiceProvider are read here, not assigned, so they must be
      // set before this method runs.
      provideCollegeRepositoryProvider = DoubleCheck.provider(AcrossAccountRepositoryModule_ProvideCollegeRepositoryFactory.create(acrossAccountRepositoryModuleParam, nonAuthedModelManagerProvider));
      validateUserRemoteDataSourceProvider = DoubleCheck.provider(validateUserRemoteDataSourceImplProvider = ValidateUserRemoteDataSourceImpl_Factory.create(apiServiceProvider));
      prefectureRemoteDataSourceProvider = DoubleCheck.provider(prefectureRemoteDataSourceImplProvider = PrefectureRemoteDataSourceImpl_Factory.create(apiServiceProvider));
    }


    // Commit, school name, quiz translation and app settings bindings.
    private void initializeRepositories(QLearnAppModule qLearnAppModuleParam,
        AuthModule authModuleParam, QuizMarkdownParserModule quizMarkdownParserModuleParam,
        CommonModule commonModuleParam, CommonNetworkModule commonNetworkModuleParam,
        ApplicationDataModule applicationDataModuleParam, DownloadPdfModule downloadPdfModuleParam,
        DownloadVideoModule downloadVideoModuleParam, MigrationModule migrationModuleParam,
        AcrossAccountModelModule acrossAccountModelModuleParam,
        AcrossAccountRepositoryModule acrossAccountRepositoryModuleParam,
        NonAuthedNetworkProvidesModule nonAuthedNetworkProvidesModuleParam) {
      // Reads highSchoolInitialLetterRepositoryProvider, highSchoolRepositoryProvider
      // and inMemoryDataSourceProvider, which this method does not assign. It also reads
      // applicationSharedValuePreferenceProvider, which initializeNavigationAndAuth
      // assigns.
      commitHandlerProvider = DoubleCheck.provider(QLearnAppModule_ProvideCommitHandlerFactory.create(qLearnAppModuleParam));
      highSchoolNameInitialLetterRepositoryProvider = DoubleCheck.provider(highSchoolNameInitialLetterRepositoryImplProvider = HighSchoolNameInitialLetterRepositoryImpl_Factory.create(highSchoolInitialLetterRepositoryProvider, inMemoryDataSourceProvider,
          CoroutinesModule_ProvidesIoDispatcherFactory.create()));
      highSchoolSelectionRepositoryProvider = DoubleCheck.provider(highSchoolSelectionRepositoryImplProvider = HighSchoolSelectionRepositoryImpl_Factory.create(highSchoolRepositoryProvider, inMemoryDataSourceProvider,
          CoroutinesModule_ProvidesIoDispatcherFactory.create()));
      // The quiz markdown parser provider is assigned inside this expression. The answer
      // translator on the next line reads that field, so this line must stay first for both
      // translators to share one parser.
      sectionTranslatorProvider = DoubleCheck.provider(sectionBuilderProvider = SectionTranslatorImpl_Factory.create(provideQuizMarkdownParserProvider = DoubleCheck.provider(QuizMarkdownParserModule_ProvideQuizMarkdownParserFactory.create(quizMarkdownParserModuleParam)),
          applicationSharedValuePreferenceProvider));
      quizAnswerTranslatorProvider = DoubleCheck.provider(quizAnswerTranslatorImplProvider = QuizAnswerTranslatorImpl_Factory.create(provideQuizMarkdownParserProvider));
      provideCoachingMessageDetailConverterProvider = DoubleCheck.provider(QLearnAppModule_ProvideCoachingMessageDetailConverterFactory.create(qLearnAppModuleParam));
      // The settings data source is cached separately, so direct readers and the repository share
      // one instance. Each DataStore factory and IO dispatcher factory here is a new uncached
      // factory per call site.
      appSettingsRepositoryProvider = DoubleCheck.provider(settingsRepositoryImplProvider = AppSettingsRepositoryImpl_Factory.create(appSettingsDataSourceProvider = DoubleCheck.provider(appSettingsDataSourceImplProvider = AppSettingsDataSourceImpl_Factory.create(applicationContextProvider,
          ApplicationPreferencesDataStoreFactory_Factory.create())),
          CoroutinesModule_ProvidesIoDispatcherFactory.create()));
    }


    /**
     * Fills the worker's fields in place and returns the same instance. Each get() may create the
     * cached object on first use, so the first call can build the user provider, the PDF chain
     * with its database, and the video chain. The casts throw ClassCastException if a binding's
     * type no longer matches the field type.
     */
    private DeleteExpiredContentsWorker injectDeleteExpiredContentsWorker2(
        DeleteExpiredContentsWorker instance) {
      DeleteExpiredContentsWorker_MembersInjector.injectUserProvider(instance, authenticatedUserProviderProvider.get());
      DeleteExpiredContentsWorker_MembersInjector.injectPdfManager(instance, (PdfManager) downloadPdfTrackedRepositoryImplProvider.get());
      DeleteExpiredContentsWorker_MembersInjector.injectVideoManager(instance, (AcrossAccountVideoManager) provideAcrossAccountVideoManagerProvider.get());
      return instance;
    }


    // Accessors for providers read outside this class.
    static Provider accessAppSettingsRepositoryProvider(QLearnAppComponentImpl impl) {
      return impl.appSettingsRepositoryProvider;
    }


    /**
     * Gets the cached commit DAO requirements, which build the across-account database on first
     * use.
     */
    private DueDateNotifyService injectDueDateNotifyService2(DueDateNotifyService instance) {
      DueDateNotifyService_MembersInjector.injectRequirements(instance, (CommitDao.Requirements) provideCommitDaoRequirementsProvider.get());
      return instance;
    }


    static Provider accessDeepLinkConverterProvider(QLearnAppComponentImpl impl) {
      return impl.deepLinkToDestinationConverterProvider;
    }


    /**
     * Both recommendation fragments receive the same cached UriNavigator.
     */
    private ElementaryTaraRecommendationFragment injectElementaryTaraRecommendationFragment2(
        ElementaryTaraRecommendationFragment instance) {
      ElementaryTaraRecommendationFragment_MembersInjector.injectUriNavigator(instance, uriNavigatorProvider.get());
      return instance;
    }


    static Provider accessDisplayFlagRepositoryProvider(QLearnAppComponentImpl impl) {
      return impl.displayFlagRepositoryProvider;
    }


    private ElementaryTaraRecommendationLargeFragment injectElementaryTaraRecommendationLargeFragment2(
        ElementaryTaraRecommendationLargeFragment instance) {
      ElementaryTaraRecommendationLargeFragment_MembersInjector.injectUriNavigator(instance, uriNavigatorProvider.get());
      return instance;
    }


    /**
     * Each public inject method forwards to a private helper. The helper's returned instance is
     * dropped because injection happens in place on the argument.
     */
    @Override
    public void injectApp(QLearnApp qLearnApp) {
      injectQLearnApp(qLearnApp);
    }


    @Override
    public void inject(DeleteExpiredContentsWorker worker) {
      injectDeleteExpiredContentsWorker2(worker);
    }


    @Override
    public void inject(TopicPaneFragment topicPaneFragment) {
      injectTopicPaneFragment(topicPaneFragment);
    }


    @Override
    public void inject(SignUpActivity signUpActivity) {
      injectSignUpActivity(signUpActivity);
    }


    @Override
    public void inject(ExoPlayerSupportFragment exoPlayerSupportFragment) {
      injectExoPlayerSupportFragment(exoPlayerSupportFragment);
    }


    @Override
    public void inject(SignUpCompletedFragment signUpCompletedFragment) {
      injectSignUpCompletedFragment(signUpCompletedFragment);
    }


    @Override
    public void inject(WebViewFragment webViewFragment) {
      injectWebViewFragment(webViewFragment);
    }


    @Override
    public void inject(UserStatusView userStatusView) {
      injectUserStatusView(userStatusView);
    }


    @Override
    public void inject(
        ElementaryTaraRecommendationFragment elementaryTaraRecommendationFragment) {
      injectElementaryTaraRecommendationFragment2(elementaryTaraRecommendationFragment);
    }


    @Override
    public void inject(
        SignUpVerificationEmailFragment signUpVerificationEmailFragment) {
      injectSignUpVerificationEmailFragment(signUpVerificationEmailFragment);
    }


    @Override
    public void inject(
        MaintenanceModeDialogFragment maintenanceModeDialogFragment) {
      injectMaintenanceModeDialogFragment(maintenanceModeDialogFragment);
    }


    @Override
    public void inject(VideoHttpCallExecutor videoHttpCallExecutor) {
      injectVideoHttpCallExecutor(videoHttpCallExecutor);
    }


    @Override
    public void inject(LinkAccountFragment linkAccountFragment) {
      injectLinkAccountFragment(linkAccountFragment);
    }


    @Override
    public void inject(MyPageSchoolFragment myPageSchoolFragment) {
      injectMyPageSchoolFragment(myPageSchoolFragment);
    }


    @Override
    public void inject(SignupGradeFragment signupGradeFragment) {
      injectSignupGradeFragment(signupGradeFragment);
    }


    @Override
    public void inject(
        ElementaryTaraRecommendationLargeFragment elementaryTaraRecommendationLargeFragment) {
      injectElementaryTaraRecommendationLargeFragment2(elementaryTaraRecommendationLargeFragment);
    }


    @Override
    public void inject(FirstLaunchFragment firstLaunchFragment) {
      injectFirstLaunchFragment(firstLaunchFragment);
    }


    @Override
    public void inject(QLearnWebView materialCaptchaWebView) {
      injectQLearnWebView(materialCaptchaWebView);
    }


    @Override
    public NonAuthedModelManager getNonAuthedModelManager() {
      return nonAuthedModelManagerProvider.get();
    }

    @Override
    public AuthenticateManager getAuthenticateManager() {
      return (AuthenticateManager) provideAuthenticateManagerProvider.get();
    }

    @Override
    public AppSettingsRepository getAppSettingsRepository() {
      return (AppSettingsRepository) appSettingsRepositoryProvider.get();
    }

    @Override
    public LoginUserComponent.Builder getLoginUserComponentBuilder() {
      // Returns a new builder on every call, each holding this app component. Every login-user
      // component built from it shares the same app-level providers while keeping its own
      // user-scoped ones.
      return new LoginUserComponentBuilder(component);
    }


    @Override
    public void inject(SignUpPersonalInfoInputFragment signUpPersonalInfoInputFragment) {
      injectSignUpPersonalInfoInputFragment(signUpPersonalInfoInputFragment);
    }


    @Override
    public void inject(LauncherActivity launcherActivity) {
      injectLauncherActivity(launcherActivity);
    }


    @Override
    public void injectFirebaseAnalyticsHandler(FirebaseAnalyticsHandler firebaseAnalyticsHandler) {
      injectFirebaseAnalyticsHandler2(firebaseAnalyticsHandler);
    }


    @Override
    public void inject(DueDateNotifyService dueDateNotifyService) {
      injectDueDateNotifyService2(dueDateNotifyService);
    }


    @Override
    public void inject(StartActivity startActivity) {
      injectStartActivity(startActivity);
    }


    @Override
    public void inject(JuniorHighTaraRecommendationFragment juniorHighTaraRecommendationFragment) {
      injectJuniorHighTaraRecommendationFragment(juniorHighTaraRecommendationFragment);
    }


    @Override
    public void inject(UpsellFragment upsellFragment) {
      injectUpsellFragment(upsellFragment);
    }


    @Override
    public void inject(QPlaybackControlView qPlaybackControlView) {
      injectQPlaybackControlView(qPlaybackControlView);
    }


    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectPreference(instance, envConstPreferenceProvider.get());
      LoginFragment_MembersInjector.injectNavigator(instance, uriNavigatorProvider.get());
      return instance;
    }

    private LoginSupportDialogFragment injectLoginSupportDialogFragment2(LoginSupportDialogFragment instance) {
      LoginSupportDialogFragment_MembersInjector.injectNavigator(instance, uriNavigatorProvider.get());
      return instance;
    }

    private SignUpGradeSelectionFragment injectSignUpGradeSelectionFragment2(SignUpGradeSelectionFragment instance) {
      SignUpGradeSelectionFragment_MembersInjector.injectViewModelFactory(instance, nonAuthViewModelFactory());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectSharedPreference(instance, applicationSharedValuePreferenceProvider.get());
      return instance;
    }

    private GooglePlayRatingDialogFragment injectGooglePlayRatingDialogFragment2(GooglePlayRatingDialogFragment instance) {
      GooglePlayRatingDialogFragment_MembersInjector.injectSharedPreference(instance, applicationSharedValuePreferenceProvider.get());
      return instance;
    }

    private GradeChangingProhibitedDialogFragment injectGradeChangingProhibitedDialogFragment2(GradeChangingProhibitedDialogFragment instance) {
      GradeChangingProhibitedDialogFragment_MembersInjector.injectNavigator(instance, uriNavigatorProvider.get());
      return instance;
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void inject(LoginSupportDialogFragment loginSupportDialogFragment) {
      injectLoginSupportDialogFragment2(loginSupportDialogFragment);
    }

    @Override
    public void inject(SignUpGradeSelectionFragment signUpGradeSelectionFragment) {
      injectSignUpGradeSelectionFragment2(signUpGradeSelectionFragment);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void inject(GooglePlayRatingDialogFragment googlePlayRatingDialogFragment) {
      injectGooglePlayRatingDialogFragment2(googlePlayRatingDialogFragment);
    }

    @Override
    public void inject(GradeChangingProhibitedDialogFragment gradeChangingProhibitedDialogFragment) {
      injectGradeChangingProhibitedDialogFragment2(gradeChangingProhibitedDialogFragment);
    }

    // The login-user component reads the app-wide bindings through these accessors.
    static Provider nonAuthedModelManagerProvider(QLearnAppComponentImpl impl) {
      return impl.nonAuthedModelManagerProvider;
    }

    static Provider acrossAccountGradeRepositoryProvider(QLearnAppComponentImpl impl) {
      return impl.acrossAccountGradeRepositoryProvider;
    }

    static Provider highSchoolRepositoryProvider(QLearnAppComponentImpl impl) {
      return impl.highSchoolRepositoryProvider;
    }

    static Provider highSchoolInitialLetterRepositoryProvider(QLearnAppComponentImpl impl) {
      return impl.highSchoolInitialLetterRepositoryProvider;
    }

    static Provider getUriNavigator(QLearnAppComponentImpl impl) {
      return impl.uriNavigatorProvider;
    }

    static Provider uriNavigatorProvider(QLearnAppComponentImpl impl) {
      return impl.uriNavigatorProvider;
    }

    static Provider getLegacyDestinationFactory(QLearnAppComponentImpl impl) {
      return impl.legacyDestinationFactoryProvider;
    }

    static Provider legacyDestinationFactoryProvider(QLearnAppComponentImpl impl) {
      return impl.legacyDestinationFactoryProvider;
    }

    static Provider getApplicationSharedValuePreference(QLearnAppComponentImpl impl) {
      return impl.applicationSharedValuePreferenceProvider;
    }

    static Provider applicationSharedValuePreferenceProvider(QLearnAppComponentImpl impl) {
      return impl.applicationSharedValuePreferenceProvider;
    }

    static Provider deepLinkConverterProviderOf(QLearnAppComponentImpl impl) {
      return impl.deepLinkToDestinationConverterProvider;
    }

    static Provider getRemoteConfigRepository(QLearnAppComponentImpl impl) {
      return impl.remoteConfigRepositoryProvider;
    }

    static Provider getCredentialManagerWrapper(QLearnAppComponentImpl impl) {
      return impl.credentialManagerWrapperProvider;
    }

    static Provider getAuthenticatedUserProvider(QLearnAppComponentImpl impl) {
      return impl.authenticatedUserProviderProvider;
    }

    static Provider authenticatedUserProviderProvider(QLearnAppComponentImpl impl) {
      return impl.authenticatedUserProviderProvider;
    }

    static Provider getAcrossAccountSwitchValuePreference(QLearnAppComponentImpl impl) {
      return impl.acrossAccountSwitchValuePreferenceProvider;
    }

    static Provider getPdfManager(QLearnAppComponentImpl impl) {
      return impl.downloadPdfTrackedRepositoryImplProvider;
    }

    static Provider getAcrossAccountVideoManager(QLearnAppComponentImpl impl) {
      return impl.provideAcrossAccountVideoManagerProvider;
    }

    static Provider getGradeRepository(QLearnAppComponentImpl impl) {
      return impl.gradeRepositoryProvider;
    }

    static Provider displayFlagRepositoryProviderOf(QLearnAppComponentImpl impl) {
      return impl.displayFlagRepositoryProvider;
    }

    static Provider getWebUrlRepository(QLearnAppComponentImpl impl) {
      return impl.webUrlRepositoryProvider;
    }

    static Provider webUrlRepositoryProvider(QLearnAppComponentImpl impl) {
      return impl.webUrlRepositoryProvider;
    }

    static Provider getEnvConstPreference(QLearnAppComponentImpl impl) {
      return impl.envConstPreferenceProvider;
    }

    static Provider envConstPreferenceProvider(QLearnAppComponentImpl impl) {
      return impl.envConstPreferenceProvider;
    }

    static Provider getCommitHandler(QLearnAppComponentImpl impl) {
      return impl.commitHandlerProvider;
    }

    static Provider getQLearnApp(QLearnAppComponentImpl impl) {
      return impl.qLearnAppProvider;
    }

    static Provider mediaStorageProvider(QLearnAppComponentImpl impl) {
      return impl.qLearnAppProvider;
    }

    static Provider getHighSchoolNameInitialLetterRepository(QLearnAppComponentImpl impl) {
      return impl.highSchoolNameInitialLetterRepositoryProvider;
    }

    static Provider getHighSchoolSelectionRepository(QLearnAppComponentImpl impl) {
      return impl.highSchoolSelectionRepositoryProvider;
    }

    static Provider getSectionTranslator(QLearnAppComponentImpl impl) {
      return impl.sectionTranslatorProvider;
    }

    static Provider getQuizAnswerTranslator(QLearnAppComponentImpl impl) {
      return impl.quizAnswerTranslatorProvider;
    }

    static Provider quizAnswerTranslatorProvider(QLearnAppComponentImpl impl) {
      return impl.quizAnswerTranslatorProvider;
    }

    static Provider getCoachingMessageDetailConverter(QLearnAppComponentImpl impl) {
      return impl.provideCoachingMessageDetailConverterProvider;
    }

    static Provider appSettingsRepositoryProviderOf(QLearnAppComponentImpl impl) {
      return impl.appSettingsRepositoryProvider;
    }

    static Provider getFcmNotificationManager(QLearnAppComponentImpl impl) {
      return impl.fcmNotificationManagerProvider;
    }

    static Provider applicationContextProvider(QLearnAppComponentImpl impl) {
      return impl.applicationContextProvider;
    }

    static Provider mediaDownloadSettingsProvider(QLearnAppComponentImpl impl) {
      return impl.mediaHttpClientProvider;
    }

    static Provider baseHttpClientProvider(QLearnAppComponentImpl impl) {
      return impl.okHttpClientBuilderProvider;
    }

    static Provider authenticationStoreProvider(QLearnAppComponentImpl impl) {
      return impl.provideErrorResponseHandlerProvider;
    }

    static Provider networkConfigProvider(QLearnAppComponentImpl impl) {
      return impl.provideAuthenticationInterceptorProvider;
    }

    static Provider commitDatabaseProvider(QLearnAppComponentImpl impl) {
      return impl.provideCommitDaoRequirementsProvider;
    }

    static Provider commitApiConfigProvider(QLearnAppComponentImpl impl) {
      return impl.provideEndpointProvider;
    }

    static Provider networkStateProvider(QLearnAppComponentImpl impl) {
      return impl.commitIntervalProvider;
    }

    static Provider videoDownloaderProvider(QLearnAppComponentImpl impl) {
      return impl.provideVideoDaoProvider;
    }

    static Provider contentResolverProvider(QLearnAppComponentImpl impl) {
      return impl.provideContentResolverProvider;
    }

    static Provider conversationImageUploaderServiceProvider(QLearnAppComponentImpl impl) {
      return impl.provideConversationImageUploaderServiceProvider;
    }

    static Provider collegeRepositoryProvider(QLearnAppComponentImpl impl) {
      return impl.provideCollegeRepositoryProvider;
    }

    static Provider prefectureRemoteDataSourceProvider(QLearnAppComponentImpl impl) {
      return impl.prefectureRemoteDataSourceProvider;
    }

    static Provider validateUserRemoteDataSourceProvider(QLearnAppComponentImpl impl) {
      return impl.validateUserRemoteDataSourceProvider;
    }

    static Provider coroutineScopeProvider(QLearnAppComponentImpl impl) {
      return impl.coroutineScopeProvider;
    }

    static StudentsDestinationFactoryImpl getStudentsDestinationFactory(QLearnAppComponentImpl impl) {
      return impl.studentsDestinationFactoryImpl();
    }

    static ToBDestinationFactoryImpl getToBDestinationFactory(QLearnAppComponentImpl impl) {
      return impl.toBDestinationFactoryImpl();
    }

    static ToBDestinationFactoryImpl toBDestinationFactory(QLearnAppComponentImpl impl) {
      return impl.toBDestinationFactoryImpl();
    }

    static ToCDestinationFactoryImpl toCDestinationFactory(QLearnAppComponentImpl impl) {
      return impl.toCDestinationFactoryImpl();
    }

    static SwitchAccountSession switchAccountDependency(QLearnAppComponentImpl impl) {
      return impl.switchAccountSession();
    }

  }

  /**
   * Holds the parent component and the one required module; the other modules of the login scope
   * have no state and are made here.
   */
  private static final class LoginUserComponentBuilder implements LoginUserComponent.Builder {
    private final QLearnAppComponentImpl appComponent;

    private LoginUserModule loginUserModule;

    private LoginUserComponentBuilder(QLearnAppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginUserComponentBuilder setModule(LoginUserModule loginUserModule) {
      this.loginUserModule = Preconditions.checkNotNull(loginUserModule);
      return this;
    }

    @Override
    public LoginUserComponent build() {
      Preconditions.checkBuilderRequirement(loginUserModule, LoginUserModule.class);
      return new LoginUserComponentImpl(appComponent, loginUserModule, new LoginUserScopeUseCaseModule(),
          new LoginUserScopeRepositoryModule(), new LoginUserScopeModelModule(), new LoginScopeDataModule(),
          new UserSpecificDatabaseModule(), new CommitModule(), new AuthedNetworkProvidesModule());
    }
  }

  private static final class LoginUserComponentImpl implements LoginUserComponent {

    private Provider userScopeProvider1;

    private Provider userScopeProvider2;

    private Provider userScopeProvider3;

    private Provider userScopeProvider4;

    private Provider userScopeProvider5;

    private Provider userScopeProvider6;

    private Provider userScopeProvider7;

    private Provider userScopeProvider8;

    private Provider userScopeProvider9;

    private Provider userScopeProvider10;

    private Provider userScopeProvider11;

    private Provider userScopeProvider12;

    private Provider userScopeProvider13;

    private Provider userScopeProvider14;

    private Provider userScopeProvider15;

    /**
     * Typed provider: get() returns a NativePopUpRepository directly, so the inject methods use it
     * without a cast. The untyped userScopeProvider fields around it do not have this property.
     */
    private Provider<NativePopUpRepository> nativePopUpRepositoryProvider;

    private Provider userScopeProvider16;

    private Provider userScopeProvider17;

    private Provider userScopeProvider18;

    private Provider userScopeProvider19;

    private Provider userScopeProvider20;

    private Provider<SchoolBookRepository> schoolBookRepositoryProvider;

    private Provider userScopeProvider21;

    private Provider userScopeProvider22;

    private Provider userScopeProvider23;

    private Provider userScopeProvider24;

    private Provider userScopeProvider25;

    private Provider<BootstrapRepository> bootstrapRepositoryProvider;

    private Provider userScopeProvider26;

    private Provider userScopeProvider27;

    private Provider userScopeProvider28;

    private Provider<UserSpecificValuePreference> userSpecificValuePreferenceProvider;

    private Provider userScopeProvider29;

    private Provider userScopeProvider30;

    private Provider userScopeProvider31;

    private Provider userScopeProvider32;

    private Provider userScopeProvider33;

    private Provider userScopeProvider34;

    private Provider<AppReviewHandler> appReviewHandlerProvider;

    private Provider userScopeProvider35;

    private Provider userScopeProvider36;

    private Provider userScopeProvider37;

    private Provider userScopeProvider38;

    private Provider userScopeProvider39;

    private Provider userScopeProvider40;

    private Provider userScopeProvider41;

    private Provider<LoginUserViewModelFactory> loginUserViewModelFactoryProvider;

    private Provider<CommitPusher> commitPusherProvider;

    private Provider userScopeProvider42;

    private Provider userScopeProvider43;

    private Provider userScopeProvider44;

    private Provider userScopeProvider45;

    private Provider userScopeProvider46;

    private Provider userScopeProvider47;

    private Provider<CommonBannerUseCase> commonBannerUseCaseProvider;

    private Provider<ActiveUserHolder> activeUserHolderProvider;

    private Provider userScopeProvider48;

    private Provider userScopeProvider49;

    private Provider userScopeProvider50;

    private Provider userScopeProvider51;

    private Provider userScopeProvider52;

    private Provider userScopeProvider53;

    private Provider<OkHttpClient> authenticatedHttpClientProvider;

    private Provider<VideoManager> videoManagerProvider;

    private Provider userScopeProvider54;

    private Provider userScopeProvider55;

    private Provider<VideoRepository> videoRepositoryProvider;

    private Provider userScopeProvider56;

    private Provider userScopeProvider57;

    private Provider userScopeProvider58;

    private Provider userScopeProvider59;

    private Provider userScopeProvider60;

    private Provider userScopeProvider61;

    private Provider<TopicDownloadHelper> topicDownloadHelperProvider;

    private Provider userScopeProvider62;

    private Provider userScopeProvider63;

    private Provider userScopeProvider64;

    private Provider userScopeProvider65;

    private Provider userScopeProvider66;

    private Provider userScopeProvider67;

    private Provider userScopeProvider68;

    private Provider userScopeProvider69;

    private Provider userScopeProvider70;

    private Provider userScopeProvider71;

    private Provider userScopeProvider72;

    private Provider userScopeProvider73;

    private Provider userScopeProvider74;

    private Provider userScopeProvider75;

    private Provider userScopeProvider76;

    private Provider userScopeProvider77;

    private Provider userScopeProvider78;

    private Provider userScopeProvider79;

    private Provider userScopeProvider80;

    private Provider userScopeProvider81;

    private Provider userScopeProvider82;

    private Provider userScopeProvider83;

    private Provider userScopeProvider84;

    private Provider userScopeProvider85;

    private Provider userScopeProvider86;

    private Provider userScopeProvider87;

    private Provider userScopeProvider88;

    private Provider userScopeProvider89;

    private Provider userScopeProvider90;

    private Provider userScopeProvider91;

    private Provider userScopeProvider92;

    private Provider userScopeProvider93;

    private Provider userScopeProvider94;

    private Provider userScopeProvider95;

    private Provider userScopeProvider96;

    private Provider userScopeProvider97;

    private Provider userScopeProvider98;

    private Provider userScopeProvider99;

    private Provider userScopeProvider100;

    private Provider userScopeProvider101;

    private Provider userScopeProvider102;

    private Provider userScopeProvider103;

    private Provider userScopeProvider104;

    private Provider userScopeProvider105;

    private Provider userScopeProvider106;

    private Provider userScopeProvider107;

    private Provider userScopeProvider108;

    private Provider userScopeProvider109;

    private Provider userScopeProvider110;

    private Provider userScopeProvider111;

    private Provider userScopeProvider112;

    private Provider userScopeProvider113;

    private Provider userScopeProvider114;

    private Provider userScopeProvider115;

    private Provider userScopeProvider116;

    private Provider userScopeProvider117;

    private Provider userScopeProvider118;

    private Provider userScopeProvider119;

    private Provider userScopeProvider120;

    private Provider userScopeProvider121;

    private Provider userScopeProvider122;

    private Provider userScopeProvider123;

    private Provider userScopeProvider124;

    private Provider userScopeProvider125;

    private Provider userScopeProvider126;

    private Provider userScopeProvider127;

    private Provider userScopeProvider128;

    private Provider userScopeProvider129;

    private Provider userScopeProvider130;

    private Provider userScopeProvider131;

    private Provider userScopeProvider132;

    private Provider userScopeProvider133;

    private Provider userScopeProvider134;

    private Provider userScopeProvider135;

    private Provider userScopeProvider136;

    private Provider userScopeProvider137;

    private Provider userScopeProvider138;

    private Provider userScopeProvider139;

    private Provider userScopeProvider140;

    private Provider userScopeProvider141;

    private Provider userScopeProvider142;

    private Provider userScopeProvider143;

    private Provider userScopeProvider144;

    private Provider userScopeProvider145;

    private Provider userScopeProvider146;

    private Provider<MediaManager> mediaManagerProvider;

    private Provider userScopeProvider147;

    private Provider userScopeProvider148;

    private Provider userScopeProvider149;

    private Provider userScopeProvider150;

    private Provider userScopeProvider151;

    private Provider userScopeProvider152;

    private Provider userScopeProvider153;

    private Provider userScopeProvider154;

    private Provider userScopeProvider155;

    private Provider userScopeProvider156;

    private Provider userScopeProvider157;

    private Provider userScopeProvider158;

    private Provider userScopeProvider159;

    private Provider userScopeProvider160;


    private Provider dataUserSpecificDatabaseProvider;
    private Provider modelDepartmentCategoryRepositoryProvider;
    private Provider newsServiceProvider;
    private Provider studentGroupServiceProvider;
    private final LoginUserComponentImpl loginUserComponentImpl = this;


    /**
     * Parent component. It is final, so all app-level lookups from this child go to the same
     * instance for its whole life.
     */
    private final QLearnAppComponentImpl appComponent;

    private final QLearnAppComponentImpl qLearnAppComponentImpl;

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

        private Provider studyUpdateViewedChapterUseCaseProvider;

        private Provider bootstrapSeventhDependencyProvider;

        private Provider coreNewsRepositoryProvider;

        private Provider coreSchoolBookDependencyProvider;

        private Provider newsUseCaseProvider;

        private Provider webdmDependencyProvider;

        private Provider coreSchoolBookRepositoryProvider;

        private Provider webdmSecondDependencyProvider;

        private Provider editingUserRepositoryProvider;

        private Provider<PaymentsClient> paymentsClientProvider;

        private Provider commitPusherDependencyProvider;

        private Provider webdmThirdDependencyProvider;

        private Provider commitPusherSecondDependencyProvider;

        private Provider webdmRepositoryProvider;

        private Provider finalBindingProvider;

        private Provider commitPusherThirdDependencyProvider;

        private Provider bookmarkDependencyProvider;

        private Provider coreEditingUserRepositoryProvider;

        private Provider<Picasso> picassoProvider;

        private Provider bookmarkRepositoryProvider;

        private Provider prefectureRepositoryProvider;

        private Provider topicRepositoryProvider;

        private Provider validateUsernameUseCaseProvider;

        private Provider usageRepositoryProvider;

        private Provider topicDownloadHelperDependencyProvider;

        private Provider weeklyGoalRepositoryProvider;

        private Provider validateEmailUseCaseProvider;

        private Provider completeCoursesRepositoryProvider;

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

        private Provider userCourseRepositoryImplProvider;

        private Provider ayaCoachingRepositoryProvider;

        private Provider coreCourseWithUsageDependencyProvider;

        private Provider supportSubjectsListRepositoryProvider;

        private Provider coachingAssignmentConverterProvider;

        private Provider coreCourseWithUsageSecondDependencyProvider;

        private Provider todoItemRepositoryProvider;

        private Provider coachingTodoSubjectsRepositoryProvider;

        private Provider coreCourseWithUsageThirdDependencyProvider;

        private Provider chosenCollegeRepositoryProvider;

        private Provider ayaCoachingCompletedTodoItemRepositoryProvider;

        private Provider coreCourseWithUsageFourthDependencyProvider;

        private Provider ayaCoachingNotYetStartedTodoItemRepositoryProvider;

        private Provider coreCourseWithUsageFifthDependencyProvider;

        private Provider ayaCoachingThisWeekTodoItemRepositoryProvider;

        private Provider coreCourseWithUsageSixthDependencyProvider;

        private Provider ayaCoachingExpiredTodoItemRepositoryProvider;

        private Provider initialBindingProvider;

        private Provider courseWithUsageRepositoryImplProvider;

        private Provider ayaCoachingGuidanceTodoItemRepositoryProvider;

        private Provider compositeCourseViewDataDependencyProvider;

        private Provider getCompositeCourseViewDataUseCaseImplProvider;

        private Provider kobetunSubjectRepositoryProvider;

        private Provider flagsRepositoryProvider;

        private Provider provideCourseWithUsageRepositoryProvider;

        private Provider topicUsageRepositoryProvider;

        private Provider chapterUsageHistoryDependencyProvider;

        private Provider chapterUsageHistoryRepositoryProvider;

        private Provider topicRecommendationRepositoryProvider;

        private Provider provideDownloadedVideoRepositoryProvider;

        private Provider studyplusUserRepositoryProvider;

        private Provider coreDownloadedVideoDependencyProvider;

        private Provider coreDownloadedVideoSecondDependencyProvider;

        private Provider collegeRepositoryProvider;

        private Provider coreDownloadedVideoThirdDependencyProvider;

        private Provider topicRecommendationReviewsRepositoryProvider;

        private Provider downloadedVideoRepositoryImplProvider;

        private Provider departmentRepositoryProvider;

        private Provider notificationSettingsDependencyProvider;

        private Provider notificationSettingsSecondDependencyProvider;

        private Provider coreChosenCollegeRepositoryProvider;

        private Provider bootstrapDependencyProvider;

        private Provider notificationSettingsThirdDependencyProvider;

        private Provider textbookSaleRepositoryProvider;

        private Provider bootstrapSecondDependencyProvider;

        private Provider notificationSettingsRepositoryImplProvider;

        private Provider chapterSearchRepositoryProvider;

        private Provider bootstrapThirdDependencyProvider;

        private Provider messageImagesRepositoryProvider;

        private Provider guidanceTopicsRepositoryProvider;

        private Provider bootstrapFourthDependencyProvider;

        private Provider unansweredSurveysCountDependencyProvider;

        private Provider featuredTopicRepositoryProvider;

        private Provider unansweredSurveysCountSecondDependencyProvider;

        private Provider basicStudyPlanRepositoryProvider;

    private Provider retrofitBuilderProvider;

    private Provider additionalScopedProvider11;

    private Provider bootstrapServiceProvider;

    private Provider additionalScopedProvider12;

    private Provider additionalScopedProvider3;

    private Provider additionalScopedProvider13;

    private Provider additionalScopedProvider4;

    private Provider additionalScopedProvider14;

    private Provider commitDaoProvider;

    private Provider additionalScopedProvider5;

    private Provider additionalScopedProvider15;

    private Provider commitManagerProvider;

    private Provider additionalScopedProvider6;

    private Provider additionalScopedProvider16;

    private Provider commitApiClientProvider;

    private Provider additionalScopedProvider7;

    private Provider additionalScopedProvider8;

    private Provider additionalScopedProvider1;

    private Provider additionalScopedProvider9;

    private Provider additionalScopedProvider2;

    private Provider additionalScopedProvider10;

    private Provider topicContentFetcherManagerProvider;

    private Provider apiServiceProvider;

    private Provider userCourseRemoteDataSourceImplFactory;

    private Provider userCourseRemoteDataSourceImplProvider;

    private Provider inMemoryDataSourceProvider;

    private Provider userCourseRepositoryImplFactory;

    private Provider courseWithUsageRemoteDataSourceImplFactory;

    private Provider courseWithUsageRemoteDataSourceImplProvider;

    private Provider courseDaoProvider;

    private Provider courseWithUsageLocalDataSourceImplFactory;

    private Provider courseWithUsageLocalDataSourceImplProvider;

    private Provider courseWithUsageRepositoryImplFactory;

    private Provider activeUserIdProvider;

    private Provider getCompositeCourseViewDataUseCaseImplFactory;

    private Provider chapterUsageHistoryDaoProvider;

    private Provider downloadedVideoLocalDataSourceImplFactory;

    private Provider downloadedVideoLocalDataSourceImplProvider;

    private Provider downloadedVideoRepositoryImplFactory;

    private Provider notificationSettingsDataSourceImplFactory;

    private Provider notificationSettingsDataSourceImplProvider;

    private Provider userSpecificDatabaseProvider;

    private Provider notificationSettingsRepositoryImplFactory;

    private Provider qServiceProvider;


        private Provider sectionRepositoryProvider;


        private Provider profileRepositoryProvider;


        private Provider studyPlanUseCaseProvider;


        private Provider studyUpdateViewedChapterUseCaseImplProvider;


        private Provider userPreferenceRepositoryProvider;


        private Provider modelManagerProvider;


        private Provider courseRepositoryProvider;


        private Provider userIdentifiersProviderProvider;


        private Provider targetExamRepositoryProvider;


        private Provider databaseProvider;


        private Provider chapterRepositoryProvider;


        private Provider unscopedViewModelFactoryProvider;


        private Provider commitDatabaseProvider;


        private Provider viewModelFactoryProvider;


        private Provider commitRepositoryProvider;


        private Provider notificationSettingsRepositoryProvider;


        private Provider<ProfileSession> profileSessionProvider;
        private Provider<SettingsSession> settingsSessionProvider;


        private Provider sessionRepositoryProvider;


        private Provider studyHistoryRepositoryProvider;


        private Provider dailyGoalRepositoryProvider;


        private Provider levelCheckRepositoryProvider;


        private Provider downloadedVideoRepositoryProvider;


        private Provider qVideoHttpClientProvider;


        private Provider materialRepositoryProvider;


        private Provider certificationRepositoryProvider;


        private Provider subscriptionRepositoryProvider;


        private Provider billingSessionHolderProvider;


        private Provider validateUsernameUseCaseImplProvider;


        private Provider purchaseRepositoryProvider;


        private Provider studentOnlineTrackerProvider;


        private Provider marketingRepositoryProvider;


        private Provider validatePasswordUseCaseImplProvider;


        private Provider validateFullNameUseCaseImplProvider;


        private Provider promotionRepositoryProvider;


        private Provider messageRepositoryProvider;


        private Provider commitTempBufferProvider;


        private Provider goalExamRepositoryProvider;


        private Provider flagsServiceProvider;


        private Provider fcmRepositoryProvider;


        private Provider goalConditionRepositoryProvider;


        private Provider topicRecommendationServiceProvider;


        private Provider certificationBannerRepositoryProvider;


        private Provider favoriteCollegeRepositoryProvider;


        private Provider topicRecommendationRemoteDataSourceImplProvider;


        private Provider topicRecommendationRemoteDataSourceProvider;


        private Provider universityRepositoryProvider;


        private Provider topicRecommendationReviewsRepositoryImplProvider;


        private Provider textbookSaleRemoteDataSourceImplProvider;


        private Provider textbookSaleRemoteDataSourceProvider;


        private Provider allTopicUseCaseProvider;


        private Provider textbookSaleRepositoryImplProvider;


        private Provider entranceExamTypeRepositoryProvider;


        private Provider commitOfflineExecutorProvider;


    /**
     * This raw field is distinct from createViewModelFactory(), which the inject methods below use
     * instead.
     */
    private Provider viewModelFactory;


    private Provider conversationListServiceProvider;


    private Provider conversationServiceProvider;


    private Provider supportSubjectsListServiceProvider;


    private Provider bindChosenCollegeRepositoryProvider;


    private Provider apolloClientBuilderMemoryCacheProvider;


    private Provider apolloClientBuilderProvider;


    private Provider kobetunSubjectRemoteDataSourceImpl;


    private Provider bindKobetunSubjectRemoteDataSourceProvider;


    private Provider kobetunSubjectRepositoryImpl;


    private Provider bindKobetunSubjectRepositoryProvider;


    private Provider flagsRepositoryImpl;


    private Provider
        studyplusUserRemoteDataSourceImplProvider;


    private Provider topicselectRepositoryImpl;


    private Provider bindStudyplusUserRemoteDataSourceProvider;


    private Provider topicselectService;


    private Provider studyplusUserRepositoryImpl;


    private Provider bindTopicselectRepositoryProvider;


    private Provider modelDownloadedVideoRepositoryImpl;


    private Provider bindStudyplusUserRepositoryProvider;


    private Provider topicRemoteDataSourceFactoryProvider;


    private Provider collegeRepositoryImpl;

        // Binding providers that are set up and read by other parts of this component.
        private Provider bindingProvider1;

        /**
         * The fields are raw Provider, so get() yields Object and every read below is cast to the
         * target type. If a field holds a provider of another type, the cast throws
         * ClassCastException when an object is injected, not when the component is built. A field
         * read before it is set throws NullPointerException.
         */
        private Provider bindingProvider2;

        private Provider bindingProvider3;

        private Provider bindingProvider4;

        private Provider bindingProvider5;

        private Provider bindingProvider6;

        private Provider bindingProvider7;

        private Provider bindingProvider8;

        private Provider bindingProvider9;

        private Provider bindingProvider10;

        private Provider bindingProvider11;

        private Provider bindingProvider12;

        private Provider bindingProvider13;

        private Provider bindingProvider14;

        private Provider bindingProvider15;

        private Provider bindingProvider16;

        private Provider bindingProvider17;

        private Provider bindingProvider18;

        private Provider bindingProvider19;

        private Provider bindingProvider20;

        private Provider bindingProvider21;

        private Provider bindingProvider22;

        private Provider bindingProvider23;

        private Provider bindingProvider24;

        private Provider bindingProvider25;

        private Provider bindingProvider26;

        private Provider bindingProvider27;

        private Provider bindingProvider28;

        private Provider bindingProvider29;

        private Provider bindingProvider30;

        private Provider bindingProvider31;

        private Provider bindingProvider32;

        private Provider bindingProvider33;

        private Provider bindingProvider34;

        private Provider bindingProvider35;

        private Provider bindingProvider36;

        private Provider bindingProvider37;

        private Provider bindingProvider38;

        private Provider bindingProvider39;

        private Provider bindingProvider40;

        private Provider bindingProvider41;

        private Provider bindingProvider42;

        private Provider bindingProvider43;

        private Provider bindingProvider44;

        private Provider bindingProvider45;

        private Provider bindingProvider46;

        private Provider bindingProvider47;

        private Provider bindingProvider48;

        private Provider bindingProvider49;

        private Provider bindingProvider50;

        private Provider bindingProvider51;

        private Provider bindingProvider52;

        private Provider bindingProvider53;

        private Provider bindingProvider54;

        private Provider bindingProvider55;

        private Provider bindingProvider56;

        private Provider bindingProvider57;

        private Provider bindingProvider58;

        private Provider bindingProvider59;

        private Provider bindingProvider60;

        private Provider bindingProvider61;

        private Provider bindingProvider62;

        private Provider bindingProvider63;

        private Provider bindingProvider64;

        private Provider bindingProvider65;

        private Provider bindingProvider66;

        private Provider bindingProvider67;

        private Provider bindingProvider68;

        private Provider bindingProvider69;

        private Provider bindingProvider70;

        private Provider bindingProvider71;

        private Provider bindingProvider72;

        private Provider bindingProvider73;

        private Provider bindingProvider74;

        private Provider bindingProvider75;

        private Provider bindingProvider76;

        private Provider bindingProvider77;

        private Provider bindingProvider78;

        private Provider bindingProvider79;

        private Provider bindingProvider80;

        private Provider bindingProvider81;

        private Provider bindingProvider82;

        private Provider bindingProvider83;

        private Provider bindingProvider84;

        private Provider bindingProvider85;

        private Provider bindingProvider86;

        private Provider bindingProvider87;

        private Provider bindingProvider88;

        private Provider bindingProvider89;

        private Provider bindingProvider90;

        private Provider bindingProvider91;

        private Provider bindingProvider92;

        private Provider bindingProvider93;

        private Provider bindingProvider94;

//////// METHODS


    /**
     * Every provider field below starts as null and is only assigned by the init calls in this
     * constructor, so no inject method may run before the constructor returns. The seven init
     * steps take the same eight module instances and run in a fixed order. Keep that order when
     * moving a binding from one step to another, because a field read by one step must already be
     * set by an earlier step.
     */
    private LoginUserComponentImpl(QLearnAppComponentImpl appComponent,
        LoginUserModule loginUserModuleParam,
        LoginUserScopeUseCaseModule loginUserScopeUseCaseModuleParam,
        LoginUserScopeRepositoryModule loginUserScopeRepositoryModuleParam,
        LoginUserScopeModelModule loginUserScopeModelModuleParam,
        LoginScopeDataModule loginScopeDataModuleParam,
        UserSpecificDatabaseModule userSpecificDatabaseModuleParam,
        CommitModule commitModuleParam,
        AuthedNetworkProvidesModule authedNetworkProvidesModuleParam) {
      // Set before any init step, so the parent is available to all of them. Every app-level
      // dependency used by the inject methods below is reached through this reference.
      this.appComponent = appComponent;
      this.qLearnAppComponentImpl = appComponent;

      initialize(loginUserModuleParam, loginUserScopeUseCaseModuleParam, loginUserScopeRepositoryModuleParam, loginUserScopeModelModuleParam, loginScopeDataModuleParam, userSpecificDatabaseModuleParam, commitModuleParam, authedNetworkProvidesModuleParam);

      initialize2(loginUserModuleParam, loginUserScopeUseCaseModuleParam, loginUserScopeRepositoryModuleParam, loginUserScopeModelModuleParam, loginScopeDataModuleParam, userSpecificDatabaseModuleParam, commitModuleParam, authedNetworkProvidesModuleParam);

      initCoreRepositories(loginUserModuleParam, loginUserScopeUseCaseModuleParam, loginUserScopeRepositoryModuleParam, loginUserScopeModelModuleParam, loginScopeDataModuleParam, userSpecificDatabaseModuleParam, commitModuleParam, authedNetworkProvidesModuleParam);

      initChatAndSubjectRepositories(loginUserModuleParam, loginUserScopeUseCaseModuleParam, loginUserScopeRepositoryModuleParam, loginUserScopeModelModuleParam, loginScopeDataModuleParam, userSpecificDatabaseModuleParam, commitModuleParam, authedNetworkProvidesModuleParam);

      initUserRepositories(loginUserModuleParam, loginUserScopeUseCaseModuleParam, loginUserScopeRepositoryModuleParam, loginUserScopeModelModuleParam, loginScopeDataModuleParam, userSpecificDatabaseModuleParam, commitModuleParam, authedNetworkProvidesModuleParam);

      initializeRepositoryProviders(loginUserModuleParam, loginUserScopeUseCaseModuleParam, loginUserScopeRepositoryModuleParam, loginUserScopeModelModuleParam, loginScopeDataModuleParam, userSpecificDatabaseModuleParam, commitModuleParam, authedNetworkProvidesModuleParam);

      initializeUseCaseProviders(loginUserModuleParam, loginUserScopeUseCaseModuleParam, loginUserScopeRepositoryModuleParam, loginUserScopeModelModuleParam, loginScopeDataModuleParam, userSpecificDatabaseModuleParam, commitModuleParam, authedNetworkProvidesModuleParam);
    }

    // Repositories of the core data layer and the legacy model repositories they wrap.
    private void initCoreRepositories(LoginUserModule loginUserModule, LoginUserScopeUseCaseModule useCaseModule,
        LoginUserScopeRepositoryModule repositoryModule, LoginUserScopeModelModule modelModule,
        LoginScopeDataModule dataModule, UserSpecificDatabaseModule databaseModule, CommitModule commitModule,
        AuthedNetworkProvidesModule networkModule) {
      modelDepartmentCategoryRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideDepartmentCategoryRepository$app_releaseFactory.create(repositoryModule,
          qServiceProvider, userSpecificDatabaseProvider));
      chosenCollegeRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideChosenCollegeRepository$app_releaseFactory.create(repositoryModule,
          qServiceProvider, userSpecificDatabaseProvider));
      schoolBookRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideSchoolBookRepository$app_releaseFactory.create(repositoryModule,
          qServiceProvider));
      editingUserRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideEditingUserRepository$app_releaseFactory.create(repositoryModule,
          qServiceProvider, userSpecificDatabaseProvider));
      todoItemRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideTodoItemRepository$app_releaseFactory.create(repositoryModule,
          qServiceProvider));
      departmentCategoryRepositoryProvider = DoubleCheck.provider(DepartmentCategoryRepositoryImpl_Factory.create(modelDepartmentCategoryRepositoryProvider,
          inMemoryDataSourceProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()));
      bindChosenCollegeRepositoryProvider = DoubleCheck.provider(ChosenCollegeRepositoryImpl_Factory.create(chosenCollegeRepositoryProvider,
          inMemoryDataSourceProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()));
      coreSchoolBookRepositoryProvider = DoubleCheck.provider(SchoolBookRepositoryImpl_Factory.create(schoolBookRepositoryProvider,
          inMemoryDataSourceProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()));
      collegeRepositoryProvider = DoubleCheck.provider(collegeRepositoryImpl = CollegeRepositoryImpl_Factory.create(QLearnAppComponentImpl.collegeRepositoryProvider(appComponent),
          inMemoryDataSourceProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()));
      departmentRepositoryProvider = DoubleCheck.provider(DepartmentRepositoryImpl_Factory.create(QLearnAppComponentImpl.collegeRepositoryProvider(appComponent),
          inMemoryDataSourceProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()));
      prefectureRepositoryProvider = DoubleCheck.provider(PrefectureRepositoryImpl_Factory.create(QLearnAppComponentImpl.prefectureRemoteDataSourceProvider(appComponent),
          inMemoryDataSourceProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()));
      coreEditingUserRepositoryProvider = DoubleCheck.provider(EditingUserRepositoryImpl_Factory.create(editingUserRepositoryProvider,
          DoubleCheck.provider(EditingUserRemoteDataSourceImpl_Factory.create(apiServiceProvider)), CoroutinesModule_ProvidesIoDispatcherFactory.create()));
      coreNewsRepositoryProvider = DoubleCheck.provider(NewsRepositoryImpl_Factory.create(DoubleCheck.provider(NewsRemoteDataSourceImpl_Factory.create(apiServiceProvider)),
          inMemoryDataSourceProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()));
      webdmRepositoryProvider = DoubleCheck.provider(WebdmRepositoryImpl_Factory.create(DoubleCheck.provider(WebdmRemoteDataSourceImpl_Factory.create(apiServiceProvider)),
          inMemoryDataSourceProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()));
      bookmarkRepositoryProvider = DoubleCheck.provider(BookmarkRepositoryImpl_Factory.create((Provider) DoubleCheck.provider(BookmarkRemoteDataSourceImpl_Factory.create(apiServiceProvider)),
          CoroutinesModule_ProvidesIoDispatcherFactory.create()));
      weeklyGoalRepositoryProvider = DoubleCheck.provider(WeeklyGoalRepositoryImpl_Factory.create(DoubleCheck.provider(WeeklyGoalRemoteDataSourceImpl_Factory.create(apiServiceProvider)),
          inMemoryDataSourceProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()));
      unansweredSurveysCountRepositoryProvider = DoubleCheck.provider(UnansweredSurveysCountRepositoryImpl_Factory.create((Provider) DoubleCheck.provider(UnansweredSurveyRemoteDataSourceImpl_Factory.create(apiServiceProvider)),
          inMemoryDataSourceProvider, QLearnAppComponentImpl.coroutineScopeProvider(appComponent)));
      // The GraphQL repositories share one Apollo client on the authenticated HTTP client.
      apolloClientBuilderProvider = DoubleCheck.provider(AuthedNetworkProvidesModule_ProvideApolloClient$network_releaseFactory.create(networkModule,
          QLearnAppComponentImpl.envConstPreferenceProvider(qLearnAppComponentImpl),
          apolloClientBuilderMemoryCacheProvider = DoubleCheck.provider(AuthedNetworkProvidesModule_ProvideApolloClientMemoryCacheFactory$network_releaseFactory.create(networkModule)),
          authenticatedHttpClientProvider));
      bindKobetunSubjectRepositoryProvider = DoubleCheck.provider(kobetunSubjectRepositoryImpl = KobetunSubjectRepositoryImpl_Factory.create(
          bindKobetunSubjectRemoteDataSourceProvider = DoubleCheck.provider(kobetunSubjectRemoteDataSourceImpl = KobetunSubjectRemoteDataSourceImpl_Factory.create(apolloClientBuilderProvider)),
          inMemoryDataSourceProvider, QLearnAppComponentImpl.coroutineScopeProvider(appComponent)));
      bindStudyplusUserRepositoryProvider = DoubleCheck.provider(studyplusUserRepositoryImpl = StudyplusUserRepositoryImpl_Factory.create(
          bindStudyplusUserRemoteDataSourceProvider = DoubleCheck.provider(studyplusUserRemoteDataSourceImplProvider = StudyplusUserRemoteDataSourceImpl_Factory.create(apolloClientBuilderProvider)),
          inMemoryDataSourceProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()));
    }

    // Conversations, student groups, subject support and news, on the user's own Room database.
    private void initChatAndSubjectRepositories(LoginUserModule loginUserModule, LoginUserScopeUseCaseModule useCaseModule,
        LoginUserScopeRepositoryModule repositoryModule, LoginUserScopeModelModule modelModule,
        LoginScopeDataModule dataModule, UserSpecificDatabaseModule databaseModule, CommitModule commitModule,
        AuthedNetworkProvidesModule networkModule) {
      dataUserSpecificDatabaseProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideUserSpecificDatabase$data_releaseFactory.create(dataModule,
          QLearnAppComponentImpl.applicationContextProvider(qLearnAppComponentImpl), activeUserIdProvider,
          QLearnAppComponentImpl.envConstPreferenceProvider(qLearnAppComponentImpl)));
      conversationListRepositoryProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideConversationListRepository$data_releaseFactory.create(dataModule,
          conversationListServiceProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideConversationListService$data_releaseFactory.create(dataModule, retrofitBuilderProvider)),
          dataUserSpecificDatabaseProvider));
      conversationRepositoryProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideConversationRepository$data_releaseFactory.create(dataModule,
          QLearnAppComponentImpl.contentResolverProvider(appComponent),
          conversationServiceProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideConversationService$data_releaseFactory.create(dataModule, retrofitBuilderProvider)),
          QLearnAppComponentImpl.conversationImageUploaderServiceProvider(appComponent)));
      studentGroupRepositoryProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideStudentGroupRepository$data_releaseFactory.create(dataModule,
          studentGroupServiceProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideStudentGroupQService$data_releaseFactory.create(dataModule, retrofitBuilderProvider)),
          dataUserSpecificDatabaseProvider));
      supportSubjectsListRepositoryProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideSupportSubjectsListRepository$data_releaseFactory.create(dataModule,
          supportSubjectsListServiceProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideSupportSubjectsListService$data_releaseFactory.create(dataModule, retrofitBuilderProvider))));
      newsRepositoryProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideNewsRepository$data_releaseFactory.create(dataModule,
          newsServiceProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideNewsService$data_releaseFactory.create(dataModule, retrofitBuilderProvider))));
    }

    // The user repository and the profile field validators built on it.
    private void initUserRepositories(LoginUserModule loginUserModule, LoginUserScopeUseCaseModule useCaseModule,
        LoginUserScopeRepositoryModule repositoryModule, LoginUserScopeModelModule modelModule,
        LoginScopeDataModule dataModule, UserSpecificDatabaseModule databaseModule, CommitModule commitModule,
        AuthedNetworkProvidesModule networkModule) {
      userRepositoryProvider = DoubleCheck.provider(UserRepositoryImpl_Factory.create(
          DoubleCheck.provider(UserPasswordCheckRemoteDataSourceImpl_Factory.create(apiServiceProvider)),
          QLearnAppComponentImpl.validateUserRemoteDataSourceProvider(appComponent),
          DoubleCheck.provider(UserExistRemoteDataSourceImpl_Factory.create(apiServiceProvider)),
          (Provider) DoubleCheck.provider(SapumonEntranceRemoteDataSourceImpl_Factory.create(apiServiceProvider)),
          inMemoryDataSourceProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()));
      validateUsernameUseCaseImplProvider = ValidateUsernameUseCaseImpl_Factory.create(userRepositoryProvider);
      validateEmailUseCaseProvider = DoubleCheck.provider(ValidateEmailUseCaseImpl_Factory.create(userRepositoryProvider));
      validatePhoneNumberUseCaseProvider = DoubleCheck.provider(ValidatePhoneNumberUseCaseImpl_Factory.create(userRepositoryProvider));
    }

    private AddresseeListActivity injectAddresseeListActivity2(AddresseeListActivity instance) {
      AddresseeListActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private AppPreferenceActivity injectAppPreferenceActivity2(AppPreferenceActivity instance) {
      AppPreferenceActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private AttendanceNumberEditorFragment injectAttendanceNumberEditorFragment2(AttendanceNumberEditorFragment instance) {
      AttendanceNumberEditorFragment_MembersInjector.injectProfileEditSession(instance, profileEditSession());
      return instance;
    }

    private AvailableMinutesEditorFragment injectAvailableMinutesEditorFragment2(AvailableMinutesEditorFragment instance) {
      AvailableMinutesEditorFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ClassNameEditorFragment injectClassNameEditorFragment2(ClassNameEditorFragment instance) {
      ClassNameEditorFragment_MembersInjector.injectProfileEditSession(instance, profileEditSession());
      return instance;
    }

    private CollegeEditorFragment injectCollegeEditorFragment2(CollegeEditorFragment instance) {
      CollegeEditorFragment_MembersInjector.injectProfileEditSession(instance, profileEditSession());
      return instance;
    }

    private CreateConversationFragment injectCreateConversationFragment2(CreateConversationFragment instance) {
      CreateConversationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private DepartmentCategorySelectionActivity injectDepartmentCategorySelectionActivity2(DepartmentCategorySelectionActivity instance) {
      DepartmentCategorySelectionActivity_MembersInjector.injectProfileSelectionSession(instance, profileSelectionSession());
      return instance;
    }

    private DownloadedVideosFragment injectDownloadedVideosFragment2(DownloadedVideosFragment instance) {
      DownloadedVideosFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private EmailEditorFragment injectEmailEditorFragment2(EmailEditorFragment instance) {
      EmailEditorFragment_MembersInjector.injectProfileEditSession(instance, profileEditSession());
      return instance;
    }

    private GradeSelectionActivity injectGradeSelectionActivity2(GradeSelectionActivity instance) {
      GradeSelectionActivity_MembersInjector.injectSession(instance, profileSelectionSession());
      return instance;
    }

    private HighSchoolSelectionActivity injectHighSchoolSelectionActivity2(HighSchoolSelectionActivity instance) {
      HighSchoolSelectionActivity_MembersInjector.injectSession(instance, profileSelectionSession());
      return instance;
    }

    private MessageDetailActivity injectMessageDetailActivity2(MessageDetailActivity instance) {
      MessageDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private MessageDetailFragment injectMessageDetailFragment2(MessageDetailFragment instance) {
      MessageDetailFragment_MembersInjector.injectNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      MessageDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private MessageListFragment injectMessageListFragment2(MessageListFragment instance) {
      MessageListFragment_MembersInjector.injectAuthenticatedImageLoader(instance, picassoProvider.get());
      MessageListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private MyPageProfileEditorFragment injectMyPageProfileEditorFragment2(MyPageProfileEditorFragment instance) {
      MyPageProfileEditorFragment_MembersInjector.injectActiveUserHolder(instance, activeUserHolderProvider.get());
      MyPageProfileEditorFragment_MembersInjector.injectSession(instance, profileEditSession());
      MyPageProfileEditorFragment_MembersInjector.injectDestinationFactory(instance, QLearnAppComponentImpl.getStudentsDestinationFactory(appComponent));
      MyPageProfileEditorFragment_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      return instance;
    }

    private NameEditorFragment injectNameEditorFragment2(NameEditorFragment instance) {
      NameEditorFragment_MembersInjector.injectSession(instance, profileEditSession());
      return instance;
    }

    private NameKanaEditorFragment injectNameKanaEditorFragment2(NameKanaEditorFragment instance) {
      NameKanaEditorFragment_MembersInjector.injectSession(instance, profileEditSession());
      return instance;
    }

    private NewsFragment injectNewsFragment2(NewsFragment instance) {
      NewsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private NotificationEditorFragment injectNotificationEditorFragment2(NotificationEditorFragment instance) {
      NotificationEditorFragment_MembersInjector.injectSession(instance, profileEditSession());
      return instance;
    }

    private ParticipantListFragment injectParticipantListFragment2(ParticipantListFragment instance) {
      ParticipantListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private PasswordEditorFragment injectPasswordEditorFragment2(PasswordEditorFragment instance) {
      PasswordEditorFragment_MembersInjector.injectSession(instance, profileEditSession());
      return instance;
    }

    private PhoneNumberEditorFragment injectPhoneNumberEditorFragment2(PhoneNumberEditorFragment instance) {
      PhoneNumberEditorFragment_MembersInjector.injectSession(instance, profileEditSession());
      return instance;
    }

    private PrefectureSelectionEditorActivity injectPrefectureSelectionEditorActivity2(PrefectureSelectionEditorActivity instance) {
      PrefectureSelectionEditorActivity_MembersInjector.injectSession(instance, profileEditSession());
      return instance;
    }

    private ProfileSelectionActivity injectProfileSelectionActivity2(ProfileSelectionActivity instance) {
      ProfileSelectionActivity_MembersInjector.injectSession(instance, profileSelectionSession());
      return instance;
    }

    private PushEditingUserFragment injectPushEditingUserFragment2(PushEditingUserFragment instance) {
      PushEditingUserFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private PushPasswordConfirmationFragment injectPushPasswordConfirmationFragment2(PushPasswordConfirmationFragment instance) {
      PushPasswordConfirmationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private SchoolBookEditorFragment injectSchoolBookEditorFragment2(SchoolBookEditorFragment instance) {
      SchoolBookEditorFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private SchoolSegmentEditorFragment injectSchoolSegmentEditorFragment2(SchoolSegmentEditorFragment instance) {
      SchoolSegmentEditorFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private UserNameEditorFragment injectUserNameEditorFragment2(UserNameEditorFragment instance) {
      UserNameEditorFragment_MembersInjector.injectProfileEditSession(instance, profileEditSession());
      return instance;
    }

    /**
     * A new edit session on each call, over this user's legacy repositories.
     */
    private ProfileEditSession profileEditSession() {
      return LoginUserInstanceScopeModelModule_ProvideProfileEditSessionFactory.provideProfileEditSession(new LoginUserInstanceScopeModelModule(),
          (QLearnApp) QLearnAppComponentImpl.getQLearnApp(appComponent).get(),
          (NonAuthedModelManager) QLearnAppComponentImpl.nonAuthedModelManagerProvider(appComponent).get(),
          (com.meldenor.school.assignment.model.repository.ChosenCollegeRepository) chosenCollegeRepositoryProvider.get(),
          (com.meldenor.school.assignment.model.repository.EditingUserRepository) editingUserRepositoryProvider.get());
    }

    private ProfileSelectionSession profileSelectionSession() {
      return new ProfileSelectionSessionImpl(
          (NonAuthedModelManager) QLearnAppComponentImpl.nonAuthedModelManagerProvider(appComponent).get(),
          (com.meldenor.school.assignment.model.repository.CollegeRepository) QLearnAppComponentImpl.collegeRepositoryProvider(appComponent).get(),
          (com.meldenor.school.assignment.model.repository.GradeRepository) QLearnAppComponentImpl.acrossAccountGradeRepositoryProvider(appComponent).get(),
          (HighSchoolRepository) QLearnAppComponentImpl.highSchoolRepositoryProvider(appComponent).get(),
          (HighSchoolInitialLetterRepository) QLearnAppComponentImpl.highSchoolInitialLetterRepositoryProvider(appComponent).get(),
          (com.meldenor.school.assignment.model.repository.EditingUserRepository) editingUserRepositoryProvider.get());
    }


    private AuthenticatedUserProviderCallback.LoginScopeContainer injectLoginScopeContainer2(
        AuthenticatedUserProviderCallback.LoginScopeContainer instance) {
      instance.setCommitPusher(commitPusherProvider.get());
      return instance;
    }

    private LessonsActivity injectLessonsActivity2(LessonsActivity instance) {
      LessonsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      LessonsActivity_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      return instance;
    }

    private LevelCheckBannerView injectLevelCheckBannerView2(LevelCheckBannerView instance) {
      LevelCheckBannerView_MembersInjector.injectPreference(instance, (EnvConstPreference) QLearnAppComponentImpl.envConstPreferenceProvider(appComponent).get());
      LevelCheckBannerView_MembersInjector.injectRemoteConfigRepository(instance, (RemoteConfigRepository) QLearnAppComponentImpl.getRemoteConfigRepository(appComponent).get());
      LevelCheckBannerView_MembersInjector.injectLevelCheckRepository(instance, (LevelCheckRepository) levelCheckRepositoryProvider.get());
      LevelCheckBannerView_MembersInjector.injectNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      return instance;
    }


    /**
     * Each inject helper sets the members on the given instance and returns that same instance.
     */
    private ToCMainActivity injectToCMainActivity2(ToCMainActivity toCMainActivity) {
      // This activity gets its view-model factory from the stored
      // loginUserViewModelFactoryProvider, while the other screens below call
      // createViewModelFactory() on each injection. Changing one path does not change the other.
      ToCMainActivity_MembersInjector.injectLegacyDestinationFactory(toCMainActivity, (LegacyDestinationFactory) QLearnAppComponentImpl.getLegacyDestinationFactory(appComponent).get());
      ToCMainActivity_MembersInjector.injectLoginUserViewModelFactory(toCMainActivity, loginUserViewModelFactoryProvider.get());
      // The cast is needed because the value comes through a provider that is not typed as
      // UriNavigator. A wrong binding fails here at run time with a ClassCastException, not at
      // build time. The same holds for every cast on an app-component accessor in this class.
      ToCMainActivity_MembersInjector.injectUriNavigator(toCMainActivity, (UriNavigator) QLearnAppComponentImpl.getUriNavigator(appComponent).get());
      return toCMainActivity;
    }


    private TopicStatusItemView injectTopicStatusItemView2(
        TopicStatusItemView topicStatusItemView) {
      // Both values come from user-scoped providers, so this view can only be injected through a
      // login-user component, never through the app component.
      TopicStatusItemView_MembersInjector.injectTopicDownloadHelper(topicStatusItemView, topicDownloadHelperProvider.get());
      TopicStatusItemView_MembersInjector.injectUserSpecificValuePreference(topicStatusItemView, userSpecificValuePreferenceProvider.get());
      return topicStatusItemView;
    }


    private CourseSubsetFragment injectCourseSubsetFragment(CourseSubsetFragment courseSubsetFragment) {
      // createViewModelFactory() is called once per injection rather than read from a stored
      // provider field.
      CourseSubsetFragment_MembersInjector.injectViewModelFactory(courseSubsetFragment, createViewModelFactory());
      CourseSubsetFragment_MembersInjector.injectUriNavigator(courseSubsetFragment, (UriNavigator) QLearnAppComponentImpl.getUriNavigator(appComponent).get());
      CourseSubsetFragment_MembersInjector.injectActiveUserHolder(courseSubsetFragment, activeUserHolderProvider.get());
      CourseSubsetFragment_MembersInjector.injectCommonBannerUseCase(courseSubsetFragment, commonBannerUseCaseProvider.get());
      return courseSubsetFragment;
    }


    private CourseSelectionFragment injectCourseSelectionFragment2(
        CourseSelectionFragment courseSelectionFragment) {
      CourseSelectionFragment_MembersInjector.injectViewModelFactory(courseSelectionFragment, createViewModelFactory());
      return courseSelectionFragment;
    }


    private TodoItemActivity injectTodoItemActivity2(TodoItemActivity todoItemActivity) {
      TodoItemActivity_MembersInjector.injectViewModelFactory(todoItemActivity, createViewModelFactory());
      return todoItemActivity;
    }


    /**
     * Only the fields read from this component's own provider fields are user-scoped. Everything
     * obtained through QLearnAppComponentImpl accessors comes from the parent and is shared with
     * every login-user component built from it.
     */
    private DashboardActivity injectDashboardActivity2(DashboardActivity dashboardActivity) {
      DashboardActivity_MembersInjector.injectMediaManager(dashboardActivity, mediaManagerProvider.get());
      DashboardActivity_MembersInjector.injectNativePopUpRepository(dashboardActivity, nativePopUpRepositoryProvider.get());
      DashboardActivity_MembersInjector.injectBootstrapRepository(dashboardActivity, bootstrapRepositoryProvider.get());
      // Passed without calling get(), unlike the other app-level dependencies, so the accessor's
      // return value goes to the injector as is. The same applies to the ToB destination factory
      // below.
      DashboardActivity_MembersInjector.injectStudentsDestinationFactory(dashboardActivity, QLearnAppComponentImpl.getStudentsDestinationFactory(appComponent));
      DashboardActivity_MembersInjector.injectUserSpecificValuePreference(dashboardActivity, userSpecificValuePreferenceProvider.get());
      DashboardActivity_MembersInjector.injectApplicationSharedValuePreference(dashboardActivity, (ApplicationSharedValuePreference) QLearnAppComponentImpl.getApplicationSharedValuePreference(appComponent).get());
      DashboardActivity_MembersInjector.injectCommitPusher(dashboardActivity, commitPusherProvider.get());
      DashboardActivity_MembersInjector.injectViewModelFactory(dashboardActivity, createViewModelFactory());
      DashboardActivity_MembersInjector.injectUriNavigator(dashboardActivity, (UriNavigator) QLearnAppComponentImpl.getUriNavigator(appComponent).get());
      DashboardActivity_MembersInjector.injectToBDestinationFactory(dashboardActivity, QLearnAppComponentImpl.getToBDestinationFactory(appComponent));
      DashboardActivity_MembersInjector.injectDeepLinkToDestinationConverter(dashboardActivity, (DeepLinkToDestinationConverter) QLearnAppComponentImpl.deepLinkConverterProviderOf(appComponent).get());
      DashboardActivity_MembersInjector.injectSchoolBookRepository(dashboardActivity, schoolBookRepositoryProvider.get());
      DashboardActivity_MembersInjector.injectActiveUserHolder(dashboardActivity, activeUserHolderProvider.get());
      DashboardActivity_MembersInjector.injectRemoteConfigRepository(dashboardActivity, (RemoteConfigRepository) QLearnAppComponentImpl.getRemoteConfigRepository(appComponent).get());
      DashboardActivity_MembersInjector.injectCredentialManagerWrapper(dashboardActivity, (CredentialManagerWrapper) QLearnAppComponentImpl.getCredentialManagerWrapper(appComponent).get());
      DashboardActivity_MembersInjector.injectAppReviewHandler(dashboardActivity, appReviewHandlerProvider.get());
      return dashboardActivity;
    }


    private TodoItemFragment injectTodoItemFragment2(TodoItemFragment todoItemFragment) {
      TodoItemFragment_MembersInjector.injectViewModelFactory(todoItemFragment, createViewModelFactory());
      TodoItemFragment_MembersInjector.injectUriNavigator(todoItemFragment, (UriNavigator) QLearnAppComponentImpl.getUriNavigator(appComponent).get());
      return todoItemFragment;
    }


    private DialogWebViewFragment injectDialogWebViewFragment2(
        DialogWebViewFragment dialogWebViewFragment) {
      // The base-class injector runs before the subclass one, following the rule that supertype
      // members are injected before subtype members. Keep this order if more base members are
      // added.
      BaseWebViewFragment_MembersInjector.injectUriNavigator(dialogWebViewFragment, (UriNavigator) QLearnAppComponentImpl.getUriNavigator(appComponent).get());
      DialogWebViewFragment_MembersInjector.injectViewModelFactory(dialogWebViewFragment, createViewModelFactory());
      return dialogWebViewFragment;
    }


    /**
     * This service mixes scopes. The user provider and the preference come from the app component,
     * while the video repository and manager come from this login-user component. An injected
     * instance therefore stays tied to the login-user component that injected it.
     */
    private DownloadVideoService injectDownloadVideoService2(
        DownloadVideoService downloadVideoService) {
      DownloadVideoService_MembersInjector.injectUserProvider(downloadVideoService, (AuthenticatedUserProvider) QLearnAppComponentImpl.getAuthenticatedUserProvider(appComponent).get());
      DownloadVideoService_MembersInjector.injectVideoRepository(downloadVideoService, videoRepositoryProvider.get());
      DownloadVideoService_MembersInjector.injectVideoManager(downloadVideoService, videoManagerProvider.get());
      DownloadVideoService_MembersInjector.injectPreference(downloadVideoService, (AcrossAccountSwitchValuePreference) QLearnAppComponentImpl.getAcrossAccountSwitchValuePreference(appComponent).get());
      return downloadVideoService;
    }


    /**
     * The HTTP client is the one from this component's authenticatedHttpClientProvider, not an app-level
     * client, so this service has to be injected through a login-user component.
     */
    private DownloadPdfService injectDownloadPdfService2(DownloadPdfService downloadPdfService) {
      DownloadPdfService_MembersInjector.injectUserProvider(downloadPdfService, (AuthenticatedUserProvider) QLearnAppComponentImpl.getAuthenticatedUserProvider(appComponent).get());
      DownloadPdfService_MembersInjector.injectPreference(downloadPdfService, (AcrossAccountSwitchValuePreference) QLearnAppComponentImpl.getAcrossAccountSwitchValuePreference(appComponent).get());
      DownloadPdfService_MembersInjector.injectOkHttpClient(downloadPdfService, authenticatedHttpClientProvider.get());
      return downloadPdfService;
    }


    /**
     * Same split as the PDF download service, plus the PdfManager, which comes from the app
     * component.
     */
    private DownloadStudyGuidePdfService injectDownloadStudyGuidePdfService2(
        DownloadStudyGuidePdfService downloadStudyGuidePdfService) {
      DownloadStudyGuidePdfService_MembersInjector.injectUserProvider(downloadStudyGuidePdfService, (AuthenticatedUserProvider) QLearnAppComponentImpl.getAuthenticatedUserProvider(appComponent).get());
      DownloadStudyGuidePdfService_MembersInjector.injectPreference(downloadStudyGuidePdfService, (AcrossAccountSwitchValuePreference) QLearnAppComponentImpl.getAcrossAccountSwitchValuePreference(appComponent).get());
      DownloadStudyGuidePdfService_MembersInjector.injectPdfManager(downloadStudyGuidePdfService, (PdfManager) QLearnAppComponentImpl.getPdfManager(appComponent).get());
      DownloadStudyGuidePdfService_MembersInjector.injectHttpClient(downloadStudyGuidePdfService, authenticatedHttpClientProvider.get());
      return downloadStudyGuidePdfService;
    }


    private VideoChapterFragment injectVideoChapterFragment2(
        VideoChapterFragment videoChapterFragment) {
      // Uses the same appReviewHandlerProvider as DashboardActivity, so both receive whatever that
      // one provider returns.
      VideoChapterFragment_MembersInjector.injectActiveUserHolder(videoChapterFragment, activeUserHolderProvider.get());
      VideoChapterFragment_MembersInjector.injectViewModelFactory(videoChapterFragment, createViewModelFactory());
      VideoChapterFragment_MembersInjector.injectAppReviewHandler(videoChapterFragment, appReviewHandlerProvider.get());
      return videoChapterFragment;
    }


    private VideoPreferenceFragment injectVideoPreferenceFragment2(
        VideoPreferenceFragment videoPreferenceFragment) {
      // Both dependencies come from the app component, so this fragment takes no user-scoped value
      // even though it is injected here. The video download service, by contrast, takes the
      // user-scoped VideoManager.
      VideoPreferenceFragment_MembersInjector.injectVideoManager(videoPreferenceFragment, (AcrossAccountVideoManager) QLearnAppComponentImpl.getAcrossAccountVideoManager(appComponent).get());
      VideoPreferenceFragment_MembersInjector.injectSwitchValuePreference(videoPreferenceFragment, (AcrossAccountSwitchValuePreference) QLearnAppComponentImpl.getAcrossAccountSwitchValuePreference(appComponent).get());
      return videoPreferenceFragment;
    }


        // Hands every binding the view-model factory needs to its members injector.
        private ViewModelFactory injectViewModelFactory(ViewModelFactory factory) {
            // Every get() in this method runs during the call, so all of the roughly one hundred
            // bindings are resolved whenever a factory is injected, even ones a given view model
            // never uses. If any provider throws, the whole injection fails, and the factory can
            // be left with only some members set.
            ViewModelFactory_MembersInjector.injectPicasso(factory, picassoProvider.get());
            ViewModelFactory_MembersInjector.injectTopicDownloadHelper(factory, topicDownloadHelperProvider.get());
            ViewModelFactory_MembersInjector.injectUsageRepository(factory, (UsageRepository) usageRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectCourseRepository(factory, (CourseRepository) completeCoursesRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectUserCourseRepository(factory, (UserCourseRepository) userCourseRepositoryImplProvider.get());
            // This type and the one on the next call share the simple name
            // CourseWithUsageRepository but come from different packages
            // (core.data.repository.coursewithusage and model.repository). Because the providers
            // are raw, swapping courseWithUsageRepositoryImplProvider and
            // provideCourseWithUsageRepositoryProvider would still compile and then fail at the cast.
            ViewModelFactory_MembersInjector.injectCourseWithUsageRepository(factory, (CourseWithUsageRepository) courseWithUsageRepositoryImplProvider.get());
            ViewModelFactory_MembersInjector.injectGetCompositeCourseViewDataUseCase(factory, (GetCompositeCourseViewDataUseCase) getCompositeCourseViewDataUseCaseImplProvider.get());
            // The fully qualified name is needed because the simple name is already imported from
            // the core package.
            ViewModelFactory_MembersInjector.injectModelCourseWithUsageRepository(factory,
                    (com.meldenor.school.assignment.model.repository.CourseWithUsageRepository) provideCourseWithUsageRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectChapterUsageHistoryRepository(factory, (ChapterUsageHistoryRepository) chapterUsageHistoryRepositoryProvider.get());
            // Same pattern as the course-with-usage pair. The model.repository
            // DownloadedVideoRepository comes from provideDownloadedVideoRepositoryProvider, and the
            // core.data variant comes from downloadedVideoRepositoryImplProvider on the next call.
            // Keep each provider paired with its own package.
            ViewModelFactory_MembersInjector.injectDownloadedVideoRepository(factory, (DownloadedVideoRepository) provideDownloadedVideoRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectCoreDownloadedVideoRepository(factory,
                    (com.meldenor.school.assignment.core.data.repository.downloadedvideo.DownloadedVideoRepository) downloadedVideoRepositoryImplProvider.get());
            ViewModelFactory_MembersInjector.injectNotificationSettingsRepository(factory, (NotificationSettingsRepository) notificationSettingsRepositoryImplProvider.get());
            ViewModelFactory_MembersInjector.injectMessageImagesRepository(factory, (MessageImagesRepository) messageImagesRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectUnansweredSurveysCountRepository(factory, (UnansweredSurveysCountRepository) unansweredSurveysCountRepositoryProvider.get());
            // The remote config repository is not held by this component. It is read from the
            // parent on every injection, so whether two factories share one instance depends on
            // how the parent scopes it.
            ViewModelFactory_MembersInjector.injectRemoteConfigRepository(factory, (RemoteConfigRepository) QLearnAppComponentImpl.getRemoteConfigRepository(qLearnAppComponentImpl).get());
            // The imported NewsRepository is the data.news one. The core.data.repository.news
            // variant on the next call must come from coreNewsRepositoryProvider, not
            // newsRepositoryProvider.
            ViewModelFactory_MembersInjector.injectDataNewsRepository(factory, (NewsRepository) newsRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectNewsRepository(factory,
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
            // is injected separately further down from bindChosenCollegeRepositoryProvider.
            ViewModelFactory_MembersInjector.injectModelChosenCollegeRepository(factory, (ChosenCollegeRepository) chosenCollegeRepositoryProvider.get());
            // The grade repository comes from the parent, not from a field of this component, so
            // it is shared by every login component built on the same parent as far as the parent
            // keeps one instance.
            ViewModelFactory_MembersInjector.injectGradeRepository(factory, (GradeRepository) QLearnAppComponentImpl.getGradeRepository(qLearnAppComponentImpl).get());
            ViewModelFactory_MembersInjector.injectKobetunSubjectRepository(factory, (KobetunSubjectRepository) bindKobetunSubjectRepositoryProvider.get());
            // This parent accessor uses the ...ProviderOf naming instead of get..., but like the
            // others it returns a provider that is then resolved with get().
            ViewModelFactory_MembersInjector.injectDisplayFlagRepository(factory, (DisplayFlagRepository) QLearnAppComponentImpl.displayFlagRepositoryProviderOf(qLearnAppComponentImpl).get());
            ViewModelFactory_MembersInjector.injectStudyplusUserRepository(factory, (StudyplusUserRepository) bindStudyplusUserRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectWebUrlRepository(factory, (WebUrlRepository) QLearnAppComponentImpl.getWebUrlRepository(qLearnAppComponentImpl).get());
            ViewModelFactory_MembersInjector.injectCollegeRepository(factory, (CollegeRepository) collegeRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectDepartmentRepository(factory, (DepartmentRepository) departmentRepositoryProvider.get());
            // Fully qualified because ChosenCollegeRepository is already imported from
            // model.repository. Its provider is the core one declared near the bottom of the field
            // list.
            ViewModelFactory_MembersInjector.injectChosenCollegeRepository(factory,
                    (com.meldenor.school.assignment.core.data.repository.chosencollege.ChosenCollegeRepository) bindChosenCollegeRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectUserRepository(factory, (UserRepository) userRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectDepartmentCategoryRepository(factory, (DepartmentCategoryRepository) departmentCategoryRepositoryProvider.get());
            // The core.data.repository.books SchoolBookRepository. The imported model.repository
            // SchoolBookRepository is injected later from schoolBookRepositoryProvider, and the
            // two providers must not be swapped.
            ViewModelFactory_MembersInjector.injectSchoolBookRepository(factory,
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
            ViewModelFactory_MembersInjector.injectModelSchoolBookRepository(factory, schoolBookRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectAcrossAccountSwitchValuePreference(factory,
                    (AcrossAccountSwitchValuePreference) QLearnAppComponentImpl.getAcrossAccountSwitchValuePreference(qLearnAppComponentImpl).get());
            // The environment constants preference is read from the parent, so every login
            // component on that parent sees the same source of environment values.
            ViewModelFactory_MembersInjector.injectEnvConstPreference(factory, (EnvConstPreference) QLearnAppComponentImpl.getEnvConstPreference(qLearnAppComponentImpl).get());
            ViewModelFactory_MembersInjector.injectCoachingProfileRepository(factory, (CoachingProfileRepository) ayaCoachingRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectCoachingAssignmentConverter(factory, (CoachingAssignmentConverter) coachingAssignmentConverterProvider.get());
            ViewModelFactory_MembersInjector.injectCoachingTodoSubjectsRepository(factory, (CoachingTodoSubjectsRepository) coachingTodoSubjectsRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectCoachingCompletedTodoItemRepository(factory, (CoachingCompletedTodoItemRepository) ayaCoachingCompletedTodoItemRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectCoachingNotYetStartedTodoItemRepository(factory, (CoachingNotYetStartedTodoItemRepository) ayaCoachingNotYetStartedTodoItemRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectCoachingThisWeekTodoItemRepository(factory, (CoachingThisWeekTodoItemRepository) ayaCoachingThisWeekTodoItemRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectCoachingExpiredTodoItemRepository(factory, (CoachingExpiredTodoItemRepository) ayaCoachingExpiredTodoItemRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectCoachingGuidanceTodoItemRepository(factory, (CoachingGuidanceTodoItemRepository) ayaCoachingGuidanceTodoItemRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectFlagsRepository(factory, (FlagsRepository) flagsRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectTopicRepository(factory, (TopicRepository) topicRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectTopicUsageRepository(factory, (TopicUsageRepository) topicUsageRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectVideoManager(factory, videoManagerProvider.get());
            // CommitPusher is resolved from this component, while the CommitHandler on the next
            // call comes from the parent. The factory therefore holds a per-login pusher next to
            // an app-wide handler.
            ViewModelFactory_MembersInjector.injectCommitPusher(factory, commitPusherProvider.get());
            ViewModelFactory_MembersInjector.injectCommitHandler(factory, (CommitHandler) QLearnAppComponentImpl.getCommitHandler(qLearnAppComponentImpl).get());
            // Passes the application object itself. A view-model factory built here holds a
            // reference to it for as long as the factory lives.
            ViewModelFactory_MembersInjector.injectQLearnApp(factory, (QLearnApp) QLearnAppComponentImpl.getQLearnApp(qLearnAppComponentImpl).get());
            ViewModelFactory_MembersInjector.injectBootstrapRepository(factory, bootstrapRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectTopicRecommendationRepository(factory, (TopicRecommendationRepository) topicRecommendationRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectTopicRecommendationReviewsRepository(factory, (TopicRecommendationReviewsRepository) topicRecommendationReviewsRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectTextbookSaleRepository(factory, (TextbookSaleRepository) textbookSaleRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectChapterSearchRepository(factory, (ChapterSearchRepository) chapterSearchRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectHighSchoolNameInitialLetterRepository(factory,
                    (HighSchoolNameInitialLetterRepository) QLearnAppComponentImpl.getHighSchoolNameInitialLetterRepository(qLearnAppComponentImpl).get());
            ViewModelFactory_MembersInjector.injectHighSchoolSelectionRepository(factory,
                    (HighSchoolSelectionRepository) QLearnAppComponentImpl.getHighSchoolSelectionRepository(qLearnAppComponentImpl).get());
            ViewModelFactory_MembersInjector.injectGuidanceTopicsRepository(factory, (GuidanceTopicsRepository) guidanceTopicsRepositoryProvider.get());
            ViewModelFactory_MembersInjector.injectGuidanceTopicRepository(factory, (GuidanceTopicRepository) featuredTopicRepositoryProvider.get());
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
            ViewModelFactory_MembersInjector.injectUserSpecificValuePreference(factory, userSpecificValuePreferenceProvider.get());
            ViewModelFactory_MembersInjector.injectApplicationSharedValuePreference(factory,
                    (ApplicationSharedValuePreference) QLearnAppComponentImpl.getApplicationSharedValuePreference(qLearnAppComponentImpl).get());
            ViewModelFactory_MembersInjector.injectPaymentsClient(factory, paymentsClientProvider.get());
            // The same activeUserHolderProvider also feeds ElementaryTaraRecommendationActivity
            // below, so the factory and that activity read the active user from one provider.
            ViewModelFactory_MembersInjector.injectActiveUserHolder(factory, activeUserHolderProvider.get());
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
            ElementaryTaraRecommendationActivity_MembersInjector.injectActiveUserHolder(activity, activeUserHolderProvider.get());
            ElementaryTaraRecommendationActivity_MembersInjector.injectUriNavigator(activity,
                    (UriNavigator) QLearnAppComponentImpl.getUriNavigator(qLearnAppComponentImpl).get());
            ElementaryTaraRecommendationActivity_MembersInjector.injectSharedPreference(activity, (ApplicationSharedValuePreference) QLearnAppComponentImpl.getApplicationSharedValuePreference(appComponent).get());
            // viewModelFactory() is called once for each activity injection, so the activity holds
            // whatever that method returns at this moment. It is not cached in the activity
            // injection itself.
            ElementaryTaraRecommendationActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }


    /**
     * Each inject method sets fields on the instance it is given and returns that same instance.
     * The casts are needed because Provider.get() returns Object, so a mismatched binding only
     * fails with ClassCastException at injection time.
     */
    private WebDMDialogFragment injectWebDMDialogFragment(WebDMDialogFragment fragment) {
      WebDMDialogFragment_MembersInjector.injectUriNavigator(fragment,
          (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(qLearnAppComponentImpl).get());
      // viewModelFactory() builds a new factory on every call, so each fragment gets its own
      // ViewModelFactory instance. The repositories behind it are still the shared scoped ones.
      WebDMDialogFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }


    private ExaminationQuizFragment injectExaminationQuizFragment(ExaminationQuizFragment fragment) {
      ExaminationQuizFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }


    private WebdmListFragment injectWebdmListFragment(WebdmListFragment fragment) {
      WebdmListFragment_MembersInjector.injectUriNavigator(fragment,
          (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      WebdmListFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }


    private FetchNativeCampaignWorker injectFetchNativeCampaignWorker(FetchNativeCampaignWorker worker) {
      // The worker gets the single user-scoped repository, the same instance that initialize
      // builds from qServiceProvider and the user database.
      FetchNativeCampaignWorker_MembersInjector.injectRepository(worker, nativePopUpRepositoryProvider.get());
      return worker;
    }


    private WeeklyGoalFragment injectWeeklyGoalFragment(WeeklyGoalFragment fragment) {
      WeeklyGoalFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }


    private FlushCommitsWorker injectFlushCommitsWorker(FlushCommitsWorker worker) {
      // All FlushCommitsWorker instances injected by this component share one CommitPusher, and
      // through it one CommitManager and one commit API client.
      FlushCommitsWorker_MembersInjector.injectPusher(worker, commitPusherProvider.get());
      return worker;
    }


    private YuiHomeFragment injectYuiHomeFragment(YuiHomeFragment fragment) {
      YuiHomeFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      YuiHomeFragment_MembersInjector.injectUriNavigator(fragment,
          (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      // Uses the Picasso built on the authenticated HTTP client, so image requests carry the
      // user's credentials. GridViewItem shares the same instance.
      YuiHomeFragment_MembersInjector.injectPicasso(fragment, picassoProvider.get());
      return fragment;
    }


    private GanttChartModalDialogFragment injectGanttChartModalDialogFragment(GanttChartModalDialogFragment fragment) {
      GanttChartModalDialogFragment_MembersInjector.injectEnvConstPreference(fragment,
          (EnvConstPreference) QLearnAppComponentImpl.envConstPreferenceProvider(qLearnAppComponentImpl).get());
      return fragment;
    }


    /**
     * Not cached in a field. Each call creates and member-injects a fresh factory.
     */
    private ViewModelFactory createViewModelFactory() {
      return viewModelFactory();
    }

    private ViewModelFactory viewModelFactory() {
      return injectViewModelFactory(ViewModelFactory_Factory.newInstance());
    }


    private GridViewItem injectGridViewItem(GridViewItem item) {
      GridViewItem_MembersInjector.injectPicasso(item, picassoProvider.get());
      return item;
    }


    private HeadlessAudioSupportFragment injectHeadlessAudioSupportFragment(HeadlessAudioSupportFragment fragment) {
      HeadlessAudioSupportFragment_MembersInjector.injectPreference(fragment, (ApplicationSharedValuePreference) QLearnAppComponentImpl.applicationSharedValuePreferenceProvider(appComponent).get());
      return fragment;
    }


    // Sets up the user-scoped providers: database, media, http client, bootstrap, commits and topics.
    private void initialize(LoginUserModule loginUserModule, LoginUserScopeUseCaseModule useCaseModule,
        LoginUserScopeRepositoryModule repositoryModule, LoginUserScopeModelModule modelModule,
        LoginScopeDataModule dataModule, UserSpecificDatabaseModule databaseModule, CommitModule commitModule,
        AuthedNetworkProvidesModule networkModule) {
      // Must come first. The user database, the user preference, the commit manager and the video
      // manager below all take activeUserIdProvider, and each would capture null if it were
      // assigned later.
      activeUserIdProvider = DoubleCheck.provider(LoginUserModule_ProvideActiveUserId$app_releaseFactory.create(loginUserModule));
      // The database is opened per active user id, so each login scope works on its own user's
      // data.
      userSpecificDatabaseProvider = DoubleCheck.provider(LoginUserModule_ProvideUserSpecificDatabase$app_releaseFactory.create(loginUserModule,
          QLearnAppComponentImpl.applicationContextProvider(appComponent), activeUserIdProvider,
          QLearnAppComponentImpl.envConstPreferenceProvider(appComponent)));
      mediaManagerProvider = DoubleCheck.provider(LoginUserScopeModelModule_ProvideMediaManager$app_releaseFactory.create(modelModule,
          QLearnAppComponentImpl.mediaStorageProvider(qLearnAppComponentImpl), userSpecificDatabaseProvider,
          QLearnAppComponentImpl.envConstPreferenceProvider(appComponent),
          QLearnAppComponentImpl.mediaDownloadSettingsProvider(qLearnAppComponentImpl)));
      // Must be set before qService, the Retrofit builder, the image downloader and the API
      // service, which all take this provider.
      authenticatedHttpClientProvider = DoubleCheck.provider(LoginUserScopeModelModule_ProvideAuthenticatedHttpClient$app_releaseFactory.create(modelModule,
          QLearnAppComponentImpl.baseHttpClientProvider(qLearnAppComponentImpl),
          QLearnAppComponentImpl.authenticationStoreProvider(qLearnAppComponentImpl),
          QLearnAppComponentImpl.networkConfigProvider(qLearnAppComponentImpl)));
      // qServiceProvider is assigned inside this call so that it exists before
      // nativePopUpRepositoryProvider is built. Later providers (topic, usage, complete courses,
      // and those in initialize2) read the field and depend on this step.
      nativePopUpRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideNativePopUpRepository$app_releaseFactory.create(repositoryModule,
          qServiceProvider = DoubleCheck.provider(LoginUserModule_ProvideQService$app_releaseFactory.create(loginUserModule,
          QLearnAppComponentImpl.envConstPreferenceProvider(qLearnAppComponentImpl), authenticatedHttpClientProvider)),
          userSpecificDatabaseProvider));
      // Nested assignments build the Retrofit builder, then the bootstrap service, then the
      // repository. Each inner field is set before the outer factory receives it.
      bootstrapRepositoryProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideBootstrapRepository$data_releaseFactory.create(dataModule,
          bootstrapServiceProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideBootstrapService$data_releaseFactory.create(dataModule,
          retrofitBuilderProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideRetrofitBuilderFactory.create(dataModule,
          QLearnAppComponentImpl.envConstPreferenceProvider(qLearnAppComponentImpl), authenticatedHttpClientProvider))))));
      userSpecificValuePreferenceProvider = DoubleCheck.provider(LoginUserModule_ProvideUserSpecificValuePreference$app_releaseFactory.create(loginUserModule,
          QLearnAppComponentImpl.applicationContextProvider(qLearnAppComponentImpl), activeUserIdProvider));
      // commitDaoProvider is used just below for the commit manager.
      commitDaoProvider = DoubleCheck.provider(CommitModule_ProvideCommitDao$commit_releaseFactory.create(commitModule,
          QLearnAppComponentImpl.commitDatabaseProvider(qLearnAppComponentImpl)));
      commitManagerProvider = DoubleCheck.provider(CommitModule_ProvideCommitManager$commit_releaseFactory.create(commitModule,
          activeUserIdProvider, commitDaoProvider));
      // The commit API client is built on the base HTTP client, not the authenticated one, so it
      // does not depend on authenticatedHttpClientProvider.
      commitApiClientProvider = DoubleCheck.provider(CommitModule_ProvideCommitApiClient$commit_releaseFactory.create(commitModule,
          QLearnAppComponentImpl.commitApiConfigProvider(qLearnAppComponentImpl),
          QLearnAppComponentImpl.baseHttpClientProvider(appComponent),
          QLearnAppComponentImpl.networkConfigProvider(appComponent)));
      // Needs commitManagerProvider and the API client from the two steps above, so it must stay
      // after them.
      commitPusherProvider = DoubleCheck.provider(CommitModule_ProvideCommitPusher$commit_releaseFactory.create(commitModule,
          commitManagerProvider, commitApiClientProvider, QLearnAppComponentImpl.networkStateProvider(qLearnAppComponentImpl)));
      picassoProvider = DoubleCheck.provider(LoginUserScopeModelModule_ProvideAuthenticatedImageDownloader$app_releaseFactory.create(modelModule,
          QLearnAppComponentImpl.applicationContextProvider(qLearnAppComponentImpl), authenticatedHttpClientProvider));
      // Topic and usage repositories below both receive this one holder.
      activeUserHolderProvider = DoubleCheck.provider(LoginUserModule_ProvideActiveUserHolder$app_releaseFactory.create(loginUserModule));
      // Uses qServiceProvider and mediaManagerProvider, both assigned earlier in this method.
      topicRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideTopicRepository$app_releaseFactory.create(repositoryModule,
          qServiceProvider, mediaManagerProvider, activeUserHolderProvider));
      videoManagerProvider = DoubleCheck.provider(LoginUserScopeModelModule_ProvideVideoManager$app_releaseFactory.create(modelModule,
          activeUserIdProvider, QLearnAppComponentImpl.videoDownloaderProvider(qLearnAppComponentImpl)));
      usageRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideUsageRepository$app_releaseFactory.create(repositoryModule,
          qServiceProvider, userSpecificDatabaseProvider, activeUserHolderProvider));
      // Needs the topic and usage repositories, so it must follow both. The download helper then
      // takes this fetcher manager.
      topicContentFetcherManagerProvider = DoubleCheck.provider(LoginUserScopeModelModule_ProvideTopicContentFetcherManager$app_releaseFactory.create(modelModule,
          topicRepositoryProvider, usageRepositoryProvider, mediaManagerProvider));
      topicDownloadHelperProvider = DoubleCheck.provider(LoginUserScopeModelModule_ProvideTopicDownloadHelper$app_releaseFactory.create(modelModule,
          topicRepositoryProvider, mediaManagerProvider, videoManagerProvider, topicContentFetcherManagerProvider));
      completeCoursesRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideCompleteCoursesRepository$app_releaseFactory.create(repositoryModule,
          qServiceProvider, userSpecificDatabaseProvider));
      // apiServiceProvider is assigned here, inside the argument list. initialize2 passes it to
      // the course-with-usage and notification data sources, so initialize has to run before
      // initialize2.
      userCourseRemoteDataSourceImplProvider = DoubleCheck.provider(userCourseRemoteDataSourceImplFactory = UserCourseRemoteDataSourceImpl_Factory.create(apiServiceProvider = DoubleCheck.provider(AuthedNetworkProvidesModule_ProvideApiService$network_releaseFactory.create(networkModule,
          QLearnAppComponentImpl.envConstPreferenceProvider(qLearnAppComponentImpl), authenticatedHttpClientProvider))));
    }


    private IABHandlerFragment injectIABHandlerFragment(IABHandlerFragment fragment) {
      IABHandlerFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }


    // Sets up the course, usage history, downloaded video, notification settings and message image providers.
    private void initialize2(LoginUserModule loginUserModule, LoginUserScopeUseCaseModule useCaseModule,
        LoginUserScopeRepositoryModule repositoryModule, LoginUserScopeModelModule modelModule,
        LoginScopeDataModule dataModule, UserSpecificDatabaseModule databaseModule, CommitModule commitModule,
        AuthedNetworkProvidesModule networkModule) {
      // One in-memory data source for this component. The user course, downloaded video and
      // notification settings repositories all receive this same instance.
      inMemoryDataSourceProvider = DoubleCheck.provider(AuthedLocalProvidesModule_ProvideInMemoryDataSource$local_releaseFactory.create());
      // Reads userCourseRemoteDataSourceImplProvider from initialize. The IO dispatcher factory is
      // not wrapped in DoubleCheck, so the dispatcher is fetched on each use rather than held
      // here.
      userCourseRepositoryImplProvider = DoubleCheck.provider(userCourseRepositoryImplFactory = UserCourseRepositoryImpl_Factory.create(userCourseRemoteDataSourceImplProvider, inMemoryDataSourceProvider,
          CoroutinesModule_ProvidesIoDispatcherFactory.create()));
      // Uses apiServiceProvider, which is set only at the end of initialize.
      courseWithUsageRemoteDataSourceImplProvider = DoubleCheck.provider(courseWithUsageRemoteDataSourceImplFactory = CourseWithUsageRemoteDataSourceImpl_Factory.create(apiServiceProvider));
      // The course DAO comes from the per-user database, so the local data source reads only the
      // active user's course data.
      courseWithUsageLocalDataSourceImplProvider = DoubleCheck.provider(courseWithUsageLocalDataSourceImplFactory = CourseWithUsageLocalDataSourceImpl_Factory.create(courseDaoProvider = DoubleCheck.provider(UserSpecificDatabaseModule_ProvideCourseDaoFactory.create(databaseModule,
          userSpecificDatabaseProvider))));
      courseWithUsageRepositoryImplProvider = DoubleCheck.provider(courseWithUsageRepositoryImplFactory = CourseWithUsageRepositoryImpl_Factory.create(courseWithUsageRemoteDataSourceImplProvider, courseWithUsageLocalDataSourceImplProvider,
          CoroutinesModule_ProvidesIoDispatcherFactory.create()));
      // Combines the user course repository from this method with
      // completeCoursesRepositoryProvider from initialize.
      getCompositeCourseViewDataUseCaseImplProvider = DoubleCheck.provider(getCompositeCourseViewDataUseCaseImplFactory = GetCompositeCourseViewDataUseCaseImpl_Factory.create(userCourseRepositoryImplProvider, completeCoursesRepositoryProvider));
      // A second, separate course-with-usage binding from the repository module. It does not share
      // instances with courseWithUsageRepositoryImplProvider above.
      provideCourseWithUsageRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideCourseWithUsageRepository$app_releaseFactory.create(repositoryModule,
          qServiceProvider, userSpecificDatabaseProvider));
      // chapterUsageHistoryDaoProvider is also backed by the per-user database.
      chapterUsageHistoryDaoProvider = DoubleCheck.provider(UserSpecificDatabaseModule_ProvideChapterUsageHistoryDaoFactory.create(databaseModule,
          userSpecificDatabaseProvider));
      chapterUsageHistoryRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideChapterUsageHistoryRepository$app_releaseFactory.create(repositoryModule,
          qServiceProvider, chapterUsageHistoryDaoProvider));
      // Built inside out: the module's downloaded video repository, which needs
      // videoManagerProvider from initialize, is wrapped by the local data source, and that is
      // wrapped by the repository implementation. The implementation takes both the IO and the
      // default dispatcher.
      downloadedVideoRepositoryImplProvider = DoubleCheck.provider(downloadedVideoRepositoryImplFactory = DownloadedVideoRepositoryImpl_Factory.create(downloadedVideoLocalDataSourceImplProvider = DoubleCheck.provider(downloadedVideoLocalDataSourceImplFactory = DownloadedVideoLocalDataSourceImpl_Factory.create(provideDownloadedVideoRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideDownloadedVideoRepository$app_releaseFactory.create(repositoryModule,
          videoManagerProvider)))), inMemoryDataSourceProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create(),
          CoroutinesModule_ProvidesDefaultDispatcherFactory.create()));
      // Shares apiServiceProvider and the in-memory data source with the other repositories in
      // this scope.
      notificationSettingsRepositoryImplProvider = DoubleCheck.provider(notificationSettingsRepositoryImplFactory = NotificationSettingsRepositoryImpl_Factory.create(notificationSettingsDataSourceImplProvider = DoubleCheck.provider(notificationSettingsDataSourceImplFactory = NotificationSettingsDataSourceImpl_Factory.create(apiServiceProvider)),
          inMemoryDataSourceProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()));
      // Needs qServiceProvider, so this must stay after initialize has set it.
      messageImagesRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideMessageImagesRepository$app_releaseFactory.create(repositoryModule,
          qServiceProvider));
    }


    private IntroductionFragment injectIntroductionFragment(IntroductionFragment fragment) {
      IntroductionFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }


        // Sets up the repository and data-source providers of the login scope.
        private void initializeRepositoryProviders(LoginUserModule loginUserModule, LoginUserScopeUseCaseModule useCaseModule,
                LoginUserScopeRepositoryModule repositoryModule, LoginUserScopeModelModule modelModule, LoginScopeDataModule dataModule,
                UserSpecificDatabaseModule databaseModule, CommitModule commitModule, AuthedNetworkProvidesModule networkModule) {
            // This reads validateUsernameUseCaseImplProvider, which this method does not assign,
            // so that field has to be set before this call. Its value is taken at this moment, and
            // a later assignment is not seen by the wrapper.
            this.validateUsernameUseCaseProvider = DoubleCheck.provider(this.validateUsernameUseCaseImplProvider);

            // The assignment inside the call keeps both the bare implementation provider and its
            // DoubleCheck wrapper. Only the wrapper yields one shared instance per component; the
            // bare factory builds a new use case on every get().
            this.validatePasswordUseCaseProvider = DoubleCheck.provider(this.validatePasswordUseCaseImplProvider = ValidatePasswordUseCaseImpl_Factory.create(this.userRepositoryProvider));

            this.validateFullNameUseCaseProvider = DoubleCheck.provider(this.validateFullNameUseCaseImplProvider = ValidateFullNameUseCaseImpl_Factory.create(this.userRepositoryProvider));

            // Every repository from repositoryModule takes qServiceProvider. The field is read
            // here, not at get() time, so it has to be assigned before this method is called.
            this.availableMinutesRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideAvailableMinutesRepository$app_releaseFactory.create(repositoryModule,
                    this.qServiceProvider));

            this.ayaCoachingRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideAyaCoachingRepository$app_releaseFactory.create(repositoryModule,
                    this.qServiceProvider));

            this.coachingAssignmentConverterProvider = DoubleCheck.provider(LoginUserScopeModelModule_ProvideCoachingAssignmentConverter$app_releaseFactory.create(modelModule));

            this.coachingTodoSubjectsRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideCoachingTodoSubjectsRepository$app_releaseFactory.create(repositoryModule,
                    this.qServiceProvider));

            this.ayaCoachingCompletedTodoItemRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideAyaCoachingCompletedTodoItemRepository$app_releaseFactory.create(repositoryModule,
                    this.qServiceProvider, this.usageRepositoryProvider));

            this.ayaCoachingNotYetStartedTodoItemRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideAyaCoachingNotYetStartedTodoItemRepository$app_releaseFactory.create(repositoryModule,
                    this.qServiceProvider, this.usageRepositoryProvider));

            this.ayaCoachingThisWeekTodoItemRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideAyaCoachingThisWeekTodoItemRepository$app_releaseFactory.create(repositoryModule,
                    this.qServiceProvider, this.usageRepositoryProvider));

            this.ayaCoachingExpiredTodoItemRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideAyaCoachingExpiredTodoItemRepository$app_releaseFactory.create(repositoryModule,
                    this.qServiceProvider, this.usageRepositoryProvider));

            this.ayaCoachingGuidanceTodoItemRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideAyaCoachingGuidanceTodoItemRepository$app_releaseFactory.create(repositoryModule,
                    this.qServiceProvider, this.usageRepositoryProvider));

            // The inner assignment is evaluated first, so flagsServiceProvider is set and wrapped
            // before the repository provider that depends on it. Both are lazy, and nothing is
            // built until the first get().
            this.flagsRepositoryProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideFlagsRepository$data_releaseFactory.create(dataModule,
                    this.flagsServiceProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideFlagsService$data_releaseFactory.create(dataModule, this.retrofitBuilderProvider))));

            this.topicUsageRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideTopicUsageRepository$app_releaseFactory.create(repositoryModule,
                    this.qServiceProvider, this.activeUserHolderProvider));

            this.topicRecommendationRepositoryProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideTopicRecommendationRepository$data_releaseFactory.create(dataModule,
                    this.topicRecommendationServiceProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideTopicRecommendationService$data_releaseFactory.create(dataModule,
                    this.retrofitBuilderProvider))));

            // Nested assignments evaluate from the inside out: first the remote data source impl,
            // then its scoped wrapper, then the reviews repository impl and its wrapper.
            // currentTimeProvider is taken from appComponent rather than from this scope.
            this.topicRecommendationReviewsRepositoryProvider = DoubleCheck.provider(this.topicRecommendationReviewsRepositoryImplProvider = TopicRecommendationReviewsRepositoryImpl_Factory.create(
                    this.topicRecommendationRemoteDataSourceProvider = DoubleCheck.provider(this.topicRecommendationRemoteDataSourceImplProvider = TopicRecommendationRemoteDataSourceImpl_Factory.create(this.apiServiceProvider)),
                    this.inMemoryDataSourceProvider, QLearnAppComponentImpl.coroutineScopeProvider(this.appComponent)));

            // Only the remote data source is set up here. Its repository is built at the start of
            // initializeUseCaseProviders and relies on this field being assigned.
            this.textbookSaleRemoteDataSourceProvider = DoubleCheck.provider(this.textbookSaleRemoteDataSourceImplProvider = TextbookSaleRemoteDataSourceImpl_Factory.create(this.apiServiceProvider, this.activeUserHolderProvider));
        }


        // Sets up the remaining repositories, use cases and the view model factory of the login scope.
        private void initializeUseCaseProviders(LoginUserModule loginUserModule, LoginUserScopeUseCaseModule useCaseModule,
                LoginUserScopeRepositoryModule repositoryModule, LoginUserScopeModelModule modelModule, LoginScopeDataModule dataModule,
                UserSpecificDatabaseModule databaseModule, CommitModule commitModule, AuthedNetworkProvidesModule networkModule) {
            // This method must run after initializeRepositoryProviders.
            // textbookSaleRemoteDataSourceProvider, topicUsageRepositoryProvider, the validate use
            // case providers and the coaching repository providers read below are assigned there.
            // A field that is still null when a create call reads it is passed on as null. The IO
            // dispatcher factory is requested through the scoped repository, so it is asked for a
            // dispatcher once per component.
            this.textbookSaleRepositoryProvider = DoubleCheck.provider(this.textbookSaleRepositoryImplProvider = TextbookSaleRepositoryImpl_Factory.create(this.textbookSaleRemoteDataSourceProvider, this.inMemoryDataSourceProvider,
                    CoroutinesModule_ProvidesIoDispatcherFactory.create()));

            this.chapterSearchRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideChapterSearchRepository$app_releaseFactory.create(repositoryModule,
                    this.qServiceProvider));

            this.guidanceTopicsRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideGuidanceTopicsRepository$app_releaseFactory.create(repositoryModule,
                    this.qServiceProvider));

            this.featuredTopicRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideFeaturedTopicRepository$app_releaseFactory.create(repositoryModule,
                    this.qServiceProvider));

            this.basicStudyPlanRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideBasicStudyPlanRepository$app_releaseFactory.create(repositoryModule,
                    this.qServiceProvider));

            this.logoutRepositoryProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideLogoutRepositoryFactory.create(dataModule, this.qServiceProvider));

            this.conversationReadAllUseCaseProvider = DoubleCheck.provider(LoginUserScopeUseCaseModule_ProvideConversationReadAllUseCase$app_releaseFactory.create(useCaseModule,
                    this.conversationRepositoryProvider, this.conversationListRepositoryProvider));

            // The quiz and lesson commit use cases share the active user id and commitPusherProvider,
            // which are assigned earlier. Because of DoubleCheck, each use case is created once and
            // then reused across the component.
            this.quizCommitTopicAttemptUseCaseProvider = DoubleCheck.provider(LoginUserScopeUseCaseModule_ProvideQuizTopicAttemptUseCase$app_releaseFactory.create(useCaseModule,
                    this.activeUserIdProvider, this.commitPusherProvider, QLearnAppComponentImpl.applicationContextProvider(this.appComponent)));

            this.quizCommitAnswerUseCaseProvider = DoubleCheck.provider(LoginUserScopeUseCaseModule_ProvideQuizCommitAnswerUseCase$app_releaseFactory.create(useCaseModule,
                    this.activeUserIdProvider, this.commitPusherProvider, QLearnAppComponentImpl.applicationContextProvider(this.appComponent)));

            this.studyCommitLessonViewedUseCaseProvider = DoubleCheck.provider(LoginUserScopeUseCaseModule_ProvideStudyCommitLessonViewedUseCase$app_releaseFactory.create(useCaseModule,
                    this.activeUserIdProvider, this.commitPusherProvider));

            this.studyUpdateViewedChapterUseCaseProvider = DoubleCheck.provider(this.studyUpdateViewedChapterUseCaseImplProvider = StudyUpdateViewedChapterUseCaseImpl_Factory.create(this.topicUsageRepositoryProvider));

            this.newsUseCaseProvider = DoubleCheck.provider(LoginUserScopeUseCaseModule_ProvideNewsUseCase$app_releaseFactory.create(useCaseModule, this.newsRepositoryProvider, this.chosenCollegeRepositoryProvider));

            // This must stay before paymentsClientProvider, which receives
            // userIdentifiersProviderProvider as an argument.
            this.userIdentifiersProviderProvider = DoubleCheck.provider(LoginUserModule_ProvideUserIdentifiersProvider$app_releaseFactory.create(loginUserModule,
                    QLearnAppComponentImpl.authenticatedUserProviderProvider(this.appComponent)));

            this.paymentsClientProvider = DoubleCheck.provider(LoginUserModule_ProvidePaymentsClient$app_releaseFactory.create(loginUserModule,
                    QLearnAppComponentImpl.applicationContextProvider(this.appComponent), this.userIdentifiersProviderProvider, QLearnAppComponentImpl.envConstPreferenceProvider(this.appComponent)));

            this.appReviewHandlerProvider = DoubleCheck.provider(LoginUserModule_ProvideAppReviewHandler$app_releaseFactory.create(loginUserModule, this.activeUserHolderProvider, this.userSpecificValuePreferenceProvider));

            // Arguments are matched to ViewModelFactory_Factory.create by position only, and every
            // field is a raw Provider, so swapping two entries still compiles and fails only with
            // a ClassCastException when the factory calls get(). Every provider read here must
            // already be assigned, which is why this step comes after the use-case and login-user
            // providers above it. The bare factory is kept in unscopedViewModelFactoryProvider,
            // while the DoubleCheck wrapper makes the whole login scope share one
            // ViewModelFactory.
            this.viewModelFactoryProvider = DoubleCheck.provider(this.unscopedViewModelFactoryProvider = ViewModelFactory_Factory.create(
                    this.picassoProvider, this.topicDownloadHelperProvider, this.usageRepositoryProvider,
                    this.completeCoursesRepositoryProvider, this.userCourseRepositoryImplProvider,
                    this.courseWithUsageRepositoryImplProvider, this.getCompositeCourseViewDataUseCaseImplProvider,
                    this.provideCourseWithUsageRepositoryProvider, this.chapterUsageHistoryRepositoryProvider,
                    this.provideDownloadedVideoRepositoryProvider, this.downloadedVideoRepositoryImplProvider,
                    this.notificationSettingsRepositoryImplProvider, this.messageImagesRepositoryProvider,
                    this.unansweredSurveysCountRepositoryProvider,
                    QLearnAppComponentImpl.getRemoteConfigRepository(this.appComponent), this.newsRepositoryProvider,
                    this.coreNewsRepositoryProvider, this.webdmRepositoryProvider, this.bookmarkRepositoryProvider,
                    this.weeklyGoalRepositoryProvider, this.studentGroupRepositoryProvider,
                    this.conversationListRepositoryProvider, this.conversationRepositoryProvider,
                    this.supportSubjectsListRepositoryProvider, this.todoItemRepositoryProvider,
                    QLearnAppComponentImpl.getAuthenticatedUserProvider(this.appComponent),
                    this.chosenCollegeRepositoryProvider, QLearnAppComponentImpl.getGradeRepository(this.appComponent),
                    this.bindKobetunSubjectRepositoryProvider,
                    QLearnAppComponentImpl.displayFlagRepositoryProviderOf(this.appComponent),
                    this.bindStudyplusUserRepositoryProvider,
                    QLearnAppComponentImpl.getWebUrlRepository(this.appComponent), this.collegeRepositoryProvider,
                    this.departmentRepositoryProvider, this.bindChosenCollegeRepositoryProvider,
                    this.userRepositoryProvider, this.departmentCategoryRepositoryProvider,
                    this.coreSchoolBookRepositoryProvider, this.coreEditingUserRepositoryProvider,
                    this.prefectureRepositoryProvider, this.validateUsernameUseCaseProvider,
                    this.validateEmailUseCaseProvider, this.validatePhoneNumberUseCaseProvider,
                    this.validatePasswordUseCaseProvider, this.validateFullNameUseCaseProvider,
                    this.editingUserRepositoryProvider, this.availableMinutesRepositoryProvider,
                    this.schoolBookRepositoryProvider,
                    QLearnAppComponentImpl.getAcrossAccountSwitchValuePreference(this.appComponent),
                    QLearnAppComponentImpl.getEnvConstPreference(this.appComponent),
                    this.ayaCoachingRepositoryProvider, this.coachingAssignmentConverterProvider,
                    this.coachingTodoSubjectsRepositoryProvider, this.ayaCoachingCompletedTodoItemRepositoryProvider,
                    this.ayaCoachingNotYetStartedTodoItemRepositoryProvider,
                    this.ayaCoachingThisWeekTodoItemRepositoryProvider,
                    this.ayaCoachingExpiredTodoItemRepositoryProvider,
                    this.ayaCoachingGuidanceTodoItemRepositoryProvider, this.flagsRepositoryProvider,
                    this.topicRepositoryProvider, this.topicUsageRepositoryProvider, this.videoManagerProvider,
                    this.commitPusherProvider, QLearnAppComponentImpl.getCommitHandler(this.appComponent),
                    QLearnAppComponentImpl.getQLearnApp(this.appComponent), this.bootstrapRepositoryProvider,
                    this.topicRecommendationRepositoryProvider, this.topicRecommendationReviewsRepositoryProvider,
                    this.textbookSaleRepositoryProvider, this.chapterSearchRepositoryProvider,
                    QLearnAppComponentImpl.getHighSchoolNameInitialLetterRepository(this.appComponent),
                    QLearnAppComponentImpl.getHighSchoolSelectionRepository(this.appComponent),
                    this.guidanceTopicsRepositoryProvider, this.featuredTopicRepositoryProvider,
                    this.basicStudyPlanRepositoryProvider, this.logoutRepositoryProvider,
                    this.conversationReadAllUseCaseProvider, this.quizCommitTopicAttemptUseCaseProvider,
                    this.quizCommitAnswerUseCaseProvider, this.studyCommitLessonViewedUseCaseProvider,
                    this.studyUpdateViewedChapterUseCaseProvider,
                    QLearnAppComponentImpl.getSectionTranslator(this.appComponent),
                    QLearnAppComponentImpl.getQuizAnswerTranslator(this.appComponent),
                    QLearnAppComponentImpl.getCoachingMessageDetailConverter(this.appComponent),
                    this.newsUseCaseProvider,
                    QLearnAppComponentImpl.appSettingsRepositoryProviderOf(this.appComponent),
                    this.userSpecificValuePreferenceProvider,
                    QLearnAppComponentImpl.getApplicationSharedValuePreference(this.appComponent),
                    this.paymentsClientProvider, this.activeUserHolderProvider,
                    QLearnAppComponentImpl.getFcmNotificationManager(this.appComponent)));

            // ToBMainActivity, ToCMainActivity and AdaptiveLearningContainerFragment take this same factory
            // as their LoginUserViewModelFactory.
            this.loginUserViewModelFactoryProvider = this.viewModelFactoryProvider;

            this.profileSessionProvider = DoubleCheck.provider(LoginUserScopeModelModule_ProvideProfileSession$app_releaseFactory.create(modelModule, this.activeUserHolderProvider,
                    this.modelDepartmentCategoryRepositoryProvider, this.chosenCollegeRepositoryProvider, this.schoolBookRepositoryProvider));
            // Unscoped, as the module provides it: every injection gets a new session.
            this.settingsSessionProvider = LoginUserScopeModelModule_ProvideSettingsSession$app_releaseFactory.create(modelModule,
                    QLearnAppComponentImpl.getQLearnApp(appComponent));

            // This takes no dependencies, so its place in the sequence does not matter.
            // DoubleCheck still limits it to one instance per component.
            this.commonBannerUseCaseProvider = DoubleCheck.provider(CommonBannerUseCaseImpl_Factory.create());

            this.levelCheckRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideLevelCheckRepository$app_releaseFactory.create(repositoryModule,
                    this.qServiceProvider));

            this.qVideoHttpClientProvider = DoubleCheck.provider(LoginUserScopeModelModule_ProvideQVideoHttpClient$app_releaseFactory.create(modelModule,
                    QLearnAppComponentImpl.baseHttpClientProvider(this.appComponent), QLearnAppComponentImpl.networkConfigProvider(this.appComponent)));

            this.videoRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideVideoRepository$app_releaseFactory.create(repositoryModule, this.qServiceProvider));
        }


        private LogoutProgressFragment injectLogoutProgressFragment2(LogoutProgressFragment instance) {
            // Fields are injected into the given instance, which is then returned for chaining.
            // LogoutActivity and LogoutConfirmationDialogFragment get their factory from the same
            // viewModelFactory() call.
            LogoutProgressFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());

            return instance;
        }


        private LogoutActivity injectLogoutActivity2(LogoutActivity instance) {
            LogoutActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());

            return instance;
        }


        private ExoPlayerSupportFragment.LoginScopeContainer injectLoginScopeContainer(ExoPlayerSupportFragment.LoginScopeContainer instance) {
            // Both values come from DoubleCheck providers, so every container injected by this
            // component receives the same VideoRepository and VideoManager. The casts are
            // unchecked at compile time because Provider is raw. LoginUserComponentImpl.this and
            // this refer to the same instance here.
            ExoPlayerSupportFragment_LoginScopeContainer_MembersInjector.injectVideoRepository(instance, LoginUserComponentImpl.this.videoRepositoryProvider.get());

            ExoPlayerSupportFragment_LoginScopeContainer_MembersInjector.injectVideoManager(instance, this.videoManagerProvider.get());

            return instance;
        }


        private AboutPreferenceFragment injectAboutPreferenceFragment2(AboutPreferenceFragment instance) {
            // This mixes app-scope providers, the URI navigator and remote config, with the
            // login-scope activeUserHolderProvider. Each cast fails at runtime if its provider
            // yields another type.
            AboutPreferenceFragment_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(this.appComponent).get());

            AboutPreferenceFragment_MembersInjector.injectActiveUserHolder(instance, this.activeUserHolderProvider.get());

            AboutPreferenceFragment_MembersInjector.injectRemoteConfigRepository(instance, (RemoteConfigRepository) QLearnAppComponentImpl.getRemoteConfigRepository(this.appComponent).get());

            return instance;
        }


        private AccountPanelView injectAccountPanelView2(AccountPanelView instance) {
            // Only the app-scope authenticated user provider is injected, so this view needs
            // nothing built in the login scope.
            AccountPanelView_MembersInjector.injectUserProvider(instance, (AuthenticatedUserProvider) QLearnAppComponentImpl.getAuthenticatedUserProvider(this.appComponent).get());

            return instance;
        }


        private LogoutConfirmationDialogFragment injectLogoutConfirmationDialogFragment2(LogoutConfirmationDialogFragment instance) {
            LogoutConfirmationDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());

            return instance;
        }


    /**
     * Every provider is read when the screen is injected, not when this component is built, so a
     * screen gets what the provider returns at that moment. Each inject method hands back the same
     * instance it was given.
     */
    private ActiveTodoFragment injectActiveTodoFragment2(ActiveTodoFragment instance) {
      ActiveTodoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // uriNavigatorProvider returns an untyped provider. The cast restores the type and throws
      // ClassCastException here, during injection, if the binding holds another type.
      ActiveTodoFragment_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      ActiveTodoFragment_MembersInjector.injectActiveUserHolder(instance, activeUserHolderProvider.get());
      return instance;
    }


    /**
     * Views are injected the same way as fragments. Picasso comes from this component's typed
     * provider, so no cast is needed.
     */
    private MessageAttachedImageView injectMessageAttachedImageView2(MessageAttachedImageView instance) {
      MessageAttachedImageView_MembersInjector.injectPicasso(instance, picassoProvider.get());
      return instance;
    }


    /**
     * The destination factories come back as plain values from static calls, with no get() and no
     * cast.
     */
    private ActiveTodoTabFragment injectActiveTodoTabFragment2(ActiveTodoTabFragment instance) {
      ActiveTodoTabFragment_MembersInjector.injectToBDestinationFactory(instance, QLearnAppComponentImpl.toBDestinationFactory(appComponent));
      ActiveTodoTabFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    private MyCoursesFragment injectMyCoursesFragment2(MyCoursesFragment instance) {
      MyCoursesFragment_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      MyCoursesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    /**
     * Of all these screens, only this one takes its view-model factory from
     * loginUserViewModelFactoryProvider rather than createViewModelFactory().
     */
    private AdaptiveLearningContainerFragment injectAdaptiveLearningContainerFragment2(AdaptiveLearningContainerFragment instance) {
      // The cast is needed because the accessor's provider is untyped.
      AdaptiveLearningContainerFragment_MembersInjector.injectDestinationFactory(instance, (LegacyDestinationFactory) QLearnAppComponentImpl.legacyDestinationFactoryProvider(appComponent).get());
      AdaptiveLearningContainerFragment_MembersInjector.injectLoginUserViewModelFactory(instance, loginUserViewModelFactoryProvider.get());
      AdaptiveLearningContainerFragment_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      return instance;
    }


    private MyCoursesTabFragment injectMyCoursesTabFragment2(MyCoursesTabFragment instance) {
      MyCoursesTabFragment_MembersInjector.injectActiveUserHolder(instance, activeUserHolderProvider.get());
      MyCoursesTabFragment_MembersInjector.injectToBDestinationFactory(instance, QLearnAppComponentImpl.toBDestinationFactory(appComponent));
      MyCoursesTabFragment_MembersInjector.injectToCDestinationFactory(instance, QLearnAppComponentImpl.toCDestinationFactory(appComponent));
      MyCoursesTabFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    private AnnouncementBalloonView injectAnnouncementBalloonView2(AnnouncementBalloonView instance) {
      AnnouncementBalloonView_MembersInjector.injectPicasso(instance, picassoProvider.get());
      return instance;
    }


    private MyPageBasicProfileFragment injectMyPageBasicProfileFragment2(MyPageBasicProfileFragment instance) {
      MyPageBasicProfileFragment_MembersInjector.injectProfileSession(instance, profileSessionProvider.get());
      MyPageBasicProfileFragment_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      MyPageBasicProfileFragment_MembersInjector.injectToCDestinationFactory(instance, QLearnAppComponentImpl.toCDestinationFactory(appComponent));
      MyPageBasicProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    /**
     * This is the only screen here whose single dependency is a shared preference from the parent
     * component.
     */
    private AudioSupportFragment injectAudioSupportFragment2(AudioSupportFragment instance) {
      AudioSupportFragment_MembersInjector.injectAppSharedPreference(instance, (ApplicationSharedValuePreference) QLearnAppComponentImpl.applicationSharedValuePreferenceProvider(appComponent).get());
      return instance;
    }


    private MyPageFragment injectMyPageFragment2(MyPageFragment instance) {
      MyPageFragment_MembersInjector.injectActiveUserHolder(instance, activeUserHolderProvider.get());
      MyPageFragment_MembersInjector.injectToBDestinationFactory(instance, QLearnAppComponentImpl.toBDestinationFactory(appComponent));
      MyPageFragment_MembersInjector.injectToCDestinationFactory(instance, QLearnAppComponentImpl.toCDestinationFactory(appComponent));
      MyPageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    /**
     * This screen takes the most members here, seven in all, and it is the only one given the
     * payments client. Each setter takes a different dependency, so the setters may run in any
     * order, but leaving one out leaves that member unset.
     */
    private MyPageProfileFragment injectMyPageProfileFragment2(MyPageProfileFragment instance) {
      MyPageProfileFragment_MembersInjector.injectProfileSession(instance, profileSessionProvider.get());
      MyPageProfileFragment_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      MyPageProfileFragment_MembersInjector.injectSwitchAccountSession(instance, QLearnAppComponentImpl.switchAccountDependency(appComponent));
      MyPageProfileFragment_MembersInjector.injectActiveUserHolder(instance, activeUserHolderProvider.get());
      MyPageProfileFragment_MembersInjector.injectToBDestinationFactory(instance, QLearnAppComponentImpl.toBDestinationFactory(appComponent));
      MyPageProfileFragment_MembersInjector.injectToCDestinationFactory(instance, QLearnAppComponentImpl.toCDestinationFactory(appComponent));
      MyPageProfileFragment_MembersInjector.injectPaymentsClient(instance, paymentsClientProvider.get());
      return instance;
    }


    /**
     * This screen draws from both scopes. The navigator and authenticated-user provider come from
     * the parent, while Picasso and the banner use case come from this component.
     */
    private BasicHomeFragment injectBasicHomeFragment2(BasicHomeFragment instance) {
      BasicHomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BasicHomeFragment_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      BasicHomeFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
      // The cast is needed because the accessor's provider is untyped.
      BasicHomeFragment_MembersInjector.injectAuthenticatedUserProvider(instance, (AuthenticatedUserProvider) QLearnAppComponentImpl.authenticatedUserProviderProvider(appComponent).get());
      BasicHomeFragment_MembersInjector.injectCommonBannerUseCase(instance, commonBannerUseCaseProvider.get());
      return instance;
    }


    /**
     * Members declared on the base web-view class are set first through its own injector, then the
     * members this subclass adds. Dropping the first call leaves the inherited navigator unset.
     */
    private MyPageWebViewFragment injectMyPageWebViewFragment2(MyPageWebViewFragment instance) {
      BaseWebViewFragment_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      MyPageWebViewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    private ChapterSearchFragment injectChapterSearchFragment2(ChapterSearchFragment instance) {
      ChapterSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    private NewsContentActivity injectNewsContentActivity2(NewsContentActivity instance) {
      NewsContentActivity_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      return instance;
    }


    private ClosedTodoConfirmationDialogFragment injectClosedTodoConfirmationDialogFragment2(ClosedTodoConfirmationDialogFragment instance) {
      ClosedTodoConfirmationDialogFragment_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      // The cast is needed because the accessor's provider is untyped.
      ClosedTodoConfirmationDialogFragment_MembersInjector.injectWebUrlRepository(instance, (WebUrlRepository) QLearnAppComponentImpl.webUrlRepositoryProvider(appComponent).get());
      return instance;
    }


    private NewsContentLoadAndStartFragment injectNewsContentLoadAndStartFragment2(NewsContentLoadAndStartFragment instance) {
      NewsContentLoadAndStartFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      NewsContentLoadAndStartFragment_MembersInjector.injectMediaManager(instance, mediaManagerProvider.get());
      return instance;
    }


    private CoachingImageListFragment injectCoachingImageListFragment2(CoachingImageListFragment instance) {
      CoachingImageListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    private NewsListFragment injectNewsListFragment2(NewsListFragment instance) {
      NewsListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    private CoachingMessageDetailActivity injectCoachingMessageDetailActivity2(CoachingMessageDetailActivity instance) {
      CoachingMessageDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    /**
     * The members declared on the shared news activity type are set through
     * NewsActivity_MembersInjector, then this subclass's view-model factory. The first three calls
     * must match those in injectNewsNoTabActivity2.
     */
    private NewsMultipleTabsActivity injectNewsMultipleTabsActivity2(NewsMultipleTabsActivity instance) {
      NewsActivity_MembersInjector.injectToCDestinationFactory(instance, QLearnAppComponentImpl.toCDestinationFactory(appComponent));
      NewsActivity_MembersInjector.injectToBDestinationFactory(instance, QLearnAppComponentImpl.toBDestinationFactory(appComponent));
      NewsActivity_MembersInjector.injectActiveUserHolder(instance, activeUserHolderProvider.get());
      NewsMultipleTabsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    private CoachingMessageDetailFragment injectCoachingMessageDetailFragment2(CoachingMessageDetailFragment instance) {
      CoachingMessageDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      CoachingMessageDetailFragment_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      return instance;
    }


    /**
     * This screen takes only the members shared through NewsActivity_MembersInjector and adds none
     * of its own.
     */
    private NewsNoTabActivity injectNewsNoTabActivity2(NewsNoTabActivity instance) {
      NewsActivity_MembersInjector.injectToCDestinationFactory(instance, QLearnAppComponentImpl.toCDestinationFactory(appComponent));
      NewsActivity_MembersInjector.injectToBDestinationFactory(instance, QLearnAppComponentImpl.toBDestinationFactory(appComponent));
      NewsActivity_MembersInjector.injectActiveUserHolder(instance, activeUserHolderProvider.get());
      return instance;
    }


    private CoachingParticipantListFragment injectCoachingParticipantListFragment2(CoachingParticipantListFragment instance) {
      CoachingParticipantListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    /**
     * This follows the same pattern as injectMyPageWebViewFragment2: the base web-view members are
     * set first, then this subclass's factory.
     */
    private PdfWebViewFragment injectPdfWebViewFragment2(PdfWebViewFragment instance) {
      BaseWebViewFragment_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      PdfWebViewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    private CoachingPostImageDialogFragment injectCoachingPostImageDialogFragment2(CoachingPostImageDialogFragment instance) {
      CoachingPostImageDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    private PopupCampaignDialogFragment injectPopupCampaignDialogFragment2(PopupCampaignDialogFragment instance) {
      PopupCampaignDialogFragment_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      return instance;
    }


    private CoachingSubjectsViewFragment injectCoachingSubjectsViewFragment2(CoachingSubjectsViewFragment instance) {
      CoachingSubjectsViewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      CoachingSubjectsViewFragment_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      return instance;
    }


    private QuizDictationFragment injectQuizDictationFragment2(QuizDictationFragment instance) {
      QuizDictationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // The cast is needed because the accessor's provider is untyped.
      QuizDictationFragment_MembersInjector.injectQuizAnswerTranslator(instance,
          (QuizAnswerTranslator) QLearnAppComponentImpl.quizAnswerTranslatorProvider(appComponent).get());
      return instance;
    }


    private CoachingTodoCompletedFragment injectCoachingTodoCompletedFragment2(CoachingTodoCompletedFragment instance) {
      CoachingTodoCompletedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    private QuizSectionWebView injectQuizSectionWebView2(QuizSectionWebView instance) {
      QuizSectionWebView_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      return instance;
    }


    private CoachingTodoCourseOverviewFragment injectCoachingTodoCourseOverviewFragment2(CoachingTodoCourseOverviewFragment instance) {
      CoachingTodoCourseOverviewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    private RatingDialogFragment injectRatingDialogFragment2(RatingDialogFragment instance) {
      RatingDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    private CoachingTodoExpiredFragment injectCoachingTodoExpiredFragment2(CoachingTodoExpiredFragment instance) {
      CoachingTodoExpiredFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    private ReadAloudTrainingFragment injectReadAloudTrainingFragment2(ReadAloudTrainingFragment instance) {
      ReadAloudTrainingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


    private CoachingTodoFragment injectCoachingTodoFragment2(CoachingTodoFragment instance) {
      CoachingTodoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }


        /**
         * Sets the fragment's members and returns the same instance. The interface method that
         * calls this discards the return value, so the only effect is the mutation of the
         * argument.
         */
        private RecommendedCoursesFragment populateRecommendedCoursesFragment(
                RecommendedCoursesFragment instance) {
            // viewModelFactory() is called again for each injection, once per injected object.
            // Nothing here caches its result between calls.
            RecommendedCoursesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            // UriNavigator comes from the parent component's provider, not from a field of this
            // class.
            RecommendedCoursesFragment_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
            return instance;
        }


        private CoachingTodoGuidanceFragment populateCoachingTodoGuidanceFragment(
                CoachingTodoGuidanceFragment instance) {
            CoachingTodoGuidanceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }


        /**
         * Two members are set: the view model factory and the user-specific preference from this
         * subcomponent's provider.
         */
        private ResultFragment injectResultFragment2(ResultFragment instance) {
            ResultFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            ResultFragment_MembersInjector.injectUserSpecificValuePreference(instance, userSpecificValuePreferenceProvider.get());
            return instance;
        }


        private CoachingTodoNotYetStartedFragment populateCoachingTodoNotYetStartedFragment(
                CoachingTodoNotYetStartedFragment instance) {
            CoachingTodoNotYetStartedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }


        /**
         * Only the view model factory is injected. A new member on SelfStudyQuizFragment needs its
         * own inject call added here.
         */
        private SelfStudyQuizFragment populateSelfStudyQuizFragment(SelfStudyQuizFragment instance) {
            SelfStudyQuizFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }


        private StudentGroupListFragment injectStudentGroupListFragment2(StudentGroupListFragment instance) {
            StudentGroupListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }


        private CoachingTodoSubjectFilterBottomSheetFragment injectCoachingTodoSubjectFilterBottomSheetFragment2(
                CoachingTodoSubjectFilterBottomSheetFragment instance) {
            CoachingTodoSubjectFilterBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }


        private StudyPlanFragment populateStudyPlanFragment(StudyPlanFragment instance) {
            StudyPlanFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            StudyPlanFragment_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
            return instance;
        }


        private CoachingTodoThisWeekFragment injectCoachingTodoThisWeekFragment2(
                CoachingTodoThisWeekFragment instance) {
            CoachingTodoThisWeekFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }


        /**
         * The CommitPusher comes from this subcomponent's provider. SwitchAccountActivity reads
         * the same provider, so both receive whatever that provider returns on each get().
         */
        private SubmissionProgressFragment populateSubmissionProgressFragment(SubmissionProgressFragment instance) {
            SubmissionProgressFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            SubmissionProgressFragment_MembersInjector.injectCommitPusher(instance, commitPusherProvider.get());
            return instance;
        }


        /**
         * Four members are set in a fixed order: view model factory, UriNavigator from the parent,
         * then the user-specific preference and ActiveUserHolder from this subcomponent. The calls
         * do not read each other's results.
         */
        private CourseDetailActivity injectCourseDetailActivity2(CourseDetailActivity instance) {
            CourseDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            CourseDetailActivity_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
            CourseDetailActivity_MembersInjector.injectUserSpecificValuePreference(instance, userSpecificValuePreferenceProvider.get());
            CourseDetailActivity_MembersInjector.injectActiveUserHolder(instance, activeUserHolderProvider.get());
            return instance;
        }


        /**
         * switchAccountDependency is the direct return value of a parent accessor, not a
         * Provider.get(). It is passed through without a cast. SwitchAccountFragment takes its
         * value from the same accessor.
         */
        private SwitchAccountActivity injectSwitchAccountActivity2(SwitchAccountActivity instance) {
            SwitchAccountActivity_MembersInjector.injectSession(instance, QLearnAppComponentImpl.switchAccountDependency(appComponent));
            SwitchAccountActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            SwitchAccountActivity_MembersInjector.injectCommitPusher(instance, commitPusherProvider.get());
            return instance;
        }


        /**
         * The preference is injected before the view model factory here, unlike
         * CourseDetailActivity. Each call sets one member.
         */
        private CourseGalleryFragment injectCourseGalleryFragment2(CourseGalleryFragment instance) {
            CourseGalleryFragment_MembersInjector.injectUserSpecificValuePreference(instance, userSpecificValuePreferenceProvider.get());
            CourseGalleryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            CourseGalleryFragment_MembersInjector.injectActiveUserHolder(instance, activeUserHolderProvider.get());
            return instance;
        }


        private SwitchAccountFragment injectSwitchAccountFragment2(SwitchAccountFragment instance) {
            SwitchAccountFragment_MembersInjector.injectSession(instance, QLearnAppComponentImpl.switchAccountDependency(appComponent));
            SwitchAccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }


        private CourseHistoryFragment injectCourseHistoryFragment2(CourseHistoryFragment instance) {
            CourseHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }


        /**
         * Mixes sources. UriNavigator and ApplicationSharedValuePreference come from the parent;
         * ActiveUserHolder and the view model factory come from this subcomponent.
         */
        private TaraRecommendationActivity injectTaraRecommendationActivity2(TaraRecommendationActivity instance) {
            TaraRecommendationActivity_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
            TaraRecommendationActivity_MembersInjector.injectApplicationSharedValuePreference(instance,
                    (ApplicationSharedValuePreference) QLearnAppComponentImpl.applicationSharedValuePreferenceProvider(qLearnAppComponentImpl).get());
            TaraRecommendationActivity_MembersInjector.injectActiveUserHolder(instance, activeUserHolderProvider.get());
            TaraRecommendationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }


        /**
         * Picasso is taken from picassoProvider on every injection. Only this screen reads that
         * provider.
         */
        private CourseListFragment populateCourseListFragment(CourseListFragment instance) {
            CourseListFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
            CourseListFragment_MembersInjector.injectActiveUserHolder(instance, activeUserHolderProvider.get());
            CourseListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }


        private TextChapterFragment injectTextChapterFragment2(TextChapterFragment instance) {
            TextChapterFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }


        private CourseOverviewFragment populateCourseOverviewFragment(CourseOverviewFragment instance) {
            CourseOverviewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            CourseOverviewFragment_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
            return instance;
        }


        /**
         * ToBMainActivity gets no viewModelFactory() result. Its factory is the
         * LoginUserViewModelFactory from loginUserViewModelFactoryProvider. The other two members
         * come from the parent component.
         */
        private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
            SettingsFragment_MembersInjector.injectSession(instance, settingsSessionProvider.get());
            SettingsFragment_MembersInjector.injectNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
            return instance;
        }

        private FeedbackInputFragment injectFeedbackInputFragment2(FeedbackInputFragment instance) {
            FeedbackInputFragment_MembersInjector.injectActiveUserHolder(instance, activeUserHolderProvider.get());
            FeedbackInputFragment_MembersInjector.injectNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
            return instance;
        }

        private UniversityStudyOfInterestActivity injectUniversityStudyOfInterestActivity2(UniversityStudyOfInterestActivity instance) {
            UniversityStudyOfInterestActivity_MembersInjector.injectLoginUserViewModelFactory(instance, loginUserViewModelFactoryProvider.get());
            return instance;
        }

        private ToBMainActivity injectToBMainActivity2(ToBMainActivity instance) {
            ToBMainActivity_MembersInjector.injectDestinationFactory(instance, (LegacyDestinationFactory) QLearnAppComponentImpl.legacyDestinationFactoryProvider(appComponent).get());
            ToBMainActivity_MembersInjector.injectLoginUserViewModelFactory(instance, loginUserViewModelFactoryProvider.get());
            ToBMainActivity_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
            return instance;
        }


        /**
         * The interface methods below only forward to a private helper for the same type. The
         * helper's return value is dropped, and the call's whole effect is on the argument.
         */
        @Override
        public void inject(LogoutConfirmationDialogFragment fragment) {
            injectLogoutConfirmationDialogFragment2(fragment);
        }


        @Override
        public void inject(MyCoursesFragment fragment) {
            injectMyCoursesFragment2(fragment);
        }


        @Override
        public void inject(IABHandlerFragment fragment) {
            injectIABHandlerFragment(fragment);
        }


        @Override
        public void inject(WebDMDialogFragment fragment) {
            injectWebDMDialogFragment(fragment);
        }


        // Nothing to inject.
        @Override
        public void inject(CoachingParticipantListActivity activity) {}


        @Override
        public void inject(AboutPreferenceFragment fragment) {
            injectAboutPreferenceFragment2(fragment);
        }


        @Override
        public void inject(TaraRecommendationActivity activity) {
            injectTaraRecommendationActivity2(activity);
        }


        @Override
        public void inject(CoachingTodoCompletedFragment fragment) {
            injectCoachingTodoCompletedFragment2(fragment);
        }


        @Override
        public void inject(TodoItemFragment fragment) {
            injectTodoItemFragment2(fragment);
        }


        @Override
        public void inject(GanttChartModalDialogFragment fragment) {
            injectGanttChartModalDialogFragment(fragment);
        }


        @Override
        public void inject(CourseSelectionFragment fragment) {
            injectCourseSelectionFragment2(fragment);
        }


        @Override
        public void inject(ChapterSearchFragment fragment) {
            injectChapterSearchFragment2(fragment);
        }


        @Override
        public void inject(MyPageBasicProfileFragment fragment) {
            injectMyPageBasicProfileFragment2(fragment);
        }


        @Override
        public void inject(TopicStatusItemView view) {
            injectTopicStatusItemView2(view);
        }


        // Nothing to inject.
        @Override
        public void inject(CoachingSubjectsActivity activity) {}


        @Override
        public void inject(ReadAloudTrainingFragment fragment) {
            injectReadAloudTrainingFragment2(fragment);
        }


        @Override
        public void inject(MyCoursesTabFragment fragment) {
            injectMyCoursesTabFragment2(fragment);
        }


        @Override
        public void inject(CoachingParticipantListFragment fragment) {
            injectCoachingParticipantListFragment2(fragment);
        }


        @Override
        public void inject(CoachingSubjectsViewFragment fragment) {
            injectCoachingSubjectsViewFragment2(fragment);
        }


        @Override
        public void inject(NewsMultipleTabsActivity activity) {
            injectNewsMultipleTabsActivity2(activity);
        }


        @Override
        public void inject(LogoutProgressFragment fragment) {
            injectLogoutProgressFragment2(fragment);
        }


        @Override
        public void inject(RatingDialogFragment fragment) {
            injectRatingDialogFragment2(fragment);
        }


        @Override
        public void inject(ResultFragment fragment) {
            // Forwards to the helper that sets the view model factory and the user-specific
            // preference.
            injectResultFragment2(fragment);
        }


        @Override
        public void inject(VideoChapterFragment fragment) {
            injectVideoChapterFragment2(fragment);
        }


        @Override
        public void inject(RecommendedCoursesFragment fragment) {
            // Forwards to a populate-named helper. It behaves like the inject-named helpers: it
            // sets members and returns the argument.
            populateRecommendedCoursesFragment(fragment);
        }


        @Override
        public void inject(CourseOverviewFragment fragment) {
            populateCourseOverviewFragment(fragment);
        }


        @Override
        public void inject(DownloadPdfService service) {
            injectDownloadPdfService2(service);
        }


        @Override
        public void inject(LogoutActivity activity) {
            injectLogoutActivity2(activity);
        }


        @Override
        public void inject(NewsNoTabActivity activity) {
            injectNewsNoTabActivity2(activity);
        }


        @Override
        public void inject(PdfWebViewFragment fragment) {
            injectPdfWebViewFragment2(fragment);
        }


        @Override
        public void inject(AudioSupportFragment fragment) {
            injectAudioSupportFragment2(fragment);
        }


        @Override
        public void inject(CourseSubsetFragment fragment) {
            injectCourseSubsetFragment(fragment);
        }


        @Override
        public void inject(StudentGroupListFragment fragment) {
            injectStudentGroupListFragment2(fragment);
        }


        @Override
        public void inject(CoachingTodoCourseOverviewFragment fragment) {
            injectCoachingTodoCourseOverviewFragment2(fragment);
        }


        @Override
        public void inject(CoachingMessageDetailActivity activity) {
            injectCoachingMessageDetailActivity2(activity);
        }


        @Override
        public void inject(ExaminationQuizFragment fragment) {
            injectExaminationQuizFragment(fragment);
        }


        @Override
        public void inject(CoachingTodoNotYetStartedFragment fragment) {
            populateCoachingTodoNotYetStartedFragment(fragment);
        }


        @Override
        public void inject(GridViewItem view) {
            injectGridViewItem(view);
        }


        // Nothing to inject.
        @Override
        public void inject(StudentGroupListActivity activity) {}


        @Override
        public void inject(DashboardActivity activity) {
            injectDashboardActivity2(activity);
        }


        @Override
        public void inject(ToCMainActivity activity) {
            injectToCMainActivity2(activity);
        }


        @Override
        public void inject(ActiveTodoFragment fragment) {
            injectActiveTodoFragment2(fragment);
        }


        @Override
        public void inject(
                AdaptiveLearningContainerFragment fragment) {
            injectAdaptiveLearningContainerFragment2(fragment);
        }


        @Override
        public void inject(CoachingTodoThisWeekFragment fragment) {
            injectCoachingTodoThisWeekFragment2(fragment);
        }


        @Override
        public void inject(CoachingTodoGuidanceFragment fragment) {
            populateCoachingTodoGuidanceFragment(fragment);
        }


        @Override
        public void inject(
                ElementaryTaraRecommendationActivity activity) {
            injectElementaryTaraRecommendationActivity(activity);
        }


        @Override
        public void inject(AuthenticatedUserProviderCallback.LoginScopeContainer container) {
            injectLoginScopeContainer2(container);
        }


        @Override
        public void inject(DownloadVideoService service) {
            injectDownloadVideoService2(service);
        }


        @Override
        public void inject(AccountPanelView accountPanelView) {
            injectAccountPanelView2(accountPanelView);
        }

        @Override
        public void inject(ActiveTodoTabFragment activeTodoTabFragment) {
            injectActiveTodoTabFragment2(activeTodoTabFragment);
        }

        @Override
        public void inject(AnnouncementBalloonView announcementBalloonView) {
            injectAnnouncementBalloonView2(announcementBalloonView);
        }

        @Override
        public void inject(BasicHomeFragment basicHomeFragment) {
            injectBasicHomeFragment2(basicHomeFragment);
        }

        @Override
        public void inject(ClosedTodoConfirmationDialogFragment closedTodoConfirmationDialogFragment) {
            injectClosedTodoConfirmationDialogFragment2(closedTodoConfirmationDialogFragment);
        }

        @Override
        public void inject(CoachingImageListFragment coachingImageListFragment) {
            injectCoachingImageListFragment2(coachingImageListFragment);
        }

        @Override
        public void inject(CoachingMessageDetailFragment coachingMessageDetailFragment) {
            injectCoachingMessageDetailFragment2(coachingMessageDetailFragment);
        }

        @Override
        public void inject(CoachingPostImageDialogFragment coachingPostImageDialogFragment) {
            injectCoachingPostImageDialogFragment2(coachingPostImageDialogFragment);
        }

        @Override
        public void inject(CoachingTodoExpiredFragment coachingTodoExpiredFragment) {
            injectCoachingTodoExpiredFragment2(coachingTodoExpiredFragment);
        }

        @Override
        public void inject(CoachingTodoFragment coachingTodoFragment) {
            injectCoachingTodoFragment2(coachingTodoFragment);
        }

        @Override
        public void inject(CoachingTodoSubjectFilterBottomSheetFragment coachingTodoSubjectFilterBottomSheetFragment) {
            injectCoachingTodoSubjectFilterBottomSheetFragment2(coachingTodoSubjectFilterBottomSheetFragment);
        }

        @Override
        public void inject(CourseDetailActivity courseDetailActivity) {
            injectCourseDetailActivity2(courseDetailActivity);
        }

        @Override
        public void inject(CourseGalleryFragment courseGalleryFragment) {
            injectCourseGalleryFragment2(courseGalleryFragment);
        }

        @Override
        public void inject(CourseHistoryFragment courseHistoryFragment) {
            injectCourseHistoryFragment2(courseHistoryFragment);
        }

        @Override
        public void inject(CourseListFragment courseListFragment) {
            populateCourseListFragment(courseListFragment);
        }

        @Override
        public void inject(DialogWebViewFragment dialogWebViewFragment) {
            injectDialogWebViewFragment2(dialogWebViewFragment);
        }

        @Override
        public void inject(DownloadStudyGuidePdfService downloadStudyGuidePdfService) {
            injectDownloadStudyGuidePdfService2(downloadStudyGuidePdfService);
        }

        @Override
        public void inject(ExoPlayerSupportFragment.LoginScopeContainer container) {
            injectLoginScopeContainer(container);
        }

        @Override
        public void inject(FetchNativeCampaignWorker fetchNativeCampaignWorker) {
            injectFetchNativeCampaignWorker(fetchNativeCampaignWorker);
        }

        @Override
        public void inject(FlushCommitsWorker flushCommitsWorker) {
            injectFlushCommitsWorker(flushCommitsWorker);
        }

        @Override
        public void inject(HeadlessAudioSupportFragment headlessAudioSupportFragment) {
            injectHeadlessAudioSupportFragment(headlessAudioSupportFragment);
        }

        @Override
        public void inject(IntroductionFragment introductionFragment) {
            injectIntroductionFragment(introductionFragment);
        }

        @Override
        public void inject(LessonsActivity lessonsActivity) {
            injectLessonsActivity2(lessonsActivity);
        }

        @Override
        public void inject(LevelCheckBannerView levelCheckBannerView) {
            injectLevelCheckBannerView2(levelCheckBannerView);
        }

        @Override
        public void inject(MessageAttachedImageView messageAttachedImageView) {
            injectMessageAttachedImageView2(messageAttachedImageView);
        }

        @Override
        public void inject(MyPageFragment myPageFragment) {
            injectMyPageFragment2(myPageFragment);
        }

        @Override
        public void inject(MyPageProfileFragment myPageProfileFragment) {
            injectMyPageProfileFragment2(myPageProfileFragment);
        }

        @Override
        public void inject(MyPageWebViewFragment myPageWebViewFragment) {
            injectMyPageWebViewFragment2(myPageWebViewFragment);
        }

        @Override
        public void inject(NewsContentActivity newsContentActivity) {
            injectNewsContentActivity2(newsContentActivity);
        }

        @Override
        public void inject(NewsContentLoadAndStartFragment newsContentLoadAndStartFragment) {
            injectNewsContentLoadAndStartFragment2(newsContentLoadAndStartFragment);
        }

        @Override
        public void inject(NewsListFragment newsListFragment) {
            injectNewsListFragment2(newsListFragment);
        }

        @Override
        public void inject(PopupCampaignDialogFragment popupCampaignDialogFragment) {
            injectPopupCampaignDialogFragment2(popupCampaignDialogFragment);
        }

        @Override
        public void inject(QuizDictationFragment quizDictationFragment) {
            injectQuizDictationFragment2(quizDictationFragment);
        }

        @Override
        public void inject(QuizSectionWebView quizSectionWebView) {
            injectQuizSectionWebView2(quizSectionWebView);
        }

        @Override
        public void inject(SelfStudyQuizFragment selfStudyQuizFragment) {
            populateSelfStudyQuizFragment(selfStudyQuizFragment);
        }

        @Override
        public void inject(StudyPlanFragment studyPlanFragment) {
            populateStudyPlanFragment(studyPlanFragment);
        }

        @Override
        public void inject(SubmissionProgressFragment submissionProgressFragment) {
            populateSubmissionProgressFragment(submissionProgressFragment);
        }

        @Override
        public void inject(SwitchAccountActivity switchAccountActivity) {
            injectSwitchAccountActivity2(switchAccountActivity);
        }

        @Override
        public void inject(SwitchAccountFragment switchAccountFragment) {
            injectSwitchAccountFragment2(switchAccountFragment);
        }

        @Override
        public void inject(TextChapterFragment textChapterFragment) {
            injectTextChapterFragment2(textChapterFragment);
        }

        /**
         * SettingsActivity has no injected members; its fragment is injected on its own.
         */
        @Override
        public void inject(SettingsActivity settingsActivity) {
        }

        @Override
        public void inject(SettingsFragment settingsFragment) {
            injectSettingsFragment2(settingsFragment);
        }

        @Override
        public void inject(FeedbackInputFragment feedbackInputFragment) {
            injectFeedbackInputFragment2(feedbackInputFragment);
        }

        @Override
        public void inject(UniversityStudyOfInterestActivity universityStudyOfInterestActivity) {
            injectUniversityStudyOfInterestActivity2(universityStudyOfInterestActivity);
        }

        @Override
        public void inject(ToBMainActivity toBMainActivity) {
            injectToBMainActivity2(toBMainActivity);
        }

        @Override
        public void inject(TodoItemActivity todoItemActivity) {
            injectTodoItemActivity2(todoItemActivity);
        }

        @Override
        public void inject(VideoPreferenceFragment videoPreferenceFragment) {
            injectVideoPreferenceFragment2(videoPreferenceFragment);
        }

        @Override
        public void inject(WebdmListFragment webdmListFragment) {
            injectWebdmListFragment(webdmListFragment);
        }

        @Override
        public void inject(WeeklyGoalFragment weeklyGoalFragment) {
            injectWeeklyGoalFragment(weeklyGoalFragment);
        }

        @Override
        public void inject(YuiHomeFragment yuiHomeFragment) {
            injectYuiHomeFragment(yuiHomeFragment);
        }


    @Override
    public void inject(AddresseeListActivity addresseeListActivity) {
      injectAddresseeListActivity2(addresseeListActivity);
    }

    @Override
    public void inject(AppPreferenceActivity appPreferenceActivity) {
      injectAppPreferenceActivity2(appPreferenceActivity);
    }

    @Override
    public void inject(AttendanceNumberEditorFragment attendanceNumberEditorFragment) {
      injectAttendanceNumberEditorFragment2(attendanceNumberEditorFragment);
    }

    @Override
    public void inject(AvailableMinutesEditorFragment availableMinutesEditorFragment) {
      injectAvailableMinutesEditorFragment2(availableMinutesEditorFragment);
    }

    @Override
    public void inject(ClassNameEditorFragment classNameEditorFragment) {
      injectClassNameEditorFragment2(classNameEditorFragment);
    }

    @Override
    public void inject(CollegeEditorFragment collegeEditorFragment) {
      injectCollegeEditorFragment2(collegeEditorFragment);
    }

    @Override
    public void inject(CreateConversationFragment createConversationFragment) {
      injectCreateConversationFragment2(createConversationFragment);
    }

    @Override
    public void inject(DepartmentCategorySelectionActivity departmentCategorySelectionActivity) {
      injectDepartmentCategorySelectionActivity2(departmentCategorySelectionActivity);
    }

    @Override
    public void inject(DownloadedVideosFragment downloadedVideosFragment) {
      injectDownloadedVideosFragment2(downloadedVideosFragment);
    }

    @Override
    public void inject(EmailEditorFragment emailEditorFragment) {
      injectEmailEditorFragment2(emailEditorFragment);
    }

    @Override
    public void inject(GradeSelectionActivity gradeSelectionActivity) {
      injectGradeSelectionActivity2(gradeSelectionActivity);
    }

    @Override
    public void inject(HighSchoolSelectionActivity highSchoolSelectionActivity) {
      injectHighSchoolSelectionActivity2(highSchoolSelectionActivity);
    }

    @Override
    public void inject(MessageDetailActivity messageDetailActivity) {
      injectMessageDetailActivity2(messageDetailActivity);
    }

    @Override
    public void inject(MessageDetailFragment messageDetailFragment) {
      injectMessageDetailFragment2(messageDetailFragment);
    }

    @Override
    public void inject(MessageListFragment messageListFragment) {
      injectMessageListFragment2(messageListFragment);
    }

    @Override
    public void inject(MyPageProfileEditorFragment myPageProfileEditorFragment) {
      injectMyPageProfileEditorFragment2(myPageProfileEditorFragment);
    }

    @Override
    public void inject(NameEditorFragment nameEditorFragment) {
      injectNameEditorFragment2(nameEditorFragment);
    }

    @Override
    public void inject(NameKanaEditorFragment nameKanaEditorFragment) {
      injectNameKanaEditorFragment2(nameKanaEditorFragment);
    }

    @Override
    public void inject(NewsFragment newsFragment) {
      injectNewsFragment2(newsFragment);
    }

    @Override
    public void inject(NotificationEditorFragment notificationEditorFragment) {
      injectNotificationEditorFragment2(notificationEditorFragment);
    }

    @Override
    public void inject(ParticipantListFragment participantListFragment) {
      injectParticipantListFragment2(participantListFragment);
    }

    @Override
    public void inject(PasswordEditorFragment passwordEditorFragment) {
      injectPasswordEditorFragment2(passwordEditorFragment);
    }

    @Override
    public void inject(PhoneNumberEditorFragment phoneNumberEditorFragment) {
      injectPhoneNumberEditorFragment2(phoneNumberEditorFragment);
    }

    @Override
    public void inject(PrefectureSelectionEditorActivity prefectureSelectionEditorActivity) {
      injectPrefectureSelectionEditorActivity2(prefectureSelectionEditorActivity);
    }

    @Override
    public void inject(ProfileSelectionActivity profileSelectionActivity) {
      injectProfileSelectionActivity2(profileSelectionActivity);
    }

    @Override
    public void inject(PushEditingUserFragment pushEditingUserFragment) {
      injectPushEditingUserFragment2(pushEditingUserFragment);
    }

    @Override
    public void inject(PushPasswordConfirmationFragment pushPasswordConfirmationFragment) {
      injectPushPasswordConfirmationFragment2(pushPasswordConfirmationFragment);
    }

    @Override
    public void inject(SchoolBookEditorFragment schoolBookEditorFragment) {
      injectSchoolBookEditorFragment2(schoolBookEditorFragment);
    }

    @Override
    public void inject(SchoolSegmentEditorFragment schoolSegmentEditorFragment) {
      injectSchoolSegmentEditorFragment2(schoolSegmentEditorFragment);
    }

    @Override
    public void inject(UserNameEditorFragment userNameEditorFragment) {
      injectUserNameEditorFragment2(userNameEditorFragment);
    }

  }

  /**
   * Each builder can be configured once per setter call, and build() stores defaults into its own
   * fields. A second build() on the same builder reuses those default modules instead of making
   * new ones.
   */
  public static final class Builder {
    private QLearnAppModule qLearnAppModule;

    private AuthModule authModule;

    private QuizMarkdownParserModule quizMarkdownParserModule;

    private CommonModule commonModule;

    private CommonNetworkModule commonNetworkModule;

    private ApplicationDataModule applicationDataModule;

    private DownloadPdfModule downloadPdfModule;

    private DownloadVideoModule downloadVideoModule;

    private MigrationModule migrationModule;

    private AcrossAccountModelModule acrossAccountModelModule;

    private AcrossAccountRepositoryModule acrossAccountRepositoryModule;

    private NonAuthedNetworkProvidesModule nonAuthedNetworkProvidesModule;

    /**
     * The constructor is private, so instances come only through
     * DaggerQLearnAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * The setter returns this for chaining. The value is passed through Preconditions.checkNotNull before it
     * is stored, and a later call replaces the earlier module.
     */
    public Builder qLearnAppModule(QLearnAppModule qLearnAppModule) {
      this.qLearnAppModule = Preconditions.checkNotNull(qLearnAppModule);
      return this;
    }

    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder migrationModule(MigrationModule migrationModule) {
      this.migrationModule = Preconditions.checkNotNull(migrationModule);
      return this;
    }

    /**
     * Three modules are required: qLearnAppModule, commonModule and migrationModule. Dagger's
     * checkBuilderRequirement throws IllegalStateException when one of them is still null. Every
     * other module falls back to a fresh instance made with its no-argument constructor.
     */
    public QLearnAppComponent build() {
      // This check runs first, so a builder with nothing set fails here before any default module
      // is created.
      Preconditions.checkBuilderRequirement(qLearnAppModule, QLearnAppModule.class);
      // This builder has no setter for authModule or the other defaulted modules, so these
      // branches always run and each build() makes new module objects.
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (quizMarkdownParserModule == null) {
        this.quizMarkdownParserModule = new QuizMarkdownParserModule();
      }
      // commonModule is checked between the defaults rather than up front. A missing one is
      // reported only after the auth and quiz defaults have been filled in, but nothing is built
      // yet at that point.
      Preconditions.checkBuilderRequirement(commonModule, CommonModule.class);
      if (commonNetworkModule == null) {
        this.commonNetworkModule = new CommonNetworkModule();
      }
      if (applicationDataModule == null) {
        this.applicationDataModule = new ApplicationDataModule();
      }
      if (downloadPdfModule == null) {
        this.downloadPdfModule = new DownloadPdfModule();
      }
      if (downloadVideoModule == null) {
        this.downloadVideoModule = new DownloadVideoModule();
      }
      // migrationModule is the last required check. Passing it means all three setters were called
      // with values Preconditions.checkNotNull let through.
      Preconditions.checkBuilderRequirement(migrationModule, MigrationModule.class);
      if (acrossAccountModelModule == null) {
        this.acrossAccountModelModule = new AcrossAccountModelModule();
      }
      if (acrossAccountRepositoryModule == null) {
        this.acrossAccountRepositoryModule = new AcrossAccountRepositoryModule();
      }
      if (nonAuthedNetworkProvidesModule == null) {
        this.nonAuthedNetworkProvidesModule = new NonAuthedNetworkProvidesModule();
      }
      // The argument order must match the constructor's parameter list exactly. Several parameters
      // are module types that only the names tell apart, so keep both lists aligned when adding a
      // module.
      return new QLearnAppComponentImpl(qLearnAppModule, authModule, quizMarkdownParserModule, commonModule, commonNetworkModule, applicationDataModule, downloadPdfModule, downloadVideoModule, migrationModule, acrossAccountModelModule, acrossAccountRepositoryModule, nonAuthedNetworkProvidesModule);
    }
  }
}
