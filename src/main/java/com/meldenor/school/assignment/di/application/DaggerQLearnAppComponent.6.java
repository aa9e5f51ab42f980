package com.meldenor.school.assignment.di.application;
import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.commit.CommitModule;
import com.meldenor.school.assignment.commit.CommitModule_ProvideCommitApiClient$commit_releaseFactory;
import com.meldenor.school.assignment.commit.CommitModule_ProvideCommitDao$commit_releaseFactory;
import com.meldenor.school.assignment.commit.CommitModule_ProvideCommitManager$commit_releaseFactory;
import com.meldenor.school.assignment.commit.CommitModule_ProvideCommitPusher$commit_releaseFactory;
import com.meldenor.school.assignment.commit.CommitPusher;
import com.meldenor.school.assignment.core.common.di.CoroutinesModule_ProvidesDefaultDispatcherFactory;
import com.meldenor.school.assignment.core.common.di.CoroutinesModule_ProvidesIoDispatcherFactory;
import com.meldenor.school.assignment.core.data.local.datasource.coursewithusage.CourseWithUsageLocalDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.local.datasource.video.DownloadedVideoLocalDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.local.di.AuthedLocalProvidesModule_ProvideInMemoryDataSource$local_releaseFactory;
import com.meldenor.school.assignment.core.data.network.datasource.authed.CourseWithUsageRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.authed.NotificationSettingsDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.authed.UserCourseRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.di.AuthedNetworkProvidesModule;
import com.meldenor.school.assignment.core.data.network.di.AuthedNetworkProvidesModule_ProvideApiService$network_releaseFactory;
import com.meldenor.school.assignment.core.data.repository.coursewithusage.CourseWithUsageRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.downloadedvideo.DownloadedVideoRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.notification.NotificationSettingsRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.usercourse.UserCourseRepositoryImpl_Factory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideBootstrapRepository$data_releaseFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideBootstrapService$data_releaseFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideRetrofitBuilderFactory;
import com.meldenor.school.assignment.db.di.UserSpecificDatabaseModule;
import com.meldenor.school.assignment.db.di.UserSpecificDatabaseModule_ProvideChapterUsageHistoryDaoFactory;
import com.meldenor.school.assignment.db.di.UserSpecificDatabaseModule_ProvideCourseDaoFactory;
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;
import com.meldenor.school.assignment.di.loginuser.LoginUserComponent;
import com.meldenor.school.assignment.di.loginuser.LoginUserModule;
import com.meldenor.school.assignment.di.loginuser.LoginUserModule_ProvideActiveUserHolder$app_releaseFactory;
import com.meldenor.school.assignment.di.loginuser.LoginUserModule_ProvideActiveUserId$app_releaseFactory;
import com.meldenor.school.assignment.di.loginuser.LoginUserModule_ProvideQService$app_releaseFactory;
import com.meldenor.school.assignment.di.loginuser.LoginUserModule_ProvideUserSpecificDatabase$app_releaseFactory;
import com.meldenor.school.assignment.di.loginuser.LoginUserModule_ProvideUserSpecificValuePreference$app_releaseFactory;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.model.LoginUserScopeModelModule;
import com.meldenor.school.assignment.model.LoginUserScopeModelModule_ProvideAuthenticatedHttpClient$app_releaseFactory;
import com.meldenor.school.assignment.model.LoginUserScopeModelModule_ProvideAuthenticatedImageDownloader$app_releaseFactory;
import com.meldenor.school.assignment.model.LoginUserScopeModelModule_ProvideMediaManager$app_releaseFactory;
import com.meldenor.school.assignment.model.LoginUserScopeModelModule_ProvideTopicContentFetcherManager$app_releaseFactory;
import com.meldenor.school.assignment.model.LoginUserScopeModelModule_ProvideTopicDownloadHelper$app_releaseFactory;
import com.meldenor.school.assignment.model.LoginUserScopeModelModule_ProvideVideoManager$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.NativePopUpRepository;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideChapterUsageHistoryRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideCompleteCoursesRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideCourseWithUsageRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideDownloadedVideoRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideMessageImagesRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideNativePopUpRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideTopicRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideUsageRepository$app_releaseFactory;
import com.meldenor.school.assignment.services.FetchNativeCampaignWorker;
import com.meldenor.school.assignment.services.FetchNativeCampaignWorker_MembersInjector;
import com.meldenor.school.assignment.services.FlushCommitsWorker;
import com.meldenor.school.assignment.services.FlushCommitsWorker_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.IntroductionFragment;
import com.meldenor.school.assignment.ui.dashboard.IntroductionFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.coaching.GanttChartModalDialogFragment;
import com.meldenor.school.assignment.ui.dashboard.coaching.GanttChartModalDialogFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.home.YuiHomeFragment;
import com.meldenor.school.assignment.ui.dashboard.home.YuiHomeFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal.WeeklyGoalFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal.WeeklyGoalFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.news.WebdmListFragment;
import com.meldenor.school.assignment.ui.dashboard.news.WebdmListFragment_MembersInjector;
import com.meldenor.school.assignment.ui.media.HeadlessAudioSupportFragment;
import com.meldenor.school.assignment.ui.media.HeadlessAudioSupportFragment_MembersInjector;
import com.meldenor.school.assignment.ui.start.signup.IABHandlerFragment;
import com.meldenor.school.assignment.ui.start.signup.IABHandlerFragment_MembersInjector;
import com.meldenor.school.assignment.ui.study.quiz.ExaminationQuizFragment;
import com.meldenor.school.assignment.ui.study.quiz.ExaminationQuizFragment_MembersInjector;
import com.meldenor.school.assignment.ui.views.GridViewItem;
import com.meldenor.school.assignment.ui.views.GridViewItem_MembersInjector;
import com.meldenor.school.assignment.ui.views.coroutines.dialog.WebDMDialogFragment;
import com.meldenor.school.assignment.ui.views.coroutines.dialog.WebDMDialogFragment_MembersInjector;
import com.meldenor.school.assignment.usecase.course.GetCompositeCourseViewDataUseCaseImpl_Factory;
import com.meldenor.school.assignment.usecase.di.LoginUserScopeUseCaseModule;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory_Factory;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the login-user subcomponent, whose bindings live as long as one LoginUserComponentImpl
 * instance and reach app-wide bindings through the QLearnAppComponentImpl accessors.
 */
public abstract class DaggerQLearnAppComponent {

  /**
   * Each field below is null until initialize and initialize2 assign it. A provider passed to a
   * factory before its field is set would be captured as null, so the order of the assignments
   * matters.
   */
  private static final class LoginUserComponentImpl implements LoginUserComponent {
    /**
     * Every provider here is wrapped in DoubleCheck, so each object is built on the first get()
     * and then reused for the life of this component, even across threads.
     */
    private Provider nativePopUpRepositoryProvider;
    private Provider retrofitBuilderProvider;
    private Provider additionalScopedProvider11;
    private Provider bootstrapServiceProvider;
    private Provider additionalScopedProvider12;
    private Provider bootstrapRepositoryProvider;
    private Provider additionalScopedProvider3;
    private Provider additionalScopedProvider13;
    private Provider userSpecificValuePreferenceProvider;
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
    private Provider commitPusherProvider;
    private Provider additionalScopedProvider8;
    private Provider authenticatedImageDownloaderProvider;
    private Provider additionalScopedProvider1;
    private Provider additionalScopedProvider9;
    private Provider activeUserHolderProvider;
    private Provider additionalScopedProvider2;
    private Provider additionalScopedProvider10;
    private Provider topicRepositoryProvider;
    private Provider videoManagerProvider;
    private Provider usageRepositoryProvider;
    private Provider topicContentFetcherManagerProvider;
    private Provider topicDownloadHelperProvider;
    private Provider completeCoursesRepositoryProvider;
    private Provider apiServiceProvider;
    private Provider userCourseRemoteDataSourceImplFactory;
    private Provider userCourseRemoteDataSourceImplProvider;
    private Provider inMemoryDataSourceProvider;
    private Provider userCourseRepositoryImplFactory;
    private Provider userCourseRepositoryImplProvider;
    private Provider courseWithUsageRemoteDataSourceImplFactory;
    private Provider courseWithUsageRemoteDataSourceImplProvider;
    private Provider courseDaoProvider;
    private Provider courseWithUsageLocalDataSourceImplFactory;
    private Provider courseWithUsageLocalDataSourceImplProvider;
    private Provider courseWithUsageRepositoryImplFactory;
    private Provider activeUserIdProvider;
    private Provider courseWithUsageRepositoryImplProvider;
    private Provider getCompositeCourseViewDataUseCaseImplFactory;
    private Provider getCompositeCourseViewDataUseCaseImplProvider;
    private Provider provideCourseWithUsageRepositoryProvider;
    private Provider chapterUsageHistoryDaoProvider;
    private Provider chapterUsageHistoryRepositoryProvider;
    private Provider provideDownloadedVideoRepositoryProvider;
    private Provider downloadedVideoLocalDataSourceImplFactory;
    private Provider downloadedVideoLocalDataSourceImplProvider;
    private Provider downloadedVideoRepositoryImplFactory;
    private Provider downloadedVideoRepositoryImplProvider;
    private Provider notificationSettingsDataSourceImplFactory;
    private Provider notificationSettingsDataSourceImplProvider;
    private Provider userSpecificDatabaseProvider;
    private Provider notificationSettingsRepositoryImplFactory;
    private Provider mediaManagerProvider;
    private Provider notificationSettingsRepositoryImplProvider;
    private Provider authenticatedHttpClientProvider;
    private Provider messageImagesRepositoryProvider;
    private Provider qServiceProvider;
    /**
     * Parent component. Application context, preferences, base HTTP client, navigator and storage
     * come from here, not from the user scope.
     */
    private final QLearnAppComponentImpl qLearnAppComponentImpl;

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
          (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(qLearnAppComponentImpl).get());
      WebdmListFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }

    private FetchNativeCampaignWorker injectFetchNativeCampaignWorker(FetchNativeCampaignWorker worker) {
      // The worker gets the single user-scoped repository, the same instance that initialize
      // builds from qServiceProvider and the user database.
      FetchNativeCampaignWorker_MembersInjector.injectNativePopUpRepository(worker,
          (NativePopUpRepository) nativePopUpRepositoryProvider.get());
      return worker;
    }

    private WeeklyGoalFragment injectWeeklyGoalFragment(WeeklyGoalFragment fragment) {
      WeeklyGoalFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }

    private FlushCommitsWorker injectFlushCommitsWorker(FlushCommitsWorker worker) {
      // All FlushCommitsWorker instances injected by this component share one CommitPusher, and
      // through it one CommitManager and one commit API client.
      FlushCommitsWorker_MembersInjector.injectCommitPusher(worker, (CommitPusher) commitPusherProvider.get());
      return worker;
    }

    private YuiHomeFragment injectYuiHomeFragment(YuiHomeFragment fragment) {
      YuiHomeFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      YuiHomeFragment_MembersInjector.injectUriNavigator(fragment,
          (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(qLearnAppComponentImpl).get());
      // Uses the Picasso built on the authenticated HTTP client, so image requests carry the
      // user's credentials. GridViewItem shares the same instance.
      YuiHomeFragment_MembersInjector.injectPicasso(fragment, (Picasso) authenticatedImageDownloaderProvider.get());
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
    private ViewModelFactory viewModelFactory() {
      return injectViewModelFactory(ViewModelFactory_Factory.newInstance());
    }

    private GridViewItem injectGridViewItem(GridViewItem item) {
      GridViewItem_MembersInjector.injectPicasso(item, (Picasso) authenticatedImageDownloaderProvider.get());
      return item;
    }

    private HeadlessAudioSupportFragment injectHeadlessAudioSupportFragment(HeadlessAudioSupportFragment fragment) {
      HeadlessAudioSupportFragment_MembersInjector.injectApplicationSharedValuePreference(fragment,
          (ApplicationSharedValuePreference) QLearnAppComponentImpl.applicationSharedValuePreferenceProvider(qLearnAppComponentImpl).get());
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
          QLearnAppComponentImpl.applicationContextProvider(qLearnAppComponentImpl), activeUserIdProvider,
          QLearnAppComponentImpl.envConstPreferenceProvider(qLearnAppComponentImpl)));
      mediaManagerProvider = DoubleCheck.provider(LoginUserScopeModelModule_ProvideMediaManager$app_releaseFactory.create(modelModule,
          QLearnAppComponentImpl.mediaStorageProvider(qLearnAppComponentImpl), userSpecificDatabaseProvider,
          QLearnAppComponentImpl.envConstPreferenceProvider(qLearnAppComponentImpl),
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
      // The local alias is the same provider as commitDaoProvider and is used just below for the
      // commit manager.
      Provider provider = commitDaoProvider = DoubleCheck.provider(CommitModule_ProvideCommitDao$commit_releaseFactory.create(commitModule,
          QLearnAppComponentImpl.commitDatabaseProvider(qLearnAppComponentImpl)));
      commitManagerProvider = DoubleCheck.provider(CommitModule_ProvideCommitManager$commit_releaseFactory.create(commitModule,
          activeUserIdProvider, provider));
      // The commit API client is built on the base HTTP client, not the authenticated one, so it
      // does not depend on authenticatedHttpClientProvider.
      Provider provider1 = commitApiClientProvider = DoubleCheck.provider(CommitModule_ProvideCommitApiClient$commit_releaseFactory.create(commitModule,
          QLearnAppComponentImpl.commitApiConfigProvider(qLearnAppComponentImpl),
          QLearnAppComponentImpl.baseHttpClientProvider(qLearnAppComponentImpl),
          QLearnAppComponentImpl.networkConfigProvider(qLearnAppComponentImpl)));
      // Needs commitManagerProvider and the API client from the two steps above, so it must stay
      // after them.
      commitPusherProvider = DoubleCheck.provider(CommitModule_ProvideCommitPusher$commit_releaseFactory.create(commitModule,
          commitManagerProvider, provider1, QLearnAppComponentImpl.networkStateProvider(qLearnAppComponentImpl)));
      authenticatedImageDownloaderProvider = DoubleCheck.provider(LoginUserScopeModelModule_ProvideAuthenticatedImageDownloader$app_releaseFactory.create(modelModule,
          QLearnAppComponentImpl.applicationContextProvider(qLearnAppComponentImpl), authenticatedHttpClientProvider));
      // provider2 aliases activeUserHolderProvider. Topic and usage repositories below both
      // receive this one holder.
      Provider provider2 = activeUserHolderProvider = DoubleCheck.provider(LoginUserModule_ProvideActiveUserHolder$app_releaseFactory.create(loginUserModule));
      // Uses qServiceProvider and mediaManagerProvider, both assigned earlier in this method.
      topicRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideTopicRepository$app_releaseFactory.create(repositoryModule,
          qServiceProvider, mediaManagerProvider, provider2));
      videoManagerProvider = DoubleCheck.provider(LoginUserScopeModelModule_ProvideVideoManager$app_releaseFactory.create(modelModule,
          activeUserIdProvider, QLearnAppComponentImpl.videoDownloaderProvider(qLearnAppComponentImpl)));
      Provider provider3 = usageRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideUsageRepository$app_releaseFactory.create(repositoryModule,
          qServiceProvider, userSpecificDatabaseProvider, activeUserHolderProvider));
      // Needs the topic and usage repositories, so it must follow both. The download helper then
      // takes this fetcher manager as provider4.
      Provider provider4 = topicContentFetcherManagerProvider = DoubleCheck.provider(LoginUserScopeModelModule_ProvideTopicContentFetcherManager$app_releaseFactory.create(modelModule,
          topicRepositoryProvider, provider3, mediaManagerProvider));
      topicDownloadHelperProvider = DoubleCheck.provider(LoginUserScopeModelModule_ProvideTopicDownloadHelper$app_releaseFactory.create(modelModule,
          topicRepositoryProvider, mediaManagerProvider, videoManagerProvider, provider4));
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
      Provider provider = inMemoryDataSourceProvider = DoubleCheck.provider(AuthedLocalProvidesModule_ProvideInMemoryDataSource$local_releaseFactory.create());
      // Reads userCourseRemoteDataSourceImplProvider from initialize. The IO dispatcher factory is
      // not wrapped in DoubleCheck, so the dispatcher is fetched on each use rather than held
      // here.
      userCourseRepositoryImplProvider = DoubleCheck.provider(userCourseRepositoryImplFactory = UserCourseRepositoryImpl_Factory.create(userCourseRemoteDataSourceImplProvider, provider,
          CoroutinesModule_ProvidesIoDispatcherFactory.create()));
      // Uses apiServiceProvider, which is set only at the end of initialize.
      courseWithUsageRemoteDataSourceImplProvider = DoubleCheck.provider(courseWithUsageRemoteDataSourceImplFactory = CourseWithUsageRemoteDataSourceImpl_Factory.create(apiServiceProvider));
      // The course DAO comes from the per-user database, so the local data source reads only the
      // active user's course data.
      Provider provider1 = courseWithUsageLocalDataSourceImplProvider = DoubleCheck.provider(courseWithUsageLocalDataSourceImplFactory = CourseWithUsageLocalDataSourceImpl_Factory.create(courseDaoProvider = DoubleCheck.provider(UserSpecificDatabaseModule_ProvideCourseDaoFactory.create(databaseModule,
          userSpecificDatabaseProvider))));
      courseWithUsageRepositoryImplProvider = DoubleCheck.provider(courseWithUsageRepositoryImplFactory = CourseWithUsageRepositoryImpl_Factory.create(courseWithUsageRemoteDataSourceImplProvider, provider1,
          CoroutinesModule_ProvidesIoDispatcherFactory.create()));
      // Combines the user course repository from this method with
      // completeCoursesRepositoryProvider from initialize.
      getCompositeCourseViewDataUseCaseImplProvider = DoubleCheck.provider(getCompositeCourseViewDataUseCaseImplFactory = GetCompositeCourseViewDataUseCaseImpl_Factory.create(userCourseRepositoryImplProvider, completeCoursesRepositoryProvider));
      // A second, separate course-with-usage binding from the repository module. It does not share
      // instances with courseWithUsageRepositoryImplProvider above.
      provideCourseWithUsageRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideCourseWithUsageRepository$app_releaseFactory.create(repositoryModule,
          qServiceProvider, userSpecificDatabaseProvider));
      // provider2 aliases chapterUsageHistoryDaoProvider, also backed by the per-user database.
      Provider provider2 = chapterUsageHistoryDaoProvider = DoubleCheck.provider(UserSpecificDatabaseModule_ProvideChapterUsageHistoryDaoFactory.create(databaseModule,
          userSpecificDatabaseProvider));
      chapterUsageHistoryRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideChapterUsageHistoryRepository$app_releaseFactory.create(repositoryModule,
          qServiceProvider, provider2));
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
  }
}
