/*
 * Edits the class name of the profile held by the shared ProfileEditSession and saves it once
 * validation passes. The view binds the session's editing user and registers the class-name field,
 * with its validator, in validatedLayouts. Tapping save hands that list to the session, which
 * answers on its event bus with a success or failure event. The fragment listens only between
 * onResume and onPause. On success the name is written into the user, the user is saved and the
 * activity finishes; on failure a message, if one is found, is toasted.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.meldenor.school.assignment.ui.views.ProfileValidationView

import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentClassNameEditorBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.EventBusUtil
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.validators.ProfileValidator
import com.meldenor.school.assignment.lib.validators.ProfileValidatorsFactory
import com.meldenor.school.assignment.model.session.ProfileEditSession
import com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClassNameEditorFragment : BaseFragment() {
    @Inject
    lateinit var profileEditSession: ProfileEditSession

    private var binding: FragmentClassNameEditorBinding? = null
    /**
     * Fields handed to the session for validation on save; here only the class-name layout.
     */
    private val validatedLayouts = arrayListOf<ProfileValidationView>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)

        this.binding = FragmentClassNameEditorBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setUser(profileEditSession.editingUser)
            classNameLayout.setValidator(ProfileValidatorsFactory.createSecondRequiredValidator(requireContext()))
            validatedLayouts.add(classNameLayout)
        }
        return binding!!.root
    }

    /**
     * ValidationSuccessEvent は編集処理に入れる
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onObserveUsages(event: ProfileEditSession.ValidationSuccessEvent) {
        // Runs only while the fragment is registered, between onResume and onPause, when binding
        // is set. Because the subscription is sticky, a success event posted earlier is delivered
        // as soon as the fragment registers. If aya is null, the name is not written, but the user
        // is still saved and the screen closes.
        val updatedUser = profileEditSession.editingUser
        updatedUser.aya?.className = binding!!.classNameLayout.text
        profileEditSession.saveUser(updatedUser)
        activity?.finish()
    }

    /**
     * バリデーションエラーの場合に表示を変える
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onObserveUsages(event: ProfileEditSession.ValidationFailureEvent) {
        val message = ProfileValidator.ValidationFailureException.findMessage(event.error)

        // When no message is found for the error, the failure is not shown to the user.
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not hold a destroyed view. The handlers
        // that read binding run only while registered, which is after the view exists.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Disposes the session once the fragment is detached from its activity.
        profileEditSession.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_save -> {
            // 入力項目のバリデーション確認
            profileEditSession.validateProfile(validatedLayouts)
            true
        }

        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregistering on pause keeps session events from reaching a fragment that is not in the
        // foreground; onResume registers it again.
        EventBusUtil.unregisterIfNeeded(profileEditSession.eventBus, this)
    }

    override fun onResume() {
        super.onResume()
        EventBusUtil.registerIfNeeded(profileEditSession.eventBus, this)
    }

    override fun getScreenNames(): ScreenNames {
        return ScreenNames.MY_PAGE_CLASS_NAME_EDITOR
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so that profileEditSession is set before onCreateView reads it.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    companion object {
        fun newInstance() = ClassNameEditorFragment()
    }
}
