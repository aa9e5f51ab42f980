/*
 * Confirms a password without any UI of its own. The password is taken from the fragment arguments
 * and sent to the view model as soon as the view is created. The view model's effect becomes
 * either a success or a classified error on the optional callback, and the fragment then dismisses
 * itself. Injection in onAttach must run before viewModel is first read, because the factory is
 * lateinit.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.meldenor.school.assignment.data.lib.isNetworkError
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.getRequiredString
import com.meldenor.school.assignment.ui.ProgressFragment
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import retrofit2.HttpException

class PushPasswordConfirmationFragment : ProgressFragment() {

    enum class ErrorType {
        NETWORK_ERROR,
        INCORRECT_PASSWORD,
        UNKNOWN,
    }

    interface Callback {
        fun onSuccess()
        fun onError(errorType: ErrorType)
    }

    /**
     * Read from the arguments on each access, so the fragment has to be built through newInstance
     * for the key to be present.
     */
    private val password get() = requireArguments().getRequiredString(KEY_PASSWORD)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: PushPasswordConfirmationViewModel by viewModels { viewModelFactory }

    /**
     * Not kept in the arguments, so after recreation it is null until set again and any result is
     * dropped silently.
     */
    var callback: Callback? = null

    companion object {
        @JvmStatic
        fun newInstance(password: String): PushPasswordConfirmationFragment {
            return PushPasswordConfirmationFragment().apply {
                arguments = bundleOf(
                    KEY_PASSWORD to password,
                )
            }
        }

        private const val KEY_PASSWORD = "password"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewEffectsLiveData.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                PushPasswordConfirmationViewModel.ViewEffect.ConfirmPasswordSucceeded -> {
                    callback?.onSuccess()
                }
                is PushPasswordConfirmationViewModel.ViewEffect.ConfirmPasswordFailure -> {
                    // Checks run in order, so a network error wins over any status code, and only
                    // HTTP 422 means INCORRECT_PASSWORD; a 401 HttpException, for example, becomes
                    // UNKNOWN.
                    val errorType = when {
                        effect.th.isNetworkError() -> {
                            ErrorType.NETWORK_ERROR
                        }
                        effect.th is HttpException && effect.th.code() == 422 -> {
                            ErrorType.INCORRECT_PASSWORD
                        }
                        else -> {
                            ErrorType.UNKNOWN
                        }
                    }
                    callback?.onError(errorType)
                }
            }
            // Runs after either outcome, and still dismisses when state has already been saved.
            dismissAllowingStateLoss()
        }
        // Runs on every view creation, so a recreated view sends the password again.
        viewModel.onConfirmPassword(password)
    }
}
