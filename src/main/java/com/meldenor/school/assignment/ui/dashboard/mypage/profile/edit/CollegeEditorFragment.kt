/*
 * Picks a college and a department for one numbered slot of the profile being edited, either a new
 * slot or an existing one, and stores the pair through ProfileEditSession. Selections arrive from
 * two activity-result launchers and are kept in the college and department fields. In EDIT mode
 * these fields are prefilled from the profile; they are also restored from saved state and shown
 * through a CollegeEditorUiModel rebuilt on each resume. Save sends both fields to the session for
 * validation. The session's event bus then drives the rest: success stores the pair, a duplicate
 * college shows a warning and a confirmed change closes the activity.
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

import com.meldenor.schema.College
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentCollegeEditorBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.EventBusUtil
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.validators.ProfileValidator
import com.meldenor.school.assignment.lib.validators.ProfileValidatorsFactory
import com.meldenor.school.assignment.model.session.ProfileEditSession
import com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout
import com.meldenor.school.assignment.uimodel.CollegeEditorUiModel

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollegeEditorFragment : BaseFragment() {
    @Inject
    lateinit var profileEditSession: ProfileEditSession

    private val validatedLayouts = arrayListOf<ProfileValidationView>()
    private var binding: FragmentCollegeEditorBinding? = null
    /**
     * NEW or EDIT, read from the arguments set by newInstance or newEditInstance.
     */
    private lateinit var launchType: CollegeEditorActivity.LaunchType
    /**
     * One-based position of the slot in the profile's colleges list. It stays 0 for a new slot,
     * because newInstance puts no order into the arguments.
     */
    private var collegeOrder: Int = 0

    private var college: College? = null
    private var department: College.Department? = null

    /**
     * The college id is resolved through the session's findCollege. A new college makes the old
     * department meaningless, so the department is cleared; a null result clears the college as
     * well.
     */
    private val collegeLauncher = registerForActivityResult(CollegeSelectionContract()) { id ->
        college = id?.let(profileEditSession::findCollege)
        department = null
    }
    /**
     * The returned department replaces the current one as it is, including null.
     */
    private val departmentLauncher = registerForActivityResult(DepartmentSelectionContract()) {
        department = it
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        this.binding = FragmentCollegeEditorBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner

            collegeLayout.setValidator(ProfileValidatorsFactory.createThirdRequiredValidator(requireContext()))
            departmentLayout.setValidator(ProfileValidatorsFactory.createFourthRequiredValidator(requireContext()))
            validatedLayouts.add(collegeLayout)
            validatedLayouts.add(departmentLayout)
        }

        // Arguments are read first, then the profile is used to prefill, then saved state is
        // applied. In that order, selections restored after recreation win over the values stored
        // in the profile.
        if (arguments != null) {
            collegeOrder = requireArguments().getInt(EXTRA_COLLEGE_ORDER_KEY)
            launchType = requireArguments().getSerializable(EXTRA_LAUNCH_TYPE) as CollegeEditorActivity.LaunchType
        }

        if (launchType == CollegeEditorActivity.LaunchType.EDIT) {
            val currentProfile = profileEditSession.editingUser.aya

            if (currentProfile != null) {
                // For example, order 2 reads colleges[1]. EDIT mode expects the profile to hold at
                // least collegeOrder colleges.
                val chosenCollege = currentProfile.colleges!![collegeOrder - 1]
                college = chosenCollege.college
                department = chosenCollege.collegeDepartment
            }
        }

        savedInstanceState?.run {
            college = getSerializable("college") as College?
            department = getSerializable("department") as College.Department?
        }

        return binding!!.root
    }

    /**
     * バリデーション成功時に選択した大学と学部を保存する
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onObserveUsages(event: ProfileEditSession.ValidationSuccessEvent) {
        // Stores the pair only when both are set; otherwise nothing happens here and the screen
        // stays open. Closing is left to the CollegeChangedSuccessEvent handler.
        college?.let { college ->
            department?.let { department ->
                profileEditSession.selectCollege(college, department, collegeOrder)
            }
        }
    }

    /**
     * Validationに問題があればTOASTを表示する
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onObserveUsages(event: ProfileEditSession.ValidationFailureEvent) {
        val message = ProfileValidator.ValidationFailureException.findMessage(event.error)
        message?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 大学選択のValidationに関するもの
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onObserveUsages(event: ProfileEditSession.CollegeAlreadySelectedEvent) {
        Toast.makeText(context, R.string.college_already_selected, Toast.LENGTH_SHORT).show()
    }

    /**
     * 大学選択が完了した際のイベント
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onObserveUsages(successEvent: ProfileEditSession.CollegeChangedSuccessEvent) {
        activity?.finish()
    }

    override fun onDetach() {
        super.onDetach()
        profileEditSession.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_save -> {
            // 各大学のバリデーション確認
            profileEditSession.validateProfile(validatedLayouts)
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        EventBusUtil.unregisterIfNeeded(profileEditSession.eventBus, this)
    }

    override fun onResume() {
        super.onResume()
        // Rebinding on every resume shows the picks returned by the launchers, because their
        // result callbacks arrive once the fragment is started, before it resumes.
        bindUiModel()
        EventBusUtil.registerIfNeeded(profileEditSession.eventBus, this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            // These keys match the ones read back in onCreateView.
            putSerializable("college", college)
            putSerializable("department", department)
        }
    }

    override fun getScreenNames(): ScreenNames {
        return ScreenNames.MY_PAGE_COLLEGE_EDITOR
    }

    private fun getBinding() = binding!!

    private fun bindUiModel() {
        val binding = getBinding()
        binding.departmentInput.setOnClickListener {
            // The department picker gets the chosen college's id, or null when none is picked, so
            // its list can be limited to that college. The college picker always gets null.
            val inputData = CollegeOrDepartmentInputData(
                collegeOrder,
                college?.id
            )
            departmentLauncher.launch(inputData)
        }
        binding.collegeInput.setOnClickListener {
            val inputData = CollegeOrDepartmentInputData(collegeOrder, null)
            collegeLauncher.launch(inputData)
        }
        binding.collegeIcon.setOnClickListener {
            // Removes this slot immediately and closes the screen, without going through
            // validation.
            profileEditSession.removeCollege(collegeOrder)
            activity?.finish()
        }
        binding.setUiModel(CollegeEditorUiModel(
            college,
            department,
            launchType,
            collegeOrder
        ))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    companion object {
        const val EXTRA_COLLEGE_ORDER_KEY = "college_order"
        const val EXTRA_LAUNCH_TYPE = "launch_type"

        /**
         * Opens an existing slot; order is the one-based slot number used to index the profile's
         * colleges.
         */
        fun newEditInstance(order: Int): CollegeEditorFragment {
            val args = Bundle().apply {
                putSerializable(
                    EXTRA_LAUNCH_TYPE,
                    CollegeEditorActivity.LaunchType.EDIT
                )
                putInt(EXTRA_COLLEGE_ORDER_KEY, order)
            }
            return CollegeEditorFragment().apply { arguments = args }
        }

        fun newInstance(): CollegeEditorFragment {
            val args = Bundle().apply {
                putSerializable(
                    EXTRA_LAUNCH_TYPE,
                    CollegeEditorActivity.LaunchType.NEW
                )
            }
            return CollegeEditorFragment().apply { arguments = args }
        }
    }
}
