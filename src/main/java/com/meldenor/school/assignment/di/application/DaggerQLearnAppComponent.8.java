package com.meldenor.school.assignment.di.application;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.core.data.repository.web.WebUrlRepository;
import com.meldenor.school.assignment.core.ui.view.web.BaseWebViewFragment_MembersInjector;
import com.meldenor.school.assignment.core.usecase.promotion.CommonBannerUseCase;
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;
import com.meldenor.school.assignment.di.LoginUserViewModelFactory;
import com.meldenor.school.assignment.di.loginuser.LoginUserComponent;
import com.meldenor.school.assignment.legacy.navigation.LegacyDestinationFactory;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.model.MediaManager;
import com.meldenor.school.assignment.model.session.ProfileSession;
import com.meldenor.school.assignment.tob.features.adaptive.AdaptiveLearningContainerFragment;
import com.meldenor.school.assignment.tob.features.adaptive.AdaptiveLearningContainerFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoCompletedFragment;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoCompletedFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoExpiredFragment;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoExpiredFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoFragment;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.coaching.overview.CoachingTodoCourseOverviewFragment;
import com.meldenor.school.assignment.ui.dashboard.coaching.overview.CoachingTodoCourseOverviewFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.courses.my.MyCoursesFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.my.MyCoursesFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.courses.my.MyCoursesTabFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.my.MyCoursesTabFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.courses.search.ChapterSearchFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.search.ChapterSearchFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.home.BasicHomeFragment;
import com.meldenor.school.assignment.ui.dashboard.home.BasicHomeFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailActivity;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailFragment;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingPostImageDialogFragment;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingPostImageDialogFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.imagelist.CoachingImageListFragment;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.imagelist.CoachingImageListFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.participant.CoachingParticipantListFragment;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.participant.CoachingParticipantListFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.MyPageFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.MyPageFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.MyPageBasicProfileFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.MyPageBasicProfileFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.MyPageProfileFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.MyPageProfileFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.school.MyPageWebViewFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.school.MyPageWebViewFragment_MembersInjector;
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
import com.meldenor.school.assignment.ui.dashboard.popup.PopupCampaignDialogFragment;
import com.meldenor.school.assignment.ui.dashboard.popup.PopupCampaignDialogFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.todo.ActiveTodoFragment;
import com.meldenor.school.assignment.ui.dashboard.todo.ActiveTodoFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.todo.ActiveTodoTabFragment;
import com.meldenor.school.assignment.ui.dashboard.todo.ActiveTodoTabFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.todo.ClosedTodoConfirmationDialogFragment;
import com.meldenor.school.assignment.ui.dashboard.todo.ClosedTodoConfirmationDialogFragment_MembersInjector;
import com.meldenor.school.assignment.ui.media.AudioSupportFragment;
import com.meldenor.school.assignment.ui.media.AudioSupportFragment_MembersInjector;
import com.meldenor.school.assignment.ui.settings.coaching.CoachingSubjectsViewFragment;
import com.meldenor.school.assignment.ui.settings.coaching.CoachingSubjectsViewFragment_MembersInjector;
import com.meldenor.school.assignment.ui.study.RatingDialogFragment;
import com.meldenor.school.assignment.ui.study.RatingDialogFragment_MembersInjector;
import com.meldenor.school.assignment.ui.study.pdf.PdfWebViewFragment;
import com.meldenor.school.assignment.ui.study.pdf.PdfWebViewFragment_MembersInjector;
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswerTranslator;
import com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView;
import com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView_MembersInjector;
import com.meldenor.school.assignment.ui.study.quiz.dictation.QuizDictationFragment;
import com.meldenor.school.assignment.ui.study.quiz.dictation.QuizDictationFragment_MembersInjector;
import com.meldenor.school.assignment.ui.study.read_aloud_training.ReadAloudTrainingFragment;
import com.meldenor.school.assignment.ui.study.read_aloud_training.ReadAloudTrainingFragment_MembersInjector;
import com.meldenor.school.assignment.ui.views.AnnouncementBalloonView;
import com.meldenor.school.assignment.ui.views.AnnouncementBalloonView_MembersInjector;
import com.meldenor.school.assignment.ui.views.MessageAttachedImageView;
import com.meldenor.school.assignment.ui.views.MessageAttachedImageView_MembersInjector;
import com.squareup.picasso.Picasso;
import dagger.internal.Provider;

import jp.ellanix.client.PaymentsClient;

// Member-injection helpers of the logged-in user component: each one hands a screen its
// dependencies, drawn from the providers this class keeps.
public abstract class DaggerQLearnAppComponent {

  /**
   * Scope that holds the bindings tied to one logged-in user. Shared bindings are read through the
   * static accessors on QLearnAppComponentImpl, always passing appComponent, so every screen
   * injected here sees the same parent instance.
   */
  private static final class LoginUserComponentImpl implements LoginUserComponent {
    /**
     * Always refers to this same object; it never points at another component.
     */
    private final LoginUserComponentImpl loginUserComponentImpl = this;

    /**
     * Parent component for app-wide bindings; every accessor call below needs it, so it must be
     * set before any inject method runs.
     */
    private final QLearnAppComponentImpl appComponent;

    /**
     * Raw Provider fields return Object from get(), so any value taken from them would need a
     * cast. The typed fields further down need none. None of these fields is final, so each one
     * read by an inject method must be assigned before that method runs, or get() throws
     * NullPointerException.
     */
    private Provider networkRetrofit;

    private Provider userSpecificValuePreference;

    private Provider<PaymentsClient> paymentsClient;

    private Provider commitManager;

    /**
     * This raw field is distinct from createViewModelFactory(), which the inject methods below use
     * instead.
     */
    private Provider viewModelFactory;

    /**
     * Only AdaptiveLearningContainerFragment takes its factory from this provider; every other
     * screen here calls createViewModelFactory().
     */
    private Provider<LoginUserViewModelFactory> loginUserViewModelFactoryProvider;

    private Provider<ProfileSession> profileSession;

    private Provider<Picasso> picassoProvider;

    private Provider<CommonBannerUseCase> commonBannerUseCase;

    private Provider<ActiveUserHolder> activeUserHolder;

    private Provider conversationListService;

    private Provider validatePasswordUseCase;

    private Provider conversationListRepository;

    private Provider validateFullNameUseCaseImpl;

    private Provider conversationService;

    private Provider validateFullNameUseCase;

    private Provider conversationRepository;

    private Provider availableMinutesProvider;

    private Provider supportSubjectsListService;

    private Provider ayaCoachingRepository;

    private Provider ayaCoachingAssignmentConverter;

    private Provider todoItemRepository;

    private Provider ayaCoachingSubjectsRepository;

    private Provider bindChosenCollegeRepositoryProvider;

    private Provider completedTodoItemRepository;

    private Provider apolloClientBuilderMemoryCacheProvider;

    private Provider notYetStartedTodoItemRepository;

    private Provider apolloClientBuilderProvider;

    private Provider thisWeekTodoItemRepository;

    private Provider kobetunSubjectRemoteDataSourceImpl;

    private Provider expiredTodoItemRepository;

    private Provider bindKobetunSubjectRemoteDataSourceProvider;

    private Provider guidanceTodoItemRepository;

    private Provider kobetunSubjectRepositoryImpl;

    private Provider flagsService;

    private Provider bindKobetunSubjectRepositoryProvider;

    private Provider flagsRepositoryImpl;

    private Provider
        studyplusUserRemoteDataSourceImplProvider;

    private Provider topicselectRepositoryImpl;

    private Provider chapterUsageHistoryDao;

    private Provider bindStudyplusUserRemoteDataSourceProvider;

    private Provider topicselectService;

    private Provider chapterUsageHistoryRepositoryImpl;

    private Provider studyplusUserRepositoryImpl;

    private Provider bindTopicselectRepositoryProvider;

    private Provider modelDownloadedVideoRepositoryImpl;

    private Provider bindStudyplusUserRepositoryProvider;

    private Provider topicRemoteDataSourceFactoryProvider;

    private Provider collegeRepositoryImpl;

    private Provider<MediaManager> mediaManagerProvider;

    /**
     * Every provider is read when the screen is injected, not when this component is built, so a
     * screen gets what the provider returns at that moment. Each inject method hands back the same
     * instance it was given.
     */
    private ActiveTodoFragment injectActiveTodoFragment2(ActiveTodoFragment instance) {
      ActiveTodoFragment_MembersInjector.c(instance, createViewModelFactory());
      // uriNavigatorProvider returns an untyped provider. The cast restores the type and throws
      // ClassCastException here, during injection, if the binding holds another type.
      ActiveTodoFragment_MembersInjector.b(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      ActiveTodoFragment_MembersInjector.a(instance, activeUserHolder.get());
      return instance;
    }

    /**
     * Views are injected the same way as fragments. Picasso comes from this component's typed
     * provider, so no cast is needed.
     */
    private MessageAttachedImageView injectMessageAttachedImageView2(MessageAttachedImageView instance) {
      MessageAttachedImageView_MembersInjector.a(instance, picassoProvider.get());
      return instance;
    }

    /**
     * The destination factories come back as plain values from static calls, with no get() and no
     * cast.
     */
    private ActiveTodoTabFragment injectActiveTodoTabFragment2(ActiveTodoTabFragment instance) {
      ActiveTodoTabFragment_MembersInjector.a(instance, QLearnAppComponentImpl.toBDestinationFactory(appComponent));
      ActiveTodoTabFragment_MembersInjector.b(instance, createViewModelFactory());
      return instance;
    }

    private MyCoursesFragment injectMyCoursesFragment2(MyCoursesFragment instance) {
      MyCoursesFragment_MembersInjector.a(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      MyCoursesFragment_MembersInjector.b(instance, createViewModelFactory());
      return instance;
    }

    /**
     * Of all these screens, only this one takes its view-model factory from
     * loginUserViewModelFactoryProvider rather than createViewModelFactory().
     */
    private AdaptiveLearningContainerFragment injectAdaptiveLearningContainerFragment2(AdaptiveLearningContainerFragment instance) {
      // The cast is needed because the accessor's provider is untyped.
      AdaptiveLearningContainerFragment_MembersInjector.a(instance,
          (LegacyDestinationFactory) QLearnAppComponentImpl.legacyDestinationFactoryProvider(appComponent).get());
      AdaptiveLearningContainerFragment_MembersInjector.c(instance, loginUserViewModelFactoryProvider.get());
      AdaptiveLearningContainerFragment_MembersInjector.b(instance,
          (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      return instance;
    }

    private MyCoursesTabFragment injectMyCoursesTabFragment2(MyCoursesTabFragment instance) {
      MyCoursesTabFragment_MembersInjector.a(instance, activeUserHolder.get());
      MyCoursesTabFragment_MembersInjector.b(instance, QLearnAppComponentImpl.toBDestinationFactory(appComponent));
      MyCoursesTabFragment_MembersInjector.c(instance, QLearnAppComponentImpl.toCDestinationFactory(appComponent));
      MyCoursesTabFragment_MembersInjector.d(instance, createViewModelFactory());
      return instance;
    }

    private AnnouncementBalloonView injectAnnouncementBalloonView2(AnnouncementBalloonView instance) {
      AnnouncementBalloonView_MembersInjector.a(instance, picassoProvider.get());
      return instance;
    }

    private MyPageBasicProfileFragment injectMyPageBasicProfileFragment2(MyPageBasicProfileFragment instance) {
      MyPageBasicProfileFragment_MembersInjector.a(instance, profileSession.get());
      MyPageBasicProfileFragment_MembersInjector.c(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      MyPageBasicProfileFragment_MembersInjector.b(instance, QLearnAppComponentImpl.toCDestinationFactory(appComponent));
      MyPageBasicProfileFragment_MembersInjector.d(instance, createViewModelFactory());
      return instance;
    }

    /**
     * This is the only screen here whose single dependency is a shared preference from the parent
     * component.
     */
    private AudioSupportFragment injectAudioSupportFragment2(AudioSupportFragment instance) {
      AudioSupportFragment_MembersInjector.a(instance,
          (ApplicationSharedValuePreference) QLearnAppComponentImpl.applicationSharedValuePreferenceProvider(appComponent).get());
      return instance;
    }

    private MyPageFragment injectMyPageFragment2(MyPageFragment instance) {
      MyPageFragment_MembersInjector.a(instance, activeUserHolder.get());
      MyPageFragment_MembersInjector.b(instance, QLearnAppComponentImpl.toBDestinationFactory(appComponent));
      MyPageFragment_MembersInjector.c(instance, QLearnAppComponentImpl.toCDestinationFactory(appComponent));
      MyPageFragment_MembersInjector.d(instance, createViewModelFactory());
      return instance;
    }

    /**
     * This screen takes the most members here, seven in all, and it is the only one given the
     * payments client. Each setter takes a different dependency, so the setters may run in any
     * order, but leaving one out leaves that member unset.
     */
    private MyPageProfileFragment injectMyPageProfileFragment2(MyPageProfileFragment instance) {
      MyPageProfileFragment_MembersInjector.c(instance, profileSession.get());
      MyPageProfileFragment_MembersInjector.g(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      MyPageProfileFragment_MembersInjector.d(instance, QLearnAppComponentImpl.ellanixDestinationFactory(appComponent));
      MyPageProfileFragment_MembersInjector.a(instance, activeUserHolder.get());
      MyPageProfileFragment_MembersInjector.e(instance, QLearnAppComponentImpl.toBDestinationFactory(appComponent));
      MyPageProfileFragment_MembersInjector.f(instance, QLearnAppComponentImpl.toCDestinationFactory(appComponent));
      MyPageProfileFragment_MembersInjector.b(instance, paymentsClient.get());
      return instance;
    }

    /**
     * This screen draws from both scopes. The navigator and authenticated-user provider come from
     * the parent, while Picasso and the banner use case come from this component.
     */
    private BasicHomeFragment injectBasicHomeFragment2(BasicHomeFragment instance) {
      BasicHomeFragment_MembersInjector.e(instance, createViewModelFactory());
      BasicHomeFragment_MembersInjector.d(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      BasicHomeFragment_MembersInjector.a(instance, picassoProvider.get());
      // The cast is needed because the accessor's provider is untyped.
      BasicHomeFragment_MembersInjector.b(instance,
          (AuthenticatedUserProvider) QLearnAppComponentImpl.authenticatedUserProviderProvider(appComponent).get());
      BasicHomeFragment_MembersInjector.c(instance, commonBannerUseCase.get());
      return instance;
    }

    /**
     * Members declared on the base web-view class are set first through its own injector, then the
     * members this subclass adds. Dropping the first call leaves the inherited navigator unset.
     */
    private MyPageWebViewFragment injectMyPageWebViewFragment2(MyPageWebViewFragment instance) {
      BaseWebViewFragment_MembersInjector.a(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      MyPageWebViewFragment_MembersInjector.a(instance, createViewModelFactory());
      return instance;
    }

    private ChapterSearchFragment injectChapterSearchFragment2(ChapterSearchFragment instance) {
      ChapterSearchFragment_MembersInjector.a(instance, createViewModelFactory());
      return instance;
    }

    private NewsContentActivity injectNewsContentActivity2(NewsContentActivity instance) {
      NewsContentActivity_MembersInjector.a(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      return instance;
    }

    private ClosedTodoConfirmationDialogFragment injectClosedTodoConfirmationDialogFragment2(ClosedTodoConfirmationDialogFragment instance) {
      ClosedTodoConfirmationDialogFragment_MembersInjector.a(instance,
          (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      // The cast is needed because the accessor's provider is untyped.
      ClosedTodoConfirmationDialogFragment_MembersInjector.b(instance,
          (WebUrlRepository) QLearnAppComponentImpl.webUrlRepositoryProvider(appComponent).get());
      return instance;
    }

    private NewsContentLoadAndStartFragment injectNewsContentLoadAndStartFragment2(NewsContentLoadAndStartFragment instance) {
      NewsContentLoadAndStartFragment_MembersInjector.b(instance, createViewModelFactory());
      NewsContentLoadAndStartFragment_MembersInjector.a(instance, mediaManagerProvider.get());
      return instance;
    }

    private CoachingImageListFragment injectCoachingImageListFragment2(CoachingImageListFragment instance) {
      CoachingImageListFragment_MembersInjector.a(instance, createViewModelFactory());
      return instance;
    }

    private NewsListFragment injectNewsListFragment2(NewsListFragment instance) {
      NewsListFragment_MembersInjector.a(instance, createViewModelFactory());
      return instance;
    }

    private CoachingMessageDetailActivity injectCoachingMessageDetailActivity2(CoachingMessageDetailActivity instance) {
      CoachingMessageDetailActivity_MembersInjector.a(instance, createViewModelFactory());
      return instance;
    }

    /**
     * The members declared on the shared news activity type are set through
     * NewsActivity_MembersInjector, then this subclass's view-model factory. The first three calls
     * must match those in injectNewsNoTabActivity2.
     */
    private NewsMultipleTabsActivity injectNewsMultipleTabsActivity2(NewsMultipleTabsActivity instance) {
      NewsActivity_MembersInjector.c(instance, QLearnAppComponentImpl.toCDestinationFactory(appComponent));
      NewsActivity_MembersInjector.b(instance, QLearnAppComponentImpl.toBDestinationFactory(appComponent));
      NewsActivity_MembersInjector.a(instance, activeUserHolder.get());
      NewsMultipleTabsActivity_MembersInjector.a(instance, createViewModelFactory());
      return instance;
    }

    private CoachingMessageDetailFragment injectCoachingMessageDetailFragment2(CoachingMessageDetailFragment instance) {
      CoachingMessageDetailFragment_MembersInjector.b(instance, createViewModelFactory());
      CoachingMessageDetailFragment_MembersInjector.a(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      return instance;
    }

    /**
     * This screen takes only the members shared through NewsActivity_MembersInjector and adds none
     * of its own.
     */
    private NewsNoTabActivity injectNewsNoTabActivity2(NewsNoTabActivity instance) {
      NewsActivity_MembersInjector.c(instance, QLearnAppComponentImpl.toCDestinationFactory(appComponent));
      NewsActivity_MembersInjector.b(instance, QLearnAppComponentImpl.toBDestinationFactory(appComponent));
      NewsActivity_MembersInjector.a(instance, activeUserHolder.get());
      return instance;
    }

    private CoachingParticipantListFragment injectCoachingParticipantListFragment2(CoachingParticipantListFragment instance) {
      CoachingParticipantListFragment_MembersInjector.a(instance, createViewModelFactory());
      return instance;
    }

    /**
     * This follows the same pattern as injectMyPageWebViewFragment2: the base web-view members are
     * set first, then this subclass's factory.
     */
    private PdfWebViewFragment injectPdfWebViewFragment2(PdfWebViewFragment instance) {
      BaseWebViewFragment_MembersInjector.a(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      PdfWebViewFragment_MembersInjector.a(instance, createViewModelFactory());
      return instance;
    }

    private CoachingPostImageDialogFragment injectCoachingPostImageDialogFragment2(CoachingPostImageDialogFragment instance) {
      CoachingPostImageDialogFragment_MembersInjector.a(instance, createViewModelFactory());
      return instance;
    }

    private PopupCampaignDialogFragment injectPopupCampaignDialogFragment2(PopupCampaignDialogFragment instance) {
      PopupCampaignDialogFragment_MembersInjector.a(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      return instance;
    }

    private CoachingSubjectsViewFragment injectCoachingSubjectsViewFragment2(CoachingSubjectsViewFragment instance) {
      CoachingSubjectsViewFragment_MembersInjector.b(instance, createViewModelFactory());
      CoachingSubjectsViewFragment_MembersInjector.a(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      return instance;
    }

    private QuizDictationFragment injectQuizDictationFragment2(QuizDictationFragment instance) {
      QuizDictationFragment_MembersInjector.b(instance, createViewModelFactory());
      // The cast is needed because the accessor's provider is untyped.
      QuizDictationFragment_MembersInjector.a(instance,
          (QuizAnswerTranslator) QLearnAppComponentImpl.quizAnswerTranslatorProvider(appComponent).get());
      return instance;
    }

    private CoachingTodoCompletedFragment injectCoachingTodoCompletedFragment2(CoachingTodoCompletedFragment instance) {
      CoachingTodoCompletedFragment_MembersInjector.a(instance, createViewModelFactory());
      return instance;
    }

    private QuizSectionWebView injectQuizSectionWebView2(QuizSectionWebView instance) {
      QuizSectionWebView_MembersInjector.a(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
      return instance;
    }

    private CoachingTodoCourseOverviewFragment injectCoachingTodoCourseOverviewFragment2(CoachingTodoCourseOverviewFragment instance) {
      CoachingTodoCourseOverviewFragment_MembersInjector.a(instance, createViewModelFactory());
      return instance;
    }

    private RatingDialogFragment injectRatingDialogFragment2(RatingDialogFragment instance) {
      RatingDialogFragment_MembersInjector.a(instance, createViewModelFactory());
      return instance;
    }

    private CoachingTodoExpiredFragment injectCoachingTodoExpiredFragment2(CoachingTodoExpiredFragment instance) {
      CoachingTodoExpiredFragment_MembersInjector.a(instance, createViewModelFactory());
      return instance;
    }

    private ReadAloudTrainingFragment injectReadAloudTrainingFragment2(ReadAloudTrainingFragment instance) {
      ReadAloudTrainingFragment_MembersInjector.a(instance, createViewModelFactory());
      return instance;
    }

    private CoachingTodoFragment injectCoachingTodoFragment2(CoachingTodoFragment instance) {
      CoachingTodoFragment_MembersInjector.a(instance, createViewModelFactory());
      return instance;
    }
  }
}
