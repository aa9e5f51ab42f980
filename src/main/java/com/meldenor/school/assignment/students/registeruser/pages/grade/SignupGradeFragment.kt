package com.meldenor.school.assignment.students.registeruser.pages.grade

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.meldenor.school.assignment.core.ui.ext.setup
import com.meldenor.school.assignment.core.ui.legacy.SignUpBaseFragment
import com.meldenor.school.assignment.core.ui.util.ElementarySupportedDevice
import com.meldenor.school.assignment.core.ui.util.getScreenMetrics
import com.meldenor.school.assignment.di.AppComponentOwner
import com.meldenor.school.assignment.di.injectAppComponent
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.LegacyDestinationFactory
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.AppKind
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SignupGradeFragment :
    SignUpBaseFragment(),
    AppComponentOwner {
    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then.
     */
    private val signupGradeViewModel by viewModels<SignupGradeViewModel> { viewModelFactory }

    interface TaraScreenHandler {
        fun isSupported(
            appKind: AppKind,
            isSupportedDevice: Boolean,
        ): Boolean

        fun isAlternative(
            appKind: AppKind,
            isSupportedDevice: Boolean,
        ): Boolean

        fun isSkipped(appKind: AppKind): Boolean
    }

    companion object {
        fun newInstance(): SignupGradeFragment = SignupGradeFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var legacyDestinationFactory: LegacyDestinationFactory

    private lateinit var taraScreenHandler: TaraScreenHandler

    override fun getScreenNames() = ScreenNames.SIGNUP_GRADE_SELECTION

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before signupGradeViewModel is first read. The cast below throws
        // ClassCastException if the host does not implement TaraScreenHandler.
        injectAppComponent()
        // The host activity implements TaraScreenHandler.
        taraScreenHandler = context as TaraScreenHandler
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Launched in the view lifecycle scope, so collection stops when the view is destroyed and
        // starts again with each new view.
        signupGradeViewModel.appKinds
            .onEach { appKind ->
                val isSupportedDevice =
                    ElementarySupportedDevice.isSupportedDevice(requireActivity().getScreenMetrics())
                val selectedGrade =
                    (signupGradeViewModel.viewState.value as? SignupGradeViewModel.ViewState.Contents)
                        ?.selectedGrade
                        ?.code

                // The first matching branch wins, so a kind that is both supported and alternative
                // goes to selectGrade. The first two branches throw if the state is not Contents
                // or no grade is selected.
                when {
                    isSupportedKind(appKind, isSupportedDevice) -> {
                        selectGrade(requireNotNull(selectedGrade))
                    }

                    isAlternativeKind(appKind, isSupportedDevice) -> {
                        confirmGrade(requireNotNull(selectedGrade))
                    }

                    isSkippedKind(appKind) -> {
                        finishSignUp()
                    }

                    else -> {
                        goToPreviousStep()
                    }
                }

                // Runs after whichever branch was taken, including the fallback.
                signupGradeViewModel.clearAvailabilityCache()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun isSupportedKind(
        appKind: AppKind,
        isSupportedDevice: Boolean,
    ): Boolean = taraScreenHandler.isSupported(appKind, isSupportedDevice)

    private fun isAlternativeKind(
        appKind: AppKind,
        isSupportedDevice: Boolean,
    ): Boolean = taraScreenHandler.isAlternative(appKind, isSupportedDevice)

    private fun isSkippedKind(appKind: AppKind) = taraScreenHandler.isSkipped(appKind)

    fun retryLoad() {
        signupGradeViewModel.clearSelectedGrade()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).setup {
        setContent {
            val viewState by signupGradeViewModel.viewState.collectAsStateWithLifecycle()
            SignupGradeScreen(signupGradeViewModel) {
                // Throws ClassCastException if the callback fires while the state is not Contents.
                // A null grade skips the fetch.
                val gradeCode = (viewState as SignupGradeViewModel.ViewState.Contents).selectedGrade?.code
                gradeCode?.let(signupGradeViewModel::fetchToCAppAvailability)
            }
        }
    }
}
