/*
 * Collects a new user's personal details for sign-up (name, kana name, phone, e-mail, username,
 * password, birthday, prefecture, school and agreement to the terms) and passes each edit and
 * choice to SignUpPersonalInfoInputViewModel. Losing focus on an input, or the IME done action,
 * asks the view model to validate one field. The view model publishes fieldErrors, which the
 * fragment turns into an error text and a status label for each field. The picker dialogs for
 * prefecture, school initial, school and birthday call back into this fragment, which hands the
 * choice to the view model. Injection in onAttach must come before any use of viewModel, and the
 * binding exists only between onCreateView and onDestroyView.
 */
package com.meldenor.school.assignment.ui.start.signup

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.meldenor.schema.HighSchool
import com.meldenor.schema.HighSchoolInitialLetter
import com.meldenor.schema.Prefecture
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository
import com.meldenor.school.assignment.core.model.config.RemoteConfigKey
import com.meldenor.school.assignment.core.ui.legacy.SignUpBaseFragment
import com.meldenor.school.assignment.data.lib.isNetworkError
import com.meldenor.school.assignment.databinding.FragmentSignupPersonalInfoInputBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.ViewHelper
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.ext.showToast
import com.meldenor.school.assignment.lib.setTextFromRes
import com.meldenor.school.assignment.model.SignUpErrorFieldName
import com.meldenor.school.assignment.model.SignUpRequiredLabelStatus
import com.meldenor.school.assignment.students.appBase.LauncherActivity
import com.meldenor.school.assignment.students.appBase.navigation.LauncherNavigationGraph
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.BirthdayPickerDialogFragment
import java.time.LocalDate
import java.time.Month
import javax.inject.Inject

/**
 * Implements the four picker callbacks so that each dialog it opens can return its selection here;
 * a null selection is ignored.
 */
class SignUpPersonalInfoInputFragment : SignUpBaseFragment(),
    SignUpPrefectureSelectionFragment.Callback,
    SignUpSchoolInitialSelectionFragment.Callback,
    SignUpSchoolSelectionFragment.Callback,
    BirthdayPickerDialogFragment.Callback {

    companion object {

        /**
         * Fallback date for the birthday picker: 17 years before the day this companion is first
         * loaded, moved to April 1 of that year. It is computed once per process, so a process
         * that stays alive keeps the first value.
         */
        private val DEFAULT_BIRTHDAY = LocalDate.now().minusYears(17).withMonth(Month.APRIL.value).withDayOfMonth(1)

        fun newInstance(): SignUpPersonalInfoInputFragment = SignUpPersonalInfoInputFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var uriNavigator: UriNavigator

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    /**
     * Created lazily through viewModelFactory, so the first access must come after inject in
     * onAttach; the earliest access here is in onCreateView.
     */
    private val viewModel: SignUpPersonalInfoInputViewModel by viewModels { viewModelFactory }

    private var viewBinding: FragmentSignupPersonalInfoInputBinding? = null
    /**
     * Throws when used outside the view's lifetime, because onDestroyView clears viewBinding;
     * every listener and observer reaches the views through this getter.
     */
    private val binding get() = viewBinding!!

    // E-mail addresses for which the "already in use" dialog has been shown
    private val duplicateEmailHandled = mutableMapOf<String?, Boolean>()

    override fun getScreenNames(): ScreenNames = ScreenNames.SIGNUP_PERSONAL_INFO

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding once the view is gone lets the views be collected while the
        // fragment instance itself lives on.
        viewBinding = null
    }

    /**
     * Runs once per created view; the observers use viewLifecycleOwner, so they detach when the
     * view is destroyed and are added again for the next view.
     */
    private fun bindListeners() = with(binding) {

        infoButton2.setOnClickListener(::onNextClick)

        // Both name inputs map to the single NAME field and both kana inputs to NAME_KANA, so
        // leaving either half revalidates the pair.
        lastNameInput.setOnFocusChangeListener { v, hasFocus -> onNameFocusLost(v, hasFocus) }
        firstNameInput.setOnFocusChangeListener { v, hasFocus -> onNameFieldFocusLost(v, hasFocus) }
        lastNameKanaInput.setOnFocusChangeListener { v, hasFocus -> onKanaFocusLost(v, hasFocus) }
        firstNameKanaInput.setOnFocusChangeListener { v, hasFocus -> onKanaFieldFocusLost(v, hasFocus) }
        firstNameKanaInput.setOnEditorActionListener(::onKanaEditorAction)

        phoneNumberInput.setOnFocusChangeListener { v, hasFocus -> onPhoneFocusLost(v, hasFocus) }
        emailInput.setOnFocusChangeListener { v, hasFocus -> onEmailFocusLost(v, hasFocus) }
        // passwordFieldInput is validated as USERNAME and is the input that the random-username
        // observer clears and disables.
        passwordFieldInput.setOnFocusChangeListener { v, hasFocus -> onUsernameFocusLost(v, hasFocus) }
        passwordInput.setOnFocusChangeListener { v, hasFocus -> onPasswordFocusLost(v, hasFocus) }
        // The confirmation input has no field of its own; leaving it revalidates PASSWORD.
        passwordConfirmationInput.setOnFocusChangeListener { v, hasFocus -> onPasswordConfirmFocusLost(v, hasFocus) }
        passwordConfirmationInput.setOnEditorActionListener(::onPasswordEditorAction)

        infoButton1.setOnClickListener(::onBirthdayClick)
        viewModel.birthdayLiveData.observe(viewLifecycleOwner) { birthday ->
            if (!birthday.isNullOrBlank()) {
                infoButton1.text = birthday
                infoButton1.setTextColor(ContextCompat.getColor(infoButton1.context, R.color.textPrimary))
                binding.infoTextView2.apply {
                    isEnabled = true
                    text = context.getString(R.string.statusOk)
                }
            } else {
                infoButton1.text = infoButton1.context.resources.getString(R.string.select_birthday)
                infoButton1.setTextColor(ContextCompat.getColor(infoButton1.context, R.color.textPlaceholder))
            }
        }

        prefectureSelector.setOnClickListener(::onPrefectureClick)
        initialLetterSelector.setOnClickListener(::onSchoolInitialClick)
        schoolSelector.setOnClickListener(::onSchoolClick)

        // Index 2 of compoundDrawablesRelative is the end drawable, tinted by multiplying with the
        // placeholder color; the ?. skips the tint when the button has no end drawable.
        infoButton1.compoundDrawablesRelative[2]?.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.textPlaceholder),
            PorterDuff.Mode.MULTIPLY
        )

        infoTextView22.setTextFromRes(R.string.passwordDescription)
        viewModel.isRandomUsername.observe(viewLifecycleOwner) { isRandom ->
            if (isRandom!!) {
                binding.passwordFieldInput.setText("")
            }
            binding.passwordFieldInput.isEnabled = !isRandom
            viewModel.validateField(SignUpErrorFieldName.USERNAME)
        }

        viewModel.agreementChecked.observe(viewLifecycleOwner) { checked ->
            viewModel.updateCanProceed()
            binding.infoTextView28.apply {
                isEnabled = checked == true
                text = context.getString(if (checked!!) R.string.statusOk else R.string.statusRequired)
            }
        }

        viewModel.fieldErrors.observe(viewLifecycleOwner) { fieldErrors ->
            fieldErrors?.forEach { (fieldName, errorInfo) ->
                findErrorContainer(binding, fieldName).apply {
                    visibility = if (errorInfo.isValid == false) View.VISIBLE else View.GONE
                    // Messages are bulleted and placed one per line; for example the messages a
                    // and b become ・a, a line break, then ・b.
                    text = "・${errorInfo.errorMessage.joinToString(separator = "\n・")}"
                    // The duplicate-address dialog opens only when the EMAIL messages include that
                    // fixed text and the current address is not yet marked in
                    // duplicateEmailHandled. The address is marked before the dialog is shown, so
                    // repeated validations of the same address open it once. A null address is
                    // never marked, so for null the check passes every time.
                    if (fieldName == SignUpErrorFieldName.EMAIL && errorInfo.errorMessage.contains("\u30e1\u30fc\u30eb\u30a2\u30c9\u30ec\u30b9\u306f\u65e2\u306b\u5229\u7528\u3055\u308c\u3066\u3044\u307e\u3059") && duplicateEmailHandled[viewModel.email.value] != true) {
                        viewModel.email.value?.let { duplicateEmailHandled[it] = true }
                        EmailDuplicatedDialogFragment.show(requireActivity().supportFragmentManager, object : EmailDuplicatedDialogFragment.OnClickPositiveButtonListener {
                            override fun onClickPositiveButton() {
                                // Accepting the dialog opens the launcher on its Login graph and
                                // clears the entered address.
                                startActivity(LauncherActivity.createIntent(requireContext(), LauncherNavigationGraph.Login))
                                viewModel.email.value = null
                            }
                        })
                    }
                }

                findStatusLabel(binding, fieldName).apply {
                    val status = computeRequiredLabelStatus(binding, fieldName to errorInfo)
                    isEnabled = (status == SignUpRequiredLabelStatus.OK)
                    text = context.getString(
                        when (status) {
                            SignUpRequiredLabelStatus.OK -> R.string.statusOk
                            SignUpRequiredLabelStatus.REQUIRED -> R.string.statusRequired
                            SignUpRequiredLabelStatus.OPTIONAL -> R.string.statusOptional
                        }
                    )
                }
            }
        }

        // The next button is enabled only for a true value; null counts as false.
        viewModel.canProceedLiveData.observe(viewLifecycleOwner) { canProceed -> infoButton2.isEnabled = canProceed == true }

        infoTextView7.setOnClickListener(::onTermsClick)
        // The privacy policy revision text comes from remote config, not from string resources.
        infoTextView5.text = remoteConfigRepository.getString(RemoteConfigKey.PrivacyPolicyRevisionDate)
        infoTextView6.setOnClickListener(::onPrivacyPolicyClick)

        // Validating every field once at bind time fills fieldErrors, so each label starts in the
        // right state before the user touches any input.
        viewModel.validateAll()

        // A null exception throws. Network errors get the network error toast and all others a
        // generic toast.
        viewModel.exceptionEvents.observe(viewLifecycleOwner) { e ->
            if (e!!.isNetworkError()) {
                showToast()
            } else {
                ViewHelper.showToastRes(this@SignUpPersonalInfoInputFragment.context, R.string.errorGeneric)
            }
        }

        // Any emission from the view model's events, whatever its value, leads to onNextEvent.
        viewModel.events.observe(viewLifecycleOwner) { onNextEvent() }
    }

    private fun onNameFocusLost(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            viewModel.validateField(SignUpErrorFieldName.NAME)
        }
    }

    private fun onNameFieldFocusLost(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            viewModel.validateField(SignUpErrorFieldName.NAME)
        }
    }

    private fun onKanaFocusLost(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            viewModel.validateField(SignUpErrorFieldName.NAME_KANA)
        }
    }

    private fun onKanaFieldFocusLost(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            viewModel.validateField(SignUpErrorFieldName.NAME_KANA)
        }
    }

    /**
     * Returning false leaves the IME action unconsumed, so the system still performs its default
     * handling after the validation.
     */
    private fun onKanaEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            viewModel.validateField(SignUpErrorFieldName.NAME_KANA)
        }
        return false
    }

    private fun onPhoneFocusLost(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            viewModel.validateField(SignUpErrorFieldName.PHONE_NUMBER)
        }
    }

    private fun onEmailFocusLost(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            viewModel.validateField(SignUpErrorFieldName.EMAIL)
        }
    }

    private fun onUsernameFocusLost(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            viewModel.validateField(SignUpErrorFieldName.USERNAME)
        }
    }

    private fun onPasswordFocusLost(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            viewModel.validateField(SignUpErrorFieldName.PASSWORD)
        }
    }

    private fun onPasswordConfirmFocusLost(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            viewModel.validateField(SignUpErrorFieldName.PASSWORD)
        }
    }

    private fun onPasswordEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            viewModel.validateField(SignUpErrorFieldName.PASSWORD)
        }
        return false
    }

    /**
     * Opens the picker on the value from getBirthday, with DEFAULT_BIRTHDAY as the fallback passed
     * in and this fragment as the callback target.
     */
    private fun onBirthdayClick(view: View?) {
        BirthdayPickerDialogFragment.show(
            viewModel.getBirthday(DEFAULT_BIRTHDAY),
            childFragmentManager,
            this@SignUpPersonalInfoInputFragment
        )
    }

    override fun onDateChosen(date: LocalDate) {
        if (date != null) {
            viewModel.setBirthday(date)
        }
    }

    /**
     * Each picker is shown on the activity's fragment manager, tagged with its class name,
     * receives the current selection and uses this fragment as its callback.
     */
    private fun onPrefectureClick(v: View?) {
        SignUpPrefectureSelectionFragment.newInstance(
            viewModel.prefectures,
            viewModel.selectedPrefectureLive.value,
            this@SignUpPersonalInfoInputFragment
        ).show(
            requireActivity().supportFragmentManager,
            SignUpPrefectureSelectionFragment::class.java.name
        )
    }

    override fun onPrefectureChosen(selectedPrefecture: Prefecture?) {
        if (selectedPrefecture == null) return
        viewModel.selectPrefecture(selectedPrefecture)
    }

    private fun onSchoolInitialClick(v: View?) {
        val letters = viewModel.initialLetters
        // No dialog opens while the view model has no initial letters to offer; onSchoolClick
        // applies the same guard to schools.
        if (letters.isEmpty()) return

        SignUpSchoolInitialSelectionFragment.newInstance(
            letters,
            viewModel.selectedInitialLetterLive.value,
            this@SignUpPersonalInfoInputFragment
        ).show(
            requireActivity().supportFragmentManager,
            SignUpSchoolInitialSelectionFragment::class.java.name
        )
    }

    override fun onInitialLetterChosen(highSchoolInitialLetter: HighSchoolInitialLetter?) {
        if (highSchoolInitialLetter == null) return
        viewModel.selectInitialLetter(highSchoolInitialLetter)
    }

    private fun onSchoolClick(v: View?) {
        val schools = viewModel.schools
        if (schools.isEmpty()) return

        SignUpSchoolSelectionFragment.newInstance(
            schools,
            viewModel.selectedSchoolLive.value,
            this@SignUpPersonalInfoInputFragment
        ).show(
            requireActivity().supportFragmentManager,
            SignUpSchoolSelectionFragment::class.java.name
        )
    }

    override fun onSchoolPicked(highSchool: HighSchool?) {
        if (highSchool == null) return
        viewModel.selectSchool(highSchool)
    }

    private fun onTermsClick(v: View?) {
        uriNavigator.navigate(requireActivity(), UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.Terms))
    }

    private fun onPrivacyPolicyClick(v: View?) {
        uriNavigator.navigate(requireActivity(), UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.PrivacyPolicy))
    }

    /**
     * Hands the final validation to the view model together with the client ID from
     * envConstPreference; this click handler does not navigate by itself.
     */
    private fun onNextClick(v: View?) {
        val preference = getQLearnApp().envConstPreference
        viewModel.logWarning("PersonalInfoFragment nextB: password is null or empty")
        viewModel.validateWithClientId(preference.clientId)
    }

    private fun onNextEvent() {
        // Runs for each emission of viewModel.events and calls goToPreviousStep from
        // SignUpBaseFragment.
        goToPreviousStep()
    }

    /**
     * Maps each field to its status label. As a when expression over the enum, it must cover every
     * constant, so a new SignUpErrorFieldName does not compile until a branch is added here, in
     * findErrorContainer and in computeRequiredLabelStatus.
     */
    private fun findStatusLabel(
        binding: FragmentSignupPersonalInfoInputBinding,
        field: SignUpErrorFieldName
    ) = when (field) {
        SignUpErrorFieldName.NAME -> binding.infoTextView18
        SignUpErrorFieldName.NAME_KANA -> binding.infoTextView11
        SignUpErrorFieldName.PHONE_NUMBER -> binding.infoTextView27
        SignUpErrorFieldName.EMAIL -> binding.infoTextView13
        SignUpErrorFieldName.USERNAME -> binding.infoTextView40
        SignUpErrorFieldName.PASSWORD -> binding.infoTextView23
        SignUpErrorFieldName.SCHOOL -> binding.infoTextView34
    }

    private fun findErrorContainer(
        binding: FragmentSignupPersonalInfoInputBinding,
        field: SignUpErrorFieldName
    ) = when (field) {
        SignUpErrorFieldName.NAME -> binding.infoTextView17
        SignUpErrorFieldName.NAME_KANA -> binding.infoTextView10
        SignUpErrorFieldName.PHONE_NUMBER -> binding.infoTextView26
        SignUpErrorFieldName.EMAIL -> binding.infoTextView15
        SignUpErrorFieldName.USERNAME -> binding.infoTextView39
        SignUpErrorFieldName.PASSWORD -> binding.infoTextView21
        SignUpErrorFieldName.SCHOOL -> binding.infoTextView33
    }

    /**
     * A field reads OK only when the view model marks it valid and its input holds text; otherwise
     * PHONE_NUMBER and SCHOOL fall back to OPTIONAL and the rest to REQUIRED. For example, an
     * invalid phone number still reads OPTIONAL, while a valid NAME entry with an empty last name
     * reads REQUIRED.
     */
    private fun computeRequiredLabelStatus(
        binding: FragmentSignupPersonalInfoInputBinding,
        info: Pair<SignUpErrorFieldName, SignUpPersonalInfoInputViewModel.PersonalErrorInfo>
    ) = when (info.first) {
        SignUpErrorFieldName.NAME -> {
            if (info.second.isValid && binding.lastNameInput.text.isNotEmpty() && binding.firstNameInput.text.isNotEmpty()) SignUpRequiredLabelStatus.OK else SignUpRequiredLabelStatus.REQUIRED
        }

        SignUpErrorFieldName.NAME_KANA -> {
            if (info.second.isValid && binding.lastNameKanaInput.text.isNotEmpty() && binding.firstNameKanaInput.text.isNotEmpty()) SignUpRequiredLabelStatus.OK else SignUpRequiredLabelStatus.REQUIRED
        }

        SignUpErrorFieldName.PHONE_NUMBER -> {
            if (info.second.isValid && binding.phoneNumberInput.text.isNotEmpty()) SignUpRequiredLabelStatus.OK else SignUpRequiredLabelStatus.OPTIONAL
        }

        SignUpErrorFieldName.EMAIL -> {
            if (info.second.isValid && binding.emailInput.text.isNotEmpty()) SignUpRequiredLabelStatus.OK else SignUpRequiredLabelStatus.REQUIRED
        }

        SignUpErrorFieldName.USERNAME -> {
            // A checked random-username box gives OK even when the username entry is invalid or
            // empty.
            if ((info.second.isValid && binding.passwordFieldInput.text.isNotEmpty()) || binding.randomUsernameCheckBox.isChecked) SignUpRequiredLabelStatus.OK else SignUpRequiredLabelStatus.REQUIRED
        }

        SignUpErrorFieldName.PASSWORD -> {
            if (info.second.isValid && binding.passwordInput.text.isNotEmpty()) SignUpRequiredLabelStatus.OK else SignUpRequiredLabelStatus.REQUIRED
        }

        SignUpErrorFieldName.SCHOOL -> {
            // The school counts as filled when the selector shows non-blank text, not from a
            // stored selection.
            if (info.second.isValid && !binding.schoolSelector.text.isNullOrBlank()) SignUpRequiredLabelStatus.OK else SignUpRequiredLabelStatus.OPTIONAL
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onCreateView first touches viewModel, because the
        // factory it needs is lateinit.
        getQLearnApp().appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        // The layout uses data binding: the view model is bound as a variable, and the lifecycle
        // owner lets bound LiveData update the views.
        viewBinding = FragmentSignupPersonalInfoInputBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        activity?.setTitle(resources.getString(R.string.personalInfoTitle))
        // bindListeners reads binding, so it must run after viewBinding is assigned.
        bindListeners()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Saves the sign-up user each time the fragment starts, including when the app returns
        // from the background.
        viewModel.saveSignupUser()
    }
}
