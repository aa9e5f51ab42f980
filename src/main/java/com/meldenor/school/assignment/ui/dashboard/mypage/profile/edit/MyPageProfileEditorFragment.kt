/*
 * Shows a profile editing screen for the user held in ProfileEditSession and sends each field to
 * its own editor activity or dialog, which write their changes back to that session. Every
 * onResume rebuilds the college list, the weekly available-time list and the data-bound UI model
 * from the session's editing user, so edits made in other screens appear on return. Injection in
 * onAttach must happen before onCreateView and onResume use the session. Saving goes through the
 * options menu. It needs a network connection, then asks for the password, then hands the push to
 * PushEditingUserFragment. On success it stores the credentials and either notifies the host or
 * finishes the activity.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.meldenor.schema.ChosenCollege
import com.meldenor.schema.Gender
import com.meldenor.schema.User
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentMyPageProfileEditorBinding
import com.meldenor.school.assignment.databinding.ListitemProfileAvailableMinutesEditBinding
import com.meldenor.school.assignment.databinding.ListitemProfileCollegeEditBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.ViewHelper
import com.meldenor.school.assignment.lib.setTextColorByText
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.NetworkHelper
import com.meldenor.school.assignment.model.session.ProfileEditSession
import com.meldenor.school.assignment.students.mypage.profile.edit.SubjectCode
import com.meldenor.school.assignment.students.navigation.StudentsDestinationFactory
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.schoolbook.SchoolBookEditorActivity
import com.meldenor.school.assignment.ui.start.SmartLockPasswordGatewayActivity
import com.meldenor.school.assignment.uimodel.MyPageProfileEditorUiModel

import java.time.LocalDate
import javax.inject.Inject

import timber.log.Timber

/**
 * Implements the birthday picker callback so the chosen date comes back through onDateChosen.
 */
class MyPageProfileEditorFragment : BaseFragment(), BirthdayPickerDialogFragment.Callback {

    /**
     * Reassigned for every college cell inflated, so after populateColleges it refers only to the
     * last one. Each click listener uses the collegeNumber it captured, not this field.
     */
    private lateinit var collegeCellBinding: ListitemProfileCollegeEditBinding

    /**
     * Shared with the editor activities this screen launches; every read in this class goes
     * through it instead of a local copy.
     */
    @Inject
    lateinit var profileEditSession: ProfileEditSession

    @Inject
    lateinit var studentsDestinationFactory: StudentsDestinationFactory

    @Inject
    lateinit var uriNavigator: UriNavigator

    @Inject
    lateinit var activeUserHolder: ActiveUserHolder

    /**
     * Implemented by the host context; it is called only after a successful save when the screen
     * was opened from a deep link.
     */
    interface InteractionListener {
        fun onEditFinished()
    }

    private var fragmentBinding: FragmentMyPageProfileEditorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window.
     */
    val binding: FragmentMyPageProfileEditorBinding get() = fragmentBinding!!
    private var listener: InteractionListener? = null

    companion object {
        /**
         * The flag is read back by isLaunchedFromDeepLink to choose what happens after a save.
         */
        fun newInstance(isFromDeepLink: Boolean): MyPageProfileEditorFragment  {
            return MyPageProfileEditorFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isLaunchedFromDeepLink", isFromDeepLink)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep the destroyed view hierarchy
        // referenced.
        fragmentBinding = null
    }

    override fun onResume() {
        super.onResume()
        // The editors run as separate activities, so coming back from them reaches onResume;
        // refilling here shows what they saved to the session.
        populateViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here fills the @Inject fields before onCreateView and onResume use them.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
        if (context is InteractionListener) {
            listener = context
        } else {
            // The listener then stays null, and the safe call in proceedAfterSave skips the
            // notification.
            Timber.w("Context must implement MyPageProfileEditorFragment.InteractionListener")
        }
    }

    private fun populateViews() {

        val user = profileEditSession.getEditingUser()

        // A null aya gives an empty list, which leaves the department section cleared.
        populateColleges(user.aya?.colleges ?: listOf())

        // aya.colleges を直接設定する
        getQLearnApp().updateChosenColleges(user.aya?.colleges)

        // A new UI model is built on every resume from the current editing user and the department
        // category names.
        binding.setUiModel(MyPageProfileEditorUiModel(requireContext(), user, profileEditSession.getDepartmentCategoryNames()))

        binding.coachingSection.let { timeAvailableLayout ->
            timeAvailableLayout.removeAllViews()
            val layoutInflater = LayoutInflater.from(timeAvailableLayout.context)
            (user.aya
                ?.yuiStudentProfile
                ?.availableMinutesInWeek
                ?.sortedBy { if (it.weekday == 0) 7 else it.weekday }
                ?: emptyList()).forEach { availableMinutesInWeek ->

                DataBindingUtil.inflate<ListitemProfileAvailableMinutesEditBinding>(
                    layoutInflater,
                    R.layout.listitem_profile_available_minutes_edit,
                    null,
                    false
                ).apply {
                    setLabel(getString(R.string.fragment_mypage_profile_editor_availabletime_day_label, availableMinutesInWeek.weekdayLabel))
                    setMinutes(availableMinutesInWeek.minutesLabel)
                    // Each row captures its own entry, so tapping opens the editor for that
                    // weekday only.
                    root.setOnClickListener {
                        startActivity(
                            AvailableMinutesEditorActivity.createIntent(requireContext(), availableMinutesInWeek)
                        )
                    }
                }.run {
                    timeAvailableLayout.addView(root)
                }
            }
        }
    }

    /**
     * Rebuilds one tappable cell per chosen college that has both a college and a department.
     */
    private fun populateColleges(chosenColleges: List<ChosenCollege>) {

        // 一度全部消す
        binding.departmentSection.removeAllViews()

        activity?.layoutInflater

        // Counts every entry, including skipped ones. Entries that are complete, incomplete and
        // complete get the labels 1 and 3.
        var displayItemCount = 0
        val inflater = layoutInflater

        chosenColleges.forEach { chosenCollege ->
            displayItemCount++

            if (chosenCollege.college != null && chosenCollege.collegeDepartment != null) {
                // The stored order, not the displayed count, identifies the college for the
                // editor.
                val collegeNumber = chosenCollege.order
                collegeCellBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.listitem_profile_college_edit,
                    null, false
                )
                collegeCellBinding.rootLayout.setOnClickListener {
                    startActivity(CollegeEditorActivity.createEditIntent(requireContext(), collegeNumber))
                }
                // The label format takes the running count as its single argument.
                collegeCellBinding.tertiaryText.text = String.format(getString(R.string.fragment_mypage_profile_editor_college_selector_label), displayItemCount)
                collegeCellBinding.secondaryText.text = chosenCollege.college?.name
                collegeCellBinding.primaryText.text = chosenCollege.collegeDepartment?.name

                binding.departmentSection.addView(collegeCellBinding.rootLayout)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Needed for onOptionsItemSelected to receive the save menu item.
        setHasOptionsMenu(true)

        if (savedInstanceState == null) {
            // Runs only when there is no saved state, so recreating the fragment after a
            // configuration change does not call it again.
            profileEditSession.saveProfile()
        }

        fragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_mypage_profile_editor, container, false)

        // Lets data-bound expressions in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        with(binding) {

            usernameRow.setOnClickListener {
                startActivity(
                    UserNameEditorActivity.createIntent(requireActivity())
                )
            }

            accountRow.setOnClickListener {
                startActivity(
                    PasswordEditorActivity.createIntent(requireActivity())
                )
            }

            fullNameRow.setOnClickListener {
                startActivity(
                    NameEditorActivity.createIntent(requireActivity())
                )
            }

            kanaFullNameRow.setOnClickListener {
                startActivity(
                    NameKanaEditorActivity.createIntent(requireActivity())
                )
            }

            birthdayRow.setOnClickListener {
                // Passes null when aya is missing or birthYear is 0 or less, so the picker opens
                // without a preset date.
                BirthdayPickerDialogFragment.show(
                    profileEditSession.getEditingUser().aya?.takeIf { it.birthYear > 0 }?.run { LocalDate.of(birthYear, birthMonth, birthDay) },
                    childFragmentManager,
                    this@MyPageProfileEditorFragment
                )
            }

            phoneNumberRow.setOnClickListener {
                startActivity(
                    PhoneNumberEditorActivity.createIntent(requireActivity())
                )
            }

            emailRow.setOnClickListener {
                startActivity(EmailEditorActivity.newIntent(
                    requireActivity()
                ))
            }

            with(genderSpinner) {

                // The entries come from R.array.gender; their positions are used below as indexes
                // into Gender.values().
                val adapter = ArrayAdapter(
                    requireActivity(),
                    R.layout.support_simple_spinner_dropdown_item_colored,
                    this@MyPageProfileEditorFragment.resources.getStringArray(R.array.gender)
                )
                genderSpinner.adapter = adapter
                genderSpinner.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        val user: User = profileEditSession.getEditingUser()
                        view?.let {
                            (it as TextView).setTextColorByText(genderSpinner.selectedItem.toString())
                        }

                        // The spinner position indexes the enum directly, so the string array must
                        // stay in the same order as Gender. NOT_SELECTED is stored as a null
                        // gender.
                        if (Gender.values()[position] == Gender.NOT_SELECTED)
                            user.gender = null
                        else
                            user.gender = Gender.values()[position]

                        // The selection is written to the session at once; it reaches the server
                        // only when the user saves.
                        profileEditSession.saveUser(user)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                    }
                }
            }

            gradeRow.setOnClickListener {
                // Checks the active user, not the editing user. An existing grade shows the
                // prohibition dialog, and only a null grade opens the selection directly with
                // true.
                if (activeUserHolder.getActiveUser().aya?.grade != null) {
                    showGradeChangingProhibitedDialog()
                } else {
                    startActivity(GradeSelectionActivity.createIntent(requireActivity(), true))
                }
            }

            receiveLatestInfoRow.setOnClickListener {
                startActivity(
                    NotificationEditorActivity.createIntent(requireActivity(), NotificationEditorActivity.NotificationType.FROM_ELLANIX)
                )
            }

            webdmRemindRow.setOnClickListener {
                startActivity(
                    NotificationEditorActivity.createIntent(requireActivity(), NotificationEditorActivity.NotificationType.FROM_UNIVERSITY)
                )
            }

            // The school row gets a listener only when aya is present and has no organization
            // membership; otherwise tapping it does nothing.
            profileEditSession.getUser().aya?.let {
                if (!it.hasOrganizationMembership()) {
                    schoolNameRow.setOnClickListener {
                        startActivity(HighSchoolSelectionActivity.createIntent(requireActivity()))
                    }
                }
            }

            schoolSegmentRow.setOnClickListener {
                startActivity(
                    SchoolSegmentEditorActivity.createIntent(
                        requireActivity(),
                        profileEditSession.getEditingUser().aya?.yuiStudentProfile!!.schoolSegment
                    )
                )
            }

            classNameRow.setOnClickListener {
                startActivity(ClassNameEditorActivity.createIntent(requireActivity()))
            }

            attendanceNumberRow.setOnClickListener {
                startActivity(AttendanceNumberEditorActivity.createIntent(requireActivity()))
            }

            departmentHeader.setOnClickListener {
                startActivity(
                    CollegeEditorActivity.createNewIntent(requireActivity())
                )
            }

            extraInfoRow.setOnClickListener {
                startActivity(
                    studentsDestinationFactory.createIntent(requireActivity())
                )
            }

            // Pairs each textbook row with its subject code and gives every row a listener that
            // opens the editor for that subject.
            mapOf(
                textbookEnglishRow to SubjectCode.ENGLISH,
                textbookMathRow to SubjectCode.MATH,
                textbookJapaneseRow to SubjectCode.JAPANESE,
                textbookScienceRow to SubjectCode.SCIENCE,
                textbookGeographyRow to SubjectCode.GEOGRAPHY,
                textbookHistoryRow to SubjectCode.HISTORY,
                textbookCivicsRow to SubjectCode.CIVICS,
            ).forEach { (cell, subjectCode) ->
                cell.setOnClickListener {
                    startActivity(
                        SchoolBookEditorActivity.createIntent(requireActivity(), subjectCode)
                    )
                }
            }

            // For school-use accounts the six identity and school rows are disabled, so their
            // click listeners do not fire from touches.
            profileEditSession.getUser()?.let {
                if (it?.aya?.forSchoolUse == true) {
                    arrayOf(
                        fullNameRow, kanaFullNameRow, gradeRow, schoolNameRow, classNameRow, attendanceNumberRow
                    ).forEach {
                        it.isEnabled = false
                    }
                }
            }

            prefectureRow.setOnClickListener {
                startActivity(
                    PrefectureSelectionEditorActivity.createIntent(requireActivity())
                )
            }
        }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> {
                activity?.let {
                    // Without a network the item is consumed and nothing else happens, with no
                    // message shown.
                    if (!NetworkHelper.isNetworkAvailable(requireContext())) {
                        return true
                    }
                    // The callback pushes only a non-null password; a null result ends the save
                    // flow.
                    PasswordConfirmationDialogFragment().apply {
                        setCallback { password ->
                            password?.let { pushUserWithPassword(password) }
                        }
                    }.show(it.supportFragmentManager, PasswordConfirmationDialogFragment.TAG)
                }
                return true
            }
            else ->
                return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Stores the password on the editing user, saves it to the session and then shows
     * PushEditingUserFragment. That fragment reports through a callback: success goes to
     * proceedAfterSave and failure goes to showErrorDialog.
     */
    fun pushUserWithPassword(password: String) {
        profileEditSession.getEditingUser().apply {
            currentPassword = password
            profileEditSession.saveUser(this)
        }

        PushEditingUserFragment.newInstance().apply {
            callback = (object : PushEditingUserFragment.Callback {
                override fun onUserUpdated() {
                    proceedAfterSave()
                }

                override fun onError(statusCode: Int) {
                    showErrorDialog(statusCode)
                }

                // Cancelling leaves the edits in the session and the screen open.
                override fun cancel() {}
            })
        }.show(parentFragmentManager, "requestResetPassword")
    }

    fun proceedAfterSave() {
        val user: User = profileEditSession.getEditingUser()
        Timber.d("user ${profileEditSession.getEditingUser().gender}")
        // Passes the editing user's username and password for credential saving before the screen
        // is left.
        SmartLockPasswordGatewayActivity.startSaveCredential(
            activity, user.username, user.password,
        )
        // From a deep link the host decides what follows; otherwise the host activity is finished.
        if (isLaunchedFromDeepLink()) {
            listener?.onEditFinished()
        } else {
            requireActivity().finish()
        }
    }

    fun isLaunchedFromDeepLink(): Boolean {
        // Missing arguments or a missing key count as false.
        return arguments?.getBoolean("isLaunchedFromDeepLink") ?: false
    }

    /**
     * Status 418 shows an alert and returns before any toast. Statuses 0 and 400 toast the
     * update-failed message, and every other code toasts the generic error.
     */
    fun showErrorDialog(statusCode: Int) {
        val errorMessage =
            when (statusCode) {
                418 -> {
                    AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                        .setMessage(R.string.error_emailchange_dialog_message)
                        .setPositiveButton(R.string.common_ok) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                    return
                }
                0,
                400 ->
                    getString(R.string.fragment_mypage_profile_update_fail)
                else ->
                    getString(R.string.common_error_toast)
            }

        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
    }


    /**
     * Writes the date parts into aya and saves the user. When aya is null the fields stay
     * unchanged, but saveUser still runs and the label is still updated.
     */
    override fun onDateChosen(date: LocalDate) {
        date?.run {
            profileEditSession.getEditingUser().apply {
                aya?.apply {
                    birthYear = year
                    birthMonth = monthValue
                    birthDay = dayOfMonth
                }
                profileEditSession.saveUser(this)
            }
            // Formats year, month and day as integers into the birthday label, then sets both the
            // text colour and the text from that string.
            String.format(
                requireContext().getString(R.string.fragment_mypage_profile_birth_date_label),
                year, monthValue, dayOfMonth
            ).run {
                binding.birthdayText.setTextColorByText(this)
                binding.birthdayText.text = this
            }
        }
    }

    /**
     * Reports this screen's name for analytics.
     */
    override fun getScreenNames(): ScreenNames {
        return ScreenNames.MY_PAGE_PROFILE
    }

    fun showGradeChangingProhibitedDialog() {
        // Registered on the child fragment manager with the view's lifecycle, so the listener is
        // dropped when the view is destroyed. The positive button opens grade selection with
        // false.
        childFragmentManager.setFragmentResultListener(
            "key_on_click_positive_button",
            viewLifecycleOwner
        ) { _, _ ->
            startActivity(GradeSelectionActivity.createIntent(requireActivity(), false))
        }
        // A null grade or a missing aya makes isExceptionalUser false.
        GradeChangingProhibitedDialogFragment.show(
            fragmentManager = childFragmentManager,
            isExceptionalUser = profileEditSession.getEditingUser()
                .aya?.grade?.overThanGraduateOfHighSchool
                ?: false
        )
    }
}
