/*
 * Edits the username of the user held by the profile edit session. Tapping the menu item asks the
 * session to validate the registered input fields. Success comes back as a sticky
 * ValidationSuccessEvent on the session's event bus. The handler then copies the typed text into
 * the editing user, saves it and closes the activity. The fragment listens only while resumed, and
 * the session is disposed when the fragment is destroyed.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentUsernameEditorBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.EventBusUtil
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.validators.ProfileValidatorsFactory
import com.meldenor.school.assignment.model.session.ProfileEditSession
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.meldenor.school.assignment.ui.views.ProfileValidationView

class UserNameEditorFragment : BaseFragment() {

    companion object {
        fun newInstance() = UserNameEditorFragment()
    }

    /**
     * The binding exists only between onCreateView and onDestroyView, and the getter throws
     * outside that window.
     */
    private var _binding: FragmentUsernameEditorBinding? = null
    private val binding: FragmentUsernameEditorBinding
        get() = _binding!!

    @Inject
    lateinit var profileEditSession: ProfileEditSession

    var inputFields = ArrayList<ProfileValidationView>()

    /**
     * Clearing the list along with the binding stops it from holding views that have been
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        inputFields.clear()
    }

    /**
     * Dispose runs in onDestroy, after the view is gone, so the session stays usable for as long
     * as the screen is shown.
     */
    override fun onDestroy() {
        super.onDestroy()

        profileEditSession.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.r -> {
                profileEditSession.validateProfile(inputFields)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Because the event is sticky, a success posted while paused is still delivered when the
     * fragment registers again here.
     */
    override fun onResume() {
        super.onResume()

        EventBusUtil.registerIfNeeded(profileEditSession.eventBus, this)
    }

    override fun onPause() {
        super.onPause()

        EventBusUtil.unregisterIfNeeded(profileEditSession.eventBus, this)
    }

    override fun getScreenNames(): ScreenNames {
        return ScreenNames.MY_PAGE_USERNAME_EDITOR
    }

    /**
     * This runs on the main thread and only while the fragment is resumed, so the binding can be
     * read here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onObserveUsages(event: ProfileEditSession.ValidationSuccessEvent) {
        val user = profileEditSession.editingUser
        user.username = binding.usernameLayout.text

        profileEditSession.saveUser(user)
        activity?.finish()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)

        val context = context ?: throw AssertionError("context is null this never happen")

        _binding = FragmentUsernameEditorBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        binding.let {
            it.setUser(profileEditSession.editingUser)
            // Validators are built from the session's user and its current username. When that
            // user is null, the field gets no validators.
            profileEditSession.user?.let { user ->
                it.usernameLayout.setValidators(ProfileValidatorsFactory.createUsernameValidators(context, user.username))
            }
        }

        inputFields.apply {
            add(binding.usernameLayout)
        }

        return binding.root
    }
}
