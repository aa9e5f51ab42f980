/*
 * Shows the login form and turns a valid submission into a LoginHandlerFragment dialog that
 * performs the login. A successful login reaches the host activity through Callback, which
 * onAttach requires the context to implement. The handler's errors are shown in a text label. The
 * fragment fills a text view from remote config once the view exists, and pre-fills the fields
 * from a sticky EventBus credential event. It is registered on the bus only between onResume and
 * onPause, and the binding is valid only between onCreateView and onDestroyView.
 */
package com.meldenor.school.assignment.ui.start.login

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.ext.installUriNavigatorMovement
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentLoginBinding
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.firebase.remoteconfig.RemoteConfig
import com.meldenor.school.assignment.firebase.remoteconfig.RemoteConfigKey
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.EventBusUtil
import com.meldenor.school.assignment.lib.NetworkHelper
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.lib.allNotNull
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.ext.showToast
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.model.LegacyRetrofitError
import com.meldenor.school.assignment.ui.AnimUtils
import com.meldenor.school.assignment.ui.start.SmartLockPasswordGatewayActivity
import com.meldenor.school.assignment.ui.start.signup.SignUpActivity
import com.meldenor.school.assignment.ui.views.LoginHandlerFragment
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.net.UnknownHostException

class LoginFragment : BaseFragment(), LoginHandlerFragment.Callback {

    fun interface Callback {
        fun onLogin(userNameOrEmail: String?, password: String?)
    }

    /**
     * Assigned in onAttach, so it is always set before a login result can arrive.
     */
    lateinit var loginCallback: Callback

    @Inject lateinit var uriNavigator: UriNavigator
    @Inject lateinit var envConstPreference: EnvConstPreference

    private val eventBus = EventBus.getDefault()

    /**
     * This is null outside the view's lifetime; reading binding then throws.
     */
    private var _binding: FragmentLoginBinding? = null
    val binding get() = _binding!!

    private fun bindListeners() {
        binding.loginButton.setOnClickListener {
            attemptLogin()
        }

        binding.emailLabel.apply {
            installUriNavigatorMovement(this@LoginFragment.uriNavigator)
            text = Util.fromHtml(getString(R.string.W2))
        }

        binding.titleText.setOnClickListener {
            LoginSupportDialogFragment.showDialog(parentFragmentManager)
        }

        // Pressing IME Done with both fields non-blank goes through the same path as tapping the
        // button. Returning false leaves the action to the default handling.
        binding.passwordEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE &&
                !binding.emailAutoComplete.text.isNullOrBlank() &&
                !binding.passwordEditText.text.isNullOrBlank()) {
                binding.loginButton.performClick()
                true
            } else {
                false
            }
        }

        binding.errorText.setOnClickListener {
            openSignUp()
        }

        binding.helperText.setOnClickListener {
            // Logs a screen view carrying the membership-code URL before opening the matching web
            // view.
            Logger.getInstance().logScreenView(
                Event.newBuilder()
                    .setScreenName(ScreenNames.LOGIN.toLowerCaseName())
                    .setUrl(envConstPreference.signUpWithMembershipCode)
                    .build()
            )
            uriNavigator.navigate(
                requireActivity(),
                UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.SignUpWithMembershipCode)
            )
        }
    }

    override fun getScreenNames(): ScreenNames = ScreenNames.LOGIN

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLoginBinding.inflate(inflater, container, false)

        // Data-bound observers follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        _binding = binding
        bindListeners()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The block starts when the view reaches CREATED and is cancelled when the view is
            // destroyed, so it runs at most once per view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                runCatching {
                    // await suspends until the Completable finishes, and any error it emits is
                    // captured by runCatching.
                    RemoteConfig.fetchAndActivateCompletable()
                        .await()
                }.onSuccess {
                    with(binding.forgotPasswordText) {
                        RemoteConfig.getString(RemoteConfigKey.PRIVACY_POLICY_REVISION_DATE).also {
                            text = it
                            // A blank remote value hides the view; for example, "" gives GONE.
                            visibility = if (it.isBlank()) View.GONE else View.VISIBLE
                        }
                    }
                }.onFailure {
                    // An unresolved host gets the network-error UI. Every other failure, except
                    // cancellation, gets a generic toast.
                    if (it is CancellationException) throw it
                    if (it is UnknownHostException) {
                        showToast()
                    } else {
                        requireActivity().showResToast(R.string.Z0)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Returns the raw text, or null when it is empty, and shakes the field as feedback. Whitespace
     * counts as content, so " " is returned unchanged.
     */
    fun getTextOrNull(textView: EditText): String? {
        return with(textView.text.toString()) {
            if (TextUtils.isEmpty(this)) {
                null.also {
                    AnimUtils.shake(textView)
                }
            } else {
                this
            }
        }
    }

    fun openSignUp() {
        // Sign-up opens only when a network is available; otherwise a long toast is shown.
        if (NetworkHelper.isConnected(requireContext())) {
            startActivity(SignUpActivity.createIntent(requireContext()))
        } else {
            Toast
                .makeText(context, R.string.Y0, Toast.LENGTH_LONG)
                .show()
        }
    }

    fun attemptLogin() {
        // Both fields are read before the check, so an empty email and an empty password both
        // shake.
        val userNameOrEmail = getTextOrNull(binding.emailAutoComplete)
        val password = getTextOrNull(binding.passwordEditText)

        // If either value is null, nothing else happens and the keyboard stays open.
        if (allNotNull(userNameOrEmail, password)) {
            // parentFragmentManager throws when the fragment is detached, so the dialog is shown
            // only while it is added.
            if (isAdded) {
                LoginHandlerFragment
                    .newInstance(userNameOrEmail, password, true)
                    .apply {
                        // The handler reports back through onLogin or onError on this fragment.
                        setCallback(this@LoginFragment)
                        show(this@LoginFragment.parentFragmentManager, "loginHandler")
                    }
            }
            Util.hideKeyboard(binding.passwordEditText)
        }
    }

    override fun onLogin(userNameOrEmail: String?, password: String?) {
        // Passes the credentials unchanged to the host activity.
        loginCallback.onLogin(userNameOrEmail, password)
    }

    override fun onError(error: LegacyRetrofitError?) {
        // A null error leaves the label as it is. Otherwise the message is rendered as HTML with
        // LinkMovementMethod, so its links can be clicked.
        if (error != null) {
            binding.passwordLabel.apply {
                visibility = View.VISIBLE
                text = Util.fromHtml(Util.getThrowableMessage(error, resources))
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onObserve(event: SmartLockPasswordGatewayActivity.GetGmsAuthCredentialEvent) {
        // Removing the sticky event stops it from being delivered again at the next registration
        // in onResume.
        eventBus.removeStickyEvent(event)

        // Without a credential the fields keep whatever the user typed.
        event.credential?.let { credential ->
            binding.emailAutoComplete.setText(credential.id)
            binding.passwordEditText.setText(credential.password)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().appComponent.inject(this)

        // A host that does not implement Callback fails immediately at attach time rather than
        // later at login.
        loginCallback = context as? Callback
            ?: throw AssertionError("context should be Callback.")

        SmartLockPasswordGatewayActivity.startRequestCredential(activity)
    }

    override fun onPause() {
        // Unregistering here, and registering in onResume, means events are handled only while the
        // fragment is resumed, when the binding exists.
        EventBusUtil.unregisterIfNeeded(eventBus, this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        EventBusUtil.registerIfNeeded(eventBus, this)
    }
}
