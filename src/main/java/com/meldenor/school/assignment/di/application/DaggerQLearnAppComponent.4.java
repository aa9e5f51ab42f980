package com.meldenor.school.assignment.di.application;
import com.meldenor.media.PdfManager;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.commit.CommitModule;
import com.meldenor.school.assignment.commit.CommitPusher;
import com.meldenor.school.assignment.core.credential.CredentialManagerWrapper;
import com.meldenor.school.assignment.core.data.network.di.AuthedNetworkProvidesModule;
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository;
import com.meldenor.school.assignment.core.ui.view.web.BaseWebViewFragment_MembersInjector;
import com.meldenor.school.assignment.core.ui.view.web.QLearnWebView;
import com.meldenor.school.assignment.core.usecase.promotion.CommonBannerUseCase;
import com.meldenor.school.assignment.data.bootstrap.BootstrapRepository;
import com.meldenor.school.assignment.data.di.LoginScopeDataModule;
import com.meldenor.school.assignment.db.di.UserSpecificDatabaseModule;
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference;
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;
import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference;
import com.meldenor.school.assignment.di.LoginUserViewModelFactory;
import com.meldenor.school.assignment.di.loginuser.LoginUserComponent;
import com.meldenor.school.assignment.di.loginuser.LoginUserModule;
import com.meldenor.school.assignment.legacy.navigation.DeepLinkToDestinationConverter;
import com.meldenor.school.assignment.legacy.navigation.LegacyDestinationFactory;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.lib.AppReviewHandler;
import com.meldenor.school.assignment.model.AcrossAccountVideoManager;
import com.meldenor.school.assignment.model.LoginUserScopeModelModule;
import com.meldenor.school.assignment.model.MediaManager;
import com.meldenor.school.assignment.model.TopicDownloadHelper;
import com.meldenor.school.assignment.model.VideoManager;
import com.meldenor.school.assignment.model.repository.NativePopUpRepository;
import com.meldenor.school.assignment.model.repository.SchoolBookRepository;
import com.meldenor.school.assignment.model.repository.VideoRepository;
import com.meldenor.school.assignment.model.repository.impl.LoginUserScopeRepositoryModule;
import com.meldenor.school.assignment.services.DownloadPdfService;
import com.meldenor.school.assignment.services.DownloadPdfService_MembersInjector;
import com.meldenor.school.assignment.services.DownloadStudyGuidePdfService;
import com.meldenor.school.assignment.services.DownloadStudyGuidePdfService_MembersInjector;
import com.meldenor.school.assignment.services.DownloadVideoService;
import com.meldenor.school.assignment.services.DownloadVideoService_MembersInjector;
import com.meldenor.school.assignment.services.DueDateNotifyService;
import com.meldenor.school.assignment.services.FirebaseAnalyticsHandler;
import com.meldenor.school.assignment.students.appBase.LauncherActivity;
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.juniorhightara.JuniorHighTaraRecommendationFragment;
import com.meldenor.school.assignment.toc.appToc.ToCMainActivity;
import com.meldenor.school.assignment.toc.appToc.ToCMainActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity;
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.courses.CourseSubsetFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.CourseSubsetFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.courses.selection.CourseSelectionFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.selection.CourseSelectionFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.todo.TodoItemActivity;
import com.meldenor.school.assignment.ui.dashboard.todo.TodoItemActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.todo.TodoItemFragment;
import com.meldenor.school.assignment.ui.dashboard.todo.TodoItemFragment_MembersInjector;
import com.meldenor.school.assignment.ui.settings.video.VideoPreferenceFragment;
import com.meldenor.school.assignment.ui.settings.video.VideoPreferenceFragment_MembersInjector;
import com.meldenor.school.assignment.ui.start.StartActivity;
import com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputFragment;
import com.meldenor.school.assignment.ui.study.video.VideoChapterFragment;
import com.meldenor.school.assignment.ui.study.video.VideoChapterFragment_MembersInjector;
import com.meldenor.school.assignment.ui.upsell.UpsellFragment;
import com.meldenor.school.assignment.ui.views.QPlaybackControlView;
import com.meldenor.school.assignment.ui.views.TopicStatusItemView;
import com.meldenor.school.assignment.ui.views.TopicStatusItemView_MembersInjector;
import com.meldenor.school.assignment.ui.views.coroutines.dialog.DialogWebViewFragment;
import com.meldenor.school.assignment.ui.views.coroutines.dialog.DialogWebViewFragment_MembersInjector;
import com.meldenor.school.assignment.usecase.di.LoginUserScopeUseCaseModule;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/*
 * Generated Dagger component: the app-level and login-user-level component implementations,
 * which wire providers and inject members into the app's classes.
 */
public abstract class DaggerQLearnAppComponent {

  /**
   * App-level component. It keeps the app-scoped providers and creates login-user components
   * through getLoginUserComponentBuilder(). Types injected here cannot receive anything from the
   * user-scoped providers.
   */
  private static final class QLearnAppComponentImpl implements QLearnAppComponent {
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

    @Override
    public void inject(QLearnWebView materialCaptchaWebView) {
      injectQLearnWebView2(materialCaptchaWebView);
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
      injectSignUpPersonalInfoInputFragment2(signUpPersonalInfoInputFragment);
    }

    @Override
    public void inject(LauncherActivity launcherActivity) {
      injectLauncherActivity2(launcherActivity);
    }

    @Override
    public void inject(FirebaseAnalyticsHandler firebaseAnalyticsHandler) {
      injectFirebaseAnalyticsHandler2(firebaseAnalyticsHandler);
    }

    @Override
    public void inject(DueDateNotifyService dueDateNotifyService) {
      injectDueDateNotifyService2(dueDateNotifyService);
    }

    @Override
    public void inject(StartActivity startActivity) {
      injectStartActivity2(startActivity);
    }

    @Override
    public void inject(JuniorHighTaraRecommendationFragment juniorHighTaraRecommendationFragment) {
      injectJuniorHighTaraRecommendationFragment2(juniorHighTaraRecommendationFragment);
    }

    @Override
    public void inject(UpsellFragment upsellFragment) {
      injectUpsellFragment2(upsellFragment);
    }

    @Override
    public void inject(QPlaybackControlView qPlaybackControlView) {
      injectQPlaybackControlView2(qPlaybackControlView);
    }
  }

  /**
   * Child component created through LoginUserComponentBuilder. It holds its own user-scoped
   * providers, and it reaches shared dependencies through the parent app component.
   */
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
    private Provider<SchoolBookRepository> schoolBookRepositoryImplProvider;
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
    private Provider<OkHttpClient> okHttpClientProvider;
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

    private final LoginUserComponentImpl loginUserComponentImpl = this;

    /**
     * Parent component. It is final, so all app-level lookups from this child go to the same
     * instance for its whole life.
     */
    private final QLearnAppComponentImpl appComponent;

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

      initializeUserScopedProviders(loginUserModuleParam, loginUserScopeUseCaseModuleParam, loginUserScopeRepositoryModuleParam, loginUserScopeModelModuleParam, loginScopeDataModuleParam, userSpecificDatabaseModuleParam, commitModuleParam, authedNetworkProvidesModuleParam);

      initializeRepositoryProviders(loginUserModuleParam, loginUserScopeUseCaseModuleParam, loginUserScopeRepositoryModuleParam, loginUserScopeModelModuleParam, loginScopeDataModuleParam, userSpecificDatabaseModuleParam, commitModuleParam, authedNetworkProvidesModuleParam);

      initCoreRepositories(loginUserModuleParam, loginUserScopeUseCaseModuleParam, loginUserScopeRepositoryModuleParam, loginUserScopeModelModuleParam, loginScopeDataModuleParam, userSpecificDatabaseModuleParam, commitModuleParam, authedNetworkProvidesModuleParam);

      initChatAndSubjectRepositories(loginUserModuleParam, loginUserScopeUseCaseModuleParam, loginUserScopeRepositoryModuleParam, loginUserScopeModelModuleParam, loginScopeDataModuleParam, userSpecificDatabaseModuleParam, commitModuleParam, authedNetworkProvidesModuleParam);

      initUserRepositories(loginUserModuleParam, loginUserScopeUseCaseModuleParam, loginUserScopeRepositoryModuleParam, loginUserScopeModelModuleParam, loginScopeDataModuleParam, userSpecificDatabaseModuleParam, commitModuleParam, authedNetworkProvidesModuleParam);

      initLoginScopeRepositories(loginUserModuleParam, loginUserScopeUseCaseModuleParam, loginUserScopeRepositoryModuleParam, loginUserScopeModelModuleParam, loginScopeDataModuleParam, userSpecificDatabaseModuleParam, commitModuleParam, authedNetworkProvidesModuleParam);

      initLoginScopeUseCases(loginUserModuleParam, loginUserScopeUseCaseModuleParam, loginUserScopeRepositoryModuleParam, loginUserScopeModelModuleParam, loginScopeDataModuleParam, userSpecificDatabaseModuleParam, commitModuleParam, authedNetworkProvidesModuleParam);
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
      DashboardActivity_MembersInjector.injectSchoolBookRepository(dashboardActivity, schoolBookRepositoryImplProvider.get());
      DashboardActivity_MembersInjector.injectActiveUserHolder(dashboardActivity, activeUserHolderProvider.get());
      DashboardActivity_MembersInjector.injectRemoteConfigRepository(dashboardActivity, (RemoteConfigRepository) QLearnAppComponentImpl.getRemoteConfigRepository(appComponent).get());
      DashboardActivity_MembersInjector.injectCredentialManagerWrapper(dashboardActivity, (CredentialManagerWrapper) QLearnAppComponentImpl.getCredentialManagerWrapper(appComponent).get());
      DashboardActivity_MembersInjector.injectAppReviewHandler(dashboardActivity, appReviewHandlerProvider.get());
      return dashboardActivity;
    }

    private TodoItemFragment injectTodoItemFragment2(TodoItemFragment todoItemFragment) {
      TodoItemFragment_MembersInjector.injectViewModelFactory(todoItemFragment, createViewModelFactory());
      TodoItemFragment_MembersInjector.injectNavigator(todoItemFragment, (UriNavigator) QLearnAppComponentImpl.getUriNavigator(appComponent).get());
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
     * The HTTP client is the one from this component's okHttpClientProvider, not an app-level
     * client, so this service has to be injected through a login-user component.
     */
    private DownloadPdfService injectDownloadPdfService2(DownloadPdfService downloadPdfService) {
      DownloadPdfService_MembersInjector.injectUserProvider(downloadPdfService, (AuthenticatedUserProvider) QLearnAppComponentImpl.getAuthenticatedUserProvider(appComponent).get());
      DownloadPdfService_MembersInjector.injectPreference(downloadPdfService, (AcrossAccountSwitchValuePreference) QLearnAppComponentImpl.getAcrossAccountSwitchValuePreference(appComponent).get());
      DownloadPdfService_MembersInjector.injectHttpClient(downloadPdfService, okHttpClientProvider.get());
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
      DownloadStudyGuidePdfService_MembersInjector.injectHttpClient(downloadStudyGuidePdfService, okHttpClientProvider.get());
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
  }
}
