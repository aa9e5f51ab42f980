/*
 * Edits the kana reading of the user's first and last name through an injected ProfileEditSession.
 * The view binds the session's editing user, attaches kana validators only when the session's user
 * has an aya, and collects both kana layouts for validation. Saving normalizes both inputs, asks
 * the session to validate the collected layouts, and waits for a ValidationSuccessEvent on the
 * session's event bus, which is received only between onResume and onPause. That handler writes
 * the kana fields into the editing user's aya, saves and finishes the activity; detaching disposes
 * the session.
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
import com.meldenor.school.assignment.databinding.FragmentNameKanaEditorBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.EventBusUtil
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.toFullWidth
import com.meldenor.school.assignment.lib.removeWhitespace
import com.meldenor.school.assignment.lib.validators.ProfileValidatorsFactory
import com.meldenor.school.assignment.model.session.ProfileEditSession
import com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.meldenor.school.assignment.ui.views.ProfileValidationView

class NameKanaEditorFragment : BaseFragment() {

    companion object {
        fun newInstance(): NameKanaEditorFragment {
            return NameKanaEditorFragment()
        }
    }

    private var binding: FragmentNameKanaEditorBinding? = null
    /**
     * These layouts are passed to validateProfile; the list is empty if the session had no editing
     * user when the view was built.
     */
    private var validationLayouts = ArrayList<ProfileValidationView>()
    lateinit var profileEditSession: ProfileEditSession

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This fills profileEditSession, which every later callback reads.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        val dataBinding = FragmentNameKanaEditorBinding.inflate(inflater, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        binding = dataBinding

        dataBinding.user = profileEditSession.editingUser

        dataBinding.user?.let { user ->
            profileEditSession.user?.let {
                // Without an aya on the session's user, both kana layouts are left without
                // validators, yet they are still added below.
                if (it.aya == null) return@let
                dataBinding.firstNameKanaLayout
                    .setValidator(ProfileValidatorsFactory.createFirstNameKanaValidator(requireActivity(), user))
                dataBinding.lastNameKanaLayout
                    .setValidator(ProfileValidatorsFactory.createLastNameKanaValidator(requireActivity(), user))
            }
            validationLayouts.add(dataBinding.firstNameKanaLayout)
            validationLayouts.add(dataBinding.lastNameKanaLayout)
        }

        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        profileEditSession.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                // binding is non-null only between onCreateView and onDestroyView.
                val dataBinding = binding!!
                // Each input is normalized with toFullWidth and then removeWhitespace and written
                // back, so validation and the save see the same text.
                dataBinding.firstNameKanaInput.setText(
                    dataBinding.firstNameKanaInput.text.toString().toFullWidth().removeWhitespace()
                )
                dataBinding.lastNameKanaInput.setText(
                    dataBinding.lastNameKanaInput.text.toString().toFullWidth().removeWhitespace()
                )
                profileEditSession.validateProfile(validationLayouts)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        EventBusUtil.unregisterIfNeeded(profileEditSession.eventBus, this)
    }

    override fun onResume() {
        super.onResume()
        // Registering here also delivers a sticky ValidationSuccessEvent that was posted while the
        // fragment was paused.
        EventBusUtil.registerIfNeeded(profileEditSession.eventBus, this)
    }

    override fun getScreenNames(): ScreenNames {
        return ScreenNames.MY_PAGE_KANA_NAME_EDITOR
    }

    //region @EventBusEvents
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onObserveUsages(event: ProfileEditSession.ValidationSuccessEvent) {
        val user = profileEditSession.editingUser
        // Kana fields are stored on the editing user's aya; if the user or its aya is null nothing
        // is written, but saveUser and finish still run.
        user?.aya?.also {
            it.lastNameKana = binding!!.lastNameKanaLayout.text
            it.firstNameKana = binding!!.firstNameKanaLayout.text
        }
        profileEditSession.saveUser(user)
        activity?.finish()
    }
    //endregion @EventBusEvents
}
