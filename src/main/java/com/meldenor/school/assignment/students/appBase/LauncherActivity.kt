/*
 * Hosts the Compose navigation for the start-up flow, starting at the graph route passed in the
 * launch intent. createIntent packs that graph, an optional follow-on intent and an initial page
 * id; registerNavGraph later reads the last two back when leaving for the legacy app. Injection
 * must finish in onCreate before content is set, since the graph callbacks use the injected
 * fields. Login routes lock the screen to portrait.
 */
package com.meldenor.school.assignment.students.appBase

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.di.AppComponentOwner
import com.meldenor.school.assignment.di.injectAppComponent
import com.meldenor.school.assignment.legacy.navigation.LegacyActivityDestinationFactory
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.students.appBase.ext.getExtraValue
import com.meldenor.school.assignment.students.appBase.ext.getParcelableExtraCompat
import com.meldenor.school.assignment.students.appBase.navigation.LauncherNavigationGraph
import com.meldenor.school.assignment.students.appBase.navigation.graph.nonauthed.login.loginGraph
import javax.inject.Inject

class LauncherActivity : AppCompatActivity(), AppComponentOwner {

    companion object {

        private const val EXTRA_NAVIGATION_GRAPH = "extra_navigation_graph"
        private const val EXTRA_NEXT_INTENT = "extra_next_intent"
        private const val EXTRA_INITIAL_PAGE_ID = "extra_initial_page_id"

        /**
         * Route fragments matched by substring in applyOrientation.
         */
        private val loginRoutes = listOf("login_top")

        /**
         * CLEAR_TOP with SINGLE_TOP makes an existing instance on the back stack the top, rather
         * than stacking a new copy. initialPageId uses -1 for "none", the same default read back
         * in registerNavGraph.
         */
        fun createIntent(
            context: Context,
            graph: LauncherNavigationGraph,
            nextIntent: Intent? = null,
            initialPageId: Int = -1
        ): Intent =
            Intent(context, LauncherActivity::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                .putExtra(EXTRA_NAVIGATION_GRAPH, graph)
                .putExtra(EXTRA_NEXT_INTENT, nextIntent)
                .putExtra(EXTRA_INITIAL_PAGE_ID, initialPageId)

        /**
         * The class loader is set first so the custom parcelable can be unpacked. The result is
         * true only when the intent targets this activity and carries the Login graph; a null
         * intent gives false.
         */
        fun isLauncherIntent(intent: Intent?): Boolean {
            intent?.setExtrasClassLoader(LauncherNavigationGraph::class.java.classLoader)
            return LauncherActivity::class.java.name == intent?.component?.className &&
                intent
                    ?.getParcelableExtraCompat<LauncherNavigationGraph>(EXTRA_NAVIGATION_GRAPH) == LauncherNavigationGraph.Login
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var legacyDestinationFactory: LegacyActivityDestinationFactory

    @Inject
    lateinit var uriNavigator: UriNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = Color.shade11.toArgb()

        // Must run before setContent, because registerNavGraph reads the lateinit factories and
        // navigator.
        injectAppComponent()

        setContent {
            val navController = rememberNavController()

            navController.addOnDestinationChangedListener { _, destination, _ ->
                applyOrientation(destination.route)
            }

            // The cast needs the graph extra set, as createIntent does; a launch without it fails
            // here.
            NavHost(
                navController = navController,
                startDestination = (intent
                    .getExtraValue(EXTRA_NAVIGATION_GRAPH) as LauncherNavigationGraph).route,
                builder = {
                    registerNavGraph(this)
                }
            )
        }
    }

    private fun applyOrientation(destination: String?) {
        when {
            // Case-sensitive substring test: a route such as "login_top/x" gives portrait, while a
            // null route or "settings" gives unspecified.
            loginRoutes.any { destination?.contains(it, ignoreCase = false) == true } ->
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    /**
     * Wires the login graph's exits: the legacy login screen, the legacy app with the saved
     * follow-on intent and page id, and outside links through the URI navigator.
     */
    private fun registerNavGraph(builder: NavGraphBuilder) {
        builder.loginGraph(
            viewModelFactory = viewModelFactory,
            onNavigateToLegacyLogin = { startActivity(legacyDestinationFactory.createLoginIntent(this)) },
            onNavigateToLegacyApp = {
                val nextIntent =
                    intent.getParcelableExtraCompat<Intent>(EXTRA_NEXT_INTENT)
                val initialPageId = intent.getIntExtra(EXTRA_INITIAL_PAGE_ID, -1)

                @Suppress("MagicNumber")
                val legacyIntent =
                    legacyDestinationFactory.createPageIntent(
                        context = this,
                        nextIntent = nextIntent,
                        initialPageId = initialPageId
                    )
                finishAffinity()
                startActivity(legacyIntent)
            },
            navigateToWebsite = { uriNavigator.navigate(this, it) }
        )
    }
}
