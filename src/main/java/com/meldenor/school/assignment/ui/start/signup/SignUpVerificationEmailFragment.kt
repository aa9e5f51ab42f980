/*
 * Drives the sign-up step where the user enters a code sent by email, submits it, and can ask for
 * the email again. setupViews wires the code field, the submit button and the resend link to the
 * view model. onViewCreated observes three streams from it: resend effects, the sign-up result and
 * a navigation event. The view model comes from an injected factory, so the inject call in
 * onAttach must run before viewModel is first read. A result without error messages hands the view
 * model's sign-up user to submitUser, and any navigation event pops this fragment off the back
 * stack.
 */
package com.meldenor.school.assignment.ui.start.signup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.SignUpBaseFragment
import com.meldenor.school.assignment.databinding.FragmentSignupVerificationEmailBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.NetworkHelper
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.lib.addAfterTextChangedListener
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.lib.showTextToast
import com.meldenor.school.assignment.lib.showToastIfOffline
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import java.util.Locale
import javax.inject.Inject

class SignUpVerificationEmailFragment : SignUpBaseFragment() {
    /**
     * The inject call in onAttach fills this field, and the lazy viewModel delegate reads it on
     * first access.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: SignUpVerificationEmailViewModel by viewModels {
        viewModelFactory
    }

    private var binding: FragmentSignupVerificationEmailBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; afterwards checkNotNull throws
     * IllegalStateException.
     */
    private val requireBinding get() = checkNotNull(binding)

    companion object {
        fun newInstance(): SignUpVerificationEmailFragment =
            SignUpVerificationEmailFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        val b = FragmentSignupVerificationEmailBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }
        setupViews()
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.logEmptyPassword("EmailFragment onViewCreated")

        viewModel.getViewEffects().observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is SignUpVerificationEmailViewModel.ViewEffect.ResendEmailSucceed -> {
                    // The button is re-enabled and the error text shown only when the confirmation reports
                    // no success.
                    requireBinding.verificationButton.isEnabled = effect.emailConfirmation.success.not()
                    requireBinding.verificationTextView5.visibility = if (effect.emailConfirmation.success)
                        View.GONE else View.VISIBLE
                    requireContext().showTextToast(effect.emailConfirmation.message)
                }
                is SignUpVerificationEmailViewModel.ViewEffect.ResendEmailFailed -> {
                    requireBinding.verificationButton.isEnabled = true
                    // A failed resend re-enables the button so the user can try again, and shows a
                    // long toast.
                    requireContext().showResToast(R.string.X0, Toast.LENGTH_LONG)
                }
            }
        }
        viewModel.getSignUpResult().observe(viewLifecycleOwner) { result ->
            result?.errorMessages?.takeIf {
                it.isEmpty().not()
            }?.let {
                Util.hideKeyboard(requireBinding.verificationEditText)
                requireBinding.verificationButton.isEnabled = true
                requireBinding.verificationTextView8.apply {
                    visibility = View.VISIBLE
                    text = it.joinToString(prefix = "・", separator = "\n・")
                }
            } ?: run {
                requireBinding.verificationTextView8.visibility = View.GONE
                // submitUser reads the view model's sign-up user before resetSignUpState runs, so keep
                // this order.
                submitUser(viewModel.getSignUpUser())
                viewModel.resetSignUpState()
            }
        }
        viewModel.getNavigationEvent().observe(viewLifecycleOwner) {
            // The event's value is ignored, and each emission pops one entry off the parent
            // fragment manager's back stack.
            parentFragmentManager.popBackStack()
        }
    }

    override fun getScreenNames(): ScreenNames = ScreenNames.SIGNUP_EMAIL_VERIFICATION

    private fun setupViews() {
        // The button and resend listeners below use this captured context for the network check
        // and the dialog.
        val context = context ?: throw AssertionError("context is null. This never happen.")

        activity?.setTitle(resources.getString(R.string.o5))

        requireBinding.verificationButton.setOnClickListener {
            // The button is disabled first so repeated taps do not start another validation, and
            // the sign-up result observer enables it again when errors come back.
            requireBinding.verificationButton.isEnabled = false
            viewModel.reportEmptyPassword("EmailFragment nextB")
            // When offline, a long toast is shown and validateUser is not called.
            if (NetworkHelper.isNetworkAvailable(context).not()) {
                requireContext().showResToast(R.string.T0, Toast.LENGTH_LONG)
                return@setOnClickListener
            }
            viewModel.validateUser()
        }

        requireBinding.verificationEditText.addAfterTextChangedListener {
            // hasCode is true when the field holds text. It enables the button and label and picks
            // c1; otherwise they are disabled and k5 is used.
            val hasCode = it.isNotEmpty()
            requireBinding.verificationTextView2.text = if (hasCode) context.resources.getString(R.string.c1)
                else context.resources.getString(R.string.k5)
            requireBinding.verificationButton.isEnabled = hasCode
            requireBinding.verificationTextView2.isEnabled = hasCode
            // The view model receives the whole field text on each change, so it holds the latest
            // code, including an empty one.
            viewModel.setVerificationCode(requireBinding.verificationEditText.text.toString())
        }
        // The email is read once here, so the resend dialog shows this value even if
        // the view model's email changes later.
        val email = viewModel.getEmail()
        requireBinding.verificationTextView7.setOnClickListener {
            showResendDialog(context, email)
        }
        // This restores a code kept in the view model. The text listener is attached above first,
        // so it updates the button, the label and the stored code for the restored text.
        if (viewModel.getVerificationCode().isNotEmpty()) {
            requireBinding.verificationEditText.setText(viewModel.getVerificationCode())
        }
        requireBinding.verificationTextView4.text = email
    }

    private fun showResendDialog(mContext: Context,
                                 email: String) {
        // When showToastIfOffline returns true, no dialog is shown.
        if (mContext.showToastIfOffline()) {
            return
        }
        val locale = Locale.getDefault()
        // The email is put into the a5 format string using the device's default locale.
        val message = String.format(locale, mContext.resources.getString(R.string.a5), email)
        // The dialog cannot be cancelled, so the user must pick one of the two buttons. The
        // positive button requests a resend before closing, and the effect observer handles the
        // outcome.
        AlertDialog.Builder(mContext)
            .setTitle(R.string.c5)
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(R.string.b5) { dialog, _ ->
                viewModel.resendEmail()
                dialog.cancel()
            }
            .setNegativeButton(R.string.J0) { dialog, _ ->
                dialog.cancel()
            }
            .show()
    }
}
