/*
 * Hosts a Compose page that asks the user to install an external app, inside a legacy fragment
 * used during sign-up. onAttach injects dependencies before any view exists, so uriNavigator is
 * ready when onCreateView builds a ComposeView whose only callback hands the Tara destination to
 * the navigator. The companion supplies a factory and an AppKind check that callers can use to
 * choose this page.
 */
package com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.juniorhightara

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.meldenor.school.assignment.core.ui.ext.applyDisposeStrategy
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.di.AppComponentOwner
import com.meldenor.school.assignment.di.injectAppComponent
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.AppKind
import javax.inject.Inject

class JuniorHighTaraRecommendationFragment : BaseFragment(), AppComponentOwner {

    override fun getScreenNames(): ScreenNames = ScreenNames.SIGNUP_TARA_RECOMMENDATION

    /**
     * Set by injectAppComponent in onAttach; because it is lateinit, reading it before then
     * throws.
     */
    @Inject
    lateinit var uriNavigator: UriNavigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectAppComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Blanks the host activity's title while this page is being created.
        requireActivity().title = ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).applyDisposeStrategy {
            setContent {
                // The click lambda calls requireContext at tap time, which throws if the fragment
                // has been detached by then.
                JuniorHighTaraRecommendationScreen(
                    onClickInstallApp = {
                        uriNavigator.navigate(
                            requireContext(),
                            UriNavigator.Destination.ExternalApp.Tara
                        )
                    }
                )
            }
        }
    }

    companion object {
        fun newInstance(): JuniorHighTaraRecommendationFragment = JuniorHighTaraRecommendationFragment()

        fun isTaraJuniorHigh(appKind: AppKind): Boolean = appKind == AppKind.TARA_JUNIOR_HIGH
    }
}
