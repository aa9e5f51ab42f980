/*
 * Edits the user's phone number inside the shared profile edit session. The session is injected in
 * onAttach, and onCreateView binds the editing user to the layout, attaches a phone number
 * validator when the session user has an aya value, and records the field for validation. Pressing
 * Done rewrites the input and asks the session to validate. Only when a ValidationSuccessEvent
 * arrives on the session's bus, which is subscribed between onStart and onStop, is the number
 * copied into the editing user, saved and the activity finished.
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
import com.meldenor.school.assignment.databinding.FragmentPhoneNumberEditorBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.EventBusUtil
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.validators.ProfileValidatorsFactory
import com.meldenor.school.assignment.model.session.ProfileEditSession
import com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.meldenor.school.assignment.lib.toHalfWidth
import com.meldenor.school.assignment.lib.removeWhitespace
import com.meldenor.school.assignment.lib.removeHyphens
import com.meldenor.school.assignment.ui.views.ProfileValidationView

class PhoneNumberEditorFragment : BaseFragment() {
    private var _binding: FragmentPhoneNumberEditorBinding? = null

    /**
     * checkNotNull makes any read outside the span from onCreateView to onDestroyView throw
     * IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    @Inject
    lateinit var profileEditSession: ProfileEditSession
    /**
     * This list is filled in onCreateView and handed whole to validateProfile when Done is
     * pressed.
     */
    private val validationInputs: ArrayList<ProfileValidationView> = ArrayList()
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        profileEditSession.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_done) {
            // Clean up the entered number before it is validated
            binding.phoneNumberInput.apply {
                // setText replaces the field contents, so the user sees the same rewritten text
                // that validation runs on.
                setText(text.toString().toHalfWidth().removeWhitespace().removeHyphens())
            }
            profileEditSession.validateProfile(validationInputs)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        EventBusUtil.registerIfNeeded(profileEditSession.eventBus, this)
    }

    override fun onStop() {
        super.onStop()
        EventBusUtil.unregisterIfNeeded(profileEditSession.eventBus, this)
    }

    override fun getScreenNames(): ScreenNames = ScreenNames.MY_PAGE_PHONE_NUMBER_EDITOR

    /**
     * Sticky with MAIN delivery: an event posted while the fragment is stopped arrives on the main
     * thread once onStart registers it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onObserveUsages(event: ProfileEditSession.ValidationSuccessEvent) {
        val user = profileEditSession.editingUser
        // If aya is null nothing is copied, but saveUser and finish still run.
        user.aya?.run {
            this.phoneNumber = binding.phoneNumberLayout.text
        }
        profileEditSession.saveUser(user)
        activity?.run {
            finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        val binding = FragmentPhoneNumberEditorBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        _binding = binding
        // The layout's binding expressions read this user, and the validator below uses the same
        // object.
        binding.user = profileEditSession.editingUser
        // When the session user has no aya, the field is still listed for validation but gets no
        // validator here.
        if (profileEditSession.user?.aya != null) {
            binding.user?.let { user ->
                binding.phoneNumberLayout.run {
                    setValidator(ProfileValidatorsFactory.createPhoneNumberValidator(requireActivity(), user))
                }
            }
        }
        validationInputs.add(binding.phoneNumberLayout)
        return binding.root
    }

    companion object {
        fun newInstance(): PhoneNumberEditorFragment {
            return PhoneNumberEditorFragment()
        }
    }
}
