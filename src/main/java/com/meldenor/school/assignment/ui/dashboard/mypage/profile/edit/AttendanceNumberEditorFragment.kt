/*
 * Edits the attendance number of the user held in the injected ProfileEditSession. The view binds
 * the session's editingUser, and the field, with its required-field validator, goes into
 * validationInputs. Tapping save passes that list to validateProfile. The result comes back as
 * sticky events on the session's event bus, which this fragment receives only between onStart and
 * onStop. Success copies the field text into the user and saves it; failure shows a toast. The
 * session is disposed in onDestroy.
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
import com.meldenor.school.assignment.databinding.FragmentAttendanceNumberEditorBinding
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

class AttendanceNumberEditorFragment : BaseFragment() {

    companion object {
        fun newInstance(): AttendanceNumberEditorFragment {
            return AttendanceNumberEditorFragment()
        }
    }

    var binding: FragmentAttendanceNumberEditorBinding? = null

    @Inject
    lateinit var profileEditSession: ProfileEditSession

    // バリデーションのリスト
    var validationInputs: ArrayList<ProfileValidationView> = arrayListOf()

    /**
     * Valid only between onCreateView and onDestroyView; outside that window binding is null and
     * the !! throws.
     */
    fun requireBinding(): FragmentAttendanceNumberEditorBinding = binding!!

    override fun getScreenNames(): ScreenNames {
        return ScreenNames.MY_PAGE_ATTENDANCE_NUMBER_EDITOR
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting in onAttach makes sure profileEditSession is set before onCreateView reads
        // editingUser.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, the fragment's onOptionsItemSelected is not called for the save item the
        // activity inflates.
        setHasOptionsMenu(true)

        binding = FragmentAttendanceNumberEditorBinding.inflate(
            inflater,
            container, false
        ).also {
            // Ties the binding's observation to the view lifecycle, not the fragment's longer one.
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }

        requireBinding().setUser(profileEditSession.editingUser)
        requireBinding().attendanceNumberLayout.apply {
            setValidator(ProfileValidatorsFactory.createFirstRequiredValidator(requireContext()))
        }
        // 入力項目
        validationInputs.add(requireBinding().attendanceNumberLayout)

        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposal waits for onDestroy rather than onDestroyView, so the session outlives a
        // re-created view while the fragment lives.
        profileEditSession.dispose()
    }

    // ツールバーの保存ボタン
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                // Nothing is returned here; the outcome arrives later as a ValidationSuccessEvent
                // or ValidationFailureEvent on the session's event bus.
                profileEditSession.validateProfile(validationInputs)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Because both subscribers are sticky, an event posted while the fragment was stopped is
        // still delivered when it registers again here.
        EventBusUtil.registerIfNeeded(profileEditSession.eventBus, this)
    }

    override fun onStop() {
        super.onStop()
        EventBusUtil.unregisterIfNeeded(profileEditSession.eventBus, this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onObserveUsages(event: ProfileEditSession.ValidationSuccessEvent) {
        // If aya is null, the attendance number is not written, but the user is still saved
        // unchanged.
        val user = profileEditSession.editingUser.apply {
            aya?.apply {
                this.attendanceNumber = requireBinding().attendanceNumberLayout.text
            }
        }
        profileEditSession.saveUser(user)
        // 保存後は前の画面に戻る
        activity?.finish()
    }

    // バリデーションチェック 入力に不備があった場合
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onObserveUsages(event: ProfileEditSession.ValidationFailureEvent) {
        // findMessage can yield null, in which case no toast is shown.
        val message = ProfileValidator.ValidationFailureException.findMessage(event.error)
        message?.let {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
