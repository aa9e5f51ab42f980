/*
 * Hosts the adaptive-learning Compose screen inside a legacy fragment and connects its user
 * actions to navigation. Dependencies are injected in onAttach, and onCreateView then reads them
 * to build the view model and the screen's callbacks. The screen reports URI opens and study-set
 * selections back through two lambdas. The URI lambda hands the URI to the navigator. The
 * study-set lambda logs a click event and starts the topic activity for the chosen topic id.
 */
package com.meldenor.school.assignment.tob.features.adaptive

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import com.meldenor.school.assignment.core.ui.ext.setup
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.di.LoginUserComponentOwner
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.di.injectLoginUserComponent
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.LegacyDestinationFactory
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import javax.inject.Inject

class AdaptiveLearningContainerFragment :
    BaseFragment(),
    LoginUserComponentOwner {
    /**
     * Lateinit, like the two fields below. It is assigned by injectLoginUserComponent in onAttach,
     * and reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    internal  lateinit var viewModelFactory: LoginUserViewModelFactory

    @Inject
    internal  lateinit var uriNavigator: UriNavigator

    @Inject
    internal  lateinit var legacyDestinationFactory: LegacyDestinationFactory

    companion object {
        fun newInstance(): Fragment = AdaptiveLearningContainerFragment()
    }

    override fun getScreenNames(): ScreenNames {
        return ScreenNames.KOBETUN
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Must come before onCreateView, because the composition reads all three injected fields.
        injectLoginUserComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).setup {
            setContent {
                // The Compose viewModel call reuses one instance across recompositions instead of
                // creating a new one each time.
                val viewModel: AdaptiveLearningContainerViewModel =
                    viewModel(factory = viewModelFactory)
                AdaptiveLearningContainerScreen(
                    viewModel = viewModel,
                    openUri = { uri: Uri ->
                        uriNavigator.openUri(requireContext(), uri)
                    },
                    openStudySet = { topicId: String ->
                        Logger.getInstance().log(Event.newBuilder().setType(Event.Type.CLICKS_KOBETUN_RECOMMENDED_TOPIC))
                        startActivity(
                            legacyDestinationFactory.createTopicIntent(
                                this@setup.context,
                                topicId
                            )
                        )
                    },
                )
            }
        }
    }
}
