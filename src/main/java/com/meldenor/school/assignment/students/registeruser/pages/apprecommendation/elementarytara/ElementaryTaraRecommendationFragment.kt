/*
 * Hosts a Compose screen whose only callback, a detail-link click, logs an analytics event and
 * then opens a web view. newInstance stores the selected grade code in the arguments bundle, and
 * gradeKey turns it into a "g"-prefixed key. That key tags both the screen-view event and the
 * click event. uriNavigator is injected in onAttach, which runs before the view is built and
 * before the click handler that uses it.
 */
package com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.elementarytara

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

class ElementaryTaraRecommendationFragment : BaseFragment(), AppComponentOwner {

    @Inject
    lateinit var uriNavigator: UriNavigator

    /**
     * Reads the code stored by newInstance and runs it through Grade.codeToGx before adding the
     * "g" prefix. The result is null when arguments is unset.
     */
    private fun gradeKey(): String? =
        arguments
            ?.getInt("SELECTED_GRADE_CODE")
            ?.let { Grade.codeToGx(it) }
            ?.let { "g$it" }

    /**
     * Adds the grade key and a fixed tablet flag of 0 to the base event. When the base builder is
     * null, null is returned and nothing is added.
     */
    override fun createScreenViewEventBuilder(): Event.EventBuilder? {
        return super.createScreenViewEventBuilder()
            ?.setChoicedGradeCode(gradeKey())
            ?.setIsTablet(0)
    }

    override fun getScreenNames() = ScreenNames.SIGNUP_TARA_ELEMENTARY_RECOMMENDATION

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run here so uriNavigator is initialised before onCreateView's click
        // handler can read it.
        injectAppComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().setTitle("")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // On a click, the Tara install state is read first and logged as "1" or "0",
                // together with the OPEN_FAQ button value and the grade key. Only after logging
                // does the web view open.
                ElementaryTaraRecommendationScreen(
                    onClickDetailLink = {
                        val isInstalled =
                            UriNavigator.Destination.ExternalApp.Tara.isInstalled(requireContext())
                        Event.newBuilder()
                            .setType(Event.Type.CLICKS_BUTTON_OPEN_TARA_ELEMENTARY_APP)
                            .setScreenName(getScreenNames().toLowerCaseName())
                            .setChoicedGradeCode(gradeKey())
                            .setClickedButtonInTaraRecommend(Event.ClickedButtonInTaraRecommend.OPEN_FAQ.value)
                            .setIsTaraAppInstalled(if (isInstalled) "1" else "0")
                            .let { Logger.getInstance().log(it) }
                        uriNavigator.navigate(
                            requireContext(),
                            UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.ElementaryTaraRecommendedEnv),
                        )
                    },
                )
            }
        }
    }

    /**
     * isUnsupportedElementary is true only for TARA_ELEMENTARY on an unsupported device. For
     * example, TARA_ELEMENTARY with false gives true, and AYA gives false whatever the flag is.
     */
    companion object {
        /**
         * The bundle key must match the one gradeKey reads, or the grade key will be wrong.
         */
        fun newInstance(selectedGradeCode: Int): ElementaryTaraRecommendationFragment =
            ElementaryTaraRecommendationFragment().apply {
                arguments = bundleOf(
                    "SELECTED_GRADE_CODE" to selectedGradeCode,
                )
            }

        /** 小学生向け Tara が選択され、かつ端末が未対応の場合に true。 */
        fun isUnsupportedElementary(
            appKind: AppKind,
            isElementarySupportedDevice: Boolean,
        ): Boolean = appKind == AppKind.TARA_ELEMENTARY && !isElementarySupportedDevice
    }
}
