/*
 * Hosts the navigation screens of this activity in Compose, starting from the graph that the
 * launching intent names. createIntent stores a ToBNavigationGraph under the key
 * "extra_navigation_graph", and onCreate reads it back to get the NavHost start route.
 * addNavGraphs and its helpers register every graph on one NavController. They route each screen's
 * callbacks either to that controller's back stack, to uriNavigator for links and web pages, or to
 * activities built by legacyDestinationFactory. onCreate runs the injection before setContent
 * because the graph builders read the injected fields.
 */
package com.meldenor.school.assignment.tob.appTob

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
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
import com.meldenor.school.assignment.students.appBase.ext.finishWhenNoBackStack
import com.meldenor.school.assignment.students.appBase.ext.getExtraValue
import com.meldenor.school.assignment.students.appBase.navigation.graph.downloadedvideo.addDownloadedVideoGraph
import com.meldenor.school.assignment.students.appBase.navigation.graph.feedback.feedbackCompletedScreen
import com.meldenor.school.assignment.students.appBase.navigation.graph.feedback.feedbackGraph
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.addChangePasswordRoute
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.addEditEmailRoute
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.addFromAppNotificationSettingsEditorScreen
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.addSelectFirstChoicePrefectureScreen
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.addSelectSchoolBookScreen
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.addWebDMNotificationScreen
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.registerEditPhoneNumberScreen
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.registerEditUserNameScreen
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.university.addUniversityChoiceRoute
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.university.addUniversitySearchRoute
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.university.registerDepartmentCategoryScreen
import com.meldenor.school.assignment.students.appBase.navigation.graph.settings.addOtherSettingsGraph
import com.meldenor.school.assignment.students.appBase.navigation.graph.settings.addSettingsGraph
import com.meldenor.school.assignment.tob.appTob.delegate.ComposeWebViewCommonDelegateImpl
import com.meldenor.school.assignment.tob.appTob.navigation.graph.examStudentGraph
import com.meldenor.school.assignment.tob.appTob.navigation.graph.myPageEditProfileGraph
import com.meldenor.school.assignment.tob.appTob.navigation.graph.navigateToStudyplusSyncTermsOfService
import com.meldenor.school.assignment.tob.appTob.navigation.graph.studyplusSyncGraph
import com.meldenor.school.assignment.tob.appTob.navigation.graph.universityRegisterGraph
import com.meldenor.school.assignment.tob.navigation.ToBNavigationGraph
import javax.inject.Inject

class ToBMainActivity : AppCompatActivity(), LoginUserComponentOwner {

    /**
     * Builds the intents for the activities that the downloaded-video, settings and feedback
     * callbacks start.
     */
    @Inject
    lateinit var legacyDestinationFactory: LegacyDestinationFactory

    /**
     * Passed unchanged to every graph registration, so all screens hosted here get their view
     * models from this one factory.
     */
    @Inject
    lateinit var viewModelFactory: LoginUserViewModelFactory

    /**
     * Handles every outbound link here, whether it goes to the browser, to a WebView page chosen
     * by QLearnUrlPattern, or to a raw Uri.
     */
    @Inject
    lateinit var uriNavigator: UriNavigator

    /**
     * Callers should start this activity through createIntent, because onCreate casts the extra
     * straight to ToBNavigationGraph and fails if it is missing or of another type.
     */
    companion object {

        /**
         * The key string must stay identical to the one read in onCreate. The graph must be a type
         * that one of Intent.putExtra's overloads accepts.
         */
        fun createIntent(
            context: Context,
            graph: ToBNavigationGraph,
        ) = Intent(context, ToBMainActivity::class.java)
            .putExtra("extra_navigation_graph", graph)
    }

    /**
     * Every graph gets the same navController, so back handling and in-graph navigation all act on
     * one back stack.
     */
    private fun NavGraphBuilder.addNavGraphs(
        navController: NavController,
    ) {
        // A single delegate instance is built per call and handed to the Studyplus graph. Its
        // trailing lambda does the same back handling as the other graphs' onNavigationBackClick.
        val commonWebViewDelegate =
            ComposeWebViewCommonDelegateImpl(
                uriNavigator = uriNavigator,
            ) {
                this@ToBMainActivity.finishWhenNoBackStack(navController)
            }

        // openUri wraps the link as a BrowserApp destination, while the Studyplus graph below
        // hands a parsed Uri to openUri instead.
        examStudentGraph(
            viewModelFactory = viewModelFactory,
            onNavigationBackClick = {
                this@ToBMainActivity.finishWhenNoBackStack(navController)
            },
            openUri = {
                uriNavigator.navigate(this@ToBMainActivity, UriNavigator.Destination.BrowserApp.Uri(it))
            }
        )

        // The Studyplus sync graph receives url as text in openUri and parses it there.
        // backAndOpenStudyplus passes its url to uriNavigator.openUri as received.
        studyplusSyncGraph(
            viewModelFactory = viewModelFactory,
            onNavigationBackClick = {
                this@ToBMainActivity.finishWhenNoBackStack(navController)
            },
            openUri = { url ->
                uriNavigator.openUri(this@ToBMainActivity, Uri.parse(url))
            },
            onStudyplusNotConsented = {
                navController.navigateToStudyplusSyncTermsOfService()
            },
            backAndOpenStudyplus = { url ->
                this@ToBMainActivity.finishWhenNoBackStack(navController)
                uriNavigator.openUri(this@ToBMainActivity, url)
            },
            onDisagreeClick = {
                this@ToBMainActivity.finishWhenNoBackStack(navController)
            },
            webViewCommonDelegate = commonWebViewDelegate,
        )

        // This calls the private one-argument wrapper below, not the imported addSettingsGraph.
        addSettingsGraph(navController)

        // Registers the profile-edit graph and, inside that helper, a university registration
        // graph as well.
        addMyPageNavGraph(navController)

        universityRegisterGraph(
            viewModelFactory = viewModelFactory,
            finishActivity = {
                this@ToBMainActivity.finish()
            },
            navController = navController,
            nestedGraph = {
                addUniversityChoiceRoute(viewModelFactory, navController)
                addUniversitySearchRoute(viewModelFactory, navController)
                registerDepartmentCategoryScreen(viewModelFactory, navController)
            }
        )

        // Tapping a downloaded video opens the legacy chapter screen for the item's topicId and
        // chapterIndex. This activity stays on the stack beneath it.
        addDownloadedVideoGraph(
            viewModelFactory = viewModelFactory,
            openDownloadedVideo = {
                val intent = legacyDestinationFactory.createChapterIntent(
                    this@ToBMainActivity,
                    it.topicId,
                    it.chapterIndex
                )
                startActivity(intent)
            },
            finishActivity = {
                this@ToBMainActivity.finish()
            }
        )
    }

    private fun NavGraphBuilder.addSettingsGraph(navController: NavController) {
        // The named arguments here cannot match the one-parameter private wrapper, so Kotlin
        // resolves this call to the imported overload and it does not recurse. Most to* callbacks
        // start a legacy activity, while toUsageGuide and toFaq open QLearnUrlPattern pages in a
        // WebView.
        addSettingsGraph(
            viewModelFactory = viewModelFactory,
            navController = navController,
            toDownloadedVideoSettings = {
                val intent = legacyDestinationFactory.createHomeIntent(this@ToBMainActivity)
                startActivity(intent)
            },
            toAyaCoaching = {
                val intent = legacyDestinationFactory.createSettingsIntent(this@ToBMainActivity)
                startActivity(intent)
            },
            toStudentGroupList = {
                val intent = legacyDestinationFactory.createCourseIntent(this@ToBMainActivity)
                startActivity(intent)
            },
            toAbout = {
                val intent = legacyDestinationFactory.createHelpIntent(this@ToBMainActivity)
                startActivity(intent)
            },
            toUsageGuide = {
                uriNavigator.navigate(this@ToBMainActivity, UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.UsageGuide))
            },
            toFaq = {
                uriNavigator.navigate(this@ToBMainActivity, UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.FaqForSchool))
            },
            finishActivity = {
                this@ToBMainActivity.finish()
            },
            nestedGraph = {
                feedbackGraph(
                    viewModelFactory = viewModelFactory,
                    navController = navController,
                    openFAQ = {
                        uriNavigator.navigate(this@ToBMainActivity, UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.FaqForSchool))
                    },
                    nestedGraph = {
                        feedbackCompletedScreen(
                            navController = navController,
                            onClickGoToTop = {
                                val intent = legacyDestinationFactory.createProfileIntent(this@ToBMainActivity)
                                startActivity(intent)
                            }
                        )
                        addOtherSettingsGraph(
                            viewModelFactory = viewModelFactory,
                            navController = navController
                        )
                    },
                )
            }
        )
    }

    /**
     * Profile edit routes are built inside the profile graph through nestedGraph, so they
     * resolve against that nested graph.
     */
    private fun NavGraphBuilder.addMyPageNavGraph(navController: NavController) {
        // Unlike the other finishActivity callbacks, this one sets RESULT_OK before finishing, so
        // a caller waiting for a result from this activity receives OK.
        myPageEditProfileGraph(
            viewModelFactory = viewModelFactory,
            navController = navController,
            onClickFaq = {
                uriNavigator.navigate(this@ToBMainActivity, UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.FaqForSchool))
            },
            finishActivity = {
                setResult(Activity.RESULT_OK)
                finish()
            },
            nestedGraph = {
                registerEditUserNameScreen(viewModelFactory, navController)
                addChangePasswordRoute(viewModelFactory, navController)
                registerEditPhoneNumberScreen(viewModelFactory, navController)
                addEditEmailRoute(viewModelFactory, navController)
                addFromAppNotificationSettingsEditorScreen(viewModelFactory, navController)
                addWebDMNotificationScreen(viewModelFactory, navController)
                registerDepartmentCategoryScreen(viewModelFactory, navController)
                addSelectFirstChoicePrefectureScreen(viewModelFactory, navController)
                addSelectSchoolBookScreen(viewModelFactory, navController)
                addUniversityChoiceRoute(viewModelFactory, navController)
                addUniversitySearchRoute(viewModelFactory, navController)
            },
        )

        universityRegisterGraph(
            viewModelFactory = viewModelFactory,
            finishActivity = {
                this@ToBMainActivity.finish()
            },
            navController = navController,
            nestedGraph = {
                addUniversityChoiceRoute(viewModelFactory, navController)
                addUniversitySearchRoute(viewModelFactory, navController)
                registerDepartmentCategoryScreen(viewModelFactory, navController)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar colour is set from the Compose colour token converted to an ARGB int
        // before any content is drawn.
        window.statusBarColor = Color.shade11.toArgb()
        // This runs before setContent. The lateinit @Inject fields are read while the NavHost
        // builder runs, and reading one before it is assigned throws
        // UninitializedPropertyAccessException.
        injectLoginUserComponent()
        setContent {
            // rememberNavController keeps the same controller across recompositions, so the
            // lambdas captured in addNavGraphs keep pointing at the live back stack.
            val navController = rememberNavController()
            // The start route comes from the launching intent's graph. It must match the route of
            // a graph that addNavGraphs registers, or NavHost cannot find a start destination.
            NavHost(
                navController = navController,
                startDestination = (intent.getExtraValue("extra_navigation_graph") as ToBNavigationGraph).routeString,
                builder = {
                    addNavGraphs(navController)
                }
            )
        }
    }
}
