package com.meldenor.school.assignment.di.application;

import android.content.res.Resources;
import com.meldenor.media.DownloadPdfModule;
import com.meldenor.media.DownloadVideoModule;
import com.meldenor.school.assignment.CommonModule;
import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.MigrationModule;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.QLearnApp_MembersInjector;
import com.meldenor.school.assignment.auth.AuthModule;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.core.credential.CredentialManagerWrapper;
import com.meldenor.school.assignment.core.data.network.di.NonAuthedNetworkProvidesModule;
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository;
import com.meldenor.school.assignment.core.data.repository.grade.GradeRepository;
import com.meldenor.school.assignment.core.data.repository.signup.AyaSignupUserRepository;
import com.meldenor.school.assignment.core.data.repository.tocappavailability.ToCAppAvailabilityRepository;
import com.meldenor.school.assignment.core.data.repository.web.WebUrlRepository;
import com.meldenor.school.assignment.core.ui.view.web.QLearnWebView;
import com.meldenor.school.assignment.core.ui.view.web.QLearnWebView_MembersInjector;
import com.meldenor.school.assignment.core.usecase.login.LoginAndUpdateUserUseCase;
import com.meldenor.school.assignment.data.di.ApplicationDataModule;
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference;
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;
import com.meldenor.school.assignment.legacy.navigation.DeepLinkToDestinationConverter;
import com.meldenor.school.assignment.legacy.navigation.LegacyActivityDestinationFactory;
import com.meldenor.school.assignment.legacy.navigation.LegacyDestinationFactory;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.lib.AppActivationTracker;
import com.meldenor.school.assignment.lib.LegacyApiUtilImpl;
import com.meldenor.school.assignment.model.AcrossAccountModelModule;
import com.meldenor.school.assignment.model.FcmNotificationManager;
import com.meldenor.school.assignment.model.NonAuthedModelManager;
import com.meldenor.school.assignment.model.repository.HighSchoolInitialLetterRepository;
import com.meldenor.school.assignment.model.repository.HighSchoolRepository;
import com.meldenor.school.assignment.model.repository.SignUpPersonalInfoRepository;
import com.meldenor.school.assignment.model.repository.impl.AcrossAccountRepositoryModule;
import com.meldenor.school.assignment.network.CommonNetworkModule;
import com.meldenor.school.assignment.services.FirebaseAnalyticsHandler;
import com.meldenor.school.assignment.services.FirebaseAnalyticsHandler_MembersInjector;
import com.meldenor.school.assignment.students.appBase.LauncherActivity;
import com.meldenor.school.assignment.students.appBase.LauncherActivity_MembersInjector;
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.juniorhightara.JuniorHighTaraRecommendationFragment;
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.juniorhightara.JuniorHighTaraRecommendationFragment_MembersInjector;
import com.meldenor.school.assignment.students.registeruser.pages.grade.SignupGradeFragment;
import com.meldenor.school.assignment.students.registeruser.pages.grade.SignupGradeFragment_MembersInjector;
import com.meldenor.school.assignment.tob.appTob.navigation.ToBActivityDestinationFactoryImpl;
import com.meldenor.school.assignment.ui.MaintenanceModeDialogFragment;
import com.meldenor.school.assignment.ui.MaintenanceModeDialogFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.LinkAccountFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.LinkAccountFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.school.MyPageSchoolFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.school.MyPageSchoolFragment_MembersInjector;
import com.meldenor.school.assignment.ui.media.ExoPlayerSupportFragment;
import com.meldenor.school.assignment.ui.media.ExoPlayerSupportFragment_MembersInjector;
import com.meldenor.school.assignment.ui.start.StartActivity;
import com.meldenor.school.assignment.ui.start.StartActivity_MembersInjector;
import com.meldenor.school.assignment.ui.start.login.FirstLaunchFragment;
import com.meldenor.school.assignment.ui.start.login.FirstLaunchFragment_MembersInjector;
import com.meldenor.school.assignment.ui.start.signup.SignUpActivity;
import com.meldenor.school.assignment.ui.start.signup.SignUpActivity_MembersInjector;
import com.meldenor.school.assignment.ui.start.signup.SignUpCompletedFragment;
import com.meldenor.school.assignment.ui.start.signup.SignUpCompletedFragment_MembersInjector;
import com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputFragment;
import com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputFragment_MembersInjector;
import com.meldenor.school.assignment.ui.start.signup.SignUpVerificationEmailFragment;
import com.meldenor.school.assignment.ui.start.signup.SignUpVerificationEmailFragment_MembersInjector;
import com.meldenor.school.assignment.ui.study.drawer.TopicPaneFragment;
import com.meldenor.school.assignment.ui.study.drawer.TopicPaneFragment_MembersInjector;
import com.meldenor.school.assignment.ui.study.quiz.QuizMarkdownParserModule;
import com.meldenor.school.assignment.ui.views.QPlaybackControlView;
import com.meldenor.school.assignment.ui.views.QPlaybackControlView_MembersInjector;
import com.meldenor.school.assignment.viewmodel.factory.NonAuthViewModelFactory;
import com.meldenor.school.assignment.viewmodel.factory.NonAuthViewModelFactory_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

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
    private Provider<SignUpPersonalInfoRepository> provideSignUpPersonalInfoRepositoryProvider;
    /**
     * This OkHttpClient is handed only to ExoPlayerSupportFragment in the shown methods, so
     * changes to it affect media playback rather than the general network client.
     */
    private Provider<OkHttpClient> mediaHttpClientProvider;
    private Provider bindingProvider142;
    private Provider<HighSchoolInitialLetterRepository> provideHighSchoolInitialLetterRepositoryProvider;
    private Provider bindingProvider91;
    private Provider<HighSchoolRepository> provideHighSchoolRepositoryProvider;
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
    private Provider<GradeRepository> provideGradeRepositoryProvider;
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
    private Provider<QLearnApp> qLearnApplicationContextProvider;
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
      initializeRepositories(qLearnAppModuleParam, authModuleParam, quizMarkdownParserModuleParam, commonModuleParam, commonNetworkModuleParam, applicationDataModuleParam, downloadPdfModuleParam, downloadVideoModuleParam, migrationModuleParam, acrossAccountModelModuleParam, acrossAccountRepositoryModuleParam, nonAuthedNetworkProvidesModuleParam);
      initializeServices(qLearnAppModuleParam, authModuleParam, quizMarkdownParserModuleParam, commonModuleParam, commonNetworkModuleParam, applicationDataModuleParam, downloadPdfModuleParam, downloadVideoModuleParam, migrationModuleParam, acrossAccountModelModuleParam, acrossAccountRepositoryModuleParam, nonAuthedNetworkProvidesModuleParam);
      initCoreProviders(qLearnAppModuleParam, authModuleParam, quizMarkdownParserModuleParam, commonModuleParam, commonNetworkModuleParam, applicationDataModuleParam, downloadPdfModuleParam, downloadVideoModuleParam, migrationModuleParam, acrossAccountModelModuleParam, acrossAccountRepositoryModuleParam, nonAuthedNetworkProvidesModuleParam);
      initDataProviders(qLearnAppModuleParam, authModuleParam, quizMarkdownParserModuleParam, commonModuleParam, commonNetworkModuleParam, applicationDataModuleParam, downloadPdfModuleParam, downloadVideoModuleParam, migrationModuleParam, acrossAccountModelModuleParam, acrossAccountRepositoryModuleParam, nonAuthedNetworkProvidesModuleParam);
      initRepositoryProviders(qLearnAppModuleParam, authModuleParam, quizMarkdownParserModuleParam, commonModuleParam, commonNetworkModuleParam, applicationDataModuleParam, downloadPdfModuleParam, downloadVideoModuleParam, migrationModuleParam, acrossAccountModelModuleParam, acrossAccountRepositoryModuleParam, nonAuthedNetworkProvidesModuleParam);

    }

    /**
     * The members of a web view are set after construction, so the view must not read the URL
     * handler or user provider before this method has run on it. Each call gets a new handler from
     * createWebViewUrlHandler().
     */
    private QLearnWebView injectQLearnWebView(QLearnWebView instance) {
      QLearnWebView_MembersInjector.injectWebViewUrlHandler(instance, createWebViewUrlHandler());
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
      SignUpActivity_MembersInjector.injectStudentsDestinationFactory(instance, createStudentsDestinationFactory());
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
      // The switch-account session comes from createSwitchAccountSession() on every injection,
      // while the navigator and remote config come from the long-lived provider fields.
      LinkAccountFragment_MembersInjector.injectSwitchAccountSession(instance, createSwitchAccountSession());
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
    private QLearnApp injectApp(QLearnApp instance) {
      QLearnApp_MembersInjector.injectNonAuthedModelManager(instance, nonAuthedModelManagerProvider.get());
      QLearnApp_MembersInjector.injectActivationTracker(instance, appActivationTrackerProvider.get());
      QLearnApp_MembersInjector.injectAuthenticatedUserProvider(instance, authenticatedUserProviderProvider.get());
      // The feature callbacks are created fresh here and are not shared with any other inject
      // method shown.
      QLearnApp_MembersInjector.injectFeatures(instance, createAuthenticatedUserProviderCallbacks());
      // Each injection builds its own initializer, so injecting the app twice would give it a
      // second, separate initializer.
      QLearnApp_MembersInjector.injectAppInitializer(instance, createAppInitializer());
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

    private FirebaseAnalyticsHandler injectFirebaseAnalyticsHandler(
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
      NonAuthViewModelFactory_MembersInjector.injectSignUpPersonalInfoRepository(instance, provideSignUpPersonalInfoRepositoryProvider.get());
      NonAuthViewModelFactory_MembersInjector.injectHighSchoolInitialLetterRepository(instance, provideHighSchoolInitialLetterRepositoryProvider.get());
      NonAuthViewModelFactory_MembersInjector.injectHighSchoolRepository(instance, provideHighSchoolRepositoryProvider.get());
      NonAuthViewModelFactory_MembersInjector.injectGradeRepository(instance, provideGradeRepositoryProvider.get());
      NonAuthViewModelFactory_MembersInjector.injectAyaSignupUserRepository(instance, ayaSignupUserRepositoryProvider.get());
      NonAuthViewModelFactory_MembersInjector.injectToCAppAvailabilityRepository(instance, toCAppAvailabilityRepositoryProvider.get());
      NonAuthViewModelFactory_MembersInjector.injectWebUrlRepository(instance, webUrlRepositoryProvider.get());
      NonAuthViewModelFactory_MembersInjector.injectLoginAndUpdateUserUseCase(instance, loginAndUpdateUserUseCaseProvider.get());
      NonAuthViewModelFactory_MembersInjector.injectCredentialManagerWrapper(instance, credentialManagerWrapperProvider.get());
      NonAuthViewModelFactory_MembersInjector.injectEnvConstPreference(instance, envConstPreferenceProvider.get());
      NonAuthViewModelFactory_MembersInjector.injectNonAuthedModelManager(instance, nonAuthedModelManagerProvider.get());
      // This passes the application object itself from qLearnApplicationContextProvider, not a
      // generic Context, so the factory can reach app-level members.
      NonAuthViewModelFactory_MembersInjector.injectQLearnApp(instance, qLearnApplicationContextProvider.get());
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
      return impl.provideGradeRepositoryProvider;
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
     * The setter returns this for chaining. The value is passed through Preconditions.b before it
     * is stored, and a later call replaces the earlier module.
     */
    public Builder qLearnAppModule(QLearnAppModule qLearnAppModule) {
      this.qLearnAppModule = Preconditions.b(qLearnAppModule);
      return this;
    }

    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.b(commonModule);
      return this;
    }

    public Builder migrationModule(MigrationModule migrationModule) {
      this.migrationModule = Preconditions.b(migrationModule);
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
      // with values Preconditions.b let through.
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
