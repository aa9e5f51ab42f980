package com.meldenor.school.assignment.di.application;
import com.meldenor.school.assignment.AuthenticatedUserProviderCallback;
import com.meldenor.school.assignment.commit.CommitPusher;
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;
import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference;
import com.meldenor.school.assignment.di.LoginUserViewModelFactory;
import com.meldenor.school.assignment.di.loginuser.LoginUserComponent;
import com.meldenor.school.assignment.legacy.navigation.LegacyDestinationFactory;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.services.DownloadPdfService;
import com.meldenor.school.assignment.services.DownloadVideoService;
import com.meldenor.school.assignment.tob.appTob.ToBMainActivity;
import com.meldenor.school.assignment.tob.appTob.ToBMainActivity_MembersInjector;
import com.meldenor.school.assignment.tob.features.adaptive.AdaptiveLearningContainerFragment;
import com.meldenor.school.assignment.toc.appToc.ToCMainActivity;
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity;
import com.meldenor.school.assignment.ui.dashboard.LogoutActivity;
import com.meldenor.school.assignment.ui.dashboard.LogoutProgressFragment;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoCompletedFragment;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoGuidanceFragment;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoGuidanceFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoNotYetStartedFragment;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoNotYetStartedFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoSubjectFilterBottomSheetFragment;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoSubjectFilterBottomSheetFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoThisWeekFragment;
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoThisWeekFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.coaching.GanttChartModalDialogFragment;
import com.meldenor.school.assignment.ui.dashboard.coaching.overview.CoachingTodoCourseOverviewFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.CourseGalleryFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.CourseGalleryFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.courses.CourseSubsetFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseDetailActivity;
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseDetailActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseListFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseListFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseOverviewFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseOverviewFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.courses.history.CourseHistoryFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.history.CourseHistoryFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.courses.my.MyCoursesFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.my.MyCoursesTabFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.my.recommended.RecommendedCoursesFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.my.recommended.RecommendedCoursesFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.courses.search.ChapterSearchFragment;
import com.meldenor.school.assignment.ui.dashboard.courses.selection.CourseSelectionFragment;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailActivity;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.participant.CoachingParticipantListActivity;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.participant.CoachingParticipantListFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.LogoutConfirmationDialogFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.MyPageBasicProfileFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.SwitchAccountActivity;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.SwitchAccountActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.SwitchAccountFragment;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.SwitchAccountFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.news.NewsMultipleTabsActivity;
import com.meldenor.school.assignment.ui.dashboard.news.NewsNoTabActivity;
import com.meldenor.school.assignment.ui.dashboard.studyplan.StudyPlanFragment;
import com.meldenor.school.assignment.ui.dashboard.studyplan.StudyPlanFragment_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.tara.ElementaryTaraRecommendationActivity;
import com.meldenor.school.assignment.ui.dashboard.tara.TaraRecommendationActivity;
import com.meldenor.school.assignment.ui.dashboard.tara.TaraRecommendationActivity_MembersInjector;
import com.meldenor.school.assignment.ui.dashboard.todo.ActiveTodoFragment;
import com.meldenor.school.assignment.ui.dashboard.todo.TodoItemFragment;
import com.meldenor.school.assignment.ui.media.AudioSupportFragment;
import com.meldenor.school.assignment.ui.settings.about.AboutPreferenceFragment;
import com.meldenor.school.assignment.ui.settings.coaching.CoachingSubjectsActivity;
import com.meldenor.school.assignment.ui.settings.coaching.CoachingSubjectsViewFragment;
import com.meldenor.school.assignment.ui.settings.school.StudentGroupListActivity;
import com.meldenor.school.assignment.ui.settings.school.StudentGroupListFragment;
import com.meldenor.school.assignment.ui.settings.school.StudentGroupListFragment_MembersInjector;
import com.meldenor.school.assignment.ui.start.signup.IABHandlerFragment;
import com.meldenor.school.assignment.ui.study.RatingDialogFragment;
import com.meldenor.school.assignment.ui.study.pdf.PdfWebViewFragment;
import com.meldenor.school.assignment.ui.study.quiz.ExaminationQuizFragment;
import com.meldenor.school.assignment.ui.study.quiz.SelfStudyQuizFragment;
import com.meldenor.school.assignment.ui.study.quiz.SelfStudyQuizFragment_MembersInjector;
import com.meldenor.school.assignment.ui.study.quiz.SubmissionProgressFragment;
import com.meldenor.school.assignment.ui.study.quiz.SubmissionProgressFragment_MembersInjector;
import com.meldenor.school.assignment.ui.study.read_aloud_training.ReadAloudTrainingFragment;
import com.meldenor.school.assignment.ui.study.result.ResultFragment;
import com.meldenor.school.assignment.ui.study.result.ResultFragment_MembersInjector;
import com.meldenor.school.assignment.ui.study.text.TextChapterFragment;
import com.meldenor.school.assignment.ui.study.text.TextChapterFragment_MembersInjector;
import com.meldenor.school.assignment.ui.study.video.VideoChapterFragment;
import com.meldenor.school.assignment.ui.views.GridViewItem;
import com.meldenor.school.assignment.ui.views.TopicStatusItemView;
import com.meldenor.school.assignment.ui.views.coroutines.dialog.WebDMDialogFragment;
import com.squareup.picasso.Picasso;
import dagger.internal.Provider;

/**
 * Container for the application component's implementation classes. It is abstract and declares
 * nothing of its own, so it is never created as such.
 */
public abstract class DaggerQLearnAppComponent {

    /**
     * Subcomponent for a logged-in user. Per-user bindings come from this class's own provider
     * fields. App-wide bindings (UriNavigator, ApplicationSharedValuePreference,
     * LegacyDestinationFactory, switchAccountDependency) are looked up through appComponent. Every
     * inject method fills the object it is handed, in place; none of them creates the activity,
     * fragment, view or service.
     */
    private static final class LoginUserComponentImpl implements LoginUserComponent {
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
        /**
         * Read by the ResultFragment, CourseDetailActivity and CourseGalleryFragment injections.
         * It lives on this subcomponent rather than on appComponent, so those screens get the
         * instance tied to this subcomponent.
         */
        private Provider userSpecificValuePreferenceProvider;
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
        /**
         * Only ToBMainActivity reads this provider. It receives a LoginUserViewModelFactory from
         * here, not the result of viewModelFactory() that the other screens get.
         */
        private Provider loginUserViewModelFactoryProvider;
        /**
         * Shared by the SubmissionProgressFragment and SwitchAccountActivity injections.
         */
        private Provider commitPusherProvider;
        private Provider bindingProvider37;
        /**
         * Read only by the CourseListFragment injection.
         */
        private Provider picassoProvider;
        private Provider bindingProvider38;
        /**
         * Read by the CourseDetailActivity, CourseGalleryFragment, TaraRecommendationActivity and
         * CourseListFragment injections.
         */
        private Provider activeUserHolderProvider;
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
        /**
         * Parent component. The QLearnAppComponentImpl accessors take it as an argument, so every
         * app-wide binding used here is resolved through this reference.
         */
        private final QLearnAppComponentImpl appComponent;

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
            ResultFragment_MembersInjector.injectUserSpecificValuePreference(instance, (UserSpecificValuePreference) userSpecificValuePreferenceProvider.get());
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
            SubmissionProgressFragment_MembersInjector.injectCommitPusher(instance, (CommitPusher) commitPusherProvider.get());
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
            CourseDetailActivity_MembersInjector.injectUserSpecificValuePreference(instance, (UserSpecificValuePreference) userSpecificValuePreferenceProvider.get());
            CourseDetailActivity_MembersInjector.injectActiveUserHolder(instance, (ActiveUserHolder) activeUserHolderProvider.get());
            return instance;
        }

        /**
         * switchAccountDependency is the direct return value of a parent accessor, not a
         * Provider.get(). It is passed through without a cast. SwitchAccountFragment takes its
         * value from the same accessor.
         */
        private SwitchAccountActivity injectSwitchAccountActivity2(SwitchAccountActivity instance) {
            SwitchAccountActivity_MembersInjector.injectSwitchAccountDependency(instance, QLearnAppComponentImpl.switchAccountDependency(appComponent));
            SwitchAccountActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            SwitchAccountActivity_MembersInjector.injectCommitPusher(instance, (CommitPusher) commitPusherProvider.get());
            return instance;
        }

        /**
         * The preference is injected before the view model factory here, unlike
         * CourseDetailActivity. Each call sets one member.
         */
        private CourseGalleryFragment injectCourseGalleryFragment2(CourseGalleryFragment instance) {
            CourseGalleryFragment_MembersInjector.injectUserSpecificValuePreference(instance, (UserSpecificValuePreference) userSpecificValuePreferenceProvider.get());
            CourseGalleryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            CourseGalleryFragment_MembersInjector.injectActiveUserHolder(instance, (ActiveUserHolder) activeUserHolderProvider.get());
            return instance;
        }

        private SwitchAccountFragment injectSwitchAccountFragment2(SwitchAccountFragment instance) {
            SwitchAccountFragment_MembersInjector.injectSwitchAccountDependency(instance, QLearnAppComponentImpl.switchAccountDependency(appComponent));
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
                    (ApplicationSharedValuePreference) QLearnAppComponentImpl.applicationSharedValuePreferenceProvider(appComponent).get());
            TaraRecommendationActivity_MembersInjector.injectActiveUserHolder(instance, (ActiveUserHolder) activeUserHolderProvider.get());
            TaraRecommendationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        /**
         * Picasso is taken from picassoProvider on every injection. Only this screen reads that
         * provider.
         */
        private CourseListFragment populateCourseListFragment(CourseListFragment instance) {
            CourseListFragment_MembersInjector.injectPicasso(instance, (Picasso) picassoProvider.get());
            CourseListFragment_MembersInjector.injectActiveUserHolder(instance, (ActiveUserHolder) activeUserHolderProvider.get());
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
        private ToBMainActivity injectToBMainActivity2(ToBMainActivity instance) {
            ToBMainActivity_MembersInjector.injectLegacyDestinationFactory(instance, (LegacyDestinationFactory) QLearnAppComponentImpl.legacyDestinationFactoryProvider(appComponent).get());
            ToBMainActivity_MembersInjector.injectLoginUserViewModelFactory(instance, (LoginUserViewModelFactory) loginUserViewModelFactoryProvider.get());
            ToBMainActivity_MembersInjector.injectUriNavigator(instance, (UriNavigator) QLearnAppComponentImpl.uriNavigatorProvider(appComponent).get());
            return instance;
        }

        /**
         * The interface methods below only forward to a private helper for the same type. The
         * helper's return value is dropped, and the call's whole effect is on the argument.
         */
        @Override
        public void injectLogoutConfirmationDialogFragment(LogoutConfirmationDialogFragment fragment) {
            injectLogoutConfirmationDialogFragment2(fragment);
        }

        @Override
        public void injectMyCoursesFragment(MyCoursesFragment fragment) {
            injectMyCoursesFragment2(fragment);
        }

        @Override
        public void injectIABHandlerFragment(IABHandlerFragment fragment) {
            injectIABHandlerFragment2(fragment);
        }

        @Override
        public void injectWebDMDialogFragment(WebDMDialogFragment fragment) {
            injectWebDMDialogFragment2(fragment);
        }

        // Nothing to inject.
        @Override
        public void injectCoachingParticipantListActivity(CoachingParticipantListActivity activity) {}

        @Override
        public void injectAboutPreferenceFragment(AboutPreferenceFragment fragment) {
            injectAboutPreferenceFragment2(fragment);
        }

        @Override
        public void injectTaraRecommendationActivity(TaraRecommendationActivity activity) {
            injectTaraRecommendationActivity2(activity);
        }

        @Override
        public void injectCoachingTodoCompletedFragment(CoachingTodoCompletedFragment fragment) {
            injectCoachingTodoCompletedFragment2(fragment);
        }

        @Override
        public void injectTodoItemFragment(TodoItemFragment fragment) {
            injectTodoItemFragment2(fragment);
        }

        @Override
        public void injectGanttChartModalDialogFragment(GanttChartModalDialogFragment fragment) {
            injectGanttChartModalDialogFragment2(fragment);
        }

        @Override
        public void injectCourseSelectionFragment(CourseSelectionFragment fragment) {
            injectCourseSelectionFragment2(fragment);
        }

        @Override
        public void injectChapterSearchFragment(ChapterSearchFragment fragment) {
            injectChapterSearchFragment2(fragment);
        }

        @Override
        public void injectMyPageBasicProfileFragment(MyPageBasicProfileFragment fragment) {
            injectMyPageBasicProfileFragment2(fragment);
        }

        @Override
        public void injectTopicStatusItemView(TopicStatusItemView view) {
            injectTopicStatusItemView2(view);
        }

        // Nothing to inject.
        @Override
        public void injectCoachingSubjectsActivity(CoachingSubjectsActivity activity) {}

        @Override
        public void injectReadAloudTrainingFragment(ReadAloudTrainingFragment fragment) {
            injectReadAloudTrainingFragment2(fragment);
        }

        @Override
        public void injectMyCoursesTabFragment(MyCoursesTabFragment fragment) {
            injectMyCoursesTabFragment2(fragment);
        }

        @Override
        public void injectCoachingParticipantListFragment(CoachingParticipantListFragment fragment) {
            injectCoachingParticipantListFragment2(fragment);
        }

        @Override
        public void injectCoachingSubjectsViewFragment(CoachingSubjectsViewFragment fragment) {
            injectCoachingSubjectsViewFragment2(fragment);
        }

        @Override
        public void injectNewsMultipleTabsActivity(NewsMultipleTabsActivity activity) {
            injectNewsMultipleTabsActivity2(activity);
        }

        @Override
        public void injectLogoutProgressFragment(LogoutProgressFragment fragment) {
            injectLogoutProgressFragment2(fragment);
        }

        @Override
        public void injectRatingDialogFragment(RatingDialogFragment fragment) {
            injectRatingDialogFragment2(fragment);
        }

        @Override
        public void injectResultFragment(ResultFragment fragment) {
            // Forwards to the helper that sets the view model factory and the user-specific
            // preference.
            injectResultFragment2(fragment);
        }

        @Override
        public void injectVideoChapterFragment(VideoChapterFragment fragment) {
            injectVideoChapterFragment2(fragment);
        }

        @Override
        public void injectRecommendedCoursesFragment(RecommendedCoursesFragment fragment) {
            // Forwards to a populate-named helper. It behaves like the inject-named helpers: it
            // sets members and returns the argument.
            populateRecommendedCoursesFragment(fragment);
        }

        @Override
        public void injectCourseOverviewFragment(CourseOverviewFragment fragment) {
            populateCourseOverviewFragment(fragment);
        }

        @Override
        public void injectDownloadPdfService(DownloadPdfService service) {
            injectDownloadPdfService2(service);
        }

        @Override
        public void injectLogoutActivity(LogoutActivity activity) {
            injectLogoutActivity2(activity);
        }

        @Override
        public void injectNewsNoTabActivity(NewsNoTabActivity activity) {
            injectNewsNoTabActivity2(activity);
        }

        @Override
        public void injectPdfWebViewFragment(PdfWebViewFragment fragment) {
            injectPdfWebViewFragment2(fragment);
        }

        @Override
        public void injectAudioSupportFragment(AudioSupportFragment fragment) {
            injectAudioSupportFragment2(fragment);
        }

        @Override
        public void injectCourseSubsetFragment(CourseSubsetFragment fragment) {
            injectCourseSubsetFragment2(fragment);
        }

        @Override
        public void injectStudentGroupListFragment(StudentGroupListFragment fragment) {
            injectStudentGroupListFragment2(fragment);
        }

        @Override
        public void injectCoachingTodoCourseOverviewFragment(CoachingTodoCourseOverviewFragment fragment) {
            injectCoachingTodoCourseOverviewFragment2(fragment);
        }

        @Override
        public void injectCoachingMessageDetailActivity(CoachingMessageDetailActivity activity) {
            injectCoachingMessageDetailActivity2(activity);
        }

        @Override
        public void injectExaminationQuizFragment(ExaminationQuizFragment fragment) {
            injectExaminationQuizFragment2(fragment);
        }

        @Override
        public void injectCoachingTodoNotYetStartedFragment(CoachingTodoNotYetStartedFragment fragment) {
            populateCoachingTodoNotYetStartedFragment(fragment);
        }

        @Override
        public void injectGridViewItem(GridViewItem view) {
            injectGridViewItem2(view);
        }

        // Nothing to inject.
        @Override
        public void injectStudentGroupListActivity(StudentGroupListActivity activity) {}

        @Override
        public void injectDashboardActivity(DashboardActivity activity) {
            injectDashboardActivity2(activity);
        }

        @Override
        public void injectToCMainActivity(ToCMainActivity activity) {
            injectToCMainActivity2(activity);
        }

        @Override
        public void injectActiveTodoFragment(ActiveTodoFragment fragment) {
            injectActiveTodoFragment2(fragment);
        }

        @Override
        public void injectAdaptiveLearningContainerFragment(
                AdaptiveLearningContainerFragment fragment) {
            injectAdaptiveLearningContainerFragment2(fragment);
        }

        @Override
        public void injectCoachingTodoThisWeekFragment(CoachingTodoThisWeekFragment fragment) {
            injectCoachingTodoThisWeekFragment2(fragment);
        }

        @Override
        public void injectCoachingTodoGuidanceFragment(CoachingTodoGuidanceFragment fragment) {
            populateCoachingTodoGuidanceFragment(fragment);
        }

        @Override
        public void injectElementaryTaraRecommendationActivity(
                ElementaryTaraRecommendationActivity activity) {
            injectElementaryTaraRecommendationActivity2(activity);
        }

        @Override
        public void injectLoginScopeContainer(AuthenticatedUserProviderCallback.LoginScopeContainer container) {
            injectLoginScopeContainer2(container);
        }

        @Override
        public void injectDownloadVideoService(DownloadVideoService service) {
            injectDownloadVideoService2(service);
        }
    }

}
