package com.meldenor.school.assignment.di.application;

import android.content.Context;

import com.google.common.collect.ImmutableSet;
import com.meldenor.media.DownloadPdfModule;
import com.meldenor.media.DownloadVideoModule;
import com.meldenor.school.assignment.AppInitializerImpl;
import com.meldenor.school.assignment.CommonModule;
import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.MigrationModule;
import com.meldenor.school.assignment.MigrationModule_ProvideAnyThreadAuthenticationDaoRequirementsFactory;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.auth.AuthModule;
import com.meldenor.school.assignment.auth.AuthModule_ProvideAuthenticationLoaderFactory;
import com.meldenor.school.assignment.auth.AuthenticateManager;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.core.appenvironment.server.ServerEnvironmentDefinitionProviderImpl_Factory;
import com.meldenor.school.assignment.core.common.di.CoroutinesModule_ProvidesCoroutineScopeFactory;
import com.meldenor.school.assignment.core.common.di.CoroutinesModule_ProvidesDefaultDispatcherFactory;
import com.meldenor.school.assignment.core.common.di.CoroutinesModule_ProvidesIoDispatcherFactory;
import com.meldenor.school.assignment.core.credential.di.NonAuthedCredentialProvidesModule_ProvideCredentialManagerWrapper$credential_releaseFactory;
import com.meldenor.school.assignment.core.data.local.datasource.nonauthed.user.UserLocalDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.local.datasource.web.WebUrlLocalDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.local.di.NonAuthedLocalProvidesModule_ProvideInMemoryDataSource$local_releaseFactory;
import com.meldenor.school.assignment.core.data.network.config.FirebaseRemoteConfigInitializer;
import com.meldenor.school.assignment.core.data.network.config.FirebaseRemoteConfigProviderImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.nonauthed.GradeRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.nonauthed.LoginRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.nonauthed.TocAppAvailabilityRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.nonauthed.config.RemoteConfigDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.nonauthed.user.UserRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.di.NonAuthedNetworkProvidesModule;
import com.meldenor.school.assignment.core.data.network.di.NonAuthedNetworkProvidesModule_ProvideApiService$network_releaseFactory;
import com.meldenor.school.assignment.core.data.repository.auth.LoginRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.grade.GradeRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.signup.AyaSignupUserRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.tocappavailability.ToCAppAvailabilityRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.user.SingletonUserRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.web.WebUrlRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.ui.compose.coil.ImageLoaderInitializer;
import com.meldenor.school.assignment.core.ui.view.web.BaseWebViewFragment_MembersInjector;
import com.meldenor.school.assignment.core.usecase.login.LoginAndUpdateUserUseCaseImpl_Factory;
import com.meldenor.school.assignment.data.di.ApplicationDataModule;
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.model.AcrossAccountModelModule;
import com.meldenor.school.assignment.model.AcrossAccountModelModule_ProvideSwitchAccountSessionFactory;
import com.meldenor.school.assignment.model.FcmNotificationManager;
import com.meldenor.school.assignment.model.NonAuthedModelManager;
import com.meldenor.school.assignment.model.VideoHttpCallExecutor;
import com.meldenor.school.assignment.model.VideoHttpCallExecutor_MembersInjector;
import com.meldenor.school.assignment.model.repository.impl.AcrossAccountRepositoryModule;
import com.meldenor.school.assignment.model.repository.impl.AcrossAccountRepositoryModule_ProvideGradeRepositoryFactory;
import com.meldenor.school.assignment.model.repository.impl.AcrossAccountRepositoryModule_ProvideHighSchoolInitialLetterRepositoryFactory;
import com.meldenor.school.assignment.model.repository.impl.AcrossAccountRepositoryModule_ProvideHighSchoolRepositoryFactory;
import com.meldenor.school.assignment.model.session.SwitchAccountSession;
import com.meldenor.school.assignment.network.CommonNetworkModule;
import com.meldenor.school.assignment.network.CommonNetworkModule_ProvideOkHttpClientBuilderFactory;
import com.meldenor.school.assignment.students.appBase.navigation.StudentsActivityDestinationFactoryImpl;
import com.meldenor.school.assignment.students.appBase.navigation.StudentsDestinationFactoryImpl;
import com.meldenor.school.assignment.students.appBase.navigation.StudentsFragmentDestinationFactoryImpl;
import com.meldenor.school.assignment.tob.appTob.navigation.ToBActivityDestinationFactoryImpl;
import com.meldenor.school.assignment.tob.appTob.navigation.ToBDestinationFactoryImpl;
import com.meldenor.school.assignment.tob.appTob.navigation.ToBFragmentDestinationFactoryImpl;
import com.meldenor.school.assignment.toc.appToc.navigation.ToCActivityDestinationFactoryImpl;
import com.meldenor.school.assignment.toc.appToc.navigation.ToCDestinationFactoryImpl;
import com.meldenor.school.assignment.toc.appToc.navigation.ToCFragmentDestinationFactoryImpl;
import com.meldenor.school.assignment.ui.study.quiz.QuizMarkdownParserModule;
import com.meldenor.school.assignment.ui.upsell.UpsellFragment;
import com.meldenor.school.assignment.ui.upsell.UpsellFragment_MembersInjector;
import com.meldenor.school.assignment.ui.views.UserStatusView;
import com.meldenor.school.assignment.ui.views.UserStatusView_MembersInjector;
import com.meldenor.school.assignment.ui.web.WebViewFragment;
import com.meldenor.school.assignment.ui.web.WebViewUrlHandlerImpl;
import com.meldenor.school.assignment.viewmodel.factory.NonAuthViewModelFactory;
import com.meldenor.school.assignment.viewmodel.factory.NonAuthViewModelFactory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Holder for the component implementation. All bindings live in the nested class.
 */
public abstract class DaggerQLearnAppComponent {

  /**
   * Providers are assigned in initialize and initialize2. Every object behind a DoubleCheck
   * provider lives as long as this instance.
   */
  private static final class QLearnAppComponentImpl implements QLearnAppComponent {
    /**
     * The modules kept as fields are the ones the per-call methods below still use. The other
     * modules are read only as arguments to initialize and initialize2.
     */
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

    private Provider remoteConfigRepositoryProvider;

    private Provider applicationContextProvider;

    private Provider databaseProvider;

    private Provider envConstPreferenceProvider;

    private Provider okHttpClientBuilderProvider;

    private Provider nonAuthedModelManagerProvider;

    private Provider signUpPersonalInfoRepositoryProvider;

    private Provider highSchoolInitialLetterRepositoryProvider;

    private Provider highSchoolRepositoryProvider;

    private Provider apiServiceProvider;

    private Provider gradeRemoteDataSourceImplProvider;

    private Provider gradeRemoteDataSourceProvider;

    private Provider inMemoryDataSourceProvider;

    private Provider gradeRepositoryImplProvider;

    private Provider gradeRepositoryProvider;

    private Provider acrossAccountGradeRepositoryProvider;

    private Provider coroutineScopeProvider;

    private Provider signUpUserRepositoryImplProvider;

    private Provider signUpUserRepositoryProvider;

    private Provider tocAppAvailabilityRemoteDataSourceImplProvider;

    private Provider tocAppAvailabilityRemoteDataSourceProvider;

    private Provider toCAppAvailabilityRepositoryImplProvider;

    private Provider toCAppAvailabilityRepositoryProvider;

    private Provider serverEnvironmentDefinitionProvider;

    private Provider webUrlLocalDataSourceImplProvider;

    private Provider webUrlLocalDataSourceProvider;

    private Provider webUrlRepositoryImplProvider;

    private Provider webUrlRepositoryProvider;

    private Provider loginRemoteDataSourceImplProvider;

    private Provider loginRemoteDataSourceProvider;

    private Provider loginRepositoryImplProvider;

    private Provider loginRepositoryProvider;

    private Provider userRemoteDataSourceImplProvider;

    private Provider userRemoteDataSourceProvider;

    private Provider acrossAccountSwitchValuePreferenceProvider;

    private Provider qLearnAppProvider;

    private Provider anyThreadAuthenticationDaoRequirementsProvider;

    private Provider authenticationLoaderProvider;

    private Provider authenticatedUserProviderProvider;

    private Provider userLocalDataSourceImplProvider;

    private Provider userLocalDataSourceProvider;

    private Provider singletonUserRepositoryImplProvider;

    private Provider singletonUserRepositoryProvider;

    private Provider loginAndUpdateUserUseCaseImplProvider;

    private Provider loginAndUpdateUserUseCaseProvider;

    private Provider credentialManagerWrapperProvider;

    private Provider uriNavigatorProvider;

    private Provider commonBindingProvider;

    private Provider applicationDataBindingProvider;

    private Provider authenticateManagerProvider;

    private Provider fcmNotificationManagerProvider;

    private Provider downloadPdfBindingProvider;

    private Provider downloadPdfManagerProvider;

    private Provider downloadVideoBindingProvider;

    private Provider downloadVideoManagerProvider;

    private Provider quizMarkdownParserProvider;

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

    /**
     * Sets the navigator on an existing fragment and returns that same fragment, so the call can
     * be chained after construction.
     */
    private UpsellFragment injectUpsellFragment(UpsellFragment fragment) {
      UpsellFragment_MembersInjector.injectUriNavigator(fragment, (UriNavigator) uriNavigatorProvider.get());
      return fragment;
    }

    private UserStatusView injectUserStatusView(UserStatusView view) {
      UserStatusView_MembersInjector.injectAuthenticatedUserProvider(view, (AuthenticatedUserProvider) authenticatedUserProviderProvider.get());
      return view;
    }

    /**
     * The executor gets its builder from okHttpClientBuilder(), not from a cached provider.
     */
    private VideoHttpCallExecutor injectVideoHttpCallExecutor(VideoHttpCallExecutor executor) {
      VideoHttpCallExecutor_MembersInjector.injectOkHttpClientBuilder(executor, okHttpClientBuilder());
      return executor;
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment fragment) {
      BaseWebViewFragment_MembersInjector.injectUriNavigator(fragment, (UriNavigator) uriNavigatorProvider.get());
      return fragment;
    }

    /**
     * A new factory on each call, with its members filled in before it is returned.
     */
    private NonAuthViewModelFactory nonAuthViewModelFactory() {
      return injectNonAuthViewModelFactory(NonAuthViewModelFactory_Factory.newInstance());
    }

    /**
     * Not cached: each call asks the module for a new callback, although the five dependencies
     * passed in are the cached singletons.
     */
    private AuthenticatedUserProvider.Callback authenticatedUserProviderCallback() {
      return QLearnAppModule_ProvideAuthenticatedUserProviderCallbackFactory.provideAuthenticatedUserProviderCallback(qLearnAppModule,
          (QLearnApp) qLearnAppProvider.get(), (AuthenticatedUserProvider) authenticatedUserProviderProvider.get(),
          (AcrossAccountSwitchValuePreference) acrossAccountSwitchValuePreferenceProvider.get(),
          (FcmNotificationManager) fcmNotificationManagerProvider.get(), (NonAuthedModelManager) nonAuthedModelManagerProvider.get());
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
      return AcrossAccountModelModule_ProvideSwitchAccountSessionFactory.provideSwitchAccountSession(acrossAccountModelModule,
          (AuthenticateManager) authenticateManagerProvider.get(), (AuthenticatedUserProvider) authenticatedUserProviderProvider.get(),
          (FcmNotificationManager) fcmNotificationManagerProvider.get());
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
      return new WebViewUrlHandlerImpl((EnvConstPreference) envConstPreferenceProvider.get());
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
      this.signUpUserRepositoryImplProvider = AyaSignupUserRepositoryImpl_Factory.create(acrossAccountGradeRepositoryProvider,
          inMemoryDataSourceProvider, coroutineScopeProvider);
      this.signUpUserRepositoryProvider = DoubleCheck.provider(signUpUserRepositoryImplProvider);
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
  }
}
