package com.meldenor.school.assignment.di.application;

import com.meldenor.media.DownloadPdfModule;
import com.meldenor.media.DownloadPdfModule_ProvideDownloadPdfDao$media_releaseFactory;
import com.meldenor.media.DownloadPdfModule_ProvidePdfManager$media_releaseFactory;
import com.meldenor.media.DownloadVideoModule;
import com.meldenor.media.DownloadVideoModule_ProvideVideoDao$media_releaseFactory;
import com.meldenor.media.PdfManager;
import com.meldenor.school.assignment.CommonModule;
import com.meldenor.school.assignment.CommonModule_ProvideClientIdFactory;
import com.meldenor.school.assignment.CommonModule_ProvideClientSecretFactory;
import com.meldenor.school.assignment.CommonModule_ProvideEndpointFactory;
import com.meldenor.school.assignment.MigrationModule;
import com.meldenor.school.assignment.MigrationModule_ProvideAnyThreadAcrossAccountSwitchDatabaseFactory;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.auth.AuthModule;
import com.meldenor.school.assignment.auth.AuthModule_ProvideAuthenticateManagerFactory;
import com.meldenor.school.assignment.auth.AuthModule_ProvideAuthenticationInterceptorFactory;
import com.meldenor.school.assignment.auth.AuthModule_ProvideAuthenticationServiceFactory;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.commit.model.CommitDao;
import com.meldenor.school.assignment.core.common.di.CoroutinesModule_ProvidesIoDispatcherFactory;
import com.meldenor.school.assignment.core.data.local.datasource.AppSettingsDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.local.datasource.ApplicationViewShownFlagDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.local.datastore.ApplicationPreferencesDataStoreFactory_Factory;
import com.meldenor.school.assignment.core.data.network.config.FirebaseRemoteConfigInitializerImpl_Factory;
import com.meldenor.school.assignment.core.data.network.config.FirebaseRemoteConfigVariantConstantImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.authed.PrefectureRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.nonauthed.ValidateUserRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.di.NonAuthedNetworkProvidesModule;
import com.meldenor.school.assignment.core.data.repository.config.LegacyRemoteConfigCommitIntervalProviderImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.display.DisplayFlagRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.schoolname.HighSchoolNameInitialLetterRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.schoolname.HighSchoolSelectionRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.settings.AppSettingsRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.ui.compose.coil.ImageLoaderInitializerImpl_Factory;
import com.meldenor.school.assignment.data.di.ApplicationDataModule;
import com.meldenor.school.assignment.data.di.ApplicationDataModule_ProvideConversationImageUploaderService$data_releaseFactory;
import com.meldenor.school.assignment.data.di.ApplicationDataModule_ProvideMediaHttpClient$data_releaseFactory;
import com.meldenor.school.assignment.data.di.ApplicationDataModule_ProvideMediaRetrofitBuilderFactory;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.model.AcrossAccountModelModule;
import com.meldenor.school.assignment.model.AcrossAccountModelModule_ProvideAcrossAccountVideoManagerFactory;
import com.meldenor.school.assignment.model.AcrossAccountVideoManager;
import com.meldenor.school.assignment.model.VideoHttpCallExecutor;
import com.meldenor.school.assignment.model.repository.impl.AcrossAccountRepositoryModule;
import com.meldenor.school.assignment.model.repository.impl.AcrossAccountRepositoryModule_ProvideCollegeRepositoryFactory;
import com.meldenor.school.assignment.navigation.DeepLinkToDestinationConverterImpl_Factory;
import com.meldenor.school.assignment.navigation.LegacyActivityDestinationFactoryImpl_Factory;
import com.meldenor.school.assignment.navigation.LegacyDestinationFactoryImpl_Factory;
import com.meldenor.school.assignment.navigation.LegacyFragmentDestinationFactoryImpl_Factory;
import com.meldenor.school.assignment.navigation.UriNavigatorImpl_Factory;
import com.meldenor.school.assignment.network.CommonNetworkModule;
import com.meldenor.school.assignment.services.DeleteExpiredContentsWorker;
import com.meldenor.school.assignment.services.DeleteExpiredContentsWorker_MembersInjector;
import com.meldenor.school.assignment.services.DueDateNotifyService;
import com.meldenor.school.assignment.services.DueDateNotifyService_MembersInjector;
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.elementarytara.ElementaryTaraRecommendationFragment;
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.elementarytara.ElementaryTaraRecommendationFragment_MembersInjector;
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.elementarytaralarge.ElementaryTaraRecommendationLargeFragment;
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.elementarytaralarge.ElementaryTaraRecommendationLargeFragment_MembersInjector;
import com.meldenor.school.assignment.students.registeruser.pages.grade.SignupGradeFragment;
import com.meldenor.school.assignment.tob.appTob.navigation.ToBActivityDestinationFactoryImpl_Factory;
import com.meldenor.school.assignment.tob.appTob.navigation.ToBDestinationFactoryImpl_Factory;
import com.meldenor.school.assignment.tob.appTob.navigation.ToBFragmentDestinationFactoryImpl_Factory;
import com.meldenor.school.assignment.toc.appToc.navigation.ToCActivityDestinationFactoryImpl_Factory;
import com.meldenor.school.assignment.toc.appToc.navigation.ToCDestinationFactoryImpl_Factory;
import com.meldenor.school.assignment.toc.appToc.navigation.ToCFragmentDestinationFactoryImpl_Factory;
import com.meldenor.school.assignment.ui.MaintenanceModeDialogFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.LinkAccountFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.school.MyPageSchoolFragment;
import com.meldenor.school.assignment.ui.media.ExoPlayerSupportFragment;
import com.meldenor.school.assignment.ui.start.login.FirstLaunchFragment;
import com.meldenor.school.assignment.ui.start.signup.SignUpActivity;
import com.meldenor.school.assignment.ui.start.signup.SignUpCompletedFragment;
import com.meldenor.school.assignment.ui.start.signup.SignUpVerificationEmailFragment;
import com.meldenor.school.assignment.ui.study.drawer.TopicPaneFragment;
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswerTranslatorImpl_Factory;
import com.meldenor.school.assignment.ui.study.quiz.QuizMarkdownParserModule;
import com.meldenor.school.assignment.ui.study.quiz.QuizMarkdownParserModule_ProvideQuizMarkdownParserFactory;
import com.meldenor.school.assignment.ui.study.quiz.SectionTranslatorImpl_Factory;
import com.meldenor.school.assignment.ui.views.UserStatusView;
import com.meldenor.school.assignment.ui.web.WebViewFragment;
import com.meldenor.school.assignment.ui.web.WebViewUrlHandlerImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the application-wide object graph. Callers reach it through the QLearnAppComponent
 * interface that the nested implementation satisfies.
 */
public abstract class DaggerQLearnAppComponent {

  /**
   * Builds every application-level binding once and keeps the resulting providers in fields.
   * Members and fragments ask this object for dependencies through the inject methods below. A
   * provider wrapped in DoubleCheck hands out one cached instance for the life of this component.
   * A bare factory builds a new object on every get().
   */
  private static final class QLearnAppComponentImpl implements QLearnAppComponent {
    /**
     * The fields stay non-final because the initialize methods assign them one group at a time. An
     * initializer that reads a field gets whatever the field holds at that moment. A later
     * assignment is not seen, so a field still null at that point stays null inside the factory
     * that captured it.
     */
    private Provider provideApplicationResourceProvider;
    private Provider highSchoolNameInitialLetterRepositoryProvider;
    private Provider deepLinkToDestinationConverterImplProvider;
    private Provider highSchoolSelectionRepositoryImplProvider;
    private Provider deepLinkConverterProvider;
    private Provider highSchoolSelectionRepositoryProvider;
    private Provider legacyActivityDestinationFactoryProvider;
    private Provider provideQuizMarkdownParserProvider;
    private Provider launcherActivityProvider;
    private Provider sectionBuilderProvider;
    private Provider toCDestinationFactoryProvider;
    private Provider sectionTranslatorProvider;
    private Provider remoteConfigRepositoryImplProvider;
    private Provider toBDestinationFactoryProvider;
    private Provider quizAnswerTranslatorImplProvider;
    private Provider applicationContextProvider;
    private Provider uriNavigatorImplProvider;
    private Provider quizAnswerTranslatorProvider;
    private Provider uriNavigatorProvider;
    private Provider provideCoachingMessageDetailConverterProvider;
    private Provider activityContextProvider;
    private Provider provideAnyThreadAcrossAccountSwitchDatabaseProvider;
    private Provider appSettingsDataSourceImplProvider;
    private Provider okHttpClientProvider;
    private Provider provideCommitDaoRequirementsProvider;
    private Provider appSettingsDataSourceProvider;
    private Provider collegeServiceProvider;
    private Provider provideApplicationSharedValuePreferenceProvider;
    private Provider settingsRepositoryImplProvider;
    private Provider provideMediaHttpClientProvider;
    private Provider appSettingsRepositoryProvider;
    private Provider highSchoolNameRemoteDataSourceProvider;
    private Provider provideClientSecretProvider;
    private Provider highSchoolSelectionRemoteDataSourceProvider;
    private Provider provideClientIdProvider;
    private Provider apiServiceProvider;
    private Provider provideEndpointProvider;
    private Provider provideAuthenticationServiceProvider;
    private Provider provideAuthenticateManagerProvider;
    private Provider inMemoryDataSourceImplProvider;
    private Provider provideNotificationServiceProvider;
    private Provider provideNotificationManagerProvider;
    private Provider legacyDestinationFactoryImplProvider;
    private Provider legacyDestinationFactoryProvider;
    private Provider provideDownloadPdfDaoRequirementsProvider;
    private Provider provideDownloadPdfDaoProvider;
    private Provider sharedProvider;
    private Provider downloadPdfTrackedRepositoryImplProvider;
    private Provider provideVideoDaoRequirementsProvider;
    private Provider provideVideoDaoProvider;
    private Provider provideAcrossAccountVideoManagerProvider;
    private Provider provideAppActivationTrackerProvider;
    private Provider firebaseRemoteConfigVariantConstantImplProvider;
    private Provider firebaseRemoteConfigInitializerImplProvider;
    private Provider firebaseRemoteConfigInitializerProvider;
    private Provider provideAuthenticationInterceptorProvider;
    private Provider imageLoaderInitializerImplProvider;
    private Provider imageLoaderInitializerProvider;
    private Provider provideErrorResponseHandlerProvider;
    private Provider legacyRemoteConfigCommitIntervalProviderImplProvider;
    private Provider commitIntervalProvider;
    private Provider provideContentResolverProvider;
    private Provider provideMediaRetrofitBuilderProvider;
    private Provider notificationSettingsProvider;
    private Provider provideConversationImageUploaderServiceProvider;
    private Provider applicationProvider;
    private Provider applicationViewShownFlagDataSourceImplProvider;
    private Provider applicationViewShownFlagDataSourceProvider;
    private Provider displayFlagRepositoryImplProvider;
    private Provider authenticatedUserProvider;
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
     * Modules kept in final fields so bindings created after construction can still reach them.
     */
    private final AcrossAccountModelModule acrossAccountModelModule;
    private final QLearnAppModule qLearnAppModule;
    private final CommonNetworkModule commonNetworkModule;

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
      // client and across-account database providers. It also reads activityContextProvider,
      // applicationContextProvider, applicationProvider, okHttpClientProvider,
      // authenticatedUserProvider and notificationSettingsProvider, so those must already be
      // assigned.
      provideApplicationResourceProvider = DoubleCheck.provider(QLearnAppModule_ProvideApplicationResourceFactory.create(qLearnAppModuleParam));
      // Two fields for one binding: deepLinkToDestinationConverterImplProvider keeps the bare
      // factory, which makes a new converter per get(). deepLinkConverterProvider wraps it so
      // every consumer shares a single converter.
      deepLinkConverterProvider = DoubleCheck.provider(deepLinkToDestinationConverterImplProvider = DeepLinkToDestinationConverterImpl_Factory.create(activityContextProvider));
      legacyActivityDestinationFactoryProvider = DoubleCheck.provider(LegacyActivityDestinationFactoryImpl_Factory.create());
      // Not wrapped in DoubleCheck, so each get() builds a new handler. The ToC and ToB
      // destination factories below are likewise uncached.
      launcherActivityProvider = WebViewUrlHandlerImpl_Factory.create(activityContextProvider);
      toCDestinationFactoryProvider = ToCDestinationFactoryImpl_Factory.create(ToCFragmentDestinationFactoryImpl_Factory.create(),
          ToCActivityDestinationFactoryImpl_Factory.create());
      // The cast only retypes the value just stored in the Provider-typed field, so it cannot
      // fail. The navigator then receives the same factory object as the field.
      ToBDestinationFactoryImpl_Factory factory = (ToBDestinationFactoryImpl_Factory) (toBDestinationFactoryProvider = ToBDestinationFactoryImpl_Factory.create(ToBFragmentDestinationFactoryImpl_Factory.create(),
          ToBActivityDestinationFactoryImpl_Factory.create()));
      // The navigator is cached, so the uncached launcher and destination factories it receives
      // are resolved for one navigator instance only.
      uriNavigatorProvider = DoubleCheck.provider(uriNavigatorImplProvider = UriNavigatorImpl_Factory.create(activityContextProvider, launcherActivityProvider, deepLinkConverterProvider, toCDestinationFactoryProvider, factory, authenticatedUserProvider));
      // The across-account database provider is created here and cached. The commit, PDF and video
      // DAO requirements all read this same field, so they share one database instance. Moving
      // those later bindings ahead of this line would hand them a null provider.
      provideCommitDaoRequirementsProvider = DoubleCheck.provider(QLearnAppModule_ProvideCommitDaoRequirementsFactory.create(qLearnAppModuleParam,
          provideAnyThreadAcrossAccountSwitchDatabaseProvider = DoubleCheck.provider(MigrationModule_ProvideAnyThreadAcrossAccountSwitchDatabaseFactory.create(migrationModuleParam, applicationProvider))));
      provideApplicationSharedValuePreferenceProvider = DoubleCheck.provider(QLearnAppModule_ProvideApplicationSharedValuePreferenceFactory.create(qLearnAppModuleParam, applicationContextProvider));
      provideMediaHttpClientProvider = DoubleCheck.provider(ApplicationDataModule_ProvideMediaHttpClient$data_releaseFactory.create(applicationDataModuleParam, okHttpClientProvider));
      provideClientSecretProvider = DoubleCheck.provider(CommonModule_ProvideClientSecretFactory.create(commonModuleParam));
      provideClientIdProvider = DoubleCheck.provider(CommonModule_ProvideClientIdFactory.create(commonModuleParam));
      // The endpoint provider is created inline and only stored in its field as a side effect. The
      // authentication service is its only consumer in this method.
      Provider authenticationService = provideAuthenticationServiceProvider = DoubleCheck.provider(AuthModule_ProvideAuthenticationServiceFactory.create(authModuleParam,
          provideEndpointProvider = DoubleCheck.provider(CommonModule_ProvideEndpointFactory.create(commonModuleParam)), okHttpClientProvider));
      // Client secret and client id must be assigned above this line, since their current field
      // values are captured here.
      provideAuthenticateManagerProvider = DoubleCheck.provider(AuthModule_ProvideAuthenticateManagerFactory.create(authModuleParam, provideClientSecretProvider, provideClientIdProvider, authenticationService, authenticatedUserProvider));
      // The local copy lets the notification manager on the next line receive the same cached
      // service that the field holds.
      Provider notificationService = provideNotificationServiceProvider = DoubleCheck.provider(QLearnAppModule_ProvideNotificationServiceFactory.create(qLearnAppModuleParam, activityContextProvider, okHttpClientProvider));
      provideNotificationManagerProvider = DoubleCheck.provider(QLearnAppModule_ProvideNotificationManagerFactory.create(qLearnAppModuleParam, applicationContextProvider, authenticatedUserProvider, notificationSettingsProvider, notificationService));
      // The legacy destination factory is given new, uncached activity and fragment factories. It
      // does not reuse the cached legacyActivityDestinationFactoryProvider, so it holds its own
      // instance.
      legacyDestinationFactoryProvider = DoubleCheck.provider(legacyDestinationFactoryImplProvider = LegacyDestinationFactoryImpl_Factory.create(LegacyActivityDestinationFactoryImpl_Factory.create(),
          LegacyFragmentDestinationFactoryImpl_Factory.create()));
      Provider downloadPdfDao = provideDownloadPdfDaoProvider = DoubleCheck.provider(DownloadPdfModule_ProvideDownloadPdfDao$media_releaseFactory.create(downloadPdfModuleParam,
          provideDownloadPdfDaoRequirementsProvider = DoubleCheck.provider(QLearnAppModule_ProvideDownloadPdfDaoRequirementsFactory.create(qLearnAppModuleParam, provideAnyThreadAcrossAccountSwitchDatabaseProvider))));
      // The provider stored under this name produces the value later cast to PdfManager when
      // injecting DeleteExpiredContentsWorker. The factory it wraps must keep yielding a
      // PdfManager-compatible type.
      downloadPdfTrackedRepositoryImplProvider = DoubleCheck.provider(DownloadPdfModule_ProvidePdfManager$media_releaseFactory.create(downloadPdfModuleParam, authenticatedUserProvider, downloadPdfDao));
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
      // Reads provideApplicationSharedValuePreferenceProvider, which initializeNavigationAndAuth
      // assigns.
      provideAppActivationTrackerProvider = DoubleCheck.provider(QLearnAppModule_ProvideAppActivationTrackerFactory.create(qLearnAppModuleParam, applicationProvider, provideApplicationSharedValuePreferenceProvider));
      // The variant constant is cached on its own, so any other consumer of that field shares the
      // instance the remote config initializer uses.
      firebaseRemoteConfigInitializerProvider = DoubleCheck.provider(firebaseRemoteConfigInitializerImplProvider = FirebaseRemoteConfigInitializerImpl_Factory.create(firebaseRemoteConfigVariantConstantImplProvider = DoubleCheck.provider(FirebaseRemoteConfigVariantConstantImpl_Factory.create())));
      // The local copy passes the cached interceptor straight to the image loader initializer, so
      // image requests and other consumers share one interceptor.
      Provider authenticationInterceptor = provideAuthenticationInterceptorProvider = DoubleCheck.provider(AuthModule_ProvideAuthenticationInterceptorFactory.create(authModuleParam, authenticatedUserProvider));
      imageLoaderInitializerProvider = DoubleCheck.provider(imageLoaderInitializerImplProvider = ImageLoaderInitializerImpl_Factory.create(applicationContextProvider, authenticatedUserProvider, authenticationInterceptor));
      provideErrorResponseHandlerProvider = DoubleCheck.provider(QLearnAppModule_ProvideErrorResponseHandlerFactory.create(qLearnAppModuleParam, applicationProvider));
      // remoteConfigRepositoryImplProvider is not assigned in this method and must be set before
      // it runs.
      commitIntervalProvider = DoubleCheck.provider(legacyRemoteConfigCommitIntervalProviderImplProvider = LegacyRemoteConfigCommitIntervalProviderImpl_Factory.create(remoteConfigRepositoryImplProvider));
      provideContentResolverProvider = DoubleCheck.provider(QLearnAppModule_ProvideContentResolverFactory.create(qLearnAppModuleParam));
      // The media Retrofit builder wraps provideMediaHttpClientProvider from
      // initializeNavigationAndAuth. That method must run first or the builder captures null.
      provideConversationImageUploaderServiceProvider = DoubleCheck.provider(ApplicationDataModule_ProvideConversationImageUploaderService$data_releaseFactory.create(applicationDataModuleParam,
          provideMediaRetrofitBuilderProvider = DoubleCheck.provider(ApplicationDataModule_ProvideMediaRetrofitBuilderFactory.create(applicationDataModuleParam, activityContextProvider, provideMediaHttpClientProvider))));
      // The data source is cached separately from the repository. Both the repository and any
      // direct user of applicationViewShownFlagDataSourceProvider see the same data source.
      displayFlagRepositoryProvider = DoubleCheck.provider(displayFlagRepositoryImplProvider = DisplayFlagRepositoryImpl_Factory.create(applicationViewShownFlagDataSourceProvider = DoubleCheck.provider(applicationViewShownFlagDataSourceImplProvider = ApplicationViewShownFlagDataSourceImpl_Factory.create(applicationContextProvider,
          ApplicationPreferencesDataStoreFactory_Factory.create())),
          CoroutinesModule_ProvidesIoDispatcherFactory.create()));
      // collegeServiceProvider and apiServiceProvider are read here, not assigned, so they must be
      // set before this method runs.
      provideCollegeRepositoryProvider = DoubleCheck.provider(AcrossAccountRepositoryModule_ProvideCollegeRepositoryFactory.create(acrossAccountRepositoryModuleParam, collegeServiceProvider));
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
      // Reads highSchoolNameRemoteDataSourceProvider, highSchoolSelectionRemoteDataSourceProvider
      // and inMemoryDataSourceImplProvider, which this method does not assign. It also reads
      // provideApplicationSharedValuePreferenceProvider, which initializeNavigationAndAuth
      // assigns.
      commitHandlerProvider = DoubleCheck.provider(QLearnAppModule_ProvideCommitHandlerFactory.create(qLearnAppModuleParam));
      highSchoolNameInitialLetterRepositoryProvider = DoubleCheck.provider(highSchoolNameInitialLetterRepositoryImplProvider = HighSchoolNameInitialLetterRepositoryImpl_Factory.create(highSchoolNameRemoteDataSourceProvider, inMemoryDataSourceImplProvider,
          CoroutinesModule_ProvidesIoDispatcherFactory.create()));
      highSchoolSelectionRepositoryProvider = DoubleCheck.provider(highSchoolSelectionRepositoryImplProvider = HighSchoolSelectionRepositoryImpl_Factory.create(highSchoolSelectionRemoteDataSourceProvider, inMemoryDataSourceImplProvider,
          CoroutinesModule_ProvidesIoDispatcherFactory.create()));
      // The quiz markdown parser provider is assigned inside this expression. The answer
      // translator on the next line reads that field, so this line must stay first for both
      // translators to share one parser.
      sectionTranslatorProvider = DoubleCheck.provider(sectionBuilderProvider = SectionTranslatorImpl_Factory.create(provideQuizMarkdownParserProvider = DoubleCheck.provider(QuizMarkdownParserModule_ProvideQuizMarkdownParserFactory.create(quizMarkdownParserModuleParam)),
          provideApplicationSharedValuePreferenceProvider));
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
      DeleteExpiredContentsWorker_MembersInjector.injectUserProvider(instance, (AuthenticatedUserProvider) authenticatedUserProvider.get());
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
      DueDateNotifyService_MembersInjector.injectCommitDaoRequirements(instance, (CommitDao.Requirements) provideCommitDaoRequirementsProvider.get());
      return instance;
    }

    static Provider accessDeepLinkConverterProvider(QLearnAppComponentImpl impl) {
      return impl.deepLinkConverterProvider;
    }

    /**
     * Both recommendation fragments receive the same cached UriNavigator.
     */
    private ElementaryTaraRecommendationFragment injectElementaryTaraRecommendationFragment2(
        ElementaryTaraRecommendationFragment instance) {
      ElementaryTaraRecommendationFragment_MembersInjector.injectUriNavigator(instance, (UriNavigator) uriNavigatorProvider.get());
      return instance;
    }

    static Provider accessDisplayFlagRepositoryProvider(QLearnAppComponentImpl impl) {
      return impl.displayFlagRepositoryProvider;
    }

    private ElementaryTaraRecommendationLargeFragment injectElementaryTaraRecommendationLargeFragment2(
        ElementaryTaraRecommendationLargeFragment instance) {
      ElementaryTaraRecommendationLargeFragment_MembersInjector.injectUriNavigator(instance, (UriNavigator) uriNavigatorProvider.get());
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
    public void injectDeleteExpiredContentsWorker(DeleteExpiredContentsWorker worker) {
      injectDeleteExpiredContentsWorker2(worker);
    }

    @Override
    public void injectTopicPaneFragment(TopicPaneFragment topicPaneFragment) {
      injectTopicPaneFragment2(topicPaneFragment);
    }

    @Override
    public void injectSignUpActivity(SignUpActivity signUpActivity) {
      injectSignUpActivity2(signUpActivity);
    }

    @Override
    public void injectExoPlayerSupportFragment(ExoPlayerSupportFragment exoPlayerSupportFragment) {
      injectExoPlayerSupportFragment2(exoPlayerSupportFragment);
    }

    @Override
    public void injectSignUpCompletedFragment(SignUpCompletedFragment signUpCompletedFragment) {
      injectSignUpCompletedFragment2(signUpCompletedFragment);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
      injectWebViewFragment2(webViewFragment);
    }

    @Override
    public void injectUserStatusView(UserStatusView userStatusView) {
      injectUserStatusView2(userStatusView);
    }

    @Override
    public void injectElementaryTaraRecommendationFragment(
        ElementaryTaraRecommendationFragment elementaryTaraRecommendationFragment) {
      injectElementaryTaraRecommendationFragment2(elementaryTaraRecommendationFragment);
    }

    @Override
    public void injectSignUpVerificationEmailFragment(
        SignUpVerificationEmailFragment signUpVerificationEmailFragment) {
      injectSignUpVerificationEmailFragment2(signUpVerificationEmailFragment);
    }

    @Override
    public void injectMaintenanceModeDialogFragment(
        MaintenanceModeDialogFragment maintenanceModeDialogFragment) {
      injectMaintenanceModeDialogFragment2(maintenanceModeDialogFragment);
    }

    @Override
    public void injectVideoHttpCallExecutor(VideoHttpCallExecutor videoHttpCallExecutor) {
      injectVideoHttpCallExecutor2(videoHttpCallExecutor);
    }

    @Override
    public void injectLinkAccountFragment(LinkAccountFragment linkAccountFragment) {
      injectLinkAccountFragment2(linkAccountFragment);
    }

    @Override
    public void injectMyPageSchoolFragment(MyPageSchoolFragment myPageSchoolFragment) {
      injectMyPageSchoolFragment2(myPageSchoolFragment);
    }

    @Override
    public void injectSignupGradeFragment(SignupGradeFragment signupGradeFragment) {
      injectSignupGradeFragment2(signupGradeFragment);
    }

    @Override
    public void injectElementaryTaraRecommendationLargeFragment(
        ElementaryTaraRecommendationLargeFragment elementaryTaraRecommendationLargeFragment) {
      injectElementaryTaraRecommendationLargeFragment2(elementaryTaraRecommendationLargeFragment);
    }

    @Override
    public void injectFirstLaunchFragment(FirstLaunchFragment firstLaunchFragment) {
      injectFirstLaunchFragment2(firstLaunchFragment);
    }
  }
}
