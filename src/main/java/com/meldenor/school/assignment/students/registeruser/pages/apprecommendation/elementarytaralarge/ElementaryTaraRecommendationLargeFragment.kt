/*
 * Hosts a Compose recommendation screen in a fragment and wires its two callbacks to click logging
 * and URI navigation. The grade code given to newInstance is kept in the fragment arguments. It is
 * read back to tag both the screen-view event and every click event. Dependency injection runs in
 * onAttach, before onCreateView builds the callbacks that use uriNavigator.
 */
package com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.elementarytaralarge

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.meldenor.schema.Grade
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.di.AppComponentOwner
import com.meldenor.school.assignment.di.injectAppComponent
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.AppKind
import javax.inject.Inject

class ElementaryTaraRecommendationLargeFragment : BaseFragment(), AppComponentOwner {
    /**
     * The same screen name feeds the base screen-view event and, lowercased, the click events in
     * logButtonClick.
     */
    override fun getScreenNames(): ScreenNames = ScreenNames.SIGNUP_TARA_ELEMENTARY_RECOMMENDATION

    @Inject
    internal lateinit var uriNavigator: UriNavigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // uriNavigator is lateinit, so injection has to finish before either click callback runs,
        // or reading it throws.
        injectAppComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remove the app name from the app bar.
        requireActivity().title = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ElementaryTaraRecommendationLargeScreen(
                    onClickDetailLink = {
                        logButtonClick(Event.ClickedButtonInTaraRecommend.OPEN_FAQ)
                        uriNavigator.navigate(
                            requireContext(),
                            UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.ElementaryTaraRecommendedEnv),
                        )
                    },
                    onClickOpenApp = {
                        logButtonClick(Event.ClickedButtonInTaraRecommend.OPEN_TARA_ELEMENTARY_APP)
                        uriNavigator.navigate(
                            requireContext(),
                            UriNavigator.Destination.ExternalApp.Tara
                        )
                    }
                )
            }
        }
    }

    /**
     * Adds the grade tag and a tablet flag of 1 to the base builder; if the base returns null, no
     * builder is produced.
     */
    override fun createScreenViewEventBuilder(): Event.EventBuilder? {
        return super.createScreenViewEventBuilder()
            ?.setChoicedGradeCode(buildGradeTag())
            ?.setIsTablet(1)
    }

    /**
     * Returns null when arguments are absent or codeToGx gives null; otherwise it prefixes the
     * result with "g", so a result of 3 gives "g3".
     */
    private fun buildGradeTag(): String? {
        return arguments?.getInt("SELECTED_GRADE_CODE")
            ?.let { Grade.codeToGx(it)?.let { "g$it" } }
    }

    /**
     * Every click logs the same event type, and the tapped button is recorded in its own field.
     * Installation of the Tara app is checked at click time and sent as "1" or "0".
     */
    private fun logButtonClick(button: Event.ClickedButtonInTaraRecommend) {
        val isTaraAppInstalled =
            if (UriNavigator.Destination.ExternalApp.Tara.isInstalled(requireContext())) "1" else "0"
        Logger.getInstance().log(
            Event.newBuilder()
                .setType(Event.Type.CLICKS_BUTTON_OPEN_TARA_ELEMENTARY_APP)
                .setScreenName(getScreenNames().toLowerCaseName())
                .setChoicedGradeCode(buildGradeTag())
                .setClickedButtonInTaraRecommend(button.value)
                .setIsTaraAppInstalled(isTaraAppInstalled)
        )
    }

    companion object {
        // Factory method to create a new instance of the fragment.
        fun newInstance(
            selectedGradeCode: Int
        ): ElementaryTaraRecommendationLargeFragment {
            return ElementaryTaraRecommendationLargeFragment()
                .apply {
                    // This key must match the one read in buildGradeTag, or the grade tag will not
                    // reflect the grade passed in here.
                    arguments = bundleOf(
                        "SELECTED_GRADE_CODE" to selectedGradeCode
                    )
                }
        }

        /**
         * Whether this fragment should be shown for the given app kind and device support.
         */
        fun isTaraElementaryAllowed(appKind: AppKind, isElementarySupportedDevice: Boolean): Boolean {
            // Returns true only when the app kind is TARA_ELEMENTARY and the device also supports
            // it.
            return appKind == AppKind.TARA_ELEMENTARY && isElementarySupportedDevice
        }
    }
}
