/*
 * Hosts one Compose NavHost whose start route comes from the ToCNavigationGraph that createIntent
 * puts into the launching Intent, so one activity can open at whichever registered graph the
 * caller names. onCreate injects the login-user dependencies first and then builds the graph.
 * Every registration below gets the same NavController, so moves between screens stay inside this
 * host. Moves that leave the host use two injected helpers: legacyDestinationFactory builds
 * Intents for other activities, and uriNavigator opens web-view URL patterns. Of the finish
 * callbacks passed here, only the profile-editing one sets RESULT_OK.
 */
package com.meldenor.school.assignment.toc.appToc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.graphics.toArgb
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.di.LoginUserComponentOwner
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.di.injectLoginUserComponent
import com.meldenor.school.assignment.legacy.navigation.LegacyDestinationFactory
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.students.appBase.ext.getExtraValue
import com.meldenor.school.assignment.students.appBase.navigation.graph.downloadedvideo.addDownloadedVideoGraph
import com.meldenor.school.assignment.students.appBase.navigation.graph.feedback.feedbackCompletedScreen
import com.meldenor.school.assignment.students.appBase.navigation.graph.feedback.feedbackGraph
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.addChangePasswordRoute
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.addEditEmailRoute
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.addFromAppNotificationSettingsEditorScreen
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.addSelectFirstChoicePrefectureScreen
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.addSelectSchoolBookScreen
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.registerEditPhoneNumberScreen
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.registerEditUserNameScreen
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.addWebDMNotificationScreen
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.university.addUniversityChoiceRoute
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.university.addUniversitySearchRoute
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.university.registerDepartmentCategoryScreen
import com.meldenor.school.assignment.students.appBase.navigation.graph.settings.addOtherSettingsGraph
import com.meldenor.school.assignment.students.appBase.navigation.graph.settings.addSettingsGraph
import com.meldenor.school.assignment.toc.appToc.navigation.graph.mypage.edit.addAlphabeticalListScreen
import com.meldenor.school.assignment.toc.appToc.navigation.graph.mypage.edit.addEditFullNameScreen
import com.meldenor.school.assignment.toc.appToc.navigation.graph.mypage.edit.addGradeSelectionScreen
import com.meldenor.school.assignment.toc.appToc.navigation.graph.mypage.edit.addMyPageEditProfileToCGraph
import com.meldenor.school.assignment.toc.appToc.navigation.graph.mypage.edit.highSchoolSelectionScreen
import com.meldenor.school.assignment.toc.appToc.navigation.graph.mypage.edit.selectPrefectureScreen
import com.meldenor.school.assignment.toc.navigation.ToCNavigationGraph
import javax.inject.Inject

class ToCMainActivity : AppCompatActivity(), LoginUserComponentOwner {
    companion object {
        /**
         * Builds the Intent that starts this activity at the given graph. The extra key is a plain
         * literal that onCreate reads back, so both places must change together. The graph goes in
         * through putExtra, so ToCNavigationGraph has to be a type an Intent extra can hold.
         */
        fun createIntent(
            context: Context,
            graph: ToCNavigationGraph,
        ): Intent {
            return Intent(
                context,
                ToCMainActivity::class.java,
            ).putExtra(
                "extra_navigation_graph",
                graph,
            )
        }
    }

    /**
     * Filled by injectLoginUserComponent in onCreate and handed to the graph and screen
     * registrations below; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: LoginUserViewModelFactory

    /**
     * Supplies the chapter, home, settings, course, help and profile Intents used by the callbacks
     * below; each is started with startActivity, so this activity stays underneath.
     */
    @Inject
    lateinit var legacyDestinationFactory: LegacyDestinationFactory

    /**
     * Opens web-view destinations built from URL patterns (FaqForC, UsageGuide) and is also passed
     * into the profile-editing graph for its own use.
     */
    @Inject
    lateinit var uriNavigator: UriNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Color here is the app's design-token set; toArgb turns its Compose color into the packed
        // ARGB Int that the window property expects.
        window.statusBarColor = Color.white.toArgb()
        // The lateinit fields must be set before the NavHost builder runs, because that builder
        // reads them when the graph is first built; calling this ahead of setContent keeps that
        // order.
        injectLoginUserComponent()

        setContent {
            // Remembered so the same controller survives recomposition; it is the one controller
            // passed to every graph, so the back stack stays within this NavHost.
            val navController = rememberNavController()
            // The start route is the routeName of the graph given to createIntent and must match a
            // route registered in addGraphsForActivity. The as cast throws if the extra is not a
            // ToCNavigationGraph, including when it is null, so this activity needs an Intent
            // built like createIntent's.
            NavHost(
                navController = navController,
                startDestination = (intent.getExtraValue("extra_navigation_graph") as ToCNavigationGraph).routeName,
            ) {
                addGraphsForActivity(
                    navController = navController,
                )
            }
        }
    }

    /**
     * Registers the settings, my-page and downloaded-video graphs on the shared controller; any of
     * them can be the start route named by the launching Intent.
     */
    private fun NavGraphBuilder.addGraphsForActivity(navController: NavController) {
        addSettingsGraph(navController = navController)
        addMyPageGraph(navController = navController)
        // Opening a downloaded video starts the chapter Intent built from its topicId and
        // chapterIndex and keeps this activity underneath. This graph's finishActivity closes the
        // activity without setting a result, so a caller sees the default RESULT_CANCELED.
        addDownloadedVideoGraph(
            viewModelFactory = viewModelFactory,
            openDownloadedVideo = { downloadedVideo ->
                this@ToCMainActivity.startActivity(
                    legacyDestinationFactory.createChapterIntent(
                        this@ToCMainActivity,
                        downloadedVideo.topicId,
                        downloadedVideo.chapterIndex,
                    ),
                )
            },
            finishActivity = ::finish,
        )
    }

    // Registers the profile editing graph together with its edit screens
    private fun NavGraphBuilder.addMyPageGraph(navController: NavController) {
        // Closing through this graph's finishActivity sets RESULT_OK before finish. A caller that
        // started this activity for a result can tell this exit apart from other ways out, which
        // keep the default RESULT_CANCELED unless something else sets a result. The screens in
        // nestedGraph are registered inside this graph and all get the same NavController and
        // viewModelFactory, so they move between one another on one back stack.
        addMyPageEditProfileToCGraph(
            viewModelFactory = viewModelFactory,
            navController = navController,
            uriNavigator = uriNavigator,
            onClickFaq = {
                uriNavigator.navigate(
                    this@ToCMainActivity,
                    UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.FaqForC),
                )
            },
            finishActivity = {
                setResult(RESULT_OK)
                finish()
            },
            nestedGraph = {
                registerEditUserNameScreen(
                    viewModelFactory = viewModelFactory,
                    navController = navController,
                )
                addChangePasswordRoute(
                    viewModelFactory = viewModelFactory,
                    navController = navController,
                )
                registerEditPhoneNumberScreen(
                    viewModelFactory = viewModelFactory,
                    navController = navController,
                )
                addEditEmailRoute(
                    viewModelFactory = viewModelFactory,
                    navController = navController,
                )
                addEditFullNameScreen(
                    viewModelFactory = viewModelFactory,
                    navController = navController,
                )
                addGradeSelectionScreen(
                    viewModelFactory = viewModelFactory,
                    navController = navController,
                )
                addFromAppNotificationSettingsEditorScreen(
                    viewModelFactory = viewModelFactory,
                    navController = navController,
                )
                addWebDMNotificationScreen(
                    viewModelFactory = viewModelFactory,
                    navController = navController,
                )
                registerDepartmentCategoryScreen(
                    viewModelFactory = viewModelFactory,
                    navController = navController,
                )
                addSelectFirstChoicePrefectureScreen(
                    viewModelFactory = viewModelFactory,
                    navController = navController,
                )
                selectPrefectureScreen(
                    viewModelFactory = viewModelFactory,
                    navController = navController,
                )
                addAlphabeticalListScreen(
                    viewModelFactory = viewModelFactory,
                    navController = navController,
                )
                highSchoolSelectionScreen(
                    viewModelFactory = viewModelFactory,
                    navController = navController,
                )
                addSelectSchoolBookScreen(
                    viewModelFactory = viewModelFactory,
                    navController = navController,
                )
                addUniversityChoiceRoute(
                    viewModelFactory = viewModelFactory,
                    navController = navController,
                )
                addUniversitySearchRoute(
                    viewModelFactory = viewModelFactory,
                    navController = navController,
                )
            },
        )
    }

    /**
     * This has the same name as the imported addSettingsGraph. The one-argument call in
     * addGraphsForActivity resolves to this private member. The call inside, with its named
     * callbacks, resolves to the imported function because only that one declares those
     * parameters, so renaming either function or changing their parameters can change which one is
     * picked. The settings finishActivity closes without a result, and the feedback completed
     * screen's go-to-top action starts the profile Intent while leaving this activity open.
     */
    private fun NavGraphBuilder.addSettingsGraph(navController: NavController) {
        // Home, settings top, courses, help and the feedback "continue learning" action start
        // legacy activities without finishing this one. Here only finishActivity finishes it. Both
        // FAQ entry points open the FaqForC pattern. The feedback and other-settings graphs are
        // added through nestedGraph, and the completed screen is registered inside the
        // feedback graph.
        addSettingsGraph(
            viewModelFactory = viewModelFactory,
            navController = navController,
            toDownloadedVideoSettings = {
                this@ToCMainActivity.startActivity(
                    legacyDestinationFactory.createHomeIntent(
                        this@ToCMainActivity,
                    ),
                )
            },
            toAyaCoaching = {
                this@ToCMainActivity.startActivity(
                    legacyDestinationFactory.createSettingsIntent(
                        this@ToCMainActivity,
                    ),
                )
            },
            toStudentGroupList = {
                this@ToCMainActivity.startActivity(
                    legacyDestinationFactory.createCourseIntent(
                        this@ToCMainActivity,
                    ),
                )
            },
            toAbout = {
                this@ToCMainActivity.startActivity(
                    legacyDestinationFactory.createHelpIntent(
                        this@ToCMainActivity,
                    ),
                )
            },
            toUsageGuide = {
                uriNavigator.navigate(
                    this@ToCMainActivity,
                    UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.UsageGuide),
                )
            },
            toFaq = {
                uriNavigator.navigate(
                    this@ToCMainActivity,
                    UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.FaqForC),
                )
            },
            finishActivity = ::finish,
            nestedGraph = {
                feedbackGraph(
                    viewModelFactory = viewModelFactory,
                    navController = navController,
                    openFAQ = {
                        uriNavigator.navigate(
                            this@ToCMainActivity,
                            UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.FaqForC),
                        )
                    },
                    nestedGraph = {
                        feedbackCompletedScreen(
                            navController = navController,
                            onClickGoToTop = {
                                this@ToCMainActivity.startActivity(
                                    legacyDestinationFactory.createProfileIntent(
                                        this@ToCMainActivity,
                                    ),
                                )
                            },
                        )
                    },
                )
                addOtherSettingsGraph(
                    viewModelFactory = viewModelFactory,
                    navController = navController,
                )
            },
        )
    }
}
