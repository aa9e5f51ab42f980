package com.meldenor.school.assignment.di.application;

import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.commit.CommitModule;
import com.meldenor.school.assignment.core.common.di.CoroutinesModule_ProvidesIoDispatcherFactory;
import com.meldenor.school.assignment.core.data.network.datasource.authed.TextbookSaleRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.datasource.authed.TopicRecommendationRemoteDataSourceImpl_Factory;
import com.meldenor.school.assignment.core.data.network.di.AuthedNetworkProvidesModule;
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository;
import com.meldenor.school.assignment.core.data.repository.textbooksale.TextbookSaleRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.data.repository.topicreview.TopicRecommendationReviewsRepositoryImpl_Factory;
import com.meldenor.school.assignment.core.usecase.profile.ValidateFullNameUseCaseImpl_Factory;
import com.meldenor.school.assignment.core.usecase.profile.ValidatePasswordUseCaseImpl_Factory;
import com.meldenor.school.assignment.core.usecase.promotion.CommonBannerUseCaseImpl_Factory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideFlagsRepository$data_releaseFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideFlagsService$data_releaseFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideLogoutRepositoryFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideTopicRecommendationRepository$data_releaseFactory;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule_ProvideTopicRecommendationService$data_releaseFactory;
import com.meldenor.school.assignment.db.di.UserSpecificDatabaseModule;
import com.meldenor.school.assignment.di.loginuser.LoginUserComponent;
import com.meldenor.school.assignment.di.loginuser.LoginUserModule;
import com.meldenor.school.assignment.di.loginuser.LoginUserModule_ProvideAppReviewHandler$app_releaseFactory;
import com.meldenor.school.assignment.di.loginuser.LoginUserModule_ProvidePaymentsClient$app_releaseFactory;
import com.meldenor.school.assignment.di.loginuser.LoginUserModule_ProvideUserIdentifiersProvider$app_releaseFactory;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.model.LoginUserScopeModelModule;
import com.meldenor.school.assignment.model.LoginUserScopeModelModule_ProvideCoachingAssignmentConverter$app_releaseFactory;
import com.meldenor.school.assignment.model.LoginUserScopeModelModule_ProvideProfileSession$app_releaseFactory;
import com.meldenor.school.assignment.model.LoginUserScopeModelModule_ProvideQVideoHttpClient$app_releaseFactory;
import com.meldenor.school.assignment.model.VideoManager;
import com.meldenor.school.assignment.model.repository.VideoRepository;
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
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideCoachingTodoSubjectsRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideFeaturedTopicRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideGuidanceTopicsRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideLevelCheckRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideTopicUsageRepository$app_releaseFactory;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule_ProvideVideoRepository$app_releaseFactory;
import com.meldenor.school.assignment.ui.dashboard.LogoutActivity;
import com.meldenor.school.assignment.ui.dashboard.LogoutActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.LogoutProgressFragment;
import com.meldenor.school.assignment.ui.dashboard.LogoutProgressFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.LogoutConfirmationDialogFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.LogoutConfirmationDialogFragment_MembersInjector;
import com.meldenor.school.assignment.ui.media.ExoPlayerSupportFragment;
import com.meldenor.school.assignment.ui.media.ExoPlayerSupportFragment_LoginScopeContainer_MembersInjector;
import com.meldenor.school.assignment.ui.settings.about.AboutPreferenceFragment;
import com.meldenor.school.assignment.ui.settings.about.AboutPreferenceFragment_MembersInjector;
import com.meldenor.school.assignment.ui.views.AccountPanelView;
import com.meldenor.school.assignment.ui.views.AccountPanelView_MembersInjector;
import com.meldenor.school.assignment.usecase.di.LoginUserScopeUseCaseModule;
import com.meldenor.school.assignment.usecase.di.LoginUserScopeUseCaseModule_ProvideConversationReadAllUseCase$app_releaseFactory;
import com.meldenor.school.assignment.usecase.di.LoginUserScopeUseCaseModule_ProvideNewsUseCase$app_releaseFactory;
import com.meldenor.school.assignment.usecase.di.LoginUserScopeUseCaseModule_ProvideQuizCommitAnswerUseCase$app_releaseFactory;
import com.meldenor.school.assignment.usecase.di.LoginUserScopeUseCaseModule_ProvideQuizTopicAttemptUseCase$app_releaseFactory;
import com.meldenor.school.assignment.usecase.di.LoginUserScopeUseCaseModule_ProvideStudyCommitLessonViewedUseCase$app_releaseFactory;
import com.meldenor.school.assignment.usecase.study.StudyUpdateViewedChapterUseCaseImpl_Factory;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public abstract class DaggerQLearnAppComponent {

    /**
     * This is the login-scope component. Each binding wrapped with DoubleCheck is built lazily on
     * the first get() and reused for the life of this instance; a new instance starts with fresh
     * ones. App-scope bindings are reached through appComponent.
     */
    private static final class LoginUserComponentImpl implements LoginUserComponent {

        /**
         * The fields use the raw Provider type, so value types are checked only by the casts at
         * injection time. Each field is assigned once during initialization. A field that is still
         * null when another provider's create call reads it is captured as null.
         */
        private Provider logoutRepositoryProvider;

        private Provider sectionRepositoryProvider;

        private Provider conversationReadAllUseCaseProvider;

        private Provider validationRulesProvider;

        private Provider quizTopicAttemptUseCaseProvider;

        private Provider newsRepositoryProvider;

        private Provider profileRepositoryProvider;

        private Provider quizCommitAnswerUseCaseProvider;

        private Provider studyCommitLessonViewedUseCaseProvider;

        private Provider studyPlanUseCaseProvider;

        private Provider studyUpdateViewedChapterUseCaseImplProvider;

        private Provider retrofitProvider;

        private Provider userPreferenceRepositoryProvider;

        private Provider studyUpdateViewedChapterUseCaseProvider;

        private Provider modelManagerProvider;

        private Provider courseRepositoryProvider;

        private Provider newsUseCaseProvider;

        private Provider topicRepositoryProvider;

        private Provider studentGroupRepositoryProvider;

        private Provider userIdentifiersProviderProvider;

        private Provider appReviewPreferenceProvider;

        private Provider targetExamRepositoryProvider;

        private Provider paymentsClientProvider;

        private Provider appReviewHandlerProvider;

        private Provider databaseProvider;

        private Provider chapterRepositoryProvider;

        private Provider unscopedViewModelFactoryProvider;

        private Provider commitDatabaseProvider;

        private Provider viewModelFactoryProvider;

        private Provider commitRepositoryProvider;

        private Provider notificationSettingsRepositoryProvider;

        private Provider profileSessionProvider;

        private Provider sessionRepositoryProvider;

        private Provider commonBannerUseCaseProvider;

        private Provider activeUserHolderProvider;

        private Provider studyHistoryRepositoryProvider;

        private Provider dailyGoalRepositoryProvider;

        private Provider levelCheckRepositoryProvider;

        private Provider downloadedVideoRepositoryProvider;

        private Provider qVideoHttpClientProvider;

        private Provider videoManagerProvider;

        private Provider weeklyGoalRepositoryProvider;

        private Provider videoRepositoryProvider;

        private Provider coachingTodoItemConverterProvider;

        private Provider materialRepositoryProvider;

        private Provider certificationRepositoryProvider;

        private Provider subscriptionRepositoryProvider;

        private Provider billingSessionHolderProvider;

        private Provider validateUsernameUseCaseImplProvider;

        private Provider purchaseRepositoryProvider;

        private Provider studentOnlineTrackerProvider;

        private Provider validateUsernameUseCaseProvider;

        private Provider remoteServiceFactoryProvider;

        private Provider marketingRepositoryProvider;

        private Provider validatePasswordUseCaseImplProvider;

        private Provider validatePasswordUseCaseProvider;

        private Provider conversationListRepositoryProvider;

        private Provider validateFullNameUseCaseImplProvider;

        private Provider userDatabaseProvider;

        private Provider validateFullNameUseCaseProvider;

        private Provider conversationRepositoryProvider;

        private Provider availableMinutesRepositoryProvider;

        private Provider promotionRepositoryProvider;

        private Provider ayaCoachingRepositoryProvider;

        private Provider messageRepositoryProvider;

        private Provider coachingAssignmentConverterProvider;

        private Provider messageImagesRepositoryProvider;

        private Provider coachingTodoSubjectsRepositoryProvider;

        private Provider userRepositoryProvider;

        private Provider ayaCoachingCompletedTodoItemRepositoryProvider;

        private Provider commitPusherProvider;

        private Provider ayaCoachingNotYetStartedTodoItemRepositoryProvider;

        private Provider commitTempBufferProvider;

        private Provider ayaCoachingThisWeekTodoItemRepositoryProvider;

        private Provider ayaCoachingExpiredTodoItemRepositoryProvider;

        private Provider commitManagerProvider;

        private Provider goalExamRepositoryProvider;

        private Provider ayaCoachingGuidanceTodoItemRepositoryProvider;

        private Provider flagsServiceProvider;

        private Provider fcmRepositoryProvider;

        private Provider collegeRepositoryProvider;

        private Provider flagsRepositoryProvider;

        private Provider goalConditionRepositoryProvider;

        private Provider topicUsageRepositoryProvider;

        private Provider topicRecommendationServiceProvider;

        private Provider certificationBannerRepositoryProvider;

        private Provider topicRecommendationRepositoryProvider;

        private Provider departmentRepositoryProvider;

        private Provider favoriteCollegeRepositoryProvider;

        private Provider topicRecommendationRemoteDataSourceImplProvider;

        private Provider topicRecommendationRemoteDataSourceProvider;

        private Provider universityRepositoryProvider;

        private Provider topicRecommendationReviewsRepositoryImplProvider;

        private Provider topicRecommendationReviewsRepositoryProvider;

        private Provider prefectureRepositoryProvider;

        private Provider usageRepositoryProvider;

        private Provider textbookSaleRemoteDataSourceImplProvider;

        private Provider textbookSaleRemoteDataSourceProvider;

        private Provider allTopicUseCaseProvider;

        private Provider textbookSaleRepositoryImplProvider;

        private Provider textbookSaleRepositoryProvider;

        private Provider entranceExamTypeRepositoryProvider;

        private Provider chapterSearchRepositoryProvider;

        private Provider commitOfflineExecutorProvider;

        private Provider departmentCategoryRepositoryProvider;

        private Provider guidanceTopicsRepositoryProvider;

        private Provider apiClientProvider;

        private Provider featuredTopicRepositoryProvider;

        private Provider basicStudyPlanRepositoryProvider;

        /**
         * This is the parent component. Login-scope providers read app-wide providers such as
         * contextProvider, currentTimeProvider and appScopeProvider through it.
         */
        private final QLearnAppComponentImpl appComponent;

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
            this.validatePasswordUseCaseProvider = DoubleCheck.provider(this.validatePasswordUseCaseImplProvider = ValidatePasswordUseCaseImpl_Factory.create(this.validationRulesProvider));

            this.validateFullNameUseCaseProvider = DoubleCheck.provider(this.validateFullNameUseCaseImplProvider = ValidateFullNameUseCaseImpl_Factory.create(this.validationRulesProvider));

            // Every repository from repositoryModule takes apiClientProvider. The field is read
            // here, not at get() time, so it has to be assigned before this method is called.
            this.availableMinutesRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideAvailableMinutesRepository$app_releaseFactory.create(repositoryModule,
                    this.apiClientProvider));

            this.ayaCoachingRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideAyaCoachingRepository$app_releaseFactory.create(repositoryModule,
                    this.apiClientProvider));

            this.coachingAssignmentConverterProvider = DoubleCheck.provider(LoginUserScopeModelModule_ProvideCoachingAssignmentConverter$app_releaseFactory.create(modelModule));

            this.coachingTodoSubjectsRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideCoachingTodoSubjectsRepository$app_releaseFactory.create(repositoryModule,
                    this.apiClientProvider));

            this.ayaCoachingCompletedTodoItemRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideAyaCoachingCompletedTodoItemRepository$app_releaseFactory.create(repositoryModule,
                    this.apiClientProvider, this.coachingTodoItemConverterProvider));

            this.ayaCoachingNotYetStartedTodoItemRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideAyaCoachingNotYetStartedTodoItemRepository$app_releaseFactory.create(repositoryModule,
                    this.apiClientProvider, this.coachingTodoItemConverterProvider));

            this.ayaCoachingThisWeekTodoItemRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideAyaCoachingThisWeekTodoItemRepository$app_releaseFactory.create(repositoryModule,
                    this.apiClientProvider, this.coachingTodoItemConverterProvider));

            this.ayaCoachingExpiredTodoItemRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideAyaCoachingExpiredTodoItemRepository$app_releaseFactory.create(repositoryModule,
                    this.apiClientProvider, this.coachingTodoItemConverterProvider));

            this.ayaCoachingGuidanceTodoItemRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideAyaCoachingGuidanceTodoItemRepository$app_releaseFactory.create(repositoryModule,
                    this.apiClientProvider, this.coachingTodoItemConverterProvider));

            // The inner assignment is evaluated first, so flagsServiceProvider is set and wrapped
            // before the repository provider that depends on it. Both are lazy, and nothing is
            // built until the first get().
            this.flagsRepositoryProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideFlagsRepository$data_releaseFactory.create(dataModule,
                    this.flagsServiceProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideFlagsService$data_releaseFactory.create(dataModule, this.retrofitProvider))));

            this.topicUsageRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideTopicUsageRepository$app_releaseFactory.create(repositoryModule,
                    this.apiClientProvider, this.activeUserHolderProvider));

            this.topicRecommendationRepositoryProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideTopicRecommendationRepository$data_releaseFactory.create(dataModule,
                    this.topicRecommendationServiceProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideTopicRecommendationService$data_releaseFactory.create(dataModule,
                    this.retrofitProvider))));

            // Nested assignments evaluate from the inside out: first the remote data source impl,
            // then its scoped wrapper, then the reviews repository impl and its wrapper.
            // currentTimeProvider is taken from appComponent rather than from this scope.
            this.topicRecommendationReviewsRepositoryProvider = DoubleCheck.provider(this.topicRecommendationReviewsRepositoryImplProvider = TopicRecommendationReviewsRepositoryImpl_Factory.create(
                    this.topicRecommendationRemoteDataSourceProvider = DoubleCheck.provider(this.topicRecommendationRemoteDataSourceImplProvider = TopicRecommendationRemoteDataSourceImpl_Factory.create(this.remoteServiceFactoryProvider)),
                    this.userDatabaseProvider, this.appComponent.currentTimeProvider));

            // Only the remote data source is set up here. Its repository is built at the start of
            // initializeUseCaseProviders and relies on this field being assigned.
            this.textbookSaleRemoteDataSourceProvider = DoubleCheck.provider(this.textbookSaleRemoteDataSourceImplProvider = TextbookSaleRemoteDataSourceImpl_Factory.create(this.remoteServiceFactoryProvider, this.activeUserHolderProvider));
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
            this.textbookSaleRepositoryProvider = DoubleCheck.provider(this.textbookSaleRepositoryImplProvider = TextbookSaleRepositoryImpl_Factory.create(this.textbookSaleRemoteDataSourceProvider, this.userDatabaseProvider,
                    CoroutinesModule_ProvidesIoDispatcherFactory.create()));

            this.chapterSearchRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideChapterSearchRepository$app_releaseFactory.create(repositoryModule,
                    this.apiClientProvider));

            this.guidanceTopicsRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideGuidanceTopicsRepository$app_releaseFactory.create(repositoryModule,
                    this.apiClientProvider));

            this.featuredTopicRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideFeaturedTopicRepository$app_releaseFactory.create(repositoryModule,
                    this.apiClientProvider));

            this.basicStudyPlanRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideBasicStudyPlanRepository$app_releaseFactory.create(repositoryModule,
                    this.apiClientProvider));

            this.logoutRepositoryProvider = DoubleCheck.provider(LoginScopeDataModule_ProvideLogoutRepositoryFactory.create(dataModule, this.apiClientProvider));

            this.conversationReadAllUseCaseProvider = DoubleCheck.provider(LoginUserScopeUseCaseModule_ProvideConversationReadAllUseCase$app_releaseFactory.create(useCaseModule,
                    this.conversationRepositoryProvider, this.conversationListRepositoryProvider));

            // The quiz and lesson commit use cases share commitManagerProvider and
            // commitRepositoryProvider, which are assigned elsewhere. Because of DoubleCheck, each
            // use case is created once and then reused across the component.
            this.quizTopicAttemptUseCaseProvider = DoubleCheck.provider(LoginUserScopeUseCaseModule_ProvideQuizTopicAttemptUseCase$app_releaseFactory.create(useCaseModule,
                    this.commitManagerProvider, this.commitRepositoryProvider, this.appComponent.contextProvider));

            this.quizCommitAnswerUseCaseProvider = DoubleCheck.provider(LoginUserScopeUseCaseModule_ProvideQuizCommitAnswerUseCase$app_releaseFactory.create(useCaseModule,
                    this.commitManagerProvider, this.commitRepositoryProvider, this.appComponent.contextProvider));

            this.studyCommitLessonViewedUseCaseProvider = DoubleCheck.provider(LoginUserScopeUseCaseModule_ProvideStudyCommitLessonViewedUseCase$app_releaseFactory.create(useCaseModule,
                    this.commitManagerProvider, this.commitRepositoryProvider));

            this.studyUpdateViewedChapterUseCaseProvider = DoubleCheck.provider(this.studyUpdateViewedChapterUseCaseImplProvider = StudyUpdateViewedChapterUseCaseImpl_Factory.create(this.topicUsageRepositoryProvider));

            this.newsUseCaseProvider = DoubleCheck.provider(LoginUserScopeUseCaseModule_ProvideNewsUseCase$app_releaseFactory.create(useCaseModule, this.newsRepositoryProvider, this.userRepositoryProvider));

            // This must stay before paymentsClientProvider, which receives
            // userIdentifiersProviderProvider as an argument.
            this.userIdentifiersProviderProvider = DoubleCheck.provider(LoginUserModule_ProvideUserIdentifiersProvider$app_releaseFactory.create(loginUserModule,
                    this.appComponent.provideAuthenticatedUserProvider));

            this.paymentsClientProvider = DoubleCheck.provider(LoginUserModule_ProvidePaymentsClient$app_releaseFactory.create(loginUserModule,
                    this.appComponent.contextProvider, this.userIdentifiersProviderProvider, this.appComponent.appScopeProvider));

            this.appReviewHandlerProvider = DoubleCheck.provider(LoginUserModule_ProvideAppReviewHandler$app_releaseFactory.create(loginUserModule, this.activeUserHolderProvider, this.appReviewPreferenceProvider));

            // Arguments are matched to ViewModelFactory_Factory.create by position only, and every
            // field is a raw Provider, so swapping two entries still compiles and fails only with
            // a ClassCastException when the factory calls get(). Every provider read here must
            // already be assigned, which is why this step comes after the use-case and login-user
            // providers above it. The bare factory is kept in unscopedViewModelFactoryProvider,
            // while the DoubleCheck wrapper makes the whole login scope share one
            // ViewModelFactory.
            this.viewModelFactoryProvider = DoubleCheck.provider(this.unscopedViewModelFactoryProvider = ViewModelFactory_Factory.create(
                    this.sessionRepositoryProvider, this.subscriptionRepositoryProvider, this.coachingTodoItemConverterProvider,
                    this.purchaseRepositoryProvider, this.promotionRepositoryProvider, this.goalExamRepositoryProvider,
                    this.fcmRepositoryProvider, this.goalConditionRepositoryProvider, this.certificationBannerRepositoryProvider,
                    this.departmentRepositoryProvider, this.prefectureRepositoryProvider, this.entranceExamTypeRepositoryProvider,
                    this.departmentCategoryRepositoryProvider, this.sectionRepositoryProvider,
                    this.appComponent.provideRemoteConfigRepositoryProvider, this.newsRepositoryProvider,
                    this.courseRepositoryProvider, this.chapterRepositoryProvider, this.studyHistoryRepositoryProvider,
                    this.materialRepositoryProvider, this.marketingRepositoryProvider, this.conversationListRepositoryProvider,
                    this.conversationRepositoryProvider, this.messageRepositoryProvider, this.messageImagesRepositoryProvider,
                    this.appComponent.provideAuthenticatedUserProvider, this.userRepositoryProvider,
                    this.appComponent.analyticsTrackerProvider, this.collegeRepositoryProvider,
                    this.appComponent.appActivationTrackerProvider, this.favoriteCollegeRepositoryProvider,
                    this.appComponent.remoteLogRepositoryProvider, this.universityRepositoryProvider,
                    this.usageRepositoryProvider, this.allTopicUseCaseProvider, this.validationRulesProvider,
                    this.studyPlanUseCaseProvider, this.studentGroupRepositoryProvider,
                    this.notificationSettingsRepositoryProvider, this.dailyGoalRepositoryProvider,
                    this.weeklyGoalRepositoryProvider, this.certificationRepositoryProvider,
                    this.validateUsernameUseCaseProvider, this.validatePasswordUseCaseProvider,
                    this.validateFullNameUseCaseProvider, this.targetExamRepositoryProvider,
                    this.availableMinutesRepositoryProvider, this.userPreferenceRepositoryProvider,
                    this.appComponent.deviceIdResolverProvider, this.appComponent.appScopeProvider,
                    this.ayaCoachingRepositoryProvider, this.coachingAssignmentConverterProvider,
                    this.coachingTodoSubjectsRepositoryProvider, this.ayaCoachingCompletedTodoItemRepositoryProvider,
                    this.ayaCoachingNotYetStartedTodoItemRepositoryProvider, this.ayaCoachingThisWeekTodoItemRepositoryProvider,
                    this.ayaCoachingExpiredTodoItemRepositoryProvider, this.ayaCoachingGuidanceTodoItemRepositoryProvider,
                    this.flagsRepositoryProvider, this.downloadedVideoRepositoryProvider, this.topicUsageRepositoryProvider,
                    this.videoManagerProvider, this.commitRepositoryProvider, this.appComponent.sharedPreferencesProvider,
                    this.appComponent.notificationManagerProvider, this.topicRepositoryProvider,
                    this.topicRecommendationRepositoryProvider, this.topicRecommendationReviewsRepositoryProvider,
                    this.textbookSaleRepositoryProvider, this.chapterSearchRepositoryProvider,
                    this.appComponent.appSettingsRepositoryProvider, this.appComponent.localeProvider,
                    this.guidanceTopicsRepositoryProvider, this.featuredTopicRepositoryProvider,
                    this.basicStudyPlanRepositoryProvider, this.logoutRepositoryProvider,
                    this.conversationReadAllUseCaseProvider, this.quizTopicAttemptUseCaseProvider,
                    this.quizCommitAnswerUseCaseProvider, this.studyCommitLessonViewedUseCaseProvider,
                    this.studyUpdateViewedChapterUseCaseProvider, this.appComponent.stringResolverProvider,
                    this.appComponent.crashReporterProvider, this.appComponent.buildConfigProvider, this.newsUseCaseProvider,
                    this.appComponent.eventLoggerProvider, this.appReviewPreferenceProvider,
                    this.appComponent.connectivityProvider, this.paymentsClientProvider, this.activeUserHolderProvider,
                    this.appComponent.workManagerProvider));

            this.profileSessionProvider = DoubleCheck.provider(LoginUserScopeModelModule_ProvideProfileSession$app_releaseFactory.create(modelModule, this.activeUserHolderProvider,
                    this.profileRepositoryProvider, this.userRepositoryProvider, this.userPreferenceRepositoryProvider));

            // This takes no dependencies, so its place in the sequence does not matter.
            // DoubleCheck still limits it to one instance per component.
            this.commonBannerUseCaseProvider = DoubleCheck.provider(CommonBannerUseCaseImpl_Factory.create());

            this.levelCheckRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideLevelCheckRepository$app_releaseFactory.create(repositoryModule,
                    this.apiClientProvider));

            this.qVideoHttpClientProvider = DoubleCheck.provider(LoginUserScopeModelModule_ProvideQVideoHttpClient$app_releaseFactory.create(modelModule,
                    this.appComponent.okHttpClientProvider, this.appComponent.userAgentProvider));

            this.videoRepositoryProvider = DoubleCheck.provider(LoginUserScopeRepositoryModule_ProvideVideoRepository$app_releaseFactory.create(repositoryModule, this.apiClientProvider));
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
            ExoPlayerSupportFragment_LoginScopeContainer_MembersInjector.injectVideoRepository(instance, (VideoRepository) LoginUserComponentImpl.this.videoRepositoryProvider.get());

            ExoPlayerSupportFragment_LoginScopeContainer_MembersInjector.injectVideoManager(instance, (VideoManager) this.videoManagerProvider.get());

            return instance;
        }

        private AboutPreferenceFragment injectAboutPreferenceFragment2(AboutPreferenceFragment instance) {
            // This mixes app-scope providers, the URI navigator and remote config, with the
            // login-scope activeUserHolderProvider. Each cast fails at runtime if its provider
            // yields another type.
            AboutPreferenceFragment_MembersInjector.injectUriNavigator(instance, (UriNavigator) this.appComponent.uriNavigatorProvider.get());

            AboutPreferenceFragment_MembersInjector.injectActiveUserHolder(instance, (ActiveUserHolder) this.activeUserHolderProvider.get());

            AboutPreferenceFragment_MembersInjector.injectRemoteConfigRepository(instance, (RemoteConfigRepository) this.appComponent.provideRemoteConfigRepositoryProvider.get());

            return instance;
        }

        private AccountPanelView injectAccountPanelView2(AccountPanelView instance) {
            // Only the app-scope authenticated user provider is injected, so this view needs
            // nothing built in the login scope.
            AccountPanelView_MembersInjector.injectAuthenticatedUserProvider(instance, (AuthenticatedUserProvider) this.appComponent.provideAuthenticatedUserProvider.get());

            return instance;
        }

        private LogoutConfirmationDialogFragment injectLogoutConfirmationDialogFragment2(LogoutConfirmationDialogFragment instance) {
            LogoutConfirmationDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());

            return instance;
        }
    }
}
